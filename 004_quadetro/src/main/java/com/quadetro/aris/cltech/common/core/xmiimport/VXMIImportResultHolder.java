package com.quadetro.aris.cltech.common.core.xmiimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holds one import result in a public field that a callee may set, and the caller then reads it.
 */
public class VXMIImportResultHolder implements Serializable,ICLObject
{
	static final long serialVersionUID = -4668728897322548110L;
        public VXMIImportResult value;
        /**
         * Leaves value null.
         */
        public VXMIImportResultHolder(){}
        public VXMIImportResultHolder(VXMIImportResult initial){value = initial;}

}
