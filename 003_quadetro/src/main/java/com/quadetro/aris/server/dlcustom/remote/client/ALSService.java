/*
 * Adapts a remote ILockServiceBI to the ILSService interface. It turns java.util.Properties into
 * lock-service Property arrays and back, and wraps returned sessions in ALSSession and the admin
 * object in ALSDatabaseAdmin. getVersion and createSession report any exception as
 * ALSLockServiceServerDownException. getDatabaseAdmin maps only the lock service's InternalError,
 * and getDBHomeProperties maps nothing.
 */
package com.quadetro.aris.server.dlcustom.remote.client;

import com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminBI;
import com.quadetro.aris.cltech.server.core.lockservice.ILockServiceBI;
import com.quadetro.aris.cltech.server.core.lockservice.Property;
import com.quadetro.aris.cltech.server.core.lockservice.SessionBI;
import com.quadetro.dl.shared.ALSInternalErrorException;
import com.quadetro.dl.shared.ALSLockServiceNotFoundException;
import com.quadetro.dl.shared.ALSLockServiceServerDownException;
import com.quadetro.dl.shared.ILSDatabaseAdmin;
import com.quadetro.dl.shared.ILSService;
import com.quadetro.dl.shared.ILSSession;

import java.util.Iterator;
import java.util.Properties;

public class ALSService implements ILSService
{
	/**
	 * Remote lock service that every method forwards to; the constructor stores it as given,
	 * without a null check.
	 */
	private ILockServiceBI m_lockService;


	public ALSService(ILockServiceBI lockService)
	{
		m_lockService = lockService;
	}


	public String getVersion() throws ALSLockServiceNotFoundException, ALSLockServiceServerDownException
	{
		try
		{
			return m_lockService.getVersion();
		}
		catch (Exception ex)
		{
			// Every failure, whatever its type, is reported as the server being down, with the
			// original exception kept as the cause.
			throw new ALSLockServiceServerDownException(ex);
		}
	}


	public ILSSession createSession(Properties props) throws ALSLockServiceNotFoundException, ALSLockServiceServerDownException
	{
		// The array is sized from props.size() and filled in key-set order. Each key is cast to
		// String, so a non-String key throws ClassCastException before any remote call. A key
		// whose value is not a String gets a null value, because getProperty returns null for it.
		Property[] properties = new Property[props.size()];

		int i = 0;
		for (Iterator jdk6 = props.keySet().iterator(); jdk6.hasNext();)
		{
			String name = (String)jdk6.next();
			properties[i] = new Property();
			properties[i].name = name;
			properties[i].value = props.getProperty(name);
			i++;
		}

		SessionBI session = null;
		try
		{
			session = m_lockService.createSession(properties);
			return new ALSSession(session);
		}
		catch (Exception ex)
		{
			// Catches Exception, so a failure while building the ALSSession wrapper is also
			// reported as the server being down.
			throw new ALSLockServiceServerDownException(ex);
		}
	}


	public Properties getDBHomeProperties()
	{
		// There is no try block here, so any runtime exception from the remote call reaches the
		// caller unwrapped.
		Property[] props = m_lockService.getDBHomeProperties();
		return toJavaProperties(props);
	}


	public ILSDatabaseAdmin getDatabaseAdmin() throws ALSInternalErrorException
	{
		try
		{
			DatabaseAdminBI admin = m_lockService.getDatabaseAdmin();
			return new ALSDatabaseAdmin(admin);
		}
		catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError ie)
		{
			throw new ALSInternalErrorException(ie.getMessage(), ie);
		}
	}


	/**
	 * setProperty overwrites, so a name that appears twice keeps its last value. A null name or
	 * value throws NullPointerException, because Properties is a Hashtable.
	 */
	private Properties toJavaProperties(Property[] props)
	{
		Properties properties = new Properties();
		for (int i = 0; i < props.length; i++)
		{
			properties.setProperty(props[i].name, props[i].value);
		}
		return properties;
	}
}
