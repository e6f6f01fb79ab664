/*
 * Base page holding the wizard back-reference that pages use for resources, components and each
 * other.
 */
package com.quadetro.aris.client.components.info.gui.assignmentwizard;

import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;

public abstract class AWizardPage extends ADefaultWizardPage
{
	protected AAssignmentWizard m_Parent;

	public AWizardPage(AAssignmentWizard parent)
	{
		super();
		m_Parent = parent;
	}
}
