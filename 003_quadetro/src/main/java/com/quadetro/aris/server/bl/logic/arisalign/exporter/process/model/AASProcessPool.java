/*
 * Pool container whose orientation follows its shape and whose lanes are the embedded occurrences
 * the mapping helper types as LANE. When the pool has no lanes, one dummy lane stands in and the
 * pool's own relevant children are exported. Otherwise the elements are the lanes first, then
 * objects and then connections built from the relevant children of every lane.
 */
package com.quadetro.aris.server.bl.logic.arisalign.exporter.process.model;

import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessObjectTypeEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessLane;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessModelElement;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessObject;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessPool;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc;
import com.quadetro.aris.server.bl.logic.arisalign.exporter.process.AASProcessExportMappingHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Object implementation for Pool.
 *
 * @modulesascomp@
 */
class AASProcessPool extends AASProcessContainer implements IASProcessPool
{
	AASProcessPool(IObjOcc poolOcc, int locale)
	{
		super(poolOcc, locale);
	}

	/**
	 * Ties count as horizontal: a 200 by 200 pool returns true, a pool 100 wide and 300 high
	 * returns false.
	 */
	public boolean isHorizontal()
	{
		if (m_objOcc.Width() >= m_objOcc.Height())
		{
			return true;
		}
		return false;
	}

	/**
	 * Each lane occurrence is wrapped as an AASProcessLane in the pool's locale, keeping the
	 * embedded order.
	 */
	public Collection<IASProcessLane> getLanes()
	{
		// no lanes -> return one dummy
		List lanesOccs = getLanesInternal();
		List lanes = new ArrayList(lanesOccs.size());

		if (lanesOccs.size() == 0)
		{
			lanes.add(new AASProcessDummyLane(this));
			return lanes;
		}


		for (Iterator iterator = lanesOccs.iterator(); iterator.hasNext();)
		{
			IObjOcc laneOcc = (IObjOcc) iterator.next();

			lanes.add(new AASProcessLane(laneOcc, m_localeID));
		}
		return lanes;
	}

	/**
	 * Occurrences with no mapped type never match LANE, so they are dropped here.
	 */
	private List<IObjOcc> getLanesInternal()
	{
		List<IObjOcc> lanes = new ArrayList<>();

		for (IObjOcc objOcc : m_objOcc.getEmbeddedObjOccs())
		{
			if (AASProcessExportMappingHelper.getObjectType(objOcc.ObjDef().TypeNum(), objOcc.SymbolNum())
					== AASProcessObjectTypeEnum.LANE)
			{
				lanes.add(objOcc);
			}
		}

		return lanes;
	}

	public Collection<IASProcessModelElement> getModelElement()
	{
		List<IASProcessModelElement> modelElements = new ArrayList<>();

		List lanesOcc = getLanesInternal();
		if (lanesOcc.size() == 0)
		{
			// With no lanes, getLanes yields only the dummy lane, so the result starts with it.
			modelElements.addAll(getLanes());

			// no lanes embedded in pool -> return children from pool itself
			List<IObjOcc> relevantObjOccs = getRelevantChildren(m_objOcc);

			modelElements.addAll(createObjects(relevantObjOccs));
			modelElements.addAll(createConnections(relevantObjOccs));

			return modelElements;
		}

		// Children of all lanes are joined in lane order, so objects and connections are built
		// across the whole pool at once.
		List relevantChildren = getChildrenObjects(lanesOcc);

		modelElements.addAll(createLanes(lanesOcc));
		modelElements.addAll(createObjects(relevantChildren));
		modelElements.addAll(createConnections(relevantChildren));

		return modelElements;
	}

	private List<IASProcessObject> createLanes(List<IObjOcc> lanesOcc)
	{
		return createObjects(lanesOcc);
	}

	private List<IObjOcc> getChildrenObjects(List<IObjOcc> lanesOcc)
	{
		List<IObjOcc> relevantChildrenObj = new ArrayList<>();
		for (IObjOcc objOcc : lanesOcc)
		{
			relevantChildrenObj.addAll(getRelevantChildren(objOcc));
		}

		return relevantChildrenObj;
	}
}
