package com.quadetro.aris.client.components.connectivity.gui;

import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.mysap.ISAPModelOptionInitializer;
import com.quadetro.aris.client.components.connectivity.logic.AConnectivityComponent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.border.EmptyBorder;

/**
 * Edits the help settings of one help version at a time. The fields always show the version at
 * m_nCbIndex. On a version switch, the field values go back into AModelOption first, and only then
 * are the new version's values loaded.
 */
public class ASAPDocumentationPanel extends ALayoutablePanel implements ISAPModelOptionInitializer	
{
	private IResourceBundle m_resourceBundle = null;
	private AConnectivityComponent m_pClientComponent = null;
	private AComboBox m_helpCombo;
	private boolean[] m_baAsWebHelp;
	private String[] m_saHelpPath;
	private String[] m_saWebHelpLang;
	private ATextField m_pathField;
	private AButton m_buttonPath;
    private ACheckBox m_asWebServerCheck;
    private ATextField m_languageField;
	/**
	 * Index of the version whose values the fields currently hold. It trails the combo selection
	 * until saveCbSelectedHelpData runs.
	 */
	private int m_nCbIndex = 0;
	private File m_fileLastOpenDir;
	/**
	 * Set by the web-server checkbox, the browse button and a version switch. saveData writes
	 * nothing while it is false and the text fields still hold the loaded values.
	 */
	private boolean m_bDataChanged;

	/**
	 * Constructor
	 * 
	 * @param pClientComponent Client component
	 */
	public ASAPDocumentationPanel(AConnectivityComponent pClientComponent)
	{
		m_pClientComponent = pClientComponent;
		m_resourceBundle = m_pClientComponent.getBundle();
		// Leaves 10 pixels of margin on every side.
		createDocPanel(new EmptyBorder(10,10,10,10));
	}

	/**
	 * Create panel to select documentation settings
	 * @param emptyBorder Border
	 */
	private void createDocPanel(EmptyBorder emptyBorder) 
	{
		this.setBorder(emptyBorder);
		// Combobox to decide which help system to use
		ARow row = new ARow();
		m_helpCombo = new AComboBox();
		m_helpCombo.setPreferredSize(new Dimension(50, 20));
	    m_helpCombo.setMaximumSize(new Dimension(50, 20));
		final ALabel version = new ALabel(m_resourceBundle.getString("CONNECTIVITY.DOCDLG.HELPVERSION.DBI"));		
		version.setMnemonic(m_resourceBundle.getMnemonic("CONNECTIVITY.DOCDLG.HELPVERSION.DBI"));
		version.setLabelFor(m_helpCombo);
		row.add(version,AResizing.NONE);

		String[] helpVersions = AModelOption.getOptions().getHelpVersions();
		m_baAsWebHelp = new boolean[helpVersions.length];
		m_saHelpPath = new String[helpVersions.length];
		m_saWebHelpLang = new String[helpVersions.length];
		
		for (int i=0; i<helpVersions.length; i++)
		{
			m_helpCombo.addItem(helpVersions[i]);
			if (AModelOption.getOptions().getHelpPath(helpVersions[i]) != null)
				m_saHelpPath[i] = AModelOption.getOptions().getHelpPath(helpVersions[i]);
			m_baAsWebHelp[i] = AModelOption.getOptions().isWebHelp(helpVersions[i]);
			m_saWebHelpLang[i] = AModelOption.getOptions().getWebHelpLang(helpVersions[i]);
		}
		row.add(m_helpCombo,AResizing.NONE);
		this.add(row);
		
		// Text field for help path
		row = new ARow();
		m_pathField = new ATextField();
		m_pathField.setPreferredSize(new Dimension(280, 20));
		ALabel helpPath = new ALabel(m_resourceBundle.getString("CONNECTIVITY.DOCDLG.PATH.DBI"));
		helpPath.setMnemonic(m_resourceBundle.getMnemonic("CONNECTIVITY.DOCDLG.PATH.DBI"));
		helpPath.setLabelFor(m_pathField);
		row.add(helpPath,AResizing.NONE);
		row.add(m_pathField,AResizing.HORIZONTAL);
		
		String sPath = m_resourceBundle.getString("CONNECTIVITY.BUTTONS.SEARCH.BTN");
                // fall back to a fixed button text if the resource text contains a "?"
                if (sPath.indexOf("?") != -1) {
                    sPath = "Durchsuchen";
                }
		m_buttonPath = new AButton(sPath);
		// The mnemonic is the first character of the button text, so the text must not be empty.
		AGuiHelper.setMnemonic(m_buttonPath, sPath.charAt(0));
	    m_buttonPath.setMaximumSize(new Dimension(100, 20));
		m_buttonPath.setPreferredSize(new Dimension(100, 20));
		row.add(m_buttonPath, AResizing.NONE);		
		m_buttonPath.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					buttonPathPressed();
				}
			});

		this.add(row);

		//Check box for using web server
		row = new ARow();
		m_asWebServerCheck = new ACheckBox(m_resourceBundle.getString("CONNECTIVITY.DOCDLG.WEBSERVER.BTN"));
		m_asWebServerCheck.setMnemonic(m_resourceBundle.getMnemonic("CONNECTIVITY.DOCDLG.WEBSERVER.BTN"));		
		m_asWebServerCheck.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					checkAsWebserverPressed();
				}
			});
		row.add(m_asWebServerCheck, AResizing.NONE);
		this.add(row);		
		
		//Text field to set html help language
		row = new ARow();
		m_languageField = new ATextField();
		// The language can only be edited while the web-server checkbox is selected, which matches
		// checkAsWebserverPressed.
		m_languageField.setEditable(false);
		m_languageField.setPreferredSize(new Dimension(50, 20));
	    m_languageField.setMaximumSize(new Dimension(50, 20));
		final ALabel language = new ALabel(m_resourceBundle.getString("CONNECTIVITY.DOCDLG.HELPLANG.DBI"));		
		language.setMnemonic(m_resourceBundle.getMnemonic("CONNECTIVITY.DOCDLG.HELPLANG.DBI"));
		language.setLabelFor(m_languageField);
		row.add(language,AResizing.NONE);
		row.add(m_languageField,AResizing.NONE);
		this.add(row);
		
		this.fillGap();
		
		String cbSelectedVersion = AModelOption.getOptions().getCurrentHelpVersion();
		m_helpCombo.getModel().setSelectedItem(cbSelectedVersion);
		// Records which version the fields are filled from, so the first switch writes them back
		// to that version.
		m_nCbIndex = m_helpCombo.getSelectedIndex();
		m_asWebServerCheck.setSelected(AModelOption.getOptions().isWebHelp(cbSelectedVersion));	
		if (AModelOption.getOptions().isWebHelp(cbSelectedVersion))
			m_languageField.setEditable(true);
		String showPath = AModelOption.getOptions().getHelpPath(cbSelectedVersion);
		// A version without a stored path shows an empty field.
		m_pathField.setText(showPath != null? showPath : "");
		m_languageField.setText(AModelOption.getOptions().getWebHelpLang(cbSelectedVersion));
		// Registered last, so selecting the initial version above fires no cbSelChange. That call
		// would write the still-empty fields into the options and mark the data as changed.
		m_helpCombo.addActionListener(new ActionListener()
				{
					@Override
					public void actionPerformed(ActionEvent e)
					{
						cbSelChange();
					}
				});
	}
	
	/**
	 * Method containing reaction to pressing checkbox "use as web server"
	 * Enables language text field	 
	 */
	private void checkAsWebserverPressed()
	{
		if (m_asWebServerCheck.isSelected())
			m_languageField.setEditable(true);
		else
		{
			// Unchecking clears the language, so an empty language is stored for a version that is
			// not web help.
			m_languageField.setText("");
			m_languageField.setEditable(false);
		}
		m_bDataChanged = true;
	}
	
	/**
	 * saves the current data to the user configuration
	 */
	public void saveData()
	{
		// Only save if needed
		if (!isDataChanged())
			return;
		
		// A failed save is only logged. The caller is not told and the dialog goes on.
		try
		{
			// Save to the user configuration
			AModelOption.getOptions().saveR3Options(m_pClientComponent.getContainer().getConfigController().getUserConfig());
		}
		catch (Exception ex)
		{
			ADebug.printStackTrace(ex);
		}
	}

	/**
	 * cancels the changes
	 */
	public void cancelData()
	{
		// Undo all changes, just reload
		try 
		{
			AModelOption.ensureLoaded();
		} 
		catch (Exception e) 
		{
			ADebug.printStackTrace(e);
		}
	}

	/**
	 * Method containing reaction to selecting a help version in combobox
	 * fires when item is selected
	 * 
	 * updates information on new settings for currently selected 
	 * help version to buffer and
	 * gets information for newly selected help version
	 */
	private void cbSelChange()
	{
		saveCbSelectedHelpData();
		m_bDataChanged = true;
	}
	
	/**
	 * saves the currently selected data to modelOption
	 * 
	 */
	private void saveCbSelectedHelpData()
	{
		//update settings for currently selected help version
		String sCBSelected = (String)(m_helpCombo.getModel().getElementAt(m_nCbIndex));
		// Must run before m_nCbIndex is updated. The fields still belong to the previously shown
		// version, not to the one just selected.
		AModelOption.getOptions().setHelpData(sCBSelected, m_pathField.getText(), m_asWebServerCheck.isSelected(), m_languageField.getText());
		
		// get current settings for newly selected help version
		m_nCbIndex = m_helpCombo.getSelectedIndex();
		sCBSelected = (String)(m_helpCombo.getModel().getElementAt(m_nCbIndex));
		m_pathField.setText(AModelOption.getOptions().getHelpPath(sCBSelected));
		m_asWebServerCheck.setSelected(AModelOption.getOptions().isWebHelp(sCBSelected));
		if (AModelOption.getOptions().isWebHelp(sCBSelected))
			m_languageField.setEditable(true);
		else
			m_languageField.setEditable(false);;
		m_languageField.setText(AModelOption.getOptions().getWebHelpLang(sCBSelected));
	}

	/**
	 * Method containing reaction to pressing path buttons
	 * Opens File Open Browser
	 * Sets path of user
	 */
	private void buttonPathPressed()
	{
		// A new chooser is made on each press. Only the last directory carries over between
		// presses.
		JFileChooser dialog = new JFileChooser();
		if(m_fileLastOpenDir != null)
		{dialog.setCurrentDirectory(m_fileLastOpenDir);}

		dialog.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		dialog.setMultiSelectionEnabled(false);
		int nAction = dialog.showOpenDialog(this);
		
		// Set chosen directory in text field
		if(nAction == JFileChooser.APPROVE_OPTION)
		{
			// Keeps the directory the chooser was browsing, not the selected folder, so the next
			// dialog opens beside it.
			m_fileLastOpenDir = dialog.getCurrentDirectory().getAbsoluteFile();
			m_pathField.setText(dialog.getSelectedFile().getAbsolutePath());
			m_bDataChanged = true;
		}
	}

	/**
	 * Changes are made and not yet applied, return this flag.
	 * @return Data changed flag.
	 */
	private boolean isDataChanged()
	{
		if (m_bDataChanged)
			return true;
		if (m_nCbIndex < 0 || m_nCbIndex >= m_saHelpPath.length)
			return false;
		String sLoadedPath = m_saHelpPath[m_nCbIndex] != null ? m_saHelpPath[m_nCbIndex] : "";
		String sLoadedLang = m_saWebHelpLang[m_nCbIndex] != null ? m_saWebHelpLang[m_nCbIndex] : "";
		return !sLoadedPath.equals(m_pathField.getText()) || !sLoadedLang.equals(m_languageField.getText());
	}
	@Override
	public void setModelOptions() 
	{
		// Here the selected index equals m_nCbIndex, so this stores the shown fields for the
		// current version and reloads them. It does not set m_bDataChanged.
		saveCbSelectedHelpData();
	}
}
