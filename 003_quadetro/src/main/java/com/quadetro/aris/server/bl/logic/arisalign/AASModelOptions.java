/*
 * Carries model display options (orthoCxn, grid use and size, print scale, scale, background
 * colour and attribute handling) as public fields with matching getters.
 */
package com.quadetro.aris.server.bl.logic.arisalign;

public class AASModelOptions
{

    /**
     * The fields are public and not final, so any holder can change them after construction, and
     * the getters report the current value.
     */
    public short m_orthoCxn;
    public boolean m_useGrid;
    public short m_gridSize;
    public short m_printScale;
    public short m_scale;
    public int m_backColor;
    public short m_attrHandling;

    /**
     * The parameter order differs from the field order, so callers must pass values by position;
     * for example, backColor is the sixth argument.
     */
    public AASModelOptions( short orthoCxn, boolean useGrid, short gridSize, short printScale, short scale, int backColor, short attrHandling )
    {
        m_useGrid = useGrid;
        m_backColor = backColor;
        m_attrHandling = attrHandling;
        m_gridSize = gridSize;
        m_orthoCxn = orthoCxn;
        m_printScale = printScale;
        m_scale = scale;
    }

    public boolean isUseGrid()
    {
        return m_useGrid;
    }

    public int getBackColor()
    {
        return m_backColor;
    }

    public short getAttrHandling()
    {
        return m_attrHandling;
    }

    public short getGridSize()
    {
        return m_gridSize;
    }

    public short getOrthoCxn()
    {
        return m_orthoCxn;
    }

    public short getPrintScale()
    {
        return m_printScale;
    }

    public short getScale()
    {
        return m_scale;
    }

}
