/*
 * Property page for an attribute value type that adds a chooser for the not maintained mini symbol
 * to the value type panel. createPanel seeds that chooser with the method's current icon for the
 * type number, using the static lookup on AMiniSymbolOptionPage. setDataToModel runs when the base
 * class deactivates the page. It writes the panel's fields and the chosen icon number back into
 * the attribute value type model. Texts come from the action helper's bundle rather than the
 * model's.
 */
package com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs;

import com.quadetro.aris.client.common.gui.panels.AInformationPanelBase;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs.panel.AAttributeValueTypePanel;
import com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs.panel.AMiniSymbolPanel;
import com.quadetro.aris.client.components.configuration.logic.methodextension.AMethodExtensionAttrModel;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * a property page for attribute value
 */
public class AAttributeValueTypePage extends ATypeBasePage {
	/**
	 * Supplies the method used for the icon lookup, the wrapper given to the mini symbol panel,
	 * and the bundle.
	 */
	private ANodeActionHelper m_NodeActionHandler;
	/**
	 * Held with its concrete type so createPanel can read the type number without a cast.
	 */
	private AMethodExtensionAttrModel m_model;

	public AAttributeValueTypePage(AMethodExtensionAttrModel model, String sTitle, ANodeActionHelper nodeActionHandler) {
		super(model, sTitle);	
		m_NodeActionHandler = nodeActionHandler;
		m_model = model;
	}
	
	/**
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#getHelpId()
	 */
	public String getHelpId() {
		return getBundle().getString("HID_PROPERTYPAGE_ATTRVALUE_VALUE_SYMB.HLP");
	}
	
	/**
	 * @see com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs.ATypeInformationPage#createPanel()
	 */
	@Override
	protected AInformationPanelBase createPanel() {
		AAttributeValueTypePanel myPanel = new AAttributeValueTypePanel((AMethodExtensionAttrModel)getModel(), m_NodeActionHandler);
		int nAttrTypeNum = m_model.getMethExtInfo().getTypeNum();
		// Returns the icon mapped under -1 for this type number, or 0 when no icon is mapped.
		int nIconNum = AMiniSymbolOptionPage.getNotMaintainedCurrentIcon(m_NodeActionHandler.getConfigMethod().getMethod(), nAttrTypeNum);
		myPanel.setMiniSymbolsNotMaintainedPanel(new AMiniSymbolPanel(nIconNum, new AMiniSymbolPanel.MyNodeActionHelperWrapper(m_NodeActionHandler)));
		myPanel.createPanel();
		return myPanel;
	}
	
	/**
	 * @see com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs.ATypeBasePage#setDataToModel()
	 */
	@Override
	protected void setDataToModel() {
	    // getPanel creates the panel on first use, so this works even if the page was never shown.
	    AAttributeValueTypePanel attrTypePanel = (AAttributeValueTypePanel) getPanel();
		attrTypePanel.setDataToModel();
		// The chosen icon number is written to the model on its own, after the panel has stored
		// its other fields.
		int nIconTypeNumber = attrTypePanel.getNotMaintainedMinisymbolsPanel().getSelectedCurrentIconTypeNum();
		attrTypePanel.getAttrValueTypeModel().setMiniSymbolNumberUnmaintained(nIconTypeNumber);
	}	
	
	/**
	 * @return the bundle that is fit for this page
	 */
	@Override
	public IResourceBundle getBundle() {
		// Overrides the base version, which returns the model's bundle.
		return m_NodeActionHandler.getActionInput().getBundle();
	}
}
