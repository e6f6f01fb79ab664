/*
 * Mutable single-slot container for a VBOSheetIdRulesId; the field stays null until set by the
 * one-argument constructor or directly.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSheetIdRulesIdHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -392719006735734878L;
    public VBOSheetIdRulesId value;

    public VBOSheetIdRulesIdHolder() {}

    public VBOSheetIdRulesIdHolder(VBOSheetIdRulesId _value) {
        value = _value;
    }
}
