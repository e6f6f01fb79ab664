/*
 * Builds the property page for a UML send action, adding one browse row to the
 * UMLActionPropertiesPP page that shows and changes the signal the action sends. createElements
 * builds the label, text field and four-entry action button, and addElements appends the row.
 * update refreshes the row from the model and disables the button in read-only mode. Button
 * choices arrive in actionChoosed under group 5, and quick-browse picks arrive in
 * quickBrowsedElement. Both write the signal to the send action at once, and other groups go to
 * the superclass.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries.UmlClassifierEntry;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.IUMLQuickBrowseTarget;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields.UMLTextField;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLQuickBrowseChooseActionButton;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLQuickBrowseInfo;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlException;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSendAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.model.behavior.UmlException;
import com.quadetro.aris.common.uml.model.behavior.UmlSignal;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;

/**
 * Die Klasse stellt die Eigenschaftseite von Sendeaktionen bereit. Sie leitet
 * sich von UMLActionPropertiesPP ab.
 *  
 */
public class UMLSendActionPropertiesPP extends UMLActionPropertiesPP
		implements
			IUMLQuickBrowseTarget {
	/**
	 * The edited send action; every signal read and write on this page goes through it.
	 */
	private IUmlSendAction						m_sendAction;
	private ALabel							  	m_labelSendSignal;
	private UMLTextField						m_editSendSignal;
	private UMLQuickBrowseChooseActionButton  	m_chooseSignal;
    /**
     * Signal and exception metaclasses, the element kinds the quick-browse button may offer.
     */
    private com.quadetro.aris.common.uml.metamodel.UmlMetaclass[] m_searchClassesSignal = new com.quadetro.aris.common.uml.metamodel.UmlMetaclass[]{com.quadetro.aris.common.uml.metamodel.UmlMetaclass.fromRuntimeInterface(IUmlSignal.class), com.quadetro.aris.common.uml.metamodel.UmlMetaclass.fromRuntimeInterface(IUmlException.class)};

	/**
	 * Konstruktor, der den Context übergeben bekommen muss, in dem sich das
	 * Element befindet.
	 */
	public UMLSendActionPropertiesPP(UmlDesignerContext context,
			IUmlSendAction sendAction, boolean bDeferInit,
			UMLBasePropertyDialogHandler baseHandler) {
		// The superclass is given true so its initialisation waits until m_sendAction is assigned,
		// since createElements and update read that field.
		super(context, sendAction, true, baseHandler);

		m_sendAction = sendAction;

		if (!bDeferInit) // soll Initialisierung verschoben werden?
			init();
	}
	
	protected void createElements() {
		super.createElements();
		
		// erzeuge Signalaufruf:
		m_labelSendSignal = new ALabel(m_Res
				.getString("ID_PROPERTY_DLG_SIGNAL_LABEL.DBI")); //$NON-NLS-1$
		AGuiHelper.setDisplayedMnemonic(m_labelSendSignal, m_Res
				.getMnemonic("ID_PROPERTY_DLG_SIGNAL_LABEL.DBI")); //$NON-NLS-1$
		IUmlSignal signal = m_sendAction.getSignal();
		m_editSendSignal = new UMLTextField(signal, m_Res
				.getString("ID_APROPERTY_DIALOG_SENDACTION_NO_SIGNAL.STR"), //$NON-NLS-1$
				m_baseHandler);
		String sSignal = m_Res.getString("ID_UML_OBJTYPE_SIGNAL.STR"); //$NON-NLS-1$
		// The entry order fixes the ids used below: 0 new, 1 browse, 2 remove, 3 properties.
		String[] labels = new String[]{m_Res.formatString("NEWELEMENT.BTN",//$NON-NLS-1$
				new String[]{sSignal}), //$NON-NLS-1$
				m_Res.formatString("CHOOSEELEMENT.BTN", //$NON-NLS-1$
						new String[]{sSignal}),
				m_Res.formatString("DELETEELEMENT.BTN",//$NON-NLS-1$
						new String[]{sSignal}),
				m_Res.formatString("ELEMENTPROPERTIES.BTN", //$NON-NLS-1$
						new String[]{sSignal})};
		// Group 5 is the value actionChoosed matches, and this page is the quick-browse target for
		// the button's callbacks.
		m_chooseSignal = new UMLQuickBrowseChooseActionButton(
				5, labels, this, m_searchClassesSignal, 0,
				m_sendAction.getRuntimeEnvironment(),
				3);
		m_labelSendSignal.setLabelFor(m_chooseSignal);

	}

	protected void update() {
		super.update();
		
		// Only the button is disabled in read-only mode; the text field still shows the current
		// signal.
		if (m_baseHandler.getAdditionalData().m_bReadOnly) {
			m_chooseSignal.setEnabled(false);
		}

		// aktuelle Daten uebertragen:
		IUmlSignal signal = m_sendAction.getSignal();
		m_editSendSignal.setModelElement(signal);
		// With no signal, remove (2) and properties (3) are disabled and New (0) is the default;
		// otherwise Properties (3) is the default.
		if (signal == null) {
			m_chooseSignal.enableAction(2, false);
			m_chooseSignal.enableAction(3, false);
			m_chooseSignal.setDefaultAction(0);
		} else {
			m_chooseSignal
					.setDefaultAction(3);
		}
	}

	protected void addElements() {
		super.addElements();
		// Zeile fuer Signalonbjekt:
		addBrowseRow(m_labelSendSignal, m_editSendSignal,
				m_chooseSignal);
	}

	public void computeSizes(ArrayList labels) {
		// erzeuge labels-Feld, wenn es null sein sollte
		if (labels == null) {
			labels = (new ArrayList());
		}
		labels.add(m_labelSendSignal);
		super.computeSizes(labels);
	}

	public void actionChoosed(int actionGroup, int actionId) {
	    switch (actionGroup) {
		// Only group 5 is handled here; unknown ids and other groups reach the superclass call at
		// the end.
		case 5:
		    IUmlClassifier newClassifier;
		    IUmlSignal it;
		    switch(actionId) {

			case 1:
				IBrowseForUmlElementDlg browseDlg = m_context
						.getDialogFactory().getBrowseForUmlElementDlg(m_context);
				IUmlElement userObject = null;
				try {
					// The finally block resets the wait cursor even if browseElements throws.
					AGuiHelper.setWaitCursor(m_context.getParentFrame(), true);
					userObject = browseDlg.browseElements("", new UmlMetaclass[]{
						com.quadetro.aris.common.uml.metamodel.UmlMetaclass.fromRuntimeInterface(IUmlSignal.class),
						com.quadetro.aris.common.uml.metamodel.UmlMetaclass.fromRuntimeInterface(IUmlException.class)},
						31, m_sendAction.getMetaclass(),
							false, getNotAllowedElementList(m_sendAction
									.getSignal()), true);
				} finally {
					AGuiHelper.setWaitCursor(m_context.getParentFrame(), false);					
				}
				// A cancelled browse gives null, and results that do not implement IUmlSignal are
				// ignored. Each branch of case 1 returns, so it never falls into case 0.
				if (userObject == null)
					return;
				if (!(userObject instanceof IUmlSignal))
					return;
				else {
					IUmlSignal umlSignal = (IUmlSignal) userObject;
					// zur Liste der "benutzten" Elemente hinzufuegen:
					UMLQuickBrowseInfo.getInstance().addElement(umlSignal);
					m_chooseSignal.enableAction(2, true);
					m_chooseSignal.enableAction(3,
							true);
					// The button state changes before the identity check. Reselecting the current
					// signal therefore still updates the button, while setSignal and the field
					// refresh are skipped.
					m_chooseSignal
							.setDefaultAction(3);
					if (m_sendAction.getSignal() == umlSignal) {
						return;
					}
					m_sendAction.setSignal(umlSignal);
					m_editSendSignal.setModelElement(umlSignal);
					return;
				}
			case 0:
				// liste aller möglichen Klassifizierer, trage Signal und
				// Ausnahme ein...
                newClassifier = UmlClassifierEntry
                        .createNewClassifier(m_context, getClassifierEntries(
                                m_Res, m_context.getRuntimeEnvironment()),
                                m_baseHandler.getComponent(), this);
				if (newClassifier == null)
					return;
				if (newClassifier instanceof IUmlSignal) {
					it = (IUmlSignal) newClassifier;
					m_sendAction.setSignal(it);

					m_editSendSignal.setModelElement(it);
					m_chooseSignal.enableAction(2, true);
					m_chooseSignal.enableAction(3,
							true);
					m_chooseSignal
							.setDefaultAction(3);
					// zur Liste der "benutzten" Elemente hinzufuegen:
					UMLQuickBrowseInfo.getInstance().addElement(
							newClassifier);
				}
				return;
			case 2:
				// Clears the signal at once and restores the no-signal button state that update
				// uses.
				m_sendAction.setSignal(null);
				m_editSendSignal.setModelElement(null);
				m_chooseSignal.enableAction(2, false);
				m_chooseSignal.enableAction(3, false);
				m_chooseSignal.setDefaultAction(0);
				return;
			case 3:
				// Id 3 is disabled while no signal is set, so this normally receives the current
				// signal.
				showDialog(m_sendAction
						.getSignal());
				return;
			default:
				break;
			}
			break;
		default:
			break;		                
		}
	    // Reached only for other groups or unhandled ids.
	    super.actionChoosed(actionGroup, actionId);
	}

	/**
	 * Erzeugt ein Array von UmlClassifierEntry-Objekten, welches für die
	 * Auswahl von auswählbaren (Standard)Klassen benutzt wird.
	 */
	protected UmlClassifierEntry[] getClassifierEntries(
	        IResourceBundle res, UmlRuntimeEnvironment env)
	{
		// The order here is the order offered when creating a new classifier: signal first, then
		// exception.
		return new UmlClassifierEntry[]{
				new UmlClassifierEntry(UmlSignal.class, res
						.getString("ID_UML_OBJTYPE_SIGNAL.STR"), env),
				new UmlClassifierEntry(UmlException.class, res
						.getString("ID_UML_OBJTYPE_EXCEPTION.STR"), env)};
	}

	/**
	 * Aktion zum quick-browsen
	 */
	public void quickBrowsedElement(IUmlModelElement userObject, int actionGroup) {
		// Works like browse case 1 but adds nothing to the history. The button goes to the
		// with-signal state, and the model and text field change only for a different object.
		if (!(userObject instanceof IUmlSignal))
			return;
		else {
			IUmlSignal umlSignal = (IUmlSignal) userObject;
			m_chooseSignal.enableAction(2, true);
			m_chooseSignal.enableAction(3, true);
			m_chooseSignal
					.setDefaultAction(3);
			if (m_sendAction.getSignal() == umlSignal)
				return;
			m_sendAction.setSignal(umlSignal);
			m_editSendSignal.setModelElement(umlSignal);
			return;
		}
	}

	/**
	 *  
	 * @param userObject Ein ARIS UMLObject für eine Klasse etc.
	 * @return True, wenn das Objekt nicht null und nicht das aktuelle Signal ist.
	 */
	public boolean canShowElement(IUmlModelElement userObject, int actionGroup) {
		// Uses identity comparison with the current signal; with none set, any non-null element
		// qualifies.
		return (userObject != null && m_sendAction.getSignal() != userObject);
	}
}
