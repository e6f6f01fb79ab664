package com.quadetro.aris.client.components.converter.gui.pages.panels;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.converter.gui.IConverterActionInput;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.help.AHelpSetType;

import java.awt.AWTEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;

/**
 * Panel to manage the server list box.
 *
 */
public abstract class AServerPanel extends AConverterPanel {
  private ASelectListBox m_serverList;
  private AButton        m_btnAddServer;
  private AButton        m_btnRemoveServer;

  public AServerPanel(IConverterActionInput a_actionInput) {
    super(a_actionInput);
  }

  /**
   * Check if the server is accessable
   */
  protected abstract boolean isServerAccessible(final String a_serverName) throws Exception;

  /**
   * Retrieve the page description id.
   */
  protected abstract String getDescriptionID();

  /**
   * Retrieve the server to select default
   */
  protected abstract String getServerNameToSelect();

  /**
   * Retrieve all server names
   */
  protected abstract Collection getAllServerNames();

  /**
   * Set the new selected server name to the model.
   */
  protected abstract boolean setSelectedServerNameToModel(final String a_serverName);

  /**
   * Set all servers to the datamodel.
   */
  protected abstract boolean setAllServerNamesToModel(Collection a_servers);

  protected void createControls() {

    m_btnAddServer = createButton("SERVERPAGE.BUTTON.ADD.SERVER.DBI");
    m_btnRemoveServer = createButton("SERVERPAGE.BUTTON.REMOVE.SERVER.DBI");

    m_serverList = new ASelectListBox(getActionInput().getInterfaceLocale());
  }

  private AButton createButton(String a_key) {
    return AControlFactory.createButton(getResourceString(a_key), getMnemonicString(a_key));
  }

  public void activatePage() {
    super.activatePage();

    // retrieve all server items
    AListBoxItem[] items = getServerListItems();

    // With single selection, getSelectedServer only needs the first selected item.
    m_serverList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    m_serverList.setItems(items);
    m_serverList.activate(true);

    // retrieve the server to mark as selected
    String l_server = getServerNameToSelect();
    AListBoxItem l_selectItem = null;
    // A null or empty preferred name, or one not in the list, falls back to selecting the first
    // item.
    if (null != l_server && 0 != l_server.length()) {
      l_selectItem = getListBoxItemWithName(l_server);
    }
    if (null != l_selectItem) {
      m_serverList.setSelectedItems(new AListBoxItem[] { l_selectItem });
    } else {
      m_serverList.setSelectedIndex(0);
    }

    // This also makes the wizard re-check isInValidState after the list is filled.
    handleRemoveServerState();
  }

  /**
   * The page is valid only while the list holds at least one server.
   */
  public boolean isInValidState() {
    return m_serverList.hasItems();
  }

  private AListBoxItem getListBoxItemWithName(final String a_name) {
    AListBoxItem[] _items = m_serverList.getItems();
    for (int i = 0; i < _items.length; i++) {
      AListBoxItem item = _items[i];
      // Names match case-insensitively on the displayed text, and the first match wins.
      if (0 == item.toString().compareToIgnoreCase(a_name)) {
        return item;
      }
    }
    return null;
  }

  protected String getSelectedServer() {
    AListBoxItem[] serverItems = m_serverList.getSelectedItems();
    if ((null != serverItems) && (0 != serverItems.length)) {
      return serverItems[0].toString();
    }
    // An empty string, not null, means nothing is selected; that value goes to the model and to
    // isServerAccessible.
    return "";
  }

  protected void createPanel() {
    // add description for page
    addMultilineLabels(getDescriptionID());

    // construct panel' row and add it
    ARow l_row = new ARow();
    l_row.add(new AScrollPane(m_serverList), AResizing.BOTH);
    l_row.add(createButtonPanel(), AResizing.NONE);
    add(l_row);
    fillGap();
  }

  private ALayoutablePanel createButtonPanel() {
    ALayoutablePanel l_buttonPanel = new ALayoutablePanel();
    l_buttonPanel.add(new ARow(m_btnAddServer));
    l_buttonPanel.add(new ARow(m_btnRemoveServer));
    return l_buttonPanel;
  }

  public boolean saveDataToModel() {

    // store the different server to the model
    if (!setAllServerNamesToModel(getServerNames(m_serverList.getItems()))) {
      return false;
    }

    // store further the selected server
    return setSelectedServerNameToModel(getSelectedServer());
  }

  /**
   * Both a false result and an exception keep the wizard on this page.
   */
  public boolean canGotoNextPage() {
    try {
      return isServerAccessible(getSelectedServer());
    } catch (Exception _ex) {
      // an error occured. So show the error message
      String l_msg = _ex.getMessage();
      // An exception without a message gets the generic no-connection text.
      if (null == l_msg || 0 == l_msg.length()) {
        l_msg = getResourceString("SERVERPAGE.NO.CONNECTION.EXCEPTION.MESSAGE.BOX.ERR");
      }

      AMessageDialog.showErrorDialogComponent(this, l_msg);
    }
    return false;
  }
  
  private static Collection getServerNames(AListBoxItem[] items) {
    Collection _names = new ArrayList();
    for (int i = 0; i < items.length; i++) {
      _names.add(items[i].toString());
    }
    return _names;
  }

  protected void createListener() {
    super.createListener();

    // register listener for add button
    m_btnAddServer.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e) {
        addServer(e);

        // inform wizard handler about page change
        getActionInput().getWizardHandler().checkPageState();
      }});

    // register listener for remove button
    m_btnRemoveServer.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e) {
        removeServer(e);

        // inform wizard handler about page change
        getActionInput().getWizardHandler().checkPageState();
      }});

    // register listener for remove button if used via key press of DEL
    m_btnRemoveServer.registerKeyboardAction(
      new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          removeServer(e);

          // inform wizard handler about page change
          getActionInput().getWizardHandler().checkPageState();
        }
      },
      KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0),
      JComponent.WHEN_IN_FOCUSED_WINDOW
    );
  }

  /**
   * Remove the selected server from the list.
   */
  private void removeServer(AWTEvent a_event) {

    // check enabled state to prevent removing by spacebar-key
    if (!((JButton)a_event.getSource()).isEnabled()) { return; }

    AListBoxItem[] l_items = m_serverList.getSelectedItems();
    // remove from list
    m_serverList.removeListItems(l_items, true);

    // handle the selection in the list
    boolean l_hasItems = m_serverList.hasItems();
    if (l_hasItems) {
      // After a removal the first remaining server is selected, so a selection always exists while
      // items remain.
      m_serverList.setSelectedIndex(0);
    }
    // set button enabled state
    m_btnRemoveServer.setEnabled(l_hasItems);
  }

  /**
   * Add a new server to the list. User has to input the server name.
   */
  private void addServer(AWTEvent a_event) {

    // check enabled state to prevent adding by spacebar-key
    if (!((JButton)a_event.getSource()).isEnabled()) { return; }

    // retrieve the server name from the user
    String l_serverName = (String)
      // ask the user for host name
      AOptionPane.showInputDialog(this,
        getResourceString("SERVERPAGE.ADD.SERVER.DIALOG.DBI"),  // message
        getResourceString("SERVERPAGE.ADD.SERVER.DIALOG.DBT"),  // title
        null,
        null,                                         // selection values
        AHelpSetType.CONVERTER.getHelpType(),
        getResourceString("HID_ADD_SERVER.HLP")
      );

    // verfiy the data the user has typed
    if (null == l_serverName || 0 == l_serverName.length()) {
      // A cancelled dialog gives null; null and empty input add nothing.
      return;
    }

    // check the server name is already in the list
    AListBoxItem l_item = getListBoxItemWithName(l_serverName);   // already in list
    // A name already present (ignoring case) is only selected, never added twice.
    if (null != l_item) {
      m_serverList.setSelectedItems(new AListBoxItem[] { l_item } );
      return;
    }

    // add the new server to the listbox
    m_serverList.addListItems(new AListBoxItem[] { new AListBoxItem(l_serverName, getServerIcon()) }, true);

    // adapt button state
    handleRemoveServerState();
  }

  /**
   * Adapt the states of button depending on list if items are in it.
   */
  private void handleRemoveServerState() {
    m_btnRemoveServer.setEnabled(m_serverList.hasItems());

   // The wizard re-evaluates isInValidState after every button state change.
   getActionInput().getWizardHandler().checkPageState();
  }

  /**
   * Retrieve the list items for all server names.
   */
  private AListBoxItem[] getServerListItems() {
    // get the server icon
    Icon icon = getServerIcon();

    // all known server names
    Collection c = getAllServerNames();
    Collection items = new ArrayList(c.size());

    // create list items for the servers
    for (Iterator it = c.iterator(); it.hasNext();) {
      // Every server name must be a String, or this cast throws.
      items.add(new AListBoxItem((String)it.next(), icon));
    }
    return (AListBoxItem[])items.toArray(new AListBoxItem[items.size()]);
  }

  /**
   * Return the server icon.
   */
  private static Icon getServerIcon() {
    return AIconType.SERVER_NOT_STARTED.getIcon();
  }
}
