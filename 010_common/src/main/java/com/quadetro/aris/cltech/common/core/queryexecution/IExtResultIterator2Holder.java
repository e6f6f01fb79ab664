package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

/*!
* @brief Holder for an IExtResultIterator2BI reference.
*
* Use this class for transferring an interface variable into the terms
* of interface reference. You can use it for in, in out and out parameter.
*
*/
public class IExtResultIterator2Holder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = 1610805627668369148L;

    /**
     * Starts with value null; an out parameter stays null until the callee assigns it.
     */
    public IExtResultIterator2Holder()
    {
        this(null);
    }
    /** constructs a new IExtResultIterator2Holder with an initialized
    !value member
     * @param value the IExtResultIterator2BI value
     */
    public IExtResultIterator2Holder(IExtResultIterator2BI value)
    {
        this.value = value;
    }

    /**
     * Public and non-final so the callee can replace the reference.
     */
    public IExtResultIterator2BI value;
}
