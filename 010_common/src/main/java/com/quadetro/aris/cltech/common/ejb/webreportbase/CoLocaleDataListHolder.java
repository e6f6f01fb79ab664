/*
 * Serializable wrapper whose public value field holds an array of CoLocaleData; the one-argument
 * constructor stores the given array reference itself, so later changes to that array show through
 * the holder.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoLocaleDataListHolder
    implements Serializable, ICLObject
{

    public CoLocaleDataListHolder()
    {
    }

    public CoLocaleDataListHolder(CoLocaleData x_value[])
    {
        value = x_value;
    }

    public CoLocaleData value[];
    static final long serialVersionUID = -606555343425056989L;
}
