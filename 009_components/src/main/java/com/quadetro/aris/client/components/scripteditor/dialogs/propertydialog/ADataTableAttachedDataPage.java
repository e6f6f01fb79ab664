/*
 * Data page of the data-table property dialog: it builds an ADataTableAttachedDataPanel from the
 * handler, object model, enclosing group editor, item kinds and iteration flag, and hands it to
 * AAbstractDataPage together with the group model, bundle and report-designer handler.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.ADataTableAttachedDataPanel;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.common.AGroupModel;

public class ADataTableAttachedDataPage extends AAbstractDataPage 
{
	public ADataTableAttachedDataPage ( IScriptActionHandler actionHandler, 
			AObjectModelDefinition objectModelDefinition, AGroup dataEditor, AGroupModel model, int [] itemKinds, boolean bIsInIteration )

	{
		// The bundle key given here is resolved for the title, while the help id and page id below
		// are returned as literal keys.
		super(model, actionHandler.getBundle(), "ID_PAGE_DATATABLE_DATA.DBI", 
				new ADataTableAttachedDataPanel(actionHandler, objectModelDefinition, dataEditor, itemKinds, bIsInIteration), 
							actionHandler.getReportDesignerActionHandler());
	}
	
	/**
	 * returns help id information ....
	 */
	public String getHelpId()
	{
		return "HID_PAGE_DATATABLE_DATA.HLP";
	}

	/**
	 * returns property name information
	 */
	public String getPageId()
	{
		return "ID_PAGE_DATATABLE_DATA";
	}
}
