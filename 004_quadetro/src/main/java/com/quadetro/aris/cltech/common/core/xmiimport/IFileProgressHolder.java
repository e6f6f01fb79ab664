/*
 * Wraps one XMI import progress handle in a public mutable field. A callee that receives the
 * holder can replace the reference, and the caller then sees the new handle.
 */
package com.quadetro.aris.cltech.common.core.xmiimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * The Holder class for the XMIImport fileprogress interface
 *
 */
public class IFileProgressHolder implements Serializable,ICLObject
{
	/**
	 * Keep this value fixed, because a changed value makes holders serialized earlier fail to
	 * deserialize.
	 */
	static final long serialVersionUID = -2761669423869919569L;
        public IFileProgressBI value;
        /**
         * With the no-arg constructor, value stays null until someone assigns it.
         */
        public IFileProgressHolder(){}
        public IFileProgressHolder(IFileProgressBI initial){value = initial;}


}
