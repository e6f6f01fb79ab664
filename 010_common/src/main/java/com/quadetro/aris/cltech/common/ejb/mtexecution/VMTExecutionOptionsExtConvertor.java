/*
 * Converts extended execution options, which wrap a base option set with a detail-message flag,
 * XSD bytes and optional parameters, between this package's type and the core mtexecution type,
 * for single objects, arrays and arrays of arrays. As with the base options, a single-object
 * conversion returns null for null and prefers a convertor registered in ARegistry under this
 * package's class name. Otherwise it copies the fields, handing the base options to
 * VMTExecutionOptionsConvertor and the optional parameters to VMTUserPropertyConvertor. The array
 * overloads loop down to the single-object methods.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VMTExecutionOptionsExtConvertor
{
  /** Converts a com.quadetro.aris.cltech.common.ejb.mtexecution.VMTExecutionOptionsExt to a com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt. */
  public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt convert(VMTExecutionOptionsExt value)
  {
    if (value == null) {
      return null;
    }
    // The registry is consulted here for the extended type only. If a convertor is found, the
    // nested base options are not passed through VMTExecutionOptionsConvertor in this method, and
    // their handling is left to that convertor.
    IConvertor convertor = ARegistry.getUserDefConvertor(VMTExecutionOptionsExt.class.getName());
    if (convertor != null) {
      return (com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt)convertor.convert(value);
    }
    com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt converted = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt();
    // Delegating applies the base convertor's own null check and registry lookup, so a null base
    // option set stays null.
    converted.m_BaseExecutionOptions = VMTExecutionOptionsConvertor.convert(value.m_BaseExecutionOptions);
    converted.m_bShowDetailMessages = value.m_bShowDetailMessages;
    // The byte array is assigned by reference, not copied, so the ejb and core objects share the
    // same XSD bytes and a change made through one is seen through the other.
    converted.m_aXsdByteArray = value.m_aXsdByteArray;
    converted.m_OptionalExecParams = VMTUserPropertyConvertor.convert(value.m_OptionalExecParams);
    return converted;
  }
  
  /** Converts a com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt to a com.quadetro.aris.cltech.common.ejb.mtexecution.VMTExecutionOptionsExt. */
  public static VMTExecutionOptionsExt convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt value)
  {
    if (value == null){
      return null;
    }
    // This direction is keyed by this package's class name too, so one registered convertor serves
    // both directions and must return the ejb type when given a core object.
    IConvertor convertor = ARegistry.getUserDefConvertor(VMTExecutionOptionsExt.class.getName());
    if (convertor != null) {
      return  (VMTExecutionOptionsExt)convertor.convert(value);
    }
    VMTExecutionOptionsExt converted = new VMTExecutionOptionsExt();
    converted.m_BaseExecutionOptions = VMTExecutionOptionsConvertor.convert(value.m_BaseExecutionOptions);
    converted.m_bShowDetailMessages = value.m_bShowDetailMessages;
    converted.m_aXsdByteArray = value.m_aXsdByteArray;
    converted.m_OptionalExecParams = VMTUserPropertyConvertor.convert(value.m_OptionalExecParams);
    return converted;
  }
  
  /** Converts a array of com.quadetro.aris.cltech.common.ejb.mtexecution.VMTExecutionOptionsExt to a array of  com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt. */
  public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt[] convert(VMTExecutionOptionsExt[] values)
  {
    // Null input gives an empty array, and null elements map to null through the single-object
    // method.
    if (values == null) {
      return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt[0];
    }
    com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt[] converted = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt[values.length];
    for (int i = 0; i < values.length; ++i) {
      converted[i] = convert(values[i]);
    }
    return converted;
  }
 
  /** Converts a array[] of com.quadetro.aris.cltech.common.ejb.mtexecution.VMTExecutionOptionsExt to a array[] of com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt . */
  public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt[][] convert(VMTExecutionOptionsExt[][] values)
  {
    // A null row becomes an empty row because each row goes through the one-dimensional overload.
    if (values == null){ 
      return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt[0][];
    }
    com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt[][] converted = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt[values.length][];
    for (int i = 0; i < values.length; ++i) {
      converted[i] = convert(values[i]);
    }
    return converted;
  }
 
  /** Converts a array of com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt to a array of  com.quadetro.aris.cltech.common.ejb.mtexecution.VMTExecutionOptionsExt. */
  public static VMTExecutionOptionsExt[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt[] values)
  {
    if (values == null) {
      return new VMTExecutionOptionsExt[0];
    }
    VMTExecutionOptionsExt[] converted = new VMTExecutionOptionsExt[values.length];
    for (int i = 0; i < values.length; ++i) {
      converted[i] = convert(values[i]);
    }
    return converted;
  }
 
  /** Converts a array[] of com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt to a array[] of com.quadetro.aris.cltech.common.ejb.mtexecution.VMTExecutionOptionsExt . */
  public static VMTExecutionOptionsExt[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt[][] values)
  {
    if (values == null){ 
      return new VMTExecutionOptionsExt[0][];
    }
    VMTExecutionOptionsExt[][] converted = new VMTExecutionOptionsExt[values.length][];
    for (int i = 0; i < values.length; ++i) {
      converted[i] = convert(values[i]);
    }
    return converted;
  }
}
