/*
 * Holds one CoUserData reference in the public value field; the no-argument constructor leaves it
 * null.
 */
package com.quadetro.aris.cltech.common.core.webreport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoUserDataHolder implements Serializable, ICLObject
{
  
    static final long serialVersionUID = 5056480904616495748L;

    public CoUserDataHolder()
    {
    }

    public CoUserDataHolder(CoUserData userData)
    {
        value = userData;
    }

    public CoUserData value;
}
