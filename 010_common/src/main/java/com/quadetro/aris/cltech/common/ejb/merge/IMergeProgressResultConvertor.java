package com.quadetro.aris.cltech.common.ejb.merge;

import com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Converts between StubHolder, the remote form, and IMergeProgressResultBI, the core form, for
 * single values, arrays and two-level arrays.
 */
public class IMergeProgressResultConvertor
{
   /**
    * @return a local remote adapter, if no user defined convertor is registered,
    * else, the value returned by the registered user defined convertor. 
    */
   public static IMergeProgressResultBI convert(StubHolder val)
   {
      if (val == null)
      {
         return null;
      }
      // A user-defined convertor registered under the remote interface name replaces the built-in
      // adapter in this direction and in the reverse one.
      IConvertor conv = ARegistry.getUserDefConvertor(
            "com.quadetro.aris.cltech.common.ejb.merge.IMergeProgressResult");
      if (conv != null)
      {
         return (IMergeProgressResultBI)conv.convert(val);
      }
      return new IMergeProgressResultAdapter(val.getKey(), (IMergeProgressResult)val.getStub());
   }

   /**
    * @return a stub holder with the key and stub of the underlying adapter, or the
    * value returned by the user defined convertor if registered.
    */
   public static StubHolder convert(IMergeProgressResultBI val)
   {
      if (val == null)
      {
         return null;
      }
      IConvertor conv = ARegistry.getUserDefConvertor(
            "com.quadetro.aris.cltech.common.ejb.merge.IMergeProgressResult");
      if (conv != null)
      {
         return (StubHolder)conv.convert(val);
      }
      // With no user convertor, the value must be an AAdapter, or this cast throws
      // ClassCastException.
      AAdapter adpt = (AAdapter)val;
      return new StubHolder(adpt._getKey(), (IMergeProgressResult)adpt._getStub());
   }

   /**
    * @return conversions from IBI to StubHolder, see convert.
    */
   public static StubHolder[] convert(IMergeProgressResultBI[] vals)
   {
      if (vals == null)
      {
         // A null array becomes an empty array, never null. Null elements stay null because the
         // single-value convert returns null for them.
         return new StubHolder[0];
      }
      StubHolder[] cvtd = new StubHolder[vals.length];
      for (int i = 0; i < vals.length; i++)
      {
         cvtd[i] = convert(vals[i]);
      }
      return cvtd;
   }

   /**
    * @return conversions from IBI to StubHolder, see convert.
    */
   public static StubHolder[][] convert(IMergeProgressResultBI[][] vals)
   {
      if (vals == null)
      {
         return new StubHolder[0][];
      }
      // Only the outer array is allocated here. Each row comes from the one-level convert, so a
      // null row becomes an empty row.
      StubHolder[][] cvtd = new StubHolder[vals.length][];
      for (int i = 0; i < vals.length; i++)
      {
         cvtd[i] = convert(vals[i]);
      }
      return cvtd;
   }

   /**
    * @return conversions from StubHolder to IBI, see convert.
    */
   public static IMergeProgressResultBI[] convert(StubHolder[] vals)
   {
      if (vals == null)
      {
         return new IMergeProgressResultBI[0];
      }
      IMergeProgressResultBI[] cvtd = new IMergeProgressResultBI[vals.length];
      for (int i = 0; i < vals.length; i++)
      {
         cvtd[i] = convert(vals[i]);
      }
      return cvtd;
   }

   /**
    * @return conversions from StubHolder to IBI, see convert.
    */
   public static IMergeProgressResultBI[][] convert(StubHolder[][] vals)
   {
      if (vals == null)
      {
         return new IMergeProgressResultBI[0][];
      }
      IMergeProgressResultBI[][] cvtd = new IMergeProgressResultBI[vals.length][];
      for (int i = 0; i < vals.length; i++)
      {
         cvtd[i] = convert(vals[i]);
      }
      return cvtd;
   }

}
