/*
 * Base Swing panel that shows the model component of one or two tab items in its center, with an
 * optional status panel to the north and an optional output window below the model in a split
 * pane. createPanel picks a single or double subclass by the number of items given. Subclasses
 * must call init to place their model component. setOutputWindow switches between the plain and
 * the split layout and keeps the divider position across the switch.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ASplitPane;

import java.awt.BorderLayout;
import java.util.Collection;

import javax.swing.JComponent;

public abstract class AAbstractTabitemPanel
  extends APanel
{
  private JComponent m_statusPanel;
  private ASplitPane m_splitPaneOutputWindow;
  private JComponent m_outputWindow = null;
  
  /**
   * Divider location saved when an output window is removed or replaced, and restored when one is
   * shown again.
   */
  private int m_lastDivider;
  
  public abstract IDesignerTabItem getSelectedTabItem();
  
  public abstract Collection<IDesignerTabItem> getAllTabItems();
  
  public static AAbstractTabitemPanel createPanel(IDesignerTabItem tabItem)
  {
    return new ASingleTabitemPanel(tabItem);
  }
  
  public static AAbstractTabitemPanel createPanel(IDesignerTabItem tabItem1, IDesignerTabItem tabItem2)
  {
    return new ADoubleTabitemPanel(tabItem1, tabItem2);
  }
  
  protected AAbstractTabitemPanel()
  {
    setLayout(new BorderLayout());
    // One split pane is created per panel and reused every time an output window is attached.
    this.m_splitPaneOutputWindow = new ASplitPane(0);
  }
  
  protected void init()
  {
    addComponent(getModelComponent());
  }
  
  private void addComponent(JComponent component)
  {
    add(component, "Center");
  }
  
  public void setStatusPanel(JComponent statusPanel)
  {
    // Identity comparison: setting the same component again changes nothing, and null removes the
    // current status panel.
    if (this.m_statusPanel == statusPanel) {
      return;
    }
    if (this.m_statusPanel != null) {
      remove(this.m_statusPanel);
    }
    this.m_statusPanel = statusPanel;
    if (this.m_statusPanel != null) {
      add(this.m_statusPanel, "North");
    }
  }
  
  protected abstract JComponent getModelComponent();
  
  /**
   * The divider is saved before the old window goes away. Both the split pane and the model
   * component are removed, since the model may sit in either place. With null the model returns
   * directly to the center; otherwise it goes to the top of the split pane with the window below
   * it.
   */
  public void setOutputWindow(JComponent outputWindow)
  {
    if (this.m_outputWindow == outputWindow) {
      return;
    }
    if (this.m_outputWindow != null) {
      this.m_lastDivider = this.m_splitPaneOutputWindow.getDividerLocation();
    }
    JComponent modelComponent = getModelComponent();
    
    remove(this.m_splitPaneOutputWindow);
    remove(modelComponent);
    
    this.m_outputWindow = outputWindow;
    if (this.m_outputWindow == null)
    {
      addComponent(modelComponent);
    }
    else
    {
      this.m_splitPaneOutputWindow.setTopComponent(modelComponent);
      this.m_splitPaneOutputWindow.setBottomComponent(this.m_outputWindow);
      this.m_splitPaneOutputWindow.setDividerLocation(this.m_lastDivider);
      addComponent(this.m_splitPaneOutputWindow);
    }
    // Refreshes the look of the panel after the children were rearranged.
    updateUI();
  }
  
  public JComponent getOutputWindow()
  {
    return this.m_outputWindow;
  }
  
  public JComponent getStatusPanel()
  {
    return this.m_statusPanel;
  }
  
  public void initializeDividers()
  {
    // Puts the divider at three quarters of the current height, for example 600 for a height of
    // 800, and stores it as the value to restore.
    this.m_splitPaneOutputWindow.setDividerLocation((int)(getHeight() * 0.75D));
    this.m_lastDivider = this.m_splitPaneOutputWindow.getDividerLocation();
  }
  
  public abstract String getTabitemName();
  
  public abstract void replaceTabItem(IDesignerTabItem oldTabItem, IDesignerTabItem newTabItem);
  
  public abstract void removeTabitem(IDesignerTabItem tabItem);
  
  public abstract void setHorizontalArrangement(boolean horizontal);
}
