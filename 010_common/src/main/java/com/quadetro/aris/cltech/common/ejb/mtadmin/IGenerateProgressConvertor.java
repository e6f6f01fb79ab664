/*
 * Converts between the client-facing IGenerateProgressBI and the StubHolder that carries a key and
 * a remote stub, in both directions and for one- and two-dimensional arrays. A user-defined
 * convertor registered in ARegistry under IGenerateProgress's class name takes precedence. Without
 * one, a StubHolder becomes a new IGenerateProgressAdapter, and a BI is broken back down into its
 * key and stub. Null maps to null, and null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IGenerateProgressConvertor
{
   public static IGenerateProgressBI convert
      (StubHolder key)
   {
      if (key == null) return null;
      // The registry is queried on every call, so a convertor registered later applies to the
      // conversions that follow.
      IConvertor userConvertor = ARegistry.getUserDefConvertor(IGenerateProgress.class.getName());
      if (userConvertor != null)
         return (IGenerateProgressBI) userConvertor.convert(key);
      // Each call creates a fresh adapter, so converting the same StubHolder twice gives two
      // distinct objects that share the same key and stub.
      return new IGenerateProgressAdapter(key.getKey(), (IGenerateProgress)key.getStub());
   }

   public static StubHolder convert
      (IGenerateProgressBI ob)
   {
      if (ob == null) return null;
      IConvertor userConvertor = ARegistry.getUserDefConvertor(IGenerateProgress.class.getName());
      if (userConvertor != null)
         return (StubHolder) userConvertor.convert(ob);
      // Without a registered convertor, the BI must be an AAdapter, such as one built by the
      // overload above; any other implementation throws ClassCastException here.
      AAdapter adapter = (AAdapter)ob;
      return new StubHolder(adapter._getKey(), (IGenerateProgress) adapter._getStub());
   }

   public static StubHolder[] convert
      (IGenerateProgressBI[] list)
   {
      if (list == null)
         return new StubHolder[0];
      StubHolder[] nlist =
         new StubHolder[list.length];
      for (int cnt=0; cnt < list.length; cnt++)
         nlist[cnt] = convert(list[cnt]);
      return nlist;
   }

   public static StubHolder[][] convert
      (IGenerateProgressBI[][] list)
   {
      if (list == null)
         return new StubHolder[0][];
      StubHolder[][] nlist =
         new StubHolder[list.length][];
      for (int cnt=0; cnt < list.length; cnt++)
         nlist[cnt] = convert(list[cnt]);
      return nlist;
   }

   public static IGenerateProgressBI[] convert
      (StubHolder[] list)
   {
      if (list == null)
         return new IGenerateProgressBI[0];
      IGenerateProgressBI[] nlist =
         new IGenerateProgressBI[list.length];
      for (int cnt=0; cnt<list.length; cnt++)
         nlist[cnt] = convert(list[cnt]);
      return nlist;
   }

   public static IGenerateProgressBI[][] convert
      (StubHolder[][] list)
   {
      if (list == null)
         return new IGenerateProgressBI[0][];
      IGenerateProgressBI[][] nlist =
         new IGenerateProgressBI[list.length][];
      for (int cnt=0; cnt<list.length; cnt++)
         nlist[cnt] = convert(list[cnt]);
      return nlist;
   }

}
