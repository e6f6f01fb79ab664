/*
 * Serializable box around an array of SGroupPathElement in a public field; the no-argument
 * constructor leaves it null and the other stores the given reference.
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class GroupPath_tHolder
	implements Serializable, ICLObject
{

    public GroupPath_tHolder()
    {
    }

    public GroupPath_tHolder(SGroupPathElement value[])
    {
        this.value = value;
    }

    static final long serialVersionUID = -2817487786585894550L;
    public SGroupPathElement value[];
}
