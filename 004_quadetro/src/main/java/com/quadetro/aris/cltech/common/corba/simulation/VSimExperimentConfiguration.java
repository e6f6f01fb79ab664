/*
 * Plain CORBA struct for one experiment configuration, holding three int counters and a factor
 * array. VSimExperimentConfigurationHelper marshals its fields in the order replications, confId,
 * currentReplication, factors.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.portable.IDLEntity;

public final class VSimExperimentConfiguration implements IDLEntity
{
	public int m_confId;
	public int m_currentReplication;
	public int m_replications;
	public VSimFactor[] m_factors;

	private static final String _ob_id = "IDL:simulation/VSimExperimentConfiguration:1.0";

	public VSimExperimentConfiguration ()
	{
	} // ctor

	/**
	 * Takes replications first, which matches the helper's wire order rather than the order the
	 * fields are declared in.
	 */
	public VSimExperimentConfiguration (int replications, int confId, int currentReplication, VSimFactor[] factors)
	{
		m_replications = replications;
		m_confId = confId;
		m_currentReplication = currentReplication;
		m_factors = factors;
	} // ctor

} // class VSimExperimentConfiguration
