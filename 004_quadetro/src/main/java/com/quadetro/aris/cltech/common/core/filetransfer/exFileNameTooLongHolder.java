/*
 * Wraps an exFileNameTooLong instance in a public field; serializing the holder also serializes
 * the exception, which Throwable already supports.
 */
package com.quadetro.aris.cltech.common.core.filetransfer;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Helper class for exception parameters.
 */
public class exFileNameTooLongHolder implements java.io.Serializable, ICLObject
{
  static final long serialVersionUID = 788579077570805563L;

    public exFileNameTooLong value;

    public exFileNameTooLongHolder() {}
    public exFileNameTooLongHolder(exFileNameTooLong value) { this.value = value; }

}
