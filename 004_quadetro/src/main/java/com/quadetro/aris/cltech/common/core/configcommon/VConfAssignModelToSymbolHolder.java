/*
 * Serializable box for one VConfAssignModelToSymbol in the public field value. The no-argument
 * constructor leaves the field null until a caller assigns it.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfAssignModelToSymbolHolder implements Serializable, ICLObject{
        static final long serialVersionUID = 4469343468924577764L;
        public VConfAssignModelToSymbol value;
        public VConfAssignModelToSymbolHolder(){}
        public VConfAssignModelToSymbolHolder(VConfAssignModelToSymbol value)
        {
        this.value = value;
        }
}
