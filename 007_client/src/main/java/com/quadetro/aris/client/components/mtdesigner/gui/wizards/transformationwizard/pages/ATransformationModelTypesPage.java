/*
 * Lets the user pick and order a list of model type numbers in a transformation wizard page, shown
 * by name in a single-selection list box with Add, Remove, Move Up and Move Down buttons. The
 * numbers live in m_listSelectedModelTypes, and the list box model is rebuilt from it by
 * updateModel after every change. Subclasses fill that list in initModel. createPanel calls
 * initModel after the list box has its model and listeners. The page counts as valid only while at
 * least one type is selected.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.pages;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.IDocumentChanged;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.components.mtdesigner.gui.options.common.AMTSelectTypesActionDialog;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.IMTTransformationWizard;
import com.quadetro.aris.client.components.mtdesigner.logic.ATransformationHelper;
import com.quadetro.aris.client.components.mtdesigner.testID.AMTTransformationElementWizardID;
import com.quadetro.arismethod.content.schema.ModelTypeTbl;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.swing.DefaultListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public abstract class ATransformationModelTypesPage
			            extends ATransformationBaseWizardPage 
				        implements IDocumentChanged
{
	/*
	 * ----------------------------------------------------------------
	 * -     member(s)
	 * ----------------------------------------------------------------
	 */
	protected AButton m_buttonAdd;
	/**
	 * Remove, Move Up and Move Down depend on a selection; list listeners enable them and
	 * disableSelectionDependingButtons turns them off.
	 */
	protected AButton m_buttonRemove;
	protected AButton m_buttonMoveUp;
	protected AButton m_buttonMoveDown;	
	/**
	 * Holds one AListBoxItem per stored type number that resolves to a model type table, in the
	 * same order as m_listSelectedModelTypes.
	 */
	protected DefaultListModel m_TypeListModel;
	protected ASelectListBox m_listBoxModelTypes;	
	/**
	 * Ordered model type numbers chosen on this page; list box indexes map straight onto positions
	 * here.
	 */
	protected ArrayList<Integer> m_listSelectedModelTypes = new ArrayList<Integer>(1);

	/*
	 * ----------------------------------------------------------------
	 * -     method(s)
	 * ----------------------------------------------------------------
	 */

	/**
	 * ctor.
	 * @param parent
	 * @param aTitle
	 */
	public ATransformationModelTypesPage (IMTTransformationWizard parent, String aTitle)
	{
		super (parent, aTitle);
		getGuiPanel();
	}

	@Override
	public void activate ()
	{
		// Recomputes the wizard state before the base activation so the page enters with its
		// validity up to date.
		fireStateHasChanged();
		super.activate();
	}
	
	@Override
	public void destroyApp ()
	{
		super.destroyApp();
	}

	@Override
	public boolean isInValidState()
	{
		// An empty selection keeps the page invalid even when the base checks pass.
		return (super.isInValidState() && m_listSelectedModelTypes.size()>0);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.common.gui.IDocumentChanged#documentChanged()
	 */
	@Override
	public void documentChanged()
	{
		fireStateHasChanged();
	}

	public abstract void initModel();

	/**
	 * Merges newly chosen type numbers into the selection, with model type 225 kept apart from all
	 * other types. Adding 225 asks a confirm question, and answer 0 replaces the list with [225].
	 * Adding other types while 225 is listed asks another question, and answer 1 keeps only [225].
	 * In every other case the new types are appended and 225 is dropped. For example, with [10]
	 * and {225, 20}, answer 0 gives [225], and any other answer gives [10, 20].
	 */
	protected void checkTypes (Set<Integer> listModelTypes)
	{
		// check if the list should be replaced by the special model type or not (depending
		// on the current selected model types and the model types to add)
		boolean clearList = false; 
		Integer num_SMT = new Integer(225); 
		// Only the set of types being added is checked here, so a 225 already in the list does not
		// by itself trigger this question.
		if (listModelTypes.contains(num_SMT))
		{
			// add to an empty list, if it is contained in the list!
			String localizedQuestion = getParentWizardDialog().getBundle().formatString(
					"MTADMIN_WIZARD_SPECIAL_MODELTYPE_SELECTED.WRG", // modelTypeName
					new String[]{getFullMethod().getModelTypeName(num_SMT)});

			clearList = ((0 == AMessageDialog.showConfirmDialog(getParentWizardDialog().getComponent().getParentFrame(), localizedQuestion))?true:false);
		}
		else
		{
			// An empty add set skips the question, so cancelling the add dialog leaves a lone
			// [225] untouched.
			if (m_listSelectedModelTypes.contains(num_SMT) && (listModelTypes.size() > 0))
			{
				String localizedQuestion = getParentWizardDialog().getBundle().formatString(
						"MTADMIN_WIZARD_REGULAR_MODELTYPE_SELECTED.WRG", // modelTypeName
						new String[]{getFullMethod().getModelTypeName(num_SMT)});

				clearList = ((1 == AMessageDialog.showConfirmDialog(getParentWizardDialog().getComponent().getParentFrame(), localizedQuestion))?true:false);
			}
		}
		// decide if the current list needs to bet cleaned up or not
		if (clearList)
		{
			m_listSelectedModelTypes.clear();
			m_listSelectedModelTypes.add(num_SMT);
		}
		else
		{
			m_listSelectedModelTypes.addAll(listModelTypes);
			if (m_listSelectedModelTypes.contains(num_SMT))
			{
				// num_SMT is an Integer, so this calls remove(Object) and removes the first 225 by
				// value, not by index.
				m_listSelectedModelTypes.remove(num_SMT);					
			}			
		}
	}

	@Override
	protected ALayoutablePanel createPanel()
	{
		ALayoutablePanel panel = super.createPanel();

		ARow buttonRow = new ARow();
		
		m_TypeListModel = new DefaultListModel<>();
		m_listBoxModelTypes = new ASelectListBox(getParentWizardDialog().getBundle().getLocale());
		m_listBoxModelTypes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		// Attaches the model and listeners before initModel fills the model, so the first fill is
		// already shown in the box.
		registerListeners(m_TypeListModel, m_listBoxModelTypes);		
		initModel();

		// create the buttons and add them to the resource panel
		// add button
		m_buttonAdd = createButton ("MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_ADD.BTN", "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_ADD.BTN");
		m_buttonAdd.setName(AMTTransformationElementWizardID.TRANSFORMATION_WIZARD_ADD_MODELS_ID.toString());
		// remove button
		m_buttonRemove = createButton ("MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_REMOVE.BTN", "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_REMOVE.BTN");
		m_buttonRemove.setName(AMTTransformationElementWizardID.TRANSFORMATION_WIZARD_REMOVE_MODELS_ID.toString());
		// move up
		m_buttonMoveUp =  createButton ("MTADMIN_ACTION_MOVE_UP.MNI", "MTADMIN_ACTION_MOVE_UP.MNI");
		m_buttonMoveUp.setName(AMTTransformationElementWizardID.TRANSFORMATION_WIZARD_MOVE_UP_MODELS_ID.toString());
		// move down
		m_buttonMoveDown =  createButton ("MTADMIN_ACTION_MOVE_DOWN.MNI", "MTADMIN_ACTION_MOVE_DOWN.MNI");
		m_buttonMoveDown.setName(AMTTransformationElementWizardID.TRANSFORMATION_WIZARD_MOVE_DOWN_MODELS_ID.toString());
		// add the event handling to the buttons
		addButtonActionListeners();
		// set the selection depending buttons to disabled
		disableSelectionDependingButtons();		
		// add the buttons to the button panel
		ALabelPanel buttonPanel = new ALabelPanel (getParentWizardDialog().getBundle());
		buttonPanel.add (new ARow(new ALabel("\t"), AResizing.HORIZONTAL), ASpace.NONE, ASpace.LINESPACE);
		buttonPanel.add (new ARow(m_buttonAdd, AResizing.HORIZONTAL), ASpace.NONE, ASpace.LINESPACE);
		buttonPanel.add (new ARow(m_buttonRemove, AResizing.HORIZONTAL), ASpace.NONE, ASpace.LINESPACE);
		buttonPanel.add (new ARow(m_buttonMoveUp, AResizing.HORIZONTAL), ASpace.NONE, ASpace.LINESPACE);
		buttonPanel.add (new ARow(m_buttonMoveDown, AResizing.HORIZONTAL), ASpace.NONE, ASpace.LINESPACE);
		buttonPanel.fillGap();		
		// add the listbox and the button panel to the row
		buttonRow.add(new AScrollPane(m_listBoxModelTypes), AResizing.BOTH, AAnchor.NORTHEAST);
		buttonRow.add(buttonPanel, AResizing.NONE, AAnchor.NORTHEAST);		
		// add the button row to the resource panel
		panel.add (buttonRow);
		
		// Publishes the state that initModel produced, so the wizard buttons reflect it once the
		// panel exists.
		fireStateHasChanged();		
		m_listBoxModelTypes.setName(AMTTransformationElementWizardID.TRANSFORMATION_WIZARD_TRANSFORMATION_MODELS_ID.toString());

		return panel;
	}
	
 // react on state changed	
	@Override
	protected void fireStateHasChanged()
	{
		super.fireStateHasChanged();
	}

 // update the model type list
	protected void updateModel(int pos) 
	{
		// Clearing drops the selection, which fires the selection listener and disables the
		// selection-dependent buttons until a position is reselected below.
		m_TypeListModel.clear();
	
		for (Integer modelTypeNum : m_listSelectedModelTypes)
		{
			ModelTypeTbl modelTypeTbl = ATransformationHelper.getModelTypeTblByNum(modelTypeNum, getFullMethod());
			// Numbers the current method cannot resolve get no row, so rows would then no longer
			// line up with list positions.
			if (modelTypeTbl != null)
			{
				m_TypeListModel.addElement(new AListBoxItem (modelTypeTbl.ModelName));
			}
		}
		
		// A pos of -1 leaves nothing selected. Move handlers pass the new index here because the
		// selection they set before this call is lost when the model is cleared.
		if (pos > -1)
		{
			m_listBoxModelTypes.setSelectedIndex(pos);
		}
		
		fireStateHasChanged ();
		m_listBoxModelTypes.setName(AMTTransformationElementWizardID.TRANSFORMATION_WIZARD_TRANSFORMATION_MODELS_ID.toString());
	}		

	/*
	 * control factory
	 */
	private AButton createButton (String textProperty, String mnemonicProperty)
	{
		AButton button = new AButton (getParentWizardDialog().getBundle().getString(textProperty));
		button.setMnemonic(getParentWizardDialog().getBundle().getMnemonic(mnemonicProperty));
		
		return button;
	}

	/*
	 * internal help methods
	 */
	private Set<Integer> getModeltypesToExclude ()
	{
		// Copies the current selection into a set so the add dialog can exclude types that are
		// already listed.
		Set<Integer> exclusionSet = new HashSet<Integer>();

		exclusionSet.addAll(m_listSelectedModelTypes);
		
		return exclusionSet;
	}

	private void addButtonActionListeners ()
	{
		// add button
		m_buttonAdd.addActionListener(new ActionListener() 
		{
			@Override
			public void actionPerformed(ActionEvent e) 
			{
				// Opens the type picker for the kind of the first wizard node, excluding listed
				// types, then merges whatever was picked through checkTypes and redraws with no
				// selection.
				String dialogTitle = getParentWizardDialog().getBundle().getString("MTADMIN_WIZARD_DIALOG_ADD_MODELTYPES.DBT"); 

				AMTSelectTypesActionDialog selectTypeDialog = new AMTSelectTypesActionDialog (
						dialogTitle,
						getParentWizardDialog().getBundle(),
						getParentWizardDialog().getComponent().getContainer(),
						getFullMethod(),
						getParentWizardDialog().getNodes()[0].getKind(),
						new int[0],
						getModeltypesToExclude(), 
						false, // restrict
						-1);	// restrictNumber

				selectTypeDialog.show();

				int[] listAddedElementTypes = selectTypeDialog.getSelectedAlternativeTypes();
				Set<Integer> listModelTypes = new HashSet<Integer>();
				for (int modelType : listAddedElementTypes)
				{
					listModelTypes.add(modelType);
				}

				checkTypes(listModelTypes);
				updateModel(-1);
			}
		});
		
		// remove button
		m_buttonRemove.addActionListener(new ActionListener() 
		{
			@Override
			public void actionPerformed(ActionEvent e) 
			{
				if (m_listBoxModelTypes.isSelectionEmpty()) 
				{
					m_buttonRemove.setEnabled(false);
				} 
				else 
				{
					// get returns an Integer, so remove(Object) deletes the first equal value
					// rather than treating it as an index.
					m_listSelectedModelTypes.remove(m_listSelectedModelTypes.get(m_listBoxModelTypes.getSelectedIndex()));					
					updateModel(-1);
				}
			}
		});		 

		// move down button
		m_buttonMoveDown.addActionListener(new ActionListener() 
		{
			@Override
			public void actionPerformed(ActionEvent e) 
			{
				// Swaps the selected entry with the one after it; for example, [a, b, c] with
				// index 1 becomes [a, c, b] with row 2 selected. This relies on the button being
				// enabled only when the index is below size-1.
				int index = m_listBoxModelTypes.getSelectedIndex();
				int item = m_listSelectedModelTypes.get(index);
				int nextItem = m_listSelectedModelTypes.get(index+1);
				
				m_listSelectedModelTypes.set(index,nextItem);
				m_listSelectedModelTypes.set(index + 1, item);
				
				m_listBoxModelTypes.setSelectedIndex(index+1);

				updateModel(index + 1);
			}
		});						

		// move up button
		m_buttonMoveUp.addActionListener(new ActionListener() 
		{
			@Override
			public void actionPerformed(ActionEvent e) 
			{
				// Swaps the selected entry with the one before it, which relies on the button
				// being enabled only when the index is above 0.
				int index = m_listBoxModelTypes.getSelectedIndex();
				int item = m_listSelectedModelTypes.get(index-1);
				int previousItem = m_listSelectedModelTypes.get(index);
				
				m_listSelectedModelTypes.set(index - 1,previousItem);
				m_listSelectedModelTypes.set(index, item);

				m_listBoxModelTypes.setSelectedIndex(index-1);

				updateModel(index - 1);
			}
		});						
	}
	
	private void registerListeners(final DefaultListModel TypeListModel, final ASelectListBox lstResourceTypes)
	{
// Listbox: Selection listener 
		lstResourceTypes.setModel(TypeListModel);
		lstResourceTypes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// The empty name is replaced with the test ID in createPanel and again in each
		// updateModel.
		lstResourceTypes.setName ("");

		// add a listener to the listbox 				
		lstResourceTypes.addListSelectionListener(
				new ListSelectionListener() 
				{
					@Override
					public void valueChanged(ListSelectionEvent e) 
					{
						ASelectListBox source = (ASelectListBox)e.getSource();

						if (source != null && !source.isSelectionEmpty()) 
						{
							// With a single row, the selection listener keeps all selection
							// buttons disabled.
							if (TypeListModel.getSize() > 1) 
							{
								m_buttonRemove.setEnabled(true);
								m_buttonMoveDown.setEnabled(lstResourceTypes.getSelectedIndex() < TypeListModel.getSize()-1);
								m_buttonMoveUp.setEnabled(lstResourceTypes.getSelectedIndex() > 0);
							} 
							else 
							{
								disableSelectionDependingButtons();
							}
						} 
						else 
						{
							disableSelectionDependingButtons();
						}
					}
				});

		// add aListener to the list to be able to unselect
		lstResourceTypes.addMouseListener(new MouseAdapter() 
		{
			@Override
			public void mouseClicked(MouseEvent e) 
			{
				// Double clicks are ignored on purpose. A single click re-evaluates the buttons
				// because clicking an already selected row fires no selection event.
				if (e.getClickCount() == 2) 
				{
					// Double-click detected
					// do nothing
				} 
				else if (e.getClickCount() == 1) 
				{
					ASelectListBox source = (ASelectListBox)e.getSource();
					// Single-click detected
					// check the selected entry in the list and enable or disable buttons depending on the valid state

					if (source != null && !source.isSelectionEmpty()) 
					{
						// Unlike the selection listener, this branch enables Remove even for a
						// one-row list. Move Down and Move Up still follow the index bounds.
						if (TypeListModel.getSize() > 0) 
						{
							m_buttonRemove.setEnabled(true);
							m_buttonMoveDown.setEnabled(lstResourceTypes.getSelectedIndex() < TypeListModel.getSize()-1);
							m_buttonMoveUp.setEnabled(lstResourceTypes.getSelectedIndex() > 0);
						} 
						else 
						{
							disableSelectionDependingButtons();
						}
					} 
					else 
					{
						// unselection should be allowed..
						disableSelectionDependingButtons();
					}
				}
			}
		});
	}
	
	private void disableSelectionDependingButtons () 
	{
		m_buttonRemove.setEnabled(false);
		m_buttonMoveDown.setEnabled(false);
		m_buttonMoveUp.setEnabled(false);
	}
}
