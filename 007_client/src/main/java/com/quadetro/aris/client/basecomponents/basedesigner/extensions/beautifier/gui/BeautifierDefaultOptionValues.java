/*
 * Holds default values for the beautifier options as constants. The row group and the column group
 * each have a threshold, a space gap, a size adjustment, an alignment and an edge spacing. Rows
 * adjust to the maximum height with vertical alignment, and columns mirror this with maximum width
 * and horizontal alignment.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.gui;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.enumerations.GatherEdges;
import com.quadetro.aris.common.basedesigner.enumerations.Alignment;
import com.quadetro.aris.common.basedesigner.enumerations.Arrange;

public class BeautifierDefaultOptionValues
{

	public static final int OPTION_VALUE_NUM					= 6;

	/**
	 * Row and column thresholds and gaps both default to 100, and edge space gaps both default to
	 * 10.
	 */
	public static final Integer ROW_THRESHOLD            = new Integer(100);
    public static final Integer ROW_SPACEGAP             = new Integer(100);
    public static final Arrange ROW_ADJUSTSIZE           = Arrange.SIZE_MAX_HEIGHT;
    public final static Alignment ROW_ALIGN              = Alignment.VERTICAL;
    public final static Integer ROW_EDGES_SPACE_GAP      = new Integer(10);

    public final static Integer COL_THRESHOLD            = new Integer(100);
    public final static Integer COL_SPACEGAP             = new Integer(100);
    public final static Arrange COL_ADJUSTSIZE           = Arrange.SIZE_MAX_WIDTH;
    public final static Alignment COL_ALIGN              = Alignment.HORIZONTAL;
    public final static Integer COL_EDGES_SPACE_GAP      = new Integer(10);

    /**
     * Edge gathering defaults to the gather-in option.
     */
    public final static GatherEdges EDGES_GATHER         = GatherEdges.BEAUTIFIER_OPTION_EDGES_GATHER_IN;
}
