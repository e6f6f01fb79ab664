/*
 * Serializable key that names a file by a server ID and an eFileType. It is used to pick a file
 * for download, and getFileInfos returns arrays of it.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Class VFileInfo
 */
public class VFileInfo
	implements ICLObject, Serializable
{
	static final long serialVersionUID = -2702966245677356426L;

	//
	// Member variables
	//
	public long ServerID;

	public eFileType FileType;

	//
	// Constructors
	//
	public VFileInfo()
	{
	}

	/**
	 * No check is made here; a null fileType stays null in FileType.
	 */
	public VFileInfo(long serverID, eFileType fileType)
	{
		ServerID = serverID;
		FileType = fileType;
	}

	public String _getCLID()
	{
		return "IDL:adminagent/VFileInfo:1.0";
	}
}
