/*
 * Supplies the screen-designs branch of the resource view and the popup action for creating a new
 * screen. createChildren reads all screen design objects from the input's database context and
 * names each one through a macro designer, which it releases afterwards. It gives each handler the
 * object's node id and returns the handlers wrapped as explorer nodes in sorted order. The popup
 * action switches to the dialog editor module and asks the registered form editor for a new form.
 */
package com.quadetro.aris.client.components.age.resourceview.logic.nodehandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.APathItemType;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.age.common.data.screendesign.AGEScreenDesignDataController;
import com.quadetro.aris.client.components.age.formeditor.logic.IAFormEditor;
import com.quadetro.aris.client.components.age.orchestration.gui.AResourceViewAdapter;
import com.quadetro.aris.client.components.age.resourceview.gui.testid.AResourceViewPopupID;
import com.quadetro.aris.client.components.age.resourceview.logic.AGERVNodeId;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.Icon;

/**
 * Expert explorer node handler Screen Designs, the root for all screen design nodes.
 */
public class AGERVScreenDesignsNodeHandler extends AGERVBasicNodeHandler {

    /**
     * resource name
     */
    public static final String AGE_RESOURCEVIEW_NODE_SCREENDESIGNS_DBI = "AGE.RESOURCEVIEW.NODE.SCREENDESIGNS.DBI";

    /**
     * Constructor
     */
    public AGERVScreenDesignsNodeHandler() {
        super();
        setName(getBundle().getString(AGE_RESOURCEVIEW_NODE_SCREENDESIGNS_DBI));

        // this node allow such symbols to be dropped onto it
        setAllowedDropSymbols(AResourceViewAdapter.getSupportedSymbolTypes());

    }

    /**
     * gets the icon for the node. by default, the node has a fixed icon
     * 
     * @param isExpanded
     * @return
     */
    public Icon getIcon(boolean isExpanded) {
        if (isExpanded) {
            return AIconType.AGE_SCREENS_OPENED.getIcon();
        } else {
            return AIconType.AGE_SCREENS.getIcon();
        }
    }

    /**
     * creates the children for the node
     * 
     * @return
     */
    public AExplorerNode[] createChildren() {
        List<IObjDef> listOfScreenDesigns = null;
        IDatabaseContext dbEntry = m_input.getDatabaseContext();
        int[] supportedSymbols = AResourceViewAdapter.getSupportedSymbolTypes();

        // Without a database context no lookup is done and the branch shows no children.
        if (dbEntry == null) {
            return new AExplorerNode[0];
        }

        // get all AGEScreenDesignObjectDefs
        listOfScreenDesigns = AGEScreenDesignDataController.getAllScreenDesignObjects(m_container,
                        dbEntry);

        // create nodeHandlers
        List<AGERVSingleScreenNodeHandler> listOfNodes = new ArrayList<AGERVSingleScreenNodeHandler>(
                        listOfScreenDesigns.size());
        // The designer is obtained only after the object list is read, so an exception from that
        // lookup leaves no designer behind. From here on, the finally block destroys it whatever
        // the loop throws.
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_container);
        try {
			for (IObjDef curType : listOfScreenDesigns) {
				String name = null;

				try {
					name = designer.getAttributeWithFallbackAndLanguageSuffix(curType,
							1, null);

					// A null name is replaced by the localized unknown-name text, so the object
					// still gets a node.
					if (name == null) {
						name = getBundle().getString(
								"AGE.RESOURCEVIEW.UNKNOWN_NAME.DBI");
					}

				} catch (Exception e1) {
					continue; // screen design objects whose name can't be read are skipped
				}
				AGERVSingleScreenNodeHandler newNodeHandler = new AGERVSingleScreenNodeHandler(name);
				newNodeHandler.setAllowedDropSymbols(supportedSymbols);
				// The handler's id must be an AGERVNodeId for the cast below, which then carries
				// this screen design's node id. Exceptions from these two lines are not caught and
				// leave the method once the designer has been destroyed.
				INodeId nodeId = AObjectAccessor.getNodeId(curType);

				((AGERVNodeId) newNodeHandler.getID()).setNodeId(nodeId);
				listOfNodes.add(newNodeHandler);
			}
        } finally {
        	AMacroDesignerHelper.destroy(designer);
        }

        // Sorting uses the handlers' natural ordering and happens before wrapping, so the returned
        // array follows that order.
        Collections.sort(listOfNodes);

        // create nodes
        List<AExplorerNode> listOfCreatedNodes = new ArrayList<AExplorerNode>(listOfNodes.size());

        for (AGERVSingleScreenNodeHandler nodeHandler : listOfNodes) {
            listOfCreatedNodes.add(AGEUtil.UI.explorerNode(nodeHandler));
        }
        return listOfCreatedNodes.toArray(new AExplorerNode[listOfCreatedNodes.size()]);
    }

    /**
     * creates the popup actions for the node
     */
    public void createPopupAccess(IPopupAccess access, IClientEvent event) {
        char mnemonic;
        Icon icon = null;

        // The label text and its mnemonic are read from the same bundle key.
        String text = getBundle().getString("AGE.RESOURCEVIEW.CREATE_SCREEN.MNI");
        mnemonic = getBundle().getMnemonic("AGE.RESOURCEVIEW.CREATE_SCREEN.MNI");

        AGuiAction guiAction = new AGuiAction(text, icon, null, mnemonic);
        guiAction.setActionID(AResourceViewPopupID.CreateNewDialog);
        guiAction.setHandler(new IOperationHandler() {
            public void execute() {
                // The dialog editor module is selected before the form editor from the interface
                // registry is asked for a new form.
                m_container.getModuleController().setSelectedModule(AModuleType.DIALOGEDITOR);
                AInterfaceRegistry.getInstance(IAFormEditor.class).newAGEFormular();
            }

            // The handler supplies no action state and lists no events for update.
            public AGuiActionState getState(IClientEvent event) {
                return null;
            }

            public int[] getEventsForUpdate() {
                return new int[0];
            }
        });

        // The action is placed under the NEW path of the node's popup menu.
        access.addPopupAction(APathItemType.NEW.getPath(), guiAction);
    }
}
