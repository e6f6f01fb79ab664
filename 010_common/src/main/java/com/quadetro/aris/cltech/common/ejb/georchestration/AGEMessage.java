/*
 * Serializable message record with two integer codes, a text, parameters, a severity and a
 * creation time, all held in public fields.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VDateAndTime;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class AGEMessage implements Serializable, ITLObject
{
    static final long serialVersionUID = -1908820421432187050L;

    public int m_code;
	public int m_subcode;
    public String m_message;
    public String[] m_parameters;
    public ESeverity m_severity;
	public VDateAndTime m_createdDate;
    
	/**
	 * Leaves every field at its default: zero codes and null references.
	 */
	public AGEMessage() {
	}
		
    /**
     * Stores the arguments as given; the parameter array is kept by reference, not copied.
     */
    public AGEMessage(int code, int subcode, String message, String[] message_parameters, ESeverity severity, VDateAndTime createdDate) {
		m_code = code;
		m_subcode = subcode;
        m_message = message;
        m_parameters = message_parameters;
        m_severity = severity;
		m_createdDate = createdDate;
	}	

}
