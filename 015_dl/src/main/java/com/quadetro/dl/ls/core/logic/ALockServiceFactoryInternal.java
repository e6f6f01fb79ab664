/*
 * Builds a lock service for a named server. It registers the properties manager, loads the mapping
 * class named in the properties by reflection, optionally starts the database engine through that
 * mapping, and records a changed engine major version. It then wires the mapping's database
 * manager and admin into a server context for a new ALockService. The properties manager must be
 * registered first because the service constructor looks it up in the name service to read its
 * session counter. The finished service is also registered under the server name plus
 * "/dl.ls.lockservice".
 */
package com.quadetro.dl.ls.core.logic;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.ls.core.AFatalInitException;
import com.quadetro.dl.ls.core.IDatabaseAdmin;
import com.quadetro.dl.ls.core.ILSLockService;
import com.quadetro.dl.ls.core.logic.dbadmin.ADatabaseEngineStopperDoNothing;
import com.quadetro.dl.ls.core.logic.dbadmin.IDatabaseEngineStopper;
import com.quadetro.dl.ls.core.logic.props.ALockServicePropertiesManager;
import com.quadetro.dl.ls.core.logic.props.APropertiesHelper;
import com.quadetro.dl.util.AJNameService;

import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is the only external access point to create a lock service from outside this package.
 */
@SuppressWarnings("deprecation")
public class ALockServiceFactoryInternal {
	/**
	 * create a lock service using logic internal implementations
	 */
	public static ILSLockService createLockService(IDLSystem sys, String srvName, String propertiesFileName)
			throws AFatalInitException {

		ALockServicePropertiesManager mgr = createPropertyManager(srvName, propertiesFileName);
		
		Properties props = APropertiesHelper.getProperties(srvName);
		String mappingClassName = props.getProperty("ls.mappingclass");
		Logger.getLogger("com.quadetro.dl.Output").info("- using mapping '" + mappingClassName + "'");
		
		// A class that cannot be found, accessed or instantiated becomes AFatalInitException.
		IMapping mapping = createMappingImplementation(mappingClassName);

		// Kept when the engine is not started here; replaced by the mapping's stopper only when
		// startdb is yes.
		IDatabaseEngineStopper dbStopper = new ADatabaseEngineStopperDoNothing(0);
		
		boolean startDB = shouldStartDBMS(props); 
		if (startDB) {
			dbStopper = mapping.startDatabase(srvName, props);
		}
		

		
		// For example, with the stored value absent (read as 0) and a stopper reporting 12, "12"
		// is written to both the loaded properties and the manager and saved; a failed save is
		// only logged.
		if (dbStopper.getMajorDBMSVersion() != 0)
		{
			// update the stored DBMS major version if it has changed
			int old = Integer.parseInt(props.getProperty("dbms_major_version", "0"));
			int major = dbStopper.getMajorDBMSVersion();
			
			if (old != major)
			{
				props.setProperty("dbms_major_version", Integer.toString(major));
				mgr.setProperty("dbms_major_version", Integer.toString(major));
				try {
					mgr.save();
				} catch (ALockServicePropertiesManager.ALockServicePropertiesManagerException e) {
					Logger.getLogger("com.quadetro.dl.Exceptions").log(Level.WARNING, e.getMessage(), e);
				}
			}
		}

		// Created only after the optional engine start above.
		ADatabaseManager dbManager = mapping.createDatabaseManager(sys, srvName);
		IDatabaseAdmin dbAdmin = mapping.createDatabaseAdmin(sys, srvName, props);
		AServerContext context = new AServerContext(mapping, dbManager, srvName, dbAdmin);
		
		ALockService instance = new ALockService(sys, context, dbStopper);
		
		String instanceName = srvName + "/" + "dl.ls.lockservice";
		AJNameService.theInstance().set(instanceName, instance);

		return instance;
	}

	@SuppressWarnings("deprecation")
	private static boolean shouldStartDBMS(Properties props) {
		// Only "yes", in any letter case, starts the engine; a missing entry counts as "no".
		if (props.getProperty("startdb", "no").equalsIgnoreCase("yes")) {
			return true;
		} else {
			return false;
		}
	}

	private static ALockServicePropertiesManager createPropertyManager(String srvName, String propertiesFileName) throws AFatalInitException {
		ALockServicePropertiesManager manager;
		try {
			manager = new ALockServicePropertiesManager(propertiesFileName);
			String managerName = srvName + "/" + "dl.ls.propman";
			AJNameService.theInstance().set(managerName, manager);
		} catch (ALockServicePropertiesManager.ALockServicePropertiesManagerException e) {
			throw new AFatalInitException(e.getMessage(), e);
		}
		return manager;
	}

	private static IMapping createMappingImplementation(String mappingClassName) throws AFatalInitException {
		try {
			Class<?> c = Class.forName(mappingClassName);
			// Needs an accessible no-argument constructor; a class not implementing IMapping makes
			// the cast throw ClassCastException, which is not caught here.
			return (IMapping) c.newInstance();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			throw new AFatalInitException(e.getMessage(), e);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			throw new AFatalInitException(e.getMessage(), e);
		} catch (InstantiationException e) {
			e.printStackTrace();
			throw new AFatalInitException(e.getMessage(), e);
		}
	}
}
