/*
 * Lays out the editors for one language's value: a labelled text area for the value, a mnemonic
 * field, and a status combo box. The constructor stores the language, then init creates every
 * component and build places them in two rows; build depends on the components init made. The
 * combo box is always created, but it is only shown for the DEVENG, DE and US short names. Callers
 * fill and read the editors through the setters and the returned component references.
 */
package com.quadetro.aris.client.components.jupiter.content.gui;

import com.quadetro.aris.client.components.jupiter.common.constants.PropertyStatus;
import com.quadetro.aris.client.components.jupiter.content.properties.AContentBundle;
import com.quadetro.aris.client.components.jupiter.jupiterom.ILanguage;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.List;

public class AValuePanel extends ALayoutablePanel
{
	private ALabel 									m_valueLanguages;
	
	private AScrollPane 							m_valuePane;
	private ATextArea								m_value;
	
	private ALabel 									m_mnemonicLabel;
	private ATextField 								m_mnemonic;
	
	private ALabel 									m_statusLabel;
	private AComboBox 								m_statusCombo;
	
	private ALayoutablePanel 						m_mnemonicStatusHelper;

	private ARow 									m_valueRow;
	private ARow 									m_statusMnemonicRow;
	private ARow 									m_mnemonicStatusHelperRow;

	private ILanguage 								m_language;

	private IResourceBundle							m_bundle;

public AValuePanel(	ILanguage 	language)	{
	
	m_language = language;
	
	m_bundle = AContentBundle.getBundle(ALocale.getInterfaceLocale(this));
	
	init();
	build();
}

private void init()	{
	
	// The label key is built from the upper-cased short name, so "de" reads
	// CONTENT_PANEL_LANGUAGE_DE.DBI, and the bundle must hold a key for every language.
	m_valueLanguages = new ALabel(m_bundle.getString("CONTENT_PANEL_LANGUAGE_" + m_language.getShortName().toUpperCase() + ".DBI"));

	m_value = new ATextArea();
	m_value.setRows(5);
	// vertical scrollbar as needed, no horizontal scrollbar
	m_valuePane = new AScrollPane(m_value, 20, 31);

	m_mnemonicLabel = new ALabel(m_bundle.getString("CONTENT_PANEL_MNEMONIC.DBI"));

	m_mnemonic = new ATextField();
	m_mnemonic.setColumns(6);
	
	m_statusLabel = new ALabel(m_bundle.getString("CONTENT_PANEL_STATUS.DBI"));

	m_statusCombo = new AComboBox();

	m_mnemonicStatusHelper = new ALayoutablePanel();

	m_valueRow = new ARow();

	m_statusMnemonicRow = new ARow();

	m_mnemonicStatusHelperRow = new ARow();
}

private void build()	{
	
	m_valueRow.add(m_valueLanguages, AResizing.NONE);
	m_valueRow.add(m_valuePane, AResizing.HORIZONTAL);
	
	add(m_valueRow);

	m_mnemonicStatusHelperRow.add(m_mnemonicLabel, AResizing.NONE);
	m_mnemonicStatusHelperRow.add(m_mnemonic, AResizing.NONE);
	
	//Language status comboboxes are only seen by three special languages
	if(m_language.getShortName().equalsIgnoreCase("DEVENG") ||  m_language.getShortName().equalsIgnoreCase("DE") ||  m_language.getShortName().equalsIgnoreCase("US")){
	
		m_mnemonicStatusHelperRow.add(m_statusLabel, AResizing.NONE);
		m_mnemonicStatusHelperRow.add(m_statusCombo, AResizing.NONE);
		
	}
	
	m_mnemonicStatusHelper.add(m_mnemonicStatusHelperRow);

	m_statusMnemonicRow.add(1, m_mnemonicStatusHelper, AResizing.NONE);
	
	add(m_statusMnemonicRow);
}

/**
 * Appends one localized item per status without clearing the combo box first, so calling this
 * twice lists every status twice. The selection is then made with state.getName(), not with the
 * localized text.
 */
public void setStates(List<PropertyStatus> states, PropertyStatus state)	{
	
	for (PropertyStatus propertyState : states) {

		m_statusCombo.addItem(m_bundle.getString("CONTENT_PANEL_STATUS_" + propertyState.name() + ".DBI"));
	}
	
	m_statusCombo.setSelectedItem(state.getName());
}

public void setValue(String value)	{
	
	m_value.setText(value);
}

public void setMnemonic(String mnemonic)
{
	m_mnemonic.setText(mnemonic);
}

/**
 * A required mnemonic is marked by adding an asterisk to the same bundle text, and the plain text
 * is restored when it is not required.
 */
public void setMnemonicRequired(boolean required)
{
	if (required)
		m_mnemonicLabel.setText(m_bundle.getString("CONTENT_PANEL_MNEMONIC.DBI") + "*");
	else
		m_mnemonicLabel.setText(m_bundle.getString("CONTENT_PANEL_MNEMONIC.DBI"));
}

public ILanguage getLanguage()	{
	return m_language;
}

public AComboBox getStatusComboBox()	{
	
	return m_statusCombo;
}

public void setValueEditable(boolean editable)	{
	
	m_value.setEditable(editable);
}

public void setMnemonicEditable(boolean editable)	{
	
	m_mnemonic.setEditable(editable);
}

public void setStatusEnabled(boolean enable)	{
	
	m_statusCombo.setEnabled(enable);
}

public ATextArea getValueArea()	{
	
	return m_value;
}

public ATextField getMnemonicField()	{
	
	return m_mnemonic;
}
}
