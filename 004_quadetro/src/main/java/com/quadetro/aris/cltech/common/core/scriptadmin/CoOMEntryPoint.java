/*
 * Links an entry-point interface, named only by a string, to an array of
 * _CoContextSelectionMapHelper entries. CoObjectModelDefinition holds one of these as
 * m_entryPoint, and the array is stored as passed.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoOMEntryPoint implements Serializable, ICLObject
{
	static final long serialVersionUID = 3533814109818528176L;

	public String m_clsEntryPointInterface;
	public _CoContextSelectionMapHelper[] m_mapContextSelection;

	public CoOMEntryPoint()
	{
	}

	public CoOMEntryPoint(
		String clsEntryPointInterface,
		_CoContextSelectionMapHelper[] mapContextSelection )
	{
		m_clsEntryPointInterface = clsEntryPointInterface;
		m_mapContextSelection = mapContextSelection;
	}

	public String _getCLID()
	{
		return "IDL:scriptadmin/CoOMEntryPoint:1.0";
	}
}
