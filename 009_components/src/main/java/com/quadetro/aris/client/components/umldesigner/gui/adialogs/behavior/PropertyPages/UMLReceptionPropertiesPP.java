/*
 * Builds the general property page for a UML reception. The page has checkboxes for abstract, root
 * and leaf, a specification text field, and a browse row that shows and changes the reception's
 * signal. createElements builds the controls from the reception's current values, addElements
 * places them, and update refreshes them and applies read-only mode. Checkbox and specification
 * edits reach the model only in saveData, and only when they differ. Signal changes from the
 * action button or from quick browse are written to the reception at once. The button's four
 * entries are handled in actionChoosed under group 4, and other groups go to the superclass.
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
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLBehavioralFeaturePropertiesPP;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlException;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.model.behavior.UmlException;
import com.quadetro.aris.common.uml.model.behavior.UmlReception;
import com.quadetro.aris.common.uml.model.behavior.UmlSignal;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;

/**
 * Die Klasse stellt die Eigenschaftsseite für Ereignisempfänger dar. Sie leitet
 * sich von UMLBehavioralFeaturePropertiesPP ab.
 */
public class UMLReceptionPropertiesPP extends UMLBehavioralFeaturePropertiesPP
        implements IUMLQuickBrowseTarget {
    /**
     * The edited reception; every model read and write on this page goes through it.
     */
    private UmlReception                       m_reception;
    private ACheckBox                          m_checkAbstract;
    private ACheckBox                          m_checkRoot;
    private ACheckBox                          m_checkLeaf;
    private ALabel                             m_labelSpecification;
    private ATextField                         m_editSpecification;
    private ALabel                             m_labelReceiveSignal;
    private UMLTextField                       m_editReceiveSignal;
    private UMLQuickBrowseChooseActionButton   m_chooseSignal;
    /**
     * Metaclasses for signals and exceptions, handed to the quick-browse button as the element
     * kinds it may offer.
     */
    private com.quadetro.aris.common.uml.metamodel.UmlMetaclass[] m_searchClassesSignal = new com.quadetro.aris.common.uml.metamodel.UmlMetaclass[] {
            com.quadetro.aris.common.uml.metamodel.UmlMetaclass
                    .fromRuntimeInterface(IUmlSignal.class),
            com.quadetro.aris.common.uml.metamodel.UmlMetaclass
                    .fromRuntimeInterface(IUmlException.class) };

    /**
     * Konstruktor, der den Context übergeben bekommen muss, in dem sich das
     * Element befindet.
     */
    public UMLReceptionPropertiesPP(UmlDesignerContext context,
            UmlReception reception, boolean bDeferInit,
            UMLBasePropertyDialogHandler baseHandler) {
        // The superclass is always given true, which holds back its own initialisation.
        // createElements and update read m_reception, and that field is only assigned on the next
        // line.
        super(context, reception, true, baseHandler);

        m_reception = reception;

        // When the caller defers, it has to call init itself later.
        if (!bDeferInit) {
            init();
        }
    }

    public String getPageId() {
        return "UmlGeneralPropertiesPage"; //$NON-NLS-1$
    }

    public String getTabTitle() {
        return m_Res.getString("UMLMODELELEMENTPROPERTIESDIALOG.Tabtitle.TAB"); //$NON-NLS-1$
    }

    protected void createElements() {
        super.createElements();

        // Each checkbox starts from the reception's current flag, and update sets them again so a
        // refresh keeps them in line with the model.
        m_checkAbstract = new ACheckBox(m_Res
                .getString("ID_PROPERTY_DLG_ABSTRACT.DBI")); //$NON-NLS-1$
        m_checkAbstract.setSelected(m_reception.isAbstract());
        AGuiHelper.setMnemonic(m_checkAbstract, m_Res
                .getMnemonic("ID_PROPERTY_DLG_ABSTRACT.DBI")); //$NON-NLS-1$

        m_checkRoot = new ACheckBox(m_Res
                .getString("ID_PROPERTY_DLG_ROOT.DBI")); //$NON-NLS-1$
        m_checkRoot.setSelected(m_reception.isRoot());
        AGuiHelper.setMnemonic(m_checkRoot, m_Res
                .getMnemonic("ID_PROPERTY_DLG_ROOT.DBI")); //$NON-NLS-1$

        m_checkLeaf = new ACheckBox(m_Res
                .getString("ID_PROPERTY_DLG_LEAF.DBI")); //$NON-NLS-1$
        m_checkLeaf.setSelected(m_reception.isLeaf());
        AGuiHelper.setMnemonic(m_checkLeaf, m_Res
                .getMnemonic("ID_PROPERTY_DLG_LEAF.DBI")); //$NON-NLS-1$

        // erzeuge Specification:
        m_labelSpecification = new ALabel(m_Res
                .getString("ID_PROPERTY_DLG_SPECIFICATION_LABEL.DBI")); //$NON-NLS-1$
        AGuiHelper
                .setDisplayedMnemonic(
                        m_labelSpecification,
                        m_Res
                                .getMnemonic("ID_PROPERTY_DLG_SPECIFICATION_LABEL.DBI")); //$NON-NLS-1$
        // Left empty here; update fills it with the reception's specification.
        m_editSpecification = new ATextField();

        m_labelSpecification.setLabelFor(m_editSpecification);

        // erzeuge Signalaufruf:
        m_labelReceiveSignal = new ALabel(m_Res
                .getString("ID_PROPERTY_DLG_SIGNAL_LABEL.DBI")); //$NON-NLS-1$
        AGuiHelper.setDisplayedMnemonic(m_labelReceiveSignal, m_Res
                .getMnemonic("ID_PROPERTY_DLG_SIGNAL_LABEL.DBI")); //$NON-NLS-1$
        IUmlSignal signal = m_reception.getSignal();
        // Shows the signal, or the no-signal text when getSignal returns null.
        m_editReceiveSignal = new UMLTextField(
                signal,
                m_Res
                        .getString("ID_APROPERTY_DIALOG_RECEPTION_NO_SIGNAL.STR"), m_baseHandler); //$NON-NLS-1$
        String sSignal = m_Res.getString("ID_UML_OBJTYPE_SIGNAL.STR"); //$NON-NLS-1$
        // The label order fixes the action ids used in actionChoosed and update: index 0 creates a
        // new signal, 1 browses for one, 2 removes it and 3 opens its properties.
        String[] labels = new String[] {
                m_Res.formatString("NEWELEMENT.BTN", new String[] { sSignal }), //$NON-NLS-1$
                m_Res.formatString("CHOOSEELEMENT.BTN", //$NON-NLS-1$
                        new String[] { sSignal }),
                m_Res.formatString("DELETEELEMENT.BTN", //$NON-NLS-1$
                        new String[] { sSignal }),
                m_Res.formatString("ELEMENTPROPERTIES.BTN", //$NON-NLS-1$
                        new String[] { sSignal }) };
        // The first argument 4 is the action group that actionChoosed matches. This page is passed
        // as the quick-browse target, so quickBrowsedElement and canShowElement are called back on
        // it.
        m_chooseSignal = new UMLQuickBrowseChooseActionButton(
                4, labels, this, m_searchClassesSignal,
                0, m_reception.getRuntimeEnvironment(),
                3);
        // The label is tied to the button rather than the text field, so its mnemonic focuses the
        // button.
        m_labelReceiveSignal.setLabelFor(m_chooseSignal);
    }

    protected void update() {
        super.update();

        // In read-only mode the editable controls are disabled, but they are still refreshed below
        // so the current values stay visible.
        if (m_baseHandler.getAdditionalData().m_bReadOnly) {
            m_checkAbstract.setEnabled(false);
            m_editSpecification.setEnabled(false);
            m_checkLeaf.setEnabled(false);
            m_checkRoot.setEnabled(false);
            m_chooseSignal.setEnabled(false);
        }

        // aktuelle Daten uebertragen:
        m_checkAbstract.setSelected(m_reception.isAbstract());
        m_checkLeaf.setSelected(m_reception.isLeaf());
        m_checkRoot.setSelected(m_reception.isRoot());
        m_editSpecification.setText(m_reception.getSpecification());
        IUmlSignal signal = m_reception.getSignal();
        m_editReceiveSignal.setModelElement(signal);
        // With no signal, remove (2) and properties (3) have nothing to act on, so they are
        // disabled and New (0) becomes the default. With a signal, Properties (3) is the default.
        if (signal == null) {
            m_chooseSignal.enableAction(2, false);
            m_chooseSignal.enableAction(3, false);
            m_chooseSignal
                    .setDefaultAction(0);
        } else {
            m_chooseSignal
                    .setDefaultAction(3);
        }
    }

    protected void addElements() {
        super.addElements();
        // The row order here sets the on-screen order after the rows added by the superclass.
        addCheckRow(m_checkAbstract);
        addCheckRow(m_checkLeaf);
        addCheckRow(m_checkRoot);
        addEditRow(m_labelSpecification, m_editSpecification);
        // Zeile fuer Signalonbjekt:
        addBrowseRow(m_labelReceiveSignal, m_editReceiveSignal, m_chooseSignal);
    }

    public void computeSizes(ArrayList labels) {
        // erzeuge labels-Feld, wenn es null sein sollte
        if (labels == null) {
            labels = (new ArrayList());
        }
        labels.add(m_labelSpecification);
        labels.add(m_labelReceiveSignal);
        super.computeSizes(labels);
    }

    public void saveData() {
        // Each setter runs only when the control differs from the model, so an unchanged page
        // writes nothing. For example, with abstract ticked and isAbstract() already true,
        // setAbstract is skipped. The signal is not handled here because actionChoosed has already
        // written it.
        super.saveData();
        if (m_checkAbstract.isSelected() != m_reception.isAbstract())
            m_reception.setAbstract(m_checkAbstract.isSelected());
        if (m_checkRoot.isSelected() != m_reception.isRoot())
            m_reception.setRoot(m_checkRoot.isSelected());
        if (m_checkLeaf.isSelected() != m_reception.isLeaf())
            m_reception.setLeaf(m_checkLeaf.isSelected());
        // A null specification never equals the field text, so in that case it is replaced by the
        // text, even an empty one.
        if (!m_editSpecification.getText().equals(m_reception.getSpecification())) {
            m_reception.setSpecification(m_editSpecification.getText());
        }
    }

    public void actionChoosed(int actionGroup, int actionId) {
        // Only group 4 is handled here. Other groups, and unknown ids within group 4, reach the
        // superclass call at the end.
        switch (actionGroup) {
        case 4:
            IUmlClassifier newClassifier;
            UmlSignal signal;
            switch (actionId) {

            // Id 1 browses for a signal. Every branch of this case returns, so it never falls
            // through to id 0.
            case 1:
                IBrowseForUmlElementDlg browseDlg = m_context
                        .getDialogFactory().getBrowseForUmlElementDlg(m_context);
                IUmlElement userObject = null;
                try {
                    // The wait cursor is cleared in finally, so it is reset even if browseElements
                    // throws.
                    AGuiHelper.setWaitCursor(m_context.getParentFrame(), true);
                    userObject = browseDlg
                            .browseElements(
                                    "",
                                    new com.quadetro.aris.common.uml.metamodel.UmlMetaclass[] {
                                            com.quadetro.aris.common.uml.metamodel.UmlMetaclass
                                                    .fromRuntimeInterface(IUmlSignal.class),
                                            com.quadetro.aris.common.uml.metamodel.UmlMetaclass
                                                    .fromRuntimeInterface(IUmlException.class) },
                                    37,
                                    m_reception.getMetaclass(), false,
                                    getNotAllowedElementList(m_reception
                                            .getSignal()), true);
                } finally {
                    AGuiHelper.setWaitCursor(m_context.getParentFrame(), false);
                }
                // null means nothing was picked. A result that is not a UmlSignal is ignored.
                if (userObject == null)
                    return;
                if (!(userObject instanceof UmlSignal))
                    return;
                else {
                    UmlSignal umlSignal = (UmlSignal) userObject;
                    // zur Liste der "benutzten" Elemente hinzufuegen:
                    UMLQuickBrowseInfo.getInstance().addElement(umlSignal);
                    // Remove and properties are enabled before the identity check, so reselecting
                    // the current signal still updates the button.
                    m_chooseSignal.enableAction(2, true);
                    m_chooseSignal.enableAction(3,
                            true);
                    m_chooseSignal
                            .setDefaultAction(3);
                    // Reference comparison: reselecting the same object skips setSignal and the
                    // text field refresh.
                    if (m_reception.getSignal() == umlSignal) {
                        return;
                    }
                    m_reception.setSignal(umlSignal);
                    m_editReceiveSignal.setModelElement(umlSignal);
                    return;
                }
            case 0:
                // liste aller möglichen Klassifizierer, trage Signal und
                // Ausnahme ein...
                newClassifier = UmlClassifierEntry.createNewClassifier(
                        m_context,
                        getClassifierEntries(m_Res, m_context
                                .getRuntimeEnvironment()), m_baseHandler
                                .getComponent(), this);
                if (newClassifier == null)
                    return;
                // Only a UmlSignal result is assigned and recorded in the history. Any other
                // classifier returned is left out of the reception.
                if (newClassifier instanceof UmlSignal) {
                    signal = (UmlSignal) newClassifier;
                    m_reception.setSignal(signal);
                    m_editReceiveSignal.setModelElement(signal);
                    m_chooseSignal.enableAction(2, true);
                    m_chooseSignal.enableAction(3,
                            true);
                    m_chooseSignal
                            .setDefaultAction(3);
                    // zur Liste der "benutzten" Elemente hinzufuegen:
                    UMLQuickBrowseInfo.getInstance().addElement(newClassifier);
                }
                return;
            case 2:
                // Removes the signal straight away and returns the button to the same no-signal
                // state that update sets.
                m_reception.setSignal(null);
                m_editReceiveSignal.setModelElement(null);
                m_chooseSignal.enableAction(2, false);
                m_chooseSignal.enableAction(3, false);
                m_chooseSignal.setDefaultAction(0);
                return;
            case 3:
                // Opens the properties of the current signal; id 3 is disabled while there is
                // none.
                showDialog(m_reception.getSignal());
                return;
            default:
                break;
            }
            break;
        default:
            break;
        }
        // Reached only for groups other than 4 or for unknown ids, which all break out of both
        // switches.
        super.actionChoosed(actionGroup, actionId);
    }

    /**
     * Erzeugt ein Array von UmlClassifierEntry-Objekten, welches für die
     * Auswahl von auswählbaren (Standard)Klassen benutzt wird.
     */
    protected UmlClassifierEntry[] getClassifierEntries(
            IResourceBundle res,
            com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment env) {
        // The entry order sets the order offered when creating a new classifier: signal first,
        // then exception.
        return new UmlClassifierEntry[] {
                new UmlClassifierEntry(UmlSignal.class, res
                        .getString("ID_UML_OBJTYPE_SIGNAL.STR"), env),
                new UmlClassifierEntry(UmlException.class, res
                        .getString("ID_UML_OBJTYPE_EXCEPTION.STR"), env) };
    }

    /**
     * Aktion zum quick-browsen
     */
    public void quickBrowsedElement(IUmlModelElement userObject, int actionGroup) {
        // Works like browse case 1 but adds nothing to the history. Non-UmlSignal elements are
        // ignored, and the button is switched to the with-signal state. The reception and the text
        // field change only for a different object.
        if (!(userObject instanceof UmlSignal))
            return;
        else {
            UmlSignal umlSignal = (UmlSignal) userObject;
            m_chooseSignal.enableAction(2, true);
            m_chooseSignal.enableAction(3, true);
            m_chooseSignal
                    .setDefaultAction(3);
            if (m_reception.getSignal() == umlSignal)
                return;
            m_reception.setSignal(umlSignal);
            m_editReceiveSignal.setModelElement(umlSignal);
            return;
        }
    }

    /**
     * 
     * @param userObject
     *            Ein ARIS UMLObject für eine Klasse etc.
     * @return True, wenn das Objekt nicht null und nicht das aktuelle Signal
     *         ist.
     */
    public boolean canShowElement(IUmlModelElement userObject, int actionGroup) {
        // Uses reference comparison against the current signal; with no signal set, any non-null
        // element qualifies.
        return (userObject != null && m_reception.getSignal() != userObject);
    }
}
