/*
 * Holds an attribute type number and a reference value. ICxnInfoImpl builds one from filterATN and
 * filterNumber, and the business view handler writes the reference into that attribute of each new
 * connection.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel;

public class ICxnAttrLimitationImpl implements ICxnAttrLimitation
{
    private final int m_cxnAttrLimitation;
    private final int m_cxnAttrLimitationReference;
    
    public ICxnAttrLimitationImpl (int limitationATN, int limitationReference)
    {
        m_cxnAttrLimitation = limitationATN; 
        m_cxnAttrLimitationReference = limitationReference;
    }
    
    public int getLimitationATN ()
    {
        return m_cxnAttrLimitation;
    }

    public int getLimitationReference ()
    {
        return m_cxnAttrLimitationReference;   
    }   
}
