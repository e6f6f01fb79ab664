/*
 * Base wizard page that hands all of its work to one import panel. activate loads the panel from
 * the import options through init, and deactivate writes the user's choices back through
 * setDataToModel. getHelpId looks up the subclass's help key in the bundle, so every subclass key
 * must exist there.
 */
package com.quadetro.aris.client.components.configuration.gui.exchange.dialog.pages;

import com.quadetro.aris.client.components.configuration.gui.exchange.dialog.pages.panels.AImportPanel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * The page for setting the import options.
 * 
 * 
 * 
 */
public abstract class AImportPage extends ADefaultPage {

  private IResourceBundle m_Bundle;
  private AImportPanel m_Panel;

  public AImportPage(AImportPanel panel, IResourceBundle bundle) {
    m_Panel = panel;
    m_Bundle = bundle;
  }

  public void activate() {
    m_Panel.init();
  }

  public void deactivate() {
    m_Panel.setDataToModel();
  }

  public APanel getGuiPanel() {
    return m_Panel;
  }

  public String getHelpId() {
    return m_Bundle.getString(getHelpIDKey());
  }

  protected abstract String getHelpIDKey();

}
