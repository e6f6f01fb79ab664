/*
 * Gathers the objects of one whiteboard column. The column is a lane of type 159, and each group
 * of objects lives where that lane crosses a kind-1 lane of a fixed type: 157 for stages, 158 for
 * activities, 160 for goals, 161 for details and 162 for KPIs. getObjOccs takes the occurrences in
 * that crossing and keeps one type and symbol. The getters then sort them with
 * AASWhiteboardLayoutHelper and wrap them as stickies or attribute objects. Nothing is cached, and
 * every getter queries the model again.
 */
package com.quadetro.aris.server.bl.logic.arisalign.exporter.whiteboard.model;

import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.AASWhiteboardObjectType;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteBoardAttributeObject;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteboardBaseObject;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteboardColumn;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteboardSticky;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ILane;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc;
import com.quadetro.aris.server.bl.logic.arisalign.exporter.whiteboard.AASWhiteboardExportHelper;
import com.quadetro.aris.server.bl.logic.arisalign.exporter.whiteboard.AASWhiteboardLayoutHelper;
import com.quadetro.aris.server.common.ADebug;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class is responsible for providing the objects of one stage column of the model
 * 
 * 
 */
class AASWhiteboardColumn implements IASWhiteboardColumn {

	/**
	 * Position of this lane among all stage lanes of the model, not among the exported columns.
	 */
	int m_index;
	ILane m_columnLane;
	int m_localeID;
	IModel m_parentModel;

	AASWhiteboardColumn(IModel a_parentModel, ILane a_columnLane, int a_index, int a_localeID) {
		ADebug.Assert(a_columnLane.TypeNum() == 159, "Stage lane is expected!!!"); //$NON-NLS-1$
		ADebug.Assert(a_index >= 0, "Index must be greater then 0 !!!"); //$NON-NLS-1$
		m_index = a_index;
		m_columnLane = a_columnLane;
		m_localeID = a_localeID;
		m_parentModel = a_parentModel;
	}

	@Override
	public IASWhiteboardSticky getStage() {
		// Stages are not sorted. At most one is expected: one gives a wrapped sticky, and none
		// gives an AASDummyStage.
		List<IObjOcc> stageObjOccs = getObjOccs(157, 22, 1514);
		ADebug.Assert(stageObjOccs.size() <= 1, "There can't be more than one stage in one column !!!"); //$NON-NLS-1$
		if (stageObjOccs.size() == 1) {
			return new AASWhiteboardSticky(stageObjOccs.get(0), m_localeID);
		} else if (stageObjOccs.size() == 0) {
			return new AASDummyStage(m_parentModel, m_localeID);
		} else {
			return null;
		}
	}

	/**
	 * Finds the kind-1 lane of the given type on the parent model, takes the occurrences this
	 * column lane shares with it, and filters them by type and symbol.
	 */
	private List<IObjOcc> getObjOccs(int a_laneType, int a_objType, int a_symbolNum) {
		ILane actLane = AASWhiteboardExportHelper.getLane(m_parentModel, 1, a_laneType);
		return AASWhiteboardExportHelper.filterObjOccs(m_columnLane.ObjOccs(actLane), a_objType, a_symbolNum);
	}

	@Override
	public List<? extends IASWhiteboardBaseObject> getWhiteboardObjects(AASWhiteboardObjectType a_type) {
		// OVERALL_GOAL and any other type not listed fall through to an empty list, because
		// overall goals are read for the whole model in AASWhiteboardModel.getOverallGoals.
		switch (a_type) {
		case STAGE:
			// Wraps the single stage in a list so that STAGE fits the list-returning contract.
			List<IASWhiteboardBaseObject> stages = new ArrayList<IASWhiteboardBaseObject>();
			stages.add(getStage());
			return stages;
		case ACTIVITY:
			return getActivities();
		case GOAL:
			return getGoals();
		case DETAIL:
			return getDetails();
		case KPI:
			return getKpis();
		}
		return Collections.emptyList();
	}

	@Override
	public int getIndex() {
		return m_index;
	}

	@Override
	public List<IASWhiteboardSticky> getActivities() {
		List<IASWhiteboardSticky> whiteboardStickies = new ArrayList<IASWhiteboardSticky>();
		// Activities are wrapped as stickies rather than attribute objects, so they carry creator,
		// description, inputs and outputs.
		List<IObjOcc> filteredObjOccs = getObjOccs(158, 22, 1515);
		filteredObjOccs = AASWhiteboardLayoutHelper.sortForExport(filteredObjOccs);
		for (IObjOcc iObjOcc : filteredObjOccs) {
			whiteboardStickies.add(new AASWhiteboardSticky(iObjOcc, m_localeID));
		}
		return whiteboardStickies;
	}

	@Override
	public List<IASWhiteBoardAttributeObject> getGoals() {
		return getWhiteboardAttributeObjects(160, 86, 1516);
	}

	@Override
	public List<IASWhiteBoardAttributeObject> getDetails() {
		return getWhiteboardAttributeObjects(161, 365, 1517);
	}

	@Override
	public List<IASWhiteBoardAttributeObject> getKpis() {
		return getWhiteboardAttributeObjects(162, 244, 1518);
	}

	/**
	 * Shared by goals, details and KPIs: it collects the occurrences, sorts them into reading
	 * order, then wraps each one in that sorted order.
	 */
	private List<IASWhiteBoardAttributeObject> getWhiteboardAttributeObjects(int laneType, int typeOt, int symSym) {
		List<IASWhiteBoardAttributeObject> whiteboardAttributeObjects = new ArrayList<IASWhiteBoardAttributeObject>();
		List<IObjOcc> stageObjOccs = getObjOccs(laneType, typeOt, symSym);
		stageObjOccs = AASWhiteboardLayoutHelper.sortForExport(stageObjOccs);
		for (IObjOcc iObjOcc : stageObjOccs) {
			whiteboardAttributeObjects.add(new AASWhiteboardAttributeObject(iObjOcc, m_localeID));
		}
		return whiteboardAttributeObjects;
	}
}
