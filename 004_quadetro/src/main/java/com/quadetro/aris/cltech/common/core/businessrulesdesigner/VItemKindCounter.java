/*
 * Pairs an item kind code with a count; arrays of these form the exported and not-exported tallies
 * of an export result.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VItemKindCounter
    implements Serializable, ICLObject
{

    public VItemKindCounter()
    {
    }

    public VItemKindCounter(int _mItemKind, int _mCounter)
    {
        mItemKind = _mItemKind;
        mCounter = _mCounter;
    }

    /**
     * Returns a constant identifier naming this structure's type.
     */
    public String _getCLID()
    {
        return "IDL:businessrulesdesigner/VItemKindCounter:1.0";
    }

    public int mItemKind;
    public int mCounter;
    static final long serialVersionUID = 4119371275653176173L;
}
