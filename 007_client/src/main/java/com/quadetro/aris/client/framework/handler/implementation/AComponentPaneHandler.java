/*
 * Holds the Swing panel, title, tooltip, two icons and a module-main flag that describe how a
 * client component is shown. All of these are fixed at construction and returned as stored. The
 * shorter constructors delegate down to the seven-argument one, filling in defaults.
 */
package com.quadetro.aris.client.framework.handler.implementation;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.framework.gui.APanel;

import java.awt.BorderLayout;

import javax.swing.Icon;
import javax.swing.JComponent;

public class AComponentPaneHandler
  extends AFrameworkHandler
  implements IComponentPaneHandler
{
  private JComponent m_panel;
  private String m_title;
  private String m_tooltip;
  private Icon m_largeIcon;
  private Icon m_smallIcon;
  private boolean m_moduleMain;
  
  public AComponentPaneHandler(IClientComponent component, String title, String tooltip)
  {
    // Supplies a fresh BorderLayout panel, so the caller only provides the text.
    this(component, new APanel(new BorderLayout()), title, tooltip, null, false);
  }
  
  public AComponentPaneHandler(IClientComponent component, JComponent panel)
  {
    // Title and tooltip default to empty strings, not null; the icons stay null and moduleMain is
    // false.
    this(component, panel, "", "", null, false);
  }
  
  public AComponentPaneHandler(IClientComponent component, JComponent panel, String title, String tooltip)
  {
    this(component, panel, title, tooltip, null, false);
  }
  
  public AComponentPaneHandler(IClientComponent component, JComponent panel, String title, String tooltip, Icon largeIcon, boolean moduleMain)
  {
    this(component, panel, title, tooltip, largeIcon, null, moduleMain);
  }
  
  public AComponentPaneHandler(IClientComponent component, JComponent panel, String title, String tooltip, Icon largeIcon, Icon smallIcon, boolean moduleMain)
  {
    super(component);
    m_panel = panel;
    m_title = title;
    m_tooltip = tooltip;
    m_largeIcon = largeIcon;
    m_smallIcon = smallIcon;
    m_moduleMain = moduleMain;
  }
  
  public JComponent getPanel()
  {
    return m_panel;
  }
  
  public String getTitle()
  {
    return m_title;
  }
  
  public String getTooltip()
  {
    return m_tooltip;
  }
  
  public Icon getIcon(boolean large)
  {
    // Only the seven-argument constructor sets the small icon, so getIcon(false) returns null for
    // every other constructor.
    return large ? m_largeIcon : m_smallIcon;
  }
  
  public boolean isModuleMainComponent()
  {
    return m_moduleMain;
  }
}
