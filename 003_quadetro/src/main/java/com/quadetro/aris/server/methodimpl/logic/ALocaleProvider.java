/*
 * Finds the languages that have method resources and returns them as locales. getAvailableLocales
 * first scans the library directory for server_locale_ archives, then falls back to the location
 * of the method bundle class. It finally appends languages from ARISMethod properties files in the
 * method directory under the ARIS home. Languages read from file names are mapped to their best
 * match in the shared m_availableLocales array. The result is null when neither of the first two
 * sources yields a language.
 */
package com.quadetro.aris.server.methodimpl.logic;

import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.arismethod.properties.ARISMethodBundle;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.locale.ALocaleHelper;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Default locale provider for server method extensions 
 */
public class ALocaleProvider implements ILocaleProvider {

  /**
   * Filled once at class load and shared by all instances; every findBestLocale lookup indexes
   * into it.
   */
  private static Locale[] m_availableLocales;
  static  {
    m_availableLocales = ALocaleConverter.getAvailableLocales();
  }

  public static final String g_sAdditionalMethodPropertyDir = "method";

  /**
   * @see com.quadetro.aris.server.methodimpl.logic.ILocaleProvider#getAvailableLocales()
   */
  public Locale[] getAvailableLocales() {
    Locale[] locales = null;
    locales = getLocalesFromLibDir();
    if( locales == null ) {
      locales = getLocalesFromFile();
    }
    return getAdditionalLocales( locales );
  }

  private Locale[] getLocalesFromFile() {
    ArrayList locales = new ArrayList();
    try {
      // The class resource URL string, a jar: or file: URL, is wrapped in a File only so that
      // getParent strips the class file name.
      File f = new File( ARISMethodBundle.class.getResource("ARISMethodBundle.class").toString() );
      String libDir = f.getPath();
      
      libDir = new File( libDir ).getParent();
      if( libDir.startsWith( "jar:" ) ) {
        Locale[] localeList = Locale.getAvailableLocales();
        int size = localeList.length;
        for(int i = 0 ; i < size ; i++) {
          Locale locale = localeList[i];
          if( locale.getCountry() == null || locale.getCountry().length() <= 0 ) {
            // only the language is set; take it if the archive contains a properties file for it
            InputStream in = ARISMethodBundle.class.getResourceAsStream( "ARISMethod_" + locale.getLanguage() + ".properties" );
            // The stream is opened only to test that the file exists and is closed at once. For
            // example, language de looks up ARISMethod_de.properties in the bundle class package.
            if( in != null ) {
              try { in.close(); } catch( IOException e ) { }
              locales.add(locale);
            }
          }
        }
      } else if(libDir.startsWith("file:")) {
        // in debug mode read from filesystem
        libDir = URLDecoder.decode( libDir.substring("file:".length()).replace( "+", "%2B" ), "UTF-8" );
      }
      // Also reached when a jar: probe found nothing; a path that is not a listable directory
      // makes list return null, and the method returns null.
      if(locales.isEmpty()) {
        // nothing found in an archive: scan the directory for properties files
        File libs2 = new File( libDir );
        String[] fileList = libs2.list();
        if( fileList == null ) return null;

        for( int i = 0 ; i < fileList.length ; i++ ) {
          String fname = fileList[ i ];

          if( fname.endsWith( ".properties" )) {
            int iFirst = fname.indexOf( '_' );
            if( iFirst > 0 ) {
              // Takes the two characters after the first underscore; for example,
              // ARISMethod_de.properties gives de.
              String lang = fname.substring( iFirst+1 , iFirst+3 );

              // findBestLocale returns an index into m_availableLocales, so the result is one of
              // those shared entries.
              Locale loc = m_availableLocales[ ALocaleHelper.findBestLocale( m_availableLocales, new Locale( lang, "" ) ) ];
              locales.add(loc);
            }
          }
        }
      }
    } catch (Exception ignore) {
      System.out.println("ClassNotFoundException");
    }
    if( locales.size() == 0 ) return  null;

    Locale[] ll = new Locale[ locales.size() ];
    locales.toArray( ll );
    return ll;
  }

  private Locale[] getLocalesFromLibDir() {
    ArrayList locales = new ArrayList();
    String libDir = com.quadetro.aris.server.common.AServerPath.getLibDir();

    File libs = new File( libDir );
    // Only server_locale_ archives qualify here; the two fallback directories below are listed
    // unfiltered and then filtered by the same prefix in the loop.
    File[] fileList = libs.listFiles( new FilenameFilter() {
        public boolean accept( File dir, String name ) {
          return name.startsWith("server_locale_");
        }
      } );
    if( fileList == null || fileList.length == 0  ) {
      // try the development environment
      libDir =  com.quadetro.aris.server.common.AServerPath.getArisHome() + File.separator + "build" + 
                              File.separator + "dist";
      libs = new File(libDir);
      fileList = libs.listFiles();
    }
    if( fileList == null || fileList.length == 0  ) {
      // try the development environment
      libDir =  com.quadetro.aris.server.common.AServerPath.getArisHome() + File.separator + "internalLibs";
      libs = new File(libDir);
      fileList = libs.listFiles();
      // Only this last fallback returns null for an unreadable directory; a null from the second
      // listing just moves on to here.
      if(fileList == null)
      	return null;
    }

    for( int i = 0 ; i < fileList.length ; i++ ) {
      File f = fileList[i];
      String fname = f.getName();

      if( fname.startsWith( "server_locale_" )) {
        int iFirst = fname.indexOf( '.' );
        if( iFirst > 0 ) {
          // Takes the two characters before the first dot; for example, server_locale_de.jar gives
          // de. The prefix has no dot, so the dot index is at least 14.
          String lang = fname.substring( iFirst-2 , iFirst);
          Locale loc = m_availableLocales[ ALocaleHelper.findBestLocale( m_availableLocales, new Locale( lang, "" ) ) ];
          locales.add(loc);
        }
      }
    }
    if( locales.size() == 0 ) return  null;

    Locale[] ll = new Locale[ locales.size() ];
    locales.toArray( ll );
    return ll;
  }

  /**
   * Keeps the input locales in order and appends languages found only in the method directory.
   */
  private Locale[] getAdditionalLocales( Locale[] locale ) {
    if( locale == null ) return null;

    ArrayList locales = new ArrayList();
    for( int i = 0 ; i < locale.length ; i++ ) {
      locales.add( locale[ i ] );
    }
    
    String methodDir = AServerPath.getArisHome() + File.separatorChar + g_sAdditionalMethodPropertyDir;

    File dir = new File( methodDir );
    // traverse via file system
    File[] flist = dir.listFiles();
    if( flist != null ) {
      for( int i = 0 ; i < flist.length ; i++ ) {
        String fname = flist[ i ].getName();

        if(     fname.startsWith( "ARISMethod" )
          && fname.endsWith( ".properties" ) ) {

          int iFirst = fname.indexOf( '_' );
          if( iFirst > 0 ) {
            String lang = fname.substring( iFirst+1 , iFirst+3 );

            Locale loc = m_availableLocales[ ALocaleHelper.findBestLocale( m_availableLocales, new Locale( lang, "" ) ) ];
            // Compared with the input array and with locales added in this loop, so each
            // language is added only once.
            if( canAddLocale( locale, loc ) && !locales.contains( loc ) ) {
              locales.add( loc );
            }
          }
        }
      }
    }
    return (Locale[]) locales.toArray( new Locale[ locales.size()] );
  }

  /**
   * Linear scan of the original array with equals; returns false on the first match.
   */
  private boolean canAddLocale( Locale[] locale, Locale l ) {
    for( int i = 0 ; i < locale.length ; i++ ) {
      if( locale[ i ].equals( l ) ) return false;
    }
    return true;
  }

}
