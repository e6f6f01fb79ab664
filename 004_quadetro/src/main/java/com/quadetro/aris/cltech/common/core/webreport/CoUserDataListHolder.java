/*
 * Holds an array of CoUserData by reference in the public value field; the no-argument constructor
 * leaves value null.
 */
package com.quadetro.aris.cltech.common.core.webreport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoUserDataListHolder implements Serializable, ICLObject
{
  
    static final long serialVersionUID = -303365209647753438L;

    public CoUserDataListHolder()
    {
    }

    public CoUserDataListHolder(CoUserData userData[])
    {
        value = userData;
    }

    public CoUserData value[];
}
