/*
 * Converts ProjectDataExListHolder between its ejb.solar and core.solar forms, singly and as
 * arrays and two-level arrays. The single-object overloads build a new holder and convert the held
 * array with the array overload of ProjectDataExConvertor, which converts each element in turn.
 * The array overloads here loop over holders and call the single-object overloads.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

public class ProjectDataExListHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.solar.ProjectDataExListHolder convert(ProjectDataExListHolder projectDataExListHolder)
  {
    // A null holder gives null, but a non-null holder is never returned with a null value.
    if (projectDataExListHolder == null)     {
      return null;
    }
    com.quadetro.aris.cltech.common.core.solar.ProjectDataExListHolder res = new com.quadetro.aris.cltech.common.core.solar.ProjectDataExListHolder();
    // The value is an array, so this calls the array overload. A null value becomes a zero-length
    // array, so a holder with value null comes back holding length 0, while null elements stay
    // null.
    res.value = ProjectDataExConvertor.convert(projectDataExListHolder.value);
    return res;
  }

  public static ProjectDataExListHolder convert(com.quadetro.aris.cltech.common.core.solar.ProjectDataExListHolder projectDataExListHolder)
  {
    if (projectDataExListHolder == null)     {
      return null;
    }
    ProjectDataExListHolder res = new ProjectDataExListHolder();
    // The reverse direction treats the value the same way, so a null core.solar array also comes
    // back as an empty ejb.solar array.
    res.value = ProjectDataExConvertor.convert(projectDataExListHolder.value);
    return res;
  }

  //----------------------------------------------------------------------------------------------

  public static com.quadetro.aris.cltech.common.core.solar.ProjectDataExListHolder[] convert(ProjectDataExListHolder[] projectDataExListHolder)
  {
    if (projectDataExListHolder == null) {
      // A null array of holders gives an empty array, not null.
      return new com.quadetro.aris.cltech.common.core.solar.ProjectDataExListHolder[0];
    }
    com.quadetro.aris.cltech.common.core.solar.ProjectDataExListHolder [] res = new com.quadetro.aris.cltech.common.core.solar.ProjectDataExListHolder[projectDataExListHolder.length];
    
    for (int i=0; i < projectDataExListHolder.length; i++) {
      res[i] = convert(projectDataExListHolder[i]);
    }
    return res;
  }

  public static com.quadetro.aris.cltech.common.core.solar.ProjectDataExListHolder[][] convert(ProjectDataExListHolder[][] projectDataExListHolder)
  {
    if (projectDataExListHolder == null) {
      return new com.quadetro.aris.cltech.common.core.solar.ProjectDataExListHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.solar.ProjectDataExListHolder [][] res = new com.quadetro.aris.cltech.common.core.solar.ProjectDataExListHolder[projectDataExListHolder.length][];
    
    for (int i=0; i < projectDataExListHolder.length; i++) {
      // Rows go through the one-level overload, so {{h}, null} becomes {{h'}, {}}.
      res[i] = convert(projectDataExListHolder[i]);
    }
    return res;
  }

  public static ProjectDataExListHolder[] convert(com.quadetro.aris.cltech.common.core.solar.ProjectDataExListHolder[] projectDataExListHolder)
  {
    if (projectDataExListHolder == null) {
      return new ProjectDataExListHolder[0];
    }
    ProjectDataExListHolder [] res = new ProjectDataExListHolder[projectDataExListHolder.length];
    
    for (int i=0; i < projectDataExListHolder.length; i++) {
      res[i] = convert(projectDataExListHolder[i]);
    }
    return res;
  }

  public static ProjectDataExListHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.ProjectDataExListHolder[][] projectDataExListHolder)
  {
    if (projectDataExListHolder == null) {
      return new ProjectDataExListHolder[0][];
    }
    ProjectDataExListHolder [][] res = new ProjectDataExListHolder[projectDataExListHolder.length][];
    
    for (int i=0; i < projectDataExListHolder.length; i++) {
      res[i] = convert(projectDataExListHolder[i]);
    }
    return res;
  }
}
