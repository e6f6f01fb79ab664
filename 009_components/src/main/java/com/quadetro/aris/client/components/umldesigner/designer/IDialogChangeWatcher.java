package com.quadetro.aris.client.components.umldesigner.designer;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;

/**
 * Die Klasse, die das Interface implementiert,
 * informiert vor dem Öffnen von Dialogen,
 * die ihrerseits eine Änderung bewirken können, 
 * über die anstehende Dialogaufruf
 */
public interface IDialogChangeWatcher {
	/** 
	 * Soll unmittelbar vor Öffnen eines Modal-Dialoges, der eine Änderung bewirken kann,
	 * aufgerufen werden 
	 * @param element - das Element, für das der Dialog gestartet wird (optional)
	 * @return true - zeigt Dialog, false - zeigt keinen Dialog
	 */
    public boolean dialogWillStart(IUmlElement element);
	
	/** 
	 * Soll unmittelbar nach Schließen eines Modal-Dialoges, der eine Änderung bewirken kann,
	 * aufgerufen werden 
	 * @param element - das Element, für das der Dialog gestartet wurde (optional)
	 * @param bChangedModel - zeigt an, ob der Dialog am Modell eine Änderung bewirkt hat
	 */
	public void dialogClosed(IUmlElement element, boolean bChangedModel);

	/** 
	 * Soll unmittelbar vor Öffnen eines Inline-Edits, der eine Änderung bewirken kann,
	 * aufgerufen werden 
	 * @param element - das Element, für das der Edit gestartet wird (optional)
	 * @return true - zeigt Edit, false - zeigt kein Edit
	 */
	public boolean inlineEditWillStart(IUmlElement element);
	
	/** 
	 * Soll unmittelbar nach Schließen eines Inline-Edits, der eine Änderung bewirken kann,
	 * aufgerufen werden 
	 * @param element - das Element, für das der Edit gestartet wurde (optional)
	 * @param bChangedModel - zeigt an, ob der Edit am Modell eine Änderung bewirkt hat
	 */
	public void inlineEditClosed(IUmlElement element, boolean bChangedModel);
	
	/** 
	 * Prüft, ob der gerade gestartete Dialog den ersten/obersten Dialog der Hierarchie darstellt
	 * prueft, ob es also innherhalb einer Hierarchie mehr als den ersten gestarteten Dialog gibt
	 * 
	 */
	public boolean isRootDialog();  
}
