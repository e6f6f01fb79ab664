/*
 * Serializable transport form of a method outcome: a success flag plus an AGEMessage array, copied
 * field by field by VMethodResultConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * Web Service Object for MethodResult (transport object)
 */
public class VMethodResult implements Serializable, ITLObject
{
    static final long serialVersionUID = 4654457662139459208L;
    
    public AGEMessage[] m_messageList;
    public boolean m_success;

    /**
     * Leaves m_messageList null and m_success false.
     */
    public VMethodResult()
    {
    }

    public VMethodResult(AGEMessage[] newmessageList, boolean newsuccess)
    {
        m_messageList=newmessageList;
        m_success=newsuccess;
    }

}
