/*
 * Converts ProjectDataExHolder between its ejb.solar and core.solar forms, singly and as arrays
 * and two-level arrays. A single holder is rebuilt as a new holder whose value passes through
 * ProjectDataExConvertor.convert, which also applies any user-defined convertor registered for
 * ProjectDataEx. The array overloads allocate the result and call the single overload for each
 * element.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

public class ProjectDataExHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.solar.ProjectDataExHolder convert(ProjectDataExHolder projectDataExHolder)
  {
    // A null holder gives null. A holder whose value is null gives a new holder with a null value,
    // since the inner convert returns null for null.
    if (projectDataExHolder == null)     {
      return null;
    }
    com.quadetro.aris.cltech.common.core.solar.ProjectDataExHolder res = new com.quadetro.aris.cltech.common.core.solar.ProjectDataExHolder();
    // The value here is one object, so this resolves to the single-object overload of
    // ProjectDataExConvertor.
    res.value = ProjectDataExConvertor.convert(projectDataExHolder.value);
    return res;
  }

  public static ProjectDataExHolder convert(com.quadetro.aris.cltech.common.core.solar.ProjectDataExHolder projectDataExHolder)
  {
    if (projectDataExHolder == null)     {
      return null;
    }
    ProjectDataExHolder res = new ProjectDataExHolder();
    res.value = ProjectDataExConvertor.convert(projectDataExHolder.value);
    return res;
  }

  //----------------------------------------------------------------------------------------------

  public static com.quadetro.aris.cltech.common.core.solar.ProjectDataExHolder[] convert(ProjectDataExHolder[] projectDataExHolder)
  {
    if (projectDataExHolder == null) {
      // A null array returns an empty array; null elements inside it come back as null holders.
      return new com.quadetro.aris.cltech.common.core.solar.ProjectDataExHolder[0];
    }
    com.quadetro.aris.cltech.common.core.solar.ProjectDataExHolder [] res = new com.quadetro.aris.cltech.common.core.solar.ProjectDataExHolder[projectDataExHolder.length];
    
    for (int i=0; i < projectDataExHolder.length; i++) {
      res[i] = convert(projectDataExHolder[i]);
    }
    return res;
  }

  public static com.quadetro.aris.cltech.common.core.solar.ProjectDataExHolder[][] convert(ProjectDataExHolder[][] projectDataExHolder)
  {
    if (projectDataExHolder == null) {
      // A null outer array gives an empty outer array; a null row becomes an empty row through the
      // one-level overload.
      return new com.quadetro.aris.cltech.common.core.solar.ProjectDataExHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.solar.ProjectDataExHolder [][] res = new com.quadetro.aris.cltech.common.core.solar.ProjectDataExHolder[projectDataExHolder.length][];
    
    for (int i=0; i < projectDataExHolder.length; i++) {
      res[i] = convert(projectDataExHolder[i]);
    }
    return res;
  }

  public static ProjectDataExHolder[] convert(com.quadetro.aris.cltech.common.core.solar.ProjectDataExHolder[] projectDataExHolder)
  {
    if (projectDataExHolder == null) {
      return new ProjectDataExHolder[0];
    }
    ProjectDataExHolder [] res = new ProjectDataExHolder[projectDataExHolder.length];
    
    for (int i=0; i < projectDataExHolder.length; i++) {
      res[i] = convert(projectDataExHolder[i]);
    }
    return res;
  }

  public static ProjectDataExHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.ProjectDataExHolder[][] projectDataExHolder)
  {
    if (projectDataExHolder == null) {
      return new ProjectDataExHolder[0][];
    }
    ProjectDataExHolder [][] res = new ProjectDataExHolder[projectDataExHolder.length][];
    
    for (int i=0; i < projectDataExHolder.length; i++) {
      res[i] = convert(projectDataExHolder[i]);
    }
    return res;
  }
}
