/*
 * Serializable transfer form of an item, pairing an action-object id with a name; VBOItemConvertor
 * maps it to and from the core VBOItem.
 */
package com.quadetro.aris.cltech.common.ejb.boimport;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOItem implements Serializable, ITLObject {

    /**
     * serial version UID
     */
    static final long serialVersionUID = 4997509965823138775L;

    /**
     * Both fields are public, and the default constructor leaves them null.
     */
    public VActionObjectId m_id;
    public String m_name;

    /**
     * default constructor
     */
    public VBOItem() {
    }

    /**
     * constructor
     */
    public VBOItem(VActionObjectId _id, String _string) {
        m_id = _id;
        m_name = _string;
    }

}
