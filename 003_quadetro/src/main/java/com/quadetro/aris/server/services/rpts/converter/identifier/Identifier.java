/*
 * Common contract for named symbols: getType returns one of the kind codes below, and each symbol
 * exposes a name, a source data type and its script-side data type.
 */
package com.quadetro.aris.server.services.rpts.converter.identifier;

import com.quadetro.aris.server.services.rpts.converter.datatype.DataType;

public interface Identifier {

    /**
     * Kind codes; each class shown here returns exactly one of them from getType.
     */
    public static final int VARIABLE=1;
    public static final int PARAMETER=2;
    public static final int FUNCTION=3;
    public static final int USERTYPE=4;
    public static final int ENUM=5;
    public static final int USERDIALOG=6;
    public static final int MEMBER=7;
            
    public int getType();
    public String getName();    
    public DataType getDataType();
    public com.quadetro.aris.server.services.rpts.converter.jsdatatype.DataType getJSDataType();
}
