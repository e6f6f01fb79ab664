package com.quadetro.aris.client.components.explorerpool.common.actions;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.container.controller.AClipboardController;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferSourceContext;

import java.util.Locale;

/**
 * Use explorer pool <code>AExplorerOperationHandler</code> for
 * <code>AGuiActionType.COPY</code>
 */
public class ACopyOperationHandler extends AExplorerOperationHandler
{
	/**
	 * Creates copy operation handler for explorer component
	 * @param clientComp client component
	 * @param explorerComp basic explorer component
	 * @param locale locale for message text
	 * @param version repository version
	 */
	public ACopyOperationHandler(IClientComponent clientComp, IExplorerComponent explorerComp, Locale locale, boolean version)
	{
		super(clientComp, explorerComp, locale, version);
	}

	/**
	 * {@inheritDoc}
	 */
	public AGuiActionType getActionType()
	{
		return AGuiActionType.COPY;
	}

	/**
	 * {@inheritDoc}
	 */
	public void execute()
	{
		// execute repeats only the isValid check. The per-node canCopy test sits in canExecute.
		if (isValid(getSelectedNodes()))
		{
			// The clipboard holds the component id, the node ids and a transferable of the pane's
			// current selection.
			m_clientComp.getContainer().getClipboardController().setClipboardContent(
			        new ATransferSourceContext(m_clientComp.getComponentId(), getNodeIds(),
			                                   AClipboardController.getSelectionAsTransferable(m_explorerComp.getControl().getPane())));
			// true marks the content as a copy. ACutOperationHandler passes false for a cut.
			m_clientComp.getContainer().getClipboardController().setAction(true);
		}
    }

	/**
	 * {@inheritDoc}
	 */
	public boolean canExecute()
	{
		return canCopy();
	}

	/**
	 * Check for copy for current selection
	 * @return <code>true</code> if copy is possible, otherwise <code>false</code>
	 */
	private boolean canCopy()
	{
		AExplorerNode[] selectedNodes = getSelectedNodes();
		if (!isValid(selectedNodes))
		{
			return false;
		}
		// Every selected node must allow copying. One refusal disables the whole operation.
		for (int i = 0; i < selectedNodes.length; i++)
		{
			if (!selectedNodes[i].getClipboardHandler().canCopy())
			{
				return false;
			}
		}
		return true;
    }
}
