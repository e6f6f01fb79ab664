package com.quadetro.aris.client.components.explorerpool.common.actions;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;

import java.util.Locale;

public class ARenameOperationHandler extends AExplorerOperationHandler
{
	/**
	 * Creates new handler
	 * 
	 * @param clientComp
	 *            the client component
	 * @param explorerComp
	 *            the explorer component
	 * @param clientLocale
	 *            the client locale
	 * @param editEnabled
	 *            whether editing is enabled
	 */
	public ARenameOperationHandler( IClientComponent clientComp, IExplorerComponent explorerComp, Locale clientLocale,
			boolean editEnabled )
	{
		super( clientComp, explorerComp, clientLocale, editEnabled );
	}

	/**
	 * Creates new handler
	 * 
	 * @param clientComp
	 *            the client component
	 * @param explorerComp
	 *            the explorer component
	 * @param clientLocale
	 *            the client locale
	 * @param editEnabled
	 *            whether editing is enabled
	 * @param startInactive
	 *            whether the action starts inactive
	 */
	public ARenameOperationHandler( IClientComponent clientComp, IExplorerComponent explorerComp, Locale clientLocale,
			boolean editEnabled, boolean startInactive )
	{
		// Only sets the state right after construction; the default constructor leaves it
		// unchanged.
		super( clientComp, explorerComp, clientLocale, editEnabled );
		if( startInactive )
		{
			m_action.setState( AGuiActionState.INACTIVE );
		}
	}

	public AGuiActionType getActionType()
	{
		return AGuiActionType.RENAME;
	}

	/**
	 * Rename is allowed only for one valid, editable node that is not read-only. Two selected
	 * nodes, or one read-only node, give false.
	 */
	public boolean canExecute()
	{
		AExplorerNode[] nodes = getSelectedNodes();
		if( !isValid( nodes ) )
		{
			return false;
		}
		// only a single node can be renamed
		if( nodes.length > 1 )
		{
			return false;
		}
		// not every node is renameable
		if( !nodes[0].getNodeHandler().canEdit() )
		{
			return false;
		}
		if( AContainerHelper.isReadOnlyNode( nodes[0].getNodeHandler().getID() ) )
		{
			return false;
		}
		return true;
	}

	public void execute()
	{
		// Starts in-place editing on the control without rechecking canExecute.
		m_explorerComp.getControl().startDirectEdit();
	}
}
