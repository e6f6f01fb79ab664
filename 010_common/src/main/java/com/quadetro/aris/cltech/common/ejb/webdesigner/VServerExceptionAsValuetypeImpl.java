package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VServerExceptionAsValuetypeImpl extends VServerExceptionAsValuetype implements ITLObject
{
    public VServerExceptionAsValuetypeImpl()
    {
    }
}
