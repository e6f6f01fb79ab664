package com.quadetro.aris.common.graphics.edgemanager;

/**
 * Supplies the managed edges and both radii. When both radii are zero, edges are drawn straight.
 */
public interface IEdgeManagerDataProvider
{
    /**
     * @return  eine Array von ICxn, die von diesem Manager verwaltet werden
     */
    public ICxn[] getCxnsForEdgeManager();

    /**
     * @return  den Kreuzungsbogenradius
     */
    public int getArcRadius();

    /**
     * @return  den Eckenradius
     */
    public int getCurveRadius();
}
