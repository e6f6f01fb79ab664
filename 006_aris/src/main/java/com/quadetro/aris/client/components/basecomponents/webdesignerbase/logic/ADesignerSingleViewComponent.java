/*
 * Designer view holding a single tab item panel, shown as the only row of its panel and resized in
 * both directions; it reports component id 102.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import javax.swing.JComponent;

public class ADesignerSingleViewComponent
  extends AAbstractDesignerViewComponent
{
  private ALayoutablePanel m_panel = new ALayoutablePanel();
  private AAbstractTabitemPanel m_tabItemPanel;
  
  public ADesignerSingleViewComponent(IClientContainer container)
  {
    super(container);
  }
  
  public int getComponentId()
  {
    return 102;
  }
  
  public void startApp()
  {
    super.startApp();
  }
  
  public JComponent getPanel()
  {
    return this.m_panel;
  }
  
  public AAbstractTabitemPanel getTabItemPanel()
  {
    return this.m_tabItemPanel;
  }
  
  public void setTabItemPanel(AAbstractTabitemPanel tabItemPanel)
  {
    this.m_tabItemPanel = tabItemPanel;
    // Any previous tab item panel is removed first, so the panel shows exactly one.
    this.m_panel.removeAll();
    this.m_panel.add(new ARow(this.m_tabItemPanel.getJComponent(), AResizing.BOTH));
  }
  
  public void destroyApp()
  {
    super.destroyApp();
    this.m_tabItemPanel = null;
    // After destroyApp the panel is null, so getPanel returns null.
    this.m_panel.removeAll();
    this.m_panel = null;
  }
}
