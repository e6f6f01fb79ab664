/*
 * The concrete CORBA template node that the default factory creates and the convertor checks for
 * by exact class.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOTemplateNodeImpl extends VBOTemplateNode implements ITLObject
{
	public VBOTemplateNodeImpl()
	{
	}
}
