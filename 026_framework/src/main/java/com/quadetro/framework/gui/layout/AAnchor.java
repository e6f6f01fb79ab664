package com.quadetro.framework.gui.layout;

import java.awt.GridBagConstraints;

/**
 * Enumeration for the possible anchors for an {@link ARowElement}.
 * 
 */
public class AAnchor extends AIntEnumeration
{

    /** Element is located in the northwest corner of the row. */
    public final static AAnchor NORTHWEST = new AAnchor(GridBagConstraints.NORTHWEST);

    /** Element is located in the north of the row. */
    public final static AAnchor NORTH = new AAnchor(GridBagConstraints.NORTH);

    /** Element is located in the northeast corner of the row. */
    public final static AAnchor NORTHEAST = new AAnchor(GridBagConstraints.NORTHEAST);

    /** Element is located in the east of the row. */
    public final static AAnchor EAST = new AAnchor(GridBagConstraints.EAST);

    /** Element is located in the southeast corner of the row. */
    public final static AAnchor SOUTHEAST = new AAnchor(GridBagConstraints.SOUTHEAST);

    /** Element is located in the south of the row. */
    public final static AAnchor SOUTH = new AAnchor(GridBagConstraints.SOUTH);

    /** Element is located in the southwest corner of the row. */
    public final static AAnchor SOUTHWEST = new AAnchor(GridBagConstraints.SOUTHWEST);

    /** Element is located in the west of the row. */
    public final static AAnchor WEST = new AAnchor(GridBagConstraints.WEST);

    /** Element is located in the center of the row. */
    public final static AAnchor CENTER = new AAnchor(GridBagConstraints.CENTER);

    /**
     * Private so that the nine constants above are the only instances, and callers can compare
     * them with ==. Each one wraps the GridBagConstraints anchor value of the same name.
     */
    private AAnchor(int value)
    {
        super(value);
    }

}
