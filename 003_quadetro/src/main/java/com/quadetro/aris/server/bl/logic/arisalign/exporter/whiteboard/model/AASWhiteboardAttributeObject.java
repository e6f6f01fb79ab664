/*
 * Exposes an occurrence as a whiteboard attribute object, used for goals, details, KPIs and
 * overall goals. Its name and type come unchanged from AASWhiteboardBaseObject.
 */
package com.quadetro.aris.server.bl.logic.arisalign.exporter.whiteboard.model;

import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteBoardAttributeObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc;

class AASWhiteboardAttributeObject extends AASWhiteboardBaseObject implements IASWhiteBoardAttributeObject {

	AASWhiteboardAttributeObject(IObjOcc a_objOcc, int a_localeID) {
		super(a_objOcc, a_localeID);
	}

}
