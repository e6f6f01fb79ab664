package com.quadetro.age.common.constants;

/**
 * An attribute type of the method by API name and number.
 */
public interface IAttrTypeTbl
{
    /**
     * The API name, e.g. "AT_NAME", which is also the key of the attribute in a data object's
     * attribute map.
     */
    String getName();

    int getNum();
}
