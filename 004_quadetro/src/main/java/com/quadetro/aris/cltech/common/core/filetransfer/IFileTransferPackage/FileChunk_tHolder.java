/*
 * Carries a byte array in a public field; the constructor stores the given array reference itself,
 * so later changes to that array show through.
 */
package com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Helper class for sequence parameters.
 */
public class FileChunk_tHolder implements java.io.Serializable, ICLObject
{
  static final long serialVersionUID = 5465247336312997000L;

    public byte[] value;

    public FileChunk_tHolder() {}
    public FileChunk_tHolder(byte[] value) { this.value = value; }

}
