package com.quadetro.aris.cltech.common.core.xmiimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holds a single import counter in a public field that a callee can replace for the caller.
 */
public class VItemKindCounterHolder implements Serializable,ICLObject
{
	static final long serialVersionUID = -2340780067868010409L;
        public VItemKindCounter value;
        /**
         * The value starts null.
         */
        public VItemKindCounterHolder(){}
        public VItemKindCounterHolder(VItemKindCounter initial){value = initial;}

}
