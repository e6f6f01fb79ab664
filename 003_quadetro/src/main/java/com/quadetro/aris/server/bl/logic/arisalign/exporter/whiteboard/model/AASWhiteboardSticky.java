/*
 * Exports an activity or stage occurrence as a sticky. Creator and description come from
 * attributes 1009 and 9 of its definition. Inputs and outputs come from the attribute numbers
 * listed by AASInputOutputAttributeHelper, one value per number. Comments and business owner are
 * not filled.
 */
package com.quadetro.aris.server.bl.logic.arisalign.exporter.whiteboard.model;

import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteBoardComment;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteBoardInputOutput;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteboardSticky;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc;
import com.quadetro.aris.server.bl.logic.arisalign.AASInputOutputAttributeHelper;

import java.util.ArrayList;
import java.util.List;

class AASWhiteboardSticky extends AASWhiteboardBaseObject implements IASWhiteboardSticky {

	AASWhiteboardSticky(IObjOcc a_objOcc, int a_localeID) {
		super(a_objOcc, a_localeID);
	}

	@Override
	public String getBusinessOwner() {
		return null;
	}

	@Override
	public String getCreator() {
		return m_objOcc.ObjDef().Attribute(1009, m_localeID).getValue();
	}

	@Override
	public String getDescription() {
		return m_objOcc.ObjDef().Attribute(9, m_localeID).getValue();
	}

	@Override
	public List<IASWhiteBoardComment> getComments() {
		// Returns a new, empty, mutable list on each call.
		List<IASWhiteBoardComment> comments = new ArrayList<IASWhiteBoardComment>();
		return comments;
	}

	@Override
	public List<IASWhiteBoardInputOutput> getInputs() {
		List<IASWhiteBoardInputOutput> inputs = new ArrayList<IASWhiteBoardInputOutput>();
		return createInputOutputAttributes(AASInputOutputAttributeHelper.getInputAttributeNums());
	}

	@Override
	public List<IASWhiteBoardInputOutput> getOutputs() {
		return createInputOutputAttributes(AASInputOutputAttributeHelper.getOutputAttributeNums());
	}

	/**
	 * Emits one entry per attribute number in the array's order, whatever the attribute's value,
	 * so two numbers give two entries. A null array yields an empty list through the loop guard.
	 */
	private List<IASWhiteBoardInputOutput> createInputOutputAttributes(int[] attributeNums) {
		List<IASWhiteBoardInputOutput> inputsOutputs = new ArrayList<IASWhiteBoardInputOutput>();
		for (int i = 0; attributeNums != null && i < attributeNums.length; i++) {
			String attributeValue = m_objOcc.ObjDef().Attribute(attributeNums[i], m_localeID).getValue();
			inputsOutputs.add(new AASWhiteboardInputOutput(attributeValue));
		}
		return inputsOutputs;

	}

}
