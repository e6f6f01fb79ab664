/*
 * Carries a context element and a read-only flag, both public and changeable, alongside a root
 * tree node fixed at construction.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;

public class UmlAdditionalData
{
	public IUmlModelElement m_contextElement = null;
  public boolean m_bReadOnly = false;

	private final IExternalTreeNode m_rootNode;

	public UmlAdditionalData(IExternalTreeNode rootNode)
	{
		m_rootNode = rootNode;
	}

	public IExternalTreeNode getRootNode()
	{
		return m_rootNode;
	}
}
