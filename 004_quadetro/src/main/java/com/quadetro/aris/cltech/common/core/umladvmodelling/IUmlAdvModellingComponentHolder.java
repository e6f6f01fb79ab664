/*
 * Serializable holder for a modelling-component reference; value stays null after the no-argument
 * constructor and is set directly by the other one.
 */
package com.quadetro.aris.cltech.common.core.umladvmodelling;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class IUmlAdvModellingComponentHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = 9064103996610576451L;

    public IUmlAdvModellingComponentBI value;

    public IUmlAdvModellingComponentHolder()
    {
    }

    public IUmlAdvModellingComponentHolder(IUmlAdvModellingComponentBI aValue)
    {
        value = aValue;
    }

}
