/*
 * Serializable mutable box whose public value field holds an int array; the no-argument
 * constructor leaves it null until a caller assigns one.
 */
package com.quadetro.aris.cltech.server.core.winpersistenceservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ListOfLongs_tHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 6424133095866103227L;

    public int[] value;

    public ListOfLongs_tHolder()
    {}

    public ListOfLongs_tHolder(int[] value)
    { this.value = value; }
}
