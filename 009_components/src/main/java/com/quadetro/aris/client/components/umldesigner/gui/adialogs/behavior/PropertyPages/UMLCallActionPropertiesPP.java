/*
 * A property page for a call action that edits which operation the action calls. A text field
 * shows the operation, and a quick-browse button offers five entries: create a new operation, pick
 * one from a list built from the owner, browse the model, clear it, or open its properties.
 * createElements builds the controls and addElements places them. update syncs the field and the
 * button's enabled entries with the model. Each path that changes the operation writes it onto
 * m_callAction first and then mirrors it into m_editCallOperation and the button state.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.IUMLQuickBrowseTarget;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields.UMLTextField;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLQuickBrowseChooseActionButton;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLQuickBrowseInfo;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCallAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;

public class UMLCallActionPropertiesPP 
    extends UMLActionPropertiesPP
    implements IUMLQuickBrowseTarget
{
	public UMLCallActionPropertiesPP(UmlDesignerContext context, 
		IUmlCallAction callAction, IUmlModelElement owner, 
		boolean bDeferInit, UMLBasePropertyDialogHandler baseDlgHandler)
	{
		// The fields are assigned only after super(...) returns. That is why init() runs at the
		// end of this constructor: createElements and update read m_callAction and
		// m_searchClassesOperation.
		super(context, callAction, true, baseDlgHandler);
		
		m_callAction = callAction;
		m_owner = owner;
		
		// When bDeferInit is true, init() is not called here, so no controls exist until it runs.
		if(!bDeferInit)
		{
			init();
		}
	}

	
	
	@Override
    protected void createElements() 
	{
		super.createElements();
		
		// for calloperation
		m_labelCallOperation = new ALabel(
			m_Res.getString("ID_PROPERTY_DLG_CALLOPERATION_LABEL.DBI"));
		
		AGuiHelper.setDisplayedMnemonic(
			m_labelCallOperation, 
			m_Res.getMnemonic("ID_PROPERTY_DLG_CALLOPERATION_LABEL.DBI"));

		IUmlOperation operation = m_callAction.getOperation();		
		m_editCallOperation = new UMLTextField(operation, 
			m_Res.getString("ID_APROPERTY_DIALOG_CALLACTION_NO_OPERATION.STR"), m_baseHandler);
	
		String ops = m_Res.getString("ID_UML_OBJTYPE_OPERATION.STR");
		// Each entry's index becomes the actionId that actionChoosed receives, so reordering this
		// array changes which case handles a click.
		String [] entries = new String []{
			m_Res.formatString("NEWELEMENT.BTN", new String[] { ops }), 
			m_Res.formatString("CHOOSEUMLCONFORMELEMENT.BTN", new String[] { ops }), 
			m_Res.formatString("CHOOSEELEMENT.BTN", new String[] { ops }),
			m_Res.formatString("DELETEELEMENT.BTN", new String[] { ops }),
			m_Res.formatString("ELEMENTPROPERTIES.BTN", new String[] { ops })
		};
	    
		// 18 is the element id that actionChoosed switches on. m_searchClassesOperation, which
		// holds only the operation metaclass, is handed to the button.
		m_chooseOperation = new UMLQuickBrowseChooseActionButton(
			18, entries, this, m_searchClassesOperation, 0, m_callAction.getRuntimeEnvironment(),4);
		// The button starts on entry 1; update moves the default to entry 4 once an operation is
		// set.
		m_chooseOperation.setDefaultAction(1);
	
		m_labelCallOperation.setLabelFor(m_chooseOperation);
	}
	
	@Override
    protected void update() 
	{
		super.update();
				
		// Read-only mode disables the whole button, but the text field is still refreshed below.
		if (m_baseHandler.getAdditionalData().m_bReadOnly) 
		{
			m_chooseOperation.setEnabled(false);
        }

		// enable or disable the remove and properties actions
		// depending on whether an operation is defined
		IUmlOperation operation = m_callAction.getOperation();		
		m_editCallOperation.setModelElement(operation);

		// With no operation, the delete and properties entries have nothing to act on. The else
		// branch only changes the default; entries 3 and 4 are re-enabled by the code paths that
		// set an operation.
		if(operation == null) 
		{
			m_chooseOperation.enableAction(3, false);
			m_chooseOperation.enableAction(4, false);
			m_chooseOperation.setDefaultAction(1);
		}
		else
		{
			m_chooseOperation.setDefaultAction(4);
		}
	}

	@Override
    protected void addElements() 
	{
		super.addElements();
		
		addBrowseRow(m_labelCallOperation, m_editCallOperation, m_chooseOperation);
	}
	
	@Override
	public void computeSizes(ArrayList vecLabels) 
    {
		// A null list is replaced so the label can still be added. A non-null list is changed in
		// place, so the caller's list also gains m_labelCallOperation.
		ArrayList vecInternalLabels = vecLabels;

		if(null == vecInternalLabels)
		{
			vecInternalLabels = new ArrayList();
		}

		vecInternalLabels.add(m_labelCallOperation);

		super.computeSizes(vecInternalLabels);
	}
	
    @Override
	public void actionChoosed(int elementId, int actionId) 
	{
		// Only element id 18, this page's operation button, is handled here; other element ids and
		// unknown action ids go to the superclass.
		switch(elementId)
		{
		case 18:
			// action ids follow the button entries: new, choose conform, choose, delete, properties
			switch(actionId) 
			{
			case 0:
			{
				// The new operation is set on the action at once. The recursive call with action 4
				// then opens its properties dialog straight away.
				IUmlOperation newOperation = 
					getElementFactory().createOperation(m_Res.getString("ID_NEW.STR") + " " + m_Res.getString("ID_UML_OBJTYPE_OPERATION.STR"), null);

				m_callAction.setOperation(newOperation);
				m_editCallOperation.setModelElement(newOperation);
				
				m_chooseOperation.enableAction(3, true);
				m_chooseOperation.enableAction(4, true);	
				m_chooseOperation.setDefaultAction(4);

				actionChoosed(elementId, 4);
				return;
			}
	
			case 1:
			{
				// An empty list shows an information message and returns. That check also keeps
				// helpers[0] below from indexing an empty array.
				ArrayList vecOperation = getOperationsToBrowse();

				if(vecOperation.size() == 0)
				{
					AMessageDialog.showInformation(m_context.getParentFrame(), 
						m_Res.getString("NOOPERATIONDIALOG.Text.STR"), 
						m_Res.getString("NOOPERATIONDIALOG.Title.DBT"));
					return;
				}

				String sMessage = m_Res.getString("SELECTOPERATIONFORCALLACTIONDIALOG.Text.STR");	
				String sTitle =  m_Res.getString("SELECTOPERATIONDIALOG.Title.DBT");	

				Object [] objAry = vecOperation.toArray();

				// Each operation is wrapped so the selection dialog lists it by its toString text
				// with line breaks removed.
				UmlOperationViewHelper [] helpers = new UmlOperationViewHelper[objAry.length];
			
				for(int i = 0; i < objAry.length; i++){
					helpers[i] = new UmlOperationViewHelper((IUmlOperation)objAry[i]);
				}

				Object objResult = AOptionPane.showInputDialog(m_context.getParentFrame(), 
					sMessage, sTitle, helpers, helpers[0]);

				// A null result leaves the model and the controls unchanged.
				if(null == objResult)
				{
					return;
				}
				UmlOperationViewHelper choosedHelper = (UmlOperationViewHelper)objResult;
				IUmlOperation choosedElement = choosedHelper.getOperation();

				// Picking the operation already set returns without touching the model or the
				// button state.
				if(m_callAction.getOperation() == choosedElement)
				{
					return;
				}

				m_callAction.setOperation(choosedElement);

				m_editCallOperation.setModelElement(choosedElement);

				m_chooseOperation.enableAction(3, true);
				m_chooseOperation.enableAction(4, true);	
				m_chooseOperation.setDefaultAction(4);

				return;
			}

			case 2:
			{
				IUmlElement choosedElement = null;	
				
				IBrowseForUmlElementDlg dlg = m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context);
				try {
					// The wait cursor is reset in finally, so an exception from browseElements
					// cannot leave it on.
					AGuiHelper.setWaitCursor(m_context.getParentFrame(), true);
					choosedElement = dlg.browseElements("", 
						new UmlMetaclass []  { UmlMetaclass.fromRuntimeInterface( IUmlOperation.class ) },
						29,
						m_callAction.getMetaclass(), false,	
						getNotAllowedElementList(m_callAction.getOperation()),
						true);
				}
				finally {
					AGuiHelper.setWaitCursor(m_context.getParentFrame(), false);
				}
	
				if(null == choosedElement)
				{
					return;
				}

				// browseElements returns an IUmlElement, so anything that is not an operation is
				// ignored.
				if(!(choosedElement instanceof IUmlOperation))
				{
					return;
				}

				IUmlOperation operation = (IUmlOperation)choosedElement;
				
				m_chooseOperation.enableAction(3, true);
				m_chooseOperation.enableAction(4, true);	
				m_chooseOperation.setDefaultAction(4);

				// The pick is recorded with the shared UMLQuickBrowseInfo before the same-element
				// check, so re-picking the current operation is recorded too.
				UMLQuickBrowseInfo.getInstance().addElement(operation);

				if(m_callAction.getOperation() == operation)
				{
					return;
				}

				m_callAction.setOperation(operation);
				m_editCallOperation.setModelElement(operation);

				return;
			}

			case 3:
			{
				// Clearing leaves nothing for delete or properties to act on, so both entries are
				// disabled and the default goes back to entry 1.
				m_callAction.setOperation( null );

				m_editCallOperation.setModelElement(null);
				
				m_chooseOperation.enableAction(3, false);
				m_chooseOperation.enableAction(4, false);	
				m_chooseOperation.setDefaultAction(1);
				return;
			}

			case 4:
			{
				// Opens the dialog for the operation set now, including one just created in case
				// 0.
				showDialog(m_callAction.getOperation());

				return;
			}
			default:
				// After delegating, control falls out of the inner switch to the break below.
				super.actionChoosed(elementId, actionId);
			}
			break;

		default:
			super.actionChoosed(elementId, actionId);
			break;
		}
	}
	
	private ArrayList getOperationsToBrowse()
	{
		// Stimulus owners get their list from getOperationsByStimulus. Any other owner, including
		// null, goes to getOperationsByStateOrTransition.
		if(m_owner instanceof IUmlStimulus)
		{
			return getOperationsByStimulus( ( IUmlStimulus ) m_owner );
		}
		else
		{
			return getOperationsByStateOrTransition( m_owner );
		}
	}
	
	public void quickBrowsedElement(IUmlModelElement element, int nBrowseInfoButtonId) 
	{	
		// Anything that is not an operation, including null, is ignored.
		if( ! ( element instanceof IUmlOperation ))
		{
			return;
		}

		IUmlOperation operation = (IUmlOperation)element;

		// The entries are enabled before the same-element check, so the button state is right even
		// when the operation does not change.
		m_chooseOperation.enableAction(3, true);
		m_chooseOperation.enableAction(4, true);	
		m_chooseOperation.setDefaultAction(4);

		if(m_callAction.getOperation() == operation)
		{
			return;
		}

		m_callAction.setOperation( operation );

		m_editCallOperation.setModelElement(operation);
	}
	
	public boolean canShowElement(IUmlModelElement element, int nBrowseInfoButtonId) 
	{
		if(element == null)
		{
			return false;
		}

		// The comparison is by reference, so only the very instance already set is refused.
		if(m_callAction.getOperation() == element)
		{
			return false;
		}

		return true;
	}
	
	/**
	 * Holds one operation for AOptionPane; getOperation unwraps the user's pick.
	 */
	static class UmlOperationViewHelper
	{
		private IUmlOperation m_operation = null;
	
		UmlOperationViewHelper(final IUmlOperation operation)
		{
			m_operation = operation;
		}
	
		IUmlOperation getOperation() 
		{
			return m_operation;
		}
	
		@Override
		public String toString() 
		{
			return ATextHelper.removeCrLf((m_operation).toString());
		}
	}

	// controls
	private ALabel m_labelCallOperation;
	private UMLTextField m_editCallOperation;
	private UMLQuickBrowseChooseActionButton m_chooseOperation;

	/**
	 * This instance initializer runs after super(...) returns, so the array is ready before init()
	 * is called in the constructor.
	 */
	private UmlMetaclass[] m_searchClassesOperation = { 
						UmlMetaclass.fromRuntimeInterface( IUmlOperation.class) };

	private IUmlCallAction m_callAction;
	/**
	 * Decides, in getOperationsToBrowse, which operations the choose-conform entry lists.
	 */
	private IUmlModelElement m_owner;
}
