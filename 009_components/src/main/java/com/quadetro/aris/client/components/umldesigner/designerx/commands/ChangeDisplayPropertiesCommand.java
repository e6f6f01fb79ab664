/*
 * Applies one display-option map to one or more UML display-option holders, and can restore each
 * holder's earlier options. The constructor takes a snapshot of every target's current options in
 * the same order as the target array, so undo pairs snapshot i with target i. Execute and redo
 * write the same new map to all targets.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.ICommand;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDisplayOption;
import com.quadetro.aris.common.designerbase.DisplayOptionsMap;

public class ChangeDisplayPropertiesCommand implements ICommand {

	private DisplayOptionsMap m_NewDisplayOptionsMap;
	private IUmlDisplayOption[] m_iUmlDisplayOptions;
	private DisplayOptionsMap[] m_OldDisplayOptionsMaps;

	public ChangeDisplayPropertiesCommand(DisplayOptionsMap displayOptionsMap, IUmlDisplayOption[] iUmlDisplayOptions) {
		m_NewDisplayOptionsMap = displayOptionsMap;
		m_OldDisplayOptionsMaps = new DisplayOptionsMap[iUmlDisplayOptions.length];
		for (int i = 0; i < iUmlDisplayOptions.length; i++) {
			IUmlDisplayOption option = iUmlDisplayOptions[i];
			// The snapshot is taken now, before execute changes anything, so undo restores each
			// target to its state at construction time.
			m_OldDisplayOptionsMaps[i] = option.getDisplayOptions().createCopy();
		}

		m_iUmlDisplayOptions = iUmlDisplayOptions;
	}

	public ChangeDisplayPropertiesCommand(DisplayOptionsMap displayOptionsMap, IUmlDisplayOption iUmlDisplayOption) {
		this(displayOptionsMap, new IUmlDisplayOption[] { iUmlDisplayOption });
	}

	/**
	 * Convenience path for toggling a single boolean option on one holder: the map is a fresh
	 * DisplayOptionsMap with just this option set on it.
	 */
	public ChangeDisplayPropertiesCommand(UmlDisplayOptionKind optionKind, boolean option, IUmlDisplayOption iUmlDisplayOption) {
		this(toDisplayOptionsMap(optionKind, option), iUmlDisplayOption);
	}

	private static DisplayOptionsMap toDisplayOptionsMap(UmlDisplayOptionKind optionKind, boolean option) {
		DisplayOptionsMap map = new DisplayOptionsMap();
		map.setBooleanDisplayOption(optionKind, option);
		return map;
	}

	@Override
	public boolean canRedo() {
		return true;
	}

	@Override
	public boolean canUndo() {
		return true;
	}

	@Override
	public void dispose() {

	}

	@Override
	public boolean execute() throws Exception {
		for (int i = 0; i < m_iUmlDisplayOptions.length; i++) {
			m_iUmlDisplayOptions[i].setDisplayOptions(m_NewDisplayOptionsMap.optionsToHashMap());
		}
		// Returns false for an empty target array, so a command built with no targets reports that
		// it did nothing.
		return m_iUmlDisplayOptions.length != 0;
	}

	@Override
	public void redo() throws Exception {
		execute();
	}

	@Override
	public void undo() throws Exception {
		for (int i = 0; i < m_iUmlDisplayOptions.length; i++) {
			m_iUmlDisplayOptions[i].setDisplayOptions(m_OldDisplayOptionsMaps[i].optionsToHashMap());
		}
	}
}
