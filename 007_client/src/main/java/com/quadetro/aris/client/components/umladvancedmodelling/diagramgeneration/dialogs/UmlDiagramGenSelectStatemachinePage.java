/*
 * Builds a wizard page where the user picks the state machine and statechart diagram that
 * generated content should go into, and shows the states involved in a table. The constructor
 * takes a map from existing state machines to their states plus a list of states with no state
 * machine. Each map entry becomes a combo box item, and a lazily created placeholder machine
 * becomes one more item when stateless states exist. Selecting an item updates the shared
 * selection fields, the diagram text field and the table, and the create-diagram button can
 * replace the diagram through a model chooser. Callers read the result through the getters once
 * isInValidState holds, because the getters dereference the selected diagram without a null check.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.dialogs;

import com.quadetro.aris.client.components.umladvancedmodelling.UmlAdvModellingComponent;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.table.ModelSelectPage;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.ModelOption;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.context.EnvironmentAndMethodInfo;
import com.quadetro.aris.client.components.umladvancedmodelling.properties.ActionOptionResourceBundle;
import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import javax.swing.BorderFactory;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class UmlDiagramGenSelectStatemachinePage extends ADefaultPage
{
	protected IResourceBundle m_bundle;
	private IResourceBundle m_OptionBundle;
	private ModelOption m_modelOption;
		
	private UmlAdvModellingComponent m_component = null;
	protected IUmlStateMachine m_NewUmlStateMachine = null;
	/**
	 * Keys are IUmlStateMachine instances and values are ArrayLists of their state vertices;
	 * createComboBox appends the stateless states to each of these lists in place, so the caller's
	 * lists change.
	 */
	private HashMap m_statemachineMap;
	/**
	 * States that belong to no state machine; they are listed under every combo item and are the
	 * only states under the placeholder item.
	 */
	private ArrayList m_UmlStateWithoutStatemachine;
	/**
	 * Diagram chosen in the model dialog, kept apart from the current selection so that returning
	 * to the placeholder item restores it; it stays null until the user confirms that dialog.
	 */
	private UmlDiagramDescriptor m_DiagramDescriptorFromChooseDlg = null;
	private UmlDiagramDescriptor m_selectedDiagramDescriptor = null;
	private IUmlStateMachine m_selectedStateMachine = null;
	/**
	 * Copy of the current item's state list, made by the combo listener; the table shows it and
	 * getSelectedStates returns it.
	 */
	private ArrayList m_selectedStates;
	private ArrayList m_arrayInputItems = null;
	private UmlDesignerContext m_umlDesignerContext;
	
	/** list type infos */
	private TreeMap m_mapTypeInfoByObjTypeNum;

	/** the runtime environment */
	protected UmlRuntimeEnvironment m_umlRuntimeEnvironment;

	/** statemachine combo box */
	private AComboBox m_statemachineComboBox;
	
	/** the target diagram */
	private ATextField m_targetDiagramTextField;
	private AButton m_createDiagramButton;
	
	private UmlStateVertexTable m_umlStateElementTable;
	
	/** profile of the transform */
	private IMethod m_method = null;
	
	/**
	 * The lists inside statemachineMap are modified by createComboBox, and modelOption receives
	 * the database and UML contexts here, before the create button's dialog reads it.
	 */
	public UmlDiagramGenSelectStatemachinePage(HashMap statemachineMap
			, ArrayList UmlStateWithoutStatemachine 
			, UmlAdvModellingComponent component
			, EnvironmentAndMethodInfo contextInfo
			, ModelOption modelOption)
	{
		m_bundle = component.getResourceBundle();
		m_OptionBundle =  ActionOptionResourceBundle.getBundle(m_bundle.getLocale());
		m_component = component;
		m_method = contextInfo.getMethod();
		// Only the first selected element is used, so at least one element must be selected when
		// the page is built.
		m_umlDesignerContext = m_component.getUmlDesignerContext(m_component.getSelectedElements()[0]);
		m_statemachineMap = statemachineMap;
		m_UmlStateWithoutStatemachine = UmlStateWithoutStatemachine;
		m_modelOption = modelOption;
		m_modelOption.setDBContext(contextInfo.m_dbContext);
		m_modelOption.setContext(contextInfo.m_umlContext);
		
		ADebug.Assert(m_umlDesignerContext != null);
		
		m_mapTypeInfoByObjTypeNum = contextInfo.m_mapTypeInfoByObjTypeNum;

		m_umlRuntimeEnvironment = contextInfo.m_umlRuntimeEnvironment;
	
		// Order matters: the table must exist before initGuiPanel puts it in a scroll pane, and
		// the combo box created there must exist before addListener registers on it.
		initTable();
		initGuiPanel();
		addListener();
		m_DiagramDescriptorFromChooseDlg = null;
		// initGuiPanel already selected index 0 before any listener existed, so this second call
		// is what fills m_selectedStateMachine, m_selectedDiagramDescriptor, m_selectedStates and
		// the text field.
		m_statemachineComboBox.setSelectedIndex(0); // triggers the combo box listener
	}
		
	/**
	 * get the UML-instances in captured order input
	 */
	public List getOutputUmlElements()
	{
		// Example: item states [A, B, X] with X stateless become [A, B] after removeAll and [A, B,
		// X] after addAll, so the stateless states end the list in their own order; for the
		// placeholder item [X, Y] becomes [] and then [X, Y]. This reads the combo's selected
		// item, not m_selectedStates.
		ArrayList retArray = new ArrayList();
		ComboBoxItem item = (ComboBoxItem) m_statemachineComboBox.getSelectedItem();
		retArray.addAll(item.getUmlStateArray());
		retArray.removeAll(m_UmlStateWithoutStatemachine);
		retArray.addAll(m_UmlStateWithoutStatemachine);
		return retArray;		
	}
	
	/**
	 * Items follow the map's key iteration order, which HashMap does not define; the placeholder
	 * item, when added, always comes last.
	 */
	private AComboBox createComboBox(HashMap map)
	{
		AComboBox comboBox = new AComboBox();
		for (Iterator it = map.keySet().iterator(); it.hasNext();) 
		{
			IUmlStateMachine statemachine = (IUmlStateMachine) it.next();
			ArrayList arr = (ArrayList) map.get(statemachine);
			// This mutates the list stored in the map, appending the stateless states after the
			// machine's own states.
			arr.addAll(m_UmlStateWithoutStatemachine);
			comboBox.addItem(new ComboBoxItem(statemachine, arr));
		}
		
		if (m_UmlStateWithoutStatemachine != null && m_UmlStateWithoutStatemachine.size() > 0) 
		{
			comboBox.addItem(new ComboBoxItem(getNewStateMachine(), m_UmlStateWithoutStatemachine));
		}
		
		return comboBox;
	}
	
	/**
	 * Pairs a state machine with the states listed under it; the placeholder machine is recognised
	 * by reference equality with m_NewUmlStateMachine.
	 */
	private class ComboBoxItem
	{
		private IUmlStateMachine mi_StateMachine;
		private ArrayList mi_iUmlStates;
		private boolean mi_hasDiagram;
				
		public ComboBoxItem(IUmlStateMachine stateMachine, ArrayList states)
		{
			mi_iUmlStates = states;
			mi_StateMachine = stateMachine;
			// Computed once here, so a diagram created for the machine later does not change the
			// create button's state; getDiagramm, by contrast, reads the machine each time.
			mi_hasDiagram = hasDiagramm(mi_StateMachine);
		}

		public String toString()
		{
			if (mi_StateMachine == m_NewUmlStateMachine)
				return getNewTargetItemString();
			
			return mi_StateMachine.getName();
		}
	
		public ArrayList getUmlStateArray()
		{
			return mi_iUmlStates;
		}
		
		public IUmlStateVertex[] getNodeIds()
		{
			IUmlStateVertex[] statevertices = new IUmlStateVertex[mi_iUmlStates.size()];
			mi_iUmlStates.toArray(statevertices);
			return statevertices;
		}
		
		public IUmlStateMachine getStatemachine()
		{
			return mi_StateMachine;
		}
		
		public boolean hasStatemachine()
		{
			// False only for the placeholder item, which stands for a machine that is not yet
			// named.
			return mi_StateMachine != m_NewUmlStateMachine;
		}
		
		public boolean hasDiagram()
		{
			return mi_hasDiagram;
		}
		
		public UmlDiagramDescriptor getDiagramm()
		{
			return mi_StateMachine.getStatechartDiagram();
		}
	}
	
	/**
	 * Created at most once per page and then reused, because ComboBoxItem and
	 * getTargetStatemachine identify the placeholder by reference; getTargetStatemachine later
	 * replaces the name "StateMachine".
	 */
	protected IUmlStateMachine getNewStateMachine()
	{
		if (m_NewUmlStateMachine == null)
			m_NewUmlStateMachine = m_umlRuntimeEnvironment.getElementFactory().createStateMachine("StateMachine", null);
		return m_NewUmlStateMachine;
	}

	/**
	 * create and initialize the table with the list of captured objects.
	 */
	private void initTable()
	{		
		// The table starts empty; the combo listener fills its rows through setUmlStates.
		m_arrayInputItems = new ArrayList();
		m_umlStateElementTable = new UmlStateVertexTable(m_arrayInputItems, m_bundle);
	}
	
	protected String getTargetTypLabelString()
	{
		return m_bundle.getString("ID_UML_INPUTSELECTION_MODELGEN_TARGET_STATEMACHINE.STR");
	}
	
	protected String getNewTargetItemString()
	{
		return m_bundle.getString("ID_UML_INPUTSELECTION_MODELGEN_CREATE_STATEMACHINE.STR");
	}
	
	public String getTitle() 
	{
		return m_bundle.getString("UMLGENERATE_DIAGRAM_SELECT_STATEMACHINE.Title.DBT");
	}
	
	/**
	 * create the GUI based on all subcomponents
	 */
	private void initGuiPanel()
	{
		ALayoutablePanel targetTypePanel = new ALayoutablePanel();
		targetTypePanel.setBorder(BorderFactory.createTitledBorder(m_bundle.getString("ID_UML_INPUTSELECTION_MODELGEN_TARGET_MACHINE.DBT")));

		m_statemachineComboBox = createComboBox(m_statemachineMap);
		ALabel targetLabel = new ALabel(getTargetTypLabelString());
		targetLabel.setLabelFor(m_statemachineComboBox);
		// This selection fires nothing yet, because addListener runs after initGuiPanel.
		m_statemachineComboBox.setSelectedIndex(0);
		
		// Ausgabediagramm
		m_targetDiagramTextField = new ATextField();
		// Read-only: the target diagram changes only through the combo box or the create-diagram
		// button.
		m_targetDiagramTextField.setEditable(false);
		ALabel outputModelLabel = new ALabel(m_bundle.getString("UMLGENERATE_DIAGRAM_TARGETMODEL_OPTION_NAME.STR"));
		outputModelLabel.setLabelFor(m_targetDiagramTextField);

		ALayoutablePanel targetTypeContainerPanel = new ALayoutablePanel();
		ARow targetRow = new ARow();
		targetRow.add(0, 1, targetLabel, AResizing.NONE, AAnchor.NORTHWEST);
		targetRow.add(1, 1, m_statemachineComboBox, AResizing.HORIZONTAL, AAnchor.NORTHWEST);
		targetTypeContainerPanel.add(targetRow);
		targetTypeContainerPanel.fillGap();
		  
		m_createDiagramButton = new AButton(m_bundle.getString("ID_UML_INPUTSELECTION_MODELGEN_NEW_DIAGRAM.DBN"));		
		
		ALayoutablePanel DiagrammContainerPanel = new ALayoutablePanel();
		
		ARow targetDiagrammRow = new ARow();
		targetDiagrammRow.add(0, 1, outputModelLabel, AResizing.NONE, AAnchor.NORTHEAST);
		targetDiagrammRow.add(1, 1, m_targetDiagramTextField, AResizing.HORIZONTAL, AAnchor.NORTHEAST);
		
		ARow createDiagrammRow = new ARow();
		createDiagrammRow.add(1, 1, m_createDiagramButton, AResizing.NONE, AAnchor.NORTHEAST);
				
		DiagrammContainerPanel.add(targetDiagrammRow);
		DiagrammContainerPanel.add(createDiagrammRow);
		
		ARow targetTypeRow = new ARow();
		targetTypeRow.add(targetTypeContainerPanel, AResizing.HORIZONTAL, AAnchor.NORTHWEST);
		targetTypeRow.add(DiagrammContainerPanel, AResizing.HORIZONTAL, AAnchor.NORTHEAST);

		targetTypePanel.add(targetTypeRow);
		
		////////// elements table //////////////
		ALayoutablePanel targetElementPanel = new ALayoutablePanel();
		targetElementPanel.setBorder(BorderFactory.createTitledBorder(m_bundle.getString("ID_UML_INPUTSELECTION_MODELGEN_TARGET_ELEMENTS.DBT")));
						
		AScrollPane tableScrollPane = new AScrollPane(m_umlStateElementTable);
		tableScrollPane.setViewportView(m_umlStateElementTable);
		tableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		ARow tableRow = new ARow(tableScrollPane, AResizing.BOTH);
		targetElementPanel.add(tableRow);
		
		////////// add all the components to this panel //////////////
		m_Panel.add(targetTypePanel, AResizing.HORIZONTAL);
		m_Panel.add(targetElementPanel, AResizing.BOTH);
	}
	
	/**
	 * add all listeners
	 */
	private void addListener()
	{
		m_statemachineComboBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ComboBoxItem cbi = (ComboBoxItem)m_statemachineComboBox.getSelectedItem();
				// A fresh copy keeps the table and m_selectedStates from sharing the list stored
				// in the combo item.
				ArrayList<IUmlStateVertex> test = new ArrayList<IUmlStateVertex>();
				test.addAll(cbi.getUmlStateArray());
				
				// An existing machine brings its own diagram, possibly null; the placeholder takes
				// whatever the model dialog last returned, which is null if that dialog was never
				// confirmed.
				if (cbi.hasStatemachine())
				{
					m_selectedDiagramDescriptor = cbi.getDiagramm();
					m_selectedStateMachine = cbi.getStatemachine();
				}
				else
				{
					m_selectedDiagramDescriptor = m_DiagramDescriptorFromChooseDlg;
					m_selectedStateMachine = getNewStateMachine();
				}
				m_umlStateElementTable.setUmlStates(test);
				m_selectedStates = test;
				
				m_targetDiagramTextField.setText(m_selectedDiagramDescriptor == null ? 
						m_OptionBundle.getString("OPTION_NOT_SET.STR") : m_selectedDiagramDescriptor.getName());
				// Enabled only when the item had no diagram when it was built; for the placeholder
				// this depends on what hasDiagramm reported for the freshly created machine.
				m_createDiagramButton.setEnabled(!cbi.hasDiagram());
				// Fired after every selection so that listeners of the page see the new selection
				// and validity.
				fireStateHasChanged();
			}
		});
		
		m_createDiagramButton.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ModelSelectPage modelPage = new ModelSelectPage(m_modelOption);
				ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(
					m_OptionBundle.getString("ID_MODELOPTIONDLG_CHOOSE_MODEL.DBT"), "CHOOSE_MODEL_DLG_ID", modelPage);	
				AActionDialog dialog = new AActionDialog(m_component.getParentFrame(), dialogHandler);
				modelPage.setDialog(dialog);
				// The chosen node is read back from m_modelOption, which ModelSelectPage was
				// given, only when startDialog returns true.
				if (dialog.startDialog())
				{
					INodeId idSelected = m_modelOption.getValue();
					// Stored in both fields: the remembered value lets the placeholder item pick
					// it up again after the user switches items, while the current item uses it at
					// once, even an existing machine's item, until that item is reselected.
					m_DiagramDescriptorFromChooseDlg = ArisObjectUtilities.getDiagramDescriptor(idSelected, m_component.getUmlArisDesignerComponent());
					m_selectedDiagramDescriptor = m_DiagramDescriptorFromChooseDlg;
					m_targetDiagramTextField.setText(m_selectedDiagramDescriptor.getName());
				}
				fireStateHasChanged();
			}
		});	
		// A row selection changes none of this page's fields; it only forwards a state change.
		m_umlStateElementTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				fireStateHasChanged();
			}
		});
	}
	
	/**
	 * get the selected output diagram.
	 * @return the selected diagram descriptor
	 */
	public UmlDiagramDescriptor getTargetDiagrammDescriptor()
	{
		// Dereferences the descriptor, so this must only be called while isInValidState is true.
		ADebug.println("Ziel-Diagramm [name='" + m_selectedDiagramDescriptor.getName() +
				"' ," + "type='" + m_selectedDiagramDescriptor.getDiagramTypeName() + "']");
		return m_selectedDiagramDescriptor;
	}
	
	public IUmlStateMachine getTargetStatemachine()
	{
		// For the placeholder, the new machine takes the target diagram's name, which also needs a
		// non-null descriptor.
		if (m_selectedStateMachine == m_NewUmlStateMachine)
		{
			m_NewUmlStateMachine.setName(m_selectedDiagramDescriptor.getName());
			ADebug.println("Ziel anlegen [name='" + m_selectedStateMachine.getName() +
					"' ," + "namespace='" + m_selectedStateMachine.getNamespace() + "']");
			return m_NewUmlStateMachine;
		}
		
		ADebug.println("Ziel verwenden [name='" + m_selectedStateMachine.getName() +
				"' ," + "namespace='" + m_selectedStateMachine.getNamespace() + "']");
		return m_selectedStateMachine;
	}	

	public List getSelectedStates()
	{
		for (int i = 0; i < m_selectedStates.size(); i++) 
		{
			IUmlStateVertex simpleState = (IUmlStateVertex) m_selectedStates.get(i);
			ADebug.println("selected State [type='" + simpleState.getTypeName() +
					"' ," + "name='" + simpleState.getName() + "']");
		}
		// Returns the page's own list, not a copy, so changes by the caller show up in later
		// calls.
		return m_selectedStates;
	}
	
	public IUmlNamespace getIUmlNamespace()
	{
		// Returns the namespace of the first state that has one, in list order; the result is null
		// when the list is empty or no state has a namespace.
		for (int i = 0; i < m_selectedStates.size(); i++) 
		{
			IUmlStateVertex simpleState = (IUmlStateVertex) m_selectedStates.get(i);
			if (simpleState.getNamespace() != null)
				return simpleState.getNamespace();
		}
		return null;
	}

	public String getHelpId()
	{
		return m_bundle.getString("HID_UMLADVMODELLING_MODELGEN_SELECTSTATEMACHINE_DLG.HLP");
	}
	
	public boolean isInValidState()
	{
		// Both fields are set by the combo listener and the create button; without a diagram, from
		// either the machine or the model dialog, the page stays invalid.
		if (m_selectedDiagramDescriptor == null || m_selectedStateMachine == null)
			return false;
		else
			return true;
	}
	
	public ADialogPageSize getPreferredSize()
	{
		return ADialogPageSize.LARGE;
	}
	
	protected boolean hasDiagramm(IUmlStateMachine StateMachine)
	{
		if (StateMachine.getStatechartDiagram() != null)
			return true;
		
		return false;
	}
}
