package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.cltech.server.core.sysconfig.VTemplateModel;
import com.quadetro.aris.common.config.template.ITemplateModel;

/**
 * represents patterns and general settings
 */
public class ATemplateModel implements ITemplateModel
{

    /**
     * Immutable holder: every field is set once in the constructor and only read afterwards; there
     * are no setters.
     */
    private int m_lModelTypeNum;
    
    private int m_lBackgroundColor;
    
    private boolean m_bBlackWhite;
    
    private boolean m_bHiearchySymbolOff;
    
    private boolean m_bTextOpaque;
    
    private boolean m_bFillByLogo;
    
    private boolean m_bUseGrid;
    
    private boolean m_bRightAngledCxns;
    
    private boolean m_bSpecialGridMode;
    
    private boolean m_bPrintLandScape;

    private short m_shScale;
    
    private short m_shPrintScale;
    
    private short m_shGridSize;
    
    private short m_shAttrHandling;
    
    /**
     * Held as int despite the sh prefix, so arc and curve radii keep the full int range the value
     * object supplies.
     */
    private int m_shArcRadius;
    
    private int m_shCurveRadius;
    
    /**
     * Stored and returned unchanged; this class neither reads nor checks its bits.
     */
    private int  m_lModelTemplateFlagValidityVector;

    /**
     * @param lModelTypeNum      number of model type
     * @param lBackgroundColor   background color
     * @param bBlackWhite        true, if graphics are to be printed in black and white
     * @param bHiearchySymbolOff true, if logical hiearchy symbols are disabled
     * @param bTextOpaque        true,if text has opaque background
     * @param bFillByLogo        true, the logo is used as box fill brush
     * @param bUseGrid           true, if grid is to be displayed
     * @param bRightAngledCxns   true, if right angled connections are used
     * @param bSpecialGridMode   true, if grid mode is special
     * @param bPrintLandScape    true if printed landscape
     * @param shScale            scale used for screen display
     * @param shPrintScale       scale used for printing
     * @param shGridSize         grid size
     * @param shAttrHandling     attribute handling code
     * @param shArcRadius        arc radius
     * @param shCurveRadius      curve arc radius
     */
    public ATemplateModel( int lModelTypeNum, int lBackgroundColor, boolean bBlackWhite,
            boolean bHiearchySymbolOff, boolean bTextOpaque, boolean bFillByLogo, boolean bUseGrid,
            boolean bRightAngledCxns, boolean bSpecialGridMode, boolean bPrintLandScape,
            short shScale, short shPrintScale, short shGridSize, short shAttrHandling,
            int shArcRadius, int shCurveRadius, int lModelTemplateFlagValidityVector )
    {
        // Values are taken as given, without range checks, so negative scales or sizes pass
        // straight through.
        m_lModelTypeNum = lModelTypeNum;
        m_lBackgroundColor = lBackgroundColor;
        m_bBlackWhite = bBlackWhite;
        m_bHiearchySymbolOff = bHiearchySymbolOff;
        m_bTextOpaque = bTextOpaque;
        m_bFillByLogo = bFillByLogo;
        m_bUseGrid = bUseGrid;
        m_bRightAngledCxns = bRightAngledCxns;
        m_bSpecialGridMode = bSpecialGridMode;
        m_bPrintLandScape = bPrintLandScape;
        m_shScale = shScale;
        m_shPrintScale = shPrintScale;
        m_shGridSize = shGridSize;
        m_shAttrHandling = shAttrHandling;
        m_shArcRadius = shArcRadius;
        m_shCurveRadius = shCurveRadius;
        m_lModelTemplateFlagValidityVector = lModelTemplateFlagValidityVector;
    }

    /**
     * Returns number of model type.
     */
    public int getModelTypeNum()
    {
        return m_lModelTypeNum;
    }

    /**
     * Returns background color.
     */
    public int getBackgroundColor()
    {
        return m_lBackgroundColor;
    }

    /**
     * Returns true, if graphics are to be printed in black and white.
     */
    public boolean isBlackWhite()
    {
        return m_bBlackWhite;
    }

    /**
     * Returns true, if logical hiearchy symbols are disabled.
     */
    public boolean isHiearchySymbolOff()
    {
        return m_bHiearchySymbolOff;
    }

    /**
     * Returns true, if text has opaque background.
     */
    public boolean isTextOpaque()
    {
        return m_bTextOpaque;
    }

    /**
     * Returns true, if the logo is used as box fill brush.
     */
    public boolean isFillByLogo()
    {
        return m_bFillByLogo;
    }

    public boolean isUseGrid()
    {
        return m_bUseGrid;
    }

    public boolean isRightAngledCxns()
    {
        return m_bRightAngledCxns;
    }

    public boolean isSpecialGridMode()
    {
        return m_bSpecialGridMode;
    }

    public boolean isPrintLandScape()
    {
        return m_bPrintLandScape;
    }

    /**
     * Screen scale and print scale are separate fields; changing one never affects the other.
     */
    public short getScale()
    {
        return m_shScale;
    }

    public short getPrintScale()
    {
        return m_shPrintScale;
    }

    public short getGridSize()
    {
        return m_shGridSize;
    }

    public short getAttrHandling()
    {
        return m_shAttrHandling;
    }

    public int getArcRadius()
    {
        return m_shArcRadius;
    }

    public int getCurveRadius()
    {
        return m_shCurveRadius;
    }

    public int getModelTemplateFlagValidityVector()
    {
        return m_lModelTemplateFlagValidityVector;
    }

    /**
     * Converts element by element. The result has the same length and order as the input, and an
     * empty input gives an empty array. A null array or a null element throws
     * NullPointerException.
     */
    public static ITemplateModel[] create( VTemplateModel[] tmp )
    {
        ITemplateModel[] result = new ITemplateModel[tmp.length];
        for ( int i = 0; i < tmp.length; ++i )
            result[i] = create( tmp[i] );
        return result;
    }

    public static ITemplateModel create( VTemplateModel tmp )
    {
        // Arguments are positional, and ten booleans and four shorts sit side by side. Swapping
        // two of the same type still compiles and silently mixes up settings, so keep this list in
        // the constructor's parameter order.
        return new ATemplateModel( tmp.m_lModelTypeNum, tmp.m_lBackgroundColor,
                tmp.m_bBlackWhite, tmp.m_bHiearchySymbolOff, tmp.m_bTextOpaque,
                tmp.m_bFillByLogo, tmp.m_bUseGrid, tmp.m_bRightAngledCxns,
                tmp.m_bSpecialGridMode, tmp.m_bPrintLandScape, tmp.m_shScale,
                tmp.m_shPrintScale, tmp.m_shGridSize, tmp.m_shAttrHandling,
                tmp.m_shArcRadius, tmp.m_shCurveRadius, tmp.m_lModelTemplateFlagValidityVector );
    }
}
