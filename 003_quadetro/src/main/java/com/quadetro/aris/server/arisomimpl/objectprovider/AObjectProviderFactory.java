/*
 * Creates object providers by reflection from a class name, either through a public no-argument
 * constructor or through a constructor taking a base IObjectProvider. Each caught reflective
 * failure is logged at SEVERE to one shared logger and turns into a null return, so callers must
 * check for null rather than catch exceptions. A class that loads but does not implement
 * IObjectProvider fails the cast with a ClassCastException, which neither method catches.
 */
package com.quadetro.aris.server.arisomimpl.objectprovider;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class AObjectProviderFactory implements IObjectProviderFactory {

	public IObjectProvider createObjectProvider(String implClass) {
		try {
			Class<?> objProviderClass = Class.forName(implClass);
			// Needs a no-argument constructor: a missing one or an abstract class ends in
			// InstantiationException, and a non-accessible one in IllegalAccessException.
			return (IObjectProvider)objProviderClass.newInstance();
		}
		catch (ClassNotFoundException cnf_exc) {
			//implementation cannot be found ?!?
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", cnf_exc);
		}
		catch (InstantiationException ins) {
			//implementation cannot be instantiated ?!?
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ins);
		}
		catch (IllegalAccessException illegal) {
			//not accessable default ctor ?!?
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", illegal);			
		}
		return null;
	}

	/**
	 * Builds the new provider around baseProvider, passed as the single constructor argument.
	 */
	public IObjectProvider createObjectProvider(String implClass, IObjectProvider baseProvider) {
		try {
			Class<?> objProviderClass = Class.forName(implClass);
			// getConstructor finds only a public constructor whose single declared parameter type
			// is exactly IObjectProvider, not a subtype of it.
			Constructor<?> ctor = objProviderClass.getConstructor(IObjectProvider.class);
			return (IObjectProvider)ctor.newInstance(baseProvider);
		}
		catch (ClassNotFoundException cnf_exc) {
			//implementation cannot be found ?!?
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", cnf_exc);			
		}
		catch (NoSuchMethodException nsme) {
			//implementation has no IObjectProvider ctor ?!?
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", nsme);			
		}
		catch (SecurityException sec) {
			//not accessable ctor ?!?
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", sec);			
		}
		catch (InstantiationException ins) {
			//implementation cannot be instantiated ?!?
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ins);			
		}
		catch (IllegalAccessException illegal) {
			//not accessable ctor ?!?
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", illegal);			
		}
		catch (IllegalArgumentException illegal) {
			//incompatible ctor ?!
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", illegal);			
		}
		catch (InvocationTargetException invoke) {
			// An exception thrown inside the provider's constructor arrives here wrapped, and its
			// cause stays reachable through the logged exception.
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", invoke);
		}
		// Reached only after a logged failure, so null always means creation failed.
		return null;
	}

}
