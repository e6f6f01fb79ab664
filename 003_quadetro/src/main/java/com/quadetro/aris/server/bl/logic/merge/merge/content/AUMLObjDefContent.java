/*
 * Extends object definition content with two separate definition holders, one for complete and one
 * for incomplete content, each filled with connection, object and relation definition records
 * through its own setters.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.dl.IRecord;

import java.util.Collection;

public class AUMLObjDefContent extends AObjDefContent {
  /**
   * Both holders are created with the object, so the getters never return null even before any
   * setter is called.
   */
  private ADefinitionContent m_completeContent = new ADefinitionContent();
  private ADefinitionContent m_incompleteContent = new ADefinitionContent();
  
  public AUMLObjDefContent(IObjDefRec rec, ARecordMap contextMap) {
    super(rec, contextMap);
  }

  public ADefinitionContent getCompleteContent() {
    return m_completeContent;
  }
  
  public ADefinitionContent getIncompleteContent() {
    return m_incompleteContent;
  }

  /**
   * Each setter forwards its collection to the matching setter of one holder; the complete and
   * incomplete holders are never mixed.
   */
  public void setCompleteCxnDefs(Collection<IRecord> recs) {
    m_completeContent.setCxnDefs(recs);
  }
  
  public void setCompleteObjDefs(Collection<IRecord> recs) {
    m_completeContent.setObjDefs(recs);
  }

  public void setCompleteRelationDefs(Collection<IRecord> recs) {
    m_completeContent.setRelationDefs(recs);
  }
  
  public void setIncompleteCxnDefs(Collection<IRecord> recs) {
    m_incompleteContent.setCxnDefs(recs);
  }
  
  public void setIncompleteObjDefs(Collection<IRecord> recs) {
    m_incompleteContent.setObjDefs(recs);
  }
  
  public void setIncompleteRelationDefs(Collection<IRecord> recs) {
    m_incompleteContent.setRelationDefs(recs);
  }
}
