/*
 * Describes a user-defined attribute type: its GUID, new and referenced type numbers, group type
 * number, order number, highest value index, allowed values and localized names. The constructor
 * sets all state and the getters expose it unchanged. There are no setters, and both arrays are
 * kept and returned by reference.
 */
package com.quadetro.aris.common.arismethod;

import com.quadetro.aris.common.config.filter.IUserAttrValue;
import com.quadetro.aris.common.config.filter.IUserDefAttrType;
import com.quadetro.aris.common.config.filter.IUserName;
import com.quadetro.aris.common.datatypes.IGUID;

import java.io.Serializable;

public class AUserDefAttr implements IUserDefAttrType, Serializable {

     private int m_nNewModelTypeNum;
     private int m_nRefModelTypeNum;
     private int m_nOrderNum;
     private int m_nMaxValueIndex;
     private IGUID m_Guid;
     private int m_nGroupTypeNum;
     private IUserAttrValue[] m_lstValues;
     private IUserName[] m_lstNames;

     /**
      * Takes eight positional arguments, six of them int, so callers must match them by position.
      * nNewModelTypeNum is read back through getNewAttrTypeNum, and nRefModelTypeNum through
      * getRefAttrTypeNum.
      */
     public AUserDefAttr(int nNewModelTypeNum, int nRefModelTypeNum,
                          int nOrderNum, int nMaxValueIndex,
                          IGUID nGuid, int nGroupTypeNum,
                          IUserAttrValue[] lstValues, IUserName[] lstNames) {
          m_nNewModelTypeNum = nNewModelTypeNum;
          m_nRefModelTypeNum = nRefModelTypeNum;
          m_nOrderNum = nOrderNum;
          m_nGroupTypeNum = nGroupTypeNum;
          m_nMaxValueIndex = nMaxValueIndex;
          m_Guid = nGuid;
          m_lstValues = lstValues;
          m_lstNames = lstNames;
     }

     public IGUID getGuid() {
          return m_Guid;
     }

     public int getNewAttrTypeNum() {
          return m_nNewModelTypeNum;
     }

     public int getRefAttrTypeNum() {
          return m_nRefModelTypeNum;
     }

     public int getAttrGroupTypeNum() {
          return m_nGroupTypeNum;
     }

     /**
      * Returns the array given to the constructor, not a copy; if null was given, null is
      * returned.
      */
     public IUserAttrValue[] getAttrValues() {
          return m_lstValues;
     }

     public IUserName[] getNames() {
          return m_lstNames;
     }

     public int getOrderNum() {
          return m_nOrderNum;
     }

     public int getMaxValueIndex() {
          return m_nMaxValueIndex;
     }
}
