package com.quadetro.reportdesigner.client.gui.components;

import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.common.IGroupElementModel;
import com.quadetro.reportdesigner.common.components.IEditorPanel;

/**
 * A part of a group (header, body or footer): a text panel or a list of texts and nested groups.
 */
public interface IGroupElement extends IEditorPanel
{
	boolean containsGroup();

	AGroup[] getChildGroups();

	/**
	 * The text pane the caret goes to when the part is entered.
	 */
	AReportTextPane getInitialTextPane();

	IGroupElementModel getModel();
}
