/*
 * Edits the type, multiplicity, ordering, changeability and persistence of a UML structural
 * feature on a property page built on the feature page base class. createElements builds the
 * widgets, addElements lays them out, addListeners wires the multiplicity combo and update loads
 * the values from the model. The type is written to the model element at once through
 * actionChoosed and quickBrowsedElement. Multiplicity, ordering, changeability and persistence
 * stay in the widgets and the m_multiplicity field until saveData writes them. A multiplicity text
 * that fails to parse sets m_bWrongMultiplicity, which canSaveData reports and which stops
 * saveData from parsing the text again.
 */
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
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlChangeableKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicityFactory;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicityRangeFormatException;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;
import com.quadetro.aris.common.uml.model.core.UmlStructuralFeature;
import com.quadetro.aris.common.uml.model.structure.UmlClass;
import com.quadetro.aris.common.uml.model.structure.UmlDataType;
import com.quadetro.aris.common.uml.model.structure.UmlEnumeration;
import com.quadetro.aris.common.uml.model.structure.UmlInterface;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Implements the quick browse target callbacks so the type chooser button can hand back a
 * classifier picked from its list of recently used elements.
 */
public abstract class UMLStructuralFeaturePropertiesPP
    extends UMLFeaturePropertiesPP
    implements IUMLQuickBrowseTarget {

    /**
     * The feature being edited. Type changes go onto it right away; the other values reach it only
     * in saveData.
     */
    private UmlStructuralFeature m_structuralFeature;

    /**
     * Working multiplicity. It is loaded from the model in createElements and update, replaced on
     * each valid parse or by a null multiplicity on empty text, and written back in saveData.
     */
    private UmlMultiplicity m_multiplicity;
    /**
     * True once the combo text has failed to parse, and cleared by the next valid or empty entry.
     * While set, canSaveData refuses and saveData skips its reparse.
     */
    private boolean m_bWrongMultiplicity;
    /**
     * Editor background captured before any error occurs, so the red error colour can be undone
     * when the text becomes valid again.
     */
    private Color m_colorOrgBgCombo;

    private ALabel m_labelType;
    private UMLTextField m_editType;

    private UMLQuickBrowseChooseActionButton m_chooseType;

    /**
     * Classifier metaclasses offered by both the quick browse button and the browse dialog: class,
     * interface, data type and enumeration, in the same order as the entries built by
     * getClassifierEntries.
     */
    private UmlMetaclass m_searchClassesType[] = {UmlMetaclass.fromRuntimeInterface(IUmlClass.class),
                                                  UmlMetaclass.fromRuntimeInterface(IUmlInterface.class),
                                                  UmlMetaclass.fromRuntimeInterface(IUmlDataType.class),
                                                  UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class)};

    private ALabel m_labelMultiplicity;
    private AComboBox m_comboMultiplicity;

    private ALabel m_labelChangeability;
    private AComboBox m_comboChangeability;

    private ACheckBox m_checkOrdered;

    private ACheckBox m_checkPersistent;

    public UMLStructuralFeaturePropertiesPP(UmlDesignerContext context,
                                            UmlStructuralFeature     modelElement,
                                            boolean                  bViaBaseClass,
                                            UMLBasePropertyDialogHandler baseHandler) {
        super(context, modelElement, true, baseHandler);
        m_structuralFeature = modelElement;
        // init runs only when bViaBaseClass is false.
        if(!bViaBaseClass)
            init();
    }

    /**
     * A subclass returning false cuts the chooser down to the properties action, makes action 0
     * open the type's dialog, and skips the action enabling in update.
     */
    protected boolean canChangeType() {
        return true;
    }

////////////////////////////////////////////////////////////////////////////////////////////////////////////
// 	 algemeine PropertyPage-Methoden
////////////////////////////////////////////////////////////////////////////////////////////////////////////

    protected void createElements() {

        super.createElements();
        // Type
        m_labelType         = new ALabel(m_Res.getString("ID_PROPERTY_DLG_TYPE_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_labelType, m_Res.getMnemonic("ID_PROPERTY_DLG_TYPE_LABEL.DBI"));

        // The current type may be null. The text field gets the no-type resource string along with
        // it.
        IUmlClassifier elementCopy = m_structuralFeature.getType();

        m_editType = new UMLTextField(elementCopy, m_Res.getString("ID_APROPERTY_DIALOG_ATTRIBUTE_NO_TYPE.STR"), m_baseHandler);
        m_editType.setName(AUMLDesignerDialogElementID.TEXTFIELD_UML_MODEL_ELEMENT_TYPE.toString());
        String strActionModelClassifierName = m_Res.getString("ID_PROPERTY_DLG_CLASSIFIER_LABEL.DBI");
        String actionNames[];
        int iStartActionId;
        // The full list puts new, choose, delete and properties at indices 0 to 3, which are the
        // action numbers that update and actionChoosed use. The short list holds only properties,
        // at index 0. In each branch iStartActionId equals the index of the properties entry.
        if(canChangeType()) {
        	actionNames = new String[] { m_Res.formatString("NEWELEMENT.BTN", new String[] { strActionModelClassifierName }),
                                         m_Res.formatString("CHOOSEELEMENT.BTN", new String[] { strActionModelClassifierName }),
                                         m_Res.formatString("DELETEELEMENT.BTN", new String[] { strActionModelClassifierName }),
                                         m_Res.formatString("ELEMENTPROPERTIES.BTN", new String[] { strActionModelClassifierName }) };
        	iStartActionId = 3;
        }
        else {
        	actionNames = new String[] {m_Res.formatString("ELEMENTPROPERTIES.BTN", new String[] { strActionModelClassifierName }) };
        	iStartActionId = 0;
        }
        // Button id 14 is the id that actionChoosed switches on. Callbacks for this button come
        // back to this object as the quick browse target.
        m_chooseType        = new UMLQuickBrowseChooseActionButton(14,
                                                              actionNames, this,
                                                              m_searchClassesType,
                                                              0,
                                                              m_structuralFeature.getRuntimeEnvironment(),
                                                              iStartActionId);
        m_chooseType.setName(AUMLDesignerDialogElementID.PANEL_UML_STRUCTURAL_FEATURE_CHOOSE_TYPE.toString());
        m_labelType.setLabelFor(m_chooseType);

        // multiplicity
        m_labelMultiplicity = new ALabel(m_Res.getString("ID_PROPERTY_DLG_MULTIPLICITY_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_labelMultiplicity, m_Res.getMnemonic("ID_PROPERTY_DLG_MULTIPLICITY_LABEL.DBI"));
        m_comboMultiplicity = new AComboBox();
        m_comboMultiplicity.setName(AUMLDesignerDialogElementID.COMBOBOX_UML_STRUCTURAL_FEATURE_MULTIPLICITY.toString());
        UmlMultiplicityFactory multiplicityFactory = new UmlMultiplicityFactory(m_context.getLocale());
        // Only the standard ranges are listed. The combo is made editable so other ranges can be
        // typed, and update appends the model's range when it is not among them.
        Iterator MultiplicityNames = multiplicityFactory.getStandardMultiplicityRangesAsStrings().iterator();
        while(MultiplicityNames.hasNext())
        	m_comboMultiplicity.addItem(MultiplicityNames.next());
        m_labelMultiplicity.setLabelFor(m_comboMultiplicity);
        m_comboMultiplicity.setRenderer(new AComboBoxRenderer());
        m_comboMultiplicity.setEditable(true);
        // Read here, before addListeners can turn the editor red.
        m_colorOrgBgCombo = m_comboMultiplicity.getEditor().getEditorComponent().getBackground();
        m_multiplicity = m_structuralFeature.getMultiplicity();
        // ordered
        m_checkOrdered = new ACheckBox(m_Res.getString("ID_PROPERTY_DLG_ORDERED.DBI"));
        m_checkOrdered.setName(AUMLDesignerDialogElementID.CHECKBOX_UML_STRUCTURAL_FEATURE_ORDERED.toString());
        AGuiHelper.setMnemonic(m_checkOrdered, m_Res.getMnemonic("ID_PROPERTY_DLG_ORDERED.DBI"));
        // Ordering makes sense only for a non-null multiplicity that can be ordered. update and
        // the listener re-evaluate this whenever the multiplicity changes.
        if (m_multiplicity.isNull() || !m_multiplicity.canBeOrdered()) {
            m_checkOrdered.setEnabled(false);
        }
        // changeability
        m_labelChangeability = new ALabel(m_Res.getString("ID_PROPERTY_DLG_CHANGEABILITY_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_labelChangeability, m_Res.getMnemonic("ID_PROPERTY_DLG_CHANGEABILITY_LABEL.DBI"));
        m_comboChangeability = new AComboBox();
        m_comboChangeability.setName(AUMLDesignerDialogElementID.COMBOBOX_UML_STRUCTURAL_FEATURE_CHANGEABILITY.toString());
        m_labelChangeability.setLabelFor(m_comboChangeability);
        m_comboChangeability.setRenderer(new AComboBoxRenderer());
        // Items are locale-specific wrappers of the changeable kinds. update selects one through
        // getWrapper with the same locale, and saveData unwraps it through
        // EnumerationBase.Wrapper.
        Iterator iter = UmlChangeableKind.getWrappedInstances(m_context.getLocale()).iterator();
        while(iter.hasNext())
            m_comboChangeability.addItem(iter.next());
        // persistent
        m_checkPersistent = new ACheckBox(m_Res.getString("ID_PROPERTY_DLG_PERSISTENCE.DBI"));
        m_checkPersistent.setName(AUMLDesignerDialogElementID.CHECKBOX_UML_STRUCTURAL_FEATURE_PERSISTENT.toString());
        AGuiHelper.setMnemonic(m_checkPersistent, m_Res.getMnemonic("ID_PROPERTY_DLG_PERSISTENCE.DBI"));
    }

    /**
     * Reloads every widget from the model. The chooser's action states are derived from whether a
     * type is set.
     */
    protected void update()  { // Verbindung zum Model holen
        super.update();
        IUmlClassifier type = m_structuralFeature.getType();
        m_editType.setModelElement(type);
        // The else binds to the inner if, so nothing here runs when the type cannot change. With
        // no type, delete and properties are disabled and new becomes the default. With a type,
        // properties becomes the default.
        if(canChangeType())
        	if(type == null) {
        		m_chooseType.enableAction(2/*"DELETEELEMENT.BTN"*/, false);
        		m_chooseType.enableAction(3/*"ELEMENTPROPERTIES.BTN"*/, false); // Löschen, Properties aus
        		m_chooseType.setDefaultAction(0/*"NEWELEMENT.BTN"*/);
        	}
            else
        		m_chooseType.setDefaultAction(3/*"ELEMENTPROPERTIES.BTN"*/);
        // multiplicity
        m_multiplicity = m_structuralFeature.getMultiplicity();
        // A null multiplicity or an empty range string leaves the combo's current selection as it
        // is.
        if(!m_multiplicity.isNull()) {
            String strMultiplicity = m_multiplicity.rangesToString();
            if(strMultiplicity.length() > 0) {
                m_comboMultiplicity.setSelectedItem(strMultiplicity);
                // For example, a model range of "2..5" that is not a standard entry leaves the
                // index at -1 after setSelectedItem on the editable combo. It is then appended and
                // selected again, so later updates find it in the list.
                if(m_comboMultiplicity.getSelectedIndex() == -1) { // nicht in der Liste enthalten
                    m_comboMultiplicity.addItem(strMultiplicity);
                    m_comboMultiplicity.setSelectedItem(strMultiplicity);
                }
            }
        }
        // The ordered box shows the model's flag only when the multiplicity can be ordered.
        // Otherwise it is disabled and keeps whatever selection it had.
        if (!m_multiplicity.isNull() && m_multiplicity.canBeOrdered()) {
            m_checkOrdered.setSelected(m_structuralFeature.getMultiplicity().isOrdered());
            m_checkOrdered.setEnabled(true);
        }
        else {
            m_checkOrdered.setEnabled(false);
        }
        m_comboChangeability.setSelectedItem(m_structuralFeature.getChangeability().getWrapper(m_context.getLocale()));
        m_checkPersistent.setSelected(m_structuralFeature.isPersistent());
        // entspr. Dialog-Handler-AddData.m_bReadOnly:
	    if (m_baseHandler.getAdditionalData().m_bReadOnly) {
	    	m_checkOrdered.setEnabled(false);
	    	m_checkPersistent.setEnabled(false);
	        m_chooseType.setEnabled(false);
	        m_comboChangeability.setEnabled(false);
	        m_comboMultiplicity.setEnabled(false);
	    }
    }

    protected void    addElements() {
        super.addElements();
        // Rows are laid out top to bottom: type with its chooser, multiplicity, ordered,
        // persistent, then changeability.
        addBrowseRow(m_labelType, m_editType, m_chooseType);

        addComboRow(m_labelMultiplicity, m_comboMultiplicity);
        
        addCheckRow(m_checkOrdered);
        addCheckRow(m_checkPersistent);

        addComboRow(m_labelChangeability, m_comboChangeability);
    }

    protected void    addListeners() {
        super.addListeners();
        // Reparses the combo text on each action event, keeping m_multiplicity, the error flag,
        // the editor colour and the ordered box consistent with it.
        m_comboMultiplicity.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The selected item is cast to String. Empty text takes the else branch and means
                // no multiplicity.
                if(((String)m_comboMultiplicity.getSelectedItem()).length() > 0) {
                    try {
                        UmlMultiplicityFactory multiplicityFactory = new UmlMultiplicityFactory(m_context.getLocale());
                        // The ordered flag is taken from the checkbox as it stands when the text
                        // is parsed.
                        m_multiplicity = multiplicityFactory.createMultiplicity((String)m_comboMultiplicity.getSelectedItem(), m_checkOrdered.isSelected());
                    } catch (UmlMultiplicityRangeFormatException umlMultRFExc) {
                        // On a format error m_multiplicity keeps its last valid value. The text is
                        // selected and coloured red so it can be retyped, and the ordered box is
                        // disabled and reset to that last valid value's flag.
                        m_comboMultiplicity.requestFocus();
                        m_comboMultiplicity.getEditor().selectAll();
                        m_comboMultiplicity.getEditor().getEditorComponent().setBackground(Color.red);
                        m_checkOrdered.setEnabled(false);
                        m_checkOrdered.setSelected(m_multiplicity.isOrdered());
                        m_bWrongMultiplicity = true;
                        return;
                    }
                    // The background is restored only when leaving an error state, so valid edits
                    // after valid edits do not touch it.
                    if(m_bWrongMultiplicity) { // wir waren bereits in einem Fehlerstatus
                        m_bWrongMultiplicity = false;
                        m_comboMultiplicity.getEditor().getEditorComponent().setBackground(m_colorOrgBgCombo);
                    }
                    // A valid range re-enables ordering only if it can be ordered. Otherwise the
                    // box is disabled and forced to the new multiplicity's flag.
                    if (m_multiplicity.canBeOrdered()) {
                        m_checkOrdered.setEnabled(true);
                    }
                    else {
                        m_checkOrdered.setEnabled(false);
                        m_checkOrdered.setSelected(m_multiplicity.isOrdered());
                    }
                }
                else { // m_comboMultiplicity hat keinen Text und keine Auswahl oder
                       // die Auswahl hat keinen Wert (nicht gesetzt)
                    m_multiplicity = UmlMultiplicity.createNull(m_context.getLocale());
                    // Empty text turns the multiplicity into the locale's null value and clears
                    // any error state. The combo is then set to that null value's own range
                    // string.
                    m_bWrongMultiplicity = false;
                    m_checkOrdered.setEnabled(false);
                    m_checkOrdered.setSelected(m_multiplicity.isOrdered());
                    m_comboMultiplicity.setSelectedItem(m_multiplicity.rangesToString());
                }
            }
        });
    }

    /**
     * Handles the chooser's actions for button 14 (0 new, 1 choose, 2 delete, 3 properties). Any
     * other button id or action number goes to the base class.
     */
    public void actionChoosed(int actionModelClassifierId, int iAction) {
        switch(actionModelClassifierId) {
            case 14:
                switch(iAction) {
                    case 0 /* NEWELEMENT.BTN */:
                        // A new classifier of one of the getClassifierEntries kinds is created. A
                        // null result means nothing was created and the type stays unchanged.
                        if(canChangeType()) {
                        	// Erzeugen für neuen Typ: statt showDialog
    	                    IUmlClassifier classNew = UmlClassifierEntry.createNewClassifier(m_context, getClassifierEntries(m_Res, m_context.getRuntimeEnvironment()), m_baseHandler.getComponent(), this);
    	                    if(classNew == null)
                                return; // nicht erzeugt/ausgewählt
                            m_structuralFeature.setType(classNew);
                            m_editType.setModelElement(classNew);
    	                    m_chooseType.enableAction(2/*"DELETEELEMENT.BTN"*/, true); // Löschen, Properties an
    	            		m_chooseType.enableAction(3/*"ELEMENTPROPERTIES.BTN"*/, true);
    	            		m_chooseType.setDefaultAction(3/*"ELEMENTPROPERTIES.BTN"*/);
                        	// The new classifier is recorded in the quick browse list of recently
                        	// used elements.
                        	UMLQuickBrowseInfo.getInstance().addElement(classNew);	
    	                    break;
                        }
                        else {
                       		// With the short action list, index 0 is the properties entry, so this
                       		// opens the dialog of the current type.
                       		showDialog(m_structuralFeature.getType());                      
                       		break;
                       	}
                    case 1 /* CHOOSEELEMENT.BTN */: {
                        // Lets the user pick a classifier of the m_searchClassesType kinds from
                        // the model, with the list from getNotAllowedElementList for the current
                        // type passed as an argument.
                        IBrowseForUmlElementDlg browseDlg = m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context);
                        IUmlElement elementUsed = null;
                        try {
                            // The finally block resets the wait cursor even if browsing throws.
                            AGuiHelper.setWaitCursor(m_context.getParentFrame(), true);
                            elementUsed = browseDlg.browseElements("",
                                                                   m_searchClassesType,
                                                                   25,
                                                                   m_structuralFeature.getMetaclass(),
                                                                   false,
                                                                   getNotAllowedElementList(m_structuralFeature.getType()),
                                                                   true);
                        } finally {
                            AGuiHelper.setWaitCursor(m_context.getParentFrame(), false);
                        }
                        // A cancelled dialog or a non-classifier result leaves type and buttons
                        // unchanged.
                        if(elementUsed == null)
                            return;
                        if(!( elementUsed instanceof UmlClassifier))
                            return; // Abbruch
	        		    // Buttons and the recent list are updated before the same-type check, so
	        		    // picking the current type again still refreshes them.
	        		    m_chooseType.enableAction(2/*"DELETEELEMENT.BTN"*/, true);
	            		m_chooseType.enableAction(3/*"ELEMENTPROPERTIES.BTN"*/, true);
	            		m_chooseType.setDefaultAction(3/*"ELEMENTPROPERTIES.BTN"*/);
                        UmlClassifier umlClassifier = (UmlClassifier)elementUsed;
                    	// zuletzt benutzt
                    	UMLQuickBrowseInfo.getInstance().addElement(umlClassifier);
                        // Reselecting the same instance writes nothing to the model.
                        if(m_structuralFeature.getType() == umlClassifier)
                        	return;
                        m_structuralFeature.setType(umlClassifier);
                        m_editType.setModelElement(umlClassifier);
                        break;
                    }
                    case 2 /*"DELETEELEMENT.BTN"*/: {
                    	  // Deleting only clears the feature's type reference. Without a type,
                    	  // delete and properties are disabled and new becomes the default.
                    	  m_structuralFeature.setType(null);
                    	  m_editType.setModelElement(null);
                    	  m_chooseType.enableAction(2/*"DELETEELEMENT.BTN"*/, false);
                		  m_chooseType.enableAction(3/*"ELEMENTPROPERTIES.BTN"*/, false); 
                		  m_chooseType.setDefaultAction(0/*"NEWELEMENT.BTN"*/);
                          break;
                    }
                    // Opens the property dialog of the type currently set on the feature.
                    case 3 /*"ELEMENTPROPERTIES.BTN"*/:
                       	// UML-Dialog aufrufen
                       	showDialog(m_structuralFeature.getType());
                       break;                                        
                    default:
                        super.actionChoosed(actionModelClassifierId, iAction);
                        break;
                }
                break;
            default:
                super.actionChoosed(actionModelClassifierId, iAction);
                break;
         }
    }
    
    /**
     * Adds this page's three row labels to the shared list and creates the list when null, then
     * lets the base class size them.
     */
    public void computeSizes(ArrayList vComponents)  {
        if(vComponents == null)
            vComponents = new ArrayList();
        vComponents.add(m_labelType);
        vComponents.add(m_labelMultiplicity);
        vComponents.add(m_labelChangeability);
        super.computeSizes(vComponents);
    }

    public void saveData() {
        super.saveData();

        // The selected wrapper is unwrapped to its changeable kind, and the model is written only
        // when that kind differs.
        UmlChangeableKind changeability = (UmlChangeableKind)((EnumerationBase.Wrapper)m_comboChangeability.getSelectedItem()).getEnumerationInstance();
        if(!(changeability.equals(m_structuralFeature.getChangeability())))
           m_structuralFeature.setChangeability(changeability);
        // The listener built m_multiplicity with the checkbox state at parse time, so ticking the
        // box later is caught here. For example, "0..*" parsed unordered and then ticked:
        // isOrdered is false while the box is selected, so the text is parsed again as ordered.
        if(!m_bWrongMultiplicity) { // Fehler wurden nicht entdeckt oder wurden behoben
            if (m_multiplicity.canBeOrdered() && (m_multiplicity.isOrdered() != m_checkOrdered.isSelected())) {
                try {

                    UmlMultiplicityFactory multiplicityFactory = new UmlMultiplicityFactory(m_context.getLocale());
                    m_multiplicity = multiplicityFactory.createMultiplicity((String)m_comboMultiplicity.getSelectedItem(), m_checkOrdered.isSelected());
                } catch (UmlMultiplicityRangeFormatException umlMultRFExc) {
                    ADebug.println("UMLAssociationEndPropertiesPP::saveData: hier dürfen wir nicht landen!");
                }
            }
        }
        // In the error state this writes the last multiplicity that parsed, because the listener
        // leaves m_multiplicity untouched on failure.
        m_structuralFeature.setMultiplicity(m_multiplicity);
        m_structuralFeature.setPersistence(m_checkPersistent.isSelected());
    }

    /**
     * Returns null when saving may go ahead, or the wrong-format message while the multiplicity
     * text is invalid.
     */
    public String canSaveData() {
       if(m_bWrongMultiplicity)
           return m_Res.getString("ID_DIALOG_WRONG_MULTIPLICITY_FORMAT.Text.STR");
       else
           return null;
    }
    
    /**
     * Kinds offered when creating a new type, in the same order as m_searchClassesType. Being
     * protected, a subclass can offer other kinds.
     */
    protected UmlClassifierEntry[] getClassifierEntries(IResourceBundle bundle, UmlRuntimeEnvironment engine) {
		    return new UmlClassifierEntry[] {
		    	new UmlClassifierEntry(UmlClass.class,
		    		bundle.getString("ID_UML_OBJTYPE_CLASS.STR"),
		    		engine),
		    	new UmlClassifierEntry(UmlInterface.class,
		    		bundle.getString("ID_UML_OBJTYPE_INTERFACE.STR"),
		    		engine),
		    	new UmlClassifierEntry(UmlDataType.class,
		            bundle.getString("ID_UML_OBJTYPE_DATATYPE.STR"),
		            engine),
			    new UmlClassifierEntry(UmlEnumeration.class,
			        bundle.getString("ID_UML_OBJTYPE_ENUMERATION_DATATYPE.STR"),
			        engine)
		    };
	}

	/**
	 * Callback from the quick browse button. selectedAction is not used. A non-classifier is
	 * ignored, and selecting the current type again refreshes the buttons but writes nothing.
	 */
	public void quickBrowsedElement(IUmlModelElement element, int selectedAction) {
        if(!(element instanceof IUmlClassifier))
            return; // Abbruch
		m_chooseType.enableAction(2/*"DELETEELEMENT.BTN"*/, true);
		m_chooseType.enableAction(3/*"ELEMENTPROPERTIES.BTN"*/, true);
		m_chooseType.setDefaultAction(3/*"ELEMENTPROPERTIES.BTN"*/);
        IUmlClassifier umlClassifier = (IUmlClassifier)element;
        if(m_structuralFeature.getType() == umlClassifier)
        	return;
        m_structuralFeature.setType(umlClassifier);
        m_editType.setModelElement(umlClassifier);
	}
	/**
	 * Offers only non-null elements that are not already the feature's type, comparing by
	 * identity.
	 */
	public boolean canShowElement(IUmlModelElement element, int selectedAction ) {
		return element != null && m_structuralFeature.getType() != element;
	}
}
