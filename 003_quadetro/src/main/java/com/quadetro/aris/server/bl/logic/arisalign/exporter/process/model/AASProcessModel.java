/*
 * Presents a repository model as the top-level view of the exported process.
 * getTopLevelModelElements gathers top-level connections, then parentless objects, then every text
 * occurrence as a note, in that order. Elements nested in containers are left to those containers,
 * with one exception: message flows are always collected here. The display name is read in the
 * given locale.
 */
package com.quadetro.aris.server.bl.logic.arisalign.exporter.process.model;

import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessConnectionTypeEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessConnection;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessModel;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessModelElement;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ITextOcc;
import com.quadetro.aris.server.bl.logic.arisalign.exporter.process.AASProcessExportMappingHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

class AASProcessModel implements IASProcessModel
{
	private IModel m_model;
	private int m_localeID;

	AASProcessModel(IModel model, int localeID) {
		m_model = model;
		m_localeID = localeID;
	}

	@Override
	public Collection<IASProcessModelElement> getTopLevelModelElements() {
		List<IASProcessModelElement> topLevelModelElements = new ArrayList<IASProcessModelElement>();

		// Elements are appended in a fixed order: connections first, then objects, then notes.
		topLevelModelElements.addAll(createConnections());
		topLevelModelElements.addAll(createObjects());
		topLevelModelElements.addAll(createNotes());

		return topLevelModelElements;
	}

	private List<IASProcessConnection> createConnections() {
		List<IASProcessConnection> processConnections = new ArrayList<IASProcessConnection>();

		for (ICxnOcc cxnOcc : m_model.CxnOccList()) {
			IObjOcc sourceOcc = cxnOcc.SourceObjOcc();
			IObjOcc targetOcc = cxnOcc.TargetObjOcc();

			// getConnectionType never returns null, so calling equals on its result cannot fail.
			if (AASProcessExportMappingHelper.getConnectionType(cxnOcc.CxnDef().TypeNum(),
					sourceOcc.SymbolNum(), targetOcc.SymbolNum()).equals(
					AASProcessConnectionTypeEnum.MESSAGE_FLOW)) {
				// Message flows are added whatever their endpoints' nesting, because containers
				// drop them; a message flow between tasks in two different lanes is emitted here.
				processConnections.add(new AASProcessConnection(cxnOcc, m_localeID));
				continue;
			}

			// Any other connection is emitted only when both ends are top level; for example, a
			// transition between two tasks inside the same lane is left to that lane's container.
			if (sourceOcc.getParentObjOcc() == null && targetOcc.getParentObjOcc() == null) {
				processConnections.add(new AASProcessConnection(cxnOcc, m_localeID));
			}
		}

		return processConnections;
	}

	private List<IASProcessObject> createNotes() {
		List<IASProcessObject> processNotes = new ArrayList<IASProcessObject>();

		// Every text occurrence becomes a note, with no type filtering.
		for (ITextOcc textOcc : m_model.TextOccList()) {
			IASProcessObject annotationNode = new AASProcessNote(textOcc, m_localeID);
			processNotes.add(annotationNode);
		}

		return processNotes;
	}

	private List<IASProcessObject> createObjects() {
		List<IASProcessObject> processObjects = new ArrayList<IASProcessObject>();

		for (IObjOcc objOcc : m_model.ObjOccList()) {
			// Occurrences that have a parent are created by their container, so only root
			// occurrences are turned into objects here.
			if (objOcc.getParentObjOcc() != null) {
				continue;
			}

			IASProcessObject node = AASProcessModelFactory.createProcessObject(objOcc, m_localeID);
			// The factory returns null for occurrences with no mapped type, and those are dropped.
			if (node != null) {
				processObjects.add(node);
			}
		}

		return processObjects;
	}

	@Override
	public String getName() {
		return m_model.Name(m_localeID, true);
	}
}
