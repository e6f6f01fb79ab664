/*
 * Pairs an identifier name with its DataType; the fields are set only by the package-private
 * constructor and read through package-private getters, with no setters.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.datatype.DataType;

public class TypeExtractionResult {

  private String identifierName;
  private DataType dataType;

  TypeExtractionResult(String identifierName, DataType dataType) {
    this.identifierName = identifierName;
    this.dataType = dataType;
  }

  DataType getDataType() {
    return dataType;
  }

  String getIdentifierName() {
    return identifierName;
  }

}
