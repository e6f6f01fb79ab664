/*
 * Wizard page whose browser shows databases, dimension types, dimensions and sheets below an info
 * pane. Its selection is usable only when every selected node has the same kind and that kind is
 * dimension or sheet; otherwise it is empty and the page is invalid.
 */
package com.quadetro.aris.client.components.boanalyser.gui.wizards;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.components.boexplorer.common.ABOBrowserControl;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;

import java.util.ArrayList;
import java.util.List;

public class ADimensionPage extends ABOAnalyserWizardPage
{
  /**
   * Shared empty result returned for every rejected selection.
   */
  private static final INodeId[] EMPTY_NODE_IDS = new INodeId[0];

  public ADimensionPage( AViewWizard wizard, final boolean bSingleSelect )
  {
    super(wizard, bSingleSelect);
    initContent();
  }

  protected void initContent()
  {
    final IBrowserControlHandler clHandler = new ABrowserControlHandler();

    setBrowser( new ABOBrowserControl( getWizard().getAnalyserComp(), clHandler, getWizard().getDatabaseContext() ));
    final AInfoPane clInfoPane = new AInfoPane( getString( "InfoPane", "DBI" ) );
    final ALayoutablePanel clPanel = (ALayoutablePanel)getGuiPanel();

    clPanel.add( clInfoPane, AResizing.HORIZONTAL );
    clPanel.add( getBrowser(), AResizing.BOTH );
  }

  protected boolean isKindAllowed( final IItemKind kind )
  {
    return kind == ANodeKind.DATABASE
      || kind == ANodeKind.BO_DIMENSION_TYPE
      || kind == ANodeKind.BO_DIMENSION
      || kind == ANodeKind.BO_SHEET;
  }

  public boolean isInValidState()
  {
    final int iSize = getSelection().length;
    // Single-select needs exactly one node, otherwise at least one; the empty result of a mixed or
    // wrong-kind choice fails both.
    return( isSingleSelect() ? iSize == 1 : iSize > 0 );
  }

  public INodeId[] getSelection()
  {
    final AExplorerNode[] selectedNodes = this.getSelectedNodes();

    if( selectedNodes.length == 0 )
    {
      return ADimensionPage.EMPTY_NODE_IDS;
    }

    final List selected = new ArrayList();

    for( int i = 0; i < selectedNodes.length; i++ )
    {
      // all nodes must be of the same kind (since this tree can display
      // several kinds of nodes)
      if( getKind(selectedNodes[0]) != getKind(selectedNodes[i]) )
      {
        return ADimensionPage.EMPTY_NODE_IDS;
      }

      // Databases and dimension types can be browsed but not chosen: selecting one empties the
      // whole result.
      if (getKind(selectedNodes[i]) != ANodeKind.BO_DIMENSION
        && getKind(selectedNodes[i]) != ANodeKind.BO_SHEET)
      {
        return ADimensionPage.EMPTY_NODE_IDS;
      }

      // Each accepted id is rebuilt by ANodeIdFactory together with the node's name from its
      // handler.
      selected.add( ANodeIdFactory.createNodeId( (INodeId) selectedNodes[i].getNodeHandler().getID(),
              selectedNodes[i].getNodeHandler().getName() ) );
    }

    return (INodeId[])selected.toArray( new INodeId[ selected.size() ] );
  }

  protected String createResKey(String group, String key)
  {
    // Builds keys such as ID_BO_VIEW_WIZARD.CategoryPage.InfoPane.DBI for group InfoPane and key
    // DBI.
    return new StringBuffer("ID_BO_VIEW_WIZARD.CategoryPage.")
            .append(group)
            .append('.')
            .append(key)
            .toString();
  }
   
  
  /**
   * The help id is itself read from the bundle.
   */
  public String getHelpId(){
      return getBundle().getString("HID_ANALYSISWIZARD_CHOOSEDIMENSIONS.HLP");
  }
 }
