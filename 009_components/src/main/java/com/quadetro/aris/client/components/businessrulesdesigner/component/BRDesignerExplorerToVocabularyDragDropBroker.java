package com.quadetro.aris.client.components.businessrulesdesigner.component;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerMappableObjects;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabularyView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.BRDTabItemToolbarPanel;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;

/**
 * DragDropBroker for enable drag & drop operations from misc. views to vocabulary.
 */
public class BRDesignerExplorerToVocabularyDragDropBroker extends ABRDesignerDragDropBroker {

    public BRDesignerExplorerToVocabularyDragDropBroker(BRDesignerComponent component) {
        super(component);
    }

    /**
     * @see IDragDropBroker#canDrop(ITransferSourceContext, ITransferTargetContext, ADragDropOptions). Returns true
     *      while dragging of a element (xsd, entity) from the Itemexplorer or Serverspace into a vocabulary tabitem.
     */
    @Override
    public boolean canDrop(ITransferSourceContext source, ITransferTargetContext target, ADragDropOptions options) {
        // A null source rejects the drop. The target is not checked for null here.
        if (null == source) {
            return false;
        }

        // Only sources 202, 204 and 203 dropping on target 200 are accepted. The filter is checked
        // on the first source node only. The selected view must be a vocabulary view before the
        // database of the nodes is compared with it.
        int scid = source.getSourceCompId();
        return (202 == scid
                || 204 == scid
                || 203 == scid)
                && 200 == target.getTargetCompId()
                // check if node is allowed
                && BRDesignerMappableObjects.isBRDModelsAllowedInCurrentFilter(source.getSourceNodes()[0])
                // check if the selected tab item is the VocabularyTabItem
                && null != getComponent().getTabbedPane().getSelectedComponent()
                && ((BRDTabItemToolbarPanel) getComponent().getTabbedPane().getSelectedComponent()).getView() instanceof BRDesignerVocabularyView
                && isSameDataBase(source.getSourceNodes(),
                        ((BRDTabItemToolbarPanel) getComponent().getTabbedPane().getSelectedComponent()).getView());
    }

    @Override
    public IDropAction[] createDropActions(ITransferSourceContext source, ITransferTargetContext target,
            ADragDropOptions options) {
        // The same single action is returned whatever the source or options.
        return new IDropAction[] {createDropToVocabularyAction() };
    }
}
