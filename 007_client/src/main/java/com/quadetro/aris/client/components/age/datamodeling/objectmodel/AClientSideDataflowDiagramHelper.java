/*
 * Maps a macro-layer object to the designer's own object by passing the object's node id from
 * AObjectAccessor to the designer's getArisObject.
 */
package com.quadetro.aris.client.components.age.datamodeling.objectmodel;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasOID;

public class AClientSideDataflowDiagramHelper {

	public static IDesignerHasOID toDesignerObject(ADesignerComponent designer, IBaseObject macroObject) {
		return designer.getArisObject(AObjectAccessor.getNodeId(macroObject));
	}
}
