/*
 * Lets the user choose the export target path, whether an existing file is overwritten, and
 * whether the output is zipped. The path field and the zip check box are kept in step: typing a
 * path derives the zip option from the path's extension, and toggling the check box rewrites the
 * path's .xml/.zip extension. On leaving or advancing, saveModelData writes the zip option, the
 * path and the overwrite flag to the export model. The page is valid only when the path has an
 * extension that AXMLFileHelper accepts.
 */
package com.quadetro.aris.client.components.xmlexportimport.gui.wizard.pages;

import com.quadetro.aris.client.common.xmlexportimport.AXMLFileHelper;
import com.quadetro.aris.client.components.xmlexportimport.logic.IXMLExportModel;
import com.quadetro.aris.client.components.xmlexportimport.testid.AXMLExportImportDialogElementID;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.os.OperatingSystemHelper;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Choose the output file (name and path)
 */
public class AXMLExportChooseOutputFilePage extends AXMLExportBasePage implements DocumentListener {

  /**
   * Mirrors the model's overwrite flag and is re-synced with it after every save.
   */
  private ACheckBox m_OverwriteChkBox;

  /**
   * Mirrors the export options' zip flag. Path edits set it from the extension, and toggling it
   * rewrites the path.
   */
  private ACheckBox m_ZipChkBox;

  private ATextField m_pathTextField;

  public AXMLExportChooseOutputFilePage(final IXMLExportModel model) {
    super(model, "ID_XMLEXPORT.FILECHOOSER.PATH.DBI"); //$NON-NLS-1$
  }

  @Override
protected String getHelpIdentifier() {
    return "HID_XMLEXPORT_OUTPUTFILE.HLP"; //$NON-NLS-1$
  }

  @Override
public boolean saveModelData() {
	// The zip option is stored before the path. The result of setExportFile then decides whether
	// the page may be left forward.
	getModel().getExportOptions().zipExport(m_ZipChkBox.isSelected());
    boolean encodingOk = getModel().setExportFile(m_pathTextField.getText(), m_OverwriteChkBox.isSelected());
    // The model may adjust its overwrite flag inside setExportFile, so the check box is reset to
    // the model's value.
    updateOverwriteCheckBox();
    return encodingOk;
  }

  @Override
protected ALayoutablePanel createPanel() {
    // create panel & components
    createOverWriteCheckBox();
    createCompressCheckBox();
    final ALabelPanel labelPanel = new ALabelPanel(getActionInput().getBundle());

    final ALabel infoLabel = new ALabel(getActionInput().getString("ID_XMLEXPORT_FILECHOOSER_INFO_LABEL.DBI")); //$NON-NLS-1$
    if (false == OperatingSystemHelper.isMacOS()) {
      infoLabel.setDisplayedMnemonic(getActionInput().getBundle().getMnemonic("ID_XMLEXPORT_FILECHOOSER_INFO_LABEL.DBI")); //$NON-NLS-1$
    }
    labelPanel.add(infoLabel);

	createFilePathTextField(infoLabel);

    final ATextBrowseButton browsePanel = new ATextBrowseButton(m_pathTextField);
    // Registered after the field is created with its initial text, so that text does not trigger
    // handleUpdate. The call to updateZipCheckBox at the end does the initial sync instead.
    m_pathTextField.getDocument().addDocumentListener(this);
    browsePanel.getBrowseButton().addActionListener(new ActionListener() {

		@Override
		@SuppressWarnings("synthetic-access")
		public void actionPerformed(final ActionEvent e) {
        // The chooser's extension follows the zip check box. A null result leaves the path
        // unchanged. A chosen file goes through setText and therefore through the document
        // listener, which re-derives the zip option.
        final File file = AXMLFileChooserHelper.chooseOutputFile(
        		getString("XMLEXPORT.EXPORT.DIALOG.SAVEFILE.DBT"), //$NON-NLS-1$
            1, getActionInput().getParentFrame(),
            m_pathTextField.getText(), getActionInput().getBundle(), m_ZipChkBox.isSelected() ? "zip" : "xml"); //$NON-NLS-1$ //$NON-NLS-2$
        if (file != null) {
          m_pathTextField.setText(file.getPath());
        }
      }
    });
    labelPanel.add(browsePanel, AResizing.HORIZONTAL);
    labelPanel.add(m_OverwriteChkBox, AResizing.HORIZONTAL);
    m_OverwriteChkBox.addActionListener(new ActionListener() {

		@Override
		@SuppressWarnings("synthetic-access")
		public void actionPerformed(final ActionEvent event) {
        fireStateHasChanged();
      }
    });
    labelPanel.add(m_ZipChkBox, AResizing.HORIZONTAL);
    // Toggling compression only rewrites the path text here. The export options' zip flag is
    // stored on the next saveModelData.
    m_ZipChkBox.addActionListener(new ActionListener() {

		@Override
		@SuppressWarnings("synthetic-access")
		public void actionPerformed(final ActionEvent event) {
        updatePathText();
      }
    });
    labelPanel.fillGap();

    // Aligns the model's zip flag and the check box with the extension of the default path.
    updateZipCheckBox(m_pathTextField.getText());
    return labelPanel;
  }

  /*
   * (non-Javadoc)
   *
   * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
   */
  @Override
public void changedUpdate(final DocumentEvent event) {
    handleUpdate();
  }

  /*
   * (non-Javadoc)
   *
   * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
   */
  @Override
public void insertUpdate(final DocumentEvent event) {
    handleUpdate();
  }

  /*
   * (non-Javadoc)
   *
   * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
   */
  @Override
public void removeUpdate(final DocumentEvent event) {
    handleUpdate();
  }

  /**
   * Every edit of the path re-derives the zip option from its extension and then fires a page
   * state change.
   */
  private void handleUpdate() {
    updateZipCheckBox(m_pathTextField.getText());
    fireStateHasChanged();
  }

  private void updatePathText() {
	String oldText = m_pathTextField.getText();
	String newText = getOutputFileName(oldText);

	// The text is rewritten only when the new name differs ignoring case. For example, with zip
	// selected "Out.XML" becomes "out.zip", but with zip cleared "Out.XML" is kept exactly as
	// typed.
	if (0 != oldText.compareToIgnoreCase(newText)) {
		// The listener is detached around setText so that this programmatic change does not run
		// handleUpdate. Otherwise handleUpdate would re-derive the zip option from the text and
		// fire a state change for an edit the user did not type.
		m_pathTextField.getDocument().removeDocumentListener(this);
		m_pathTextField.setText(newText);
		m_pathTextField.getDocument().addDocumentListener(this);
	}
  }

  private void updateOverwriteCheckBox() {
    m_OverwriteChkBox.setSelected(getModel().getOverwriteExisting());
  }

  private void createOverWriteCheckBox() {
    m_OverwriteChkBox = new ACheckBox(
    		getActionInput().getString("ID_XMLEXPORT_USER_DIALOG_OVERWRITE_FILE_LABEL.DBI")); //$NON-NLS-1$
    m_OverwriteChkBox.setName(AXMLExportImportDialogElementID.XML_EXPORT_OVERWRITE_FILE.toString());
    AGuiHelper.setMnemonic(
    		m_OverwriteChkBox,
        getActionInput().getMnemonic("ID_XMLEXPORT_USER_DIALOG_OVERWRITE_FILE_LABEL.DBI")); //$NON-NLS-1$
    updateOverwriteCheckBox();
  }

  private void createCompressCheckBox() {
    m_ZipChkBox = new ACheckBox(
    		getActionInput().getString("ID_XMLEXPORT_USER_DIALOG_ZIP_FILE_LABEL.DBI")); //$NON-NLS-1$
    AGuiHelper.setMnemonic(
    		m_ZipChkBox,
    		getActionInput().getMnemonic("ID_XMLEXPORT_USER_DIALOG_ZIP_FILE_LABEL.DBI")); //$NON-NLS-1$
    // The initial state comes from the export options, before the path field exists.
    m_ZipChkBox.setSelected(getModel().getExportOptions().zipExport());
  }


  private void createFilePathTextField(final ALabel infoLabel) {
    String fileName = getDefaultOutputFileName();
	m_pathTextField = new ATextField(fileName);
	m_pathTextField.setName(AXMLExportImportDialogElementID.XML_EXPORT_IMPORT_FILE_NAME.toString());
	infoLabel.setLabelFor(m_pathTextField);
  }

  private void updateZipCheckBox(final String text) {
	  // The model flag is set from the text first, and the check box then copies the model, so the
	  // two always agree after this call.
	  getModel().getExportOptions().zipExport(AXMLFileHelper.hasZipFileExtension(text));
	  m_ZipChkBox.setSelected(getModel().getExportOptions().zipExport());
  }

  private String getDefaultOutputFileName() {
	  String fileName = getModel().getExportOptions().getXMLFileName();
	  // The stored name is normalized against the current zip check box, so m_ZipChkBox must
	  // already exist.
	  fileName = getOutputFileName(fileName);
	  return fileName;
  }

  /**
   * Lower-cases the file name and switches its extension to match the zip check box.
   */
  private String getOutputFileName(final String fileName) {
	  final String retVal;
	  // The whole path is lower-cased with the interface locale, directories included, not just
	  // the file name.
	  final String lowerCaseFileName = fileName.toLowerCase(getModel().getActionHelper().getActionInput().getInterfaceLocale());

	  if (m_ZipChkBox.isSelected()) {
	  	// For example, "/tmp/Data.xml" with zip selected becomes "/tmp/data.zip".
	  	retVal = ATextHelper.replace(lowerCaseFileName, ".xml", ".zip");
	  }
	  else {
		retVal = ATextHelper.replace(lowerCaseFileName, ".zip", ".xml");
	  }

	return retVal;
  }


  @Override
  public boolean isInValidState() {
	String pathText = m_pathTextField.getText();
	final File file = new File(pathText);
	// Only the path's extension is checked here, not whether the file or its directory exists.
	return AXMLFileHelper.hasValidFileExtension(file);
  }
}
