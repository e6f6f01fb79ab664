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
 * The convertor supplies functions to convert instances of type VNodeIdHolder
 * contained in the domain component, to instances of type VNodeIdHolder contained
 * in the technical layer and vice versa. Each function is provided in a single instance
 * and in an array version.
 */
public class VNodeIdHolderConvertor
{
    //Konvertiere von C/S-Tech nach Java
    public static com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder convert(VNodeIdHolder input)
    {
      // A null holder maps to null. A holder with a null value maps to a new holder whose value is
      // null.
      if (input == null)
        return null;

      com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder ret =
        new com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder();

      // The wrapped id is converted through VNodeIdConvertor, including any registered
      // user-defined convertor.
      ret.value = VNodeIdConvertor.convert(input.value);

      return ret;
    }
    //Konvertiere von Java nach C/S-Tech
    public static VNodeIdHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder input)
    {
      // Same null rules as the reverse direction: a null holder gives null, and a null value stays
      // null.
      if (input == null)
        return null;

      VNodeIdHolder ret =
        new VNodeIdHolder();

      ret.value = VNodeIdConvertor.convert(input.value);
      return ret;
    }

    //Konvertiere Arrays von C/S-Tech nach Java
      public static com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder[] convert(VNodeIdHolder[] input)
      {
        // The array overloads never return null. A null array gives an empty array, while null
        // elements stay null.
        if (input == null)
          return new com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder[0];

        com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder[] ret =
          new com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder[input.length];

          for (int i=0; i<input.length; i++)
          {
            ret[i] = convert(input[i]);
          }
        return ret;
      }

    //Konvertiere Arrays von C/S-Tech nach Java
    public static com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder[][] convert(VNodeIdHolder[][] input)
    {
      // Rows go through the one-dimensional overload, so a null row becomes an empty row. For
      // example, {null, {h}} becomes {{}, {h'}}.
      if (input == null)
        return new com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder[0][];

      com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder[][] ret =
        new com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder[input.length][];

        for (int i=0; i<input.length; i++)
        {
          ret[i] = convert(input[i]);
        }
      return ret;
    }

    //Konvertiere Arrays von Java nach C/S-Tech
      public static VNodeIdHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder[] input)
      {
        // A null array gives an empty array, and null elements stay null.
        if (input == null)
          return new VNodeIdHolder[0];

        VNodeIdHolder[] ret =
          new VNodeIdHolder[input.length];

          for (int i=0; i<input.length; i++)
          {
            ret[i] = convert(input[i]);
          }
        return ret;
      }

    //Konvertiere Arrays von Java nach C/S-Tech
      public static VNodeIdHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder[][] input)
      {
        // A null outer array gives a zero-length result, and null rows become empty rows.
        if (input == null)
          return new VNodeIdHolder[0][];

        VNodeIdHolder[][] ret =
          new VNodeIdHolder[input.length][];

          for (int i=0; i<input.length; i++)
          {
            ret[i] = convert(input[i]);
          }
        return ret;
      }

}
