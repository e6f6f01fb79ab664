/*
 * Holds a fixed array of object occurrences together with a container ID and display name, and
 * answers membership by occurrence ID.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.bpmn;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IObjOcc;

public class ASimObjectContainer implements ISimObjectContainer {
	private IObjOcc[] objOccs;
	private IOID containerID;
	private String friendlyName;

	public ASimObjectContainer(IObjOcc[] objOccs, IOID containerID, String friendlyName) {
		this.objOccs = objOccs;
		this.containerID = containerID;
		this.friendlyName = friendlyName;
	}

	public IObjOcc[] getObjOccs() {
		return objOccs;
	}

	public IOID getID() {
		return containerID;
	}

	public String getFriendlyName() {
		return friendlyName;
	}

	public boolean containsObjOcc(IObjOcc objOcc) {
		for (int i = 0; i < objOccs.length; i++) {
			// Compares by ID rather than by reference, so a different instance of the same
			// occurrence still counts; the scan is linear.
			if (objOccs[i].getID().equals(objOcc.getID())) {
				return true;
			}
		}
		return false;
	}
}
