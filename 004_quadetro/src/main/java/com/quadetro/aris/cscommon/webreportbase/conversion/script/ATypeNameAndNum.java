/*
 * Holds a mutable pair of a numeric type and its name, filled by the type converters.
 */
package com.quadetro.aris.cscommon.webreportbase.conversion.script;

public class ATypeNameAndNum
{
	public int nType;
    public String sTypeName;
    
    /**
     * Leaves nType at 0 and sTypeName null.
     */
    public ATypeNameAndNum() {
    }
    
    public ATypeNameAndNum(int _nType, String _sTypeName) {
    	nType = _nType;
    	sTypeName = _sTypeName;
    }
}
