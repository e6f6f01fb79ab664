/*
 * Holds one font entry of a font style sheet: its font, locale, name and node id, plus the handler
 * and sheet used to save changes. The two setters push edits to the server through the handler's
 * editFont, passing the node's database context and the owning sheet, and keep the old local value
 * if that call throws AAdminException. The getters only return stored fields and make no server
 * call.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.fontstylesheets;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IFontStyleNode;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.util.Locale;

public class AFontStyleNode implements IFontStyleNode
{

  private AFontStyleAccessHandler m_handler;

  private AFontStyleSheetInfo m_fontStyleSheet;

  private AGraphicsFont m_font;

  private INodeId m_nodeId;

  private Locale m_locale;

  private String m_name;

  public AFontStyleNode(AFontStyleAccessHandler handler,
                        AFontStyleSheetInfo fontStyleSheet, AGraphicsFont font,
                        Locale locale, String name, INodeId nodeId)
  {
    m_handler = handler;
    m_fontStyleSheet = fontStyleSheet;
    m_font = font;
    m_locale = locale;
    m_name = name;
    m_nodeId = nodeId;
  }

  public void setGraphicsFont(AGraphicsFont font) throws AAdminException
  {
    // The new font is stored before editFont runs and put back to the previous one if that call
    // throws, so a failed save leaves the node unchanged.
    AGraphicsFont oldFont = m_font;
    m_font = font;
    try {
      m_handler.editFont(m_nodeId.getDatabaseContext(), m_fontStyleSheet);
    }
    catch (AAdminException e) {
      m_font = oldFont;
      throw e;
    }
  }

  public void setName(String name) throws AAdminException
  {
    String oldName = m_name;
    // Here editFont runs first and the name is assigned only after it returns, so on failure
    // m_name was never changed and the restore in the catch keeps the old value.
    try {
      m_handler.editFont(m_nodeId.getDatabaseContext(), m_fontStyleSheet);
      m_name = name;
    }
    catch (AAdminException e) {
      m_name = oldName;
      throw e;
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

}
