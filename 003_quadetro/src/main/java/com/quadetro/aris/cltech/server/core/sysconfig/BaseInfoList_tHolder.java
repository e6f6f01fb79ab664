/*
 * Serializable holder whose one public field refers to a VBaseInfo array; the constructor stores
 * that reference, and the default constructor leaves it null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class BaseInfoList_tHolder
    implements Serializable, ICLObject
{

    public VBaseInfo value[];
    static final long serialVersionUID = -4559171553778885778L;

    public BaseInfoList_tHolder(VBaseInfo value1[])
    {
        value = value1;
    }

    public BaseInfoList_tHolder()
    {
    }
}
