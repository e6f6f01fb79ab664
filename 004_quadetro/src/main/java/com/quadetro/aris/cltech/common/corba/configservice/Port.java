/*
 * Plain value of five public int fields. The full constructor assigns them in the declared order,
 * the empty one leaves all five at zero, and PortHelper marshals them in that same order.
 */
package com.quadetro.aris.cltech.common.corba.configservice;

import org.omg.CORBA.portable.IDLEntity;

public final class Port implements IDLEntity {
   private static final String _ob_id = "IDL:configservice/Port:1.0";
   public int m_SinglePortNum;
   public int m_FromX;
   public int m_FromY;
   public int m_ToX;
   public int m_ToY;

   public Port() {
   }

   public Port(int m_SinglePortNum, int m_FromX, int m_FromY, int m_ToX, int m_ToY) {
      this.m_SinglePortNum = m_SinglePortNum;
      this.m_FromX = m_FromX;
      this.m_FromY = m_FromY;
      this.m_ToX = m_ToX;
      this.m_ToY = m_ToY;
   }
}
