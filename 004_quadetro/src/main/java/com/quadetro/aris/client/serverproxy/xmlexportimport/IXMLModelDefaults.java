/*
 * Read-only default settings for imported models: connection style, grid use and size, print and
 * display scale, background color and attribute handling.
 */
package com.quadetro.aris.client.serverproxy.xmlexportimport;

public interface IXMLModelDefaults {

    
    public short getOrthoCxn() ;
    
    public boolean useGrid() ;
    
    public short getGridSize() ;
    
    public short getPrintScale() ;
    
    public short getScale();


    public int getBackgroundColor();


    public short getAttributeHandlingId();

}
