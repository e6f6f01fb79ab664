package com.quadetro.aris.common.config.filter;

/**
 * Interface which holds the structure of an AttributePageEntry.
 */
public interface IUserAttr {
    /**
     * @return the type num of an attribute
     */
    public int getAttrTypeNum();

    /**
     * @return the type num of an attribute type group (grpBVTypeNum)
     */
    public int getAttrGroupTypeNum();
}
