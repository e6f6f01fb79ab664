/*
 * Hands pattern maintenance to the document's pattern handler, passing the resource bundle. The
 * action is available only while a pattern is selected.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.patterns.gui.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

public class MaintainPatternAction extends StandardActionBase implements
		IBaseDesignerStandardAction {
	IResourceBundle m_bundle;

	/**
	 * Konstruktor.
	 */
	public MaintainPatternAction(IDesignerComponentAccess p_designerComponentAccess,
			IResourceBundle p_bundle) {
		super(p_designerComponentAccess, p_bundle,
				"PATTERN.MAINTAIN_PATTERN");
		ADebug
				.Assert(p_bundle != null,
						"Parameter \"p_bundle\" can't be NULL!");
		ADebug.Assert(p_designerComponentAccess != null,
				"Parameter \"p_designerComponentAccess\" can't be NULL!");
		m_bundle = p_bundle;
		m_designerComponentAccess = p_designerComponentAccess;
	}

	/**
	 * actionPerformed reaches the document through this field rather than through
	 * getDesignerDocument.
	 */
	IDesignerComponentAccess m_designerComponentAccess;

	/**
	 * Same rule as the delete action: ENABLED only while a pattern is selected.
	 */
	public ActionState getState() {
		if (getDesignerDocument().getPatternHandler().getSelectedPattern() != null) {
			return ActionState.ENABLED;
		}
		return ActionState.DISABLED;
	}

	/**
	 * Does nothing when disabled; no confirmation is asked before maintainPattern runs.
	 */
	public void actionPerformed(ActionEvent p_event) {
		if (isEnabled()) {
			m_designerComponentAccess.getDesignerComponent().getDesignerDocument()
					.getPatternHandler().maintainPattern(m_bundle);
		}
	}
}
