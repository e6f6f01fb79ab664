/*
 * Translates single-definition holders between the CORBA and core scriptadmin types, in both
 * directions and as one- and two-dimensional arrays. Each holder conversion creates a new holder
 * and converts its value with CoParameterDefinitionConvertor. The array overloads loop over the
 * single-holder overloads.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class CoParameterDefinitionHolderConvertor {
  /**
   * A null holder gives null. A holder whose value is null gives a new holder whose value is also
   * null, since the struct convertor returns null for null.
   */
  public static com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinitionHolder convert(CoParameterDefinitionHolder source) {
    if (source == null)
      return null;
    com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinitionHolder result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinitionHolder();
    result.value = CoParameterDefinitionConvertor.convert( source.value );
    return result;
  }


  /**
   * Same behaviour in the core-to-CORBA direction.
   */
  public static CoParameterDefinitionHolder convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinitionHolder source) {
    if (source == null)
      return null;
    CoParameterDefinitionHolder result = new CoParameterDefinitionHolder();
    result.value = CoParameterDefinitionConvertor.convert( source.value );
    return result;
  }


  /**
   * A null array gives a zero-length array; null entries remain null at their index.
   */
  public static com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinitionHolder[] convert(CoParameterDefinitionHolder[] source) {
    if (source == null)
      return new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinitionHolder[0];
    com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinitionHolder[] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinitionHolder[source.length];
    for( int i = 0; i < source.length; i++){
        result[i] = convert(source[i]);
      }

  return result;
  }

  /**
   * Each row is converted by the one-dimensional overload, so a null row becomes an empty row.
   */
  public static com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinitionHolder[][] convert(CoParameterDefinitionHolder[][] source) {
    if (source == null)
      return new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinitionHolder[0][];
    com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinitionHolder[][] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinitionHolder[source.length][];
    for( int i = 0; i < source.length; i++){
        result[i] = convert(source[i]);
      }

  return result;
  }

  /**
   * Core-to-CORBA array form with the same handling of null arrays and null entries.
   */
  public static CoParameterDefinitionHolder[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinitionHolder[] source) {
    if (source == null)
      return new CoParameterDefinitionHolder[0];
    CoParameterDefinitionHolder[] result = new CoParameterDefinitionHolder[source.length];
    for( int i = 0; i < source.length; i++){
        result[i] = convert(source[i]);
      }

  return result;
  }

  /**
   * Outer length is preserved, and null rows come back as empty arrays.
   */
  public static CoParameterDefinitionHolder[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinitionHolder[][] source) {
    if (source == null)
      return new CoParameterDefinitionHolder[0][];
    CoParameterDefinitionHolder[][] result = new CoParameterDefinitionHolder[source.length][];
    for( int i = 0; i < source.length; i++){
        result[i] = convert(source[i]);
      }

  return result;
  }

}
