/*
 * Mutable container for one IBOMergeBI reference, so a caller can pass the reference in and read a
 * replaced value back.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBOMergeHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -7562653638797597858L;
    public IBOMergeBI value;

    public IBOMergeHolder() {}

    public IBOMergeHolder(IBOMergeBI _value) {
        value = _value;
    }
}
