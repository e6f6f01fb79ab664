/*
 * Concrete VAttrMapper with no members of its own, built by factory and convertors.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VAttrMapperImpl
	extends VAttrMapper
	implements ITLObject
{	
}
