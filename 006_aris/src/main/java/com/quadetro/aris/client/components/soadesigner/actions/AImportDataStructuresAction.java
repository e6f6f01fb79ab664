/*
 * Offers an import action that is enabled when at least one selected node has kind GROUP, and on
 * execution runs the XSD import through AServiceHandler.importXSD against a group node.
 * ASOAOperationHandler first calls applyAction with the event's selection to set the menu and
 * popup state. On execution it stores the selection in selectedNodes and calls startAction, so
 * startAction reads the nodes of the last update event.
 */
package com.quadetro.aris.client.components.soadesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.oracle.gui.extensions.AExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.AServiceHandler;
import com.quadetro.aris.client.components.oracle.properties.AOracleResourceBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AImportDataStructuresAction extends ISoaAction
{
	/**
	 * Returned for every action config, whatever the argument.
	 */
	private static final String codeName = "SOA_IMPORT_XSD_DESCRIPTION";
	
	public AImportDataStructuresAction(IClientComponent aComp)
	{
		super(aComp);
	}
	
	@Override
	public String getCodeNameForActionConfig(AGuiActionConfig paramAGuiActionConfig)
	{
		return codeName;
	}
	
	@Override
	public boolean applyAction(INodeId[] selection, int sourceCompId)
	{
	    // A selection that mixes group and non-group nodes still enables the action, while an
	    // empty selection leaves it disabled.
	    boolean hasGroupNode = false;
        for(int i=0; i< selection.length; i++) {
            if(selection[i].getKind() == ANodeKind.GROUP) {
                hasGroupNode = true;
                break;
            }
        }
		return hasGroupNode;
	}
	
	@Override
	public void startAction()
	{
        // Only the first selected group node is used; the handler sets selectedNodes from the last event
        // before calling this.
        INodeId targetNode = selectedNodes[0];
        // If no group node is found, targetNode stays the first selected node. For example, the
        // selection [object, group A, group B] targets group A.
        for (INodeId node : selectedNodes) {
            if (node.getKind() == ANodeKind.GROUP) {
                targetNode = node;
                break;
            }
        }
        // The dialog input carries the resource bundle for the interface locale, and the finally
        // block disposes it even if the import throws.
        AExtensionDialogInput dialogInput = new AExtensionDialogInput(component, targetNode, 
                AOracleResourceBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale())
                , false);
        try
        {
            AServiceHandler.importXSD(dialogInput, targetNode);
        } finally {
            dialogInput.dispose();
        }
	}

    @Override
    public APopupActionConfig[] getAPopupActionConfigs()
    {
        return new APopupActionConfig[]{APopupActionConfig.SOA_IMPORT_DATA_STRUC};
    }

    @Override
    public AMenuActionConfig[] getAMenuActionConfigs()
    {
        return new AMenuActionConfig[]{AMenuActionConfig.SOA_IMPORT_DATA_STRUC};
    }

}
