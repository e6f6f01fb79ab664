/*
 * Parses query definitions and method-extension content from SAX events into data objects, which
 * it hands on through addReadyData. A Query element clears the pending GUID and infos, which the
 * base handler then reports through setGuid and setInfos. The following QueryData element creates
 * a query object of the named type and attaches them, and the closing Query hands that object on.
 * Type-number lists are gathered item by item into one shared buffer and copied into the query
 * field that matches the list just closed. While a user model, user attribute, attribute value or
 * symbol is open, a flag sends GUID and info callbacks to that element's collector instead, and
 * finished models, attributes and icon assignments go into one AMethodExtCollector emitted at the
 * end of the document.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AGroupQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIOQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AModelQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANestedQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AObjToModelQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AObjToObjQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AQuery;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

final class AQueryContentHandler extends ABaseContentHandler {
    
    /**
     * Query being built; reset at each Query start and replaced at QueryData, so at the end of the
     * document it holds the last query parsed.
     */
    private ABaseQuery m_Data;
    /**
     * Infos and GUID reported outside any user-definition element, held until QueryData attaches
     * them to the new query.
     */
    private ABaseInfo[] m_lstCurrentInfos;
    private IGUID m_lstCurrentGuid;
    /**
     * Shared buffer for Item values; every list end copies and clears this same buffer, so only
     * one type-number list is expected to be open at a time.
     */
    private ArrayList<Integer> m_lstDummy;
    
    /**
     * Each scope flag is set at the start of its list element and cleared at its end, so a list
     * end only writes to the query if its start was seen within this query.
     */
    private boolean m_bScopeAttrList;
    private boolean m_bScopeCxnList;
    private boolean m_bScopeInputList;
    private boolean m_bScopeOutputList;
    private final AMethodExtCollector m_MethodExtCollector;
    
    private AUserDefModelCollector m_ModelCollector;
    private AUserDefAttrCollector m_AttrCollector;
    private AUserDefAttrValueCollector m_AttrValueCollector;
    private AIconAttrAssignmentCollector m_IconAttrAssignmentCollector;
    private AUserDefSymbolCollector m_SymbolCollector;
        
    /**
     * Flags that route setGuid and setInfos to the open user-definition collector; each is set at
     * its element start and cleared at its end.
     */
    private boolean m_bUserDefAttr;
    private boolean m_bUserDefAttrValue;
    private boolean m_bUserDefModel;
    private boolean m_bIsIconAttrAssignment = false;
    private boolean m_bUserDefSymbol = false;

    /**
     * Numbers from attribute lists that AUserAttr2GuidMapping.isUserAttr accepts, without
     * duplicates, in first-seen order.
     */
    private ArrayList<Integer> m_UserDefinedFreeAttribute;	
        
    AQueryContentHandler() {
        // The collector gets this handler and lives for the whole document, so user definitions
        // from every query end up in one method extension.
        m_MethodExtCollector = new AMethodExtCollector(this);
        m_bUserDefModel = false;
        m_bUserDefAttr = false;
        m_bUserDefAttrValue = false;
        
        m_UserDefinedFreeAttribute = new ArrayList<Integer>();
    }

    @Override
    void setInfos(ABaseInfo[] infos) {
        // Value is tested before attribute because a Value is read while its UserAttr is still
        // open, so both flags are true and the infos belong to the value.
        if (m_bUserDefModel) {
            m_ModelCollector.addInfo(infos);
        }
        else if (m_bUserDefAttrValue) {
            m_AttrValueCollector.setInfo(infos);
        }
        else if (m_bUserDefAttr) {
            m_AttrCollector.setInfo(infos);
        }
        else if (m_bUserDefSymbol) {
            m_SymbolCollector.addInfo(infos);
        }
        else {
            m_lstCurrentInfos = infos;
        }   
    }

    @Override
    void setGuid(IGUID guid) {
        if (m_bUserDefModel) {
            m_ModelCollector.addGuid(guid);
        }
        else if (m_bUserDefAttrValue) {
            m_AttrValueCollector.setGuid(guid);
        }
        else if (m_bUserDefAttr) {
            m_AttrCollector.setGuid(guid);
        }
        else if (m_bUserDefSymbol) {
            m_SymbolCollector.addGuid(guid);
        }
        else {
            m_lstCurrentGuid = guid;
        }    
    }  
    
    @Override
    public void endElement(java.lang.String uri, java.lang.String localName, java.lang.String qName)
         throws org.xml.sax.SAXException {
            if (qName.equals("Query")) {
                // Hands the finished query on with the type code that AHelper.getCPFType derives
                // from it.
                addReadyData(m_Data, AHelper.getCPFType(m_Data));
            }
            else if (qName.equals("AttrTypeNumList")) {
                if (m_bScopeAttrList) {
                    // If m_Data is not an AQuery, the cast throws before the assignment, the
                    // exception is only logged, and the free-attribute list is not updated; the
                    // buffer and flag are reset either way.
                    try {
                        ((AQuery)m_Data).m_lstAttrTypeNums = AHelper.convertIntegerArrayList2IntArray(m_lstDummy);
                        addUserDefinedFreeAttribute(m_lstDummy);
                    } catch (Exception e) {
                        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be: ", e);
                    }
                    m_lstDummy.clear();
                    m_bScopeAttrList = false;
                }
            }
            else if (qName.equals("InputTypeNumList")) {
                if (m_bScopeInputList) {
                    try {
                        ((AIOQuery)m_Data).m_lstInputTypeNums = AHelper.convertIntegerArrayList2IntArray(m_lstDummy);
                    } catch (Exception e) {
                        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be: ", e);
                    }
                    m_lstDummy.clear();
                    m_bScopeInputList = false;
                }
            }
            else if (qName.equals("OutputTypeNumList")) {
                if (m_bScopeOutputList) {
                    try {
                        ((AQuery)m_Data).m_lstOutputTypeNums = AHelper.convertIntegerArrayList2IntArray(m_lstDummy);
                    } catch (Exception e) {
                        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be: ", e);
                    }
                    m_lstDummy.clear();
                    m_bScopeOutputList = false;
                }
            }
            else if (qName.equals("CxnTypeNumList")) {
                if (m_bScopeCxnList) {
                    try {
                        AObjToObjQuery q = (AObjToObjQuery)m_Data;
                        q.m_lstCxnTypeNums = AHelper.convertIntegerArrayList2IntArray(m_lstDummy);
                        if (q instanceof AObjToObjQuery) {
                            // An empty connection list is an error: the SAXException is logged and
                            // rethrown wrapped, which stops the parse, while other failures such
                            // as a failed cast are only logged.
                            if (q.m_lstCxnTypeNums.length == 0) {
                                throw new SAXException("At least one CxnType will be compulsory required within the Query!");
                            }
                        }
                    } catch (SAXException e) {
                        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be: ", e);
                        throw new SAXException(e);
                    } catch (Exception e) {
                        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be: ", e);
                    }
                    m_lstDummy.clear();
                    m_bScopeCxnList = false;
                }
            }
            else if (qName.equals("UserModel")) {
                // Clearing the flag sends later GUID and info callbacks back to the query.
                m_MethodExtCollector.addUserModel(m_ModelCollector.getModel());
                m_bUserDefModel = false;
            }
            else if (qName.equals("UserAttr")) {
                m_MethodExtCollector.addUserAttr(m_AttrCollector.getAttr());
                m_bUserDefAttr = false;             
            }
            else if (qName.equals("Values")) {
                // consumed here, not passed to the base handler
            }
            else if (qName.equals("Value")) {
                // The finished value is attached to the UserAttr collector that is still open.
                m_AttrCollector.addValue(m_AttrValueCollector.getAttrValue());
                m_bUserDefAttrValue = false;
            }
            else if (qName.equals("CompressedData")) {
                // The text buffered since CompressedData started through preparePCDATA is passed
                // on as the symbol's compressed data.
                m_SymbolCollector.addCompressedEmf(m_sbPCDATA.toString());
            }            
            else if (qName.equals("ArisMetaFile") || qName.equals("Icon")) {
                // Symbols and icons bypass the method extension and are handed on at once with the
                // short code 7.
                addReadyData(m_SymbolCollector.getSymbol(), (short)7);
                m_bUserDefSymbol = false;
            }
            else if (qName.equals("AttrIcons")) {
                // AttrIcons is handled here and also passed to the base handler, at both its start
                // and its end.
                m_MethodExtCollector.addIconAttrAssignment(m_IconAttrAssignmentCollector.getAssignment());
                m_bIsIconAttrAssignment = false;
                super.endElement(uri, localName, qName);
            }
            else if (qName.equals("ValueIcons")) {
                // consumed here, not passed to the base handler
            }
            else {
                super.endElement(uri, localName, qName);
            }            
    }
        
    @Override
    public void startElement(java.lang.String uri, java.lang.String localName, java.lang.String qName, org.xml.sax.Attributes attributes)  
        throws org.xml.sax.SAXException 
    {
        // QueryType picks the query class; an unlisted type leaves m_Data null from the preceding
        // Query start and raises a SAXException.
        if (qName.equals("QueryData")) {
            String type = attributes.getValue("QueryType");
            if (type.equals("NESTED")) {
                m_Data = new ANestedQuery();
            }
            else if (type.equals("MODEL")) {
                m_Data = new AModelQuery();
            }
            else if (type.equals("GROUP")) {
                m_Data = new AGroupQuery(); 
            }            
            else if (type.equals("OBJ2MODEL")) {
                m_Data = new AObjToModelQuery(); 
            }  
            else if (type.equals("OBJ2OBJ")) {
                m_Data = new AObjToObjQuery(); 
            }                       
            if (m_Data != null) {
                // The GUID and infos must have been reported before QueryData, since this is the
                // only place they are read.
                m_Data.m_Guid = m_lstCurrentGuid;
                m_Data.m_lstInfo = m_lstCurrentInfos;
                // Each new query gets a fresh buffer with all list scopes closed.
                m_lstDummy = new ArrayList<Integer>(100);
                m_bScopeAttrList = m_bScopeCxnList = m_bScopeInputList = m_bScopeOutputList = false;
            }
            else
                throw new SAXException("Unknown QueryType:'"+type+"'!");
        }
        else if (qName.equals("Query")) {
            // Clearing here ensures a QueryData of unknown type cannot reuse the previous query's
            // object, GUID or infos.
            m_Data = null;
            m_lstCurrentGuid = null;
            m_lstCurrentInfos = null;
        }
        else if (qName.equals("AttrTypeNumList")) {
            m_bScopeAttrList = true;
        }
        else if (qName.equals("CxnTypeNumList")) {
            m_bScopeCxnList = true;
        }
        else if (qName.equals("InputTypeNumList")) {
            m_bScopeInputList = true;
        }
        else if (qName.equals("OutputTypeNumList")) {
            m_bScopeOutputList = true;
        }
        else if (qName.equals("Item")) {
            // An Item without Value is skipped; otherwise its parsed number is appended to the
            // buffer of the open list.
            String sNum = attributes.getValue("Value");
            if (sNum != null) {
                m_lstDummy.add(AHelper.parseInt(sNum));
            }
        } 
        else if (qName.equals("ItemKind")) {
            // A missing Src or Dest defaults to 0; if the query is not an AQuery, both values are
            // dropped and the cast failure is logged.
            String sNumSrc = attributes.getValue("Src");
            int src = 0;
            if (sNumSrc != null) {
                src = AHelper.parseInt(sNumSrc);
            }
            String sNumDest = attributes.getValue("Dest");
            int dest = 0;
            if (sNumDest != null) {
                dest = AHelper.parseInt(sNumDest);
            }
            try {
                AQuery q = ((AQuery)m_Data);
                q.m_nDestItemKindNum = dest;
                q.m_nSrcItemKindNum = src;
            } catch (Exception e) {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be: ", e);
            }
            
        }
        else if (qName.equals("FirstQueryId")) {
            // The GUID string is turned into an IGUID by the runtime's GUID factory; a failure in
            // creation or in the cast to ANestedQuery is logged and the field is left unchanged.
            String s = attributes.getValue("Guid");
            if (s != null) {
                try {
                    ((ANestedQuery)m_Data).m_guidFirstQuery = 
                        AServerRuntime.theInstance().getGUIDFactory().createGUID(s);
                } catch (Exception e) {
                    Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be: ", e);
                }
            }  
        }
        else if (qName.equals("SecondQueryId")) {
            String s = attributes.getValue("Guid");
            if (s != null) {
                try {
                    ((ANestedQuery)m_Data).m_guidSecondQuery = 
                        AServerRuntime.theInstance().getGUIDFactory().createGUID(s);
                } catch (Exception e) {
                    Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be: ", e);
                }
            }  
        }
        else if (qName.equals("ObjToModel")) {
            // Connection is stored on an AObjToModelQuery here and on an AModelQuery for
            // ModelToObj; parse or cast failures are only logged.
            String s = attributes.getValue("Connection");
            if (s != null) {
                try {
                    ((AObjToModelQuery)m_Data).m_nConnectionType = AHelper.parseInt(s);
                } catch (Exception e) {
                    Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be: ", e);
                }
            }  
        }
        else if (qName.equals("ModelToObj")) {
            String s = attributes.getValue("Connection");
            if (s != null) {
                try {
                    ((AModelQuery)m_Data).m_nConnectionType = AHelper.parseInt(s);
                } catch (Exception e) {
                    Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be: ", e);
                }
            }  
        }  
        else if (qName.equals("UserModel")) {
            // A fresh collector is made per UserModel, and its reference model type number is read
            // from the element's attributes before routing switches to it.
            m_ModelCollector = new AUserDefModelCollector(this);
            m_ModelCollector.addRefModelTypeNum(attributes);
            m_bUserDefModel = true;
        }
        else if (qName.equals("UserAttr")) {
            // Reads the reference, new and group type numbers and the maximum value index from
            // this element's attributes.
            m_AttrCollector = new AUserDefAttrCollector(this);
            m_AttrCollector.setRefAttrTypeNum(attributes);
            m_AttrCollector.setNewAttrTypeNum(attributes);
            m_AttrCollector.setAttrGroupTypeNum(attributes);
            m_AttrCollector.setMaxValueIndex(attributes);
            m_bUserDefAttr = true;           
        }
        else if (qName.equals("Values")) {
            // consumed here, not passed to the base handler
        }
        else if (qName.equals("Value")) {
            // A value collector is made per Value element and takes its order and type numbers
            // from that element's attributes.
            m_AttrValueCollector = new AUserDefAttrValueCollector(this);
            m_AttrValueCollector.setOrderNum(attributes);
            m_AttrValueCollector.setTypeNum(attributes);
            m_bUserDefAttrValue = true;
        }   
        else if (qName.equals("ArisMetaFile") || qName.equals("Icon")) {
            // Both element kinds share one collector; ArisMetaFile reads symbol numbers and Icon
            // reads icon numbers, and addAMF and setIsIcon receive true only for Icon.
            m_SymbolCollector = new AUserDefSymbolCollector(this);
            m_SymbolCollector.addSize(attributes);
            if (qName.equals("ArisMetaFile")) {
                m_SymbolCollector.addNewSymbolNum(attributes);
                m_SymbolCollector.addRefSymbolNum(attributes);
                m_SymbolCollector.addAMF(attributes, false);
                m_SymbolCollector.setIsIcon(false);
            }
            else if (qName.equals("Icon")) {
                m_SymbolCollector.addNewIconNum(attributes);
                m_SymbolCollector.addRefIconNum(attributes);
                m_SymbolCollector.addAMF(attributes, true);
                m_SymbolCollector.setIsIcon(true); 
            } else {
                m_SymbolCollector.addNewSymbolNum(attributes);
                m_SymbolCollector.addRefSymbolNum(attributes);
                m_SymbolCollector.addAMF(attributes, false);
                m_SymbolCollector.setIsIcon(false);
            }   
            m_bUserDefSymbol = true;
        }
        else if (qName.equals("CompressedData")) {
            // Starts buffering character data, which the CompressedData end reads from m_sbPCDATA.
            preparePCDATA();
        }
        else if (qName.equals("AttrIcons")) {
            m_IconAttrAssignmentCollector = new AIconAttrAssignmentCollector(this);
            m_IconAttrAssignmentCollector.setAttrTypeNum(attributes);
            m_bIsIconAttrAssignment = true;
            super.startElement(uri, localName, qName, attributes);
        }
        else if (qName.equals("ValueIcons")) {
            // Mappings are recorded only while an AttrIcons element is open.
            if (m_bIsIconAttrAssignment) {
                m_IconAttrAssignmentCollector.addIconAttrMapping(attributes);
            }            
            super.startElement(uri, localName, qName, attributes);
        }
        else {
            super.startElement(uri, localName, qName, attributes);
        }
    }
    
    public @Override void endDocument() throws SAXException {
        // Only the last query is checked: a group query whose attribute list never closed gets an
        // empty array instead of null.
        if (m_Data instanceof AGroupQuery) {
            if (((AGroupQuery)m_Data).m_lstAttrTypeNums == null) {
                ((AGroupQuery)m_Data).m_lstAttrTypeNums = new int[0];
            }
        }
        // getMethodExtension empties the collector's lists, and the method extension is handed on
        // here with the short code 2.
        addReadyData(m_MethodExtCollector.getMethodExtension(), (short) 2);
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<Integer> getUserDefinedFreeAttributes() {
        return m_UserDefinedFreeAttribute;
    }    
    
    private void addUserDefinedFreeAttribute(ArrayList<Integer> lst) {
		for (Integer i : lst) {
            // Keeps first-seen order without duplicates: with lst [a, a, b] and both accepted by
            // isUserAttr, only a and b are added, and neither is added again on later calls.
            if (AUserAttr2GuidMapping.isUserAttr(i) && !m_UserDefinedFreeAttribute.contains(i))
				m_UserDefinedFreeAttribute.add(i);
        }
    }    
}
