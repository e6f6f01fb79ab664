package com.quadetro.aris.cltech.common.core.bo;

import com.quadetro.aris.cltech.common.core.aris.ILoginBI;
import com.quadetro.aris.cltech.common.core.aris.ILoginContextBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

/**
 * Adds a database login to ILoginBI. It takes an id plus the server, database and account details
 * carried by VBOLoginInfo.
 */
public interface IBOLoginBI extends ILoginBI {

	/*
	* login
	*
	* Log in to the database.
	*
	* @return ILoginContextBI the login context
	* @see IBOLoginHelper
	*/
	public ILoginContextBI login (long id,
		VBOLoginInfo info)
		throws ServerException;
}
