package com.quadetro.aris.client.components.ariswebexplorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IClipboardHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.common.mysap.AMySapHelper;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNetwork;
import com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic.AObjOcc;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;

import javax.swing.Icon;

/**
 * Explorer handler for object occurrence nodes: leaves whose icon always comes from the
 * occurrence's symbol number through the method's resources. Occurrences can be copied, but not
 * moved, pasted onto or deleted. Editing needs the base handler's consent and AMySapHelper's
 * approval for the node id and symbol. The wrapped object must be an AObjOcc, because both getIcon
 * and canEdit cast it.
 */
public class AObjOccNodeHandler extends AExplorerObjectHandler implements IClipboardHandler {

  public AObjOccNodeHandler(AExplorerNetwork network, AExplorerProviderComponent component, IExplorerObject object) {
    super(component, object);
  }

  @Override
  public Icon getIcon(boolean selected) {
    // There is no fallback to the base icon, so while the database context is disconnected this
    // returns the null produced by getIconForSymbol.
    return getIconForSymbol(((AObjOcc) getExplorerObject()).getSymbolNum());
  }

  @Override
  public boolean canExpand() {
    return false;
  }

  @Override
  public boolean canCopy() {
    return true;
  }

  @Override
  public boolean canMove() {
    return false;
  }

  @Override
  public boolean canPaste() {
    return false;
  }

  @Override
  public boolean canDelete() {
    return false;
  }

  @Override
  public boolean canEdit() {
    // Both checks must pass; AMySapHelper is consulted only when the base handler allows editing,
    // since && short-circuits.
    IIdentifier id = getID();
    int symbolNum = ((AObjOcc) getExplorerObject()).getSymbolNum();
    return super.canEdit() && AMySapHelper.isAllowedToModifiyESRObject(id, symbolNum);

  }

}
