/*
 * Maps list holders between this CORBA package and the core webdesigner package, in either
 * direction, for one holder or for arrays of holders. The single-holder methods create a new
 * holder and pass its whole array to the array overload of VChangedNameInfoConvertor.convert. The
 * one- and two-dimensional overloads loop down to those single-holder methods. A null holder
 * becomes null, and a null array of holders becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VChangedNameInfoListHolderConvertor
{

  public static com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoListHolder convert(VChangedNameInfoListHolder jta)
  {
    if(jta == null)
      return null;
    com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoListHolder tta = new com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoListHolder();
    // jta.value is a VChangedNameInfo array, so this call resolves to the array overload of
    // VChangedNameInfoConvertor, not the single-element one.
    tta.value = com.quadetro.aris.cltech.common.corba.webdesigner.VChangedNameInfoConvertor.convert(jta.value);
    return tta;
  }

  public static VChangedNameInfoListHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoListHolder tta)
  {
    if(tta == null)
      return null;
    VChangedNameInfoListHolder jta = new VChangedNameInfoListHolder();
    // The same array overload is used in the reverse direction, so the contents are converted
    // element by element.
    jta.value = com.quadetro.aris.cltech.common.corba.webdesigner.VChangedNameInfoConvertor.convert(tta.value);
    return jta;
  }

  public static com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoListHolder[] convert(VChangedNameInfoListHolder jtas[])
  {
    // Because a null input returns a zero-length array, the caller cannot tell a null input from
    // an empty one.
    if(jtas == null)
      return new com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoListHolder[0];
    com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoListHolder ttas[] = new com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoListHolder[jtas.length];
    for(int i = 0; i < jtas.length; i++)
      ttas[i] = convert(jtas[i]);

    return ttas;
  }

  public static com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoListHolder[][] convert(VChangedNameInfoListHolder jtas[][])
  {
    // Each row goes through the one-dimensional overload, so a null row becomes length 0. For
    // {null, {h1, h2}} the result is {{}, {c1, c2}}, where each c is a converted holder.
    if(jtas == null)
      return new com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoListHolder[0][];
    com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoListHolder ttas[][] = new com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoListHolder[jtas.length][];
    for(int i = 0; i < jtas.length; i++)
      ttas[i] = convert(jtas[i]);

    return ttas;
  }

  public static VChangedNameInfoListHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoListHolder ttas[])
  {
    if(ttas == null)
      return new VChangedNameInfoListHolder[0];
    VChangedNameInfoListHolder jtas[] = new VChangedNameInfoListHolder[ttas.length];
    for(int i = 0; i < ttas.length; i++)
      jtas[i] = convert(ttas[i]);

    return jtas;
  }

  public static VChangedNameInfoListHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoListHolder ttas[][])
  {
    // A null input gives an empty outer array; rows are converted one by one in the same way.
    if(ttas == null)
      return new VChangedNameInfoListHolder[0][];
    VChangedNameInfoListHolder jtas[][] = new VChangedNameInfoListHolder[ttas.length][];
    for(int i = 0; i < ttas.length; i++)
      jtas[i] = convert(ttas[i]);

    return jtas;
  }
}
