/*
 * Converts CoActionResult between this CORBA package and the core webreport package, in both
 * directions, for single objects and for one- and two-dimensional arrays. A single conversion
 * creates a new object with the no-argument constructor and copies m_nActionID, m_sAction and
 * m_oid one by one. The strings are shared references and the int is copied by value. Each array
 * overload builds an array of the same length and passes each element to the overload one
 * dimension lower.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

/*
 *
 * Helper class to convert between local and CORBA definitions
 */
public class CoActionResultConvertor
{
  public static com.quadetro.aris.cltech.common.core.webreport.CoActionResult convert(CoActionResult instance)
  {
    if (instance == null) return null;
    // Any field added to either class must also be copied here and in the reverse overload, or it
    // arrives holding its default value.
    com.quadetro.aris.cltech.common.core.webreport.CoActionResult newInstance = new com.quadetro.aris.cltech.common.core.webreport.CoActionResult();
    newInstance.m_nActionID = instance.m_nActionID;
    newInstance.m_sAction = instance.m_sAction;
    newInstance.m_oid = instance.m_oid;
    return newInstance;
  }

  public static CoActionResult convert(com.quadetro.aris.cltech.common.core.webreport.CoActionResult instance)
  {
    if (instance == null) return null;
    CoActionResult newInstance = new CoActionResult();
    newInstance.m_nActionID = instance.m_nActionID;
    newInstance.m_sAction = instance.m_sAction;
    newInstance.m_oid = instance.m_oid;
    return newInstance;
  }

  public static com.quadetro.aris.cltech.common.core.webreport.CoActionResult[] convert(CoActionResult[] instance)
  {
    // A null array gives an empty array instead of null.
    if (instance == null) return new com.quadetro.aris.cltech.common.core.webreport.CoActionResult[0];
    com.quadetro.aris.cltech.common.core.webreport.CoActionResult[] newInstance = new com.quadetro.aris.cltech.common.core.webreport.CoActionResult[instance.length];
    for (int i = 0; i < instance.length; ++i)
    {
      newInstance[i] = convert(instance[i]);
    }
    return newInstance;
  }
  public static com.quadetro.aris.cltech.common.core.webreport.CoActionResult[][] convert(CoActionResult[][] instance)
  {
    if (instance == null) return new com.quadetro.aris.cltech.common.core.webreport.CoActionResult[0][];
    com.quadetro.aris.cltech.common.core.webreport.CoActionResult[][] newInstance = new com.quadetro.aris.cltech.common.core.webreport.CoActionResult[instance.length][];
    for (int i = 0; i < instance.length; ++i)
    {
      // Each row uses the one-dimensional overload, so {null, {a}} becomes {{}, {a'}}, where a' is
      // a new object holding the values of a.
      newInstance[i] = convert(instance[i]);
    }
    return newInstance;
  }

  public static CoActionResult[] convert(com.quadetro.aris.cltech.common.core.webreport.CoActionResult[] instance)
  {
    if (instance == null) return new CoActionResult[0];
    CoActionResult[] newInstance = new CoActionResult[instance.length];
    for (int i = 0; i < instance.length; ++i)
    {
      newInstance[i] = convert(instance[i]);
    }
    return newInstance;
  }
  public static CoActionResult[][] convert(com.quadetro.aris.cltech.common.core.webreport.CoActionResult[][] instance)
  {
    if (instance == null) return new CoActionResult[0][];
    CoActionResult[][] newInstance = new CoActionResult[instance.length][];
    for (int i = 0; i < instance.length; ++i)
    {
      newInstance[i] = convert(instance[i]);
    }
    return newInstance;
  }
}
