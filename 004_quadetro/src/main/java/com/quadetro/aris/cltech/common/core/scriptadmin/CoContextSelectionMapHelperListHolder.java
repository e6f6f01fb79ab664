/*
 * Wraps an array of _CoContextSelectionMapHelper, the same element type CoOMEntryPoint keeps in
 * m_mapContextSelection, in a public field that is null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoContextSelectionMapHelperListHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 9036483025204753798L;

	public _CoContextSelectionMapHelper[] value;

	public CoContextSelectionMapHelperListHolder()
	{
	}

	public CoContextSelectionMapHelperListHolder( _CoContextSelectionMapHelper[] _arg )
	{
		value = _arg;
	}
}
