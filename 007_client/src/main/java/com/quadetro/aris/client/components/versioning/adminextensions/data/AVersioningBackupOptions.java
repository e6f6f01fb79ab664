/*
 * Holds the choices from a backup dialog: target file name, kind of backup and an optional ASN,
 * all fixed at construction.
 */
package com.quadetro.aris.client.components.versioning.adminextensions.data;

import com.quadetro.aris.common.versioning.IArchiveConstants;

/**
 * Object for backup data
 * 
 */
public class AVersioningBackupOptions implements IArchiveConstants
{
	/**
	 * The three kinds of backup these options can describe.
	 */
	public enum EBackupType
	{
		complete,
		complete_until,
		asn
	};
	
	private final EBackupType m_backup;
	private final String m_filename;
	/**
	 * Stays -1 when the two-argument constructor is used.
	 */
	private int m_asn = -1;
	
	public AVersioningBackupOptions(String filename, EBackupType backup)
	{
		m_backup = backup;
		m_filename = filename;
	}
	
	public AVersioningBackupOptions(String filename, EBackupType backup, int asn)
	{
		this(filename, backup);
		m_asn = asn;
	}
	
	public EBackupType getBackup()
	{
		return m_backup;
	}
	
	public int getASN()
	{
		return m_asn;
	}
	
	public String getFilename()
	{
		return m_filename;
	}
}
