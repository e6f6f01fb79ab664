/*
 * Declares named identifiers for the pattern bar's create, maintain and delete actions, each built
 * from a fixed code-name string through the ActionID base class.
 */
package com.quadetro.aris.client.components.patterns.actions;

import com.quadetro.framework.testframework.ActionID;

public class APatternActionID extends ActionID {

	public static final APatternActionID CREATE_PATTERN_ID = new APatternActionID("ID_GUIACTION_TYPE.CREATE_PATTERN"); //$NON-NLS-1$

	/**
	 * RENAME_PATTERN_ID carries the maintain code-name, not a rename one.
	 */
	public static final APatternActionID RENAME_PATTERN_ID = new APatternActionID("ID_GUIACTION_TYPE.MAINTAIN_PATTERN"); //$NON-NLS-1$

	public static final APatternActionID DELETE_PATTERN_ID = new APatternActionID("ID_GUIACTION_TYPE.DELETE_PATTERN"); //$NON-NLS-1$

	/**
	 * @param name code-name of the action
	 */
	public APatternActionID(String name) {
		super(name);
	}
}
