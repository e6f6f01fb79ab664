/*
 * Abstract base panel for the vocabulary component views, laid out with a BorderLayout, holding
 * its controlling component and acting as its own Swing component. After release, getController
 * returns null.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.common.view;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.IBRDesignerElementView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.common.ABRDesignerVocabularyComponent;
import com.quadetro.framework.gui.APanel;

import java.awt.BorderLayout;

public abstract class ABRDesignerVocabularyComponentView extends APanel implements IBRDesignerElementView {

	private ABRDesignerVocabularyComponent mController;
	
	public ABRDesignerVocabularyComponentView(ABRDesignerVocabularyComponent p_oBRDesignerComponent)
	{
		super(new BorderLayout());
		
		mController = p_oBRDesignerComponent;
	}
	
	public ABRDesignerVocabularyComponent getController()
	{
		return mController;
	}
	
	@Override
	public APanel getSwingComponent() {
		return this;
	}
	
	@Override
	public void release() {
		// Subclasses that call super.release last must finish using getController before that
		// call.
		mController = null;
		super.removeAll();
	}
}
