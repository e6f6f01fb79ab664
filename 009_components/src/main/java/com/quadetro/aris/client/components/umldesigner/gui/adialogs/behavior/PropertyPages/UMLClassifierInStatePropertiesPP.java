/*
 * Provides the property page for a classifier-in-state element, with two browse rows: one sets its
 * type from classes and association classes, the other sets its state. Each row has a
 * UMLQuickBrowseChooseActionButton. Its group number, 2 for the type and 3 for the state, routes
 * button actions to actionChoosed, and its quick-browse tag, 0 or 1, routes picks to
 * quickBrowsedElement and canShowElement. Every path writes straight to the model element through
 * setType or setInState, refreshes the row's text field, and switches the delete and properties
 * actions on or off. Choosing a state from the type's own states only offers anything once a type
 * is set.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries.UmlClassifierEntry;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.IUMLQuickBrowseTarget;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields.UMLTextField;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLQuickBrowseChooseActionButton;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLQuickBrowseInfo;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLClassifierPropertiesPP;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActionState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlCallState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlObjectFlowState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlFinalState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.model.behavior.UmlClassifierInState;
import com.quadetro.aris.common.uml.model.behavior.UmlState;
import com.quadetro.aris.common.uml.model.behavior.UmlStateVertex;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;
import com.quadetro.aris.common.uml.model.structure.UmlAssociationClass;
import com.quadetro.aris.common.uml.model.structure.UmlClass;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.List;

public class UMLClassifierInStatePropertiesPP extends UMLClassifierPropertiesPP
	implements IUMLQuickBrowseTarget {

// ----------------------------------------------------------------------------
// private Membervariablen
// ----------------------------------------------------------------------------

	private UmlClassifierInState m_classifierInState;

	private ALabel m_labelType;
	private UMLTextField m_editType;
	private UMLQuickBrowseChooseActionButton m_chooseType;
	/**
	 * Metaclasses searched when browsing for a type; the same two kinds are offered by
	 * getClassifierEntries for creating a new one.
	 */
	private UmlMetaclass[] m_searchClassesType =
		{ UmlMetaclass.fromRuntimeInterface(IUmlClass.class),
		  UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class), };
	/**
	 * Quick-browse tag for the type row; it is handed to the type button and matched in
	 * quickBrowsedElement and canShowElement.
	 */
	private final static int m_nQuickBrowseType = 0;
	private ALabel m_labelInState;
	private UMLTextField m_editInState;
	private UMLQuickBrowseChooseActionButton m_chooseInState;
	/**
	 * Metaclasses searched when browsing for a state. A browse result is still dropped later
	 * unless it is a UmlState instance.
	 */
	private UmlMetaclass[] m_searchClassesInState =
		{ UmlMetaclass.fromRuntimeInterface(IUmlState.class),
		  UmlMetaclass.fromRuntimeInterface(IUmlFinalState.class),
		  UmlMetaclass.fromRuntimeInterface(IUmlActionState.class),
		  UmlMetaclass.fromRuntimeInterface(IUmlCallState.class),
		  UmlMetaclass.fromRuntimeInterface(IUmlObjectFlowState.class), };
	/**
	 * Quick-browse tag for the state row, distinct from the type tag so that picks reach the right
	 * row.
	 */
	private final static int m_nQuickBrowseInState = 1;

// ----------------------------------------------------------------------------
// public Konstruktoren
// ----------------------------------------------------------------------------

	public  UMLClassifierInStatePropertiesPP(UmlDesignerContext context,
								UmlClassifierInState classifierInState,
								boolean bInitialize, UMLBasePropertyDialogHandler handler) {
		super(context, classifierInState, true, handler);
		m_classifierInState = classifierInState;
		if (!bInitialize)
			init();
	}

// ----------------------------------------------------------------------------
// private und protected Methoden
// ----------------------------------------------------------------------------

	protected void createElements() {
		super.createElements();

		m_labelType = new ALabel( m_Res.getString( "ID_PROPERTY_DLG_TYPE_LABEL.DBI" ) );
		AGuiHelper.setDisplayedMnemonic(m_labelType, m_Res.getMnemonic( "ID_PROPERTY_DLG_TYPE_LABEL.DBI" ) );
		IUmlClassifier type = m_classifierInState.getType();
		m_editType = new UMLTextField(type,
				   m_Res.getString( "ID_APROPERTY_DIALOG_CLASSIFIERINSTATE_NO_TYPE.STR" ),
				   m_baseHandler);
		String strNamePlural=m_Res.getString( "ID_PROPERTY_DLG_CLASSIFIER_LABEL.DBI" );
		// The label order fixes the action indices handled for group 2 in actionChoosed: 0
		// creates, 1 browses, 2 clears the type and 3 opens its properties.
		String psClassifierButtonLabels[] = { m_Res.formatString("NEWELEMENT.BTN", new String[]{strNamePlural}),
									  		  m_Res.formatString("CHOOSEELEMENT.BTN", new String[]{strNamePlural}),
									  		  m_Res.formatString("DELETEELEMENT.BTN", new String[]{strNamePlural}),
									  		  m_Res.formatString("ELEMENTPROPERTIES.BTN", new String[]{strNamePlural}) };
		// Group 2 is how actionChoosed recognises this button's actions, as opposed to group 3 for
		// the state button.
		m_chooseType = new UMLQuickBrowseChooseActionButton(
											2,
				   							psClassifierButtonLabels,  // Button-Labels für Classifier
				   							this, m_searchClassesType, m_nQuickBrowseType,
				   							m_classifierInState.getRuntimeEnvironment(),
				   							3);
		m_labelType.setLabelFor(m_chooseType);

		m_labelInState = new ALabel( m_Res.getString( "ID_PROPERTY_DLG_STATE_LABEL.DBI" ) );
		AGuiHelper.setDisplayedMnemonic(m_labelInState, m_Res.getMnemonic( "ID_PROPERTY_DLG_STATE_LABEL.DBI" ) );
		IUmlState inState = m_classifierInState.getInState();
		m_editInState = new UMLTextField(inState,
				   m_Res.getString( "ID_APROPERTY_DIALOG_CLASSIFIERINSTATE_NO_STATE.STR" ),
				   m_baseHandler);
		String strStatePlural=m_Res.getString( "ID_UML_OBJTYPE_STATE.STR" );
		// For the state button, index 0 browses all matching states, 1 picks from the current
		// type's states, 2 clears the state and 3 opens its properties.
		String psStateButtonLabels[] = { m_Res.formatString("CHOOSEELEMENT.BTN", new String[]{strStatePlural}),
									     m_Res.formatString("CHOOSEUMLCONFORMELEMENT.BTN", new String[]{strStatePlural}),
									  	 m_Res.formatString("DELETEELEMENT.BTN", new String[]{strStatePlural}),
									  	 m_Res.formatString("ELEMENTPROPERTIES.BTN", new String[]{strStatePlural}) };
	
		m_chooseInState = new UMLQuickBrowseChooseActionButton(
											3,
											psStateButtonLabels,  // Button-Labels für State
											this, m_searchClassesInState, m_nQuickBrowseInState,
											m_classifierInState.getRuntimeEnvironment(),
											3
										);

		// The default is to pick from the type's states; update later switches it to properties
		// once a state is set.
		m_chooseInState.setDefaultAction(1);
		m_labelInState.setLabelFor(m_chooseInState);

		// Both buttons are disabled in read-only mode here, and again in update.
		if (m_baseHandler.getAdditionalData().m_bReadOnly) {
			m_chooseInState.setEnabled(false);
			m_chooseType.setEnabled(false);
		}
	}

	protected void update() {
		super.update();
		if (m_baseHandler.getAdditionalData().m_bReadOnly) {
			m_chooseInState.setEnabled(false);
			m_chooseType.setEnabled(false);
		}
		// type
		IUmlClassifier type = m_classifierInState.getType();
		m_editType.setModelElement(type);
		// Without a type there is nothing to clear or show, so delete (2) and properties (3) are
		// disabled and the default becomes create (0). With a type, the default is properties (3).
		if (type == null) {
			m_chooseType.enableAction(2, false);
			m_chooseType.enableAction(3, false);
			m_chooseType.setDefaultAction(0);
		 }
		 else {
			 m_chooseType.setDefaultAction(3);
		 }
		// inState
		IUmlState inState = m_classifierInState.getInState();
		m_editInState.setModelElement(inState);
		// Without a state, delete and properties are disabled and the default is picking from the
		// type's states (1). Otherwise, the default is properties (3).
		if (inState == null) {
			m_chooseInState.enableAction(2, false);
			m_chooseInState.enableAction(3, false);
			m_chooseInState.setDefaultAction(1);
		 }
		 else {
			 m_chooseInState.setDefaultAction(3);
		 }
	}

// ----------------------------------------------------------------------------

	protected void addElements() {
		super.addElements();

		addBrowseRow(m_labelType, m_editType, m_chooseType);
		addBrowseRow(m_labelInState, m_editInState, m_chooseInState);
	}

// ----------------------------------------------------------------------------

	public void computeSizes(ArrayList components)
	{
		if (components == null) {
			components = new ArrayList();
		}
		// Both row labels go into the shared list before the superclass computes sizes.
		components.add(m_labelType);
		components.add(m_labelInState);
		super.computeSizes(components);
	}

// ----------------------------------------------------------------------------
// public Methoden
// ----------------------------------------------------------------------------

	private List getStatesToBrowse() {
		// Stays an empty list when no type is set, so action 1 of the state group shows the
		// no-state message instead of an empty choice dialog.
		List liStates = new ArrayList();
		IUmlClassifier type = m_classifierInState.getType();
		if (type != null) {
			liStates = this.getStatesByClassifier(type);
		}
		return liStates;
	}

// ----------------------------------------------------------------------------

	public void actionChoosed(int nGroup, int nAction) {
		// The outer switch selects the row by button group and the inner switch selects the action
		// index; unknown groups and actions go to the superclass.
		switch(nGroup) {
		case 2:
			switch (nAction) {
			case 0:
				// create a new Classifier
				IUmlClassifier classifier = UmlClassifierEntry.createNewClassifier(m_context,
															getClassifierEntries(m_Res, m_context.getRuntimeEnvironment()),
															m_baseHandler.getComponent(), this);
				// A null result from the creation helper leaves the model and the row untouched.
				if (classifier == null)
					return;
				m_classifierInState.setType(classifier);
				m_editType.setModelElement(classifier);
				m_chooseType.enableAction(2, true);
				m_chooseType.enableAction(3, true);
				// After the new type is stored, actions 2 and 3 become valid, and the recursive
				// call with action 3 opens the new classifier's properties at once.
				m_chooseType.setDefaultAction(3);

				// open properties of the new classifier
				this.actionChoosed(2,3);
				return;
			case 1:
				IBrowseForUmlElementDlg browseDlg = m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context);
				IUmlElement classifier2;
				try {
					// The wait cursor is reset in the finally block, so it is cleared even if
					// browsing throws.
					AGuiHelper.setWaitCursor(m_context.getParentFrame(), true);
					classifier2 = browseDlg.browseElements("",m_searchClassesType,
								25,
								m_classifierInState.getMetaclass(), false, getNotAllowedElementList(m_classifierInState.getType()), true);
				}
				finally {
					AGuiHelper.setWaitCursor(m_context.getParentFrame(), false);
				}
				if (classifier2 == null) {
					return;
				} else  if (!(classifier2 instanceof UmlClassifier)) {
					return;
				}
				UmlClassifier classifier3 = (UmlClassifier)classifier2;
				// The chosen element is recorded in the shared quick-browse info, so it can be
				// offered again later.
				UMLQuickBrowseInfo.getInstance().addElement(classifier3);
				m_chooseType.enableAction(2, true);
				m_chooseType.enableAction(3, true);
				m_chooseType.setDefaultAction(3);
				// The buttons are updated before this identity check, so choosing the type that is
				// already set only refreshes the button state.
				if (m_classifierInState.getType() == classifier3)
					return;
				m_classifierInState.setType(classifier3);
				m_editType.setModelElement(classifier3);
				break;
			case 2:
				// Clearing the type leaves the current state as it is; only the type row is reset,
				// and its default goes back to create.
				m_classifierInState.setType(null);
				m_editType.setModelElement(null);
				m_chooseType.enableAction(2, false);
				m_chooseType.enableAction(3, false);
				m_chooseType.setDefaultAction(0);
				break;
			case 3:
				showDialog(m_classifierInState.getType());
				break;
			default:
				super.actionChoosed(nGroup, nAction);
				break;
			}
			break;
		case 3:
			switch (nAction) {
				case 0:
					IBrowseForUmlElementDlg browseDlg = m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context);
					IUmlElement aItem;
					try {
						AGuiHelper.setWaitCursor(m_context.getParentFrame(), true);
						aItem = browseDlg.browseElements("", m_searchClassesInState,
									27,
									m_classifierInState.getMetaclass(), false, getNotAllowedElementList(m_classifierInState.getInState()), true);
					}
					finally {
						AGuiHelper.setWaitCursor(m_context.getParentFrame(), false);
					}
					if (aItem == null) {
						return;
					} else  if (!(aItem instanceof UmlState)) {
						return;
					}
					UmlState state = (UmlState)(aItem);
					UMLQuickBrowseInfo.getInstance().addElement(state);
					m_chooseInState.enableAction(2, true);
					m_chooseInState.enableAction(3, true);
					m_chooseInState.setDefaultAction(3);
					if (m_classifierInState.getInState() == state)
						return;
					m_classifierInState.setInState(state);
					m_editInState.setModelElement(state);
					break;
				case 1:
					// The candidates come from getStatesToBrowse, so with no type set this list is
					// empty and the information message is shown.
					List liSearchResultList = getStatesToBrowse();
					if (liSearchResultList.size() == 0) {
						AMessageDialog.showInformation(m_context.getParentFrame(),
									m_Res.getString("NOSTATEDIALOG.Text.STR"),
									m_Res.getString("NOSTATEDIALOG.Title.DBT"));
						return;
					}
					String message = m_Res.getString("SELECTSTATEDIALOG.Text.STR");
					String title = m_Res.getString("SELECTSTATEDIALOG.Title.DBT");
					Object[] posibleValues = liSearchResultList.toArray();
					final int len = posibleValues.length;
					// Each vertex is wrapped so that the input dialog lists it by single-line
					// text. Using posValues[0] as the initial choice is only reached once the list
					// is known to hold at least one entry.
					UmlStateViewHelper[] posValues = new UmlStateViewHelper[len];
					for (int i=0; i<len; i++) {
						UmlStateViewHelper viewItem = new UmlStateViewHelper((UmlStateVertex)posibleValues[i]);
						posValues[i] = viewItem;
					}
					Object nresults = AOptionPane.showInputDialog(m_context.getParentFrame(), message, title, posValues, posValues[0]);
					if (nresults == null) {
						return;
					}
					else {
						UmlStateVertex newState = ((UmlStateViewHelper) nresults).getState();
						// A chosen vertex that is not a UmlState is ignored. Unlike action 0, the
						// buttons here are only updated when the state actually changes.
						if (!(newState instanceof UmlState)) {
							return;
						}
						if (m_classifierInState.getInState() == newState)
							return;
						m_classifierInState.setInState((UmlState)newState);
						m_editInState.setModelElement((UmlState)newState);
						m_chooseInState.enableAction(2, true);
						m_chooseInState.enableAction(3, true);
						m_chooseInState.setDefaultAction(3);
					}
					break;
				case 2:
					// Clearing the state resets its row, and the default goes back to picking from
					// the type's states.
					m_classifierInState.setInState(null);
					m_editInState.setModelElement(null);
					m_chooseInState.enableAction(2, false);
					m_chooseInState.enableAction(3, false);
					m_chooseInState.setDefaultAction(1);
					break;
				case 3:
					showDialog(m_classifierInState.getInState());
					break;
				default:
					super.actionChoosed(nGroup, nAction);
			}
		break;
		default:
			super.actionChoosed(nGroup, nAction);
		}
	}


// ----------------------------------------------------------------------------
		
	protected UmlClassifierEntry[] getClassifierEntries(IResourceBundle res, UmlRuntimeEnvironment runtimeEnv)
	{
		// These entries are offered by the create action of the type row: a class or an
		// association class, the same kinds as m_searchClassesType.
		return new UmlClassifierEntry[]
		{
			new UmlClassifierEntry(UmlClass.class,
				res.getString("ID_UML_OBJTYPE_CLASS.STR"), runtimeEnv),
			new UmlClassifierEntry(UmlAssociationClass.class,
				res.getString("ID_UML_OBJTYPE_ASSOCIATIONCLASS.STR"), runtimeEnv),
		};
	}



	/**
	 * Applies a quick-browse pick the same way as the browse actions. The tag selects the row,
	 * elements of the wrong kind are ignored, and any other tag does nothing.
	 */
	public void quickBrowsedElement(IUmlModelElement element, int quickbrowse_tag) {
		switch (quickbrowse_tag) {
			case m_nQuickBrowseType:
				if (!(element instanceof UmlClassifier)) {
					return;
				}
				UmlClassifier classifier3 = (UmlClassifier)element;
				UMLQuickBrowseInfo.getInstance().addElement(classifier3);
				m_chooseType.enableAction(2, true);
				m_chooseType.enableAction(3, true);
				m_chooseType.setDefaultAction(3);
				if (m_classifierInState.getType() == classifier3)
					return;
				m_classifierInState.setType(classifier3);
				m_editType.setModelElement(classifier3);
			break;
				
			case m_nQuickBrowseInState:
				if (!(element instanceof UmlState)) {
					return;
				}
				UmlState state = (UmlState)element;
				UMLQuickBrowseInfo.getInstance().addElement(state);
				m_chooseInState.enableAction(2, true);
				m_chooseInState.enableAction(3, true);
				m_chooseInState.setDefaultAction(3);
				if (m_classifierInState.getInState() == state)
					return;
				m_classifierInState.setInState(state);
				m_editInState.setModelElement(state);
			break;
		}
	}
		
	/**
	 * Returns true only for a non-null element that is not, by identity, the row's current value.
	 * For example, the current type offered with tag 0 gives false, and any unknown tag gives
	 * false.
	 */
	public boolean canShowElement(IUmlModelElement element, int quickbrowse_tag) {
		if (element == null)
			return false;
			
		switch (quickbrowse_tag) {
			case m_nQuickBrowseType:
				if (m_classifierInState.getType() != element) {
					return true;
				}
			break;
			case m_nQuickBrowseInState:
				if (m_classifierInState.getInState() != element) {
					return true;
				}
			break;
		}
		return false;
	}


    /**
     * Wraps a state vertex for the choice dialog: getState returns the vertex, and toString
     * supplies the displayed text.
     */
    static class UmlStateViewHelper {
		private UmlStateVertex m_state = null;
		UmlStateViewHelper(UmlStateVertex state)
		{
			m_state = state;
		}
		UmlStateVertex getState()
		{
			return m_state;
		}
		public String toString()
		{
			// The vertex text has its line breaks removed so that each choice fits on one line of
			// the list.
			String strText = m_state.toString();
			strText = ATextHelper.removeCrLf(strText);
			return strText;
		}

	}
}
