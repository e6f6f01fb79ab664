/*
 * Records how attribute value types in an imported database differ from the sysconfig ones. It
 * keeps a map from database type numbers to sysconfig type numbers and a list of value types that
 * exist only in the database. Callers fill both through the add methods and read them back through
 * the lookup and the getters.
 */
package com.quadetro.aris.server.dlcustom.backupinterceptors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class describes the differences between the value types in the
 * imported database and the ones from sysconfig.
 */
class AValueTypeDifferences
{
   private final Map<Integer, Integer> adb2sysconfigTypeNums = new HashMap<Integer, Integer>();
   private final List<AArisAttrInfo.AAttrValue> adbNewValueTypes = new ArrayList<AArisAttrInfo.AAttrValue>();

   public boolean hasNewAttrTypesInAdb()
   {
      return !adbNewValueTypes.isEmpty();
   }

   public void addTypeNumDifference(int adbTypeNum, int sysconfigTypeNum)
   {
      adb2sysconfigTypeNums.put(adbTypeNum, sysconfigTypeNum);
   }

   public int getNewTypeNum(int adbTypeNum)
   {
      // A type number with no recorded difference maps to itself. For example, getNewTypeNum(7)
      // returns 7 until addTypeNumDifference(7, 12) is called, and 12 after that. A second call
      // for 7 replaces the earlier target.
      Integer sysconfigTypeNum = adb2sysconfigTypeNums.get(adbTypeNum);
      if (sysconfigTypeNum == null)
      {
         return adbTypeNum;
      }
      else
      {
         return sysconfigTypeNum;
      }
   }

   public void addNewAttrValue(AArisAttrInfo.AAttrValue value)
   {
      adbNewValueTypes.add(value);
   }

   public List<AArisAttrInfo.AAttrValue> getNewAttrValues()
   {
      // Hands out the live list, so anything a caller adds or removes also changes what
      // hasNewAttrTypesInAdb reports.
      return adbNewValueTypes;
   }

}
