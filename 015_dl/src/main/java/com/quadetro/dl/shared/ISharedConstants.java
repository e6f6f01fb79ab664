/*
 * Declares a single string constant shared by code in this package.
 */
package com.quadetro.dl.shared;

public interface ISharedConstants
{

	public final static String ENCRYPTION_KEY = "<ENCRYPTION_KEY>";
	
}
