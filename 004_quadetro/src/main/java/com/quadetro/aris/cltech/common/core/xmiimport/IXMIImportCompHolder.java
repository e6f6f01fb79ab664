/*
 * Holds one XMI import component reference in a public mutable field, so a callee can assign a new
 * component that the caller reads back.
 */
package com.quadetro.aris.cltech.common.core.xmiimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * The Holder class for the XMIImport main interface
 *
 */
public class IXMIImportCompHolder implements Serializable,ICLObject
{
	/**
	 * Changing this value breaks deserialization of holders that were serialized earlier.
	 */
	static final long serialVersionUID = -5947164765394239955L;
        public IXMIImportCompBI value;
        /**
         * Leaves value null.
         */
        public IXMIImportCompHolder(){}
        public IXMIImportCompHolder(IXMIImportCompBI initial){value = initial;}

}
