/*
 * Provides the client side of the property service: each call is forwarded to a remote object
 * found by a fixed name in the private name service taken from the server configuration. Values
 * and pairs are converted between plain Java objects and transport types by ATransportHelper, in
 * both directions. The remote reference is cached in a field. propertyService() resolves it again
 * under the instance lock whenever the constructor's lookup left it null. An absent property comes
 * back to callers as null rather than as PropertyNotSet.
 */
package com.quadetro.aris.server.services.propertyservice.tl;

import com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServiceBI;
import com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServiceHelper;
import com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSet;
import com.quadetro.aris.cltech.server.core.propertyservice.KVPair;
import com.quadetro.aris.cltech.server.core.propertyservice.Value;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.services.propertyservice.common.IPropertyService;

import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

// Client for the property service, looked up in the private name service
public final class APropertyServiceClient implements IPropertyService
{
	/**
	 * Cached remote reference, null until a lookup succeeds; this class never clears it once it is
	 * set.
	 */
	private IPropertyServiceBI m_PropertyService;

	// *******************************************************

	public APropertyServiceClient()
	{
		try
		{
			// The lookup runs once per client instance. If it fails, the exception is logged
			// and the lookup is tried again on the next call.
			m_PropertyService = IPropertyServiceHelper.narrow(ANamingClientFactory.createNaming(AArisServerCfgReader.theInstance().getPrivateNameService()).lookup(
					"QuadeTro.ARIS71.Site.PropertyService"));
		}
		catch (Exception ex)
		{
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", ex);
		}
	}

	// *******************************************************
	private synchronized IPropertyServiceBI propertyService()
	{
		// The check and lookup run under the instance lock, so a second thread that finds the
		// field null only after the first thread assigned it reuses the reference instead of
		// looking it up again.
		if (m_PropertyService == null)
		{
			try
			{
				// The name must match the one APropertyServiceServant.startup binds, or every
				// lookup fails.
				m_PropertyService = IPropertyServiceHelper.narrow(ANamingClientFactory.createNaming(AArisServerCfgReader.theInstance().getPrivateNameService()).lookup(
						"QuadeTro.ARIS71.Site.PropertyService"));
			}
			catch (Exception ex)
			{
				// The failure becomes unchecked so the interface methods need no throws clause;
				// the field stays null, so the next call tries the lookup again.
				throw new IllegalStateException("Property service not available", ex);
			}
		}
		return m_PropertyService;
	}

	// *******************************************************
	public Object getProperty(String PropertyName)
	{
		try
		{
			// The servant throws PropertyNotSet when its local store returns null, so catching it
			// here restores null as the "not set" result of the local interface.
			return ATransportHelper.toJava(propertyService().getProperty(PropertyName));
		}
		catch (PropertyNotSet exc)
		{
			return null;
		}
	}

	// *******************************************************
	public void setProperty(String PropertyName, Object PropertyValue)
	{
		// Only Boolean, String, Long, ABLOB and Collection values get a member set on the Value;
		// other objects, null included, produce a Value with nothing set.
		Value JVal = ATransportHelper.toTransport(PropertyValue);
		// The servant unpacks m_Key and m_Value from this pair and converts the value back before
		// storing it.
		propertyService().setProperty(new KVPair(PropertyName, JVal));
	}

	// *******************************************************
	public Collection<APair> queryProperties(String StartingWith)
	{
		// The returned array is copied into a new ArrayList of APair in array order, each value
		// converted back to Java.
		return ATransportHelper.toCollection(propertyService().queryProperties(StartingWith));
	}

	// *******************************************************
	public Collection<APair> removeProperties(String StartingWith)
	{
		return ATransportHelper.toCollection(propertyService().removeProperties(StartingWith));
	}

	// *******************************************************
	public Object removeProperty(String PropertyName)
	{
		try
		{
			return ATransportHelper.toJava(propertyService().removeProperty(PropertyName));
		}
		catch (PropertyNotSet exc)
		{
			// Unlike getProperty, an absent property here is logged at SEVERE before null is
			// returned.
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", exc);
			return null;
		}
	}

}
