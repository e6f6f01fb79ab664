/*
 * Concrete VConnectableDefInfo subclass that also carries the ITLObject interface.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VConnectableDefInfoImpl extends VConnectableDefInfo implements ITLObject
{
}
