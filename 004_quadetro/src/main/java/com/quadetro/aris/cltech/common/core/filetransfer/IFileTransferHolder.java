/*
 * Keeps one IFileTransferBI reference in a public mutable field; callers can swap it after
 * construction, and the default constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.filetransfer;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Helper class for interface parameters.
 */
public class IFileTransferHolder implements java.io.Serializable, ICLObject
{
  static final long serialVersionUID = 6859671967166254870L;

    public IFileTransferBI value;

    public IFileTransferHolder() {}
    public IFileTransferHolder(IFileTransferBI value) { this.value = value; }

}
