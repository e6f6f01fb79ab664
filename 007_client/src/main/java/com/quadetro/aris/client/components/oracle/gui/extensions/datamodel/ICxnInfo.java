/*
 * Describes one kind of connection: object and symbol type numbers for both ends, the connection
 * type, its direction and an optional attribute limitation.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel;

public interface ICxnInfo
{
    public int getSourceOTN ();

    public int getSourceSTN ();

    public int getTargetOTN ();
    
    public int getTargetSTN ();

    public int getCxnCBTN ();
    
    public boolean isFromSourceToTarget ();
    
    public ICxnAttrLimitation getCxnAttrLimitation ();
}
