/*
 * Converts IDeleteServiceResult holders between this package's form, which wraps a StubHolder, and
 * the core form, which wraps an IDeleteServiceResultBI. Each single conversion creates a new
 * holder and sends its value through IDeleteServiceResultConvertor. A stub therefore becomes a new
 * adapter on the way in, and an adapter is taken apart into key and stub on the way out. The array
 * and two-dimensional variants loop over the single conversions.
 */
package com.quadetro.aris.cltech.common.ejb.soadesigner;

public class IDeleteServiceResultHolderConvertor
{
   public IDeleteServiceResultHolderConvertor()   {   }

   /**
    * A null holder returns null; a holder with a null StubHolder yields a holder with a null
    * value, since the value convertor returns null for null.
    */
   public static com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultHolder convert(IDeleteServiceResultHolder _clob)
   {
      if (_clob == null)      {
         return null;
      }

      com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultHolder _bsob =
         new com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultHolder();
      _bsob.value = IDeleteServiceResultConvertor.convert(_clob.value);

      return _bsob;
   }
   public static IDeleteServiceResultHolder convert(com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultHolder _bsob)
   {
      if (_bsob == null)      {
         return null;
      }

      IDeleteServiceResultHolder _clob =
         new IDeleteServiceResultHolder();
      // Unless a user convertor is registered, the core value must be an AAdapter, because
      // IDeleteServiceResultConvertor casts it to reach the key and the stub.
      _clob.value = IDeleteServiceResultConvertor.convert(_bsob.value);

      return _clob;
   }

   /**
    * A null array gives a zero-length result, and null holders inside it stay null.
    */
   public static com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultHolder[] convert(IDeleteServiceResultHolder[] _clobList)
   {
      if (_clobList == null)      {
         return new com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultHolder[0];
      }

      com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultHolder[] _bsobList =
         new com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultHolder[_clobList.length];
      for (int i = 0; i < _clobList.length; i++)      {
         _bsobList[i] = convert(_clobList[i]);
      }
      return _bsobList;
   }

   /**
    * Rows go through the one-dimensional method, so {null, {h}} becomes {{}, {h'}}.
    */
   public static com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultHolder[][] convert(IDeleteServiceResultHolder[][] _clobList)
   {
      if (_clobList == null)      {
         return new com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultHolder[0][];
      }

      com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultHolder[][] _bsobList =
         new com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultHolder[_clobList.length][];
      for (int i = 0; i < _clobList.length; i++)      {
         _bsobList[i] = convert(_clobList[i]);
      }
      return _bsobList;
   }

   public static IDeleteServiceResultHolder[] convert(com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultHolder[] _bsobList)
   {
      if (_bsobList == null)      {
         return new IDeleteServiceResultHolder[0];
      }

      IDeleteServiceResultHolder[] _clobList =
         new IDeleteServiceResultHolder[_bsobList.length];
      for (int i = 0; i < _bsobList.length; i++)      {
         _clobList[i] = convert(_bsobList[i]);
      }
      return _clobList;
   }

   /**
    * Reverse of the two-dimensional method above, with null outer arrays and null rows handled the
    * same way.
    */
   public static IDeleteServiceResultHolder[][] convert(com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultHolder[][] _bsobList)
   {
      if (_bsobList == null)      {
         return new IDeleteServiceResultHolder[0][];
      }

      IDeleteServiceResultHolder[][] _clobList =
         new IDeleteServiceResultHolder[_bsobList.length][];
      for (int i = 0; i < _bsobList.length; i++)      {
         _clobList[i] = convert(_bsobList[i]);
      }
      return _clobList;
   }
}
