/*
 * Holds one VAccessRight in a public field, so it can be passed as a serializable ICLObject and
 * replaced in place.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VAccessRightHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -7176138668688816831L;
    public VAccessRight value;

    public VAccessRightHolder() {}

    public VAccessRightHolder(VAccessRight value) {
        this.value = value;
    }

}
