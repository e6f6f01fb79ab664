/*
 * Left side of the connection properties page: the base type list and preview, plus an information
 * button that works on a single selected connection type. The panel listens to its own list to
 * enable the button, and it acts as the ICxnSelectionInfo the button's helper reads, answering
 * through the single-selection getters. The preview is a connection line preview built from the
 * template's method and resource bundle.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.components.configuration.gui.common.controls.AInformationButton;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ACxnHelper;
import com.quadetro.aris.client.components.configuration.gui.common.panel.APropertiesPreviewPanelBase;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ICxnSelectionInfo;
import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.framework.gui.layout.AResizing;

import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ACxnsAndPreviewPanel extends ATypeListAndPreviewPanelBase implements ListSelectionListener, ICxnSelectionInfo
{
	private AInformationButton m_InformationButton;

	public ACxnsAndPreviewPanel(ATemplateInput templateInput) {
		super(templateInput);
	}

	/**
	 * called by list when selection changes
	 */
	public void valueChanged(ListSelectionEvent event) {
		// Events sent while the selection is still being adjusted are skipped, so the button is
		// updated once per finished selection change.
		if (!event.getValueIsAdjusting()) {
			int[] selection = getTypeList().getSelectedTypes();
			m_InformationButton.setEnabled(1 == selection.length); // enabled
																	// exactly
																	// when one
																	// entry is
																	// selected
		}
	}

	/**
	 * extracts single selected item (if any) from current state
	 */
	private AListBoxItemType getSingleSelectedItem() {
		AListBoxItem[] selection = getTypeList().getSelectedItems();
		// Returns null for no selection or several; only exactly one selected item is returned.
		return 1 == selection.length ? (AListBoxItemType) (Object) selection[0] : null;
	}

	/**
	 * @see com.quadetro.aris.client.components.configuration.gui.common.panel.ICxnSelectionInfo.getCxnTypeName
	 */
	public String getCxnTypeName() {
		AListBoxItemType item = getSingleSelectedItem();
		return (null == item) ? null : item.toString();
	}

	/**
	 * @see com.quadetro.aris.client.components.configuration.gui.common.panel.ICxnSelectionInfo.getCxnBaseTypeNum
	 */
	public int getCxnBaseTypeNum() {
		AListBoxItemType item = getSingleSelectedItem();
		// -1 stands for "no single selection", the same case in which getCxnTypeName returns null.
		return (null == item) ? -1 : item.getTypeNum();
	}

	/**
	 * extends basic panel with additional information button
	 */
	protected void createTypeListBoxPanel(Locale locale) {
		super.createTypeListBoxPanel(locale);
		// The button is added after the base list panel and is not resized.
		add(createInformationButton(), AResizing.NONE);
	}

	/*
	 * create information button
	 */
	private JComponent createInformationButton() {
		// The panel passes itself as the selection info, so the helper sees the current list
		// selection through getCxnTypeName and getCxnBaseTypeNum.
		ACxnHelper cxnHelper = new ACxnHelper(getTemplateInput(), getTemplateInput().getTemplateInformation(), this);
		m_InformationButton = new AInformationButton(getResourceString("ID_FILTER_WIZARD.CxnAttributePage.Information.BTN"), cxnHelper);
		m_InformationButton.setMnemonic(getMnemonicString("ID_FILTER_WIZARD.CxnAttributePage.Information.BTN"));
		// Registered here so valueChanged can enable or disable the button that was just created.
		getTypeList().addListSelectionListener(this);
		m_InformationButton.setName(AConfigurationDialogElementID.BTN_TEMPLATE_LINFORMATION.toString());
		return m_InformationButton;
	}

	@Override
	protected String getListBoxLabel() {
		return "ID_NEWTEMPLATE_WIZARD.CxnPropertiesPage.Connections.DBI";
	}

	@Override
	protected APropertiesPreviewPanelBase getPreviewPanel(ATemplateInput templateInput) {
		// The base panel gets a connection-specific preview that draws arrows from the template's
		// method.
		return new ACxnPropertiesPreviewPanel(templateInput.getMethod(), templateInput.getBundle());
	}
}
