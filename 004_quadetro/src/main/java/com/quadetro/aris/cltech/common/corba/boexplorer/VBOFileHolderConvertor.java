/*
 * Converts between this CORBA-side VBOFileHolder and the core-package VBOFileHolder, in both
 * directions, for single holders, arrays and two-dimensional arrays. A single holder is copied by
 * creating a new holder and passing its value to VBOFileConvertor. Each array overload calls the
 * overload one level down for every element, so a two-dimensional array is handled row by row. A
 * null single holder stays null, while a null array becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

public class VBOFileHolderConvertor
{
  public static VBOFileHolder convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOFileHolder value)
  {
     // A null holder maps to null here, unlike the array overloads below, which never return null.
     if (value == null) return null;
     VBOFileHolder result = new VBOFileHolder();
     result.value = VBOFileConvertor.convert(value.value);
     return result;
  }

  public static com.quadetro.aris.cltech.common.core.boexplorer.VBOFileHolder convert(VBOFileHolder value)
  {
     if (value == null) return null;
     com.quadetro.aris.cltech.common.core.boexplorer.VBOFileHolder result = new com.quadetro.aris.cltech.common.core.boexplorer.VBOFileHolder();
     result.value = VBOFileConvertor.convert(value.value);
     return result;
  }

  public static VBOFileHolder[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOFileHolder[] value)
  {
     // A null array yields a length-0 array, so a caller looping over the result needs no null
     // check; a null element inside the array still maps to null through the single overload.
     if (value == null) return new VBOFileHolder[0];
     VBOFileHolder[] result = new VBOFileHolder[value.length];
     for (int i1 = 0; i1<value.length; i1++)
       result[i1] = VBOFileHolderConvertor.convert(value[i1]);
     return result;
  }

  public static com.quadetro.aris.cltech.common.core.boexplorer.VBOFileHolder[] convert(VBOFileHolder[] value)
  {
     if (value == null) return new com.quadetro.aris.cltech.common.core.boexplorer.VBOFileHolder[0];
     com.quadetro.aris.cltech.common.core.boexplorer.VBOFileHolder[] result = new com.quadetro.aris.cltech.common.core.boexplorer.VBOFileHolder[value.length];
     for (int i1 = 0; i1<value.length; i1++)
       result[i1] = VBOFileHolderConvertor.convert(value[i1]);
     return result;
  }

  public static VBOFileHolder[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOFileHolder[][] value)
  {
     if (value == null) return new VBOFileHolder[0][];
     // Only the outer array is allocated here; each row comes from the one-dimensional overload,
     // so a null row becomes a length-0 row rather than null.
     VBOFileHolder[][] result = new VBOFileHolder[value.length][];
     for (int i1 = 0; i1<value.length; i1++)
       result[i1] =  VBOFileHolderConvertor.convert(value[i1]);
     return result;
  }

  public static com.quadetro.aris.cltech.common.core.boexplorer.VBOFileHolder[][] convert(VBOFileHolder[][] value)
  {
     if (value == null) return new com.quadetro.aris.cltech.common.core.boexplorer.VBOFileHolder[0][];
     // Same row-by-row scheme in the reverse direction; for example, a 2-row input with one null
     // row gives 2 rows, one of them empty.
     com.quadetro.aris.cltech.common.core.boexplorer.VBOFileHolder[][] result = new com.quadetro.aris.cltech.common.core.boexplorer.VBOFileHolder[value.length][];
     for (int i1 = 0; i1<value.length; i1++)
       result[i1] =  VBOFileHolderConvertor.convert(value[i1]);
     return result;
  }

}
