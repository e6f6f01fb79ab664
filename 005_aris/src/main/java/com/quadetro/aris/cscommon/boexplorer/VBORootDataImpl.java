package com.quadetro.aris.cscommon.boexplorer;

import com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData;
import com.quadetro.aris.cltech.common.core.boexplorer.VBORootData;

/**
 * An impl class for VBORootData
 */
public class VBORootDataImpl extends VBORootData
{
	/**
	 * Constructor
	 */
	public VBORootDataImpl(String _sName, VBONodeData[] _Items)
	{
		m_sName = _sName;
		// The items array is kept by reference, not copied, so it may be null or shared.
		m_Items = _Items;
	}
	
	/**
	 * Constructor for bean use
	 */
	public VBORootDataImpl()
	{
		
	}
}
