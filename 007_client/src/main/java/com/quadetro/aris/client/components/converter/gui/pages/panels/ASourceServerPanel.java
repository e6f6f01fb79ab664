/*
 * Ties the inherited server list page to the source-server fields of the data model, which supply
 * the known names, the preselected name and the accessibility check, and receive the saved list
 * and selection.
 */
package com.quadetro.aris.client.components.converter.gui.pages.panels;

import com.quadetro.aris.client.components.converter.gui.IConverterActionInput;

import java.util.Collection;

/**
 * Server selection panel for source database.
 *
 */
public class ASourceServerPanel extends AServerPanel {

  public ASourceServerPanel(IConverterActionInput a_actionInput) {
    super(a_actionInput);
  }

  protected String getDescriptionID() {
    return "ASOURCEDBSERVERDIALOG.INSTRUCTION.DBI";
  }

  protected String getServerNameToSelect() {
    return getDataModel().getSourceServerName();
  }

  protected Collection getAllServerNames() {
    return getDataModel().getAllSourceServers();
  }

  protected boolean setAllServerNamesToModel(Collection a_servers) {
    getDataModel().setAllSourceServers(a_servers);
    // Returning true lets the inherited saveDataToModel go on to store the selected name.
    return true;
  }

  protected boolean setSelectedServerNameToModel(final String a_serverName) {
    getDataModel().setSourceServerName(a_serverName);
    return true;
  }

  /**
   * The inherited canGotoNextPage passes the selected name here, or an empty string when nothing
   * is selected; a thrown exception shows an error dialog and blocks the next page.
   */
  protected boolean isServerAccessible(String a_serverName) throws Exception {
    return getDataModel().isSourceServerAccessible(a_serverName);
  }
}
