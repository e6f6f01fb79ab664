/*
 * Two fixed instances, LEFT and RIGHT, which the placement code compares by reference; the private
 * constructor allows no others.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical.xcoordnodeplacer;

/**
 * The horizontal direction of the graph layouting
 */
class ABrandesHorizontalDirection
{
    static final ABrandesHorizontalDirection LEFT = new ABrandesHorizontalDirection("LEFT");
    static final ABrandesHorizontalDirection RIGHT = new ABrandesHorizontalDirection("RIGHT");

    private final String myName;

    private ABrandesHorizontalDirection(String name)
    {
        myName = name;
    }

    @Override
    public String toString()
    {
        return myName;
    }
}
