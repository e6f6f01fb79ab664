/*
 * Property page holding a parameters table for an object flow state. The browse, up and down
 * buttons are disabled after init and again after each selection change, so rows cannot be
 * reordered or browsed from this page.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTablePP;
import com.quadetro.aris.common.uml.model.behavior.UmlObjectFlowState;

import javax.swing.event.ListSelectionEvent;

public class UMLParametersWithoutOrderPP extends UMLBaseTablePP
{
	public UMLParametersWithoutOrderPP(UmlDesignerContext context,
	                                   UmlObjectFlowState elem,
	                                   UMLBasePropertyDialogHandler baseHandler)
	{
		super(context, context.getResourceBundle().getString(
				"ID_PARAMETERS_DIALOG_INFOTEXT_LABEL.DBI"),
				new UMLParametersTable(context, elem, baseHandler), baseHandler);
		setHelpId(context.getResourceBundle().getString(
				"HID_UMLDES_TAB_OBJFLOWSTATE_PARAMETER.HLP"));
	}
	
	protected void init()
	{
		super.init();
		getButtonBrowse().setEnabled(false);
		getButtonDown().setEnabled(false);
		getButtonUp().setEnabled(false);
	}
	
	public String getTabTitle()
	{
		return m_Res.getString("UMLPARAMETERSDIALOG.Tabtitle.TAB");
	}
	
	/**
	 * Disables the three buttons again after the base selection handling, which runs first and
	 * could otherwise re-enable them.
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		super.valueChanged(e);
		getButtonBrowse().setEnabled(false);
		getButtonDown().setEnabled(false);
		getButtonUp().setEnabled(false);
	}
}
