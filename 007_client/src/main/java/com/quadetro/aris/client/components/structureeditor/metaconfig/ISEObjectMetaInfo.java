package com.quadetro.aris.client.components.structureeditor.metaconfig;

import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

public interface ISEObjectMetaInfo extends ISENodeMetaInfo {
    /**
     * get the symbol instance name of an object within its database model
     * @return
     */
    public String getSymbol();
    
    public int getSymbolNum();
    
    /**
     * ASEMetaConfig sets this from getSymbol through the method; setName and setBrush are then
     * derived from the number.
     */
    public void setSymbolNum(int nSymbolTypeNum);

    /**
     * get the local type name of a found object instance
     * @return
     */
    public String getDefaultName();
    
    public void setName(String name);
    
    /**
     * get the object's color brush
     * @return
     */
    public AGraphicsBrush getBrush();
    
    /**
     * set the object's brush
     * @param brush
     */
    public void setBrush(AGraphicsBrush brush);

}
