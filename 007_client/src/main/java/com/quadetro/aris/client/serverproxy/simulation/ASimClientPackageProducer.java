/*
 * Feeds the simulation step cache on the client. Each call to produce pulls the next step group
 * from the simulation session business interface and wraps it in a numbered package, and isFinish
 * reads the end of the data from that step group. Session errors are logged and stop the
 * producer's controller instead of propagating.
 */
package com.quadetro.aris.client.serverproxy.simulation;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionBI;
import com.quadetro.aris.cltech.common.core.simulation.SimulationServerException;
import com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.simulationstepcache.ISimPackage;
import com.quadetro.simulationstepcache.logic.ASimDefaultPackageProducer;
import com.quadetro.simulationstepcache.logic.ASimPackage;

public class ASimClientPackageProducer extends ASimDefaultPackageProducer implements IHasDebugId
{
	private ISimulationSessionBI m_blSimulation;
	
	private int m_iStepSize;
	
	private int m_iCounter;

	/**
	 * Leaves the business interface null, so setBISimulation must be called before produce.
	 */
	public ASimClientPackageProducer ()
	{

	}
	
	public ASimClientPackageProducer(ISimulationSessionBI bl, int iStepSize)
	{
		super();
		m_blSimulation = bl;
		m_iStepSize = iStepSize;
	}

	public ISimulationSessionBI getBISimulation ()
	{
		return m_blSimulation;
	}

	public void setBISimulation (ISimulationSessionBI bl)
	{
		m_blSimulation = bl;
	}

	public int getStepSize()
	{
		return m_iStepSize;
	}

	public void setStepSize(int iStepSize)
	{
		m_iStepSize = iStepSize;
	}

	/**
	 * Packages are numbered 1, 2, 3 and so on, because the counter is raised first. If fetching
	 * the step group fails, the package is still returned, but without data set.
	 */
	public ISimPackage produce()
	{
		m_iCounter++;
		ISimPackage simPackage = null;
		
		try
		{
			simPackage = new ASimPackage(m_iCounter);
			VSimStepGroup stepGroup = m_blSimulation.getNextStepGroup();
			simPackage.setData(new ASimPackageData(stepGroup));
		}
		catch (SimulationServerException e)
		{
			AClientDebug.println(this, ASimulationProxy.formatExceptionMessage(e));
			getController().stop();
		}
		catch (RemoteException e)
		{
			AClientDebug.println(this, ASimulationProxy.formatExceptionMessage(e));
			getController().stop();
		}
		
		return simPackage;
	}

	/**
	 * Casts the package data to ASimPackageData, so it works only on packages from produce; the
	 * answer is the step group's m_IsEndOfData flag.
	 */
	public boolean isFinish(ISimPackage simPackage)
	{
		if (simPackage.isEndOfData())
		{// for debug purpose only
			
		}
	
		VSimStepGroup data = ((ASimPackageData)simPackage.getData()).getData();
		
		if (data.m_IsEndOfData)
		{// for debug purpose only
			
		}
		return data.m_IsEndOfData;
	}
	
	public void initialize()
	{
	}
	
	public void cleanup()
	{
	}

	public String getDebugId()
	{
		return "(Business Simulator) Client package producer";
	}
	
}
