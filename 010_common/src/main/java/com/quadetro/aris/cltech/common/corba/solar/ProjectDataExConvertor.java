/*
 * Maps ProjectDataEx between the core package and this CORBA package, for single values, arrays
 * and two-level arrays. The array forms loop over the single-value form.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class ProjectDataExConvertor
{
  public static ProjectDataEx convert(com.quadetro.aris.cltech.common.core.solar.ProjectDataEx data)
  {
    // Null in gives null out, while the array overloads below never return null.
    if (data == null) {
      return null;
    }
    ProjectDataEx result = new ProjectDataEx();
    // The two strings are shared, not copied, and the int is copied by value. The new object
    // therefore matches the source without converting any nested types.
    result.m_sProjectName = data.m_sProjectName;
    result.m_sProjectId = data.m_sProjectId;
    result.m_lProjectType = data.m_lProjectType;
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.solar.ProjectDataEx convert(ProjectDataEx data)
  {
    if (data == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.solar.ProjectDataEx result = new com.quadetro.aris.cltech.common.core.solar.ProjectDataEx();
    result.m_sProjectName = data.m_sProjectName;
    result.m_sProjectId = data.m_sProjectId;
    result.m_lProjectType = data.m_lProjectType;
    return result;
  }

  public static ProjectDataEx[] convert(com.quadetro.aris.cltech.common.core.solar.ProjectDataEx[] data)
  {
    // A null array gives a length-0 array. Null elements stay null: {p, null} becomes {p', null}.
    if (data == null) {
      return new ProjectDataEx[0];
    }
    ProjectDataEx[] results = new ProjectDataEx[data.length];
    for (int i = 0; i < data.length; i++) {
      results[i] = convert(data[i]);
    }
    return results;
  }

  public static ProjectDataEx[][] convert(com.quadetro.aris.cltech.common.core.solar.ProjectDataEx[][] data)
  {
    if (data == null) {
      return new ProjectDataEx[0][];
    }
    // Rows are converted one by one through the single-level overload, so a null row turns into an
    // empty array.
    ProjectDataEx[][] results = new ProjectDataEx[data.length][];
    for (int i = 0; i < data.length; i++) {
      results[i] = convert(data[i]);
    }
    return results;
  }

  /**
   * Reverse direction of the array conversion, with the same null-to-empty and element-wise rules.
   */
  public static com.quadetro.aris.cltech.common.core.solar.ProjectDataEx[] convert(ProjectDataEx[] data)
  {
    if (data == null) {
      return new com.quadetro.aris.cltech.common.core.solar.ProjectDataEx[0];
    }
    com.quadetro.aris.cltech.common.core.solar.ProjectDataEx[] results = new com.quadetro.aris.cltech.common.core.solar.ProjectDataEx[data.length];
    for (int i = 0; i < data.length; i++) {
      results[i] = convert(data[i]);
    }
    return results;
  }

  /**
   * Two-level reverse form: the outer length is kept and each row is converted on its own.
   */
  public static com.quadetro.aris.cltech.common.core.solar.ProjectDataEx[][] convert(ProjectDataEx[][] data)
  {
    if (data == null) {
      return new com.quadetro.aris.cltech.common.core.solar.ProjectDataEx[0][];
    }
    com.quadetro.aris.cltech.common.core.solar.ProjectDataEx[][] results = new com.quadetro.aris.cltech.common.core.solar.ProjectDataEx[data.length][];
    for (int i = 0; i < data.length; i++) {
      results[i] = convert(data[i]);
    }
    return results;
  }
}
