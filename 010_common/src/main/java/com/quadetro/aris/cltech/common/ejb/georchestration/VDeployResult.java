/*
 * Serializable ejb-layer outcome of a deployment: a success flag and a VDeployError array, both
 * public fields the two-argument constructor assigns. The no-argument constructor leaves m_success
 * false.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VDeployResult implements Serializable, ITLObject {
	static final long serialVersionUID = -202710598370729210L;
	
	public VDeployResult() {
	}
	
	public VDeployResult(boolean success, VDeployError[] deployErrorList)
	{
	  // initialise
	  this.m_success = success;
	  this.m_deployErrorList = deployErrorList;
	}

	public boolean m_success;
	public VDeployError[] m_deployErrorList;
}
