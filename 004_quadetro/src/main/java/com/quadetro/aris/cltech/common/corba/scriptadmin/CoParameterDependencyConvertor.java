/*
 * Converts parameter dependencies between the CORBA struct in this package and the core
 * scriptadmin class of the same name, in both directions. The single-object overloads copy the
 * fields. Each array overload loops and calls the overload one dimension lower, so the element
 * rules apply at every level. A null single object maps to null, and a null array maps to an empty
 * array.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class CoParameterDependencyConvertor
{

  /**
   * Copies the index directly and converts the result types through CoOMTypeConvertor; a null
   * argument gives null.
   */
  public static com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency convert( CoParameterDependency arg )
  {
    if ( arg == null )
    {
      return null;
    }

    com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency();
    result.m_nIndex = arg.m_nIndex;
    // The parameter-value reference is assigned as it is, not copied, so both objects share the
    // same array and a change through one shows through the other.
    result.m_lstParameterValues = arg.m_lstParameterValues;
    result.m_lstResultTypes = CoOMTypeConvertor.convert( arg.m_lstResultTypes );
    return result;
  }

  public static CoParameterDependency convert( com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency arg )
  {
    if ( arg == null )
    {
      return null;
    }

    CoParameterDependency result = new CoParameterDependency();
    result.m_nIndex = arg.m_nIndex;
    result.m_lstParameterValues = arg.m_lstParameterValues;
    result.m_lstResultTypes = CoOMTypeConvertor.convert( arg.m_lstResultTypes );
    return result;
  }

  /**
   * A null array gives a length-zero array, but a null element stays null in the result, because
   * the single-object overload returns null for it.
   */
  public static com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency[] convert( CoParameterDependency[] arg )
  {
    if ( arg == null )
    {
      return new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency[0];
    }

    com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency[] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency[ arg.length ];
    for ( int i = 0; i < arg.length; i++ )
    {
      result[i] = convert( arg[ i] );
    }
    return result;
  }

  /**
   * A null row goes through the one-dimensional overload and becomes an empty row, so {{d}, null}
   * converts to {{d'}, {}}.
   */
  public static com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency[][] convert( CoParameterDependency[][] arg )
  {
    if ( arg == null )
    {
      return new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency[0][];
    }

    com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency[][] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency[ arg.length ][];
    for ( int i = 0; i < arg.length; i++ )
    {
      result[i] = convert( arg[ i] );
    }
    return result;
  }

  /**
   * Mirror of the overload above for the core-to-CORBA direction, with the same null rules.
   */
  public static CoParameterDependency[] convert( com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency[] arg )
  {
    if ( arg == null )
    {
      return new CoParameterDependency[0];
    }

    CoParameterDependency[] result = new CoParameterDependency[ arg.length ];
    for ( int i = 0; i < arg.length; i++ )
    {
      result[i] = convert( arg[ i] );
    }
    return result;
  }

  public static CoParameterDependency[][] convert( com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency[][] arg )
  {
    if ( arg == null )
    {
      return new CoParameterDependency[0][];
    }

    CoParameterDependency[][] result = new CoParameterDependency[ arg.length ][];
    for ( int i = 0; i < arg.length; i++ )
    {
      result[i] = convert( arg[ i] );
    }
    return result;
  }

}
