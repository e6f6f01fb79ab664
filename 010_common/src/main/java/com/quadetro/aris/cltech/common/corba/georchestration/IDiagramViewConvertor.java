/*
 * Converts between CORBA IDiagramView references and core IDiagramViewBI objects, singly and in
 * one- and two-dimensional arrays. Wrapping builds a new IDiagramViewAdapter around the reference,
 * and unwrapping takes the stub back out of the adapter. A null single value maps to null, while a
 * null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IDiagramViewConvertor {

  /**
   * Creates IDiagramViewBI corresponding to CORBA entity.
   */
  public static IDiagramViewBI convert(IDiagramView value) {
    if (value == null) {
      return null;
    } 
    else {
      return new IDiagramViewAdapter(value);
    } 
  }

  /**
   * Creates CORBA entity corresponding to IDiagramViewBI.
   */
  public static IDiagramView convert(IDiagramViewBI value) {
    if (value == null) {
      return null;
    } 
    else {
      // Expects an AAdapter of the kind convert(IDiagramView) builds; any other IDiagramViewBI
      // implementation fails here with ClassCastException.
      return (IDiagramView) ((AAdapter) value)._getStub();
    } 
  }

  /**
   * Creates IDiagramViewBI[] corresponding to CORBA entities.
   */
  public static IDiagramViewBI[] convert(IDiagramView[] value) {
    // A null array yields a zero-length array, never null, but null elements stay null: {a, null}
    // becomes {adapter of a, null}.
    if (value == null) {
      return new IDiagramViewBI[0];
    } 
    else {
      IDiagramViewBI[] result = new IDiagramViewBI[value.length];
      for (int i = 0; i < value.length; i++) {
        result[i] = convert(value[i]);
      } 
      return result;
    } 
  }

  /**
   * Creates IDiagramViewBI[][] corresponding to CORBA entities.
   */
  public static IDiagramViewBI[][] convert(IDiagramView[][] value) {
    if (value == null) {
      return new IDiagramViewBI[0][];
    } 
    else {
      // Only the outer dimension is allocated here; each row comes from the one-dimensional
      // overload, so a null row becomes an empty array rather than null.
      IDiagramViewBI[][] result = new IDiagramViewBI[value.length][];
      for (int i = 0; i < value.length; i++) {
        result[i] = convert(value[i]);
      } 
      return result;
    } 
  }

  /**
   * Creates CORBA entities corresponding to IDiagramViewBI[].
   */
  public static IDiagramView[] convert(IDiagramViewBI[] value) {
    if (value == null) {
      return new IDiagramView[0];
    } 
    else {
      // Mirrors the wrapping overload in the other direction; each element is unwrapped through
      // the single-value convert.
      IDiagramView[] result = new IDiagramView[value.length];
      for (int i = 0; i < value.length; i++) {
        result[i] = convert(value[i]);
      } 
      return result;
    } 
  }

  /**
   * Creates CORBA entities corresponding to IDiagramViewBI[][].
   */
  public static IDiagramView[][] convert(IDiagramViewBI[][] value) {
    if (value == null) {
      return new IDiagramView[0][];
    } 
    else {
      IDiagramView[][] result = new IDiagramView[value.length][];
      for (int i = 0; i < value.length; i++) {
        result[i] = convert(value[i]);
      } 
      return result;
    } 
  }

}
