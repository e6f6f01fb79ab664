/*
 * Concrete ITLObject VConnectableOccInfo, the class that the factory and the convertor create.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VConnectableOccInfoImpl extends VConnectableOccInfo implements ITLObject
{
}
