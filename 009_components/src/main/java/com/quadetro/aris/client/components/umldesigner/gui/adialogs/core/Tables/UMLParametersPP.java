/*
 * Property page holding a parameters table, built either for a behavioral feature or for an event.
 * Both constructors use the same info text label and help id and differ only in the element passed
 * to the table. The browse button is switched off after init and again after every selection
 * change, so base handling cannot leave it enabled.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTablePP;
import com.quadetro.aris.common.uml.model.behavior.UmlEvent;
import com.quadetro.aris.common.uml.model.core.UmlBehavioralFeature;

import javax.swing.event.ListSelectionEvent;

public class UMLParametersPP extends UMLBaseTablePP
{
	
	public UMLParametersPP(UmlDesignerContext context,
	                       UmlBehavioralFeature elem,
	                       UMLBasePropertyDialogHandler baseHandler)
	{
		super(context, context.getResourceBundle().getString(
				"ID_PARAMETERS_DIALOG_INFOTEXT_LABEL.DBI"),
				new UMLParametersTable(context, elem, baseHandler), baseHandler);
		setHelpId(context.getResourceBundle().getString(
				"HID_UMLDES_TAB_BEHAVFEATURE_PARAMETER.HLP"));
	}
	
	public UMLParametersPP(UmlDesignerContext context,
	                       UmlEvent event,
	                       UMLBasePropertyDialogHandler baseHandler)
	{
		super(context, context.getResourceBundle().getString(
				"ID_PARAMETERS_DIALOG_INFOTEXT_LABEL.DBI"),
				new UMLParametersTable(context, event, baseHandler), baseHandler);
		setHelpId(context.getResourceBundle().getString(
				"HID_UMLDES_TAB_BEHAVFEATURE_PARAMETER.HLP"));
	}
	
	/**
	 * Disables browse after the base setup has run, so the page starts with it off.
	 */
	protected void init()
	{
		super.init();
		getButtonBrowse().setEnabled(false);
	}
	
	public String getTabTitle()
	{
		return m_Res.getString("UMLPARAMETERSDIALOG.Tabtitle.TAB");
	}
	
	/**
	 * The base handler runs first and may set button states for the new selection; disabling
	 * browse afterwards keeps it off for every row.
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		super.valueChanged(e);
		getButtonBrowse().setEnabled(false);
	}
}
