/*
 * A property page tab that shows a model element's constraints in a constraints table, with its
 * info text, help id and tab title taken from the resource bundle. After each selection change the
 * move-up and move-down buttons are disabled, so users cannot reorder the list here.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTablePP;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import javax.swing.event.ListSelectionEvent;

public class UMLConstraintsPP extends UMLBaseTablePP 
{
	/**
	 * Constructor for UMLConstraintsPP.
	 */
	public UMLConstraintsPP(UmlDesignerContext context, IUmlModelElement target, UMLBasePropertyDialogHandler baseHandler)
	{
		super(context, context.getResourceBundle().getString("ID_CONSTRAINTS_DIALOG_INFOTEXT_LABEL.DBI"),
			  new UMLConstraintsTable(context, target, baseHandler), baseHandler);

		setHelpId(context.getResourceBundle().getString("HID_UMLDES_TAB_MODELELEMENT_CONSTRAINTS.HLP"));
	}

	/**
	 * valueChanged
	 * überschreiben aus var um inc-dec Buttons auszu-/einzuschalten 
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		// The base selection handling runs first, and the buttons are disabled after it so that
		// they stay off.
		super.valueChanged(e);
		
		getButtonDown().setEnabled(false);
        getButtonUp().setEnabled(false);
	}
	
	/**
	 * getTabTitle
	 */
	public String getTabTitle() 
	{
		return m_Res.getString("UMLCONSTRAINTSDIALOG.Tabtitle.TAB");
	}

}
