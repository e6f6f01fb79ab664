package com.quadetro.aris.cltech.server.corba.lockservice;

//____________________________________________________________
  /**
   * This class converts between remote and local the RecordSeqHolder type
   */
public class RecordSeqHolderConvertor
{
    //____________________________________________________________
  	/**
      * conversion from RecordSeqHolder to RecordSeqHolder
      * @param aData the CORBA data to convert
      * @return the local data representation (core business interface)
      */
    public static com.quadetro.aris.cltech.server.core.lockservice.RecordSeqHolder convert(RecordSeqHolder aData)
    {
        // A null holder maps to null, unlike the array overloads, which return empty arrays.
        if (aData == null)
            return null;

        // A new holder is created per call, so input and result never share the holder object.
        com.quadetro.aris.cltech.server.core.lockservice.RecordSeqHolder lData = new com.quadetro.aris.cltech.server.core.lockservice.RecordSeqHolder();
        // The whole Record array is converted in one call through RecordConvertor.
        lData.value = RecordConvertor.convert(aData.value);
        return lData;
    }

    //____________________________________________________________
  	/**
      * conversion from RecordSeqHolder to RecordSeqHolder
      * @param aData the local data representation (core business interface)
      * @return the CORBA data to convert
      */
    public static RecordSeqHolder convert(com.quadetro.aris.cltech.server.core.lockservice.RecordSeqHolder aData)
    {
        if (aData == null)
            return null;

        RecordSeqHolder lData = new RecordSeqHolder();
        lData.value = RecordConvertor.convert(aData.value);
        return lData;
    }

    //____________________________________________________________
  	/**
      * conversion of sequence from RecordSeqHolder to RecordSeqHolder
      * @param aDatas the CORBA data to convert
      * @return the local data representation, not null
      */
    public static com.quadetro.aris.cltech.server.core.lockservice.RecordSeqHolder[] convert(RecordSeqHolder[] aDatas)
    {
        // A null array of holders yields an empty array, never null.
        if (aDatas == null)
            return new com.quadetro.aris.cltech.server.core.lockservice.RecordSeqHolder[0];

        // The result has the same length and index order; null holders inside stay null through
        // the single overload.
        com.quadetro.aris.cltech.server.core.lockservice.RecordSeqHolder[] lDatas = new com.quadetro.aris.cltech.server.core.lockservice.RecordSeqHolder[aDatas.length];
        for (int i = 0; i < aDatas.length; i++)
        {
            lDatas[i] = convert(aDatas[i]);
        }
        return lDatas;
    }

    //____________________________________________________________
  	/**
      * conversion array from RecordSeqHolder to RecordSeqHolder
      * @param aDatas the CORBA data to convert
      * @return the local data representation, not null
      */
    public static com.quadetro.aris.cltech.server.core.lockservice.RecordSeqHolder[][] convert(RecordSeqHolder[][] aDatas)
    {
        // Only the outer dimension is replaced by an empty array when the input is null.
        if (aDatas == null)
            return new com.quadetro.aris.cltech.server.core.lockservice.RecordSeqHolder[0][];

        // Rows are converted one by one, so a null row turns into an empty row rather than staying
        // null.
        com.quadetro.aris.cltech.server.core.lockservice.RecordSeqHolder[][] lDatas = new com.quadetro.aris.cltech.server.core.lockservice.RecordSeqHolder[aDatas.length][];
        for (int i = 0; i < aDatas.length; i++)
        {
            lDatas[i] = convert(aDatas[i]);
        }
        return lDatas;
    }

    //____________________________________________________________
  	/**
      * conversion array from RecordSeqHolder to RecordSeqHolder
      * @param lDatas the local data representation
      * @return the CORBA data, not null
      */
    public static RecordSeqHolder[] convert(com.quadetro.aris.cltech.server.core.lockservice.RecordSeqHolder[] lDatas)
    {
        // Reverse direction keeps the same rule: a null array becomes an empty CORBA array.
        if (lDatas == null)
            return new RecordSeqHolder[0];

        RecordSeqHolder[] aDatas = new RecordSeqHolder[lDatas.length];
        for (int i = 0; i < lDatas.length; i++)
        {
            aDatas[i] = convert(lDatas[i]);
        }
        return aDatas;
    }

    //____________________________________________________________
  	/**
      * conversion array from RecordSeqHolder to RecordSeqHolder
      * @param lDatas the local data representation
      * @return the CORBA data, not null
      */
    public static RecordSeqHolder[][] convert(com.quadetro.aris.cltech.server.core.lockservice.RecordSeqHolder[][] lDatas)
    {
        // A null two-dimensional input gives an empty outer array; inner null rows become empty
        // rows.
        if (lDatas == null)
            return new RecordSeqHolder[0][];

        RecordSeqHolder[][] aDatas = new RecordSeqHolder[lDatas.length][];
        for (int i = 0; i < lDatas.length; i++)
        {
            aDatas[i] = convert(lDatas[i]);
        }
        return aDatas;
    }
}
