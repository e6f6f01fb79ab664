package com.quadetro.aris.server.bl.logic.scriptadmin.codegen.impl;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.arismethod.content.api.IAttrTypeTblNum;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helper class for converting attribute type numbers to Attribute Type Constants for Javascript
 * code
 */

public class AAttributeHelper {

  private AAttributeHelper() {

    // nothing to do
  }


  static String[] getAttributeApiNames(AGroupRule owner, AObjectModelDefinition objModelDef, String[] sAttributes) {
    // Used only for getRootName when building UUID attribute expressions.
    AQueryBuilder qb = new AQueryBuilder(owner, objModelDef) {
      @Override
      protected int getReferencedItemKindForAttributeAccesss() {
    	return 0;
      }
    };

    Field[] attrConst = IAttrTypeTblNum.class.getFields();
    HashMap<Integer, String> mConstNum2Name = new HashMap<Integer, String>();

    for (Field field : attrConst) {
      try {
        // If two constants share a value, the later field wins; getFields has no guaranteed order.
        mConstNum2Name.put(field.getInt(IAttrTypeTblNum.class), field.getName());
      } catch (IllegalAccessException e) {
        /* should not happen */
      }
    }

    // Same array as the input, so sAttributes is rewritten in place.
    String[] result = sAttributes;

    for (int nIndex = 0; nIndex < sAttributes.length; nIndex++) {
      if (sAttributes[nIndex].startsWith("AT_")) {
        // this is a known constant
        result[nIndex] = "Constants." + sAttributes[nIndex];
      } else {
        // shorter than a UUID: try a numeric constant
        if (sAttributes[nIndex].length() < 36) {
          try {
            // A number that matches no constant leaves the entry unchanged.
            int nConstNum = Integer.parseInt(sAttributes[nIndex]);
            if (mConstNum2Name.containsKey(nConstNum)) {
              result[nIndex] = "Constants." + mConstNum2Name.get(nConstNum);
            }
          } catch (NumberFormatException nfe) {
            // unknown constant - alert user by writing Constants.???
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ReportDesigner - CodeGen error: invalid attribute: ", nfe); 
            result[nIndex] = "Constants." + "???";
          }
        } else {
          // ok this is an UUID
          StringBuilder sbUUIDAttribute = new StringBuilder();
          // Result: root + ".ActiveFilter().UserDefinedAttributeTypeNum(\"<id>\")".
          sbUUIDAttribute.append(qb.getRootName());
          sbUUIDAttribute.append(".ActiveFilter()."); //$NON-NLS-1$
          sbUUIDAttribute.append("UserDefinedAttributeTypeNum(" + '\"'); //$NON-NLS-1$
          sbUUIDAttribute.append(sAttributes[nIndex]);
          sbUUIDAttribute.append("\")"); //$NON-NLS-1$

          result[nIndex] = sbUUIDAttribute.toString();
        }
      }
    }

    return result;
  }
}
