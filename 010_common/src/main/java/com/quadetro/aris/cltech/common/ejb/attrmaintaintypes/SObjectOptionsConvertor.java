/*
 * Converts SObjectOptions between the ejb package and the core package in both directions, for
 * single objects, arrays and two-dimensional arrays. The scalar overloads return null for null
 * input. When ARegistry holds a user-defined convertor they delegate to it. Otherwise they build a
 * new target object and copy the two boolean flags. The array overloads keep the length and pass
 * each slot to the next lower overload, so nesting depth is handled one level at a time.
 */
package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class SObjectOptionsConvertor {
public SObjectOptionsConvertor() {
}

public static  com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions convert(SObjectOptions initial) {
  if (initial == null)
  {
     return null;
  }
  // The lookup key is the ejb class name in both directions, so a registered convertor gets either
  // type. Its result is cast to the target type, and a mismatching object fails with
  // ClassCastException.
  IConvertor convertor = ARegistry.getUserDefConvertor(SObjectOptions.class.getName());
  if (convertor != null)
     return (com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions)convertor.convert(initial);
  else
  {
    // The fallback copies both flags by value. A flag left out here would stay false in the
    // result.
    com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions result = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions();
    result.m_bObjectVariants = initial.m_bObjectVariants;
    result.m_bCxnsAtObjects = initial.m_bCxnsAtObjects;
    return result;
   }
}

public static  SObjectOptions convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions initial) {
  if (initial == null)
  {
     return null;
  }
  IConvertor convertor = ARegistry.getUserDefConvertor(SObjectOptions.class.getName());
  if (convertor != null)
     return (SObjectOptions)convertor.convert(initial);
  else
  {
    SObjectOptions result = new SObjectOptions();
    result.m_bObjectVariants = initial.m_bObjectVariants;
    result.m_bCxnsAtObjects = initial.m_bCxnsAtObjects;
    return result;
   }
}

/**
 * A null array returns an empty array rather than null, while null elements come back as null
 * slots from the scalar overload.
 */
public static  com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions[] convert(SObjectOptions[] initial) {
  if (initial == null)
     return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions[0];

  int cnt = initial.length;
  com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions[] result = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions[cnt];
  for (int i=0; i<cnt; i++)
     result[i] = convert(initial[i]);

  return result;
}

public static  com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions[][] convert(SObjectOptions[][] initial) {
  if (initial == null)
     return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions[0][];

  int cnt = initial.length;
  com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions[][] result = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions[cnt][];
  for (int i=0; i<cnt; i++)
     result[i] = convert(initial[i]);

  return result;
}

public static  SObjectOptions[] convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions[] initial) {
  if (initial == null)
     return new SObjectOptions[0];

  int cnt = initial.length;
  SObjectOptions[] result = new SObjectOptions[cnt];
  for (int i=0; i<cnt; i++)
     result[i] = convert(initial[i]);

  return result;
}

/**
 * Rows are converted by the one-dimensional overload, so a null row becomes an empty array: {null,
 * {x}} turns into {{}, {x'}}.
 */
public static  SObjectOptions[][] convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions[][] initial) {
  if (initial == null)
     return new SObjectOptions[0][];

  int cnt = initial.length;
  SObjectOptions[][] result = new SObjectOptions[cnt][];
  for (int i=0; i<cnt; i++)
     result[i] = convert(initial[i]);

  return result;
}

}
