/*
 * Converts ProjectDataExHolder between the core package and this CORBA package, for single
 * holders, arrays and two-level arrays. Each holder's value goes through ProjectDataExConvertor,
 * so the name, id and type copy over unchanged.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class ProjectDataExHolderConvertor
{
  public static ProjectDataExHolder convert(com.quadetro.aris.cltech.common.core.solar.ProjectDataExHolder holder)
  {
    // Null holder in, null out. A holder with a null value yields a new holder whose value is
    // null.
    if (holder == null) {
      return null;
    }
    ProjectDataExHolder result = new ProjectDataExHolder();
    result.value = ProjectDataExConvertor.convert(holder.value);
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.solar.ProjectDataExHolder convert(ProjectDataExHolder holder)
  {
    if (holder == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.solar.ProjectDataExHolder result = new com.quadetro.aris.cltech.common.core.solar.ProjectDataExHolder();
    result.value = ProjectDataExConvertor.convert(holder.value);
    return result;
  }

  public static ProjectDataExHolder[] convert(com.quadetro.aris.cltech.common.core.solar.ProjectDataExHolder[] holders)
  {
    // A null array gives an empty array, and null entries inside it stay null.
    if (holders == null) {
      return new ProjectDataExHolder[0];
    }
    ProjectDataExHolder[] results = new ProjectDataExHolder[holders.length];
    for (int i = 0; i < holders.length; i++) {
      results[i] = convert(holders[i]);
    }
    return results;
  }

  public static ProjectDataExHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.ProjectDataExHolder[][] holders)
  {
    if (holders == null) {
      return new ProjectDataExHolder[0][];
    }
    // Each row uses the one-level overload, so a null row becomes an empty array instead of null.
    ProjectDataExHolder[][] results = new ProjectDataExHolder[holders.length][];
    for (int i = 0; i < holders.length; i++) {
      results[i] = convert(holders[i]);
    }
    return results;
  }

  public static com.quadetro.aris.cltech.common.core.solar.ProjectDataExHolder[] convert(ProjectDataExHolder[] holders)
  {
    // Reverse array conversion: a null array gives an empty array, and each element goes through
    // the single-holder overload.
    if (holders == null) {
      return new com.quadetro.aris.cltech.common.core.solar.ProjectDataExHolder[0];
    }
    com.quadetro.aris.cltech.common.core.solar.ProjectDataExHolder[] results = new com.quadetro.aris.cltech.common.core.solar.ProjectDataExHolder[holders.length];
    for (int i = 0; i < holders.length; i++) {
      results[i] = convert(holders[i]);
    }
    return results;
  }

  public static com.quadetro.aris.cltech.common.core.solar.ProjectDataExHolder[][] convert(ProjectDataExHolder[][] holders)
  {
    // Reverse two-level form: the outer length is kept, and null rows become empty rows.
    if (holders == null) {
      return new com.quadetro.aris.cltech.common.core.solar.ProjectDataExHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.solar.ProjectDataExHolder[][] results = new com.quadetro.aris.cltech.common.core.solar.ProjectDataExHolder[holders.length][];
    for (int i = 0; i < holders.length; i++) {
      results[i] = convert(holders[i]);
    }
    return results;
  }
}
