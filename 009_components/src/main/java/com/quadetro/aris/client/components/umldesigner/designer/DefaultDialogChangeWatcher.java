package com.quadetro.aris.client.components.umldesigner.designer;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;

/**
 * Counts open dialogs. dialogWillStart and dialogClosed must be called in pairs, or isRootDialog
 * gives wrong answers.
 */
public class DefaultDialogChangeWatcher implements IDialogChangeWatcher {
	
	private int m_nDialogCounter = 0;
	
  /** Immer true */
	public boolean inlineEditWillStart(IUmlElement element){
		return true;
	}

  /** Tue nichts */
	public void inlineEditClosed(IUmlElement element, boolean bChangedModel){
	}
 	
	/** Erhoeht den Dialogzaehler und erlaubt generell das Oeffnen (return true) */
	public boolean dialogWillStart(IUmlElement element) {
		++m_nDialogCounter;
        return true;
    }

	/** Verringert den Dialogzaehler */
	public void dialogClosed(IUmlElement element, boolean changed) {
		--m_nDialogCounter;
    }

	/** @return true, wenn es sich um den ersten geöffneten dialog handelt */ 
	public boolean isRootDialog(){
		// True only while exactly one dialog is open. Zero, or two nested dialogs, give false.
		return m_nDialogCounter == 1;
	}

}
