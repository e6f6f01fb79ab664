/*
 * Resets the label names of connection types, each of which carries two item kinds, an active one
 * and a passive one. Both isConfigured and resetMethodExtension first obtain the connection
 * extension info from the handler, which exists only for connection type node handlers. Any other
 * handler is treated as not configured and is not reset. The type counts as configured when either
 * item kind is configured, and resetting clears the names for both kinds through the inherited
 * kind/type overload before the handler is refreshed.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.reset;

import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.IConfigurationTableConstants;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.ACxnTypeNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AMethodExtensionChildsHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IConnectionMethExtensionInfo;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;

/**
 * Action that resets the names of the labels on a connection type.  
 * <p>
 */
public class AResetMethodCxnTypeAction extends AResetMethodTypeAction implements IConfigurationTableConstants {

    /**
     * Create a new action.
     * @param actionHelper helper object
     */
    public AResetMethodCxnTypeAction(ANodeActionHelper actionHelper) {
       
        super(actionHelper);
    }

    /**
     * @param methExtChildsHandler the childs handler.
     * @return true if one of the item kinds is configured, otherwise false 
     */
    @Override
    protected boolean isConfigured(AMethodExtensionChildsHandler methExtChildsHandler) {

        IConnectionMethExtensionInfo cxnMethExtInfo = getCxnMethExtInfo(methExtChildsHandler);

        if(null == cxnMethExtInfo) {

            return false;
        }

        // The config method is taken from the connection info, so if it is missing the type also
        // reports not configured.
        IConfigMethod configMethod = getConfigMethod(cxnMethExtInfo);
        
        if(null == configMethod) {
         
            return false;
        }
        
        int typeNum = methExtChildsHandler.getMethExtInfo().getTypeNum();

        // One configured direction is enough; for example, if only the passive kind is configured
        // this still returns true.
        return(configMethod.isConfigured(cxnMethExtInfo.getItemKindActive(), typeNum)
               || configMethod.isConfigured(cxnMethExtInfo.getItemKindPassive(), typeNum));

    }
    
    /**
     * Removes all names for the different language versions where it exists.
     * @param configMethod          config method
     * @param methExtChildsHandler  childs handler
     */
    protected void resetMethodExtension(IConfigMethod configMethod, AMethodExtensionChildsHandler methExtChildsHandler) {

        IConnectionMethExtensionInfo cxnMethExtInfo = getCxnMethExtInfo(methExtChildsHandler);
        
        if(null == cxnMethExtInfo) {
            
            return; 
        }

        // The same type number is used for both item kinds.
        int typeNum = cxnMethExtInfo.getTypeNum();
        
        resetMethodExtension(configMethod, cxnMethExtInfo.getItemKindActive(), typeNum);
        
        resetMethodExtension(configMethod, cxnMethExtInfo.getItemKindPassive(), typeNum);
        
        // The handler is refreshed only after both kinds have been reset; saving is left to the
        // base class execute.
        methExtChildsHandler.refresh();
    }
    
    private IConnectionMethExtensionInfo getCxnMethExtInfo(AMethodExtensionChildsHandler methExtChildsHandler) {
        
        // Returning null here covers non-connection handlers and also a null argument, since
        // instanceof is false for null.
        if(!(methExtChildsHandler instanceof ACxnTypeNodeHandler)) {

            return null;
        }

        ACxnTypeNodeHandler cxnTypeHandler = (ACxnTypeNodeHandler)methExtChildsHandler;

        return cxnTypeHandler.getConnectionMethExtInfo();    
    }
}
