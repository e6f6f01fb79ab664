/*
 * Abstract base for panels that edit a method object's localized name. The constructor passes the
 * bundle, the per-locale information map and the editing locale from the IGetLanguage plugin to
 * AInformationPanel. init lays out an optional heading, a language row, an optional base element
 * row and a name row, using the heading, control, labels and GUID that subclasses supply.
 * addGUIDRow and setDataToModelFromLocale rely on fields that init fills, so init must run first.
 * Storing writes the name field into the information for the current locale.
 */
package com.quadetro.aris.client.components.configuration.gui.common.panel;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.panels.AInformationPanel;
import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.aris.client.components.plugins.IGetLanguage;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.util.Locale;

import javax.swing.JComponent;

public abstract class ABaseMethodObjectPanel extends AInformationPanel {
	private AUserTypeInput m_userTypeInput;
	private AInfoPane m_panelLabel;
	private ATextField m_nameField;
	/**
	 * GUID captured by init. When it is null, addGUIDRow adds nothing.
	 */
	private String m_GUID;
	private AComboBox m_languageComboBox;    

	protected abstract String getGUIDString();
	protected abstract JComponent getBaseElementControl();
	protected abstract String getBaseElementControlLabel();
	protected abstract String getBaseElementControlLabelMnemonic();
	protected abstract String getPanelLabel();

	protected ABaseMethodObjectPanel(AUserTypeInput userTypeInput) {
		// The locale helper is static because it runs inside the super call, before this instance
		// is set up.
		super(userTypeInput.getBundle(), userTypeInput.getUserTypeInfo().getUserTypeInformationMap(), getLocaleForMEEditing(userTypeInput));
		m_userTypeInput = userTypeInput;
	}

	private static Locale getLocaleForMEEditing(AUserTypeInput userTypeInput){
		// An IGetLanguage plugin must be registered, because its method is called on the result.
		IGetLanguage plugin = AClientRuntime.theInstance().getPluginManager().getPlugin(IGetLanguage.class);
		return plugin.getLocaleForMEEditingExt(userTypeInput);
	}


	public void init() {
		// A null label from getPanelLabel means the panel gets no heading row.
		m_panelLabel = getPanelLabel() != null ? new AInfoPane(getPanelLabel()) : null;        
		m_languageComboBox = getLanguageComboBox();
		m_languageComboBox.setName(AConfigurationDialogElementID.COMBOBOX_LANGUAGE.toString());
		m_nameField = getTextNameField();
		m_nameField.setName(AConfigurationDialogElementID.TEXTFIELD_NEW_ATTRIBUTE_NAME.toString());
		m_GUID = getGUIDString();



		if (m_panelLabel != null) {        
			add(new ARow(m_panelLabel, AResizing.HORIZONTAL));
		}

		ALabel languageLable = new ALabel(getResourceString("ID_METHODEXTENSION.LANGUAGE.DBI")); //$NON-NLS-1$
		// Only the first character of the mnemonic resource is used, so that resource must not be
		// empty.
		languageLable.setMnemonic(getResourceString("ID_METHODEXTENSION.LANGUAGE.DBI.MNE").charAt(0)); //$NON-NLS-1$
		languageLable.setLabelFor(m_languageComboBox);

		ALabel nameLabel = new ALabel(getResourceString("ID_METHODEXTENSION.NAME.DBI")); //$NON-NLS-1$
		nameLabel.setMnemonic(getResourceString("ID_METHODEXTENSION.NAME.DBI.MNE").charAt(0)); //$NON-NLS-1$
		nameLabel.setLabelFor(m_nameField);

		ARow row = new ARow();
		row.add(languageLable, AResizing.NONE);
		row.add(m_languageComboBox, AResizing.HORIZONTAL);        
		add(row);

		// getBaseElementControl is called several times, so the row expects the same component on
		// each call. A null result skips the whole row.
		if (getBaseElementControl() != null) {
			row = new ARow();
			// Combo boxes and text fields stretch only horizontally. Any other control, such as a
			// list, grows in both directions.
			AResizing resizing = (getBaseElementControl() instanceof AComboBox || getBaseElementControl() instanceof ATextField) ? 
					AResizing.HORIZONTAL : AResizing.BOTH;
			ALabel baseElementTypeLabel = new ALabel(getBaseElementControlLabel());
			// An empty mnemonic string leaves the label without a mnemonic.
			if(getBaseElementControlLabelMnemonic().length() > 0) 
				baseElementTypeLabel.setMnemonic(getBaseElementControlLabelMnemonic().charAt(0));
			row.add(baseElementTypeLabel, AResizing.NONE);
			baseElementTypeLabel.setLabelFor(getBaseElementControl());
			row.add(getBaseElementControl(), resizing);       
			add(row);        
		}

		// The name row is the last row init adds, so rows a subclass adds after init come below
		// it.
		row = new ARow();
		row.add(nameLabel, AResizing.NONE);
		row.add(m_nameField, AResizing.HORIZONTAL);
		add(row);
	}

	/**
	 * Call this after init. Before init m_GUID is still null and no row appears.
	 */
	protected void addGUIDRow(){
		if (m_GUID != null) {      
			ARow row = new ARow();
			ALabel guidLabel = new ALabel(getResourceString("ID_METHODEXTENSION.GUID.DBI")); //$NON-NLS-1$
			row.add(guidLabel, AResizing.NONE);
			ATextField guidField = new ATextField(m_GUID);
			guidField.setName(AConfigurationDialogElementID.TEXTFIELD_GUID.toString());
			// The GUID is shown read-only.
			guidField.setEditable(false);
			row.add(guidField, AResizing.HORIZONTAL);
			add(row);        
		} 
	}

	/**
	 * @see com.quadetro.aris.client.common.gui.panels.AInformationPanel#getResourceString(java.lang.String)
	 */
	@Override
	public String getResourceString(String key) {
		return m_userTypeInput.getBundle().getString(key);
	}

	/**
	 * @see com.quadetro.aris.client.common.gui.panels.AInformationPanel#setDataToModelFromLocale()
	 */
	@Override
	public void setDataToModelFromLocale() {
		// Before init the name field is null, so nothing is stored.
		if(null == m_nameField) {
			return;
		}
		setDataToModelFromLocale(m_nameField.getText());
	}

	public void setDataToModelFromLocale(final String name) {

		// An existing entry is changed in place, so its other values stay as they were.
		AInformation info = getInfoModel().getCurrentInformation();
		// No entry for the current locale yet
		if(info == null) {

			// Example: the name "Cost" with no entry creates new information with name "Cost" and
			// an empty second value, and sets it as the current entry.
			info = new AInformation(name, "");
			getInfoModel().setCurrentInformation(info);                
		} 
		else {
			info.setName(name);
		}

	}


}
