/*
 * Converts between CORBA IMasterData references and core IMasterDataBI objects, singly and in one-
 * and two-dimensional arrays. Wrapping builds a new IMasterDataAdapter around the reference, and
 * unwrapping takes the stub back out of the adapter. A null single value maps to null, while a
 * null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.core.georchestration.IMasterDataBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IMasterDataConvertor {

  /**
   * Creates IMasterDataBI corresponding to CORBA entity.
   */
  public static IMasterDataBI convert(IMasterData value) {
    if (value == null) {
      return null;
    } 
    else {
      return new IMasterDataAdapter(value);
    } 
  }

  /**
   * Creates CORBA entity corresponding to IMasterDataBI.
   */
  public static IMasterData convert(IMasterDataBI value) {
    if (value == null) {
      return null;
    } 
    else {
      // Expects an AAdapter of the kind convert(IMasterData) builds; any other IMasterDataBI
      // implementation fails with ClassCastException.
      return (IMasterData) ((AAdapter) value)._getStub();
    } 
  }

  /**
   * Creates IMasterDataBI[] corresponding to CORBA entities.
   */
  public static IMasterDataBI[] convert(IMasterData[] value) {
    // A null array yields a zero-length array, but null elements stay null: {a, null} becomes
    // {adapter of a, null}.
    if (value == null) {
      return new IMasterDataBI[0];
    } 
    else {
      IMasterDataBI[] result = new IMasterDataBI[value.length];
      for (int i = 0; i < value.length; i++) {
        result[i] = convert(value[i]);
      } 
      return result;
    } 
  }

  /**
   * Creates IMasterDataBI[][] corresponding to CORBA entities.
   */
  public static IMasterDataBI[][] convert(IMasterData[][] value) {
    if (value == null) {
      return new IMasterDataBI[0][];
    } 
    else {
      // Only the outer dimension is allocated; each row comes from the one-dimensional overload,
      // so a null row becomes an empty array.
      IMasterDataBI[][] result = new IMasterDataBI[value.length][];
      for (int i = 0; i < value.length; i++) {
        result[i] = convert(value[i]);
      } 
      return result;
    } 
  }

  /**
   * Creates CORBA entities corresponding to IMasterDataBI[].
   */
  public static IMasterData[] convert(IMasterDataBI[] value) {
    if (value == null) {
      return new IMasterData[0];
    } 
    else {
      // Each element is unwrapped through the single-value convert, so the result has the input's
      // length.
      IMasterData[] result = new IMasterData[value.length];
      for (int i = 0; i < value.length; i++) {
        result[i] = convert(value[i]);
      } 
      return result;
    } 
  }

  /**
   * Creates CORBA entities corresponding to IMasterDataBI[][].
   */
  public static IMasterData[][] convert(IMasterDataBI[][] value) {
    if (value == null) {
      return new IMasterData[0][];
    } 
    else {
      IMasterData[][] result = new IMasterData[value.length][];
      for (int i = 0; i < value.length; i++) {
        result[i] = convert(value[i]);
      } 
      return result;
    } 
  }

}
