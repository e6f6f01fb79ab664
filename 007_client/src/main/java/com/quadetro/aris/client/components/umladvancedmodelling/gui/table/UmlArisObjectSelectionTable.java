/*
 * Builds a four-column Swing table of object definitions gathered from a set of input node ids,
 * with single or multiple row selection. The constructor keeps only inputs whose item kind can be
 * expanded, then routes each one by kind to a definition, occurrence, model or group expansion
 * that works through the macro designer, the UML designer and the explorer. Each definition found
 * goes through the type and subtype check in addObjDef before it becomes a UmlObjectInfoNew row in
 * m_listObjectInfos. The inner table model reads that same list, so sorting, adding and removing
 * all change the list and then fire a data change. getOutputNodes returns the node ids of the rows
 * that remain.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.gui.table;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.macro.AMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.Option;
import com.quadetro.aris.client.components.umladvancedmodelling.properties.UmlAdvModellingResourceBundle;
import com.quadetro.aris.client.components.umlaris.dataaccess.UmlDesignerItemNode;
import com.quadetro.aris.client.components.umlaris.designer.IInfoProvider;
import com.quadetro.aris.client.components.umlaris.designer.TypeInfoByObjType;
import com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerComponent;
import com.quadetro.aris.client.components.umlaris.macro.impl.UmlArisDesignerImpl;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.scripting.IUmlDiagram;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.framework.gui.table.ARowSorter;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.framework.gui.table.ISortableTableModel;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

public class UmlArisObjectSelectionTable extends ATable implements IInfoProvider {
  private IResourceBundle    m_bundle;
  /**
   * Backing list of UmlObjectInfoNew rows, shared with the inner table model; row indexes of the
   * model are positions in this list.
   */
  private List               m_listObjectInfos                 = new ArrayList(50);
  private INodeId[]          m_arrayInputItems                 = null;

  /**
   * Static, so it is filled once from getColumnWiths by the first table constructed and then
   * reused by every later instance.
   */
  private static int[]                m_nColumnWiths            = null;
  /**
   * Maps an Integer object type to its TypeInfoByObjType; its key set decides which definitions
   * pass filterNodeId and addObjDef.
   */
  private TreeMap                     m_mapTypeInfoByObjTypeNum = null;
  private Locale                      m_locale                  = null;
  
  /**
   * Set from the expand options in the constructor; its type selects what expandGroup imports.
   */
  private UmlExpandOptions.ExpandOptionEntry m_ExpandOptionGroup   = null;
  /**
   * Set from the expand options in the constructor; its type selects whether and how expandPackage
   * collects nested elements.
   */
  private UmlExpandOptions.ExpandOptionEntry m_ExpandOptionPackage = null;
  
  private AMacroDesigner                  m_designer             = null;
  private UmlArisDesignerImpl             m_umlDesigner          = null;
  private AMacroExplorer                  m_explorer             = null;
  private ArrayList                       m_listFilteredInput    = null;
  private UmlArisObjectSelectionTableModel m_tableModel           = null;
  private Set                             m_setExpandableModeltypes = null;
  private IMethod                      m_method               = null;
  
  private ADesignerContext m_designerContext = null;
  
  public UmlArisObjectSelectionTable(IClientContainer context, ADesignerContext designerContext, boolean multiSelection, INodeId[] inputItems, UmlExpandOptions expandOptions, TreeMap typeInfoByObjTypeNum, Set setExpandableModeltypes, IMethod method) {
    m_locale = context.getLocaleController().getInterfaceLocale();
    
    m_designerContext = designerContext;
        
    m_bundle = UmlAdvModellingResourceBundle.getBundle(m_locale);
    
    m_arrayInputItems      = inputItems;
    m_method               = method;
    m_setExpandableModeltypes = setExpandableModeltypes;
    
    // Splits the option entries by their m_bGroupExpandOption flag; if several entries share a
    // flag, the last one iterated wins.
    if (expandOptions!=null)
    {
      ArrayList options = expandOptions.getOptions(m_locale);
      for (Iterator iterator = options.iterator(); iterator.hasNext();) {
        Option option = (Option)iterator.next();
        if (option.getValueAsObject() instanceof UmlExpandOptions.ExpandOptionEntry)
        {
          UmlExpandOptions.ExpandOptionEntry optionEntry = (UmlExpandOptions.ExpandOptionEntry)option.getValueAsObject();
          if (optionEntry.m_bGroupExpandOption )
          {
            m_ExpandOptionGroup = optionEntry;
          }
          else
          {
            m_ExpandOptionPackage = optionEntry;
          }          
        }
      }
    }
    
    m_mapTypeInfoByObjTypeNum = typeInfoByObjTypeNum;
    
    m_designer      = new AMacroDesigner(ADesignerComponent.getDesignerComponent(context));
    m_umlDesigner   = new UmlArisDesignerImpl ((UmlArisDesignerComponent)ADesignerComponent.getDesignerComponent(context).getUmlDesignerEnvironment());
    m_explorer      = new AMacroExplorer(new AExplorerProviderComponent(context));

    // The finally block releases both designers even if expansion throws, and because of that it
    // runs before the model and the columns are set up.
    try
    {
      // keep only the input items that can be expanded
      filterInput();
  
      expandInputNodes();
    }
    finally
    {
      AMacroDesignerHelper.destroy(m_designer );
      m_umlDesigner.dispose();
    }
    
    // The model is created only after expansion, so its first getRowCount already sees every
    // collected row.
    m_tableModel    = new UmlArisObjectSelectionTableModel();
    setModel(m_tableModel);

    setSelectionMode( multiSelection?ListSelectionModel.MULTIPLE_INTERVAL_SELECTION:ListSelectionModel.SINGLE_SELECTION );
    // The table registers itself as a selection listener only when there are at least two rows.
    if (m_listObjectInfos.size()>1){
      getSelectionModel().addListSelectionListener( this );
    }
    
    if ( m_nColumnWiths == null )
    {
      m_nColumnWiths = getColumnWiths();
    }
    // Column 2 has the UML type, and it is the column given the button renderer and editor below;
    // getValueAt hands it the whole row object.
    getColumnModel().getColumn(0).setPreferredWidth ( m_nColumnWiths[0] );
    getColumnModel().getColumn(1).setPreferredWidth ( m_nColumnWiths[1] );
    getColumnModel().getColumn(2).setPreferredWidth ( m_nColumnWiths[2] );
    getColumnModel().getColumn(3).setPreferredWidth ( m_nColumnWiths[3] );
    getColumnModel().getColumn(2).setCellEditor(new BrowseEditButtonCellEditorNew(m_locale));
    getColumnModel().getColumn(2).setCellRenderer(new BrowseEditButtonCellRendererNew(m_locale));
    
  }

  /**
   * Preferred widths for the name, ARIS type, UML type and group columns, in that order; a
   * subclass override takes effect only when it is the first table built, because the result is
   * cached statically.
   */
  protected int[] getColumnWiths()
  {
    return new int[]{120, 80, 120, 300,};
  }
  
  public Locale getLocale()
  {
    return m_locale;
  }

  public TreeMap getTypeInfoByObjTypeNum()
  {
    return m_mapTypeInfoByObjTypeNum;
  }
  
  /**
   * Rebuilds m_listFilteredInput from scratch, keeping the input order and dropping every node id
   * that filterNodeId rejects.
   */
  private void filterInput() {
    m_listFilteredInput = new ArrayList();
      for (int i = 0; i < m_arrayInputItems.length; i++) {
        if (filterNodeId(m_arrayInputItems[i] )){
            m_listFilteredInput.add(m_arrayInputItems[i]);
        }
      }
  }
  
  /**
   * Kinds 10009 and 10018 pass only when the id carries a node type that is a key of the type map;
   * kinds 30002, 10003, 10005 and 10017 always pass; any other kind is rejected.
   */
  private boolean filterNodeId(INodeId objId) {
    // add object definition, if its type is allowed
    if ( (objId.getKind().getItemKind() == 10009 || objId.getKind().getItemKind() == 10018) 
       && 
       objId instanceof IHasNodeType){
      Integer type = AIntegerFactory.create(((IHasNodeType)objId).getNodeType());
      if (m_mapTypeInfoByObjTypeNum.keySet().contains(type) ){
        return true;
      }
    }
    // object occurrences, groups and models are always expandable
    if ( objId.getKind().getItemKind()==30002 ||
        objId.getKind().getItemKind()== 10003 ||
        objId.getKind().getItemKind() ==  10005 ||
        objId.getKind().getItemKind() ==  10017 ||
        objId.getKind().getItemKind() ==  10017 ){ 
      return true;
    }
    return false;
  }

  private void expandInputNodes()
  {
    for (Iterator iter = m_listFilteredInput.iterator(); iter.hasNext();)
    {
      INodeId inputNode = (INodeId) iter.next();
      expandNode(inputNode);
    }
  }

  /**
   * Returns true as soon as any type info declares a nonzero m_nSubType, and false when none does
   * or the map is empty.
   */
  public boolean getShowType()
  {
    for (Iterator typeInfos = m_mapTypeInfoByObjTypeNum.entrySet().iterator(); typeInfos.hasNext();)
    {
      TypeInfoByObjType typeInfo = (TypeInfoByObjType) ((Map.Entry)typeInfos.next()).getValue();
      if (typeInfo.m_nSubType != 0 )
        return true;
    }
    return false;
  }
  
  /**
   * Kinds that filterNodeId lets through each have a case here; any other kind falls to the
   * default and adds nothing.
   */
  private void expandNode(INodeId nodeId)
  {
    //handle action for input types
    switch (nodeId.getKind().getItemKind())
    {
      case 10009 :
      case 10018 :
        expandObjDef(nodeId);
        break;
      case 30002:
        expandObjOcc(nodeId);
        break;
      case 10005:
      case 10017:
        expandModel(nodeId);
        break;
      case 10003:
        expandGroup(nodeId);
        break;
      default:
        // handle unknown Type
    }
  }
  
  private void expandGroup(INodeId nodeId)
  {
    AMacroObject objGroup = AMacroObjectFactory.createObject(nodeId);
    boolean importObjDefs = false;
    boolean importModels  = false;

    // Option type 3 imports definitions only, 4 imports models only, 5 imports both, and any other
    // value imports neither.
    importModels = (m_ExpandOptionGroup.getType() == 4 || m_ExpandOptionGroup.getType() == 5);
    importObjDefs = (m_ExpandOptionGroup.getType() == 5 || m_ExpandOptionGroup.getType() == 3);
 
    if (objGroup instanceof IGroup)
    {
      try
      {
        if (importObjDefs)
        {
          IBaseObject[] objDefs = m_explorer.getChildren((IGroup)objGroup, 10009);
          for (int i = 0; i < objDefs.length; i++)
          {
            addObjDef((IObjDef)objDefs[i]); 
          }
          objDefs = m_explorer.getChildren((IGroup)objGroup, 10018);
          for (int i = 0; i < objDefs.length; i++)
          {
            addObjDef((IObjDef)objDefs[i]); 
          }
        }
        if (importModels)
        {
          IBaseObject[] models = m_explorer.getChildren((IGroup)objGroup, 10005);
          for (int i = 0; i < models.length; i++)
          {
            IModel model = (IModel)models[i];
            Integer modelType = AIntegerFactory.create(model.getType());
            if (m_setExpandableModeltypes.contains(modelType))
              expandModel(model); 
          }
          // Children of kind 10017 are rebuilt from their node id through the factory before they
          // are cast to IModel, while kind 10005 children are cast directly.
          models = m_explorer.getChildren((IGroup)objGroup, 10017);
          for (int i = 0; i < models.length; i++)
          {
            IModel model = (IModel)AMacroObjectFactory.createObject(AObjectAccessor.getNodeId(models[i]));
            Integer modelType = AIntegerFactory.create(model.getType());
            if (m_setExpandableModeltypes.contains(modelType))
              expandModel(model);
          }
        }
      }
      catch(AMacroException e)
      {}
    } 
  }
  
  private void expandModel(INodeId nodeId)
  {
    AMacroObject objModel = AMacroObjectFactory.createObject(nodeId);
    if (objModel instanceof IModel)
    {
      expandModel((IModel)objModel);
    }
  }

  /**
   * Collects the definitions shown in a model. UML diagrams are read through the UML designer and
   * all other models through the macro designer, and each path closes the diagram or model
   * afterwards only if this method opened it.
   */
  private void expandModel(IModel objModel)
  {
    try
    {
      boolean wasOpen = false;
      INodeId ID = AObjectAccessor.getNodeId(objModel);
      // A node id of UmlDesignerItemNode type marks a UML diagram, which has to be resolved to an
      // IUmlDiagram through its descriptor.
      if (ID instanceof UmlDesignerItemNode)
      {
        IUmlDiagram diagram = null;
        UmlDiagramDescriptor descriptor = m_umlDesigner.getUmlDiagram(objModel);
        if (m_umlDesigner.isOpen(descriptor))
        {
          wasOpen = true;
          // An already open diagram is found by comparing descriptors, so the expansion reuses the
          // diagram the user already has open instead of opening a second copy.
          for (Iterator iter = m_umlDesigner.getOpenDiagrams().iterator(); iter.hasNext();)
          {
            IUmlDiagram openDiagram = (IUmlDiagram) iter.next();
            if (m_umlDesigner.getDiagramDescriptor(openDiagram).equals(descriptor))
            {
              diagram = openDiagram;
              break;
            }
          }
        }
        else
        {
          // For a diagram opened here, wasOpen stays false, so the finally block closes it again
          // without leaving it open.
          diagram = m_umlDesigner.openDiagram(descriptor, true, false);
        }

        try
        {
        // collect the ARIS object definitions behind the diagram's presentations
        List presentations = m_umlDesigner.getPresentations(diagram);
        for (Iterator iterator = presentations.iterator(); iterator.hasNext();)
        {
          IUmlPresentation presentation = (IUmlPresentation) iterator.next();
          IUmlModelElement element = m_umlDesigner.getModelElement(presentation);
          if (element != null)
          {
            IConnectableDef def = m_umlDesigner.getArisDef(element);
            // Only model elements whose ARIS definition is an IObjDef become rows; any other
            // connectable definition is skipped.
            if (def instanceof IObjDef)
            {
              addObjDef(def);
            }
          }
        }

        }
        finally
        {
          if (!wasOpen)
          {
            m_umlDesigner.closeDiagram(diagram, false);
          }
        }
      }
      else
      {

        if (m_designer.isOpen(objModel))
        {
          wasOpen = true;
        }
        else
        {
          m_designer.openModel(objModel, true, false, true);
        }

        try
        {
        // Only occurrences of item kind 30002 have their definition added; occurrences of other
        // kinds are ignored.
        IOcc[] occs = m_designer.getOccs(objModel);
        for (int i = 0; i < occs.length; i++)
        {
          if (occs[i].getItemKind() == 30002)
          {
            addObjDef(m_designer.getDefinition(occs[i]));
          }
        }

        }
        finally
        {
          if (!wasOpen)
          {
            m_designer.closeModel(objModel);
          }
        }
      }
    }
    catch (Exception e)
    {
    }
  }

  /**
   * Adds the definition itself and, for object types 187, 272, 270 and 300, also the definitions
   * nested under it.
   */
  private void expandObjDef(INodeId nodeId)
  {
    AMacroObject obj = AMacroObjectFactory.createObject(nodeId);
    if (obj instanceof IObjDef)
    {
      IObjDef objDef = ((IObjDef)obj);
      addObjDef(objDef);
      
      // object types whose nested elements are expanded as well
      if ( objDef.getType() == 187 ||
           objDef.getType() == 272 ||
           objDef.getType() == 270 ||
           objDef.getType() == 300 ){
        expandPackage(nodeId);
      }
    }
  }

  private void expandObjOcc(INodeId nodeId)
  {
    AMacroObject obj = AMacroObjectFactory.createObject(nodeId);
    if (obj instanceof IObjOcc)
    {
      try
      {
        addObjDef(m_designer.getDefinition((IObjOcc)obj));
      }
      catch (AMacroException e)
      {
      }
    }
  }
  
  /**
   * Package option type 0 turns this off; type 2 requests nested elements with the nested flag
   * set, and any other type requests them with the flag cleared.
   */
  private void expandPackage(INodeId nodeId)
  { 
    if (m_ExpandOptionPackage.getType() == 0){
      return;
    }
    VNodeId objectId = ADesignerContext.getVNodeId(nodeId);
    
    try
    {
      boolean nested = (m_ExpandOptionPackage.getType() == 2);
      VConnectableDefInfo[] items = m_designerContext.getNestedElements(objectId, nested);
      for (int i = 0; i < items.length; i++)
      {
        VConnectableDefInfo item = items[i];
        
        // Each returned element is turned back into a node id from its OID, kind and type, so that
        // the factory can build a macro object; only IObjDef results are added.
        INodeId itemNodeId =  m_designerContext.createNodeId(item.m_OID, item.m_kindNum, item.m_typeNum);
        AMacroObject obj = AMacroObjectFactory.createObject(itemNodeId);
        if (obj instanceof IObjDef){
          addObjDef((IObjDef)obj);
        }
      }
    }
    catch (ServerException e)
    {
    }
  }

  /**
   * Adapter for designer results typed as IAttrDefObject; anything that is not an IObjDef is
   * dropped.
   */
  private void addObjDef(IAttrDefObject objDef)
  {
    if (objDef instanceof IObjDef){
      addObjDef((IObjDef)objDef);
    }
  }
  
  /**
   * A definition whose type is missing from the map is rejected. When its type info has m_nSubType
   * 0 it is added without a subtype check. Otherwise its subtype is read, and it is rejected only
   * when that subtype is nonzero and not in m_listSubTypeValues: for allowed values {7, 8}, a
   * subtype of 9 is rejected, while 7, 0 or a failed lookup that leaves it null are added.
   */
  private void addObjDef(IObjDef objDef)
  {
    boolean add = true;
    Integer type = AIntegerFactory.create(objDef.getType());
    TypeInfoByObjType info = (TypeInfoByObjType)m_mapTypeInfoByObjTypeNum.get(type);
    if (info!=null){
      // if no subtypes available - can add
      if (info.m_nSubType!=0){
        // check, if the current objDef` subType is included in received list
        Integer subTypeID = null;
        try
        {
          subTypeID = AIntegerFactory.create(m_designer.getSubType(objDef));
        }
        catch (AMacroException e)
        {
          
        }
        if (subTypeID!=null && subTypeID!=0){
          if ( !(info.m_listSubTypeValues.contains(subTypeID)) ) {
            add = false;
          }
        }
      }
    } else {
      add = false;
    }
    
    if ( add ) {
      // Each accepted definition is appended without checking for an existing row, so a definition
      // reached through two inputs appears twice.
      m_listObjectInfos.add(new UmlObjectInfoNew(objDef, this,m_designer,m_explorer,m_method));
    } 
  }
  
  public List getOutputNodes(){ return getOutputNodes(false); }
  /**
   * Returns node ids in current row order; with subTypesOnly true, only rows whose type info has a
   * nonzero m_nSubType are included.
   */
  public List getOutputNodes(boolean subTypesOnly){
    ArrayList list = new ArrayList(m_listObjectInfos.size());
       
    for (Iterator iter = m_listObjectInfos.iterator(); iter.hasNext();)
    {
      UmlObjectInfoNew info = (UmlObjectInfoNew) iter.next();
      
      boolean hasSubType = (info.getTypeInfo().m_nSubType != 0 );
      if ( hasSubType || !subTypesOnly)
        list.add(AObjectAccessor.getNodeId(info.getIObjDef()));
    }
    return list;
  }
  
  /**
   * Asks every row to apply its subtype; the table itself does not fire a change afterwards.
   */
  public void setSubtypes(){
    for (Iterator iter = m_listObjectInfos.iterator(); iter.hasNext();)
    {
      UmlObjectInfoNew information = (UmlObjectInfoNew)iter.next();
      information.setSubtype();
    }
  }
  
  /**
   * Filters and expands further node ids into the existing rows, and fires a data change only if
   * the row count grew, for example from 3 rows to 5.
   */
  public void addElements(ArrayList objectIds)
  {
    Iterator iterator = objectIds.iterator();
    int size = m_listObjectInfos.size();
    while (iterator.hasNext())
    {
      INodeId nodeId = (INodeId) iterator.next();
      if (filterNodeId(nodeId))
        expandNode(nodeId);
    }
    
    if (size < m_listObjectInfos.size())
    {
      m_tableModel.fireTableDataChanged();
    }
  }

  /**
   * Fires a data change only when there were rows to clear, so clearing an empty table notifies no
   * listeners.
   */
  public void removeAllElements()
  {
    int size = m_listObjectInfos.size();
    
    m_listObjectInfos.clear();
    
    if (size > m_listObjectInfos.size())
    {
      m_tableModel.fireTableDataChanged();
    }
  }

  public final void removeSelectedRows()
  {
    m_tableModel.removeSelectedRows();
  }



  private final class UmlArisObjectSelectionTableModel extends AbstractTableModel implements ISortableTableModel 
  {
      private Collator m_collator;
      private String[] m_strColNames;
      
      public UmlArisObjectSelectionTableModel() {
        m_collator = ATextHelper.getCollator(m_bundle.getLocale());
        m_strColNames = new String[]{
            m_bundle.getString("ID_UML_INPUTSELECTION_COL_NAME.DBI"),
            m_bundle.getString("ID_UML_INPUTSELECTION_COL_ARIS_TYPE.DBI"),
            m_bundle.getString("ID_UML_INPUTSELECTION_COL_UML_TYPE.DBI"),
            m_bundle.getString("ID_UML_INPUTSELECTION_COL_GROUP.DBI")};
      }
      
      /**
       * Collects the row objects at the selected indexes before removing any of them, because
       * removing by index one at a time would shift the later indexes. The selected indexes are
       * used directly as list positions.
       */
      public final void removeSelectedRows()
      {
        int[] selectedRows = getSelectedRows();
        ArrayList list = new ArrayList(m_listObjectInfos.size());
        for (int i = 0; i < selectedRows.length; i++)
        {
          list.add(m_listObjectInfos.get(selectedRows[i]));
        }
        m_listObjectInfos.removeAll(list);
        fireTableDataChanged();
      }
      
      /**
       * Every column reports the same sortable value, 1.
       */
      public int columnSortable(int columnIndex) {
        return 1;
      }

      /**
       * Sorts a copy of the rows as an array and then refills the shared list in the new order; a
       * direction of 0 becomes a true flag for the sorter. No change event is fired here.
       */
      public void sortByColumn(int columnIndex, int direction) 
      { 
         IRow [] rows = (IRow[])m_listObjectInfos.toArray(new IRow[m_listObjectInfos.size()]);       
         ARowSorter.sortByColumn(rows, getColumnCount(), columnIndex, (direction == 0), m_collator);
         m_listObjectInfos.clear();
         ACollectionHelper.addAll(m_listObjectInfos, rows);
      }	
      
      public int getColumnCount() {
        return 4;
      }
      
      public String getColumnName(int col) {
        return m_strColNames[col];
      }
      
      public int getRowCount() {
        return m_listObjectInfos.size();
      }
      
      /**
       * Column 2 returns the row object itself for the button renderer and editor, without the
       * bounds check that gives null for the other columns when the row is out of range.
       */
      public Object getValueAt(int row, int col) {
        if ( col == 2 ) {
          return getRowAt(row);
        }
        return (row >= 0 && row < m_listObjectInfos.size()) ? 
            getRowAt(row).getElementAt(col) : 
            null;  
      }
      
      private UmlObjectInfoNew getRowAt(int row)
      {
        return (UmlObjectInfoNew)m_listObjectInfos.get(row);
      }

      /**
       * Only the UML type cell is editable, and only when the row's subtype was not already
       * persistent and its type info declares subtypes.
       */
      public boolean isCellEditable(int row, int col)
      {
        if ( col == 2 ){
          UmlObjectInfoNew info = (UmlObjectInfoNew)m_listObjectInfos.get(row);
          if ( !(info.getSubtypeWasPersistent() ) && info.getTypeInfo().m_nSubType != 0)
            return true;
        }
        return false;
      }
      
    
  }
}
