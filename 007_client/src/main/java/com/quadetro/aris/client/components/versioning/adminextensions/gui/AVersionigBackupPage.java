package com.quadetro.aris.client.components.versioning.adminextensions.gui;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.dialogs.aris.ASelectChangelistDialog;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.versioning.adminextensions.data.AVersioningBackupOptions;
import com.quadetro.aris.client.components.versioning.gui.identification.AVersioningTestID;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.versioning.data.AChangelistDataProviderFactory;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.controls.editors.ANumericField;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Page to display backup options for the versioning module
 */
class AVersionigBackupPage extends ADefaultPage implements ActionListener {
  //text field for backup location
  private ATextField m_locationTxtField;
  // numeric field for the changelist number
  private ANumericField m_chglistNumberTxtField;
  // combobox for backup type
  private AComboBox m_backupAsComboBox;
  // combobox selection
  private AComboBox m_backupComboBox;
  // button for changing the backup location (opens fileChooser)
  private AButton m_browseLocationButton;
  // button for select changelist
  private AButton m_browseChglistButton;
  private AAdminConfigurationBase m_config;
  private INodeId m_node;
  private IResourceBundle m_bundle;
  private Frame m_frame;
  private int m_lastASN;
  //contains options for the combo boxes
  private String m_optionsChangelist, m_optionsArchiveDataBase,
          m_optionsWorkspace;
  // registry
  private final ARegistry m_registry;

  /**
   * Creates the page for backing up a database.
   */
  public AVersionigBackupPage(Frame parent, AAdminConfigurationBase config,
                              INodeId node, IResourceBundle bundle,
                              int lastASN) {
    // The page identifier passed to the base page is "ADBBackupPage", not this class's name.
    super("ADBBackupPage");
    // init values
    m_bundle = bundle;
    m_node = node;
    m_config = config;
    m_frame = parent;
    m_registry = ARegistry.getInstance();
    // Must be set before initControlls, because it decides which choices the second combo box
    // offers.
    m_lastASN = lastASN;
    // fill combo
    initOptions();
    // init all controls 
    initControlls();
    // create layout
    createLayout();
    // read path from registry
    String lastPath = m_registry.getStringProperty(AUserSectionType.VERSIONING,
            AUserPropertyType.VERSIONING_LAST_BACKUP_FILE_PATH, "");
    // check path if empty take default
    if (lastPath.equals(""))
      lastPath = AClientPath.getDefautDir();
    // build location path and set text field
    m_locationTxtField.setText(
            lastPath + File.separator + node.getDatabaseContext()
                    .getDatabaseName() + ".adb");

    // listen to text field changes of the changelist number
    m_chglistNumberTxtField.getDocument().addDocumentListener(new DocumentListener() {

      // Every edit of the changelist number, whether insert, remove or attribute change, reports a
      // state change so the page's validity is checked again.
      public void insertUpdate(DocumentEvent e) {
        fireStateHasChanged();
      }

      public void removeUpdate(DocumentEvent e) {
        fireStateHasChanged();
      }

      public void changedUpdate(DocumentEvent e) {
        fireStateHasChanged();
      }
    });
    // set range to valid asn   
    m_chglistNumberTxtField.setRange(1,lastASN,1);
    // The tooltip shows lastASN, the highest changelist number the range allows.
    m_chglistNumberTxtField.setToolTipText(
            getString("ID_ADMIN_RESTORE_CONTENT_PAGE_CHANGELIST.TTP") + " " +
                    Integer.toString(lastASN));
  }

  /**
   * Add all controls to the layout
   */
  private void createLayout() {
    // Backup Location
    ARow row = new ARow();

    // The location row is label, stretching text field, then the browse button; the other rows put
    // an empty panel where the button would be, so the columns line up.
    ALabel locationLabel = new ALabel(getString("ID_ADMIN_DATABASE_BACKUP_LOCATION.DBI"));
    locationLabel.setLabelFor(m_locationTxtField);
    locationLabel.setDisplayedMnemonic(
            m_bundle.getMnemonic("ID_ADMIN_DATABASE_BACKUP_LOCATION.DBI"));

    row.add(locationLabel, AResizing.NONE);
    row.add(m_locationTxtField, AResizing.HORIZONTAL);
    row.add(m_browseLocationButton, AResizing.NONE);
    m_Panel.add(row);

    // backup as
    row = new ARow();
    ALabel backupAsLabel = new ALabel(getString("ID_ADMIN_DATABASE_BACKUP_BACKUPAS.DBI"));
    backupAsLabel.setLabelFor(m_backupAsComboBox);
    backupAsLabel.setDisplayedMnemonic(
            m_bundle.getMnemonic("ID_ADMIN_DATABASE_BACKUP_BACKUPAS.DBI"));
    row.add(backupAsLabel, AResizing.NONE);
    row.add(m_backupAsComboBox, AResizing.HORIZONTAL);
    row.add(new APanel(), AResizing.NONE);
    m_Panel.add(row);

    // backup
    row = new ARow();

    ALabel backupLabel = new ALabel(getString("ID_ADMIN_DATABASE_BACKUP_BACKUP.DBI"));
    backupLabel.setLabelFor(m_backupComboBox);
    backupLabel.setDisplayedMnemonic(
            m_bundle.getMnemonic("ID_ADMIN_DATABASE_BACKUP_BACKUP.DBI"));
    row.add(backupLabel, AResizing.NONE);
    row.add(m_backupComboBox, AResizing.HORIZONTAL);
    row.add(new APanel(), AResizing.NONE);
    m_Panel.add(row);

    // changlist
    row = new ARow();
    ALabel changelistLabel = new ALabel(getString("ID_ADMIN_DATABASE_BACKUP_CHANGELIST.DBI"));
    changelistLabel.setLabelFor(m_chglistNumberTxtField);
    changelistLabel.setDisplayedMnemonic(
            m_bundle.getMnemonic("ID_ADMIN_DATABASE_BACKUP_CHANGELIST.DBI"));
    row.add(changelistLabel, AResizing.NONE);
    row.add(m_chglistNumberTxtField, AResizing.HORIZONTAL);
    row.add(m_browseChglistButton, AResizing.NONE);
    m_Panel.add(row);
    m_Panel.add(row);
    // create as free space of possible
    m_Panel.fillGap();
    // set focus to location
    m_locationTxtField.requestFocus();

  }

  /**
   * Check the insert changelogumber
   *
   * @return true if the changelog number is valid
   */
  private boolean isChangelistValid() {
    // Empty text is invalid. Non-numeric text, or a number too large for an int, throws
    // NumberFormatException and is also invalid.
    String text = m_chglistNumberTxtField.getText();

    if (!"".equals(text)) {
      try {
        int id = Integer.parseInt(text);
        // Accepts 0 up to m_lastASN inclusive.
        return id >= 0 && id <= m_lastASN;
      } catch (NumberFormatException e) {
        return false;
      }
    }

    return false;
  }

  /**
   * Checks if the page is in a valid state
   *
   * @return return true if we are ready to check finish or cancel false otherwise
   */
  @Override
  public boolean isInValidState() {
    // if changelist selected
    if (m_backupComboBox.getSelectedItem().equals(m_optionsChangelist)) {
      // The changelist number only matters when the changelist option is chosen. The location is
      // always checked.
      if (!isChangelistValid()) return false;
    }
    return ABackupRestoreHelper.isFileValid(m_locationTxtField.getText());
  }

  /**
   * Init the string option variables for used with combos
   */
  private void initOptions() {
    // Must run before initControlls. The combo boxes hold these exact String instances, and the
    // item listener compares them by identity.
    m_optionsArchiveDataBase = getString("ID_ADMIN_DATABASE_BACKUP_DBOPTION_ARCHIVE.DBI");
    m_optionsChangelist = getString("ID_ADMIN_DATABASE_BACKUP_OPTION_CHGLIST.DBI");
    m_optionsWorkspace = getString("ID_ADMIN_DATABASE_BACKUP_OPTION_WORKSPACE.DBI");
  }

  /**
   * Create all controls on the page
   */
  private void initControlls() {
    // text field for path
    m_locationTxtField = new ATextField();
    // The control names come from the test ID enum so that components can be found by name.
    m_locationTxtField.setName(AVersioningTestID.TEXTFIELD_BACKUP_FILEPATH_ID.toString());
    // button to open file chooser for choose path
    m_browseLocationButton=new AButton(getString("ID_ADMIN_DATABASE_BACKUP_BROWSE.BTN"));
    m_browseLocationButton.setMnemonic(m_bundle.getMnemonic("ID_ADMIN_DATABASE_BACKUP_BROWSE.BTN"));
    m_browseLocationButton.setName(AVersioningTestID.BUTTON_BROWSE_ID.toString());
    m_browseLocationButton.addActionListener(this);
    // first combobox
    m_backupAsComboBox = new AComboBox(new Object[]{m_optionsArchiveDataBase,
            getString("ID_ADMIN_DATABASE_BACKUP_DBOPTION_SIMPLE.DBI")});
    // The first combo box decides between an archive database and a simple database;
    // getBackupInfos maps this choice to the backup type.
    m_backupAsComboBox.setName(AVersioningTestID.COMBOBOX_BACKUP_AS_ID.toString());
    // second combobox
    if (m_lastASN > 0)
      m_backupComboBox = new AComboBox(
              new Object[]{m_optionsWorkspace,
                      getString("ID_ADMIN_DATABASE_BACKUP_OPTION_HEAD.DBI"),
                      m_optionsChangelist});
    else
      m_backupComboBox = new AComboBox(new Object[]{m_optionsWorkspace});
    // If lastASN is 0 or less, there are no changelists, so only the workspace can be chosen.
    m_backupComboBox.setName(AVersioningTestID.COMBOBOX_BACKUP_ID.toString());

    // activate or deactivate changelist number input 
    m_backupComboBox.addItemListener(new ItemListener() {
      @Override
      public void itemStateChanged(ItemEvent e) {
        // Only SELECTED events are handled. The DESELECTED event that comes with each change would
        // otherwise toggle the controls twice.
        if (e.getStateChange() == ItemEvent.SELECTED) {
          // enabled only if changelist is selected
          boolean state = (e.getItem() == m_optionsChangelist);
          // activate or deactivate controls
          m_chglistNumberTxtField.setEnabled(state);
          m_browseChglistButton.setEnabled(state);
          fireStateHasChanged();
        }
      }
    });
    // numeric field for asn
    m_chglistNumberTxtField = new ANumericField(false,false,10,true);
    m_chglistNumberTxtField.setName(AVersioningTestID.NUMERIC_FIELD_CHANGELIST_NUMBER_ID.toString());
    // This range is provisional. The constructor narrows it to 1..lastASN once the controls exist.
    m_chglistNumberTxtField.setRange(-1,Integer.MAX_VALUE,1);
    // deactivate by default
    m_chglistNumberTxtField.setEnabled(false);
    
    m_browseChglistButton = new AButton(getString("ID_ADMIN_RESTORE_CONTENT_PAGE_CHOOSE.BTN"));
    m_browseChglistButton.setMnemonic(
            m_bundle.getMnemonic("ID_ADMIN_RESTORE_CONTENT_PAGE_CHOOSE.BTN"));
    m_browseChglistButton.setName(AVersioningTestID.BUTTON_CHOOSE_ID.toString());
    m_browseChglistButton.addActionListener(this);
    //deactivate by default
    m_browseChglistButton.setEnabled(false);
  }

  /**
   * Get localized string by id
   * @return gets the localized string
   */
  protected String getString(String id) {
    return m_bundle.getString(id);
  }

  public String getHelpId() {
    return getString("HID_VERSIONING_BACKUP.HLP");
  }

  /**
   * Apply if changes are accepted true, otherwise false
   *
   * @return boolean
   */
  @Override
  public boolean apply() {
    // An invalid location shows a message and keeps the dialog open.
    if (!ABackupRestoreHelper.isFileValid(m_locationTxtField.getText())) {
      String message = getString("ID_ADMIN_DATABASE_RESTORE_CANT_CREATE_TEMP_FILE.ERR");
      AOptionPane.showMessageDialog(m_frame, message,
              getString("ID_ADMIN_DATABASE_BACKUP_TITLE.DBT"),
              JOptionPane.INFORMATION_MESSAGE);
      return false;
    }
    // The directory is stored in the registry before the overwrite question, so it is remembered
    // even if the user answers No.
    File newFile = new File(m_locationTxtField.getText());
    // set last saved path to registry member
    m_registry.setProperty(AUserSectionType.VERSIONING,
            AUserPropertyType.VERSIONING_LAST_BACKUP_FILE_PATH,
            getPath());
    // if selected file exists confirm to overwrite
    return !newFile.exists() ||
            JOptionPane.YES_OPTION == AOptionPane.showConfirmDialog(
                    m_frame,
                    getString("ID_ADMIN_DATABASE_BACKUP_OVERWRITE_TEXT.WRG"),
                    getString("ID_ADMIN_DATABASE_BACKUP_OVERWRITE_TITLE.WRG"),
                    JOptionPane.YES_NO_OPTION);
  }

  /**
   * Returns the text before the last separator, for example "C:\bak\db.adb" gives "C:\bak". If
   * there is no separator, or it is the first character, the result is "".
   */
  private String getPath() {
    String path = "";
    int pos = m_locationTxtField.getText().lastIndexOf(File.separator);
    if (pos > 0)
      path = m_locationTxtField.getText().substring(0, pos);
    return path;
  }

  /**
   * @return a backup info object filled with selected details of the fields
   */
  public AVersioningBackupOptions getBackupInfos() {
    // Archive plus workspace gives complete with no number. Archive plus head or changelist gives
    // complete_until. Simple gives asn for every choice in the second combo box.
    String filePath = m_locationTxtField.getText();
    // first combobox 
    AVersioningBackupOptions.EBackupType type;
    if (m_backupAsComboBox.getSelectedItem().equals(m_optionsArchiveDataBase)) {
      if (m_backupComboBox.getSelectedItem().equals(m_optionsWorkspace)) {
        type = AVersioningBackupOptions.EBackupType.complete;
        return new AVersioningBackupOptions(filePath, type);
      } else
        type = AVersioningBackupOptions.EBackupType.complete_until;
    } else
      type = AVersioningBackupOptions.EBackupType.asn;
    // the second combobox
    int chglistNumber;
    // Workspace is -1 and head is 0; otherwise the typed changelist number is used. parseInt needs
    // the text that isInValidState accepted.
    if (m_backupComboBox.getSelectedItem().equals(m_optionsWorkspace))
      // workspace
      chglistNumber = -1;
    else if (m_backupComboBox.getSelectedItem().equals(m_optionsChangelist))
      chglistNumber = Integer.parseInt(m_chglistNumberTxtField.getText());
    else
      // last saved state
      chglistNumber = 0;

    return new AVersioningBackupOptions(filePath, type, chglistNumber);
  }

  // Action listener to open file chooser and select changelist
  public void actionPerformed(ActionEvent e) {
    // call file chooser
    if (e.getSource() == m_browseLocationButton) {
      // The file chooser preselects the current file if it exists. Otherwise, if the current
      // directory exists, it preselects the default "<database>.adb" in it.
      ADBFileChooser chooser = new ADBFileChooser(m_node, false, m_bundle,
              m_config);
      if (ABackupRestoreHelper.checkFileExists(m_locationTxtField.getText())) {
        chooser.setSelectedFile(new File(m_locationTxtField.getText()));
      } else {
        String lastPath = getPath();
        if (ABackupRestoreHelper.checkFileExists(lastPath)) {
          chooser.setSelectedFile(
                  new File(lastPath + File.separator + m_node.getDatabaseContext()
                          .getDatabaseName() + ".adb"));
        }
      }
      int returnValue = chooser.showSaveDialog(m_Panel);
      File file = chooser.getSelectedFile();

      // Cancelling, or getting no file, leaves the location unchanged.
      if (file != null && returnValue == JFileChooser.APPROVE_OPTION) {
        if (file.exists()) {
          // An existing read-only file is rejected and the field keeps its old value.
          if (!file.canWrite()) {
            AOptionPane.showMessageDialog(m_frame, getString("ID_ADMIN_DATABASE_BACKUP_FILE_READONLY.ERR"),
                    getString("ID_ADMIN_DATABASE_BACKUP_TITLE.DBT"),
                    JOptionPane.ERROR_MESSAGE);
            return;
          } else {
            m_locationTxtField.setText(
                    file.getAbsolutePath());
            fireStateHasChanged();
          }

        } else {
          m_locationTxtField.setText(
                  file.getAbsolutePath());
          fireStateHasChanged();
        }
      }
    }
    // call changelist chooser
    if (e.getSource() == m_browseChglistButton) {
      // The provider gets m_lastASN, the same upper bound the number field uses.
      ASelectChangelistDialog.IChangelistDataProvider provider = AChangelistDataProviderFactory.getServerChangelistDataProvider(
              m_bundle.getLocale(), m_node.getDatabaseContext().getServerContext(), m_lastASN ,
              m_node.getDatabaseContext().getDatabaseName());
      final IChangelist changelist = ASelectChangelistDialog.getSelectChangelistDialog(
              m_frame, provider, m_config.getContainer(),
              m_node.getDatabaseContext()).getSelectedChangelist();
      // Cancelling the changelist dialog clears the field. The page is then invalid while the
      // changelist option is selected.
      if (changelist != null)
        m_chglistNumberTxtField.setText(Integer.toString(changelist.getChangelistNumber()));
      else
        m_chglistNumberTxtField.setText("");
    }
  }

 
}
