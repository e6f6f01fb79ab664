/*
 * Property page tab that wraps a UMLInternalTransitionsTable for a state, with its info text and
 * help id read from the resource bundle. Browse, up and down stay disabled, while the properties
 * button is forced on after every selection change.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTablePP;
import com.quadetro.aris.common.uml.model.behavior.UmlState;

import javax.swing.event.ListSelectionEvent;

/**
 * panel containing the internal transitions table 
 */
public class UMLInternalTransitionsPP extends UMLBaseTablePP 
{

	/**
	 * constructor
	 */
	public UMLInternalTransitionsPP(
		UmlDesignerContext context,
		UmlState state,
		UMLBasePropertyDialogHandler baseHandler)
	{
		super(context,
			  context.getResourceBundle().getString("ID_INTERNALTRANSITIONS_DIALOG_INFOTEXT_LABEL.DBI"),
			  new UMLInternalTransitionsTable(context, state, baseHandler),
			  baseHandler
			  );
			  
		// Browse is disabled here in the constructor, before any selection event; valueChanged
		// repeats this because the base class may re-enable it.
		getButtonBrowse().setEnabled(false);
		setHelpId(context.getResourceBundle().getString("HID_UMLDES_TAB_STATE_TRANSITIONS.HLP"));
		  			  		
	}
	
	/**
	 * overridden method from super class for enabling/disabling buttons
	 */
	public void valueChanged(ListSelectionEvent event) 
	{

		super.valueChanged(event);
		
		getButtonBrowse().setEnabled(false);
		getButtonDown().setEnabled(false);		
		getButtonUp().setEnabled(false);
		// Properties is turned on even if the base handler just disabled it for the current
		// selection.
		getButtonProperties().setEnabled(true);
	}
	

	/**
	 * returns the tab title
	 */
	public String getTabTitle()
	{
		return m_Res.getString("UMLINTERNALTRANSITIONSDIALOG.Tabtitle.TAB");
	}


}
