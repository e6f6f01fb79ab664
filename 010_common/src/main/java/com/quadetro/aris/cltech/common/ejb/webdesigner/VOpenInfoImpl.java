/*
 * Concrete VOpenInfo subclass that VOpenInfoConvertor creates and matches by exact class.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VOpenInfoImpl extends VOpenInfo implements ITLObject {

}
