/*
 * Removes a point from a selected multi-segment line at the mouse position. Plain getState is
 * always disabled. The parameterized variant, given a MouseEvent, enables the action only where a
 * selected multiline has a removable point under the cursor. actionPerformed repeats that lookup
 * from the action event before asking the model to remove the point.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.IMultiLine;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

public class ARemovePointFromMultilineAction extends AActionBase
{

	public ARemovePointFromMultilineAction(AWebDesignerTabItem tabItem)
	{
		super(tabItem);
	}

	@Override
	public ActionState getState()
	{
		// disabled per default
		return ActionState.DISABLED;
	}

	@Override
	public ActionState getState(Object[] params)
	{
		// params[0] must be the MouseEvent that triggered the query; it is cast without a check.
		MouseEvent e = (MouseEvent) params[0];
		Point point = AActionHelper.getPointFromMouseEvent(e, getDesignerPane());
		IMultiLine multiline = AMultilineHelper.findPointOfSelectedMultiLine(getSelectionAsOccs(), point);
		return booleanToState(multiline != null && multiline.pointRemovable(point));
	}

	public void actionPerformed(ActionEvent e)
	{
		Point point = AActionHelper.getPointFromEvent(e, getDesignerPane());
		IMultiLine multiline = AMultilineHelper.findPointOfSelectedMultiLine(getSelectionAsOccs(), point);

		// sanity check
		if (multiline != null && multiline.pointRemovable(point))
		{
			getModel().removePoint(multiline, point);
		}
	}

}
