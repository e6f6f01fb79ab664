/*
 * Holds the settings for one BMC CMDB export and saves all of them except the selected node ids in
 * the BMC_CMDB_EXPORT section of the user registry. Callers fill an instance through the full
 * constructor or the setters, then hand it as IBmcCmdbExportOptions to the export proxy. The
 * static methods share one set of eight registry keys: setRegisteredOptions writes them,
 * getRegisteredOptions reads them back with defaults, and deleteRegisteredOptions removes them.
 * existRegisteredOptions checks only the URL key. A key added to one of the write, read or delete
 * methods must also be added to the other two.
 */
package com.quadetro.aris.client.components.bmccmdbintegration.logic;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.bmccmdbintegration.IBmcCmdbExportOptions;
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

public class ABmcCmdbExportOptions implements IBmcCmdbExportOptions
{
   /**
    * Node ids of the models or group to export. It is never written to or read from the registry,
    * so options from getRegisteredOptions have it null until it is set.
    */
   private INodeId[] m_selectedItems;

   /**
    * When true, a selected group is exported together with its subtree; the model-array macro
    * export always passes false.
    */
   private boolean m_bSubtree;

   private Locale m_Language;

   /**
    * Passed through unchanged to the proxy, like the relation depth; the registry default for both
    * is 1.
    */
   private int m_nAssignmentDepth;

   private int m_nRelationDepth;

   private String m_sCmdbUrl;

   private String m_sUserName;

   /**
    * Kept in memory exactly as given; only the registry copy goes through APasswordHelper.
    */
   private String m_sUserPassword;

   private String m_sExportName;

   /**
    * Stores each argument as given; the array reference is kept, not copied, and nothing is
    * checked for null.
    */
   public ABmcCmdbExportOptions(INodeId[] selectedItems, boolean bSubtree, Locale language, int nAssignmentDepth,
            int nRelationDepth, String sCmdbUrl, String sUserName, String sUserPassword, String sExportName)
   {
      m_selectedItems = selectedItems;
      m_bSubtree = bSubtree;
      m_Language = language;
      m_nAssignmentDepth = nAssignmentDepth;
      m_nRelationDepth = nRelationDepth;
      m_sCmdbUrl = sCmdbUrl;
      m_sUserName = sUserName;
      m_sUserPassword = sUserPassword;
      m_sExportName = sExportName;
   }

   /**
    * Leaves every field at its Java default (null, false, 0); getRegisteredOptions fills it
    * through the setters.
    */
   public ABmcCmdbExportOptions()
   {

   }
   
   public Locale getLanguage()
   {
      return m_Language;
   }

   public void setLanguage( Locale language )
   {
      m_Language = language;
   }

   public INodeId[] getSelectedItems()
   {
      return m_selectedItems;
   }

   public void setSelectedItems( INodeId[] selectedItems )
   {
      m_selectedItems = selectedItems;
   }

   public boolean isSubtree()
   {
      return m_bSubtree;
   }

   public void setSubtree( boolean bSubtree )
   {
      m_bSubtree = bSubtree;
   }

   public int getAssignmentDepth()
   {
      return m_nAssignmentDepth;
   }

   public void setAssignmentDepth( int assignmentDepth )
   {
      m_nAssignmentDepth = assignmentDepth;
   }

   public int getRelationDepth()
   {
      return m_nRelationDepth;
   }

   public void setRelationDepth( int relationDepth )
   {
      m_nRelationDepth = relationDepth;
   }

   public String getCmdbUrl()
   {
      return m_sCmdbUrl;
   }

   public void setCmdbUrl( String sCmdbUrl )
   {
      m_sCmdbUrl = sCmdbUrl;
   }

   public String getUserName()
   {
      return m_sUserName;
   }

   public void setUserName( String sUserName )
   {
      m_sUserName = sUserName;
   }

   public String getUserPassword()
   {
      return m_sUserPassword;
   }

   public void setUserPassword( String sUserPassword )
   {
      m_sUserPassword = sUserPassword;
   }

   public String getExportName()
   {
      return m_sExportName;
   }

   public void setExportName( String sExportName )
   {
      m_sExportName = sExportName;
   }

   /**
    * Only the CMDB URL key is read, with null as the fallback, so saved options count as present
    * as soon as that one key exists, whatever the other keys hold.
    */
   public static boolean existRegisteredOptions()
   {
      return ARegistry.getInstance().getStringProperty(
               AUserSectionType.BMC_CMDB_EXPORT,
               AUserPropertyType.BMC_CMDB_EXPORT_CMDB_URL, null ) != null;
   }
   
   public static ABmcCmdbExportOptions getRegisteredOptions()
   {
      ARegistry registry = ARegistry.getInstance();
      ABmcCmdbExportOptions options = new ABmcCmdbExportOptions();
      options.setSubtree( registry.getBooleanProperty( AUserSectionType.BMC_CMDB_EXPORT,
               AUserPropertyType.BMC_CMDB_EXPORT_SUBTREE, true ) );
      // The language is stored as an int locale id and turned back into a Locale by
      // ALocaleConverter, the reverse of getLocaleId in setRegisteredOptions.
      options.setLanguage( ALocaleConverter.getLocale( registry.getIntProperty( AUserSectionType.BMC_CMDB_EXPORT,
               AUserPropertyType.BMC_CMDB_EXPORT_LANGUAGE, 0 ) ) );
      options.setAssignmentDepth( registry.getIntProperty(
               AUserSectionType.BMC_CMDB_EXPORT,
               AUserPropertyType.BMC_CMDB_EXPORT_ASSIGNMENT_DEPTH, 1 ) );
      options.setRelationDepth( registry.getIntProperty(
               AUserSectionType.BMC_CMDB_EXPORT,
               AUserPropertyType.BMC_CMDB_EXPORT_RELATION_DEPTH, 1 ) );
      options.setCmdbUrl( registry.getStringProperty( AUserSectionType.BMC_CMDB_EXPORT,
               AUserPropertyType.BMC_CMDB_EXPORT_CMDB_URL, "http://" ) );
      options.setUserName( registry.getStringProperty( AUserSectionType.BMC_CMDB_EXPORT,
               AUserPropertyType.BMC_CMDB_EXPORT_USER_NAME, "" ) );
      // The password is stored encrypted; a value saved in plain text before is read as it is.
      String sPassword = registry.getStringProperty( AUserSectionType.BMC_CMDB_EXPORT,
               AUserPropertyType.BMC_CMDB_EXPORT_USER_PASSWORD, "" );
      // isPasswordValid compares the decrypted result with the stored string; when it returns true
      // the decrypted text is used, otherwise the stored string is used unchanged.
      String sDecrypted = APasswordHelper.decryptPassword( sPassword );
      options.setUserPassword( APasswordHelper.isPasswordValid( sDecrypted, sPassword ) ? sDecrypted : sPassword );
      options.setExportName( registry.getStringProperty( AUserSectionType.BMC_CMDB_EXPORT,
               AUserPropertyType.BMC_CMDB_EXPORT_EXPORT_NAME, "" ) );
      return options;
   }

   /**
    * Writes the eight keys that getRegisteredOptions reads; the selection is not saved. The
    * password passes through APasswordHelper.encryptPassword, which matches the decrypt step on
    * reading. options must not be null, because each getter is called on it directly.
    */
   public static void setRegisteredOptions( ABmcCmdbExportOptions options )
   {
      ARegistry registry = ARegistry.getInstance();
      registry.setBooleanProperty( AUserSectionType.BMC_CMDB_EXPORT,
               AUserPropertyType.BMC_CMDB_EXPORT_SUBTREE, options.isSubtree() );
      registry.setIntProperty( AUserSectionType.BMC_CMDB_EXPORT,
               AUserPropertyType.BMC_CMDB_EXPORT_LANGUAGE, ALocaleConverter.getLocaleId( options
                        .getLanguage() ) );
      registry.setIntProperty( AUserSectionType.BMC_CMDB_EXPORT,
               AUserPropertyType.BMC_CMDB_EXPORT_ASSIGNMENT_DEPTH, options
                        .getAssignmentDepth() );
      registry.setIntProperty( AUserSectionType.BMC_CMDB_EXPORT,
               AUserPropertyType.BMC_CMDB_EXPORT_RELATION_DEPTH, options
                        .getRelationDepth() );
      registry.setProperty( AUserSectionType.BMC_CMDB_EXPORT,
               AUserPropertyType.BMC_CMDB_EXPORT_CMDB_URL, options.getCmdbUrl() );
      registry.setProperty( AUserSectionType.BMC_CMDB_EXPORT,
               AUserPropertyType.BMC_CMDB_EXPORT_USER_NAME, options.getUserName() );
      registry.setProperty( AUserSectionType.BMC_CMDB_EXPORT,
               AUserPropertyType.BMC_CMDB_EXPORT_USER_PASSWORD, APasswordHelper.encryptPassword( options
                        .getUserPassword() ) );
      registry.setProperty( AUserSectionType.BMC_CMDB_EXPORT,
               AUserPropertyType.BMC_CMDB_EXPORT_EXPORT_NAME, options.getExportName() );
   }
   
   /**
    * Deletes each of the eight written keys one by one, including the URL key that
    * existRegisteredOptions checks.
    */
   public static void deleteRegisteredOptions()
   {
      ARegistry reggi = ARegistry.getInstance();
      reggi.deleteNode( AUserSectionType.BMC_CMDB_EXPORT, AUserPropertyType.BMC_CMDB_EXPORT_SUBTREE );
      reggi.deleteNode( AUserSectionType.BMC_CMDB_EXPORT, AUserPropertyType.BMC_CMDB_EXPORT_LANGUAGE );
      reggi.deleteNode( AUserSectionType.BMC_CMDB_EXPORT, AUserPropertyType.BMC_CMDB_EXPORT_ASSIGNMENT_DEPTH );
      reggi.deleteNode( AUserSectionType.BMC_CMDB_EXPORT, AUserPropertyType.BMC_CMDB_EXPORT_RELATION_DEPTH );
      reggi.deleteNode( AUserSectionType.BMC_CMDB_EXPORT, AUserPropertyType.BMC_CMDB_EXPORT_CMDB_URL );
      reggi.deleteNode( AUserSectionType.BMC_CMDB_EXPORT, AUserPropertyType.BMC_CMDB_EXPORT_USER_NAME );
      reggi.deleteNode( AUserSectionType.BMC_CMDB_EXPORT, AUserPropertyType.BMC_CMDB_EXPORT_USER_PASSWORD );
      reggi.deleteNode( AUserSectionType.BMC_CMDB_EXPORT, AUserPropertyType.BMC_CMDB_EXPORT_EXPORT_NAME );
   }
}
