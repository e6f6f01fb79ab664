/*
 * Copies CoRule records between the corba and core packages in both directions, for single objects
 * and for one- and two-dimensional arrays. The id string is assigned as is, and the two array
 * fields are handed to CoLocalizedDescriptionConvertor and CoRuleParameterConvertor. The array
 * overloads call the single-object overload for each element and keep every index in place.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public class CoRuleConvertor
{
  public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRule convert( CoRule _this )
  {
    // A null rule maps to null, so a null element in an array stays null in the output array.
    if( _this == null )
      return null;
    com.quadetro.aris.cltech.common.core.semanticcheck.CoRule out = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRule(); 
    // The same String instance is shared by source and copy, which needs no copying because Java
    // strings cannot change.
    out.m_id = _this.m_id;
    // Nested arrays are converted by their own convertors, so the result depends on how those
    // convertors handle nulls and elements.
    out.m_nameAndDescription = CoLocalizedDescriptionConvertor.convert( _this.m_nameAndDescription );
    out.m_parameters = CoRuleParameterConvertor.convert( _this.m_parameters );
    return out;
  }

  public static CoRule convert( com.quadetro.aris.cltech.common.core.semanticcheck.CoRule _this )
  {
    if( _this == null )
      return null;
    CoRule out = new CoRule(); 
    out.m_id = _this.m_id;
    out.m_nameAndDescription = CoLocalizedDescriptionConvertor.convert( _this.m_nameAndDescription );
    out.m_parameters = CoRuleParameterConvertor.convert( _this.m_parameters );
    return out;
  }

  public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRule[] convert( CoRule[] _this )
  {
    // A null array gives a zero-length array, while an empty array also gives a zero-length array,
    // so callers cannot tell the two apart afterwards.
    if( _this == null )
      return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRule[0];
    com.quadetro.aris.cltech.common.core.semanticcheck.CoRule[] out = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRule[_this.length]; 
    for( int i=0; i<_this.length; i++ )
      out[i] =  CoRuleConvertor.convert( _this[i] );
    return out;
  }

  public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRule[][] convert( CoRule[][] _this )
  {
    if( _this == null )
      return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRule[0][];
    com.quadetro.aris.cltech.common.core.semanticcheck.CoRule[][] out = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRule[_this.length][]; 
    // Each row goes through the one-dimensional overload, so a null row becomes a zero-length row
    // rather than null.
    for( int i=0; i<_this.length; i++ )
      out[i] =  CoRuleConvertor.convert( _this[i] );
    return out;
  }

  public static CoRule[] convert( com.quadetro.aris.cltech.common.core.semanticcheck.CoRule[] _this )
  {
    if( _this == null )
      return new CoRule[0];
    // The output has the same length as the input, and index i of the output always comes from
    // index i of the input.
    CoRule[] out = new CoRule[_this.length]; 
    for( int i=0; i<_this.length; i++ )
      out[i] =  CoRuleConvertor.convert( _this[i] );
    return out;
  }

  public static CoRule[][] convert( com.quadetro.aris.cltech.common.core.semanticcheck.CoRule[][] _this )
  {
    if( _this == null )
      return new CoRule[0][];
    CoRule[][] out = new CoRule[_this.length][]; 
    for( int i=0; i<_this.length; i++ )
      out[i] =  CoRuleConvertor.convert( _this[i] );
    return out;
  }
}
