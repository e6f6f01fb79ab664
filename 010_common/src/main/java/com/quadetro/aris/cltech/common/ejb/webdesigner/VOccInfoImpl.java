/*
 * Concrete VOccInfo subclass with no added members, marked as ITLObject.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VOccInfoImpl extends VOccInfo implements ITLObject {

}
