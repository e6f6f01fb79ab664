package com.quadetro.aris.client.components.businessrulesdesigner.component;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerMappableObjects;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.BRDTabItemToolbarPanel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;

/**
 * Drag & Drop broker to manage Drag & Drops from Find-Dialog to Business Rules Designer.
 */
public class BRDesignerFindDialogToVocabularyDragDropBroker extends ABRDesignerDragDropBroker {

    public BRDesignerFindDialogToVocabularyDragDropBroker(BRDesignerComponent component) {
        super(component);
    }

    @Override
    public boolean canDrop(ITransferSourceContext source, ITransferTargetContext target, ADragDropOptions options) {
        // Unlike the explorer broker, a null target also rejects the drop here.
        if (null == source || null == target) {
            return false;
        }
        int sourceId = source.getSourceCompId();
        int targetId = target.getTargetCompId();

        // Only source 74 dropping on target 200 is accepted. A selected vocabulary must exist
        // before the selected component is cast for the database check. The filter is checked on
        // the first node only, while mappability is checked on all nodes.
        return 74 == sourceId
                && 200 == targetId
                // is there any open (ONLY EXPECTED ON VOCABULARY!) tab available?
                && null != getComponent().getTabbedPane().getSelectedVocabulary()
                // check if node is allowed
                && BRDesignerMappableObjects.isBRDModelsAllowedInCurrentFilter(source.getSourceNodes()[0])
                // check if all nodes are mappable
                && isNodeMappable(source.getSourceNodes())
                && isSameDataBase(source.getSourceNodes(),
                        ((BRDTabItemToolbarPanel) getComponent().getTabbedPane().getSelectedComponent()).getView());
    }

    @Override
    public IDropAction[] createDropActions(ITransferSourceContext source, ITransferTargetContext target,
            ADragDropOptions options) {
        return new IDropAction[] {createDropToVocabularyAction() };
    }

    /**
     * @param selectedNodeIds
     * @return true, if all given nodeIds are mappable (it checks all given nodes)
     */
    private boolean isNodeMappable(INodeId[] selectedNodeIds) {
        // Stops at the first node that is not mappable. An empty array gives true.
        for (INodeId nodeId : selectedNodeIds) {
            if (!BRDesignerMappableObjects.isNodeMappable(nodeId, getComponent().getContainer())) {
                return false;
            }
        }
        return true;
    }
}
