/*
 * Carries an int array in a public, reassignable field as a serializable ICLObject, keeping the
 * caller's array reference rather than a copy.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class UserDefAttributeTypeNumList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 3224630126971432898L;
    public int[] value;

    public UserDefAttributeTypeNumList_tHolder() {
    }

    public UserDefAttributeTypeNumList_tHolder(int[] value) {
        this.value = value;
    }
}
