/*
 * Wraps a modal action dialog in which the user picks an element and then an item of that element.
 * The constructor builds the page, the handler around it and the dialog, in that order. showDialog
 * runs the dialog, and afterwards the getters read the last selected node of the page's element
 * tree or item tree. The getters assume a node is selected, which the handler's finish check
 * requires in both trees.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.common;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.AActionDialog;

import java.awt.Frame;

public class AMTConditionSelectElementAndItemDialog{

	AMTConditionSelectElementAndItemPage     mPage;
	AMTConditionSelectElementAndItemHandler  mHandler;
	AActionDialog mDialog;
	/**
	 * Holds the result of the last showDialog call and is false before any call.
	 */
	private boolean mDialogResult = false;
	AMTDesignerComponent     mComponent;
	ILanguage                mLang;
	/**
	 * ctor
	 * 
	 * @param parent
	 * @param lang
	 * @param nodeId
	 * @param component
	 * @param conditionType
	 */
	public AMTConditionSelectElementAndItemDialog(Frame parent, 
			                                      ILanguage lang, 
			                                      INodeId nodeId,
			                                      AMTDesignerComponent component,
			                                      String conditionType){
		super();
		mComponent = component;
		mLang = lang;
		mPage = new AMTConditionSelectElementAndItemPage(nodeId, component, conditionType);
		// The title is read from the component's resource bundle by key, and the handler then
		// builds the dialog around the page with it.
		String dialogTitel = component.getBundle().getString("MTADMIN_PROPERTIES_SELECT_ITEM_TO_COMPARE_DIALOG_TITLE.DBT");
		mHandler = new AMTConditionSelectElementAndItemHandler(dialogTitel, mPage);
		mDialog = new AActionDialog(parent, mHandler);
	}
	
	
	/**
	 * Runs the dialog through AActionDialog.startDialog, then stores its boolean result and
	 * returns it.
	 */
	public boolean showDialog(){
		if(mDialog != null){
			 mDialogResult = mDialog.startDialog();
		}
		return mDialogResult;
	}
	
	
	
	/**
	 * get the name of the chosen element
	 */
	public String getElementName(){
		// The element tree's last selected component is cast to the shared node type, and its name
		// is the text the tree shows because toString returns it.
		AMTConditionSelectElementAndItemTreeNode node = (AMTConditionSelectElementAndItemTreeNode)mPage.getElementTree().getTree().getLastSelectedPathComponent();
		return node.getName();
	}



	/**
	 * Resolves the GUID through a macro designer taken from the component's container. A selected
	 * model gives its own GUID and a selected occurrence gives the GUID of its definition. A null
	 * object, any other object type or an AMacroException yields null.
	 */
	public String getElementGUID(){
		AMTConditionSelectElementAndItemTreeNode node = (AMTConditionSelectElementAndItemTreeNode)mPage.getElementTree().getTree().getLastSelectedPathComponent();
		AMacroObject object = (AMacroObject)node.getObject();
		if(object != null){
			IDesigner md = AMacroDesignerHelper.getMacroDesigner(mComponent.getContainer());
			try{
				if(object instanceof IModel) return md.getGUID((IModel)object);
				else if(object instanceof IOcc){
					IOcc occ = (IOcc)object;
					IAttrDefObject model = md.getDefinition(occ);					
					return md.getGUID(model);
				}
			}
			catch(AMacroException e){
				// The exception is only logged, and control falls through to return null.
				IClientLogger.Logger.severe(e, "");
			}
			finally{
				// The designer is destroyed on every path, including the returns made from inside
				// the try.
				AMacroDesignerHelper.destroy(md);
			}
		}
		return null;
	}



	/**
	 * get the name of the chosen item
	 */
	public String getItemName(){
		AMTConditionSelectElementAndItemTreeNode node = (AMTConditionSelectElementAndItemTreeNode)mPage.getItemTree().getTree().getLastSelectedPathComponent();
		return node.getName();
	}


	/**
	 * get the API name of the chosen item
	 */
	public String getItemAPIName(){
		// The selected item node's object is expected to be a String holding the API name, so it
		// is cast here.
		AMTConditionSelectElementAndItemTreeNode node = (AMTConditionSelectElementAndItemTreeNode)mPage.getItemTree().getTree().getLastSelectedPathComponent();
		return (String)node.getObject();
	}
}
