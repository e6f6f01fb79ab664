package com.quadetro.aris.cltech.common.corba.boexplorer;

/**
 * Version number of the API, read through value.
 */
public interface VERSIONNR {

	/**<b>VersionNumber</b>
	* 						Versionsnummer des aktuellen CL-API.
*
	*/
	public static final int value = 1;
}
