package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This struct represents one message entry. 
 * A message entry is a localizable message with the 
 * following containing information.
 * @param m_code The code which identifies the component or related object that
 *        has caused the error.
 * @param m_subcode The subcode which identifies an error in the component
 *        specified through m_code.
 * @param m_message The message as string.
 * @param m_parameters The parameters for placeholders in string, if there are placeholders for parameters in the message
 * @param m_severity The severity, e.g. ESeverity::ERROR
 * @param m_createdDate The date context.
 */
public class AGEMessage implements Serializable, ICLObject {
    public int m_code;
    public int m_subcode;
    public String m_message;
    /**
     * Holds the caller's array itself, not a copy, so later changes to it show up here.
     */
    public String[] m_parameters;
    public ESeverity m_severity;
    public VDateAndTime m_createdDate;
    static final long serialVersionUID = -7639397909466441789L;

    /**
     * Leaves code and subcode at 0 and all references null until they are assigned.
     */
    public AGEMessage() {
    }

    public AGEMessage(int a_code,
                      int a_subcode,
                      String a_message,
                      String[] a_parameters,
                      ESeverity a_severity,
                      VDateAndTime a_date) {
        m_code = a_code;
        m_subcode = a_subcode;
        m_message = a_message;
        m_parameters = a_parameters;
        m_severity = a_severity;
        m_createdDate = a_date;
    }

    public String _getCLID() {
        // Fixed identifier with name and version 1.0; changing it changes the type identity this
        // struct reports.
        return "IDL:georchestration/AGEMessage:1.0";
    }
}
