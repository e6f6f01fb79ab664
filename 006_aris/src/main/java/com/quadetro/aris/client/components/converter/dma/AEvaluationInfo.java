/*
 * Fixed pair of a display name and a string id; note that the constructor takes the name before
 * the id.
 */
package com.quadetro.aris.client.components.converter.dma;

public class AEvaluationInfo implements IEvaluationInfo {
  
  private final String m_strName;
  private final String m_strID;  
  
  public AEvaluationInfo(String a_strName, String a_strID) {
    m_strID = a_strID;
    m_strName = a_strName;    
  }
  
  
  public String getID() {
    return m_strID;
  }
  
    
  public String getName() {
    return m_strName;
  }  

}
