package com.quadetro.graphlayout.uml.layout.hierarchical.xcoordnodeplacer;

/**
 * the vertical direction of the graph layouting
 *
 * used in {@link ABrandesHorizontalCoordinatePlacement}
 */
class ABrandesVerticalDirection
{
    /**
     * The only two instances, since the constructor is private; placement uses just DOWN and
     * compares by identity.
     */
    static final ABrandesVerticalDirection UP = new ABrandesVerticalDirection("UP");
    static final ABrandesVerticalDirection DOWN = new ABrandesVerticalDirection("DOWN");

    private final String myName;

    private ABrandesVerticalDirection(String name)
    {
        myName = name;
    }

    @Override
    public String toString()
    {
        return myName;
    }
}
