/*
 * Builds and drives the general properties tab for a UML model element: name, derived flag and
 * description for any element that is not a PseudoModelElement, plus namespace, visibility and
 * specification for Autonomous elements and source and target rows for relationships. The
 * constructor records the element's kind, then init() creates the controls, fills them from the
 * model through update(), sorts them into edit, browse, combo, check, expression and description
 * panels, and stacks the non-empty ones on m_mainPanel. Choosing, clearing or quick-browsing a
 * namespace changes the element's ownership in the model at once. Name, derived, description,
 * visibility and specification are written back only by saveData(). m_bHasNamespace is the shared
 * state that tells these paths whether an ownership to a namespace currently exists.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages;

import com.quadetro.aris.client.common.gui.AChooseActionButton;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.controls.ALimitedCanonicalTextArea;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.DialogStarter;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.IUMLQuickBrowseTarget;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields.UMLTextField;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLQuickBrowseChooseActionButton;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLQuickBrowseInfo;
import com.quadetro.aris.client.components.umldesigner.testid.AUMLDesignerDialogElementID;
import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.Autonomous;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.PseudoModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.EnumerationBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *         General property page of a UML model element.
 *         Main method getGuiPanel() returns layouted Panel, that contains all components.
 */
public class UMLModelElementPropertiesPP extends UMLBasePP {

	/**
	 * Root panel returned by getGuiPanel; addPanels stacks the group panels on it in a fixed
	 * order.
	 */
	protected ALayoutablePanel m_mainPanel = new ALayoutablePanel();
	protected UmlDesignerContext m_context;
	private IUmlModelElement m_modelElement;

	/**
	 * Group panels are created in init after update and before addElements, because every add*Row
	 * method writes into one of them; a row added before that point would find its panel null.
	 */
	protected ALayoutablePanel m_panelEdit;
	protected ALayoutablePanel m_panelBrowse;
	protected ALayoutablePanel m_panelCombo;
	protected ALayoutablePanel m_panelCheck;
	protected ALayoutablePanel m_panelExpression;
	private ALayoutablePanel m_panelDescription;

	/**
	 * Row counts per group, raised by the add*Row methods; addPanels leaves out any group whose
	 * count is zero. Check rows are not counted here; the size of m_listCheckBoxes plays that
	 * role.
	 */
	private int m_nEdit = 0;
	private int m_nBrowse = 0;
	private int m_nCombo = 0;
	private int m_nExpression = 0;

	/**
	 * True while the element has an ownership to a namespace. It is set from getNamespace by
	 * createElements and update, and changed by the choose, clear and quick-browse paths. saveData
	 * reads it to decide whether visibility and specification are saved, and the choose paths read
	 * it to decide whether an old ownership must be deleted first.
	 */
	private boolean m_bHasNamespace = false;
	/**
	 * Set once in the constructor; when true, no controls are created and update, saveData,
	 * addElements and computeSizes add nothing of their own.
	 */
	private boolean m_bIsPseudoModelElement = false;
	
	private ALabel m_labelName;
	private ALimitedCanonicalTextArea m_editName;

	/**
	 * Stays null unless the element is Autonomous and not a pseudo element, so addElements and
	 * computeSizes use it as the test for whether the namespace, visibility and specification
	 * controls exist.
	 */
	private ALabel m_labelNamespace = null;

	private UMLTextField m_editNamespace;
	private UMLQuickBrowseChooseActionButton m_chooseNamespace;

	private ALabel m_labelVisibility;
	private AComboBox m_comboVisibility;
	private ACheckBox m_checkSpecification;

	private ALabel m_labelDescription;
	protected ATextArea m_editDescription;

	private ACheckBox m_checkDerived;

	/**
	 * Check boxes queued by addCheckRow in call order; addCheckBoxes lays them out two per row,
	 * and addPanels uses the list size to decide whether the check panel is shown.
	 */
	private ArrayList m_listCheckBoxes = new ArrayList();

	// Special handling for relationships is needed.
	private final boolean m_bIsRelationship;
	/**
	 * Relationship controls exist only when m_bIsRelationship is true; their buttons use control
	 * IDs 41 and 42, which actionChoosed handles before anything else.
	 */
	private ALabel m_labelRelationshipSource;
	private UMLTextField m_editRelationshipSource;
	private AChooseActionButton m_chooseRelationshipSource;
	
	private ALabel m_labelRelationshipTarget;
	private UMLTextField m_editRelationshipTarget;
	private AChooseActionButton m_chooseRelationshipTarget;


	/**
	 * Creates the Page.
	 *
	 */
	public UMLModelElementPropertiesPP(UmlDesignerContext aContext, IUmlModelElement aModelElement, boolean bDeferInit, UMLBasePropertyDialogHandler baseHandler) {
		super(baseHandler, aContext.getResourceBundle());
		// The kind tests run before init, so createElements already knows which controls to build.
		m_modelElement = aModelElement;
		if (m_modelElement instanceof PseudoModelElement) {
			m_bIsPseudoModelElement = true;
		}
		m_bIsRelationship = m_modelElement instanceof IUmlRelationship;

		m_context = aContext;

		m_Res = m_context.getResourceBundle();

		// With bDeferInit a subclass calls init itself at the end of its constructor. init calls
		// overridable methods, and without the deferral those overrides would run before the
		// subclass's own fields are set.
		if (!bDeferInit) {
			init();
		}

	}

	/**
	 * Returns the tab panel.
	 */
	public APanel getGuiPanel() {
		return m_mainPanel;
	}

	/**
	 * Returns the Page ID.
	 */
	public String getPageId() {
		return "UmlGeneralPropertiesPage"; //$NON-NLS-1$
	}

	/**
	 * Returns the tab title.
	 */
	public String getTabTitle() {
		return m_Res.getString("UMLMODELELEMENTPROPERTIESDIALOG.Tabtitle.TAB"); //$NON-NLS-1$
	}

	/**
	 * Initialize the tab panel. Inheriting classes can call this method at the
	 * end of their constructor.
	 */
	protected void init() {

		//	create all visual elements
		createElements();

		//	update fields
		update();

		//	create all panels
		m_panelBrowse = new ALayoutablePanel();
		m_panelCheck = new ALayoutablePanel();
		m_panelCombo = new ALayoutablePanel();
		m_panelEdit = new ALayoutablePanel();
		m_panelExpression = new ALayoutablePanel();
		m_panelDescription = new ALayoutablePanel();

		//	add all visual elements to all panels
		addElements();
		// addCheckBoxes must follow addElements because element rows queue their check boxes
		// through addCheckRow. addPanels must follow both because it reads the row counts and the
		// queue size.
		addCheckBoxes();

		addPanels();

		addListeners();

		//	resize all important elements
		computeSizes(null);

	}

	/**
	 * Create all gui elements (buttons, text fields, etc.)
	 */
	protected void createElements() {
		// Nothing below is created for a pseudo element, so all control fields stay null for it.
		if (!m_bIsPseudoModelElement) {
			m_labelName = new ALabel(m_Res.getString("ID_PROPERTY_DLG_NAME_LABEL.DBI")); //$NON-NLS-1$
			AGuiHelper.setDisplayedMnemonic(m_labelName, m_Res.getMnemonic("ID_PROPERTY_DLG_NAME_LABEL.DBI")); //$NON-NLS-1$

			m_editName = new ALimitedCanonicalTextArea(250);
			m_editName.setName(AUMLDesignerDialogElementID.TEXTAREA_UML_MODEL_ELEMENT_NAME.toString());

			m_labelName.setLabelFor(m_editName);

			// Namespace, visibility and specification controls are built only for Autonomous
			// elements; m_bHasNamespace set here is set again by update.
			if (m_modelElement instanceof Autonomous) {

				m_labelNamespace = new ALabel(m_Res.getString("ID_PROPERTY_DLG_NAMESPACE_LABEL.DBI")); //$NON-NLS-1$
				AGuiHelper.setDisplayedMnemonic(m_labelNamespace, m_Res.getMnemonic("ID_PROPERTY_DLG_NAMESPACE_LABEL.DBI")); //$NON-NLS-1$

				IUmlNamespace theModelElementName = m_modelElement.getNamespace();
				m_editNamespace = new UMLTextField(theModelElementName, m_Res.getString("ID_APROPERTY_DIALOG_MODELELEMENT_NO_NAMESPACE.STR"), m_baseHandler);  //$NON-NLS-1$

				m_editNamespace.setName(AUMLDesignerDialogElementID.TEXTAREA_UML_MODEL_ELEMENT_NAMESPACE_NAME.toString());

				if (theModelElementName != null) {
					m_bHasNamespace = true;
				} else {
					m_bHasNamespace = false;
				}

				String sNamespace = m_Res.getString("ID_PROPERTY_DLG_NAMESPACE_LABEL.DBI"); //$NON-NLS-1$
				// One label per chooser action, in action order, each formatted with the namespace
				// label text.
				String[] sLabels = {
						m_Res.formatString("CHOOSEELEMENT.BTN", new String[]{sNamespace}), //$NON-NLS-1$
						m_Res.formatString("DELETEELEMENT.BTN", new String[]{sNamespace}), //$NON-NLS-1$
						m_Res.formatString("ELEMENTPROPERTIES.BTN", new String[]{sNamespace}) //$NON-NLS-1$
				};
				// The allowed namespace metaclasses go to the button along with a
				// NamespaceQuickBrowseTarget, whose canShowElement checks candidates against the
				// same list.
				List listPossibleNamespaceClasses = ((Autonomous) m_modelElement).getPossibleNamespaceClasses();
				UmlMetaclass[] tmpNamespaceClasses = new UmlMetaclass[listPossibleNamespaceClasses.size()];
				tmpNamespaceClasses = (UmlMetaclass[]) listPossibleNamespaceClasses.toArray(tmpNamespaceClasses);

				m_chooseNamespace = new UMLQuickBrowseChooseActionButton(
						23, sLabels, new NamespaceQuickBrowseTarget(), tmpNamespaceClasses,
						0, m_modelElement.getRuntimeEnvironment(), 2);

				m_chooseNamespace.setName(AUMLDesignerDialogElementID.PANEL_UML_CHOOSE_NAMESPACE.toString());

				m_labelNamespace.setLabelFor(m_chooseNamespace);


				m_labelVisibility = new ALabel(m_Res.getString("ID_PROPERTY_DLG_VISIBILITY_LABEL.DBI")); //$NON-NLS-1$
				AGuiHelper.setDisplayedMnemonic(m_labelVisibility, m_Res.getMnemonic("ID_PROPERTY_DLG_VISIBILITY_LABEL.DBI")); //$NON-NLS-1$

				m_comboVisibility = new AComboBox();
				m_comboVisibility.setName(AUMLDesignerDialogElementID.COMBOBOX_UML_VISIBILITY.toString());

				m_comboVisibility.setRenderer(new AComboBoxRenderer());
				// Items are the wrapped UmlVisibilityKind instances for the context locale; update
				// selects these wrappers and saveData casts the selection to
				// EnumerationBase.Wrapper, so the items must stay wrappers.
				for (Iterator iter = UmlVisibilityKind.getWrappedInstances(m_context.getLocale()).iterator(); iter.hasNext();) {
					m_comboVisibility.addItem(iter.next());
				}
				m_labelVisibility.setLabelFor(m_comboVisibility);


				m_checkSpecification = new ACheckBox(m_Res.getString("ID_PROPERTY_DLG_SPECIFICATION_LABEL.DBI")); //$NON-NLS-1$
				m_checkSpecification.setName(AUMLDesignerDialogElementID.CHECKBOX_UML_SPECIFICATION.toString());
				AGuiHelper.setMnemonic(m_checkSpecification, m_Res.getMnemonic("ID_PROPERTY_DLG_SPECIFICATION_LABEL.DBI")); //$NON-NLS-1$
			}

			if (m_bIsRelationship) {
				// If this is a relationship, we need a source and a target.
				m_labelRelationshipSource = new ALabel(
						m_Res.getString("ID_PROPERTY_DLG_RELATIONSHIP_SOURCE_LABEL.DBI")); //$NON-NLS-1$
				AGuiHelper.setDisplayedMnemonic(m_labelRelationshipSource, m_Res.getMnemonic("ID_PROPERTY_DLG_RELATIONSHIP_SOURCE_LABEL.DBI")); //$NON-NLS-1$

				// The source button has a single action, 0, which actionChoosed turns into a
				// properties dialog for the source. getSafeTypeName keeps a null source from
				// reaching the label format.
				IUmlModelElement source = ((IUmlRelationship) m_modelElement).getSource();
				m_editRelationshipSource = new UMLTextField(source, "", m_baseHandler);   //$NON-NLS-1$
				m_editRelationshipSource.setName(AUMLDesignerDialogElementID.TEXTFIELD_UML_RELATIONSHIP_SOURCE_NAME.toString());
				String[] sLabelsSource = {
						m_Res.formatString("ELEMENTPROPERTIES.BTN", new String[]{getSafeTypeName(source)}) //$NON-NLS-1$
				};

				m_chooseRelationshipSource = new AChooseActionButton(41, sLabelsSource, this, 0);
				m_chooseRelationshipSource.setName(AUMLDesignerDialogElementID.PANEL_UML_CHOOSE_RELATIONSHIP_SOURCE.toString());

				// With no source there is no element to open, so the button is disabled.
				if (source == null) {
					m_chooseRelationshipSource.setEnabled(false);
				}

				m_labelRelationshipSource.setLabelFor(m_chooseRelationshipSource);

				m_labelRelationshipTarget = new ALabel(m_Res.getString("ID_PROPERTY_DLG_RELATIONSHIP_TARGET_LABEL.DBI")); //$NON-NLS-1$
				AGuiHelper.setDisplayedMnemonic(m_labelRelationshipTarget, m_Res.getMnemonic("ID_PROPERTY_DLG_RELATIONSHIP_TARGET_LABEL.DBI")); //$NON-NLS-1$
				// The target row mirrors the source row, using control ID 42 and the
				// relationship's target.
				IUmlModelElement target = ((IUmlRelationship) m_modelElement).getTarget();
				m_editRelationshipTarget = new UMLTextField(target, "", m_baseHandler);   //$NON-NLS-1$
				m_editRelationshipTarget.setName(AUMLDesignerDialogElementID.TEXTFIELD_UML_RELATIONSHIP_TARGET_NAME.toString());
				String[] sLabelsTarget = {
						m_Res.formatString("ELEMENTPROPERTIES.BTN", new String[]{getSafeTypeName(target)}) //$NON-NLS-1$
				};

				m_chooseRelationshipTarget = new AChooseActionButton(42, sLabelsTarget, this, 0);
				m_chooseRelationshipTarget.setName(AUMLDesignerDialogElementID.PANEL_UML_CHOOSE_RELATIONSHIP_TARGET.toString());


				if (target == null) {
					m_chooseRelationshipTarget.setEnabled(false);
				}

				m_labelRelationshipTarget.setLabelFor(m_chooseRelationshipTarget);

			}

			m_checkDerived = new ACheckBox(m_Res.getString("ID_PROPERTY_DLG_DERIVED.DBI")); //$NON-NLS-1$
			m_checkDerived.setName(AUMLDesignerDialogElementID.CHECKBOX_UML_DERIVED.toString());
			m_checkDerived.setSelected(m_modelElement.isDerived());
			AGuiHelper.setMnemonic(m_checkDerived, m_Res.getMnemonic("ID_PROPERTY_DLG_DERIVED.DBI")); //$NON-NLS-1$


			m_labelDescription = new ALabel(m_Res.getString("ID_PROPERTY_DLG_DESCRIPTION_LABEL.DBI")); //$NON-NLS-1$
			AGuiHelper.setDisplayedMnemonic(m_labelDescription, m_Res.getMnemonic("ID_PROPERTY_DLG_DESCRIPTION_LABEL.DBI")); //$NON-NLS-1$

			m_editDescription = new ATextArea();
			m_editDescription.setName(AUMLDesignerDialogElementID.TEXTAREA_UML_ITEM_DESCRIPTION.toString());

			m_editDescription.setLineWrap(true);
			m_editDescription.setWrapStyleWord(true);

			m_labelDescription.setLabelFor(m_editDescription);

		}
	}

	/**
	 * Helper method to get the type name of an element, handling null.
	 * @param theElement
	 * @return
	 */
	private String getSafeTypeName(IUmlModelElement theElement) {
		// For null, returns an empty string so the button label can still be formatted.
		if (theElement == null) {
			return ""; //$NON-NLS-1$
		} else {
			return theElement.getTypeName();
		}
	}

	/**
	 * Add all gui elements to the panels
	 */
	protected void addElements() {

		// Namespace, visibility and specification are added first, so the check queue holds
		// specification then derived; with a namespace both share one row, otherwise derived
		// stands alone.
		if (!m_bIsPseudoModelElement) {
			if (m_labelNamespace != null) {
				addBrowseRow(m_labelNamespace, m_editNamespace, m_chooseNamespace);
				addComboRow(m_labelVisibility, m_comboVisibility);
				addCheckRow(m_checkSpecification);
			}

			// false leaves the name area's scroll pane size to the layout instead of fixing it.
			addEditRow(m_labelName, m_editName, false);

			addCheckRow(m_checkDerived);
			if (m_bIsRelationship) {
				addBrowseRow(m_labelRelationshipSource, m_editRelationshipSource, m_chooseRelationshipSource);
				addBrowseRow(m_labelRelationshipTarget, m_editRelationshipTarget, m_chooseRelationshipTarget);
			}

			// The description row goes straight into its own panel, which addPanels always adds
			// last, and its scroll pane resizes in both directions.
			ARow row = new ARow();
			row.add(m_labelDescription, AResizing.NONE);
			row.add(new AScrollPane(m_editDescription), AResizing.BOTH);
			m_panelDescription.add(row);
		}
	}

	/**
	 * Add new entry to the Edit case
	 */
	protected void addEditRow(ALabel thisLabel, ATextArea thisEdit, boolean lines) {
		ARow aRow = new ARow();
		aRow.add(thisLabel, AResizing.NONE);
		AScrollPane scrollPane = new AScrollPane(thisEdit, AScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, AScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		// When lines is true, the preferred and minimum sizes are fixed at 300 by 42. The vertical
		// scrollbar shows as needed and the horizontal one never does.
		if (lines) {
			scrollPane.setPreferredSize(new Dimension(300, 42));
			scrollPane.setMinimumSize(new Dimension(300, 42));
		}
		aRow.add(scrollPane, AResizing.BOTH);
		m_panelEdit.add(aRow);
		m_nEdit++;
	}

	/**
	 * Single-line overloads stretch the field horizontally only, unlike the text area variant,
	 * which resizes both ways.
	 */
	protected void addEditRow(ALabel error, ATextField edit) {
		ARow row = new ARow();
		row.add(error, AResizing.NONE);
		row.add(new AScrollPane(edit), AResizing.HORIZONTAL);
		m_panelEdit.add(row);
		m_nEdit++;
	}

	protected void addEditRow(ALabel error, UMLTextField edit) {
		ARow row = new ARow();
		row.add(error, AResizing.NONE);
		row.add(new AScrollPane(edit), AResizing.HORIZONTAL);
		m_panelEdit.add(row);
		m_nEdit++;
	}

	protected void addEditRow(ALabel error, AIntField edit) {
		ARow row = new ARow();
		row.add(error, AResizing.NONE);
		row.add(new AScrollPane(edit), AResizing.HORIZONTAL);
		m_panelEdit.add(row);
		m_nEdit++;
	}

	/**
	 * Browse rows keep the label at its size and stretch both the field and the chooser button
	 * horizontally.
	 */
	protected void addBrowseRow(ALabel labelName, UMLTextField editName, AChooseActionButton buttonName) {
		ARow row = new ARow();
		row.add(labelName, AResizing.NONE);
		row.add(editName, AResizing.HORIZONTAL);
		row.add(buttonName, AResizing.HORIZONTAL);
		m_panelBrowse.add(row);
		m_nBrowse++;
	}

	protected void addBrowseRow(ALabel labelName, ALabel editName, AChooseActionButton buttonName) {
		ARow row = new ARow();
		row.add(labelName, AResizing.NONE);
		row.add(editName, AResizing.HORIZONTAL);
		row.add(buttonName, AResizing.HORIZONTAL);
		m_panelBrowse.add(row);
		m_nBrowse++;
	}

	protected void addComboRow(ALabel labelName, AComboBox comboName) {
		ARow row = new ARow();
		row.add(labelName, AResizing.NONE);
		row.add(comboName, AResizing.HORIZONTAL);
		m_panelCombo.add(row);
		m_nCombo++;
	}

	/**
	 * Only queues the box; the layout happens once in addCheckBoxes, so boxes queued after init
	 * has run never appear on the page.
	 */
	protected void addCheckRow(ACheckBox aCheckBox) {
		m_listCheckBoxes.add(aCheckBox);
	}

	/**
	 * Pairs the queued boxes in order. With A, B and C queued: A is taken and the loop continues,
	 * B is taken and row (A, B) is added, both slots are reset, C is taken and the loop ends, then
	 * C gets a row of its own. An empty queue adds nothing.
	 */
	private void addCheckBoxes() {
		if (m_listCheckBoxes.size() > 0) {
			ACheckBox aCheckBox1 = null;
			ACheckBox aCheckBox2 = null;

			for (Iterator iter = m_listCheckBoxes.iterator(); iter.hasNext();) {
				if (aCheckBox1 == null) {
					aCheckBox1 = (ACheckBox) iter.next();
					continue;
				} else if (aCheckBox2 == null) {
					aCheckBox2 = (ACheckBox) iter.next();
				}

				// Always true when reached, because the continue skips this test for the first box
				// of each pair.
				if ((aCheckBox1 != null) && (aCheckBox2 != null)) {
					ARow row = new ARow();
					row.add(aCheckBox1, AResizing.HORIZONTAL);
					row.add(aCheckBox2, AResizing.HORIZONTAL);

					m_panelCheck.add(row);

					aCheckBox1 = null;
					aCheckBox2 = null;
				}
			}
			// Handles an odd count: the last box gets a row alone.
			if (aCheckBox1 != null) {
				ARow row = new ARow();
				row.add(aCheckBox1, AResizing.HORIZONTAL);

				m_panelCheck.add(row);

			}
		}
	}

	/**
	 * Expression rows stretch the text horizontally while the language label and combo keep their
	 * sizes.
	 */
	protected void addExpressionRow(ALabel labelName, ATextField editName, ALabel languageName, AComboBox comboName) {
		ARow row = new ARow();
		row.add(labelName, AResizing.NONE);
		row.add(editName, AResizing.HORIZONTAL);
		row.add(languageName, AResizing.NONE);
		row.add(comboName, AResizing.NONE);
		m_panelExpression.add(row);
		m_nExpression++;
	}

	protected void addExpressionRow(ALabel labelName, ATextArea editName, ALabel languageName, AComboBox comboName) {
		ARow row = new ARow();
		row.add(labelName, AResizing.NONE);
		// The text-area variant fixes five visible rows and lets its scroll pane resize both ways.
		editName.setRows(5);
		row.add(new AScrollPane(editName), AResizing.BOTH);
		row.add(languageName, AResizing.NONE);
		row.add(comboName, AResizing.NONE);
		m_panelExpression.add(row);
		m_nExpression++;
	}

	private void addPanels() {
		// add the stuff to the main panel
		if (m_nEdit > 0) {
			// Groups are added in the order edit, browse, combo, check, expression; each appears
			// only if at least one row was added to it.
			m_mainPanel.add(new ARow(m_panelEdit, AResizing.HORIZONTAL));
		}
		if (m_nBrowse > 0) {
			m_mainPanel.add(new ARow(m_panelBrowse, AResizing.HORIZONTAL));
		}
		if (m_nCombo > 0) {
			m_mainPanel.add(new ARow(m_panelCombo, AResizing.HORIZONTAL));
		}
		if (m_listCheckBoxes.size() > 0) {
			m_mainPanel.add(new ARow(m_panelCheck, AResizing.HORIZONTAL));
		}
		if (m_nExpression > 0) {
			m_mainPanel.add(new ARow(m_panelExpression, AResizing.HORIZONTAL));
		}
		// Added unconditionally and last; for a pseudo element this panel is empty.
		m_mainPanel.add(m_panelDescription);
	}

	/**
	 * Handle the actionevent and call the action methodes after that.
	 */
	public void actionChoosed(int nCtlID, int nAction) {

		//	 special handling for relationships is needed
		if (m_bIsRelationship && nAction == 0) {
			// Only action 0 on controls 41 and 42 is handled here, and it returns early; other
			// actions on those controls go on to the switch and the base class.
			if (nCtlID == 41) {
				new DialogStarter(m_baseHandler);
				IUmlModelElement source = ((IUmlRelationship) m_modelElement).getSource();
				// The handler's read-only flag is passed on, so the opened dialog is read-only
				// whenever this one is.
				DialogStarter.showDialog(m_context, source, m_baseHandler.getAdditionalData().m_bReadOnly);
				return;
			} else if (nCtlID == 42) {
				new DialogStarter(m_baseHandler);
				IUmlModelElement target = ((IUmlRelationship) m_modelElement).getTarget();
				DialogStarter.showDialog(m_context, target, m_baseHandler.getAdditionalData().m_bReadOnly);
				return;

			}
		}

		if (!m_bIsPseudoModelElement) {

			switch (nCtlID) {

				// namespace chooser: 0 = choose, 1 = clear, 2 = properties
				case 23:
					// Each handled action returns, so the base class never sees actions 0 to 2 of
					// control 23.
					switch (nAction) {
						case 0:
							final IBrowseForUmlElementDlg dialog = m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context);
							IUmlElement selectedElement;
							try { 
								// The finally block restores the normal cursor even if
								// browseElements throws.
								AGuiHelper.setWaitCursor(m_context.getParentFrame(), true);
								

								// pass in list of classes of namespaces that the current modelElement can be in
								List  listPossibleNamespaceClasses = ((Autonomous)m_modelElement).getPossibleNamespaceClasses();
								UmlMetaclass[] namespaceClasses = new UmlMetaclass[listPossibleNamespaceClasses.size()];
								namespaceClasses = (UmlMetaclass[]) listPossibleNamespaceClasses.toArray(namespaceClasses);
								
								// The exclusion list holds the element itself, so it cannot be
								// chosen as its own namespace; the allowed classes restrict the
								// choice to valid namespace kinds.
								selectedElement = dialog.browseElements("", //$NON-NLS-1$
										namespaceClasses, 43, m_modelElement.getMetaclass(), false, getNotAllowedElementList(m_modelElement), true);
							} finally {
								AGuiHelper.setWaitCursor(m_context.getParentFrame(), false);	
							}

							// A null result leaves the model and the controls unchanged.
							if (selectedElement == null) {
								// "Browse for..." was cancelled
								return;
							}

							// A selection that is not a namespace is ignored without a message.
							if (!(selectedElement instanceof IUmlNamespace)) {
								return;
							}

							// Cycle check. Example: package P contains Q; choosing Q as P's
							// namespace makes isInNamespace(P) true for Q, so an error is shown
							// and nothing is changed.
							if (m_modelElement instanceof IUmlNamespace) {
								if (((IUmlNamespace) selectedElement).isInNamespace((IUmlNamespace) m_modelElement)) {
									String message, title;
									message = m_Res.getString("MODELELEMENTDLG.NamespaceCycle.STR"); //$NON-NLS-1$
									title = m_Res.getString("MODELELEMENTDLG.NamespaceCycle.DBT"); //$NON-NLS-1$
									AMessageDialog.showError(m_context.getParentFrame(), message, title);
									return;
								}
							}

							// Clear and properties are enabled, and properties made the default,
							// before the unchanged test below, so re-picking the current namespace
							// still leaves the chooser in its namespace-set state.
							m_chooseNamespace.enableAction(1, true);
							m_chooseNamespace.enableAction(2, true);
							m_chooseNamespace.setDefaultAction(2);						

							// Only this browse path registers the choice with the shared
							// UMLQuickBrowseInfo; the quick-browse target does not.
							UMLQuickBrowseInfo.getInstance().addElement((IUmlNamespace) selectedElement);

							// Re-picking the same namespace object changes nothing. Otherwise the
							// old ownership and all references to it are deleted before the new
							// one is created.
							if (m_bHasNamespace) {
								if (m_modelElement.getNamespace() == selectedElement) {
									return;
								}

								IUmlElementOwnership namespaceOwnershipInDelete = m_modelElement.getElementOwnershipToNamespace();
								m_context.deleteAllReferencesOfModelElement(namespaceOwnershipInDelete);
								namespaceOwnershipInDelete.delete();
							}

							// If the factory returns null, the field, flag and controls keep their
							// previous state.
							IUmlElementOwnership namespaceOwnership = getElementFactory().createElementOwnership(m_modelElement, (IUmlNamespace)selectedElement);
							if (namespaceOwnership != null) {
								m_editNamespace.setModelElement(m_modelElement.getNamespace());
								m_bHasNamespace = true;

								m_comboVisibility.setEnabled(true);
								m_checkSpecification.setEnabled(true);

								IUmlElementOwnership newNamespaceOwnership = namespaceOwnership;

								// The combo shows the visibility of the new ownership as the
								// factory created it; the specification box keeps its current
								// value.
								m_comboVisibility.setSelectedItem(newNamespaceOwnership.getVisibility().getWrapper(m_context.getLocale()));
							}

							return;

						case 1:

							// Action 1 is enabled only while a namespace is set, by update and the
							// choose paths, so an ownership is expected here. References are
							// removed before the ownership is deleted, as in the choose path.
							IUmlElementOwnership namespaceOwnershipInDelete = m_modelElement.getElementOwnershipToNamespace();
							m_context.deleteAllReferencesOfModelElement(namespaceOwnershipInDelete);
							namespaceOwnershipInDelete.delete();
							m_bHasNamespace = false;

							m_editNamespace.setModelElement(null);

							m_comboVisibility.setEnabled(false);
							m_checkSpecification.setEnabled(false);

							// Resets to UNDEFINED and unchecked, the same state update gives an
							// element without a namespace.
							m_comboVisibility.setSelectedItem(UmlVisibilityKind.UNDEFINED.getWrapper(m_context.getLocale()));
							m_checkSpecification.setSelected(false);

							// The chooser goes back to offering only choose, which becomes the
							// default action.
							m_chooseNamespace.enableAction(1, false);
							m_chooseNamespace.enableAction(2, false);
							m_chooseNamespace.setDefaultAction(0);						
							return;

						case 2:
							new DialogStarter(m_baseHandler);
							DialogStarter.showDialog(m_context, m_modelElement.getNamespace(), m_baseHandler.getAdditionalData().m_bReadOnly);
							return;
					}

					// Actions other than 0 to 2 on control 23, and all other control IDs, reach
					// the base class handler below.
					break;
			}
		}

		super.actionChoosed(nCtlID, nAction);
	}

	/**
	 * Add listeners to all elements.
	 */
	protected void addListeners() {
	}

	/**
	 * This method defines the sizes of double columns like fields with edit
	 * controls.
	 */
	public void computeSizes(ArrayList aListLabels) {

		// The caller's list is extended in place, with this page's labels appended after any
		// passed in; null starts a new list.
		ArrayList listLabels = aListLabels;

		if (listLabels == null) {
			listLabels = new ArrayList();
		}

		// Adds only the labels that exist for this element kind, using the same tests as
		// createElements.
		if (!m_bIsPseudoModelElement) {
			listLabels.add(m_labelName);
			if (m_labelNamespace != null) {
				listLabels.add(m_labelNamespace);
				listLabels.add(m_labelVisibility);
			}
			if (m_bIsRelationship) {
				listLabels.add(m_labelRelationshipSource);
				listLabels.add(m_labelRelationshipTarget);
			}
			listLabels.add(m_labelDescription);

		}
		// The base class receives every collected left-column label, including those from
		// subclasses.
		super.computeSizes(listLabels);
	
	}

	/**
	 * Writes back only values that differ from the model, after the base class saves. Namespace
	 * changes are not handled here because the action paths have already applied them.
	 */
	public void saveData() {
		super.saveData();

		if (!m_bIsPseudoModelElement) {
			// When the model name is null, equals returns false and the text is written.
			if (!m_editName.getText().equals(m_modelElement.getName())) {
				m_modelElement.setName(m_editName.getText());
			}

			// Visibility and specification belong to the namespace ownership, so they are saved
			// only while one exists.
			if (m_bHasNamespace) {
				// Unwraps the selected EnumerationBase.Wrapper back to its UmlVisibilityKind for
				// comparison with the ownership.
				UmlVisibilityKind nextVisibility = (UmlVisibilityKind) ((EnumerationBase.Wrapper)m_comboVisibility.getSelectedItem()).getEnumerationInstance();
				if (!nextVisibility.equals(m_modelElement.getElementOwnershipToNamespace().getVisibility())) {
					m_modelElement.getElementOwnershipToNamespace().setVisibility(nextVisibility);
				}

				if (m_checkSpecification.isSelected() != m_modelElement.getElementOwnershipToNamespace().isSpecification()) {
					m_modelElement.getElementOwnershipToNamespace().setSpecification(m_checkSpecification.isSelected());
				}
			}

			// The derived flag and description are compared and set the same way, so unchanged
			// values cause no setter call.
			if (m_checkDerived.isSelected() != m_modelElement.isDerived()) {
				m_modelElement.setDerived(m_checkDerived.isSelected());
			}

			if (!m_editDescription.getText().equals(m_modelElement.getDocumentation())) {
				m_modelElement.setDocumentation(m_editDescription.getText());
			}
		}
	}

	/**
	 *  Update the informations
	 */
	protected void update() {

		if (!m_bIsPseudoModelElement) {

			//	attributes
			m_editName.setText(m_modelElement.getName());

			m_checkDerived.setSelected(m_modelElement.isDerived());

			m_editDescription.setText(m_modelElement.getDocumentation());

			// In read-only mode the three controls every non-pseudo element has are disabled.
			if (m_baseHandler.getAdditionalData().m_bReadOnly) {
				m_editName.setEnabled(false);
				m_checkDerived.setEnabled(false);
				m_editDescription.setEnabled(false);
			}



			if (m_modelElement instanceof Autonomous) {
				if (m_baseHandler.getAdditionalData().m_bReadOnly) {
					m_editNamespace.setEnabled(false);
					m_labelNamespace.setEnabled(false);
				}

				// Re-reads the namespace from the model, so calling update again reflects changes
				// made by the choose or clear paths.
				IUmlNamespace theModelElementName = m_modelElement.getNamespace();
				m_editNamespace.setModelElement(theModelElementName);

				// UNDEFINED stays selected when there is no namespace, matching what the clear
				// action sets.
				UmlVisibilityKind nextVisibility = UmlVisibilityKind.UNDEFINED; 
				
				if (theModelElementName != null) {
					m_bHasNamespace = true;

					m_chooseNamespace.enableAction(1, true);
					m_chooseNamespace.enableAction(2, true);
					m_chooseNamespace.setDefaultAction(2);						

					m_checkSpecification.setEnabled(true);
					m_checkSpecification.setSelected(m_modelElement.getElementOwnershipToNamespace().isSpecification());

					m_comboVisibility.setEnabled(true);
					nextVisibility = m_modelElement.getElementOwnershipToNamespace().getVisibility();
					
				} else {
					m_bHasNamespace = false;				
					m_chooseNamespace.enableAction(1, false);
					m_chooseNamespace.enableAction(2, false);
					m_chooseNamespace.setDefaultAction(0);						

					m_checkSpecification.setSelected(false);
					m_checkSpecification.setEnabled(false);												
					m_comboVisibility.setEnabled(false);					
				}

				m_comboVisibility.setSelectedItem(nextVisibility.getWrapper(m_context.getLocale()));

				// Must come after the branch above, which enables the box and combo when a
				// namespace exists; placed earlier, read-only mode would be undone.
				if (m_baseHandler.getAdditionalData().m_bReadOnly) {
					m_checkSpecification.setEnabled(false);
					m_comboVisibility.setEnabled(false);
					m_chooseNamespace.setEnabled(false);
				}

			}

		}

	}

	/**
	 * The runtime environment comes from the context rather than from the element.
	 */
	protected UmlRuntimeEnvironment getRuntimeEnvironent() {
		return m_context.getRuntimeEnvironment();
	}

	/**
	 * The factory here creates the ownership in both namespace choose paths.
	 */
	protected UmlElementFactory getElementFactory() {
		return getRuntimeEnvironent().getElementFactory();
	}

	/**
	 * Returns the list of elements that must not be selected.
	 * 
	 * @param theElementToExcludeFromSelection
	 * @return
	 */
	protected ArrayList getNotAllowedElementList(IUmlElement theElementToExcludeFromSelection) {
		// Returns an empty list for null, otherwise a list holding only that element; subclasses
		// can override it to exclude more.
		ArrayList notAllowedList = new ArrayList();
		if (theElementToExcludeFromSelection != null) { 
			notAllowedList.add(theElementToExcludeFromSelection);
		}
		return notAllowedList;
	}
	
	/**
	 * Helper method to show a property dialog for another element IUmlModelElement.
	 * 
	 * @param element the element to show the properties dialog
	 * @return
	 */
	protected final boolean showDialog(IUmlModelElement element) {
		// Shorthand for the two-argument form with a null target element.
		return showDialog(element, null);
	}
	
	/**
	 * Helper method to show a property dialog for another element IUmlModelElement.
	 * 
	 * @param element the element to show the properties dialog
	 * @param targetElement
	 * @return
	 */
	protected final boolean showDialog(IUmlModelElement element, IUmlModelElement targetElement) {
		// Saves this page first, so its edits are in the model before a dialog for another element
		// opens.
		saveData();
		
		new DialogStarter(m_baseHandler);
		return DialogStarter.showDialog(m_context, element, targetElement, m_baseHandler.getAdditionalData().m_bReadOnly);
	} 
	
	
	/**
	 * An implementation of IUMLQuickBrowseTarget for "Namespace" combo boxes in
	 * the "General" tab. This object
	 *  - updates the combo box with info about the newly selected element.
	 */

	private class NamespaceQuickBrowseTarget implements IUMLQuickBrowseTarget {


		/**
		 * Invoked when a namespace has been selected.
		 * 
		 * @param element the selected IUmlNamespace.
		 * @param action
		 */
		public void quickBrowsedElement(IUmlModelElement element, int action) {


			// Follows the choose path of actionChoosed without the browse dialog, the exclusion
			// list or UMLQuickBrowseInfo registration; the action argument is not used.
			if (!(element instanceof IUmlNamespace)) {
				return;
			}

			// Test for cycle...
			if (m_modelElement instanceof IUmlNamespace) {
				// Same cycle rule as the choose path: a namespace inside the element itself is
				// refused with an error.
				if (element.isInNamespace((IUmlNamespace)m_modelElement)) {
					String message, title;
					message = m_Res.getString("MODELELEMENTDLG.NamespaceCycle.STR"); //$NON-NLS-1$
					title = m_Res.getString("MODELELEMENTDLG.NamespaceCycle.DBT"); //$NON-NLS-1$
					AMessageDialog.showError(m_context.getParentFrame(), message, title);
					return;
				}
			}

			// Enabled before the unchanged test, as in the choose path.
			m_chooseNamespace.enableAction(1, true);
			m_chooseNamespace.enableAction(2, true);
			m_chooseNamespace.setDefaultAction(2);						

			// The same namespace object is a no-op; otherwise the old ownership and its references
			// are removed first.
			if (m_bHasNamespace) {
				if (m_modelElement.getNamespace() == element) {
					return;
				}

				IUmlElementOwnership namespaceOwnershipInDelete = m_modelElement.getElementOwnershipToNamespace();
				m_context.deleteAllReferencesOfModelElement(namespaceOwnershipInDelete);
				namespaceOwnershipInDelete.delete();
			}

			// A null ownership leaves the field, flag and controls as they were.
			IUmlElementOwnership namespaceOwnership = getElementFactory().createElementOwnership(m_modelElement, (IUmlNamespace)element);
			if (namespaceOwnership != null) {
				m_editNamespace.setModelElement(m_modelElement.getNamespace());
				m_bHasNamespace = true;

				m_comboVisibility.setEnabled(true);
				m_checkSpecification.setEnabled(true);

				IUmlElementOwnership newNamespaceOwnership = namespaceOwnership;

				m_comboVisibility.setSelectedItem(newNamespaceOwnership.getVisibility().getWrapper(m_context.getLocale()));
			}

		}


		public boolean canShowElement(IUmlModelElement element, int action) {
			// True only for an Autonomous element, a non-null candidate that is neither the
			// element nor its current namespace, and a candidate metaclass in the allowed list.
			// Example: with [Package] allowed, a package other than the current one passes, the
			// current namespace fails, and any candidate fails for a non-Autonomous element.
			if (m_modelElement instanceof Autonomous &&
					element != null &&
					element != m_modelElement &&
					element != m_modelElement.getNamespace()) {
				return ((Autonomous)m_modelElement).getPossibleNamespaceClasses().contains(element.getMetaclass());
			}

			return false;
		}

		public void actionChoosed(int controlId, int action) {
			// Forwards to the page's handler, so chooser actions reach the same control 23 switch
			// as the button itself.
			UMLModelElementPropertiesPP.this.actionChoosed(controlId, action);
		}
	}

}
