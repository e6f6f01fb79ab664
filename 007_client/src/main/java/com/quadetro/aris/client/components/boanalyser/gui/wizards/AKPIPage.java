/*
 * Wizard page listing KPIs for the user to choose. The constructor drops duplicate KPIs by node
 * id, turns each into a KPI definition node id in the wizard's database context, and keeps only
 * those whose access rights pass the check, filling two parallel arrays of ids and names. The list
 * shows the names with all of them selected at first, and the selection maps the chosen list
 * positions back to the ids.
 */
package com.quadetro.aris.client.components.boanalyser.gui.wizards;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.bocube.IBOClientCube;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JList;

/**
 * Wizard page to choose a list of items.
 */
public class AKPIPage extends ADefaultWizardPage
{
    /**
     * m_items and m_itemNames share indexes: list position i shows the name of m_items[i].
     */
    private INodeId[]             m_items;
    private String[]              m_itemNames;

    /**
     * Fetched on the first rights check and reused for all later ones.
     */
    private IBOClientCube         m_iCube;
    private boolean               m_bSingleSelect;
    private JList                 m_list;
    private IResourceBundle       m_bundle;

  public AKPIPage( AViewWizard wizard, VBOItemType[] items, boolean bSingleSelect )
  {
    m_bundle = wizard.getBundle();

    m_bSingleSelect = bSingleSelect;
    final List      clItemList= new ArrayList();
    final List      clItemNames= new ArrayList();

    VBOKPI          clItem;
    INodeId         clItemId;
    VBOKPI[]        clUniqueItems;

    clUniqueItems = createUniquipKPIList( items );    
    for ( int i= 0, length= clUniqueItems.length; i < length; i++ )
    {
      clItem = clUniqueItems[ i ];
      clItemId = createINodeId( wizard.getDatabaseContext(), clItem );
      //hidden items should not be displayed nor appear in the selection
      if ( hasRights( clItemId ) )
      {
        clItemList.add( clItemId );
        clItemNames.add( clItem.m_Name );
      }
    }

    m_items = (INodeId[])clItemList.toArray( new INodeId[ clItemList.size() ] );
    m_itemNames = (String[])clItemNames.toArray( new String[ clItemList.size() ] );
    initContent();
  }

  /**
   * Keys KPIs by node id, so a later duplicate replaces an earlier one; the result follows HashMap
   * order, not input order. Every item must be a VBOKPI or the cast throws ClassCastException.
   */
  private VBOKPI[] createUniquipKPIList( VBOItemType[] items )
  {
    final Map map= new HashMap();
    VBOKPI clKPI;

    for ( VBOItemType item : items )
    {
      clKPI = (VBOKPI)item;

      map.put( clKPI.m_NodeId, clKPI );
    }
    return (VBOKPI[])map.values().toArray( new VBOKPI[ map.size() ] );
  }

  /**
   * Returns the AFlagHelper result for the KPI definition's access rights and the value 1, read
   * from the cube.
   */
  private boolean hasRights( INodeId aKPIId )
  {
    // The cube comes from the server and database context of the first KPI checked.
    if ( m_iCube == null )
    {
      m_iCube = AKPIPage.getCube( aKPIId );
    }

    return AFlagHelper.getFlag( m_iCube.getKPIDefinition( aKPIId ).getAccessRights(), 1 );
  }

  private static INodeId createINodeId( IDatabaseContext aContext, VBOKPI aKPI )
  {
    // transform the given NodeId into one that "can be found" (i.e. retrieved)
    return ANodeIdFactory.createNodeId( aKPI.m_NodeId, ANodeKind.BO_KPI_DEFINITION, aContext );
  }

  private static IBOClientCube getCube( INodeId aNodeId )
  {
    return AServerProxyFactory.getBOCubeProxy( aNodeId.getServerContext() ).getCube( aNodeId.getDatabaseContext() );
  }

  protected void initContent()
  {
    final AInfoPane clInfoPane = new AInfoPane( getString( "InfoPane", "DBI" ) );

    m_list = new JList( m_itemNames );
    // All items start selected, so the page is valid at once unless no item is listed or
    // single-select is on with more than one item.
    m_list.setSelectionInterval( 0, m_itemNames.length - 1 );
    final ALayoutablePanel clPanel = (ALayoutablePanel) getGuiPanel();

    clPanel.add( clInfoPane, AResizing.HORIZONTAL );
    clPanel.add( new AScrollPane( m_list ), AResizing.BOTH );   
  }

  /**Returns dialog title.*/
  public String getTitle()
  {
    return getString( "DialogTitle", "DBT" );
  }

  /**Returns true if the part is in a valid state, i.e. enough settings have been made.,*/
  public boolean isInValidState()
  {
    final int iSize = m_list.getSelectedIndices().length;

    return m_bSingleSelect ? iSize == 1 : iSize > 0;
  }

  public Object getInput()
  {
    return getSelection();
  }

  /**
   * One id per selected index, in index order, taken from m_items at that index.
   */
  public INodeId[] getSelection()
  {
    final int[] indices = m_list.getSelectedIndices();
    final INodeId[] selection = new INodeId[indices.length];

    for( int i = 0; i < indices.length; i++ )
    {
      selection[i] = ANodeIdFactory.createNodeId(m_items[i], m_itemNames[i]);
      selection[i] = m_items[indices[i]];
    }

    return selection;
  }

  private String getString(final String group, final String key)
  {
    return m_bundle.getString(createResKey(group, key));
  }

  /**
   * Builds keys such as ID_BO_VIEW_WIZARD.KPIPage.DialogTitle.DBT for the title.
   */
  private static String createResKey(String group, String key)
  {
    return new StringBuffer("ID_BO_VIEW_WIZARD.KPIPage.").append(group).append('.').append(key).toString();
  }
   
  
  /**
   * The help id is read from the bundle under a fixed key.
   */
  public String getHelpId(){
      return m_bundle.getString("HID_ANALYSISWIZARD_CHOOSEKPIS.HLP");
  }
}
