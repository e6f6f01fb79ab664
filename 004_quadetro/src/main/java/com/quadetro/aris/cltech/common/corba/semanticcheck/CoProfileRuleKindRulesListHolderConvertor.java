/*
 * Converts CoProfileRuleKindRulesListHolder objects between this corba package and the core
 * package of the same name, in both directions. The direction is picked by overload resolution on
 * the argument's static type. Each single-holder overload builds a new holder and passes the
 * wrapped value to CoProfileRuleKindRulesConvertor. The array overloads call the single-holder
 * overload for each element, and the two-dimensional overloads call the one-dimensional overload
 * for each row. A null holder maps to null, while a null array maps to a zero-length array.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public class CoProfileRuleKindRulesListHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRulesListHolder convert( CoProfileRuleKindRulesListHolder _this )
  {
    // A null holder gives back null rather than an empty holder, so a null slot inside an array
    // stays null after conversion.
    if( _this == null )
      return null;
    com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRulesListHolder out = new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRulesListHolder(); 
    // The wrapped value is converted rather than shared, and CoProfileRuleKindRulesConvertor
    // decides how its own null and empty cases come out.
    out.value = CoProfileRuleKindRulesConvertor.convert( _this.value );
    return out;
  }

  public static CoProfileRuleKindRulesListHolder convert( com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRulesListHolder _this )
  {
    if( _this == null )
      return null;
    CoProfileRuleKindRulesListHolder out = new CoProfileRuleKindRulesListHolder(); 
    out.value = CoProfileRuleKindRulesConvertor.convert( _this.value );
    return out;
  }

  public static com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRulesListHolder[] convert( CoProfileRuleKindRulesListHolder[] _this )
  {
    // A null array becomes a zero-length array so callers can loop over the result without a null
    // check. Null elements keep their place, so an input of length 3 with a null in the middle
    // gives an output of length 3 with out[1] null.
    if( _this == null )
      return new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRulesListHolder[0];
    com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRulesListHolder[] out = new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRulesListHolder[_this.length]; 
    for( int i=0; i<_this.length; i++ )
      out[i] =  CoProfileRuleKindRulesListHolderConvertor.convert( _this[i] );
    return out;
  }

  public static com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRulesListHolder[][] convert( CoProfileRuleKindRulesListHolder[][] _this )
  {
    if( _this == null )
      return new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRulesListHolder[0][];
    // Only the outer dimension is allocated here, and each row comes from the one-dimensional
    // overload. A null row therefore becomes a zero-length row: {{a}, null} converts to a first
    // row of length 1 and a second of length 0.
    com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRulesListHolder[][] out = new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRulesListHolder[_this.length][]; 
    for( int i=0; i<_this.length; i++ )
      out[i] =  CoProfileRuleKindRulesListHolderConvertor.convert( _this[i] );
    return out;
  }

  public static CoProfileRuleKindRulesListHolder[] convert( com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRulesListHolder[] _this )
  {
    if( _this == null )
      return new CoProfileRuleKindRulesListHolder[0];
    CoProfileRuleKindRulesListHolder[] out = new CoProfileRuleKindRulesListHolder[_this.length]; 
    for( int i=0; i<_this.length; i++ )
      out[i] =  CoProfileRuleKindRulesListHolderConvertor.convert( _this[i] );
    return out;
  }

  public static CoProfileRuleKindRulesListHolder[][] convert( com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRulesListHolder[][] _this )
  {
    if( _this == null )
      return new CoProfileRuleKindRulesListHolder[0][];
    // This direction follows the same row rule: each null row comes back as a zero-length array,
    // never as null.
    CoProfileRuleKindRulesListHolder[][] out = new CoProfileRuleKindRulesListHolder[_this.length][]; 
    for( int i=0; i<_this.length; i++ )
      out[i] =  CoProfileRuleKindRulesListHolderConvertor.convert( _this[i] );
    return out;
  }
}
