/*
 * Serializes one filter object into an SCSFilter XML-like block for a system configuration file.
 * print stores the filter in a field, writes the root element, lets the base class write the info
 * list, and then writes a FilterData element. Its children come from the filter's type lists in a
 * fixed order: models, objects, symbols, connection definitions, connections, assignments,
 * attributes and m_lstNotConfAttr entries. Type numbers that AHelper reports as user defined are
 * written as a GUID from the item type number manager plus the original type number; all others
 * are written as plain numbers. Null lists are replaced on the filter by empty arrays, and some
 * symbol and attribute numbers are rewritten in place while printing.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.writer;

import com.quadetro.aris.server.services.sysconfigservice.logic.AContentDataHandler;
import com.quadetro.aris.server.services.sysconfigservice.logic.IFilterTags;
import com.quadetro.aris.server.services.sysconfigservice.logic.IItemTypeNumManager;
import com.quadetro.aris.server.services.sysconfigservice.logic.IWriter;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAssignModelToSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACxn;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFilter;
import com.quadetro.arismethod.contenthelper.ADeleteTable;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.io.IOException;

/**
 * This class writes the Filter content to a file
 * File-Name:  AFilterWriter.java
 * File-Type:  Java-Source-File
 */
public final class AFilterWriter extends ABaseWriter implements IWriter, IFilterTags {
    /**
     * Filter being printed. setData sets it at the start of print and clearData resets it to null
     * at the end, so it holds data only during one print call.
     */
    private AFilter m_Filter;

    /**
     * store the data in internal member {@link #m_Filter}
     *
     * @param data the Filter-data
     */
    private void setData(Object data) {
        // Data of any other type, including null, leaves m_Filter unchanged rather than clearing
        // it.
        if (data instanceof AFilter) {
            m_Filter = (AFilter) data;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clearData() {
        // Base class state is reset first, then the filter reference is dropped.
        super.clearData();
        m_Filter = null;
    }

    /**
     * {@inheritDoc}
     */
    public void print(IFileWriter writer, Object data) throws IOException {
        // When no AFilter is stored, only the opening and closing SCSFilter tags and the MD5 key
        // are written.
        setData(data);
        writer.append('<');
        writer.append("SCSFilter");
        writer.append(' ');
        writer.append("version");
        writer.append("=\"");
        writer.append("3");
        writer.append("\" ");
        writer.append('>');
        writer.append(NL);
        if (m_Filter != null) {
            // The info list is written before FilterData, so it appears first inside the root
            // element.
            insertInfoData(writer, m_Filter.m_lstInfo);
            insertFilterData(writer);
        }
        writer.append("</");
        writer.append("SCSFilter");
        writer.append('>');
        // No newline is appended after the closing tag, so the MD5 key output follows it directly.
        super.appendMD5Key(writer);
        // Clearing at the end lets the same writer instance be reused for the next filter.
        clearData();
    }

    /**
     * Writes the FilterData element: its attributes first, then child elements in a fixed order,
     * with flushes between the later sections. Example: with m_bIsFullMethod true, group 3 and key
     * "abc", the opening tag is <FilterData IsFM="true" Group="3" Key="abc">.
     */
    private void insertFilterData(IFileWriter writer) throws IOException {
        writer.append("  <");
        writer.append("FilterData");
        writer.append(' ');
        writer.append("IsFM");
        writer.append("=\"");
        writer.append((m_Filter.m_bIsFullMethod) ? "true" : "false");
        writer.append("\" ");
        writer.append("Group");
        writer.append("=\"");
        writer.append(m_Filter.m_shGroupId);
        // A null or empty key omits the Key attribute. The closing quote of Group is then written
        // by the "\">" below, giving Group="3">.
        if (m_Filter.m_sKey != null && !(m_Filter.m_sKey.equals(""))) {
            writer.append("\" ");
            writer.append("Key");
            writer.append("=\"");
            writer.append(m_Filter.m_sKey);
        }
        writer.append("\">");
        writer.append(NL);
        // The manager is fetched once and passed to every section that may need GUIDs;
        // insertObjects and insertCxnDefs write plain numbers only.
        IItemTypeNumManager mgr = AContentDataHandler.getContentDataFactory().getItemTypeNumManager();
        insertModels(writer, mgr);
        insertObjects(writer);
        insertSymbols(writer, mgr);
        insertCxnDefs(writer);
        // From the connection definitions onward, a flush after each section pushes out buffered
        // output before the next, possibly large, list is written.
        writer.flush();
        insertConnections(writer, mgr);
        writer.flush();
        insertAssigns(writer, mgr);
        writer.flush();
        insertAttributes(writer, mgr);
        writer.flush();
        insertNotConfAttr(writer);
        writer.append("  </");
        writer.append("FilterData");
        writer.append('>');
        writer.append(NL);
    }

    /**
     * Writes one self-closing NCAttr element per entry, with item kind, item type number, mapped
     * attribute type number and order. No GUID form is used in this section.
     */
    private void insertNotConfAttr(IFileWriter writer) throws IOException {
        AAttr[] tmp = m_Filter.m_lstNotConfAttr;
        if (tmp == null) {
            m_Filter.m_lstNotConfAttr = new AAttr[0];
        } else {
            for (AAttr anAttr : tmp) {
                // The mapped number is stored back into the attribute, so the filter keeps the
                // mapped value after printing.
                anAttr.m_nAttrTypeNum = ADeleteTable.getAttrTypeTbl(anAttr.m_nAttrTypeNum);
                // A -1 from the delete table skips this entry only; later entries are still
                // written.
                if (anAttr.m_nAttrTypeNum == -1) {
                    continue;
                }
                writer.append("    <");
                writer.append("NCAttr");
                writer.append(' ');
                writer.append("ikn");
                writer.append("=\"");
                writer.append(anAttr.m_nItemKind);
                writer.append("\" ");
                writer.append("itn");
                writer.append("=\"");
                writer.append(anAttr.m_nItemTypeNum);
                writer.append("\" ");
                writer.append("atn");
                writer.append("=\"");
                writer.append(anAttr.m_nAttrTypeNum);
                writer.append("\" ");
                writer.append("order");
                writer.append("=\"");
                writer.append(anAttr.m_nOrdernum);
                writer.append("\"/>");
                writer.append(NL);
            }
        }
    }

    /**
     * Writes one Ass element per assignment. The model type is written as ModelGuid when AHelper
     * treats it as user defined for the assignment's item kind, otherwise as mtn. The GUID lookup
     * passes 5 as its first argument, while the user-defined test uses m_nItemKindNum.
     */
    private void insertAssigns(IFileWriter writer, IItemTypeNumManager mgr) throws IOException {
        AAssignment[] tmp = m_Filter.m_lstAssignments;
        // A null list is replaced by an empty array on the filter and nothing is written; the
        // other sections handle null the same way.
        if (tmp == null) {
            m_Filter.m_lstAssignments = new AAssignment[0];
        } else {
            int orgItemTypeNum = -1;
            for (int i = 0; i < tmp.length; i++) {
                AAssignment assignment = tmp[i];
                writer.append("    <");
                writer.append("Ass");
                writer.append(' ');
                writer.append("ikn");
                writer.append("=\"");
                writer.append(assignment.m_nItemKindNum);
                writer.append("\" ");
                writer.append("itn");
                writer.append("=\"");
                writer.append(assignment.m_nItemTypeNum);
                writer.append("\" ");
                // Example: for a user-defined model type whose original type number is 7, the
                // attribute reads ModelGuid="<guid>;7"; otherwise it reads mtn="<modelTypeNum>".
                if (AHelper.isUserDefined(assignment.m_nModelTypeNum, assignment.m_nItemKindNum)) {
                    writer.append("ModelGuid");
                    writer.append("=\"");
                    orgItemTypeNum = AHelper.getOrgItemTypeNum(assignment.m_nModelTypeNum, assignment.m_nItemKindNum);
                    writer.append(mgr.getGuid(5, assignment.m_nModelTypeNum,
                            orgItemTypeNum, getMethodExtension()).toString());
                    writer.append(";");
                    writer.append(orgItemTypeNum);
                } else {
                    writer.append("mtn");
                    writer.append("=\"");
                    writer.append(assignment.m_nModelTypeNum);
                }
                writer.append("\"/>");
                writer.append(NL);
            }
        }
    }

    /**
     * Writes one Obj element per object type number, as a plain otn value with no GUID lookup.
     */
    private void insertObjects(IFileWriter writer) throws IOException {
        int[] tmp = m_Filter.m_lstObjTypes;
        if (tmp == null) {
            m_Filter.m_lstObjTypes = new int[0];
        } else {
            for (int val : tmp) {
                writer.append("    <");
                writer.append("Obj");
                writer.append(' ');
                writer.append("otn");
                writer.append("=\"");
                writer.append(val);
                writer.append("\"/>");
                writer.append(NL);
            }
        }
    }

    /**
     * Writes one Model element per model type number, choosing between ModelGuid and mtn, with 5
     * as the kind for both the user-defined test and the GUID lookup.
     */
    private void insertModels(IFileWriter writer, IItemTypeNumManager mgr) throws IOException {
        int[] tmp = m_Filter.m_lstModelTypes;
        if (tmp == null) {
            m_Filter.m_lstModelTypes = new int[0];
        } else {
            int orgItemTypeNum = -1;
            for (int val : tmp) {
                writer.append("    <");
                writer.append("Model");
                writer.append(' ');
                if (AHelper.isUserDefined(val, 5)) {
                    writer.append("ModelGuid");
                    writer.append("=\"");
                    orgItemTypeNum = AHelper.getOrgItemTypeNum(val, 5);
                    writer.append(mgr.getGuid(5, val,
                            orgItemTypeNum, getMethodExtension()).toString());
                    writer.append(";");
                    writer.append(orgItemTypeNum);
                } else {
                    writer.append("mtn");
                    writer.append("=\"");
                    writer.append(val);
                }
                writer.append("\"/>");
                writer.append(NL);
            }
        }
    }

    /**
     * Writes one CxnDef element per number in m_lstCxnDefs, as a cbtn attribute.
     */
    private void insertCxnDefs(IFileWriter writer) throws IOException {
        int[] tmp = m_Filter.m_lstCxnDefs;
        if (tmp == null) {
            m_Filter.m_lstCxnDefs = new int[0];
        } else {
            for (int val : tmp) {
                writer.append("    <");
                writer.append("CxnDef");
                writer.append(' ');
                writer.append("cbtn");
                writer.append("=\"");
                writer.append(val);
                writer.append("\"/>");
                writer.append(NL);
            }
        }
    }

    /**
     * Writes one Sym element per model-to-symbol entry: the model as ModelGuid or mtn, the symbol
     * as SymbolGuid or sn, then the order.
     */
    private void insertSymbols(IFileWriter writer, IItemTypeNumManager mgr) throws IOException {
        AAssignModelToSymbol[] tmp = m_Filter.m_lstModelSymbols;
        if (tmp == null) {
            m_Filter.m_lstModelSymbols = new AAssignModelToSymbol[0];
        } else {
            int orgItemTypeNum = -1;
            for (int i = 0; i < tmp.length; i++) {
                AAssignModelToSymbol modelSymbol = tmp[i];
                // replace a symbol not allowed in this model type by symbol 737
                if (!(isValidModelSymbol(modelSymbol.m_nModelTypeNum, modelSymbol.m_lSymbolNum))) {
                    // The replacement is stored in the entry object, and the later user-defined
                    // test and output use the new number.
                    modelSymbol.m_lSymbolNum = 737;
                }
                writer.append("    <");
                writer.append("Sym");
                writer.append(' ');
                if (AHelper.isUserDefined(modelSymbol.m_nModelTypeNum, 5)) {
                    writer.append("ModelGuid");
                    writer.append("=\"");
                    orgItemTypeNum = AHelper.getOrgItemTypeNum(modelSymbol.m_nModelTypeNum, 5);
                    writer.append(mgr.getGuid(5,
                            modelSymbol.m_nModelTypeNum, orgItemTypeNum, getMethodExtension()).toString());
                    writer.append(";");
                    writer.append(orgItemTypeNum);
                } else {
                    writer.append("mtn");
                    writer.append("=\"");
                    writer.append(modelSymbol.m_nModelTypeNum);
                }
                writer.append("\" ");
                // Symbols are tested and looked up with kind 1 and models with kind 5; the same
                // orgItemTypeNum variable serves both lookups.
                if (AHelper.isUserDefined(modelSymbol.m_lSymbolNum, 1)) {
                    writer.append("SymbolGuid");
                    writer.append("=\"");
                    orgItemTypeNum = AHelper.getOrgItemTypeNum(modelSymbol.m_lSymbolNum, 1);
                    writer.append(mgr.getGuid(1,
                            modelSymbol.m_lSymbolNum, orgItemTypeNum, getMethodExtension()).toString());
                    writer.append(";");
                    writer.append(orgItemTypeNum);
                } else {
                    writer.append("sn");
                    writer.append("=\"");
                    writer.append(modelSymbol.m_lSymbolNum);
                }
                writer.append("\" ");
                writer.append("order");
                writer.append("=\"");
                writer.append(modelSymbol.m_nOrderNum);
                writer.append("\"/>");
                writer.append(NL);
            }
        }
    }

    /**
     * Writes one Cxn element per connection with base type, model (ModelGuid or mtn), source
     * symbol (SourceSymbolGuid or ssn), target symbol (TargetSymbolGuid or dsn) and order.
     */
    private void insertConnections(IFileWriter writer, IItemTypeNumManager mgr) throws IOException {
        ACxn[] tmp = m_Filter.m_lstCxns;
        if (tmp == null) {
            m_Filter.m_lstCxns = new ACxn[0];
        } else {
            int orgItemTypeNum = -1;
            for (int i = 0; i < tmp.length; i++) {
                ACxn cxn = tmp[i];
                // replace symbols not allowed in this model type by symbol 737
                if (!(isValidModelSymbol(cxn.m_nModelType, cxn.m_lSrcSymbolNum))) {
                    cxn.m_lSrcSymbolNum = 737;
                }
                if (!(isValidModelSymbol(cxn.m_nModelType, cxn.m_lDestSymbolNum))) {
                    cxn.m_lDestSymbolNum = 737;
                }
                writer.append("    <");
                writer.append("Cxn");
                writer.append(' ');
                writer.append("cbtn");
                writer.append("=\"");
                writer.append(cxn.m_nCxnBaseType);
                writer.append("\" ");
                if (AHelper.isUserDefined(cxn.m_nModelType, 5)) {
                    writer.append("ModelGuid");
                    writer.append("=\"");
                    orgItemTypeNum = AHelper.getOrgItemTypeNum(cxn.m_nModelType, 5);
                    writer.append(mgr.getGuid(5, cxn.m_nModelType,
                            orgItemTypeNum, getMethodExtension()).toString());
                    writer.append(";");
                    writer.append(orgItemTypeNum);
                } else {
                    writer.append("mtn");
                    writer.append("=\"");
                    writer.append(cxn.m_nModelType);
                }
                writer.append("\" ");
                if (AHelper.isUserDefined(cxn.m_lSrcSymbolNum, 1)) {
                    writer.append("SourceSymbolGuid");
                    writer.append("=\"");
                    orgItemTypeNum = AHelper.getOrgItemTypeNum(cxn.m_lSrcSymbolNum, 1);
                    writer.append(mgr.getGuid(1,
                            cxn.m_lSrcSymbolNum, orgItemTypeNum, getMethodExtension()).toString());
                    writer.append(";");
                    writer.append(orgItemTypeNum);
                } else {
                    writer.append("ssn");
                    writer.append("=\"");
                    writer.append(cxn.m_lSrcSymbolNum);
                }
                writer.append("\" ");
                if (AHelper.isUserDefined(cxn.m_lDestSymbolNum, 1)) {
                    writer.append("TargetSymbolGuid");
                    writer.append("=\"");
                    orgItemTypeNum = AHelper.getOrgItemTypeNum(cxn.m_lDestSymbolNum, 1);
                    writer.append(mgr.getGuid(1,
                            cxn.m_lDestSymbolNum, orgItemTypeNum, getMethodExtension()).toString());
                    writer.append(";");
                    writer.append(orgItemTypeNum);
                } else {
                    writer.append("dsn");
                    writer.append("=\"");
                    writer.append(cxn.m_lDestSymbolNum);
                }
                writer.append("\" ");
                writer.append("order");
                writer.append("=\"");
                writer.append(cxn.m_nOrderNum);
                writer.append("\"/>");
                writer.append(NL);
            }
        }
    }

    /**
     * Writes one Attr element per attribute that passes two checks: a valid item kind, and a
     * delete-table mapping other than -1. The item type is written as TypeGuid or itn and the
     * attribute type as AttrGuid or atn; both user-defined tests use the attribute's own item
     * kind.
     */
    private void insertAttributes(IFileWriter writer, IItemTypeNumManager mgr) throws IOException {
        AAttr[] tmp = m_Filter.m_lstAttrs;
        if (tmp == null) {
            m_Filter.m_lstAttrs = new AAttr[0];
        } else {
            int anz = 0;
            int orgItemTypeNum = -1;
            for (AAttr anAttr : tmp) {
                // An entry with an invalid item kind is printed to standard output and skipped
                // before the delete-table mapping, so its attribute type number stays unchanged.
                if (!(AHelper.isValidItemKindNum(anAttr.m_nItemKind))) {
                    System.out.println("itemkind  : " + anAttr.m_nItemKind);
                    continue;
                }
                // As in insertNotConfAttr, the mapped value replaces the attribute's own number on
                // the filter.
                anAttr.m_nAttrTypeNum = ADeleteTable.getAttrTypeTbl(anAttr.m_nAttrTypeNum);
                // A -1 skips this entry only, and it does not count toward anz.
                if (anAttr.m_nAttrTypeNum == -1) {
                    continue;
                }
                anz++;
                writer.append("    <");
                writer.append("Attr");
                writer.append(' ');
                writer.append("ikn");
                writer.append("=\"");
                writer.append(anAttr.m_nItemKind);
                writer.append("\" ");
                if (AHelper.isUserDefined(anAttr.m_nItemTypeNum, anAttr.m_nItemKind)) {
                    writer.append("TypeGuid");
                    writer.append("=\"");
                    orgItemTypeNum = AHelper.getOrgItemTypeNum(anAttr.m_nItemTypeNum, anAttr.m_nItemKind);
                    // convertItemKind turns the attribute's item kind into the kind passed to the
                    // GUID lookup; for example, 10008 becomes 6.
                    writer.append(mgr.getGuid(convertItemKind(anAttr.m_nItemKind),
                            anAttr.m_nItemTypeNum,
                            orgItemTypeNum, getMethodExtension()).toString());
                    writer.append(";");
                    writer.append(orgItemTypeNum);
                } else {
                    writer.append("itn");
                    writer.append("=\"");
                    writer.append(anAttr.m_nItemTypeNum);
                }
                writer.append("\" ");
                if (AHelper.isUserDefined(anAttr.m_nAttrTypeNum, anAttr.m_nItemKind)) {
                    writer.append("AttrGuid");
                    writer.append("=\"");
                    orgItemTypeNum = AHelper.getOrgItemTypeNum(anAttr.m_nAttrTypeNum, anAttr.m_nItemKind);
                    // The attribute type GUID is always looked up with kind 2, whatever the item
                    // kind is.
                    writer.append(mgr.getGuid(2,
                            anAttr.m_nAttrTypeNum,
                            orgItemTypeNum, getMethodExtension()).toString());
                    writer.append(";");
                    writer.append(orgItemTypeNum);
                } else {
                    writer.append("atn");
                    writer.append("=\"");
                    writer.append(anAttr.m_nAttrTypeNum);
                }
                writer.append("\" ");
                writer.append("order");
                writer.append("=\"");
                writer.append(anAttr.m_nOrdernum);
                writer.append("\"/>");
                writer.append(NL);
                // flush periodically for large attribute lists
                if (anz > 50000) {
                    // Because the test is anz > 50000, a flush happens after every 50001 written
                    // entries; skipped entries are not counted.
                    writer.flush();
                    anz = 0;
                }
            }
        }
    }

    /**
     * Maps item kind 10005 to 5, 10008 to 6 and 10009 to 4, and every other value to 0.
     */
    private int convertItemKind(int itemKind) {
        switch (itemKind) {
            case 10005:
                return 5;
            case 10008:
                return 6;
            case 10009:
                return 4;
            default:
                return 0;
        }
    }

    // symbol 688 is not valid in model type 100
    private boolean isValidModelSymbol(int nModelType, int lSymbolNum) {
        // Callers replace a rejected symbol with 737 before writing, so 688 never appears as a
        // symbol of model type 100 in Sym or Cxn output.
        boolean ret = true;
        if ((nModelType == 100)
                && (lSymbolNum == 688)) {
            ret = false;
        }
        return ret;
    }
}
