/*
 * The first wizard page of a restore: the user types or browses to an ADB file. Each change of the
 * path text runs processChanges, which opens the file as AArisDatabaseFileInfo and sorts it as
 * archived or normal. It then fills the info text, hands the file (or null) to the content page
 * and preselects the restore-as option. The page counts as valid once a readable file has been
 * opened. The path is saved to the user registry when the page is left and is restored when the
 * page is built.
 */
package com.quadetro.aris.client.components.versioning.adminextensions.gui;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.versioning.IVersioningLogger;
import com.quadetro.aris.client.components.versioning.gui.identification.AVersioningTestID;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.adb.AArisDatabaseFileInfo;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JFileChooser;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class ARestoreFilePage extends ADefaultWizardPage implements ActionListener
{
	/**
	 * Indices into the restore-as combo; they match the order of the options built in
	 * createControlls (archive first, then simple).
	 */
	private static final int SIMPLE = 1;
	private static final int ARCHIVE = 0;
    private ATextArea m_backupFileInfos;
    private ATextField m_location;
    private AComboBox m_restore;
    private AButton m_browse;
    private String  m_optionVersioningDB;
    private INodeId m_node;
    private IResourceBundle m_bundle;
    private AAdminConfigurationBase m_config;
    private ARestoreContentPage m_contentPage;
    private final ARegistry m_registry;
	/**
	 * The last path that processChanges handled, so repeated document events for the same text do
	 * not re-read the file. It starts as null, so the first path is always processed.
	 */
	private String m_tmpFilePath;
	private AArisDatabaseFileInfo m_adbFile;
	/**
	 * The two flags exclude each other after a successful read; both are false when the file type
	 * cannot be read.
	 */
	private boolean m_isValidArchiveADBFileSelected;
	private boolean m_isValidNormalADBFileSelected;

    public ARestoreFilePage(INodeId node, IResourceBundle bundle, AAdminConfigurationBase config, ARestoreContentPage contentPage)
    {
        super(bundle.getString("ID_ADMIN_RESTORE_FILE_PAGE_TITLE.DBI"));
        m_contentPage = contentPage;
        m_node = node;
        m_bundle = bundle;
        m_config = config;
        m_registry = ARegistry.getInstance();
        createControlls();
        createLayout();
    }

    private void createControlls()
    {
    	m_optionVersioningDB = getString("ID_ADMIN_DATABASE_RESTORE_DBOPTION_ARCHIVE.DBI");
        m_restore = new AComboBox(new Object[] {m_optionVersioningDB, getString("ID_ADMIN_DATABASE_RESTORE_DBOPTION_SIMPLE.DBI")});
        m_restore.setName(AVersioningTestID.COMBOBOX_RESTORE_ID.toString());
        m_restore.setEnabled(false);
        m_restore.addActionListener(this);
        m_backupFileInfos = new ATextArea(4, 10);
        m_backupFileInfos.setName(AVersioningTestID.TEXTAREA_BACKUPINFO_ID.toString());
        m_browse = new AButton(getString("ID_ADMIN_DATABASE_BACKUP_BROWSE.BTN"));
        m_browse.setMnemonic(m_bundle.getMnemonic("ID_ADMIN_DATABASE_BACKUP_BROWSE.BTN"));
        m_browse.setName(AVersioningTestID.BUTTON_BROWSE_ID.toString());
        m_browse.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event) 
			{
				// false opens the chooser in open mode with no proposed file name; an existing
				// typed path is preselected below.
				ADBFileChooser fileChooser = new ADBFileChooser(m_node, false,	m_bundle, m_config);
 				
				if(ABackupRestoreHelper.checkFileExists(m_location.getText()))
				{
					fileChooser.setSelectedFile(new File(m_location.getText()));
				}
				
				int result = fileChooser.showOpenDialog(m_Panel);

 				File selectedFile = fileChooser.getSelectedFile();
 				
 				// A file that was approved but is missing, unreadable or not a plain file is
 				// ignored silently. Otherwise the new text triggers processChanges through the
 				// document listener.
 				if(selectedFile != null && result == JFileChooser.APPROVE_OPTION)
 				{
 					if( !selectedFile.exists() || !selectedFile.canRead() || !selectedFile.isFile())
 					{
 						return;
 					}
					m_location.setText(selectedFile.getAbsolutePath());
					fireStateHasChanged();
 				}
			}
		});
        // This page also listens to the browse button, but its actionPerformed only reacts to the
        // combo, so this has no further effect.
        m_browse.addActionListener(this);
        m_location = new ATextField();
        m_location.getDocument().addDocumentListener(new DocumentListener()
		{
			public void insertUpdate(DocumentEvent event)
			{
				processChanges();
			}
			public void removeUpdate(DocumentEvent event) 
			{
				processChanges();
			}
			public void changedUpdate(DocumentEvent event)
			{
				processChanges();
			}
		});
        m_location.setName(AVersioningTestID.TEXTFIELD_RESTORE_FILEPATH_ID.toString());
        // Setting the stored path fires the document listener, so processChanges already runs
        // during construction. That requires the content page passed in to be non-null.
        String lastFilePath = m_registry.getStringProperty(
        		AUserSectionType.VERSIONING, 
        		AUserPropertyType.VERSIONING_LAST_RESTORE_FILE, 
        		"");
        m_location.setText(lastFilePath);
    }

	private void processChanges() 
	{
		if(!m_location.getText().equals(m_tmpFilePath))
		{
			m_tmpFilePath = m_location.getText();
			File adbFile = new File(m_location.getText());
			// m_adbFile is kept even if reading the type fails below, so the page still counts as
			// valid while both type flags are false.
			if(adbFile.exists() && adbFile.isFile() && adbFile.canRead())
			{
				m_restore.setEnabled(true);
				m_adbFile = new AArisDatabaseFileInfo(adbFile);
				
				try
				{
					m_isValidArchiveADBFileSelected = m_adbFile.getADBType() == AArisDatabaseFileInfo.Type.ARCHIVED;
					m_isValidNormalADBFileSelected = !m_isValidArchiveADBFileSelected;
					if(m_isValidArchiveADBFileSelected)
					{
						m_backupFileInfos.setText(
								ATextHelper.FormatString(
										getString("ID_ADMIN_RESTORE_FILE_PAGE_FILE_INFO_ARCHIVE.DBI"), 
										new String[] {Integer.toString(m_adbFile.getLastASN())}));
						m_contentPage.setADBFile(m_adbFile);
						// Selecting the option also reaches actionPerformed through the combo
						// listener, which updates the content page's labels.
						m_restore.setSelectedIndex(ARCHIVE);
					}
					else
					{
						m_backupFileInfos.setText(
								getString("ID_ADMIN_RESTORE_FILE_PAGE_FILE_INFO_NORMAL.DBI"));
						m_contentPage.setADBFile(null);
						m_restore.setSelectedIndex(SIMPLE);
					}
				}
				catch(IOException ie)
				{
					IVersioningLogger.Logger.info(ie, "error reading archive info's from ADB file");
					m_isValidArchiveADBFileSelected = false;
					m_isValidNormalADBFileSelected = false;
					m_contentPage.setADBFile(null);
				}
			}
			else
			{
				// A missing or unreadable path clears the file, the info text and the content
				// page's file, which makes isInValidState false.
				m_adbFile = null;
				m_restore.setEnabled(false);
				m_contentPage.setADBFile(null);
				m_backupFileInfos.setText("");
			}
			fireStateHasChanged();
		}
	}
    
    /**
     * True when the selected item is the archive option's label string, compared by equals.
     */
    boolean createVersioningDB() 
    {
        return m_restore.getSelectedItem().equals(m_optionVersioningDB);
    }
    
    String getLocation()
    {
        return m_location.getText();
    }

	@Override
	public boolean isInValidState() 
	{
		// Any existing, readable file that was opened counts, whatever its type and even if its
		// type could not be read.
		return m_adbFile != null;
	}
    
    public boolean isNoneVersioningFileSelected()
    {
    	return m_adbFile != null && m_isValidNormalADBFileSelected;
    }

    private void createLayout()
    {

        ARow row = new ARow();
        ALabel labelLoc2=new ALabel(getString("ID_ADMIN_DATABASE_RESTORE_LOCATION.DBI"));
        labelLoc2.setLabelFor(m_location);
        labelLoc2.setDisplayedMnemonic(m_bundle.getMnemonic("ID_ADMIN_DATABASE_RESTORE_LOCATION.DBI"));
        row.add(labelLoc2, AResizing.NONE, AAnchor.WEST);
        m_Panel.add(row);
        
        row = new ARow();
        row.add(m_location, AResizing.HORIZONTAL);
        row.add(m_browse, AResizing.NONE);
        m_Panel.add(row, ASpace.NONE, ASpace.ICONSPACE);
        
        row=new ARow();
        ALabel l = new ALabel(getString("ID_ADMIN_RESTORE_FILE_PAGE_INFO.DBI"));
        row.add(l, AResizing.NONE);
        m_Panel.add(row);
        row=new ARow();

        m_backupFileInfos.setEditable(false);
        m_backupFileInfos.setBorder(BorderFactory.createEmptyBorder(10, 5, 10, 5));
        APanel textPanel = new APanel(new BorderLayout());
        textPanel.add(m_backupFileInfos, BorderLayout.CENTER);
        textPanel.setBorder(BorderFactory.createLineBorder(ALookAndFeel.getControlBorderColor()));

        row.add(textPanel, AResizing.BOTH);
        m_Panel.add(row, ASpace.NONE, ASpace.ICONSPACE);

        row=new ARow();
        ALabel labelRestore=new ALabel(getString("ID_ADMIN_RESTORE_FILE_PAGE_RESTORE_AS.DBI"));
        labelRestore.setDisplayedMnemonic(m_bundle.getMnemonic("ID_ADMIN_RESTORE_FILE_PAGE_RESTORE_AS.DBI"));
        labelRestore.setLabelFor(m_restore);
        row.add(labelRestore, AResizing.NONE);
        m_Panel.add(row);


        row = new ARow();
        row.add(m_restore, AResizing.HORIZONTAL);
        m_Panel.add(row);

        m_Panel.fillGap();
    }

    public String getHelpId()
    {
        return getString("HID_DB_RESTORE_EXPORT_FILE.HLP");
    }

    public void actionPerformed(ActionEvent ev)
    {
        // The archive option gives the content page the full-restore labels; the simple option
        // gives it the workspace and revision labels.
        if(ev.getSource().equals(m_restore))
        {
            m_contentPage.setLabel(m_restore.getSelectedItem().equals(m_optionVersioningDB));
        }
    }

    private String getString(String name)
    {
        return m_bundle.getString(name);
    }
    
    @Override
    public void deactivate() 
    {    
    	// The current text is stored whenever the page is left, whether or not it names a valid
    	// file, and is offered again the next time the page is built.
    	m_registry.setProperty(
    			AUserSectionType.VERSIONING, 
    			AUserPropertyType.VERSIONING_LAST_RESTORE_FILE, 
    			m_location.getText());    			
        super.deactivate();
    }
    
    boolean isArchiveADBFileSelected()
    {
    	return m_isValidArchiveADBFileSelected;
    }

}
