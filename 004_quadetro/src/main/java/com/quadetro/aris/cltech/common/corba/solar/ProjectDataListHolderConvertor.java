/*
 * Translates ProjectDataListHolder objects between the corba.solar and core.solar packages, in
 * both directions, for single holders, arrays and two-dimensional arrays. A single conversion
 * creates a new holder and converts its whole array through ProjectDataConvertor's array overload.
 * The holder-array overloads loop and call the next lower overload, ending at the single-holder
 * case.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class ProjectDataListHolderConvertor {

public static com.quadetro.aris.cltech.common.core.solar.ProjectDataListHolder convert(ProjectDataListHolder holder) {
  // A null holder maps to null, unlike a null array, which maps to an empty one.
  if(holder == null) {
    return null;
  }
  com.quadetro.aris.cltech.common.core.solar.ProjectDataListHolder result = new com.quadetro.aris.cltech.common.core.solar.ProjectDataListHolder();
  // The held array goes through ProjectDataConvertor's array overload, so a holder whose value is
  // null comes back holding a zero-length array, not null. Null elements inside the array stay
  // null.
  result.value = ProjectDataConvertor.convert(holder.value);
  return result;
}

public static ProjectDataListHolder convert(com.quadetro.aris.cltech.common.core.solar.ProjectDataListHolder holder) {
  if(holder == null) {
    return null;
  }
  ProjectDataListHolder result = new ProjectDataListHolder();
  result.value = ProjectDataConvertor.convert(holder.value);
  return result;
}

public static com.quadetro.aris.cltech.common.core.solar.ProjectDataListHolder[] convert(ProjectDataListHolder[] holder) {
  if(holder == null) {
    // A null array of holders becomes a zero-length array.
    return new com.quadetro.aris.cltech.common.core.solar.ProjectDataListHolder[0];
  }
  com.quadetro.aris.cltech.common.core.solar.ProjectDataListHolder result[] = new com.quadetro.aris.cltech.common.core.solar.ProjectDataListHolder[holder.length];
  for(int i=0; i<holder.length; i++) {
    result[i] = convert(holder[i]);
  }
  return result;
}

public static com.quadetro.aris.cltech.common.core.solar.ProjectDataListHolder[][] convert(ProjectDataListHolder[][] holder) {
  if(holder == null) {
    return new com.quadetro.aris.cltech.common.core.solar.ProjectDataListHolder[0][0];
  }
  // Only the outer dimension is allocated. Rows come from the one-dimensional overload, so a null
  // row becomes an empty row.
  com.quadetro.aris.cltech.common.core.solar.ProjectDataListHolder result[][] = new com.quadetro.aris.cltech.common.core.solar.ProjectDataListHolder[holder.length][];
  for(int i=0; i<holder.length; i++) {
    result[i] = convert(holder[i]);
  }
  return result;
}

public static ProjectDataListHolder[] convert(com.quadetro.aris.cltech.common.core.solar.ProjectDataListHolder[] holder) {
  if(holder == null) {
    return new ProjectDataListHolder[0];
  }
  ProjectDataListHolder result[] = new ProjectDataListHolder[holder.length];
  for(int i=0; i<holder.length; i++) {
    result[i] = convert(holder[i]);
  }
  return result;
}

public static ProjectDataListHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.ProjectDataListHolder[][] holder) {
  if(holder == null) {
    return new ProjectDataListHolder[0][0];
  }
  ProjectDataListHolder result[][] = new ProjectDataListHolder[holder.length][];
  for(int i=0; i<holder.length; i++) {
    result[i] = convert(holder[i]);
  }
  return result;
}

}
