/*
 * Provides the process automation pane for the client framework: an empty BorderLayout panel, with
 * a title and tooltip read from a resource bundle. The bundle is resolved once, in the
 * constructor, from the container's interface locale, and every text getter reads from that cached
 * bundle. The component reports no icon and declares that it is not the main component of its
 * module.
 */
package com.quadetro.aris.client.components.age.processautomation;

import com.quadetro.aris.client.components.age.processautomation.properties.AProcessAutomationBundle;
import com.quadetro.aris.client.components.info.logic.AAbstractInfoComponentContainer;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.framework.gui.APanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * PAA client component
 */
public class AProcessAutomationComponent extends AAbstractInfoComponentContainer implements IComponentPaneHandler {
  /**
   * Created empty here and handed out unchanged by getPanel, so callers always receive this same
   * instance.
   */
  private final APanel m_panel = new APanel(new BorderLayout());
  private final IResourceBundle m_bundle;

  public AProcessAutomationComponent(IClientContainer container) {
    super(container);
    // Loaded only once, so a later change of the interface locale does not change the title or
    // tooltip of this instance.
    m_bundle = AProcessAutomationBundle.getBundle(container.getLocaleController().getInterfaceLocale());

  }

  @Override
  public int getComponentId() {
    return 219;
  }

  public IResourceBundle getBundle() {
    return m_bundle;
  }

  public JComponent getPanel() {
    return m_panel;
  }

  public String getTitle() {
    return m_bundle.getString("PROCESS_AUTOMATION.Title.DBI");
  }

  public String getTooltip() {
    return m_bundle.getString("PROCESS_AUTOMATION.Title.TTP");
  }

  public Icon getIcon(boolean selected) {
    // No icon is supplied, whatever the value of selected.
    return null;
  }

  @Override
  public boolean isModuleMainComponent() {
    return false;
  }
}
