/*
 * Supplies the stage sticky of a column that has no stage occurrence, and
 * AASWhiteboardColumn.getStage returns it when its stage filter finds none. It has no object of
 * its own, so it takes its creator from the parent model and uses the fixed name "Stage". Its
 * other fields are empty or null.
 */
package com.quadetro.aris.server.bl.logic.arisalign.exporter.whiteboard.model;

import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.AASWhiteboardObjectType;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteBoardComment;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteBoardInputOutput;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteboardSticky;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;

import java.util.Collections;
import java.util.List;

/**
 * Perform hack to be able to export whiteboards having an activity group but no stage first
 * 
 */
class AASDummyStage implements IASWhiteboardSticky {

	/**
	 * The model being exported, read here only for its creator attribute.
	 */
	private IModel m_parentModel;
	private int m_localeID;

	AASDummyStage(IModel a_model, int a_localeID) {
		m_parentModel = a_model;
		m_localeID = a_localeID;
	}

	@Override
	public String getBusinessOwner() {
		return null;
	}

	@Override
	public String getCreator() {
		// copy creator attribute from parent model
		return m_parentModel.Attribute(1009, m_localeID).getValue();
	}

	@Override
	public String getDescription() {
		return "";
	}

	@Override
	public List<IASWhiteBoardComment> getComments() {
		// Returns null, not the empty list that AASWhiteboardSticky returns, so a reader of
		// comments has to handle both cases.
		return null;
	}

	@Override
	public List<IASWhiteBoardInputOutput> getInputs() {
		// Collections.emptyList is immutable, so callers cannot add to it.
		return Collections.emptyList();
	}

	@Override
	public List<IASWhiteBoardInputOutput> getOutputs() {
		return Collections.emptyList();
	}

	@Override
	public String getName() {
		return "Stage"; //$NON-NLS-1$
	}

	@Override
	public AASWhiteboardObjectType getType() {
		return AASWhiteboardObjectType.STAGE;
	}

}
