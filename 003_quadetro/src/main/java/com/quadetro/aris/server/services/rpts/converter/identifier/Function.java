/*
 * Wraps a FunctionType as an identifier of kind FUNCTION, with both the name and the data type
 * taken from that type.
 */
package com.quadetro.aris.server.services.rpts.converter.identifier;

import com.quadetro.aris.server.services.rpts.converter.datatype.FunctionType;

public class Function implements Identifier {
    
    private FunctionType functionType;
    
    public Function(FunctionType functionType) {
        this.functionType=functionType;
    }
    
    public int getType() {
        return Identifier.FUNCTION;
    }
    
    public com.quadetro.aris.server.services.rpts.converter.jsdatatype.DataType getJSDataType() {
        // No script data type is given for functions, so callers of getJSDataType get null here
        // and must handle it.
        return null;
    }
    
    public String getName(){
        return functionType.getName();
    }

    public com.quadetro.aris.server.services.rpts.converter.datatype.DataType getDataType() {
        return functionType;
    }
    
}
