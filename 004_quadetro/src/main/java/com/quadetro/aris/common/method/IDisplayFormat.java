package com.quadetro.aris.common.method;

/**
 * Builds the display name of an item type from its object type name and symbol type name.
 */

public interface IDisplayFormat
{

    /**
     * Implementations may ignore either argument, as AObjectFormat and ASymbolFormat do.
     */
    String format(String nameObject, String nameSymbol);

}
