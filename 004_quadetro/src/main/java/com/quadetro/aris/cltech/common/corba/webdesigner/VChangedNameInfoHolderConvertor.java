/*
 * Converts holders between this package's CORBA holder and the holder of the same name in the core
 * webdesigner package, in both directions. Each direction handles a single holder and one- and
 * two-dimensional arrays. The array overloads loop over their input and call the next lower
 * overload, ending at the single-holder methods. Those build a new holder and pass the wrapped
 * value to VChangedNameInfoConvertor.convert. A null holder maps to null, but a null array maps to
 * an empty array, so the array forms never return null at the top level.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VChangedNameInfoHolderConvertor
{

  public static com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoHolder convert(VChangedNameInfoHolder jta)
  {
    // A null input returns null, which keeps a null slot in an input array as a null slot at the
    // same index.
    if(jta == null)
      return null;
    com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoHolder tta = new com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoHolder();
    tta.value = com.quadetro.aris.cltech.common.corba.webdesigner.VChangedNameInfoConvertor.convert(jta.value);
    return tta;
  }

  public static VChangedNameInfoHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoHolder tta)
  {
    if(tta == null)
      return null;
    VChangedNameInfoHolder jta = new VChangedNameInfoHolder();
    jta.value = com.quadetro.aris.cltech.common.corba.webdesigner.VChangedNameInfoConvertor.convert(tta.value);
    return jta;
  }

  public static com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoHolder[] convert(VChangedNameInfoHolder jtas[])
  {
    // A null array becomes a zero-length array, not null.
    if(jtas == null)
      return new com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoHolder[0];
    com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoHolder ttas[] = new com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoHolder[jtas.length];
    for(int i = 0; i < jtas.length; i++)
      ttas[i] = convert(jtas[i]);

    return ttas;
  }

  public static com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoHolder[][] convert(VChangedNameInfoHolder jtas[][])
  {
    // Only the outer dimension is allocated here; each row comes from the one-dimensional
    // overload, so a null row turns into an empty row. For example, {null, {h}} yields {{},
    // {converted h}}.
    if(jtas == null)
      return new com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoHolder[0][];
    com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoHolder ttas[][] = new com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoHolder[jtas.length][];
    for(int i = 0; i < jtas.length; i++)
      ttas[i] = convert(jtas[i]);

    return ttas;
  }

  public static VChangedNameInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoHolder ttas[])
  {
    // The reverse direction follows the same rule: a null input gives an empty array, and null
    // elements stay null.
    if(ttas == null)
      return new VChangedNameInfoHolder[0];
    VChangedNameInfoHolder jtas[] = new VChangedNameInfoHolder[ttas.length];
    for(int i = 0; i < ttas.length; i++)
      jtas[i] = convert(ttas[i]);

    return jtas;
  }

  public static VChangedNameInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoHolder ttas[][])
  {
    // Each row is converted separately, so the shape of the input is kept, except that null rows
    // become length 0.
    if(ttas == null)
      return new VChangedNameInfoHolder[0][];
    VChangedNameInfoHolder jtas[][] = new VChangedNameInfoHolder[ttas.length][];
    for(int i = 0; i < ttas.length; i++)
      jtas[i] = convert(ttas[i]);

    return jtas;
  }
}
