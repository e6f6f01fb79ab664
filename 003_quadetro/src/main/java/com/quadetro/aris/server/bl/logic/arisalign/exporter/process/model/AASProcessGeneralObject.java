/*
 * A process object that adds no behaviour to AASProcessObject; it only gives the object the
 * IASProcessGeneralObject interface type.
 */
package com.quadetro.aris.server.bl.logic.arisalign.exporter.process.model;

import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessGeneralObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc;

class AASProcessGeneralObject extends AASProcessObject implements IASProcessGeneralObject {
	AASProcessGeneralObject(IObjOcc objOcc, int localeID) {
		super(objOcc, localeID);
	}
}
