/*
 * A lane taken from a real occurrence; the only thing it changes from AASProcessObject is its
 * position, which is measured relative to the parent occurrence.
 */
package com.quadetro.aris.server.bl.logic.arisalign.exporter.process.model;

import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessObjectTypeEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessLane;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc;
import com.quadetro.aris.server.bl.logic.arisalign.exporter.process.AASProcessExportMappingHelper;
import com.quadetro.aris.server.common.ADebug;

import java.awt.Point;

class AASProcessLane extends AASProcessObject implements IASProcessLane
{
	AASProcessLane(IObjOcc objOcc, int localeID) {
		super(objOcc, localeID);
	}

	@Override
	public Point getPosition() {
		IObjOcc parent = m_objOcc.getParentObjOcc();
		// The first assertion checks that the parent has a mapped export type, and the second
		// narrows that to POOL, so a lane is placed relative to its pool.
		ADebug.Assert(AASProcessExportMappingHelper.getObjectType(parent.ObjDef().TypeNum(), parent.SymbolNum())!=null, "Lane must have an parent object!!!");
		ADebug.Assert(AASProcessExportMappingHelper.getObjectType(parent.ObjDef().TypeNum(), parent.SymbolNum())==AASProcessObjectTypeEnum.POOL, "Lane should be in pool!!!");
		// The parent is read again on every call, so moving the lane to another parent changes the
		// result.
		return getRelativePosition(parent);
	}
}
