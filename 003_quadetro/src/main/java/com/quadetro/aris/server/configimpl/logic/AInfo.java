/*
 * Pairs a GUID, its base info and a short type code as IInfo, and offers static helpers that turn
 * VBaseInfo value objects into ABaseInfo.
 */
package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfo;
import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.config.IInfo;
import com.quadetro.aris.common.datatypes.IGUID;

final class AInfo implements IInfo
{
	private final IGUID 	m_Guid; 
	private final IBaseInfo	m_Info;
	private final short		m_shType;	 

	AInfo(IGUID guid, IBaseInfo info, short type)
	{
		m_Guid = guid;
		m_Info = info;
		m_shType = type;
	}
	
	/**
	 * Takes an int type but keeps only its low 16 bits, so 65537 becomes 1.
	 */
	AInfo(IGUID guid, IBaseInfo info, int type)
	{
		m_Guid = guid;
		m_Info = info;
		m_shType = (short) type;
	}


	public IGUID getGuid()
	{
		return m_Guid;
	}


	public IBaseInfo getInfo()
	{
		return m_Info;
	}


	public short getType()
	{
		return m_shType;
	}


	// Public static, non final methods ////////////////////////////////////////////////////
	
	public static IBaseInfo create(VBaseInfo info)
	{
		return new ABaseInfo(info.m_sName, info.m_sDesc, info.m_nLocaleId);
	}

	/**
	 * Converts element by element into an array of the same length; these helpers produce
	 * ABaseInfo, not AInfo.
	 */
	public static IBaseInfo[] create(VBaseInfo[] info)
	{
		IBaseInfo[] res = new IBaseInfo[info.length];

		for(int i = 0; i < res.length; ++i)
		{
			res[i] = create(info[i]);
		}

		return res;
	}

}
