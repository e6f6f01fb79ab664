/*
 * Converts CoRuleHolder objects between the corba and core packages in both directions, for single
 * holders and for one- and two-dimensional arrays. Each single conversion makes a new holder and
 * converts its value through CoRuleConvertor. The array overloads work element by element, and the
 * two-dimensional overloads work row by row through the one-dimensional ones.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public class CoRuleHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleHolder convert( CoRuleHolder _this )
  {
    // A null holder maps to null, not to an empty holder, and this keeps null slots in arrays
    // null.
    if( _this == null )
      return null;
    com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleHolder out = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleHolder(); 
    // The held CoRule is converted by CoRuleConvertor, so a holder with a null value comes out as
    // a new holder whose value is null.
    out.value = CoRuleConvertor.convert( _this.value );
    return out;
  }

  public static CoRuleHolder convert( com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleHolder _this )
  {
    if( _this == null )
      return null;
    CoRuleHolder out = new CoRuleHolder(); 
    out.value = CoRuleConvertor.convert( _this.value );
    return out;
  }

  public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleHolder[] convert( CoRuleHolder[] _this )
  {
    // A null array gives a zero-length array. A non-null array gives an array of equal length with
    // each index converted in place.
    if( _this == null )
      return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleHolder[0];
    com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleHolder[] out = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleHolder[_this.length]; 
    for( int i=0; i<_this.length; i++ )
      out[i] =  CoRuleHolderConvertor.convert( _this[i] );
    return out;
  }

  public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleHolder[][] convert( CoRuleHolder[][] _this )
  {
    if( _this == null )
      return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleHolder[0][];
    // Only the outer array is allocated here. Each row comes from the one-dimensional overload, so
    // a null row becomes zero-length.
    com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleHolder[][] out = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleHolder[_this.length][]; 
    for( int i=0; i<_this.length; i++ )
      out[i] =  CoRuleHolderConvertor.convert( _this[i] );
    return out;
  }

  public static CoRuleHolder[] convert( com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleHolder[] _this )
  {
    if( _this == null )
      return new CoRuleHolder[0];
    CoRuleHolder[] out = new CoRuleHolder[_this.length]; 
    for( int i=0; i<_this.length; i++ )
      out[i] =  CoRuleHolderConvertor.convert( _this[i] );
    return out;
  }

  public static CoRuleHolder[][] convert( com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleHolder[][] _this )
  {
    if( _this == null )
      return new CoRuleHolder[0][];
    // This is the reverse direction of the two-dimensional case with the same rule: {null, {h}}
    // converts to rows of length 0 and 1.
    CoRuleHolder[][] out = new CoRuleHolder[_this.length][]; 
    for( int i=0; i<_this.length; i++ )
      out[i] =  CoRuleHolderConvertor.convert( _this[i] );
    return out;
  }
}
