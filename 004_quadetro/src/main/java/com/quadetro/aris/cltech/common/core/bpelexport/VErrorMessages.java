/*
 * Pairs an int level with a message string as one serializable value, and reports a fixed class
 * identifier through _getCLID.
 */
package com.quadetro.aris.cltech.common.core.bpelexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VErrorMessages
        implements Serializable, ICLObject
{
    static final long serialVersionUID = -5501101583393102724L;
    /**
     * Any int is accepted, since no range is checked here.
     */
    public int errorLevel;
    public String errorMessage;

    public VErrorMessages() {}

    public VErrorMessages(int errorLevel, String errorMessage)
    {
        this.errorLevel = errorLevel;
        this.errorMessage = errorMessage;
    }

    public String _getCLID()
    {
        return "IDL:bpelexport/VErrorMessages:1.0";
    }
}
