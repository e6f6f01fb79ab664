package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This interface contains the item kind constants of a name struct
 */
public interface IConfNameStructBI
    extends Serializable, ICLObject
{
    // Symbol
    short VCONFNAMESTRUCT_ITKN_SYM = 1;

    // Attribute
    short VCONFNAMESTRUCT_ITKN_ATTR = 2;

    // Unit
    short VCONFNAMESTRUCT_ITKN_UNIT = 3;

    // Object
    short VCONFNAMESTRUCT_ITKN_OBJ = 4;

    // Model
    short VCONFNAMESTRUCT_ITKN_MODEL = 5;

    // Direction of connection
    // Active: from symbol
    short VCONFNAMESTRUCT_ITKN_CXN_ACTIVE = 6;

    // Passive: to symbol
    short VCONFNAMESTRUCT_ITKN_CXN_PASSIVE = 7;

    // Icon
    short VCONFNAMESTRUCT_ITKN_ICON = 8;

}
