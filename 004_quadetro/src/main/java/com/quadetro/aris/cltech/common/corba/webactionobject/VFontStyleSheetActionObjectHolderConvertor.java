/*
 * Converts font style sheet action object holders between the CORBA form in this package and the
 * core form, in both directions, for single holders and for one- and two-dimensional arrays. A
 * single-holder conversion creates a new holder of the target kind and passes only its value
 * through VFontStyleSheetActionObjectConvertor. The array overloads allocate a result of the same
 * length and call the single-element overload for each slot, so the 2D overloads work through the
 * 1D ones.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * This class is the convertor for the corba type webactionobject.VFontStyleSheetActionObjectHolder.
 *
 */
public class VFontStyleSheetActionObjectHolderConvertor {

  /**
   * From corba to core
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObjectHolder convert(VFontStyleSheetActionObjectHolder corba) {
    // A null holder maps to null, while every array overload maps a null array to an empty array
    // instead.
    if(corba == null){
      return null;
    }

    com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObjectHolder core = new com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObjectHolder();
    
    // Only the wrapped value is carried over, and VFontStyleSheetActionObjectConvertor decides how
    // that value, including a null one, is converted.
    core.value = VFontStyleSheetActionObjectConvertor.convert(corba.value);
    
    return core;
    
  }
  /**
   * From core to corba
   */
  public static VFontStyleSheetActionObjectHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObjectHolder core) {
    if(core == null){
      return null;
    }

    VFontStyleSheetActionObjectHolder corba = new VFontStyleSheetActionObjectHolder();

    corba.value = VFontStyleSheetActionObjectConvertor.convert(core.value);
    
    return corba;
  }
  
  /**
   * From corba to core
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObjectHolder[] convert(VFontStyleSheetActionObjectHolder[] corba) {
    if(corba == null){
      // A null array yields an empty array, so callers never get null back from an array overload,
      // but a null element inside a non-null array still comes back as null.
      return new com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObjectHolder[0];
    }
    com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObjectHolder[] core = new com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObjectHolder[corba.length];
    for(int i = 0 ; i < corba.length; i++){
      core[i] = convert(corba[i]);
    }
    return core;
  }

  /**
   * From corba to core
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObjectHolder[][] convert(VFontStyleSheetActionObjectHolder[][] corba) {
    if(corba == null){
      return new com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObjectHolder[0][];
    }
    // Only the outer dimension is allocated here, and each row is built by the 1D overload, so a
    // null row becomes an empty array rather than null: {{h}, null} turns into {{h'}, {}}.
    com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObjectHolder[][] core = new com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObjectHolder[corba.length][];
    for(int i = 0 ; i < corba.length; i++){
      core[i] = convert(corba[i]);
    }
    return core;
  }

  /**
   * From core to corba
   */
 public static VFontStyleSheetActionObjectHolder[]  convert(com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObjectHolder[] core) {
    if(core == null){
      return new VFontStyleSheetActionObjectHolder[0];
    }

    VFontStyleSheetActionObjectHolder[] corba = new VFontStyleSheetActionObjectHolder[core.length];
    for(int i = 0 ; i < core.length; i++){
      corba[i] = convert(core[i]);
    }
    return corba;
  }

  /**
   * From core to corba
   */
 public static VFontStyleSheetActionObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObjectHolder[][] core) {
    if(core == null){
      // The same null-to-empty rule applies as in the corba-to-core direction, with each row
      // filled by the 1D core-to-corba overload.
      return new VFontStyleSheetActionObjectHolder[0][];
    }

    VFontStyleSheetActionObjectHolder[][] corba = new VFontStyleSheetActionObjectHolder[core.length][];
    for(int i = 0 ; i < core.length; i++){
      corba[i] = convert(core[i]);
    }
    return corba;
  }
 

  
}
