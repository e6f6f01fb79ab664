package com.quadetro.aris.cltech.common.ejb.web;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VLangInfoImpl extends VLangInfo implements ITLObject
{
    public VLangInfoImpl()
    {
    }
}
