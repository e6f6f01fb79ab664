/*
 * Translates holders of parameter-definition arrays between the CORBA and core scriptadmin types,
 * and also handles arrays of such holders. Each holder's array goes through
 * CoParameterDefinitionConvertor's array overloads, which convert every element.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class CoParameterDefinitionListHolderConvertor {
  /**
   * A null holder gives null. A holder whose value is null gives a holder with a zero-length
   * array, because the array convertor maps a null array to an empty one.
   */
  public static com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinitionListHolder convert(CoParameterDefinitionListHolder source) {
    if (source == null)
      return null;
    com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinitionListHolder result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinitionListHolder();
    result.value = CoParameterDefinitionConvertor.convert( source.value );
    return result;
  }


  /**
   * Same rule in the core-to-CORBA direction: a null holder gives null, and a null list inside a
   * holder becomes an empty array.
   */
  public static CoParameterDefinitionListHolder convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinitionListHolder source) {
    if (source == null)
      return null;
    CoParameterDefinitionListHolder result = new CoParameterDefinitionListHolder();
    result.value = CoParameterDefinitionConvertor.convert( source.value );
    return result;
  }


  /**
   * A null array gives a zero-length array, and null holders remain null in place.
   */
  public static com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinitionListHolder[] convert(CoParameterDefinitionListHolder[] source) {
    if (source == null)
      return new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinitionListHolder[0];
    com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinitionListHolder[] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinitionListHolder[source.length];
    for( int i = 0; i < source.length; i++){
        result[i] = convert(source[i]);
      }

  return result;
  }

  /**
   * Rows go through the one-dimensional overload, so null rows become empty rows and the outer
   * length is kept.
   */
  public static com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinitionListHolder[][] convert(CoParameterDefinitionListHolder[][] source) {
    if (source == null)
      return new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinitionListHolder[0][];
    com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinitionListHolder[][] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinitionListHolder[source.length][];
    for( int i = 0; i < source.length; i++){
        result[i] = convert(source[i]);
      }

  return result;
  }

  /**
   * Core-to-CORBA array form with identical null handling.
   */
  public static CoParameterDefinitionListHolder[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinitionListHolder[] source) {
    if (source == null)
      return new CoParameterDefinitionListHolder[0];
    CoParameterDefinitionListHolder[] result = new CoParameterDefinitionListHolder[source.length];
    for( int i = 0; i < source.length; i++){
        result[i] = convert(source[i]);
      }

  return result;
  }

  /**
   * Null outer arrays and null rows both come back as empty arrays.
   */
  public static CoParameterDefinitionListHolder[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinitionListHolder[][] source) {
    if (source == null)
      return new CoParameterDefinitionListHolder[0][];
    CoParameterDefinitionListHolder[][] result = new CoParameterDefinitionListHolder[source.length][];
    for( int i = 0; i < source.length; i++){
        result[i] = convert(source[i]);
      }

  return result;
  }

}
