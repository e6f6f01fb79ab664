package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.model.behavior.UmlStimulus;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

////////////////////////////////////////////////////////////////////////////////
/**
* The property page for the creation and deletion of predecessor Stimuli
*/

public class UMLStimuliAsPredecessorsTable extends UMLStimuliBaseTable
{
	/**
	 * The stimulus whose predecessor set is edited. Every add and remove goes straight to this
	 * model object.
	 */
	private IUmlStimulus m_stimulus = null;

	/******************************************************************************/
	/**
	* UMLStimuliAsPredecessorsTable constructor
	*
	* @param   context The designer context
	* @param   stimulus The stimulus whose predecessors are edited
	* @param   baseHandler The handler of the property dialog
	*/

	public UMLStimuliAsPredecessorsTable( UmlDesignerContext context, IUmlStimulus stimulus, UMLBasePropertyDialogHandler baseHandler )
	{
		super(context, baseHandler);
		m_stimulus = stimulus;
		m_vectorStimuli = new Vector();
		// Snapshot of the predecessors at construction time. The base class then keeps it in step
		// on add and remove.
		Iterator iter = m_stimulus.getPredecessors().iterator();
		while (iter.hasNext())
			m_vectorStimuli.add(iter.next());
	}

	/**
	 * Without an owner, the base addNewElement() opens the dialog variant that takes no owner.
	 */
	protected IUmlModelElement getOwner() { return null; };

	/**************************************************************************
	* Add a new element
	*/

	public IUmlStimulus addElement()
	{
		// Get the possible candidates for predecessor Stimuli.
		final ArrayList listPossiblePredecessors = getPossiblePredecessors();	
		// With no candidates, the user is told so and null is returned, so the base table adds no
		// row. This also keeps valuesArray[0] below in range.
		if (listPossiblePredecessors.size() == 0)
		{
			AMessageDialog.showInformation ( m_context.getParentFrame(), m_Res.getString("NOPREDECESSORSDIALOG.Text.STR"), m_Res.getString("NOPREDECESSORSDIALOG.Title.DBT") );
			// no possible predecessors exist.
			return null;
		}


		final String STR_SELECT_DIALOG_TEXT 	= m_Res.getString( "SELECTPREDECESSORSDIALOG.Text.STR" );
		final String STR_SELECT_DIALOG_TITLE 	= m_Res.getString( "SELECTPREDECESSORSDIALOG.Title.DBT" );
		final Object[] possibleValues = listPossiblePredecessors.toArray();

		// Each candidate is wrapped so the selection list shows its text on a single line. The
		// cast assumes the candidates are UmlStimulus objects.
		final Object[] valuesArray = new UmlStimulusViewHelper[possibleValues.length];		
		for (int i=0; i<possibleValues.length; i++)
			valuesArray[i] = new UmlStimulusViewHelper((UmlStimulus)possibleValues[i]);		


		// The first entry is preselected. The list is non-empty because of the check above.
		final Object selectedPossibility = AOptionPane.showInputDialog( m_context.getParentFrame(),
                                                                       STR_SELECT_DIALOG_TEXT,
                                                                       STR_SELECT_DIALOG_TITLE,
                                                                       valuesArray,
                                                                       valuesArray[0]);

		// null means the dialog was cancelled, so nothing is added.
		if (selectedPossibility == null)
			return null;


		final UmlStimulus newStimulus = ((UmlStimulusViewHelper)selectedPossibility).getStimulus();

		// Check, if this Stimulus is not already in the predecessor Set
		for (final Iterator iterPre = m_stimulus.getPredecessors().iterator(); iterPre.hasNext(); )
		{
			// The candidate list does not exclude existing predecessors. Without this check, the
			// same stimulus could be added twice and show up in two rows.
			UmlStimulus stimulus = (UmlStimulus) iterPre.next();

			if (stimulus.equals(newStimulus))
				return null;
		}


		// Only the model is changed here. The caller appends the returned stimulus as a new table
		// row.
		m_stimulus.addPredecessor( newStimulus);
		return newStimulus;
	}


	/**************************************************************************/
	/*
	* Return a list of possible predecessor Stimuli
	*/

	private ArrayList getPossiblePredecessors()
	{
		
		final ArrayList listPossibilities = new ArrayList();

		// This may be null, which is handled as its own case below.
		final IUmlStimulus CURRENT_STIMULUS_ACTIVATOR = m_stimulus.getActivator();
		
		// Candidates come only from the stimuli taking part in the same interaction instance set.
		for (Iterator iterPP = m_stimulus.getInteractionInstanceSet().getParticipatingStimuli().iterator(); iterPP.hasNext(); )
		{
			IUmlStimulus possiblePredecessorStimulus = (UmlStimulus) iterPP.next();

			// We cannot add the current stimulus to the predecessors
			if(possiblePredecessorStimulus.equals(m_stimulus))
				continue;

			// The activators of the PP and the current Stimulus must be the same
			IUmlStimulus possiblePredecessorActivator = possiblePredecessorStimulus.getActivator();
			
			// A candidate qualifies only if both stimuli share the same activator or both have
			// none. It must also not already have the current stimulus as a predecessor, so two
			// stimuli never precede each other.
			if (possiblePredecessorActivator == null && CURRENT_STIMULUS_ACTIVATOR == null)
			{
				// if we come here, both Stimuli have no activator
				
				if (!possiblePredecessorStimulus.hasPredecessor(m_stimulus))
				{
					listPossibilities.add( possiblePredecessorStimulus );
				}
			}

			else if (possiblePredecessorActivator != null && possiblePredecessorActivator.equals(CURRENT_STIMULUS_ACTIVATOR) && !possiblePredecessorStimulus.equals(m_stimulus))
			{
				// Same mutual-predecessor exclusion as in the branch for stimuli without an
				// activator.
				if (!possiblePredecessorStimulus.hasPredecessor(m_stimulus))
				{
					listPossibilities.add( possiblePredecessorStimulus );
				}
			}
		}
		return listPossibilities;
	}


	/**************************************************************************/
	/*
	* Remove this predecessor Stimulus from the current stimulus
	*/
	protected void removeElement( IUmlStimulus elemToBeRemoved )
	{
		// Only the model changes here. The base removeElement() updates the vector and the rows.
		m_stimulus.removePredecessor( elemToBeRemoved );
	}


	/**************************************************************************/
	/** 
	* Wraps a UmlStimulus as list element in the selection dialog and shows
	* its text without line breaks.
	*/

	static class UmlStimulusViewHelper
	{
		private UmlStimulus m_stimulus = null;

		UmlStimulusViewHelper(UmlStimulus stimulus)
		{
			m_stimulus = stimulus;
		}

		UmlStimulus getStimulus()
		{	
			return m_stimulus;
		}

		public String toString()
		{	
			// Line breaks are removed so each entry takes one line in the selection list.
			return ATextHelper.removeCrLf(m_stimulus.toString());
		}
	}
}
