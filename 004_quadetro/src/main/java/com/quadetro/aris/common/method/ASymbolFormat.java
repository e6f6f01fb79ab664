/*
 * Builds an item type's display name from the symbol name alone.
 */
package com.quadetro.aris.common.method;

public class ASymbolFormat implements IDisplayFormat
{

    ASymbolFormat()
    {
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.method.IDisplayFormat#format(java.lang.String, java.lang.String)
     */
    public String format(String nameObject, String nameSymbol)
    {
        // The object name plays no part; the symbol name is returned unchanged.
        return nameSymbol;
    }

}
