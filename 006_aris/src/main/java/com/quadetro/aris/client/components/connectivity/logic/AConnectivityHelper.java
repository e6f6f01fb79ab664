/*
 * Static helpers that resolve a node id to its object definition through the designer and derive
 * that definition's GUID.
 */
package com.quadetro.aris.client.components.connectivity.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.datatypes.IGUID;

public class AConnectivityHelper {
	/**
	 * Wraps the designer's GUID for the node's definition into an IGUID from the runtime factory.
	 * An AMacroException is printed and yields null.
	 */
	public static IGUID getGuid(IDesigner designer, INodeId nodeId) {
		try {
			
			IObjDef def = getObjDefFromNodeId(nodeId, designer);
			return AClientRuntime.theInstance()
					.getGUIDFactory().createGUID(designer.getGUID(def));
					
		} catch (AMacroException e) {
			e.printStackTrace();
		}
		return null; 
	}

	/**
	 * Object occurrences are resolved to their definition through the designer. Object definitions
	 * are created directly from the id. Any other node kind returns null, which callers such as
	 * getGuid pass on to the designer unchanged.
	 */
	public static IObjDef getObjDefFromNodeId(INodeId nodeId,
			IDesigner designer) throws AMacroException {
		IObjDef def = null;
		if (nodeId.getKind() == ANodeKind.OBJOCC) {
			def = (IObjDef) designer.getDefinition((IObjOcc) AMacroObjectFactory
							.createObject(nodeId));

		} else if (nodeId.getKind() == ANodeKind.OBJDEF) {
			def = (IObjDef) AMacroObjectFactory.createObject(nodeId);
		}
		return def;
	}
}
