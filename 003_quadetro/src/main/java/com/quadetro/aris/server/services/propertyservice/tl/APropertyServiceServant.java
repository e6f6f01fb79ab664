/*
 * Serves the property service on the server side: remote calls arrive through the adapter created
 * in startup and are delegated to a local APropertyService, with ATransportHelper converting
 * values in each direction. startup records the start time and binds the adapter in the private
 * name service under the name APropertyServiceClient looks up. A null result from the local store
 * is turned into PropertyNotSet, which the client maps back to null. Of the lifecycle methods,
 * only killServer and getState do work; killServer reaches the server's stop notifier through the
 * configuration saved by startup.
 */
package com.quadetro.aris.server.services.propertyservice.tl;

import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;
import com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServiceBI;
import com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServiceFactory;
import com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSet;
import com.quadetro.aris.cltech.server.core.propertyservice.KVPair;
import com.quadetro.aris.cltech.server.core.propertyservice.Value;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.common.versioninfo.ADisplayVersionInfoProvider;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.launch.ARuntimeConfiguration;
import com.quadetro.aris.server.common.launch.IArisServerComponent;
import com.quadetro.aris.server.services.propertyservice.common.IPropertyService;
import com.quadetro.aris.server.services.propertyservice.logic.APropertyService;

import java.util.logging.Level;
import java.util.logging.Logger;

// CORBA servant of the property service
public class APropertyServiceServant implements IPropertyServiceBI, IArisServerComponent
{
	/**
	 * Set by startup; killServer dereferences it, so startup must have run first.
	 */
	private ARuntimeConfiguration m_RuntimeCfg;
	/**
	 * Milliseconds since the epoch as a decimal string; getState reports null until startup has
	 * set it.
	 */
	private String m_sStartTime = null;

	/**
	 * Local store behind every property method; shutdown(Cfg) sets it to null, after which those
	 * methods can no longer be served.
	 */
	private IPropertyService m_PropertyService = new APropertyService();

	// *******************************************************
	@Override
	public Value getProperty(String PropertyName) throws PropertyNotSet
	{
		Object JVal = m_PropertyService.getProperty(PropertyName);
		// Null from the local store means the property is absent, and that is signalled to the
		// remote caller by the exception rather than by a value.
		if (JVal == null)
			throw new PropertyNotSet();
		return ATransportHelper.toTransport(JVal);
	}

	// *******************************************************
	@Override
	public void setProperty(KVPair Pair)
	{
		// A transport value whose kind toJava does not handle becomes null and is stored as such.
		m_PropertyService.setProperty(Pair.m_Key, ATransportHelper.toJava(Pair.m_Value));
	}

	// *******************************************************
	@Override
	public Value removeProperty(String PropertyName) throws PropertyNotSet
	{
		Object JVal = m_PropertyService.removeProperty(PropertyName);
		if (JVal == null)
			throw new PropertyNotSet();
		return ATransportHelper.toTransport(JVal);
	}

	// *******************************************************
	@Override
	public KVPair[] queryProperties(String StartingWith)
	{
		// toPairs casts each key to String, so the local store must hand back String keys.
		return ATransportHelper.toPairs(m_PropertyService.queryProperties(StartingWith));
	}

	// *******************************************************
	@Override
	public KVPair[] removeProperties(String StartingWith)
	{
		return ATransportHelper.toPairs(m_PropertyService.removeProperties(StartingWith));
	}

	// *******************************************************
	@Override
	public void isAlive()
	{// not implemented
	}

	// *******************************************************
	@Override
	public boolean restart()
	{
		return false;// not yet implemented
	}

	// *******************************************************
	@Override
	public void shutdown()
	{// not implemented
	}

	// *******************************************************
	@Override
	public void killServer()
	{
		m_RuntimeCfg.getStopNotifier().stopServer();
	}

	// *******************************************************
	@Override
	public ValuePair[] getState()
	{
		// Exactly two entries, StartTime and Version, in that order.
		ValuePair Pairs[] = new ValuePair[2];

		Pairs[0] = new ValuePair("StartTime", m_sStartTime);
		Pairs[1] = new ValuePair("Version", ADisplayVersionInfoProvider.getDisplayVersionInfo());

		return Pairs;
	}

	// *******************************************************
	@Override
	public void shutdown(ARuntimeConfiguration Cfg)
	{
		m_PropertyService = null;
	}

	// --- IArisServerComponent -----------------------------------------------------

	@Override
	public void startup(ARuntimeConfiguration Cfg)
	{
		m_RuntimeCfg = Cfg;
		try
		{
			// The adapter wraps this servant, so remote calls land in the methods above.
			IPropertyServiceBI Obj = IPropertyServiceFactory.createAdapter(Cfg.getProfile(), this, true);

			// Publish to CORBA NameService
			String SvcName = AArisServerCfgReader.theInstance().getPrivateNameService();
			Logger.getLogger("com.quadetro.aris.server.ServerOutput").info("- registered at " + SvcName);
			// The start time is set before the bind, so it is already available to getState once
			// clients can find the service.
			m_sStartTime = Long.toString(System.currentTimeMillis());

			ANamingClientFactory.createNaming(SvcName).bind("QuadeTro.ARIS71.Site.PropertyService", Obj);
		}
		catch (Exception ex)
		{
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Cannot publish licenseservice to the CORBA world", ex);
			// Rethrowing makes the failed publication visible to whatever starts this component
			// instead of leaving it running unreachable.
			throw new RuntimeException(ex.getMessage(), ex);
		}
	}
}
