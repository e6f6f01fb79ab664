/*
 * Serializable wrapper with one public value field that holds a single CoLocaleData, which may be
 * null; CoLocaleDataHolderConvertor maps it across packages.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoLocaleDataHolder
    implements Serializable, ICLObject
{

    public CoLocaleDataHolder()
    {
    }

    public CoLocaleDataHolder(CoLocaleData x_value)
    {
        value = x_value;
    }

    public CoLocaleData value;
    static final long serialVersionUID = -4871552040070663398L;
}
