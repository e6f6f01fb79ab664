/*
 * Holds the process-wide registry of virtual schemas, reached through theInstance. addSchemaInfo
 * reads a schema from a URL, records its name, version and URL, and keeps the highest version seen
 * per name as the current one. getSchema finds the matching record, reads the full schema from
 * that URL on the first request and caches it under name and version, so later requests return the
 * same object. A schema must be registered through addSchemaInfo before any getSchema call for it
 * can succeed.
 */
package com.quadetro.dl.vschema;

import com.quadetro.dl.vschema.logic.ASchemaInfoReader;
import com.quadetro.dl.vschema.logic.ASchemaReader;

import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

//======================================================================
public class ASchemaManager implements ISchemaManager
{
  //--- TYPE ATTRIBUTES ------------------------------------------------------------

  //----------------------------------------------------------------------
  private static final ASchemaManager g_theInstance = new ASchemaManager();


  //--- INSTANCE ATTRIBUTES --------------------------------------------------------

  //----------------------------------------------------------------------
  private final       HashSet m_setSchemaSpec;
  /**
   * Maps an exact, case-sensitive schema name to the Integer of its highest registered version.
   */
  private final       HashMap m_mapName2CurrentVersion;
  /**
   * Cache of fully read schemas, keyed by the name and version reported by the schema itself and
   * filled lazily by initSchema.
   */
  private final       HashMap m_mapNameAndVersion2Schema = new HashMap();


  //--- TYPE METHODS ---------------------------------------------------------------

  //----------------------------------------------------------------------
  public static ISchemaManager  theInstance()
  { return g_theInstance; }


  //--- CONSTRUCTOR ----------------------------------------------------------------

  //---------------------------------------------------------------------
  private ASchemaManager()
  {
    m_setSchemaSpec         = new HashSet();
    m_mapName2CurrentVersion = new HashMap();
  }


  //--- PUBLIC METHODS -------------------------------------------------------------

  //---------------------------------------------------------------------
  public ISchemaInfo[] listSchema()
  {
    // Returns one entry per distinct name and version, in hash-set order.
    return (ISchemaInfo[]) m_setSchemaSpec.toArray( new ISchemaInfo[ m_setSchemaSpec.size() ] );
  }

  //---------------------------------------------------------------------
  public synchronized ISchema getSchema( String _sName, int _nVersion ) throws ASchemaNotFoundException
  {
    // First lookup; only a miss enters the synchronized initSchema, which checks
    // again.
    ISchema result = (ISchema) m_mapNameAndVersion2Schema.get( new ANameAndVersionKey(_sName, _nVersion) );
    if( result == null )
    {
      // A read failure is rethrown as not found, with the reader error kept as the cause.
      try
      { initSchema(_sName, _nVersion); }
      catch (ASchemaReaderException e)
      { throw new ASchemaNotFoundException("schema not found: " + _sName + " (" + _nVersion + ")", e);}
    }

    // The second lookup uses the caller's name, so it finds the schema only when the name stored
    // by initSchema matches it exactly; otherwise the call fails even though reading succeeded.
    result = (ISchema) m_mapNameAndVersion2Schema.get( new ANameAndVersionKey(_sName, _nVersion) );
    if( result == null )
      throw new ASchemaNotFoundException( "schema not found: " + _sName + " (" + _nVersion + ")", null );

    return result;
  }

  //---------------------------------------------------------------------
  private synchronized void  initSchema( String _sName, int _nVersion )
                     throws ASchemaReaderException, ASchemaNotFoundException
  {
    if( m_mapNameAndVersion2Schema.get( new ANameAndVersionKey(_sName, _nVersion) ) != null )
      return; // already initialized by an other Thread

    // getInitInfo throws ASchemaNotFoundException when nothing was registered for this name and
    // version, before any reading starts.
    ISchema schema = readSchema( getInitInfo(_sName, _nVersion).m_url );
    // The key comes from the schema that was read, not from the arguments, so its name and version
    // are what getSchema must match on its second lookup.
    m_mapNameAndVersion2Schema.put( new ANameAndVersionKey(schema.getName(), schema.getVersion()), schema );
  }

  //----------------------------------------------------------------------
  private ISchema readSchema( URL _url ) throws ASchemaReaderException
  {
    // A null URL is rejected up front, so the reader is never called with one.
    if( _url == null )
      throw new ASchemaReaderException( "URL must not be null", null );

    // Every exception from the reader, checked or not, is turned into an ASchemaReaderException
    // with the same message.
    try
    { return new ASchemaReader().read(_url); }
    catch( Exception e )
    { throw new ASchemaReaderException( e.getMessage(), e ); }
  }

  //----------------------------------------------------------------------
  private ASchemaInitInfo getInitInfo( String _sName, int _nVersion )
                        throws ASchemaNotFoundException
  {
    Iterator iter = m_setSchemaSpec.iterator();
    while( iter.hasNext() )
    {
      ASchemaInitInfo info = (ASchemaInitInfo) iter.next();
      // Names match ignoring case here while the version must be equal; the first match in set
      // order is returned.
      if( info.m_sSchemaName.equalsIgnoreCase(_sName) && info.m_nVersion == _nVersion )
        return info;
    }

    throw new ASchemaNotFoundException( "schema not found: " + _sName + " (" + _nVersion + ")", null );
  }

  //---------------------------------------------------------------------
  public ISchema getSchema( String _sName ) throws ASchemaNotFoundException
  {
    // Resolves the current version first, so an unregistered name fails there with no version in
    // the message.
    return getSchema( _sName, getCurrentVersion(_sName) );
  }

  //----------------------------------------------------------------------
  public int getCurrentVersion( String _sName ) throws ASchemaNotFoundException
  {
    Integer version = (Integer) m_mapName2CurrentVersion.get( _sName );
    if( version == null )
      throw new ASchemaNotFoundException( "schema not found: " + _sName, null );

    return version.intValue();
  }

  //----------------------------------------------------------------------
  public void addSchemaInfo( URL _infoURL ) throws ASchemaReaderException
  {
    if( _infoURL == null )
      throw new ASchemaReaderException( "URL must not be null", null );

    // ASchemaInfoReader is used here to learn the name and version, while readSchema later uses
    // ASchemaReader on the same URL.
    ISchema vschema = new ASchemaInfoReader().read( _infoURL );
    ASchemaInitInfo info = new ASchemaInitInfo( vschema.getName(), vschema.getVersion(), _infoURL );

    // A record equal to an existing one, with the same name and version, is not added, so the URL
    // registered first stays in use.
    m_setSchemaSpec.add( info );

    Integer max = (Integer) m_mapName2CurrentVersion.get( vschema.getName() );
    // Keeps the highest version: adding versions 1, 3 and then 2 leaves 3 as current, because a
    // version replaces the stored one only when it is strictly greater.
    if( max == null || vschema.getVersion() > max.intValue() )
      m_mapName2CurrentVersion.put( vschema.getName(), new Integer(vschema.getVersion()) );
  }

  //---------------------------------------------------------------------
  public boolean  isCurrentVersion( String _sName, int _nVersion ) throws ASchemaNotFoundException
  {
    // Throws rather than returning false when the name is unknown.
    return getCurrentVersion(_sName) == _nVersion;
  }


  //--- TYPES ----------------------------------------------------------------------

  //----------------------------------------------------------------------
  private static final class ANameAndVersionKey
  {
    private String m_sName;
    private int    m_nVersion;

    public ANameAndVersionKey(String _sName, int _nVersion)
    {
      m_sName = _sName;
      m_nVersion = _nVersion;
    }

    //---------------------------------------------------------------------
    public int hashCode()
    { return m_sName.hashCode(); }

    //---------------------------------------------------------------------
    public boolean  equals( Object _obj )
    {
      if( this == _obj )
        return true;

      if( !(_obj instanceof ANameAndVersionKey) )
        return false;

      ANameAndVersionKey key = (ANameAndVersionKey) _obj;
      // hashCode uses only the name, which fits this equality because equal keys always share a
      // name; different versions of one schema land in the same bucket.
      return m_sName.equals(key.m_sName) && m_nVersion == key.m_nVersion;
    }
  }//end of ANameAndVersionKey

  //============================================================================
  private static class ASchemaInitInfo implements ISchemaInfo
  {
    //--- INSTANCE ATTRIBUTES ------------------------------------------------------

    private final String   m_sSchemaName;
    private final int      m_nVersion;
    private final URL      m_url;


    //--- CONSTRUCTOR ----------------------------------------------------------------

    //----------------------------------------------------------------------
    public ASchemaInitInfo( String _sSchemaName, int _nVersion, URL _url )
    {
      m_sSchemaName = _sSchemaName;
      m_nVersion    = _nVersion;
      m_url         = _url;
    }


    //--- PUBLIC METHODS -------------------------------------------------------------

    //---------------------------------------------------------------------
    public String getName()
    {
      return m_sSchemaName;
    }

    //---------------------------------------------------------------------
    public int    getVersion()
    {
      return m_nVersion;
    }


    //--- OBJECT METHODS -------------------------------------------------------------

    //---------------------------------------------------------------------
    public boolean  equals( Object _that )
    {
      if( _that == null )
        return false;

      if( !(_that instanceof ASchemaInitInfo) )
        return false;

      ASchemaInitInfo thatInfo = (ASchemaInitInfo) _that;
      // Equality is exact on name and version and ignores the URL, which is why the set drops a
      // repeated registration.
      return m_nVersion    == thatInfo.m_nVersion &&
             m_sSchemaName.equals( thatInfo.m_sSchemaName );
    }

    //---------------------------------------------------------------------
    public int hashCode()
    {
      // Combines name and version; e.g. the same name at versions 1 and 2 gives hashes 53 apart.
      return m_sSchemaName.hashCode() + 53*m_nVersion;
    }

    //---------------------------------------------------------------------
    public String toString()
    {
      // Produces text such as [name=S,version=2].
      return new StringBuffer( "[name=" ).append(m_sSchemaName)
                                         .append(",version=").append(m_nVersion)
                                         .append( "]" ).toString();
    }

  }//end of ASchemaInitInfo

}
