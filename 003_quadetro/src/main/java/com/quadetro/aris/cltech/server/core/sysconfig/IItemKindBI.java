/*
 * Defines three short item-kind codes as interface constants, visible to every implementer, and
 * requires implementers to be serializable ICLObjects.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public interface IItemKindBI
    extends Serializable, ICLObject
{

    public static final short ITEMKIND_MODELTYPE = 10005;
    public static final short ITEMKIND_OBJECTTYPE = 10009;
    public static final short ITEMKIND_BASECXNTYPE = 10008;
}
