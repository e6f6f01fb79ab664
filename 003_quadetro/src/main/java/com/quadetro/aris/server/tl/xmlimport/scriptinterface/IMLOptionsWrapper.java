package com.quadetro.aris.server.tl.xmlimport.scriptinterface;

/**
 * This interface wraps the {@link AMLOptions} and can be found within public scripting space
 */
public interface IMLOptionsWrapper {

	/**
	 * 
	 * This function sets the behavior in case a merge-conflict occurs.
	 * In case no conflict occures no effect on the results.
	 * 
	 * @param b true aborts merge-operation and rolls back alls changes<br> false sucessfull objects stay in DB.
	 */
	public void setStopOnError(boolean b);
	
}
