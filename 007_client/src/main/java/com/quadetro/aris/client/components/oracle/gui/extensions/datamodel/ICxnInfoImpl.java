/*
 * Holds the numbers describing one kind of connection; the two public constructors differ only in
 * whether an attribute limitation is attached. The business view handler reads the target symbol,
 * connection type, direction and limitation when it creates and connects occurrences.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel;

public class ICxnInfoImpl implements ICxnInfo
{
    private final int m_sourceOTN;
    private final int m_sourceSTN;
    private final int m_targetOTN;
    private final int m_targetSTN;
    private final int m_cxnCBTN;    
    private final boolean m_bFromSource2Target;
    private final ICxnAttrLimitation m_cxnAttrLimitation;
    
    /**
     * Builds the info without a limitation, so getCxnAttrLimitation returns null and no attribute
     * is written on created connections.
     */
    public ICxnInfoImpl (int sourceOTN, int sourceSTN, int cxnCBTN, int targetOTN, int targetSTN, boolean bFromSource2Target)
    {
        this (sourceOTN, sourceSTN, cxnCBTN, targetOTN, targetSTN, bFromSource2Target, null);
    }
    
    /**
     * The connection type comes third, between the source and target numbers, unlike the getter
     * order; filterATN and filterNumber become the limitation's attribute type and reference.
     */
    public ICxnInfoImpl (int sourceOTN, int sourceSTN, int cxnCBTN, int targetOTN, int targetSTN, boolean bFromSource2Target,
        int filterATN, int filterNumber)
    {
        this (sourceOTN, sourceSTN, cxnCBTN, targetOTN, targetSTN, bFromSource2Target, 
            new ICxnAttrLimitationImpl(filterATN, filterNumber));
    }
            
    /**
     * Shared by both constructors; attributeLimitation may be null.
     */
    private ICxnInfoImpl (int sourceOTN, int sourceSTN, int cxnCBTN, int targetOTN, int targetSTN, boolean bFromSource2Target, ICxnAttrLimitation attributeLimitation)
    {
        m_sourceOTN = sourceOTN;
        m_sourceSTN = sourceSTN;
        m_targetOTN = targetOTN;
        m_targetSTN = targetSTN;
        m_cxnCBTN = cxnCBTN;
        m_bFromSource2Target = bFromSource2Target;
        m_cxnAttrLimitation = attributeLimitation;
    }
    
    public int getSourceOTN ()
    {
        return m_sourceOTN;
    }

    public int getSourceSTN ()
    {
        return m_sourceSTN;
    }

    public int getTargetOTN ()
    {
        return m_targetOTN;
    }
    
    public int getTargetSTN ()
    {
        return m_targetSTN;
    }

    public int getCxnCBTN ()
    {
        return m_cxnCBTN;
    }

    public boolean isFromSourceToTarget ()
    {
        return m_bFromSource2Target;
    }
    
    public ICxnAttrLimitation getCxnAttrLimitation ()
    {
        return m_cxnAttrLimitation;
    }
}
