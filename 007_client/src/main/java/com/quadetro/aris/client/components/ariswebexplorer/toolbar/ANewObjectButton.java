/*
 * Toolbar button that opens the new-object dialog for a fixed node, after asking the macro
 * interface for the user's access rights on that node as a group. Enablement comes from the
 * read-only check of the superclass. The execute method shows a localized error and stops if the
 * rights lookup fails or the rights check trips; otherwise it passes the provider component and
 * node id to the dialog.
 */
package com.quadetro.aris.client.components.ariswebexplorer.toolbar;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.dialog.ANewObjectExplorerDialog;
import com.quadetro.aris.client.components.ariswebexplorer.macro.AMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroGroup;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.client.serverproxy.admin.common.IAccessRightsOnObject;
import com.quadetro.aris.common.ADebug;

import javax.swing.Icon;

public class ANewObjectButton extends AReadOnlyStateToolBarButton implements IToolBarButton {
	/**
	 * Node the button was built for; execute wraps it in a macro group for the rights query and
	 * hands it to the dialog, independent of the current selection.
	 */
	private final INodeId m_nodeId;
	private AExplorerProviderComponent m_component;
	
	public ANewObjectButton(AExplorerProviderComponent explorerProvider, INodeId nodeId) {
		// Label, tooltip and icon come from static helpers because they must exist before super
		// runs, when no instance field is set yet.
		super(explorerProvider, getName(explorerProvider), getToolTip(explorerProvider), loadIcon());
		m_component = explorerProvider;
		m_nodeId = nodeId;
	}
    
    public void execute(IExplorerComponent iExplorerComponent) {
    	IAccessRightsOnObject[] result;
    	IGroup group = new AMacroGroup(m_nodeId);
    	// The cast expects the provider's interface to be an AMacroExplorer; any other type throws
    	// ClassCastException here.
    	AMacroExplorer macroIf = (AMacroExplorer) m_component.getInterface();
    	try {
    		result = macroIf.getAccessRightsForGroups(new IGroup[] {group});
    	} catch (AMacroException e) {
			// A failed rights lookup logs the trace and shows an error message instead of the dialog.
			ADebug.printStackTrace(e);
			m_component.showErrorMessage(e.getLocalizedMessage());
			return;
    	}
    	
    	String mesg;
    	// Only the first entry is read, since exactly one group was queried; when
    	// hasOtherLowerRights returns true the no-rights message is shown and the dialog is
    	// skipped.
    	boolean isReadable = AAccessRightsEnum.READ_WRITE.hasOtherLowerRights(result[0].getAbsoluteRights());
    	if (isReadable) {
    		mesg = m_component.getBundle().getString("ID_ANEWOBJECT_DIALOG_NORIGHTS.ERR");
    		m_component.showErrorMessage(mesg);
    		return;
    	}
    	ANewObjectExplorerDialog.showDialog(m_component, m_nodeId);
    }
    
    private static String getName(AExplorerProviderComponent explorerProvider ) {
        return getString(explorerProvider, "EXPLORER.TOOLBAR.NewObjdef.MNI");
    }

    private static String getToolTip(AExplorerProviderComponent explorerProvider ) {
        return getString(explorerProvider, "EXPLORER.TOOLBAR.NewObjdef.TTP");
    }

    private static Icon loadIcon() {
        return AIconType.NEW.getIcon();
    }
}
