package com.quadetro.aris.client.components.configuration.gui.exchange.dialog.pages.panels;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.components.configuration.gui.exchange.AImportInput;
import com.quadetro.aris.client.components.configuration.logic.exchange.AExchangeFileFilter;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.aris.client.serverproxy.configuration.exchange.IImportOptions;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;

/**
 * Abstract class for panels for setting the import options.
 * 
 * 
 * 
 */
public abstract class AImportPanel extends ALabelPanel implements ActionListener {

  /**
   * These fields have no initializers, so values assigned during the constructor's calls to
   * overridable methods are not reset afterwards.
   */
  private AButton m_BrowseBtn;
  private ACheckBox m_OverwriteExistingCheckBox;
  private AImportInput m_ImportInput;
  private ATextField m_FileNameField;
  private IImportOptions m_ImportOptions;

  /**
   * Overridable methods are called from this constructor, including getResKey and
   * addImportOptionsPanel. Overrides run before the subclass's own fields are assigned, so they
   * may only use constants or create widgets.
   */
  public AImportPanel(AImportInput importInput) {
    super(importInput.getBundle());
    m_ImportInput = importInput;
    m_ImportOptions = importInput.getImportOptions();
    addFileChooserPanel();
    addImportOptionsPanel();
    // Called after all sections are added, so that the remaining space goes below them.
    fillGap();
  }

  public void actionPerformed(ActionEvent event) {
    if (event.getSource() == m_BrowseBtn)
      browseImportFile();
  }

  /**
   * Subclasses must call this first, then load their own options.
   */
  public void init() {
    m_OverwriteExistingCheckBox.setSelected(m_ImportOptions.getOverwriteExisting());
  }

  /**
   * The file name is trimmed before it is stored. Subclasses call this before saving their own
   * options.
   */
  public void setDataToModel() {
    m_ImportOptions.setImportFile(getFileNameTextField().getText().trim());
    m_ImportOptions.setOverwriteExisting(getOverwriteExistingCheckBox().isSelected());
  }

  /**
   * Adds the panel with the import options.
   */
  protected void addImportOptionsPanel() {
    add(getResKey() + ".HowToSolveConflictsOnImport" + RES_SUFFIX_DBI, ALabelPosition.ABOVE,
      createOverwriteExistingPanel(), AResizing.NONE);
  }

  /**
   * The user can only pick one file that matches the exchange filter; the all-files filter is
   * hidden. If the dialog is cancelled, the text field stays unchanged.
   */
  protected void browseImportFile() {
    // Open file chooser to search for import file.
    AFileChooser fileChooser = new AFileChooser();
    fileChooser.setAcceptAllFileFilterUsed(false);
    fileChooser.setDialogTitle(getString("ChooseFile", RES_SUFFIX_DBT));
    fileChooser.setDialogType(JFileChooser.OPEN_DIALOG);
    fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
    fileChooser.setFileFilter(getExchangeFileFilter());
    fileChooser.setMultiSelectionEnabled(false);

    String selectedFile = "";
    if (fileChooser.showOpenDialog(m_ImportInput.getParentFrame()) == JFileChooser.APPROVE_OPTION) {
      selectedFile = fileChooser.getSelectedFile().getAbsolutePath();
      // The filter's extension is added if the path does not end with it, so "C:\data\f" with
      // ".ext" becomes "C:\data\f.ext". The check is case-sensitive, so "F.EXT" becomes
      // "F.EXT.ext".
      String fileExtension = getExchangeFileFilter().getAcceptedFileExtension();
      if (!selectedFile.endsWith(fileExtension))
        selectedFile = selectedFile + fileExtension;
      getFileNameTextField().setText(selectedFile);
    }
  }

  /**
   * The label and mnemonic come from "<resKey>.<key>.DBI".
   */
  protected ACheckBox createCheckBox(String key) {
    ACheckBox checkbox = new ACheckBox(getString(key));
    checkbox.setMnemonic(getMnemonic(key));
    return checkbox;
  }

  /**
   * Returns button for opening a file chooser.
   * 
   * @return the browse button
   */
  protected AButton getBrowseButton() {
    return m_BrowseBtn;
  }

  /**
   * Gets the file name text field.
   * 
   * @return the text field for setting the import file
   */
  public ATextField getFileNameTextField() {
    return m_FileNameField;
  }

  /**
   * Gets the exchange (import) file filter to browse for import files.
   * 
   * @return exchange file filter to browse for import files
   */
  protected abstract AExchangeFileFilter getExchangeFileFilter();

  /**
   * Returns the import options.
   * 
   * @return import options
   */
  protected IImportOptions getImportInformation() {
    return m_ImportOptions;
  }

  /**
   * Gets mnemonic from dialog resources depending on sub key and dialog resource key.
   * 
   * @param key sub key to specify the resource entry
   * @return mnemonic char
   */
  protected char getMnemonic(String key) {
    return getMnemonic(key, RES_SUFFIX_DBI);
  }

  /**
   * Gets mnemonic from dialog resources depending on sub key, suffix and dialog resource key.
   * 
   * @param key sub key to specify the resource entry
   * @param suffix suffix to specify the resource entry
   * @return mnemonic char
   */
  protected char getMnemonic(String key, String suffix) {
    // Example key: "ID_IMPORT_QUERY_PANEL.Browse.BTN" for key "Browse" and suffix ".BTN".
    return getBundle().getMnemonic(getResKey() + "." + key + suffix);
  }

  /**
   * Gets overwrite existing checkbox.
   * 
   * @return overwrite existing checkbox
   */
  protected ACheckBox getOverwriteExistingCheckBox() {
    return m_OverwriteExistingCheckBox;
  }

  /**
   * Returns resource key.
   * 
   * @return resource key
   */
  protected abstract String getResKey();

  /**
   * Gets string from resources depending on sub key and dialog resource key.
   * 
   * @param key sub key to specify the resource entry
   * @return string from resources
   */
  protected String getString(String key) {
    return getString(key, RES_SUFFIX_DBI);
  }

  /**
   * Gets string from resources depending on sub key, set suffix and dialog resource key.
   * 
   * @param key sub key to specify the resource entry
   * @param suffix suffix to specify the resource entry
   * @return string from resources
   */
  protected String getString(String key, String suffix) {
    // Builds "<resKey>.<key><suffix>". getResKey must not rely on subclass fields, because this is
    // reached from the constructor.
    return getBundle().getString(getResKey() + "." + key + suffix);
  }

  /**
   * Adds the panel for choosing the import file.
   */
  private void addFileChooserPanel() {
    add(getResKey() + ".ChooseFileToImport" + RES_SUFFIX_DBI, ALabelPosition.ABOVE, createFileChooserPanel());
  }

  /**
   * Creates panel for choosing the import file.
   * 
   * @return panel for browsing for the import file
   */
  private ALayoutablePanel createFileChooserPanel() {
    ALayoutablePanel panel = new ALayoutablePanel();
    ARow row = new ARow();
    row.add(createFileNameField(), AResizing.HORIZONTAL);
    row.add(createBrowseButton(), AResizing.NONE);
    panel.add(row);
    return panel;
  }

  /**
   * Creates a text field for entering the import file name.
   * 
   * @return a text field for entering the import file name
   */
  private ATextField createFileNameField() {
    m_FileNameField = new ATextField();
    m_FileNameField.setName(AConfigurationDialogElementID.TEXTFIELD_IMPORT_FILTER_PATH.toString());
    return m_FileNameField;
  }

  private AButton createBrowseButton() {
    m_BrowseBtn = new AButton(getString("Browse", RES_SUFFIX_BTN));
    m_BrowseBtn.setName(AConfigurationDialogElementID.BUTTON_IMPORT_FILTER_BROWSE.toString());
    getBrowseButton().setMnemonic(getMnemonic("Browse", RES_SUFFIX_BTN));
    getBrowseButton().addActionListener(this);
    return getBrowseButton();
  }

  private ALayoutablePanel createOverwriteExistingPanel() {
    m_OverwriteExistingCheckBox = createCheckBox("OverwriteExisting");
    m_OverwriteExistingCheckBox.setName(AConfigurationDialogElementID.CHECKBOX_OVERWRITE_EXISTING_FILTER.toString());
    ARow panelRow = new ARow();
    panelRow.add(m_OverwriteExistingCheckBox, AResizing.NONE);
    ALayoutablePanel panel = new ALayoutablePanel();
    panel.add(panelRow, ASpace.LINESPACE, ASpace.NONE);
    return panel;
  }

  /**
   * This is a compile-time constant, so it is inlined and already usable during the constructor.
   * If it were computed at run time, it would still be null when the constructor builds the
   * panels.
   */
  protected final String RES_SUFFIX_DBI = ".DBI";
  private static final String RES_SUFFIX_BTN = ".BTN";
  private static final String RES_SUFFIX_DBT = ".DBT";
}
