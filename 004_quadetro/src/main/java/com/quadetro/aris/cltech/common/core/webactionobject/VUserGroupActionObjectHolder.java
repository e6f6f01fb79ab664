/*
 * Mutable box around one VUserGroupActionObject reference; value stays null after the empty
 * constructor and is the caller's own object after the other one.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VUserGroupActionObjectHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 5609386858388200777L;
    public VUserGroupActionObject value;

    public VUserGroupActionObjectHolder() {
        super();
    }

    public VUserGroupActionObjectHolder(VUserGroupActionObject usergroupactionobject) {
        value = usergroupactionobject;
    }
}
