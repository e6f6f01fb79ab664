/*
 * Mutable box for one RemovePermissionException, null until set through the constructor or the
 * public field.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public class RemovePermissionExceptionHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{

    static final long serialVersionUID = -1054876891820675262L;

    public RemovePermissionExceptionHolder()
    {
    }

    public RemovePermissionExceptionHolder(RemovePermissionException _value_)
    {
        value = _value_;
    }

    public RemovePermissionException value;

}
