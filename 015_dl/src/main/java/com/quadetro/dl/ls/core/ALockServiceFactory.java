package com.quadetro.dl.ls.core;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.ls.core.logic.ALockServiceFactoryInternal;

public class ALockServiceFactory {

	
	/**
	 * creates lock service and initializes settings
	 * @param dlSystem DL system
	 * @param sDbHomeSchemaName user/schema name of DBHome
	 * @param sDbHomePasswd password of DBHome
	 * @return lock service instance
	 * @throws AFatalInitException in case of error
	 */
	public static ILSLockService createLockService(IDLSystem dlSystem, String sDbHomeSchemaName, String sDbHomePasswd) throws AFatalInitException {
		return ALockServiceFactoryInternal.createLockService(dlSystem, sDbHomeSchemaName, sDbHomePasswd);
	}
}
