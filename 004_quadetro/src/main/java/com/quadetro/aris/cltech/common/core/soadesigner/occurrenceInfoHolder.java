/*
 * Mutable box around one occurrenceInfo reference in the public value field, null after the no-arg
 * constructor.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class occurrenceInfoHolder implements Serializable,ICLObject
{
	static final long serialVersionUID = 5058258915196686644L;

	public occurrenceInfo value;

	public occurrenceInfoHolder()
	{
	}
	
	public occurrenceInfoHolder(occurrenceInfo _value)
	{
		value = _value;
	}
}
