/*
 * Holds the current indentation depth, which callers can read, increment, decrement or set
 * directly.
 */
package com.quadetro.aris.server.bl.logic.xmi.export;

public interface IIndentManager
{
    public int getIndent();
    
    public void incIndent();
    
    public void decIndent();
    
    public void setIndent(int anIndent);
    
}
