/*
 * Abstract base for configuration structs, holding a version, GUID and info array that subclasses
 * set through the protected constructor.
 */
package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.config.IInfoStruct;

abstract class AInfoStruct implements IInfoStruct
{
	private int 			m_nVersion;
	private IGUID			m_Guid;
	private IBaseInfo[]		m_lstInfo;
	
	protected AInfoStruct(int nVersion, IGUID guid, IBaseInfo[] infos)
	{
		m_nVersion = nVersion;
		m_Guid = guid;
		m_lstInfo = infos;		
	}
	
	/**
	 * Leaves the version 0 and the GUID and info null; nothing in this class can set them later.
	 */
	protected AInfoStruct()
	{
	}
	
	public int getVersion()
	{
		return m_nVersion;
	}

	public IGUID getGuid()
	{
		return m_Guid;
	}

	public IBaseInfo[] getInfo()
	{
		return m_lstInfo;
	}

}
