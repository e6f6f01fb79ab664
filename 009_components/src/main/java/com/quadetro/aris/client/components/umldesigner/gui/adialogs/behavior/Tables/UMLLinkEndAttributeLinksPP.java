package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTablePP;
import com.quadetro.aris.common.uml.model.behavior.UmlLinkEnd;

import javax.swing.event.ListSelectionEvent;

////////////////////////////////////////////////////////////////////////////////
/**
* Property page for Link End attribut links.
*/

public class UMLLinkEndAttributeLinksPP extends UMLBaseTablePP
{
	/******************************************************************************/
	/**
	* Constructor
	*
	* @param   context The designer context
	* @param   linkEnd The Link End for whom the links are displayed
	* @param   baseHandler The handler of the property dialog
	*/

	public UMLLinkEndAttributeLinksPP( UmlDesignerContext context, UmlLinkEnd linkEnd, UMLBasePropertyDialogHandler baseHandler )
	{
		// The info text is passed to the base page together with a table listing the attribute
		// links of the given link end.
		super(context, context.getResourceBundle().getString("ID_ATTRIBUTELINKS_DIALOG_INFOTEXT_LABEL.DBI"), new UMLAttributeLinksForLinkEndTable(context, linkEnd, baseHandler), baseHandler);
		setHelpId(context.getResourceBundle().getString("HID_UMLDES_TAB_LINKEND_ATTRLINKS.HLP"));
	}  


	/******************************************************************************/
	/*
	* Initializations
	*/

	public void init()
	{
		// This must run after super.init(), because the base class may set the button states
		// itself during initialization.
		super.init();
		// disable browse button
		getButtonBrowse().setEnabled(false);
	}  

 
	/******************************************************************************/
	/*
	* Notice when the selection changes
	*/
	
	public void valueChanged(ListSelectionEvent event) 
	{
		// The base selection handling may change the button states again, so the browse button is
		// disabled after every selection change.
		super.valueChanged(event);
		// disable browse button
		getButtonBrowse().setEnabled(false);
	}


	/******************************************************************************/
	/*												
	* Get the title to display on the tab												
	*/								
															
	public String getTabTitle() 
	{
		return m_Res.getString("UMLQUALIFIERVALUESDIALOG.Tabtitle.TAB");
	}


}
