/*
 * Wraps an EnumType as a named identifier of kind ENUM, taking its name from that type and
 * reporting the type itself as its data type.
 */
package com.quadetro.aris.server.services.rpts.converter.identifier;

import com.quadetro.aris.server.services.rpts.converter.datatype.DataType;
import com.quadetro.aris.server.services.rpts.converter.datatype.EnumType;
import com.quadetro.aris.server.services.rpts.converter.jsdatatype.NumericType;

public class Enum implements Identifier {
  private EnumType enumType;
  
  public Enum(EnumType enumType) {
    this.enumType = enumType;
  }
    
  public int getType() {
    return Identifier.ENUM;
  }

  public String getName() {
    return enumType.getName();
  }

  public DataType getDataType() {
    return enumType;
  }

  public com.quadetro.aris.server.services.rpts.converter.jsdatatype.DataType getJSDataType() {
    // Enum values map to the shared numeric script type instance.
    return NumericType.getInstance();
  }
}
