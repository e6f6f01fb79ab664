/*
 * Turns the report designer's current selection into node ids, always as a one-element array. An
 * active structure element wins over an active text pane. With neither, the script itself is
 * returned as an AScriptNodeId.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.report.AScriptNodeId;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.reportdesigner.client.gui.components.AAbstractReportTable;
import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;

/**
 * Helper class to handle the selectable pane/structure/small-text-panes in report designer mode.
 *
 */
public class ASelectionHelper
{
    // ---------------------------------------------------------------------------------
    // --- Public API
    // ---------------------------------------------------------------------------------

	public static INodeId[] getSelection(AARISActionManager hook)
	{
		AGroup selectedGroup = hook.getActiveStructureElement();
		if( selectedGroup != null )
		{
			return new INodeId[]{
				new AScriptEditorNodeId(hook,selectedGroup) };
		}
		AReportTextPane activeTextPane = hook.getActivTextPane();
		if( activeTextPane != null )
		{
		    // The table ancestor may be null; the node id uses it to decide whether the text pane
		    // is a table cell.
		    AAbstractReportTable tableAncestor = AComponentHierarchyHelper.getTableAncestor(activeTextPane);
			return new INodeId[]{
					new AScriptEditorNodeId(hook, activeTextPane, tableAncestor) };
		}
		// return 'script' node as default
		AScriptInfo info = hook.getScriptInfo();
		// Fallback when nothing in the designer is selected: a node for the whole script, tied to
		// its server's context.
		return new INodeId[]{
            new AScriptNodeId(info,hook.getScriptActionHandler().getServerContext(info.getServer())) };
	}
}
