/*
 * Caches an ASavedMethod by Java serialization in a file whose name depends on the locale and on
 * the OEM method taken from the license key. saveMethod and restoreMethod both build the path with
 * getMethodCacheFile, so a restore finds the file only for the same locale and OEM method that
 * were used when saving. Save errors print a stack trace. Restore returns null for a missing file
 * or for any failure, including one raised while the name is built.
 */
package com.quadetro.aris.common.method.utils;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.common.method.logic.ASavedMethod;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Locale;

public final class AMethodSaver {

  private String m_CacheDir;

  public AMethodSaver( final String cacheDir ) {
    this.m_CacheDir = cacheDir;
  }

  public void saveMethod( final Locale locale, final String licenseKey, final ASavedMethod method ) {
    try {
      String filename = getMethodCacheFile( locale, licenseKey );

      //make sure dir exists
      new File( filename ).getParentFile().mkdirs();

      FileOutputStream fos = new FileOutputStream( filename );
      try {
        ObjectOutputStream oos = new ObjectOutputStream( fos );
        oos.writeObject( method );
        oos.close();
      } finally {
        fos.close();
      }
    } catch( Exception ex ) {
      ADebug.printStackTrace( ex );
    }
  }

  public ASavedMethod restoreMethod( final Locale locale, final String licenseKey ) {
    try {
      String filename = getMethodCacheFile( locale, licenseKey );

      File cacheFile = new File( filename );

      if( !cacheFile.exists() ) {
        return null;
      }

      FileInputStream fis = new FileInputStream( filename );
      try {
        ObjectInputStream ois = new ObjectInputStream( fis );
        Object filter = ois.readObject();
        ois.close();
        return (ASavedMethod)filter;
      } finally {
        fis.close();
      }
    } catch( Exception ex ) {
      ADebug.println( "Failed to load from client cache : " + ex.getMessage() ); // NOI18N
      ADebug.println( "Load now from server" ); // NOI18N
      return null;
    }
  }

  String getMethodCacheFile( final Locale locale, final String licenseKey ) {
    StringBuilder filename = new StringBuilder();
    filename.append( this.m_CacheDir ).append( File.separator );
    // A null locale adds nothing, so the name begins directly with the OEM method or the fallback.
    if(locale != null) {
        filename.append( locale.toString() );
    }
    final ALicenseKey key = new ALicenseKey( licenseKey );
    final String oemMethod = key.getOEMMethod();
    // The locale text and the OEM method are joined without a separator. For example, directory
    // test with Locale.GERMANY and a key without an OEM method gives test, the separator and
    // de_DEmethodtables, while a null locale gives test, the separator and methodtables.
    if( oemMethod != null && oemMethod.length() > 0 ) {
      filename.append( oemMethod );
    } else {
      filename.append( "methodtables" );
    }
    return filename.toString();
  }

  public static void main(final String[] args) {
      final AMethodSaver saver = new AMethodSaver("test");
      final String key = "LICENSE_KEY_PLACEHOLDER";
      // Prints the path for each of the two keys, once with no locale and once with the German
      // locale, so the effect of each argument can be compared.
      System.out.println(saver.getMethodCacheFile(null, "MaaMadMdd"));
      System.out.println(saver.getMethodCacheFile(Locale.GERMANY, "MaaMadMdd"));
      System.out.println(saver.getMethodCacheFile(null, key));
      System.out.println(saver.getMethodCacheFile(Locale.GERMANY, key));
  }
}
