/*
 * Stores a set of drawing purposes as bit flags in one long. The constructor combines them with
 * OR, and each as... method tests a single flag through checkBit.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.drawer;

public final class ABPDrawingReasons {
    public final static long GRAPHIC = 1;
    
    public final static long OVERVIEW = 2;
    
    public final static long PRINT = 4;

    private long m_reasons;

    /**
     * Constructor with GRAPHIC as default.
     */
    public ABPDrawingReasons(){
        m_reasons = GRAPHIC;
    }

    /**
     * Constructor, can specify several reasons.
     *
     * @param p_reasons at least one ABPDrawingReasons.[value] constant expected.
     */
    public ABPDrawingReasons(long... p_reasons){
        // An empty argument list leaves m_reasons at 0, so every as... method returns false. For
        // example, (GRAPHIC, PRINT) gives 1|4 = 5, which is true for asGraphic and asPrint only.
        for (long singleReason : p_reasons)
        {
            m_reasons |= singleReason;
        }
    }

    public final boolean asGraphic()
    {
        return checkBit(GRAPHIC);
    }

    public final boolean asOverview()
    {
        return checkBit(OVERVIEW);
    }

    public final boolean asPrint()
    {
        return checkBit(PRINT);
    }

    private boolean checkBit(long p_bitFlag)
    {
        return (0 < (m_reasons & p_bitFlag));
    }
}
