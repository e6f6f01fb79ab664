/*
 * Converts VSimStartEnd between this package and the core simulation package, both ways, for
 * single objects and for one- and two-dimensional arrays. Each single-object overload first asks
 * ARegistry for a user-defined convertor and returns that convertor's result when one exists.
 * Otherwise it copies the fields, converting both dates through VSimDateConvertor and the kind
 * through VSimStartEndKindConvertor, which makes its own registry lookup. The array overloads loop
 * and call the overload one dimension down.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VSimStartEndConvertor {
   public static com.quadetro.aris.cltech.common.core.simulation.VSimStartEnd convert(VSimStartEnd end) {
      if (end == null) return null;

      // The key is this package's class name. The cast below means a registered convertor must
      // return the core type here, or a ClassCastException follows.
      IConvertor uconvertor = ARegistry.getUserDefConvertor(VSimStartEnd.class.getName());
      if (uconvertor != null) return (com.quadetro.aris.cltech.common.core.simulation.VSimStartEnd)uconvertor.convert(end);

      com.quadetro.aris.cltech.common.core.simulation.VSimStartEnd out = new com.quadetro.aris.cltech.common.core.simulation.VSimStartEnd();
      out.m_Start = VSimDateConvertor.convert(end.m_Start);
      out.m_End = VSimDateConvertor.convert(end.m_End);
      // The duration is a primitive and is copied as is. It is not checked against the start and
      // end dates.
      out.m_Duration = end.m_Duration;
      out.m_StartEndKind = VSimStartEndKindConvertor.convert(end.m_StartEndKind);
      return out;
   }

   public static VSimStartEnd convert(com.quadetro.aris.cltech.common.core.simulation.VSimStartEnd end) {
      if (end == null) return null;

      // Uses the same lookup key as the other direction, not the core class name. One registered
      // convertor is therefore handed objects of either type and must return the opposite type.
      IConvertor uconvertor = ARegistry.getUserDefConvertor(VSimStartEnd.class.getName());
      if (uconvertor != null) return (VSimStartEnd)uconvertor.convert(end);

      VSimStartEnd out = new VSimStartEnd();
      out.m_Start = VSimDateConvertor.convert(end.m_Start);
      out.m_End = VSimDateConvertor.convert(end.m_End);
      out.m_Duration = end.m_Duration;
      out.m_StartEndKind = VSimStartEndKindConvertor.convert(end.m_StartEndKind);
      return out;
   }

   /**
    * A null array gives an empty array, and null elements map to null.
    */
   public static com.quadetro.aris.cltech.common.core.simulation.VSimStartEnd[] convert(VSimStartEnd[] ends) {
      if (ends == null) return new com.quadetro.aris.cltech.common.core.simulation.VSimStartEnd[0];
      com.quadetro.aris.cltech.common.core.simulation.VSimStartEnd[] out  = new com.quadetro.aris.cltech.common.core.simulation.VSimStartEnd[ends.length];
      for (int i=0;i<ends.length;i++)
         out[i] = convert(ends[i]);
      return out;
   }

   /**
    * Null rows come back as empty rows from the one-dimensional overload.
    */
   public static com.quadetro.aris.cltech.common.core.simulation.VSimStartEnd[][] convert(VSimStartEnd[][] ends) {
      if (ends == null) return new com.quadetro.aris.cltech.common.core.simulation.VSimStartEnd[0][];
      com.quadetro.aris.cltech.common.core.simulation.VSimStartEnd[][] out  = new com.quadetro.aris.cltech.common.core.simulation.VSimStartEnd[ends.length][];
      for (int i=0;i<ends.length;i++)
         out[i] = convert(ends[i]);
      return out;
   }

   public static VSimStartEnd[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimStartEnd[] ends) {
      if (ends == null) return new VSimStartEnd[0];
      VSimStartEnd[] out = new VSimStartEnd[ends.length];
      for (int i=0;i<ends.length;i++)
         out[i] = convert(ends[i]);
      return out;
   }

   /**
    * Rows are converted one at a time, and a null outer array gives length zero.
    */
   public static VSimStartEnd[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimStartEnd[][] ends) {
      if (ends == null) return new VSimStartEnd[0][];
      VSimStartEnd[][] out = new VSimStartEnd[ends.length][];
      for (int i=0;i<ends.length;i++)
         out[i] = convert(ends[i]);
      return out;
   }

}
