/*
 * Presents a whiteboard model (type 254, as the constructor asserts) as columns plus overall
 * goals. Columns come from kind-0 lanes of type 159, each wrapped as an AASWhiteboardColumn.
 * Overall goals are read from where kind-0 lane 163 crosses kind-1 lane 160. Everything is
 * recomputed from the source model on each call, using the locale for names.
 */
package com.quadetro.aris.server.bl.logic.arisalign.exporter.whiteboard.model;

import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteBoardAttributeObject;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteboardColumn;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteboardModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ILane;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc;
import com.quadetro.aris.server.bl.logic.arisalign.exporter.whiteboard.AASWhiteboardExportHelper;
import com.quadetro.aris.server.bl.logic.arisalign.exporter.whiteboard.AASWhiteboardLayoutHelper;
import com.quadetro.aris.server.common.ADebug;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is responsible for providing all the columns which exist on the model
 * 
 * 
 */
class AASWhiteboardModel implements IASWhiteboardModel {

	private IModel m_model;
	private int m_localeID;

	AASWhiteboardModel(IModel a_model, int a_localeID) {
		ADebug.Assert(a_model.TypeNum() == 254, "Whiteboard model is expected!!!"); //$NON-NLS-1$
		m_model = a_model;
		m_localeID = a_localeID;
	}

	@Override
	public List<IASWhiteboardColumn> getColumns() {
		return getColumnsInternal();
	}

	/**
	 * Indexes come from each lane's position among all stage lanes, so skipped lanes leave gaps.
	 * With three lanes where the middle one is empty, the columns get indexes 0 and 2.
	 */
	private List<IASWhiteboardColumn> getColumnsInternal() {
		List<IASWhiteboardColumn> columns = new ArrayList<IASWhiteboardColumn>();
		List<ILane> stageColumnLanes = getStageLanes(m_model);
		for (int i = 0; i < stageColumnLanes.size(); i++) {
			if (containsAtLeastOneRelevantObjOcc(stageColumnLanes.get(i))) {
				columns.add(new AASWhiteboardColumn(m_model, stageColumnLanes.get(i), i, m_localeID));
			}
		}
		return columns;
	}

	/**
	 * XXX handle empty columns
	 */
	private boolean containsAtLeastOneRelevantObjOcc(ILane a_lane) {
		// Counts any occurrence in the crossing with lanes 157, 158, 160, 161 or 162 without
		// checking type or symbol, so a column that is kept can still yield empty lists after
		// filtering.
		if (a_lane.ObjOccs(AASWhiteboardExportHelper.getLane(m_model, 1, 157)).length > 0) {
			return true;
		}
		if (a_lane.ObjOccs(AASWhiteboardExportHelper.getLane(m_model, 1, 158)).length > 0) {
			return true;
		}
		if (a_lane.ObjOccs(AASWhiteboardExportHelper.getLane(m_model, 1, 160)).length > 0) {
			return true;
		}
		if (a_lane.ObjOccs(AASWhiteboardExportHelper.getLane(m_model, 1, 161)).length > 0) {
			return true;
		}
		if (a_lane.ObjOccs(AASWhiteboardExportHelper.getLane(m_model, 1, 162)).length > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Reads the kind-0 lanes and keeps those of type 159 in the order GetLanes returns them, and
	 * that order sets the column indexes.
	 */
	private List<ILane> getStageLanes(IModel objDef) {
		List<ILane> stageColumnLanes = new ArrayList<ILane>();
		ILane[] allStageColumnLanes = objDef.GetLanes(0);

		for (ILane actLane : allStageColumnLanes) {
			if (actLane.TypeNum() == 159) {
				stageColumnLanes.add(actLane);
			}
		}
		return stageColumnLanes;
	}

	@Override
	public List<IASWhiteBoardAttributeObject> getOverallGoals() {
		// Overall goals become attribute objects, in the reading order that
		// getOverallGoalsInternal sets.
		List<IASWhiteBoardAttributeObject> whiteboardAttributeObjects = new ArrayList<IASWhiteBoardAttributeObject>();
		List<IObjOcc> filteredObjOccs = getOverallGoalsInternal();
		for (IObjOcc iObjOcc : filteredObjOccs) {
			whiteboardAttributeObjects.add(new AASWhiteboardAttributeObject(iObjOcc, m_localeID));
		}

		return whiteboardAttributeObjects;
	}

	@Override
	public String getName() {
		return m_model.Name(m_localeID, true);
	}

	private List<IObjOcc> getOverallGoalsInternal() {
		// Overall goals sit where kind-0 lane 163 crosses kind-1 goal lane 160, and only type 86
		// with symbol 1558 counts. Goals in the same lane type inside stage columns use symbol
		// 1516 instead.
		ILane stageColumnMethodLane = AASWhiteboardExportHelper.getLane(m_model, 0, 163);
		ILane goalLane = AASWhiteboardExportHelper.getLane(m_model, 1, 160);

		IObjOcc[] overallGoalObjOccs = stageColumnMethodLane.ObjOccs(goalLane);
		List<IObjOcc> filteredObjOccs = AASWhiteboardExportHelper.filterObjOccs(overallGoalObjOccs, 86, 1558);
		filteredObjOccs = AASWhiteboardLayoutHelper.sortForExport(filteredObjOccs);
		return filteredObjOccs;
	}
}
