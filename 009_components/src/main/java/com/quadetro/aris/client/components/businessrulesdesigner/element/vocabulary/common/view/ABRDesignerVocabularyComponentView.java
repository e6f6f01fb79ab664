/*
 * Base Swing panel for a vocabulary section view, laid out with a BorderLayout and holding the
 * controller component that created it; release drops that link and all child components.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.common.view;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.IBRDesignerElementView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.common.ABRDesignerVocabularyComponent;
import com.quadetro.framework.gui.APanel;

import java.awt.BorderLayout;

import javax.swing.JComponent;

public abstract class ABRDesignerVocabularyComponentView extends APanel implements IBRDesignerElementView {

    
    /**
     * Back-reference to the controller component; it is null once release has run.
     */
    private ABRDesignerVocabularyComponent mController;
    
	public ABRDesignerVocabularyComponentView(ABRDesignerVocabularyComponent controller) {
		super(new BorderLayout());
		mController = controller;
	}


    public ABRDesignerVocabularyComponent getController() {
    	return mController;
    }
    
    /**
	 * Returns the swing component itself
	 */
	public JComponent getSwingComponent() {
		return this;
	}
	
    /**
	 * Cut the connection to all swing controls
	 *
	 */
	public void release() {
		// After release, getController returns null, so the controller must not be reached through
		// this view afterwards.
		mController = null;
		super.removeAll();
	}
}
