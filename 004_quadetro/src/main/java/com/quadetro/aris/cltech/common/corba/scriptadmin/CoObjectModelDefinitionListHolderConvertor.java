/*
 * Translates list holders of object model definitions between the CORBA-side holder type in this
 * package and the core scriptadmin holder type, in both directions. The single-holder overloads
 * build a new holder and pass its value to CoObjectModelDefinitionConvertor. The one- and
 * two-dimensional array overloads loop over their input and call the single-holder overload chosen
 * by the element's static type. Null single holders map to null, while null arrays map to empty
 * arrays.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class CoObjectModelDefinitionListHolderConvertor {
  /**
   * Returns null for a null holder; otherwise it creates a fresh core holder whose value is
   * whatever CoObjectModelDefinitionConvertor produces for the CORBA value.
   */
  public static com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinitionListHolder convert(CoObjectModelDefinitionListHolder source) {
    if (source == null)
      return null;
    com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinitionListHolder result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinitionListHolder();
    result.value = CoObjectModelDefinitionConvertor.convert( source.value );
    return result;
  }


  /**
   * Mirror of the core-to-CORBA direction: a null holder gives null, and any other holder gives a
   * new CORBA holder with the converted value.
   */
  public static CoObjectModelDefinitionListHolder convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinitionListHolder source) {
    if (source == null)
      return null;
    CoObjectModelDefinitionListHolder result = new CoObjectModelDefinitionListHolder();
    result.value = CoObjectModelDefinitionConvertor.convert( source.value );
    return result;
  }


  /**
   * A null array gives a zero-length array rather than null, so callers can loop without a null
   * check. A null element is passed to the single overload and so stays null at the same index.
   */
  public static com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinitionListHolder[] convert(CoObjectModelDefinitionListHolder[] source) {
    if (source == null)
      return new com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinitionListHolder[0];
    com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinitionListHolder[] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinitionListHolder[source.length];
    for( int i = 0; i < source.length; i++){
        result[i] = convert(source[i]);
      }

  return result;
  }

  /**
   * Each row goes through the one-dimensional overload, so a null row becomes an empty row. For
   * example, {null, {h}} becomes {[], {convert(h)}}, and the result's length always equals the
   * source's length.
   */
  public static com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinitionListHolder[][] convert(CoObjectModelDefinitionListHolder[][] source) {
    if (source == null)
      return new com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinitionListHolder[0][];
    com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinitionListHolder[][] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinitionListHolder[source.length][];
    for( int i = 0; i < source.length; i++){
        result[i] = convert(source[i]);
      }

  return result;
  }

  /**
   * Core-to-CORBA array form with the same rules: a null array gives length 0, and null elements
   * stay null in place.
   */
  public static CoObjectModelDefinitionListHolder[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinitionListHolder[] source) {
    if (source == null)
      return new CoObjectModelDefinitionListHolder[0];
    CoObjectModelDefinitionListHolder[] result = new CoObjectModelDefinitionListHolder[source.length];
    for( int i = 0; i < source.length; i++){
        result[i] = convert(source[i]);
      }

  return result;
  }

  /**
   * Because each row is converted by the one-dimensional overload, null rows come back as
   * zero-length CORBA arrays instead of null.
   */
  public static CoObjectModelDefinitionListHolder[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinitionListHolder[][] source) {
    if (source == null)
      return new CoObjectModelDefinitionListHolder[0][];
    CoObjectModelDefinitionListHolder[][] result = new CoObjectModelDefinitionListHolder[source.length][];
    for( int i = 0; i < source.length; i++){
        result[i] = convert(source[i]);
      }

  return result;
  }

}
