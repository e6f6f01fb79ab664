/*
 * SAX content handler that builds an AFilter from a filter document. init stores the target and
 * its GUID and turns on the old restore merge in ARestoreHelper. The CPSFilter element creates the
 * filter when none was given and creates every working list, so it must come first. Info elements
 * add language entries, and FilterData sets group, key and full-method flag and opens the gate for
 * Model, Obj, Ass, Sym, Cxn, Attr and NCAttr elements. These append to the lists, with duplicate
 * symbols and connections dropped. endDocument copies each list into an array on the filter, drops
 * the lists and replaces the filter reference with the result of AMatrixFilterEnricher.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.reader.v0;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.logic.AMatrixFilterEnricher;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAssignModelToSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACxn;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFilter;
import com.quadetro.aris.server.services.sysconfigservice.logic.reader.IUpdate;
import com.quadetro.arismethod.contenthelper.ADeleteTable;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;
import com.quadetro.aris.server.services.sysconfigservice.util.ARestoreHelper;

import java.util.ArrayList;
import java.util.Iterator;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

public final class AFilterReader implements ContentHandler, ITags, IUpdate {

  private AFilter m_Filter;
  private IGUID m_arGuid;

  /**
   * These lists exist only between the CPSFilter start and endDocument, which sets each of them to
   * null.
   */
  private ArrayList<AAttr> m_alNotConfAttr = null;
  private ArrayList<AAssignment> m_alAssigns = null;
  private ArrayList<Integer> m_alObjects = null;
  private ArrayList<Integer> m_alModels = null;
  private ArrayList<AAssignModelToSymbol> m_alSymbols = null;
  private ArrayList<ACxn> m_alConnections = null;
  private ArrayList<AAttr> m_alAttributes = null;
  private ArrayList<ABaseInfo> m_alInfos = null;
  private ArrayList<Integer> m_alCxnDefs = null;

  /**
   * Set at FilterData and never reset here, so content elements count only after the first
   * FilterData element.
   */
  private boolean m_bFilterData;

  public void init(Object obj, IGUID guid) {
    m_Filter = (AFilter) obj;
    m_arGuid = guid;
    // The old restore merge is switched on through a static call at every init; nothing in this
    // class switches it off.
    ARestoreHelper.setOldRestoreMerge(true);
  }

  /**
   * element start eg. &lt;element&gt;
   * @see org.xml.sax.ContentHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
   */
  public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
    if (qName.equals("CPSFilter")) {

      if (null == m_Filter) {
        m_Filter = new AFilter();
      }

      m_Filter.m_Guid = m_arGuid;
      // The key defaults to an empty string, so it is non-null even when FilterData has no Key
      // attribute.
      m_Filter.m_sKey = "";

      m_alInfos = new ArrayList<ABaseInfo>();

      m_alAssigns = new ArrayList<AAssignment>();
      m_alConnections = new ArrayList<ACxn>(100);
      m_alModels = new ArrayList<Integer>();
      m_alObjects = new ArrayList<Integer>(30);
      m_alSymbols = new ArrayList<AAssignModelToSymbol>(50);
      m_alAttributes = new ArrayList<AAttr>(100);
      m_alNotConfAttr = new ArrayList<AAttr>();
      m_alCxnDefs = new ArrayList<Integer>(20);
    }
    else if (qName.equals("Info")) {
      // languages
      ABaseInfo nls = new ABaseInfo();
      nls.m_nLocaleId = AHelper.parseInt(attributes.getValue("LocalId"));
      nls.m_sName = attributes.getValue("Name");
      nls.m_sDesc = AHelper._normalize(attributes.getValue("Desc"));
      m_alInfos.add(nls);
    }
    else if (qName.equals("FilterData")) {

      String strGroup = attributes.getValue("Group");
      // Short.parseShort throws NumberFormatException for a non-numeric value or one outside
      // -32768..32767; a missing attribute leaves the group as it was.
      if (strGroup != null)
        m_Filter.m_shGroupId = Short.parseShort(strGroup);

      String strKey = attributes.getValue("Key");
      if (strKey != null)
        m_Filter.m_sKey = strKey;
      
      m_bFilterData = true;

      String strIsFullMethodValue = attributes.getValue("IsFM");
      // "true" in any letter case gives true and every other value false; a missing attribute
      // leaves the flag unchanged.
      if (strIsFullMethodValue != null)
        m_Filter.m_bIsFullMethod = strIsFullMethodValue.equalsIgnoreCase("true");

    }
    
    // A new if chain starts here; FilterData matches none of its names, so no element is handled
    // by both chains.
    if (qName.equals("Model")) {
      if (m_bFilterData) {
        m_alModels.add( AHelper.parseInt(attributes.getValue("mtn")));
      }
    }
    else if (qName.equals("Obj")) {
      if (m_bFilterData) {
        m_alObjects.add( AHelper.parseInt(attributes.getValue("otn")));
      }
    }
    else if (qName.equals("Ass")) {
      if (m_bFilterData) {
        AAssignment ass = new AAssignment();
        // Every assignment gets item kind 10009; only the object type and model type come from the
        // element.
        ass.m_nItemKindNum = 10009;
        ass.m_nItemTypeNum = AHelper.parseInt(attributes.getValue("otn"));
        int nModelType10 = AHelper.parseInt(attributes.getValue("mtn"));
        ass.m_nModelTypeNum = nModelType10;
        m_alAssigns.add(ass);
      }
    }
    else if (qName.equals("Sym")) {
      if (m_bFilterData) {
        AAssignModelToSymbol smodel = new AAssignModelToSymbol();
        smodel.m_nModelTypeNum = AHelper.parseInt(attributes.getValue("mtn"));
        smodel.m_lSymbolNum = AHelper.parseInt(attributes.getValue("sn"));
        smodel.m_nOrderNum = AHelper.parseInt(attributes.getValue("order"));
        // Duplicates are judged by model type and symbol number, ignoring order, and the first one
        // wins. Sym mtn=1 sn=5 order=1 followed by mtn=1 sn=5 order=2 keeps only order 1.
        if (!isSymbolAlreadyAssignedToModel(smodel)) {
          m_alSymbols.add(smodel);
        }
      }
    }
    else if (qName.equals("Cxn")) {
      if (m_bFilterData) {
        ACxn cxn = new ACxn();
        cxn.m_nCxnBaseType = AHelper.parseInt(attributes.getValue("ctn"));
        cxn.m_nModelType = AHelper.parseInt(attributes.getValue("mtn"));
        cxn.m_lSrcSymbolNum = AHelper.parseInt(attributes.getValue("ssn"));
        cxn.m_lDestSymbolNum = AHelper.parseInt(attributes.getValue("dsn"));
        cxn.m_nOrderNum = AHelper.parseInt(attributes.getValue("order"));
        // A connection is a duplicate when model type, base type, source and destination symbol
        // all match; order is ignored. The base type goes to the definition list only with a new
        // connection, so the same ctn in two model types, such as 3 in mtn 1 and in mtn 2, appears
        // there twice.
        if (!isCxnOccAlreadyInList(cxn)) {
          m_alConnections.add(cxn);
          m_alCxnDefs.add(cxn.m_nCxnBaseType );
        }
      }
    }
    else if (qName.equals("Attr")) {
      if (m_bFilterData) {
        AAttr attr = new AAttr();
        attr.m_nItemKind = AHelper.parseInt(attributes.getValue("ikn"));
        attr.m_nItemTypeNum = AHelper.parseInt(attributes.getValue("itn"));
        int nAttrTypeNum = AHelper.parseInt(attributes.getValue("atn"));
        // The attribute type read from atn is replaced by its ADeleteTable mapping, and any change
        // is logged through ADebug.
        attr.m_nAttrTypeNum = ADeleteTable.getAttrTypeTbl(nAttrTypeNum);
        if (attr.m_nAttrTypeNum != nAttrTypeNum) {
          ADebug.println("Changed attribut '" + nAttrTypeNum + "' to '" + attr.m_nAttrTypeNum + "'!");
        }
        attr.m_nOrdernum = AHelper.parseInt(attributes.getValue("order"));
        // Attributes whose item kind isValidItemKindNum rejects are logged and dropped.
        if (AHelper.isValidItemKindNum(attr.m_nItemKind)) {
          m_alAttributes.add(attr);
        }
        else {
          ADebug.println("Ignoring '" + attr.m_nItemKind + "'! This is no valid ItemKind!");
        }
      }
    }
    else if (qName.equals("NCAttr")) {
      if (m_bFilterData) {
        AAttr attr = new AAttr();
        attr.m_nItemKind = AHelper.parseInt(attributes.getValue("ikn"));
        attr.m_nItemTypeNum = AHelper.parseInt(attributes.getValue("itn"));
        int nAttrTypeTbl = AHelper.parseInt(attributes.getValue("atn"));
        // Not-configurable attributes get the same type mapping as Attr but no item kind check,
        // and go to their own list.
        attr.m_nAttrTypeNum = ADeleteTable.getAttrTypeTbl(nAttrTypeTbl);
        if (attr.m_nAttrTypeNum != nAttrTypeTbl) {
          ADebug.println("Changed attribut '" + nAttrTypeTbl + "' to '" + attr.m_nAttrTypeNum + "'!");
        }
        attr.m_nOrdernum = AHelper.parseInt(attributes.getValue("order"));
        m_alNotConfAttr.add(attr);
      }

    }
  }

  /**
   * @see org.xml.sax.ContentHandler#endElement(java.lang.String, java.lang.String, java.lang.String)
   */
  public void endElement(String uri, String localName, String qName) throws SAXException {
  }

  /**
   * characterdata of an element
   * @see org.xml.sax.ContentHandler#characters(char[], int, int)
   */
  public void characters(char[] ch, int start, int length) throws SAXException {
  }

  /**
   * @see org.xml.sax.ContentHandler#startDocument()
   */
  public void startDocument() throws SAXException {
  }

  /**
   * @see org.xml.sax.ContentHandler#startPrefixMapping(java.lang.String, java.lang.String)
   */
  public void startPrefixMapping(String prefix, String uri) {
  }

  /**
   * @see org.xml.sax.ContentHandler#endPrefixMapping(java.lang.String)
   */
  public void endPrefixMapping(String prefix) {
  }

  /**
   * @see org.xml.sax.ContentHandler#ignorableWhitespace(char[], int, int)
   */
  public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
  }

  /**
   * @see org.xml.sax.ContentHandler#processingInstruction(java.lang.String, java.lang.String)
   */
  public void processingInstruction(String target, String data) throws SAXException {
  }

  /**
   * @see org.xml.sax.ContentHandler#setDocumentLocator(org.xml.sax.Locator)
   */
  public void setDocumentLocator(Locator locator) {
  }

  /**
   * @see org.xml.sax.ContentHandler#skippedEntity(java.lang.String)
   */
  public void skippedEntity(String name) {
  }

  /**
   * Relies on the lists created at CPSFilter; each is converted, assigned to its filter field and
   * set to null.
   */
  public void endDocument() throws SAXException {

    // Write Information
    m_alInfos.trimToSize();
    // Object arrays are sized exactly and filled with toArray; integer lists go through
    // AHelper.convertIntegerArrayList2IntArray instead.
    m_Filter.m_lstInfo = new ABaseInfo[m_alInfos.size()];
    m_alInfos.toArray(m_Filter.m_lstInfo);
    m_alInfos = null;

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

    // The field is replaced by what getEnrichedFilter returns, which is called with null as its
    // second argument.
    m_Filter = AMatrixFilterEnricher.getInstance().getEnrichedFilter(m_Filter, null);
  }

  /**
   * Linear scan over the symbols kept so far, so reading n Sym elements costs up to n*n
   * comparisons.
   */
  private boolean isSymbolAlreadyAssignedToModel(AAssignModelToSymbol item) {
    for (Iterator<AAssignModelToSymbol> it = m_alSymbols.iterator(); it.hasNext();) {
      AAssignModelToSymbol item2 = it.next();
      if (item2.m_nModelTypeNum == item.m_nModelTypeNum  && item2.m_lSymbolNum == item.m_lSymbolNum)
        return true;
    }
    return false;
  }

  /**
   * Linear scan over the connections kept so far, comparing the same four fields used for
   * duplicates.
   */
  private boolean isCxnOccAlreadyInList(ACxn item) {
    for (Iterator<ACxn> it = m_alConnections.iterator(); it.hasNext();) {
      ACxn item2 = it.next();
      if (item.m_nModelType == item2.m_nModelType && item.m_nCxnBaseType == item2.m_nCxnBaseType
              && item.m_lSrcSymbolNum == item2.m_lSrcSymbolNum && item.m_lDestSymbolNum == item2.m_lDestSymbolNum)
        return true;
    }
    return false;
  }

}
