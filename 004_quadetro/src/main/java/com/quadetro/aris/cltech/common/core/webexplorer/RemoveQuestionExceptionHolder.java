/*
 * Mutable box for one RemoveQuestionException, null until set through the constructor or the
 * public field.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public class RemoveQuestionExceptionHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{

    static final long serialVersionUID = -8961491635310439412L;

    public RemoveQuestionExceptionHolder()
    {
    }

    public RemoveQuestionExceptionHolder(RemoveQuestionException _value_)
    {
        value = _value_;
    }

    public RemoveQuestionException value;

}
