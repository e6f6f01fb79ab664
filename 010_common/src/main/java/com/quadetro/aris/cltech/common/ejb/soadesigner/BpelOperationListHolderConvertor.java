/*
 * Converts holders of BpelOperation arrays between this package's form and the core form, for
 * single holders, arrays of holders and two-dimensional arrays of holders. A single conversion
 * builds a new holder and hands the wrapped array to the array method of BpelOperationConvertor,
 * which converts each element in turn. This class makes no registry lookup for the holder type
 * itself.
 */
package com.quadetro.aris.cltech.common.ejb.soadesigner;

public class BpelOperationListHolderConvertor
{
   public BpelOperationListHolderConvertor()   {   }

   public static com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationListHolder convert(BpelOperationListHolder _clob)
   {
      if (_clob == null)      {
         return null;
      }

      com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationListHolder _bsob =
         new com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationListHolder();
      // Because the array method turns null into a zero-length array, a holder with a null value
      // comes back with an empty array, and a value {a, null} becomes {a', null}.
      _bsob.value = BpelOperationConvertor.convert(_clob.value);

      return _bsob;
   }
   public static BpelOperationListHolder convert(com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationListHolder _bsob)
   {
      if (_bsob == null)      {
         return null;
      }

      BpelOperationListHolder _clob =
         new BpelOperationListHolder();
      // The same null rule holds in this direction: a null value becomes a zero-length
      // BpelOperation array.
      _clob.value = BpelOperationConvertor.convert(_bsob.value);

      return _clob;
   }

   /**
    * A null input gives a zero-length array of holders, and each null holder inside it stays null.
    */
   public static com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationListHolder[] convert(BpelOperationListHolder[] _clobList)
   {
      if (_clobList == null)      {
         return new com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationListHolder[0];
      }

      com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationListHolder[] _bsobList =
         new com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationListHolder[_clobList.length];
      for (int i = 0; i < _clobList.length; i++)      {
         _bsobList[i] = convert(_clobList[i]);
      }
      return _bsobList;
   }

   /**
    * Rows go through the one-dimensional method, so a null row becomes an empty row and a null
    * outer array becomes a zero-length one.
    */
   public static com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationListHolder[][] convert(BpelOperationListHolder[][] _clobList)
   {
      if (_clobList == null)      {
         return new com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationListHolder[0][];
      }

      com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationListHolder[][] _bsobList =
         new com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationListHolder[_clobList.length][];
      for (int i = 0; i < _clobList.length; i++)      {
         _bsobList[i] = convert(_clobList[i]);
      }
      return _bsobList;
   }

   public static BpelOperationListHolder[] convert(com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationListHolder[] _bsobList)
   {
      if (_bsobList == null)      {
         return new BpelOperationListHolder[0];
      }

      BpelOperationListHolder[] _clobList =
         new BpelOperationListHolder[_bsobList.length];
      for (int i = 0; i < _bsobList.length; i++)      {
         _clobList[i] = convert(_bsobList[i]);
      }
      return _clobList;
   }

   public static BpelOperationListHolder[][] convert(com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationListHolder[][] _bsobList)
   {
      if (_bsobList == null)      {
         return new BpelOperationListHolder[0][];
      }

      BpelOperationListHolder[][] _clobList =
         new BpelOperationListHolder[_bsobList.length][];
      for (int i = 0; i < _bsobList.length; i++)      {
         _clobList[i] = convert(_bsobList[i]);
      }
      return _clobList;
   }
}
