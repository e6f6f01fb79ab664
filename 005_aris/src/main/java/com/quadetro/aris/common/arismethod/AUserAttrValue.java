/*
 * Holds one value of a user-defined attribute: a GUID, a type number, an order number and its
 * localized names, set in the constructor and returned as stored by the getters. It is
 * Serializable, so the IGUID and IUserName objects it holds must also be serializable at runtime
 * for serialization to succeed.
 */
package com.quadetro.aris.common.arismethod;

import com.quadetro.aris.common.config.filter.IUserAttrValue;
import com.quadetro.aris.common.config.filter.IUserName;
import com.quadetro.aris.common.datatypes.IGUID;

import java.io.Serializable;

public final class AUserAttrValue implements IUserAttrValue, Serializable {

     IGUID m_GUID;
     int m_nOrderNum;
     int m_nTypeNum;
     IUserName[] m_ValueNames;

     /**
      * The parameter order differs from the field order. The type number comes second and the
      * order number third; both are int, so swapping them at a call site still compiles.
      */
     public AUserAttrValue(IGUID UsrAttAttrValueGUID, int UsrAttTypeNum,
                            int UsrAttAttrValueOrderNumber,
                            IUserName[] UsrAttAttrValueNames) {
          m_GUID = UsrAttAttrValueGUID;
          m_nOrderNum = UsrAttAttrValueOrderNumber;
          m_ValueNames = UsrAttAttrValueNames;
          m_nTypeNum = UsrAttTypeNum;
     }

     public IGUID getGUID() {
          return m_GUID;
     }

     public int getOrderNum() {
          return m_nOrderNum;
     }

     /**
      * Returns the stored array itself, not a copy, so a caller that changes it also changes this
      * object.
      */
     public IUserName[] getValueNames() {
          return m_ValueNames;
     }

     public int getTypeNum() {
          return m_nTypeNum;
     }
}
