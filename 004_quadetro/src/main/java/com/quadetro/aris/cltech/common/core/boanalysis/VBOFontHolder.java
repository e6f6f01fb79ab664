/*
 * Mutable wrapper holding one VBOFont in the public field value; the no-argument constructor
 * leaves it null until assigned.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOFontHolder
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = -5923347824812894379L;
    public VBOFont value;

    public VBOFontHolder() {
    }

    public VBOFontHolder(VBOFont value) {
        this.value = value;
    }
}
