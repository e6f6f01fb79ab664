package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Implementation class of value type VConnectableDefInfo.<br>
 */

public class VConnectableDefInfoImpl extends VConnectableDefInfo implements ITLObject {

}
