package com.quadetro.aris.client.components.macro.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.macro.logic.IResourceProvider;
import com.quadetro.aris.client.components.macro.logic.admin.AClientMacro;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.report.AMacroEventBase;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Decides whether a context-menu entry for a client macro is enabled for the stored selection. The
 * macro's script info is resolved once, at construction, and getState() without an event delegates
 * to the event form only when that info exists. The event form compares the resolved kind of each
 * selected node with the item kinds the script accepts, where kinds derived from the script's
 * macro events take precedence, and returns ACTIVE on the first usable match.
 */
public class AExecContextMenuMacroAction
  extends AExecEventMacroAction
{
  public AExecContextMenuMacroAction(IResourceProvider resourceProvider, INodeId[] selNodes, AClientMacro clientMacro)
  {
    super(resourceProvider, selNodes, clientMacro.getScriptInfo(resourceProvider.getIContainer(), resourceProvider.getInterfaceLocale()));
  }

  public AGuiActionState getState()
  {
    if (getScriptInfo() != null)
      return getState(null);
    else
      return AGuiActionState.INACTIVE;
  }

  public AGuiActionState getState(IClientEvent event)
  {
    // Requires non-null script info; the no-argument getState guards this, but direct callers must
    // do the same.
    int[] aExecSelectionItemTypes = getScriptInfo().getItemKinds();

    // A script with no declared item kinds is enabled for any selection, even an empty one.
    if (0 == aExecSelectionItemTypes.length)
    	return AGuiActionState.ACTIVE;

    INodeId[] aSelNodes = getSelectedNodes();

    // macro events determine the item kinds
    int[] aEvents = getScriptInfo().getMacroEvents();
    // Declared macro events replace the declared kinds with their own item kinds; the set drops
    // duplicates, so two events on the same kind give a one-element array.
    if(aEvents.length>0) {
    	HashSet<Integer> itemkinds = new HashSet<Integer>();
    	for(int i=0; i < aEvents.length; i++) {
    		itemkinds.add(new Integer(AMacroEventBase.get(aEvents[i]).getEventItemKind()));
    	}
		aExecSelectionItemTypes = new int[itemkinds.size()];
		int j=0;
		for (Iterator<Integer> iter = itemkinds.iterator(); iter.hasNext();) {
			aExecSelectionItemTypes[j++] = iter.next().intValue();
		}
    }

    int i, j;
    boolean fEnabled = true;

    // A single node matching a single kind is enough; the nodes do not all have to match.
    for (i = 0; i < aSelNodes.length; i++)
    {
      for (j = 0; j < aExecSelectionItemTypes.length; j++)
      {
        //get resolved kind
        ANodeKind akind = ANodeIdHelper.getResolvedKind(aSelNodes[i]);
        if (akind.getItemKind() == aExecSelectionItemTypes[j]) {
          fEnabled = true;
          // A database match is ACTIVE unless its database context is present and disconnected; a
          // missing context still counts as enabled.
          if (akind == ANodeKind.DATABASE) {
            if (null != aSelNodes[i].getDatabaseContext())
            {
              if (!aSelNodes[i].getDatabaseContext().isConnected())
                return AGuiActionState.INACTIVE; //database not connected
            }
          }
          else {
			int[] aTypes = getScriptInfo().getItemTypes(aExecSelectionItemTypes[j]);

			// Kinds with a type list must pass checkTypes, and a failed check clears fEnabled so
			// the search goes on with further kinds and nodes; kinds without a type list match
			// outright at the check below.
			if (0 < aTypes.length) {
	          fEnabled = AExecSpecificMacroAction.checkTypes(aSelNodes[i], aTypes, akind);
			  if(fEnabled) {
				  return AGuiActionState.ACTIVE;
			  }
			}
          }
          if (fEnabled)
            return AGuiActionState.ACTIVE;
        }
      }
    }

    //no match found
    return AGuiActionState.INACTIVE;
  }
}
