package com.quadetro.aris.server.dlcustom.remote.client;

import com.quadetro.aris.cltech.server.core.lockservice.ILockServiceBI;
import com.quadetro.aris.cltech.server.core.lockservice.ILockServiceHelper;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.dl.ILockServiceFactory;
import com.quadetro.dl.shared.ALSCannotCreateFactoryException;
import com.quadetro.dl.shared.ILSService;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Hands out ILSService wrappers for lock services registered in the name service. Only the URL is
 * kept, and a new naming client is created for every lookup.
 */
public class ALSFactory implements ILockServiceFactory
{
	private String m_sNameService;


	/**
	 * Creates an instance of the lock service factory. To access the
	 * lock service the name service at <code>sNameService</code> is used.
	 *
	 * @param sNameService
	 *            the URL to the name service that is used to access the lock
	 *            service
	 *
	 * @throws ALSCannotCreateFactoryException
	 *             when the name service at <code>sNameService</code> cannot be
	 *             accessed
	 */
	public ALSFactory(String sNameService) throws ALSCannotCreateFactoryException
	{
		// Stored before the check so the failure messages below can quote the URL.
		m_sNameService = sNameService;

		try
		{
			// Reachability is checked only once, here; a lock service looked up later can still be
			// missing.
			if (!ANamingClientFactory.createNaming(m_sNameService).isAlive())
			{
				Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "no namingservice");

				throw new ALSCannotCreateFactoryException("could not access the name service at '" + m_sNameService
						+ "'");
			}
		}
		catch (Exception ex)
		{
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "no namingservice", ex);

			throw new ALSCannotCreateFactoryException("could not access the name service at '" + m_sNameService + "'",
					ex);
		}
	}


	/**
	 * Each call does a new lookup and returns a new wrapper. Failures arrive as an unchecked
	 * RuntimeException.
	 */
	public ILSService getLockService(String serviceId)
	{
		ILockServiceBI lockService = findCORBALockService(serviceId);
		return new com.quadetro.aris.server.dlcustom.remote.client.ALSService(lockService);
	}


	private ILockServiceBI findCORBALockService(String serviceId) throws RuntimeException
	{
		ILockServiceBI serviceObject = null;

		// The id is appended without a separator: "7" looks up QuadeTro.ARIS71.Site.LockService7,
		// and null looks up QuadeTro.ARIS71.Site.LockServicenull.
		try
		{
			/*
			 * find the service object with the given serviceId in the
			 * naming service
			 */
			serviceObject = ILockServiceHelper.narrow(ANamingClientFactory.createNaming(m_sNameService)
					.lookup("QuadeTro.ARIS71.Site.LockService" + serviceId));

			// getVersion is a remote call inside the try, so a reference that narrows but does not
			// answer also ends in the RuntimeException below.
			Logger.getLogger("com.quadetro.aris.server.ServerOutput").info(
					"- using lock service version = " + serviceObject.getVersion());
		}
		catch (Exception ex)
		{
			System.out.println("The service object as announced in the name service doesn't exist.");
			System.out.println("May be the lock service is down.");

			throw new RuntimeException("no lockservice available", ex);
		}

		return serviceObject;
	}
}
