package com.quadetro.aris.client.components.configuration.gui.symbol.wizard.pages.panels;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.filechooser.ASupportedFileType;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogElementID;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ASymbolPreviewPanel;
import com.quadetro.aris.client.components.configuration.gui.symbol.ASymbolInput;
import com.quadetro.aris.client.components.configuration.logic.IConfigurationComponentConstants;
import com.quadetro.aris.client.components.configuration.logic.symbol.ASymbolModel;
import com.quadetro.aris.client.serverproxy.configuration.common.container.symbol.ASymbolFile;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhMetafile;
import com.quadetro.framework.graphics.publicinterface.metafiles.AMetafileFormatException;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JFileChooser;

/**
 * Wizard panel for picking an EMF or AMF file as a user symbol. It shows the file beside the
 * reference symbol and copies the file bytes into the symbol model in setDataToModel.
 */
public class AChooseSymbolPanel extends ALayoutablePanel implements ActionListener, IConfigurationComponentConstants, IHasDebugId {

	private ALabelPanel m_chooseSymbolPanel;

	private ASymbolInput m_symbolInput;

	private ASymbolPreviewPanel m_originalPreviewPanel;

	/**
	 * 2 * 1024 * 1024 = 2097152 bytes. Because isFileTooBig uses >=, a file of exactly this size
	 * is already rejected.
	 */
	private final int MAX_SYMBOL_FILE_SIZE_IS_TWO_MEGABYTE = 2097152; //bytes (2^20)*2

	private static final String RES_PREFIX = "ID_CHOOSE_SYMBOL_PANEL.";

	private AButton m_BrowseSymbolFileButton;

	private ASymbolPreviewPanel m_UserSymbolPreviewPanel;

	private IResourceBundle m_ResourceBundle;

	private ATextField m_PathTextField;

	private File m_UserSymbolFile;

	private Frame m_ParentFrame;

	private IMethod m_Method;

	private ASymbolModel m_SymbolInformation;

	private Set m_Listeners;

	/**
	 * Constructor helper to create panel.
	 * 
	 * @param symbolInput
	 *            input holding the symbol information
	 * @param addInfoPane
	 *            true if info pane should be added
	 */
	public AChooseSymbolPanel(ASymbolInput symbolInput, boolean addInfoPane) {

		// These fields must be set before the panels are built, because addChooseFilePanel and
		// addPreviewPanel read the bundle, method and symbol information. The info pane is added
		// first so it sits above the path row and the previews.
		m_symbolInput = symbolInput;
		m_SymbolInformation = m_symbolInput.getSymbolInformation();
		m_Method = m_SymbolInformation.getMethod();
		m_ParentFrame = m_symbolInput.getClientComponent().getParentFrame();
		m_ResourceBundle = symbolInput.getResourceAccessHandler().getBundle();
		m_UserSymbolFile = null;

		if (addInfoPane) {
			addInfoPane();
		}

		addChooseFilePanel();

		addPreviewPanel();
	}

	/**
	 * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
	 */
	public void actionPerformed(ActionEvent event) {

		if (isBrowseSymbolButtonPressed(event)) {
			handleBrowseSymbolButtonPressed();
		}
	}

	/**
	 * Handle pressing of browse button.
	 */
	private void handleBrowseSymbolButtonPressed() {

		File file = browseSymbolFile();

		// A null file means the chooser was not approved, and then nothing changes.
		if (browseDialogFinishedWithOK(file)) {

			try {
				// FileNotFoundException is a subclass of IOException, so it has to be caught first
				// or the more specific message could not be reached.
				handleChoosenSymbolFile(file);
			} catch (FileNotFoundException fnfException) {
				handleError("ID_CHOOSE_SYMBOL_PANEL.FileNotFoundError.ERR", "ID_CHOOSE_SYMBOL_PANEL.Error.DBT");
			} catch (IOException ioException) {
				handleError("ID_CHOOSE_SYMBOL_PANEL.IOError.ERR", "ID_CHOOSE_SYMBOL_PANEL.Error.DBT");
			} catch (AMetafileFormatException formatException) {
				handleError("ID_CHOOSE_SYMBOL_PANEL.MetafileFormatError.ERR", "ID_CHOOSE_SYMBOL_PANEL.Error.DBT");
			}
		}
	}

	/**
	 * Handle user meta file chosen in the file chooser.
	 * 
	 * @param symbolFile
	 *            file of user symbol
	 */
	private void handleChoosenSymbolFile(File symbolFile) throws AMetafileFormatException, IOException {

		// The file is remembered only after validation and loading succeed. If parsing throws, the
		// previous choice stays, so setDataToModel never stores a file that failed to load.
		if (isValidSymbolFile(symbolFile)) {
			updateSymbolePanel(symbolFile);
			m_UserSymbolFile = symbolFile;
		}
	}

	/**
	 * Update symbol preview panel and event listeners.
	 *  
	 */
	private void updateSymbolePanel(File symbolFile) throws AMetafileFormatException, IOException {

		AMetafile metaFile = getUserSymbolMetaFile(symbolFile);
		m_UserSymbolPreviewPanel.updatePreview(metaFile);
		m_PathTextField.setText(symbolFile.getAbsolutePath());
		// Listeners run after the preview is updated, so isPreviewPossible already sees the new
		// metafile. m_UserSymbolFile still holds the previous file while they run.
		fireUserSymbolChanged();
	}

	/**
	 * Check if symbol file is valid.
	 * 
	 * @param symbolFile
	 *            symbol file to check
	 *  
	 */
	private boolean isValidSymbolFile(File symbolFile) {

		// Type is checked before size, so a wrongly named file reports the type error even if it
		// is also too large. Each failure shows its own dialog.
		if (hasFileValidGraphicFormat(symbolFile) == false) {
			handleError("ID_CHOOSE_SYMBOL_PANEL.UnknownSymbolType.ERR", "ID_CHOOSE_SYMBOL_PANEL.Error.DBT");
			return false;
		}

		if (isFileTooBig(symbolFile)) {
			handleError("ID_CHOOSE_SYMBOL_PANEL.SymbolTooBig.ERR", "ID_CHOOSE_SYMBOL_PANEL.Error.DBT");
			return false;
		}

		return true;
	}

	/**
	 * Returns true if the specified file length is not below the maximum value.
	 * 
	 * @param symbolFile
	 *            a file object pointing to the symbol file in the file system
	 * @return true if the specified file length reaches the max value
	 */
	private boolean isFileTooBig(File symbolFile) {
		// File.length() is 0 for a file that no longer exists, so such a file passes here and
		// fails later when opened, with FileNotFoundException.
		return (symbolFile.length() >= MAX_SYMBOL_FILE_SIZE_IS_TWO_MEGABYTE);
	}

	/**
	 * Returns a boolean indicating whether a file is in valid graphic format. That means the file is an .emf or .amf file.
	 * 
	 * @param file
	 *            the file to check
	 * @return true if file is in EMF or AMF format
	 */
	private boolean hasFileValidGraphicFormat(File file) {
		// Only the name is checked, case-insensitively. The content is checked only when the
		// metafile is parsed.
		return isEMF(file) || isAMF(file);
	}

	/**
	 * Returns a AMetaFile instance of a given emf or amf file.
	 * 
	 * @param symbolFile
	 *            file of symbol
	 * @return corresponding AMetaFile instance
	 */
	private AMetafile getUserSymbolMetaFile(File symbolFile) throws AMetafileFormatException, IOException {
		AMetafile metaFile;

		// The parser is chosen by extension: a .emf file goes to AEnhMetafile, and any other name
		// that passed validation goes to AArisMetafile.
		FileInputStream fis = new FileInputStream(symbolFile);

		// create appropriate metafile
		try {
			if (isEMF(symbolFile)) {
				metaFile = new AEnhMetafile(fis);
			} else {
				metaFile = new AArisMetafile(fis);
			}
		} finally {
			fis.close();
		}

		return metaFile;
	}

	/**
	 * Return true if browse dialog finisched with OK otherwise false.
	 * 
	 * @param file
	 *            selected file
	 * @return true if ok otherwise false
	 */
	private boolean browseDialogFinishedWithOK(File file) {

		return (file != null);
	}

	/**
	 * Return true if browse button was pressed otherwise false.
	 * 
	 * @param event
	 *            action event
	 * @return false if not pressed.
	 */
	private boolean isBrowseSymbolButtonPressed(ActionEvent event) {
		return event.getSource() == m_BrowseSymbolFileButton;
	}

	/**
	 * Display error message.
	 * 
	 * @param messageResourceID
	 *            resource id for message
	 * @param titleResourceID
	 *            resource id for title
	 */
	private void handleError(String messageResourceID, String titleResourceID) {

		// Both arguments are resource keys, resolved through the bundle before display.
		AMessageDialog.showErrorComponent(m_ParentFrame, m_ResourceBundle.getString(messageResourceID), m_ResourceBundle
				.getString(titleResourceID));
	}

	/**
	 * Adds a listener which is notified when the user symbol changes.
	 * 
	 * @param userSymbolListener
	 *            the new listener to add
	 */
	public void addUserSymbolChangeListener(IUserSymbolChangeListener userSymbolListener) {
		if (m_Listeners == null) {
			// The set is created on first registration; fire and remove treat null as no
			// listeners. Being a set, a listener registered twice is notified once per change, in
			// no fixed order.
			m_Listeners = Collections.synchronizedSet(new HashSet());
		}
		m_Listeners.add(userSymbolListener);
	}

	/**
	 * Notifies all listeners that have registered interest.
	 * 
	 *  
	 */
	public void fireUserSymbolChanged() {
		if (m_Listeners != null) {
			Iterator listeners = m_Listeners.iterator();
			while (listeners.hasNext()) {
				IUserSymbolChangeListener changeListener = (IUserSymbolChangeListener) listeners.next();
				changeListener.userSymbolChanged();
			}
		}
	}

	/**
	 * Return a short string identifying this object.
	 * 
	 * @return a short string identifying this object
	 */
	public String getDebugId() {
		return "choose attributes page";
	}

	/**
	 * Indicates wether the ASymbolPreviewPanel has a valid Metafile.
	 * 
	 * @return true if ASymbolPreviewPanel has valid Metafile <br>
	 *         false if the metaFile is null
	 */
	public boolean isPreviewPossible() {
		return null != m_UserSymbolPreviewPanel.getMetaFile();
	}

	/**
	 * Removes a symbol change listener from the list of listeners.
	 * 
	 * @param userSymbolChangeListener
	 *            the listener to remove
	 *  
	 */
	public void removeUserSymbolChangeListener(IUserSymbolChangeListener userSymbolChangeListener) {
		if (m_Listeners != null) {
			m_Listeners.remove(userSymbolChangeListener);
		}
	}

	/**
	 * Stores the chosen user symbol file in the symbol information.
	 */
	public void setDataToModel() {

		// When the user never chose a file, nothing is written and any symbol file already in the
		// model stays.
		if (m_UserSymbolFile == null) {
			return;
		}

		try {
			// The bytes are read again at this point, so a file changed on disk after the preview
			// is stored as it is now. The AMF flag comes from the extension alone.
			byte[] userBytes = getBytesFromFile(m_UserSymbolFile);
			boolean isAMF = isAMF(m_UserSymbolFile);
			m_symbolInput.getSymbolInformation().setSymbolFile(new ASymbolFile(userBytes, userBytes.length, isAMF));
		} catch (IOException e) {
			AClientDebug.println(this, "error getting bytes from user symbol file");
			AClientDebug.printStackTrace(e);
		}
	}

	/**
	 * @param symbolInput
	 *            the new symbol input
	 */
	public void setSymbolInput(ASymbolInput symbolInput) {
		// Only setDataToModel uses the new input. Method, symbol information, frame and bundle
		// stay as read in the constructor.
		m_symbolInput = symbolInput;
	}

	private void addChooseFilePanel() {
		// Only the browse button takes part in the read-only state; the path field is never
		// editable anyway.
		m_chooseSymbolPanel = new ALabelPanel(m_ResourceBundle) {
			public IHasReadOnlyState[] getReadOnlyComponents() {
				return new IHasReadOnlyState[] { m_BrowseSymbolFileButton };
			}
		};
		m_chooseSymbolPanel.add("ID_CHOOSE_SYMBOL_PANEL.Path.DBI", ALabelPosition.LEFT, createChooseFilePanel());
		addPanel(m_chooseSymbolPanel, AResizing.HORIZONTAL);
	}

	/**
	 * Adds the information panel.
	 */
	private void addInfoPane() {

		AInfoPane infoPane = new AInfoPane(getString("ChooseSymbolInfo", ".DBI"));
		ARow row = new ARow();
		row.add(infoPane, AResizing.HORIZONTAL);
		add(row);
	}

	/**
	 * Add the metaFile to the LeftPanel
	 * 
	 * 
	 */
	public void activate() {
		// Reloads the reference preview from the current reference type number, which may differ
		// from the one used at construction.
		m_originalPreviewPanel.updatePreview(m_Method, m_SymbolInformation.getRefTypeNum());
	}

	/**
	 * Adds empty symbol preview panel.
	 *  
	 */
	private void addPreviewPanel() {

		// reference type preview panel
		m_originalPreviewPanel = new ASymbolPreviewPanel(m_ResourceBundle, m_Method, m_SymbolInformation.getRefTypeNum());
		m_originalPreviewPanel.setName(ACommonDialogElementID.ORIGINAL_SYMBOL_PREVIEW_PANEL_ID.toString());

		// user type preview panel
		int userTypeNum = m_SymbolInformation.getUserTypeNum();
		// A user type number of 0 builds the preview with the default symbol instead of a typed
		// one.
		if (userTypeNum == 0) {
			// preview panel showing default symbol
			m_UserSymbolPreviewPanel = new ASymbolPreviewPanel(m_ResourceBundle, m_Method);
		} else {
			m_UserSymbolPreviewPanel = new ASymbolPreviewPanel(m_ResourceBundle, m_Method, userTypeNum);
		}
		m_UserSymbolPreviewPanel.setName(ACommonDialogElementID.NEW_SYMBOL_PREVIEW_PANEL_ID.toString());

		// A symbol file already in the model replaces the preview. IO and format errors both show
		// the file-not-found message, during construction. An OutOfMemoryError leaves the preview
		// as built above.
		ASymbolFile existingSymbolFile = m_SymbolInformation.getSymbolFile();
		if (existingSymbolFile != null) {
			try {
				AMetafile metafile = existingSymbolFile.getMetafile();
				if (null != metafile) {
					m_UserSymbolPreviewPanel.updatePreview(metafile);
				}
			} catch (IOException exception) {
				handleError("ID_CHOOSE_SYMBOL_PANEL.FileNotFoundError.ERR", "ID_CHOOSE_SYMBOL_PANEL.Error.DBT");
			} catch (AMetafileFormatException e) {
				handleError("ID_CHOOSE_SYMBOL_PANEL.FileNotFoundError.ERR", "ID_CHOOSE_SYMBOL_PANEL.Error.DBT");
			} catch (OutOfMemoryError e) {
				// ignore out of memory errors
			}
		}

		// build the row with the preview labels
		ARow labelRow = new ARow();
		ALabel labelOriginal = new ALabel(getString("OriginalSymbol", ".DBI"));
		ALabel labelUser = new ALabel(getString("UserSymbol", ".DBI"));
		labelRow.add(labelOriginal, AResizing.NONE);
		labelRow.add(labelUser, AResizing.NONE);

		// build the row with the previews
		ARow previewRow = new ARow();
		// Order matches the label row: original on the left, user symbol on the right. Only the
		// previews resize.
		previewRow.add(m_originalPreviewPanel, AResizing.BOTH);
		previewRow.add(m_UserSymbolPreviewPanel, AResizing.BOTH);

		// build the overall preview panel,
		ALayoutablePanel previewPanel = new ALayoutablePanel();
		previewPanel.add(labelRow);
		previewPanel.add(previewRow);
		previewPanel.setBorder(BorderFactory.createTitledBorder(getString("Preview", ".DBI")));
		addPanel(previewPanel);
	}

	/**
	 * Opens file chooser to browse for symbol file.
	 * 
	 * @return symbol file or <code>null</code> if user hit cancel
	 */
	private File browseSymbolFile() {

		ASupportedFileType[] fileType = { ASupportedFileType.AMF, ASupportedFileType.EMF };
		AFileChooser fileChooser = new AFileChooser(fileType);
		fileChooser.setApproveButtonText(getString("Open", ".BTN"));
		fileChooser.setApproveButtonMnemonic(getMnemonic("Open", ".BTN"));
		fileChooser.setDialogTitle(getString("ChooseSymbol", ".DBI"));
		fileChooser.setDialogType(JFileChooser.OPEN_DIALOG);
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		fileChooser.setFileFilter(new ASymbolFileFilter(m_ResourceBundle));
		fileChooser.setMultiSelectionEnabled(false);

		int result = fileChooser.showOpenDialog(m_ParentFrame);
		// Cancel, close and error all return null, which the caller treats as no choice.
		if (result != JFileChooser.APPROVE_OPTION) {
			return null;
		}

		return fileChooser.getSelectedFile();
	}

	/**
	 * Creates the button for setting the symbol
	 * 
	 * @return button
	 */
	private AButton createBrowseSymbolFileButton() {

		// Kept in a field because actionPerformed compares the event source with it and the
		// read-only list returns it.
		m_BrowseSymbolFileButton = new AButton(getString("Browse", ".BTN"));
		m_BrowseSymbolFileButton.setMnemonic(getMnemonic("Browse", ".BTN"));
		m_BrowseSymbolFileButton.addActionListener(this);
		m_BrowseSymbolFileButton.setName(ACommonDialogElementID.BROWSE_AMF_FILE_BUTTON_ID.toString());
		return m_BrowseSymbolFileButton;
	}

	/**
	 * Creates panel for setting symbol path.
	 * 
	 * @return panel
	 */
	private ALayoutablePanel createChooseFilePanel() {

		ALayoutablePanel symbolPathPanel = new ALayoutablePanel();

		ARow row = new ARow();
		row.add(createPathTextField(), AResizing.HORIZONTAL);
		row.add(createBrowseSymbolFileButton(), AResizing.NONE);

		symbolPathPanel.add(row);
		return symbolPathPanel;
	}

	/**
	 * Creates a new path text field.
	 * 
	 * @return new path text field.
	 */
	private ATextField createPathTextField() {

		m_PathTextField = new ATextField();
		// The path can only be set through browsing, so the text always names the file shown in
		// the preview.
		m_PathTextField.setEditable(false); // no input is possible here.
		m_PathTextField.setName(ACommonDialogElementID.AMF_FILE_PATH_TEXTBOX_ID.toString());
		return m_PathTextField;
	}

	/**
	 * Get bytes from file.
	 * 
	 * @param file
	 *            file to retrieve the bytes from
	 * @throws IOException
	 *             if file to big or read fails.
	 */
	private byte[] getBytesFromFile(File file) throws IOException {
		InputStream is = new FileInputStream(file);
		try {

			// Get the size of the file
			long length = file.length();

			// File is too big
			if (length > Integer.MAX_VALUE) {
				AClientDebug.println(this, "file " + file.getName() + " is too large");
				throw new IOException();
			}

			// Create the byte array to hold the data
			byte[] bytes = new byte[(int) length];

			// Read in the bytes
			int offset = 0;
			int numRead = 0;
			// read may return fewer bytes than asked. The loop goes on until the array is full or read
			// returns -1, and an empty file gives an empty array without reading.
			while (offset < bytes.length && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
				offset += numRead;
			}

			// Ensure all the bytes have been read in
			if (offset < bytes.length) {
				AClientDebug.println(this, "Could not completely read file " + file.getName());
				throw new IOException();
			}

			return bytes;
		} finally {
			// Close the input stream, also when reading fails
			is.close();
		}
	}

	/**
	 * Loads a mnemonic with the given id and suffix from resources.
	 * 
	 * @param id
	 *            resource id
	 * @param suffix
	 *            resource suffix
	 * @return mnemonic
	 */
	private char getMnemonic(String id, String suffix) {

		// Key is prefix + id + suffix, for example ("Open", ".BTN") gives
		// "ID_CHOOSE_SYMBOL_PANEL.Open.BTN".
		return m_ResourceBundle.getMnemonic(RES_PREFIX + id + suffix);
	}

	/**
	 * Returns a string with the given id and suffix from resources.
	 * 
	 * @param id
	 *            resource id
	 * @param suffix
	 *            resource suffix
	 * @return the string
	 */
	private String getString(String id, String suffix) {

		return m_ResourceBundle.getString(RES_PREFIX + id + suffix);
	}

	/**
	 * Determines if a file has a given file extension.
	 * 
	 * @param file
	 *            the file to check
	 * @param ext
	 *            the file extension (e.g. emf) must be in lower case!
	 * 
	 * @return true when the file ends with the given extension
	 */
	private boolean hasExtension(File file, String ext) {
		// Only the file name is lower-cased, so ext must already be lower case; "SYMBOL.EMF"
		// matches "emf".
		return file.getName().toLowerCase().endsWith(ext);
	}

	/**
	 * Returns the read only components of the choose file panel.
	 */
	public IHasReadOnlyState[] getReadOnlyComponents() {
		// Valid only after the constructor has built m_chooseSymbolPanel.
		return m_chooseSymbolPanel.getReadOnlyComponents();
	}

	/**
	 * Returns true if file has amf file type.
	 * 
	 * @param file
	 *            file in the file system
	 * @return true if amf type
	 */
	private boolean isAMF(File file) {
		return hasExtension(file, "amf");
	}

	/**
	 * Returns true if file has emf file type.
	 * 
	 * @param file
	 *            file in the file system
	 * @return true if emf type
	 */
	private boolean isEMF(File file) {
		return hasExtension(file, "emf");
	}

}
