/*
 * Works out which server transformation scripts can run on the current selection and exposes them
 * as the transformation macro interface. Scripts are fetched from the server's script admin proxy
 * for component ID 8 and cached per server context. getApplicableTransformations first resolves
 * the UML designer context for the first selected node into m_umlContext, which script options
 * later read through getUmlDesignerContext. It then filters the cached scripts by item kind and
 * item type in checkApplicability and drops event scripts. processEvent resets option values for
 * selected nodes on event 3026, and on event 6016 attaches a debug wizard to script nodes of
 * component 8.
 */
package com.quadetro.aris.client.components.transformation;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.reportbase.identification.ADebugScriptNodeId;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.IArisWebDesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.transformation.gui.TransformationDebugWizard;
import com.quadetro.aris.client.components.transformation.logic.handler.TransformationEventHandler;
import com.quadetro.aris.client.components.transformation.logic.handler.TransformationGuiAccessHandler;
import com.quadetro.aris.client.components.transformation.macro.implementation.TransformationImpl;
import com.quadetro.aris.client.components.transformation.macro.logic.TransformationProfile;
import com.quadetro.aris.client.components.transformation.properties.TransformationResourceBundle;
import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.report.AMinimalScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AReportProxyLockException;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.client.serverproxy.report.IScriptAdminProxy;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

/**
 * Macro client component which processes transformation scripts.
 */
public class TransformationMacroComponent extends AClientComponent
    implements IMacroHandler, IEventHandler
{	
    private IResourceBundle m_bundle = null;
    private ADesignerComponent m_designerComponent;
    private TransformationGuiAccessHandler m_guiHandler;
    private TransformationImpl              m_TransformationImpl;
    private UmlDesignerContext             m_umlContext = null;
    private UmlArisDesignerComponent	   m_umlArisDesComp = null;
    /**
     * Maps each UmlRuntimeEnvironment to one UmlDesignerContext, so a context is created once per
     * environment and reused on later selections.
     */
    private HashMap						   m_mapUmlEnvToUmlContext = new HashMap(5);  //map of UmlDesignerContexts
    /**
     * Keys are IServerContext objects and values are lists of TransformationScriptImpl; entries
     * are dropped only by resetAllTransformations.
     */
    private HashMap 					   m_TransformationsMap;
    /**
     * Replaced by a new list on every getApplicableTransformations call, so it holds only the
     * latest result.
     */
    private ArrayList 					   m_applicableTransformations;
   

    /**
     * Handlers are registered in this order: the GUI handler, then the event handler, then this
     * component as macro and event handler; the bundle follows the interface locale.
     */
    public TransformationMacroComponent(IClientContainer container) {
        super(container);
        m_bundle = TransformationResourceBundle.getBundle(this.getContainer().
            getLocaleController().getInterfaceLocale());
        m_TransformationsMap 			= new HashMap();
        // getProfile builds a new TransformationProfile on each call, so subclasses can swap the
        // profile by overriding it.
        setProfile(getProfile());
        m_guiHandler = new TransformationGuiAccessHandler(this);
        registerHandler( m_guiHandler);        
        registerHandler(new TransformationEventHandler(this));
        registerHandler(this);       
    }

    protected IComponentProfile getProfile() {
        return new TransformationProfile();
    }

    public void startApp() {
    }

    public IMacroInterface getInterface() {
        return getTransformationImpl();
    }
    
    public AMacroInterfaceId getInterfaceId() {
        return AMacroInterfaceId.TRANSFORMATION;
    }

    public boolean init() {
        return true;
    }

    public void destroy(IMacroInterface imi) {
    }

    public Locale getLocale() {
        return m_bundle.getLocale();
    }

    /**
     * Looks the designer component up from the container on every call and overwrites the field,
     * so the field only mirrors the last lookup.
     */
    public ADesignerComponent getDesignerComponent() {
        m_designerComponent = ADesignerComponent.getDesignerComponent(getContainer());
        return m_designerComponent;
    }

    public ADesignerContext getDesignerContext(INodeId nodeId) {
        return getDesignerComponent().getDesignerContext(nodeId.getDatabaseContext());
    }
    
    /**
     * Created lazily once and then shared, so getInterface always hands out the same instance.
     */
    public TransformationImpl getTransformationImpl() {
        if (m_TransformationImpl == null) {
            m_TransformationImpl = new TransformationImpl(this);
        }
        return m_TransformationImpl;
    }
    
    public TransformationGuiAccessHandler getGuiHandler()
    {
        return m_guiHandler;
    }
    
    /**
     * After clearing, the next getTransformationScripts call for each server reloads the scripts
     * from that server.
     */
    public void resetAllTransformations()
    {
    	ADebug.println("reset transformations of all servers");
    	m_TransformationsMap.clear();
    }
    
    /**
     * The selection must not be empty, because selected[0] is read directly; only the first node's
     * server connection is checked, and a null first node gives an empty list.
     */
    public ArrayList getApplicableTransformations(INodeId[] selected) {
    	INodeId node = selected[0];
    	m_applicableTransformations = new ArrayList();
    	if (node == null || !node.getServerContext().isConnected() )
    	{
    		return m_applicableTransformations;
    	}
    	
    	//we need the UmlDesignerContext to determine, which Transformation is allowed on the selected model
    	initUmlDesignerContext(node);
    
    	// Comes from the cache for the first node's server; a load is triggered on a cache miss.
    	ArrayList transformations = getTransformationScripts(selected);   	
    	
    	
        Iterator it = transformations.iterator();
        while (it.hasNext()) {
            TransformationScriptImpl trans = (TransformationScriptImpl)it.next();
           
            // A script is kept when at least one selected node passes the check; event scripts are
            // excluded even when they apply.
            INodeId[] allowedIds = checkApplicability(selected, trans);
            if (allowedIds != null && allowedIds.length > 0){
                if (!trans.isEventScript()) {
                	m_applicableTransformations.add(trans);
                }
            }
        }
    	return m_applicableTransformations;
    }
    
    /**
     * Returns the cached list itself, not a copy, so a caller that changes it also changes the
     * cache.
     */
    private ArrayList getTransformationScripts(INodeId[] selected) {
    
    	// Scripts are cached per server of the first node. An empty result from a disconnected
    	// server is cached too, until resetAllTransformations. A failed load is not cached.
    	INodeId node = selected[0];
    	ArrayList transformations = null;
    	IServerContext server = node.getServerContext();
    	if (m_TransformationsMap.containsKey(server)) {
    		transformations = (ArrayList)m_TransformationsMap.get(server);
    	}
    	else {
    		transformations = loadTransformationScripts(node);
    		if (transformations == null) {
    			// This empty list is not stored, so the next call tries the server again.
    			return new ArrayList();
    		}
    		m_TransformationsMap.put(server, transformations);
    	}
    	return transformations;
    }
    
    
    /**
     * Both branches read the selected nodes; for 3026 an empty selection is ignored, and otherwise
     * the script list may be loaded from the server just to reset options.
     */
    public void processEvent(IClientEvent event) {
        if (event.getID() == 3026) {
            INodeId[] selected = event.getSelectedNodes();
            if (selected.length == 0) {
                return;
            }
            ArrayList scripts = getTransformationScripts(selected);
            if (scripts.isEmpty()){
            	return;
            }          
            for (int i=0; i < scripts.size(); i++) {
                TransformationScriptImpl script = (TransformationScriptImpl)scripts.get(i);
                script.resetOptionWithContext(event.getSelectedNodes());
            }

        } else if (event.getID() == 6016) {
                // Assumes the first selected node is an ADebugScriptNodeId; the wizard is set only
                // for component ID 8, the same ID used when loading scripts.
                ADebugScriptNodeId selectedItem = (ADebugScriptNodeId) event.getSelectedNodes()[0];
            	if (selectedItem.getScriptInfo().getComponentID() == 8) {
                    selectedItem.setWizard(new TransformationDebugWizard(getContainer()));
                }
        }
    }
	  
    public int getComponentId() {    
        return 90;
    }
    
    /**
     * Cached once it is non-null; when no designer component exists yet it returns null and tries
     * again on the next call.
     */
    public UmlArisDesignerComponent getUmlArisDesignerComponent()
    {
    	if(m_umlArisDesComp == null)
    	{
    		//Get the Designer Component 
    		IArisWebDesignerComponent designerComp = ADesignerComponent.getDesignerComponent(getContainer());
    		
    		if(designerComp == null)
    		{
    			return m_umlArisDesComp;
    		}
    			
    		//Get the UmlArisDesignerComponent
    		m_umlArisDesComp = (UmlArisDesignerComponent) designerComp.getUmlDesignerEnvironment();
    	}
    	return m_umlArisDesComp;
    }
    
    /**
     * Sets m_umlContext to null when either lookup fails, so a context from an earlier selection
     * does not survive into this one.
     */
    private void initUmlDesignerContext(INodeId node) {
    	ADesignerContext arisObjectContext = ArisObjectUtilities.getDesignerContext(node, getUmlArisDesignerComponent());

        if (arisObjectContext == null){
        	m_umlContext = null;
        	return;
        }
        
        UmlRuntimeEnvironment umlRunTimeEnvironment = ArisObjectUtilities.getUmlRuntimeEnvironment(
                                            arisObjectContext, getUmlArisDesignerComponent());
        
        if (umlRunTimeEnvironment == null){
        	m_umlContext = null;
        	return; 
        }	

        // A context already in the map for this environment is reused rather than rebuilt.
        UmlDesignerContext umlContext = (UmlDesignerContext) m_mapUmlEnvToUmlContext.get(umlRunTimeEnvironment);
        //UmlDesignerContext was not created so far -> create one and set it in the HashMap
        if (umlContext == null)
        {
	        umlContext = new UmlDesignerContext(getUmlArisDesignerComponent(), umlRunTimeEnvironment);
	        m_mapUmlEnvToUmlContext.put(umlRunTimeEnvironment, umlContext);
        }
       
        m_umlContext = umlContext;     
    }
    
    /**
     * Returns whatever the last initUmlDesignerContext call left, which may be null.
     */
    public UmlDesignerContext getUmlDesignerContext(){
    	return m_umlContext;
    }
    
    /**
     * Returns those of the given selection elements to which
     * the given trans is applicable.
     * 
     * @param selection
     * @param trans
     * @return INodeId[]
     */
    public INodeId[] checkApplicability(INodeId[] selection, TransformationScriptImpl trans) {
    	ArrayList selectionList = new ArrayList();
    	
        // A node passes only when its kind is in the script's item kinds and its type check
        // succeeds. If getItemTypes returns null the type fails, and an empty array accepts any
        // type. Example: kinds {1}, types for 1 = {} means a node of kind 1 passes, while a node
        // of kind 2 gets null and is rejected.
        for (int i=0; i<selection.length; i++) {
        	INodeId node = selection[i];
        	boolean isModelKindAllowed = false;
        	boolean isModelTypeAllowed = false;
  
        	//Check if the nodeKind is allowed
        	int[] modelKindIds = trans.getItemKinds();
        	
        	for(int j=0; j <modelKindIds.length; j++){
        		if(modelKindIds[j] == node.getKind().getItemKind()){
        			isModelKindAllowed = true;
        			break;
        		}
        	}
        	
        	// The type list is looked up for the node's own kind even when that kind already
        	// failed.
        	int[] modelTypeIds = trans.getItemTypes(node.getKind().getItemKind());
        	if(modelTypeIds != null && modelTypeIds.length > 0) {        		
        		int modelType = ANodeIdHelper.getNodeType(node);
        		for(int j =0; j<modelTypeIds.length; j++ ){
        			if (modelTypeIds[j] == modelType){
        				isModelTypeAllowed = true;
        			break;
        			}
        		}
        	}
        	// when we have no modelTypeIds at all they are not relevant
        	else
        	if (modelTypeIds != null && modelTypeIds.length == 0) {
        		isModelTypeAllowed = true;
        	}
        	
        	if(isModelKindAllowed && isModelTypeAllowed){ 
            	selectionList.add(node);
            }
        	}
        // Matching nodes keep their order from the selection.
        return getArray(selectionList);
    }
    
    /**
     * Loads the transformation scripts.
     * @param nodeId
     * @return
     */
    private ArrayList loadTransformationScripts(INodeId nodeId) {
    	
        // A disconnected server yields this empty list, which the caller does cache.
        ArrayList result = new ArrayList();
        
        if (!nodeId.getServerContext().isConnected())
            return result;
        
        IScriptAdminProxy scriptAdmin = AScriptProxyHelper.getScriptAdminProxy(nodeId);
        try {
            // Lists the scripts for component 8 in the bundle locale, then makes one further
            // server call per script to get its full info.
            AMinimalScriptInfo[] scripts = scriptAdmin.getScriptInfos(8, m_bundle.getLocale(), null);
                        
            for (int i=0; i<scripts.length; i++) {
                AScriptInfo info = scriptAdmin.getScriptInfo(8, null, scripts[i].getScriptID(), false);
                // Each script is bound to the database context of the node that triggered the
                // load.
                result.add(new TransformationScriptImpl(this, info, nodeId.getDatabaseContext()));
            }
        } catch (AReportProxyException e) {
            e.printStackTrace();
            // Null signals failure so the caller skips caching; any scripts built before the
            // exception are discarded.
            return null;
        } catch (AReportProxyLockException e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }
    
    /**
     * Copies the list into a typed array in iteration order; non-INodeId entries would fail the
     * cast.
     */
    private INodeId[] getArray(ArrayList list) {
    	INodeId[] arr = new INodeId[list.size()];
        int count = 0;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arr[count] = (INodeId)it.next();
            count++;
        }
        return arr;
    }
}
