/*
 * Extends the backup options with the restore type of the database file being restored.
 */
package com.quadetro.aris.client.components.versioning.adminextensions.data;

import com.quadetro.aris.common.adb.AArisDatabaseFileInfo;

public class AVersioningRestoreOptions extends AVersioningBackupOptions
{
	/**
	 * The BASIC initializer is always replaced by the constructor argument, even a null one.
	 */
	private AArisDatabaseFileInfo.Type m_restoreType = AArisDatabaseFileInfo.Type.BASIC;
	
	public AVersioningRestoreOptions(String filename, EBackupType backup, int asn,  AArisDatabaseFileInfo.Type restoreType)
	{
		super(filename, backup, asn);
		m_restoreType = restoreType;
	}

	public AArisDatabaseFileInfo.Type getRestoreType()
	{
		return m_restoreType;
	}
}
