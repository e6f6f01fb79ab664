/*
 * Stateless concrete VSuperiorObjDefInfo; the convertor creates and matches exactly this class for
 * direct copies.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VSuperiorObjDefInfoImpl extends VSuperiorObjDefInfo
    implements ITLObject
{

    public VSuperiorObjDefInfoImpl()
    {
    }
}
