package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Simulate request for ARIS Server.
 * 
 */
public class VSimulateRequest implements java.io.Serializable, ITLObject
{
	/**
	 * Keep this value fixed, or instances serialized with the old value no longer deserialize.
	 */
	static final long serialVersionUID = -3163967250119254153L;

	/**
	 * Both session ids are long and adjacent in the constructor, so swapping the arguments still
	 * compiles.
	 */
	public long p_SessionId;
	public long p_DbSessionID;
	public VGUID m_modelGUID;
	public VSOID m_modelOID;
	/**
	 * The three flags are adjacent booleans in the constructor, so their order cannot be checked
	 * by the compiler.
	 */
	public boolean m_deploy;
	public boolean m_continue;
	public boolean m_runSimultaneously;
	public String m_selectionContext;

	/**
	 * Constructs an empty VSimulateRequest object.
	 */
	public VSimulateRequest()
	{
	}

	/**
	 * Constructs a new VSimulateRequest object and sets the attributes.
	 *
	 * @param p_SessionId The session id for accessing the repository server.
	 * @param p_DbSessionID The session id for accessing the database server.
	 * @param m_modelGUID Unique identification of the model.
	 * @param m_modelOID Object identification of the model.
	 * @param m_deploy Flag shows, whether the model is deployed.
	 * @param m_continue Flag shows, this request is a continue request.
	 * @param m_runSimultaneously Flag shows, that simultaneous simulate requests can be processed.
	 * @param m_selectionContext Input context for simulation.
	 */
	public VSimulateRequest(long p_SessionId, long p_DbSessionID, VGUID m_modelGUID, VSOID m_modelOID, boolean m_deploy, boolean m_continue, boolean m_runSimultaneously, String m_selectionContext)
	{
		// Arguments are stored unchecked. GUID, OID and selection context are the caller's
		// references.
		this.p_SessionId = p_SessionId;
		this.p_DbSessionID = p_DbSessionID;
		this.m_modelGUID = m_modelGUID;
		this.m_modelOID = m_modelOID;
		this.m_deploy = m_deploy;
		this.m_continue = m_continue;
		this.m_runSimultaneously = m_runSimultaneously;
		this.m_selectionContext = m_selectionContext;
	}
}
