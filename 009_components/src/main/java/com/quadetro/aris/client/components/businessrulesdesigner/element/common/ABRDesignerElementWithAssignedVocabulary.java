package com.quadetro.aris.client.components.businessrulesdesigner.element.common;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.ABRDesignerTabItem;
import com.quadetro.aris.client.framework.identification.INodeId;

public abstract class ABRDesignerElementWithAssignedVocabulary extends ABRDElementWithVocabulary {

	public ABRDesignerElementWithAssignedVocabulary(final BRDesignerComponent brDComponent, final int assignedTabType) {
		super(brDComponent, assignedTabType);
	}


	/**
	 * Returns the vocabulary object assigned to this object.
	 * This method finds the first non null vocabulary among the cooperating elements and returns it as result.
	 * If there is no such vocabulary, this method returns null.
	 */
	@Override
    public BRDesignerVocabulary getVocabulary() {
	    // Stays null when no cooperating element yields a vocabulary. When several do, the first
	    // one in the cooperating list wins.
	    BRDesignerVocabulary result = null;

        for (final ABRDesignerElement eachElement : super.getCooperatingElements()) {
            // Null entries and elements without vocabulary support are skipped instead of failing
            // the lookup.
            if (null != eachElement && eachElement instanceof ABRDElementWithVocabulary) {
                result = ((ABRDElementWithVocabulary) eachElement).getVocabulary();
                if (null != result) {
                    break;
                }
            }
		}
        return result;
	}

	/**
	 * Set a new vocabulary as assigned element
	 * @param vocabulary - the vocabulary to be set as new assigned element
	 */
	public void setAssignedVocabulary(final BRDesignerVocabulary vocabulary) {
		super.setAssignedElement(vocabulary);
	}

	protected void setFocuseTab(final INodeId modelID, final BRDesignerActionResult result) {
		// A null result or a failed action leaves the tab selection untouched. If no tab shows the
		// model, the selection is also unchanged.
		if (null == result || !result.isFinishedOrInterruptedWithoutError()) {
			return;
		}
		final ABRDesignerTabItem tabItem = getBRDesignerComponent().getTabbedPane().findTabForModel(modelID);
		if (null != tabItem) {
			getBRDesignerComponent().getTabbedPane().setSelectedComponent(tabItem.getPanel());
		}
	}
}
