/*
 * Holds a single VLockedModelInfo in a public field, unlike LockedModelInfoListHolder, which
 * carries an array; the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.graphicsprovider;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Helper class for struct parameters.
 */
public class VLockedModelInfoHolder implements java.io.Serializable, ICLObject
{
  static final long serialVersionUID = 1432242832543275842L;

    public VLockedModelInfo value;

    public VLockedModelInfoHolder() {}
    public VLockedModelInfoHolder(VLockedModelInfo value) { this.value = value; }

}
