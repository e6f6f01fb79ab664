/*
 * Serializable bundle of the extended transfer options, method options and special options that
 * ISolarBI.syncEx takes as its last argument; _getCLID returns a fixed type identifier for the
 * framework.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class OptionEx implements Serializable, ICLObject {
    static final long serialVersionUID = 6527607643603607026L;

    public TransferOptionEx m_optTransfer;

    public MethodOption m_optMethod;

    public SpecialOption m_optSpecial;

    /**
     * Leaves all three parts null, so readers must check each before use.
     */
    public OptionEx() {
    }

    public OptionEx(TransferOptionEx transferOption, MethodOption methodOption,
                    SpecialOption specialOption) {
        this.m_optTransfer = transferOption;
        this.m_optMethod = methodOption;
        this.m_optSpecial = specialOption;
    }

    public String _getCLID() {
        return "IDL:solar/OptionEx:1.0";
    }

}
