package com.quadetro.aris.cltech.server.corba.lockservice;

//____________________________________________________________
  /**
   * This class converts between remote and local the RecordHolder type
   */
public class RecordHolderConvertor
{
    //____________________________________________________________
  	/**
      * conversion from RecordHolder to RecordHolder
      * @param aData the CORBA data to convert
      * @return the local data representation (core business interface)
      */
    public static com.quadetro.aris.cltech.server.core.lockservice.RecordHolder convert(RecordHolder aData)
    {
        // A single null holder maps to null, while the array overloads below map a null array to
        // an empty one.
        if (aData == null)
            return null;

        // A new holder is built on every call, so the result never aliases the input; only value
        // is carried over, converted through RecordConvertor.
        com.quadetro.aris.cltech.server.core.lockservice.RecordHolder lData = new com.quadetro.aris.cltech.server.core.lockservice.RecordHolder();
        lData.value = RecordConvertor.convert(aData.value);
        return lData;
    }

    //____________________________________________________________
  	/**
      * conversion from RecordHolder to RecordHolder
      * @param aData the local data representation (core business interface)
      * @return the CORBA data to convert
      */
    public static RecordHolder convert(com.quadetro.aris.cltech.server.core.lockservice.RecordHolder aData)
    {
        if (aData == null)
            return null;

        RecordHolder lData = new RecordHolder();
        lData.value = RecordConvertor.convert(aData.value);
        return lData;
    }

    //____________________________________________________________
  	/**
      * conversion of sequence from RecordHolder to RecordHolder
      * @param aDatas the CORBA data to convert
      * @return the local data representation, not null
      */
    public static com.quadetro.aris.cltech.server.core.lockservice.RecordHolder[] convert(RecordHolder[] aDatas)
    {
        // A null array yields an empty array, never null, so callers can loop over the result
        // without a null check.
        if (aDatas == null)
            return new com.quadetro.aris.cltech.server.core.lockservice.RecordHolder[0];

        // The result has the same length and index order as the input, and a null element stays
        // null through the single-holder overload.
        com.quadetro.aris.cltech.server.core.lockservice.RecordHolder[] lDatas = new com.quadetro.aris.cltech.server.core.lockservice.RecordHolder[aDatas.length];
        for (int i = 0; i < aDatas.length; i++)
        {
            lDatas[i] = convert(aDatas[i]);
        }
        return lDatas;
    }

    //____________________________________________________________
  	/**
      * conversion array from RecordHolder to RecordHolder
      * @param aDatas the CORBA data to convert
      * @return the local data representation, not null
      */
    public static com.quadetro.aris.cltech.server.core.lockservice.RecordHolder[][] convert(RecordHolder[][] aDatas)
    {
        // Only the outer array is replaced by an empty one on null.
        if (aDatas == null)
            return new com.quadetro.aris.cltech.server.core.lockservice.RecordHolder[0][];

        // The outer array is allocated without rows; each row is converted on its own, so a null
        // row becomes an empty row, e.g. {{h}, null} gives {{h'}, {}}.
        com.quadetro.aris.cltech.server.core.lockservice.RecordHolder[][] lDatas = new com.quadetro.aris.cltech.server.core.lockservice.RecordHolder[aDatas.length][];
        for (int i = 0; i < aDatas.length; i++)
        {
            lDatas[i] = convert(aDatas[i]);
        }
        return lDatas;
    }

    //____________________________________________________________
  	/**
      * conversion array from RecordHolder to RecordHolder
      * @param lDatas the local data representation
      * @return the CORBA data, not null
      */
    public static RecordHolder[] convert(com.quadetro.aris.cltech.server.core.lockservice.RecordHolder[] lDatas)
    {
        // Same contract in the other direction: null in, empty array out.
        if (lDatas == null)
            return new RecordHolder[0];

        RecordHolder[] aDatas = new RecordHolder[lDatas.length];
        for (int i = 0; i < lDatas.length; i++)
        {
            aDatas[i] = convert(lDatas[i]);
        }
        return aDatas;
    }

    //____________________________________________________________
  	/**
      * conversion array from RecordHolder to RecordHolder
      * @param lDatas the local data representation
      * @return the CORBA data, not null
      */
    public static RecordHolder[][] convert(com.quadetro.aris.cltech.server.core.lockservice.RecordHolder[][] lDatas)
    {
        // A null inner row becomes an empty row in the CORBA result, not null.
        if (lDatas == null)
            return new RecordHolder[0][];

        RecordHolder[][] aDatas = new RecordHolder[lDatas.length][];
        for (int i = 0; i < lDatas.length; i++)
        {
            aDatas[i] = convert(lDatas[i]);
        }
        return aDatas;
    }
}
