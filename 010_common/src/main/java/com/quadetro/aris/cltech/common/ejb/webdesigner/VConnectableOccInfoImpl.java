package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Implementation class of value type VConnectableOccInfo.<br>
 */

public class VConnectableOccInfoImpl extends VConnectableOccInfo implements ITLObject {

}
