/*
 * Builds an item type's display name as the object name followed by the symbol name in square
 * brackets.
 */
package com.quadetro.aris.common.method;

public class AObjectAndSymbolFormat implements IDisplayFormat
{
    AObjectAndSymbolFormat()
    {
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.method.IDisplayFormat#format(java.lang.String, java.lang.String)
     */
    public String format(String nameObject, String nameSymbol)
    {
        // Example: object "A" and symbol "B" give "A [B]".
        return new StringBuffer(nameObject).append(" [").append(nameSymbol).
                append("]").toString();
    }
}
