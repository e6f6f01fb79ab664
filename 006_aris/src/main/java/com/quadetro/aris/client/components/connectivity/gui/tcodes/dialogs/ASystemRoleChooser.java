/*
 * Lets the user pick one system role for a SAP connection and project, taking the role list from
 * an in-memory cache, from the options config, or from the connectivity component's role getter.
 * getSelectedSystemRole drives the flow: with caching on, it tries the cache and then the config,
 * and it falls back to the getter otherwise. It then shows a list dialog with a caching checkbox
 * and, after a selection, rewrites or clears the cache entry and the config according to that
 * checkbox. The static cache map and the caching flag are shared by all calls. isCxnLoginRequired
 * reads the same two stores to decide whether a connection login is needed.
 */
package com.quadetro.aris.client.components.connectivity.gui.tcodes.dialogs;

import com.quadetro.aris.client.common.gui.AListSelectionPane;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.logic.ASAPConnectivityException;
import com.quadetro.aris.client.components.connectivity.logic.AConnectivityComponent;
import com.quadetro.aris.client.components.connectivity.logic.ASystemRole;
import com.quadetro.aris.client.components.connectivity.logic.ASystemRoleGetter;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ASystemRoleChooser
{
  /**
   * Adapts a role to a two-column table row: index 0 gives the type, and any other index gives the
   * description.
   */
  private static class AInternalSystemRole implements IRow
  {
    ASystemRole m_role;

    private AInternalSystemRole(ASystemRole role)
    {
      m_role = role;
    }

    public Object getElementAt(int index)
    {
      return index == 0 ? m_role.getType() : m_role.getDescription();
    }
  }

  /**
   * Thrown whenever getSelectedSystemRole ends without a role, either because the dialog was
   * dismissed or because loading failed.
   */
  public static class ANoSystemRoleSelectedException extends Exception
  {
    private static final long serialVersionUID = 1L;
  }

  /**
   * Signals that the config has no usable role at index 0 for the alias.
   */
  static class ANoSystemRoleInConfigException extends Exception
  {
    private static final long serialVersionUID = 1L;
  }

  //indicate whether or not to cache a selected system role
  private static boolean m_bCacheSystemRoles = true;

  //save the system roles for the last login
  private static HashMap m_cachedSystemRoles = new HashMap();

  private ASystemRoleChooser()
  {
  }

  /**
   * Reads entries at index 0, 1, 2 and so on until a load fails or returns an empty type. For
   * example, entries at 0 and 1 followed by a failed load at 2 yield two roles, while a failure or
   * an empty type at index 0 throws.
   */
  public static Collection getSystemRolesFromConfig( String sAlias ) throws
      ANoSystemRoleInConfigException
  {
    ArrayList result = new ArrayList();

    int index = 0;
    for( ; true; ++index )
    {
      StringBuffer sbDescription = new StringBuffer();
      StringBuffer sbType = new StringBuffer();
      boolean bSuccess = AModelOption.getOptions().loadSolarSystemRole( index,
          sAlias,
          sbDescription,
          sbType );
      if( !bSuccess )
      {
        if( index == 0 )
        {
          throw new ANoSystemRoleInConfigException();
        }
        return result;
      }

      String sType = sbType.toString();
      String sDescription = sbDescription.toString();

      // An empty type is the terminator entry that saveSystemRolesToConfig writes after the last
      // role.
      if( sType.length() == 0 )
      {
        break;
      }

      result.add( new ASystemRole( sType, sDescription ) );
    }

    // Only reached through the break, so index 0 means the first entry was a terminator, as
    // saveSystemRolesToConfig writes for an empty list.
    if( index == 0 )
    {
      throw new ANoSystemRoleInConfigException();
    }
    return result;
  }

  /**
   * Stores roles at consecutive indexes from 0, then writes an empty entry at the next index so
   * readers stop there. An empty collection writes only that entry at index 0, which makes
   * getSystemRolesFromConfig throw afterwards.
   */
  public static void saveSystemRolesToConfig( String sAlias, Collection roles )
  {
    int index = 0;
    for( Iterator iter = roles.iterator(); iter.hasNext(); )
    {
      ASystemRole role = ( ASystemRole )iter.next();
      AModelOption.getOptions().saveSolarSystemRole( index, sAlias, role.getDescription(), role.getType() );
      ++index;
    }
    AModelOption.getOptions().saveSolarSystemRole( index, sAlias, "", "" );
  }

  public static ASystemRole getSelectedSystemRole( AConnectivityComponent connectivityComponent,
      Component c,
      AR3CxnData cxn,
      String sProjectDbKey )
      throws ANoSystemRoleSelectedException
  {
    IResourceBundle b = connectivityComponent.getBundle();

    boolean tryToLoadSystemRoles = true;
    ASystemRole[] systemRoles = null;

    //lookup if the system roles for SAP system and project
    //are already known
    String key = createKeyFrom( cxn, sProjectDbKey );
    // With caching off, both the cache and the config are skipped, so the roles always come from
    // the getter.
    if( m_bCacheSystemRoles )
    {
      if( m_cachedSystemRoles.containsKey( key ) )
      {
        systemRoles = ( ASystemRole[] )( ( List )m_cachedSystemRoles.get(
            key ) ).toArray( new ASystemRole[ 0 ] );
        tryToLoadSystemRoles = false;
      }
      else
      {
        //check if we saved the system roles to the config
        try
        {
          // The config alias joins the description and the project key directly, without the '#'
          // that the cache key uses.
          systemRoles = ( ASystemRole[] )getSystemRolesFromConfig(
              cxn.m_sDescription + sProjectDbKey ).toArray( new ASystemRole[ 0 ] );
          tryToLoadSystemRoles = false;
        }
        catch( ASystemRoleChooser.ANoSystemRoleInConfigException ex )
        {
          //just continue
        }
      }
    }

    if( tryToLoadSystemRoles )
    {
      //load systemroles from aris and display in dialog
      try
      {
        // Each failure below is shown to the user as a warning and turned into
        // ANoSystemRoleSelectedException, so callers see a single exception type.
        systemRoles = connectivityComponent.getSystemRoleGetter()
            .getSystemRoles( cxn, sProjectDbKey );
      }
      catch( ASystemRoleGetter.AProjectDoesNotExistException ex2 )
      {
        AMessageDialog.showWarningDialogComponent( c,
            ATextHelper.FormatString( b.getString(
            "CONNECTIVITY.ERR_SYSTEMROLES.NO_SUCH_PROJECT.STR" ),
            sProjectDbKey ) );
        throw new ANoSystemRoleSelectedException();
      }
      catch( ASAPConnectivityException ex3 )
      {
        AMessageDialog.showWarningDialogComponent( c, ex3.getMessage() );
        throw new ANoSystemRoleSelectedException();
      }
      catch( Exception ex4 )
      {
        AMessageDialog.showWarningDialogComponent( c, ex4.toString() );
        throw ( ANoSystemRoleSelectedException )new ANoSystemRoleSelectedException().initCause( ex4 );
      }
    }

    IRow[] rows = new IRow[ systemRoles.length ];
    for( int i = 0; i < systemRoles.length; i++ )
    {
      rows[ i ] = new AInternalSystemRole( systemRoles[ i ] );
    }

    String[] columnHeaders =
    {b.getString( "CONNECTIVITY.SYSTEMROLES.SHORTCUTHEADER.DBI" ),
    b.getString( "CONNECTIVITY.SYSTEMROLES.DESCRIPTIONHEADER.DBI" )};
    ACheckBox checkbox = new ACheckBox( b.getString(
        "CONNECTIVITY.SYSTEMROLES.CACHECHECKBOX.DBI" ), m_bCacheSystemRoles );

    AListSelectionPane rolePicker = AListSelectionPane.createDialog(
        connectivityComponent.getParentFrame(),
        connectivityComponent.getContainer().getLocaleController().
        getInterfaceLocale(),
        b.getString( "HID_CONNECTIVITY.SYSTEMROLES.HLP" ),
        b.getString( "CONNECTIVITY.SYSTEMROLES.TITLE.DBT" ), "", columnHeaders,
        rows, 0, true );
    rolePicker.setTextArea( checkbox );
    IRow[] selectedRows = rolePicker.showDialog();
    // A null result means the dialog closed without a selection, and in that case the cache, the
    // config and the flag stay unchanged.
    if( selectedRows == null )
    {
      throw new ANoSystemRoleSelectedException();
    }

    //save if caching should be used for the next login
    m_bCacheSystemRoles = checkbox.isSelected();

    if( m_bCacheSystemRoles )
    {
      List roles = Arrays.asList( systemRoles );
      // The cache entry and the config are both rewritten every time.
      m_cachedSystemRoles.put( key, roles );
      // Rewriting the config here lets a later run find the roles through getSystemRolesFromConfig
      // even when the in-memory map is empty.
      saveSystemRolesToConfig( cxn.m_sDescription + sProjectDbKey, roles );
    }
    else
    {
      //delete roles for this logon from cache and from config
      m_cachedSystemRoles.remove( key );
      // Writing an empty list leaves only a terminator at index 0, so later config reads for this
      // alias throw ANoSystemRoleInConfigException.
      saveSystemRolesToConfig( cxn.m_sDescription + sProjectDbKey,
          Collections.EMPTY_LIST );
    }

    // Only the first selected row is used, even if the pane returns more than one.
    ASystemRole result = ( ( AInternalSystemRole )selectedRows[ 0 ] ).m_role;

    AModelOption.getOptions().saveLastSelectedSolarSystemRole(
        cxn.m_sDescription + sProjectDbKey, result.getDescription(),
        result.getType() );

    return result;
  }

  /**
   * Returns false when the cache holds roles under the '#' key, or when the config holds roles
   * under description plus alias, and returns true only when both lookups find nothing.
   */
  public static boolean isCxnLoginRequired( AR3CxnData data, String sAlias )
  {
    //Never show cxn dialogs if we have cached system roles, or roles are stored
    //in the config, because in that case only the selection of the role is
    //required in order to do the login
    boolean result = !m_cachedSystemRoles.containsKey(
        createKeyFrom( data, sAlias ) );

    if( !result )
    {
      return result;
    }

    try
    {
      getSystemRolesFromConfig( data.m_sDescription + sAlias );
      result = false;
    }
    catch( ASystemRoleChooser.ANoSystemRoleInConfigException ex )
    {
      result = true;
    }

    return result;
  }

  /**
   * The key for saving and retrieving the selected role is a
   * concatenation of the connection description and the given alias,
   * separated by '#'.
   */
  private static String createKeyFrom( AR3CxnData cxn, String sAlias )
  {
    // For example, description "PRD" and alias "P1" give the key "PRD#P1".
    StringBuffer buffer = new StringBuffer( cxn.m_sDescription );
    buffer.append( '#' ).append( sAlias );

    return buffer.toString();
  }
}
