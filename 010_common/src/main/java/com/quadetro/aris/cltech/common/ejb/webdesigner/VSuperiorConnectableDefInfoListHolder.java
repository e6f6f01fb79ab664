/*
 * Serializable, mutable wrapper holding an array of VSuperiorConnectableDefInfo in a public field;
 * the no-argument constructor leaves the array null.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSuperiorConnectableDefInfoListHolder
    implements Serializable, ICLObject
{

    public VSuperiorConnectableDefInfoListHolder()
    {
    }

    public VSuperiorConnectableDefInfoListHolder(VSuperiorConnectableDefInfo value[])
    {
        this.value = value;
    }

    public VSuperiorConnectableDefInfo value[];
    static final long serialVersionUID = -8179556540397767318L;
}
