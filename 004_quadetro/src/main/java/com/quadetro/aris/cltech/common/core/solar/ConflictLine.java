/*
 * Serializable record of one LogicalComponent with an id string and a name string, two flags and
 * an array of alternative LogicalComponents, identified by a fixed IDL-form string.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConflictLine implements Serializable, ICLObject
{
	static final long serialVersionUID = -7400482109268656067L;

	public LogicalComponent component;
	public String sMainInstanceId;
	public String sMainInstanceName;
	public boolean bSelectable;
	public boolean bSelected;
	public LogicalComponent[] possibleAlternatives;

	/**
	 * Leaves both flags false and every reference, including possibleAlternatives, null.
	 */
	public ConflictLine()
	{
	}

	public ConflictLine(LogicalComponent _component, String _sMainInstanceId, String _sMainInstanceName,
			boolean _bSelectable, boolean _bSelected, LogicalComponent[] _possibleAlternatives)
	{
		component = _component;
		sMainInstanceId = _sMainInstanceId;
		sMainInstanceName = _sMainInstanceName;
		bSelectable = _bSelectable;
		bSelected = _bSelected;
		// The array reference is stored without a copy, so later writes to the caller's array show
		// up here.
		possibleAlternatives = _possibleAlternatives;
	}

	@Override
	public String _getCLID()
	{
		return "IDL:solar/ConflictLine:1.0";
	}
}
