/*
 * Abstract base for evaluation work run through AThreadWrapper. It holds the evaluation info and
 * the locale, both fixed at construction, and a byte array of file content that subclasses can
 * replace and that is exposed through getFileContent for IFileBackup.
 */
package com.quadetro.aris.client.components.converter.dma;

import java.util.Locale;

public abstract class AEvaluationEngine extends AThreadWrapper implements IFileBackup {
  
  private final IEvaluationInfo m_evalInfo;
  private final Locale m_locale;
  /**
   * Null when the two-argument constructor is used; the array reference is stored and returned as
   * is.
   */
  private byte[] m_fileContent;
  
  public AEvaluationEngine(IEvaluationInfo a_evalInfo, Locale a_locale) {
    this(a_evalInfo, a_locale, null);
  }
 
  public AEvaluationEngine(IEvaluationInfo a_evalInfo, Locale a_locale, byte[] a_strFileContent) {
    m_evalInfo = a_evalInfo;
    m_locale =  a_locale;
    m_fileContent = a_strFileContent;
  }  
  
  protected IEvaluationInfo getEvalInfo() {
    return m_evalInfo;
  } 
  
  protected void setFileContent(byte[] a_fileContent) {
    m_fileContent = a_fileContent;
  }
  
  public byte[] getFileContent() {
    return m_fileContent;
  }  
  
  protected Locale getLocale() {
    return m_locale;
  }  

}
