package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

/** Valuetype implementation for webdesigner.VServerExceptionAsValuetype.
 */
public class VServerExceptionAsValuetypeImpl
	extends	VServerExceptionAsValuetype
	implements ITLObject
{
}
