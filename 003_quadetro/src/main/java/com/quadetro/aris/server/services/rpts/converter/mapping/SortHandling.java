/*
 * Builds the generated text for a sort call once, in the constructor, by joining the given
 * parameter elements into a comparator-based sort expression. performHandling returns that same
 * fragment each time. The flags tell the caller not to dereference the last object expression and
 * not to add parentheses.
 */
package com.quadetro.aris.server.services.rpts.converter.mapping;

import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;

import java.util.Iterator;
import java.util.Vector;

public class SortHandling extends SpecialHandlingMappingResult {

  private ComplexResultCodeElement result = null;

  public SortHandling(String identifierName, String typeName, Vector params, ConverterState state) throws ConverterException {
    super(identifierName);

    identifierName = identifierName.toLowerCase();

    // Example: parameter elements a and b give ".sort(new ArraySortComparator(a, b).compare)".
    // With no parameters the argument list is empty.
    result = new ComplexResultCodeElement();
    result.appendString(".sort(new ArraySortComparator(");
    int cnt = 0;
    Iterator it = params.iterator();
    while (it.hasNext()) {
      ++cnt;
      // The counter puts a separator before every parameter except the first.
      if (cnt > 1)
        result.appendString(", ");
      // Each entry of params must be a ResultCodeElement, or the cast throws ClassCastException.
      result.appendElement((ResultCodeElement)it.next());
    }
    result.appendString(").compare)");
  }

  public int getSpecialHandlingType() {
    return SpecialHandlingMappingResult.SHT_SORT;
  }

  public ResultCodeElement performHandling() {
    return result;
  }
  
  public boolean doNotDereferenceLastObjectExpression() {
    return true;
  }
  
  public boolean isSimple() {
    return false;
  }
  
  public boolean appendParentheses() {
    return false;
  }
}
