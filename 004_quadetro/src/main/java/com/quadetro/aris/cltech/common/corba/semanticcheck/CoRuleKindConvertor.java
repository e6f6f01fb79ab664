/*
 * Copies CoRuleKind records between the corba and core packages in both directions, for single
 * objects and for one- and two-dimensional arrays. The GUID string is assigned directly. The
 * script info goes through CoScriptInfoConvertor and the rules value through
 * CoRuleKindRulesConvertor, and those convertors decide how nested nulls turn out. The array
 * overloads call the single-object overload for each index.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoConvertor;

public class CoRuleKindConvertor
{
  public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind convert( CoRuleKind _this )
  {
    // A null rule kind gives null, so null elements inside arrays keep their position as null.
    if( _this == null )
      return null;
    com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind out = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind(); 
    // The GUID is copied by reference, which is enough because Strings cannot change.
    out.m_sGUID = _this.m_sGUID;
    out.m_scriptInfo = CoScriptInfoConvertor.convert( _this.m_scriptInfo );
    // The rules value is converted last. The order does not matter here, because each field is set
    // on its own.
    out.m_rules = CoRuleKindRulesConvertor.convert( _this.m_rules );
    return out;
  }

  public static CoRuleKind convert( com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind _this )
  {
    if( _this == null )
      return null;
    CoRuleKind out = new CoRuleKind(); 
    out.m_sGUID = _this.m_sGUID;
    out.m_scriptInfo = CoScriptInfoConvertor.convert( _this.m_scriptInfo );
    out.m_rules = CoRuleKindRulesConvertor.convert( _this.m_rules );
    return out;
  }

  public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind[] convert( CoRuleKind[] _this )
  {
    // A null array yields a zero-length array rather than null. An empty input also yields a
    // zero-length array.
    if( _this == null )
      return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind[0];
    com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind[] out = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind[_this.length]; 
    for( int i=0; i<_this.length; i++ )
      out[i] =  CoRuleKindConvertor.convert( _this[i] );
    return out;
  }

  public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind[][] convert( CoRuleKind[][] _this )
  {
    if( _this == null )
      return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind[0][];
    com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind[][] out = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind[_this.length][]; 
    // Each row goes through the one-dimensional overload, so a null row turns into a zero-length
    // row.
    for( int i=0; i<_this.length; i++ )
      out[i] =  CoRuleKindConvertor.convert( _this[i] );
    return out;
  }

  public static CoRuleKind[] convert( com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind[] _this )
  {
    if( _this == null )
      return new CoRuleKind[0];
    // The output length equals the input length, and index i of the output always comes from index
    // i of the input.
    CoRuleKind[] out = new CoRuleKind[_this.length]; 
    for( int i=0; i<_this.length; i++ )
      out[i] =  CoRuleKindConvertor.convert( _this[i] );
    return out;
  }

  public static CoRuleKind[][] convert( com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind[][] _this )
  {
    if( _this == null )
      return new CoRuleKind[0][];
    CoRuleKind[][] out = new CoRuleKind[_this.length][]; 
    for( int i=0; i<_this.length; i++ )
      out[i] =  CoRuleKindConvertor.convert( _this[i] );
    return out;
  }
}
