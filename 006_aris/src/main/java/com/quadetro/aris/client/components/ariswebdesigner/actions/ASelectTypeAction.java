/*
 * Extends the selection to every presentation of the same kind and type as the first selected one.
 * The state check requires at least one selected item, no attribute occurrences, a nonzero type
 * number, and matching kind and type across the whole selection. actionPerformed scans all
 * presentations using ASelectKindAction.hasSameKind plus an equal type number, then replaces the
 * selection with the matches.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;

import java.awt.event.ActionEvent;
import java.util.HashSet;
import java.util.Set;

public class ASelectTypeAction extends AActionBase
{

	public ASelectTypeAction(final AWebDesignerTabItem tabItem)
	{
		super(tabItem);
	}

	@Override
	public ActionState getState()
	{
		return booleanToState(getSelectedPresentationCount() >= 1
				&& allOfSameKindAndType(getSelectionAsAArisObjects()));
	}

	private boolean allOfSameKindAndType(final AArisObject[] selected)
	{
		if ((selected.length == 0) || (ASelectKindAction.containsAttrOcc(selected)))
			return false;

		final int kind = selected[0].getItemKind();
		final int type = selected[0].getItemTypeNum();
		// A type number of 0 on the first item disables the action outright.
		if (type == 0)
			return false;

		for (int i = 1; i < selected.length; ++i)
		{
			// A mismatch in either kind or type on any later item disables the action.
			if ((selected[i].getItemKind() != kind) || (selected[i].getItemTypeNum() != type))
				return false;
		}
		return true;
	}

	public void actionPerformed(final ActionEvent evt)
	{
		if (getSelectedPresentationCount() == 0)
			return;

		final Presentation first = getSelection()[0];
		final AHasUnion occ = presentationToOcc(first);

		// collect all occurences with same kind and type
		final Set<Presentation> toBeSelected = new HashSet<Presentation>();
		{
			toBeSelected.add(first);
			final int type = occ.getItemTypeNum();
			final Presentation[] occurences = getAllPresentations();
			for (int i = 0; i < occurences.length; i++)
			{
				AHasUnion currentOcc = presentationToOcc(occurences[i]);
				if (ASelectKindAction.hasSameKind(occ, currentOcc) && (type == currentOcc.getItemTypeNum()))
				{
					toBeSelected.add(occurences[i]);
				}
			}
		}

		// select all occurences with same kind and type
		final Presentation[] toBeSelectedPres = new Presentation[toBeSelected.size()];
		toBeSelected.toArray(toBeSelectedPres);

		getDesignerDocument().getSelectionController().setSelection(toBeSelectedPres, true);
	}
}
