/*
 * Concrete corba VAttributeInfo subclass that also marks itself as an ITLObject.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VAttributeInfoImpl
	extends com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeInfo
	implements ITLObject
{}
