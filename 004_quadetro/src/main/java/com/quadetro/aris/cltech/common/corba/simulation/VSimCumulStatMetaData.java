/*
 * Plain IDL struct pairing a statistics id with a string array. The two-argument constructor
 * stores the given array reference as it is.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.portable.IDLEntity;

public final class VSimCumulStatMetaData implements IDLEntity {
   private static final String _ob_id = "IDL:simulation/VSimCumulStatMetaData:1.0";

   public int m_StatsID;
   public java.lang.String[] m_CumulStatMetaData;

   public VSimCumulStatMetaData() {
   }

   public VSimCumulStatMetaData(int s, java.lang.String[] c) {
      m_StatsID = s;
      m_CumulStatMetaData = c;
   }
}
