/*
 * Keeps a registry of field datatypes, each with a unique integer code and a unique string ID, and
 * hands out one shared instance per type. Every instance is made through createFieldDatatype,
 * which checks both keys and stores the instance in the name and code maps. The seven built-in
 * constants are marked as core, and the public overload registers further types as custom.
 * Equality is identity, and lookups by name return the registered instance.
 */
package com.quadetro.dl.vschema;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

//======================================================================
public final class AFieldDatatype
{
  //--- TYPE ATTRIBUTES ------------------------------------------------------------

  //---------------------------------------------------------------------
  private static final Map<String,  AFieldDatatype> g_allDataTypes          = new HashMap<String,  AFieldDatatype>();
  /**
   * The three registry fields are declared above the static constants, so they are already
   * initialised when the constant initialisers call createFieldDatatype; moving them below would
   * leave them null during class initialisation.
   */
  private static final Map<Integer, AFieldDatatype> g_mapCodeToDataTypes    = new HashMap<Integer, AFieldDatatype>();
  /**
   * Holds only the types created with the core flag, which are the seven constants below.
   */
  private static final Set          g_allCoreDataTypes      = new HashSet();


  //--- INSTANCE ATTRIBUTES --------------------------------------------------------

  //---------------------------------------------------------------------
  private final int m_nIntCode;
  private final String m_sID;


  //--- TYPE CONSTANTS -------------------------------------------------------------

  //---------------------------------------------------------------------
  public static final int  _IOID       = 1;

  //---------------------------------------------------------------------
  public static final int  _BOOLEAN    = 2;

  //---------------------------------------------------------------------
  public static final int  _SHORT      = 3;

  //---------------------------------------------------------------------
  public static final int  _INTEGER    = 4;

  //---------------------------------------------------------------------
  public static final int  _LONG       = 5;

  //---------------------------------------------------------------------
  public static final int  _STRING     = 6;

  //---------------------------------------------------------------------
  public static final int  _DOUBLE     = 7;


  //--- STATIC OBJECTS -------------------------------------------------------------

  //---------------------------------------------------------------------
  public static final AFieldDatatype IOID    = createFieldDatatype( _IOID,    "IOID",    true );
  public static final AFieldDatatype BOOLEAN = createFieldDatatype( _BOOLEAN, "boolean", true );
  public static final AFieldDatatype SHORT   = createFieldDatatype( _SHORT,   "short",   true );
  public static final AFieldDatatype INTEGER = createFieldDatatype( _INTEGER, "int",     true );
  public static final AFieldDatatype LONG    = createFieldDatatype( _LONG,    "long",    true );
  public static final AFieldDatatype STRING  = createFieldDatatype( _STRING,  "String",  true );
  public static final AFieldDatatype DOUBLE  = createFieldDatatype( _DOUBLE,  "double",  true );


  //--- CONSTRUCTOR ----------------------------------------------------------------

  //---------------------------------------------------------------------
  private AFieldDatatype( int _nIntCode, String _sID )
  {
    m_nIntCode = _nIntCode;
    m_sID      = _sID;
  }


  //--- PUBLIC TYPE METHODS --------------------------------------------------------

  //---------------------------------------------------------------------
  public static AFieldDatatype  getDatatype( String _sName )
  {
    // Returns null when no type has this exact, case-sensitive ID; e.g. "Int" finds nothing while
    // "int" returns INTEGER.
    return g_allDataTypes.get( _sName );
  }

  //---------------------------------------------------------------------
  public static AFieldDatatype createFieldDatatype( int _nIntCode, String _sID )
  {
    // Custom types must avoid codes 1 to 7 and any ID already taken; e.g. a call with code 4
    // throws because INTEGER holds that code.
    return createFieldDatatype( _nIntCode, _sID, false );
  }


  //--- PRIVATE TYPE METHODS -------------------------------------------------------

  //---------------------------------------------------------------------
  private static AFieldDatatype createFieldDatatype( int _nIntCode, String _sID, boolean _bIsCoreDatatype )
  {
    // Both checks run before anything is stored, so a rejected call leaves the registry unchanged.
    if( g_mapCodeToDataTypes.containsKey( _nIntCode ) )
      throw new IllegalArgumentException( "The integer code " + _nIntCode + " is already used" );

    if( g_allDataTypes.containsKey( _sID ) )
      throw new IllegalArgumentException( "The datatype " + _sID + " already exists" );


    AFieldDatatype result = new AFieldDatatype( _nIntCode, _sID );

    g_allDataTypes.put     ( _sID    , result );
    g_mapCodeToDataTypes.put( _nIntCode, result );

    if( _bIsCoreDatatype )
      g_allCoreDataTypes.add( result );

    return result;
  }


  //--- PUBLIC METHODS -------------------------------------------------------------

  //---------------------------------------------------------------------
  public int getIntCode()
  {
    return m_nIntCode;
  }

  //---------------------------------------------------------------------
  public boolean isCoreDatatype()
  {
    // Core status is read from the shared set rather than from a per-instance flag; the set lookup
    // uses the int code as hash and identity as equality.
    return g_allCoreDataTypes.contains( this );
  }

  //---------------------------------------------------------------------
  public boolean isCustomDatatype()
  {
    return !isCoreDatatype();
  }


  //--- OBJECT METHODS -------------------------------------------------------------

  //---------------------------------------------------------------------
  public boolean equals( Object _obj )
  {
    // Identity is enough because each code and each ID maps to exactly one instance, created once.
    return this == _obj;
  }


  //---------------------------------------------------------------------
  public int hashCode()
  {
    // Consistent with identity equality, since codes are unique across the registry.
    return m_nIntCode;
  }


  //---------------------------------------------------------------------
  public String toString()
  {
    // Yields the registered ID, e.g. "int" for INTEGER, which is the same key getDatatype accepts.
    return m_sID;
  }
}
