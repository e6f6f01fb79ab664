/*
 * IDL struct with two public int fields that is passed between CORBA peers. The no-argument
 * constructor leaves both fields at zero.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

import org.omg.CORBA.portable.IDLEntity;

public final class VItemKindCounter
        implements IDLEntity
{
    /**
     * Holds the same repository id that VItemKindCounterHelper.id() returns.
     */
    private static final String _ob_id = "IDL:businessrulesdesigner/VItemKindCounter:1.0";

    public int mItemKind;

    public int mCounter;

    public VItemKindCounter()
    {
    }

    public VItemKindCounter(int __mItemKind, int __mCounter)
    {
        this.mItemKind = __mItemKind;
        this.mCounter = __mCounter;
    }
}
