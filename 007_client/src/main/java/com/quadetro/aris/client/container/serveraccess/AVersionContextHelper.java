/*
 * Classifies version numbers: -1 is the workspace, values below -1 make isWorkspace throw, and -1
 * or more may have sub contexts.
 */
package com.quadetro.aris.client.container.serveraccess;

public class AVersionContextHelper implements IVersionContextHelper {

	// version number -1 denotes the workspace
	public boolean isWorkspace(int versionNumber)
	{
		if (versionNumber < -1) {
			throw new IllegalArgumentException();
		}
		return versionNumber == -1;
	}
	
	public boolean canHaveSubDatabaseContext(int versionNumber)
	{
		return versionNumber >= -1;
	}

}
