/*
 * Converts holder objects, each carrying a single extended execution options value, between this
 * package's holder and the core mtexecution holder, for single holders, arrays and arrays of
 * arrays. Unlike the option convertors, the single-holder methods do not consult ARegistry. They
 * build a new holder and pass the wrapped value to VMTExecutionOptionsExtConvertor, where the
 * registry lookup and the field copy take place.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

public class VMTExecutionOptionsExtHolderConvertor
{
  /** Converts a com.quadetro.aris.cltech.common.ejb.mtexecution.VMTExecutionOptionsExtHolder to a com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExtHolder. */
  public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExtHolder convert(VMTExecutionOptionsExtHolder value)
  {
    // Only a null holder maps to null. A holder whose value is null converts to a new holder with
    // a null value, since the extended convertor returns null for null.
    if (value == null){
      return null;
    }
    
    // A fresh holder is created on each call, so the output never shares the holder object with
    // the input, even when the registered convertor path is taken for the inner value.
    com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExtHolder converted = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExtHolder();
    converted.value = VMTExecutionOptionsExtConvertor.convert(value.value);
    return converted;
  }
  
  /** Converts a com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExtHolder to a com.quadetro.aris.cltech.common.ejb.mtexecution.VMTExecutionOptionsExtHolder. */
  public static VMTExecutionOptionsExtHolder convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExtHolder value)
  {
    if (value == null){
      return null;
    }

    VMTExecutionOptionsExtHolder converted = new VMTExecutionOptionsExtHolder();
    converted.value = VMTExecutionOptionsExtConvertor.convert(value.value);
    return converted;
  }
  
  /** Converts a array of com.quadetro.aris.cltech.common.ejb.mtexecution.VMTExecutionOptionsExtHolder to a array of  com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExtHolder. */
  public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExtHolder[] convert(VMTExecutionOptionsExtHolder[] values)
  {
    // Null input yields an empty array. Each element is converted on its own, which keeps a null
    // holder as null at its index.
    if (values == null) {
      return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExtHolder[0];
    }
    com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExtHolder[] converted = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExtHolder[values.length];
    for (int i = 0; i < values.length; ++i){
      converted[i] = convert(values[i]);
    }
    return converted;
  }
 
  /** Converts a array[] of com.quadetro.aris.cltech.common.ejb.mtexecution.VMTExecutionOptionsExtHolder to a array[] of com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExtHolder . */
  public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExtHolder[][] convert(VMTExecutionOptionsExtHolder[][] values)
  {
    // Rows pass through the one-dimensional overload, so a row {h, null} keeps both entries while
    // a null row turns into an empty array.
    if (values == null){
      return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExtHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExtHolder[][] converted = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExtHolder[values.length][];
    for (int i = 0; i < values.length; ++i){
      converted[i] = convert(values[i]);
    }
    return converted;
  }
 
  /** Converts a array of com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExtHolder to a array of  com.quadetro.aris.cltech.common.ejb.mtexecution.VMTExecutionOptionsExtHolder. */
  public static VMTExecutionOptionsExtHolder[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExtHolder[] values)
  {
    if (values == null) {
      return new VMTExecutionOptionsExtHolder[0];
    }
    VMTExecutionOptionsExtHolder[] converted = new VMTExecutionOptionsExtHolder[values.length];
    for (int i = 0; i < values.length; ++i){
      converted[i] = convert(values[i]);
    }
    return converted;
  }
 
  /** Converts a array[] of com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExtHolder to a array[] of com.quadetro.aris.cltech.common.ejb.mtexecution.VMTExecutionOptionsExtHolder . */
  public static VMTExecutionOptionsExtHolder[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExtHolder[][] values)
  {
    // This mirrors the ejb-to-core case: a null outer array gives an empty one, and null rows
    // become empty rows.
    if (values == null){
      return new VMTExecutionOptionsExtHolder[0][];
    }
    VMTExecutionOptionsExtHolder[][] converted = new VMTExecutionOptionsExtHolder[values.length][];
    for (int i = 0; i < values.length; ++i){
      converted[i] = convert(values[i]);
    }
    return converted;
  }
}
