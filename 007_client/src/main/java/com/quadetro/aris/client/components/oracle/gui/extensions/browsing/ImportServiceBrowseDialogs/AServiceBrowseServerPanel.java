/*
 * Abstract browse panel for server-based connection types: a row with a connection profile combo
 * box and an add button, above a tree row that subclasses provide. createGUI is called from the
 * constructor, so the subclass's createTreeRow and canUseConnection run before the subclass's own
 * fields are assigned. The combo box lists a prompt entry followed by the profiles that
 * canUseConnection accepts, and it is refilled after the profile dialog returns.
 * handleMousePressedOnTree lets a left double-click that yields a URI close the dialog through the
 * parent page.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs;

import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.oracle.config.ConnectionProfile;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.NoServiceURIException;
import com.quadetro.aris.client.components.oracle.gui.profile.AOracleProfilePropertyPage;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Iterator;

import javax.swing.SwingUtilities;

public abstract class AServiceBrowseServerPanel extends AServiceBrowsePanel {

  private AComboBox connectionComboBox;
  private AButton addConnectionButton;
  private final IPage parentPage;

  public AServiceBrowseServerPanel(IPage parentPage, IActionInput input) {
    super(input);
    this.parentPage = parentPage;
    createGUI();

  }

  private IPage getParentPage() {
    return parentPage;
  }

  protected void createGUI() {
    add(createConnectionRow());
    add(createTreeRow());
  }

  protected ARow createConnectionRow() {
    ARow row = new ARow();
    ALabel conLabel = AControlFactory.createLabelFromText(getInput().getString("SERVICE_DESCRIPTION.SERVER_CONNECTION.DBI"),
            getInput().getMnemonic("SERVICE_DESCRIPTION.SERVER_CONNECTION.DBI.MNE"));
    connectionComboBox = new AComboBox();
    // The box is filled before the listener is attached, so the initial items never trigger
    // connectionChanged.
    readConnectionProfilesToBox();
    connectionComboBox.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        connectionChanged();
      }
    });
    addConnectionButton = createConnectionButton();

    row.add(conLabel, AResizing.NONE);
    row.add(connectionComboBox, AResizing.HORIZONTAL);
    row.add(addConnectionButton, AResizing.NONE);

    return row;
  }

  /**
   * Creates the button that opens the connection profile dialog and refreshes
   * the connection box afterwards.
   */
  protected AButton createConnectionButton() {
    AButton connectionButton = new AButton(getInput().getString("SERVICE_DESCRIPTION.ADD_SERVER_CONNECTION.BTN"));

    connectionButton.addActionListener(new ActionListener() {
      
      public void actionPerformed(ActionEvent e) {
        AOracleProfilePropertyPage.showPageInDialog(getInput(), "SERVICE_DESCRIPTION.CONNECTION_UI.DBT");
        // Refills the box from the stored profiles once showPageInDialog returns. Any earlier
        // selection is lost, because all items are removed first.
        updateConnectionComboBox();
      }
    });
    return connectionButton;
  }

  private void updateConnectionComboBox() {
    connectionComboBox.removeAllItems();
    readConnectionProfilesToBox();
  }

  private void readConnectionProfilesToBox() {
    // The prompt text is always the first item, so the box mixes one String with ConnectionProfile
    // items.
    final String queryFirstEntryText = getInput().getString("SERVICE_DESCRIPTION.CHOOSE_CONNECTION.DBI");
    connectionComboBox.addItem(queryFirstEntryText);
    // The raw iterator needs the cast below. Profiles rejected by canUseConnection are left out,
    // so with no usable profile the box holds only the prompt.
    Iterator proIt = ConnectionProfile.retrieveConnectionProfiles().iterator();
    while (proIt.hasNext()) {
      ConnectionProfile profile = (ConnectionProfile) proIt.next();
      if (canUseConnection(profile)) {
        connectionComboBox.addItem(profile);
      }
    }
  }

  /**
   * Gives subclasses the box; its selected item may be the prompt String rather than a profile.
   */
  protected AComboBox getServerComboBox() {
    return connectionComboBox;
  }

  protected abstract boolean canUseConnection(ConnectionProfile profile);

  /**
   * Creates the row containing the tree to browse the services.
   */
  protected abstract ARow createTreeRow();

  protected abstract void connectionChanged();

  protected final void handleMousePressedOnTree(MouseEvent e) {
    // doubleclick
    if (e.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(e) && !e.isPopupTrigger()) {
      try {
        // A null URI or a NoServiceURIException leaves the dialog open; only a non-null URI leads
        // to the parent page's OK close.
        if (getServiceURI() != null)
          getParentPage().closeDialogByOk();
      } catch (NoServiceURIException ex) {
        // do nothing
      }
    }
  }
}
