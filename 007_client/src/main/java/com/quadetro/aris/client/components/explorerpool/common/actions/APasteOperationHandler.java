/*
 * Decides whether the clipboard can be pasted onto the explorer selection, and starts the paste
 * through the container's clipboard controller. The static isPasteAllowed chains the checks so
 * that later ones rely on earlier ones. Something must be on the clipboard and exactly one node
 * selected. The first clipboard node must share the target's database, or a database must be
 * dropped onto a server. The target's own clipboard handler must accept. Finally, either the
 * component is an explorer tree or the target kind is a group or one of two table kinds.
 * canExecute and the static helpers reuse this logic.
 */
package com.quadetro.aris.client.components.explorerpool.common.actions;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.components.explorerpool.common.AClientExplorerTreeComponent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;

import java.util.Locale;

public class APasteOperationHandler extends AExplorerOperationHandler
{
	/**
	 * Creates new operation handler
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
	public APasteOperationHandler( IClientComponent clientComp, IExplorerComponent explorerComp, Locale clientLocale,
			boolean editEnabled )
	{
		super( clientComp, explorerComp, clientLocale, editEnabled );
	}

	public void execute()
	{
		// The selection is re-checked with the inherited isValid at execute time; the paste itself
		// is started by the controller for this client component.
		if( isValid( getSelectedNodes() ) )
		{
			m_clientComp.getContainer().getClipboardController().startPaste( m_clientComp );
		}
	}

	public AGuiActionType getActionType()
	{
		return AGuiActionType.PASTE;
	}

	public boolean canExecute()
	{
		return canPaste();
	}

	protected boolean canPaste()
	{
		return isPasteAllowed( m_clientComp, getSelectedNodes() );
	}

	private static boolean isSourceValid( IClientComponent clientComp, AExplorerNode selectedNode )
	{
		// In the isPasteAllowed path this runs only after isAnyInClipboard found non-null content
		// and source nodes, but an empty array can still arrive here.
		INodeId[] clipboardNodes = clientComp.getContainer().getClipboardController().getClipboardContent( false )
				.getSourceNodes();
		if( clipboardNodes != null && clipboardNodes.length > 0 )
		{
			IIdentifier activeNode = selectedNode.getNodeHandler().getID();
			// An identifier that is not an INodeId cannot be compared by database and makes the
			// source invalid.
			if( activeNode instanceof INodeId )
			{
				// Only the first clipboard node is compared. Example: a database node copied onto
				// a server node passes via the second branch even though their database contexts
				// differ.
				return ( ( (INodeId)activeNode ).getDatabaseContext()
						.equals( clipboardNodes[0].getDatabaseContext() ) )
						|| ( ( (INodeId)activeNode ).getKind() == ANodeKind.SERVER && clipboardNodes[0].getKind() == ANodeKind.DATABASE );
			}
		}
		return false;
	}

	public static boolean isPasteAllowed( IClientComponent clientComp, AExplorerNode[] selectedNodes )
	{
		if( !isAnyInClipboard( clientComp ) )
		{
			return false;
		}
		// The && order matters. isOnlyOneNodeSelected guards the selectedNodes[0] accesses, and
		// isSourceValid has confirmed an INodeId before canPasteNodes and isTableKindSupportsPaste
		// cast to it.
		return isOnlyOneNodeSelected( selectedNodes )
				&& isSourceValid( clientComp, selectedNodes[0] )
				&& selectedNodes[0].getClipboardHandler().canPaste()
				&& ( isTreeComponent( clientComp ) || canPasteNodes( selectedNodes ) || isTableKindSupportsPaste( selectedNodes[0] ) );
	}

	private static boolean canPasteNodes( AExplorerNode[] nodes )
	{
		// Only the first node's kind is checked; callers pass a one-element array after
		// isOnlyOneNodeSelected.
		return canPasteNode( ( (INodeId)nodes[0].getNodeHandler().getID() ).getKind() );
	}

	private static boolean isOnlyOneNodeSelected( AExplorerNode[] nodes )
	{
		// Null and multi-selections both fail, so paste never targets more than one node.
		return nodes != null && nodes.length == 1;
	}

	private static boolean isTreeComponent( IClientComponent clientComp )
	{
		return clientComp instanceof AClientExplorerTreeComponent;
	}

	protected boolean isAnyInClipboard()
	{
		return isAnyInClipboard( m_clientComp );
	}

	private static boolean isAnyInClipboard( IClientComponent clientComp )
	{
		ITransferSourceContext context = clientComp.getContainer().getClipboardController()
				.getClipboardContent( false );
		// Only null content or null source nodes count as empty; an empty source array passes here
		// and is rejected later by isSourceValid.
		if( context == null || context.getSourceNodes() == null )
		{
			return false;
		}
		return true;
	}

	/**
	 * Test if the table kind is supported to be paste-able
	 */
	public static boolean isTableKindSupportsPaste( AExplorerNode node )
	{
		if( null == node )
		{
			return false;
		}
		// Casts the node's id to INodeId without checking; in isPasteAllowed the earlier
		// isSourceValid check guarantees that type.
		return isTableKindSupportsPaste( ( (INodeId)node.getNodeHandler().getID() ).getKind() );
	}

	/**
	 * Test if the table kind is supported to be paste-able
	 */
	public static boolean isTableKindSupportsPaste( IItemKind kind )
	{
		return kind == ANodeKind.TABLE_MODEL
				|| kind == ANodeKind.TABLE_OBJDEF;
	}

	public static boolean canPasteNode( IItemKind kind )
	{
		return kind == ANodeKind.GROUP;
	}
}
