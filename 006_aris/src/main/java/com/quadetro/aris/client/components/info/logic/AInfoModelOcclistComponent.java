/*
 * Lists the object occurrences of one model in a table fed by AModelObjOccTblDataProvider.
 * setContext takes the model from the first item, and updateContents reloads the table with that
 * model and its full method. Table selection changes are broadcast as event 2017 carrying the
 * selected occurrences' node ids. The table also supports copy and dragging a single occurrence.
 * Drag registration happens in initApp and is undone in destroyApp.
 */
package com.quadetro.aris.client.components.info.logic;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.info.gui.AModelObjOccTblDataProvider;
import com.quadetro.aris.client.components.info.gui.ATablePane;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.implementation.AComponentDragHandler;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferSourceContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.APanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JComponent;

public class AInfoModelOcclistComponent
  extends AInfoSubComponent
  implements ActionListener
{
  AModelObjOccTblDataProvider m_tableModel;
  private AModel m_model;
  private ATablePane m_tablePane;
  private JComponent m_componentForDnD;
  
  public AInfoModelOcclistComponent(IClientContainer container, IClientComponent parentComponent)
  {
    super(container, parentComponent);
    // The drag handler is registered before initApp creates the table. Its methods read the table
    // selection, so they only work once initApp has run.
    registerHandler(new AModelOcclistDragHandler());
  }
  
  public int getComponentId()
  {
    return 71;
  }
  
  private class MyShowObjOccTableSelectionHandler
    extends AInfoSubComponent.MyTableSelectionHandler
  {
    public MyShowObjOccTableSelectionHandler(ATablePane tablePane)
    {
      super(tablePane);
    }
    
    public void selectionChanged(int[] addedIndices, int[] removedIndices)
    {
      super.selectionChanged(addedIndices, removedIndices);
      valueChanged();
    }
    
    /**
     * Does nothing when no rows are selected. Otherwise it turns each selected occurrence into its
     * node id, keeping row order, and sends event 2017 with this component as source.
     */
    public void valueChanged()
    {
      AObjOcc[] selectedObjOccs = getSelectedOccs();
      if ((selectedObjOccs == null) || (selectedObjOccs.length == 0)) {
        return;
      }
      INodeId[] selectedNodeIds = new INodeId[selectedObjOccs.length];
      for (int i = 0; i < selectedNodeIds.length; i++) {
        selectedNodeIds[i] = selectedObjOccs[i].getNodeId();
      }
      AInfoModelOcclistComponent.this.getContainer().getEventController().sendEvent(
      
        AClientEventFactory.createEvent(2017, AInfoModelOcclistComponent.this, selectedNodeIds));
    }
  }
  
  public void initApp()
  {
    IResourceBundle infoBundle = getBundle();
    m_tableModel = new AModelObjOccTblDataProvider(infoBundle, getContainer().getLocaleController().getInterfaceLocale());
    
    m_tableModel.addActionListener(this);
    
    m_tablePane = new ATablePane(m_tableModel);
    
    // Selection handling is attached to the inner table. This is why selection changes reach
    // valueChanged.
    getTable().registerHandler(new MyShowObjOccTableSelectionHandler(m_tablePane));
    
    APanel aPanel = getAPanel();
    aPanel.setLayout(new BorderLayout(0, 0));
    aPanel.add(m_tablePane);
    
    getHelpHandler().setHelpId(infoBundle.getString("HID_MODELOCCLISTPAGE.HLP"));
    
    // Binds the table's "copy" action to copySelectedItems from the base class.
    m_tablePane.getTable().registerAction("copy", new AbstractAction()
    {
      public void actionPerformed(ActionEvent e)
      {
        copySelectedItems();
      }
    });
    initDragAndDrop();
    
    checkVisibilityOfComponent();
  }
  
  public void destroyApp()
  {
    stopDragAndDrop();
  }
  
  public void startApp() {}
  
  public void stopApp() {}
  
  public Icon getIcon(boolean large)
  {
    return getIconFactory().getIconNormal("moccwin");
  }
  
  public String getTitle()
  {
    return getBundle().getString("MODELOCCLISTPAGE.Title.TAB");
  }
  
  public String getTooltip()
  {
    return getBundle().getString("MODELOCCLISTPAGE.Title.TTP");
  }
  
  public void setContext(AArisObject[] items)
  {
    super.setContext(items);
    // Null or empty input clears the model and hides the page. A first item that is not a model
    // leaves the previous m_model in place, so the page keeps showing that model's occurrences.
    if ((items == null) || (items.length == 0)) {
      m_model = null;
    } else if ((items[0] instanceof AModel)) {
      m_model = ((AModel)items[0]);
    }
    setComponentVisible(m_model != null);
  }
  
  public void updateContents()
  {
    AModel currentModel = m_model;
    ADesignerComponent designer = getDesigner();
    IClientContainer container = designer != null ? designer.getContainer() : null;
    // Returns without touching the table when there is no model, panel, designer or container.
    if ((currentModel == null) || (getPanel() == null)|| (designer == null) || (container == null)) {
      return;
    }
    // The data provider is handed the table's row height along with the model and its full method.
    m_tableModel.init(m_tablePane.getTable().getRowHeight(), currentModel, currentModel.getMethod().getFullMethod());
  }
  
  public void processEvent(IClientEvent event)
  {
    switch (event.getID())
    {
    // These events rerun setContext on the current items, which updates the model and the
    // visibility.
    case 3011: 
    case 3009: 
    case 3010: 
    case 2011: 
    case 2019: 
      setContext(m_availableItems);
      break;
    // These events switch to the designer's selected model. With none, an empty array clears the
    // model and hides the page.
    case 3003: 
    case 3012: 
    case 3006: 
      AModel model = getDesigner().getSelectedModel();
      if (model == null) {
        setContext(new AArisObject[0]);
      } else {
        setContext(new AArisObject[] { model });
      }
      break;
    }
  }
  
  public void actionPerformed(ActionEvent e) {}
  
  private ATablePane.MyExtendedSelectionTable getTable()
  {
    return m_tablePane.getTable();
  }
  
  private AObjOcc[] getSelectedOccs()
  {
    // Returns null, not an empty array, when nothing is selected. Callers here test for null.
    int[] rows = getTable().getSelectedRows();
    if (rows.length == 0) {
      return null;
    }
    AObjOcc[] selectedOccs = new AObjOcc[rows.length];
    for (int i = 0; i < rows.length; i++) {
      selectedOccs[i] = m_tableModel.getObjectAt(rows[i]).getObjOcc();
    }
    return selectedOccs;
  }
  
  public INodeId[] getSelectedNodes()
  {
    int[] rows = m_tablePane.getTable().getSelectedRows();
    // Unlike getSelectedOccs, this returns an empty array when no rows are selected.
    INodeId[] nodes = new INodeId[rows.length];
    for (int i = 0; i < rows.length; i++) {
      nodes[i] = m_tableModel.getObjectAt(rows[i]).getObjOcc().getNodeId();
    }
    return nodes;
  }
  
  public int getPopupInfo(MouseEvent event, int clickedComponent, INodeId[] selectedNodeIds)
  {
    // Returns 1 only when the click came from this component and the first selected node is an
    // occurrence. Later nodes are not checked.
    if ((clickedComponent == getComponentId()) && (selectedNodeIds != null) && (selectedNodeIds.length > 0) && (selectedNodeIds[0].getKind().equals(ANodeKind.OBJOCC))) {
      return 1;
    }
    return 0;
  }
  
  private void initDragAndDrop()
  {
    m_componentForDnD = getTable().getTableComponentForDnD();
    
    getContainer().getDragDropController().registerComponent(this, m_componentForDnD);
  }
  
  private void stopDragAndDrop()
  {
    // Guards against destroyApp running when initApp never registered a component.
    if (m_componentForDnD == null) {
      return;
    }
    getContainer().getDragDropController().unregisterComponent(m_componentForDnD);
  }
  
  private class AModelOcclistDragHandler
    extends AComponentDragHandler
  {
    public AModelOcclistDragHandler()
    {
      super(AInfoModelOcclistComponent.this);
    }
    
    public ITransferSourceContext getSourceContext(ADragDropOptions options)
    {
      AObjOcc[] selectedOccs = getSelectedOccs();
      // Relies on isDragEnabled having allowed the drag, which requires exactly one selected
      // occurrence.
      ADebug.Assert((selectedOccs != null) && (selectedOccs.length == 1));
      return new ATransferSourceContext(AInfoModelOcclistComponent.this.getComponentId(), new INodeId[] { selectedOccs[0].getNodeId() }, null);
    }
    
    public boolean isDragEnabled(ADragDropOptions options)
    {
      AObjOcc[] selectedOccs = getSelectedOccs();
      // Dragging is enabled for exactly one selected row. Two selected rows, for example, disable
      // it.
      return (selectedOccs != null) && (selectedOccs.length == 1);
    }
  }
}
