/*
 * Serializable ejb-layer record of one deployment error. It holds a model VGUID, VGUID arrays for
 * objects and connections, and an AGEMessage, all public fields that the four-argument constructor
 * assigns directly.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VDeployError implements Serializable, ITLObject {
	static final long serialVersionUID = 7492466476943952464L;
	
	public VDeployError() {}
	
	public VDeployError(VGUID modelId, VGUID[] objId, VGUID[] cxnId, AGEMessage message)
	{
	  // initialise
	  this.m_modelId = modelId;
	  this.m_objId = objId;
	  this.m_cxnId = cxnId;
	  this.m_message = message;
	}

	public VGUID m_modelId;
	public VGUID[] m_objId;
	public VGUID[] m_cxnId;
	public AGEMessage m_message;
}
