/*
 * Plain data carrier for one message, with an int level, the text and a hidden flag, all public;
 * the no-argument constructor leaves them at 0, null and false.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

import org.omg.CORBA.portable.IDLEntity;

public final class VMessage implements IDLEntity {

    private static final String _ob_id = "IDL:businessrulesdesigner/VMessage:1.0";

    public int mMessageLevel;
    public String mMessage;
    public boolean mHidden;

    public VMessage() {
    } // ctor

    public VMessage(int mMessageLevel, String mMessage, boolean mHidden) {
        this.mMessageLevel = mMessageLevel;
        this.mMessage = mMessage;
        this.mHidden = mHidden;
    }

} // class VMessage
