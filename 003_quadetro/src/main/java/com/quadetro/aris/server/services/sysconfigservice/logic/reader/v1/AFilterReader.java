/*
 * Builds an AFilter from a filter XML stream. init stores the target and GUID and switches
 * ARestoreHelper to its old restore merge mode. SCSFilter creates nine temporary lists and resets
 * the key. FilterData sets group, key and full-method flags and enables its children Model, Obj,
 * CxnDef, Ass, Sym, Cxn, Attr and NCAttr, each appended to its own list. Sym and Cxn entries that
 * repeat a key are skipped. endDocument turns every list into an array on the filter, releases the
 * lists and replaces m_Filter with the result of AMatrixFilterEnricher.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.reader.v1;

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
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;
import com.quadetro.aris.server.services.sysconfigservice.util.ARestoreHelper;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

public class AFilterReader implements ContentHandler, IUpdate, IFilterTags
{
  // Flag fuer das Filter Element
  private boolean m_bFilterData;
 
  /**
   * All nine lists are created at SCSFilter and set to null in endDocument; a child element read
   * before SCSFilter throws NullPointerException.
   */
  private ArrayList<AAttr> m_alNotConfAttr = null; // Nicht Konfigurierbare Attribute
  private ArrayList<AAssignment> m_alAssigns = null;
  private ArrayList<Integer> m_alObjects = null;
  private ArrayList<Integer> m_alModels = null;
  private ArrayList<Integer> m_alCxnDefs = null;
  private ArrayList<AAssignModelToSymbol> m_alSymbols = null;
  private ArrayList<ACxn> m_alConnections = null;
  private ArrayList<AAttr> m_alAttributes = null;
  private ArrayList<ABaseInfo> m_alInfos = null;
  
  /**
   * After endDocument this holds the value returned by getEnrichedFilter.
   */
  private AFilter m_Filter;
  private IGUID m_arGuid;

  public void init(Object ro, IGUID arGuid)
  {
    m_Filter = (AFilter)ro;
    m_arGuid = arGuid;
    // Called on every init, before any element is read.
    ARestoreHelper.setOldRestoreMerge(true);
  }

  //Startflag 
  public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException
  {
//  <SCSFilter>
    if(name.equals("SCSFilter"))
    {
      m_Filter.m_Guid = m_arGuid;
      // Reset so a FilterData without a Key attribute leaves "" rather than a key from an earlier
      // document.
      m_Filter.m_sKey = "";
      
      m_alInfos = new ArrayList<ABaseInfo>();
      m_alAssigns = new ArrayList<AAssignment>();
      m_alConnections = new ArrayList<ACxn>(100);
      m_alModels = new ArrayList<Integer>();
      m_alCxnDefs = new ArrayList<Integer>();
      m_alObjects = new ArrayList<Integer>(30);
      m_alSymbols = new ArrayList<AAssignModelToSymbol>(50);
      m_alAttributes = new ArrayList<AAttr>(100);
      m_alNotConfAttr = new ArrayList<AAttr>();
    }

//  <Info>
    else if(name.equals("Info"))
    {
      ABaseInfo info = new ABaseInfo();
      info.m_nLocaleId = AHelper.parseInt(attributes.getValue("LocaleId"));
      info.m_sName = attributes.getValue("Name");
      info.m_sDesc = AHelper._normalize(attributes.getValue("Desc"));
      m_alInfos.add(info);
    }
//  <FilterData>
    else if(name.equals("FilterData"))
    {
      String value = attributes.getValue("Group");
      if(null != value)
      m_Filter.m_shGroupId = Short.parseShort(value);
      
      value = attributes.getValue("Key");
      if(null != value)
      m_Filter.m_sKey = value;
      
      // Set once and not reset in this class, so every later child element is accepted.
      m_bFilterData = true;

      value = attributes.getValue("IsFM");
      if(null!=value)
        m_Filter.m_bIsFullMethod = value.equalsIgnoreCase("true")? true:false;
    }
//  <Model>
    if(name.equals("Model"))
    {
      // This starts a new if-chain, but the element names are distinct, so no element is handled
      // twice.
      if(m_bFilterData)
      {
        int iModelTypeNum = AHelper.parseInt(attributes.getValue("mtn"));
        m_alModels.add(Integer.valueOf(iModelTypeNum));
      }
    }

//  <Obj>
    else if(name.equals("Obj"))
    {
      if(m_bFilterData)
      {
        int iObjTypeNum = AHelper.parseInt(attributes.getValue("otn"));
        m_alObjects.add(Integer.valueOf(iObjTypeNum));
      }
    }

//  <CxnDef>
    else if(name.equals("CxnDef"))
    {
      if(m_bFilterData)
      {
        int iCxnDef = AHelper.parseInt(attributes.getValue("cbtn"));
        m_alCxnDefs.add(Integer.valueOf(iCxnDef));
      }
    }
     
//  <Ass>
    else if(name.equals("Ass"))
    {
      if(m_bFilterData)
      {
        AAssignment assignment = new AAssignment();
        // A nonzero otn fixes the item kind to 10009 and uses otn as item type. Example: otn="5"
        // gives kind 10009, type 5; otherwise ikn and itn are used.
        if(AHelper.parseInt(attributes.getValue("otn"))!=0)
        {
          assignment.m_nItemKindNum = 10009;
          assignment.m_nItemTypeNum = AHelper.parseInt(attributes.getValue("otn"));
        }
        else
        {
          assignment.m_nItemKindNum = AHelper.parseInt(attributes.getValue("ikn"));
          assignment.m_nItemTypeNum = AHelper.parseInt(attributes.getValue("itn"));
        }
        assignment.m_nModelTypeNum = AHelper.parseInt(attributes.getValue("mtn"));
        m_alAssigns.add(assignment);
      }
    }

//  <Sym>
    else if(name.equals("Sym"))
    {
      if(m_bFilterData)
      {
        AAssignModelToSymbol symbol = new AAssignModelToSymbol();
        symbol.m_nModelTypeNum = AHelper.parseInt(attributes.getValue("mtn"));
        symbol.m_lSymbolNum = AHelper.parseInt(attributes.getValue("sn"));
        symbol.m_nOrderNum = AHelper.parseInt(attributes.getValue("order"));
  
        // Duplicates are judged by model type and symbol number only. Example: (mtn 1, sn 100,
        // order 2) after (1, 100, 1) is dropped; the first order wins.
        if(!this.isSymbolAlreadyAssignedToModel(symbol))
          m_alSymbols.add(symbol);
      }
    }

//  <Cxn>
    else if(name.equals("Cxn"))
    {
      if(m_bFilterData)
      {
        ACxn cxn = new ACxn();
        cxn.m_nCxnBaseType = AHelper.parseInt(attributes.getValue("cbtn"));
        cxn.m_nModelType = AHelper.parseInt(attributes.getValue("mtn"));
        cxn.m_lSrcSymbolNum = AHelper.parseInt(attributes.getValue("ssn"));
        cxn.m_lDestSymbolNum = AHelper.parseInt(attributes.getValue("dsn"));
        cxn.m_nOrderNum = AHelper.parseInt(attributes.getValue("order"));
        // Duplicates are judged by model type, base type, source and destination symbol; a
        // differing order number does not make a new entry.
        if(!isCxnOccAlreadyInList(cxn))
          m_alConnections.add(cxn);
      }
    }

//  <Attr>
    else if(name.equals("Attr"))
    {
      if(m_bFilterData)
      {
        AAttr a = new AAttr();
        a.m_nItemKind = AHelper.parseInt(attributes.getValue("ikn"));
        a.m_nItemTypeNum = AHelper.parseInt(attributes.getValue("itn"));
        a.m_nAttrTypeNum = AHelper.parseInt(attributes.getValue("atn"));
        a.m_nOrdernum = AHelper.parseInt(attributes.getValue("order"));
        // Attr entries with an invalid item kind are dropped with a debug line; NCAttr below has
        // no such check.
        if(AHelper.isValidItemKindNum(a.m_nItemKind))
          m_alAttributes.add(a);
        else
          ADebug.println("Ignoring '"+a.m_nItemKind+"'! This is no valid ItemKind!");
      }
    }

//  <NCAttr>
    else if(name.equals("NCAttr"))
    {
      if(m_bFilterData)
      {
        AAttr nca = new AAttr();
        nca.m_nItemKind = AHelper.parseInt(attributes.getValue("ikn"));
        nca.m_nItemTypeNum = AHelper.parseInt(attributes.getValue("itn"));
        nca.m_nAttrTypeNum = AHelper.parseInt(attributes.getValue("atn"));
        nca.m_nOrdernum = AHelper.parseInt(attributes.getValue("order"));
        m_alNotConfAttr.add(nca);
      }
    }
  }

  //Letztendlich wird der Filter erzeugt
  public void endDocument() throws SAXException
  {
    //Info
    m_alInfos.trimToSize();
    m_Filter.m_lstInfo = new ABaseInfo[m_alInfos.size()];
    // The array is sized exactly, so toArray fills it in place.
    m_alInfos.toArray(m_Filter.m_lstInfo);
    m_alInfos = null;

    //Models
    m_Filter.m_lstModelTypes = AHelper.convertIntegerArrayList2IntArray(m_alModels);
    // Each list is set to null after conversion, so a second endDocument without a new SCSFilter
    // throws NullPointerException.
    m_alModels = null;

    //Objects
    m_Filter.m_lstObjTypes = AHelper.convertIntegerArrayList2IntArray(m_alObjects);
    m_alObjects = null;

    //CxnDef
    m_Filter.m_lstCxnDefs = AHelper.convertIntegerArrayList2IntArray(m_alCxnDefs);
    m_alCxnDefs = null;

    //Assignments
    m_alAssigns.trimToSize();
    m_Filter.m_lstAssignments = new AAssignment[m_alAssigns.size()];
    m_alAssigns.toArray(m_Filter.m_lstAssignments);
    m_alAssigns = null;

    //Symbols
    m_alSymbols.trimToSize();
    m_Filter.m_lstModelSymbols = new AAssignModelToSymbol[m_alSymbols.size()];
    m_alSymbols.toArray(m_Filter.m_lstModelSymbols);
    m_alSymbols = null;

    //Connections
    m_alConnections.trimToSize();
    m_Filter.m_lstCxns = new ACxn[m_alConnections.size()];
    m_alConnections.toArray(m_Filter.m_lstCxns);
    m_alConnections = null;

    //Attributes
    m_alAttributes.trimToSize();
    m_Filter.m_lstAttrs = new AAttr[m_alAttributes.size()];
    m_alAttributes.toArray(m_Filter.m_lstAttrs);
    m_alAttributes = null;

    //Nicht Konfigurierbare Attribute
    m_alNotConfAttr.trimToSize();
    m_Filter.m_lstNotConfAttr = new AAttr[m_alNotConfAttr.size()];
    m_alNotConfAttr.toArray(m_Filter.m_lstNotConfAttr);
    // Last list released; next the filter goes to the enricher with null as second argument, and
    // m_Filter takes its result.
    m_alNotConfAttr = null;
    
    // Filter mit dem Matrixfilter Enricher anreichern
    m_Filter = AMatrixFilterEnricher.getInstance().getEnrichedFilter(m_Filter, null);
  }

  //Methode, um zu pruefen, ob Assignment ModelType <-> Symbol schon in der Liste ist
  private boolean isSymbolAlreadyAssignedToModel(AAssignModelToSymbol symbol)
  {
    // Linear scan of the symbols kept so far, so n Sym elements cost about n²/2 comparisons.
    boolean bAlreadyInList=false;

    //Zuordnung AAssignModelToSymbol durchlaufen
    for(AAssignModelToSymbol current : m_alSymbols)
    {
      if(    current.m_nModelTypeNum==symbol.m_nModelTypeNum
          && current.m_lSymbolNum==symbol.m_lSymbolNum)
      {
        bAlreadyInList = true;
        break;
      }
    }
    return bAlreadyInList;
  }

  //Hilfsmethode um zu pruefen, ob eine Cxn schon in der Liste ist.
  private boolean isCxnOccAlreadyInList(ACxn cxn)
  {
    boolean bAlreadyInList = false;

    // Same linear scan as for symbols, comparing four fields and ignoring the order number.
    for(ACxn current : m_alConnections)
    {
      if(    cxn.m_nModelType == current.m_nModelType
          && cxn.m_nCxnBaseType == current.m_nCxnBaseType
          && cxn.m_lSrcSymbolNum == current.m_lSrcSymbolNum
          && cxn.m_lDestSymbolNum == current.m_lDestSymbolNum
          )
      {
        bAlreadyInList = true;
        break;
      }
    }
    return bAlreadyInList;
  }

  //Methoden der ContentHandler-Schnittstelle.
  public void startPrefixMapping(String prefix, String uri){}
  /**
   * Character data is ignored; everything is read from attributes.
   */
  public void characters(char[] ch, int start, int length) throws SAXException{}
  public void endElement(String uri, String localName, String name)throws SAXException{}
  public void startDocument() throws SAXException{}
  public void setDocumentLocator(Locator locator){}
  public void endPrefixMapping(String prefix){}
  public void processingInstruction(String target, String data)throws SAXException{}
  public void ignorableWhitespace(char[] ch, int start, int length)throws SAXException{}
  public void skippedEntity(String name){}
}
