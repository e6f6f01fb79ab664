/*
 * Builds an item type's display name as the symbol name followed by the object name in square
 * brackets.
 */
package com.quadetro.aris.common.method;

public class ASymbolAndObjectFormat implements IDisplayFormat
{

    ASymbolAndObjectFormat()
    {
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.method.IDisplayFormat#format(java.lang.String, java.lang.String)
     */
    public String format(String nameObject, String nameSymbol)
    {
        // Example: object "A" and symbol "B" give "B [A]".
        return new StringBuffer(nameSymbol).append(" [").append(nameObject).
                append("]").toString();
    }

}
