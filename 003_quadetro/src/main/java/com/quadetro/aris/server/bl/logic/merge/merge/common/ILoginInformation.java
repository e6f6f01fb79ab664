package com.quadetro.aris.server.bl.logic.merge.merge.common;

import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.method.IMethodInstance;

public interface ILoginInformation {
	
	/**
	 * @return Name of the Database in which the method instance is executed
	 */
	String getDatabaseName();
	
	/**
	 * @return Name of the loged in user
	 */
	String getUserName();
	
	/**
	 * @return LocaleID of the current Language
	 */
	int getCurrentLocaleID();
	
	/**
	 * Read from the session after saveDone when built by AInformationFactory.
	 */
	IArchiveSequenceInfo getASInfo();
	
	/**
	 * Either the session's login method or the entire method instance, depending on the factory
	 * method.
	 */
	IMethodInstance getMethodInstance();

}
