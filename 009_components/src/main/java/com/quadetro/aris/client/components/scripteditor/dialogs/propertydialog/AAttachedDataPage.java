/*
 * The attached-data page for a group section. It builds an ASectionAttachedDataPanel from the
 * method filter and moving flag, and passes its title key, bundle and report designer handler to
 * AAbstractDataPage. That base class handles copying, validation and storing of the data.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.ASectionAttachedDataPanel;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.common.AGroupModel;

public class AAttachedDataPage extends AAbstractDataPage
{

	public AAttachedDataPage(
		IScriptActionHandler inActionHandler,
		AObjectModelDefinition inOMD,
		AGroupModel inGroupModel,
		AGroup inGroup,
		int[] inMethodFilter,
		boolean inMoving)
	{
		super(
			inGroupModel,
			inActionHandler.getBundle(),
			"ID_PAGE_ATTACHED_DATA.DBI",
			new ASectionAttachedDataPanel(
				inActionHandler,
				inOMD,
				inGroup,
				inMethodFilter,
				inMoving),
			inActionHandler.getReportDesignerActionHandler());
	}

	/**
	 * Returns the help key as it is, without looking it up in the bundle.
	 */
	public String getHelpId()
	{
		return "HID_PAGE_ATTACHED_DATA.HLP";
	}

	public String getPageId()
	{
		return "ID_PAGE_ATTACHED_DATA";
	}
}
