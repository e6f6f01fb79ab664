/*
 * Declares three short token-kind constants, shared by every implementer, and requires
 * implementers to be serializable ICLObjects.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public interface INameStructBI
    extends Serializable, ICLObject
{

    public static final short ITKN_SYM = 1;
    public static final short ITKN_ATTR = 2;
    public static final short ITKN_UNIT = 3;
}
