/*
 * Property page tab that shows an instance's attribute links in a
 * UMLAttributeLinksForInstancesTable, with its info text and help id read from the resource
 * bundle. The browse, up and down buttons are switched off once the base panel has initialized,
 * and again after every selection change. This leaves only the base panel's other actions usable.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTablePP;
import com.quadetro.aris.common.uml.model.behavior.UmlInstance;

import javax.swing.event.ListSelectionEvent;

public class UMLInstanceAttributeLinksPP extends UMLBaseTablePP
{
	/**
	 * Constructor 
	 */
	public UMLInstanceAttributeLinksPP(UmlDesignerContext context, 
									   UmlInstance instance, 
									   UMLBasePropertyDialogHandler baseHandler)
	{
		super(context, 
			  context.getResourceBundle().getString("ID_ATTRIBUTELINKS_DIALOG_INFOTEXT_LABEL.DBI"),
			  new UMLAttributeLinksForInstancesTable(context, instance, baseHandler),
			  baseHandler);

		setHelpId(context.getResourceBundle().getString("HID_UMLDES_TAB_INSTANCE_ATTRLINKS.HLP"));
	}

	/**
	 * initializes the panel
	 */
	public void init()
	{
		super.init();
		getButtonBrowse().setEnabled(false);
		getButtonDown().setEnabled(false);		
		getButtonUp().setEnabled(false);
	}
		
	/**
	 * overridden method from super class activates/disables buttons
	 */
	public void valueChanged(ListSelectionEvent event) 
	{
		// The base handler runs first and may enable buttons for the new selection; the three
		// calls after it switch those buttons back off.
		super.valueChanged(event);
		getButtonBrowse().setEnabled(false);
		getButtonDown().setEnabled(false);		
		getButtonUp().setEnabled(false);
	}

	
	/**
	 * returns the tab title
	 */
	public String getTabTitle()
	{
		return m_Res.getString("UMLATTRIBUTELINKSDIALOG.Tabtitle.TAB");
	}
	                       
}
