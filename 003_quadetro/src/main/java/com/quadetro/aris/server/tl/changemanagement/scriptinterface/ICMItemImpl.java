/*
 * Immutable value object describing one change-management item: its identity, type data, and task
 * fields already formatted as strings. All ten fields are set once in the constructor and exposed
 * by plain getters; toString lists them one per line.
 */
package com.quadetro.aris.server.tl.changemanagement.scriptinterface;

public class ICMItemImpl implements ICMItem
{
  private final String m_itemOID;
  /**
   * Supplied as the constructor's class id and returned by getItemKind, so the two names refer to
   * the same value.
   */
  private final int m_lClassId;
  private final int m_lTypeNum;
  private final String m_sName;
  private final String m_sIdentifier;
  private final String m_sTypeName;
  /**
   * State, deadline and priority are kept as strings, not as IProposalState, Date or
   * IProposalPriority objects, so no validation or conversion happens here.
   */
  private final String m_sState;
  private final String m_sDeadLine;
  private final String m_sPriority;
  private final String m_sResponsible;
  
  /**
   * Arguments are stored as given, with no null or range checks.
   */
  public ICMItemImpl(final String _sItemOID, int _lClassId, int _lTypeNum, String _sName, String _sIdentifier, String _sTypeName, String _sState, String _sDeadLine, String _sPriority, String _sResponsible) 
  {
    m_itemOID = _sItemOID;
    m_lClassId = _lClassId;
    m_lTypeNum = _lTypeNum;
    m_sName = _sName;
    m_sIdentifier = _sIdentifier;
    m_sTypeName = _sTypeName;
    m_sState = _sState;
    m_sDeadLine = _sDeadLine;
    m_sPriority = _sPriority;
    m_sResponsible = _sResponsible;
  }
  
  public String getItemOID() 
  {
    return m_itemOID;
  }
  
  public String getName() 
  {
    return m_sName;
  }
  
  public int getItemKind() 
  {
    return m_lClassId;
  }
  
  public int getTypeNum() 
  {
    return m_lTypeNum;
  }
  
  public String getIdentifier() 
  {
    return m_sIdentifier;
  }
  
  public String getTypeName() 
  {
    return m_sTypeName;
  }
  
  public String getState() 
  {
    return m_sState;
  }
  
  public String getDeadLine() 
  {
    return m_sDeadLine;
  }
  
  public String getPriority() 
  {
    return m_sPriority;
  }
  
  public String getResponsible() 
  {
    return m_sResponsible;
  }
  
  /**
   * Ten labelled lines joined by CRLF, the last without a trailing break; a null field prints as
   * the text null, as StringBuffer.append does for null strings.
   */
  public String toString()
  {
    StringBuffer result = new StringBuffer();
    
    result.append("Item name: "); 
    result.append(getName()); 
    result.append("\r\n");
    
    result.append("Item oid: "); 
    result.append(getItemOID()); 
    result.append("\r\n");
    
    result.append("Item kind num: "); 
    result.append(getItemKind()); 
    result.append("\r\n");
    
    result.append("Item type num: "); 
    result.append(getTypeNum()); 
    result.append("\r\n");
    
    result.append("Identifier: "); 
    result.append(getIdentifier()); 
    result.append("\r\n");
    
    result.append("Type name: "); 
    result.append(getTypeName()); 
    result.append("\r\n");
    
    result.append("State: "); 
    result.append(getState()); 
    result.append("\r\n");
    
    result.append("Deadline: "); 
    result.append(getDeadLine());
    result.append("\r\n");
    
    result.append("Priority: ");
    result.append(getPriority());
    result.append("\r\n");
    
    result.append("Responsible user: ");
    result.append(getResponsible());
    
    return result.toString();
  }
  
}
