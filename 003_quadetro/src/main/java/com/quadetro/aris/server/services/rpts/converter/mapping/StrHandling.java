/*
 * Passes through a parameter element that is already converted: the constructor stores it and
 * performHandling returns it unchanged under SHT_STR. All three caller flags are false, so the
 * last object expression is still dereferenced.
 */
package com.quadetro.aris.server.services.rpts.converter.mapping;

import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;

public class StrHandling extends SpecialHandlingMappingResult {

  private ResultCodeElement result = null;

  public StrHandling(String identifierName, ResultCodeElement param) throws ConverterException {
    super(identifierName);
    // A null param is stored as is, and performHandling then returns null.
    this.result = param;
  }

  public int getSpecialHandlingType() {
    return SpecialHandlingMappingResult.SHT_STR;
  }

  public ResultCodeElement performHandling() {
    return result;
  }
  
  public boolean doNotDereferenceLastObjectExpression() {
    return false;
  }
  
  public boolean isSimple() {
    return false;
  }
  
  public boolean appendParentheses() {
    return false;
  }
}
