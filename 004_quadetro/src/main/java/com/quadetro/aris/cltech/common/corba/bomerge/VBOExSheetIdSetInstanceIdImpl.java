/*
 * Concrete default form of the value type, created by the factory and matched by exact class in
 * the convertor.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOExSheetIdSetInstanceIdImpl extends VBOExSheetIdSetInstanceId implements ITLObject {
}
