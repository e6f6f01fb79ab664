/*
 * Converts between StubHolder, which carries a key and a remote stub, and the core
 * IDeleteServiceResultBI interface, for single values, arrays and two-dimensional arrays. Towards
 * the core side it wraps the stub in a new IDeleteServiceResultAdapter. In the other direction it
 * takes the key and the stub back out of that adapter. A user-defined convertor registered in
 * ARegistry under IDeleteServiceResult's class name takes over both directions.
 */
package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class IDeleteServiceResultConvertor
{
   public IDeleteServiceResultConvertor()   {   }

   public static IDeleteServiceResultBI convert(StubHolder _holder)
   {
      if (_holder == null)      {
         return null;
      }

      java.lang.Class _class = IDeleteServiceResult.class;

      com.quadetro.aris.common.cl.framework.IConvertor _user =
         com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_class.getName());
      if (_user != null)      {
         return (IDeleteServiceResultBI) _user.convert(_holder);
      }

      // The stub must be an IDeleteServiceResult, otherwise the cast fails with
      // ClassCastException.
      return
         new IDeleteServiceResultAdapter(_holder.getKey(),
         (IDeleteServiceResult)_holder.getStub());
   }

   public static StubHolder convert(IDeleteServiceResultBI _adapter)
   {
      if (_adapter == null)      {
         return null;
      }

      java.lang.Class _class = IDeleteServiceResult.class;

      com.quadetro.aris.common.cl.framework.IConvertor _user =
         com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_class.getName());
      if (_user != null)      {
         return (StubHolder) _user.convert(_adapter);
      }

      // Without a registered convertor the argument must extend AAdapter, as
      // IDeleteServiceResultAdapter does; any other implementation fails this cast.
      AAdapter _stub = (AAdapter)_adapter;
      return
         new StubHolder(_stub._getKey(),(IDeleteServiceResult)_stub._getStub());

   }

   /**
    * A null array becomes an empty array, and null elements map to null holders through the
    * single-value method.
    */
   public static StubHolder[] convert(IDeleteServiceResultBI[] _result)
   {
      if (_result == null)      {
         return new StubHolder[0];
      }

      StubHolder[] _holder =
         new StubHolder[_result.length];
      for (int i = 0; i < _result.length; i++)      {
         _holder[i] = convert(_result[i]);
      }
      return _holder;
   }

   /**
    * A null row becomes an empty row through the one-dimensional method; for example {null}
    * becomes {{}}.
    */
   public static StubHolder[][] convert(IDeleteServiceResultBI[][] _result)
   {
      if (_result == null)      {
         return new StubHolder[0][];
      }

      StubHolder[][] _holder =
         new StubHolder[_result.length][];
      for (int i = 0; i < _result.length; i++)      {
         _holder[i] = convert(_result[i]);
      }
      return _holder;
   }

   public static IDeleteServiceResultBI[] convert(StubHolder[] _holder)
   {
      if (_holder == null)      {
         return new IDeleteServiceResultBI[0];
      }

      IDeleteServiceResultBI[] _result =
         new IDeleteServiceResultBI[_holder.length];
      for (int i = 0; i < _holder.length; i++)      {
         _result[i] = convert(_holder[i]);
      }
      return _result;
   }

   /**
    * Rows are handled the same way in the reverse direction: a null outer array gives zero length,
    * and null rows give empty rows.
    */
   public static IDeleteServiceResultBI[][] convert(StubHolder[][] _holder)
   {
      if (_holder == null)      {
         return new IDeleteServiceResultBI[0][];
      }

      IDeleteServiceResultBI[][] _result =
         new IDeleteServiceResultBI[_holder.length][];
      for (int i = 0; i < _holder.length; i++)      {
         _result[i] = convert(_holder[i]);
      }
      return _result;
   }
}
