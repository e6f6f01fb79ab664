/*
 * Concrete, stateless subclass of VSuperiorConnectableDefInfo that also carries the ITLObject
 * marker interface.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VSuperiorConnectableDefInfoImpl extends VSuperiorConnectableDefInfo
    implements ITLObject
{

    public VSuperiorConnectableDefInfoImpl()
    {
    }
}
