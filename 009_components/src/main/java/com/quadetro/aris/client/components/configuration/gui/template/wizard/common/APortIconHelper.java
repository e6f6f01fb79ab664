package com.quadetro.aris.client.components.configuration.gui.template.wizard.common;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.common.method.IMethodDefinitions;
import com.quadetro.arismethod.content.api.IItemKindTblNum;

/**
 * Helper for port icons.
 */
public class APortIconHelper
        implements IMethodDefinitions,
                   IItemKindTblNum
{
    /**
     * @param occKind The kind of the occurrence (connection or object occurrence).
     * @param portID The port ID as defined on the occurrence.
     * @return The port icon according to the type of the object occurrence and the portID.
     */
    public static AIconType getPortIcon(int occKind, int portID)
    {
    	// Only these two occurrence kinds have port icons.
    	switch (occKind)
    	{
	    	case 10008:  // connection occurrence
	    		return getPortIconForCxn(portID);

	    	case 10009:  // object occurrence
	    		return getPortIconForObjects(portID);

	    	default:
	    		// Any other kind gets the undefined object-port icon, even when it is not an
	    		// object.
	    		return AIconType.ATTROCC_OBJ_PORT_UNDEFINED;
    	}
    }     

	/**
	 * @param portID The port ID as defined on the object occurrence, which is an object.
	 * @return The port icon according to the port ID of an object.
	 */
	public static AIconType getPortIconForObjects(int portID)
	{
		// IDs 1 to 9 go row by row through a 3x3 grid, NW to SE, the same order APortButton uses
		// to compute grid positions. IDs 10 and 11 are extra middle positions.
		switch (portID)
		{
			case 1:   return AIconType.ATTROCC_OBJ_PORT_NW;
			case 2:   return AIconType.ATTROCC_OBJ_PORT_N;
			case 3:   return AIconType.ATTROCC_OBJ_PORT_NE;
			case 4:   return AIconType.ATTROCC_OBJ_PORT_W;
			case 5:   return AIconType.ATTROCC_OBJ_PORT_CENTER;
			case 6:   return AIconType.ATTROCC_OBJ_PORT_E;
			case 7:   return AIconType.ATTROCC_OBJ_PORT_SW;
			case 8:   return AIconType.ATTROCC_OBJ_PORT_S;
			case 9:   return AIconType.ATTROCC_OBJ_PORT_SE;
			case 10:  return AIconType.ATTROCC_OBJ_PORT_UPPER_MIDDLE;
			case 11:  return AIconType.ATTROCC_OBJ_PORT_LOWER_MIDDLE;
			default:  return AIconType.ATTROCC_OBJ_PORT_UNDEFINED;
		}
	}

	/**
	 * @param portID The port ID as defined on the object occurrence, which is a connection.
	 * @return The port icon according to the port ID of a connection.
	 */
	public static AIconType getPortIconForCxn(int portID)
	{
		// Connection IDs do not follow the object layout: 4 to 6 are the bottom row and 7 and 8
		// are west and east, so the object mapping cannot be reused.
		switch (portID)
		{
			case 1:   return AIconType.ATTROCC_CXN_PORT_NW;
			case 2:   return AIconType.ATTROCC_CXN_PORT_N;
			case 3:   return AIconType.ATTROCC_CXN_PORT_NE;
			case 4:   return AIconType.ATTROCC_CXN_PORT_SW;
			case 5:   return AIconType.ATTROCC_CXN_PORT_S;
			case 6:   return AIconType.ATTROCC_CXN_PORT_SE;
			case 7:   return AIconType.ATTROCC_CXN_PORT_W;
			case 8:   return AIconType.ATTROCC_CXN_PORT_E;
			default:  return AIconType.ATTROCC_CXN_PORT_UNDEFINED;
		}
	}
}
