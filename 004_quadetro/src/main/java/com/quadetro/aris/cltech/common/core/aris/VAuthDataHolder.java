/*
 * Holds one VAuthData reference in a public reassignable value field; null by default.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VAuthDataHolder implements java.io.Serializable, ICLObject {

    static final long serialVersionUID = -4317074716345569172L;

    public VAuthDataHolder() {
    }

    public VAuthDataHolder(VAuthData init_value) {
        value = init_value;
    }

    public VAuthData value;
}
