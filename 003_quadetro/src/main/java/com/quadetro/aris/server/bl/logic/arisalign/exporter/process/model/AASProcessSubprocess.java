/*
 * Subprocess element exported in one of two ways depending on its mapped type. A collapsed
 * subprocess builds a process model from the model assigned to its definition and returns that
 * model's top-level elements. An expanded subprocess returns objects and then connections built
 * from its own relevant embedded children.
 */
package com.quadetro.aris.server.bl.logic.arisalign.exporter.process.model;

import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessObjectTypeEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessModelElement;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessSubprocess;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc;
import com.quadetro.aris.server.common.ADebug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Object implementation for Subprocess.
 *
 * @modulesascomp@
 */
class AASProcessSubprocess extends AASProcessContainer implements IASProcessSubprocess
{
	AASProcessSubprocess(IObjOcc objOcc, int locale)
	{
		super(objOcc, locale);
	}

	public Collection<IASProcessModelElement> getTopLevelChildren()
	{
		List modelObjects = new ArrayList();

		// The collapsed path reads childModels[0]; with several assigned models only the first is
		// used, and with none the indexing throws ArrayIndexOutOfBoundsException.
		if (isCollapsed())
		{
			IModel[] childModels = m_objOcc.ObjDef().AssignedModels();
			ADebug.Assert(childModels.length == 1, "Collapsed subprocess should have just one assigned model !!!");

			return new AASProcessModel(childModels[0], m_localeID).getTopLevelModelElements();
		}
		
		List<IObjOcc> relevantChildren = getChildrenObjects();

		modelObjects.addAll(createObjects(relevantChildren));
		modelObjects.addAll(createConnections(relevantChildren));

		return modelObjects;
	}

	/**
	 * Puts the container's relevant children into a new list.
	 */
	private List<IObjOcc> getChildrenObjects()
	{
		List relevantChildrenObj = new ArrayList();

		relevantChildrenObj.addAll(getRelevantChildren(m_objOcc));
		return relevantChildrenObj;
	}

	/**
	 * Compares the mapped type, so only SUBPROCESS_COLL counts as collapsed and SUBPROCESS_EXP as
	 * expanded.
	 */
	public  boolean isCollapsed()
	{
		return getType().equals(AASProcessObjectTypeEnum.SUBPROCESS_COLL);
	}
}
