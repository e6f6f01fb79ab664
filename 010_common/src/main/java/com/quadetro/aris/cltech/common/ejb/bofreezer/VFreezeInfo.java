/*
 * Serializable ejb-side value object that carries the arguments of startFreeze and startMiniSim:
 * model node ids, import file names, a flag and an eCMStrategy.
 */
package com.quadetro.aris.cltech.common.ejb.bofreezer;

import com.quadetro.aris.cltech.common.ejb.boimport.eCMStrategy;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VFreezeInfo
		implements Serializable, ITLObject
{
	static final long serialVersionUID = 7818754839502155910L;
	public VNodeId m_modelOIDs[];
	public String m_importFiles[];
	public boolean m_isValue;
	public eCMStrategy m_cmStrategy;

	public VFreezeInfo()
	{
	}

	/**
	 * Stores both arrays by reference, without copying them.
	 */
	public VFreezeInfo(VNodeId modelOIDs[], String importFiles[], boolean isValue, eCMStrategy cmStrategy)
	{
		m_modelOIDs = modelOIDs;
		m_importFiles = importFiles;
		m_isValue = isValue;
		m_cmStrategy = cmStrategy;
	}
}
