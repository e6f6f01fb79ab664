/*
 * Declares a typed value cell of the cube: numeric, boolean and string getters and setters, type
 * queries, units and factors derived from the pattern, and propagation to depending nodes. Every
 * value accessor may fail with a type mismatch, calculation or range exception.
 * ABOAbstractRatioNode answers each getter and setter with ABOValueTypeMismatchException unless a
 * subclass overrides it, so callers check isNumeric, isBoolean or isString first.
 */
package com.quadetro.aris.server.bl.logic.bo.cube;

import com.quadetro.aris.cltech.common.core.bocube.VBORatioNode;
import com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.IBODecimal;
import com.quadetro.aris.server.bl.logic.bo.cube.logic.ABONumberFormat;
import com.quadetro.aris.server.bl.logic.bo.cube.logic.ABOValueType;

import java.util.ArrayList;

public interface IBORatioNode extends IBOBaseRatioNode {
  IBODecimal getNumericValue() throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException;
  
  IBODecimal getRawNumericValue() throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException;
  
  boolean getBooleanValue() throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException;
  
  String getStringValue() throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException;
  
  void setNumericValue(IBODecimal value) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException;
  
  void setStringValue(String value) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException;
  
  void setBooleanValue(boolean value) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException;
  
  /**
   * In ABOAbstractRatioNode this calls recalculate on each node that registered this one as an
   * input.
   */
  void updateDependingNodes() throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException;
  
  boolean isComplex();
  
  boolean isSavePoint();
  
  boolean isNumeric();
  
  boolean isBoolean();
  
  boolean isString();
  
  boolean isDate();
  
  boolean isTimespan();
  
  boolean isNumericType();
  
  String getPattern();
  
  /**
   * In ABOAbstractRatioNode these are the texts after each %u and the decimals after each %f of
   * getPattern(), in pattern order.
   */
  ArrayList getUnitStrings();
  
  ArrayList getFactors();
  
  ABOValueType getValueType();
  
  VBORatioNodeID getRatioNodeID();
  
  VBORatioNode getRatioNode();
  
  ABONumberFormat getNumberFormat();
  
  boolean isComposite();
  
  /**
   * In ABOAbstractRatioNode this may start a calculation for an uninitialized complex node before
   * answering.
   */
  boolean isValueAvailable();
}
