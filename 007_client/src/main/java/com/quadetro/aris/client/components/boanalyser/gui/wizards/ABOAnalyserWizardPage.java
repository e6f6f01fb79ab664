/*
 * Shared base for wizard pages that pick nodes from a browser tree: a subclass sets the browser
 * with setBrowser, supplies resource keys, decides which node kinds the tree shows and turns the
 * tree's selected nodes into node ids. The inner handler links the browser to the page, hiding
 * nodes whose kind isKindAllowed rejects and firing a state change on every selection change so
 * the wizard rechecks the page. Title and input come from the subclass's resource keys and
 * selection.
 */
package com.quadetro.aris.client.components.boanalyser.gui.wizards;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Base page for the wizard steps that choose items from a browser tree
 */
public abstract class ABOAnalyserWizardPage extends ADefaultWizardPage
{
  private final AViewWizard         m_wizard;
  private final boolean             m_bSingleSelect;
  private final IResourceBundle     m_bundle;
  /**
   * Null until setBrowser is called; getSelectedNodes and destroy need it set.
   */
  private ABrowserControl           m_browser;

  protected abstract String createResKey(String group, String key);

  protected ABOAnalyserWizardPage(AViewWizard wizard, boolean singleSelect)
  {
    m_bSingleSelect = singleSelect;
    m_bundle = wizard.getBundle();
    m_wizard = wizard;
  }

  public void setBrowser(ABrowserControl tree)
  {
    m_browser = tree;
  }

  public ABrowserControl getBrowser()
  {
    return m_browser;
  }

  public boolean isSingleSelect()
  {
    return m_bSingleSelect;
  }

  public IResourceBundle getBundle()
  {
    return m_bundle;
  }

  public AViewWizard getWizard()
  {
    return m_wizard;
  }

  /**
   * Returns the selected items
   * @return the selected items
   */
  public abstract INodeId[] getSelection();

  /**
   * Assumes the node handler's ID is an INodeId; any other type throws ClassCastException.
   */
  protected static ANodeKind getKind(AExplorerNode node)
  {
    INodeId itemId;

    itemId = (INodeId) node.getNodeHandler().getID();
    return itemId.getKind();
  }

  protected AExplorerNode[] getSelectedNodes()
  {
    AExplorerNode[] selectedNodes;

    selectedNodes = m_browser.getExplorerComp().getControl().getSelectionController().getSelectedNodes();
    return selectedNodes;
  }

  /**
   * The subclass maps group and key to the full bundle key.
   */
  protected String getString(final String group, final String key)
  {
    return m_bundle.getString(createResKey(group, key));
  }

  protected void destroy()
  {
    m_browser.destroy();
  }

  public String getTitle() {
    return getString("DialogTitle", "DBT");
  }

  public Object getInput() {
    return getSelection();
  }

  protected abstract boolean isKindAllowed(IItemKind kind);

  protected class ABrowserControlHandler implements IBrowserControlHandler
  {
    public AExplorerSelectionMode getSelectionMode()
    {
      // The tree always allows several nodes; single selection is left to the page's validity
      // check.
      return AExplorerSelectionMode.MULTI;
    }

    public ABrowserViewType getViewType()
    {
      return null;
    }

    public boolean isLeaf(INodeId nodeId)
    {
      return false;
    }

    public void selectionChanged(INodeId[] selection)
    {
      fireStateHasChanged();
    }

    public void mouseDblClicked(INodeId nodeId)
    {
      // never mind
    }

    /**
     * Always true, so validity is judged by the page rather than the browser.
     */
    public boolean isStateValid(INodeId[] selection)
    {
      return true;
    }

    public boolean isVisible(INodeId nodeId)
    {
      ANodeKind kind;

      kind = nodeId.getKind();
      return isKindAllowed(kind);
    }
  }
}
