/*
 * Wraps a VNodeId array, the id list type taken by removeObject and the access right calls, in a
 * public field the receiver can replace.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ObjectIdList_tHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 3602128626488397735L;
    public VNodeId[] value;

    public ObjectIdList_tHolder() {}

    public ObjectIdList_tHolder(VNodeId[] value) {
        this.value = value;
    }

}
