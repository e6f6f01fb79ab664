/*
 * Converts between the CORBA-side and core-side VBOFileListHolder, in both directions, for single
 * holders, arrays and two-dimensional arrays. A single holder is converted by handing its whole
 * VBOFile array to VBOFileConvertor in one call. The array overloads delegate element by element
 * to the overload one level down. A null holder maps to null; a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

public class VBOFileListHolderConvertor
{
  public static VBOFileListHolder convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOFileListHolder value)
  {
     // A null holder stays null; only the array overloads turn null into an empty result.
     if (value == null) return null;
     VBOFileListHolder result = new VBOFileListHolder();
     // The held value is itself an array, so it goes to VBOFileConvertor as a whole rather than
     // being looped over here.
     result.value = VBOFileConvertor.convert(value.value);
     return result;
  }

  public static com.quadetro.aris.cltech.common.core.boexplorer.VBOFileListHolder convert(VBOFileListHolder value)
  {
     if (value == null) return null;
     com.quadetro.aris.cltech.common.core.boexplorer.VBOFileListHolder result = new com.quadetro.aris.cltech.common.core.boexplorer.VBOFileListHolder();
     result.value = VBOFileConvertor.convert(value.value);
     return result;
  }

  public static VBOFileListHolder[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOFileListHolder[] value)
  {
     // A null array gives a length-0 array; null elements are passed to the single overload and
     // come back null.
     if (value == null) return new VBOFileListHolder[0];
     VBOFileListHolder[] result = new VBOFileListHolder[value.length];
     for (int i1 = 0; i1<value.length; i1++)
       result[i1] = VBOFileListHolderConvertor.convert(value[i1]);
     return result;
  }

  public static com.quadetro.aris.cltech.common.core.boexplorer.VBOFileListHolder[] convert(VBOFileListHolder[] value)
  {
     if (value == null) return new com.quadetro.aris.cltech.common.core.boexplorer.VBOFileListHolder[0];
     com.quadetro.aris.cltech.common.core.boexplorer.VBOFileListHolder[] result = new com.quadetro.aris.cltech.common.core.boexplorer.VBOFileListHolder[value.length];
     for (int i1 = 0; i1<value.length; i1++)
       result[i1] = VBOFileListHolderConvertor.convert(value[i1]);
     return result;
  }

  public static VBOFileListHolder[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOFileListHolder[][] value)
  {
     if (value == null) return new VBOFileListHolder[0][];
     // Only the outer array is allocated here; each row is converted by the one-dimensional
     // overload, so a null row becomes an empty row.
     VBOFileListHolder[][] result = new VBOFileListHolder[value.length][];
     for (int i1 = 0; i1<value.length; i1++)
       result[i1] =  VBOFileListHolderConvertor.convert(value[i1]);
     return result;
  }

  public static com.quadetro.aris.cltech.common.core.boexplorer.VBOFileListHolder[][] convert(VBOFileListHolder[][] value)
  {
     if (value == null) return new com.quadetro.aris.cltech.common.core.boexplorer.VBOFileListHolder[0][];
     // Same row-by-row scheme for the core-to-CORBA direction.
     com.quadetro.aris.cltech.common.core.boexplorer.VBOFileListHolder[][] result = new com.quadetro.aris.cltech.common.core.boexplorer.VBOFileListHolder[value.length][];
     for (int i1 = 0; i1<value.length; i1++)
       result[i1] =  VBOFileListHolderConvertor.convert(value[i1]);
     return result;
  }

}
