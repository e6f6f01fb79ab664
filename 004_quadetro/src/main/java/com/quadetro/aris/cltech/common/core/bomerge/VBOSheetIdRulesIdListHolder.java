/*
 * Mutable container for an array of VBOSheetIdRulesId; the array is stored by reference, so caller
 * and holder share its elements.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSheetIdRulesIdListHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 6405331885352356932L;
    public VBOSheetIdRulesId value[];

    public VBOSheetIdRulesIdListHolder() {}

    public VBOSheetIdRulesIdListHolder(VBOSheetIdRulesId _value[]) {
        value = _value;
    }
}
