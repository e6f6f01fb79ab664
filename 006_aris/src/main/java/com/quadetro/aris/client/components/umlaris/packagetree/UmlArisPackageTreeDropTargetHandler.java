/*
 * Handles drops onto the UML package tree of the ARIS component. It turns the tree node under the
 * cursor into a target context and passes enter and exit events to the tree's drag-and-drop
 * access, which shows and clears the highlight. On each enablement check it asks that access for
 * feedback and still accepts the drop. The drop call itself only clears the drag feedback, using
 * the same call as an exit.
 */
package com.quadetro.aris.client.components.umlaris.packagetree;

import com.quadetro.aris.client.components.umldesigner.dataaccess.DummyItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.ADragState;
import com.quadetro.aris.client.framework.transfer.IDropTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.common.ADebug;

public class UmlArisPackageTreeDropTargetHandler implements IDropTargetHandler
{
	private final UmlArisPackageTreeComponent m_packageTree;
	
	public UmlArisPackageTreeDropTargetHandler(UmlArisPackageTreeComponent arisPackageTree)
	{
		ADebug.Assert( arisPackageTree != null, "Parameter darf nicht null sein!" );
		m_packageTree = arisPackageTree;
	}

	public ITransferTargetContext getTargetContext(ADragDropOptions dragOptions)
	{
		UmlPackageTreeNode node = m_packageTree.getPackageTree().getTreeNodeAt( dragOptions.getLocation() );
		// When no node lies under the cursor, a new DummyItem becomes the target item, so the
		// context always receives a non-null item.
		IUmlDesignerItem designerItem = (node != null) ? node.getUmlDesignertem() : (IUmlDesignerItem) new DummyItem();
		return new UmlArisPackageTreeTransferTargetContext( m_packageTree, designerItem );
	}

	public void drag(ADragState dragState, ITransferSourceContext sourceContext, ITransferTargetContext targetContext, ADragDropOptions dragOptions)
	{
		// Only ENTER and EXIT change the tree's feedback state; OVER and any other state are
		// ignored, and per-position feedback comes from isDropEnabled instead.
		if ( dragState == ADragState.ENTER )
		{
			m_packageTree.getPackageTree().getDragDropAccess().dragDropEnter();
		}
		else if ( dragState == ADragState.EXIT )
		{
			m_packageTree.getPackageTree().getDragDropAccess().dragDropExit();
		}
		else if (dragState == ADragState.OVER)
		{
			// nothing...
		}
	}

	public boolean isDropEnabled(ADragDropOptions dragOptions)
	{
		// The drop feedback is updated at the current cursor location on every check, and the drop
		// is then accepted unconditionally, so no target position is ever refused at this level.
		m_packageTree.getPackageTree().getDragDropAccess().doDragDropFeedback( dragOptions.getLocation() );
		return true;
	}

	public void dropComplete(ITransferTargetContext targetContext, boolean successful)
	{
		// nothing ...
	}

	public void drop()
	{
		// Makes the same exit call as EXIT, so the feedback set up on ENTER is also cleared after
		// a drop.
		m_packageTree.getPackageTree().getDragDropAccess().dragDropExit();
	}
}
