/*
 * A table property page for an action's arguments, built around a UMLArgumentsTable for that
 * action. After init and after every selection change it disables the Browse button, so that
 * button stays off whatever the base setup or the selection would make it.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTablePP;
import com.quadetro.aris.common.uml.model.behavior.UmlAction;

import javax.swing.event.ListSelectionEvent;

public class UMLArgumentsPP extends UMLBaseTablePP
{
	public String getTabTitle()
	{
		String strDialogTitle = m_Res.getString("UMLACTIONDIALOG.Tabtitle.TAB");
		return strDialogTitle;
	}

	public void init()
	{
		super.init();
		// This runs after super.init, so it overrides whatever state the base left the button in.
		getButtonBrowse().setEnabled(false);
	}

	public void valueChanged(ListSelectionEvent listSelectionEvent)
	{
		super.valueChanged(listSelectionEvent);
		getButtonBrowse().setEnabled(false);
	}

	public UMLArgumentsPP(
		UmlDesignerContext context, 
		UmlAction action, 
		UMLBasePropertyDialogHandler baseHandler)
	{
		super(context, 
		context.getResourceBundle().getString("ID_ACTION_DIALOG_INFOTEXT_LABEL.DBI"), 
		new UMLArgumentsTable(context, action, baseHandler), 
		baseHandler); 
		setHelpId(context.getResourceBundle().getString("HID_UMLDES_TAB_ACTION_ARGUMENTS.HLP"));
	}
}
