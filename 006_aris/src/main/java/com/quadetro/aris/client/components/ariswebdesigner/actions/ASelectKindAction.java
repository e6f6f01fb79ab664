/*
 * Extends the selection to every presentation of the same kind as the first selected one. The
 * action is enabled only when the selection is non-empty, contains no attribute occurrence, and
 * all items share one kind number. actionPerformed compares each presentation with the first
 * through hasSameKind, which ASelectTypeAction also uses, and replaces the selection with the
 * collected set.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;

import java.awt.event.ActionEvent;
import java.util.HashSet;
import java.util.Set;

public class ASelectKindAction extends AActionBase
{

	public ASelectKindAction(final AWebDesignerTabItem tabItem)
	{
		super(tabItem);
	}

	@Override
	public ActionState getState()
	{
		return booleanToState(selectedHasSameKind(getSelectionAsAArisObjects()));
	}

	private static boolean selectedHasSameKind(final AArisObject[] selected)
	{
		if ((selected == null) || (selected.length == 0))
			return false;

		// Any attribute occurrence disables the action, even if every item shares a kind.
		if (containsAttrOcc(selected))
			return false;

		final int knd = selected[0].getItemKindNum();
		for (int i = 1; i < selected.length; ++i)
		{
			if (knd != selected[i].getItemKindNum())
			{
				return false;
			}
		}

		return true;
	}

	protected static boolean containsAttrOcc(final AArisObject[] selected)
	{
		for (AArisObject object : selected)
		{
			if (object instanceof AAttrOcc)
				return true;
		}
		return false;
	}

	public void actionPerformed(final ActionEvent evt)
	{
		if (getSelectedPresentationCount() == 0)
			return;
		final Presentation presentation = getSelection()[0];
		final AHasUnion occ = presentationToOcc(presentation);
		// A set keeps the first presentation from being added twice when the scan meets it again.
		final Set<Presentation> toBeSelectedPresentations = new HashSet<Presentation>();
		{
			toBeSelectedPresentations.add(presentation);
			final Presentation[] occurences = getAllPresentations();
			for (int i = 0; i < occurences.length; i++)
			{
				if (hasSameKind(occ, presentationToOcc(occurences[i])))
				{
					toBeSelectedPresentations.add(occurences[i]);
				}
			}
		}

		final Presentation[] toBeSelectedPres = new Presentation[toBeSelectedPresentations.size()];
		toBeSelectedPresentations.toArray(toBeSelectedPres);

		getDesignerDocument().getSelectionController().setSelection(toBeSelectedPres, true);
	}

	static boolean hasSameKind(final AHasUnion occ1, final AHasUnion occ2)
	{
		// Two text occurrences match when both display a model attribute or both do not; their
		// kind numbers are not compared. Any other pair matches on kind number.
		if (occ1 instanceof ATextOcc && occ2 instanceof ATextOcc)
			return ((ATextOcc) occ1).displayModelAttribute() == ((ATextOcc) occ2).displayModelAttribute();
		else
			return occ1.getItemKindNum() == occ2.getItemKindNum();
	}
}
