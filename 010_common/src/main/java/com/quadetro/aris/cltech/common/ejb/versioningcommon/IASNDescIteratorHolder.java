/*
 * Serializable box for one iterator reference in its transport form, a StubHolder; the public
 * field stays null with the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.versioningcommon;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IASNDescIteratorHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 7705508866547926989L;

    public StubHolder value;

    public IASNDescIteratorHolder()
    {
    }

    public IASNDescIteratorHolder(StubHolder p_value)
    {
            value = p_value;
    }

}
