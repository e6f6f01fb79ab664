/*
 * Converts SModelOptions between the ejb package and the core package in both directions, for
 * single objects, arrays and two-dimensional arrays. The scalar overloads do the real work. They
 * return null for null input. When ARegistry holds a user-defined convertor they hand the object
 * to it. Otherwise they build a new target object and copy the four boolean flags. The array
 * overloads allocate a result of the same length and pass each slot to the next lower overload, so
 * every element goes through the same registry check.
 */
package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class SModelOptionsConvertor {
public SModelOptionsConvertor() {
}

public static  com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions convert(SModelOptions initial) {
  if (initial == null)
  {
     return null;
  }
  // Both directions look up the registry under the ejb class name, so one registered convertor
  // receives input of either type. Its return value is cast to the target type, and a value of
  // another type fails with ClassCastException.
  IConvertor convertor = ARegistry.getUserDefConvertor(SModelOptions.class.getName());
  if (convertor != null)
     return (com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions)convertor.convert(initial);
  else
  {
    // This is the fallback field-by-field copy. A flag added to the class stays false in the
    // result unless it is also copied here and in the reverse overload.
    com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions result = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions();
    result.m_bModelVariants = initial.m_bModelVariants;
    result.m_bObjectsInModels = initial.m_bObjectsInModels;
    result.m_bCxnsInModel = initial.m_bCxnsInModel;
    result.m_bExtCxnsInModel = initial.m_bExtCxnsInModel;
    return result;
   }
}

public static  SModelOptions convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions initial) {
  if (initial == null)
  {
     return null;
  }
  IConvertor convertor = ARegistry.getUserDefConvertor(SModelOptions.class.getName());
  if (convertor != null)
     return (SModelOptions)convertor.convert(initial);
  else
  {
    SModelOptions result = new SModelOptions();
    result.m_bModelVariants = initial.m_bModelVariants;
    result.m_bObjectsInModels = initial.m_bObjectsInModels;
    result.m_bCxnsInModel = initial.m_bCxnsInModel;
    result.m_bExtCxnsInModel = initial.m_bExtCxnsInModel;
    return result;
   }
}

/**
 * A null array yields an empty array, not null. A null element yields a null element, because the
 * scalar overload returns null for it.
 */
public static  com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions[] convert(SModelOptions[] initial) {
  if (initial == null)
     return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions[0];

  int cnt = initial.length;
  com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions[] result = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions[cnt];
  for (int i=0; i<cnt; i++)
     result[i] = convert(initial[i]);

  return result;
}

/**
 * Each row goes through the one-dimensional overload, so a null row becomes an empty row: {{a,
 * null}, null} turns into {{a', null}, {}}.
 */
public static  com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions[][] convert(SModelOptions[][] initial) {
  if (initial == null)
     return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions[0][];

  int cnt = initial.length;
  com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions[][] result = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions[cnt][];
  for (int i=0; i<cnt; i++)
     result[i] = convert(initial[i]);

  return result;
}

public static  SModelOptions[] convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions[] initial) {
  if (initial == null)
     return new SModelOptions[0];

  int cnt = initial.length;
  SModelOptions[] result = new SModelOptions[cnt];
  for (int i=0; i<cnt; i++)
     result[i] = convert(initial[i]);

  return result;
}

/**
 * This mirrors the overload above for the core-to-ejb direction, with the same rule that a null
 * outer array or a null row comes back empty.
 */
public static  SModelOptions[][] convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions[][] initial) {
  if (initial == null)
     return new SModelOptions[0][];

  int cnt = initial.length;
  SModelOptions[][] result = new SModelOptions[cnt][];
  for (int i=0; i<cnt; i++)
     result[i] = convert(initial[i]);

  return result;
}

}
