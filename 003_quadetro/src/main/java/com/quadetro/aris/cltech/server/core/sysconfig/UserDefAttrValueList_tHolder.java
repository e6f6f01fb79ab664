/*
 * Holds a VUserDefAttrValue array in a public, reassignable field as a serializable ICLObject; the
 * array is stored by reference, so element edits are shared.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class UserDefAttrValueList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 7137648859544332281L;
    public VUserDefAttrValue[] value;

    public UserDefAttrValueList_tHolder() {
    }

    public UserDefAttrValueList_tHolder(VUserDefAttrValue[] value) {
        this.value = value;
    }
}
