/*
 * Passes driver-name and database-home lookups to one driver kept in a static field, so all
 * instances and every caller of setDriver share that driver. Before the no-argument constructor is
 * used, setDriver or the one-argument constructor must have supplied a non-null driver.
 */
package com.quadetro.aris.server.xil.dl;

import com.quadetro.dl.lidl.ALIDLException;
import com.quadetro.dl.lidl.ILIDLDatabaseHome;
import com.quadetro.dl.lidl.ILIDLDriver;

/**
 * wrapper for a statically set ILIDLDriver
 */
public class ALIDLDriver implements com.quadetro.dl.lidl.ILIDLDriver {

	private static ILIDLDriver g_driver;
	
	public ALIDLDriver() {
		// Hands the current shared driver back in, which leaves it as it is and throws when none
		// has been set.
		this(getDriver());
	}
	
	public ALIDLDriver(ILIDLDriver p_driver)
	{
		// The argument replaces the shared driver before the null check. Passing null therefore
		// clears the driver for every instance and then throws IllegalArgumentException.
		g_driver = p_driver;

	if (getDriver() == null) 
		throw new IllegalArgumentException("You have to set the internal driver before using the constructor! "
				+ "Please use the static method setDriver(ILIDLDriver p_driver)");
	}

	public static ILIDLDriver getDriver() {
		return g_driver;
	}

	public static void setDriver(ILIDLDriver p_driver) {
		g_driver = p_driver;
	}

	public String getDriverName() {
		return g_driver.getDriverName();
	}

	public ILIDLDatabaseHome getDatabaseHome()
	throws ALIDLException {
		return g_driver.getDatabaseHome();
	}

}
