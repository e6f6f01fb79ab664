/*
 * Concrete template node that VBOTemplateNodeConvertor creates and matches by exact class.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOTemplateNodeImpl extends VBOTemplateNode
    implements ITLObject
{

    public VBOTemplateNodeImpl()
    {
    }
}
