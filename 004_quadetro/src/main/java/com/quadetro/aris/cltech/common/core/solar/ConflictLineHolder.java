/*
 * Mutable box around one ConflictLine reference in the public value field, which the no-arg
 * constructor leaves null.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConflictLineHolder  implements Serializable,ICLObject
{
	static final long serialVersionUID = 8717012529590989658L;

	public ConflictLine value;

    public ConflictLineHolder()
    {
    }

    public ConflictLineHolder(ConflictLine _value)
    {
		value = _value;
    }
}
