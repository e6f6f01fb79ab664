/*
 * Converts SPrefixInfo between the ejb package and the core package in both directions, for single
 * objects, arrays and two-dimensional arrays. The scalar overloads return null for null input.
 * When ARegistry holds a user-defined convertor they delegate to it. Otherwise they build a new
 * target object from the prefix name, the prefix OID and the default flag, with the OID passed
 * through VSOIDConvertor. The array overloads keep the length and pass each slot to the next lower
 * overload.
 */
package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class SPrefixInfoConvertor {
/**
 * Конструктор по умолчанию
 */
public SPrefixInfoConvertor() {
}

public static  com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfo convert(SPrefixInfo initial) {
  if (initial == null)
  {
     return null;
  }
  // The registry is queried with the ejb class name in both directions. Whatever the convertor
  // returns is cast to the target type, so an object of another type fails with
  // ClassCastException.
  IConvertor convertor = ARegistry.getUserDefConvertor(SPrefixInfo.class.getName());
  if (convertor != null)
     return (com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfo)convertor.convert(initial);
  else
  {
    // The name String is assigned by reference, so both objects point to the same string instance.
    // The OID has its own converted type on each side and cannot be assigned directly. The default
    // flag is a plain copy.
    com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfo result = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfo();
    result.m_sPrefixName = initial.m_sPrefixName;
    result.m_oidPrefix = VSOIDConvertor.convert(initial.m_oidPrefix);
    result.m_bIsDefaultPrefix = initial.m_bIsDefaultPrefix;
    return result;
   }
}

public static  SPrefixInfo convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfo initial) {
  if (initial == null)
  {
     return null;
  }
  IConvertor convertor = ARegistry.getUserDefConvertor(SPrefixInfo.class.getName());
  if (convertor != null)
     return (SPrefixInfo)convertor.convert(initial);
  else
  {
    SPrefixInfo result = new SPrefixInfo();
    result.m_sPrefixName = initial.m_sPrefixName;
    result.m_oidPrefix = VSOIDConvertor.convert(initial.m_oidPrefix);
    result.m_bIsDefaultPrefix = initial.m_bIsDefaultPrefix;
    return result;
   }
}

/**
 * A null array yields an empty array, and a null element yields a null slot through the scalar
 * overload.
 */
public static  com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfo[] convert(SPrefixInfo[] initial) {
  if (initial == null)
     return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfo[0];

  int cnt = initial.length;
  com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfo[] result = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfo[cnt];
  for (int i=0; i<cnt; i++)
     result[i] = convert(initial[i]);

  return result;
}

public static  com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfo[][] convert(SPrefixInfo[][] initial) {
  if (initial == null)
     return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfo[0][];

  int cnt = initial.length;
  com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfo[][] result = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfo[cnt][];
  for (int i=0; i<cnt; i++)
     result[i] = convert(initial[i]);

  return result;
}

public static  SPrefixInfo[] convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfo[] initial) {
  if (initial == null)
     return new SPrefixInfo[0];

  int cnt = initial.length;
  SPrefixInfo[] result = new SPrefixInfo[cnt];
  for (int i=0; i<cnt; i++)
     result[i] = convert(initial[i]);

  return result;
}

/**
 * Each row goes through the one-dimensional overload, so a null row becomes an empty row: {{p},
 * null} turns into {{p'}, {}}.
 */
public static  SPrefixInfo[][] convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfo[][] initial) {
  if (initial == null)
     return new SPrefixInfo[0][];

  int cnt = initial.length;
  SPrefixInfo[][] result = new SPrefixInfo[cnt][];
  for (int i=0; i<cnt; i++)
     result[i] = convert(initial[i]);

  return result;
}

}
