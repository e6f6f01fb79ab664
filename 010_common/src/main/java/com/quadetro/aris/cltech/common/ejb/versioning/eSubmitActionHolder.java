/*
 * Serializable mutable box holding one submit action in a public field; the no-argument
 * constructor leaves that field null.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eSubmitActionHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 3785607288558262214L;

    public eSubmitAction value;

    public eSubmitActionHolder()
    {
    }

    public eSubmitActionHolder(eSubmitAction p_value)
    {
            value = p_value;
    }

}
