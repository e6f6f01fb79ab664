package com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.InputSource;

/**
 * Die Methode {@link #resolveEntity(String, String)} übernimmt die eigentliche Aufgabe:
 * Sie stellt dem Parser einen Stream bereit, der aus der Datei im eingestellten Verzeichnis
 * gelesen wird.
 * {@link #resolveEntity(String, String)} Die Parameter sind:
 * <ul>
 * <li>publicId</li>
 * <li>systemId, aus deren Dateinamen der Stream erstellt wird</li>
 * </ul>
 * Für unser Vorgehen ist die <code>systemId</code> das Wichtigste, da wir durch diesen
 * Parameter einen Stream erstellen können. Den Parameter <code>publicId</code> benötigen wir
 * nicht!
 */
public class AEntityResolver implements IEntityResolver
{
  /**
   * Prepended as is to the file name, so a directory must end with its separator; the empty
   * default resolves against the working directory.
   */
  private String m_sDirectory = "";
  public AEntityResolver()
  {}

  public void setDirectory( String sDir )
  {
    m_sDirectory = sDir;
  }

  /**
   * Only the part after the last '/' is used, e.g. "a/b/Filter.dtd" gives "Filter.dtd"; a systemId
   * without '/' is used whole.
   */
  private String getFileName( String sSystemId )
  {
    if( sSystemId.indexOf( "/" ) == -1 )
      return sSystemId;

    return sSystemId.substring( sSystemId.lastIndexOf( "/" ) + 1, sSystemId.length() );
  }

  /**
   * @param systemId UNIX-Pfad
   */
  public org.xml.sax.InputSource resolveEntity( String publicId, String systemId )
  {
    // If the file is missing or unreadable the error is logged and an empty InputSource is
    // returned; no exception reaches the parser.
    InputSource source = new InputSource();
    try
    {
      String sFile = getFileName( systemId );
      String fName = m_sDirectory + sFile;
      File f = new File( fName );
      FileReader r = new FileReader( f );
      BufferedReader br = new BufferedReader( r );
      String line = null;
      InputStream is = null;
      StringBuffer result = new StringBuffer();
      // readLine drops line terminators, so each line is followed by a '\n' again.
      while( ( line = br.readLine() ) != null )
        result.append( line ).append( '\n' );
      br.close();
      r.close();
      // FileReader decodes with the platform default charset; the text is then re-encoded as UTF-8
      // for the stream.
      ByteArrayInputStream stream = new
          ByteArrayInputStream( result.toString().getBytes( "UTF-8" ) );
      source = new InputSource( stream );
    }
    catch( FileNotFoundException ex )
    {
      Logger.getLogger( "com.quadetro.aris.server.ServerOutput" ).log(
          Level.SEVERE, ex.getMessage(), ex );
    }
    catch( IOException ex )
    {
      Logger.getLogger( "com.quadetro.aris.server.ServerOutput" ).log(
          Level.SEVERE, ex.getMessage(), ex );
    }
    return source;
  }

}
