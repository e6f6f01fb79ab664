package com.quadetro.aris.client.components.converter.dma;

import java.io.File;
import java.io.FilenameFilter;
import java.net.URLDecoder;
import java.util.ArrayList;

/**
 * Static helpers for file names and directories under the ARIS home and the user's config
 * directory.
 */
public class APath {
  // names
  public static final String CLIENT_LOG_FILE = "clientlog";
  public static final String USER_CONFIG_FNAME = "user.cfg";
  public static final String USER_CONFIG_UPDATE_VERSION = ".ARIS6";
  public static final String COMPONENT_CONFIG_FNAME = "component.cfg";  
  public static final String CLIENT_GUID_FILE = "cid.bin";
  public static final String HELP_DOC_DIR = "doc";

  public static final String DLL_EXTENSION = ".dll";                                        
  public static final String OLE_CONV_DLL_FNAME = "oleconv" + DLL_EXTENSION;
  public static final String WIN_API_DLL_FNAME = "WinAPIAccess" + DLL_EXTENSION;
  
  // server-side DLLs
  public static final String SERVER_LAUCHNER_NATIVE_DLL = "srvlcher" + DLL_EXTENSION;
  public static final String LOCAL_LAUCHNER_NATIVE_DLL = "loclcher" + DLL_EXTENSION;
  public static final String CURRDIR_NATIVE_DLL = "currdir" + DLL_EXTENSION;
  
  public static final String[] DLL_FILES = new String[]
      {WIN_API_DLL_FNAME, OLE_CONV_DLL_FNAME};
  
  // no instance required
  private APath() {
  }  
  
  /**
   * Filled on the first call to getArisHome and never reset afterwards.
   */
  private static String g_cachedHome = null;
  
  /**
  * Get home directory of ARIS 6 .
  * @return ARIS 6 home directory
  */
  public static String getArisHome()
  {
      if( g_cachedHome == null )
      {
          g_cachedHome = getArisHomeInternal();
      }
      return g_cachedHome;
  }

  /**
  * Get home directory of ARIS 6 .
  * @return ARIS 6 home directory
  */
  public static String getArisHomeInternal( )
  {
      try
      {
          // The aris.home system property takes precedence. Otherwise the home is derived from
          // where APath.class was loaded.
          String strArisHome = System.getProperty("aris.home");

          if ( strArisHome == null )
          {
            String strClassFile = (new APath()).getClass().getResource("APath.class").toString();
            if ( strClassFile.startsWith("file:" ) )
            {
              // For "file:/opt/aris/classes/com/quadetro/.../APath.class" everything before
              // "/com/quadetro/..." is kept, giving "/opt/aris/classes".
              String strClassesDir = strClassFile.substring("file:".length());

              String strClassPath = new APath().getClass().getName().replace('.', '/');

              strArisHome = strClassesDir.substring(0, strClassesDir.indexOf("/" + strClassPath));
            }
            else if ( strClassFile.startsWith("jar:file:" ) )
            {
              // For "jar:file:/opt/aris/lib/x.jar!/..." the path is cut at '!' and then two levels
              // are dropped, giving "/opt/aris".
              strClassFile = strClassFile.substring("jar:file:".length());

              strArisHome = strClassFile.substring(0, strClassFile.indexOf('!'));

              strArisHome = strArisHome.substring(0, strArisHome.lastIndexOf('/'));

              strArisHome = strArisHome.substring(0, strArisHome.lastIndexOf('/'));
            }
            else
            {
              throw new Exception();
            }

            // the path was taken from a URL, so its escape sequences are turned back into characters
            strArisHome = URLDecoder.decode(strArisHome.replace("+", "%2B"), "UTF-8");
          }


          return strArisHome;
      }
      // home could not be determined -> take default
      catch ( Exception e )
      {
          System.out.println("*** aris.home not set !!!!");
          System.out.println("*** Start server with: java -Daris.home=...");
          return "C:/temp/webdesigner";
      }
  }


  /**
   * One trailing separator, either the platform one or '/', is removed before cutting at the last
   * separator. For example, "a/b/c/" gives "a/b" and "/a" gives "". Input with no separator comes
   * back unchanged.
   */
  public static String getParentDir( String strDirectory )
  {
    String strDirSeparator = getDirSeparator();
    String strUNIXSeparator = "/";

    // remove slashes at the end
    if( strDirectory.endsWith( strDirSeparator ) )
    {
      strDirectory = strDirectory.substring( 0, strDirectory.length() - strDirSeparator.length() );
    }
    else if( strDirectory.endsWith( strUNIXSeparator ) )
    {
      strDirectory = strDirectory.substring( 0, strDirectory.length() - strUNIXSeparator.length() );
    }

    // get position of last slash - no matter, if it is a system depending dir separator or the UNIX style
    int iLastPos = Math.max( strDirectory.lastIndexOf( strDirSeparator ), strDirectory.lastIndexOf( strUNIXSeparator ) );

    if( iLastPos >= 0 )
    {
      strDirectory = strDirectory.substring( 0, iLastPos );
    }

    return strDirectory;
  }


  /**
  * Get directory byte system depending directory separator
  * @return directory separator
  */
  public static String getDirSeparator( )
  {
    return File.separator;
  }




  // Standard paths

  public static String getConfigDir( )
  {
      // Standard paths are joined with '/' on every platform.
      return getArisHome() + "/config";
  }

  public static String getSecurityDir()
  {
      return getArisHome() + "/security";
  }

  public static String getLogDir()
  {
      return getUserConfigDir() + "/log";
  }

  public static String getSysConfigDir()
  {
      return getArisHome() + "/sysconfig";
  }

  public static String getLibDir( )
  {
      return getArisHome() + "/lib";
  }


  private static String getUserHome()
  {
      return System.getProperty( "user.home" );
  }

  public static String getUserConfigDir()
  {
      return getUserHome() + "/.ARIS62";
  }

  /**
   * Lists the entries in user home whose names start with ".ARIS6", skipping ".ARIS62" in any
   * letter case. Returns null when user home does not exist.
   */
  public static Object[] findUpdateUserConfigDir()
  {
    ArrayList m_listConfigDirs = new ArrayList();
    //check if user home exists
    File file = new File(getUserHome());

    if(file.exists())
    {
      // get children directory
      // get directories whose name start with .ARIS6
      File[] fcfg = file.listFiles(new FilenameFilter()
      {
        public boolean accept(File file, String name)
        {
          return name.startsWith(USER_CONFIG_UPDATE_VERSION);// get directory start with .ARIS6
        }
      });

      // put them into the list, disregard the directory .ARIS62
      for(int i=0;i<fcfg.length;i++)
      {
        if( fcfg[i].getName().compareToIgnoreCase(".ARIS62") != 0)
        {
          m_listConfigDirs.add(getUserHome() + "/" + fcfg[i].getName());
        }
      }

      // return array
      return m_listConfigDirs.toArray();
    }
    return null;
  }


  public static String getCheckpointDir()
  {
    return getUserConfigDir() + "/" + "Checkpoint";
  }

  public static String getUserConfigFile()
  {
    return getUserConfigDir() + "/" + USER_CONFIG_FNAME;
  }


  /**
   * Also returns false when the directory already exists.
   */
  public static boolean makeDirs( String a_strPath )
  {
      return new File( a_strPath ).mkdirs();
  }

}
