/*
 * Shows the connection wizard of the selected matrix frame inside a component pane, or an empty
 * tabbed pane when no frame is selected. getPanel builds the BorderLayout panel once, and
 * processEvent swaps its contents when event 6600 arrives, so getPanel must have run before that
 * event is handled. Title and tooltip come from the resource bundle of the component registered
 * under id 22, which is looked up again on every call.
 */
package com.quadetro.aris.client.components.matrixmodeller.common;

import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixFrame;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATabbedPane;
import com.quadetro.framework.help.AHelpSetType;

import java.awt.BorderLayout;

import javax.swing.Icon;
import javax.swing.JComponent;

public class AMatrixWizardComponent extends AClientComponent
  implements IComponentPaneHandler, IComponentProfile, IEventHandler
{
  private APanel m_panel = null;
 
  public AMatrixWizardComponent(IClientContainer container) { super(container); }

  public int getComponentId()
  {
    return 99;
  }

  public JComponent getPanel()
  {
    // The panel is built on the first call only, and every later call returns the same instance,
    // so events change its contents instead of replacing it.
    if (this.m_panel == null) {
      this.m_panel = new APanel(new BorderLayout());
      addEmptyTabbedPane();
    }
    return this.m_panel;
  }

  public Icon getIcon(boolean selected)
  {
    return null;
  }

  public String getTitle()
  {
    return getMatrixModellerComponent().getBundle().getString("PROPERTIESMATRIXWIZARD.Title.DBT");
  }

  public String getTooltip()
  {
    return getMatrixModellerComponent().getBundle().getString("PROPERTIESMATRIXWIZARD.Title.TTP");
  }

  public void processEvent(IClientEvent event) {
    if (event.getID() != 6600)
      return;
    // Clearing first keeps one child in the Center slot. Without it, the old wizard and the new
    // one would pile up.
    this.m_panel.removeAll();
    AMatrixFrame frame = getMatrixModellerComponent().getSelectedFrame();
    if (frame == null)
      addEmptyTabbedPane();
    else {
      // The wizard belongs to the frame's matrix container, so switching frames moves another
      // container's wizard into this panel.
      this.m_panel.add(frame.getMatrixContainer().getWizard(), "Center");
    }
    // Revalidate and repaint are needed because the contents change while the panel may already be
    // on screen.
    this.m_panel.revalidate();
    this.m_panel.repaint();
  }

  /**
   * One empty pane is shared and re-added after each removeAll. Field initializers run before the
   * constructor body, so it exists by the time getPanel first needs it.
   */
  private final ATabbedPane m_emptyTabbedPane = new ATabbedPane();

  private void addEmptyTabbedPane() { this.m_panel.add(this.m_emptyTabbedPane); }

  private AMatrixModellerComponent getMatrixModellerComponent() {
    return (AMatrixModellerComponent)getContainer().getComponentController().getClientComponent(22);
  }

  public boolean isModuleMainComponent()
  {
    return false;
  }

  public INodeId[] getSystemFilters() {
    return new INodeId[0];
  }

  public String[] getPackageIdentifiers()
  {
    return new String[] { "Pb", "Pw", "Pi" };
  }

  public AHelpSetType[] getUsedHelpSets()
  {
    return new AHelpSetType[0];
  }

  public AServerProxyType[] getUsedServerProxys()
  {
    return new AServerProxyType[0];
  }

  public AServerMode[] getServerModes()
  {
    return new AServerMode[] { AServerMode.STANDARD };
  }
}
