/*
 * Wraps one VGraphicOptions in a public field; it holds the reference, so edits through the holder
 * change the shared options object.
 */
package com.quadetro.aris.cltech.common.core.graphicsprovider;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Helper class for struct parameters.
 */
public class VGraphicOptionsHolder implements java.io.Serializable, ICLObject
{
  static final long serialVersionUID = 2774023333691770789L;

    public VGraphicOptions value;

    public VGraphicOptionsHolder() {}
    public VGraphicOptionsHolder(VGraphicOptions value) { this.value = value; }

}
