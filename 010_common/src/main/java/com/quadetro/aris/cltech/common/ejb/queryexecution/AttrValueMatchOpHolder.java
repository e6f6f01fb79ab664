/*
 * Serializable box holding one match operator in a public field that any holder of the box may
 * read or replace; the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AttrValueMatchOpHolder
	implements Serializable, ICLObject
{

    public AttrValueMatchOpHolder()
    {
    }

    public AttrValueMatchOpHolder(AttrValueMatchOp value)
    {
        this.value = value;
    }

    static final long serialVersionUID = 4476372121745990978L;
    public AttrValueMatchOp value;
}
