/*
 * Describes one message of an export result: a level code, the text, and a flag marking it hidden;
 * arrays of these fill the result's message list.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMessage
    implements Serializable, ICLObject
{

    public VMessage()
    {
    }

    /**
     * The text is stored as given and may be null.
     */
    public VMessage(int _mMessageLevel, String _mMessage, boolean _mHidden)
    {
        mMessageLevel = _mMessageLevel;
        mMessage = _mMessage;
        mHidden = _mHidden;
    }

    public String _getCLID()
    {
        return "IDL:businessrulesdesigner/VMessage:1.0";
    }

    public int mMessageLevel;
    public String mMessage;
    public boolean mHidden;
    static final long serialVersionUID = -5743075287774971774L;
}
