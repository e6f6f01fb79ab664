/*
 * Serializable value object pairing an integer error level with message text. The no-argument
 * constructor leaves the level at 0 and the message null.
 */
package com.quadetro.aris.cltech.common.ejb.bpel;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VErrorMessages
    implements Serializable,
               ITLObject {

    static final long serialVersionUID = 6356271349953856773L;

    public int errorLevel;

    public String errorMessage;

    public VErrorMessages()
    {
    }

    public VErrorMessages(int theErrorLevel, String theErrorMessage)
    {
        errorLevel = theErrorLevel;
        errorMessage = theErrorMessage;
    }
}
