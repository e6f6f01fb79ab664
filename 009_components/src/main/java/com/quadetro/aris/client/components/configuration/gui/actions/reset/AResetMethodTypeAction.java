/*
 * Resets the label names of the method-extension types selected in the configuration tree, and is
 * the base for the connection, attribute, model and symbol reset actions. isActive enables the
 * action when the base checks pass and at least one selected child handler is configured. execute
 * takes the config method from the selected node, resets each eligible child, saves the method
 * extension once and fires an explorer tree update. Resetting runs through two overloads: the
 * handler form calls the kind/type form, which deletes all names, and then refreshes the handler,
 * so subclasses can extend either step.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.reset;

import com.quadetro.aris.client.components.configuration.gui.actions.AActionEventHelper;
import com.quadetro.aris.client.components.configuration.gui.actions.AMethodTypeAction;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.ANodeHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AInheritModelTypeNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AMethodExtensionChildsHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AUserSymbolNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtensionInfo;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;

/**
 * Action that removes the names of the labels for given method extension.  
 * <p>
 */
public class AResetMethodTypeAction extends AMethodTypeAction {
    
    /**
     * Create a new action.
     * @param actionHelper helper object
     */
    public AResetMethodTypeAction(ANodeActionHelper actionHelper) {
       
        super(actionHelper, "MAINWND.POPUP.RESET_METHODTYPE.MNI", null);
    }

    /**
     * @return true if the selected method extensions are configured,
     * otherwise false 
     */
    public boolean isActive() {
        
        // The base-class conditions are checked first, so the per-child configuration lookups are
        // skipped when those conditions already fail.
        if(!super.isActive()) {
            
            return false;
        }
        
        AMethodExtensionChildsHandler methExtChildsHandler[] = getMethExtChildsFromSelection();
         
        // Stops at the first configured child; with an empty array the loop never runs and the
        // action stays inactive.
        for(int i=0; i<methExtChildsHandler.length; i++) {
         
            if(isConfigured(methExtChildsHandler[i])) {
                
                return true;
            }
        }

        return false;
    }

    /**
     * @see AActionEventHelper#fireExplorerTreeUpdate(IClientComponent,
     * IServerNode)
     * @see IConfigMethod#saveMethodExtension()
     */
    public void execute() {

    	// One config method, taken from the node the helper reports as selected, is used for every
    	// child reset below and for the final save.
    	IConfigMethod configMethod = getConfigMethod();
    	
    	if(null == configMethod) {
    	    
    	    return;
    	}

        AMethodExtensionChildsHandler methExtChildsHandler[] = getMethExtChildsFromSelection();
         
        if(null == methExtChildsHandler
                || 0 == methExtChildsHandler.length) {
            
            return;
        }
        
        for(int i=0; i<methExtChildsHandler.length; i++) {
            
            AMethodExtensionChildsHandler chidlNodeHandler = methExtChildsHandler[i]; 
            
            // User symbol and inherited model type children are left untouched even when they are
            // part of the selection.
            if(chidlNodeHandler instanceof AUserSymbolNodeHandler
                    || chidlNodeHandler instanceof AInheritModelTypeNodeHandler) {
                
                continue;
            }
            
        	resetMethodExtension(configMethod, methExtChildsHandler[i]);
        }
        
        // The save runs once, after the loop, so the deletions for all selected children are
        // written together. The early returns above skip both the save and the tree update.
        configMethod.saveMethodExtension();
        
        AActionEventHelper.fireExplorerTreeUpdate(getClientComponent(),
                                                  getActionHelper().getSelectedNode());                
    }
    
    /**
     * Reads the item kind and type from the handler's extension info and passes them to the
     * three-argument form, which subclasses override to add their own rules.
     */
    protected boolean isConfigured(AMethodExtensionChildsHandler methExtChildsHandler) {

        short itemKindNum = methExtChildsHandler.getMethExtInfo().getItemKindNum();

        int typeNum = methExtChildsHandler.getMethExtInfo().getTypeNum();

        return isConfigured(methExtChildsHandler.getMethExtInfo(), itemKindNum, typeNum);
    }
    
    protected boolean isConfigured(IMethExtensionInfo methExtInfo, short itemKindNum, int typeNum) {

        IConfigMethod configMethod = getConfigMethod(methExtInfo);
        
        if(null == configMethod) {
         
            return false;
        }
        
        // A missing config method was already answered with false above; otherwise the result is
        // exactly what the config method reports for this kind/type pair.
        return configMethod.isConfigured(itemKindNum, typeNum);
    }
    
    /**
     * Removes all names for the different language versions where it exists.
     * @param configMethod          config method
     * @param methExtChildsHandler  childs handler
     */
    protected void resetMethodExtension(IConfigMethod configMethod, AMethodExtensionChildsHandler methExtChildsHandler) {

        // The kind/type overload is dispatched dynamically, so a subclass version runs here, such
        // as the one that also deletes attribute groups. The handler is refreshed afterwards so
        // that it reflects the deleted names.
        resetMethodExtension(configMethod, methExtChildsHandler.getMethExtInfo().getItemKindNum(), methExtChildsHandler.getMethExtInfo().getTypeNum());
        
        methExtChildsHandler.refresh();
    }

    /**
     * Removes all names for the different language versions where it exists.
     * @param configMethod          config method
     * @param itemKindNum           item kind number
     * @param typeNum               type number
     */
    protected void resetMethodExtension(IConfigMethod configMethod, short itemKindNum, int typeNum) {

        // Deletes the names for the given item kind and type on the config method; writing them
        // out is left to the saveMethodExtension call in execute.
        configMethod.deleteAllNames(itemKindNum, typeNum);
    }
            
    private IConfigMethod getConfigMethod() {
        
        // Resolves the selected node to its method-extension childs handler; when there is none,
        // null propagates and execute returns without doing anything.
        AMethodExtensionChildsHandler methExtChildsHandler = ANodeHelper.getMethodExtensionChildsNodeHandlerFromNodeId(getActionHelper().getSelectedNode());
        
        if(null == methExtChildsHandler) {
            
            return null; 
        }
        
        return getConfigMethod(methExtChildsHandler);    
    }
    
    protected IConfigMethod getConfigMethod(AMethodExtensionChildsHandler methExtChildsHandler) {
        
        if(null == methExtChildsHandler) {
            
            return null;
        }
        
        return getConfigMethod(methExtChildsHandler.getMethExtInfo());
    }
    
    /**
     * This is the end of the null-safe chain from node to handler to extension info, and it
     * returns null at the first missing link.
     */
    protected IConfigMethod getConfigMethod(IMethExtensionInfo methExtInfo) {
        
        if(null == methExtInfo) {
         
            return null;
        }
        
        return methExtInfo.getConfigMethod();
    }
}
