/*
 * Value object holding a CTN value, a direction code and an OTN value, plus a flag read through
 * loadCxnCompletely. It has no setters, so its values are fixed at construction. The type-info
 * classes build these triples and collect them in HashSets, where equals and hashCode decide which
 * entries count as duplicates.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider;

public class ATypeNumTriple {

    /**
     * These are the direction codes stored in m_nDirection; the constructor does not check that a
     * passed value is one of them.
     */
    public static final int RELATION_DIRECTION_IN = 0;
    public static final int RELATION_DIRECTION_OUT = 1;
    public static final int RELATION_DIRECTION_BOTH = 2;

    private int m_nCTN;
    private int m_nDirection;
    private int m_nOTN;

    private boolean m_loadCxnCompletely;


    public ATypeNumTriple(int nCTN,
        int nDirection,
        int nOTN)
    {
        // Defaults the flag to false, so a triple built here is not equal to one built with the
        // same three numbers and true.
        this(nCTN, nDirection, nOTN, false);
    }


    public ATypeNumTriple(int nCTN,
        int nDirection,
        int nOTN,
        boolean bLoadCxnCompletely)
    {
        m_nCTN = nCTN;
        m_nDirection = nDirection;
        m_nOTN = nOTN;
        m_loadCxnCompletely = bLoadCxnCompletely;
    }


    public int getCTN()
    {
        return m_nCTN;
    }


    public int getDirection()
    {
        return m_nDirection;
    }


    public int getOTN()
    {
        return m_nOTN;
    }


    public boolean loadCxnCompletely()
    {
        return m_loadCxnCompletely;
    }


    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (!(o instanceof ATypeNumTriple))
            return false;
        ATypeNumTriple tt = (ATypeNumTriple) o;
        // All four fields must match. The same CTN, direction and OTN with a different flag
        // therefore give two separate set entries.
        return m_nCTN == tt.m_nCTN &&
            m_nDirection == tt.m_nDirection &&
            m_nOTN == tt.m_nOTN &&
            m_loadCxnCompletely == tt.m_loadCxnCompletely;
    }


    public int hashCode()
    {
        int h = 0;
        // Only m_nCTN is folded in, three times, so h = CTN * 3307; for example, CTN 415 gives
        // 1372405. This stays consistent with equals, because equal triples always share their
        // CTN.
        for (int i = 0; i < 3; i++)
        {
            h = h * 57 + m_nCTN;
        }
        return h;

    }

}
