/*
 * Lets the user edit where attribute occurrences sit on one or more object or connection
 * occurrences of a model: which attribute types are shown, on which port, in what order, and with
 * what offsets and sizes. initPanel wraps the occurrences and builds the UI; m_attrOccs holds the
 * editable copies, and m_savedOriginalAttrOccs holds a second copy for reset. Every edit changes
 * m_attrOccs and then calls initEverything, which renumbers order numbers per occurrence and port
 * and refreshes the list, port panel, properties panel and buttons. applySettings writes the
 * working list to the model as one multiple command, and restoreSettings undoes that command.
 * initPanel must run before the other methods, because they read the fields it sets.
 */
package com.quadetro.aris.client.components.ariswebdesigner.attroccediting;

import com.quadetro.aris.client.common.gui.controls.aris.attroccs.APortPanel;
import com.quadetro.aris.client.common.gui.controls.aris.attroccs.ICxnOcc;
import com.quadetro.aris.client.common.gui.controls.aris.attroccs.IEditorAttrOcc;
import com.quadetro.aris.client.common.gui.controls.aris.attroccs.IObjOcc;
import com.quadetro.aris.client.common.gui.controls.aris.attroccs.IOcc;
import com.quadetro.aris.client.common.gui.controls.aris.attroccs.IPortPanelDataProvider;
import com.quadetro.aris.client.common.gui.controls.aris.attroccs.IPortPlacementData;
import com.quadetro.aris.client.common.gui.controls.aris.attroccs.IPortSelection;
import com.quadetro.aris.client.components.arisbasedesigner.testid.ABaseDesignerDialogElementID;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATemplate;
import com.quadetro.aris.client.components.designerbase.propertydialogs.PageId;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDef;
import com.quadetro.aris.client.components.info.attreditor.IAELanguage;
import com.quadetro.aris.client.components.info.logic.AInfoAttrComponent;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.AObjOccDrawer;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.api.IItemKindTblNum;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AAttrPlacementPanel extends ALayoutablePanel implements IItemKindTblNum, IPortPanelDataProvider, ActionListener
{
  /**
   * Working list of editable attribute occurrences for all occurrences; the buttons, the port
   * panel and the properties panel change it in place.
   */
  private Collection<AEditorAttrOcc> m_attrOccs;

  /**
   * reset copies each element before adding it to m_attrOccs, so edits to the working list never
   * reach these saved objects.
   */
  private Collection<AEditorAttrOcc> m_savedOriginalAttrOccs;  // no new instances are added to this Collection
  
  private IResourceBundle m_res;
  private IAttributeMethod m_method;

  /**
   * Wrapped form of the occurrences being edited. Index 0 supplies the model, the method and the
   * node id for the dialogs.
   */
  private AWrappedOcc[] m_lstOccs;
  private IClientContainer m_container;
  private AAttrOccList    m_attrOccList;
  private AButton m_downButton;
  private AButton m_upButton;
  private AButton m_removeButton;
  private AButton m_addButton;
  private APortPanel      m_portPanel;
  private APropertiesPanel        m_propertiesPanel;
  /**
   * True while an applySettings command is on the model's undo stack and has not been undone by
   * restoreSettings.
   */
  private boolean m_somethingChanged = false;

  public AAttrPlacementPanel(IResourceBundle res,IClientContainer container)
  {
    m_res=res;
    m_container=container;
    m_method=null;
    // An empty array rather than null, so getOccList and the loops over m_lstOccs see no
    // occurrences before initPanel runs.
    m_lstOccs = new AWrappedOcc[0];
  }

  public void initPanel(AObjOcc[] lstObjOccs)
  {
    initInternal(lstObjOccs);
  }
  
  public void initPanel(ACxnOcc[] lstCxnOccs)
  {
    initInternal(lstCxnOccs);
  }

  /**
   * Needs at least one occurrence, because element 0 supplies the model and attribute method. Both
   * collections are built by separate collectAttrOccs calls, so they hold distinct AEditorAttrOcc
   * objects for the same attributes.
   */
  private void initInternal(AOcc[] lstAOccs)
  {
    m_lstOccs = new AWrappedOcc[lstAOccs.length];
    for (int i=0;i<lstAOccs.length;i++)
    {
       m_lstOccs[i]=AWrappedOcc.create(lstAOccs[i]);
    }
    m_method=lstAOccs[0].getModel().getAttributeMethod();
    m_attrOccs = collectAttrOccs(lstAOccs);
    m_savedOriginalAttrOccs = collectAttrOccs(lstAOccs);
    
    ALabel lblAttrOccList = new ALabel(getBundleString("ListboxLabel.DBI"));
    AGuiHelper.setDisplayedMnemonic(lblAttrOccList, getBundleMnemonic("ListboxLabel.DBI"));
    // The last argument is true only when exactly one attribute occurrence was collected across
    // all occurrences.
    m_attrOccList = new AAttrOccList(this, m_res, ((m_attrOccs.size()==1)?true:false));
    m_attrOccList.setName(ABaseDesignerDialogElementID.TABLE_PLACED_ATTRIBUTES.toString());
    lblAttrOccList.setLabelFor(m_attrOccList);
    ListSelectionModel lsmAttrOcc =m_attrOccList.getSelectionModel();
    lsmAttrOcc.addListSelectionListener( new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent e)
      {
        // Any change of list selection refreshes the button states, the port panel and the
        // properties panel for the new selection.
        updateControls();
      }
    });
    add(new ARow(lblAttrOccList, AResizing.NONE), ASpace.NONE, ASpace.NONE);

    ALayoutablePanel btnPanelAttrPlacement = new ALayoutablePanel();
    m_addButton = createButton("Add");
    m_addButton.setName(ABaseDesignerDialogElementID.BUTTON_ADD_ATTRIBUTES.toString());
    m_removeButton = createButton("Remove");
    m_upButton = createButton("Up");
    m_downButton = createButton("Down");
    m_addButton.addActionListener(new ActionListener(){public void actionPerformed(ActionEvent e){addButtonPressed();}});
    m_upButton.addActionListener(new ActionListener(){public void actionPerformed(ActionEvent e){upButtonPressed();}});
    m_downButton.addActionListener(new ActionListener(){public void actionPerformed(ActionEvent e){downButtonPressed();}});
    m_removeButton.addActionListener(new ActionListener(){public void actionPerformed(ActionEvent e){removeButtonPressed();}});

    btnPanelAttrPlacement.add(new ARow(m_addButton, AResizing.HORIZONTAL), ASpace.NONE, ASpace.LINESPACE);
    btnPanelAttrPlacement.add(new ARow(m_removeButton, AResizing.HORIZONTAL), ASpace.NONE, ASpace.LINESPACE);
    btnPanelAttrPlacement.add(new ARow(m_upButton, AResizing.HORIZONTAL), ASpace.NONE, ASpace.LINESPACE);
    btnPanelAttrPlacement.add(new ARow(m_downButton, AResizing.HORIZONTAL), ASpace.NONE, ASpace.LINESPACE);
    btnPanelAttrPlacement.fillGap();

    ARow rowAttrBtnLst = new ARow();
    rowAttrBtnLst.add(new AScrollPane(m_attrOccList), AResizing.BOTH);
    rowAttrBtnLst.add(btnPanelAttrPlacement, AResizing.NONE);
    add(rowAttrBtnLst, ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE);

    ARow rowPropPort = new ARow();
    AModel model = lstAOccs[0].getModel();

    // The port panel is set up for object occurrences when the first occurrence is an AObjOcc, and
    // for connection occurrences otherwise.
    m_portPanel=new APortPanel(this, model.getIMethod(), m_lstOccs[0].m_occ instanceof AObjOcc, false, false);
    // Ports can be chosen only when the model can be changed.
    m_portPanel.setAllPortsEnabled(model.isChangeable());
    m_propertiesPanel=new APropertiesPanel(this, m_res.getLocale());
    m_portPanel.setPreferredSize(new Dimension(100,300));
    rowPropPort.add(m_portPanel,AResizing.BOTH);
    rowPropPort.add(m_propertiesPanel,AResizing.VERTICAL);
    add(rowPropPort, ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE);

    // Normalizes order numbers and fills the list before the first row is selected.
    initEverything();
    m_attrOccList.selectFirstATN();
  }
  
  /**
   * If no attribute occurrence of this type exists yet, one is first added to every occurrence
   * that allows the type, so the selectATN call that follows has a row to select.
   */
  public void selectATN(int nAttrTypeNum)
  {
    ArrayList lstAttrOccs = getAttrOccsByATN().get(new Integer(nAttrTypeNum));
    if ((lstAttrOccs == null) || (lstAttrOccs.size() == 0))
    {
      int attrTypeNums[] = new int[1];
      attrTypeNums[0] = nAttrTypeNum;
      addAttrOccs(attrTypeNums);
    }
    m_attrOccList.selectATN(nAttrTypeNum);
  }

  /**
   * Opens the common properties dialog on the attribute page, for the first occurrence, with the
   * attribute type of the first selected row preselected.
   */
  public void actionPerformed(ActionEvent actionEvent)
  {
    int nAttrTypeNum = m_attrOccList.getSelection()[0].getAttrTypeNum();
    IClientEvent clientEvent = AClientEventFactory.createEvent(0, m_container.getComponentController().getClientComponent(1), new INodeId[] {m_lstOccs[0].getOcc().getNodeId()});

    m_container.getCommonDialogsController().startOptionDialog( ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, clientEvent, null, false, PageId.AttributePage.getId(), new AInfoAttrComponent.PreselectedAttrNum(nAttrTypeNum), null);
  }
  
  /**
   * Undoes the last applySettings command, if there is one, so the model returns to the state it
   * had before the panel applied anything.
   */
  public void restoreSettings()
  {
    if (m_somethingChanged)
    {
      getModel().undoWithoutRedo();
      m_somethingChanged = false;
    }
  }
  
  /**
   * Discards all edits by replacing the working list with fresh copies of the saved originals,
   * then rebuilds the order numbers and the view.
   */
  public void reset()
  {
    m_attrOccs.clear();
    for (Iterator iter = m_savedOriginalAttrOccs.iterator(); iter.hasNext();)
    {
      AEditorAttrOcc element = (AEditorAttrOcc) iter.next();
      m_attrOccs.add(new AEditorAttrOcc(element));
    }
    
    initEverything();
  }
  
  /**
   * Undoes any earlier apply first, so that applying twice leaves one command on the model rather
   * than two stacked ones. The flag is set before the command starts, so a later restoreSettings
   * undoes this apply.
   */
  public void applySettings()
  {
    restoreSettings();

    m_somethingChanged = true;

    AModel model = m_lstOccs[0].m_occ.getModel();
    model.beginMultipleCommand();
    
    // Groups the working list by owning occurrence, so that each occurrence gets its full set of
    // attribute occurrences in one changeAttrOccs call.
    Map<IDesignerOcc, Collection<AEditorAttrOcc>> attrOccsByOcc = getAttrOccsByOcc(m_attrOccs);
    
    IOcc[] occs = getOccList();
    ADef[] defs = new ADef[occs.length];
    for (int i = 0; i < occs.length; i++)
    {
      AOcc occ = ((AWrappedOcc)occs[i]).getOcc();
      defs[i] = occ.getDef();
      
      Collection<AEditorAttrOcc> editorAttrOccs = attrOccsByOcc.get(occ);
      // An occurrence with no remaining entries gets an empty array, which passes its attribute
      // occurrences to changeAttrOccs as empty.
      if (editorAttrOccs == null)
      {
        editorAttrOccs = new ArrayList<AEditorAttrOcc>();
      }
      IDesignerAttrOcc[] attrOccArray = new IDesignerAttrOcc[editorAttrOccs.size()];
      int counter = 0;
      for (AEditorAttrOcc attrOcc : editorAttrOccs)
      {
        attrOccArray[counter++] = attrOcc.toAttrOcc();
      }

      model.changeAttrOccs(occ, attrOccArray);
    }
    
    // Reloads the attribute definitions of all affected definitions in the model's language after
    // the placements have changed.
    AAttrDefObject.loadAttributes(defs, new IAELanguage[] {model.getAArisLanguage()});
    
    model.finishMultipleCommand();
  }
  
  /**
   * Builds a map from owning occurrence to its editor attribute occurrences, keeping the order of
   * the input within each group.
   */
  private Map<IDesignerOcc, Collection<AEditorAttrOcc>> getAttrOccsByOcc(Collection<AEditorAttrOcc> attrOccs)
  {
    Map<IDesignerOcc, Collection<AEditorAttrOcc>> result = new HashMap<IDesignerOcc, Collection<AEditorAttrOcc>>();
    for (AEditorAttrOcc attrOcc : attrOccs)
    {
      Collection<AEditorAttrOcc> attrsForOcc = result.get(attrOcc.getOcc());
      if (attrsForOcc == null)
      {
        attrsForOcc = new ArrayList<AEditorAttrOcc>();
        result.put(attrOcc.getOcc(), attrsForOcc);
      }
      attrsForOcc.add(attrOcc);
    }
    return result;
  }
  
  /**
   * Copies only the attribute occurrences whose type the attribute method allows for the
   * occurrence's definition, and skips all others.
   */
  private Collection<AEditorAttrOcc> collectAttrOccs(AOcc[] lstOccs)
  {
    Collection<AEditorAttrOcc> attrOccs = new ArrayList<AEditorAttrOcc>();
    for (AOcc occ : lstOccs)
    {
      for (AAttrOcc attrOcc : occ.getAttrOccs())
      {
        if (isAllowedAttr(occ, attrOcc.getAttrTypeNum()))
        {
          attrOccs.add(new AEditorAttrOcc(attrOcc));
        }
      }
    }
    return attrOccs;
  }

  /**
   * Moves each selected entry one place up within its occurrence and port, in selection order,
   * then renumbers and refreshes.
   */
  private void upButtonPressed()
  {
    AEditorAttrOcc[] lst = getSelection();
    for (AEditorAttrOcc selectedOne : lst)
    {
      upward(selectedOne);
    }
    initEverything();
  }

  /**
   * Swaps order numbers with the nearest entry above. Example: orders 0, 1 and 2 on one port with
   * 2 selected, so the lower set is {0, 1} and its max is 1; that entry becomes 2 and the selected
   * one becomes 1. With nothing above, the selected entry gets -1, and fixOrderNums then sorts it
   * first and renumbers it 0.
   */
  private void upward(AEditorAttrOcc selectedOne)
  {
    ArrayList<AEditorAttrOcc> lstTotalAbove = findLowerAttrOccsAtSamePort(selectedOne);

    short nMaxOrderNum = getMaxOrderNum(lstTotalAbove);
    
    for (AEditorAttrOcc attrOccEditor : lstTotalAbove)
    {
      if (attrOccEditor.getOrderNum() == nMaxOrderNum)
      {
        attrOccEditor.setOrderNum(selectedOne.getOrderNum());
      }
    }

    selectedOne.setOrderNum(nMaxOrderNum);
  }

  /**
   * Starts at -1, so an empty list gives -1.
   */
  private short getMaxOrderNum(ArrayList<AEditorAttrOcc> lstTotalAbove)
  {
    int nMaxOrderNum = -1;
    for (AEditorAttrOcc attrOccEditor : lstTotalAbove)
    {
      nMaxOrderNum = Math.max(nMaxOrderNum, attrOccEditor.getOrderNum());
    }
    return (short) nMaxOrderNum;
  }

  /**
   * Collects the other entries of the same occurrence and port whose order number is less than or
   * equal to the selected one, so entries with an equal number count as above it.
   */
  private ArrayList<AEditorAttrOcc> findLowerAttrOccsAtSamePort(AEditorAttrOcc selectedOne)
  {
    ArrayList<AEditorAttrOcc> lstTotalAbove = new ArrayList<AEditorAttrOcc>();
    for (AEditorAttrOcc aOcc : getAttrOccs())
    {
      if (!aOcc.equals(selectedOne))
      {
        if (aOcc.getOcc().equals(selectedOne.getOcc()))
        {
          if (aOcc.getPort() == selectedOne.getPort())
          {
            if (aOcc.getOrderNum() <= selectedOne.getOrderNum())
            {
              lstTotalAbove.add(aOcc);
            }
          }
        }
      }
    }
    return lstTotalAbove;
  }

  /**
   * Moves each selected entry one place down within its occurrence and port, in selection order,
   * then renumbers and refreshes.
   */
  private void downButtonPressed()
  {
    AEditorAttrOcc[] lst = getSelection();
    for (AEditorAttrOcc selectedOne : lst)
    {
      downward(selectedOne);
    }
    initEverything();
  }

  /**
   * Mirror of upward: swaps with the entry that has the smallest order number at or after the
   * selected one. Example: orders 0, 1 and 2 with 0 selected, so the higher set is {1, 2} and its
   * min is 1; that entry becomes 0 and the selected one becomes 1.
   */
  private void downward(AEditorAttrOcc selectedOne)
  {
    ArrayList<AEditorAttrOcc> lstTotalAbove = findHigherAttrOccsAtSamePort(selectedOne);

    short nMaxOrderNum = getMinOrderNum(lstTotalAbove);
    
    for (AEditorAttrOcc aattrOccEditor : lstTotalAbove)
    {
      if(aattrOccEditor.getOrderNum()==nMaxOrderNum)
      {
        aattrOccEditor.setOrderNum(selectedOne.getOrderNum());
      }
    }

    selectedOne.setOrderNum(nMaxOrderNum);
  }

  private short getMinOrderNum(ArrayList<AEditorAttrOcc> lstTotalAbove)
  {
    int nMaxOrderNum = Integer.MAX_VALUE;
    for (AEditorAttrOcc aattrOccEditor : lstTotalAbove)
    {
      nMaxOrderNum = Math.min(nMaxOrderNum, aattrOccEditor.getOrderNum());
    }
    return (short) nMaxOrderNum;
  }

  /**
   * Collects the other entries of the same occurrence and port whose order number is greater than
   * or equal to the selected one.
   */
  private ArrayList<AEditorAttrOcc> findHigherAttrOccsAtSamePort(AEditorAttrOcc selectedOne)
  {
    ArrayList<AEditorAttrOcc> lstTotalAbove = new ArrayList<AEditorAttrOcc>();
    for (AEditorAttrOcc aOcc : getAttrOccs())
    {
      if (!aOcc.equals(selectedOne))
      {
        if (aOcc.getOcc().equals(selectedOne.getOcc()))
        {
          if (aOcc.getPort() == selectedOne.getPort())
          {
            if (aOcc.getOrderNum() >= selectedOne.getOrderNum())
            {
              lstTotalAbove.add(aOcc);
            }
          }
        }
      }
    }
    return lstTotalAbove;
  }

  /**
   * Removes the selected entries from the working list only; the model changes only when
   * applySettings runs.
   */
  private void removeButtonPressed()
  {
    AEditorAttrOcc[] lst = getSelection();
    for (AEditorAttrOcc selectedOne : lst)
    {
      m_attrOccs.remove(selectedOne);
    }
    initEverything();
  }

  AEditorAttrOcc[] getSelection()
  {
    return m_attrOccList.getSelection();
  }

  /**
   * Passes the node ids, allowed, placed and maintained attribute type sets and the method to the
   * attribute selection dialog. A null result leaves the list unchanged.
   */
  private void addButtonPressed()
  {
    ArrayList lstOccNodeIds = new ArrayList();
    for(AWrappedOcc occ : m_lstOccs)
    {
      lstOccNodeIds.add(occ.getOcc().getNodeId());
    }

    AAttrPlacementNewDataProvider dataProv=new AAttrPlacementNewDataProvider();
    int[] attrTypeNums =
        dataProv.selectAttributes((INodeId[])lstOccNodeIds.toArray(new INodeId[lstOccNodeIds.size()]), m_container, m_res,
            getAllowedAttributes(), getPlacedAttributes(), getMaintainedAttributes(), m_method);

    if (attrTypeNums != null)
    {
      addAttrOccs(attrTypeNums);
    }
  }

  /**
   * Adds a new entry for each requested type on each occurrence that allows it, so with 3
   * occurrences and 2 allowed types six entries are added. updateNums keeps only the types that
   * were actually added, and those are selected after the refresh.
   */
  private void addAttrOccs(int[] attrTypeNums)
  {
    Set updateNums = new HashSet();
    for (int attrTypeNum : attrTypeNums)
    {
      for (AWrappedOcc occ : m_lstOccs)
      {
        AOcc abstractOccurence = occ.m_occ;
        if (isAllowedAttr(abstractOccurence, attrTypeNum))
        {
          // A new entry is added even if this type is already placed on the occurrence.
          addAttrOcc(new AEditorAttrOcc(abstractOccurence, attrTypeNum));
          updateNums.add(new Integer(attrTypeNum));
        }
      }
    }
    initEverything();
    m_attrOccList.setSelectedATNs(updateNums);
  }

  /**
   * Asks the attribute method of the occurrence's own model whether the type is allowed for its
   * definition's item kind and item type.
   */
  private boolean isAllowedAttr(AOcc abstractOccurence, int nAttrTypeNum)
  {
    IAttributeMethod method = abstractOccurence.getModel().getAttributeMethod();
    return method.isAllowedAttr(abstractOccurence.getDef().getItemKindNum(), abstractOccurence.getDef().getItemTypeNum(), nAttrTypeNum);
  }

  /**
   * The new entry goes to the end of its occurrence and port, after any entries already there.
   */
  private void addAttrOcc(AEditorAttrOcc newOne)
  {
    newOne.setOrderNum(getNextOrderNum(newOne));
    m_attrOccs.add(newOne);
  }

  /**
   * Returns one more than the highest order number among the other entries of the same occurrence
   * and port, so the first entry on an empty port gets 0. Example: existing orders 0 and 3 give 4.
   */
  public short getNextOrderNum(IEditorAttrOcc newOne)
  {
    int nMaxOrderNum = -1;
    for (AEditorAttrOcc attrOccEditor : m_attrOccs)
    {
      if (!attrOccEditor.equals(newOne))
      {
        if (attrOccEditor.getIOcc().equals(newOne.getIOcc()))
        {
          if (attrOccEditor.getPort() == newOne.getPort())
          {
            int nThisOrderNum = attrOccEditor.getOrderNum();
            nMaxOrderNum = Math.max(nMaxOrderNum, nThisOrderNum);
          }
        }
      }
    }
    return (short)(nMaxOrderNum+1);
  }
  
  /**
   * Collects the attribute types that have loaded definitions for each occurrence, in the model's
   * language and also in the definition's original language when that differs.
   */
  private Set<Integer> getMaintainedAttributes()
  {
    Set attrTypeNumsInUse = new HashSet();
    IOcc[] occs = getOccList();
    for (int i = 0; i < occs.length; i++)
    {
      AOcc occ = ((AWrappedOcc) occs[i]).getOcc();
      AArisLanguage loadedModelLanguage = occ.getModel().getAArisLanguage();
      AAttrDef[] allowedLoadedAttrs = occ.getDef().getLoadedAttrDefs(loadedModelLanguage);
      for (int j = 0; j < allowedLoadedAttrs.length; j++)
      {
        attrTypeNumsInUse.add(AIntegerFactory.create(((IAEAttrDef) allowedLoadedAttrs[j]).getAttrTypeNum()));
      }

      AArisLanguage originalLanguage = occ.getDef().getOriginalLanguage();
      if (!originalLanguage.equals(loadedModelLanguage))
      {
        AAttrDef[] allowedOriginallyLoadedAttrs = occ.getDef().getLoadedAttrDefs(originalLanguage);
        for (int j = 0; j < allowedOriginallyLoadedAttrs.length; j++)
        {
          attrTypeNumsInUse.add(AIntegerFactory.create(((IAEAttrDef) allowedOriginallyLoadedAttrs[j]).getAttrTypeNum()));
        }
      }
    }
    return attrTypeNumsInUse;
  }

  /**
   * Collects the distinct attribute types currently in the working list, across all occurrences.
   */
  private Set<Integer> getPlacedAttributes()
  {
    Set attrTypeNumsInUse = new HashSet();
    AEditorAttrOcc[] aoccs = getAttrOccs();
    for (AEditorAttrOcc aocc : aoccs)
    {
      attrTypeNumsInUse.add(new Integer(aocc.getAttrTypeNum()));
    }
    return attrTypeNumsInUse;
  }

  private AButton createButton(String sKey)
  {
    AButton button = new AButton(getBundleString(sKey + ".BTN"));
    button.setMnemonic(getBundleMnemonic(sKey + ".BTN"));
    return button;
  }

  /**
   * Remove is enabled only with a selection, and up and down follow the list's own rules. When the
   * model cannot be changed, all four buttons are then turned off, overriding the earlier
   * settings.
   */
  private void updateControls()
  {
    m_removeButton.setEnabled(getSelection().length>0);
    initPortPanel();
    m_propertiesPanel.init(getSelection());
    m_upButton.setEnabled(upEnabled());
    m_downButton.setEnabled(downEnabled());
    if(!getModel().isChangeable())
    {
      m_removeButton.setEnabled(false);
      m_addButton.setEnabled(false);
      m_upButton.setEnabled(false);
      m_downButton.setEnabled(false); 
    }
  }

  private void initPortPanel()
  {
    // A new adapter is made on each refresh. It reads the current selection on every call, so it
    // keeps no state of its own.
    APortPlacementData data = new APortPlacementData();
    m_portPanel.init(data, data);
  }

  /**
   * Returns the x offset shared by all selected entries, 0 when they differ, and 0 for an empty
   * selection. Example: offsets 5, 5 and 5 give 5, while 5, 7 give 0.
   */
  private static int getCommonXOffset(IEditorAttrOcc[] selection)
  {
    if (selection.length==0)
      return 0;
    int nRet=selection[0].getxOffset();
    for (int i=1;i<selection.length;i++)
      if (selection[i].getxOffset()!=nRet)
        return 0;
    return nRet;
  }

  private static int getCommonYOffset(IEditorAttrOcc[] selection)
  {
    if (selection.length==0)
      return 0;
    int nRet=selection[0].getyOffset();
    for (int i=1;i<selection.length;i++)
      if (selection[i].getyOffset()!=nRet)
        return 0;
    return nRet;
  }

  /**
   * Returns the width shared by all selected entries, -1 when they differ, and 0 for an empty
   * selection; unlike the offsets, mixed values are marked by -1.
   */
  private static int getCommonWidth(IEditorAttrOcc[] selection)
  {
    if (selection.length==0)
      return 0;
    int nRet=selection[0].getWidth();
    for (int i=1;i<selection.length;i++)
      if (selection[i].getWidth()!=nRet)
        return -1;
    return nRet;
  }

  private static int getCommonHeight(IEditorAttrOcc[] selection)
  {
    if (selection.length==0)
      return 0;
    int nRet=selection[0].getHeight();
    for (int i=1;i<selection.length;i++)
      if (selection[i].getHeight()!=nRet)
        return -1;
    return nRet;
  }

  /**
   * Adapter through which the port panel reads and writes the placement of the currently selected
   * list entries. Each setter applies the value to every selected entry without refreshing the
   * view.
   */
  private class APortPlacementData implements IPortSelection, IPortPlacementData
  {
    // 0: no selected attribute at this port, 1: all of them, 2: some of them
    public int getPortState(short identifier)
    {
      // Example: 3 entries are selected and 2 of them are on this port, so cnt is 2, which is
      // neither 0 nor 3, and the state is 2.
      AEditorAttrOcc[] lst=getSelection();
      int cnt=0;
      for (AEditorAttrOcc attrOccEditor : lst)
      {
        if (identifier == attrOccEditor.getPort())
        {
          cnt++;
        }
      }
      if (0==cnt)
        return 0;
      else if (lst.length==cnt)
        return 1;
      else
        return 2;
    }

    public boolean isPortSelectable(short identifier)
    {
      // The identifier is not used; every port is selectable exactly when the model of the first
      // occurrence can be changed.
      return m_lstOccs[0].getOcc().getModel().isChangeable();
    }

    public void setPortIdentifier(short identifier)
    {
      AEditorAttrOcc[] lstEditorAttrOccs = getSelection();
      for (AEditorAttrOcc attrOccEditor : lstEditorAttrOccs)
      {
        attrOccEditor.setPort(identifier);
      }
    }

    public String[] getNames()
    {
      AEditorAttrOcc[] lstEditorAttrOccs = getSelection();
      List lstRet=new ArrayList(lstEditorAttrOccs.length);
      for (AEditorAttrOcc attrOccEditor : lstEditorAttrOccs)
      {
        lstRet.add(attrOccEditor.getName());
      }
      return (String[]) lstRet.toArray(new String[lstRet.size()]);
    }

    public int getXOffset()
    {
      return getCommonXOffset(getSelection());
    }

    public void setXOffset(int xOffset)
    {
      AEditorAttrOcc[] lst = getSelection();
      for (AEditorAttrOcc attrOccEditor : lst)
      {
        attrOccEditor.setxOffset(xOffset);
      }
    }

    public int getYOffset()
    {
      return getCommonYOffset(getSelection());
    }

    public void setYOffset(int yOffset)
    {
      AEditorAttrOcc[] lst = getSelection();
      for (AEditorAttrOcc attrOccEditor : lst)
      {
        attrOccEditor.setyOffset(yOffset);
      }

    }

    public short geRotation()
    {
      ADebug.SoftAssert(false, "NOT yet implemented");
      return -1;
    }

    /**
     * Writes the rotation to every selected entry, although reading it back through geRotation is
     * not supported.
     */
    public void setRotation(short rotation)
    {
      AEditorAttrOcc[] lst = getSelection();
      for (AEditorAttrOcc attrOccEditor : lst)
      {
        attrOccEditor.setRotation(rotation);
      }
    }

    public int getWidth()
    {
      return getCommonWidth(getSelection());
    }

    public void setWidth(int width)
    {
      AEditorAttrOcc[] lst = getSelection();
      for (AEditorAttrOcc attrOccEditor : lst)
      {
        attrOccEditor.setWidth(width);
      }
    }

    public int getHeight()
    {
      return getCommonHeight(getSelection());
    }

    public void setHeight(int height)
    {
      AEditorAttrOcc[] lst = getSelection();
      for (AEditorAttrOcc attrOccEditor : lst)
      {
        attrOccEditor.setHeight(height);
      }
    }
  }

  private boolean downEnabled()
  {
    return m_attrOccList.downEnabled();
  }

  private boolean upEnabled()
  {
    return m_attrOccList.upEnabled();
  }


  /**
   * The identifier is ignored; any change rebuilds the order numbers, the list and the controls.
   */
  public void somethingChanged(short identifier)
  {
    initEverything();
  }

  /**
   * Central refresh that every editing path calls. Order numbers are fixed before the list is
   * filled, so the list shows entries in the normalized order.
   */
  public void initEverything()
  {
    fixOrderNums();
    m_attrOccList.init(this);
    updateControls();
  }

  /**
   * Sorts by occurrence z-order, port and order number, then numbers each occurrence and port
   * group 0, 1, 2 in turn. Example: one port holding orders 0, 2 and 5 becomes 0, 1 and 2, which
   * closes the gaps left by remove and by the -1 from upward.
   */
  private void fixOrderNums()
  {
    AEditorAttrOcc[] lst = getAttrOccs();
    Arrays.sort(lst, new AAttrOccComparator());
    IOcc predecsorOcc = null;
    short predecessorPort = -1;
    short regularOrderNum = 0;
    for (AEditorAttrOcc elem : lst)
    {
      // A new group starts when either the occurrence or the port changes from the previous
      // element, and the counter then restarts at 0.
      if (!elem.getIOcc().equals(predecsorOcc) || predecessorPort != elem.getPort())
      {
        predecsorOcc=elem.getIOcc();
        predecessorPort=elem.getPort();
        regularOrderNum = 0;
      }
      if(elem.getOrderNum() != regularOrderNum)
      {
        elem.setOrderNum(regularOrderNum);
      }
      regularOrderNum++;
    }
  }
  
  /**
   * Wraps a model occurrence in the IOcc interface the port panel expects. Equality and hash code
   * come from the wrapped occurrence, so two wrappers of the same occurrence are equal, even the
   * new ones created by getSource and getTarget.
   */
  static abstract class AWrappedOcc implements IOcc
  {
    protected final AOcc m_occ;
    
    public AWrappedOcc(final AOcc _occ)
    {
      m_occ = _occ;
    }
    
    /**
     * Anything that is not an AObjOcc is cast to ACxnOcc, so the input must be one of those two
     * types.
     */
    public static AWrappedOcc create(AOcc occ)
    {
      if (occ instanceof AObjOcc)
      {
        return new AWrappedObjOcc((AObjOcc) occ);
      }
      return new AWrappedCxnOcc((ACxnOcc) occ);
    }
    
    public AOcc getOcc()
    {
      return m_occ;
    }
    
    public boolean equals(Object other)
    {
      if ( this == other )
      {
        return true;
      }
      if ( !(other instanceof AWrappedOcc) )
      {
        return false;
      }
      AWrappedOcc occ = (AWrappedOcc)other;
      return m_occ.equals(occ.m_occ);
    }
    
    public int hashCode()
    {
      return m_occ.hashCode();
    }
  }
  
  static class AWrappedObjOcc extends AWrappedOcc implements IObjOcc
  {
    protected AWrappedObjOcc(AObjOcc objOcc)
    {
      super(objOcc);
    }
    
    public AMetafile getMetafile()
    {
      return ((AObjOcc)m_occ).getMetafile();
    }

    public AGraphicsBrush getBrush()
    {
      // Passes on the occurrence's true brush and pen rather than any other styling.
      return ((AObjOcc)m_occ).getTrueBrush();
    }

    public AGraphicsPen getPen()
    {
      return ((AObjOcc)m_occ).getTruePen();
    }
  }
  
  static class AWrappedCxnOcc extends AWrappedOcc implements ICxnOcc
  {
    protected AWrappedCxnOcc(ACxnOcc cxnOcc)
    {
      super(cxnOcc);
    }

    /**
     * Returns a new wrapper on each call; callers compare wrappers with equals.
     */
    public IObjOcc getSource()
    {
      return new AWrappedObjOcc(((ACxnOcc)m_occ).getSource());
    }
    
    public IObjOcc getTarget()
    {
      return new AWrappedObjOcc(((ACxnOcc)m_occ).getTarget());
    }
  }

  /**
   * Every resource key gets the attribute placement page prefix, so "Add.BTN" is looked up as
   * "ATTRIBUTEPLACEMENTPAGE.Add.BTN".
   */
  public String getBundleString(String key)
  {
    return m_res.getString("ATTRIBUTEPLACEMENTPAGE."+key);
  }    
  
  public char getBundleMnemonic(String sKey)
  {
    return m_res.getMnemonic("ATTRIBUTEPLACEMENTPAGE."+sKey);
  }


  /**
   * Groups the working list by attribute type number; a type with no entries has no key in the
   * map.
   */
  Map<Integer, ArrayList<AEditorAttrOcc>> getAttrOccsByATN()
  {
    Map<Integer, ArrayList<AEditorAttrOcc>> retVal = new HashMap<Integer, ArrayList<AEditorAttrOcc>>();
    for (Iterator<AEditorAttrOcc> it = m_attrOccs.iterator(); it.hasNext();)
    {
      final AEditorAttrOcc attrOccModel = it.next();
      final Integer attrTypeNum = new Integer(attrOccModel.getAttrTypeNum());
      
      ArrayList<AEditorAttrOcc> lst = retVal.get(attrTypeNum);
      if (lst==null)
      {
        lst=new ArrayList<AEditorAttrOcc>();
        retVal.put(attrTypeNum, lst);
      }
      lst.add(attrOccModel);
    }
    return retVal;
  }

  public IOcc[] getOccList()
  {
    return m_lstOccs;
  }
  
  public AEditorAttrOcc[] getAttrOccs()
  {
    return m_attrOccs.toArray(new AEditorAttrOcc[m_attrOccs.size()]);
  }
  
  /**
   * Intersects the allowed attribute types over the distinct types of all occurrences, so only
   * attributes valid for every occurrence are offered. For item kind 10009 the type comes from
   * each symbol's table entry, and otherwise from the occurrence's type number. If
   * AMethodException is thrown, it is ignored and the set computed so far, possibly null, is
   * returned.
   */
  private Set getAllowedAttributes()
  {
    Set intersectionSet = null;
    try
    {
      HashSet objTypeNums = new HashSet();
      int nItemKindNum = m_lstOccs[0].m_occ.getDef().getItemKind();
      if(nItemKindNum == 10009)
      {
        for (AWrappedOcc aOcc : m_lstOccs)
        {
          objTypeNums.add(new Integer(((ISymbolMethod) m_method).getSymbolTblEntry(((AObjOcc) aOcc.m_occ).getSymbolNum()).ObjTypeNum));
        }
      }
      else
      {
        for(AWrappedOcc occ : m_lstOccs)
        {
          int nOccTypeNum = occ.m_occ.getTypeNum();
          objTypeNums.add(new Integer(nOccTypeNum));
        }
      }

      Iterator it = objTypeNums.iterator();
      intersectionSet = m_method.getAllowedAttrTypeNums(nItemKindNum, (Integer) it.next(), false, true);
      while (it.hasNext())
      {
        intersectionSet.retainAll(m_method.getAllowedAttrTypeNums(nItemKindNum, (Integer)it.next(), false, true));
      }
    }
    catch (AMethodException e)
    {
    }
    return intersectionSet;
  }

  /**
   * Replaces the working list with the default placements from each occurrence's template. This
   * does nothing before initPanel or when there are no occurrences.
   */
  public void resetAllAttrPlacements()
  {
    if(m_lstOccs!=null && m_lstOccs.length!=0)
    {
      m_attrOccs=new ArrayList<AEditorAttrOcc>();
      for (AWrappedOcc occ : m_lstOccs)
      {
        for (IDesignerAttrOcc attrOcc : getDefaultAttrOccs(occ.m_occ, occ.m_occ.getModel().getTemplate()))
        {
          m_attrOccs.add(new AEditorAttrOcc(attrOcc));
        }
      }
      initEverything();
    }
  }

  /**
   * Uses the template defaults from AObjOccDrawer first, then falls back to the defaults for
   * object or connection occurrences, and finally to an empty array.
   */
  private IDesignerAttrOcc[] getDefaultAttrOccs(AOcc occ, ATemplate templateInstance)
  {
    IDesignerAttrOcc[] result = AObjOccDrawer.getDefaultAttrOccs(occ, templateInstance);
    if(result!=null)
      return result;
    
    if(occ instanceof IDesignerObjOcc)
    {
      return AObjOccHelper.getDefaultAttrOccs((IDesignerObjOcc)occ);
    }
    else if (occ instanceof IDesignerCxnOcc)
    {
      return ((IDesignerCxnOcc)occ).getDefaultAttrOccs();
    }
    return new IDesignerAttrOcc[0];
  }

  /**
   * Uses the model of the first occurrence for all changeability checks and for undo.
   */
  public AModel getModel()
  {
    return m_lstOccs[0].m_occ.getModel();
  }
  
  /**
   * Orders entries by occurrence z-order, then port, then order number; entries of different
   * occurrences never compare as equal.
   */
  private static class AAttrOccComparator implements Comparator<AEditorAttrOcc>
  {
    public int compare(AEditorAttrOcc o1, AEditorAttrOcc o2)
    {
      if (!o1.getOcc().equals(o2.getOcc()))
      {
        return (o1.getOcc().getZOrder() < o2.getOcc().getZOrder()) ? -1 : 1;
      }
      else if (o1.getPort() != o2.getPort())
      {
        return (o1.getPort() < o2.getPort()) ? -1 : 1;
      }
      else if (o1.getOrderNum() != o2.getOrderNum())
      {
        return (o1.getOrderNum() < o2.getOrderNum()) ? -1 : 1;
      }
      return 0;
    }
  }
}
