/*
 * Holds one set of import options in a public field that a callee may replace, and the caller then
 * reads the new reference.
 */
package com.quadetro.aris.cltech.common.core.xmiimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VImportOptionsHolder implements Serializable,ICLObject
{
	static final long serialVersionUID = 8162837230728513187L;
        public VImportOptions value;
        /**
         * Leaves value null until it is assigned.
         */
        public VImportOptionsHolder(){}
        public VImportOptionsHolder(VImportOptions initial){value = initial;}

}
