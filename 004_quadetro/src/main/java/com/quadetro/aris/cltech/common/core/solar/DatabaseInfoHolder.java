/*
 * Mutable box around one DatabaseInfo reference in the public value field, null after the no-arg
 * constructor.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class DatabaseInfoHolder implements Serializable,ICLObject
{
	static final long serialVersionUID = 2575135733254889996L;

	public DatabaseInfo value;

    public DatabaseInfoHolder()
    {
    }

    public DatabaseInfoHolder(DatabaseInfo _value)
    {
		value = _value;
    }
}
