package com.quadetro.aris.client.components.age.datamodeling.objectmodel.api.humantask;

import com.quadetro.age.common.aform.IFormular;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

/**
 * Holds a form's layout and its screen object definition. Only the screen has a getter, so
 * subclasses read m_realFormular directly.
 */
public class ADFTaskDataWithScreen {
	protected final IObjDef m_screen;
	protected final IFormular m_realFormular;

	/**
	 * Creates a new instance with formular and screen object definitions.
	 * 
	 * @param p_formular layout definition
	 * @param p_template related screen object definition
	 */
	public ADFTaskDataWithScreen (IFormular p_formular, IObjDef p_template) {
		m_realFormular = p_formular;
		m_screen = p_template;
	}

	/**
	 * Returns related screen object definition.
	 * 
	 * @return screen object definition
	 */
	public IObjDef getScreen () {
		return m_screen;
	}
}
