/*
 * Edits a state-machine transition: its trigger event, guard constraint, effect action and, where
 * the transition allows it, its usage kind. Each of the three references has a text field and a
 * choose-action button. The button IDs 11, 12 and 13 route menu picks into actionChoosed, whose
 * new, choose, delete and properties branches change the transition at once. saveData therefore
 * only writes the usage kind. update syncs the text fields and each button's enabled and default
 * actions to whether the reference is null. quickBrowsedElement and canShowElement let the trigger
 * button assign an event picked from a quick-browse list.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages;

import com.quadetro.aris.client.common.gui.AChooseActionButton;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries.UmlActionEntry;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries.UmlEventEntry;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.IUMLQuickBrowseTarget;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields.UMLContraintTextField;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields.UMLTextField;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLQuickBrowseChooseActionButton;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLQuickBrowseInfo;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLModelElementPropertiesPP;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlEvent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.EnumerationBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlUsageKind;
import com.quadetro.aris.common.uml.model.behavior.UmlCallAction;
import com.quadetro.aris.common.uml.model.behavior.UmlCallEvent;
import com.quadetro.aris.common.uml.model.behavior.UmlEvent;
import com.quadetro.aris.common.uml.model.behavior.UmlTransition;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;

import java.util.ArrayList;
import java.util.Iterator;

public class UMLTransitionPropertiesPP extends UMLModelElementPropertiesPP implements IUMLQuickBrowseTarget {
	private UmlTransition m_transition;

	private ALabel m_labelTrigger;
	private UMLTextField m_editTrigger;
	/**
	 * Trigger button actions by index: 0 new, 1 choose existing, 2 delete, 3 properties.
	 */
	private UMLQuickBrowseChooseActionButton m_chooseTrigger;

	private ALabel m_labelGuard;
	private UMLContraintTextField m_editGuard;
	/**
	 * Guard button actions by index: 0 new, 1 delete, 2 properties, with no choose action, so
	 * indices differ from the trigger's.
	 */
	private AChooseActionButton m_chooseGuard;

	private ALabel m_labelEffect;
	private UMLTextField m_editEffect;
	/**
	 * Effect button uses the same index layout as the guard button: 0 new, 1 delete, 2 properties.
	 */
	private AChooseActionButton m_chooseEffect;

	private ALabel m_labelUsage;
	private AComboBox m_comboUsage;

	public UMLTransitionPropertiesPP(UmlDesignerContext context, UmlTransition transition, boolean bDummy,
			UMLBasePropertyDialogHandler baseHandler) {
		super(context, transition, true, baseHandler);
		m_transition = transition;

		if (!bDummy) {
			init();
		}
	}

	protected void createElements() {
		super.createElements();

		m_labelTrigger = new ALabel(m_Res.getString("ID_PROPERTY_DLG_TRIGGER_LABEL.DBI"));
		AGuiHelper.setDisplayedMnemonic(m_labelTrigger, m_Res.getMnemonic("ID_PROPERTY_DLG_TRIGGER_LABEL.DBI"));

		IUmlEvent trigger = m_transition.getTrigger();
		m_editTrigger = new UMLTextField(trigger, m_Res.getString("ID_APROPERTY_DIALOG_TRANSITION_NO_TRIGGER.STR"),
				m_baseHandler);
		m_editTrigger.setUseToStringAsName(true);

		String sEvent = m_Res.getString("ID_UML_OBJTYPE_EVENT.STR");
		// The order of these labels fixes the nIndex values handled under case 11 in
		// actionChoosed.
		String[] triggerButtons = new String[4];
		triggerButtons[0] = m_Res.formatString("NEWELEMENT.BTN", new String[] { sEvent });
		triggerButtons[1] = m_Res.formatString("CHOOSEELEMENT.BTN", new String[] { sEvent });
		triggerButtons[2] = m_Res.formatString("DELETEELEMENT.BTN", new String[] { sEvent });
		triggerButtons[3] = m_Res.formatString("ELEMENTPROPERTIES.BTN", new String[] { sEvent });
		// 11 is the ID by which actionChoosed recognises clicks on this button.
		m_chooseTrigger = new UMLQuickBrowseChooseActionButton(11, triggerButtons, this, getAllEventTypes(), 0,
				m_transition.getRuntimeEnvironment(), 3);
		m_labelTrigger.setLabelFor(m_chooseTrigger);

		m_labelGuard = new ALabel(m_Res.getString("ID_PROPERTY_DLG_GUARD_LABEL.DBI"));
		AGuiHelper.setDisplayedMnemonic(m_labelGuard, m_Res.getMnemonic("ID_PROPERTY_DLG_GUARD_LABEL.DBI"));
		IUmlConstraint guard = m_transition.getGuard();
		m_editGuard = new UMLContraintTextField(guard, m_Res.getString("ID_APROPERTY_DIALOG_TRANSITION_NO_GUARD.STR"),
				m_baseHandler);

		String sConstraint = m_Res.getString("ID_UML_OBJTYPE_CONSTRAINT.STR");
		String[] guardButtons = new String[3];
		guardButtons[0] = m_Res.formatString("NEWELEMENT.BTN", new String[] { sConstraint });
		guardButtons[1] = m_Res.formatString("DELETEELEMENT2.BTN", new String[] { sConstraint });
		guardButtons[2] = m_Res.formatString("ELEMENTPROPERTIES.BTN", new String[] { sConstraint });
		// 12 is the ID actionChoosed uses for the guard button.
		m_chooseGuard = new AChooseActionButton(12, guardButtons, this, 2);
		m_labelGuard.setLabelFor(m_chooseGuard);

		m_labelEffect = new ALabel(m_Res.getString("ID_PROPERTY_DLG_EFFECT_LABEL.DBI"));
		AGuiHelper.setDisplayedMnemonic(m_labelEffect, m_Res.getMnemonic("ID_PROPERTY_DLG_EFFECT_LABEL.DBI"));

		IUmlAction effect = m_transition.getEffect();
		m_editEffect = new UMLTextField(effect, m_Res.getString("ID_APROPERTY_DIALOG_TRANSITION_NO_EFFECT.STR"),
				m_baseHandler);
		m_editEffect.setUseToStringAsName(true);

		String sAction = m_Res.getString("ID_UML_OBJTYPE_ACTION.STR");
		String[] effectButtons = new String[3];
		effectButtons[0] = m_Res.formatString("NEWELEMENT.BTN", new String[] { sAction });
		effectButtons[1] = m_Res.formatString("DELETEELEMENT2.BTN", new String[] { sAction });
		effectButtons[2] = m_Res.formatString("ELEMENTPROPERTIES.BTN", new String[] { sAction });
		// 13 is the ID actionChoosed uses for the effect button.
		m_chooseEffect = new AChooseActionButton(13, effectButtons, this, 2);
		m_labelEffect.setLabelFor(m_chooseEffect);

		m_labelUsage = new ALabel(m_Res.getString("ID_PROPERTY_DLG_USAGE_LABEL.DBI"));
		AGuiHelper.setDisplayedMnemonic(m_labelUsage, m_Res.getMnemonic("ID_PROPERTY_DLG_USAGE_LABEL.DBI"));

		m_comboUsage = new AComboBox();
		m_comboUsage.setRenderer(new AComboBoxRenderer());

		// The combo holds the locale's wrapper objects rather than the enumeration values, which
		// is why update selects usage.getWrapper and saveData unwraps the selection.
		Iterator it = UmlUsageKind.getWrappedInstances(m_context.getLocale()).iterator();
		while (it.hasNext()) {
			m_comboUsage.addItem(it.next());
		}
		m_labelUsage.setLabelFor(m_comboUsage);
	}

	protected void update() {
		super.update();

		// Read-only disables the three buttons; the text fields and usage combo are not changed
		// here.
		if (m_baseHandler.getAdditionalData().m_bReadOnly) {
			m_chooseEffect.setEnabled(false);
			m_chooseGuard.setEnabled(false);
			m_chooseTrigger.setEnabled(false);
		}

		IUmlEvent trigger = m_transition.getTrigger();
		m_editTrigger.setModelElement(trigger);
		// Without a trigger, delete (2) and properties (3) are disabled and the default becomes
		// "new". The else branch does not re-enable them; actionChoosed and quickBrowsedElement do
		// that when a trigger is set.
		if (trigger == null) {
			m_chooseTrigger.enableAction(2, false);
			m_chooseTrigger.enableAction(3, false);
			m_chooseTrigger.setDefaultAction(0);
		} else {
			m_chooseTrigger.setDefaultAction(3);
		}

		IUmlConstraint guard = m_transition.getGuard();
		m_editGuard.setModelElement(guard);
		// For the guard, delete and properties are indices 1 and 2, so the disabled indices differ
		// from the trigger's.
		if (guard == null) {
			m_chooseGuard.enableAction(1, false);
			m_chooseGuard.enableAction(2, false);
			m_chooseGuard.setDefaultAction(0);
		} else {
			m_chooseGuard.setDefaultAction(2);
		}

		IUmlAction effect = m_transition.getEffect();
		m_editEffect.setModelElement(effect);
		if (effect == null) {
			m_chooseEffect.enableAction(1, false);
			m_chooseEffect.enableAction(2, false);
			m_chooseEffect.setDefaultAction(0);
		} else {
			m_chooseEffect.setDefaultAction(2);
		}

		UmlUsageKind usage = m_transition.getUsage();
		m_comboUsage.setSelectedItem(usage.getWrapper(m_context.getLocale()));
	}

	protected void addElements() {
		super.addElements();

		addBrowseRow(m_labelTrigger, m_editTrigger, m_chooseTrigger);
		addBrowseRow(m_labelGuard, m_editGuard, m_chooseGuard);
		addBrowseRow(m_labelEffect, m_editEffect, m_chooseEffect);

		// saveData checks the same condition, so a usage combo that was never shown is never
		// written back.
		if (m_transition.canHaveUsage()) {
			addComboRow(m_labelUsage, m_comboUsage);
		}
	}

	/**
	 * All four labels are added, including the usage label even when its row is not laid out.
	 */
	public void computeSizes(ArrayList list) {
		if (list == null) {
			list = new ArrayList();
		}
		list.add(m_labelTrigger);
		list.add(m_labelGuard);
		list.add(m_labelEffect);
		list.add(m_labelUsage);
		super.computeSizes(list);
	}

	/**
	 * Dispatches first on the button ID, then on the action index; unknown IDs or indices fall
	 * through to the base class.
	 */
	public void actionChoosed(int nComboBoxID, int nIndex) {
		UmlEvent event;
		IUmlConstraint guard;
		IUmlAction effect;

		switch (nComboBoxID) {
		case 11:
			switch (nIndex) {
			case 0:
				IUmlEvent newEvent = UmlEventEntry.createNewEvent(m_context,
						UmlEventEntry.getAllEventEntries(m_Res, m_context.getRuntimeEnvironment()),
						m_baseHandler.getComponent());
				// A null result means the user cancelled creation, so the transition is left
				// unchanged.
				if (newEvent == null) {
					return;
				}
				m_transition.setTrigger(newEvent);
				m_editTrigger.setModelElement(newEvent);
				m_chooseTrigger.enableAction(2, true);
				m_chooseTrigger.enableAction(3, true);
				m_chooseTrigger.setDefaultAction(3);
				// Recursing with index 3 opens the properties dialog of the newly created event
				// straight away.
				actionChoosed(nComboBoxID, 3);
				break;
			case 1:
				IBrowseForUmlElementDlg browseDlg = m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context);
				IUmlElement element;
				try {
					// The wait cursor is reset in finally, so it is cleared even if browsing
					// throws.
					AGuiHelper.setWaitCursor(m_context.getParentFrame(), true);
					element = browseDlg.browseElements("", getAllEventTypes(), 39,
							m_transition.getMetaclass(), false, getNotAllowedElementList(m_transition.getTrigger()),
							true);
				} finally {
					AGuiHelper.setWaitCursor(m_context.getParentFrame(), false);
				}
				if (element == null) {
					return;
				}
				// Only events can become a trigger; any other selection is ignored.
				if (!(element instanceof UmlEvent)) {
					return;
				}
				event = (UmlEvent) element;
				m_chooseTrigger.enableAction(2, true);
				m_chooseTrigger.enableAction(3, true);
				m_chooseTrigger.setDefaultAction(3);
				UMLQuickBrowseInfo.getInstance().addElement(event);
				// Picking the already assigned trigger still updates the button state but skips
				// resetting the same event.
				if (m_transition.getTrigger() == event) {
					return;
				}
				m_transition.setTrigger(event);
				m_editTrigger.setModelElement(event);
				break;
			case 2:
				// Unlike guard and effect, the old event is only detached from the transition and
				// not deleted.
				m_transition.setTrigger(null);
				m_editTrigger.setModelElement(null);
				m_chooseTrigger.enableAction(2, false);
				m_chooseTrigger.enableAction(3, false);
				m_chooseTrigger.setDefaultAction(0);
				break;
			case 3:
				// Call events open their dialog with the transition as extra context; other events
				// use the single-argument form.
				if (m_transition.getTrigger() instanceof UmlCallEvent) {
					showDialog(m_transition.getTrigger(), m_transition);
				} else {
					showDialog(m_transition.getTrigger());
				}
				break;
			default:
				super.actionChoosed(nComboBoxID, nIndex);
			}
			break;
		case 12:
			switch (nIndex) {
			case 0:
				// The new constraint gets the same resource string as name and body, with an empty
				// language. The recursive call with index 2 then opens its properties.
				guard = getElementFactory()
						.createConstraint(m_Res.getString("ID_CONSTRAINTS_DIALOG_NEW_CONSTRAINT_NAME.STR"), null);
				guard.setBody(UmlExpression.create(m_Res.getString("ID_CONSTRAINTS_DIALOG_NEW_CONSTRAINT_NAME.STR"),
						""));
				m_transition.setGuard(guard);
				m_editGuard.setModelElement(guard);
				m_chooseGuard.enableAction(1, true);
				m_chooseGuard.enableAction(2, true);
				m_chooseGuard.setDefaultAction(2);
				actionChoosed(nComboBoxID, 2);
				break;
			case 1:
				// The guard is read before it is detached so it can still be deleted afterwards.
				// update disables this action when there is no guard, so a guard is expected here.
				guard = m_transition.getGuard();
				m_transition.setGuard(null);
				guard.delete();
				m_editGuard.setModelElement(null);
				m_chooseGuard.enableAction(1, false);
				m_chooseGuard.enableAction(2, false);
				m_chooseGuard.setDefaultAction(0);
				break;
			case 2:
				showDialog(m_transition.getGuard());
				break;
			default:
				super.actionChoosed(nComboBoxID, nIndex);
			}
			break;
		case 13:
			switch (nIndex) {
			case 0:
				effect = UmlActionEntry.createNewAction(m_context,
						UmlActionEntry.getAllActionEntries(m_Res, m_context.getRuntimeEnvironment()),
						m_baseHandler.getComponent());
				// A null result means the user cancelled, leaving the effect as it was.
				if (effect == null) {
					return;
				}
				m_transition.setEffect(effect);
				m_editEffect.setModelElement(effect);
				m_chooseEffect.enableAction(1, true);
				m_chooseEffect.enableAction(2, true);
				m_chooseEffect.setDefaultAction(2);
				// Index 2 is the effect's properties action, so the new action's dialog opens
				// immediately.
				actionChoosed(nComboBoxID, 2);
				break;
			case 1:
				// The effect is detached first and then deleted, mirroring the guard's delete
				// branch.
				effect = m_transition.getEffect();
				m_transition.setEffect(null);
				effect.delete();
				m_editEffect.setModelElement(null);
				m_chooseEffect.enableAction(1, false);
				m_chooseEffect.enableAction(2, false);
				m_chooseEffect.setDefaultAction(0);
				break;
			case 2:
				// Call actions get the transition passed to their dialog, as call events do for
				// the trigger.
				if (m_transition.getEffect() instanceof UmlCallAction) {
					showDialog(m_transition.getEffect(), m_transition);
				} else {
					showDialog(m_transition.getEffect());
				}
				break;
			default:
				super.actionChoosed(nComboBoxID, nIndex);
			}
			break;
		default:
			super.actionChoosed(nComboBoxID, nIndex);
		}
	}

	/**
	 * Trigger, guard and effect are already applied by actionChoosed, so only the usage kind is
	 * written here.
	 */
	public void saveData() {
		super.saveData();

		if (m_transition.canHaveUsage()) {
			// The selected item is an EnumerationBase.Wrapper; its enumeration instance is cast to
			// UmlUsageKind through Object.
			m_transition.setUsage((UmlUsageKind) (Object)
					((EnumerationBase.Wrapper) m_comboUsage.getSelectedItem()).getEnumerationInstance());
		}
	}

	/**
	 * Mirrors the choose branch of the trigger button, without registering the event with
	 * UMLQuickBrowseInfo; nType is not used.
	 */
	public void quickBrowsedElement(IUmlModelElement element, int nType) {
		if (!(element instanceof UmlEvent)) {
			return;
		}
		UmlEvent event = (UmlEvent) element;
		m_chooseTrigger.enableAction(2, true);
		m_chooseTrigger.enableAction(3, true);
		m_chooseTrigger.setDefaultAction(3);
		if (m_transition.getTrigger() == event) {
			return;
		}
		m_transition.setTrigger(event);
		m_editTrigger.setModelElement(event);
	}

	/**
	 * Keeps null and the currently assigned trigger out of the quick-browse list, so picking an
	 * entry always changes the trigger.
	 */
	public boolean canShowElement(IUmlModelElement element, int nType) {
		return element != null && m_transition.getTrigger() != element;
	}
}
