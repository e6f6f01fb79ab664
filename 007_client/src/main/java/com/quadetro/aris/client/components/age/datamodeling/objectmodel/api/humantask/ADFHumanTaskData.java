package com.quadetro.aris.client.components.age.datamodeling.objectmodel.api.humantask;

import com.quadetro.age.common.aform.IFormular;
import com.quadetro.age.ts.common.TaskPriority;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

/**
 * Struct for reading or storing data of a human task.
 */
public class ADFHumanTaskData extends ADFTaskDataWithScreen {

	/**
	 * Immutable: both values and the inherited screen and formular are fixed at construction and
	 * stored as given, without null checks.
	 */
	private final String m_performers;
	private final TaskPriority m_priority;

	/**
	 * Creates a new instance with formular and screen object definitions.
	 * 
	 * @param p_screen related screen object definition
	 * @param p_formular layout definition related to the human task
	 * @param p_performers performers expression
	 * @param p_priority priority of human task
	 */
	public ADFHumanTaskData (IObjDef p_screen, IFormular p_formular, String p_performers, TaskPriority p_priority) {
		// The super constructor takes the formular first and the screen second, the reverse of
		// this constructor's order, so keep the arguments swapped here.
		super (p_formular, p_screen);
		m_performers = p_performers;
		m_priority = p_priority;
	}

	/**
	 * Returns performers expression.
	 * 
	 * @return performers expression
	 */
	public String getPerformers () {
		return m_performers;
	}

	/**
	 * Returns priority of human task.
	 * 
	 * @return priority
	 */
	public TaskPriority getPriority () {
		return m_priority;
	}
}
