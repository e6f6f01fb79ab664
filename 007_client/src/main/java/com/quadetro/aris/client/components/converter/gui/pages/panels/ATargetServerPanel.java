package com.quadetro.aris.client.components.converter.gui.pages.panels;

import com.quadetro.aris.client.components.converter.gui.IConverterActionInput;

import java.util.Collection;

/**
 * Panel to select the target database server to convert to.
 */

public class ATargetServerPanel extends AServerPanel {

  /**
   * Creates the ATargetServerPanel instance with the given action input object.
   * 
   * @param _actionInput action input for wizard
   */
  public ATargetServerPanel(IConverterActionInput _actionInput) {
    super(_actionInput);
  }

  /**
   * @see com.quadetro.aris.client.components.converter.gui.pages.panels.AServerPanel#getDescriptionID()
   */
  protected String getDescriptionID() {
    // Resource key of the instruction text shown above the server list.
    return "ATARGETDBSERVERDIALOG.INSTRUCTION.DBI"; //$NON-NLS-1$
  }

  /**
   * @see com.quadetro.aris.client.components.converter.gui.pages.panels.AServerPanel#getServerNameToSelect()
   */
  protected String getServerNameToSelect() {
    // Stored target server name, used to preselect an entry in the list.
    return getDataModel().getTargetServerName();
  }

  /**
   * @see com.quadetro.aris.client.components.converter.gui.pages.panels.AServerPanel#getAllServerNames()
   */
  protected Collection getAllServerNames() {
    return getDataModel().getAllTargetServers();
  }

  /**
   * @see com.quadetro.aris.client.components.converter.gui.pages.panels.AServerPanel#setAllServerNamesToModel(java.util.Collection)
   */
  protected boolean setAllServerNamesToModel(Collection servers) {
    // Always true; the model setter gives no failure to report.
    getDataModel().setAllTargetServers(servers);
    return true;
  }

  /**
   * @see com.quadetro.aris.client.components.converter.gui.pages.panels.AServerPanel#setSelectedServerNameToModel(java.lang.String)
   */
  protected boolean setSelectedServerNameToModel(String server) {
    // Always true, as with setAllServerNamesToModel.
    getDataModel().setTargetServerName(server);
    return true;
  }

  /**
   * @see com.quadetro.aris.client.components.converter.gui.pages.panels.AServerPanel#isServerAccessible(java.lang.String)
   */
  protected boolean isServerAccessible(String server) throws Exception {
    // Accessibility check on the target side; any exception from the model is passed on to
    // AServerPanel.
    return getDataModel().isTargetServerAccessible(server);
  }

}
