package com.quadetro.aris.client.components.wmdesignerintegration.gui.exportbpmntoxpdl;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.filechooser.ASupportedFileType;
import com.quadetro.aris.client.components.wmdesignerintegration.logic.exportbpmntoxpdl.IExportBpmnToXpdlDataContainer;
import com.quadetro.aris.client.components.wmdesignerintegration.properties.AWmIntegrationResourceBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The first page of the 'Export BPMN to WMDesigner' functionality. <br>
 * 
 */
class AExportBpmnToXpdlPage extends ADefaultPage {
	private IExportBpmnToXpdlDataContainer m_DataContainer;
	private IClientComponent m_ClientComponent;
	private IResourceBundle m_resourceBundle;
	private ACheckBox m_OverwriteFileCheckBox;
	private ATextBrowseButton m_Exportfile;
	
	/**
	 * Creates the first page of the 'Export BPMN to WMDesigner' functionality
	 * @param clientComponent
	 * @param dataContainer
	 * 		The data container with necessary data for the 'Export BPMN to WMDesigner' functionality 
	 */
	public AExportBpmnToXpdlPage(final IClientComponent clientComponent, final IExportBpmnToXpdlDataContainer dataContainer){
		m_resourceBundle = AWmIntegrationResourceBundle.getBundle(clientComponent);
		m_ClientComponent = clientComponent;
		m_DataContainer = dataContainer;
		createPanel();
	}
	
	/**
	 * Creates the panel of the first page of the 'Export BPMN to WMDesigner' functionality.
	 */
	private void createPanel(){
		m_OverwriteFileCheckBox = new ACheckBox(getResourceBundle().getString("EXPORT_BPMN_TO_XPDL_CONFIG_PAGE.OVERWRITE_FILE.DBI"));
		// The checkbox starts from the container's flag.
		m_OverwriteFileCheckBox.setSelected(getDataContainer().isOverwriteFile());
		m_OverwriteFileCheckBox.addActionListener(new AExportOverwritefileActionHandler());
		
		m_Exportfile = new ATextBrowseButton(new ATextField());
		// The text is set before the document listener is attached. Showing the stored file does
		// not replace it or fire a state change while the page is being built.
		setExportFileFromDataContainer();
		m_Exportfile.getBrowseButton().addActionListener(new AExportFileChooserActionHandler());
		m_Exportfile.getTextField().getDocument().addDocumentListener(new AExportFileDocumentHandler());

		ALayoutablePanel contentPane = getContentPane();
		ALabel exportFileLabel = new ALabel(getResourceBundle().getString("EXPORT_BPMN_TO_XPDL_CONFIG_PAGE.EXPORT_FILE_PATH.DBI"));
		contentPane.add(new ARow(exportFileLabel));
		contentPane.add(new ARow(m_Exportfile, AResizing.HORIZONTAL));
		contentPane.add(new ARow(m_OverwriteFileCheckBox, AResizing.HORIZONTAL));
		contentPane.fillGap();
	}
	
	/**
	 * This Method sets the export file from data container
	 */
	private void setExportFileFromDataContainer(){
		if(getDataContainer().getExportFile()!=null){
			try {
				// The stored file is shown as its canonical path. If that cannot be resolved, the
				// field keeps its current text.
				m_Exportfile.getTextField().setText(getDataContainer().getExportFile().getCanonicalPath());
			} catch (IOException e) {
				// do nothing
			}
		}
	}
	
	@Override
	public boolean isInValidState() {
		// The page is valid only with a non-empty path where nothing exists yet or a regular file
		// exists. An existing directory is rejected.
		return getDataContainer().getExportFile() != null && !getDataContainer().getExportFile().getPath().equals("")
			&& (!getDataContainer().getExportFile().exists() || getDataContainer().getExportFile().isFile());
	
	}

	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.IPage#getHelpId()
	 */
	@Override
	public String getHelpId() {
		return getResourceBundle().getString("HID_EXPORT_BPMN_TO_XPDL_CONFIG_PAGE.HLP");
	}
	/**
	 * Returns the resource bundle
	 * @return m_resourceBundle
	 */
	private IResourceBundle getResourceBundle() {
		return m_resourceBundle;
	}
	/**
	 * Returns the client component
	 * @return m_ClientComponent
	 */
	private IClientComponent getClientComponent() {
		return m_ClientComponent;
	}

	/**
	 * Returns the data Container
	 * @return m_DataContainer
	 */
	private IExportBpmnToXpdlDataContainer getDataContainer() {
		return m_DataContainer;
	}
	/**
	 * Set the export file to data container
	 */
	private void setExportFile(){
		// Every edit replaces the container's file. An empty field gives a file with the path "",
		// which isInValidState rejects.
		getDataContainer().setExportFile(new File(m_Exportfile.getTextField().getText()));
		fireStateHasChanged();		
	}
	
	/* *********************** Private Class *********************** */
	/**
	 * The overwrite file check box action listener class
	 *
	 */
private class AExportOverwritefileActionHandler implements ActionListener{

		public void actionPerformed(ActionEvent e) {
			// No state change is fired because the overwrite flag does not affect page validity.
			// It is read only when Finish is pressed.
			getDataContainer().setOverwriteFile(m_OverwriteFileCheckBox.isSelected());
		}
	}
/**
 * The Export file chooser action listener class
 *
 */
	private class AExportFileChooserActionHandler implements ActionListener{

		public void actionPerformed(ActionEvent event) {
			AFileChooser fileChooser = createFileChooser();
			if(fileChooser.showDialog(getClientComponent().getContainer().getParentFrame(),null)==JFileChooser.APPROVE_OPTION){
				// The chosen file is stored first. The field is then refreshed from the container,
				// so it shows the canonical path.
				getDataContainer().setExportFile(fileChooser.getSelectedFile());
				setExportFileFromDataContainer();
				fireStateHasChanged();
			}
		}

		private AFileChooser createFileChooser() {
			AFileChooser fileChooser = new AFileChooser(new ASupportedFileType[]{ASupportedFileType.XPDL});
			// The chooser opens at the previously stored file and preselects it.
			fileChooser.setCurrentDirectory(getDataContainer().getExportFile());
			fileChooser.setSelectedFile(getDataContainer().getExportFile());
			// Only a single file of the XPDL type can be picked.
			fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
			fileChooser.setMultiSelectionEnabled(false);
			return fileChooser;
		}
	}
	/**
	 * The Export file document listener class
	 *
	 */
	private class AExportFileDocumentHandler implements DocumentListener{

		/**
		 * All three document events are handled the same way. Any change to the text rebuilds the
		 * export file.
		 */
		public void changedUpdate(DocumentEvent event) {
			setExportFile();
		}

		public void insertUpdate(DocumentEvent event) {
			setExportFile();
		}

		public void removeUpdate(DocumentEvent event) {
			setExportFile();
		}
	}
}
