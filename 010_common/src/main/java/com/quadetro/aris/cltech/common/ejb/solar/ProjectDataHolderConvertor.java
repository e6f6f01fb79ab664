/*
 * Converts ProjectDataHolder between its ejb.solar and core.solar forms, singly and as arrays and
 * two-level arrays. Each single-object overload creates a new holder and passes the held
 * ProjectData through ProjectDataConvertor.convert, so a user-defined convertor registered for
 * ProjectData also applies here. The array overloads call the single-object overloads element by
 * element.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

public class ProjectDataHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.solar.ProjectDataHolder convert(ProjectDataHolder projectDataHolder)
  {
    // A null holder gives null; a non-null holder always comes back as a new holder, and a null
    // source value stays null.
    if (projectDataHolder == null)     {
      return null;
    }
    com.quadetro.aris.cltech.common.core.solar.ProjectDataHolder res = new com.quadetro.aris.cltech.common.core.solar.ProjectDataHolder();
    res.value = ProjectDataConvertor.convert(projectDataHolder.value);
    return res;
  }

  public static ProjectDataHolder convert(com.quadetro.aris.cltech.common.core.solar.ProjectDataHolder projectDataHolder)
  {
    if (projectDataHolder == null)     {
      return null;
    }
    ProjectDataHolder res = new ProjectDataHolder();
    // Same mapping in the core.solar to ejb.solar direction; both overloads share the registry
    // lookup key inside ProjectDataConvertor.
    res.value = ProjectDataConvertor.convert(projectDataHolder.value);
    return res;
  }

  //----------------------------------------------------------------------------------------------

  public static com.quadetro.aris.cltech.common.core.solar.ProjectDataHolder[] convert(ProjectDataHolder[] projectDataHolder)
  {
    if (projectDataHolder == null) {
      // A null array gives an empty array rather than null; null elements are kept as null.
      return new com.quadetro.aris.cltech.common.core.solar.ProjectDataHolder[0];
    }
    com.quadetro.aris.cltech.common.core.solar.ProjectDataHolder [] res = new com.quadetro.aris.cltech.common.core.solar.ProjectDataHolder[projectDataHolder.length];
    
    for (int i=0; i < projectDataHolder.length; i++) {
      res[i] = convert(projectDataHolder[i]);
    }
    return res;
  }

  public static com.quadetro.aris.cltech.common.core.solar.ProjectDataHolder[][] convert(ProjectDataHolder[][] projectDataHolder)
  {
    if (projectDataHolder == null) {
      return new com.quadetro.aris.cltech.common.core.solar.ProjectDataHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.solar.ProjectDataHolder [][] res = new com.quadetro.aris.cltech.common.core.solar.ProjectDataHolder[projectDataHolder.length][];
    
    for (int i=0; i < projectDataHolder.length; i++) {
      // Only the outer level is allocated here; each row is built by the one-level overload, which
      // turns a null row into an empty one.
      res[i] = convert(projectDataHolder[i]);
    }
    return res;
  }

  public static ProjectDataHolder[] convert(com.quadetro.aris.cltech.common.core.solar.ProjectDataHolder[] projectDataHolder)
  {
    if (projectDataHolder == null) {
      return new ProjectDataHolder[0];
    }
    ProjectDataHolder [] res = new ProjectDataHolder[projectDataHolder.length];
    
    for (int i=0; i < projectDataHolder.length; i++) {
      res[i] = convert(projectDataHolder[i]);
    }
    return res;
  }

  public static ProjectDataHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.ProjectDataHolder[][] projectDataHolder)
  {
    if (projectDataHolder == null) {
      return new ProjectDataHolder[0][];
    }
    ProjectDataHolder [][] res = new ProjectDataHolder[projectDataHolder.length][];
    
    for (int i=0; i < projectDataHolder.length; i++) {
      res[i] = convert(projectDataHolder[i]);
    }
    return res;
  }
}
