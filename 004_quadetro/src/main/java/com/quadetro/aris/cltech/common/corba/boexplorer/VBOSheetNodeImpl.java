/*
 * Concrete VBOSheetNode class, marked ITLObject, that the default factory creates.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOSheetNodeImpl extends VBOSheetNode implements ITLObject {

}
