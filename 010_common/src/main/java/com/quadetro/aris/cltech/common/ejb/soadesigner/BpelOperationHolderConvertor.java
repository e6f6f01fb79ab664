/*
 * Converts BpelOperation holders between this package's form and the core form, for single
 * holders, arrays and two-dimensional arrays. Each single conversion creates a fresh holder and
 * converts its value through BpelOperationConvertor, so any convertor registered for BpelOperation
 * applies to the wrapped operation. Unlike that class, this class makes no registry lookup for the
 * holder itself.
 */
package com.quadetro.aris.cltech.common.ejb.soadesigner;

public class BpelOperationHolderConvertor
{
   public BpelOperationHolderConvertor()   {   }

   /**
    * A null holder gives null, while a holder whose value is null gives a new holder with a null
    * value.
    */
   public static com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationHolder convert(BpelOperationHolder _clob)
   {
      if (_clob == null)      {
         return null;
      }

      com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationHolder _bsob =
         new com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationHolder();
      _bsob.value = BpelOperationConvertor.convert(_clob.value);

      return _bsob;
   }
   public static BpelOperationHolder convert(com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationHolder _bsob)
   {
      if (_bsob == null)      {
         return null;
      }

      BpelOperationHolder _clob =
         new BpelOperationHolder();
      _clob.value = BpelOperationConvertor.convert(_bsob.value);

      return _clob;
   }

   /**
    * A null array becomes a zero-length array, and null entries stay null in the result.
    */
   public static com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationHolder[] convert(BpelOperationHolder[] _clobList)
   {
      if (_clobList == null)      {
         return new com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationHolder[0];
      }

      com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationHolder[] _bsobList =
         new com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationHolder[_clobList.length];
      for (int i = 0; i < _clobList.length; i++)      {
         _bsobList[i] = convert(_clobList[i]);
      }
      return _bsobList;
   }

   /**
    * Each row is converted by the one-dimensional method, so a null row turns into an empty row;
    * for example {null, {h}} becomes {{}, {h'}}.
    */
   public static com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationHolder[][] convert(BpelOperationHolder[][] _clobList)
   {
      if (_clobList == null)      {
         return new com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationHolder[0][];
      }

      com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationHolder[][] _bsobList =
         new com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationHolder[_clobList.length][];
      for (int i = 0; i < _clobList.length; i++)      {
         _bsobList[i] = convert(_clobList[i]);
      }
      return _bsobList;
   }

   public static BpelOperationHolder[] convert(com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationHolder[] _bsobList)
   {
      if (_bsobList == null)      {
         return new BpelOperationHolder[0];
      }

      BpelOperationHolder[] _clobList =
         new BpelOperationHolder[_bsobList.length];
      for (int i = 0; i < _bsobList.length; i++)      {
         _clobList[i] = convert(_bsobList[i]);
      }
      return _clobList;
   }

   /**
    * Same as the method above in the opposite direction, with null outer arrays and null rows
    * handled the same way.
    */
   public static BpelOperationHolder[][] convert(com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationHolder[][] _bsobList)
   {
      if (_bsobList == null)      {
         return new BpelOperationHolder[0][];
      }

      BpelOperationHolder[][] _clobList =
         new BpelOperationHolder[_bsobList.length][];
      for (int i = 0; i < _bsobList.length; i++)      {
         _clobList[i] = convert(_bsobList[i]);
      }
      return _clobList;
   }
}
