/*
 * Builds a four-entry ClassTbl array at class initialization, with each entry pairing an int id
 * from 1 to 4 with two string keys. Each id equals its slot index plus one.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ClassTbl;

public final class _ClassTbl
{
  protected static final ClassTbl[] aClassTbl = new ClassTbl[4];
  
  static
  {
    loadClassTbls();
  }
  
  private static void loadClassTbls()
  {
    aClassTbl[0] = new ClassTbl(1, "ID_ClassTbl_1.TRM", "CL_ARIS_HOUSE");
    aClassTbl[1] = new ClassTbl(2, "ID_ClassTbl_2.TRM", "CL_LAYOUT");
    aClassTbl[2] = new ClassTbl(3, "ID_ClassTbl_3.TRM", "CL_GROWTH_CLSS");
    
    aClassTbl[3] = new ClassTbl(4, "ID_ClassTbl_4.TRM", "CL_OPENING_APPLICATION");
  }
}
