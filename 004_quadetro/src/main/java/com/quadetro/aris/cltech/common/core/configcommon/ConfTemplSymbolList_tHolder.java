/*
 * Serializable carrier for an array of VConfTemplSymbol. The second constructor stores the given
 * array reference, so later edits to that array show through here.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConfTemplSymbolList_tHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = -5662333535453493724L;
    public VConfTemplSymbol value[];

    public ConfTemplSymbolList_tHolder()
    {
    }

    public ConfTemplSymbolList_tHolder(VConfTemplSymbol[] value)
    {
	this.value = value;
    }
}
