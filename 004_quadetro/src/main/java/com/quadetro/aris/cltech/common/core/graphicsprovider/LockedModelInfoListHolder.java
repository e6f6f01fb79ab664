/*
 * Wraps a VLockedModelInfo array; replaceSymbol takes this holder as model_oids_locked, documented
 * as receiving the locked models, so the callee fills value.
 */
package com.quadetro.aris.cltech.common.core.graphicsprovider;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Helper class for sequence parameters.
 */
public class LockedModelInfoListHolder implements java.io.Serializable, ICLObject
{
  static final long serialVersionUID = -1084546632558598186L;

    public VLockedModelInfo[] value;

    public LockedModelInfoListHolder() {}
    public LockedModelInfoListHolder(VLockedModelInfo[] value) { this.value = value; }

}
