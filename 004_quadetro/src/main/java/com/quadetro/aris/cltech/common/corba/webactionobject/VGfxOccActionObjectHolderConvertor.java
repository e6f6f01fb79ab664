/*
 * Converts VGfxOccActionObjectHolder instances between the CORBA and core forms, both ways, for
 * single holders and for 1D and 2D arrays. A holder conversion wraps the result of
 * VGfxOccActionObjectConvertor applied to the holder's value, so that convertor's registry lookup
 * decides the concrete type inside. The array overloads reuse the single-holder overloads element
 * by element.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * This class is the convertor for the corba type webactionobject.VGfxOccActionObjectHolder.
 *
 */
public class VGfxOccActionObjectHolderConvertor {

  /**
   * From corba to core
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObjectHolder convert(VGfxOccActionObjectHolder corba) {
    // A null holder gives null, whereas null arrays in the overloads below give empty arrays.
    if(corba == null){
      return null;
    }

    com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObjectHolder core = new com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObjectHolder();
    
    // The holder is always new, and a null value stays null because the object convertor returns
    // null for null input.
    core.value = VGfxOccActionObjectConvertor.convert(corba.value);
    
    return core;
    
  }
  /**
   * From core to corba
   */
  public static VGfxOccActionObjectHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObjectHolder core) {
    if(core == null){
      return null;
    }

    VGfxOccActionObjectHolder corba = new VGfxOccActionObjectHolder();

    corba.value = VGfxOccActionObjectConvertor.convert(core.value);
    
    return corba;
  }
  
  /**
   * From corba to core
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObjectHolder[] convert(VGfxOccActionObjectHolder[] corba) {
    if(corba == null){
      return new com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObjectHolder[0];
    }
    com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObjectHolder[] core = new com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObjectHolder[corba.length];
    for(int i = 0 ; i < corba.length; i++){
      core[i] = convert(corba[i]);
    }
    return core;
  }

  /**
   * From corba to core
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObjectHolder[][] convert(VGfxOccActionObjectHolder[][] corba) {
    if(corba == null){
      return new com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObjectHolder[0][];
    }
    // Rows pass through the 1D overload, so {null, {h}} becomes {{}, {h'}}.
    com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObjectHolder[][] core = new com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObjectHolder[corba.length][];
    for(int i = 0 ; i < corba.length; i++){
      core[i] = convert(corba[i]);
    }
    return core;
  }

  /**
   * From core to corba
   */
 public static VGfxOccActionObjectHolder[]  convert(com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObjectHolder[] core) {
    if(core == null){
      return new VGfxOccActionObjectHolder[0];
    }

    VGfxOccActionObjectHolder[] corba = new VGfxOccActionObjectHolder[core.length];
    for(int i = 0 ; i < core.length; i++){
      corba[i] = convert(core[i]);
    }
    return corba;
  }

  /**
   * From core to corba
   */
 public static VGfxOccActionObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObjectHolder[][] core) {
    if(core == null){
      return new VGfxOccActionObjectHolder[0][];
    }

    // Mirrors the corba-to-core 2D case: the outer length is kept and each row, null or not,
    // becomes an array.
    VGfxOccActionObjectHolder[][] corba = new VGfxOccActionObjectHolder[core.length][];
    for(int i = 0 ; i < core.length; i++){
      corba[i] = convert(core[i]);
    }
    return corba;
  }
 

  
}
