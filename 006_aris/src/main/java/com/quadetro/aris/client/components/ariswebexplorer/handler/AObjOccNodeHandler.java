/*
 * Handles object occurrence nodes as leaves that can be copied but not moved, pasted into or
 * deleted; deletion is refused whatever the node's read-only state. The icon always comes from the
 * occurrence's symbol number through the base symbol lookup, so it is null while the database
 * context is disconnected.
 */
package com.quadetro.aris.client.components.ariswebexplorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IClipboardHandler;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNetwork;
import com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic.AObjOcc;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;

import javax.swing.Icon;

public class AObjOccNodeHandler extends AExplorerObjectHandler implements IClipboardHandler {

    public AObjOccNodeHandler(AExplorerNetwork network, AExplorerProviderComponent component, IExplorerObject object) {
        super(component, object);
    }
    
    public Icon getIcon(boolean selected) {
        // The cast expects an AObjOcc; any other wrapped object type throws ClassCastException
        // here.
        return getIconForSymbol(((AObjOcc) getExplorerObject()).getSymbolNum());
    }

    public boolean canExpand() {
        return false;
    }
    
    public boolean canCopy() {
        return true;
    }
    
    public boolean canMove() {
        return false;
    }
    
    public boolean canPaste() {
        return false;
    }
    
    public boolean canDelete() {
        return false;
    }

}
