/*
 * Holds a list of byte arrays as a byte[][] in a public field, the same shape
 * getModelGraphicCutted returns; the default constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.graphicsprovider;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Helper class for sequence parameters.
 */
public class BlobListHolder implements java.io.Serializable, ICLObject
{
  static final long serialVersionUID = 7009388798798098533L;

    public byte[][] value;

    public BlobListHolder() {}
    public BlobListHolder(byte[][] value) { this.value = value; }

}
