/*
 * Confirmation strategy that asks the user through modal dialogs. The dialogs are owned by the
 * component's parent frame, and their text comes from a bundle loaded for the interface locale
 * when the object is built. The two yes/no questions turn a dialog return of 0 into true and any
 * other return into false. The mixed-selection question returns a symbol number, or -1 if nothing
 * should change.
 */
package com.quadetro.aris.client.components.soadesigner.logic.softwareservicestatus.impl;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.soadesigner.SoaDesignerResourceBundle;
import com.quadetro.aris.client.components.soadesigner.logic.softwareservicestatus.ASOAToggleConfirmStrategy;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.ButtonGroup;

public class ASOAToggleConfirmStrategyWithGUIImpl implements ASOAToggleConfirmStrategy {
	private IClientComponent m_Component;
	private IResourceBundle bundle;

	/**
	 * @param component
	 */
	public ASOAToggleConfirmStrategyWithGUIImpl(IClientComponent component) {
		super();
		this.m_Component = component;
		// The bundle is fetched once here, so a later change of interface locale does not reach
		// this object's texts.
		this.bundle = SoaDesignerResourceBundle.getBundle(getComponent().getContainer().getLocaleController().getInterfaceLocale());
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.soadesigner.logic.softwareservicestatus.ASOAToggleConfirmStrategy#confirmSoftwareServiceToggling()
	 */
	public boolean confirmSoftwareServiceToggling() {
		// Ask for user confirmation
		if (AMessageDialog.showConfirmDialog(getComponent().getContainer().getParentFrame(), getBundle().getString("TOGGLE_SOFTWARE_SERVICE_STATUS_RESET.CONFIRM.DBI")) == 0) {
			return true;
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.soadesigner.logic.softwareservicestatus.ASOAToggleConfirmStrategy#confirmSameSymbolToggling()
	 */
	public boolean confirmSameSymbolToggling() {
		// Ask for user confirmation
		if (AMessageDialog.showConfirmDialog(getComponent().getContainer().getParentFrame(), bundle.getString("TOGGLE_SOFTWARE_SERVICE_STATUS_SET.CONFIRM.DBI")) == 0) {
			return true;
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.soadesigner.logic.softwareservicestatus.ASOAToggleConfirmStrategy#confirmNotSameSymbolsToggling()
	 */
	public int confirmNotSameSymbolsToggling() {
		ButtonGroup bg = new ButtonGroup();
		ARadioButton button1 = new ARadioButton(getBundle().getString("TOGGLE_SOFTWARE_SERIVCE_STATUS.SOFTWARE_SERVICE_STATUS.OBTN"));
		button1.setMnemonic(getBundle().getMnemonic("TOGGLE_SOFTWARE_SERIVCE_STATUS.SOFTWARE_SERVICE_STATUS.OBTN"));
		// The first button starts selected, so confirming without touching the radios sets the
		// software service symbol.
		button1.setSelected(true);
		ARadioButton button2 = new ARadioButton(getBundle().getString("TOGGLE_SOFTWARE_SERIVCE_STATUS.NO_SOFTWARE_SERVICE_STATUS.OBTN"));
		button2.setMnemonic(getBundle().getMnemonic("TOGGLE_SOFTWARE_SERIVCE_STATUS.NO_SOFTWARE_SERVICE_STATUS.OBTN"));
		button2.setSelected(false);
		// Grouping the two buttons makes them exclusive, so at most one can be selected when the
		// dialog returns.
		bg.add(button1);
		bg.add(button2);
		Object[] options = {bundle.getString("TOGGLE_SOFTWARE_SERVICE_STATUS_MIXED_SELECTION.CONFIRM.DBI"), button1, button2};
		int selected = AOptionPane.showConfirmDialog(getComponent().getContainer().getParentFrame(), options, bundle.getString("TOGGLE_SOFTWARE_SERIVCE_STATUS.CHOOSER.DBT"), 2, 3);

		// Only option 0 counts as confirmation; any other return gives -1, and the engine then
		// writes nothing.
		if (selected != 0) {
			return -1;
		}
		if (button1.isSelected()) {
			return SOAObjectTypes.SOFTWARE_SERVICE.getSymbolNum();
		} else if (button2.isSelected()) {
			// Choosing no status hands back the base class constant, which the engine writes as
			// the new default symbol.
			return SoftwareServiceStatusToggleEngineBase.APPLICATION_SYSTEM_TYPE_DEFAULT_SYMBOL_NUM;
		}
		// Reached only if neither button ends up selected.
		return -1;
	}

	private IClientComponent getComponent() {
		return m_Component;
	}

	private IResourceBundle getBundle() {
		return bundle;
	}
}
