/*
 * Dialog page that edits an AUMCSettings object through an address field, a port spinner and a
 * mapping checkbox, each filled from the settings when the page is built. apply only validates the
 * address and shows an error dialog when it fails. The entered values reach the settings object
 * only when applyChanges is called.
 */
package com.quadetro.aris.client.components.ldap.umc;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.ldap.ASpinnerPortNumberEditor;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ASpinner;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;

import javax.swing.SpinnerNumberModel;

class AUMCSettingsPage extends ADefaultPropertyAndOptionPage
{

    private final IActionInput m_input;
    private ATextField m_UMAdressTextfield;
    private ACheckBox m_mappingCheckbox;
    private ASpinner m_port;
    private final AUMCSettings m_UMCSettings;

    AUMCSettingsPage(IActionInput p_actionInput, AUMCSettings p_umcSettings) {
	super(p_actionInput.getString("DLG.PROPERTIES.PAGE.UMC_SETTINGS.TITLE.DBI"));
	// The panel is set before createGUI runs, because every widget is added through getLabelPanel,
	// which casts the GUI panel to ALabelPanel.
	setPanel(new ALabelPanel(p_actionInput.getBundle()));
	m_input = p_actionInput;
	m_UMCSettings = p_umcSettings;
	createGUI();
    }

    private void createGUI() {
	AInfoPane UMCPageInfoPane = new AInfoPane(m_input.getString("DLG.UMC_SETTINGS.PAGE.HINT.DBI"));
	getLabelPanel().add(UMCPageInfoPane, AResizing.HORIZONTAL);

	// UMAdressTextfield
	m_UMAdressTextfield = createTextField("DLG.UMC_SETTINGS.PAGE.ADDRESS.DBI", m_UMCSettings.getAdress());

	// Port
	m_port = new ASpinner(new SpinnerNumberModel(m_UMCSettings.getPort(), 0, 65535, 1));
	m_port.setEditor(ASpinnerPortNumberEditor.getPortNumberEditor(m_port));
	// The spinner model limits values to 0 through 65535 in steps of 1, so applyChanges passes
	// setPort only ports in that range.
	getLabelPanel().add("DLG.UMC_SETTINGS.PAGE.Port.DBI", ALabelPosition.LEFT, m_port,
		AResizing.NONE);

	// mapping checkbox
	m_mappingCheckbox = new ACheckBox(m_input.getString("DLG.UMC_SETTINGS.PAGE.ENABLE_GROUP_MAPPING.OBTN"),
		m_UMCSettings.useMapping());
	getLabelPanel().add(m_mappingCheckbox, AResizing.HORIZONTAL);

	getLabelPanel().fillGap();
    }

    @Override
    public void activate() {
	m_UMAdressTextfield.requestFocus();
    }

    @Override
    public boolean apply() {
	// This only validates and writes nothing, so the owner must call applyChanges separately.
	return isInValidState();
    }

    public boolean isInValidState() {
	// The error key from getAddressErrorID is itself looked up as a string, so each error constant
	// needs an entry in the input's resources.
	if (m_UMCSettings.isAdressInvalid(this.m_UMAdressTextfield.getText())) {
	    AOptionPane.showMessageDialog(m_input.getParentFrame(),
		    m_input.getString(m_UMCSettings.getAddressErrorID(this.m_UMAdressTextfield.getText())),
		    m_input.getString("DLG.ERROR.UMC_SETTINGS.DBT"), 0);
	    // Focus returns to the field so the user can correct it, and false reports the failure to
	    // apply's caller.
	    m_UMAdressTextfield.requestFocus();
	    return false;
	}
	return true;
    }

    public String getHelpId() {
	return m_input.getString("HID.UMC_SETTINGS.HLP");
    }

    void applyChanges() {
	// An invalid address is ignored here because setAddress keeps the old value. The Integer cast
	// works because the spinner model was built from int values.
	m_UMCSettings.setAddress(m_UMAdressTextfield.getText());
	m_UMCSettings.setPort((Integer) m_port.getValue());
	m_UMCSettings.setUseMapping(m_mappingCheckbox.isSelected());
    }

    private ATextField createTextField(String key, String initValue) {

	ATextField field = new ATextField(initValue);
	getLabelPanel().add(key, ALabelPosition.LEFT, field);
	return field;
    }

    private ALabelPanel getLabelPanel() {
	return (ALabelPanel) getGuiPanel();
    }

}
