package com.quadetro.aris.client.components.mtdesigner.logic.tablemapping;

/**
 * Class with different constants used in the MT Table Mapping package
 *
 */
public class ATableMappingUtils
{
    /**
     * Levels stored in ATableMappingRow; 0 is also what a source with an unrecognised API name
     * gets.
     */
    public static final int SOURCELEVELSYMBOL = 0;
    public static final int SOURCELEVELOBJECT = 1;
    public static final int SOURCELEVELCONNECTION = 2;
}
