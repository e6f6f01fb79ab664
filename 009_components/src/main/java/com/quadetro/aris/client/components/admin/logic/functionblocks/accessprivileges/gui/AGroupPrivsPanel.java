package com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.AGroupPrivsTableItem;
import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.AGroupPrivsTableModel;
import com.quadetro.aris.client.components.admin.testid.AAdminDialogElementID;
import com.quadetro.aris.client.components.ariswebexplorer.table.AExplorerTableID;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IAccessRightAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxy;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserAccessHandler;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ATableCellRenderer;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.utils.os.OperatingSystemHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

public class AGroupPrivsPanel extends ALabelPanel {

  private INodeId m_groupId;
  private IResourceBundle m_resourceBundle;
  private IAccessRightAccessHandler m_arah;
  private IUserAccessHandler m_urah;
  private AccessRightsCombo m_accrightscombo;
  private ATable m_usersTable;
  private AButton m_inheritButton;

  boolean hack_NonUserSelection;

  boolean m_rightsGranted;
  AProgressDialog m_progressDlg;

  //C'tor
  public AGroupPrivsPanel(IAdminProxy proxy, IResourceBundle p_resourceBundle, INodeId p_nodeId) throws AAdminException {
    super(p_resourceBundle);

    m_resourceBundle = p_resourceBundle;
    m_groupId = p_nodeId;

    m_arah = proxy.getAccessRightAccessHandler();
    m_urah = proxy.getUserAccessHandler();
  }

  // Save the new access rights
  public void save() throws AAdminException {
    //TODO catch AAdminException?
    ((AGroupPrivsTableModel) m_usersTable.getModel()).saveChanges();
  }

  public void init() throws AAdminException {
    //Create the GUI elements and add them to the panel
    m_accrightscombo = new AccessRightsCombo(this, m_resourceBundle, m_groupId.getDatabaseContext().isVersioningSupported());
    m_accrightscombo.addActionListener(new ComboListener());
    m_accrightscombo.setName(AAdminDialogElementID.COMBOBOX_GROUP_PRIVILEGES.toString());

    m_usersTable = new ATable();
    m_usersTable.setName(AExplorerTableID.USER_TABLE.toString());
    final JTableHeader th = m_usersTable.getTableHeader();
    if (th != null) {
      // Column order stays fixed while rows are read through column 0.
      th.setReorderingAllowed(false);
    }
    IUser loggedOnUser = AFunctionPrivilegeHelper.getLoggedInUser(m_groupId.getDatabaseContext());
    m_usersTable.setModel(new AGroupPrivsTableModel(loggedOnUser, m_groupId,  m_arah, m_urah, m_resourceBundle));
    m_usersTable.setDefaultRenderer(AGroupPrivsTableItem.class, new ItemRenderer());
    // add a listener for changes in the selection model
    GroupPrivsTableListener gptl = new GroupPrivsTableListener();
    ListSelectionModel selectionModel = m_usersTable.getSelectionModel();
    selectionModel.addListSelectionListener(gptl);

    m_inheritButton = new AButton(m_resourceBundle.getString("ID_ADMIN_GROUPPRIVS_INHERITPRIVS.BTN"));
    m_inheritButton.setMnemonic(m_resourceBundle.getMnemonic("ID_ADMIN_GROUPPRIVS_INHERITPRIVS.BTN"));
    m_inheritButton.addActionListener(new InheritButtonListener());

    ALabel gNameLabel = new ALabel(m_resourceBundle.getString("ID_ADMIN_GROUPPRIVS_GROUPNAME.DBI") + " " + ANodeIdHelper.getNodeName(m_groupId));

    add(gNameLabel, ASpace.NONE, ASpace.NONE);
    add(new AScrollPane(m_usersTable), AResizing.BOTH);

    ARow row = new ARow();
    row.add(m_inheritButton, AResizing.NONE);
    ALabel accrightsLabel = new ALabel(m_resourceBundle.getString("ID_ADMIN_GROUPPRIVS_PRIVCOMBO.DBI"));
    row.add(accrightsLabel, AResizing.NONE);
    // The displayed mnemonic is not set on macOS.
    if (!OperatingSystemHelper.isMacOS() ) {
      accrightsLabel.setDisplayedMnemonic(getMnemonicString("ID_ADMIN_ACCPRIVS_PRIVCOMBO.DBI"));
    }    
    row.add(m_accrightscombo, AResizing.HORIZONTAL);
    add(row);

    // Nothing is editable until a row is selected; valueChanged() enables the controls.
    disableControls();
  }

  //Disable all controls in this panel
  //NOTE: this is called - among others - in case of super user selection i.e. if this is enabled, super user rights
  //can be granted
  private void disableControls() {
    m_inheritButton.setEnabled(false);
    m_accrightscombo.setEnabled(false);
  }


  //Enable all controls in this panel
  //NOTE: check for management rights is performed before this
  private void enableControls() {
    m_inheritButton.setEnabled(true);
    m_accrightscombo.setEnabled(true);
  }

  private class GroupPrivsTableListener implements ListSelectionListener {

    public void valueChanged(ListSelectionEvent event) {
      //update accessRightsCombo.

      //get the selected rows
      int[] rows = m_usersTable.getSelectedRows();
      // An empty selection leaves nothing to edit, so the combo and the inherit button are
      // disabled.
      if (rows == null || rows.length <= 0) {
        disableControls();
        return;
      }

      //Fill tableModel with selection
      if (rows.length > 1) {
        //TODO: add hint dialog: "Only one setting possible"
        boolean allUsers = true;
        for (int i = 0; i < rows.length; i++) {
          // Column 0 of the model holds the AGroupPrivsTableItem for each row.
          AGroupPrivsTableItem item = (AGroupPrivsTableItem) m_usersTable.getModel().getValueAt(rows[i], 0);
          // A single system user, or a user without management rights granted, in a
          // multi-selection disables editing for the whole selection.
          if (item.isSystemUser() || !item.hasUserManagementRight()) {
            allUsers = false;
            break;
          }
        }
        //NOTE: if all selected users are real users --> clear the combo selection
        //otherwise disable the controls and reset the combo to NONE
        if(allUsers) {
          enableControls();
          // Set before clearing the selection so that ComboListener ignores the event that
          // setSelectedItem(null) fires.
          hack_NonUserSelection = true;
          m_accrightscombo.setSelectedItem(null);
        } else {
          disableControls();
          m_accrightscombo.update(AAccessRightsEnum.NONE, AAccessRightsEnum.NONE, AAccessRightsEnum.NONE);
        }
        return;
      }
      AGroupPrivsTableItem item = (AGroupPrivsTableItem) m_usersTable.getModel().getValueAt(rows[0], 0);

      AAccessRightsEnum maxRights = item.getMaxRights();
      //NOTE: Max rights, that can maximal assigned by the currently logged on user if he chooses all
      //entries, BUT disabling happens account relevant i.e. depending on selection  
      AAccessRightsEnum limitRights = AAccessRightsEnum.READ_SUBMIT_WRITE_DELETE;
      
      //check, if we should disable or enable all button depending whether user rights should be set or not
      //NOTE: if logged on user does not have management rights granted for this user, the combo should be disabled /
      //irrelevant (e.g. for Super user and also if the logged on user is not granted with edit rights)
      if (!item.isSystemUser() && item.hasUserManagementRight()) {
        enableControls();
      } else {
        disableControls();
      }
      //set value in combo
      m_accrightscombo.update(item.getExpRights(), maxRights, limitRights);
    }
  }

  //Renderer for table entries: Set the item name and corresponding icon to cell
  private static class ItemRenderer extends ATableCellRenderer implements TableCellRenderer {

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
        int row, int col) {
      setBorderAndBackground(isSelected, table, row, col, hasFocus);
      if (value instanceof AGroupPrivsTableItem) {
        AGroupPrivsTableItem item = (AGroupPrivsTableItem) value;
        setIcon(item.getIcon());
        setText(item.getName());
      } else {
        setIcon(null);
        // Values that are not table items must be Strings; any other type makes this cast throw.
        setText((String) value);
      }
      return this;
    }

  }

  private class ComboListener implements ActionListener {

    public void actionPerformed(ActionEvent event) {
      //Filter out cases handled in valueChanged()
      if (hack_NonUserSelection) {
        hack_NonUserSelection = false;
        return;
      }
      // fillCombo() installs a new DefaultComboBoxModel, which fires an ActionEvent with no
      // selection. An index of -1 marks that event, or a cleared selection, and neither carries a
      // right to assign.
      if (m_accrightscombo.getSelectedIndex() == -1) {
        //ignore removal of items from combo !!! (We'll get ActionEvent here, when new model is set on combo!)
        return;
      }
      //Save all other selected entries to this value  (if they do not yet have it)  
      AAccessRightsEnum newSpecRights = m_accrightscombo.getSelectedRight();

      int[] rows = m_usersTable.getSelectedRows();
      if (rows.length == 0) {
        return;
      }

      AGroupPrivsTableModel tableModel = (AGroupPrivsTableModel) m_usersTable.getModel();

      //this flag might be needed to be false in case of 'nothing gets changed' cases.
      boolean setPointless = false;

      // All rows are checked before any row is written. If a row exceeds its max rights, the
      // error is shown and no row of the selection is changed.
      for (int row : rows) {
        AGroupPrivsTableItem item = (AGroupPrivsTableItem) tableModel.getValueAt(row, 0);
        // we might run into problems if we demand superior rights than the maximum rights allows
        if (newSpecRights.hasOtherLowerRights(item.getMaxRights())) {
          // The message names the group and the label of the row's max right, looked up by the
          // enum's toString() in the combo's map.
          String errMsg = ATextHelper.FormatString(m_resourceBundle.getString("ID_ADMIN_GROUPPRIVS_NORIGHTSTOASSIGN.ERR"), ANodeIdHelper.getNodeName(m_groupId), (String) m_accrightscombo.getMap().get(item.getMaxRights().toString()));
          AMessageDialog.showErrorDialog(null, errMsg);
          m_usersTable.repaint();
          return;
        }
      }
      for (int row : rows) {
        AGroupPrivsTableItem item = (AGroupPrivsTableItem) tableModel.getValueAt(row, 0);
        item.setNewRights(newSpecRights);
        // a change has been made, so we should make repaint
        setPointless = true;
      }

      if (setPointless) {
        m_usersTable.repaint();
      }

    }
  }


  //Inherit the chosen rights to the selected entries and their children
  private class InheritButtonListener implements ActionListener {

    public void actionPerformed(ActionEvent event) {
      if (m_accrightscombo.getSelectedIndex() == -1) {
        return;
      }
      //Ok ?
      int choice = AMessageDialog.showConfirmDialog(null,
          m_resourceBundle.getString("ID_ADMIN_GROUPPRIVS_INHERITWARNING.WRG"));
      // Only the dialog answer at index 0 proceeds; any other answer, or closing the dialog,
      // aborts the inherit.
      if (choice != 0) {
        return;
      }
      //Save all other selected entries to this value
      //NOTE: This will override  assignments in database as well, but ONLY IF a revalidation
      //      of the visible data is ensured before the operation is executed!!!
      final AAccessRightsEnum newSpecRights = m_accrightscombo.getSelectedRight();


      final int[] rows = m_usersTable.getSelectedRows();
      if (rows.length == 0) {
        return;
      }

      final AGroupPrivsTableModel tableModel = (AGroupPrivsTableModel) m_usersTable.getModel();

      //Check rights first
      for (int row : rows) {
        AGroupPrivsTableItem item = (AGroupPrivsTableItem) tableModel.getValueAt(row, 0);
        // DO NOT ALLOW INSERT IF INHERIT WOULD VIOLATE MAX RIGHTS      
        if (newSpecRights.hasOtherLowerRights(item.getMaxRights())) {
          String errMsg = ATextHelper.FormatString(m_resourceBundle.getString("ID_ADMIN_GROUPPRIVS_NORIGHTSTOASSIGN.ERR"), ANodeIdHelper.getNodeName(m_groupId), (String) m_accrightscombo.getMap().get(item.getMaxRights().toString()));
          AMessageDialog.showErrorDialog(null, errMsg);
          return;
        }
      }

      //show wait cursor
      getRootPane().setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));

      //try 7.1 or above - on Error try 7.0 and for sure alert user!!! 
      RightCheckerFor71OrAbove checker = new RightCheckerFor71OrAbove(tableModel, newSpecRights, rows);
      // False comes back only on BadOperationException, which is taken as a server without
      // recursive save. The 7.0 path then reruns all rows, including any that were already written
      // before the exception.
      if (!checker.checkAndWrite()) {
        new RightCheckerFor70(tableModel, newSpecRights, rows).checkAndWrite();
      }

      getRootPane().setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
    }
  }

  /** Calculate rights rekursive for higher versions (e.g. 7.1) :
   *  - optimistic approach: just write, if we run into errors => fall back
   *  - need to be performed for ALL selected entries! (NOTE: this will loop on level, if > 1 entry is selected)
   *  - the method will return false only if the server does not support the operation
   */
  private class RightCheckerFor71OrAbove {

    AGroupPrivsTableModel tableModel;
    AAccessRightsEnum newSpecRights;
    int[] rows;

    //c'tor
    public RightCheckerFor71OrAbove(AGroupPrivsTableModel p_TableModel, AAccessRightsEnum p_NewSpecRights, int[] p_Rows) {
      tableModel = p_TableModel;
      newSpecRights = p_NewSpecRights;
      rows = p_Rows;
    }

    boolean checkAndWrite() {
      //try to write rights to every selected entry (and it's children as well!) - just do it: if we run into sth. 
      //invalid => fall back to rekursive mode 
      for (int row : rows) {
        AGroupPrivsTableItem item = (AGroupPrivsTableItem) tableModel.getValueAt(row, 0);
        // An AAdminException on one row is reported and the loop carries on with the next row.
        // checkAndWrite still returns true, so the 7.0 fallback is not triggered.
        try {
          item.setNewRights(newSpecRights);
          item.saveRecursively();
        } catch (BadOperationException e) {
          //we got an exception => seems to be a 7.0 system
          return false;
        } catch (AAdminException e) {
          //we got a noramal error => bark, but report ok
          AExceptionDialog.showErrorDialog(null, null, m_resourceBundle.getString("ID_ADMIN_GROUPPRIVS_MISCERROR.ERR"), e);
        }
      }
      return true;
    }
  }

  /** Calculate rights rekursive for lower versions (e.g. 7.0) :
   *  - calculate privileges in extra thread
   *  - need to be performed for ALL selected entries! (NOTE: this will loop on level, if > 1 entry is selected)
   */
  private class RightCheckerFor70 {

    AGroupPrivsTableModel tableModel;
    AAccessRightsEnum newSpecRights;
    int[] rows;
    private Counter semaphor = new Counter();

    //c'tor
    public RightCheckerFor70(AGroupPrivsTableModel p_TableModel, AAccessRightsEnum p_NewSpecRights, int[] p_Rows) {
      tableModel = p_TableModel;
      newSpecRights = p_NewSpecRights;
      rows = p_Rows;
    }

    void checkAndWrite() {
      //perform task in another thread and show dialog until task has finished
      //=> no need for sync operations, if handshake 'dialog/thread' is configured properly!!!
      (new Thread(new RecursiveRightCheck((AGroupPrivsTableItem) tableModel.getValueAt(rows[0], 0), newSpecRights))).start();
      // The worker may call dec() before this inc(). The count still nets to zero before
      // WaitForFinish starts polling, because that runnable is only handed to the dialog after
      // this line.
      semaphor.inc();

      m_progressDlg = new AProgressDialog(
          AGroupPrivsPanel.this,
          m_resourceBundle.getString("ID_ADMIN_GROUPRIVS_INHERITPROGRESS.DBT"),
          m_resourceBundle.getString("ID_ADMIN_GROUPRIVS_INHERITPROGRESS.PGR"),
          100
      );

      // Returns once WaitForFinish closes the dialog, i.e. after the worker has decremented the
      // counter, so m_rightsGranted has been set by then.
      m_progressDlg.startTaskAndWait(new WaitForFinish());
      //no semaphor needed here, cause dialog will block until all threads are finished => simple canceled check is enough
      //no cancel check needed here
      m_progressDlg.setCanceled(false);
      //no need to check for exception, results are just taken from database - NOT! If dialog has been cancelled invalid
      //rights have been set => no exception occured here, but rights are corrupt => set them correct now!!!
      for (int row : rows) {
        AGroupPrivsTableItem item = (AGroupPrivsTableItem) tableModel.getValueAt(row, 0);
        try {
          item.setNewRights(newSpecRights);
          // Passes true when the tree check did not grant the rights, and false when it did.
          item.saveRecursively70(m_rightsGranted == false);
        } catch (AAdminException e) {
          // On the first failing row the remaining rows are not written.
          semaphor.dec();
          AExceptionDialog.showErrorDialog(null, null, m_resourceBundle.getString("ID_ADMIN_GROUPPRIVS_MISCERROR.ERR"), e);
          return;
        }
      }
    }

    /** Rekursively check whether the chosen rights may be granted on the whole tree of the root item */
    private class RecursiveRightCheck implements Runnable {
      AGroupPrivsTableItem item;
      AAccessRightsEnum newSpecRights;

      public RecursiveRightCheck(AGroupPrivsTableItem rootItem, AAccessRightsEnum newSpecRights) {
        this.item = rootItem;
        this.newSpecRights = newSpecRights;
      }

      public void run() {
        // The result is written to the outer panel's field and read back by checkAndWrite() after
        // the progress dialog returns.
        m_rightsGranted = item.hasRightOnTree(m_groupId, newSpecRights);
        //the shared data stuff like "the little MUTEX thing" is already packaged in the Counter object 
        //=> no need for a synchronized structure here!
        semaphor.dec();
        getRootPane().setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
      }
    }

    /** sub-helper that waits for the check thread and closes the progress dialog */
    private class WaitForFinish implements Runnable {

      public void run() {
        // Polls the shared counter every 100 ms. Interrupts are swallowed, so the loop only ends
        // when the count drops to zero or below.
        while (semaphor.areThreadsRunning()) {
          try {
            Thread.sleep(100);
          } catch (InterruptedException e) {
            //ignore this...
          }
        }
        m_progressDlg.close();
      }
    }

    /** semaphor implementation: a synchronized counter with simple increment and decrement */
    private class Counter {
      int cnt;

      /**
       * All access goes through these synchronized methods, which is what makes the counter
       * shareable between the worker, the waiting runnable and the event thread.
       */
      synchronized void inc() {
        cnt++;
      }

      synchronized void dec() {
        cnt--;
      }

      synchronized boolean areThreadsRunning() {
        return cnt > 0;
      }
    }
  }

  private static class AccessRightsCombo extends AComboBox {

    private AGroupPrivsPanel m_panel;
    private IResourceBundle m_resourceBundle;
    private boolean m_isVersioningSupported;

    private ComboItem itemNone, itemRead, itemReadWrite, itemReadWriteDelete, itemReadSubmit, itemReadSubmitWrite,
        itemReadSubmitWriteDelete;
    //simple but subtle decision taking device.
    private ComboItem maxChoosableItem;
    //additional Map for making it possible to generate error message for max selected rights of group
    private HashMap<String, String> map = new HashMap<String, String>();

    AccessRightsCombo(AGroupPrivsPanel p_panel, IResourceBundle resources, boolean isVersioningSupported) {
      m_panel = p_panel;
      m_resourceBundle = resources;
      m_isVersioningSupported = isVersioningSupported;

      map.put(AAccessRightsEnum.NONE.toString(),
          m_resourceBundle.getString("ID_ADMIN_GROUPPRIVS_PRIVCOMBO_NOACCESS.LBI"));
      map.put(AAccessRightsEnum.READ.toString(),
          m_resourceBundle.getString("ID_ADMIN_GROUPPRIVS_PRIVCOMBO_READACCESS.LBI"));
      map.put(AAccessRightsEnum.READ_WRITE.toString(),
          m_resourceBundle.getString("ID_ADMIN_GROUPPRIVS_PRIVCOMBO_READWRITEACCESS.LBI"));
      map.put(AAccessRightsEnum.READ_WRITE_DELETE.toString(),
          m_resourceBundle.getString("ID_ADMIN_GROUPPRIVS_PRIVCOMBO_READWRITEDELETEACCESS.LBI"));
      if (m_isVersioningSupported) {
        map.put(AAccessRightsEnum.READ_SUBMIT.toString(),
            m_resourceBundle.getString("ID_ADMIN_GROUPPRIVS_PRIVCOMBO_READSUBMITACCESS.LBI"));
        map.put(AAccessRightsEnum.READ_SUBMIT_WRITE.toString(),
            m_resourceBundle.getString("ID_ADMIN_GROUPPRIVS_PRIVCOMBO_READSUBMITWRITEACCESS.LBI"));
        map.put(AAccessRightsEnum.READ_SUBMIT_WRITE_DELETE.toString(),
            m_resourceBundle.getString("ID_ADMIN_GROUPPRIVS_PRIVCOMBO_READSUBMITWRITEDELETEACCESS.LBI"));

      }
      initCombo();
    }

    public void update(AAccessRightsEnum expRights, AAccessRightsEnum maxRights, AAccessRightsEnum limitRights) {
      //release all entries that are not allowed for edit to user!
      // maxChoosableItem is set before fillCombo() so the entries follow this row's max right.
      // This item has no display name and is only compared through equals().
      maxChoosableItem = new ComboItem(maxRights);
      fillCombo(limitRights);
      //no need to check other entries here, cause fillCombo will have eliminated them if necessary
      if (limitRights.equals(AAccessRightsEnum.NONE)) {
        //if limit is NONE, there shouldn't be ANY selectable entry!
        m_panel.hack_NonUserSelection = true;
        setSelectedItem(null);
        return;
      }
      if (expRights != null) {
        //users without selected privileges receive their group's entry as default value. 
        //the group's entry has to be restricted to users' max rights, if this happen, make sure that comparing occurs
        //correctly
        if (expRights.hasOtherLowerRights(limitRights)) {
          m_panel.hack_NonUserSelection = true;
          setSelectedItem(null);
        } else {
          m_panel.hack_NonUserSelection = true;
          setSelectedRight(expRights);
        }
      } else {
        m_panel.hack_NonUserSelection = true;
        setSelectedItem(null);
      }
    }

    public AAccessRightsEnum getSelectedRight() {
      ComboItem chosenItem = (ComboItem) getSelectedItem();
      if (chosenItem != null) {
        return chosenItem.getAr();
      } else {
        return null;
      }
    }

    //create combo entries -- assigned rights differ in 7.0 and 7.1 --> differ combo entries!!!
    //NOTE: all entries will be allocated here - but might be released later on
    void initCombo() {
      itemNone = new ComboItem(AAccessRightsEnum.NONE,
          m_resourceBundle.getString("ID_ADMIN_GROUPPRIVS_PRIVCOMBO_NOACCESS.LBI"));
      itemRead = new ComboItem(AAccessRightsEnum.READ,
          m_resourceBundle.getString("ID_ADMIN_GROUPPRIVS_PRIVCOMBO_READACCESS.LBI"));
      itemReadWrite = new ComboItem(AAccessRightsEnum.READ_WRITE,
          m_resourceBundle.getString("ID_ADMIN_GROUPPRIVS_PRIVCOMBO_READWRITEACCESS.LBI"));
      itemReadWriteDelete = new ComboItem(AAccessRightsEnum.READ_WRITE_DELETE,
          m_resourceBundle.getString("ID_ADMIN_GROUPPRIVS_PRIVCOMBO_READWRITEDELETEACCESS.LBI"));
      if (m_isVersioningSupported) {
        itemReadSubmit = new ComboItem(AAccessRightsEnum.READ_SUBMIT,
            m_resourceBundle.getString("ID_ADMIN_GROUPPRIVS_PRIVCOMBO_READSUBMITACCESS.LBI"));
        itemReadSubmitWrite = new ComboItem(AAccessRightsEnum.READ_SUBMIT_WRITE,
            m_resourceBundle.getString("ID_ADMIN_GROUPPRIVS_PRIVCOMBO_READSUBMITWRITEACCESS.LBI"));
        itemReadSubmitWriteDelete = new ComboItem(AAccessRightsEnum.READ_SUBMIT_WRITE_DELETE,
            m_resourceBundle.getString("ID_ADMIN_GROUPPRIVS_PRIVCOMBO_READSUBMITWRITEDELETEACCESS.LBI"));
      }
      //make sure that both 70 AND 71 can be allocated easily (not mixed up!)
      if (m_isVersioningSupported) {
        maxChoosableItem = itemReadSubmitWriteDelete;
        fillCombo(itemReadSubmitWriteDelete.getAr());
      } else {
        maxChoosableItem = itemReadWriteDelete;
        fillCombo(itemReadWriteDelete.getAr());
      }
    }

    void fillCombo(AAccessRightsEnum limit) {
      Vector v = new Vector();
      if (!itemNone.getAr().hasOtherLowerRights(limit)) {
        v.add(itemNone);
      }
      if (!itemRead.getAr().hasOtherLowerRights(limit)) {
        v.add(itemRead);
      }
      if (!itemReadWrite.getAr().hasOtherLowerRights(limit)) {
        v.add(itemReadWrite);
      }
      if (!itemReadWriteDelete.getAr().hasOtherLowerRights(limit)) {
        v.add(itemReadWriteDelete);
      }

      // handling 7.1 items (NOTE: only allocated in case of 7.1!!!)
      //NOTE: 'maxChoosableItem' will look 'naughty' here, but it's NOT: it will only look at the max choosable item!
      if (maxChoosableItem != null) {
        //NOTE: we can savely do this, cause we know (and demand), that 'limit' is either set for ALL or for NONE => robust implementation!!!
        //however, we need to allocate bounds to ensure that each entry can be set to the 7.1 MAX right
        if (!maxChoosableItem.equals(itemReadWriteDelete)) {
          if (itemReadSubmit != null) {
            if (!itemReadSubmit.getAr().hasOtherLowerRights(limit)) {
              v.add(itemReadSubmit);
            }
          }
          if (itemReadSubmitWrite != null) {
            if (!itemReadSubmitWrite.getAr().hasOtherLowerRights(limit)) {
              v.add(itemReadSubmitWrite);
            }
          }
          if (itemReadSubmitWriteDelete != null) {
            if (!itemReadSubmitWriteDelete.getAr().hasOtherLowerRights(limit)) {
              v.add(itemReadSubmitWriteDelete);
            }
          }
        }
      }

      // Replacing the model fires the ActionEvent that ComboListener skips via getSelectedIndex()
      // == -1. The entry order is always NONE, READ, READ_WRITE, READ_WRITE_DELETE, then the three
      // submit rights.
      setModel(new DefaultComboBoxModel(v));
    }

    void setSelectedRight(AAccessRightsEnum right) {
      // A right with no matching branch leaves the current selection unchanged. Without versioning
      // the submit items are null, so a submit right clears the selection.
      if (right.equals(AAccessRightsEnum.NONE)) {
        setSelectedItem(itemNone);
      } else if (right.equals(AAccessRightsEnum.READ)) {
        setSelectedItem(itemRead);
      } else if (right.equals(AAccessRightsEnum.READ_WRITE)) {
        setSelectedItem(itemReadWrite);
      } else if (right.equals(AAccessRightsEnum.READ_WRITE_DELETE)) {
        setSelectedItem(itemReadWriteDelete);
      } else if (right.equals(AAccessRightsEnum.READ_SUBMIT)) {
        setSelectedItem(itemReadSubmit);
      } else if (right.equals(AAccessRightsEnum.READ_SUBMIT_WRITE)) {
        setSelectedItem(itemReadSubmitWrite);
      } else if (right.equals(AAccessRightsEnum.READ_SUBMIT_WRITE_DELETE)) {
        setSelectedItem(itemReadSubmitWriteDelete);
      }
    }

    public HashMap getMap() {
      return map;
    }

    //Own class that reimplements toString (for representation in the combo) and does nothing else
    static class ComboItem {
      AAccessRightsEnum ar;
      String name;

      public ComboItem(AAccessRightsEnum right, String name) {
        ar = right;
        this.name = name;
      }

      /**
       * Creates an item without display name, used only for comparing by right
       *
       * @param right the access right of the item
       */
      public ComboItem(AAccessRightsEnum right) {
        ar = right;
      }

      // this needs to be implemented, cause we need to find out where to start with the selection...
      public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ComboItem)) return false;

        final ComboItem comboItem = (ComboItem) o;

        // Equality rests on the right alone; the display name is ignored. Two items whose rights
        // are both null count as equal.
        return !(ar != null ? !ar.equals(comboItem.ar) : comboItem.ar != null);
      }

      public AAccessRightsEnum getAr() {
        return ar;
      }

      public String getName() {
        return name;
      }

      public String toString() {
        return name;
      }
    }//static class ComboItem
  }
}
