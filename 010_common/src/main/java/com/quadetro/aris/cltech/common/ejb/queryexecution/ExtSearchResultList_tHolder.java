/*
 * Serializable box around an array of SExtSearchResult in a public field; the no-argument
 * constructor leaves it null and the other stores the given array reference as is.
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ExtSearchResultList_tHolder
	implements Serializable, ICLObject
{

    public ExtSearchResultList_tHolder()
    {
    }

    public ExtSearchResultList_tHolder(SExtSearchResult value[])
    {
        this.value = value;
    }

    static final long serialVersionUID = -3965086201165666397L;
    public SExtSearchResult value[];
}
