/*
 * Handles group nodes: groups can always be copied and moved, pasting is allowed whenever the
 * clipboard holds source nodes, and deletion is refused for the database's main group and for
 * read-only nodes. The tooltip shows only the name, and a group-type cell is appended after the
 * base name and type cells.
 */
package com.quadetro.aris.client.components.ariswebexplorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IClipboardHandler;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.table.AGroupTypeCell;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.controller.IClipboardController;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IGroup;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class is responsible for the actions
 * used for the group nodes.
 *
 */
public class AGroupNodeHandler extends AExplorerObjectHandler
    implements IClipboardHandler {
	
    public AGroupNodeHandler(AExplorerProviderComponent component,
            IExplorerObject object) {
        super(component, object);
    }
         
    public boolean canCopy() {
        return true;
    }
    
    public boolean canMove() {
        return true;
    }
    
    public boolean canPaste() {
        // Any clipboard content with source nodes counts, whether it came from a copy or a move.
        return isAnyInClipboard();
    }
    
    public boolean canDelete() {
    	try {
			// Asks the server for the main group on every call and compares node ids; if the
			// lookup throws, the stack trace is printed and deletion is refused.
			if (getMainGroup((INodeId) getID()).getNodeId().equals(getID())) {
				return false;
			}
			return !AContainerHelper.isReadOnlyNode(getID());
		} catch (AExplorerProxyException e) {
			e.printStackTrace();
		}
        return false;
    }       
    
    private boolean isAnyInClipboard() {
        IClipboardController controller = getComponent().getContainer()
                .getClipboardController();
        ITransferSourceContext ctx = controller.getClipboardContent(false);
        // Content whose source node array is null counts as an empty clipboard.
        if (ctx != null && ctx.getSourceNodes() != null) {
            return true;
        }

        return false;
    }
    
    private IGroup getMainGroup(INodeId id) throws AExplorerProxyException {
    	return AServerProxyFactory.getExplorerProxy(id.getServerContext())
                .getMainGroup(id.getDatabaseContext());
    }
    
    /**
     * Replaces the base tooltip with a name row only, so no type row is shown and no
     * AMethodException can arise.
     */
    protected Collection getTooltipContent() {
        final Collection result = new ArrayList();
        result.add(new String[] { getString("ID_TOOLTIP_NAME.TTP"),
                getExplorerObject().getDisplayableName() });
        return result;
    }
    
    protected ArrayList createTableCells() {
        ArrayList tableCells = super.createTableCells();
        // The group-type cell lands at index 2, after the name and type cells.
        tableCells.add(new AGroupTypeCell(getExplorerObject()));
        return tableCells;
    }

}
