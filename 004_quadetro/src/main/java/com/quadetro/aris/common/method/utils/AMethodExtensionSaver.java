/*
 * Caches one ASavedMethodExtension by Java serialization in a single fixed file named methext
 * inside the cache directory. Each saveFilter call therefore replaces the previous copy, and
 * restoreMethExt reads it back. Failures stay inside the class: saving prints the stack trace,
 * while restoring logs a message and returns null, the same result as a missing file.
 */
package com.quadetro.aris.common.method.utils;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.logic.ASavedMethodExtension;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class AMethodExtensionSaver {

  private static final String FILENAME = "methext"; // NOI18N
  private String m_CacheDir;

  public AMethodExtensionSaver( final String cacheDir ) {
    this.m_CacheDir = cacheDir;
  }

  public void saveFilter( final ASavedMethodExtension method ) {
    try {
      String filename = getFilterCacheFile();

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

  public ASavedMethodExtension restoreMethExt() {
    try {
      String filename = getFilterCacheFile();

      File cacheFile = new File( filename );

      if( !cacheFile.exists() ) {
        return null;
      }

      FileInputStream fis = new FileInputStream( filename );
      try {
        ObjectInputStream ois = new ObjectInputStream( fis );
        Object method = ois.readObject();
        ois.close();
        // If the file holds an object of another type, the cast throws and the catch below returns
        // null.
        return (ASavedMethodExtension)method;
      } finally {
        fis.close();
      }
    } catch( Exception ex ) {
      ADebug.println( "Failed to load from client cache : " + ex.getMessage() ); // NOI18N
      ADebug.println( "Load now from server" ); // NOI18N
      return null;
    }
  }

  private String getFilterCacheFile() {
    StringBuffer filename = new StringBuffer( m_CacheDir );
    // The path never depends on an argument; with cache directory c it is c followed by the
    // platform separator and methext.
    filename.append( File.separator ).append( FILENAME );
    return filename.toString();
  }
}
