/*
 * Procedure parameter symbol with a call mode and an optional flag, created only through the two
 * factory methods because the constructor is private.
 */
package com.quadetro.aris.server.services.rpts.converter.identifier;

import com.quadetro.aris.server.services.rpts.converter.datatype.DataType;

public class Parameter extends VarParamBase implements Identifier {

    /**
     * Call mode codes; only BYREF makes isCallByReference true, so any other value counts as by
     * value.
     */
    private static final int CALLMODE_BYREF = 0;
    private static final int CALLMODE_BYVAL = 1;

    private int callMode;
    private boolean isOptional=false;
    
    private Parameter(String name, DataType dataType, int callMode, boolean isOptional){
        super(name,dataType);
        this.callMode = callMode;
        this.isOptional = isOptional;
    }

    public int getType(){
        return Identifier.PARAMETER;
    }

    public boolean isCallByReference(){
        return (callMode == CALLMODE_BYREF);
    }
    
    public boolean isOptional(){
        return isOptional;
    }
    
    public static Parameter createByRefParameter(String name, DataType dataType, boolean isOptional){
        Parameter p = new Parameter(name, dataType, CALLMODE_BYREF, isOptional);
        return p;
    }
    
    /**
     * Same as createByRefParameter but with the by-value mode, so isCallByReference returns false
     * for the result.
     */
    public static Parameter createByValueParameter(String name, DataType dataType, boolean isOptional){
        Parameter p = new Parameter(name, dataType, CALLMODE_BYVAL, isOptional);
        return p;
    }
}
