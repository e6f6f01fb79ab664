/*
 * Converts VBOTreeSource holders between the core and the CORBA bomerge packages, in both
 * directions, passing each held value through VBOTreeSourceConvertor. A null single holder maps to
 * null. A null array maps to an empty array, never to null. Array overloads allocate an array of
 * the same length and convert element by element, so {h, null} becomes {converted h, null}.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

/*
helper class definition
 */
public class VBOTreeSourceHolderConvertor
{
  public static VBOTreeSourceHolder convert(com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSourceHolder x)
  {
    if (x==null)
      return null;
    VBOTreeSourceHolder x_CNV = new VBOTreeSourceHolder();

    // A new holder is always created, and its value is the converted value rather than the core
    // one.
    x_CNV.value=VBOTreeSourceConvertor.convert(x.value);
    return x_CNV;
  }

  public static com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSourceHolder convert(VBOTreeSourceHolder x_CNV)
  {
    if (x_CNV==null)
      return null;

    com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSourceHolder x = new com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSourceHolder();

    x.value=VBOTreeSourceConvertor.convert(x_CNV.value);
    return x;
  }

  public static com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSourceHolder[] convert(VBOTreeSourceHolder[] x_CNV)
  {
    if (x_CNV==null)
      return new com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSourceHolder[0];

    com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSourceHolder[] x = new com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSourceHolder[x_CNV.length];
    for(int i=0;i<x_CNV.length;i++)
      x[i]=convert(x_CNV[i]);
    return x;
  }

  public static com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSourceHolder[][] convert(VBOTreeSourceHolder[][] x_CNV)
  {
    if (x_CNV==null)
      return new com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSourceHolder[0][];

    com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSourceHolder[][] x = new com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSourceHolder[x_CNV.length][];
    // Each row goes through the one-dimensional overload, so a null row becomes an empty row, not
    // null.
    for(int i=0;i<x_CNV.length;i++)
      x[i]=convert(x_CNV[i]);
    return x;
  }

  public static VBOTreeSourceHolder[] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSourceHolder[] x)
  {
    if (x==null)
      return new VBOTreeSourceHolder[0];

    VBOTreeSourceHolder[] x_CNV = new VBOTreeSourceHolder[x.length];
    // Element order and positions are preserved; only types change.
    for(int i=0;i<x.length;i++)
      x_CNV[i]=convert(x[i]);
    return x_CNV;
  }

  public static VBOTreeSourceHolder[][] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSourceHolder[][] x)
  {
    // As on the other side, a null outer array becomes new VBOTreeSourceHolder[0][].
    if (x==null)
      return new VBOTreeSourceHolder[0][];

    VBOTreeSourceHolder[][] x_CNV = new VBOTreeSourceHolder[x.length][];
    for(int i=0;i<x.length;i++)
      x_CNV[i]=convert(x[i]);
    return x_CNV;
  }
}
