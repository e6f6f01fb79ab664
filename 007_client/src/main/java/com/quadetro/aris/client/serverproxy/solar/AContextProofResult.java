/*
 * Holds the result of a context proof: a failure flag, plus a collection of groups of logical
 * components reported as missing. ISolarProxy.proofContext returns this type.
 */
package com.quadetro.aris.client.serverproxy.solar;

import com.quadetro.aris.cscommon.solar.conflict.ALogicalComponent;

import java.util.Collection;

public class AContextProofResult
{
	private Collection<Collection<ALogicalComponent>> m_colMissingComps;
	private boolean m_bProofFailed;
	
	public AContextProofResult() {}
	
	public AContextProofResult(boolean bProofFailed, Collection<Collection<ALogicalComponent>> aMissingComps)
	{
		m_bProofFailed = bProofFailed;
		m_colMissingComps = aMissingComps;
	}
	
	public boolean isProofFailed()
	{
		return m_bProofFailed;
	}
	
	/**
	 * Returns true only when the proof failed and at least one group is present. The &&
	 * short-circuits, so the collection is read only after a failure and must be set by then.
	 */
	public boolean areLogicalComponentsMissing()
	{
		return isProofFailed() && m_colMissingComps.size() > 0;
	}
	
	public void setProofFailed(boolean bProofFailed)
	{
		m_bProofFailed = bProofFailed;
	}
	
	public void setMissingComps(Collection<Collection<ALogicalComponent>> colMissingComps)
	{
		m_colMissingComps = colMissingComps;
	}
	
	public Collection<Collection<ALogicalComponent>> getMissingComps()
	{
		return m_colMissingComps;
	}
	
}
