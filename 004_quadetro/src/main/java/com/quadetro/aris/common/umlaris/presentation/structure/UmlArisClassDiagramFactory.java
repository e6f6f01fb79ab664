/*
 * Removes surplus connections from class diagrams in models written by UmlDesigner; other models
 * are left untouched. loadingPresentationElements first gathers every object occurrence of type
 * 264 and then hands each one to repairAssociationClassOcc. That method keeps one connection
 * accepted by isAssociationClassLineOcc and deletes the others.
 */
package com.quadetro.aris.common.umlaris.presentation.structure;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.presentation.structure.base.UmlClassDiagramBaseFactory;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModel;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModelElement;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnOccBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjOcc;
import com.quadetro.aris.common.umlaris.presentation.core.UmlArisDiagramFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UmlArisClassDiagramFactory extends UmlArisDiagramFactory implements UmlClassDiagramBaseFactory {
	public UmlArisClassDiagramFactory(UmlRuntimeEnvironmentImpl runtimeEnv) {
		super(runtimeEnv);
	}

	@Override
	protected void loadingPresentationElements(UmlArisModel umlModel) {
		if (!UmlArisUtility.isModelWrittenByUmlDesigner(umlModel))
			return;
		// Every element must be a UmlArisModelElement, or the cast below throws
		// ClassCastException. Occurrences are collected first, so the deletes done during repair
		// happen outside the walk over this list.
		List<?> allModelElements = umlModel.getAllModelElements();
		List<UmlObjOcc> umlAssociationClassOccs = new ArrayList<>();
		for (Iterator<?> iterator = allModelElements.iterator(); iterator.hasNext();) {
			UmlArisModelElement umlArisModelElement = (UmlArisModelElement) iterator.next();
			if (umlArisModelElement instanceof UmlObjOcc) {
				if (umlArisModelElement.getTypeNum() == 264) {
					umlAssociationClassOccs.add((UmlObjOcc) umlArisModelElement);
				}
			}
		}
		for (Iterator<UmlObjOcc> iterator = umlAssociationClassOccs.iterator(); iterator.hasNext();) {
			UmlObjOcc umlAssociationClassOcc = iterator.next();
			repairAssociationClassOcc(umlAssociationClassOcc);
		}
	}

	private void repairAssociationClassOcc(UmlObjOcc umlAssociationClassOcc) {
		if (umlAssociationClassOcc.getTypeNum() != 264)
			return;
		// Sollte nur einen Cxn haben
		boolean isfirst = true;
		// The isfirst flag is shared with the incoming loop below, so one qualifying connection
		// survives across both directions together. For example, with two qualifying outgoing
		// connections and one qualifying incoming connection, the first outgoing one is kept and
		// the other two are deleted.
		for (Iterator<?> iterator = umlAssociationClassOcc.getOutgoingCxnOccs().iterator(); iterator.hasNext();) {
			UmlCxnOccBase cxn = (UmlCxnOccBase) iterator.next();
			if (isAssociationClassLineOcc(cxn)) {
				if (isfirst) {
					isfirst = false;
					continue;
				}
				// Wenn Cxn doppelt, dann nachträglich löschen.
				cxn.delete();
			}
		}
		for (Iterator<?> iterator = umlAssociationClassOcc.getIncomingCxnOccs().iterator(); iterator.hasNext();) {
			UmlCxnOccBase cxn = (UmlCxnOccBase) iterator.next();
			if (isAssociationClassLineOcc(cxn)) {
				if (isfirst) {
					isfirst = false;
					continue;
				}
				// Wenn Cxn doppelt, dann nachträglich löschen.
				cxn.delete();
			}
		}
	}

	/**
	 * True only for a type 456 connection whose two ends are type 264 occurrences with definitions
	 * equal by areArisItemEquals.
	 */
	private boolean isAssociationClassLineOcc(UmlCxnOccBase cxn) {
		if (cxn.getTypeNum() != 456)
			return false;
		if (cxn.getSourceOcc().getTypeNum() != 264 || cxn.getTargetOcc().getTypeNum() != 264)
			return false;
		if (!cxn.getSourceOcc().getDefinition().areArisItemEquals(cxn.getTargetOcc().getDefinition()))
			return false;

		return true;
	}
}
