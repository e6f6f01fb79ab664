package com.quadetro.aris.client.components.oracle.gui.extensions;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IBusinessViewDataHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IExtensionDataHandler;
import com.quadetro.aris.client.components.soadesigner.actions.ActionsUtils;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultOptionsDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;

import java.awt.Component;

/**
 * IDialogDelegateHandler implementierende Klasse für die Kontext UI's. Ruft die verschiedenen Dialoge auf
 * 
 */
public abstract class ASupportingUIBaseDialog implements IDialogDelegateHandler {

	/**
	 * Besides the input and the selected occurrence, these fields are filled lazily on first use
	 * and then reused for the life of this object.
	 */
	private final IExtensionDialogInput m_input;
	private final IObjOcc m_selectedObjOcc;
	private IModel m_theBusinessModel = null;
	private IObjDef m_objDef = null;

	private AExtensionDialog m_theDialog;
	private IBusinessViewDataHandler m_writableDataHandler = null;
	
	private boolean m_bMustCallPropertiesDialog = false;
	
	public ASupportingUIBaseDialog(IExtensionDialogInput theInput, IObjOcc theSelectedObjOcc) {
		m_input = theInput;
		m_selectedObjOcc = theSelectedObjOcc;
	}
	
	/**
	 * Liefert die ID fuer das Extension Symbol
	 * @return Symbol ID
	 */
	protected abstract int getExtensionSymbolNum();

	/**
	 * Method for building the Businessview data
	 * Call for a businessview data handler. In a sub class you'll return a data handler
	 * @param theInput
	 * @param theObj
	 * @return IBusinessViewDataHandler
	 */
	protected abstract IBusinessViewDataHandler createBusinessViewDataHandler(IExtensionDialogInput theInput,
			IObjOcc theObj);

	/**
	 * Method for building the data which the extension element represent in the implementation view
     * Call for a data handler. In a sub class you'll return a data handler
	 * @param theInput
	 * @param theObj
	 * @return Implementation view data handler
	 */
	protected abstract IExtensionDataHandler createImplementationViewDataHandler(IExtensionDialogInput theInput,
			IObjOcc theObj);
    
	/**
	 * Creates the dialog handler for the main Dialog of the extension element 
	 * @param delegate
	 * @param isReadOnly
	 * @return
	 */
	protected abstract IExtensionDialogHandler createDialogHandler(IDialogDelegateHandler delegate,
    		boolean isReadOnly);
	
	/**
	 * Paints some nodes under the root rentry for business view info in the main dialog
	 * @param theInput
	 * @param theDataModelHandler
	 * @param theRoot
	 * @return The extended root entry
	 */
	protected abstract IExternalTreeNode addBusinessViewNode(IExtensionDialogInput theInput,
			IExtensionDataHandler theDataModelHandler, IExternalTreeNode theRoot);

	/**
	 * Call to the {@link AExtensionDialog} to work with this class
	 * 
	 */
    private AExtensionDialog getDialog() {
    	// The dialog is built once; later calls reuse it together with its data handler.
    	if (null == m_theDialog)
    		m_theDialog = createDialog();
        return m_theDialog;
    }

    /**
     * Creates the extension dialog
     * @return Extension Base dialog
     */
    private AExtensionDialog createDialog() {
    	// The order matters: the data handler decides read-only mode before the dialog handler
    	// exists, and the business view nodes are added to its root before the dialog is built.
    	IBusinessViewDataHandler dataModelHandler = getWritableDataModelHandler();
    	boolean readonly = dataModelHandler.isReadOnly();
    	IExtensionDialogHandler delegate = createDialogHandler(this, readonly);
    	// This cast requires createDialogHandler to return an ADefaultOptionsDialogHandler
    	// subtype; any other type throws ClassCastException.
    	IExternalTreeNode root = ((ADefaultOptionsDialogHandler)delegate).getRootNodeEntry();
    	addBusinessViewNode(getInput(), dataModelHandler, root);
    	    	
        return new AExtensionDialog(getInput(), delegate, readonly);
    }
	
    /**
     * Call to an writable data model handler if needed
     * @return
     */
    private IBusinessViewDataHandler getWritableDataModelHandler() {
    	if (null == m_writableDataHandler) {
    		m_writableDataHandler = createBusinessViewDataHandler(getInput(), getSelectedObjOcc());
    	}
    	return m_writableDataHandler;
    }

    /**
     * Returns the input of the extension element 
     */
	protected IExtensionDialogInput getInput() {
		return m_input;
	}
	
	/**
	 * Selected object instance within the extension element
	 * @return
	 */
	protected IObjOcc getSelectedObjOcc() {
		return m_selectedObjOcc;
	}
   
    /**
     * Liefert das IModel das zum IOBjOcc gehoert
     * Speichert das Model in der Member Var
     * @return IModel
     */
    protected IModel getBusinessModel() throws AMacroException {
		// The model is looked up through the designer once and cached.
		if (null == m_theBusinessModel) {
			m_theBusinessModel = getDesigner().getModel(getSelectedObjOcc());
		}
    	return m_theBusinessModel;
    }
	
	/**
	 * liefert das IObjDef
	 * Speichert das ObjDef in der Member Var
	 * @return IObjDef
	 */
	protected IObjDef getObjDef() throws AMacroException {
		if (null == m_objDef) {
			m_objDef = (IObjDef) getDesigner().getDefinition(getSelectedObjOcc());
		}
		return m_objDef;
	}
	
    /**
     * transform object occurrence in the opened model into extension object
     */
    public final void transformFromFunction() throws AMacroException {
        IModel selectedModel = getDesigner().getSelectedModel();
        // The symbol change and the default properties form one undo command, so a single undo
        // reverts both; the command is closed in finally even if a step throws.
        getDesigner().beginUndoCommand(selectedModel);
        try {
        	getDesigner().setSymbol(selectedModel, getSelectedObjOcc(), getExtensionSymbolNum());
			getDesigner().setDefaultProperties(selectedModel, getSelectedObjOcc());
        } finally {
        	getDesigner().endUndoCommand(selectedModel);
		}
        // False (a cancelled dialog or a model that is not a process model) undoes the
        // transformation.
        boolean started = startSupportingUI();
        if (!started) {
        	// cancelled -> undo!
        	getDesigner().undo(selectedModel);
        }
    }

    /**
     * start & confirm extension dialog
     * returns false if the dialog was cancelled
     */
    public boolean startSupportingUI() throws AMacroException {
    	// Outside a process model no dialog is opened and false is returned.
    	if (ActionsUtils.isProcessModel(getBusinessModel())) {
    		AMacroDesignerHelper.cancelDirectEditing(m_input.getIClientContainer(), getBusinessModel());
    		// The handler is normally set, because getDialog builds it on the first call.
    		if (getDialog().startDialog() && null != m_writableDataHandler) {
				m_writableDataHandler.writeExtensionModel();
				cleanUp();
				return true;
			}				
    	}
    	return false;
    }
    
    /**
     * cleanup
     * deletes objects in the business model
     * if any element was deleted, the model is saved and the user is informed
     */
    protected void cleanUp() throws AMacroException {
		// The result counts deleted elements; zero means nothing to save and no message.
		int result = m_writableDataHandler.deleteObjectsInBusinessModel();
		if (0 != result) // at least one element was deleted
		{
			getDesigner().save(getBusinessModel());
			AOptionPane.showMessageDialog(getInput().getParentFrame(), getInput().getString("OCCS_MOVED_TO_FAD.DBI"));
		}
    }

    /**
     * Liefert den Designer
     * 
     * @return DesignerMarco
     */
    private IDesigner getDesigner() {
        return getInput().getDesigner();
    }
    
    /**
     * Wird beim delete des Objektes angesprungen, fragt nach Bestaetigung und loescht die Auspraegung sowie das zugeordnete FAD
     * 
     */
	public boolean deleteButtonPressed() {
		    	
        AExtensionDialog dialog = getDialog();
        if (null == dialog)
            return false;
		// Only an answer of 0 goes on with the delete; any other answer returns false.
		if (0 != AOptionPane.showConfirmDialog((Component) dialog.getDialogWindow(), 
				(Object) getInput().getString("SURE_TO_DELETE.WRG"),
				getInput().getString("WARNING.DBT"),
				0)) {
			return false;
		}

		try {
			// Delete the extension occ
			getDesigner().deleteOcc(getBusinessModel(), getSelectedObjOcc());

			// Only the first assigned FAD is removed, and only if one exists.
			IModel model = AUIDataHelper.getFirstAssignedFAD(getDesigner(), getObjDef());
			if (null != model) {
				getInput().getExplorer().removeModel(model, false);
			}
			getDesigner().save(getBusinessModel());
		} catch (AMacroException macroException) {
			AOptionPane.showMessageDialog(getInput().getParentFrame(), macroException.toString());
			return false;
		} finally {
			// The dialog is closed by cancel whether or not the delete worked, and the method
			// always returns false.
			dialog.closeDialogByCancel(true);
		}
    		
		return false;
	}

	/**
	 * Call for properties dialog button pressed
	 */
	public boolean propertiesButtonPressed() {
		String confirmMsg = getInput().getString("CONFIRM_SWITCH_TO_PROPERTIES.DBI"); //$NON-NLS-1$
		try {
			// The validity check only picks the warning text; an invalid extension can still
			// switch to properties.
			getWritableDataModelHandler().getExtensionModel().checkValidity();
		}
		catch(NotValidException nve) {
			confirmMsg = getInput().getString("CONFIRM_INVALID_EXTENSION.DBI"); //$NON-NLS-1$
		}
		if (0 == AOptionPane.showConfirmDialog((Component) getDialog().getDialogWindow(), (Object) confirmMsg, getInput().getString("WARNING.DBT"), //$NON-NLS-1$
				0)) {
			// The flag is set before the dialog closes, so the caller sees it through
			// mustCallPropertiesDialog afterwards.
			m_bMustCallPropertiesDialog = true;
			getDialog().closeDialogByOk();
		}
		return true;
	}

	/**
	 * start of properties dialog
	 */
	public void startPropertiesDialog() {
		// The flag is reset first, so the request is handled only once.
		m_bMustCallPropertiesDialog = false;
		int componentId = getInput().getClientComponent().getComponentId();
		INodeId nodeId = AObjectAccessor.getNodeId(getSelectedObjOcc());
		// 3000: properties dialog event
		IClientEvent propertiesEvent = AClientEventFactory.createEvent(3000, componentId, new INodeId[]{ nodeId });
		getInput().getIClientContainer().getCommonDialogsController().startOptionDialog(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, propertiesEvent, null, null);
	}

	/**
	 * @return Boolean "call for properties dialog"
	 */
	public boolean mustCallPropertiesDialog() {
		return m_bMustCallPropertiesDialog;
	}

}
