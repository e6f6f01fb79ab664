/*
 * Abstract base for the wizard pages that keeps the shared ASmartDesignProfile in m_input, so that
 * each page edits that same profile and returns it from getInput().
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.gui;

import com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.model.ASmartDesignProfile;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;

public abstract class ASmartDesignConfigWizardPage extends ADefaultWizardPage {
	protected ASmartDesignProfile m_input;
	
	protected ASmartDesignConfigWizardPage(String title, ASmartDesignProfile input) {
		super(title);
		m_input = input;
	}

	public Object getInput() {
		return m_input;
	}
}
