/*
 * Holds one locale's entry of a font style sheet: a name and graphics font that can change, a
 * fixed locale and node id, and the handler and sheet it belongs to. The two setters write
 * through: they store the new value, then ask the handler to save the whole owning sheet, which
 * reads each node's name and font. If saving fails, the previous value is restored before the
 * exception is rethrown, so the node keeps what it had.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.fontstylesheets;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IFontStyleNode;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.util.Locale;

public class AFontStyleNode
  implements IFontStyleNode
{
  public AFontStyleNode(AFontStyleAccessHandler afontstyleaccesshandler, AFontStyleSheetInfo afontstylesheetinfo, AGraphicsFont font, Locale locale, String name, INodeId inodeid)
  {
    m_handler = afontstyleaccesshandler;
    m_fontStyleSheet = afontstylesheetinfo;
    m_font = font;
    m_locale = locale;
    m_name = name;
    m_nodeId = inodeid;
  }

  public void setGraphicsFont(AGraphicsFont font)
    throws AAdminException
  {
    // The new font has to be stored before editFont, because the handler copies the sheet's nodes
    // through getGraphicsFont.
    AGraphicsFont previousFont = m_font;
    m_font = font;
    try
    {
      // The database context is taken from this node's id.
      m_handler.editFont(m_nodeId.getDatabaseContext(), m_fontStyleSheet);
    }
    catch (AAdminException aadminexception)
    {
      // Restoring the previous font means a failed save leaves this node unchanged.
      m_font = previousFont;
      throw aadminexception;
    }
  }

  public void setName(String name)
    throws AAdminException
  {
    // Same write-through and rollback as setGraphicsFont, applied to the name, which editFont
    // reads through getName.
    String previousName = m_name;
    try
    {
      m_name = name;
      m_handler.editFont(m_nodeId.getDatabaseContext(), m_fontStyleSheet);
    }
    catch (AAdminException aadminexception)
    {
      m_name = previousName;
      throw aadminexception;
    }
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public AGraphicsFont getGraphicsFont()
  {
    return m_font;
  }

  public String getName()
  {
    return m_name;
  }

  public INodeId getFontStyleNodeId()
  {
    return m_nodeId;
  }

  private String m_name;
  private Locale m_locale;
  private AGraphicsFont m_font;
  private INodeId m_nodeId;
  private AFontStyleAccessHandler m_handler;
  private AFontStyleSheetInfo m_fontStyleSheet;
}
