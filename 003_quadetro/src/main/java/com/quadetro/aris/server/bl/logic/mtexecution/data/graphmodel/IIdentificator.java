/*
 * Identifier value with a reuse-only flag; NONE is one shared default instance, built with
 * reuseOnly false.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel;

public interface IIdentificator {
	
	public static final IIdentificator NONE = new AIdentificator("", false);
	
	String getValue();
	void setValue( String value );
	boolean isReuseOnly();
	void setReuseOnly( boolean bReuseOnly );

}
