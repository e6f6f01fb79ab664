package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries.UmlClassifierEntry;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.IUMLQuickBrowseTarget;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields.UMLTextField;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLQuickBrowseChooseActionButton;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLQuickBrowseInfo;
import com.quadetro.aris.client.components.umldesigner.testid.AUMLDesignerDialogElementID;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.EnumerationBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicityFactory;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicityRangeFormatException;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlParameterDirectionKind;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;
import com.quadetro.aris.common.uml.model.core.UmlParameter;
import com.quadetro.aris.common.uml.model.structure.UmlClass;
import com.quadetro.aris.common.uml.model.structure.UmlDataType;
import com.quadetro.aris.common.uml.model.structure.UmlEnumeration;
import com.quadetro.aris.common.uml.model.structure.UmlInterface;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

public class UMLParameterPropertiesPP extends UMLModelElementPropertiesPP implements IUMLQuickBrowseTarget {
    private UmlParameter m_parameter;
    private UmlMultiplicity m_multiplicity;
    private boolean m_bWrongMultiplicity;
    private Color m_colorOrgBgCombo;
    private ALabel m_labelType = null;
    private UMLTextField m_editType = null;
    private UMLQuickBrowseChooseActionButton m_chooseType = null;
    /**
     * These four metaclasses match the classifier kinds offered by getClassifierEntries and by the
     * browse dialog in actionChoosed, so every way of picking a type offers the same kinds.
     */
    private UmlMetaclass[] m_searchClassesType = { UmlMetaclass.fromRuntimeInterface(IUmlClass.class), UmlMetaclass.fromRuntimeInterface(IUmlInterface.class), UmlMetaclass.fromRuntimeInterface(IUmlDataType.class), UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class) };
    private ALabel m_labelKind = null;
    private AComboBox m_comboKind = null;
    private ALabel m_labelDefaultValue = null;
    private ATextField m_editDefaultValue = null;
    private ALabel m_labelLanguage = null;
    private AComboBox m_comboLanguage = null;
    private ALabel m_labelMultiplicity = null;
    private AComboBox m_comboMultiplicity = null;
    private ACheckBox m_checkOrdered = null;

    public UMLParameterPropertiesPP(UmlDesignerContext aContext,
                                    UmlParameter anObj,
                                    boolean aModal,
                                    UMLBasePropertyDialogHandler aHandler) {
        super(aContext, anObj, true, aHandler);
        // Assigned before init() below, which runs only for a non-modal page; the super
        // constructor is always given true, whatever aModal is.
        m_parameter = anObj;
        if (!aModal) {
            init();
        }      
    } // end of method

    public String getPageId() {
        return "UmlGeneralPropertiesPage";
    } // end of method

    public String getTabTitle() {
        return m_Res.getString("UMLMODELELEMENTPROPERTIESDIALOG.Tabtitle.TAB");
    } // end of method

    /**
     * Constructs GUI Elements
     */
    protected void createElements() {
        super.createElements();
        m_labelType = new ALabel(m_Res.getString("ID_PROPERTY_DLG_TYPE_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_labelType, m_Res.getMnemonic("ID_PROPERTY_DLG_TYPE_LABEL.DBI"));
        IUmlClassifier type = m_parameter.getType() ;
        m_editType = new UMLTextField(type, m_Res.getString("ID_APROPERTY_DIALOG_PARAMETER_NO_TYPE.STR"), m_baseHandler);
        m_editType.setName(AUMLDesignerDialogElementID.TEXTFIELD_UML_TYPE.toString());
        String sClassifier = m_Res.getString("ID_PROPERTY_DLG_CLASSIFIER_LABEL.DBI");
        String[] lActions = new String[4];
        lActions[0] = m_Res.formatString("NEWELEMENT.BTN", new String[] { sClassifier });
        lActions[1] = m_Res.formatString("CHOOSEELEMENT.BTN", new String[] { sClassifier });
        lActions[2] = m_Res.formatString("DELETEELEMENT.BTN", new String[] { sClassifier });
        lActions[3] = m_Res.formatString("ELEMENTPROPERTIES.BTN", new String[] { sClassifier });
        // Box ID 15 is the value actionChoosed switches on. Action indices follow lActions: 0 new,
        // 1 choose, 2 delete, 3 properties. update() and actionChoosed enable actions 2 and 3 and
        // pick the default action by these same indices.
        m_chooseType = new UMLQuickBrowseChooseActionButton(15, lActions, this, m_searchClassesType, 0, m_parameter.getRuntimeEnvironment(), 3);
        m_chooseType.setName(AUMLDesignerDialogElementID.PANEL_UML_CHOOSE_TYPE.toString());
        m_labelType.setLabelFor(m_chooseType);

        m_labelKind = new ALabel(m_Res.getString("ID_PROPERTY_DLG_DIRECTION_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_labelKind, m_Res.getMnemonic("ID_PROPERTY_DLG_DIRECTION_LABEL.DBI"));
        m_comboKind = new AComboBox();
        m_comboKind.setName(AUMLDesignerDialogElementID.COMBOBOX_UML_KIND.toString());
        m_labelKind.setLabelFor(m_comboKind);
        m_comboKind.setRenderer(new AComboBoxRenderer());

        // add all items
        Iterator ir = UmlParameterDirectionKind.getWrappedInstances(m_context.getLocale()).iterator();
        while (ir.hasNext()) {
            m_comboKind.addItem(ir.next());
        }

        m_labelDefaultValue = new ALabel(m_Res.getString("ID_PROPERTY_DLG_DEFAULT_VALUE_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_labelDefaultValue, m_Res.getMnemonic("ID_PROPERTY_DLG_DEFAULT_VALUE_LABEL.DBI"));
        m_editDefaultValue = new ATextField();
        m_editDefaultValue.setName(AUMLDesignerDialogElementID.TEXTFIELD_UML_DEFAULT_VALUE.toString());
        m_labelDefaultValue.setLabelFor(m_editDefaultValue);
        m_labelLanguage = new ALabel(m_Res.getString("ID_PROPERTY_DLG_LANGUAGE_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_labelLanguage, m_Res.getMnemonic("ID_PROPERTY_DLG_LANGUAGE_LABEL.DBI"));
        m_comboLanguage = new AComboBox();
        m_comboLanguage.setName(AUMLDesignerDialogElementID.COMBOBOX_UML_PARAMETER_LANGUAGE.toString());
        m_labelLanguage.setLabelFor(m_comboLanguage);
        m_comboLanguage.setRenderer(new AComboBoxRenderer());
        m_comboLanguage.setEditable(true);// choose from well known items and provide custom values
        Iterator ierator = UmlExpression.getLanguages(m_context.getLocale()).iterator();
        while (ierator.hasNext()) {
            String sLang = (String) ierator.next();
            m_comboLanguage.addItem(sLang);
        }

        // the multiplicity editors
        m_labelMultiplicity = new ALabel(m_Res.getString("ID_PROPERTY_DLG_MULTIPLICITY_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_labelMultiplicity, m_Res.getMnemonic("ID_PROPERTY_DLG_MULTIPLICITY_LABEL.DBI"));
        m_comboMultiplicity = new AComboBox();
        m_comboMultiplicity.setName(AUMLDesignerDialogElementID.COMBOBOX_UML_PARAMETER_MULTIPLICITY.toString());
        // add all items
        ierator = new UmlMultiplicityFactory(m_context.getLocale()).getStandardMultiplicityRangesAsStrings().iterator();
        while (ierator.hasNext()) {
            m_comboMultiplicity.addItem(ierator.next());
        }
        m_labelMultiplicity.setLabelFor(m_comboMultiplicity);
        m_comboMultiplicity.setRenderer(new AComboBoxRenderer());
        m_comboMultiplicity.setEditable(true);// choose from well known items and provide custom values
        // Captured before any error marking, so this is the normal background that the
        // multiplicity listener restores once the input parses again.
        m_colorOrgBgCombo = m_comboMultiplicity.getEditor().getEditorComponent().getBackground();// we need this for coloring and undoing after an error has occurred

        m_multiplicity = m_parameter.getMultiplicity();

        m_checkOrdered = new ACheckBox(m_Res.getString("ID_PROPERTY_DLG_ORDERED.DBI"));
        // This is only the initial state. update() re-evaluates it, and the multiplicity listener
        // does so after each edit.
        if (m_multiplicity.isNull() || !m_multiplicity.canBeOrdered()) {
            m_checkOrdered.setEnabled(false);
        }
    } // end of method

    /**
     * Updates GUI Elements
     */
    protected void update() {
        super.update();
        // Read-only mode disables every editor here, before the type-dependent actions below are
        // set.
        if (m_baseHandler.getAdditionalData().m_bReadOnly) {
            m_checkOrdered.setEnabled(false);
            m_chooseType.setEnabled(false);
            m_comboKind.setEnabled(false);
            m_editDefaultValue.setEnabled(false);
            m_comboLanguage.setEnabled(false);
            m_comboMultiplicity.setEnabled(false);
        }
        IUmlClassifier type = m_parameter.getType();
        m_editType.setModelElement(type);
        // With no type, "Delete" and "Properties" have nothing to act on, so "New" becomes the
        // default. This is the same state the "Delete" action leaves.
        if (type == null) {
            m_chooseType.enableAction(2, false);// "Delete" action
            m_chooseType.enableAction(3, false);// "Properties" action
            m_chooseType.setDefaultAction(0);// set "New" action as default
        } else {
            m_chooseType.setDefaultAction(3);// set "Properties" action as default
        }

        // update direction combo
        m_comboKind.setSelectedItem(m_parameter.getDirection().getWrapper(m_context.getLocale()));

        // update the default value text
        m_editDefaultValue.setText(m_parameter.getDefaultValue().getBody());
        String sLang = m_parameter.getDefaultValue().getLanguage();
        m_comboLanguage.setSelectedItem(sLang);
        // On an editable combo, selecting a value that is not in the list leaves the index at -1.
        // The stored language is added so it appears as a normal list entry.
        if (m_comboLanguage.getSelectedIndex() < 0) {
            // the value is not in the list yet, so add it and select it
            m_comboLanguage.addItem(sLang);
            m_comboLanguage.setSelectedItem(sLang);
        }

        // update the multiplicity text
        m_multiplicity = m_parameter.getMultiplicity();
        // A null multiplicity or an empty range string leaves the combo selection untouched.
        if (!m_multiplicity.isNull()) {
            String sMultiplicity = m_multiplicity.rangesToString();
            if (sMultiplicity.length() > 0) {
                m_comboMultiplicity.setSelectedItem(sMultiplicity);
                // Same handling as for the language combo: a custom range such as one typed
                // earlier is added to the list so it can be selected.
                if (m_comboMultiplicity.getSelectedIndex() == -1) {
                    // the value is not in the list yet, so add it and select it
                    m_comboMultiplicity.addItem(sMultiplicity);
                    m_comboMultiplicity.setSelectedItem(sMultiplicity);
                }
            }
        }

        // update ordered checkbox
        if (!m_multiplicity.isNull() && m_multiplicity.canBeOrdered()) {
            m_checkOrdered.setSelected(m_parameter.getMultiplicity().isOrdered());
            m_checkOrdered.setEnabled(!m_baseHandler.getAdditionalData().m_bReadOnly);
        } else {
            m_checkOrdered.setEnabled(false);
        }
    } // end of method

    /**
     * Add Elements to Pane<br>
     * Here all GUI Elements get Placed in the Pane
     */
    protected void addElements() {
        super.addElements();

        addBrowseRow(m_labelType, m_editType, m_chooseType);
        addExpressionRow(m_labelDefaultValue, m_editDefaultValue, m_labelLanguage, m_comboLanguage);
        addComboRow(m_labelKind, m_comboKind);
        addComboRow(m_labelMultiplicity, m_comboMultiplicity);
        addCheckRow(m_checkOrdered);
    } // end of method

    /**
     * Add all listeners to the components
     */
    protected void addListeners() {
        super.addListeners();

        m_comboMultiplicity.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Empty text means "no multiplicity" and is never parsed. Non-empty text is parsed
                // with the current ordered flag. On a parse error m_multiplicity keeps its
                // previous value and only the flag and red marking change.
                if (((String) m_comboMultiplicity.getSelectedItem()).length() > 0) {
                    try {
                        UmlMultiplicityFactory factory = new UmlMultiplicityFactory(m_context.getLocale());
                        m_multiplicity = factory.createMultiplicity((String) m_comboMultiplicity.getSelectedItem(), m_checkOrdered.isSelected());
                    }
                    catch (UmlMultiplicityRangeFormatException ex) {
                        // mark the invalid input
                        m_comboMultiplicity.requestFocus();
                        m_comboMultiplicity.getEditor().selectAll();
                        m_comboMultiplicity.getEditor().getEditorComponent().setBackground(Color.red);
                        // While this flag is set, canSaveData refuses to save and saveData skips
                        // rebuilding the ordered flag.
                        m_bWrongMultiplicity = true;
                        m_checkOrdered.setEnabled(false);
                        return;
                    }
                    
                    // The background is restored only after an earlier failure, so a valid entry
                    // does not repaint on every action.
                    if (m_bWrongMultiplicity) {
                        m_bWrongMultiplicity = false;
                        m_comboMultiplicity.getEditor().getEditorComponent().setBackground(m_colorOrgBgCombo);
                    }
                    if (m_multiplicity.canBeOrdered()) {
                        m_checkOrdered.setEnabled(true);
                    }
                    else {
                        m_checkOrdered.setEnabled(false);
                    }
                }
                else {
                    // An empty entry clears any earlier error flag, so canSaveData accepts it.
                    m_multiplicity = UmlMultiplicity.createNull(m_context.getLocale());
                    m_bWrongMultiplicity = false;
                    m_checkOrdered.setEnabled(false);
                    m_comboMultiplicity.setSelectedItem(m_multiplicity.rangesToString());
                }
            }
        });
    } // end of method

    /**
     * Determines the width, which every label should have,<br>
     * so all labels are equally long.
     *
     * @param listLabels List with all Labels, which have to determine their size.
     */
    public void computeSizes(ArrayList listLabels) {
        ArrayList list = listLabels;
        // A null list is replaced, so the base class always receives at least this page's four
        // labels to equalize.
        if (list == null) {
            list = new ArrayList();
        }
        list.add(m_labelType);
        list.add(m_labelKind);
        list.add(m_labelDefaultValue);
        list.add(m_labelMultiplicity);
        super.computeSizes(list);
    } // end of method

    /**
     * Save all entered data in the model
     */
    public void saveData() {
        // Direction and default value are written to the parameter only when they differ, so an
        // unchanged page causes no model writes for them.
        super.saveData();

        // set the direction
        UmlParameterDirectionKind dir = (UmlParameterDirectionKind)((EnumerationBase.Wrapper) m_comboKind.getSelectedItem()).getEnumerationInstance();
        if (!dir.equals(m_parameter.getDirection())) {
            m_parameter.setDirection(dir);
        }

        // set the default value
        UmlExpression exp = UmlExpression.create(m_editDefaultValue.getText(), (String) m_comboLanguage.getSelectedItem());
        if (!exp.equals(m_parameter.getDefaultValue())) {
            m_parameter.setDefaultValue(exp);
        }

        // set the ordered property
        if (!m_bWrongMultiplicity && m_multiplicity.canBeOrdered()) {
            // ordered flag was changed
            if (m_multiplicity.isOrdered() != m_checkOrdered.isSelected()) {
                try {
                    m_multiplicity = new UmlMultiplicityFactory(m_context.getLocale()).createMultiplicity((String) m_comboMultiplicity.getSelectedItem(), m_checkOrdered.isSelected());
                }
                catch (UmlMultiplicityRangeFormatException ex) {
                    ADebug.println("UMLParameterPropertiesPP::saveData: hier dürfen wir nicht landen!");
                }
                // nothing to do here - the multiplicity will be set again below
            }
        }

        // set the multiplicity
        if (m_multiplicity != m_parameter.getMultiplicity()) {
            m_parameter.setMultiplicity(m_multiplicity);
        }
    } // end of method

    /**
     * Checks if the current input is valid.<br>
     * If not, a specific error message that the user can see should be returned on screen.
     *
     * @return null if everything is ok, otherwise an error message to display
     */
    public String canSaveData() {
        // Only a multiplicity that failed to parse blocks saving. Every other field is accepted as
        // entered.
        if (m_bWrongMultiplicity) {
            return m_Res.getString("ID_DIALOG_WRONG_MULTIPLICITY_FORMAT.Text.STR");
        }
        
        // everything is ok
        return null; 
    }// end of method

    /**
     * Checks if the user has selected a menu-item
     *
     * @param nIDUML Box ID
     * @param nAction Id of activated action
     */
    public void actionChoosed(int nIDUML, int nAction) {
        switch (nIDUML) {
            case 15:// action has been activated on the type chooser
                switch (nAction) {
                    case 0:// new type
                        // A null result means no classifier was created, and the page is left
                        // unchanged.
                        IUmlClassifier type = UmlClassifierEntry.createNewClassifier(m_context, getClassifierEntries(m_Res, m_context.getRuntimeEnvironment()), m_baseHandler.getComponent(),this);
                        if (type == null) {
                            return;
                        }
                        // we set the new classifier as type
                        m_parameter.setType(type);
                        m_editType.setModelElement(type);
                        m_chooseType.enableAction(2, true);// enable "Delete" action
                        m_chooseType.enableAction(3, true);// enable "Properties" action
                        m_chooseType.setDefaultAction(3);
                        // add the classifier to quick browse
                        UMLQuickBrowseInfo.getInstance().addElement(type);
                        break;
                    case 1:// choose classifier (as type)
                        IBrowseForUmlElementDlg dlg = m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context);
                        IUmlElement element = null;
                        try {
                            // call the "Browse" explorer
                            AGuiHelper.setWaitCursor(m_context.getParentFrame(), true);
                            element = dlg.browseElements("", new UmlMetaclass[] {
                                                              UmlMetaclass.fromRuntimeInterface(IUmlClass.class),
                                                              UmlMetaclass.fromRuntimeInterface(IUmlInterface.class),
                                                              UmlMetaclass.fromRuntimeInterface(IUmlDataType.class),
                                                              UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class)}, 25, m_parameter.getMetaclass(),
                                                              false, getNotAllowedElementList(m_parameter.getType()), true);
                        } finally {
                            AGuiHelper.setWaitCursor(m_context.getParentFrame(), false);
                        }
                        if (element == null) {
                            return;
                        }
                        // Only classifiers can become a parameter type. Any other selection is
                        // ignored without a message.
                        if (!(element instanceof UmlClassifier)) {
                            return;
                        }
                        UmlClassifier choosedElement = (UmlClassifier)element;
                        // Actions and quick browse are updated even when the chosen classifier is
                        // already the type. Only the model write is skipped.
                        m_chooseType.enableAction(2, true);// enable "Delete" action
                        m_chooseType.enableAction(3, true);// enable "Properties" action
                        m_chooseType.setDefaultAction(3);
                        // add the classifier to quick browse
                        UMLQuickBrowseInfo.getInstance().addElement(choosedElement);

                        // if this type is the same we already have then leave silently
                        if (m_parameter.getType() == choosedElement) {
                            return;
                        }

                        // we set the new classifier as type
                        m_parameter.setType(choosedElement);
                        m_editType.setModelElement(choosedElement);
                        break;
                    case 2:// "Delete" action
                        // Clearing the type goes straight to the model and returns the chooser to
                        // its no-type state, matching update().
                        m_parameter.setType(null);
                        m_editType.setModelElement(null);
                        m_chooseType.enableAction(2, false);// disable "Delete" action
                        m_chooseType.enableAction(3, false);// disable "Properties" action
                        m_chooseType.setDefaultAction(0);
                        break;
                    case 3:// "Properties" action
                        showDialog(m_parameter.getType());
                        break;
                    default:
                        // Unknown action numbers on this box are passed to the base class, just
                        // like unknown box IDs below.
                        super.actionChoosed(nIDUML, nAction);
                }
                break;
            default:
                super.actionChoosed(nIDUML, nAction);
        }
    }

    /** returns the array of entry definitions from which the
        user can select the desired entry */
    protected UmlClassifierEntry[] getClassifierEntries(IResourceBundle res, UmlRuntimeEnvironment env) {
        UmlClassifierEntry[] entries =
            new UmlClassifierEntry[] {
                new UmlClassifierEntry(UmlClass.class, res.getString("ID_UML_OBJTYPE_CLASS.STR"), env),
                new UmlClassifierEntry(UmlInterface.class, res.getString("ID_UML_OBJTYPE_INTERFACE.STR"), env),
                new UmlClassifierEntry(UmlDataType.class, res.getString("ID_UML_OBJTYPE_DATATYPE.STR"), env),
                new UmlClassifierEntry(UmlEnumeration.class, res.getString("ID_UML_OBJTYPE_ENUMERATION_DATATYPE.STR"), env)
            };
        return entries;
    }

    /************************* implementation of IUMLQuickBrowseTarget *****************/

    /** the quick browse interface
     *  the user browsed to an element - he has selected it
     *  @param anElement the chosen element
     *  @param anActionNumber the number of the action in the quick browse dropdown
     */
    public void quickBrowsedElement(IUmlModelElement anElement, int anActionNumber) {
        // Quick browse can offer any model element. Only classifiers are accepted as a type, and
        // anything else is ignored.
        if (!(anElement instanceof UmlClassifier)) {
            return;
        }
        UmlClassifier choosedElement = (UmlClassifier)anElement;
        m_chooseType.enableAction(2, true);// enable "Delete" action
        m_chooseType.enableAction(3, true);// enable "Properties" action
        m_chooseType.setDefaultAction(3);

        // if this type is the same we already have then leave silently
        if (m_parameter.getType() == choosedElement) {
            return;
        }

        // we set the new classifier as type
        m_parameter.setType(choosedElement);
        m_editType.setModelElement(choosedElement);
    }

    /** the quick browse interface
     *  shall we include the model element in the given quick browse combo?
     *  @param anElement the element to test
     *  @param anActionNumber the number of the action in the quick browse dropdown
     *  @return true if it fits, false otherwise
     */
    public boolean canShowElement(IUmlModelElement anElement, int anActionNumber) {
        // Null is never offered. The current type is left out because choosing it again would have
        // no effect.
        if (anElement == null) {
            return false;
        }

        // leave out model element which we have as type
        if (m_parameter.getType() == anElement) {
            return false;
        }
        return true;
    } // end of canShowElement()
}
