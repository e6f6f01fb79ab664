/*
 * Supplies the plugin manager with its client-side configuration: whether to search plugin jars,
 * the plugin.cfg stream, the plugins directory and the class loader. The container passed in is
 * used only for the jar-search decision.
 */
package com.quadetro.aris.client.container.logic;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.data.AConfigFileProvider;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.pluginmgt.IPluginManagerConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class AClientPluginManagerConfig implements IPluginManagerConfig
{
   private final IClientContainer m_container;

   public AClientPluginManagerConfig( IClientContainer container )
   {
      m_container = container;
   }

   /* (non-Javadoc)
    * @see com.quadetro.aris.common.pluginmgt.IPluginManagerConfig#hasSearchPluginJars()
    */
   public boolean hasSearchPluginJars()
   {
      // Jar search is enabled only when the container runs as an application.
      return AContainerHelper.runsAsApplication( m_container );
   }

   /* (non-Javadoc)
    * @see com.quadetro.aris.common.pluginmgt.IPluginManagerConfig#getPlugincfg()
    */
   public InputStream getPlugincfg()
   {
      // A readable plugin.cfg in the client config directory takes precedence over the copy from
      // AConfigFileProvider.
      File cfgFile = new File( new StringBuffer( AClientPath.getConfigDir() ).append( File.separatorChar ).append( "plugin.cfg" ).toString() );
      if ( cfgFile.exists() && cfgFile.canRead() )
      {
         try
         {
            return new FileInputStream( cfgFile );
         }
         catch ( FileNotFoundException e )
         {
            // If the file cannot be opened after the check, the trace is printed and the provider
            // fallback is tried.
            e.printStackTrace();
         }
      }

      try
      {
         return AConfigFileProvider.getConfigFile( "plugin.cfg" );
      }
      catch( IOException ioe )
      {
         ioe.printStackTrace();
      }

      // Null when both sources fail, so callers must handle a missing configuration; an opened
      // stream is left for the caller to close.
      return null;
   }

   /* (non-Javadoc)
    * @see com.quadetro.aris.common.pluginmgt.IPluginManagerConfig#getPluginsDirName()
    */
   public String getPluginsDirName()
   {
      return new StringBuffer( AClientPath.getJavaClientDir() ).append( File.separatorChar ).append( "plugins" ).toString();
   }

   /* (non-Javadoc)
    * @see com.quadetro.aris.common.pluginmgt.IPluginManagerConfig#getStdPluginClassLoader()
    */
   public ClassLoader getStdPluginClassLoader()
   {
      // Plugins are loaded through the same class loader that loaded this class.
      return getClass().getClassLoader();
   }

}
