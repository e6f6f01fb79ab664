package com.quadetro.aris.server.bl.logic.minisim.logic;

import com.quadetro.aris.common.datatypes.IOID;

/**
 * Interface for ARIS objects carrying assignments e.g. functions and connections.
 */
public interface IAssignmentCarrier {

	/**
	 * @return true if there are assigned models.
	 */
	public abstract boolean hasAssignedModels();

	public abstract IOID[] getAssignedModels();

	public abstract ASimProcess getContainingProcess();
	
	/**
	 * Node that carries the assignments; ASimTask returns itself.
	 */
	public abstract ABaseSimObject getCarrierNode();

	/**
	 * NCO value accumulated for this carrier.
	 */
	double getNCO(); 	

}
