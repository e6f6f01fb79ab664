/*
 * CORBA data struct that pairs a model id and two VGUID arrays with an AGEMessage.
 * VDeployErrorHelper encodes it on streams, and VDeployErrorConvertor maps it to and from the core
 * class.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

import org.omg.CORBA.portable.IDLEntity;

public final class VDeployError implements IDLEntity{
	private final static String _ob_id = "IDL:georchestration/VDeployError:1.0"; 
	public VGUID m_modelId;
	/**
	 * m_objId and m_cxnId are each encoded as a VGUIDList sequence.
	 */
	public VGUID m_objId[];
	public VGUID m_cxnId[];
	public com.quadetro.aris.cltech.common.corba.georchestration.AGEMessage m_message;
	
	/**
	 * Leaves all four fields null. VDeployErrorHelper.write hands each field to its member helper,
	 * so set them before marshalling.
	 */
	public VDeployError(){
	}
	
	/**
	 * The arrays are stored by reference, so later changes to the caller's arrays show up in this
	 * struct.
	 */
	public VDeployError(final VGUID m_modelId,final VGUID[] m_objId,final VGUID[] m_cxnId,final com.quadetro.aris.cltech.common.corba.georchestration.AGEMessage m_message){
		this.m_modelId=m_modelId;
		this.m_objId=m_objId;
		this.m_cxnId=m_cxnId;
		this.m_message=m_message;
	} 
}
