/*
 * First wizard page: the user chooses between a new and an existing model and picks a model type
 * from a list. The offered types come from the wizard's set, are turned into named items and
 * sorted by name, and the list shows them in that order. Radio buttons and list changes all fire a
 * state change, so the wizard re-checks isInValidState. The group page reads isNewModel and
 * getSelModelTypes to filter its tree.
 */
package com.quadetro.aris.client.components.info.gui.assignmentwizard;

import com.quadetro.aris.client.common.gui.AKeyListenerList;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JList;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AModelTypePage extends AWizardPage
{
	private ARadioButton m_jRadioButtonNew;
	private ARadioButton m_jRadioButtonExisting;
	private JList m_jListModelTypes;
	private AModelTypeItem[] m_modelTypes;
	private final ADesignerContext m_context;
	private final boolean m_allowNewModel;

	public boolean isNewModel()
	{
		// The two radio buttons share a ButtonGroup, so this being false means the existing-model
		// option is selected.
		return m_jRadioButtonNew.isSelected();		
	}
	
	public int[] getSelModelTypes()
	{
		Object[] selectedValues = m_jListModelTypes.getSelectedValues();
		// The list is single-selection, so this branch gives one type number.
		if(selectedValues != null && selectedValues.length > 0)
		{
			int[] modelTypes = new int[selectedValues.length];
			for(int i = 0; i < selectedValues.length; i++)
			{
				modelTypes[i] = ((AModelTypeItem)selectedValues[i]).m_nMTN;
			}
			return modelTypes;
		}
		else
		{
			// default: all model types
			int[] modelTypes = new int[m_modelTypes.length];
			// With nothing selected every offered type counts, in name order; for a set of 3 and 7
			// both are returned.
			for(int i = 0; i < m_modelTypes.length; i++)
			{
				modelTypes[i] = m_modelTypes[i].m_nMTN;
			}
			return modelTypes;
		}
	}

	/**
	 * Pairs a model type number with the name the method lookup gives for it; toString supplies
	 * the text the list displays.
	 */
	private class AModelTypeItem implements Comparable
	{
		public int m_nMTN;
		public String m_sName;

		public AModelTypeItem(int nMTN)
		{
			m_nMTN = nMTN;
			m_sName = m_context.getMethod().getModelTypeName(m_nMTN);
		}

		public String toString()
		{
			return m_sName;
		}
		public int compareTo(Object o)
		{
			if(this == o)
			{
				return 0;
			}
			if (o == null || o.getClass() != getClass())
			{
				return -1;
			}
			// Orders by the locale collator, so names compare as text rather than by char code.
			return ATextHelper.getCollator().compare(m_sName, ((AModelTypeItem)o).m_sName); 
		}

		/**
		 * Two items are equal when the collator finds their names equal.
		 */
		public boolean equals(Object o) {
			return compareTo(o) == 0;
		}
		
		public int hashCode()
		{
			return m_sName.hashCode();
		}
	}

	public AModelTypePage(ADesignerContext context, AAssignmentWizard parent, boolean bAllowNew)
	{
		super(parent);
		m_allowNewModel = bAllowNew;
		// m_context must be set before items are built, because each item's constructor looks its
		// name up through it.
		m_context = context;
		Set setModelTypes = m_Parent.getModelTypes();

		m_modelTypes = new AModelTypeItem[setModelTypes.size()];

		Iterator it = setModelTypes.iterator();
		int i=0;
		while(it.hasNext())
		{
			Integer nMTN = (Integer)it.next();
			m_modelTypes[i] = new AModelTypeItem(nMTN.intValue());
			i++;
		}

		// Sorting by name fixes the list order and the order of the all-types default.
		Arrays.sort(m_modelTypes);

		initGUI();
	}

	public String getHelpId()
	{
		return m_Parent.getResource().getString("HID_ASSIGNMENTWIZARD.MODELTYPE.HLP");
	}

	public String getTitle()
	{
		return m_Parent.getResource().getString("ASSIGNMENTWIZARD.MODELTYPE.Title.DBT");
	}

	protected void initGUI()
	{
		ALayoutablePanel panelSelNewOrExisting = new ALayoutablePanel();
		ALabel frameText = new ALabel(m_Parent.getResource().getString("ASSIGNMENTWIZARD.MODELTYPE.SelFrameText.STR"));
		m_jRadioButtonNew = new ARadioButton(m_Parent.getResource().getString("ASSIGNMENTWIZARD.MODELTYPE.OptNewModel.DBI"));
		m_jRadioButtonNew.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				fireStateHasChanged();
			}
		});
		m_jRadioButtonExisting = new ARadioButton(m_Parent.getResource().getString("ASSIGNMENTWIZARD.MODELTYPE.OptExistingModel.DBI"));
		m_jRadioButtonExisting.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				fireStateHasChanged();
			}
		});

		ButtonGroup btGroup = new ButtonGroup();
		btGroup.add(m_jRadioButtonNew);
		btGroup.add(m_jRadioButtonExisting);
		
		// When a new model is not allowed, the new option is disabled and existing is preselected,
		// so the user can only pick an existing model.
		if( m_allowNewModel )
			m_jRadioButtonNew.setSelected(true);
		else {
			m_jRadioButtonNew.setEnabled( false );
			m_jRadioButtonExisting.setSelected( true );
		}

		panelSelNewOrExisting.add(new ARow(frameText, AResizing.HORIZONTAL));
		panelSelNewOrExisting.add(new ARow(m_jRadioButtonNew), ASpace.LINESPACE, ASpace.NONE);
		panelSelNewOrExisting.add(new ARow(m_jRadioButtonExisting), ASpace.NONE, ASpace.LINESPACE);
		m_Panel.add(new ARow(panelSelNewOrExisting, AResizing.HORIZONTAL));


		ALayoutablePanel panelModelTypes = new ALayoutablePanel();
		ALabel frameText2 = new ALabel(m_Parent.getResource().getString("ASSIGNMENTWIZARD.MODELTYPE.ModelTypeListDesc.DBI"));
		m_jListModelTypes = new AKeyListenerList(m_modelTypes);
		m_jListModelTypes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		m_jListModelTypes.addListSelectionListener(new ListSelectionListener(){
			public void valueChanged(ListSelectionEvent e)
			{
				fireStateHasChanged();	
			}
		});
		AScrollPane scrollPane = new AScrollPane(m_jListModelTypes);

		panelModelTypes.add(new ARow(frameText2, AResizing.HORIZONTAL), ASpace.LINESPACE, ASpace.NONE);
		panelModelTypes.add(new ARow(scrollPane, AResizing.BOTH));
		m_Panel.add(new ARow(panelModelTypes, AResizing.BOTH));

		
	}

	public boolean isInValidState()
	{
		// Valid unless the new-model option is chosen with no type selected; an existing-model
		// choice is valid with an empty list because then all types apply.
		if(m_jListModelTypes.getSelectedIndices().length == 0 && !m_jRadioButtonExisting.isSelected())
		{
			return false;
		}
		return true;
	}
}
