package com.quadetro.aris.cscommon.businesspublisher.data;

/**
 * Interface for layoutinfo objects
 */
public interface IBPLayoutInfo
{
    /**
     * Returns the name of the layout 
     */
    String getLayoutName();
    
    /**
     * Sets the name of the layout
     * @param layoutName 
     */
    void setLayoutName(String layoutName);


    /**
     * Returns the description of the layout
     */
    String getLayoutDescription();
    
    /**
     * Sets the description of the layout
     * @param layoutDescription 
     */
    void setLayoutDescription(String layoutDescription);    
}
