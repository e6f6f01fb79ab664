/*
 * Converts holders of VConfAttrStyle between the CORBA package and the core package by creating a
 * new holder and converting the wrapped value with VConfAttrStyleConvertor. Array and
 * two-dimensional overloads follow the same pattern as the value converter: a null outer array
 * becomes an empty one, and a null element maps to null.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

// IDL:configcommon/VConfAttrStyle:1.0
public class VConfAttrStyleHolderConvertor {

  /**
   * Returns null for a null holder. A holder whose value is null yields a new holder with a null
   * value, because the value converter passes null through.
   */
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyleHolder convert(VConfAttrStyleHolder src){
      if(src==null){
          return null;
      }
      com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyleHolder trg=new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyleHolder();
      trg.value=VConfAttrStyleConvertor.convert(src.value);
      return trg;
  }

  /**
   * Reverse direction. The source holder is not modified, and the result is a separate holder.
   */
  public static VConfAttrStyleHolder convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyleHolder src){
      if(src==null){
          return null;
      }
      VConfAttrStyleHolder trg=new VConfAttrStyleHolder();
      trg.value=VConfAttrStyleConvertor.convert(src.value);
      return trg;
  }

  /**
   * The result keeps the input length, with nulls at the same indices. A null array gives length
   * zero.
   */
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyleHolder[] convert(VConfAttrStyleHolder src[]){
      if(src==null){
          return new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyleHolder[0];
      }
      com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyleHolder trg[]=new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyleHolder[src.length];
      for(int i=0; i<src.length; i++){
          trg[i]=convert(src[i]);
      }
      return trg;
  }

  /**
   * Each row goes through the one-dimensional overload, so a null row becomes an empty row rather
   * than null.
   */
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyleHolder[][] convert(VConfAttrStyleHolder src[][]){
      if(src==null){
          return new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyleHolder[0][];
      }
      com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyleHolder trg[][]=new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyleHolder[src.length][];
      for(int i=0; i<src.length; i++){
          trg[i]=convert(src[i]);
      }
      return trg;
  }

  /**
   * Core-to-CORBA array form. A null array gives an empty array, and each element is converted
   * independently.
   */
  public static VConfAttrStyleHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyleHolder src[]){
      if(src==null){
          return new VConfAttrStyleHolder[0];
      }
      VConfAttrStyleHolder trg[]=new VConfAttrStyleHolder[src.length];
      for(int i=0; i<src.length; i++){
          trg[i]=convert(src[i]);
      }
      return trg;
  }

  /**
   * For example, {null, {h}} becomes {{}, {h'}}.
   */
  public static VConfAttrStyleHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyleHolder src[][]){
      if(src==null){
          return new VConfAttrStyleHolder[0][];
      }
      VConfAttrStyleHolder trg[][]=new VConfAttrStyleHolder[src.length][];
      for(int i=0; i<src.length; i++){
          trg[i]=convert(src[i]);
      }
      return trg;
  }

}
