/*
 * Maps ProjectDataEx between its ejb.solar and core.solar forms, singly or as arrays and two-level
 * arrays. A single-object overload returns null for null, then lets a user-defined IConvertor
 * registered in ARegistry do the work if there is one. Only otherwise does it copy name, id and
 * type into a new object. The array overloads delegate each element to the single-object
 * overloads, so the lookup runs once per element.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ProjectDataExConvertor
{
  public static com.quadetro.aris.cltech.common.core.solar.ProjectDataEx convert(ProjectDataEx obj)
  {
    if ( obj == null )
      return null;

    // The key is the ejb.solar class name in both directions, so one registered convertor serves
    // both and must return the type the cast expects.
    IConvertor convertor = ARegistry.getUserDefConvertor(""+ProjectDataEx.class.getName());
    if ( convertor != null )
      return (com.quadetro.aris.cltech.common.core.solar.ProjectDataEx)convertor.convert(obj);

    com.quadetro.aris.cltech.common.core.solar.ProjectDataEx result = new com.quadetro.aris.cltech.common.core.solar.ProjectDataEx();
    
    result.m_sProjectName = obj.m_sProjectName;
    result.m_sProjectId = obj.m_sProjectId;
    // The int type code is copied as a plain value; keep this list of fields in step with the
    // reverse overload below.
    result.m_lProjectType = obj.m_lProjectType;
    
    return result;
  }

  public static ProjectDataEx convert(com.quadetro.aris.cltech.common.core.solar.ProjectDataEx obj)
  {
    if ( obj == null )
      return null;

    IConvertor convertor = ARegistry.getUserDefConvertor(""+ProjectDataEx.class.getName());
    if ( convertor != null )
      return (ProjectDataEx)convertor.convert(obj);

    ProjectDataEx result = new ProjectDataEx();
    
    result.m_sProjectName = obj.m_sProjectName;
    result.m_sProjectId = obj.m_sProjectId;
    result.m_lProjectType = obj.m_lProjectType;
    
    return result;
  }

  //----------------------------------------------------------------------------------------------

  public static com.quadetro.aris.cltech.common.core.solar.ProjectDataEx[] convert(ProjectDataEx[] array)
  {
    if (array == null) {
      // Null input gives a zero-length array rather than null, while null elements inside a
      // non-null array stay null.
      return new com.quadetro.aris.cltech.common.core.solar.ProjectDataEx[0];
    }
    com.quadetro.aris.cltech.common.core.solar.ProjectDataEx [] result = 
            new com.quadetro.aris.cltech.common.core.solar.ProjectDataEx[array.length];
    
    for (int i=0; i < array.length; i++) {
      result[i] = convert(array[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.solar.ProjectDataEx[][] convert(ProjectDataEx[][] arrayOfArray)
  {
    if (arrayOfArray == null) {
      return new com.quadetro.aris.cltech.common.core.solar.ProjectDataEx[0][];
    }
    com.quadetro.aris.cltech.common.core.solar.ProjectDataEx [][] result = 
          new com.quadetro.aris.cltech.common.core.solar.ProjectDataEx[arrayOfArray.length][];
    
    // Each row is converted by the one-level overload, so a null row comes back as an empty row.
    for (int i=0; i < arrayOfArray.length; i++) {
      result[i] = convert(arrayOfArray[i]);
    }
    return result;
  }

  public static ProjectDataEx[] convert(com.quadetro.aris.cltech.common.core.solar.ProjectDataEx[] array)
  {
    if (array == null) {
      return new ProjectDataEx[0];
    }
    ProjectDataEx [] result = new ProjectDataEx[array.length];
    
    for (int i=0; i < array.length; i++) {
      result[i] = convert(array[i]);
    }
    return result;
  }

  public static ProjectDataEx[][] convert(com.quadetro.aris.cltech.common.core.solar.ProjectDataEx[][] arrayOfArray)
  {
    if (arrayOfArray == null) {
      return new ProjectDataEx[0][];
    }
    ProjectDataEx [][] result = new ProjectDataEx[arrayOfArray.length][];
    
    for (int i=0; i < arrayOfArray.length; i++) {
      result[i] = convert(arrayOfArray[i]);
    }
    return result;
  }
}
