/*
 * Holds the result of GroupingUtilities.dissolveGrouping for undoDissolveGrouping: the dissolved
 * group presentation, the presentations that were embedded in it, and the delete controller's undo
 * data for removing the group. The constructor is package-private, so only the grouping package
 * creates instances. The member array is stored and returned as it is, without copying.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.grouping;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

public class DissolveGroupingData {

	private final Presentation m_groupPresentation;
	private final Presentation[] m_presentationsInGroup;
	private final IControllerUndoData m_deleteUndoData;

	DissolveGroupingData(Presentation p_groupPresentation, IControllerUndoData undoData, Presentation[] presentationsInGroup) {
		m_groupPresentation = p_groupPresentation;
		m_presentationsInGroup = presentationsInGroup;
		m_deleteUndoData = undoData;
	}
	
	public final Presentation[] getPresentationsInGroup() {
		return m_presentationsInGroup;
	}

	public final IControllerUndoData getDeleteUndoData() {
		return m_deleteUndoData;
	}

	public final Presentation getGroupPresentation() {
		return m_groupPresentation;
	}
	
}
