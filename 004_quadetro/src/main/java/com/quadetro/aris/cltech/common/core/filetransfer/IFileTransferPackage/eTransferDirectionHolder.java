/*
 * Holds one eTransferDirection in a public, reassignable field that starts null under the
 * no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Helper class for enum parameters.
 */
public class eTransferDirectionHolder implements java.io.Serializable, ICLObject
{
  static final long serialVersionUID = 276081092941892762L;

    public eTransferDirection value;

    public eTransferDirectionHolder() {}
    public eTransferDirectionHolder(eTransferDirection value) { this.value = value; }

}
