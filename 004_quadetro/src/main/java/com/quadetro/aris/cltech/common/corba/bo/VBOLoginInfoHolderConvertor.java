/*
 * Converts VBOLoginInfo holders between the CORBA and core packages, singly and as one- and
 * two-level arrays. Each single conversion creates a fresh holder and copies the held struct
 * through VBOLoginInfoConvertor, so the two holders share no struct object.
 */
package com.quadetro.aris.cltech.common.corba.bo;

/**
 * Konvertierung zwischen generierter Transferklasse und Prozedurklasse
 */
public class VBOLoginInfoHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.bo.VBOLoginInfoHolder convert(VBOLoginInfoHolder holder)
  {
    if (holder == null)
      return null;
    com.quadetro.aris.cltech.common.core.bo.VBOLoginInfoHolder result = new com.quadetro.aris.cltech.common.core.bo.VBOLoginInfoHolder();
    // A null held value stays null, since VBOLoginInfoConvertor returns null for null input.
    result.value = VBOLoginInfoConvertor.convert(holder.value);
    return result;
  }

  public static VBOLoginInfoHolder convert(com.quadetro.aris.cltech.common.core.bo.VBOLoginInfoHolder holder)
  {
    if (holder == null)
      return null;
    VBOLoginInfoHolder result = new VBOLoginInfoHolder();
    // Because the struct is copied, later edits to the core holder's value do not reach the CORBA
    // holder returned here.
    result.value = VBOLoginInfoConvertor.convert(holder.value);
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.bo.VBOLoginInfoHolder[] convert(VBOLoginInfoHolder[] holder)
  {
    // A null array becomes an empty array, while each null holder inside an array stays null.
    if (holder == null)
      return new com.quadetro.aris.cltech.common.core.bo.VBOLoginInfoHolder[0];
    com.quadetro.aris.cltech.common.core.bo.VBOLoginInfoHolder[] result = new com.quadetro.aris.cltech.common.core.bo.VBOLoginInfoHolder[holder.length];
    for (int i = 0; i < holder.length; i++)
      result[i] = convert(holder[i]);
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.bo.VBOLoginInfoHolder[][] convert(VBOLoginInfoHolder[][] holder)
  {
    if (holder == null)
      return new com.quadetro.aris.cltech.common.core.bo.VBOLoginInfoHolder[0][];
    com.quadetro.aris.cltech.common.core.bo.VBOLoginInfoHolder[][] result = new com.quadetro.aris.cltech.common.core.bo.VBOLoginInfoHolder[holder.length][];
    // Rows go through the one-level convert, so a null row turns into an empty row: {{h}, null}
    // gives {{h'}, {}}.
    for (int i = 0; i < holder.length; i++)
      result[i] = convert(holder[i]);
    return result;
  }

  public static VBOLoginInfoHolder[] convert(com.quadetro.aris.cltech.common.core.bo.VBOLoginInfoHolder[] holder)
  {
    if (holder == null)
      return new VBOLoginInfoHolder[0];
    VBOLoginInfoHolder[] result = new VBOLoginInfoHolder[holder.length];
    for (int i = 0; i < holder.length; i++)
      result[i] = convert(holder[i]);
    return result;
  }

  public static VBOLoginInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.bo.VBOLoginInfoHolder[][] holder)
  {
    if (holder == null)
      return new VBOLoginInfoHolder[0][];
    VBOLoginInfoHolder[][] result = new VBOLoginInfoHolder[holder.length][];
    for (int i = 0; i < holder.length; i++)
      result[i] = convert(holder[i]);
    return result;
  }

}
