/*
 * Answers report-script questions about the modeling method behind one method filter: type names,
 * which model, object, attribute, connection, lane and symbol types are allowed, attribute
 * property bits, the mapping between user-defined types and their GUIDs, and symbol pictures.
 * Nearly every query first calls IsValid. It then asks the IMethodInstance in m_Method and copies
 * the returned Set or List into an int array or a string. On failure it reports through
 * AArisObject.handleError with the report root and falls back to an empty array, an empty string,
 * -1 or false. Filter name, description and group come from configuration filter infos matched by
 * the method's filter GUID. The static helpers getView and sort work without an instance.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.arismethod.IUserDefSymbol;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.config.IInfo;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IDisplayFormat;
import com.quadetro.aris.common.method.IItemTypeInfo;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IDatabase;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IMethodFilter;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.config.AConfigFactory;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.framework.graphics.implementation.ABufferedImageHelper;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhGraphics;
import com.quadetro.report.execution.exceptions.ArisObjectException;
import com.quadetro.report.output.exceptions.AOutputObjectException;
import com.quadetro.report.output.external.interfaces.IPicture;
import com.quadetro.report.output.external.interfaces.impl.ABitmapPicture;
import com.quadetro.report.output.external.interfaces.impl.AEmfPicture;
import com.quadetro.utils.container.AMultiKey;
import com.quadetro.utils.locale.ALocaleConverter;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * No code in this class assigns the three fields outside the constructor, so the result of IsValid
 * is fixed once an instance exists.
 */
class AMethodFilter implements IMethodFilter {

    /**
     * Source of every method-table lookup in this class; a null value makes IsValid false, so the
     * guarded queries return their empty fallback instead of touching it.
     */
    protected IMethodInstance m_Method;
    /**
     * Used for error reporting, locale and bundle lookups; getOriginalAttrTypeName,
     * getOriginalAttrValueTypeName, View and AttrTypeInfo also read the method through it instead
     * of through m_Method.
     */
    private AArisReportRoot m_ReportRoot;
    /**
     * Only handed out by getFilterGUID; the name, description and key lookups below match on the
     * GUID from the method info's filter list instead.
     */
    private IGUID m_FilterGUID;

    public IDatabase Database() throws AArisReportObjectException {
        return null;
    }

    /**
     * Stores the arguments without checking them; passing null for method or report is allowed and
     * makes the instance report itself as invalid.
     */
    public AMethodFilter(IMethodInstance method, AArisReportRoot report, IGUID guid) throws AArisReportObjectException {
        m_Method = method;
        m_ReportRoot = report;
        m_FilterGUID = guid;
    }

    protected IGUID getFilterGUID() {
        return m_FilterGUID;
    }

    /**
     * Property : ItemKind Read-Only
     */
    public int getItemKind() throws AArisReportObjectException {
        // item kind of a method filter
        return 145;
    }

    /**
     * Reads the active-direction name from the connection base type table entry;
     * PassiveCxnTypeName reads the passive name from the same entry.
     */
    public String ActiveCxnTypeName(int cxnTypeNum) throws AArisReportObjectException {

        if (!IsValid()) {
            return "";
        }

        try {
            return m_Method.getIConnectionMethod().getCxnBaseTypeTblEntry(cxnTypeNum).CxnBaseTypeActiveName;
        } catch (AMethodException err) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.ActiveCxnTypeName(" + cxnTypeNum + ")", err, true, false);
        } catch (Throwable err) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.ActiveCxnTypeName(" + cxnTypeNum + ")", err, true, false);
        }
        return "";
    }

    /**
     * Shortcut that fixes the other item kind to 10009 and forwards the model type number as the
     * type argument of the two-argument form.
     */
    public int[] Assignments(int modelTypeNum) throws AArisReportObjectException {
        return Assignments(10009, modelTypeNum);
    }

    /**
     * Returns the allowed assignable model type numbers for the given item kind and type, in the
     * iteration order of the set the object method returns.
     */
    public int[] Assignments(int otherItemKind, int orgTypeNum) throws AArisReportObjectException {
        if (!IsValid()) {
            return new int[]{};
        }
        try {
            Set oHSet = m_Method.getIObjectMethod().getAllowedAssignableModels(otherItemKind, orgTypeNum);

            // The array is sized from the set first and then filled by the iterator, so every slot
            // is written exactly once.
            int[] nArr = new int[oHSet.size()];
            {
                int id = 0;
                for (Iterator it = oHSet.iterator(); it.hasNext(); ) {
                    nArr[id++] = ((Integer) it.next()).intValue();
                }
            }

            return nArr;
        } catch (Throwable err) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.Assignments(" + otherItemKind + ", " + orgTypeNum + ")", err, true, false);
            return new int[]{};
        }
    }

    /**
     * Returns -1 both for an invalid filter and when the lookup fails and handleError returns.
     */
    public int AttrBaseType(int attrTypeNum) throws AArisReportObjectException {

        if (!IsValid()) {
            return -1;
        }

        try {
            return m_Method.getIAttributeMethod().getAttrTypeTblEntry(attrTypeNum).AttrBaseTypeNum;
        } catch (AMethodException ae) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.AttrBaseType(" + attrTypeNum + ")", ae, true, false);
        } catch (Throwable err) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.AttrBaseType(" + attrTypeNum + ")", err, true, false);
        }
        return -1;
    }

    /**
     * Encodes an attribute type's table flags as a bit mask: 128 alone for a type with base type
     * 0, else EditFlag 0 gives 3, EditFlag 1 gives 1, LanguageIndep 0/1/2 adds 4/8/0x10,
     * IsChangeable adds 0x20 and SymbolFlag 1 adds 0x40. Example: EditFlag 1, LanguageIndep 0,
     * changeable, SymbolFlag 0 gives 1 | 4 | 0x20 = 37. AttrTypeInfo filters on the same bits.
     */
    public int AttrProperties(int attrTypeNum) throws AArisReportObjectException {
        if (!IsValid()) {
            return -1;
        }

        AttrTypeTbl oATT;
        try {
            oATT = m_Method.getIAttributeMethod().
                    getAttrTypeTblEntry(attrTypeNum);
        } catch (AMethodException err) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.AttrProperties(" + attrTypeNum + ")", err, true, false);
            return -1;
        } catch (Throwable err) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.AttrProperties(" + attrTypeNum + ")", err, true, false);
            return -1;
        }

        // Starting at zero means EditFlag 2, and any EditFlag or LanguageIndep value outside the
        // tested ones, leave their bits clear.
        int nRet = 0;

        // structural attribute without base type
        if (oATT.AttrBaseTypeNum == 0) {
            return 128;
        }
        //---
        if (oATT.EditFlag == 0) {
            // editable and manually
            nRet = 3;
        } else {
            if (oATT.EditFlag == 1) {
                // editable
                nRet = 1;
            } else {
                if (oATT.EditFlag == 2) {
                    // Do Nothing!
                }
            }
        }
        //---
        if (oATT.LanguageIndep == 0) {
            nRet |= 4;
        } else {
            if (oATT.LanguageIndep == 1) {
                nRet |= 8;
            } else {
                if (oATT.LanguageIndep == 2) {
                    nRet |= 0x10;
                }
            }
        }
        //---
        if (oATT.IsChangeable) {
            nRet |= 0x20;
        }
        //---
        if (oATT.SymbolFlag == 1) {
            nRet |= 0x40;
        }
        //---
        return nRet;
    }

    public String AttrTypeName(int attrTypeNum) throws AArisReportObjectException {
        if (!IsValid()) {
            return "";
        }
        try {
            return m_Method.getIAttributeMethod().getAttrTypeName(attrTypeNum);
        } catch (Throwable err) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.AttrTypeName(" + attrTypeNum + ")", err, true, false);
        }
        return "";
    }

    /**
     * Uses the method held by the report root rather than m_Method; any failure is reported with
     * the last flag set to true and then yields an empty string.
     */
    public String getOriginalAttrTypeName(int nAttrTypeNum) throws AArisReportObjectException {
        if (!IsValid()) {
            return "";
        }
        try {
			return m_ReportRoot.getMethod().getIAttributeMethod().getOriginalAttrTypeName(nAttrTypeNum);
		} catch (Throwable e) {
			AArisObject.handleError(m_ReportRoot,"MethodFilter.getOriginalAttrTypeName(" + nAttrTypeNum + ")", e, true, true);
		}
        return "";
    }

    /**
     * Same path as getOriginalAttrTypeName, but asks for the original name of an attribute value
     * type.
     */
    public String getOriginalAttrValueTypeName(int nAttrValueTypeNum) throws AArisReportObjectException {
        if (!IsValid()) {
            return "";
        }
        try {
			return m_ReportRoot.getMethod().getIAttributeMethod().getOriginalValueTypeName(nAttrValueTypeNum);
		} catch (Throwable e) {
			AArisObject.handleError(m_ReportRoot,"MethodFilter.getOriginalAttrValueTypeName(" + nAttrValueTypeNum + ")", e, true, true);
		}
        return "";
    }    

    /**
     * Goes through all user-defined model GUIDs, turns each into its model type number and keeps
     * those whose origin model type equals orgType. The result comes from a HashSet, so its order
     * is unspecified and duplicates collapse.
     */
    public int[] getUserDefinedModelTypes(int orgType) throws ArisObjectException {
        if (!IsValid()) return new int[0];
        try {
            Set types = new HashSet();
            Collection guids = m_Method.getIMiscMethod().getUserDefinedModelGuids();
            for (Iterator it = guids.iterator(); it.hasNext();) {
                IGUID guid = (IGUID) it.next();
                int type = m_Method.getIMiscMethod().getUserDefinedModelTypeNum(guid);
                if (m_Method.getIModelMethod().getOrgModelTypeNum(type) == orgType) {
                    types.add(new Integer(type));
                }
            }
            int[] res = new int[types.size()];
            int i = 0;
            for (Iterator it = types.iterator(); it.hasNext();) {
                Integer type = (Integer) it.next();
                res[i++] = type.intValue();
            }
            return res;
        } catch (AMethodException e) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.getUserDefinedModelTypes(" + orgType + ")", e, true, false);
            return new int[0];
        }
    }

    /**
     * Same pattern as getUserDefinedModelTypes, but for user-defined symbols: each GUID is mapped
     * to a symbol number and kept if its origin symbol number equals orgNum.
     */
    public int[] getUserDefinedSymbols(int orgNum) throws ArisObjectException {
        if (!IsValid()) return new int[0];
        try {
            Set nums = new HashSet();
            Collection guids = m_Method.getIMiscMethod().getUserDefinedSymbolGuids();
            for (Iterator it = guids.iterator(); it.hasNext();) {
                IGUID guid = (IGUID) it.next();
                int num = m_Method.getIMiscMethod().getUserDefinedSymbolNum(guid);
                if (m_Method.getISymbolMethod().getOrgSymbolNum(num) == orgNum) {
                    nums.add(new Integer(num));
                }
            }
            int[] res = new int[nums.size()];
            int i = 0;
            for (Iterator it = nums.iterator(); it.hasNext();) {
                Integer num = (Integer) it.next();
                res[i++] = num.intValue();
            }
            return res;
        } catch (AMethodException e) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.getUserDefinedSymbols(" + orgNum + ")", e, true, false);
            return new int[0];
        }
    }

    /**
     * Returns the allowed attribute types of one item kind and type, ordered by the method's
     * attribute order number for that kind and type.
     */
    public int[] AttrTypes(int itemKind, int itemType) throws AArisReportObjectException {
        if (!IsValid()) {
            return new int[]{};
        }
        try {
            Set s = m_Method.getIAttributeMethod().getAllowedAttrTypeNums(itemKind, itemType);

            // sorted by the attribute order number
            TreeMap tm = new TreeMap();
            Iterator it = s.iterator();
            while (it.hasNext()) {
                int i = ((Integer) it.next()).intValue();
                AttrTypeTbl mtte = m_Method.getIAttributeMethod().getAttrTypeTblEntry(i);

                // Types with base type 0 and types with EditFlag 2 are skipped; these are the
                // cases AttrProperties reports as 128 or with no edit bits.
                if (mtte.AttrBaseTypeNum > 0) {
                    if (mtte.EditFlag != 2) {
                        // Each order number holds one attribute type, so a later type with the
                        // same order number replaces the earlier one in the map.
                        tm.put(
                                new Integer
                                        (m_Method.getIAttributeMethod().getOrderNumByAttrNum(itemKind,
                                                itemType, i)),
                                new Integer(i));
                    }

                }
            }
            // A TreeMap iterates its Integer keys in ascending order, so the array lists types
            // from the lowest order number upward.
            it = tm.keySet().iterator();
            int[] nArr = new int[tm.keySet().size()];

            for (int i = 0; it.hasNext(); i++) {
                nArr[i] = ((Integer) tm.get(it.next())).intValue();
            }

            return nArr;
        } catch (Throwable err) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.AttrTypes(" + itemKind + ", " + itemType + ")", err, true, false);
            return new int[]{};
        }
    }

    /**
     * Same filtering as the two-argument form, but keyed by the type name followed by the type
     * number as one string, so the order is lexicographic by name.
     */
    public int[] AttrTypes(int itemKind) {
        if (!IsValid()) {
            return new int[]{};
        }
        try {
            Set s = m_Method.getIAttributeMethod().getAllowedAttrTypeNums(itemKind);
            // sorted by attribute type name and number
            TreeMap tm = new TreeMap();
            Iterator it = s.iterator();
            while (it.hasNext()) {
                int i = ((Integer) it.next()).intValue();
                AttrTypeTbl mtte = m_Method.getIAttributeMethod().getAttrTypeTblEntry(i);

                if (mtte.AttrBaseTypeNum > 0) {
                    if (mtte.EditFlag != 2) {
                        String s1 = mtte.AttrTypeName;
                        // Example: name "Title" and number 1 give the key "Title1"; appending the
                        // number keeps two types with the same name from replacing each other.
                        tm.put(s1+mtte.AttrTypeNum, new Integer(i));
                    }
                }
            }
            it = tm.keySet().iterator();
            int[] nArr = new int[tm.keySet().size()];

            for (int i = 0; it.hasNext(); i++) {
                nArr[i] = ((Integer) tm.get(it.next())).intValue();
            }

            return nArr;
        } catch (Throwable err) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.AttrTypes(" + itemKind + ")", err, true, false);
            return new int[]{};
        }
    }


    /**
     * Finds the attribute type that owns a value type number and returns that value type's entry
     * text. It searches the method tables first, then the user-defined attribute types.
     */
    public String AttrValueType(int attrValueTypeNum) throws ArisObjectException {
        //---
        AttrTypeAttrTypeValueKey[] oATAVG =
                m_Method.getMethodTables().getAttrTypeAttrTypeValueKey();
        // The first table entry whose value type number matches wins, so a value number shared by
        // several attribute types resolves to the first one in the table.
        for (int i = 0; i < oATAVG.length; i++) {
            if (oATAVG[i].AttrValueTypeNum == attrValueTypeNum)
                return AttrValueType(oATAVG[i].AttrTypeNum,
                        attrValueTypeNum);
        }
        //---
        // search the value types of the user defined attribute types
        int i;
        // Only reached when the method tables have no match; it checks the allowed value types of
        // each user-defined attribute type in turn.
        for (Iterator it = m_Method.getIAttributeMethod().getAllowedAttrTypeNums().iterator(); it.hasNext(); ) {
            i = ((Integer) it.next()).intValue();
            if (m_Method.getIAttributeMethod().isUserDefinedAttrType(i)) {
                for (Iterator it2 = m_Method.getIAttributeMethod().
                        getAllowedAttrValueTypeNums(i).iterator();
                     it2.hasNext(); ) {
                    int num = ((Integer) it2.next()).intValue();
                    if (num == attrValueTypeNum)
                        return AttrValueType(i, num);
                }
            }
        }
        // With no match in either search the method throws instead of returning an empty string.
        throw new AArisReportObjectException(m_ReportRoot.getBundle(), 0, "- cannot run AttrValueType()");
    }

    /**
     * Returns the AttrValueTypeEntry text of the value type table entry for the pair; if
     * handleError returns after a failure, the result is empty.
     */
    public String AttrValueType(int attrTypeNum, int attrValueTypeNum) throws AArisReportObjectException {

        if (!IsValid()) {
            return "";
        }
        try {
            return m_Method.getIAttributeMethod().getAttrValueTypeTblEntry
                    (attrTypeNum, attrValueTypeNum).AttrValueTypeEntry;
        } catch (AMethodException err) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.AttrValueType(" + attrValueTypeNum + ")", err, true, false);
        } catch (Throwable err) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.AttrValueType(" + attrValueTypeNum + ")", err, true, false);
        }
        return "";
    }

    /**
     * Returns the allowed value type numbers of an attribute type. For base type 15 it uses the
     * values of the entry's mandatory attribute type; base types 2, 3 and all others use the
     * type's own values.
     */
    public int[] AttrValueTypeNums(int attrTypeNum) throws AArisReportObjectException {

        if (!IsValid()) {
            return new int[]{};
        }

        try {
            AttrTypeTbl oATT = m_Method.getIAttributeMethod().getAttrTypeTblEntry(attrTypeNum);
            Set oHSet;
            switch (oATT.AttrBaseTypeNum) {
                case 2:
                case 3:
                    //---
                    oHSet =
                            m_Method.getIAttributeMethod().getAllowedAttrValueTypeNums(attrTypeNum);
                    //---
                    break;
                // Base type 15 borrows its value list, so the result depends on
                // MandatoryAttrTypeNum being set in the table entry.
                case 15:
                    // value types of the mandatory attribute type
                    oHSet =
                            m_Method.getIAttributeMethod().getAllowedAttrValueTypeNums(oATT.MandatoryAttrTypeNum);
                    break;
                default:
                    oHSet = m_Method.getIAttributeMethod().getAllowedAttrValueTypeNums(attrTypeNum);
            }
            //---
            int[] nArr = new int[oHSet.size()];
            int id = 0;
            Iterator it = oHSet.iterator();
            while (it.hasNext()) {
                nArr[id++] = ((Integer) it.next()).intValue();
            }
            //---
            return nArr;
        } catch (Throwable err) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.AttrValueTypeNums(" + attrTypeNum + ")", err, true, false);
        }
        return new int[]{};
    }


    /**
     * Keeps only the given attributes that are allowed for the item kind and type, and returns
     * them ordered by their order number. Example: input [7, 3] with order numbers 20 and 10 gives
     * [3, 10-ordered first] that is [3, 7]; a disallowed 5 is dropped.
     */
    public int[] sortAttributes(int itemKind, int itemType, int[] attributes) throws ArisObjectException {
        if (!IsValid()) return new int[0];
        try {
            TreeMap tm = new TreeMap();
            IAttributeMethod attrMethod = m_Method.getIAttributeMethod();

            for (int i = 0; i < attributes.length; i++) {
                // Attributes that are not allowed never get an order number and never reach the
                // map; duplicates in the input share an order number and so appear once.
                if (attrMethod.isAllowedAttr(itemKind, itemType, attributes[i])) {
                    Integer order = attrMethod.getOrderNumByAttrNum(itemKind, itemType, attributes[i]);
                    tm.put(order, new Integer(attributes[i]));
                }
            }
            Collection col = tm.values();
            int[] attrArr = new int[col.size()];
            int i = 0;
            for (Iterator it = col.iterator(); it.hasNext(); i++) {
                int num = ((Integer) it.next()).intValue();
                attrArr[i] = num;
            }

            return attrArr;
        } catch (Throwable e) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.sortAttributes(" + itemKind + "," + itemType + "," + Arrays.toString(attributes) + ")", e, true, false);
            return new int[0];
        }
    }

    /**
     * Collects every allowed connection type whose allowed-model set contains the given model
     * type. The TreeSet returns them in ascending number order.
     */
    public int[] CxnTypes(int modelTypeNum) throws AArisReportObjectException {
        if (!IsValid()) {
            return new int[]{};
        }
        try {
            Set s = new TreeSet();
            Set cxns = m_Method.getIConnectionMethod().getAllowedCxnTypeNums();
            for (Iterator iter = cxns.iterator(); iter.hasNext();) {
                int num = ((Integer) iter.next()).intValue();
                Set allowedModels = m_Method.getIConnectionMethod().getAllowedModelsToCxn(num);

                // The model type is boxed so that it compares against the Integer elements of the
                // allowed-model set.
                if (allowedModels.contains(new Integer(modelTypeNum))) {
                    s.add(new Integer(num));
                }
            }
            int[] nArr = new int[s.size()];
            Iterator it = s.iterator();
            int i = 0;
            while (it.hasNext()) {
                nArr[i] = ((Integer) it.next()).intValue();
                i++;
            }
            return nArr;
        } catch (Throwable err) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.CxnTypes(" + modelTypeNum + ")", err, true, false);
        }
        return new int[]{};
    }


    /**
     * Returns the connection types allowed from an item of the first kind and type to items of the
     * second kind, as reported by the connection method.
     */
    public int[] CxnTypes(int itemKind1, int itemType1, int itemKind2) throws AArisReportObjectException {
        if (!IsValid()) {
            return new int[]{};
        }
        try {
            Set oHSet = m_Method.getIConnectionMethod().getAllowedCxns(itemKind1, itemType1, itemKind2);
            int[] nArr = new int[oHSet.size()];
            Iterator it = oHSet.iterator();
            int i = 0;
            while (it.hasNext()) {
                nArr[i] = ((Integer) it.next()).intValue();
                i++;
            }
            return nArr;
        } catch (Throwable err) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.CxnTypes(" + itemKind1 + ", " + itemType1 + ", " + itemKind2 + ")", err, true, false);
        }
        return new int[]{};
    }

    /**
     * Passes item kind 10009 for both ends together with the two type numbers, and returns the
     * allowed connection types in set order.
     */
    public int[] CxnTypesFromObj(int cxnTypeNum, int itemTypeNum2) throws AArisReportObjectException {
        if (!IsValid()) {
            return new int[]{};
        }
        try {
            Set oHSet = m_Method.getIConnectionMethod().
                    getAllowedCxns(10009, cxnTypeNum, 10009, itemTypeNum2);
            int[] nArr = new int[oHSet.size()];
            Iterator it = oHSet.iterator();
            int i = 0;
            while (it.hasNext()) {
                nArr[i] = ((Integer) it.next()).intValue();
                i++;
            }
            return nArr;
        } catch (Throwable err) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.CxnTypesFromObj(" + cxnTypeNum + ", " +
                    itemTypeNum2 + ")", err, true, false);
        }
        return new int[]{};
    }


    /**
     * Loads the filter infos of the working area for the locale and returns the one whose GUID
     * equals the method's filter-list GUID. Description, Name and FilterGroup all go through here.
     */
    private IInfo getFilterInfo(int localeID) throws AArisReportObjectException {
        try {
            IInfo[] oAFI = AConfigFactory.create().getIWindowsClient().getFilterInfos(localeID, AArchiveSequenceInfo.WORKING_AREA);
            IGUID t = m_Method.getMethodInfo().getFilterList().getFilterGUID();
            for (int iter1 = 0; iter1 < oAFI.length; iter1++) {
                // The comparison uses equals on the GUID objects, so the match depends on IGUID's
                // equality and not on reference identity.
                if (oAFI[iter1].getGuid().equals(t)) {
                    return oAFI[iter1];
                }
            }

        } catch (AConfigurationProviderException apie) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.Description/Name(" + localeID + ")", apie, true, false);
        }
        // Reached both when the configuration lookup fails and when no info matches; if
        // handleError returns, the caller receives null.
        AArisObject.handleError(m_ReportRoot, "MethodFilter.Description/Name(" + localeID + ")",
                "bad localeID", true);
        return null;
    }

    /**
     * The locale ID is passed on as given; unlike Name, -1 is not replaced by the report's
     * attribute locale.
     */
    public String Description(int localeID) throws AArisReportObjectException {
        return getFilterInfo(localeID).getInfo().getDesc();
    }

    /**
     * A locale ID of -1 is replaced by the report root's attribute locale before the filter info
     * is looked up.
     */
    public String Name(int localeID) throws AArisReportObjectException {
        if (localeID == -1) {
            localeID = m_ReportRoot.getAttributeLocaleId();
        }
        return getFilterInfo(localeID).getInfo().getName();
    }

    /**
     * convenience-Methode (behind IArisReportRoot.ServerName())
     */
    public String ServerName() throws AArisReportObjectException {
        return m_ReportRoot.getServerName();
    }


    /**
     * The filter group is the type of the filter info, looked up in the locale of the method
     * instance converted to a locale ID.
     */
    public int FilterGroup() throws AArisReportObjectException {
        return getFilterInfo(ALocaleConverter.getLocaleId(m_Method.getLocale())).getType();
    }

    /**
     * Returns the method's filter-list GUID in extended string form, the same string GUID()
     * returns.
     */
    public String FilterKey() throws AArisReportObjectException {
        if (!IsValid()) {
            return "";
        }
        try {
            return m_Method.getMethodInfo().getFilterList().getFilterGUID().toExtendedString();
        } catch (Throwable err) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.FilterKey()", err, true, false);
        }
        return "";
    }


    /** Returns the filter GUID in extended form. */
    public String GUID() throws AArisReportObjectException {
        if (!IsValid()) {
            return "";
        }
        try {
            return m_Method.getMethodInfo().getFilterList().getFilterGUID().toExtendedString();
        } catch (Throwable err) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.GUID()", err, true, false);
        }
        return "";
    }


    /**
     * Returns the allowed item type numbers of an item kind. Kind 50 is handled separately and
     * yields the union of the allowed attribute type numbers of the ten listed item kinds.
     */
    public int[] GetTypes(int itemKind) throws AArisReportObjectException {
        if (!IsValid()) {
            return new int[]{};
        }
        try {
            Set set = null;
            if (itemKind != 50) {
                set = m_Method.getIMiscMethod().getAllowedItemTypeNums(itemKind);
            } else {
                // attribute types of all item kinds
                int[] itemKinds = new int[]{
                    10001,
                    10003,
                    60010,
                    10005,
                    10006,
                    10007,
                    10008,
                    10009,
                    10011,
                    10020};

                // A TreeSet merges types shared by several kinds into one entry and returns the
                // union in ascending order.
                set = new TreeSet();
                for (int i = 0; i < itemKinds.length; i++) {
                    Set s = m_Method.getIAttributeMethod().getAllowedAttrTypeNums(itemKinds[i]);
                    set.addAll(s);
                }
            }

            int ret[] = new int[set.size()];
            Iterator it = set.iterator();
            int i = 0;
            while (it.hasNext()) {
                ret[i++] = ((Integer) (it.next())).intValue();
            }
            return ret;
        } catch (Throwable err) {

            AArisObject.handleError(m_ReportRoot, "MethodFilter.GetTypes(" + itemKind + ")", err, true, false);
        }
        return new int[]{};
    }


    /**
     * Maps a model type to a graph type code through the model scripts allowed for it. An empty
     * script set, or a set with no script listed in the switch, gives 0.
     */
    public int GraphType(int modelTypeNum) throws AArisReportObjectException {
        try {
            if (!IsValid()) {
                return -1;
            }

            Set modelList=null;
            modelList = m_Method.getIModelMethod().getAllowedScriptNums(modelTypeNum);

            // Unlike the other failure paths, this error is reported with the first flag false and
            // then gives 0.
            if (modelList.size() ==0)
            {
                return 0;
            }

            // the first known model script decides the graph type
            Iterator it = modelList.iterator();
            // Script numbers not in the switch are skipped; the first listed one decides, so the
            // result depends on the set's iteration order when several listed scripts are present.
            while (it.hasNext()) {
                switch (((Integer) it.next()).intValue()) {
                    case 14:
                    case 15:
                    case 16:
                        return 1;
                    case 17:
                    case 18:
                    case 36:
                        return 2;
                    case 19:
                    case 39:
                        return 0;
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 29:
                    case 30:
                    case 34:
                    case 35:
                    case 37:
                    case 38:
                    case 40:
                        return 3;
                    case 24:
                    case 31:
                    case 32:
                    case 33:
                        return 0;
                    case 25:
                    case 26:
                        return 3;
                    case 27:
                        return 2;
                    case 28:
                        return 0;

                }
            }
        } catch (Throwable t) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.GraphType(" + modelTypeNum + ")", t, false, false);
            return 0;
        }
        return 0;
    }

    /**
     * Convenience-Methode
     */
    public boolean IsFullMethod() throws AArisReportObjectException {
        if (!IsValid()) {
            return false;
        }
        return m_Method.getMethodInfo().isFullMethod();
    }

    /**
     * True only when both the method instance and the report root are set; the guarded queries in
     * this class return their fallback value when it is false.
     */
    public boolean IsValid() {
        if (m_Method == null) {
            return false;
        }
        if (m_ReportRoot == null) {
            return false;
        }
        return true;
    }

    /**
     * No try block here: exceptions from the attribute method leave the call unreported.
     */
    public boolean IsValidAttrType(int itemKind, int itemNum, int attrNum) throws AArisReportObjectException {
        if (!IsValid()) {
            return false;
        }
        return m_Method.getIAttributeMethod().isAllowedAttr(itemKind, itemNum, attrNum);
    }

    public boolean IsValidModelType(int modelNum) throws AArisReportObjectException {
        if (!IsValid()) {
            return false;
        }
        return m_Method.getIModelMethod().isAllowedModel(modelNum);
    }

    public boolean IsValidObjType(int objNum) throws AArisReportObjectException {
        if (!IsValid()) {
            return false;
        }
        return m_Method.getIObjectMethod().isAllowedObj(objNum);
    }

    /**
     * The symbol method takes the symbol number first and the object type second, the reverse of
     * this method's parameter order.
     */
    public boolean IsValidSymbol(int objNum, int symbolNum) throws AArisReportObjectException {
        if (!IsValid()) {
            return false;
        }
        return m_Method.getISymbolMethod().isAllowedSymbol(symbolNum, objNum);
    }

    /**
     * Any failure, including a missing lane key entry, returns false without calling handleError.
     */
    public boolean IsHeaderLane(int modelNum, int lineNum, boolean bVertical) throws ArisObjectException {
        if (!IsValid()) return false;
        try {
            return m_Method.getILaneMethod().getAllowedModelLaneKeyEntry(modelNum, lineNum, bVertical).IsHeader;
        } catch (AMethodException e) {
            return false;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Failures are swallowed and read as "not a lane model".
     */
    public boolean isLaneModel(int modelNum) {
        if (!IsValid()) return false;
        try {
            return m_Method.getILaneMethod().isLaneModel(modelNum);
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Failures are swallowed and read as "not a matrix model".
     */
    public boolean isMatrixModel(int modelNum) throws ArisObjectException {
        if (!IsValid()) return false;
        try {
            return m_Method.getIModelMethod().isMatrixModel(modelNum);
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Reads the kind name from the item kind table; an unknown kind is reported and yields an
     * empty string.
     */
    public String ItemKindName(int itemKind) throws AArisReportObjectException {

        if (!IsValid()) {
            return "";
        }
        //---
        try {
            return m_Method.getIMiscMethod().getItemKindTblEntry(itemKind).ItemKindName;
        } catch (AMethodException err) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.ItemKindName(" + itemKind + ")", err, true, false);
        } catch (Throwable err) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.ItemKindName(" + itemKind + ")", err, true, false);
        }

        return "";
    }

    /**
     * Kind 50 goes to the attribute type name; any other kind is wrapped in an AItemTypeInfo and
     * resolved by the misc method.
     */
    public String ItemTypeName(int itemKind, int itemTypeOrSymbol) throws AArisReportObjectException {

        if (!IsValid()) {
            return "";
        }

        try {
            if (itemKind == 50) {
                return m_Method.getIAttributeMethod().getAttrTypeName(itemTypeOrSymbol);
            }

            // The wrapper always reports symbol 0 and the OBJECT format, so the name is resolved
            // from kind and type alone.
            AItemTypeInfo i = new AItemTypeInfo(itemKind, itemTypeOrSymbol);
            String result = m_Method.getIMiscMethod().getItemTypeName(i);
            return result;
        } catch (AMethodException err) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.ItemTypeName(" + itemKind + ", " + itemTypeOrSymbol +
                    ")", err, true, false);
        } catch (Throwable err) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.ItemTypeName(" + itemKind + ", " + itemTypeOrSymbol +
                    ")", err, true, false);
        }
        return "";
    }

    public String ModelTypeName(int modelTypeNum) throws AArisReportObjectException {
        if (!IsValid()) {
            return "";
        }
        try {
            return m_Method.getIModelMethod().getModelTypeName(modelTypeNum);
        } catch (Throwable err) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.ModelTypeName(" + modelTypeNum + ")", err, true,
                    false);
        }
        return "";
    }

    /**
     * With -1 it returns all allowed model types. Otherwise bits 1, 2, 4 and 8 each select three
     * room numbers i*4+bit position, and bit 16 selects 100 to 102; the allowed model types of
     * those rooms are returned. Example: roomNum 5 selects rooms 1, 5, 9 and 3, 7, 11.
     */
    public int[] ModelTypes(int roomNum) throws AArisReportObjectException {
        if (!IsValid()) {
            return new int[]{};
        }
        // No try block: exceptions from the model method leave the call unreported.
        Set s = null;

        if (roomNum == -1) {
            s = m_Method.getIModelMethod().getAllowedModelTypeNums();
        } else {
            // collect the room numbers selected by the bit mask
            s = new HashSet();
            // Bit 1 selects rooms 1, 5 and 9; bit 2 selects 2, 6, 10; bit 4 selects 3, 7, 11; bit
            // 8 selects 4, 8, 12. This matches getView, which maps each of these rooms back to the
            // same bit.
            if ((roomNum & 1) == 1) {
                for (int i = 0; i < 3; i++) {
                    s.add(new Integer(i * 4 + 1));
                }
            }
            if ((roomNum & 2) == 2) {
                for (int i = 0; i < 3; i++) {
                    s.add(new Integer(i * 4 + 2));
                }
            }
            if ((roomNum & 4) == 4) {
                for (int i = 0; i < 3; i++) {
                    s.add(new Integer(i * 4 + 3));
                }
            }
            if ((roomNum & 8) == 8) {
                for (int i = 0; i < 3; i++) {
                    s.add(new Integer(i * 4 + 4));
                }
            }
            if ((roomNum & 0x10) == 16) {
                s.add(new Integer(100));
                s.add(new Integer(101));
                s.add(new Integer(102));
            }
            // The selected room numbers are replaced by the model types allowed in those rooms, so
            // the array holds model types, not room numbers.
            s = m_Method.getIModelMethod().getAllowedModelTypesByRoomNum(s);
        }
        Iterator it = s.iterator();
        int i = 0;
        int[] va = new int[s.size()];
        while (it.hasNext()) {
            va[i++] = ((Integer) it.next()).intValue();
        }
        return va;
    }


    /**
     * Turns the GUID string into an IGUID via the runtime's GUID factory and asks for the
     * user-defined model type number; a lookup failure is reported and gives -1.
     */
    public int UserDefinedModelTypeNum(String guid) throws ArisObjectException {
        if (!IsValid()) return -1;
        try {
            	return m_Method.getIMiscMethod().getUserDefinedModelTypeNum(
            		AServerRuntime.theInstance().getGUIDFactory().createGUID(guid));
            	} catch (AMethodException e) {
            		AArisObject.handleError(m_ReportRoot, "MethodFilter.UserDefinedModelTypeNum(" + guid + ")", "GUID not found.", false);
            		return -1;
        }
    }

    /**
     * Reverse of UserDefinedModelTypeNum: returns the GUID's toString form, or an empty string
     * when the number is unknown.
     */
    public String UserDefinedModelTypeGUID(int userModelNum) throws ArisObjectException {
        if (!IsValid()) return "";
        try {
            return m_Method.getIMiscMethod().getUserDefinedModelGUID(userModelNum).toString();            
        } catch (AMethodException e) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.UserDefinedModelTypeGUID(" + userModelNum + ")",
                    "UserTypeNum not found.", false);
            return "";
        }
    }

    /**
     * Same as UserDefinedModelTypeNum, but for user-defined symbols.
     */
    public int UserDefinedSymbolTypeNum(String guid) throws ArisObjectException {
        if (!IsValid()) return -1;
        try {
            return m_Method.getIMiscMethod().getUserDefinedSymbolNum(
            	     AServerRuntime.theInstance().getGUIDFactory().createGUID(guid));
        } catch (AMethodException e) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.UserDefinedSymbolTypeNum(" + guid + ")", "GUID not found.", false);
            return -1;
        }
    }

    /**
     * Reverse of UserDefinedSymbolTypeNum; only AMethodException is caught, so other failures
     * leave the method.
     */
    public String UserDefinedSymbolTypeGUID(int userModelNum) throws ArisObjectException {
        if (!IsValid()) return "";
        try {
            return m_Method.getIMiscMethod().getUserDefinedSymbolGUID(userModelNum).toString();            
        } catch (AMethodException e) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.UserDefinedSymbolTypeGUID(" + userModelNum + ")",
                    "UserTypeNum not found.", false);
            return "";
        }
    }


    /**
     * Returns the API name for an item of the given kind. For kind 10005 and kind 30002,
     * user-defined models and symbols return their GUID string instead of a table name. Kinds not
     * in the switch give an empty string.
     */
    public String getAPIName(int itemKind, int itemNum) {
        if (!IsValid()) return "";

        try {
            switch (itemKind) {
                case 50:
                    return m_Method.getIAttributeMethod().getAttrTypeTblEntry(itemNum).a_APIName;
                case 10005:
                    // A failure while testing or reading the user-defined model is reported and
                    // ends the call with an empty string, without trying the misc-method API name.
                    try {
                        // user defined models are identified by their GUID
                        if (m_Method.getIModelMethod().isUserDefinedModel(itemNum)) 
                            return m_Method.getIMiscMethod().getUserDefinedModelGUID(itemNum).toString();
                    } catch (Throwable e) {
                        AArisObject.handleError(m_ReportRoot, "MethodFilter.APIName(" + itemKind + ", " + itemNum + ")", e, false, false);
                        return "";
                    }
                    return m_Method.getIMiscMethod().getAPIName(itemKind, itemNum);
                case 10008:
                case 10009:
                case 10021:
                    return m_Method.getIMiscMethod().getAPIName(itemKind, itemNum);
                case 10020:
                    return m_Method.getILaneMethod().getLaneTypeTblEntry(itemNum).a_APIName;
                case 30002:
                    // Same pattern as the model case: a user-defined symbol answers with its GUID
                    // string, any other symbol with the a_APIName of its symbol table entry.
                    try {
                        // user defined symbols are identified by their GUID
                        if (m_Method.getISymbolMethod().isUserDefinedSymbol(itemNum)) 
                            return m_Method.getIMiscMethod().getUserDefinedSymbolGUID(itemNum).toString();
                    } catch (Throwable e) {
                        AArisObject.handleError(m_ReportRoot, "MethodFilter.APIName(" + itemKind + ", " + itemNum + ")", e, false, false);
                        return "";
                    }
                    return m_Method.getISymbolMethod().getSymbolTblEntry(itemNum).a_APIName;
                default:
                    return "";
            }
        } catch (AMethodException ae) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.getAPIName(" + itemKind + "," + itemNum + ")", ae, false, false);
        }
        return "";
    }



    /**
     * Reads a_APIName from the value type table entry of the attribute type and value pair; a
     * failed lookup is reported and yields an empty string.
     */
    public String getAttrValueAPIName(int itemNum, int valueNum) {
        if (!IsValid()) return "";
        try {
            return m_Method.getIAttributeMethod().getAttrValueTypeTblEntry(itemNum, valueNum).a_APIName;
        } catch (AMethodException e) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.getAttrValueAPIName(" + itemNum + "," + valueNum + ")", e, false, false);
            return "";
        }
    }

    public String ObjTypeName(int objTypeNum) throws AArisReportObjectException {
        if (!IsValid()) {
            return "";
        }
        try {
            return m_Method.getIObjectMethod().getObjTypeName(objTypeNum);
        } catch (Throwable err) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.ObjTypeName(" + objTypeNum + ")", err, true, false);
        }
        return "";
    }

    /**
     * Returns all allowed object type numbers in set order; there is no try block, so failures
     * leave the method.
     */
    public int[] ObjTypes() throws AArisReportObjectException {
        if (!IsValid()) {
            return new int[]{};
        }

        Set s = m_Method.getIObjectMethod().getAllowedObjTypeNums();
        Iterator it = s.iterator();
        int i = 0;
        int[] va = new int[s.size()];
        while (it.hasNext()) {
            va[i++] = ((Integer) it.next()).intValue();
        }
        return va;
    }

    /**
     * Only orientation 0 or 1 is accepted; any other value is reported and gives an empty array.
     */
    public int[] LaneTypes(int modelTypeNum, int orientation) throws ArisObjectException {
        if ((orientation != 1) && (orientation != 0)) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.LaneTypes(" + modelTypeNum + ", " + orientation + ")",
                    orientation + " is not a valid value for the parameter \"nOrientation\".", true);
            return new int[]{};
        }
        // Orientation 1 passes false and orientation 0 passes true as the lane method's boolean
        // argument.
        return m_Method.getILaneMethod().
                 getAllowedLaneTypeNums(modelTypeNum, (orientation == 1) ? false : true);
    }

    public String PassiveCxnTypeName(int cxnTypeNum) throws AArisReportObjectException {

        if (!IsValid()) {
            return "";
        }
        try {
            return m_Method.getIConnectionMethod().getCxnBaseTypeTblEntry(cxnTypeNum).CxnBaseTypePassiveName;
        } catch (AMethodException err) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.PassiveCxnTypeName(" + cxnTypeNum + ")", err, true, false);
        } catch (Throwable err) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.PassiveCxnTypeName(" + cxnTypeNum + ")", err, true, false);
        }
        return "";
    }

    /**
     * Plain symbol picture: not focused, not selected, not drawn as a shape.
     */
    public IPicture SymbolGraphic(int symbolNum) throws AArisReportObjectException {
        return SymbolGraphic(symbolNum, false, false, false);
    }

    /**
     * User-defined symbols are built from their stored metafile bytes: AMF bytes are parsed and
     * drawn into a bitmap, other bytes are wrapped as an EMF picture in the report's GUI locale.
     * Other symbols are drawn from the metafile cache. A user-defined symbol without a stored
     * metafile gives null.
     */
    public IPicture SymbolGraphic(int symbolNum, boolean bFocused, boolean bSelected, boolean bShape) throws AArisReportObjectException {
        if (!IsValid()) {
            AArisObject.handleError(m_ReportRoot,
                    "MethodFilter.SymbolGraphic(" + symbolNum + ")",
                    "MethodFilter object invalid.",
                    true);
        }
        try {
			if (m_Method.getISymbolMethod().isUserDefinedSymbol(symbolNum)) {
				IUserDefSymbol symbol = m_Method.getISymbolMethod().getUserDefinedSymbolMetaFile(symbolNum);
				if (symbol != null) {
					// Only AMF data is drawn here; the non-AMF branch hands the stored bytes over
					// unchanged.
					if (symbol.isAmf()) {
						ByteArrayInputStream metaStream = new ByteArrayInputStream(symbol.getEmf());
						AArisMetafile amf = new AArisMetafile(metaStream);
						// The stream is closed once the metafile has been built from it, before
						// drawing starts.
						metaStream.close();                            
						return getSymbolBitmap(symbolNum, amf, bFocused, bSelected, bShape);
					} else {                            
						return new AEmfPicture(symbol.getEmf(), m_ReportRoot.getGUILocale());                            
					}
				}
				//UD-Symbol ohne Symbol-Metafile (z. B. invalid)
				return null;
			} else {                    				
				try {
					// Metafiles of built-in symbols come from a shared cache keyed by the method
					// and the symbol number.
					AMetafile mfile = AMetafileCache.getMetafile(m_Method.getIMethod(), symbolNum);
					return getSymbolBitmap(symbolNum, mfile, bFocused, bSelected, bShape);                    
				} catch (Throwable ex) {                        
					// If the cached metafile cannot be loaded, a 1x1 RGB bitmap is returned
					// instead of an error.
					return new ABitmapPicture(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB));                    
				}                        
			}
        } catch (Throwable err) {
            // Failures outside the inner fallback, such as the user-defined symbol lookups, are
            // reported with the last flag true and then give null.
            AArisObject.handleError(m_ReportRoot, "MethodFilter.SymbolGraphic(" + symbolNum + ")", err, true, true);
        }
        return null;
    }
    
    private IPicture getSymbolEMF(int symbolNum, AMetafile metafile, boolean bFocused, boolean bSelected, boolean bShape) throws IOException, AOutputObjectException {
        
        AEnhGraphics eg = new AEnhGraphics(false);
        Rectangle dummyBox = new Rectangle(0, 0, 1, 1);
        eg.setBounds(dummyBox, 0);
        eg.setComposite(AlphaComposite.SrcOver);
        
        APosition size = m_Method.getISymbolMethod().getSymbolSize(symbolNum);
                
        metafile.drawTo(eg,
                        metafile.getInnerBoundingBox(new Dimension(size.getX(), size.getY())),
                        bFocused,
                        bSelected,
                        null,
                        null,
                        0D,
                        bShape);
        
        // extra margin, larger for a focused symbol
        int adjust = 2;
        if (bFocused)
        	adjust += 15; 
        
		eg.setBounds(new Rectangle(0, 0, size.getX() + adjust, size.getY() + adjust), 0);
        
        ByteArrayOutputStream imageOut = new ByteArrayOutputStream();
        eg.saveMetafile(imageOut); 
        imageOut.close();
        
        return new AEmfPicture(imageOut.toByteArray(), m_ReportRoot.getGUILocale());
    }    
    
    /**
     * Draws a symbol metafile into a bitmap sized from the symbol size, scaled by 200/254, plus a
     * margin. Example: 254 x 508 gives 200 x 400, plus 2 gives 202 x 402, or 217 x 417 when
     * focused. Any failure gives a 1x1 RGB bitmap.
     */
    private IPicture getSymbolBitmap(int symbolNum, AMetafile amfFile, boolean bFocused, boolean bSelected, boolean bShape) {
        try {
			APosition size = m_Method.getISymbolMethod().getSymbolSize(symbolNum);
			// scale the symbol size from 254 to 200 units
			APosition imgSize = new APosition((int) (size.getX() / 254D * 200D), (int) (size.getY() / 254D * 200D));
			
			// extra margin, larger for a focused symbol
			int adjust = 2;
			if (bFocused)
				adjust += 15; 
			
			BufferedImage img = ABufferedImageHelper.createBufferedImage(new Dimension(imgSize.getX() + adjust, imgSize.getY() + adjust));

			Graphics2D gr = img.createGraphics();
			AGraphics2D awt_gr = new AGraphics2D(gr, true);

			// The near-white background with an alpha of 1 is cleared over the whole image before
			// drawing.
			gr.setBackground(new Color(254, 254, 254, 1));

			gr.clearRect(0, 0, img.getWidth(), img.getHeight());
			// The inner bounding box is computed for the full image size; its x and y offsets are
			// halved when drawing, while width and height are kept.
			Rectangle selected = amfFile.getInnerBoundingBox(new Dimension(img.getWidth(), img.getHeight()));
			// The two drawTo calls differ only in the focused argument; selection and shape flags
			// are passed through unchanged.
			if (!bFocused) {
				amfFile.drawTo(awt_gr, new Rectangle(selected.x / 2, selected.y / 2, selected.width, selected.height),
							false,
							bSelected,
							null,
		                    null,
		                    0D,
		                    bShape);
			}
			else {
				amfFile.drawTo(awt_gr, new Rectangle(selected.x / 2, selected.y / 2, selected.width, selected.height),
							true,
							bSelected,
							null,
		                    null,
		                    0D,
		                    bShape);				
			}
            return new ABitmapPicture(img);

        } catch (Throwable ex) {                        
            return new ABitmapPicture(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB));
        }        
    }

    /**
     * Any failure is reported and gives an empty string.
     */
    public String SymbolName(int symbolNum) throws AArisReportObjectException {
        if (!IsValid()) {
            return "";
        }
        try {
            return m_Method.getISymbolMethod().getSymbolName(symbolNum);

           }
        catch (Throwable err) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.SymbolName(" + symbolNum + ")", err, true, false);
        }
        return "";
    }

    /**
     * Returns the object type the symbol belongs to, read from the symbol table entry; -1 on an
     * invalid filter or a failed lookup.
     */
    public int SymbolObjType(int symbolNum) throws AArisReportObjectException {
        if (!IsValid()) {
            return -1;
        }
        try {
            return m_Method.getISymbolMethod().getSymbolTblEntry(symbolNum).ObjTypeNum;
        } catch (AMethodException err) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.SymbolObjType(" + symbolNum + ")", err, true, false);
        } catch (Throwable err) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.SymbolObjType(" + symbolNum + ")", err, true, false);
        }
        return -1;
    }

    /**
     * Returns the symbols the model method allows for the model type, in the order of the returned
     * list.
     */
    public int[] Symbols(int modelTypeNum) throws AArisReportObjectException {
        //---
        if (!IsValid())
            return new int[]{};
        try {

            List oHSet = m_Method.getIModelMethod().getAllowedSymbolsToModel(modelTypeNum, true);
            Iterator it = oHSet.iterator();
            int i = 0;
            int[] nArr = new int[oHSet.size()];
            while (it.hasNext()) {
                nArr[i++] = ((Integer) it.next()).intValue();
            }
            return nArr;
        } catch (Throwable err) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.Symbols(" + modelTypeNum + ")", err, true, false);
        }
        return new int[]{};
    }

    /**
     * Returns the symbols allowed for both the model type and the object type, in the order of the
     * returned list.
     */
    public int[] Symbols(int modelTypeNum, int objTypeNum) throws AArisReportObjectException {
        //Dieser Service macht nicht viel anderes, als IModelMethod.getAllowedSymbolsToModelAndObj
        if (!IsValid()) {
            return new int[]{};
        }
        try {
            List oHSet =
                    m_Method.getIModelMethod().
                            getAllowedSymbolsToModelAndObj(modelTypeNum, objTypeNum);

            Iterator it = oHSet.iterator();
            int i = 0;

            int[] nArr = new int[oHSet.size()];
            while (it.hasNext()) {
                nArr[i++] = ((Integer) it.next()).intValue();
            }
            return nArr;
        } catch (Throwable err) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.Symbols(" + modelTypeNum + ", " +
                    objTypeNum + ")", err, true, false);
        }
        return new int[]{};
    }

    /**
     * The lane method fills the passed set with the lane's symbols; a true result replaces it with
     * all symbols allowed in the model.
     */
    public int[] LaneSymbols(int modelTypeNum, int laneTypeNum) throws ArisObjectException {

        if (!IsValid()) {
            return new int[]{};
        }
        try {
            Set oHSet = new HashSet();
            // all symbols of the model are allowed if the lane allows everything
            if (m_Method.getILaneMethod().getAllowedLaneSymbols(modelTypeNum, laneTypeNum, oHSet)) 
                oHSet = new HashSet(m_Method.getIModelMethod().getAllowedSymbolsToModel(modelTypeNum, true));

            Iterator it = oHSet.iterator();
            int i = 0;
            int[] nArr = new int[oHSet.size()];
            while (it.hasNext()) {
                nArr[i++] = ((Integer) it.next()).intValue();
            }
            return nArr;
        } catch (Throwable err) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.LaneSymbols(" + modelTypeNum + ", " + laneTypeNum + ")", err, true, false);
        }
        return new int[]{};
    }

    /**
     * Returns the symbols allowed in both lanes of the model. Example: lane 1 allows {5, 6, 7} and
     * lane 2 allows everything in a model with {6, 7, 8}; the result holds 6 and 7.
     */
    public int[] LaneSymbols(int modelTypeNum, int laneTypeNum1, int laneTypeNum2) throws ArisObjectException {
        if (!IsValid()) {
            return new int[]{};
        }
        try {
            // The model's symbol list is fetched once and copied into a new set for each lane that
            // allows everything.
            List allowedModelSymbols = m_Method.getIModelMethod().getAllowedSymbolsToModel(modelTypeNum, true);

            Set oHSet1 = new HashSet();
            //если разрешено всё (<ALL>) для исходной типовой роли, то разрешены все Symbols
			if (m_Method.getILaneMethod().getAllowedLaneSymbols(modelTypeNum, laneTypeNum1, oHSet1)) {            	
				oHSet1 = new HashSet(allowedModelSymbols);
			}

            Set oHSet2 = new HashSet();
            //если разрешено всё (<ALL>) для целевой типовой роли, то разрешены все Symbols
			if (m_Method.getILaneMethod().getAllowedLaneSymbols(modelTypeNum, laneTypeNum2, oHSet2)) {			
				oHSet2 = new HashSet(allowedModelSymbols);
			}

            //пересечение
            oHSet1.retainAll(oHSet2);

            // The intersection is a HashSet, so the order of the returned symbols is unspecified.
            int[] nArr = new int[oHSet1.size()];
            Iterator it = oHSet1.iterator();
            int i = 0;
            while (it.hasNext()) {
                nArr[i++] = ((Integer) it.next()).intValue();
            }
            return nArr;
        } catch (Throwable err) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.LaneSymbols(" + modelTypeNum + ", " + laneTypeNum1 + ", " + laneTypeNum2 + ")", err, true, false);
        }
        return new int[]{};
    }


    /**
     * Returns each allowed symbol of the model that can be the source of a connection of the given
     * type to some allowed symbol of the same model, in ascending order.
     */
    public int[] FromSymbols(int modelTypeNum, int cxnValueType) throws AArisReportObjectException {
        if (!IsValid()) {
            return new int[]{};
        }
        try {
            List oHashSet = m_Method.getIModelMethod().getAllowedSymbolsToModel(modelTypeNum, true);

            Iterator it = oHashSet.iterator();
            Set ss = new TreeSet();
            while (it.hasNext()) {
                Integer from = (Integer) it.next();
                // Every ordered pair of allowed symbols is tested, including a symbol with itself,
                // so n symbols cost n*n isAllowedCxn calls.
                for (Iterator it2 = oHashSet.iterator(); it2.hasNext(); ) {
                    Integer to = (Integer) it2.next();
                    if (m_Method.getIConnectionMethod().isAllowedCxn(modelTypeNum, cxnValueType, from.intValue(), to.intValue())) 
                    {
                        ss.add(from);
                    }
                }
            }

            it = ss.iterator();
            int i = 0;
            int[] nArr = new int[ss.size()];
            while (it.hasNext()) {
                nArr[i++] = ((Integer) it.next()).intValue();
            }
            return nArr;
        } catch (Throwable e) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.FromSymbols(" + modelTypeNum + ", " +
                    cxnValueType + ")", e, true, false);
        }
        return new int[]{};
    }

    /**
     * Mirror of FromSymbols: the same pair loop, but it collects the target symbol of every
     * allowed pair.
     */
    public int[] ToSymbols(int modelTypeNum, int cxnValueType) throws AArisReportObjectException {
        if (!IsValid()) {
            return new int[]{};
        }
        try {
            List oHashSet = m_Method.getIModelMethod().getAllowedSymbolsToModel(modelTypeNum, true);

            Iterator it = oHashSet.iterator();
            Set ss = new TreeSet();
            while (it.hasNext()) {
                Integer from = (Integer) it.next();
                for (Iterator it2 = oHashSet.iterator(); it2.hasNext(); ) {
                    Integer to = (Integer) it2.next();
                    if (m_Method.getIConnectionMethod().isAllowedCxn(modelTypeNum, cxnValueType, from.intValue(), to.intValue())) 
                    {
                        ss.add(to);
                    }
                }
            }

            it = ss.iterator();
            int i = 0;
            int[] nArr = new int[ss.size()];
            while (it.hasNext()) {
                nArr[i++] = ((Integer) it.next()).intValue();
            }
            return nArr;
        } catch (Throwable err) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.ToSymbols(" + modelTypeNum + ", " +
                    cxnValueType + ")", err, true, false);
        }
        return new int[]{};
    }

    /**
     * Maps a model type's room number to a view bit: rooms 100, 101 and 102 give 16, any other
     * room r gives 2 to the power (r-1) % 4. Example: room 7 gives 2^2 = 4, room 12 gives 8.
     * Errors are reported and give 0.
     */
    protected static int getView(int modelTypeNum, IMethodInstance method, AArisReportRoot reportRoot)
            throws AArisReportObjectException {
        try {
              int nRn = method.getIModelMethod().getRoomNum(modelTypeNum);
              int nViewBit = 0;
              if (((nRn == 100) || (nRn == 101)) || (nRn == 102)){
                  // application design rooms
                  return 16;
              }else{
                  // one bit per view of the room
                  nViewBit = (int) Math.pow(2,(nRn -1) % 4);
              }
              return nViewBit;
        } catch (AMethodException e) {
            AArisObject.handleError(reportRoot, "MethodFilter.View(" + modelTypeNum + ")", e, true, true);
        } catch (Throwable e) {
            AArisObject.handleError(reportRoot, "MethodFilter.View(" + modelTypeNum + ")", e, true, true);
        }
        return 0;
    }

    /**
     * Uses the report root's method rather than m_Method; -1 on an invalid filter.
     */
    public int View(int modelTypeNum) throws AArisReportObjectException {
        if (!IsValid()) return -1;
        return getView(modelTypeNum, m_ReportRoot.getMethod(), m_ReportRoot);
    }

    /**
     * Reads the UniqueStyle flag of the connection base type; failures give false without a
     * report.
     */
    public boolean isUniqueCxn(int cxnTypeNum) throws ArisObjectException {
        if (!IsValid()) return false;
        try {
            return m_Method.getIConnectionMethod().getCxnBaseTypeTblEntry(cxnTypeNum).UniqueStyle;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Returns the attribute types of the item type whose flags match the bits of aValueType, using
     * the same bits as AttrProperties. Types with base type 0 are included only when 0x80 is set;
     * aValueType 0 selects types with EditFlag 2.
     */
    public int[] AttrTypeInfo(int nItemType, int aValueType) throws AArisReportObjectException {
        LinkedList attrTypes = new LinkedList();
        if (!IsValid()) return new int[0];

        IAttributeMethod method = m_ReportRoot.getMethod().getIAttributeMethod();
        AttrTypeTbl table;
        Integer item;
        for(Iterator it = method.getAllowedAttrTypeNums(nItemType).iterator(); it.hasNext(); ){
            try {
                item = (Integer)it.next();
                table = method.getAttrTypeTblEntry(item.intValue());
                // The if-else chain stops at the first matching condition, so each type is added
                // at most once however many bits match.
                if ((aValueType & 0x80) == 0x80
                    && table.AttrBaseTypeNum == 0){
                    attrTypes.add(Integer.valueOf(table.AttrTypeNum));
                }else if (table.AttrBaseTypeNum == 0){
                    ;
                }else if ((aValueType & 0x40) == 0x40
                           && table.SymbolFlag == 1){
                    attrTypes.add(Integer.valueOf(table.AttrTypeNum));
                }else if ((aValueType & 0x20) == 0x20
                           && table.IsChangeable){
                    attrTypes.add(Integer.valueOf(table.AttrTypeNum));
                }else if ((aValueType & 0x10) == 0x10
                           && table.LanguageIndep == 2){
                    attrTypes.add(Integer.valueOf(table.AttrTypeNum));
                }else if ((aValueType & 8) == 8
                           && table.LanguageIndep == 1){
                    attrTypes.add(Integer.valueOf(table.AttrTypeNum));
                }else if ((aValueType & 4) == 4
                           && table.LanguageIndep == 0){
                    attrTypes.add(Integer.valueOf(table.AttrTypeNum));
                }else if ((aValueType & 2) == 2
                           && table.EditFlag == 0){
                    attrTypes.add(Integer.valueOf(table.AttrTypeNum));
                }else if ((aValueType & 1) == 1
                           && table.EditFlag == 1){
                    attrTypes.add(Integer.valueOf(table.AttrTypeNum));
                }else if (aValueType == 0
                           && table.EditFlag == 2){
                    attrTypes.add(Integer.valueOf(table.AttrTypeNum));
                }
            } catch (AMethodException e) {
                AArisObject.handleError(m_ReportRoot, "AttrTypeInfo(" + nItemType + ", " + aValueType + ")", e, false, false);
            }
        }
        // The label has no effect on control flow; the block turns the collected list into an
        // array in insertion order.
        it:/* Make an array from linked list */{
            int[] nArr2 = new int[attrTypes.size()];
            int i = 0;
            for (Iterator it = attrTypes.iterator(); it.hasNext(); nArr2[i++] = ((Integer) it.next()).intValue()) ;
            return nArr2;
        }
    }

    @Override
    public String toString() {
        // The text uses the identity hash code, so two filters for the same method print
        // differently.
        return "MethodFilter@" + Integer.toHexString(this.hashCode());
    }


    /**
     * Turns the GUID string into an IGUID and returns the user-defined attribute type number; a
     * failed lookup is reported and gives -1.
     */
    public int UserDefinedAttributeTypeNum(String guid) throws ArisObjectException {
        if (!IsValid()) return -1;
        try {
            	return m_Method.getIMiscMethod().getUserDefinedAttributeTypeNum(
            		AServerRuntime.theInstance().getGUIDFactory().createGUID(guid));            	
            	} catch (AMethodException e) {
            	AArisObject.handleError(m_ReportRoot, "MethodFilter.UserDefinedAttributeTypeNum(" + guid + ")", "GUID not found.", false);
            	return -1;
		}
    }


    /**
     * Reverse of UserDefinedAttributeTypeNum; an unknown number is reported and gives an empty
     * string.
     */
    public String UserDefinedAttributeTypeGUID(int nAttrTypeNum)  throws ArisObjectException {
        if (!IsValid()) return "";
        try {
            return m_Method.getIMiscMethod().getUserDefinedAttributeGUID(nAttrTypeNum).toString();
        } catch (AMethodException e) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.UserDefinedAttributeTypeGUID(" + nAttrTypeNum + ")",
                    "UserTypeNum not found.", false);
            return "";
        }
    }


    /**
     * Two steps: the attribute type GUID gives the attribute type number, then the value GUID is
     * resolved within that type. A failure in either step is reported and gives -1.
     */
    public int UserDefinedAttributeValueTypeNum(String sAttrTypeGUID, String sAttrValueTypeGUID) throws ArisObjectException {
        if (!IsValid()) return -1;
        try {
            int nAttrTypeNum = m_Method.getIMiscMethod().getUserDefinedAttributeTypeNum(
            			AServerRuntime.theInstance().getGUIDFactory().createGUID(sAttrTypeGUID));
            return m_Method.getIMiscMethod().getUserDefinedAttrValueTypeNum(nAttrTypeNum,
            			AServerRuntime.theInstance().getGUIDFactory().createGUID(sAttrValueTypeGUID));            
        } catch (AMethodException e) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.UserDefinedAttributeTypeNum(" + sAttrTypeGUID + ", " + sAttrValueTypeGUID + ")",
                    "GUID not found.", false);
            return -1;
        }
    }


    /**
     * Resolves the attribute type from its GUID, then returns the GUID string of the value type
     * number within it.
     */
    public String UserDefinedAttributeValueTypeGUID(String sAttrTypeGUID, int nAttrValueTypeNum) throws ArisObjectException {
        if (!IsValid()) return "";
        try {
            int nAttrTypeNum = m_Method.getIMiscMethod().getUserDefinedAttributeTypeNum(
            			AServerRuntime.theInstance().getGUIDFactory().createGUID(sAttrTypeGUID));
            return m_Method.getIMiscMethod().getUserDefinedAttrValueGuid(nAttrTypeNum, nAttrValueTypeNum).toString();            
        } catch (AMethodException e) {
            AArisObject.handleError(m_ReportRoot, "MethodFilter.UserDefinedAttributeValueTypeGUID(" + nAttrValueTypeNum + ")",
                    "UserTypeNum not found.", false);
            return "";
        }
    }


    /**
     * No try block: exceptions from the attribute method leave the call.
     */
    public boolean isUserDefinedAttrType(int nAttrTypeNum) throws ArisObjectException {
        if (!IsValid()) return false;
        return  m_Method.getIAttributeMethod().isUserDefinedAttrType(nAttrTypeNum);
    }


    public boolean isUserDefinedSymbol(int nSymbolTypeNum) throws ArisObjectException {
        if (!IsValid()) return false;
        return m_Method.getISymbolMethod().isUserDefinedSymbol(nSymbolTypeNum);
    }


    public boolean isUserDefinedModelType(int nModelTypeNum) throws ArisObjectException {
        if (!IsValid()) return false;
        return m_Method.getIModelMethod().isUserDefinedModel(nModelTypeNum);
    }

    /**
     * Sorts method filters by their name in localeID. A null array gives null, an empty array an
     * empty list, and a single item is returned without validation. Each item must be an
     * AMethodFilter, or the casts fail.
     */
    protected static LinkedList<IMethodFilter> sort(AArisReportRoot reportRoot, IArisObject[] aItems, int sortType, int localeID) throws AArisReportObjectException {
        LinkedList<IMethodFilter>  list = new LinkedList<IMethodFilter>();
        if (aItems == null) return null;
        if (aItems.length == 0) return list;
        if (aItems.length == 1){
            list.add((AMethodFilter)aItems[0]);
            return list;
        }
        // All items are checked before any name is read, so one invalid item ends the sort with an
        // exception.
        for(int i = 0; i <aItems.length; i++)	{
            if(! aItems[i].IsValid())	{
                throw new AArisReportObjectException(reportRoot.getBundle(), 0, "- cannot run DoSort(). Param-Array \"aItems\" at pos: \"" + i +"\" invalid");
            }
        }
        //---
        // sort by filter name
        Locale locale = Locale.getDefault();
        // Locale IDs of 0 or less, including -1, compare in the JVM default locale, even though
        // Name resolves -1 to the report's attribute locale.
        if (localeID >0){
            locale = ALocaleConverter.getLocale(localeID);
        }
        AComparableObject[] os = new AComparableObject[aItems.length];

        for (int i = 0; i < aItems.length; i++) {
            // Each entry pairs a key made from the filter name with the filter itself; Arrays.sort
            // then orders by AComparableObject's ordering in the chosen locale.
            os[i] = new AComparableObject(new AMultiKey(((AMethodFilter) aItems[i]).Name(localeID),""), aItems[i],
                  locale);
        }
        Arrays.sort(os);

        for (int i = 0; i < os.length; i++) {
            list.add((AMethodFilter)os[i].value());
        }
        return list;
    }


    /**
     * Package-level access to the report root.
     */
    AArisReportRoot getReportRoot() {
        return m_ReportRoot;
    }

    /**
     * Minimal IItemTypeInfo built by ItemTypeName to pass a kind and type number to the misc
     * method's name lookup.
     */
    private static class AItemTypeInfo implements IItemTypeInfo {

        private int m_nItemKind;
        private int m_nItemType;

        AItemTypeInfo(int nItemKind, int type) {
            m_nItemKind = nItemKind;
            m_nItemType = type;
        }

        /**
         * Every instance reports the OBJECT display format.
         */
        public IDisplayFormat getFormat() {
            return IItemTypeInfo.OBJECT;
        }

        public int getItemKindNum() {
            return m_nItemKind;
        }

        public int getItemTypeNum() {
            return m_nItemType;
        }

        /**
         * The symbol number is always 0, so lookups through this info cannot select a symbol.
         */
        public int getSymbolNum() {
            return 0;
        }
    }
}
