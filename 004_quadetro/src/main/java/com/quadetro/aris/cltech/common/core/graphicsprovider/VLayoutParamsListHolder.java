/*
 * Holds a VLayoutParams array, the same element type as the m_LayoutParams field of
 * VGraphicOptions, in a public field that is null until set.
 */
package com.quadetro.aris.cltech.common.core.graphicsprovider;

import com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams;
import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Helper class for sequence parameters.
 */
public class VLayoutParamsListHolder implements java.io.Serializable, ICLObject
{
  static final long serialVersionUID = 8233481315361610921L;

    public VLayoutParams[] value;

    public VLayoutParamsListHolder() {}
    public VLayoutParamsListHolder(VLayoutParams[] value) { this.value = value; }

}
