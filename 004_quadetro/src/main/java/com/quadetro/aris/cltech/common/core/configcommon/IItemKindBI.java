/*
 * Declares three int item-kind codes: model type, object type and base connection type.
 * Implementers can use them unqualified.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public interface IItemKindBI
    extends Serializable, ICLObject
{
    int ITEMKIND_MODELTYPE = 10005;

    int ITEMKIND_OBJECTTYPE = 10009;

    int ITEMKIND_BASECXNTYPE = 10008;
}
