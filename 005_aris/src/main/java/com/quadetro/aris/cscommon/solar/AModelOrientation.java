/*
 * Three model orientations, with a static lookup that maps model types through
 * AMethodHelper.getOrgItemTypeNum: 13, 55, 134 and 139 give VERTICAL, and everything else gives
 * HORIZONTAL.
 */
package com.quadetro.aris.cscommon.solar;

import com.quadetro.aris.common.method.logic.AMethodHelper;

public enum AModelOrientation {
   VERTICAL,
   HORIZONTAL,
   Z_ORIENTED;

   public static AModelOrientation getModelOrientation(int iModelType) {
      switch(AMethodHelper.getOrgItemTypeNum(iModelType)) {
      case 12:
      case 140:
         return HORIZONTAL;
      case 13:
      case 55:
      case 134:
      case 139:
         return VERTICAL;
      default:
         return HORIZONTAL;
      }
   }
}
