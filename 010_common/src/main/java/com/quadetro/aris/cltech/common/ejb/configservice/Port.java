/*
 * Serializable value struct of five public int fields, exchanged with the core Port type through
 * PortConvertor; the no-argument constructor leaves every field zero, and the other constructor
 * assigns them in declaration order.
 */
package com.quadetro.aris.cltech.common.ejb.configservice;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class Port implements Serializable, ITLObject {
   static final long serialVersionUID = -1203419538478055521L;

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
