/*
 * Turns relation definition (extended connection) elements into records and stores them, with
 * their attribute records, in a content map keyed by source, target, type, unique style and global
 * ID. A stack of open XML elements lets startRelationDef find the innermost enclosing object,
 * connection or extended connection definition, whose ID attribute becomes the record's source. At
 * most one record is current in m_Record; GUID ends set its global ID and endRelationDef stores it
 * and clears it. Unlike the plain connection context there is no sync barrier, so storing never
 * waits for a processor. endAML discards the stack, so it must be the last event.
 */
package com.quadetro.aris.server.bl.logic.aml.reader;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.EnumCxnBaseUniqueStyle;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.AMLObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.CxnDefObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.GUIDObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.GroupObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IRelationDefListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IXMLData;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.ObjDefObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.XMLObject;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AExtCxnDefRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.util.IItemKind;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARelationDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.ACxnDefKey;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationDefRec;
import com.quadetro.aris.server.method.IMethodInstance;

import java.util.Map;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The local context for relation definitions (extended connections).
 * 
 * 
 */
final class AExtCxnDefContextData
    extends AAttrDefObjectContextData
    implements CxnDefObjectListener, ObjDefObjectListener, GUIDObjectListener, GroupObjectListener,
    IRelationDefListener, AMLObjectListener {

  /**
   * The content map
   */
  private final IContentMap                             m_mapCxnDefContent;
  /**
   * The locales that are supported by connected client and therefore by the
   * method.
   */
  private final Map                               m_mapLocales2IODs;
  /**
   * The stack of XML objects
   */
  private Stack<IXMLData> m_stackXMLObjects              = null;
  /**
   * The current record
   */
  private IRelationDefRec                                     m_Record                           = null;
  /**
   * The global structure
   */
  private final IGlobals                                 m_Globals;

  /**
   * No argument is checked for null; a_Globals is dereferenced at once for the base class's
   * attribute collector.
   */
  public AExtCxnDefContextData(Map a_mapLocales2IODs, IContentMap a_mapCxnDefContent, IGlobals a_Globals) {
    super(a_Globals.getMethodFiler());
    m_mapCxnDefContent = a_mapCxnDefContent;
    m_mapLocales2IODs = a_mapLocales2IODs;
    m_stackXMLObjects = new Stack<IXMLData>();
    m_Globals = a_Globals;
  }

  public void startAML(IXMLData a_XMLData) {
  }

  public void endAML(IXMLData a_XMLData) {
    m_stackXMLObjects.clear();
    m_stackXMLObjects = null;
  }

  public void startGUID(IXMLData a_XMLData) {
  }

  public void endGUID(IXMLData a_XMLData) {
    // GUIDs seen while no relation record is current are ignored, including those of the enclosing
    // definitions.
    if (m_Record != null) {
      IGUID guid = m_Globals.getRecordFactory().createGUID(a_XMLData);
      m_Record.setGlobalID(guid);
    }
  }

  public void startCxnDef(IXMLData a_XMLData) {
    // Connection definitions only feed the stack here, so a relation nested inside one can use its
    // "CxnDef.ID" as source.
    m_stackXMLObjects.push(a_XMLData);
  }

  public void endCxnDef(IXMLData a_XMLData) {
    m_stackXMLObjects.pop();
  }
  
  @Override
  public void startRelationDef(IXMLData xmldata) throws AMLImportException {
    XMLObject xmlObject = null;
    // find the innermost enclosing object (14), connection (15) or extended connection (32) definition
    for (int i = m_stackXMLObjects.size(); i > 0; i--) {
      Object obj = m_stackXMLObjects.elementAt(i - 1);
      // With the stack [objDef, cxnDef], i = 2 finds tag id 15 first, so the connection rather
      // than the object becomes the source.
      if ((obj instanceof IXMLData) && ((((IXMLData) obj).getId()).shortValue() == 
          14 || (((IXMLData) obj).getId()).shortValue() == 
            15||(((IXMLData) obj).getId()).shortValue() == 
              32)) {
        xmlObject = (XMLObject) obj;
        break;
      }
    }
    // A relation with no enclosing definition of these kinds produces no record and is skipped.
    if (xmlObject != null) {
      IOID objDefID = null;
      // The loop only picks tag ids 14, 15 or 32, so exactly one of these three tests sets
      // objDefID, each reading the ID attribute for that element kind.
      if((xmlObject.getId()).shortValue()== 14 ) {
        objDefID = m_Globals.getIOIDFactory().get(xmlObject.getAttribute("ObjDef.ID"));
      }
      if((xmlObject.getId()).shortValue()== 15 ) {
        objDefID = m_Globals.getIOIDFactory().get(xmlObject.getAttribute("CxnDef.ID"));
      }
      if((xmlObject.getId()).shortValue()== 32 ) {
        objDefID = m_Globals.getIOIDFactory().get(xmlObject.getAttribute("ExtCxnDef.ID"));
      }
      IRelationDefRec cxnDef = m_Globals.getRecordFactory().createExtCxnDefRecord(objDefID, xmldata, m_Globals.getObjDefTypeMap());
      // A record is kept only if the factory returns one and the method filer does not filter its
      // ID; only then is it pushed as the current attribute item.
      if (!(cxnDef == null)) {
        if (!m_Globals.getMethodFiler().isFiltered(AArisDatatypeExtension.getArisRecord(cxnDef).getID())) {
          m_Record = cxnDef;
          pushItem((IItemKind) m_Record);
        }
      }
    }
    // The element is pushed whether or not a record was kept, so the pop in endRelationDef always
    // matches this push.
    m_stackXMLObjects.push(xmldata);
    
  }

  @Override
  public void endRelationDef(IXMLData xmldata) {
    m_stackXMLObjects.pop();
    popItem();
    // m_Record is null when startRelationDef kept no record, and then nothing is stored.
    if (m_Record != null) {
      AExtCxnDefRecord cxnDefRec = (AExtCxnDefRecord) m_Record;
      Map mapAttrs = m_Globals.getRecordFactory().createAttrDefRecords(
          cxnDefRec.getID(), cxnDefRec.getAttributes(m_Globals.getMethodFiler()),
          getMethodInstance().getIAttributeMethod(), m_mapLocales2IODs);
      ARelationDefContent content = new ARelationDefContent(cxnDefRec, new ARecordMap(mapAttrs));
      // If the connection method cannot supply the unique style, the error is logged and the key
      // is built with a null style.
      EnumCxnBaseUniqueStyle cxnDefUniqueStyle = null;
      try {
        cxnDefUniqueStyle = getMethodInstance().getIConnectionMethod().getCxnBaseUniqueStyle(cxnDefRec.getFromObjTypeNum(),
            cxnDefRec.getToObjTypeNum(), cxnDefRec.getTypeNum());
      } catch (AMethodException ex) {
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ex);
      }
      // The key uses the connectable IDs of both ends, which may be object, connection or extended
      // connection definitions, rather than object definition IDs.
      ACxnDefKey key = new ACxnDefKey(cxnDefRec.getFromConnectableID(), cxnDefRec.getFromObjTypeNum(),
          cxnDefRec.getToConnectableID(), cxnDefRec.getToObjTypeNum(), cxnDefRec.getTypeNum(),
          cxnDefUniqueStyle, cxnDefRec.getGlobalID());
      m_mapCxnDefContent.putContent(key, content);
      // Cleared so that GUIDs ending after this point are not written into the stored record.
      m_Record = null;
    }
  }

  public void startGroup(IXMLData a_XMLData) {
    // Groups are pushed only to keep the stack mirroring the nesting; their pops must stay in the
    // same order.
    m_stackXMLObjects.push(a_XMLData);
  }

  public void endGroup(IXMLData a_XMLData) throws AMLImportException {
    m_stackXMLObjects.pop();
  }

  public void startObjDef(IXMLData a_XMLData) {
    // Object definitions are pushed so that relations nested inside them can read their
    // "ObjDef.ID" attribute.
    m_stackXMLObjects.push(a_XMLData);
  }

  public void endObjDef(IXMLData a_XMLData) {
    m_stackXMLObjects.pop();
  }
  
  /**
   * Resolves the method instance through the method filer each time it is called.
   */
  protected final IMethodInstance getMethodInstance() {
    return m_Globals.getMethodFiler().getMethodInstance();
  }

}
