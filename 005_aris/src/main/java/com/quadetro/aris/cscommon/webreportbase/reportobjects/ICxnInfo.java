/*
 * Read-only connection type with source and target symbol numbers, used in configuration-filter
 * allowed-connection lists.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;

@Arishelp
public interface ICxnInfo
{
    public int getCxnBaseType();
    
    public int getSourceSymbol();
    
    public int getTargetSymbol();            
}
