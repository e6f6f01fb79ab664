/*
 * Turns connection definition elements into records and stores them, with their attribute records,
 * in a content map keyed by source, target, type, unique style and global ID. A stack of open XML
 * elements (groups, object definitions, connection definitions) lets startCxnDef find the
 * enclosing object definition, whose "ObjDef.ID" attribute becomes the record's source. At most
 * one record is current in m_Record; GUID ends set its global ID and endCxnDef stores it and
 * clears it. Once the map holds as many entries as the sync barrier expects, the reader waits for
 * the processor. endAML discards the stack, so it must be the last event.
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
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IXMLData;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.ObjDefObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.XMLObject;
import com.quadetro.aris.server.bl.logic.aml.reader.records.ACxnDefRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.util.IItemKind;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ACxnDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.ACxnDefKey;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;
import com.quadetro.aris.server.method.IMethodInstance;

import java.util.Map;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The local context for connection definitions.
 * 
 * 
 */
final class ACxnDefContextData
    extends AAttrDefObjectContextData
    implements CxnDefObjectListener, ObjDefObjectListener, GUIDObjectListener, GroupObjectListener,
    AMLObjectListener {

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
  private ICxnDefRec                                     m_Record                           = null;
  /**
   * The global structure
   */
  private final IGlobals                                 m_Globals;
  /**
   * The sync barrier
   */
  private final IReadDataSync             m_DataSync;

  /**
   * No argument is checked for null; a_Globals is dereferenced at once for the base class's
   * attribute collector.
   */
  public ACxnDefContextData(Map a_mapLocales2IODs, IContentMap a_mapCxnDefContent, IGlobals a_Globals, IReadDataSync a_DataSync) {
    super(a_Globals.getMethodFiler());
    m_mapCxnDefContent = a_mapCxnDefContent;
    m_mapLocales2IODs = a_mapLocales2IODs;
    m_stackXMLObjects = new Stack<IXMLData>();
    m_Globals = a_Globals;
    m_DataSync = a_DataSync;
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
    // GUIDs seen while no connection record is current, such as those of object definitions, are
    // ignored.
    if (m_Record != null) {
      IGUID guid = m_Globals.getRecordFactory().createGUID(a_XMLData);
      m_Record.setGlobalID(guid);
    }
  }

  public void startCxnDef(IXMLData a_XMLData) {
    XMLObject xmlObject = null;
    // find the innermost enclosing object definition (tag id 14)
    for (int i = m_stackXMLObjects.size(); i > 0; i--) {
      Object obj = m_stackXMLObjects.elementAt(i - 1);
      if ((obj instanceof IXMLData) && (((IXMLData) obj).getId()).shortValue() == 14) {
        xmlObject = (XMLObject) obj;
        break;
      }
    }
    // A connection with no enclosing object definition produces no record and is skipped.
    if (xmlObject != null) {
      IOID objDefID = m_Globals.getIOIDFactory().get(xmlObject.getAttribute("ObjDef.ID"));
      ICxnDefRec cxnDef = m_Globals.getRecordFactory().createCxnDefRecord(objDefID, a_XMLData, m_Globals.getObjDefTypeMap());
      // A record is kept only if the factory returns one and the method filer does not filter its
      // ID; only then is it pushed as the current attribute item.
      if (!(cxnDef == null)) {
        if (!m_Globals.getMethodFiler().isFiltered(AArisDatatypeExtension.getArisRecord(cxnDef).getID())) {
          m_Record = cxnDef;
          pushItem((IItemKind) m_Record);
        }
      }
    }
    // The element is pushed whether or not a record was kept, so the pop in endCxnDef always
    // matches this push.
    m_stackXMLObjects.push(a_XMLData);
  }

  public void endCxnDef(IXMLData a_XMLData) throws AMLImportException {
    m_stackXMLObjects.pop();
    popItem();
    // m_Record is null when startCxnDef kept no record, and then nothing is stored.
    if (m_Record != null) {
      ACxnDefRecord cxnDefRec = (ACxnDefRecord) m_Record;
      Map mapAttrs = m_Globals.getRecordFactory().createAttrDefRecords(
          cxnDefRec.getID(), cxnDefRec.getAttributes(m_Globals.getMethodFiler()),
          getMethodInstance().getIAttributeMethod(), m_mapLocales2IODs);
      ACxnDefContent content = new ACxnDefContent(cxnDefRec, new ARecordMap(mapAttrs));
      // If the connection method cannot supply the unique style, the error is logged and the key
      // is built with a null style.
      EnumCxnBaseUniqueStyle cxnDefUniqueStyle = null;
      try {
        cxnDefUniqueStyle = getMethodInstance().getIConnectionMethod().getCxnBaseUniqueStyle(cxnDefRec.getFromObjTypeNum(),
            cxnDefRec.getToObjTypeNum(), cxnDefRec.getTypeNum());
      } catch (AMethodException ex) {
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ex);
      }
      // The key combines both ends, their object types, the connection type, the unique style and
      // the global ID.
      ACxnDefKey key = new ACxnDefKey(cxnDefRec.getFromObjDefID(), cxnDefRec.getFromObjTypeNum(),
          cxnDefRec.getToObjDefID(), cxnDefRec.getToObjTypeNum(), cxnDefRec.getTypeNum(),
          cxnDefUniqueStyle, cxnDefRec.getGlobalID());
      m_mapCxnDefContent.putContent(key, content);
      // Cleared so that GUIDs ending after this point are not written into the stored record.
      m_Record = null;
      // Checked only after a store; with an expected count of 50, storing the 50th connection
      // makes the reader block until the processor takes over.
      if(m_mapCxnDefContent.size() == m_DataSync.getDataToReadCnt()) {
        m_DataSync.waitForProcessor();
      }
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
    // Object definitions are pushed so that connections nested inside them can read their
    // "ObjDef.ID" attribute.
    m_stackXMLObjects.push(a_XMLData);
  }

  public void endObjDef(IXMLData a_XMLData) {
    m_stackXMLObjects.pop();
  }
  
  protected final IMethodInstance getMethodInstance() {
    return m_Globals.getMethodFiler().getMethodInstance();
  }
}
