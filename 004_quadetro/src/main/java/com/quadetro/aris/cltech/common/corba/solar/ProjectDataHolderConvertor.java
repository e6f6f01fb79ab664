/*
 * Translates ProjectDataHolder objects between the corba.solar and core.solar packages, in both
 * directions, for single holders, arrays and two-dimensional arrays. A single conversion creates a
 * new holder and converts its value through ProjectDataConvertor. Each array overload loops over
 * its input and calls the next lower overload, so the work always bottoms out in a single-holder
 * conversion.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class ProjectDataHolderConvertor {

public static com.quadetro.aris.cltech.common.core.solar.ProjectDataHolder convert(ProjectDataHolder holder) {
  // A null holder maps to null. A holder whose value is null maps to a new holder holding null,
  // since ProjectDataConvertor returns null for null.
  if(holder == null) {
    return null;
  }
  com.quadetro.aris.cltech.common.core.solar.ProjectDataHolder result = new com.quadetro.aris.cltech.common.core.solar.ProjectDataHolder();
  result.value = ProjectDataConvertor.convert(holder.value);
  return result;
}

public static ProjectDataHolder convert(com.quadetro.aris.cltech.common.core.solar.ProjectDataHolder holder) {
  if(holder == null) {
    return null;
  }
  ProjectDataHolder result = new ProjectDataHolder();
  result.value = ProjectDataConvertor.convert(holder.value);
  return result;
}

public static com.quadetro.aris.cltech.common.core.solar.ProjectDataHolder[] convert(ProjectDataHolder[] holder) {
  if(holder == null) {
    // A null array becomes a zero-length array, never null.
    return new com.quadetro.aris.cltech.common.core.solar.ProjectDataHolder[0];
  }
  com.quadetro.aris.cltech.common.core.solar.ProjectDataHolder result[] = new com.quadetro.aris.cltech.common.core.solar.ProjectDataHolder[holder.length];
  for(int i=0; i<holder.length; i++) {
    result[i] = convert(holder[i]);
  }
  return result;
}

public static com.quadetro.aris.cltech.common.core.solar.ProjectDataHolder[][] convert(ProjectDataHolder[][] holder) {
  if(holder == null) {
    return new com.quadetro.aris.cltech.common.core.solar.ProjectDataHolder[0][0];
  }
  // Only the outer dimension is allocated here. Each row is produced by the one-dimensional
  // overload, so a null row turns into an empty row.
  com.quadetro.aris.cltech.common.core.solar.ProjectDataHolder result[][] = new com.quadetro.aris.cltech.common.core.solar.ProjectDataHolder[holder.length][];
  for(int i=0; i<holder.length; i++) {
    result[i] = convert(holder[i]);
  }
  return result;
}

public static ProjectDataHolder[] convert(com.quadetro.aris.cltech.common.core.solar.ProjectDataHolder[] holder) {
  if(holder == null) {
    return new ProjectDataHolder[0];
  }
  ProjectDataHolder result[] = new ProjectDataHolder[holder.length];
  for(int i=0; i<holder.length; i++) {
    result[i] = convert(holder[i]);
  }
  return result;
}

public static ProjectDataHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.ProjectDataHolder[][] holder) {
  // The reverse direction keeps the same rule: a null input yields an empty array instead of null.
  if(holder == null) {
    return new ProjectDataHolder[0][0];
  }
  ProjectDataHolder result[][] = new ProjectDataHolder[holder.length][];
  for(int i=0; i<holder.length; i++) {
    result[i] = convert(holder[i]);
  }
  return result;
}

}
