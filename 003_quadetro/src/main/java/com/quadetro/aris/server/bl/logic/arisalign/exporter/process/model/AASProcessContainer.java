/*
 * Base class for process objects that contain other objects, such as pools and lanes. Subclasses
 * collect their directly embedded occurrences with a mapped type via getRelevantChildren, then
 * turn them into process objects with createObjects and into connections with createConnections.
 * Only connections whose ends both lie inside the given child list are included here, and message
 * flows are left out.
 */
package com.quadetro.aris.server.bl.logic.arisalign.exporter.process.model;

import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessConnectionTypeEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessObjectTypeEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessConnection;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc;
import com.quadetro.aris.server.bl.logic.arisalign.exporter.process.AASProcessExportMappingHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

abstract class AASProcessContainer extends AASProcessObject
{
	AASProcessContainer(IObjOcc objOcc, int localeId) {
		super(objOcc, localeId);
	}

	/**
	 * The connection has to have both its source and its target in the list; a connection that
	 * leaves the container is dropped.
	 */
	Set<ICxnOcc> getRelevantConnections(List<IObjOcc> children) {
		// The set keeps each connection only once, even when it is reached through more than one
		// child.
		Set<ICxnOcc> connections = new HashSet<ICxnOcc>();
		for (IObjOcc objOcc : children) {
			for (ICxnOcc cxnOcc : objOcc.CxnOccList()) {
				// List.contains is a linear search, so the cost grows with children times
				// connections times children.
				if (children.contains(cxnOcc.SourceObjOcc()) && children.contains(cxnOcc.TargetObjOcc())) {
					connections.add(cxnOcc);
				}
			}
		}

		return connections;
	}

	List<IASProcessObject> createObjects(List<IObjOcc> semChildren) {
		List<IASProcessObject> processObjects = new ArrayList<IASProcessObject>();
		for (IObjOcc child : semChildren) {
			// Children that the factory does not turn into a process object come back as null and
			// are skipped.
			IASProcessObject processObject = AASProcessModelFactory.createProcessObject(child, m_localeID);
			if (processObject != null) {
				processObjects.add(processObject);
			}
		}

		return processObjects;
	}

	/**
	 * Returns only embedded occurrences that have a mapped object type and whose direct parent is
	 * this occurrence; deeper descendants are left for their own container.
	 */
	List<IObjOcc> getRelevantChildren(IObjOcc objOcc) {
		List<IObjOcc> embeddedObjOccs = new ArrayList<IObjOcc>();
		for (IObjOcc embeddedObjOcc : objOcc.getEmbeddedObjOccs()) {
			AASProcessObjectTypeEnum embeddedType = AASProcessExportMappingHelper.getObjectType(embeddedObjOcc
					.ObjDef().TypeNum(), embeddedObjOcc.SymbolNum());

			if (embeddedType == null) {
				continue;
			}
			if (objOcc.equals(embeddedObjOcc.getParentObjOcc())) {
				embeddedObjOccs.add(embeddedObjOcc);
			}
		}

		return embeddedObjOccs;
	}

	List<IASProcessConnection> createConnections(List<IObjOcc> children) {
		List<IASProcessConnection> processConnections = new ArrayList<IASProcessConnection>();

		Set<ICxnOcc> connections = getRelevantConnections(children);
		for (ICxnOcc connection : connections) {
			AASProcessConnectionTypeEnum connectionType = AASProcessExportMappingHelper.getConnectionType(
					connection.CxnDef().TypeNum(), connection.SourceObjOcc().getSymbol(), connection
							.TargetObjOcc().getSymbol());

			// Message flows are skipped here because the model adds all of them at its top level,
			// which keeps each one from being emitted twice.
			if (connectionType != AASProcessConnectionTypeEnum.MESSAGE_FLOW) {
				processConnections.add(new AASProcessConnection(connection, m_localeID));
			}
		}

		return processConnections;
	}
}
