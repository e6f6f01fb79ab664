package com.quadetro.aris.server.bl.logic.bo.cube.logic;

import com.quadetro.aris.cltech.common.core.bocube.VBORatioNode;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOOperationTypeMismatchException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.IBODecimal;

/**
 * Timespan node that reuses numeric storage and operations but reports itself as timespan, not
 * numeric, so type checks treat it apart from numbers.
 */
public class ABOTimeSpanRatioNode extends ABONumericRatioNode {


  public ABOTimeSpanRatioNode(ABOKPIDefinition kpi, VNodeId subject, String sValue, VBORatioNode rn, ABOCube cube, ABOSheet sheet) {
    super(kpi, subject, sValue, rn, cube, sheet);
  }


  public boolean isNumeric() {
    return false;
  }


  public boolean isTimespan() {
    return true;
  }


  protected boolean shouldUseRawValue() {
    return true;
  }


  /**
   * Only complex nodes need an operation; a complex timespan without one is rejected when the
   * sheet creates it.
   */
  public void checkForOperationTypeMismatch() throws ABOOperationTypeMismatchException {
    if (!isComplex())
      return;

    if (operation == null)
      throw new ABOOperationTypeMismatchException("Complex Timespan RatioNode: Operation missing");
  }


  /**
   * Returns the raw value of the ratio node.
   */
  public Object getValue() throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
    // Returns the raw decimal instead of a formatted value.
    IBODecimal rawValue = getRawNumericValue();
    return rawValue;
  }


  /**
   * Returns the numeric value of the ratio node. <br>
   *
   * @return the numeric value
   * @throws ABOCannotCalculateException thrown if the value could not be calculated
   * @throws ABOValueTypeMismatchException thrown if the value is not numeric
   * @throws ABOValueOutOfRangeException thrown if the value is out of range
   *
   */
  public IBODecimal getNumericValue() throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
    return getNumericValue(true);
  }

}
