/*
 * Contract for elements carrying assigned models: whether any exist and what their IDs are, both
 * looked up through a cache, and whether a given model is acceptable.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.epc;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimArisObjectCache;

public interface IAssignmentCarrier {

	public boolean hasAssignedModels(ASimArisObjectCache modelCache);
	public boolean isValidAssignment(IModel assignedModel);
	public IOID[] getAssignedModels(ASimArisObjectCache modelCache);
}
