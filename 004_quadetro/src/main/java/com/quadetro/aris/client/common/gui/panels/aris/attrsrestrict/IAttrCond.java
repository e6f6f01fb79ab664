/*
 * Describes one attribute condition: an attribute type number, an operator from the constants
 * below, and either a comparison value or an array of value-type values. The boolean and value
 * kinds are chosen through setBoolAttr and setValueAttr.
 */
package com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict;

public interface IAttrCond
{
    /**
     * Operator codes returned by getAttrOp and accepted by setAttrOp, numbered 0 to 9.
     */
    public final static int ATTR_MAINTAINED         = 0;
    public final static int ATTR_NOT_MAINTAINED     = 1;
    public final static int ATTR_EQUALS             = 2;
    public final static int ATTR_NOT_EQUALS         = 3;
    public final static int ATTR_LESS_THAN          = 4;
    public final static int ATTR_LESS_OR_EQUAL      = 5;
    public final static int ATTR_GREATER_THAN       = 6;
    public final static int ATTR_GREATER_OR_EQUAL   = 7;
    public final static int ATTR_FALSE              = 8;
    public final static int ATTR_TRUE               = 9;
    
    public int getAttrTypeNum();
    
    public int getAttrOp();
    
    public Object getAttrVal();
    
    public IAttrValueTypeValue[] getAttrValueTypeValues();
    
    public boolean isBoolAttr();
    
    public boolean isValueAttr();
    
    public void setAttrOp(int pOp);
    
    public void setAttrVal(Object pVal);
    
    public void setValueAttr(IAttrValueTypeValue[] pValues);
    
    public void setBoolAttr();
}
