/*
 * Wraps one DatabaseInfo in a serializable ICLObject through a public value field that is null
 * after the no-arg constructor.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class DatabaseInfoHolder
    implements Serializable, ICLObject
{

    public DatabaseInfoHolder()
    {
    }

    public DatabaseInfoHolder(DatabaseInfo value)
    {
        this.value = value;
    }

    public DatabaseInfo value;
    static final long serialVersionUID = 6746900138392482429L;
}
