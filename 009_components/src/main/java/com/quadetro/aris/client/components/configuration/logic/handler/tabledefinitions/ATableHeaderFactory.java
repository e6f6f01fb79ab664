/*
 * Supplies ordered lists of resource keys for configuration table column headers, meant as the
 * columnHeaders argument of ATableDefBase, where position i becomes column i. Larger layouts are
 * built by calling a smaller one and appending to its result. Each call starts from a new
 * ArrayList, so a caller can change the returned list without affecting later calls.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.tabledefinitions;

import java.util.ArrayList;

public class ATableHeaderFactory
{
    public static ArrayList getNameHeaderID()
    {
        ArrayList headerIDs = new ArrayList();
        headerIDs.add("ID_CONFIGURATION_TABLE_COLUMN_NAME.TBT");
        return headerIDs;
    }
    
    public static ArrayList getNameAndDescriptionHeaderIDs()
    {
        // Extends the name list; getFilterHeaderIDs then adds TYPE, giving three columns: NAME,
        // DESC, TYPE.
        ArrayList headerIDs = getNameHeaderID();
        headerIDs.add("ID_CONFIGURATION_TABLE_COLUMN_DESC.TBT");
        return headerIDs;
    }
    
    public static ArrayList getFilterHeaderIDs()
    {
        ArrayList headerIDs = getNameAndDescriptionHeaderIDs();
        headerIDs.add("ID_CONFIGURATION_TABLE_COLUMN_TYPE.TBT");
        return headerIDs;
    }
    
    public static ArrayList getFontStyleHeaderIDs()
    {
        // Font style tables reuse the filter layout as it is.
        return getFilterHeaderIDs();
    }
    
    public static ArrayList getMethodExtensionHeaderIDs()    
    {
        ArrayList headerIDs = getNameHeaderID();
        headerIDs.add("ID_CONFIGURATION_TABLE_COLUMN_ORGNAME.TBT");
        // The result is NAME, ORGNAME, TYPENUM, APINAME, and the attribute, symbol and model type
        // variants append to it.
        headerIDs.addAll(getTypeNumAndApiNameHeaderIDs());
        return headerIDs;
    }
    
    public static ArrayList getMethodExtensionAttributeHeaderIDs()
    {
        // Appends ATTRTYPE and PATHNAME, so this layout has six columns.
        ArrayList headerIDs = getMethodExtensionHeaderIDs();
        headerIDs.add("ID_CONFIGURATION_TABLE_COLUMN_ATTRTYPE.TBT");
        headerIDs.add("ID_CONFIGURATION_TABLE_COLUMN_PATHNAME.TBT");
        return headerIDs;
    }
    
    public static ArrayList getMethodExtensionSymbolHeaderIDs()
    {
        ArrayList headerIDs = getMethodExtensionHeaderIDs();
        headerIDs.add("ID_CONFIGURATION_TABLE_COLUMN_SYMBOLTYPE.TBT");
        return headerIDs;
    }
    
    public static ArrayList getMethodExtensionModelTypeHeaderIDs()
    {
        ArrayList headerIDs = getMethodExtensionHeaderIDs();
        headerIDs.add("ID_CONFIGURATION_TABLE_COLUMN_MODELTYPE.TBT");
        return headerIDs;
    }
    
    public static ArrayList getCxnTypesHeaderIDs()
    {
        ArrayList headerIDs = getTypeNumAndApiNameHeaderIDs();
        // Inserting at indexes 0 to 3 in turn places the four active and passive keys ahead of
        // TYPENUM and APINAME. This gives ACTIVE_NAME, ACTIVE_ORGNAME, PASSIVE_NAME,
        // PASSIVE_ORGNAME, TYPENUM, APINAME.
        headerIDs.add(0, "ID_CONFIGURATION_TABLE_COLUMN_ACTIVE_NAME.TBT");
        headerIDs.add(1, "ID_CONFIGURATION_TABLE_COLUMN_ACTIVE_ORGNAME.TBT");
        headerIDs.add(2, "ID_CONFIGURATION_TABLE_COLUMN_PASSIVE_NAME.TBT");
        headerIDs.add(3, "ID_CONFIGURATION_TABLE_COLUMN_PASSIVE_ORGNAME.TBT");
        return headerIDs;
    }
    
    /**
     * Shared tail used by both the method extension and connection type layouts.
     */
    private static ArrayList getTypeNumAndApiNameHeaderIDs()
    {
        ArrayList headerIDs = new ArrayList();
        headerIDs.add("ID_CONFIGURATION_TABLE_COLUMN_TYPENUM.TBT");
        headerIDs.add("ID_CONFIGURATION_TABLE_COLUMN_APINAME.TBT");
        return headerIDs;
    }
}
