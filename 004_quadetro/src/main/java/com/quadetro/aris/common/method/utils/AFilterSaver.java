/*
 * Caches ASavedFilter objects on disk with Java serialization, one file per filter list under the
 * cache directory. saveFilter and restoreFilter both build the path through getFilterCacheFile, so
 * a filter is found again only when it is restored with a filter list that yields the same GUID
 * combination. Errors never reach the caller: saving prints the stack trace, while restoring logs
 * a message and returns null, which is also the result when no file exists.
 */
package com.quadetro.aris.common.method.utils;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.config.filter.IFilterList;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.ASavedFilter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class AFilterSaver {

  private String m_CacheDir;

  public AFilterSaver( final String cacheDir ) {
    this.m_CacheDir = cacheDir;
  }

  public void saveFilter( final ASavedFilter savedFilter ) {
    try {
      String filename = getFilterCacheFile( savedFilter.getFilterData().getFilterList() );

      //make sure dir exists
      new File( filename ).getParentFile().mkdirs();

      // Opening the stream truncates any earlier cache file for the same filter list, so the
      // newest save replaces it.
      FileOutputStream fos = new FileOutputStream( filename );
      try {
        ObjectOutputStream oos = new ObjectOutputStream( fos );
        oos.writeObject( savedFilter );
        // Closing the object stream flushes its buffer into fos; the finally block still closes
        // fos when the constructor or writeObject throws.
        oos.close();
      } finally {
        fos.close();
      }
    } catch( Exception ex ) {
      ADebug.printStackTrace( ex );
    }
  }

  public ASavedFilter restoreFilter( final IFilterList filterList ) {
    try {
      String filename = getFilterCacheFile( filterList );

      File cacheFile = new File( filename );

      if( !cacheFile.exists() ) {
        return null;
      }

      FileInputStream fis = new FileInputStream( filename );
      try {
        ObjectInputStream ois = new ObjectInputStream( fis );
        Object filter = ois.readObject();
        ois.close();
        // A file that holds another type fails this cast with ClassCastException, and the catch
        // below turns that into a null result.
        return (ASavedFilter)filter;
      } finally {
        fis.close();
      }
    } catch( Exception ex ) {
      ADebug.println( "Failed to load from client cache : " + filterList.getFilterGUID() + " " + ex.getMessage() ); // NOI18N
      ADebug.println( "Load now from server" ); // NOI18N
      return null;
    }
  }

  private String getFilterCacheFile( final IFilterList filterList ) {
    StringBuffer filename = new StringBuffer( m_CacheDir );
    // Name parts are joined by '_' in a fixed order: the filter GUID, then the intersection GUID
    // if set, then each system filter in array order. For example, GUIDs A and B with system
    // filters S1 and S2 give cacheDir/A_B_S1_S2, and reordering the system filters selects a
    // different file.
    filename.append( File.separator ).append( filterList.getFilterGUID().toString() );

    if( filterList.getIntersectionFilterGUID( ) != null ) {
      filename.append( '_' ).append( filterList.getIntersectionFilterGUID().toString() );
    }

    IGUID[] systemFilters = filterList.getSystemFilters();

    if( ( systemFilters != null ) && ( systemFilters.length != 0 ) ) {
      for( IGUID systemFilter : systemFilters ) {
        filename.append( '_' ).append( systemFilter.toString() );
      }
    }

    return filename.toString();
  }
}
