/*
 * A property page for a call event that edits the operation the event refers to. It follows the
 * same flow as the call action page. A label, text field and five-entry quick-browse button
 * (element id 19) are built in createElements and placed in addElements. update disables the
 * delete and properties entries while no operation is set. actionChoosed and quickBrowsedElement
 * set m_callEvent's operation and then mirror it into the field and the button. Here the
 * conform-operation list comes only from the owner through getOperationsByStateOrTransition, and
 * it is empty when there is no owner.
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
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLModelElementPropertiesPP;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlCallEvent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;

public class UMLCallEventPropertiesPP 
    extends UMLModelElementPropertiesPP
    implements IUMLQuickBrowseTarget
{
    public UMLCallEventPropertiesPP(UmlDesignerContext context, 
		IUmlCallEvent callEvent, 
		IUmlModelElement owner,
		boolean bDeferInit, 
		UMLBasePropertyDialogHandler baseDlgHandler)
    {
        // Fields are set after super(...) returns and before init(), because createElements reads
        // m_callEvent and m_searchClassesOperation.
        super(context, callEvent, true, baseDlgHandler);
        
        m_callEvent = callEvent;
        m_owner = owner;
        
        // With bDeferInit true, init() is not called here, and the controls do not exist until it
        // runs.
        if(!bDeferInit)
		{
			init();
		}
	}
    
	/**
     * @see com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLModelElementPropertiesPP#createElements()
     */
    @Override
    protected void createElements() {
        super.createElements();
        
        // for call operation
        m_labelCallOperation = new ALabel(
            m_Res.getString("ID_PROPERTY_DLG_CALLOPERATION_LABEL.DBI"));
        
        AGuiHelper.setDisplayedMnemonic(m_labelCallOperation, 
            m_Res.getMnemonic("ID_PROPERTY_DLG_CALLOPERATION_LABEL.DBI"));
        
        IUmlOperation operation = m_callEvent.getOperation();        
        m_editCallOperation = new UMLTextField(
            operation, 
			m_Res.getString("ID_APROPERTY_DIALOG_CALLEVENT_NO_OPERATION.STR"), 
            m_baseHandler);
    
        String ops = m_Res.getString("ID_UML_OBJTYPE_OPERATION.STR");
		// The array index of each entry is the actionId that actionChoosed gets back, so this
		// order must match the cases there.
		String [] entries = new String []{
			m_Res.formatString("NEWELEMENT.BTN", new String[] { ops }), 
			m_Res.formatString("CHOOSEUMLCONFORMELEMENT.BTN", new String[] { ops }), 
			m_Res.formatString("CHOOSEELEMENT.BTN", new String[] { ops }),
			m_Res.formatString("DELETEELEMENT.BTN", new String[] { ops }),
			m_Res.formatString("ELEMENTPROPERTIES.BTN", new String[] { ops })
		};
		
		// 19 is the element id matched in actionChoosed. The button receives
		// m_searchClassesOperation, which holds only the operation metaclass.
		m_chooseOperation = new UMLQuickBrowseChooseActionButton(
            19, 
            entries, 
			this,
			m_searchClassesOperation,
            0,
            m_callEvent.getRuntimeEnvironment(),
            4);
        
		// Entry 1 is the starting default; update switches it to 4 once an operation exists.
		m_chooseOperation.setDefaultAction(1);
		m_labelCallOperation.setLabelFor(m_chooseOperation);
    }
    
    @Override
    protected void update() 
	{
		super.update();
				
		// In read-only mode the button is disabled, yet the field below still shows the current
		// operation.
		if (m_baseHandler.getAdditionalData().m_bReadOnly) 
		{
			m_chooseOperation.setEnabled(false);
        }

		// enable or disable the remove and properties actions
		// depending on whether an operation is defined
		IUmlOperation operation = m_callEvent.getOperation();		
		m_editCallOperation.setModelElement(operation);

		// Only the null case disables entries 3 and 4. The paths in actionChoosed and
		// quickBrowsedElement that set an operation enable them again.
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
		// A null argument gets a fresh list. Otherwise the caller's list is changed in place and
		// ends up holding m_labelCallOperation.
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
		// Element id 19 is this page's button. Other element ids, and action ids outside 0 to 4,
		// are passed to the superclass.
		switch(elementId)
		{
		case 19:
			// action ids follow the button entries: new, choose conform, choose, delete, properties
			switch(actionId) 
			{
			case 0:
			{
				// After the new operation is stored on the event, the recursive call with action 4
				// opens its properties dialog right away.
				IUmlOperation newOperation = 
					getElementFactory().createOperation(m_Res.getString("ID_NEW.STR") + " " + m_Res.getString("ID_UML_OBJTYPE_OPERATION.STR"), null);

				m_callEvent.setOperation(newOperation);
				m_editCallOperation.setModelElement(newOperation);
				
				m_chooseOperation.enableAction(3, true);
				m_chooseOperation.enableAction(4, true);	
				m_chooseOperation.setDefaultAction(4);

				actionChoosed(elementId, 4);
				return;
			}
	
			case 1:
			{
				// When the owner is null this list is empty, so the information message below
				// appears instead of the selection dialog.
				ArrayList vecOperation = getOperationsToBrowse();

				// Returning on an empty list also prevents helpers[0] from failing on a
				// zero-length array.
				if(vecOperation.size() == 0)
				{
					AMessageDialog.showInformation(m_context.getParentFrame(), 
						m_Res.getString("NOOPERATIONDIALOG.Text.STR"), 
						m_Res.getString("NOOPERATIONDIALOG.Title.DBT"));
					return;
				}

				String sMessage = m_Res.getString("SELECTOPERATIONFORCALLEVENTDIALOG.Text.STR");	
				String sTitle =  m_Res.getString("SELECTOPERATIONDIALOG.Title.DBT");	

				Object [] objAry = vecOperation.toArray();

				// The wrappers give the dialog single-line display text for each operation.
				UmlOperationViewHelper [] helpers = new UmlOperationViewHelper[objAry.length];
			
				for(int i = 0; i < objAry.length; i++){
					helpers[i] = new UmlOperationViewHelper((IUmlOperation)objAry[i]);
				}

				Object objResult = AOptionPane.showInputDialog(m_context.getParentFrame(), 
					sMessage, sTitle, helpers, helpers[0]);

				// Cancelling, which gives a null result, changes nothing.
				if(null == objResult)
				{
					return;
				}
				UmlOperationViewHelper choosedHelper = (UmlOperationViewHelper)objResult;
				IUmlOperation choosedElement = choosedHelper.getOperation();

				// Unlike the call action page, the entries are enabled before the same-element
				// check, so they turn on even when the user re-picks the current operation.
				m_chooseOperation.enableAction(3, true);
				m_chooseOperation.enableAction(4, true);	
				m_chooseOperation.setDefaultAction(4);

				if(m_callEvent.getOperation() == choosedElement)
				{
					return;
				}

				m_callEvent.setOperation(choosedElement);

				m_editCallOperation.setModelElement(choosedElement);

				return;
			}

			case 2:
			{
				IBrowseForUmlElementDlg dlg = m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context);
				IUmlElement element = null;
				
				// The finally block turns the wait cursor off even if browseElements throws.
				try {
					AGuiHelper.setWaitCursor(m_context.getParentFrame(), true);
					
					element = dlg.browseElements("", 
						new UmlMetaclass []  { UmlMetaclass.fromRuntimeInterface(IUmlOperation.class) },
						29,
						m_callEvent.getMetaclass(), 
						false, 	
						getNotAllowedElementList(m_callEvent.getOperation()),
						true);
				}
				finally {
					AGuiHelper.setWaitCursor(m_context.getParentFrame(), false);
				}
	
				if(null == element)
				{
					return;
				}

				// browseElements returns IUmlElement, so results that are not operations are
				// dropped.
				if( ! (element instanceof IUmlOperation))
				{
					return;
				}

				IUmlOperation operation = (IUmlOperation)element;
				
				m_chooseOperation.enableAction(3, true);
				m_chooseOperation.enableAction(4, true);	
				m_chooseOperation.setDefaultAction(4);

				// The operation is added to the shared UMLQuickBrowseInfo even when it equals the
				// one already set.
				UMLQuickBrowseInfo.getInstance().addElement(operation);

				if(m_callEvent.getOperation() == operation)
				{
					return;
				}

				m_callEvent.setOperation( operation );

				m_editCallOperation.setModelElement(operation);

				return;
			}

			case 3:
			{
				// After clearing, entries 3 and 4 are disabled and the default returns to entry 1.
				m_callEvent.setOperation( null );

				m_editCallOperation.setModelElement(null);
				
				m_chooseOperation.enableAction(3, false);
				m_chooseOperation.enableAction(4, false);	
				m_chooseOperation.setDefaultAction(1);
				return;
			}

			case 4:
			{
				// Also reached from case 0 to show the freshly created operation.
				showDialog(m_callEvent.getOperation());

				return;
			}
			default:
				// After the superclass handles an unknown action id, control leaves the inner
				// switch and hits the break below.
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
		ArrayList operations = new ArrayList();
		// A null owner gives an empty list. Any other owner is passed to
		// getOperationsByStateOrTransition.
		if( m_owner != null )
		{
			return getOperationsByStateOrTransition( m_owner );
		}
		return operations;
	}
	
	public void quickBrowsedElement(IUmlModelElement element, int nBrowseInfoButtonId) 
	{	
		// Elements that are not operations, and null, are ignored.
		if( ! ( element instanceof IUmlOperation ))
		{
			return;
		}

		IUmlOperation operation = (IUmlOperation)element;
		
		// The entries are enabled before checking whether the operation actually changes.
		m_chooseOperation.enableAction(3, true);
		m_chooseOperation.enableAction(4, true);	
		m_chooseOperation.setDefaultAction(4);

		if(m_callEvent.getOperation() == operation)
		{
			return;
		}

		m_callEvent.setOperation( operation );

		m_editCallOperation.setModelElement(operation);				
	}
	
	public boolean canShowElement(IUmlModelElement element, int nBrowseInfoButtonId) 
	{
		if(element == null)
		{
			return false;
		}

		// A reference comparison: only the instance already set on m_callEvent is refused.
		if(m_callEvent.getOperation() == element)
		{
			return false;
		}

		return true;
	}
	
	/**
	 * Wraps an operation for the selection dialog; getOperation unwraps the chosen one.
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
	 * This is set once super(...) returns and before the constructor calls init().
	 */
	private UmlMetaclass[] m_searchClassesOperation = { 
                        UmlMetaclass.fromRuntimeInterface( IUmlOperation.class) };

	private IUmlCallEvent m_callEvent;
	/**
	 * May be null; getOperationsToBrowse then yields no operations.
	 */
	private IUmlModelElement m_owner;
}
