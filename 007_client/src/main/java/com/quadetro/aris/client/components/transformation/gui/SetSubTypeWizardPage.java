/*
 * Second wizard page: it collects the input elements for the chosen transformation and then starts
 * that transformation. activate reads the transformation from the shared
 * TransformationWizardDataContainer, copies its run type and subtype, and rebuilds the expand
 * option, type-info map and supported metaclasses. initGuiPanel builds either an info pane or a
 * selection table with add and remove buttons, and needs m_selectedTransFormScriptAction to be set
 * first, by activate or setSelectedAction. The add button browses for UML elements limited to
 * m_SupportedMetaclasses. apply turns the table's output nodes into the node array that
 * startTransformation writes back to the data holder before starting the script.
 */
package com.quadetro.aris.client.components.transformation.gui;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.components.transformation.TransformationMacroComponent;
import com.quadetro.aris.client.components.transformation.TransformationScriptImpl;
import com.quadetro.aris.client.components.transformation.properties.TransformationResourceBundle;
import com.quadetro.aris.client.components.transformation.testid.ATransformationDialogElementID;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.IActionWithOption;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.ComboOption;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.Option;
import com.quadetro.aris.client.components.umladvancedmodelling.gui.table.UmlArisObjectSelectionTable;
import com.quadetro.aris.client.components.umladvancedmodelling.gui.table.UmlExpandOptions;
import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umlaris.designer.TypeInfoByObjType;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SetSubTypeWizardPage extends ADefaultWizardPage
{
    /**
    * Client container
    */
    private IClientContainer m_clientContainer;
    /**
     * Locale of the page
     */
    private Locale m_locale;
    /**
     * Resource Bundle
     */
    private IResourceBundle m_res = null;
    /**
     * Component
     */
    private TransformationMacroComponent m_transformationMacroComponent;
    /**
     * The Buttons
     */
    private AButton m_aAddButton;
    /**
     * Starts disabled, is enabled by any table selection change and is disabled again after each
     * removal.
     */
    private AButton m_aRemoveButton;
    /**
     * The input table
     */
    private UmlArisObjectSelectionTable m_inputTable;
    
    /**
     * Exists only when the table page was built; its listener copies every toggle into
     * m_ignoreElementsWithoutSubtype.
     */
    private ACheckBox m_checkIgnoreElementsWithoutSubtype;
    /**
     * When true, apply drops each output node whose subtype, as read through the macro designer,
     * is 0.
     */
    private boolean m_ignoreElementsWithoutSubtype = false;
    
    /**
     * The selected transformation script action
     */
    private TransformationScriptImpl m_selectedTransFormScriptAction = null;
    /**
     * The expand options
     */
    private UmlExpandOptions m_expandOptions = null;
    /**
     * The run type
     */
    private int m_runtype = 0;
    /**
     * The run type subtype
     */
    private int m_runtypeSubtype = 0;
    /**
     * The supported Metaclasses
     */
    private UmlMetaclass[] m_SupportedMetaclasses = null;
    /**
     * The supported Metaclasses
     */
    private HashSet m_SupportedMetaclassSet = null;
    /**
     * The TypeInfoByObjTypeNum-Map
     */
    private TreeMap m_mapTypeInfoByObjTypeNum = new TreeMap();
    /**
     * The Data Holder
     */
    private TransformationWizardDataContainer m_dataHolder = null; 

    /**
     * The constructor
     *
     * @param str The title
     * @param transformationMacroComponent The component
     * @param dataHolder The data holder
     */
    public SetSubTypeWizardPage(String str, TransformationMacroComponent transformationMacroComponent, TransformationWizardDataContainer dataHolder)
    {
        super(str);

        m_transformationMacroComponent = transformationMacroComponent;
        m_clientContainer = m_transformationMacroComponent.getContainer();
        m_locale = m_clientContainer.getLocaleController().getInterfaceLocale();
        // Default expand options; initExpandOption replaces them with the value of the
        // transformation's first combo option, if it has one.
        m_expandOptions = new UmlExpandOptions();
        m_expandOptions.getOptions(m_locale);
        m_res = TransformationResourceBundle.getBundle(m_locale);
        //Data Holder
        m_dataHolder = dataHolder;
    }

    /**
     * Get the help id 
     * 
     * @return The help id
     */
    public String getHelpId()
    {
        return m_res.getString("HID_TRANSFORMATION_EXTEND_SELECTION.HLP");
    }
    
    /**
     * Build the page content.
     */
    protected void initGuiPanel()
    {
        // Without a table page m_inputTable stays null, and activate, isInValidState and apply all
        // take their no-table branch.
        if (showSelectionTable()) {
            initTablePage();
        } else {
            initInfoPage();
        }
    }

    /**
     * Run types 10009 and 10018 get the table; every other run type gets the info pane.
     */
    private boolean showSelectionTable() {
        // the selection table is only shown for these run types
        return (m_selectedTransFormScriptAction.getRuntype() == 10009)
                || (m_selectedTransFormScriptAction.getRuntype() == 10018);
    }

    private void initInfoPage() {
        // create an info page
        AInfoPane infoPane = new AInfoPane(m_res.formatString("TRANSFORMATION_DLG.SecondPage.NO_SELECTION_INFO.DBI", new String[] { m_selectedTransFormScriptAction.toString() } ));
        ARow subPanelRow = new ARow(infoPane, AResizing.BOTH);
        m_Panel.add(subPanelRow);
    }

    private void initTablePage() {
        // create the table page

        // Dialog Box Item (DBI) for Selection
        ALabel dbiLabel = new ALabel(m_res.getString("TRANSFORMATION_DLG.SecondPage.SELECT_INPUT.DBI"));
        ARow dbiRow = new ARow(dbiLabel);
        m_Panel.add(dbiRow);

        // check box: ignore elements without subtype
        ARow checkRow = new ARow();
        m_checkIgnoreElementsWithoutSubtype = new ACheckBox(m_res.getString("TRANSFORMATION_DLG.SecondPage.IGNORE_WITHOUT_SUBTYPE.DBI"));
        m_checkIgnoreElementsWithoutSubtype.setSelected(false);
        // The flag is read only in apply, so toggling the box has no other effect before the
        // wizard finishes.
        m_checkIgnoreElementsWithoutSubtype.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // remember whether elements without subtype are ignored
                ACheckBox checkbox = (ACheckBox) e.getSource();
                m_ignoreElementsWithoutSubtype = checkbox.isSelected();
            }
        });
        checkRow.add(0, m_checkIgnoreElementsWithoutSubtype, AResizing.HORIZONTAL);
        m_Panel.add(checkRow);

        
        // Takes the method from the designer context of the first selected node, so at least one
        // selected node must exist here.
        IMethod method = m_transformationMacroComponent.getDesignerContext(m_dataHolder.getSelectedNodes()[0]).getMethod();
        ADesignerContext designerContext = ArisObjectUtilities.getDesignerContext(m_transformationMacroComponent.getUmlDesignerContext().getRuntimeEnvironment(), m_transformationMacroComponent.getUmlArisDesignerComponent());

        // initExpandOption runs before the table is built so that the table receives the current
        // expand options and a filled m_mapTypeInfoByObjTypeNum.
        if(m_selectedTransFormScriptAction != null)
            {
        	initExpandOption();
        	m_inputTable = new UmlArisObjectSelectionTable(m_transformationMacroComponent.getContainer(),
                    designerContext, true, m_dataHolder.getFilteredNodes(),
                    m_expandOptions, m_mapTypeInfoByObjTypeNum, m_selectedTransFormScriptAction.getAllowedModelTypes(), method);
            m_inputTable.setName(ATransformationDialogElementID.TRANSFORMATION_TABLE_ID.toString());
            }
        
        // add listener to table
        m_inputTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            // Every selection change makes the wizard re-check isInValidState and enables the
            // remove button, even when the selection became empty.
            public void valueChanged(ListSelectionEvent e)
            {
                fireStateHasChanged();
                m_aRemoveButton.setEnabled(true);
            }

        });

        // add table to panel
        AScrollPane scrollTable = new AScrollPane(m_inputTable);
        scrollTable.setViewportView(m_inputTable);
        // Horizontal scrolling is turned off, so the table's columns must fit the viewport width.
        scrollTable.setHorizontalScrollBarPolicy(AScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        
        // Ties the label to the table so the label describes it.
        dbiLabel.setLabelFor(m_inputTable);

        m_Panel.add(new ARow(scrollTable, AResizing.BOTH));

        ARow buttonRow = new ARow();
        //Buttons inside the panel
        m_aAddButton = new AButton(m_res.getString("TRANSFORMATION_DLG.SecondPage.ADD.BTN"));
        m_aAddButton.setMnemonic(m_res.getMnemonic("TRANSFORMATION_DLG.SecondPage.ADD.BTN"));
        m_aAddButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e)
            {
                // add object: insert element
                addInputUmlElement();
            }
        });

        m_aRemoveButton = new AButton(m_res.getString("TRANSFORMATION_DLG.SecondPage.REMOVE.BTN"));
        m_aRemoveButton.setMnemonic(m_res.getMnemonic("TRANSFORMATION_DLG.SecondPage.REMOVE.BTN"));
        // Disabled until the user selects a row, so a click always has selected rows to remove.
        m_aRemoveButton.setEnabled(false);
        m_aRemoveButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e)
            {
                // remove the selected rows
                removeInputUmlElement();

                // disable remove button
                m_aRemoveButton.setEnabled(false);
            }
        });

        buttonRow.add(0, m_aAddButton, AResizing.NONE);
        buttonRow.add(1, m_aRemoveButton, AResizing.NONE);
        m_Panel.add(buttonRow);
    }

    /**
     * Activate next.
     */
    @Override
    public void activate()
    {
        // The transformation, run type and subtype are reloaded on each activation, so a different
        // choice made on the previous page is picked up here.
        m_selectedTransFormScriptAction = m_dataHolder.getSelectedTransformation();
        m_runtype = m_selectedTransFormScriptAction.getRuntype();
        m_runtypeSubtype = m_selectedTransFormScriptAction.getRuntypeSubType();
        
        // init scripting
        if (m_selectedTransFormScriptAction instanceof TransformationScriptImpl) {
            // The script's database context is taken from the first selected node.
            m_selectedTransFormScriptAction.setDbContext(m_dataHolder.getSelectedNodes()[0].getDatabaseContext());
        }
        
        // nothing to do for run type 30002 or without input table
        if((m_runtype == 30002) || (m_inputTable == null)){
        	return;
        }

        // Rebuilds the supported metaclass set; if initExpandOption took the setTypeInfos path,
        // the set is new and empty, so the check box is hidden and both buttons are disabled.
        initExpandOption();
        m_checkIgnoreElementsWithoutSubtype.setVisible(!m_SupportedMetaclassSet.isEmpty());
        m_aAddButton.setEnabled(!m_SupportedMetaclassSet.isEmpty());
        m_aRemoveButton.setEnabled(!m_SupportedMetaclassSet.isEmpty());
    }

    private void initExpandOption() {
        // Only the first ComboOption counts; its value is cast to ExpandOptionEntry and any later
        // combo options are ignored.
        if (m_selectedTransFormScriptAction instanceof TransformationScriptImpl) {
            Iterator optionIterator = m_selectedTransFormScriptAction.getOptions(m_transformationMacroComponent.getUmlDesignerContext()).iterator();

            while (optionIterator.hasNext()) {
                Option option = (Option) optionIterator.next();
                if (option instanceof ComboOption) {
                    UmlExpandOptions.ExpandOptionEntry entry = (UmlExpandOptions.ExpandOptionEntry) ((ComboOption) option).getValueAsObject();
                    m_expandOptions = new UmlExpandOptions(entry, m_locale);
                    break;
                }
            }
        }

        // Stays true only when none of the item types has a UML type info for the run type. For
        // example, with item types {a, b} where only b has one, the loop stops at b and
        // getSupportedMetaclasses is used. Null or empty item types leave it true, so setTypeInfos
        // is used.
        boolean nodifferentInit = true;
        int[] itemTypes = m_selectedTransFormScriptAction.getItemTypes(m_runtype);
        UmlArisTypeMapping umlArisTypeMapping = UmlArisTypeMapping.getTypeMapping();

        if((itemTypes != null) && (itemTypes.length > 0)){
		    for (int i = 0; i < itemTypes.length; i++)
		    {
		        if (umlArisTypeMapping.getUmlTypeInfo(m_runtype, itemTypes[i]) != null)
		        {
		        	nodifferentInit = false;
		        	break;
		        }
		    }
        }
        
        // The map is cleared before either path fills it, so no entries from an earlier activation
        // remain; initSearchClasses also depends on this, because it only fills an empty map.
        m_mapTypeInfoByObjTypeNum.clear();
        if (nodifferentInit == true) {
        	setTypeInfos(m_runtype, m_runtypeSubtype);
        } else {
            getSupportedMetaclasses(m_runtype, m_runtypeSubtype);
        }
    }
    
    @Override
    public boolean isInValidState() {
        if ((m_runtype == 30002) || (m_inputTable == null)) {
            return true;
        }
        return (m_inputTable.getRowCount() > 0);
    }

    /**
     * Apply all settings of wizard.
     */
    @Override
    public boolean apply()
    {
        // without input table the filtered nodes are used directly
        if((m_runtype == 30002) || (m_inputTable == null)){
            // start transformation
            startTransformation(m_dataHolder.getFilteredNodes());
            // This branch always reports success after starting the transformation with the
            // filtered nodes.
            return true;
        }
        
        // Subtypes are applied to the table before its output nodes are read as the candidate
        // list.
        m_inputTable.setSubtypes();
        List list = m_inputTable.getOutputNodes();

        INodeId nodeIds[];
        // The subtype filter needs a temporary AMacroDesigner, which is destroyed once the loop
        // has finished.
        if (m_ignoreElementsWithoutSubtype) {
            List longList = new ArrayList();
            Iterator it = list.iterator();
            AMacroDesigner macroInterface = new AMacroDesigner(m_transformationMacroComponent.getDesignerComponent());
            while (it.hasNext()) {
                INodeId nodeId = (INodeId) it.next();
                // The cast assumes each output node is an object definition.
                IObjDef objDef = (IObjDef) AMacroObjectFactory.createObject(nodeId);
                // If getSubType throws, the stack trace is printed and nSubType stays 0, so that
                // node is dropped like a node without a subtype.
                int nSubType = 0;
                try {
                    nSubType = macroInterface.getSubType(objDef);
                } catch (AMacroException ex) {
                    ex.printStackTrace();
                }
                // Example: output nodes with subtypes 0, 4 and 0 leave only the second node,
                // giving a one-element array.
                if (nSubType != 0) {
                    longList.add(nodeId);
                }
            }
            AMacroDesignerHelper.destroy(macroInterface);
            
            it = longList.iterator();
            // Copies the kept nodes into an array in list order.
            nodeIds = new INodeId[longList.size()];
            int i = 0;
            while (it.hasNext()) {
                nodeIds[i] = (INodeId) it.next();
                i++;
            }
        } else {
            Iterator it = list.iterator();
            // Without filtering, every output node is passed on in table order.
            nodeIds = new INodeId[list.size()];
            int i = 0;
            while (it.hasNext()) {
                nodeIds[i] = (INodeId) it.next();
                i++;
            }
        }
        // start transformation
        startTransformation(nodeIds);
        return true;
    }

    /**
     * Start transformation.
     * 
     * @param selectedNodes the selected ARIS nodes
     */
    private void startTransformation(INodeId[] selectedNodes) {
        // The nodes are written to the data holder first and read back below, so the holder and
        // the transformation implementation hold the same selection.
        m_dataHolder.setSelectedNodes(selectedNodes);

        // Reloads the transformation from the data holder and replaces whatever was set through
        // setSelectedAction.
        m_selectedTransFormScriptAction = m_dataHolder.getSelectedTransformation();
        m_transformationMacroComponent.getTransformationImpl().setSelectedTransformation(m_selectedTransFormScriptAction);
        // Two selections are handed over: the holder's filtered objects, and the user-selected
        // objects built from the nodes just stored.
        m_transformationMacroComponent.getTransformationImpl().setSelectedObjects(m_dataHolder.getFilteredObjects());
        INodeId[] aselectedNodes = m_dataHolder.getSelectedNodes();

        IBaseObject[] theSelectedObjects = new IBaseObject[aselectedNodes.length];
        for (int i = 0; i < aselectedNodes.length; i++) {
            // Each node is wrapped as an IBaseObject by the macro object factory, one for one and
            // in the same order.
            theSelectedObjects[i] = AMacroObjectFactory.createObject(aselectedNodes[i]);
        }
        m_transformationMacroComponent.getTransformationImpl().setUserSelectedObjects(theSelectedObjects);
        
        // Start is skipped when the holder has no selected transformation; the selections above
        // are still set in that case.
        if (m_selectedTransFormScriptAction != null) {
            m_selectedTransFormScriptAction.start();
        }
    }

    /**
     * Get the dialog page size.
     *
     * @return dialog page size
     */
    public ADialogPageSize getPreferredSize()
    {
        return ADialogPageSize.NORM;
    }

    /**
     * Set the selected Action.
     *
     * @param selectedTransFormScriptAction The selected ARIS macro script
     */
    public void setSelectedAction(IActionWithOption selectedTransFormScriptAction)
    {
        // The cast throws a ClassCastException for any IActionWithOption that is not a
        // TransformationScriptImpl.
        m_selectedTransFormScriptAction = (TransformationScriptImpl) selectedTransFormScriptAction;
    }

    /**
     * Set the run type.
     *
     * @param runtype The run type
     */
    public void setRuntype(int runtype)
    {
        m_runtype = runtype;
    }

    /**
     * Set the run type subtype.
     *
     * @param runtypeSubtype The run type subtype
     */
    public void setRuntypeSubtype(int runtypeSubtype)
    {
        m_runtypeSubtype = runtypeSubtype;
    }

    /**
     * Get the main panel.
     *
     * @return The main panel
     */
    public ALayoutablePanel getMainPanel()
    {
        return m_Panel;
    }
    
  /**
   * Set the metaclass object array.
   *
   * @param runtype The run type
   * @param runtypeSubtype The run type subtype
   */
    private void getSupportedMetaclasses(int runtype, int runtypeSubtype)
  {
    UmlArisTypeMapping umlArisTypeMapping = UmlArisTypeMapping.getTypeMapping();
    m_SupportedMetaclassSet = new HashSet();

    // Subtype -1 is treated as 0 for the type lookups.
    if (runtypeSubtype == -1)
      runtypeSubtype = 0;

    // Null item types give an empty set, so the browse dialog and the array below get no
    // metaclasses.
    int[] itemTypes = m_selectedTransFormScriptAction.getItemTypes(runtype);
    if (itemTypes != null)
    {
      for (int i = 0; i < itemTypes.length; i++)
      {
        // Item types without a UML type info for this run type and subtype are skipped. Item
        // types that map to the same metaclass collapse into one entry of the set.
        if (umlArisTypeMapping.getUmlTypeInfo(runtype, itemTypes[i], runtypeSubtype) == null)
          continue;
        UmlMetaclass tmpMetaClass = umlArisTypeMapping.getUmlTypeInfo(runtype, itemTypes[i], runtypeSubtype).getUmlModelElementClass();
        m_SupportedMetaclassSet.add(tmpMetaClass);
      }
    }

        // Must run after the set is filled, because it derives the type-info map from the
        // supported metaclasses.
        initSearchClasses();
        
    // The array follows HashSet iteration order, so the order of metaclasses passed to the browse
    // dialog is not defined.
    m_SupportedMetaclasses = new UmlMetaclass[m_SupportedMetaclassSet.size()];
    int i = 0;
    for (Iterator it = m_SupportedMetaclassSet.iterator(); it.hasNext();){
      m_SupportedMetaclasses[i] = (UmlMetaclass) it.next();
      i++;
    }
  }

    private void setTypeInfos(int runtype, int runtypeSubtype) {
		// This path leaves the supported metaclass set empty, which makes activate hide the check
		// box and disable the add and remove buttons.
		m_SupportedMetaclassSet = new HashSet();

		if (runtypeSubtype == -1) {
			runtypeSubtype = 0;
		}
        
		int[] itemTypes = m_selectedTransFormScriptAction
				.getItemTypes(runtype);
		if (itemTypes != null) {
			// Adds one TypeInfoByObjType per item type, keyed by its item type number; a repeated
			// key overwrites the earlier entry in the TreeMap.
			for (int i = 0; i < itemTypes.length; i++) {
				TypeInfoByObjType tmpTypeInfo = new TypeInfoByObjType(runtype,
						itemTypes[i], runtypeSubtype);
				Integer key = AIntegerFactory.create(tmpTypeInfo.m_nItemTypeNum);
				m_mapTypeInfoByObjTypeNum.put(key, tmpTypeInfo);
			}
		}		
    	
    }
    
    private void initSearchClasses() {
        // Only fills an empty map, so entries from setTypeInfos are never mixed with derived ones.
        if (m_mapTypeInfoByObjTypeNum.isEmpty()) {
            for (Iterator iter = m_SupportedMetaclassSet.iterator(); iter.hasNext();) {
                UmlMetaclass element = (UmlMetaclass) iter.next();
                ArrayList arisTypeList = UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(element);
                for (Iterator iterator = arisTypeList.iterator(); iterator.hasNext();) {
                    ArisTypeInfo arisTypeInfo = (ArisTypeInfo) iterator.next();
                    // Only ARIS type infos of item kind 10009 are used; the others are skipped.
                    if (arisTypeInfo.getItemKindNum() != 10009)
                        continue;
                    TypeInfoByObjType typeInfoByObjType = (TypeInfoByObjType) m_mapTypeInfoByObjTypeNum.get(AIntegerFactory.create(arisTypeInfo.getItemTypeNum()));
                    // The first type info seen for an item type creates the entry, and its subtype
                    // decides whether subtypes are collected at all. Example: subtypes 5 then 7
                    // for one item type give the list [5, 7]; if 0 comes first, the entry's
                    // subtype is 0 and later subtypes are not added.
                    if (typeInfoByObjType == null) {
                        typeInfoByObjType = new TypeInfoByObjType(arisTypeInfo.getItemKindNum(), arisTypeInfo.getItemTypeNum(), arisTypeInfo.getSubType());
                        Integer key = AIntegerFactory.create(typeInfoByObjType.m_nItemTypeNum);
                        m_mapTypeInfoByObjTypeNum.put(key, typeInfoByObjType);
                    }
                    if (typeInfoByObjType.m_nSubType == 0)
                        continue; // no subtype
                    typeInfoByObjType.m_listSubTypeValues.add(AIntegerFactory.create(arisTypeInfo.getSubType()));
                }
            }
        }
    }

    /**
     * The browse dialog is limited to m_SupportedMetaclasses, shows the package tree, and uses an
     * empty search string and an empty list for its other arguments.
     */
    private void addInputUmlElement() {
        IBrowseForUmlElementDlg browseForAttr = m_transformationMacroComponent.getUmlDesignerContext().getDialogFactory().getBrowseForUmlElementDlg(m_transformationMacroComponent.getUmlDesignerContext());

        //choose from model tree
        browseForAttr.setShowPackageTree(true);

        Iterator selectedUmlElementIterator = browseForAttr.browseElements("", m_SupportedMetaclasses, 0, null, false, new ArrayList(), false, false);
        // A null iterator leaves the table unchanged and the page state is not re-checked.
        if ( selectedUmlElementIterator != null ) {
        	ArrayList elements = new ArrayList(5);


            while (selectedUmlElementIterator.hasNext()){
                IUmlElement umlText = (IUmlElement) selectedUmlElementIterator.next();

                // Each chosen UML element is turned into its node id before being added to the
                // table.
                INodeId nodeId = ArisObjectUtilities.getNodeId( umlText );
                elements.add(nodeId);

            }

        	m_inputTable.addElements(elements);
        	// Re-checks the page state, so adding the first row makes the page valid.
        	fireStateHasChanged();
        }
    }

    private void removeInputUmlElement() {
        // remove rows
        m_inputTable.removeSelectedRows();
    }
}
