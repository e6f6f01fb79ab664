/*
 * Concrete save-point node created by default conversion and matched by exact class.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOSavePointNodeImpl extends 
   VBOSavePointNode implements ITLObject {
}
