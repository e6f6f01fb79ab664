/*
 * Translates ProjectData between the corba.solar and core.solar types, both ways, for single
 * values, arrays and two-dimensional arrays. The single-value overloads create a new object and
 * copy the two string references across. The array overloads loop and call the next lower
 * overload, so every element reaches the single-value case.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class ProjectDataConvertor {

public static com.quadetro.aris.cltech.common.core.solar.ProjectData convert(ProjectData value) {
  // Null maps to null, so a null element of an array stays null in the converted array.
  if(value == null) {
    return null;
  }
  com.quadetro.aris.cltech.common.core.solar.ProjectData result = new com.quadetro.aris.cltech.common.core.solar.ProjectData();
  // Strings are immutable, so sharing the references between the two objects is enough.
  result.m_sProjectName = value.m_sProjectName;
  result.m_sProjectId = value.m_sProjectId;
  return result;
}

public static  ProjectData convert(com.quadetro.aris.cltech.common.core.solar.ProjectData value) {
  if(value == null) {
    return null;
  }
  ProjectData result = new ProjectData();
  result.m_sProjectName = value.m_sProjectName;
  result.m_sProjectId = value.m_sProjectId;
  return result;
}

public static com.quadetro.aris.cltech.common.core.solar.ProjectData[] convert(ProjectData[] values) {
  if(values == null) {
    // A null array becomes a zero-length array rather than null.
    return new com.quadetro.aris.cltech.common.core.solar.ProjectData[0];
  }
  com.quadetro.aris.cltech.common.core.solar.ProjectData[] results = new com.quadetro.aris.cltech.common.core.solar.ProjectData[values.length];
  for(int i=0; i<values.length; i++) {
    results[i] = convert(values[i]);
  }
  return results;
}

public static com.quadetro.aris.cltech.common.core.solar.ProjectData[][] convert(ProjectData[][] values) {
  if(values == null) {
    return new com.quadetro.aris.cltech.common.core.solar.ProjectData[0][0];
  }
  // Rows go through the one-dimensional overload, so {null, {p}} converts to {{}, {p'}}: the null
  // row becomes empty.
  com.quadetro.aris.cltech.common.core.solar.ProjectData[][] results = new com.quadetro.aris.cltech.common.core.solar.ProjectData[values.length][];
  for(int i=0; i<values.length; i++) {
    results[i] = convert(values[i]);
  }
  return results;
}

public static  ProjectData[] convert(com.quadetro.aris.cltech.common.core.solar.ProjectData[] values) {
  if(values == null) {
    return new ProjectData[0];
  }
  ProjectData[] results = new ProjectData[values.length];
  for(int i=0; i<values.length; i++) {
    results[i] = convert(values[i]);
  }
  return results;
}

public static  ProjectData[][] convert(com.quadetro.aris.cltech.common.core.solar.ProjectData[][] values) {
  if(values == null) {
    return new ProjectData[0][0];
  }
  ProjectData[][] results = new ProjectData[values.length][];
  for(int i=0; i<values.length; i++) {
    results[i] = convert(values[i]);
  }
  return results;
}

}
