/*
 * Adds to a script info the script code and a report definition XML, which is kept UTF-8 encoded
 * and compressed inside the script info. Setters for breakpoints, bookmarks and debug watches
 * compare the new array with the old one element by element and set the modified flag on any
 * difference. The flag is never cleared here.
 */
package com.quadetro.aris.client.serverproxy.report.debugger;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.utils.compress.AByteArrayCompress;

import java.io.IOException;

public class AClientScriptInfoAndCode
extends AScriptInfo
{
  public AClientScriptInfoAndCode (AScriptInfo si, String sCode)
  {
    super (si);
    m_sCode = sCode;
  }

  public AClientScriptInfoAndCode (AScriptInfo si, String sCode, String sXML)
  {
    super (si);
    m_sCode = sCode;
    try
    {
      // A compression failure leaves an empty array, which hasReportDefinition later reads as no
      // definition.
      m_scriptInfo.m_aReportDefinitionXml = AByteArrayCompress.compress (sXML.getBytes ("UTF-8"));
    }
    catch (IOException e)
    {
      AClientDebug.printStackTrace (e);
      m_scriptInfo.m_aReportDefinitionXml = new byte [0];
    }
  }

  public String getCode ()
  {
    return m_sCode;
  }

  public void setCode (String sCode, boolean bResetTemplate)
  {
    m_sCode = sCode;
    // Passing false clears the template ID and empties the definition XML; passing true replaces
    // only the code.
    if (!bResetTemplate)
    {
      // clear template ID and set definition XML to empty
      m_scriptInfo.m_contextInfo.m_sTemplateScriptID = "";
      m_scriptInfo.m_aReportDefinitionXml = new byte [0];
    }
  }

  public String getReportDefinition()
  {
    try
    {
      // Any IOException from decompressing or decoding yields an empty string.
      byte [] uncompressed = AByteArrayCompress.uncompress (m_scriptInfo.m_aReportDefinitionXml);
      return new String (uncompressed, "UTF-8");
    }
    catch (IOException e)
    {
      AClientDebug.printStackTrace (e);
      return "";
    }
  }

  public void setReportDefinition (String sXML)
  { 
    try
    {
      m_scriptInfo.m_aReportDefinitionXml = AByteArrayCompress.compress (sXML.getBytes ("UTF-8"));
    }
    catch (IOException e)
    {
      AClientDebug.printStackTrace (e);
      m_scriptInfo.m_aReportDefinitionXml = new byte [0];
    }
    // Storing a definition clears the code, so the two are not kept side by side through this
    // setter.
    m_sCode = "";
  }
  
  public boolean hasReportDefinition ()
  {
    // An empty array returns false without decompressing; otherwise the decoded text must be
    // non-empty.
    if (m_scriptInfo.m_aReportDefinitionXml.length == 0)
      return false;
    else
      return getReportDefinition ().length () > 0;
  }
  
  public void setID (String sScriptID)
  {
    m_scriptInfo.m_contextInfo.m_sScriptID = sScriptID;
  }

  public void replaceScriptInfo (CoScriptInfo ssi)
  {
    // Replaces the whole script info object, so all later getters and setters work on the new
    // object's fields.
    m_scriptInfo = ssi;
  }
  
  public String [] getDebugWatches()
  {
    return m_scriptInfo.m_contextInfo.m_debugInfo.m_evaluates;
  }

  /**
   * The check decides only whether m_bModified becomes true; the new array is stored even when
   * nothing differs.
   */
  public void setDebugWatches (String [] asEvaluates)
  {
    // Check old vs. new
    String [] asOld = getDebugWatches ();
    if (asOld.length == asEvaluates.length)
    {
      for (int i = 0; i < asOld.length; i++)
      {
        if (! asOld [i].equals (asEvaluates [i]))
        { // there is a modification
          m_bModified = true;
          break;
        }
      }
    }
    else
    { // There are some modifications
      m_bModified = true;
    }
    // In any case, set the value
    m_scriptInfo.m_contextInfo.m_debugInfo.m_evaluates = asEvaluates;
  }

  public int[] getBreakpoints ()
  {
    return m_scriptInfo.m_contextInfo.m_debugInfo.m_breakpoints;
  }

  public void setBreakpoints (int [] anWhere)
  {
    // Check old vs. new
    int [] anOld = getBreakpoints ();
    // Example: old {3, 7} and new {3, 8} have the same length, differ at index 1, and so set the
    // flag; old {3} and new {3, 7} set it through the length check.
    if (anOld.length == anWhere.length)
    {
      for (int i = 0; i < anOld.length; i++)
      {
        if (anOld [i] != anWhere [i])
        { // there is a modification
          m_bModified = true;
          break;
        }
      }
    }
    else
    { // There are some modifications
      m_bModified = true;
    }
    // In any case, set the value
    m_scriptInfo.m_contextInfo.m_debugInfo.m_breakpoints = anWhere;
  }

  public int[] getBookmarks ()
  {
    return m_scriptInfo.m_contextInfo.m_debugInfo.m_bookmarks;
  }

  public void setBookmarks (int [] anWhere)
  {
    // Check old vs. new
    int [] anOld = getBookmarks ();
    if (anOld.length == anWhere.length)
    {
      for (int i = 0; i < anOld.length; i++)
      {
        if (anOld [i] != anWhere [i])
        { // there is a modification
          m_bModified = true;
          break;
        }
      }
    }
    else
    { // There are some modifications
      m_bModified = true;
    }
    // In any case, set the value
    m_scriptInfo.m_contextInfo.m_debugInfo.m_bookmarks = anWhere;
  }
}
