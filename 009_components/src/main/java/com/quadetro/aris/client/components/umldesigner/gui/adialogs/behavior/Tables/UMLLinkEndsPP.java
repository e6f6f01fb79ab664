package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTablePP;
import com.quadetro.aris.common.uml.model.behavior.UmlLink;

import javax.swing.event.ListSelectionEvent;

////////////////////////////////////////////////////////////////////////////////
/**
* The property page that shows the link ends of a link
*/

public class UMLLinkEndsPP extends UMLBaseTablePP
{
	/******************************************************************************/
	/**
	* UMLLinkEndsPP constructor
	*
	* @param   context The designer context
	* @param   link The link whose ends are displayed
	* @param   baseHandler The handler of the property dialog
	*/

	public UMLLinkEndsPP( UmlDesignerContext context, UmlLink link, UMLBasePropertyDialogHandler baseHandler )
	{
		// The table receives the link and lists its owned link ends. The ends can only be
		// reordered and edited, never added or removed.
		super(context, context.getResourceBundle().getString("ID_LINKENDS_DIALOG_INFOTEXT_LABEL.DBI"), new UMLLinkEndsTable(context, link, baseHandler), baseHandler);
		setHelpId( context.getResourceBundle().getString("HID_UMLDES_TAB_LINK_ENDS.HLP") );
	}

	/**************************************************************************/
	/*
	* Disable the add, browse and remove buttons
	*/

	protected void init() 
	{
		// The base class sets up the buttons first. Add, browse and remove are then switched off,
		// because the matching table methods do nothing.
		super.init();
		getButtonAdd().setEnabled( false );
		getButtonBrowse().setEnabled( false );
		getButtonRemove().setEnabled( false );
	}

	/******************************************************************************/
	/*												
	* Get the title to display on the tab												
	*/
	public String getTabTitle() 
	{
		return m_Res.getString("UMLLINKENDSDIALOG.Tabtitle.TAB");
	}


	/**************************************************************************/
	/*
	* Update the buttons and the other subcomponents
	*/

	public void valueChanged( ListSelectionEvent e ) 
	{
		// The base handler updates the buttons whenever the selection changes, so all three have
		// to be disabled again each time.
		super.valueChanged( e );
		getButtonAdd().setEnabled( false );
		getButtonBrowse().setEnabled( false );
		getButtonRemove().setEnabled( false );
	}
}
