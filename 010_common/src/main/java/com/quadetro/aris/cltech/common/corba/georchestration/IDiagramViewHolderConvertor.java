/*
 * Copies IDiagramViewHolder objects between their CORBA and core forms, singly and in one- and
 * two-dimensional arrays. Each copy is a new holder whose value goes through
 * IDiagramViewConvertor, so the reference inside is wrapped in or unwrapped from an adapter, not
 * copied. A null holder becomes null, and a null array becomes an empty array. A null value inside
 * a holder stays null.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

public class IDiagramViewHolderConvertor {

  /**
   * Structural cloning of core entity to CORBA one.
   * <br><b>Nested objects are shared !</b>
   */
  public static IDiagramViewHolder convert(com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewHolder value) {
    if (value == null) {
      return null;
    } 
    else {
      IDiagramViewHolder result_ = new IDiagramViewHolder();
      // The core value is unwrapped back to its CORBA stub, which throws ClassCastException if the
      // value is not an AAdapter.
      result_.value = IDiagramViewConvertor.convert(value.value);
      return result_;
    } 
  }

  /**
   * Structural cloning of CORBA entity to core one.
   * <br><b>Nested objects are shared !</b>
   */
  public static com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewHolder convert(IDiagramViewHolder value) {
    if (value == null) {
      return null;
    } 
    else {
      com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewHolder result_ = new com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewHolder();
      // A fresh IDiagramViewAdapter is built on each call, so two conversions of the same holder
      // give distinct adapters over the same reference.
      result_.value = IDiagramViewConvertor.convert(value.value);
      return result_;
    } 
  }

  /**
   * Structural cloning of IDiagramViewHolder array to entity array.
   */
  public static com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewHolder[] convert(IDiagramViewHolder[] value) {
    // Null input gives a zero-length array, while a null holder inside the array stays null: {h,
    // null} becomes {copy of h, null}.
    if (value == null) {
      return new com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewHolder[0];
    } 
    else {
      com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewHolder[] result_ = new com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewHolder[value.length];
      for (int i = 0; i < value.length; i++) {
        result_[i] = convert(value[i]);
      } 
      return result_;
    } 
  }

  /**
   * Structural cloning of IDiagramViewHolder array array to entity array array.
   */
  public static com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewHolder[][] convert(IDiagramViewHolder[][] value) {
    if (value == null) {
      return new com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewHolder[0][];
    } 
    else {
      // Rows go through the one-dimensional overload, so a null row turns into an empty array.
      com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewHolder[][] result_ = new com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewHolder[value.length][];
      for (int i = 0; i < value.length; i++) {
        result_[i] = convert(value[i]);
      } 
      return result_;
    } 
  }

  /**
   * Structural cloning of entity array to CORBA one.
   */
  public static IDiagramViewHolder[] convert(com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewHolder[] value) {
    if (value == null) {
      return new IDiagramViewHolder[0];
    } 
    else {
      // Mirrors the CORBA-to-core array overload: the result has the input's length, and each
      // element is converted on its own.
      IDiagramViewHolder[] result_ = new IDiagramViewHolder[value.length];
      for (int i = 0; i < value.length; i++) {
        result_[i] = convert(value[i]);
      } 
      return result_;
    } 
  }

  /**
   * Structural cloning of entity array array to CORBA one.
   */
  public static IDiagramViewHolder[][] convert(com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewHolder[][] value) {
    if (value == null) {
      return new IDiagramViewHolder[0][];
    } 
    else {
      // Only the outer array is created here; each row is filled by the one-dimensional
      // core-to-CORBA overload.
      IDiagramViewHolder[][] result_ = new IDiagramViewHolder[value.length][];
      for (int i = 0; i < value.length; i++) {
        result_[i] = convert(value[i]);
      } 
      return result_;
    } 
  }

}
