/*
 * Maps ProjectData between its ejb.solar and core.solar forms, one object at a time or as arrays
 * and two-level arrays. Each single-object overload first asks ARegistry for a user-defined
 * IConvertor; if one is found, it returns that convertor's result cast to the target type.
 * Otherwise it copies both fields into a new object. The array overloads only allocate and loop,
 * so every element goes through the registry lookup again.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ProjectDataConvertor
{
  public static com.quadetro.aris.cltech.common.core.solar.ProjectData convert(ProjectData obj)
  {
    if ( obj == null )
      return null;

    // Both directions look up the same key, the ejb.solar class name, so a registered convertor
    // must accept either form and return the matching one, or the cast that follows throws
    // ClassCastException.
    IConvertor convertor = ARegistry.getUserDefConvertor(""+ProjectData.class.getName());
    if ( convertor != null )
      return (com.quadetro.aris.cltech.common.core.solar.ProjectData)convertor.convert(obj);

    com.quadetro.aris.cltech.common.core.solar.ProjectData result = new com.quadetro.aris.cltech.common.core.solar.ProjectData();
    
    // Strings are copied by reference; any field added to ProjectData must be added here and in
    // the reverse overload.
    result.m_sProjectName = obj.m_sProjectName;
    result.m_sProjectId = obj.m_sProjectId;
    
    return result;
  }

  public static ProjectData convert(com.quadetro.aris.cltech.common.core.solar.ProjectData obj)
  {
    if ( obj == null )
      return null;

    IConvertor convertor = ARegistry.getUserDefConvertor(""+ProjectData.class.getName());
    if ( convertor != null )
      return (ProjectData)convertor.convert(obj);

    ProjectData result = new ProjectData();
    
    result.m_sProjectName = obj.m_sProjectName;
    result.m_sProjectId = obj.m_sProjectId;
    
    return result;
  }

  //----------------------------------------------------------------------------------------------

  public static com.quadetro.aris.cltech.common.core.solar.ProjectData[] convert(ProjectData[] array)
  {
    if (array == null) {
      // A null array yields an empty array, not null; a null element still maps to null.
      return new com.quadetro.aris.cltech.common.core.solar.ProjectData[0];
    }
    com.quadetro.aris.cltech.common.core.solar.ProjectData [] result = 
            new com.quadetro.aris.cltech.common.core.solar.ProjectData[array.length];
    
    for (int i=0; i < array.length; i++) {
      result[i] = convert(array[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.solar.ProjectData[][] convert(ProjectData[][] arrayOfArray)
  {
    if (arrayOfArray == null) {
      return new com.quadetro.aris.cltech.common.core.solar.ProjectData[0][];
    }
    com.quadetro.aris.cltech.common.core.solar.ProjectData [][] result = 
          new com.quadetro.aris.cltech.common.core.solar.ProjectData[arrayOfArray.length][];
    
    // Null rows become empty rows, since the row overload treats a null array the same way.
    for (int i=0; i < arrayOfArray.length; i++) {
      result[i] = convert(arrayOfArray[i]);
    }
    return result;
  }

  public static ProjectData[] convert(com.quadetro.aris.cltech.common.core.solar.ProjectData[] array)
  {
    if (array == null) {
      return new ProjectData[0];
    }
    ProjectData [] result = new ProjectData[array.length];
    
    for (int i=0; i < array.length; i++) {
      result[i] = convert(array[i]);
    }
    return result;
  }

  public static ProjectData[][] convert(com.quadetro.aris.cltech.common.core.solar.ProjectData[][] arrayOfArray)
  {
    if (arrayOfArray == null) {
      return new ProjectData[0][];
    }
    ProjectData [][] result = new ProjectData[arrayOfArray.length][];
    
    for (int i=0; i < arrayOfArray.length; i++) {
      result[i] = convert(arrayOfArray[i]);
    }
    return result;
  }
}
