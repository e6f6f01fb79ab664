package com.quadetro.aris.cltech.common.ejb.webactionobject;

/**
 * Title:        ARIS Common Client Technology Layer
 * Description:
 * The ARIS Common C/S-Technology Layer offers a set of functionalities for developers of ARIS
 * clients. These functionalities are portable and independent of the underlying client server technology.
 * Especially the following functionalities are provided specially tailored to the ARIS Server:
 *     * Client Server Communication
 *     * Client User Interface
 *     * Client Application Framework
 *
 * The Common C/S-Technology Layer is implemented on the bases of a techology independent (e.g., Corba, RMI) and
 * application independent (e.g., ARIS Charts, TimeChecker) Client Server library called "Catapult".
 *
 * The convertor supplies functions to convert instances of type VModelActionObjectHolder
 * contained in the domain component, to instances of type VModelActionObjectHolder contained
 * in the technical layer and vice versa. Each function is provided in a single instance
 * and in an array version.
 */
public class VModelActionObjectHolderConvertor
{
    //Konvertiere von C/S-Tech nach Java
    public static com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObjectHolder convert(VModelActionObjectHolder input)
    {
      // A null holder maps to null. A holder whose value is null maps to a new holder with a null
      // value.
      if (input == null)
        return null;

      com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObjectHolder ret =
        new com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObjectHolder();

      // The wrapped object is converted to the core type through VModelActionObjectConvertor,
      // including any registered user-defined convertor.
      ret.value = VModelActionObjectConvertor.convert(input.value);

      return ret;
    }
    //Konvertiere von Java nach C/S-Tech
    public static VModelActionObjectHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObjectHolder input)
    {
      // Same null rules as the reverse direction: a null holder gives null, and a null value stays
      // null.
      if (input == null)
        return null;

      VModelActionObjectHolder ret =
        new VModelActionObjectHolder();

      ret.value = VModelActionObjectConvertor.convert(input.value);
      return ret;
    }

    //Konvertiere Arrays von C/S-Tech nach Java
      public static com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObjectHolder[] convert(VModelActionObjectHolder[] input)
      {
        // The array overloads never return null. A null array gives an empty array, while null
        // elements stay null through the single-holder convert.
        if (input == null)
          return new com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObjectHolder[0];

        com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObjectHolder[] ret =
          new com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObjectHolder[input.length];

          for (int i=0; i<input.length; i++)
          {
            ret[i] = convert(input[i]);
          }
        return ret;
      }

    //Konvertiere Arrays von C/S-Tech nach Java
    public static com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObjectHolder[][] convert(VModelActionObjectHolder[][] input)
    {
      // Rows go through the one-dimensional overload, so a null row becomes an empty row. For
      // example, {null, {h}} becomes {{}, {h'}}.
      if (input == null)
        return new com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObjectHolder[0][];

      com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObjectHolder[][] ret =
        new com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObjectHolder[input.length][];

        for (int i=0; i<input.length; i++)
        {
          ret[i] = convert(input[i]);
        }
      return ret;
    }

    //Konvertiere Arrays von Java nach C/S-Tech
      public static VModelActionObjectHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObjectHolder[] input)
      {
        // A null array gives an empty array, and null elements stay null.
        if (input == null)
          return new VModelActionObjectHolder[0];

        VModelActionObjectHolder[] ret =
          new VModelActionObjectHolder[input.length];

          for (int i=0; i<input.length; i++)
          {
            ret[i] = convert(input[i]);
          }
        return ret;
      }

    //Konvertiere Arrays von Java nach C/S-Tech
      public static VModelActionObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObjectHolder[][] input)
      {
        // A null outer array gives a zero-length result, and null rows become empty rows.
        if (input == null)
          return new VModelActionObjectHolder[0][];

        VModelActionObjectHolder[][] ret =
          new VModelActionObjectHolder[input.length][];

          for (int i=0; i<input.length; i++)
          {
            ret[i] = convert(input[i]);
          }
        return ret;
      }

}
