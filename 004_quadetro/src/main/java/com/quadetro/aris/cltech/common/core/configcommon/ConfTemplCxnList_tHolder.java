/*
 * Serializable holder whose public field value carries an array of VConfTemplCxn. The array-taking
 * constructor keeps the caller's array reference itself, not a copy.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConfTemplCxnList_tHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = -1600763113714682944L;
    public VConfTemplCxn value[];

    public ConfTemplCxnList_tHolder()
    {
    }

    public ConfTemplCxnList_tHolder(VConfTemplCxn[] value)
    {
	this.value = value;
    }
}
