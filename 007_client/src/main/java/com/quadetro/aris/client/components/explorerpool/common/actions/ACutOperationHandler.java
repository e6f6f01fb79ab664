package com.quadetro.aris.client.components.explorerpool.common.actions;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.components.explorerpool.common.handler.AExplorerComponentHandler;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferSourceContext;

import java.util.Locale;

/**
 * Use explorer pool <code>AExplorerOperationHandler</code> for
 * <code>AGuiActionType.CUT</code>
 */
public class ACutOperationHandler extends AExplorerOperationHandler
{
	/**
	 * This handler supplies isCutEnable for execute. A null handler fails there and not in
	 * canExecute.
	 */
	AExplorerComponentHandler m_explComp = null;

	/**
	 * Creates cut operation handler for explorer component
	 * @param clientComp client component
	 * @param explorerComp basic explorer component
	 * @param locale locale for message text
	 * @param version repository version
	 */
	public ACutOperationHandler(AExplorerComponentHandler m_explComp, IClientComponent clientComp, IExplorerComponent explorerComp, Locale locale, boolean version)
	{
		super(clientComp, explorerComp, locale, version);
		this.m_explComp = m_explComp;
	}

	/**
	 * {@inheritDoc}
	 */
	public AGuiActionType getActionType()
	{
		return AGuiActionType.CUT;
	}

	/**
	 * {@inheritDoc}
	 */
	public void execute()
	{
		// isCutEnable gates only execute. canExecute can report true while execute does nothing.
		if (isValid(getSelectedNodes()) && m_explComp.isCutEnable())
		{
			m_clientComp.getContainer().getClipboardController().setClipboardContent(
			        new ATransferSourceContext(m_clientComp.getComponentId(), getNodeIds(), null));
			// false marks the content as a cut, which is how it is told apart from a copy.
			m_clientComp.getContainer().getClipboardController().setAction(false);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean canExecute()
	{
		return canMove();
	}

	/**
	 * Check for move for current selection
	 * @return <code>true</code> if move is possible, otherwise <code>false</code>
	 */
	private boolean canMove()
	{
		AExplorerNode[] selectedNodes = getSelectedNodes();
		if (!isValid(selectedNodes))
		{
			return false;
		}
		// Each node must allow a move and must not be read-only. One failing node disables the
		// cut.
		for (AExplorerNode explorerNode : selectedNodes)
		{
			if (!explorerNode.getClipboardHandler().canMove())
			{
				return false;
			}
			if (AContainerHelper.isReadOnlyNode(explorerNode.getNodeHandler().getID()))
            {
				return false;
			}
		}
		return true;
	}
}
