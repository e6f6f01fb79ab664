/*
 * Value object for a breakpoint at a file and line, with a flag for deletion on hit. Two actions
 * are equal when their lines match and their file names match ignoring case.
 */
package com.quadetro.aris.client.components.scripteditor.gui.textarea.extensions;

public class ALineBreakpointAction
{
  int m_nLineNumber;
  String m_sFile;
  boolean m_bDeleteOnHit;
  
  ALineBreakpointAction(String file, int nLineNo)
  {
    this.m_nLineNumber = nLineNo;
    this.m_sFile = file;
    this.m_bDeleteOnHit = false;
  }
  
  public void setDeleteOnHit()
  {
    this.m_bDeleteOnHit = true;
  }
  
  public int getLineNumber()
  {
    return this.m_nLineNumber;
  }
  
  public String getFileName()
  {
    return this.m_sFile;
  }
  
  public boolean isErroneous()
  {
    return false;
  }
  
  public boolean isDisabled()
  {
    return false;
  }
  
  public int hashCode()
  {
    // Hashes by line only, which stays consistent with equals because equal actions share a line.
    return this.m_nLineNumber;
  }
  
  public boolean equals(Object obj)
  {
    if ((obj instanceof ALineBreakpointAction))
    {
      ALineBreakpointAction action = (ALineBreakpointAction)obj;
      if ((this.m_nLineNumber == action.m_nLineNumber) && 
        (getFileName().compareToIgnoreCase(action.getFileName()) == 0)) {
        return true;
      }
    }
    return false;
  }
  
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    if (this.m_sFile == null) {
      sb.append("<inv_class>");
    } else {
      sb.append(this.m_sFile);
    }
    sb.append(':');
    sb.append(this.m_nLineNumber);
    return sb.toString();
  }
}
