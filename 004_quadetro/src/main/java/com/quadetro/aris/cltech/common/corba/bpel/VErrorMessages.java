/*
 * IDL data structure pairing an integer error level with a message text; the no-argument
 * constructor leaves them 0 and null.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

import org.omg.CORBA.portable.IDLEntity;

public final class VErrorMessages implements IDLEntity {
    public int errorLevel;
    public String errorMessage;
    private static final String _ob_id = "IDL:bpel/VErrorMessages:1.0";

    public VErrorMessages() {
    }

    public VErrorMessages(int errorLevel, String errorMessage) {
        this.errorLevel = errorLevel;
        this.errorMessage = errorMessage;
    }
}
