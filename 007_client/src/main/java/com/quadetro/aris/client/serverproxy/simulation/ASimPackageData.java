/*
 * Wraps one VSimStepGroup as package data; ASimClientPackageProducer creates it and reads it back
 * in isFinish.
 */
package com.quadetro.aris.client.serverproxy.simulation;

import com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup;
import com.quadetro.simulationstepcache.ISimPackageData;

public class ASimPackageData implements ISimPackageData
{
	VSimStepGroup m_Data;
	
	ASimPackageData(VSimStepGroup data)
	{
		m_Data = data;
	}
	
	VSimStepGroup getData()
	{
		return m_Data;
	}
}
