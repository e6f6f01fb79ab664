package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.model.behavior.UmlActivityGraph;
import com.quadetro.aris.common.uml.model.behavior.UmlStateMachine;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;

/**
 * Container class to hold all types of state machines in a combobox
 *
 */
public class UmlStateMachineEntry {

	// String to print into combo-box
	public String m_strNameToShow;
	
	// Class that is represented by this entry
	Class m_class;

	// Used to create instances
	UmlRuntimeEnvironment m_env;
	
	/**
	 * Returns an array of all available state machine entries
	 * @param bundle Resource bundle used to lookup the name to show
	 * @param env Used to create runtime objects
	 * @return Array of all available entries
	 */
	public static UmlStateMachineEntry[] getAllStateMachineEntries(IResourceBundle bundle, UmlRuntimeEnvironment env) {
		// The array order is the order shown in the dialog. The first entry is preselected when a
		// choice is offered.
		UmlStateMachineEntry list[] = new UmlStateMachineEntry[] {
			new UmlStateMachineEntry(UmlStateMachine.class, bundle.getString("ID_UML_OBJTYPE_STATE_MACHINE.STR"), env),
			new UmlStateMachineEntry(UmlActivityGraph.class, bundle.getString("ID_UML_OBJTYPE_ACTIVITY_GRAPH.STR"), env),
		};
		return list;
	}

	public UmlStateMachineEntry(Class clz, String nameToShow, UmlRuntimeEnvironment env) {
		m_class = clz;
		m_strNameToShow = nameToShow;
		m_env = env;
	}
	
	/**
	 * The combo box and input dialog display an entry through toString, so this returns the
	 * localized name.
	 */
	public String toString() {
		return m_strNameToShow;
	}
	
	/**
	 * Creates an element of the class this entry holds, named from a resource prefix plus the
	 * display name. Returns null for any class not matched below.
	 */
	public IUmlStateMachine createNewStateMachine(IResourceBundle bundle) {
		String strPrompt;

		strPrompt = bundle.getString("ID_NEW.STR") + " " + m_strNameToShow;
		// Create the desired object
		if (m_class.equals(UmlStateMachine.class)) {
			// Return plain state machine
			return m_env.getElementFactory().createStateMachine(strPrompt, null);
		} else if (m_class.equals(UmlActivityGraph.class)) {
			// Activity graphs take their prefix from a separate key, replacing the prompt built
			// above.
			strPrompt = bundle.getString("ID_NEW2.STR") + " " + m_strNameToShow;
			return m_env.getElementFactory().createActivityGraph(strPrompt, null);
		}
		
		return null;
	}
	
	
	/**
	 * The list must not be empty, because list[0] is read in both branches. With exactly one entry
	 * it is created without asking.
	 */
	public static IUmlStateMachine createNewStateMachine(UmlDesignerContext context, UmlStateMachineEntry[] list, Component parent) {
		IUmlStateMachine machine = null;
		
		// Get resource bundle
		IResourceBundle bundle = context.getResourceBundle();
		
		if(list.length == 1)
		{
			machine = list[0].createNewStateMachine(bundle);
		}
		else
		{
			String strMessage = bundle.getString("CREATESTATEMASCHINEDIALOG.Text.STR");		
			String strTitle	= bundle.getString("CREATESTATEMASCHINEDIALOG.Title.DBT");
			UmlStateMachineEntry selectedValue = null;
			
			// Use the given parent component if there is one, otherwise the context's parent frame
			if( parent != null)
			{
				selectedValue = (UmlStateMachineEntry)AOptionPane.showInputDialog2(parent, strMessage, strTitle, list , list[0]);
			}
			else
			{
				selectedValue = (UmlStateMachineEntry)AOptionPane.showInputDialog(context.getParentFrame(), strMessage, strTitle, list , list[0]);
			}
			
			// A null selection, such as a cancelled dialog, returns null and creates nothing.
			if(selectedValue == null) return null;
			
			machine = selectedValue.createNewStateMachine(bundle);
		}
		
		
		return machine;
	}
	
}
