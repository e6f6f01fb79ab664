package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Result of simulate request for ARIS Server.
 * 
 */
public class VSimulateResult implements java.io.Serializable, ITLObject
{
	/**
	 * Keep this value fixed, or previously serialized results no longer deserialize.
	 */
	static final long serialVersionUID = -1038016789172409891L;

	public boolean m_success;
	public boolean m_notAllActivitiesMsgsSpecified;
	public boolean m_waitForContinue;
	public VDeployError[] m_deployErrorList;

	/**
	 * Constructs an empty VSimulateResult object.
	 */
	public VSimulateResult()
	{
	}

	/**
	 * Constructs a new VSimulateResult object and sets the attributes.
	 *
	 * @param m_success Flag shows, that simulation was successful or not.
	 * @param m_notAllActivitiesMsgsSpecified Flag shows, that not all activity messages are specified.
	 * @param m_waitForContinue Flag shows, that the simulation waits for a continue request.
	 * @param m_deployErrorList List of deploy errors.
	 */
	public VSimulateResult(boolean m_success, boolean m_notAllActivitiesMsgsSpecified, boolean m_waitForContinue, VDeployError[] m_deployErrorList)
	{
		this.m_success = m_success;
		this.m_notAllActivitiesMsgsSpecified = m_notAllActivitiesMsgsSpecified;
		this.m_waitForContinue = m_waitForContinue;
		// The caller's array is kept, so later changes to it show through m_deployErrorList. Null
		// is accepted unchecked.
		this.m_deployErrorList = m_deployErrorList;
	}
}
