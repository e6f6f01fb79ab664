/*
 * Helper that turns a BRD object's wrapped ARIS object into its framework node id.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.arisobjects;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObject;
import com.quadetro.aris.client.framework.identification.INodeId;

public final class BRDesignerArisObjectUtils {
	
	public static INodeId getNodeID(IBRDesignerArisObject brdObject) {
		// Returns null when the object is null or when it wraps something that is not an
		// IBaseObject, so callers have to check the result.
		if(null != brdObject && brdObject.getArisObject() instanceof IBaseObject)
			return AObjectAccessor.getNodeId((IBaseObject)brdObject.getArisObject());
		else 
			return null;
	}
	
}
