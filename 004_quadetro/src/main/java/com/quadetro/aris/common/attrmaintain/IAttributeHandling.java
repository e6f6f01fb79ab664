package com.quadetro.aris.common.attrmaintain;

/**
 * Information about how to deal with empty attribute values or special attribute values. <br>
 * <br>
 */
public interface IAttributeHandling
{

    /**
     * Returns an integer showing how to deal with attribute values that have a special meaning.
     */
    public int getAttributeHandling();

}
