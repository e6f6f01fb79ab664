/*
 * Wraps one object occurrence together with a locale and derives the whiteboard name and type from
 * it. The sticky and attribute subclasses share these fields and add their own attributes.
 */
package com.quadetro.aris.server.bl.logic.arisalign.exporter.whiteboard.model;

import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.AASWhiteboardObjectType;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteboardBaseObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc;
import com.quadetro.aris.server.bl.logic.arisalign.exporter.whiteboard.AASWhiteboardExportMappingHelper;
import com.quadetro.aris.server.common.ADebug;

class AASWhiteboardBaseObject implements IASWhiteboardBaseObject {

	/**
	 * Package-private so that subclasses can read attributes from the occurrence's definition.
	 */
	IObjOcc m_objOcc;
	int m_localeID;

	AASWhiteboardBaseObject(IObjOcc a_objOcc, int a_localeID) {
		// Checks that the type and symbol pair maps to a whiteboard type, which is the same lookup
		// getType repeats on each call.
		ADebug.Assert(AASWhiteboardExportMappingHelper.getType(a_objOcc.ObjDef().TypeNum(), a_objOcc.SymbolNum()) != null,
				"Given object can't be mapped to any Whiteboard object !!!"); //$NON-NLS-1$
		m_objOcc = a_objOcc;
		m_localeID = a_localeID;
	}

	@Override
	public String getName() {
		return m_objOcc.ObjDef().Name(m_localeID, true);
	}

	@Override
	public AASWhiteboardObjectType getType() {
		return AASWhiteboardExportMappingHelper.getType(m_objOcc.ObjDef().TypeNum(), m_objOcc.SymbolNum());
	}

}
