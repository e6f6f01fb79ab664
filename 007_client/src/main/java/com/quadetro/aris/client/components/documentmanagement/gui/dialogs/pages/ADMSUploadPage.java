/*
 * Builds a wizard page that uploads one local file into a folder of a chosen DMS under a chosen
 * document type. The constructor fills the DMS combo sorted for the active locale, connects to the
 * first DMS in that list to load its document types, optionally preselects a DMS by name, and
 * derives the target folder from a given document path. It then registers listeners and lays out
 * four rows. Each listener calls fireStateHasChanged so the wizard re-runs isInValidState. apply
 * uploads through the proxy and keeps the returned item, which getMetadata later turns into a
 * metadata string.
 */
package com.quadetro.aris.client.components.documentmanagement.gui.dialogs.pages;

import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.documentmanagement.ADMSTools;
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.documentmanagement.common.ADMSComboBoxItem;
import com.quadetro.aris.client.components.documentmanagement.logic.handler.ADMSHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.dmsintegration.IDMSIntegrationProxy;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSFileItem;
import com.quadetro.aris.cscommon.dmsintegration.data.APropertyDef;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSFileItem;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSObject;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.List;
import java.util.Locale;

public class ADMSUploadPage extends ADefaultPage {

	private IResourceBundle m_bundle;
	private ATextField m_file;
	private AButton m_fileBrowse;
	private AComboBox m_dmsCombo;
	private AComboBox m_documentType;
	private ATextField m_path;
	private AButton m_pathBrowse;
	private Frame m_parentFrame;
	/**
	 * Local file picked in the file chooser; stays null until the user confirms a selection, and
	 * apply uploads nothing while it is null.
	 */
	private File m_fileToUpload = null;
	/**
	 * DMS folder only, without the file name, unlike the text in m_path; it is never null and is
	 * reset to "" whenever the DMS changes.
	 */
	private String m_dmsPathToUpload = "";
	private IDMSIntegrationProxy m_proxy;
	private IClientComponent m_component;
	private String m_dmsName = null;
	private String m_dmsDocPath = null;
	private Locale m_attrLocale = null;
	private INodeId m_node = null;
	
	/**
	 * Result of the last successful writeToDMS call in apply; stays null if no upload happened or
	 * it failed.
	 */
	private IDMSFileItem m_uploadedFileItemWithMetaData;
	
	/**
	 * Create a new upload page.
	 * 
	 * @param dmsDocPath the path to a DMS file. May be null, or empty string, otherwise it must not end with a slash.
	 * @param dmsName the name of the DMS to preselect. May be null or empty.
	 * @param proxy used to access the repository
	 * @param bundle used for resource strings
	 * @param parentFrame actual frame used for the wizard
	 * @param component actual currently active component
	 */
	public ADMSUploadPage( String dmsDocPath,
			String dmsName,
			IDMSIntegrationProxy proxy,
			IResourceBundle bundle, 
			Frame parentFrame,
			IClientComponent component,
			Locale attrLocale,
			INodeId node) {
		
		m_dmsDocPath = dmsDocPath;
		m_dmsName = dmsName;
		m_proxy = proxy;
		m_bundle = bundle;
		m_parentFrame = parentFrame;
		m_component = component;
		m_attrLocale = attrLocale;
		m_node = node;
		
		m_file = new ATextField();
		m_file.setEditable(false);
		m_fileBrowse = new AButton(m_bundle.getString("ID_DMS_UPLOAD_FILE_BROWSE.DBI"));

		m_dmsCombo = new AComboBox();
		m_dmsCombo.addItem(new ADMSComboBoxItem(null, m_bundle.getString("ID_DMS_SELECT_DMS.DBI")));
		
		m_documentType = new AComboBox();
		m_documentType.addItem(m_bundle.getString("ID_DMS_SELECT_DOCUMENT_TYPE.DBI"));		
		
		m_pathBrowse = new AButton(m_bundle.getString("ID_DMS_UPLOAD_PATH_BROWSE.BTN"));
		m_pathBrowse.setEnabled(false);
		m_path = new ATextField();
		m_path.setEditable(false);
		
		// An explicit attribute locale wins; otherwise the interface locale of the component's
		// container is used for sorting and display names.
		Locale locale = (m_attrLocale == null) ? m_component.getContainer().getLocaleController().getInterfaceLocale() : m_attrLocale;
		List<IDMSObject> dmsObjectList = ADMSHelper.sortDMSObjectsAlphabetically(m_proxy.getAvailableDMS(), locale);

		if (dmsObjectList != null && dmsObjectList.size() > 0) {
			for (IDMSObject dmsObject : dmsObjectList) {
				String displayName = dmsObject.getDMSName(locale);
				// A DMS with a blank name in this locale is shown under a generic resource text,
				// so no combo entry is empty.
				if (displayName.trim().equals("")) {
					displayName = m_bundle.getString("ID_DMS_DMSNAME_UNKNOWN.DBI");
				}
				dmsObject.setDMSDefaultName(displayName);
				m_dmsCombo.addItem(new ADMSComboBoxItem(dmsObject, dmsObject.toString()));
			}
		}

		// Connection and document-type loading always target element 0 of the sorted list, even
		// though the combo still shows the prompt entry at index 0.
		if (dmsObjectList.size() > 0) {
			boolean connectionOk = initialChooseDMS(dmsObjectList);
			// On this path the constructor ends before listeners, panel rows and the first state
			// notification are set up.
			if(connectionOk==false){
				// Nothing to do here.
				return;
			}
			// Runs before addListener, so setting the selection fires no listener here; selectDMS
			// therefore calls chooseDMS itself.
			selectDMS();
		}

		// Set path to upload
		if (m_dmsDocPath != null && m_dmsDocPath.length() > 0) {
			m_path.setText(getPath(m_dmsDocPath));
			m_dmsPathToUpload = getPath(m_dmsDocPath);
		}

		addListener();
		// create the panel
		createPanel();

		// make sure that the "Finish" button will be enabled at the end
		fireStateHasChanged();
	}
	
	/**
	 * Cuts at the last slash, e.g. "/proj/specs/x.doc" gives "/proj/specs"; filePath must contain
	 * a slash, otherwise substring(0, -1) throws.
	 */
	private String getPath(String filePath) {
		return filePath.substring(0, filePath.lastIndexOf("/"));
	}
	
	/**
	 * Matches m_dmsName against each entry's display text, including the prompt entry, and selects
	 * the first exact match; a null or empty name leaves the selection unchanged.
	 */
	private void selectDMS() {  
		if (m_dmsName == null || m_dmsName.length() < 1)
			return;

		// initialize the previous choose
		int numberOfDMS = m_dmsCombo.getItemCount();

		for (int i = 0; i < numberOfDMS; i++) {
			Object value = m_dmsCombo.getItemAt(i);
			
			if (m_dmsName.equals(value.toString())) {
				m_dmsCombo.setSelectedIndex(i);
				chooseDMS((ADMSComboBoxItem)m_dmsCombo.getSelectedItem());
				break;
			}
		}
	}
	
	/**
	 * Resets the document-type combo to its prompt before loading; returns false only when the
	 * first list element is null, and in that case clears the wait cursor first.
	 */
	private boolean initialChooseDMS(List<IDMSObject> dmsObjectList) {
		
		AGuiHelper.setWaitCursor(getGuiPanel(), true);
		m_dmsPathToUpload = "";
		m_documentType.removeAllItems();
		m_documentType.addItem(m_bundle.getString("ID_DMS_SELECT_DOCUMENT_TYPE.DBI"));	
		
		IDMSObject dmsObject = dmsObjectList.get(0);			
		if(dmsObject==null){
			AGuiHelper.setWaitCursor(getGuiPanel(), false);
			return false;
		}
		initialChangeDMS(dmsObject);
		return true;
	}
	
	/**
	 * Credentials come from the user configuration keyed by the DMS GUID, and the session id from
	 * the node's database context, which must implement IDatabaseAccessHandler.
	 */
	private void initialChangeDMS(IDMSObject dmsObject){
		String userNameAsString = ADMSTools.readDataFromUserCfg(dmsObject.getGuid(), AUserPropertyType.DMS_USER_NAME);
		String passwordAsString = ADMSTools.readDataFromUserCfg(dmsObject.getGuid(), AUserPropertyType.DMS_PASSWORD);

		long dbSessionId = ((IDatabaseAccessHandler) m_node.getDatabaseContext()).getDBSessionId();

		List<String> documentTypes;
		try {
			// create connection to the selected DMS
			m_proxy.connectToDMSWithCredentialsFallback(dbSessionId, dmsObject, userNameAsString, passwordAsString);
			
			// get the document types and add them
			documentTypes = m_proxy.getDocumentTypes(dmsObject);
			// Types are appended after the prompt item, so a real type always has an index of 1 or
			// more.
			for (String docType : documentTypes) {
				m_documentType.addItem(docType);
			}
		} catch (Exception e) {
			// A failed connect or lookup only clears the wait cursor; the combo then holds just
			// the prompt and whatever types were added before the failure.
			AGuiHelper.setWaitCursor(getGuiPanel(), false);

		}
		
		// The prompt entry at index 0 has no DMS, so folder browsing stays off until a real DMS is
		// selected.
		m_pathBrowse.setEnabled( (m_dmsCombo.getSelectedIndex() > 0) );
		fireStateHasChanged();
	}
	
	private void addListener() {
		// listener for button "file browse"
		m_fileBrowse.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				AFileChooser chooser = new AFileChooser();
				int returnVal = chooser.showDialog(m_parentFrame, m_bundle.getString("ID_DMS_SELECT_FILE.DBI"));
				// Only a return value of 0 with a non-null file updates the selection; any other
				// result keeps the previous file.
				if (returnVal == 0) {
					if (chooser.getSelectedFile() != null) {
						m_fileToUpload = chooser.getSelectedFile();
						m_file.setText(m_fileToUpload.getAbsolutePath());

						// If a folder is already known, the shown path becomes folder plus file
						// name, e.g. "/docs" and "report.pdf" give "/docs/report.pdf".
						if (m_dmsPathToUpload.equals("") == false) {
							m_path.setText(m_dmsPathToUpload + "/" + m_fileToUpload.getName());
						}
					}
				}
				fireStateHasChanged();
			}
		});
		
		// listener for button "path browse"
		m_pathBrowse.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				
				// if the dms document path exists, show only the path to the file
				String dmsDocPath = m_dmsDocPath;
				// The folder dialog is opened at the parent folder of the initial document path
				// rather than at the document itself.
				if (dmsDocPath != null && dmsDocPath.length() > 0) {
					dmsDocPath = getPath(m_dmsDocPath);
				}
				
				ADMSSelectDMSPathPage paraPage = new ADMSSelectDMSPathPage(dmsDocPath,
						m_dmsName, m_component, m_proxy, m_bundle, m_dmsCombo,
						(ADMSComboBoxItem) m_dmsCombo.getSelectedItem(), false, true, false, m_parentFrame,m_attrLocale, m_node);

				String dialogTitle = m_bundle.getString("ID_DMS_SELECT_FOLDER.TITLE.DBT") + " " + m_dmsCombo.getSelectedItem();
				// startDialog blocks until the folder dialog closes and returns true only when it
				// was confirmed with OK.
				boolean pressOkButton = new AActionDialog(m_parentFrame, new ADefaultActionDialogHandler(  dialogTitle ,
																								"PageID",	
																								paraPage)).startDialog();
	
				if (pressOkButton) {
					// The chosen node becomes the upload folder; the file name is appended to the
					// displayed path only when a file was already picked.
					m_dmsPathToUpload = paraPage.getSelectedNode();
					String tempFileName = "";
					if (m_fileToUpload != null) {
						tempFileName = "/" + m_fileToUpload.getName();
					}
					m_path.setText(m_dmsPathToUpload + tempFileName);
				}

				fireStateHasChanged();
			}
		});
		
		// listener for combo box "DMS"
		m_dmsCombo.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				ADMSComboBoxItem stateBeforeChanged = (ADMSComboBoxItem) e.getItem();
				ADMSComboBoxItem stateAfterChanged = (ADMSComboBoxItem) m_dmsCombo.getSelectedItem();
				// Combo boxes report a change as a deselect of the old item and a select of the
				// new one; only the deselect event carries an item different from the current
				// selection, so chooseDMS runs once per change.
				if (stateBeforeChanged.equals(stateAfterChanged) == false) {
					chooseDMS( (ADMSComboBoxItem)m_dmsCombo.getSelectedItem() );
	
					// A read-only DMS disables every input, including both browse buttons.
					if (isReadOnlyRepository(stateAfterChanged.getDMSObject())) {
						m_file.setEnabled(false);
						m_fileBrowse.setEnabled(false);
						m_documentType.setEnabled(false);
						m_path.setEnabled(false);
						m_pathBrowse.setEnabled(false);
					} else {
						m_file.setEnabled(true);
						m_fileBrowse.setEnabled(true);
						m_documentType.setEnabled(true);
						m_path.setEnabled(true);
						// The prompt entry has no DMS, so there is no folder to browse.
						m_pathBrowse.setEnabled( (m_dmsCombo.getSelectedIndex() > 0) );
					}
				}
			}			
		});
		
		// listener for combo box "document type"
		m_documentType.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				String stateBeforeChanged = (String) e.getItem();
				String stateAfterChanged = (String) m_documentType.getSelectedItem();
				// Same deselect/select pairing as the DMS combo, so the state notification is sent
				// once per real change of the document type.
				if (stateBeforeChanged.equals(stateAfterChanged) == false) {
					fireStateHasChanged();
				}
			}			
		});			
	}	

	// a repository is read-only if its provider has the property IS_READ_ONLY
	private boolean isReadOnlyRepository(IDMSObject selectedDMSObject) {
		if (selectedDMSObject != null) {
			// Only the presence of a property named IS_READ_ONLY counts, whatever its value; the
			// prompt entry, with a null DMS object, is never read-only.
			List<APropertyDef> propertyDefs = (List<APropertyDef>) (List) selectedDMSObject.getPropertyOfProvider();
			for (APropertyDef propertyDef : propertyDefs) {
				if (propertyDef.getName().equals("IS_READ_ONLY"))
					return true;
			}
		}
		return false;
	}
	
	/**
	 * Clears the shown path, the upload folder and the document types before connecting, so
	 * nothing from the previous DMS survives a switch.
	 */
	private void chooseDMS(ADMSComboBoxItem selectedItem){
		
		AGuiHelper.setWaitCursor(getGuiPanel(), true);
				
		m_path.setText("");				
		m_dmsPathToUpload = "";
		m_documentType.removeAllItems();
		m_documentType.addItem(m_bundle.getString("ID_DMS_SELECT_DOCUMENT_TYPE.DBI"));	
		
		IDMSObject dmsObject = selectedItem.getDMSObject();			
		if(dmsObject==null){
			AGuiHelper.setWaitCursor(getGuiPanel(), false);			
			return;
		}
		changeDMS(selectedItem, dmsObject);
	}
	
	private void changeDMS(ADMSComboBoxItem stateAfterChanged, IDMSObject dmsObject){
		
		List<String> documentTypes;
		
		try {
			String userNameAsString = ADMSTools.readDataFromUserCfg(dmsObject.getGuid(), AUserPropertyType.DMS_USER_NAME);
			String passwordAsString = ADMSTools.readDataFromUserCfg(dmsObject.getGuid(), AUserPropertyType.DMS_PASSWORD);
			
			long dbSessionId = ((IDatabaseAccessHandler) m_node.getDatabaseContext()).getDBSessionId();

			// create connection to the selected DMS
			m_proxy.connectToDMSWithCredentialsFallback(dbSessionId, dmsObject, userNameAsString, passwordAsString);

			// get the document types and add them
			documentTypes = m_proxy.getDocumentTypes(stateAfterChanged.getDMSObject());			
			for (String docType : documentTypes) {
				m_documentType.addItem(docType);
			}
			// With a single document type it is selected at once; index 1 is that type because
			// index 0 holds the prompt.
			if (documentTypes.size() == 1) {
				m_documentType.setSelectedIndex(1);
			}
			
			m_pathBrowse.setEnabled( (m_dmsCombo.getSelectedIndex() > 0) );
			fireStateHasChanged();
		} catch (Exception e) {
			// Any failure while reading credentials, connecting or listing types shows an error
			// dialog, and the finally block always clears the wait cursor.
			AMessageDialog.showErrorDialogComponent(m_Panel, m_bundle.getString("ID_DMS_OPERATION_NOT_SUCCESSFUL.DBI"));
		} finally {
			AGuiHelper.setWaitCursor(getGuiPanel(), false);
		}	
	}
	
	@Override
	public void deactivate() {
		super.deactivate();
	}
	
	/**
	 * Transfer data to the wizard
	 * 
	 * Always returns true; an upload error is shown in a dialog.
	 */
	@Override
  public boolean apply() {

		if (m_fileToUpload != null) {
			IDMSFileItem fileItem = new ADMSFileItem();
			
			// Everything before the first slash is dropped, e.g. "Repo/folder/sub" gives
			// "/folder/sub"; a value without a slash, including "", is passed unchanged.
			if(m_dmsPathToUpload.indexOf("/")!=-1){
				fileItem.setPath(m_dmsPathToUpload.substring(m_dmsPathToUpload.indexOf("/")));
			} else {
				fileItem.setPath(m_dmsPathToUpload);	
			}
			fileItem.setFile(m_fileToUpload);
			// isInValidState requires a document-type index of 1 or more, so in a valid state this
			// is a real type rather than the prompt.
			fileItem.setDocumentType(m_documentType.getSelectedItem().toString());
			
			try {
				m_uploadedFileItemWithMetaData = m_proxy.writeToDMS(fileItem);
			} catch (Exception e) {
				AMessageDialog.showErrorDialogComponent(m_Panel, m_bundle.getString("ID_DMS_OPERATION_NOT_SUCCESSFUL.DBI"));
			}
		}
		return true;
	}
	
	/**
	 * Get metadata of currently uploaded file item.
	 * 
	 * @return metadata of the uploaded file, or null if no DMS is selected
	 */
	public String getMetadata(){
		
		if (((ADMSComboBoxItem)m_dmsCombo.getSelectedItem()).getDMSObject() == null) {
			return null;
		}
		
		// The metadata combines the uploaded item with the extended string form of the selected
		// DMS GUID; if apply did not upload, the stored item is still null.
		String dmsObjectExt = ((ADMSComboBoxItem)m_dmsCombo.getSelectedItem()).getDMSObject().getGuid().toExtendedString();
		
		String metadata = ADMSTools.generateMetadata(m_uploadedFileItemWithMetaData, dmsObjectExt);
		return metadata;
	}
	
	/**
	 * Handle cancellation of data.
	 */
	@Override
  public boolean cancel() {
		return super.cancel();
	}
	
	/**
	 * Checks the state of the page.
	 * @return true if all required OK, otherwise false
	 */
	@Override
  public boolean isInValidState() {

		// Enables folder browsing up front and disables it only when no real DMS is selected, so
		// every state check also resets the button.
		m_pathBrowse.setEnabled(true);
		
		// Checks, in order: a real DMS, a chosen file, a real document type and a non-empty target
		// path; the first failing check decides the result.
		if (m_dmsCombo.getSelectedIndex() < 1) {
			m_pathBrowse.setEnabled(false);
			return false;
		}	
		if (m_file.getText().equals("")) {
			return false;
		}
		if(m_documentType.getSelectedIndex()<1){
			return false;
		}
		if (m_path.getText().equals("")) {
			return false;
		}

		return true;
	}
	
	/**
	 * Gets the return size of this page.
	 * 
	 * @return page size (not null)
	 */
	@Override
  public ADialogPageSize getPreferredSize() {
		return ADialogPageSize.SMALLEST;
	}
	
	/**
	 * Each of the four rows pairs a label, which carries the mnemonic and points to its field,
	 * with a field that stretches horizontally; browse buttons keep their size.
	 */
	private void createPanel() {
		// file to upload
		ARow file = new ARow();
		ALabel label_file = new ALabel(m_bundle.getString("ID_DMS_UPLOAD_FILE.DBI"));
		label_file.setDisplayedMnemonic(m_bundle.getMnemonic("ID_DMS_UPLOAD_FILE.DBI"));
		label_file.setLabelFor(m_file);
		file.add(label_file, AResizing.NONE);
		file.add(m_file, AResizing.HORIZONTAL);
		m_fileBrowse.setMnemonic(m_bundle.getMnemonic("ID_DMS_UPLOAD_FILE_BROWSE.DBI"));
		file.add(m_fileBrowse, AResizing.NONE);
		m_Panel.add(file, ASpace.ICONSPACE, ASpace.NONE);		
		
		// dms
		ARow dms = new ARow();
		ALabel label_dms = new ALabel(m_bundle.getString("ID_DMS_UPLOAD_DMS.DBI"));
		label_dms.setDisplayedMnemonic(m_bundle.getMnemonic("ID_DMS_UPLOAD_DMS.DBI"));
		label_dms.setLabelFor(m_dmsCombo);
		dms.add(label_dms, AResizing.NONE);
		dms.add(m_dmsCombo, AResizing.HORIZONTAL);
		m_Panel.add(dms, ASpace.ICONSPACE, ASpace.NONE);	
		
		// doctype
		ARow doc = new ARow();
		ALabel label_doc = new ALabel(m_bundle.getString("ID_DMS_UPLOAD_DOC_TYPE.DBI"));
		label_doc.setDisplayedMnemonic(m_bundle.getMnemonic("ID_DMS_UPLOAD_DOC_TYPE.DBI"));
		label_doc.setLabelFor(m_documentType);
		doc.add(label_doc, AResizing.NONE);
		doc.add(m_documentType, AResizing.HORIZONTAL);
		m_Panel.add(doc, ASpace.ICONSPACE, ASpace.NONE);		
		
		// upload path in the DMS
		ARow path = new ARow();
		ALabel label_path = new ALabel(m_bundle.getString("ID_DMS_UPLOAD_PATH.DBI"));
		label_path.setDisplayedMnemonic(m_bundle.getMnemonic("ID_DMS_UPLOAD_PATH.DBI"));
		label_path.setLabelFor(m_path);
		path.add(label_path, AResizing.NONE);
		path.add(m_path, AResizing.HORIZONTAL);
		m_pathBrowse.setMnemonic(m_bundle.getMnemonic("ID_DMS_UPLOAD_PATH_BROWSE.BTN"));
		path.add(m_pathBrowse, AResizing.NONE);
		m_Panel.add(path, ASpace.ICONSPACE, ASpace.NONE);

		// Fills the space left below the last row.
		m_Panel.fillGap();
	}

	/**
	 * Returns the id for the topic with documentation for the page.
	 * @return non-null, non empty string
	 */
	public String getHelpId() {
		return m_bundle.getString("HID_DMS_ADMSUploadPage.HLP");
	}
	
	/**
	 * Returns the displayed target path, which includes the file name once one is chosen, unlike
	 * the folder-only value used by apply.
	 */
	public String getPath() {
		
		return m_path.getText();
	}
}
