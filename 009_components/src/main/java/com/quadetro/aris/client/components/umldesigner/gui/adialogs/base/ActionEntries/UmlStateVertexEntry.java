/*
 * Builds the list of state vertex kinds a user can choose from, each pairing a model class with
 * its localized label, and turns a chosen entry into a new vertex through the runtime
 * environment's element factory. The static getAllStateEntries produces the list. The static
 * createNewStateVertex either uses a lone entry directly or shows an input dialog over the list,
 * then asks the selected entry to create its vertex. toString returns the label, so the dialog
 * displays each entry by its label.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.model.behavior.UmlActionState;
import com.quadetro.aris.common.uml.model.behavior.UmlCallState;
import com.quadetro.aris.common.uml.model.behavior.UmlFinalState;
import com.quadetro.aris.common.uml.model.behavior.UmlObjectFlowState;
import com.quadetro.aris.common.uml.model.behavior.UmlPseudoState;
import com.quadetro.aris.common.uml.model.behavior.UmlState;
import com.quadetro.aris.common.uml.model.behavior.UmlStubState;
import com.quadetro.aris.common.uml.model.behavior.UmlSynchState;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;

/**
 * Container class to hold all types of state vertices in a combobox
 *
 */
public class UmlStateVertexEntry {

	// String to print into combo-box
	public String m_strNameToShow;
	
	// Class that is represented by this entry
	Class m_class;

	// Used to create instances
	UmlRuntimeEnvironment m_env;
	
	/**
	 * Returns an array of all available state vertex entries
	 * @param bundle Resource bundle used to lookup the name to show
	 * @param env Used to create runtime objects
	 * @return Array of all available entries
	 */
	public static UmlStateVertexEntry[] getAllStateEntries(IResourceBundle bundle, UmlRuntimeEnvironment env) {
		// Array order is the order shown in the dialog, and the first entry, UmlState, is the
		// preselected default.
		UmlStateVertexEntry list[] = new UmlStateVertexEntry[] {
			new UmlStateVertexEntry(UmlState.class, bundle.getString("ID_UML_OBJTYPE_STATE.STR"), env),
			new UmlStateVertexEntry(UmlSynchState.class, bundle.getString("ID_UML_OBJTYPE_SYNCHSTATE.STR"), env),
			
			new UmlStateVertexEntry(UmlPseudoState.class, bundle.getString("ID_UML_OBJTYPE_PSEUDOSTATE.STR"), env),
			new UmlStateVertexEntry(UmlStubState.class, bundle.getString("ID_UML_OBJTYPE_STUBSTATE.STR"), env),
			new UmlStateVertexEntry(UmlFinalState.class, bundle.getString("ID_UML_OBJTYPE_FINALSTATE.STR"), env),
			
			new UmlStateVertexEntry(UmlActionState.class, bundle.getString("ID_UML_OBJTYPE_ACTIONSTATE.STR"), env),
			new UmlStateVertexEntry(UmlCallState.class, bundle.getString("ID_UML_OBJTYPE_CALLSTATE.STR"), env),
			new UmlStateVertexEntry(UmlObjectFlowState.class, bundle.getString("ID_UML_OBJTYPE_OBJECTFLOWSTATE.STR"), env),
		};
		return list;
	}

	/**
	 * clz should be one of the eight classes tested in createNewStateVertex; any other class makes
	 * that method return null.
	 */
	public UmlStateVertexEntry(Class clz, String nameToShow, UmlRuntimeEnvironment env) {
		m_class = clz;
		m_strNameToShow = nameToShow;
		m_env = env;
	}
	
	public String toString() {
		return m_strNameToShow;
	}
	
	/**
	 * The new vertex is named from the ID_NEW2 text, a space and this entry's label. The class is
	 * matched with equals, so only the exact class is recognized and a subclass falls through to
	 * null.
	 */
	public IUmlStateVertex createNewStateVertex(IResourceBundle bundle) {
		String strPrompt;

		strPrompt = bundle.getString("ID_NEW2.STR") + " " + m_strNameToShow;
		// Create the desired object
		if (m_class.equals(UmlState.class)) {
			return m_env.getElementFactory().createState(strPrompt, null);
		} else if (m_class.equals(UmlSynchState.class)) {
			return m_env.getElementFactory().createSynchState(strPrompt, null);
		} else if (m_class.equals(UmlPseudoState.class)) {
			return m_env.getElementFactory().createPseudoState(strPrompt, null);
		} else if (m_class.equals(UmlStubState.class)) {
			return m_env.getElementFactory().createStubState(strPrompt, null);
		} else if (m_class.equals(UmlFinalState.class)) {
			return m_env.getElementFactory().createFinalState(strPrompt, null);
		} else if (m_class.equals(UmlActionState.class)) {
			return m_env.getElementFactory().createActionState(strPrompt, null);
		} else if (m_class.equals(UmlCallState.class)) {
			return m_env.getElementFactory().createCallState(strPrompt, null);
		} else if (m_class.equals(UmlObjectFlowState.class)) {
			return m_env.getElementFactory().createObjectFlowState(strPrompt, null);
		}
		
		// Reached only when m_class is none of the eight handled classes.
		return null;
	}
	
	
	/**
	 * An empty list goes to the dialog branch and fails at list[0], so callers must pass at least
	 * one entry.
	 */
	public static IUmlStateVertex createNewStateVertex(UmlDesignerContext context, UmlStateVertexEntry[] list, Component parent) {
		IUmlStateVertex stateVertex = null;
		
		// Get resource bundle
		IResourceBundle bundle = context.getResourceBundle();
		
		// With exactly one entry there is nothing to choose, so no dialog is shown.
		if(list.length == 1)
		{
			stateVertex = list[0].createNewStateVertex(bundle);
		}
		else
		{
			String strMessage = bundle.getString("CREATESTATEVERTEXDIALOG.Text.STR");		
			String strTitle	= bundle.getString("CREATESTATEVERTEXDIALOG.Title.DBT");
			UmlStateVertexEntry selectedValue = null;
			
			// Use the given parent component if there is one, otherwise the context's parent frame
			if( parent != null)
			{
				// The dialog result is cast back to an entry because the list array holds only
				// entries; list[0] is the initial selection.
				selectedValue = (UmlStateVertexEntry)AOptionPane.showInputDialog2(parent, strMessage, strTitle, list , list[0]);
			}
			else
			{
				selectedValue = (UmlStateVertexEntry)AOptionPane.showInputDialog(context.getParentFrame(), strMessage, strTitle, list , list[0]);
			}
			
			// When the dialog yields no selection, nothing is created and null is returned.
			if(selectedValue == null) return null;
			
			stateVertex = selectedValue.createNewStateVertex(bundle);
		}
		
		
		return stateVertex;
	}
	
}
