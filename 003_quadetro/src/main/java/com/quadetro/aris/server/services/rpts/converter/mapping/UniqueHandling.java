/*
 * Builds a fixed assignment fragment that calls __unique on the lower-cased parameter text. For
 * example, parameter "List1" gives " = __unique(list1)" followed by an inline block comment.
 * performHandling returns that single element, and the flags mark it as simple, with no
 * dereference of the last object expression and no added parentheses.
 */
package com.quadetro.aris.server.services.rpts.converter.mapping;

import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;

public class UniqueHandling extends SpecialHandlingMappingResult {

  private ComplexResultCodeElement result = null;

  public UniqueHandling(String identifierName, String parameter, ConverterState state) throws ConverterException {
    super(identifierName);

    identifierName = identifierName.toLowerCase();

    state.getElementExpressionStack().getCurrentExpressionCode();
    state.getCurrentResultCodeElement();
    
    result = new ComplexResultCodeElement();
    result.appendString(" = ");
    result.appendString("__unique(");
    // parameter must not be null, because toLowerCase runs on it before appendString's null check.
    result.appendString(parameter.toLowerCase());
    result.appendString(")/* todo: check if parameter is correct! */");
  }

  public int getSpecialHandlingType() {
    return SpecialHandlingMappingResult.SHT_UNIQUE;
  }

  public ResultCodeElement performHandling() {
    return result;
  }
  
  public boolean doNotDereferenceLastObjectExpression() {
    return true;
  }
  
  public boolean isSimple() {
    return true;
  }
  
  public boolean appendParentheses() {
    return false;
  }
}
