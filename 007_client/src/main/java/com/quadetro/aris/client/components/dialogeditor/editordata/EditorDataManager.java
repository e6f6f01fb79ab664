package com.quadetro.aris.client.components.dialogeditor.editordata;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.framework.controller.IEventController;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.dialogEditor.ADialogObjectModelFactory;
import com.quadetro.dialogEditor.codegenerator.ADEGeneratorInfo;
import com.quadetro.dialogEditor.codegenerator.IJavaGenerator;
import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.ComponentTypes;
import com.quadetro.dialogEditor.datastructure.DialogTypes;
import com.quadetro.dialogEditor.datastructure.IAttributeNode;
import com.quadetro.dialogEditor.datastructure.IAttributeType;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IContainerNode;
import com.quadetro.dialogEditor.datastructure.IDialogNode;
import com.quadetro.dialogEditor.datastructure.INodeType;
import com.quadetro.dialogEditor.datastructure.IPageNode;
import com.quadetro.dialogEditor.datastructure.datamodel.IBaseDataModel;
import com.quadetro.dialogEditor.datastructure.datamodel.ISimpleDataModel;
import com.quadetro.dialogEditor.datastructure.datamodel.impl.ADataModelFactory;
import com.quadetro.dialogEditor.datastructure.datamodel.impl.DataModelElementProperties;
import com.quadetro.dialogEditor.datastructure.impl.AUtils;
import com.quadetro.dialogEditor.datastructure.impl.ListItem;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.undo.UndoManager;
import javax.swing.undo.UndoableEdit;

/**
 * store links to the different editors. Class to simplyfy action impact in one editor to other editors.
 *
 */
public final class EditorDataManager { 

	
	
	/**
	 * One shared instance links all editors to the same open dialog, profile and undo history.
	 */
	private static final EditorDataManager m_instance = new EditorDataManager();
	
	private IDialogEditorProfile m_aktiveProfile =null;
	/**
	 * dialog, that is used in the different editors
	 */
	private IDialogNode m_dataDialog = null;
	
	/**
	 * creates main menu events
	 */
	private IEventController m_controller;
	
	/**
	 * if data in the dialog, that is opened in the editor are changed.
	 * change to another line in the treeView; change data model, dialogtype,...
	 * 
	 * 
	 */
	private IClientEvent m_dataChangedEvent;
	
	/**
	 * main menu button save - save all editors and dialog
	 */
	private IClientEvent m_modelSavedEvent;
	/**
	 * new dialog or open dialog
	 */
	private IClientEvent m_modelLoadedEvent;
	/**
	 * main menu button close dialog
	 */
	private IClientEvent m_modelClosedEvent;
	
	
	
	private IJavaGenerator m_javaGenerator;
	
	/**
	 * the change for an editor must be added to the UndoManager, because I can come back with the change after an undo.
	 * UndoManager is not really part of a dialog UndoManager is for the editor Act.
	 */
	private UndoManager m_undoManager;
	
	/**
	 * The profile and dialog stay null until openDialog or newDialog. Every method that reads them
	 * needs an open dialog.
	 */
	private EditorDataManager(){
		m_aktiveProfile = (IDialogEditorProfile)null;
		m_undoManager = new UndoManager();
	}
	
	public static EditorDataManager getInstance(){
		return m_instance;
	}
	
	public UndoManager getUndoManager(){
		return m_undoManager;
	}
	
	/**
	 * The operations handler may refuse to close, and then nothing is reset. On success the state
	 * and undo history are cleared before the closed event, so listeners already see no dialog.
	 */
	public boolean closeDialog(){
		boolean closed = m_aktiveProfile.getOperationsHandler().closeDialog(m_dataDialog);
		if (closed == true){
			m_dataDialog = null;
			m_aktiveProfile = null;
			m_undoManager.discardAllEdits();
			
			m_controller.sendEvent(m_modelClosedEvent);			// close all the editors
			AEditorStatusManager.getInstance().deleteStatus();
		}
		return closed;
	}
	
	/**
	 * open a recently selectet dialog in the client; other editors aboud; use the 
	 * 
	 * @param p_dialog
	 * @param p_aktiveProfile
	 */
	public void openDialog(IDialogNode p_dialog,IDialogEditorProfile p_aktiveProfile){
		// The new dialog is assigned only if the current one could be closed.
		if (m_dataDialog != null){
			if (!closeDialog()) return;							// close all actual editors
		}
		
		m_dataDialog = p_dialog;
		m_aktiveProfile = p_aktiveProfile;
		
		/* some initialisation for Editor Act or Editor state of persistent objects*/
		AEditorStatusManager.getInstance().setDialogType((DialogTypes) (Object) m_dataDialog.getType());
		// This needs at least one page, because the first page becomes the preview page.
		AEditorStatusManager.getInstance().setCurrentPreviewPage(m_dataDialog.getPages().get(0).getId());

		/*send the event - startup of all the editors*/
		m_controller.sendEvent(m_modelLoadedEvent);
	}

	/**
	 * create a p_new dialog in the client; other editors aboud; use the 
	 * 
	 * @param p_dialog
	 * @param p_aktiveProfile
	 */
	public void newDialog(IDialogNode p_dialog,IDialogEditorProfile p_aktiveProfile){
		// Same sequence as openDialog: close the current dialog, take the new one, set the status,
		// then send the loaded event.
		if (m_dataDialog != null){
			if (!closeDialog()) return;								// close all actual editors
		}
		
		m_dataDialog = p_dialog;
		m_aktiveProfile = p_aktiveProfile;
		
		AEditorStatusManager.getInstance().setDialogType((DialogTypes) (Object) m_dataDialog.getType());					// in this status are all data actual, that can be changed act.
		AEditorStatusManager.getInstance().setCurrentPreviewPage(m_dataDialog.getPages().get(0).getId());				// in the actual editor the first page should be displayed

		m_controller.sendEvent(m_modelLoadedEvent);
	}
	/**
	 * write the dialogs to the database, if there is no problem with the opertaions handler
	 * 
	 */
	public void saveModel(){												// discard all Edits of each UndoManager in the editors
		// The undo history is cleared before saving, so no undo can reach back past a save. The
		// saved event follows the operations handler call.
		m_undoManager.discardAllEdits();
		m_aktiveProfile.getOperationsHandler().saveDialog(m_dataDialog);	// write changes to the persistent objects
		m_controller.sendEvent(m_modelSavedEvent);							// call the discard of all the Edits
	}
	
	/**
	 * write the dialogs to the database, if there is no problem with the opertaions handler
	 * 
	 */
	public void saveAsModel(){		
		// Same ordering as saveModel, with the operations handler's save-as instead of save.
		m_undoManager.discardAllEdits();
		m_aktiveProfile.getOperationsHandler().saveAsDialog(m_dataDialog);
		m_controller.sendEvent(m_modelSavedEvent);
	}
	
	
	/**
	 * init Data to the different editors
	 * 
	 * @param p_controller
	 * @param p_dataChangedEvent
	 * @param p_modelSavedEvent
	 * @param p_modelLoadedEvent
	 * @param p_modelClosedEvent
	 */
	public void initDataManager(IEventController p_controller,IClientEvent p_dataChangedEvent, 
			IClientEvent p_modelSavedEvent, IClientEvent p_modelLoadedEvent, IClientEvent p_modelClosedEvent){
		
		// This must run before any open, close, save or data change, because those send their
		// events through m_controller.
		m_controller = p_controller;
		m_dataChangedEvent = p_dataChangedEvent;
		m_modelSavedEvent = p_modelSavedEvent;
		m_modelLoadedEvent = p_modelLoadedEvent;
		m_modelClosedEvent = p_modelClosedEvent;
	}

	public IDialogEditorProfile getActiveProfile() {
		return m_aktiveProfile;
	}
	
	public IDialogNode getDialog() {
		return m_dataDialog;
	}

	public IPageNode createNewPage(String name, int position, String parentPageId) {
		IPageNode page = null;
		if(parentPageId == null) {
			// createPage takes (position, name), while createSubPage takes (name, parent,
			// position). The new page id is used both as component and as page for the focus.
			page = m_dataDialog.createPage(position,name);
		}
		else {
			page = m_dataDialog.createSubPage(name,parentPageId,position);
		}
		AEditorStatusManager.getInstance().setFocusComponentAndPageSimultaneous(page.getId(), page.getId(), true);
		return page;
	}
	
	public IPageNode createNewPage(Map attrs, int position, String parentPageId){
		IPageNode page = null;
		if(parentPageId == null) {
			// The attribute map variant uses the same parent rule and focus as the name variant.
			page = m_dataDialog.createPage(position,attrs);
		}
		else {
			page = m_dataDialog.createSubPage(parentPageId,position,attrs);
		}
		AEditorStatusManager.getInstance().setFocusComponentAndPageSimultaneous(page.getId(), page.getId(), true);
		return page;	
	}

	public void generateJavaCode(String path){
		m_javaGenerator = ADialogObjectModelFactory.getJavaGenerator();
		// Path "out" with dialog "Main" becomes "out\Main.dlg". The separator is always a
		// backslash.
		path = path + '\\' +  m_dataDialog.getName() + ".dlg";
		try {
			m_javaGenerator.generate(path);
			// The generator info is cleared only after a successful run. Any exception shows a
			// warning, and the info is kept.
			AMessageDialog.showInformation(new JFrame(), ADEGeneratorInfo.getInstance().getInfo().toString(), "Info about generated classes");
			ADEGeneratorInfo.getInstance().clear();
		} catch (Exception e) {
			AMessageDialog.showWarningDialog(new JFrame(), "Dialog could not be created");
		}

	}
	
	/**
	 * change the attribute of a component. 
	 * @param name
	 * @param value
	 * @param componentID
	 * @param pageID
	 * @param sendDataChangedEvent
	 * @param addToUndoMgr
	 * @return 
	 */
	public boolean setAttribute(IAttributeType name, Object value,String componentID,String pageID,boolean sendDataChangedEvent, boolean addToUndoMgr){
		// The change handler can veto the change. The edit is applied even when it is not
		// recorded, and it is recorded before its first application. The dialog's default locale
		// is used.
		IComponentNode component = m_dataDialog.getComponentById(componentID, pageID);

		if( m_aktiveProfile.getChangeHandler().handleChangeAttribute(component, name, value,m_dataDialog.getDefaultLocale())){
			UndoableEdit undo = new AUndoAbleSetAttr(name, value,m_dataDialog.getDefaultLocale(),componentID, pageID,m_dataDialog,m_aktiveProfile,sendDataChangedEvent);
			if(addToUndoMgr)
				m_undoManager.addEdit(undo);
			undo.redo();
			return true;
		}
		return false;
	}

	/**
	 * change the attribut of the component in the local aktiv language
	 * @param name
	 * @param value
	 * @param aktivLocale
	 * @param componentID
	 * @param pageID  use this pageID if you call this method from a preview component
	 * @return 
	 */
	public boolean setAttribute(IAttributeType name, Object value,Locale aktivLocale,String componentID,String pageID,boolean sendDataChangedEvent, boolean addToUndoMgr){
		// Same as the other setAttribute, but localized attributes are written for aktivLocale.
		IComponentNode component = m_dataDialog.getComponentById(componentID, pageID);
		if( m_aktiveProfile.getChangeHandler().handleChangeAttribute(component, name, value,aktivLocale)){
			UndoableEdit undo = new AUndoAbleSetAttr(name, value,aktivLocale, componentID, pageID,m_dataDialog,m_aktiveProfile,sendDataChangedEvent);
			if(addToUndoMgr)
				m_undoManager.addEdit(undo);
			undo.redo();
			return true;
		}
		return false;
	}
	
	/**
	 * 
	 * @param component
	 * @param datamodelProperty
	 * @param newValue
	 */
	public void setDataModelProperty(IComponentNode component,DataModelElementProperties datamodelProperty,Object newValue) {
		if( component==null){
			return;				
		}
		// Both values hold the new value. No undo entry is created here.
		Object valueBeforeChange = newValue;
		Object valueAfterChange = newValue;
		IDialogEditorChangeHandler changeHandler = getActiveProfile().getChangeHandler();
		boolean ok = changeHandler.handleChangeDataModelProperty(component,datamodelProperty,valueBeforeChange);
		if(ok){
			component.getDataModel().setPropery(datamodelProperty, valueBeforeChange);
		}
		// This is called whether or not the handler accepted the change, and it always receives
		// the new value.
		changeHandler.handleDataModelPropertyChanged(component, datamodelProperty, valueAfterChange);
	}
	/**
	 * @param component
	 * @param item
	 * @param locale
	 * @param label
	 * @param value
	 */
	public boolean setListItemElement( IComponentNode component, ListItem item, Locale locale, String label, String value) {
		IDialogEditorChangeHandler.ChangeListItemRequest changeRequest 
			= new IDialogEditorChangeHandler.ChangeListItemRequest(component, item, locale, label, value);
		// The handler may rewrite label or value in the request, so the applied values are read
		// back from it.
		boolean ok = getActiveProfile().getChangeHandler().handleChangeListItem(changeRequest);
		if(ok) {
			// A non-null value wins, and the label is then ignored. If both are null, the method
			// returns false.
			if(changeRequest.getValue() != null)
				return item.setValue(changeRequest.getValue());
			if(changeRequest.getLabel() != null) {
				item.setLabel(changeRequest.getLocale(), changeRequest.getLabel());
				return true;
			}
		}
		return false;
		
	}
	
	/**set this data to the PreviewView 
	 */
	public void sendDataChangedEvent(){
		// This needs initDataManager first.
		m_controller.sendEvent(m_dataChangedEvent);
	}
	
	/**
	 * HandlerButton Template into the dialog
	 *
	 *
	 * @param p_component
	 */
	public void pasteHandlerButton(IComponentNode p_component) {
		
		// A pasted button copies every attribute. If its text is taken, a default handler button
		// is created instead, and the pasted attributes are dropped.
		if( !handlerNameExistsalready(p_component.getName())){
			IComponentNode p_new = m_dataDialog.createComponent(ComponentTypes.handlerButton);
			for( IAttributeNode attribute: (List<IAttributeNode>) (List) p_component.getAttributes()){
				IAttributeType attTyp =attribute.getDefinition();
				p_new.setAttribute(attTyp, attribute.getValue());
			}
			createDataModel(m_dataDialog.getHandler().getId(),p_new);
			// The new button is appended as the last handler child.
			insertComponent(p_new,null, m_dataDialog.getHandler().getId(),m_dataDialog.getHandler().getChildren().size());
			AEditorStatusManager.getInstance().setFocusPreviewComponent(p_new.getId());
			this.sendDataChangedEvent();
		}
		else {
			insertHandlerButton();			// if handler name is already choosen, the handlerbutton must be created with the standard methode
		}
	}
	
	private boolean handlerNameExistsalready(String p_name){
		// Names are compared through the text attribute of each handler child. Every child must
		// have a text attribute with a non-null value.
		List<IComponentNode> list = EditorDataManager.getInstance().getDialog().getHandler().getChildren();
		boolean alreadyExist = false;
		for( IComponentNode comp:list){
			Object oldName = comp.getAttribute(AttributeTypes.text).getValue();
			if( oldName.equals(p_name)){			// nameExists not in the root of the tree
				alreadyExist = true;
				break;
			}
		}
		return alreadyExist;
	}
	
	/**
	 * 
	 * @return
	 */
	public String insertHandlerButton() {
		// The new handler button is appended after the existing ones. Its text starts as its
		// generated name.
		IComponentNode p_new = m_dataDialog.createComponent(ComponentTypes.handlerButton);			
		createDataModel(m_dataDialog.getHandler().getId(),p_new);																								// the component Handler Button
		insertComponent(p_new,null, m_dataDialog.getHandler().getId(), m_dataDialog.getHandler().getChildren().size());			// insert the component
		p_new.setAttribute(AttributeTypes.name, AUtils.createComponentName(p_new,m_dataDialog));

		p_new.setAttribute(AttributeTypes.text, p_new.getName());															// rename the button - default name for a new button - create a p_name for a new Button
		AEditorStatusManager.getInstance().setFocusPreviewComponent(p_new.getId());											// the new added component shold be focused, and selectet
		
		this.sendDataChangedEvent();
		return p_new.getId();
	} 
	
	public String insertComponent(INodeType p_type, String viewId, String pageId,int stringid){
		IComponentNode p_new = m_dataDialog.createComponent(p_type);
		
		// The name and text both start as the name generated by AUtils.
		p_new.setAttribute(AttributeTypes.name, AUtils.createComponentName(p_new,m_dataDialog));
		p_new.setAttribute(AttributeTypes.text, p_new.getName());															// rename the button - default name for a new button - create a p_name for a new Button
		if( !p_new.isContainerNode()){												// a handlerbutton has no datamodel
			createDataModel(viewId,p_new);	
		}														
		
		// If the change handler vetoes, or the destination is locked, the method returns null. The
		// created node is then dropped without an undo entry.
		IContainerNode destination = (IContainerNode)this.getComponentNodeById(pageId);
		if( !m_aktiveProfile.getChangeHandler().canComponentPlaced(destination, p_new)){
				return null;					
			}
		/* not insert elements, if the the selected container has unsupported types*/
		if( !destination.canInsertOrRemoveComponent()){
			AEditorStatusManager.getInstance().setInsertModus(false);
			return null;																	// if the editor contains unsupported types, the toolbox has this button disabled, this has just more secure man
		}																					// normalerweise kann auch nicht auf hinzuf¸gen geklickt werden, deshalb beim p_new Erzeugen
		
		/*insert the component as Undo-Able; the component is just in EditorDataManager (editorData) until the insert creates a real node in the dialog; its done in the redo of the undoable*/
		AUndoAbleInsert undo = new AUndoAbleInsert(m_dataDialog,p_new,pageId,viewId,stringid,m_aktiveProfile);// insert the component; addedContainer is the created container at the place
		// Order: record the edit, call the before-insert hook, apply the edit, then call the
		// after-insert hook.
		m_undoManager.addEdit(undo);
		m_aktiveProfile.getChangeHandler().handleInsertNewComponent(p_new, m_dataDialog);
		undo.redo();
		m_aktiveProfile.getChangeHandler().handleNewComponentInserted(p_new, m_dataDialog);
		
		// The returned id comes from the edit's inserted component.
		return undo.getInsertedComponent().getId();
	}
	private void createDataModel(String viewId, IComponentNode p_new) {

		// No data model is created when the type has none or the node already carries one, so
		// pasted components keep theirs.
		if( !((ComponentTypes)p_new.getType()).hasDataModelElement()){ 		// i dont need to generate a special p_name of DataModel
			return;
		}					
		if( p_new.getDataModel() != null){									// an existing datamodel isn't overwritten
			return;
		}									
		String dataModelName = p_new.getName();
		if( viewId != null){
			// Name "field1" with view "v2" gives the data model name "field1_v2".
			dataModelName = p_new.getName()+'_'+viewId;		// in a list view new names to generate - special naming rule
		}											
		IBaseDataModel dataModel = ADataModelFactory.createDataModel((ComponentTypes)p_new.getType(),dataModelName);
		p_new.setDataModel(dataModel);
		if( dataModel instanceof ISimpleDataModel){
			ISimpleDataModel simpleDaMo = (ISimpleDataModel)dataModel;
			// Simple data models start with their type's default value.
			simpleDaMo.setValue(((ComponentTypes)p_new.getType()).getDefaultValue());			// default Value of each ComponentTypes
		}		
	}

	public String insertComponent(IComponentNode p_comp, String viewId, String pageId,int stringid){
		
		// Unlike the type variant, this one does not ask canComponentPlaced. It uses the placement
		// hooks instead of the insert hooks.
		IContainerNode destination = (IContainerNode)this.getComponentNodeById(pageId);

		if( !destination.canInsertOrRemoveComponent()){
			AEditorStatusManager.getInstance().setInsertModus(false);
			return null;																	// if the editor contains unsupported types, the toolbox has this button disabled, this has just more secure man
		}																					// normalerweise kann auch nicht auf hinzuf¸gen geklickt werden, deshalb beim p_new Erzeugen
		
		/*insert the component as Undo-Able; the component is just in EditorDataManager  until the insert creates a real node in the dialog, its done in the method redo of the undoable, because insert a ADialogNodes NOT null*/
		AUndoAbleInsert undo = new AUndoAbleInsert(m_dataDialog,p_comp,pageId,viewId,stringid,m_aktiveProfile);// insert the component; addedContainer is the created container at the place
		m_undoManager.addEdit(undo);
		m_aktiveProfile.getChangeHandler().handlePalceComponent(p_comp, m_dataDialog);
		undo.redo();
		m_aktiveProfile.getChangeHandler().componentWasPlaced(p_comp);
		return undo.getInsertedComponent().getId();
	}
	
	/**
	 * @param componentID
	 * @return
	 */

	public IComponentNode removeComponent(String componentID){
		// The edit is recorded before it is applied. The removed node is read from the edit
		// afterwards.
		AUndoAbleRemove undo = new AUndoAbleRemove(componentID,m_dataDialog,m_aktiveProfile);
		m_undoManager.addEdit(undo);
		undo.redo();
		return undo.getRemovedComponent();
	}

	@Deprecated
	/** direct from DialogNode m_dialog.getComponentById(componentID,pageID).
	 * @deprecated
	 * 
	 */
	public IComponentNode getMyElementById(String p_ComponentID,String pageID){
		// Returns null if the lookup throws a NullPointerException, for example when no dialog is
		// open.
		try{
			return m_dataDialog.getComponentById(p_ComponentID, pageID);
		}
		catch(java.lang.NullPointerException e){
			return null;
		}
	}

	/**
	 * direct from DialogNode m_dialog.getComponentById(p_ComponentID).
	 * 
	 */
	public IComponentNode getComponentNodeById(String p_ComponentID){
		// Returns null when the lookup throws a NullPointerException, for example when no dialog
		// is open.
		try{
			return m_dataDialog.getComponentById(p_ComponentID);
		}
		catch(java.lang.NullPointerException e){
			return null;
		}
	}

}
