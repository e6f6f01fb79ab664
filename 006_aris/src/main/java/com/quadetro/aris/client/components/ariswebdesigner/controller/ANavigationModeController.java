/*
 * Runs a navigation mode for a designer pane, in which chosen presentations are hidden and every
 * hide or unhide is an undoable command on the document's command controller. Public actions
 * collect presentations (the selection, everything not selected, same-type items, nodes within a
 * number of edge hops, or rows picked in a list dialog). They then pass them to hide or unhide,
 * which group the mode switch and the visibility change into one multiple command. After each
 * change, hiddenObjectsChanged recomputes every presentation's visibility flag and drops hidden
 * items from the selection. Subclasses hold the mode and hidden state and supply names, icons,
 * types and sort order.
 */
package com.quadetro.aris.client.components.ariswebdesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultVisibilityController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.SelectionHelper;
import com.quadetro.aris.client.common.gui.AListSelectionPane;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.helper.AInvisibilityCause;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ObjectsInObjectsHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AEmbedding;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JOptionPane;

public abstract class ANavigationModeController extends DefaultVisibilityController
{
  private final DesignerPane m_pane;
  private final IResourceBundle m_bundle;
  
  private static final int MAX_HIDELEVEL = 100000;

  public ANavigationModeController(DesignerPane pane, IResourceBundle bundle)
  {
    super(pane.getDesignerDocument());
    m_pane = pane;
    m_bundle = bundle;
  }

  /**
   * Returns early when the mode already matches, so no empty command is recorded. Both execute and
   * undo call hiddenObjectsChanged so that flags and selection follow the mode in either
   * direction.
   */
  public void changeNavigationMode(final boolean newState)
  {
    if (getNavigationMode() == newState)
      return;
    
    getCommandController().executeCommand(new SingleCommand()
    {
      @Override
      public boolean execute() throws Exception
      {  
        setNavigationMode(newState);
        hiddenObjectsChanged();
        return true;
      }

      @Override
      public void undo() throws Exception
      {
        setNavigationMode(!newState);
        hiddenObjectsChanged();
      }
    });
  }

  /**
   * The flag is true to hide and false to show: hide calls changeVisibility with true and unhide
   * with false.
   */
  protected abstract void setHidden(Presentation pres, boolean newVisibility);

  /**
   * A null or empty array does nothing. The begin/finish pair makes this one undo step, and it
   * nests inside the multiple command that hide opens.
   */
  private void changeVisibility(final Presentation pres[], final boolean newVisibility)
  {
    if (pres == null || pres.length == 0)
      return;
    // Each presentation's previous state is captured before execution, index-aligned with pres, so
    // undo can restore items individually rather than forcing one value on all.
    final boolean oldState[] = new boolean[pres.length];
    for (int i = 0; i < oldState.length; i++)
      oldState[i] = isHidden(pres[i]);
    ICommandController cmdController = getCommandController();
    cmdController.beginMultipleCommand();
    // The selection is saved before execute because hiddenObjectsChanged there drops hidden items
    // from it; undo reselects the saved items.
    final Presentation[] oldSelection = getSelection();
    cmdController.executeCommand(new SingleCommand()
    {
      @Override
      public boolean execute() throws Exception
      {
        for (int i = 0; i < pres.length; i++)
        {
          setHidden(pres[i], newVisibility);
        }
        hiddenObjectsChanged();
        return true;
      }

      @Override
      public void undo() throws Exception
      {
        for (int i = 0; i < pres.length; i++)
          setHidden(pres[i], oldState[i]);
        selectPresentations(oldSelection);
        hiddenObjectsChanged();
      }
    });
    cmdController.finishMultipleCommand();
  }

  /**
   * Recomputes state for all presentations, not just the changed ones, so it is called after any
   * change to hidden state or mode.
   */
  protected void hiddenObjectsChanged()
  {
    adaptVisibilityFlag();
    adaptSelection();
  }
  
  private void adaptVisibilityFlag()
  {
    Presentation[] pres = getAllPresentations();
    for (int i = 0; i < pres.length; i++)
    {
      Presentation p = pres[i];
      // A presentation is marked visible for the navigation-mode cause exactly when checkHidden
      // returns false.
      p.getVisibilityHandler().setVisible(!checkHidden(p), AInvisibilityCause.NAVIGATION_MODE);
    }
  }

  /**
   * Rebuilds the selection from the selected items for which checkHidden is false; the set drops
   * duplicates. The selection is reapplied even when nothing was removed.
   */
  private void adaptSelection()
  {
    Set set = new HashSet();
    Presentation[] selection = getSelection();
    for (int i = 0; i < selection.length; i++)
      if (!checkHidden(selection[i]))
        set.add(selection[i]);
    selectPresentations((Presentation[]) set.toArray(new Presentation[set.size()]));
  }

  public void hideLevels()
  {
    int levels = askNumber("HIDELEVELSDIALOG.Title.DBT", "HIDELEVELSDIALOG.Text.STR");
    // askNumber returns -1 on cancel or on an unexpected error, so any value below 1 aborts
    // without creating a command.
    if (levels <= 0)
      return;
    // Starts from the whole selection; getNodesWithMaxDistance keeps only node presentations from
    // it.
    Presentation[] pres = getNodesWithMaxDistance(getSelection(), levels);
    hide(pres);
  }

  public void unhideLevelsImmediate()
  {
    // Distance 1 yields the selected hideable nodes plus their direct neighbours. For example,
    // with edges A-B and B-C and A selected, A and B are unhidden, selected and shown.
    NodePresentation[] pres = getNodesWithMaxDistance(getHideablesFromSelection(), 1);
    unhide(pres, true);
  }

  public void unhideLevels()
  {
    int levels = askNumber("UNHIDELEVELSDIALOG.Title.DBT", "UNHIDELEVELSDIALOG.Text.STR");
    if (levels <= 0)
      return;
    NodePresentation[] pres = getNodesWithMaxDistance(getHideablesFromSelection(), levels);
    unhide(pres, true);
  }

  /**
   * Repeats until a whole number from 1 to 100000 is entered. Cancel (null) returns -1, and any
   * exception other than a parse error also returns -1. For example, "abc" or "0" shows the error
   * dialog and asks again, while "5" returns 5.
   */
  private int askNumber(String key_title, String key_text)
  {
    int max = 100000;
    for(;;)
    {
      try
      {
        String result = AOptionPane.showInputDialog(getParentFrame(), m_bundle.getString(key_text), m_bundle.getString(key_title));
        if (result == null)
          return -1;
        int x = Integer.parseInt(result);
        if (x >= 1 && x <= max)
          return x;
      }
      catch (NumberFormatException ex)
      {
        // ignore, show the error message and ask again
      }
      catch (Exception ex)
      {
        return -1;
      }
      // Reached both for text that does not parse and for numbers outside the range; the message
      // is formatted with the maximum.
      AOptionPane.showMessageDialog(getParentFrame(), ATextHelper.FormatString(m_bundle.getString("NONUMBERDIALOG.Text.STR"), Integer.toString(max)), m_bundle.getString("NONUMBERDIALOG.Title.DBT"), JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Breadth-first search over the undirected node graph from buildGraph, starting from the node
   * presentations in selection. The loop runs maxDistance + 1 times. For a chain A-B-C-D with A
   * selected and maxDistance 2, the rounds add A, then B, then C; D is only queued when the loop
   * ends, so the result is {A, B, C}. The visited set stops cycles from being walked again.
   */
  private NodePresentation[] getNodesWithMaxDistance(Presentation[] selection, int maxDistance)
  {
    // build graph
    HashMap map = buildGraph();
    
    // run search
    Set set = new HashSet(map.size());
    Set currentLevel = new HashSet();
    for (int i = 0; i < selection.length; i++)
      if (selection[i] instanceof NodePresentation)
        currentLevel.add(selection[i]);
    while (maxDistance >= 0)
    {
      --maxDistance;
      Set nextLevel = new HashSet();
      for (Iterator iterator = currentLevel.iterator(); iterator.hasNext();)
      {
        final NodePresentation pres = (NodePresentation) iterator.next();
        if (!set.contains(pres))
        {
          set.add(pres);
          // Neighbours are queued even if already visited; the contains check in the next round
          // filters them out.
          nextLevel.addAll((Set) map.get(pres));
        }
      }
      currentLevel = nextLevel;
    }
    return (NodePresentation[]) set.toArray(new NodePresentation[set.size()]);
  }

  /**
   * Maps every node presentation to its set of neighbours. Each edge is entered in both
   * directions, so the search ignores edge direction. Edges with an endpoint that is not a node
   * are skipped, and the sets collapse parallel edges.
   */
  private HashMap buildGraph()
  {
    Presentation[] allpres  = getAllPresentations();
    HashMap map = new HashMap(allpres.length);
    for (int i = 0; i < allpres.length; i++)
      if (allpres[i] instanceof NodePresentation)
        map.put(allpres[i], new HashSet());
    for (int i = 0; i < allpres.length; i++)
    {
      if (allpres[i] instanceof EdgePresentation)
      {
        EdgePresentation edge = (EdgePresentation) allpres[i];
        Presentation source = edge.getSource();
        Presentation target = edge.getTarget();
        if (source instanceof NodePresentation && target instanceof NodePresentation)
        {
          ((Set) map.get(source)).add(target);
          ((Set) map.get(target)).add(source);           
        }
      }
    }
    return map;
  }

  public void hidePresentations()
  {
    hideOrUnhidePresentations(true);
  }

  public void unhidePresentations()
  {
    hideOrUnhidePresentations(false);
  }

  /**
   * True builds the hide dialog and false the unhide dialog. For hide, a hideable item qualifies
   * if it is not hidden, or regardless of state when navigation mode is off. For unhide, it
   * qualifies only if it is hidden. The two tests exclude each other, so no item is listed twice.
   */
  private void hideOrUnhidePresentations(boolean mustBeVisible)
  {
    Presentation[] allpres = getAllPresentations();
    ArrayList list = new ArrayList(allpres.length);
    for (int i = 0; i < allpres.length; i++)
    {      
      if (canHide(allpres[i]))     // has type
      {
        if (isHidden(allpres[i]) && !mustBeVisible) // unhide && is hidden
          list.add(allpres[i]);
        if (mustBeVisible && (!isHidden(allpres[i]) || !getNavigationMode())) // hide && (is not hidden || normal mode)
          list.add(allpres[i]);
      }
    }
    // With no candidates, an information message is shown instead of the dialog, and no command is
    // issued.
    if (list.isEmpty())
    {
      String nodata_key = mustBeVisible ? "NOUNHIDDENSYMBOLS.Text.STR" : "NOHIDDENSYMBOLS.Text.STR";      
      AMessageDialog.showInformationDialog(getParentFrame(), m_bundle.getString(nodata_key));     
      return;        
    }

    // show dialog
    AHideInfo[] pair = new AHideInfo[list.size()];
    Iterator iter = list.iterator();
    for (int i = 0; iter.hasNext(); i++)
      pair[i] = new AHideInfo((Presentation) iter.next());
    // Sorted by AHideInfo.compareTo: order number first, then name.
    Arrays.sort(pair);

    String pre = mustBeVisible ? "CHOOSEUNHIDDENDIALOG." : "CHOOSEHIDDENDIALOG.";
    
    // The two columns match AHideInfo.getElementAt: index 0 is the name with icon, index 1 is the
    // type name.
    String[] colList = new String[] {
      m_bundle.getString(pre + "Name.TBT"), 
      m_bundle.getString(pre + "Type.TBT") 
    };
    AListSelectionPane selPane = AListSelectionPane.createDialog(getParentFrame(), 
                                                                 getDocument().getEnvironmentController().getLocale(), 
                                                                 mustBeVisible ? "HID_PROCMOD_NAVIMOD_BELOBJAUS" : "HID_PROCMOD_NAVIMOD_BELOBJEIN",
                                                                 m_bundle.getString(pre + "Title.DBT"),
                                                                 m_bundle.getString(pre + "Text.STR"),
                                                                 colList,
                                                                 pair,
                                                                 0);
    // The handler receives the row height so that each icon is fetched at the size of the row it
    // is drawn in.
    selPane.setConversionHandler(new MyConversionHandler(selPane.getRowHeight()));
    IRow[] rows = selPane.showDialog();
    // Closing the dialog or choosing nothing leaves the document unchanged.
    if (rows == null || rows.length == 0)
      return;
    Presentation[] pres = new Presentation[rows.length];
    for (int i = 0; i < pres.length; i++)
      pres[i] = ((AHideInfo) rows[i]).m_pres;
  
    if (mustBeVisible)
      hide(pres);
    else
      unhide(pres, true);
  }

  public void hideSelected()
  {
    hide(getHideablesFromSelection());                                   
  }

  public void hideNonSelected()
  {
    // Every hideable presentation that is not selected is hidden; selected ones are left as they
    // are.
    ISelectionController selectionController = m_pane.getDesignerDocument().getSelectionController();
    Presentation allpres[] = getAllPresentations();
    ArrayList presList = new ArrayList(allpres.length);
    for (int i = 0; i < allpres.length; i++)
      if (canHide(allpres[i]))// hideable
        if (!selectionController.isPresentationSelected(allpres[i]))// not selected
          presList.add(allpres[i]);
    hide((Presentation[]) presList.toArray(new Presentation[presList.size()]));
  }

  public void hideSameType()
  {
    // Hides each hideable presentation that hasSameType matches with any selected presentation.
    // This includes selected ones whenever hasSameType holds for them.
    Presentation selection[] = getSelection();
    Presentation allpres[] = getAllPresentations();
    ArrayList presList = new ArrayList(allpres.length);
    for (int i = 0; i < allpres.length; i++)
      if (canHide(allpres[i]))// hideable
        if (containsType(allpres[i], selection))
          presList.add(allpres[i]);
    hide((Presentation[]) presList.toArray(new Presentation[presList.size()]));
  }

  private boolean containsType(Presentation pres, Presentation[] list)
  {
    for (int i = 0; i < list.length; i++)
    {
      if (hasSameType(pres, list[i]))
        return true;
    }
    return false;
  }

  /**
   * Forms one undo step. If the mode is off, all hidden-marked presentations are first shown
   * without changing the selection, so that after the mode is switched on only pres_hide ends up
   * hidden.
   */
  private void hide(Presentation pres_hide[])
  {
    ICommandController cmdController = getCommandController();
    cmdController.beginMultipleCommand();
    if (!getNavigationMode())
      unhide(getAllPresentations(), false);
    changeNavigationMode(true);
    changeVisibility(pres_hide, true);
    cmdController.finishMultipleCommand();
  }

  /**
   * The shown set is widened by the containers of embedded nodes, and only those currently hidden
   * are changed; if none are hidden, no command runs. With naviModeChanged true, the shown items
   * are then selected and the pane is asked to show them.
   */
  private void unhide(Presentation pres_unhide[], boolean naviModeChanged)
  {
    Set set = new HashSet();
    ACollectionHelper.addAll(set, pres_unhide);
    for (int i = 0; i < pres_unhide.length; i++)
      addEmbeddings(set, pres_unhide[i]);
    ArrayList list = new ArrayList();
    for (Iterator iterator = set.iterator(); iterator.hasNext();)
    {
      Presentation pres = (Presentation) iterator.next();
      if (isHidden(pres))
        list.add(pres);
    }
    if (list.isEmpty())
      return;
    Presentation show[] = new Presentation[list.size()];
    list.toArray(show);
    changeVisibility(show, false);
    if (naviModeChanged)
    {
      selectPresentations(show);
      getPane().showPresentations(show, false);
    }
  }

  private void addEmbeddings(Set set, Presentation pres)
  {
    // Only non-container nodes are followed. The recursive call on the container goes further only
    // if isContainer is false for that container.
    if (!(pres instanceof NodePresentation))
      return;
    NodePresentation nodePres = (NodePresentation)pres;    
    // only for nodes that are/can be embbeded in another node
    if (ObjectsInObjectsHelper.isContainer(nodePres)) 
      return;
    AEmbedding embedding = ObjectsInObjectsHelper.getEmbedding(nodePres);
    if (embedding == null)
      return;
    Presentation container = APresentationFactory.occToPresentation(getDocument(), embedding.getContainer());
    set.add(container);
    addEmbeddings(set, container);
  }

  /**
   * Uses the same test as getHideablesFromSelection but stops at the first match.
   */
  public boolean selectionContainsHideables()
  {
    Presentation[] presentations = getSelection();
    for (int i = 0; i < presentations.length; i++)
      if (canHide(presentations[i]))
        return true;
    return false;
  }

  private Presentation[] getHideablesFromSelection()
  {
    ArrayList list = new ArrayList();
    Presentation[] presentations = getSelection();
    for (int i = 0; i < presentations.length; i++)
      if (canHide(presentations[i]))
        list.add(presentations[i]);
    return (Presentation []) list.toArray(new Presentation[list.size()]);
  }

  /**
   * Value object for the dialog's name column. The icon is cached and fetched again only when a
   * different height is requested.
   */
  private class APresentationWithIcon
  {    
    private String m_text;
    private Icon m_icon = null;
    private int m_cachedHeight;
    private final Presentation m_pres;
    
    APresentationWithIcon(Presentation pres) 
    {
      m_pres = pres;
      m_text = getNameForPresentation(pres);
    }
    
    /**
     * Returns the name, so renderers that do not use MyConversionHandler still show text.
     */
    public String toString()
    {
      return getText();
    }
    
    String getText()
    {
      return m_text;
    }
    
    Icon getIcon(int height)
    {
      if (m_icon == null || m_cachedHeight != height)
      {
        m_icon = ANavigationModeController.this.getIconForPresentation(m_pres, height);
        m_cachedHeight = height;        
      }
      return m_icon;
    }
  }

  /**
   * One row of the hide/unhide dialog. m_pres links a chosen row back to its presentation.
   */
  private class AHideInfo implements IRow, Comparable
  {
    Presentation m_pres;

    String m_objName;

    String m_typeName;
    
    Comparable m_orderNum = new Integer(0);
    
    APresentationWithIcon m_owi;

    AHideInfo(Presentation pres)
    {
      m_pres = pres;
      m_objName = getNameForPresentation(pres);
      m_typeName = getTypeName(pres);
      m_orderNum = getOrderNum(pres);
      m_owi = new APresentationWithIcon(m_pres);
    }

    public Object getElementAt(int index)
    {
      switch (index)
      {
        case 0: return m_owi;
        case 1: return m_typeName;
        default: return null;
      }
    }

    /**
     * Any object that is not an AHideInfo compares as greater. Otherwise order numbers decide, and
     * names break ties: order 1 "Zeta" sorts before order 2 "Alpha", and two order-1 rows fall
     * back to comparing names.
     */
    public int compareTo(Object o)
    {
      if (!(o instanceof AHideInfo))
        return -1;
      AHideInfo other = (AHideInfo) o;
      int result = m_orderNum.compareTo(other.m_orderNum);
      if (result == 0)
        result = ATextHelper.compareStrings(m_objName, other.m_objName);
      return result;
    }
  }
  
  public abstract boolean getNavigationMode();
  
  protected abstract void setNavigationMode(boolean newState);
  
  /**
   * The stored per-presentation state that changeVisibility saves for undo and that the candidate
   * and unhide filters test.
   */
  protected abstract boolean isHidden(Presentation pres);

  protected abstract boolean canHide(Presentation pres);

  /**
   * Decides the effective visibility flag and whether an item may stay selected, both in
   * hiddenObjectsChanged.
   */
  protected abstract boolean checkHidden(Presentation pres);
  
  protected abstract String getNameForPresentation(Presentation pres);
  
  protected abstract Icon getIconForPresentation(Presentation pres, int height);
  
  protected abstract String getTypeName(Presentation pres);
  
  /**
   * Primary sort key for dialog rows; the values of all rows must be comparable with each other.
   */
  protected abstract Comparable getOrderNum(Presentation pres);

  protected abstract boolean hasSameType(Presentation pres, Presentation other);

  private Frame getParentFrame()
  {
    return getDocument().getEnvironmentController().getParentFrame();
  }
  
  private ICommandController getCommandController()
  {
    return getDocument().getCommandController();
  }
  
  private Presentation[] getAllPresentations()
  {
    return getDocument().getPresentationController().getPresentations(true);
  }
  
  private DesignerDocument getDocument()
  {
    return getPane().getDesignerDocument();
  }
  
  private DesignerPane getPane()
  {
    return m_pane;
  }
  
  private Presentation[] getSelection()
  {
    return getDocument().getSelectionController().getSelectedPresentations();
  }
  
  private void selectPresentations(Presentation[] pres)
  {
    SelectionHelper.selectPresentations(getDocument(), pres, pres != null && pres.length != 0);
  }

  /**
   * Converts name-column cells into string values carrying an icon at the given row height; any
   * other cell is shown through toString.
   */
  private static class MyConversionHandler implements AListSelectionPane.IValueConversionHandler
  {
    private final int m_rowHeight;
    
    public MyConversionHandler(int rowHeight) 
    {
      m_rowHeight = rowHeight;
    }
    
    public ITableValue getTableValue(Object obj, int rowIndex, int columnIndex)
    {
      if (obj instanceof APresentationWithIcon)
      {
        APresentationWithIcon pres = (APresentationWithIcon) obj;
        AStringValue val = new AStringValue(pres.getText());
        val.setIcon(pres.getIcon(m_rowHeight));
        return val;
      }
      return new AStringValue(obj.toString());
    }    
  }
}
