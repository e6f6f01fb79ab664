/*
 * Builds communication object definition records from parser callbacks and stores each, with its
 * attribute definition records, in a content map keyed by its global ID. startComObjDef creates a
 * record and pushes it both on a local parse stack and on the attribute collector's item stack.
 * GUID and BLOB end events attach their data to the record on top of the parse stack. endComObjDef
 * pops both stacks, builds attribute records for the given locales and stores the content, then
 * waits for the processor once the map holds as many entries as the sync barrier expects. endAML
 * discards the parse stack, so it must be the last event handled.
 */
package com.quadetro.aris.server.bl.logic.aml.reader;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.AMLObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.GUIDObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IBlobListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IComObjDefListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IXMLData;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AComObjDefRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.util.IItemKind;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AComObjDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AGUIDKey;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IComObjDefRec;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.dl.IRecord;

import java.util.Map;
import java.util.Stack;

/**
 * The local context for Communication object definitions.
 * 
 * 
 */
public class AComObjDefContextData
    extends AAttrDefObjectContextData
    implements IComObjDefListener, GUIDObjectListener, IBlobListener, AMLObjectListener {

  /**
   * The locales that are supported by connected client and therefore by the
   * method.
   */
  private final Map<Integer, IOID>   m_mapLocales2IODs;
  /**
   * The content map
   */
  private IContentMap                m_mapContent;
  /**
   * The stack of parsed elements
   */
  private Stack<IRecord>             m_stackParsedObjs;
  /**
   * The global values
   */
  private IGlobals                   m_Globals;
  /**
   * The sync barrier
   */
  private final IReadDataSync        m_DataSync;

  /**
   * Only the content map is checked for null; the other arguments are stored as given, and
   * a_Globals is dereferenced at once to give the base class its attribute collector.
   */
  public AComObjDefContextData(Map<Integer, IOID> a_mapLocales2IODs, IContentMap a_mapContent,
      IGlobals a_Globals, IReadDataSync a_DataSync) {
    super(a_Globals.getMethodFiler());
    if (a_mapContent == null) {
      throw new NullPointerException();
    }
    m_mapLocales2IODs = a_mapLocales2IODs;
    m_mapContent = a_mapContent;
    m_stackParsedObjs = new Stack<IRecord>();
    m_Globals = a_Globals;
    m_DataSync = a_DataSync;
  }

  /**
   * Unlike the base class, this sets the current attribute definition without consulting the
   * canStartAttrDef hook.
   */
  @Override
  public void startAttrDef(IXMLData xmldata) {
    m_AttrColl.setXMLAttrDef(xmldata);
  }

  @Override
  public void endAttrDef(IXMLData xmldata) {
    m_AttrColl.setXMLAttrDef(null);
  }
  
  /**
   * The cast requires every record from the factory to also be an IItemKind, or a
   * ClassCastException is thrown here.
   */
  public void startComObjDef(IXMLData a_XmlData) {
    IComObjDefRec rec = m_Globals.getRecordFactory().createComObjDefRecord(a_XmlData);
    m_stackParsedObjs.push(rec);
    pushItem((IItemKind) rec);
  }

  public void endComObjDef(IXMLData a_XMLData) throws AMLImportException {
    // Popping an empty stack throws EmptyStackException, so each end must follow a matching start;
    // entries that are not AComObjDefRecord are popped but not stored.
    Object obj = m_stackParsedObjs.pop();
    popItem();
    if ((obj != null) && (obj instanceof AComObjDefRecord)) {
      AComObjDefRecord objDef = (AComObjDefRecord) obj;
      Map mapAttrs = m_Globals.getRecordFactory().createAttrDefRecords(
          objDef.getID(), objDef.getAttributes(m_Globals.getMethodFiler()),
          getMethodInstance().getIAttributeMethod(), m_mapLocales2IODs);
      AComObjDefContent content = new AComObjDefContent(objDef, new ARecordMap(mapAttrs));
      m_mapContent.putContent(new AGUIDKey(objDef.getGlobalID()), content);
    }
    // The equality test runs on every end event; with an expected count of 100, storing the 100th
    // entry makes the reader block until the processor takes over.
    if(m_mapContent.size() == m_DataSync.getDataToReadCnt()) {
      m_DataSync.waitForProcessor();
    }
  }

  public void startGUID(IXMLData a_XMLData) {
  }

  public void endGUID(IXMLData a_XMLData) {
    // Peek, not pop: the GUID belongs to the definition that is still open, and that definition is
    // popped later by endComObjDef.
    Object obj = m_stackParsedObjs.peek();
    IGUID guid = m_Globals.getRecordFactory().createGUID(a_XMLData);
    if ((obj != null) && (obj instanceof AComObjDefRecord)) {
      ((AComObjDefRecord) obj).setGlobalID(guid);
    }
  }

  public void startBLOB(IXMLData a_XMLData) {
  }

  /**
   * Each BLOB end hands a new blob to the open definition; a blob whose top entry is no
   * AComObjDefRecord is created but not kept.
   */
  public void endBLOB(IXMLData a_XMLData) {
    Object obj = m_stackParsedObjs.peek();
    ABLOB blob = m_Globals.getRecordFactory().createBLOB(a_XMLData);
    if ((obj != null) && (obj instanceof AComObjDefRecord)) {
      ((AComObjDefRecord) obj).setNextBLOB(blob);
    }
  }

  public void startAML(IXMLData a_XMLData) {
  }

  public void endAML(IXMLData a_XMLData) {
    // After this the stack is null, so any later start or end of a definition, GUID or BLOB throws
    // a NullPointerException.
    m_stackParsedObjs.clear();
    m_stackParsedObjs = null;
  }
  
  /**
   * Resolves the method instance through the method filer each time it is called.
   */
  protected final IMethodInstance getMethodInstance() {
    return m_Globals.getMethodFiler().getMethodInstance();
  }
}
