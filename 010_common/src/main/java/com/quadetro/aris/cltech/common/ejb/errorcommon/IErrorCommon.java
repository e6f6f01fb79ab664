package com.quadetro.aris.cltech.common.ejb.errorcommon;

import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

//============================================================
// Interface:
//
public interface IErrorCommon extends IBaseObject
{
}
