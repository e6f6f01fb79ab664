/*
 * Fills an AFilter from a filter XML document streamed through SAX, taking every value from
 * element attributes and ignoring text content. The caller must call init with the target filter
 * and its GUID before parsing starts. The SCSFilter element creates fresh collection lists. Info
 * elements are collected at any point, but all other child elements are read only after a
 * FilterData element has been seen. Most type numbers are remapped through the content data
 * factory's item type number manager. At endDocument the lists are copied into arrays on the
 * filter, and the filter is passed through the matrix filter enricher.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.reader.v2;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.services.sysconfigservice.logic.AContentDataHandler;
import com.quadetro.aris.server.services.sysconfigservice.logic.AMatrixFilterEnricher;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAssignModelToSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACxn;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFilter;
import com.quadetro.aris.server.services.sysconfigservice.logic.reader.IUpdate;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * Acts as a SAX ContentHandler, and as an IUpdate so that a generic reader can hand it the target
 * object through init before parsing.
 */
public class AFilterReader implements ContentHandler, IUpdate, IFilterTags
{
    private AFilter m_Filter; // target object

    /**
     * Copied onto the filter's m_Guid when the SCSFilter root element is read.
     */
    private IGUID   m_arGuid; // GUID

    /**
     * Holds NCAttr entries, whose numbers are stored exactly as parsed with no mapping and no item
     * kind check.
     */
    private ArrayList<AAttr> m_alNotConfAttr = null;

    /**
     * All lists stay null until SCSFilter is seen and are set back to null in endDocument, so one
     * instance serves one document at a time.
     */
    private ArrayList<AAssignment> m_alAssigns  = null;
    private ArrayList<Integer>     m_alObjects  = null;
    private ArrayList<Integer>     m_alModels   = null;
    private ArrayList<Integer>     m_alCxnDefs  = null;
    private ArrayList<AAssignModelToSymbol> m_alSymbols = null;
    private ArrayList<ACxn>        m_alConnections = null;
    private ArrayList<AAttr>       m_alAttributes  = null;
    private ArrayList<ABaseInfo>   m_alInfos       = null;

    /**
     * Set by FilterData and never cleared here, because endElement does nothing; once set it stays
     * true for the rest of the parse.
     */
    private boolean m_bFilterData;

    public AFilterReader() {}

    @Override
    public void init(Object obj, IGUID ar) {
        // The cast requires obj to be an AFilter; any other type throws ClassCastException here.
        m_Filter = (AFilter) obj;
        m_arGuid = ar;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        try {
            // Set to true when no FilterData element has been seen yet, which makes the current
            // gated element be skipped without error.
            boolean b = false;

            // Resets the key to an empty string so that a FilterData Key attribute can override
            // it. The list capacities are only initial sizes.
            if(qName.equals("SCSFilter")) {
                m_Filter.m_Guid = m_arGuid;
                m_Filter.m_sKey = "";
                m_alInfos      = new ArrayList<ABaseInfo>();
                m_alAssigns    = new ArrayList<AAssignment>();
                m_alConnections = new ArrayList<ACxn>(100);
                m_alModels     = new ArrayList<Integer>();
                m_alCxnDefs    = new ArrayList<Integer>();
                m_alObjects    = new ArrayList<Integer>(30);
                m_alSymbols    = new ArrayList<AAssignModelToSymbol>(50);
                m_alAttributes = new ArrayList<AAttr>(100);
                m_alNotConfAttr = new ArrayList<AAttr>();
            }
            else if(qName.equals("Info")) {
                // Info is not gated by the FilterData flag, so names and descriptions are kept
                // even before FilterData appears.
                ABaseInfo info = new ABaseInfo();

                info.m_nLocaleId = AHelper.parseInt(attributes.getValue("LocaleId"));
                info.m_sName = attributes.getValue("Name");
                // Only the description goes through AHelper._normalize; the name is stored as
                // given.
                info.m_sDesc = AHelper._normalize(attributes.getValue("Desc"));
                m_alInfos.add(info);
            }
            else if(qName.equals("FilterData")) {
                String sGroup = attributes.getValue("Group");

                // Group is optional. A non-numeric value makes Short.parseShort throw
                // NumberFormatException, which is unchecked and is not caught by the
                // AMethodException handler below.
                if(sGroup != null) {
                    m_Filter.m_shGroupId = Short.parseShort(sGroup);
                }

                String key = attributes.getValue("Key");
                if (key != null) {
                    m_Filter.m_sKey = key;
                }

                m_bFilterData = true;
                String fm = attributes.getValue("IsFM");
                // Case-insensitive comparison, so "TRUE" gives true and any other text such as
                // "yes" gives false; a missing attribute leaves the existing value.
                if (fm != null) {
                    m_Filter.m_bIsFullMethod = fm.equalsIgnoreCase("true");
                }
            }
            else if(qName.equals("Model")) {
                if(!m_bFilterData) {
                    b = true;
                }

                if(!b) {
                    int i = AHelper.parseInt(attributes.getValue("mtn"));

                    // The model type number is remapped with category 5 before it is stored; Ass,
                    // Sym and Cxn use the same category for their model types.
                    m_alModels.add(Integer.valueOf(AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getMappedMethodExtensionTypeNum(5, i)));
                }
            }
            else if(qName.equals("Obj")) {
                if(!m_bFilterData) {
                    b = true;
                }

                if(!b) {
                    // Object type numbers are stored as parsed, without remapping, and so are
                    // CxnDef numbers below.
                    m_alObjects.add(Integer.valueOf(AHelper.parseInt(attributes.getValue("otn"))));
                }
            }
            else if(qName.equals("CxnDef")) {
                if(!m_bFilterData) {
                    b = true;
                }

                if(!b) {
                    m_alCxnDefs.add(Integer.valueOf(AHelper.parseInt(attributes.getValue("cbtn"))));
                }
            }
            else if(qName.equals("Ass")) {
                if(!m_bFilterData) {
                    b = true;
                }

                if(!b) {
                    AAssignment a = new AAssignment();
                    a.m_nItemKindNum  = AHelper.parseInt(attributes.getValue("ikn"));
                    a.m_nItemTypeNum  = AHelper.parseInt(attributes.getValue("itn"));
                    int i = AHelper.parseInt(attributes.getValue("mtn"));

                    // Only the model type is remapped here; the item kind and item type numbers
                    // stay as parsed.
                    a.m_nModelTypeNum = AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getMappedMethodExtensionTypeNum(5, i);
                    m_alAssigns.add(a);
                }
            }
            else if(qName.equals("Sym")) {
                if(!m_bFilterData) {
                    b = true;
                }

                if(!b) {
                    AAssignModelToSymbol symbolModel = new AAssignModelToSymbol();
                    int mtn = AHelper.parseInt(attributes.getValue("mtn"));
                    int sn  = AHelper.parseInt(attributes.getValue("sn"));
                    int mappedMTN = AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getMappedMethodExtensionTypeNum(5, mtn);
                    // Symbol numbers are remapped with category 1, unlike the model type's
                    // category 5.
                    int mappedSN = AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getMappedMethodExtensionTypeNum(1, sn);
                    symbolModel.m_nModelTypeNum = mappedMTN;
                    symbolModel.m_lSymbolNum = mappedSN;
                    symbolModel.m_nOrderNum = AHelper.parseInt(attributes.getValue("order"));
                    m_alSymbols.add(symbolModel);
                }
            }
            else if(qName.equals("Cxn")) {
                if(!m_bFilterData) {
                    b = true;
                }

                if(!b) {
                    ACxn cxn = new ACxn();
                    cxn.m_nCxnBaseType = AHelper.parseInt(attributes.getValue("cbtn"));
                    int mtn = AHelper.parseInt(attributes.getValue("mtn"));
                    cxn.m_nModelType = AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getMappedMethodExtensionTypeNum(5, mtn);
                    int ssn = AHelper.parseInt(attributes.getValue("ssn"));
                    // Source and destination symbols are remapped with the same category as in the
                    // Sym branch.
                    cxn.m_lSrcSymbolNum = AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getMappedMethodExtensionTypeNum(1, ssn);
                    int dsn = AHelper.parseInt(attributes.getValue("dsn"));
                    cxn.m_lDestSymbolNum = AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getMappedMethodExtensionTypeNum(1, dsn);
                    cxn.m_nOrderNum = AHelper.parseInt(attributes.getValue("order"));
                    m_alConnections.add(cxn);
                }
            }
            else if(qName.equals("Attr")) {
                if(!m_bFilterData) {
                    b = true;
                }

                if(!b) {
                    AAttr attribute = new AAttr();
                    attribute.m_nItemKind = AHelper.parseInt(attributes.getValue("ikn"));
                    int itn = AHelper.parseInt(attributes.getValue("itn"));
                    // The mapping category comes from convertItemKind, so an item kind outside its
                    // three cases is mapped with category 0.
                    attribute.m_nItemTypeNum = AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getMappedMethodExtensionTypeNum(
                            convertItemKind(attribute.m_nItemKind), itn);
                    int atn = AHelper.parseInt(attributes.getValue("atn"));
                    // Attribute type numbers use category 2.
                    attribute.m_nAttrTypeNum = AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getMappedMethodExtensionTypeNum(2, atn);
                    attribute.m_nOrdernum = AHelper.parseInt(attributes.getValue("order"));
                    // The validity check runs after all the mapping calls, so an element that is
                    // then ignored still reaches the type number manager. A rejected element is
                    // only logged.
                    if(AHelper.isValidItemKindNum(attribute.m_nItemKind)) {
                        m_alAttributes.add(attribute);
                    } else {
                        ADebug.println("Ignoring '" + attribute.m_nItemKind + "'! This is no valid ItemKind!");
                    }
                }
            }
            else if(qName.equals("NCAttr")) {
                if(!m_bFilterData) {
                    b = true;
                }

                if(!b) {
                    AAttr attr = new AAttr();
                    attr.m_nItemKind = AHelper.parseInt(attributes.getValue("ikn"));
                    attr.m_nItemTypeNum = AHelper.parseInt(attributes.getValue("itn"));
                    attr.m_nAttrTypeNum = AHelper.parseInt(attributes.getValue("atn"));
                    attr.m_nOrdernum = AHelper.parseInt(attributes.getValue("order"));
                    // NCAttr entries skip the item kind validity check that Attr applies.
                    m_alNotConfAttr.add(attr);
                }
            }
        } catch (AMethodException e) {
            // Wraps any AMethodException raised in the branches above as a SAXException, keeping
            // the original as the cause, so that the parser stops with this message.
            throw new SAXException(e.getLocalizedMessage(), e);
        }
    }

    // maps an item kind to the item type kind used for the type number mapping
    private int convertItemKind(int itemKind) {
        // For example 10008 returns 6, and 10005 returns 5.
        switch (itemKind) {
        case 10005:
            return 5;
        case 10008:
            return 6;
        case 10009:
            return 4;
        }
        return 0; // no valid kind
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {}

    @Override
    public void startPrefixMapping(String prefix, String uri) {}

    @Override
    public void endPrefixMapping(String prefix) {}

    @Override
    public void startDocument() throws SAXException {}

    @Override
    public void endDocument() throws SAXException {
        // Each list is trimmed, copied into an array of exactly its size so toArray fills that
        // array in place, then dropped. An empty list gives a zero-length array rather than null.
        m_alInfos.trimToSize();
        m_Filter.m_lstInfo = new ABaseInfo[m_alInfos.size()];
        m_alInfos.toArray(m_Filter.m_lstInfo);
        m_alInfos = null;
        // Integer lists are turned into int arrays through the AHelper helper instead of toArray.
        m_Filter.m_lstModelTypes = AHelper.convertIntegerArrayList2IntArray(m_alModels);
        m_alModels = null;
        m_Filter.m_lstObjTypes = AHelper.convertIntegerArrayList2IntArray(m_alObjects);
        m_alObjects = null;
        m_Filter.m_lstCxnDefs = AHelper.convertIntegerArrayList2IntArray(m_alCxnDefs);
        m_alCxnDefs = null;
        m_alAssigns.trimToSize();
        m_Filter.m_lstAssignments = new AAssignment[m_alAssigns.size()];
        m_alAssigns.toArray(m_Filter.m_lstAssignments);
        m_alAssigns = null;
        m_alSymbols.trimToSize();
        m_Filter.m_lstModelSymbols = new AAssignModelToSymbol[m_alSymbols.size()];
        m_alSymbols.toArray(m_Filter.m_lstModelSymbols);
        m_alSymbols = null;
        m_alConnections.trimToSize();
        m_Filter.m_lstCxns = new ACxn[m_alConnections.size()];
        m_alConnections.toArray(m_Filter.m_lstCxns);
        m_alConnections = null;
        m_alAttributes.trimToSize();
        m_Filter.m_lstAttrs = new AAttr[m_alAttributes.size()];
        m_alAttributes.toArray(m_Filter.m_lstAttrs);
        m_alAttributes = null;
        m_alNotConfAttr.trimToSize();
        m_Filter.m_lstNotConfAttr = new AAttr[m_alNotConfAttr.size()];
        m_alNotConfAttr.toArray(m_Filter.m_lstNotConfAttr);
        m_alNotConfAttr = null;

        // The field is replaced by whatever object the enricher returns, called with null as its
        // second argument. This must run last, so that the enricher sees the filled arrays.
        m_Filter = AMatrixFilterEnricher.getInstance().getEnrichedFilter(m_Filter, null);
    }

    /**
     * Character data is ignored, so text inside any element has no effect on the filter.
     */
    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {}

    @Override
    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {}

    @Override
    public void processingInstruction(String target, String data) throws SAXException {}
    
    @Override
    public void skippedEntity(String name) {}
    
    @Override
    public void setDocumentLocator(Locator locator) {}
}
