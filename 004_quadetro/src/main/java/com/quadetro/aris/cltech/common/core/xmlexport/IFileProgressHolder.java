package com.quadetro.aris.cltech.common.core.xmlexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holds one XML export progress handle in a public field that a callee may replace for the caller.
 */
public class IFileProgressHolder implements Serializable,ICLObject
{

	/**
	 * Keep this value fixed, or serialized holders will no longer deserialize.
	 */
	static final long serialVersionUID = -140328831911191501L;
        public IFileProgressBI value;

        /**
         * value stays null.
         */
        public IFileProgressHolder(){}
        public IFileProgressHolder(IFileProgressBI initial){value = initial;}

}
