/*
 * Holds a tree subject record together with a map of its ratio nodes; the constructor stores both
 * references as passed and the two getters return them unchanged.
 */
package com.quadetro.aris.server.bl.logic.bo.collator.dataimport.valueimport;

import com.quadetro.aris.server.dlcustom.schema.bo.current.ITreeSubjectRec;

import java.util.Map;

/**
 * This class represents a subject
 **/
public class ABOValueImportSubject {

  private Map m_RatioNodes;
  private ITreeSubjectRec m_Subject;

  public ABOValueImportSubject(ITreeSubjectRec subject, Map ratioNodes) {
    m_RatioNodes = ratioNodes;
    m_Subject = subject;
  }

  public Map getRatioNodes() {
    return m_RatioNodes;
  }

  public ITreeSubjectRec getSubject() {
    return m_Subject;
  }
}
