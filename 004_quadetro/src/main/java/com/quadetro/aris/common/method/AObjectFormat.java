/*
 * Builds an item type's display name from the object name alone.
 */
package com.quadetro.aris.common.method;

public final class AObjectFormat implements IDisplayFormat
{

    /**
     * Package-private, so instances are created within this package, such as the IItemTypeInfo
     * constants.
     */
    AObjectFormat()
    {
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.method.IDisplayFormat#format(java.lang.String, java.lang.String)
     */
    public String format(String nameObject, String nameSymbol)
    {
        return nameObject;
    }

}
