/*
 * Builds a dialog page for adding getter and setter operations to one UML classifier, based on the
 * attributes the user selects. The constructor copies the classifier's attributes and operations
 * into two vectors, builds the widgets, lays them out and wires listeners, in that order. The
 * vectors are shared state between the lists and the model code. Their indices match the list
 * selections, and the operations vector is what the duplicate-name checks scan. Attribute creation
 * and operation generation write to the classifier and to these vectors. enableButton is rerun
 * after each user change that affects whether generation can proceed.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.development.gui;

import com.quadetro.aris.client.components.umladvancedmodelling.UmlAdvModellingComponent;
import com.quadetro.aris.client.components.umladvancedmodelling.testid.AUmlAdvModellingDialogElementID;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.DialogStarter;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingAttributes;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingOperations;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlParameterDirectionKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Each instance is bound to the classifier and node id given at construction, and every model
 * change made by the page goes to that classifier.
 */
public class CreateGetterSetterActionPage extends ADefaultPage {
    private UmlAdvModellingComponent m_component = null;
    private IUmlClassifier m_classifier = null;
    private INodeId m_nodeId = null;
    /**
     * Both visibility combo boxes are filled from this one array, so their items appear in this
     * order and createGetterSetter can cast the selected item back to UmlVisibilityKind.
     */
    private UmlVisibilityKind[] m_visibilities = { UmlVisibilityKind.PUBLIC, UmlVisibilityKind.PROTECTED, UmlVisibilityKind.PRIVATE, UmlVisibilityKind.PACKAGE };
    private ALayoutablePanel m_mainPane = null;
    /**
     * Holds the classifier's attributes in their returned order; createGetterSetter reads the
     * list's selected indices as indices into this vector, so it must stay in step with what the
     * list shows.
     */
    private Vector m_vecAttributes = new Vector();
    private ALabel m_labelAttributes = null;
    private AList m_listAttributes = null;
    private AButton m_buttonCreateAttributes = null;
    /**
     * Holds the classifier's operations; new operations are appended here and the vector's size is
     * used as the next feature position, and both name checks scan it for duplicates.
     */
    private Vector m_vecOperations = new Vector();
    private ALabel m_labelOperations = null;
    private AList m_listOperations = null;
    private AButton m_buttonCreateGetterSetter = null;
    private ACheckBox m_checkGetter = null;
    private ALabel m_labelNameFormatGetter = null;
    private ATextField m_editFormatGetter = null;
    private ALabel m_labelVisibilityGetter = null;
    private AComboBox m_comboVisibilityGetter = null;
    private ACheckBox m_checkSetter = null;
    private ALabel m_labelNameFormatSetter = null;
    private ATextField m_editFormatSetter = null;
    private ALabel m_labelVisibilitySetter = null;
    private AComboBox m_comboVisibilitySetter = null;
    /**
     * Static, so the values are shared by every page instance; the shown code only reads them to
     * set the initial state of the two check boxes.
     */
    private static boolean m_bGetter = true;
    private static boolean m_bSetter = true;

    /**
     * The order matters: initData fills the vectors the lists are built from, the widgets must
     * exist before addElements and addListeners use them, and enableButton needs the lists and
     * check boxes to compute the initial button state.
     */
    public CreateGetterSetterActionPage(UmlAdvModellingComponent component, IUmlClassifier classifier, INodeId nodeId) {
        m_component = component;
        m_classifier = classifier;
        m_nodeId = nodeId;
        initData();
        createElements();
        addElements();
        addListeners();
        enableButton();
    }

    /**
     * The help id is looked up in the component's resource bundle rather than returned as a
     * literal.
     */
    public String getHelpId() {
        return m_component.getResourceBundle().getString("HID_GENERATE_GETTERSETTERPAGE.HLP"); //$NON-NLS-1$
    }

    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.LARGE;
    }

    /**
     * Returns the panel created in createElements and filled in addElements, so it is complete
     * once the constructor has returned.
     */
    public APanel getGuiPanel() {
        return m_mainPane;
    }

    /**
     * Clears before refilling, so calling it again after generation replaces the contents of the
     * same Vector objects instead of appending duplicates; a classifier without attributes or
     * operations support leaves the matching vector empty.
     */
    private void initData() {
        m_vecAttributes.clear();
        if (m_classifier instanceof IUmlClassifierFeaturingAttributes) {
            m_vecAttributes.addAll(((IUmlClassifierFeaturingAttributes)m_classifier).getAttributes());
        }
        m_vecOperations.clear();
        if (m_classifier instanceof IUmlClassifierFeaturingOperations) {
            m_vecOperations.addAll(((IUmlClassifierFeaturingOperations)m_classifier).getOperations());
        }
    }

    private void createElements() {
        m_mainPane = new ALayoutablePanel();

        m_listAttributes = new AList(m_vecAttributes);
        if (m_vecAttributes.size()>0) {
            m_listAttributes.setSelectedIndex(m_vecAttributes.size());
        }

        // Each button and check box takes its text and mnemonic from the same bundle key, so the
        // two always stay paired.
        m_buttonCreateAttributes = new AButton(m_component.getResourceBundle().getString("UMLCREATEGETTERDLG_CREATE_ATTRIBUTE.BTN"));
        AGuiHelper.setMnemonic(m_buttonCreateAttributes, m_component.getResourceBundle().getMnemonic("UMLCREATEGETTERDLG_CREATE_ATTRIBUTE.BTN")); //$NON-NLS-1$
        m_buttonCreateAttributes.setName(AUmlAdvModellingDialogElementID.NEW_ATTRIBUTE_BUTTON.toString());

        m_labelAttributes = new ALabel(m_component.getResourceBundle().getString("UMLCREATEGETTERDLG_ATTRIBUTES.DBI")); //$NON-NLS-1$
        m_listAttributes = new AList(m_vecAttributes);
        m_listAttributes.setName(AUmlAdvModellingDialogElementID.ATTRIBUTES_LIST.toString());

        m_labelOperations = new ALabel(m_component.getResourceBundle().getString("UMLCREATEGETTERDLG_OPERATIONS.DBI")); //$NON-NLS-1$
        m_listOperations = new AList(m_vecOperations);
        m_listOperations.setName(AUmlAdvModellingDialogElementID.OPERATIONS_LIST.toString());

        m_buttonCreateGetterSetter = new AButton(m_component.getResourceBundle().getString("UMLCREATEGETTERDLG_CREATE_GETTERSETTER.BTN")); //$NON-NLS-1$
        AGuiHelper.setMnemonic(m_buttonCreateGetterSetter, m_component.getResourceBundle().getMnemonic("UMLCREATEGETTERDLG_CREATE_GETTERSETTER.BTN")); //$NON-NLS-1$
        m_buttonCreateGetterSetter.setName(AUmlAdvModellingDialogElementID.CREATE_GETTER_SETTER_BUTTON.toString());

        m_checkGetter = new ACheckBox(m_component.getResourceBundle().getString("UMLCREATEGETTERDLG_CHECK_GETTER.DBI")); //$NON-NLS-1$
        m_checkGetter.setSelected(m_bGetter);
        m_checkGetter.setName(AUmlAdvModellingDialogElementID.CREATE_GETTER_CHECKBOX.toString());
        AGuiHelper.setMnemonic(m_checkGetter, m_component.getResourceBundle().getMnemonic("UMLCREATEGETTERDLG_CHECK_GETTER.DBI")); //$NON-NLS-1$

        m_labelNameFormatGetter = new ALabel(m_component.getResourceBundle().getString("UMLCREATEGETTERDLG_LABEL_GETTER_NAME.DBI")); //$NON-NLS-1$
        AGuiHelper.setDisplayedMnemonic(m_labelNameFormatGetter, m_component.getResourceBundle().getMnemonic("UMLCREATEGETTERDLG_LABEL_GETTER_NAME.DBI")); //$NON-NLS-1$
        // The text field starts with the bundle's default prefix; createGetterSetter puts whatever
        // text is in this field in front of the capitalized attribute name.
        m_editFormatGetter = new ATextField(m_component.getResourceBundle().getString("UMLCREATEGETTERDLG_EDIT_GETTER_TEXT.DBI")); //$NON-NLS-1$
        m_editFormatGetter.setName(AUmlAdvModellingDialogElementID.GETTER_PREFIX.toString());
        m_labelNameFormatGetter.setLabelFor(m_editFormatGetter);

        m_labelVisibilityGetter = new ALabel(m_component.getResourceBundle().getString("UMLCREATEGETTERDLG_LABEL_VISIBILITY.DBI")); //$NON-NLS-1$
        AGuiHelper.setDisplayedMnemonic(m_labelVisibilityGetter, m_component.getResourceBundle().getMnemonic("UMLCREATEGETTERDLG_LABEL_VISIBILITY.DBI")); //$NON-NLS-1$
        m_comboVisibilityGetter = new AComboBox(m_visibilities);
        m_comboVisibilityGetter.setName(AUmlAdvModellingDialogElementID.GETTER_VISIBILITY_COMBOBOX.toString());
        m_labelVisibilityGetter.setLabelFor(m_comboVisibilityGetter);

        m_checkSetter = new ACheckBox(m_component.getResourceBundle().getString("UMLCREATEGETTERDLG_CHECK_SETTER.DBI")); //$NON-NLS-1$
        m_checkSetter.setSelected(m_bSetter);
        m_checkSetter.setName(AUmlAdvModellingDialogElementID.CREATE_SETTER_CHECKBOX.toString());
        AGuiHelper.setMnemonic(m_checkSetter, m_component.getResourceBundle().getMnemonic("UMLCREATEGETTERDLG_CHECK_SETTER.DBI")); //$NON-NLS-1$

        m_labelNameFormatSetter = new ALabel(m_component.getResourceBundle().getString("UMLCREATEGETTERDLG_LABEL_SETTER_NAME.DBI")); //$NON-NLS-1$
        AGuiHelper.setDisplayedMnemonic(m_labelNameFormatSetter, m_component.getResourceBundle().getMnemonic("UMLCREATEGETTERDLG_LABEL_SETTER_NAME.DBI")); //$NON-NLS-1$
        m_editFormatSetter = new ATextField(m_component.getResourceBundle().getString("UMLCREATEGETTERDLG_EDIT_SETTER_TEXT.DBI")); //$NON-NLS-1$
        m_editFormatSetter.setName(AUmlAdvModellingDialogElementID.SETTER_PREFIX.toString());
        m_labelNameFormatSetter.setLabelFor(m_editFormatSetter);

        m_labelVisibilitySetter = new ALabel(m_component.getResourceBundle().getString("UMLCREATEGETTERDLG_LABEL_VISIBILITY2.DBI")); //$NON-NLS-1$
        AGuiHelper.setDisplayedMnemonic(m_labelVisibilitySetter, m_component.getResourceBundle().getMnemonic("UMLCREATEGETTERDLG_LABEL_VISIBILITY2.DBI")); //$NON-NLS-1$
        m_comboVisibilitySetter = new AComboBox(m_visibilities);
        m_comboVisibilitySetter.setName(AUmlAdvModellingDialogElementID.SETTER_VISIBILITY_COMBOBOX.toString());
        m_labelVisibilitySetter.setLabelFor(m_comboVisibilitySetter);
    }
    private void addListeners() {
        // Toggling either check box changes which prefix fields matter, so the button state is
        // recomputed.
        m_checkGetter.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                enableButton();
            }
        });
        m_checkSetter.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                enableButton();
            }
        });
        m_buttonCreateGetterSetter.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                createGetterSetter();
            }
        });
        // Listening on keyReleased means the field already contains the typed change when
        // enableButton reads its text, so clearing the prefix disables the button at once.
        m_editFormatGetter.addKeyListener(new KeyListener() {
            public void keyTyped(KeyEvent e) {
            }
            public void keyPressed(KeyEvent e) {
            }
            public void keyReleased(KeyEvent e) {
                enableButton();
            }
        });
        m_editFormatSetter.addKeyListener(new KeyListener() {
            public void keyTyped(KeyEvent e) {
            }
            public void keyPressed(KeyEvent e) {
            }
            public void keyReleased(KeyEvent e) {
                enableButton();
            }
        });
        // Creates a new attribute under a localized default name, appends it to the classifier,
        // opens the element dialog on it, and then shows and selects it in the list.
        m_buttonCreateAttributes.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                UmlDesignerContext context = m_component.getUmlDesignerContext(m_nodeId);
                // Without a designer context no dialog can be shown, so nothing is created at all.
                if (context == null) {
                    return;
                }
                IUmlAttribute attribute = m_classifier.getRuntimeEnvironment().getElementFactory().createAttribute(m_component.getResourceBundle().getString("NEW_ATTR_NAME.STR"), null); //$NON-NLS-1$
                m_classifier.addFeature(attribute);
                // The current vector size is both the classifier feature position and the list
                // index, so the new attribute lands last in both; e.g. with three attributes it
                // gets position 3.
                int newPos = m_vecAttributes.size();
                m_classifier.setFeaturePosition(attribute, newPos);
                new DialogStarter(null);
                DialogStarter.showDialog(context, attribute, false);
                // The vector is updated by hand and the list is reset with setListData, since the
                // list is not reloaded through initData here.
                m_vecAttributes.add(newPos, attribute);
                m_listAttributes.setListData(m_vecAttributes);
                m_listAttributes.setSelectedIndex(newPos);
                enableButton();
            }
        });
        // Changing the attribute selection can turn an empty selection into a non-empty one or the
        // reverse, which decides whether generation is possible.
        m_listAttributes.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                enableButton();
            }
        });
    }

    /**
     * Lays out three columns: attributes with their create button, operations with the generate
     * button, and the getter and setter options, each with a prefix row and a visibility row.
     */
    private void addElements() {
        ALayoutablePanel panelAttributes = new ALayoutablePanel();
        panelAttributes.add(m_labelAttributes, AResizing.HORIZONTAL);
        panelAttributes.add(new AScrollPane(m_listAttributes), AResizing.BOTH);
        panelAttributes.add(m_buttonCreateAttributes, AResizing.HORIZONTAL);
        // Both list columns get the same 150 by 250 preferred size, so they start at equal width.
        panelAttributes.setPreferredSize(new Dimension(150, 250));

        ALayoutablePanel panelOperations = new ALayoutablePanel();
        panelOperations.add(m_labelOperations, AResizing.HORIZONTAL);
        panelOperations.add(new AScrollPane(m_listOperations), AResizing.BOTH);
        panelOperations.add(m_buttonCreateGetterSetter, AResizing.HORIZONTAL);
        panelOperations.setPreferredSize(new Dimension(150, 250));

        ALayoutablePanel panelGenerate = new ALayoutablePanel();
        panelGenerate.add(m_checkGetter, AResizing.NONE);
        panelGenerate.add(m_checkSetter, AResizing.NONE);

        ARow visibilityRow = new ARow();
        visibilityRow.add(m_labelNameFormatGetter, AResizing.NONE);
        visibilityRow.add(m_editFormatGetter, AResizing.HORIZONTAL);
        panelGenerate.add(visibilityRow);

        visibilityRow = new ARow();
        visibilityRow.add(m_labelVisibilityGetter, AResizing.NONE);
        visibilityRow.add(m_comboVisibilityGetter, AResizing.HORIZONTAL);
        panelGenerate.add(visibilityRow);

        panelGenerate.add(m_checkSetter, AResizing.NONE);
        
        visibilityRow = new ARow();
        visibilityRow.add(m_labelNameFormatSetter, AResizing.NONE);
        visibilityRow.add(m_editFormatSetter, AResizing.HORIZONTAL);
        panelGenerate.add(visibilityRow);

        visibilityRow = new ARow();
        visibilityRow.add(m_labelVisibilitySetter, AResizing.NONE);
        visibilityRow.add(m_comboVisibilitySetter, AResizing.HORIZONTAL);
        panelGenerate.add(visibilityRow);

        // The two list panels resize in both directions, while the options column only grows
        // horizontally.
        ARow mainRow = new ARow();
        mainRow.add(panelAttributes, AResizing.BOTH);
        mainRow.add(panelOperations, AResizing.BOTH);
        mainRow.add(panelGenerate, AResizing.HORIZONTAL);

        m_mainPane.add(mainRow);
    }

    /**
     * The local flag actually means "disable": the button ends up enabled only when getter or
     * setter is checked, at least one attribute is selected, and every checked option has a
     * non-empty prefix. For example, getter checked with prefix "get", setter unchecked and one
     * attribute selected gives a flag of false, so the button is enabled.
     */
    private void enableButton() {
        boolean enableButton;

        // With both check boxes cleared there is nothing to generate, so the flag starts as true
        // and the rest is skipped.
        enableButton = !m_checkGetter.isSelected() && !m_checkSetter.isSelected();
        if (!enableButton) {
            // Button ist nur aktiv, wenn ein Attribut selektiert ist
            if (m_listAttributes.getSelectedIndices().length > 0) {
                if (m_checkGetter.isSelected() && (m_editFormatGetter.getText().length() == 0)) {
                    enableButton = true;
                }
                // The setter prefix is only checked if the getter case has not already disabled
                // the button; an empty prefix for a checked option disables it.
                if (!enableButton && m_checkSetter.isSelected() && (m_editFormatSetter.getText().length() == 0)) {
                    enableButton = true;
                }
            }
            else {
                enableButton = true;
            }
        }
        // The flag is inverted here because it holds the disable condition.
        m_buttonCreateGetterSetter.setEnabled(!enableButton);
    }
    
    /**
     * For each selected attribute, adds a getter and/or setter to the classifier, skipping names
     * that an existing operation with a matching signature already uses. Then it saves if the
     * component asks for that, and finally reloads both vectors from the classifier.
     */
    private void createGetterSetter() {
        // The element factory is given the classifier as its create context before any operation
        // or parameter is created through it.
        m_classifier.getRuntimeEnvironment().getElementFactory().setCreateContext(m_classifier);

        // Visibilities are read once, so every operation created in this run gets the same getter
        // or setter visibility.
        int[] idx = m_listAttributes.getSelectedIndices();
        UmlVisibilityKind getterMod = (UmlVisibilityKind) m_comboVisibilityGetter.getSelectedItem();
        UmlVisibilityKind setterMod = (UmlVisibilityKind) m_comboVisibilitySetter.getSelectedItem();

        for (int i = 0; i < idx.length; i++) {
            IUmlAttribute attribute = (IUmlAttribute)m_vecAttributes.get(idx[i]);
            String getValue = attribute.getName();
            // Only the first character is upper-cased: "count" becomes "Count", and with prefix
            // "get" the getter is "getCount". An empty name stays empty, so the method name is
            // just the prefix.
            if (getValue.length() > 0) {
                getValue = getValue.substring(0, 1).toUpperCase() + getValue.substring(1);
            }
            if (m_checkGetter.isSelected()) {
                String methodName = m_editFormatGetter.getText() + getValue;
                // Because each created getter is appended to m_vecOperations at once, a later
                // selected attribute that yields the same name is rejected by this check within
                // the same run.
                if (isGetterNameAllowed(methodName)) {
                    IUmlOperation methodGet = m_classifier.getRuntimeEnvironment().getElementFactory().createOperation(methodName, null);
                    methodGet.setVisibility(getterMod);
                    // The getter gets exactly one parameter, an unnamed RETURN parameter, which is
                    // the shape isGetterNameAllowed treats as an existing getter.
                    IUmlParameter returnParam = m_classifier.getRuntimeEnvironment().getElementFactory().createParameter("", null); //$NON-NLS-1$
                    returnParam.setDirection(UmlParameterDirectionKind.RETURN);
                    if (attribute.getType() != null) {
                        returnParam.setType(attribute.getType());
                    }
                    UmlMultiplicity multi = attribute.getMultiplicity();
                    if (multi != null) {
                        returnParam.setMultiplicity(multi);
                    }
                    methodGet.addParameter(returnParam);
                    m_classifier.addFeature(methodGet);
                    // As with attributes, the vector size is used as both the feature position and
                    // the list index, so each new operation goes last and becomes the selected
                    // list row.
                    int posGet = m_vecOperations.size();
                    m_classifier.setFeaturePosition(methodGet, posGet);
                    m_vecOperations.add(posGet, methodGet);
                    m_listOperations.setListData(m_vecOperations);
                    m_listOperations.setSelectedIndex(posGet);
                }
            }
            if (m_checkSetter.isSelected()) {
                String methodName = m_editFormatSetter.getText() + getValue;
                // The setter check also compares the parameter name with the attribute name,
                // because the setter's single IN parameter is named after the attribute.
                if (isSetterNameAllowed(methodName, attribute.getName())) {
                    IUmlOperation methodSet = m_classifier.getRuntimeEnvironment().getElementFactory().createOperation(methodName, null);
                    methodSet.setVisibility(setterMod);
                    // Type and multiplicity are copied from the attribute only when present, so an
                    // untyped attribute gives an untyped parameter.
                    IUmlParameter value = m_classifier.getRuntimeEnvironment().getElementFactory().createParameter(attribute.getName(), null);
                    value.setDirection(UmlParameterDirectionKind.IN);
                    if (attribute.getType() != null) {
                        value.setType(attribute.getType());
                    }
                    UmlMultiplicity multi = attribute.getMultiplicity();
                    if (multi != null) {
                        value.setMultiplicity(multi);
                    }
                    methodSet.addParameter(value);
                    m_classifier.addFeature(methodSet);
                    int posSet = m_vecOperations.size();
                    m_classifier.setFeaturePosition(methodSet, posSet);
                    m_vecOperations.add(posSet, methodSet);
                    m_listOperations.setListData(m_vecOperations);
                    m_listOperations.setSelectedIndex(posSet);
                }
            }
            // This runs once per selected attribute, so the classifier is saved after each
            // attribute's operations are added. A failed save is reported to the user, and the
            // created operations stay in the model.
            if (m_component.saveAfterAction()) {
                List elemList = new ArrayList(1);
                elemList.add(m_classifier);
                try {
                    m_component.getUmlArisDesignerComponent().saveUmlElements(elemList);
                } catch (UmlDesignerException ex) {
                    JOptionPane.showMessageDialog(null, ex.getLocalizedMessage(), null, JOptionPane.ERROR_MESSAGE);
                }
            
            }
            
        }
        // Reloads both vectors from the classifier after all attributes have been handled, so they
        // reflect the model rather than the hand-made appends.
        initData();
    }
    

    /**
     * Returns false only if an operation with exactly this name has exactly one parameter and that
     * parameter is a RETURN parameter. An existing "getCount" with one return parameter blocks
     * "getCount", but one with two parameters does not.
     */
    private boolean isGetterNameAllowed(String methodName) {
        boolean result = true;
        Iterator it = m_vecOperations.iterator();
        IUmlOperation op = null;
        while (result && it.hasNext()) {
            op = (IUmlOperation) it.next();
            // The comparison is case-sensitive and the loop stops at the first blocking operation
            // because the result is part of the loop condition.
            if (op.getName().equals(methodName)) {
                List parameters = op.getParameters();
                if (parameters.size() == 1) {
                    if (((IUmlParameter)parameters.get(0)).getDirection().equals(UmlParameterDirectionKind.RETURN)) {
                        result = false;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns false only when an operation with this name has exactly one parameter that is an IN
     * parameter named like the attribute; parameter types are not compared.
     */
    private boolean isSetterNameAllowed(String setterName, String attrName) {
        boolean result = true;
        Iterator it = m_vecOperations.iterator();
        IUmlOperation op = null;
        while (result && it.hasNext()) {
            op = (IUmlOperation) it.next();
            if (op.getName().equals(setterName)) {
                List parameters = op.getParameters();
                if (parameters.size() == 1) {
                    IUmlParameter param = ((IUmlParameter) parameters.get(0));
                    // For attribute "count", an existing "setCount(count)" blocks a new setter,
                    // while "setCount(value)" does not, so a second setter with the same name can
                    // still be added.
                    if (param.getDirection().equals(UmlParameterDirectionKind.IN) && param.getName().equals(attrName)) {
                        result = false;
                    }
                }
            }
        }
        return result;
    }
}
