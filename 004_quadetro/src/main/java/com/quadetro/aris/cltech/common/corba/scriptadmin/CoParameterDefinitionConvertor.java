/*
 * Copies parameter definitions field by field between the CORBA struct and the core scriptadmin
 * struct, in both directions and for one- and two-dimensional arrays. Name, flag and default value
 * are assigned directly. The type and the dependency list are handed to CoOMTypeConvertor and
 * CoParameterDependencyConvertor, so nested values are rebuilt in the target type. The array
 * overloads call the single-object overloads element by element.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class CoParameterDefinitionConvertor {
  /**
   * A null source yields null. The strings are shared by reference, which is harmless because
   * String is immutable; the boolean is copied by value.
   */
  public static com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition convert(CoParameterDefinition source) {
    if (source == null)
      return null;
    com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition();
    result.m_type = CoOMTypeConvertor.convert( source.m_type );
    result.m_sName = source.m_sName;;
    result.m_bHasDependency = source.m_bHasDependency;;
    result.m_oDefaultValue = source.m_oDefaultValue;;
    result.m_dependentOfParameter = CoParameterDependencyConvertor.convert( source.m_dependentOfParameter );
    return result;
  }


  /**
   * Same field mapping in the core-to-CORBA direction; the order of the assignments does not
   * matter because each field is independent.
   */
  public static CoParameterDefinition convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition source) {
    if (source == null)
      return null;
    CoParameterDefinition result = new CoParameterDefinition();
    result.m_type = CoOMTypeConvertor.convert( source.m_type );
    result.m_sName = source.m_sName;;
    result.m_bHasDependency = source.m_bHasDependency;;
    result.m_oDefaultValue = source.m_oDefaultValue;;
    result.m_dependentOfParameter = CoParameterDependencyConvertor.convert( source.m_dependentOfParameter );
    return result;
  }


  /**
   * A null array becomes a zero-length array, and null entries stay null because the single
   * overload returns null for them.
   */
  public static com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition[] convert(CoParameterDefinition[] source) {
    if (source == null)
      return new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition[0];
    com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition[] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition[source.length];
    for( int i = 0; i < source.length; i++){
        result[i] = convert(source[i]);
      }

  return result;
  }

  /**
   * Rows are converted through the one-dimensional overload, so a null row turns into an empty row
   * and the outer length is kept.
   */
  public static com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition[][] convert(CoParameterDefinition[][] source) {
    if (source == null)
      return new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition[0][];
    com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition[][] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition[source.length][];
    for( int i = 0; i < source.length; i++){
        result[i] = convert(source[i]);
      }

  return result;
  }

  /**
   * Core-to-CORBA array form. CoParameterDefinitionListHolderConvertor relies on it, which is why
   * a null list in a holder comes out as an empty array.
   */
  public static CoParameterDefinition[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition[] source) {
    if (source == null)
      return new CoParameterDefinition[0];
    CoParameterDefinition[] result = new CoParameterDefinition[source.length];
    for( int i = 0; i < source.length; i++){
        result[i] = convert(source[i]);
      }

  return result;
  }

  /**
   * A null outer array gives an empty array, and a null row gives an empty row, as in the other
   * direction.
   */
  public static CoParameterDefinition[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition[][] source) {
    if (source == null)
      return new CoParameterDefinition[0][];
    CoParameterDefinition[][] result = new CoParameterDefinition[source.length][];
    for( int i = 0; i < source.length; i++){
        result[i] = convert(source[i]);
      }

  return result;
  }

}
