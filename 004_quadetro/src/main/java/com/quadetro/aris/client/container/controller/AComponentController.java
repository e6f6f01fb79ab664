package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.ACompNotAllowedException;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainer;
import com.quadetro.utils.text.ATextHelper;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class creates client components and sub components by reflection from class names and keeps
 * them in registration order. It drives their lifecycle: initApp, startApp, stopApp, destroyApp.
 */
public class AComponentController implements IComponentController, IHasDebugId {

    /**
     * %1 takes the component class name and %2 the stripped license key. Both are filled in by
     * printErrorMessage.
     */
    private static final String errorMsg = "The '%1' component was not loaded. You may be using a license key that does not cover this component or JC.codejars does not contain the component.\nUsed license key: %2";
    /** holds the application container (ClientContainer) */
    protected final IClientContainer m_container;
    /** holds the client components */
    private final ArrayList<IClientComponent> m_components = new ArrayList<IClientComponent>();
    /** holds the client sub components */
    private final ArrayList<IClientSubComponent> m_subComponents = new ArrayList<IClientSubComponent>();
    /** a map to get the component for dockable container */
    private final HashMap<IDockableContainer, IClientComponent> m_containerComponents = new HashMap<IDockableContainer, IClientComponent>();
    /** flag - set to true iff method initApps is called */
    private boolean m_bAppsAreInitialized = false;

    /**
     * Creates a new instance of the component controller.
     *
     * @param container the application container
     */
    public AComponentController(IClientContainer container) {
        super();

        m_container = container;
    }

    /**
     * Finalizes this component controller.
     */
    public void destroyManager() {
        // Only the component list is cleared. Sub components and the dockable map keep their
        // entries.
        m_components.clear();
    }

    /**
     * Gets an array of all client components.
     *
     * @return array of all client components
     */
    public IClientComponent[] getClientComponents() {
        // This returns a fresh array. Later adds or clears do not change an array already handed
        // out, so callers may loop over it while components register.
        return m_components.toArray(new IClientComponent[m_components.size()]);
    }

    /**
     * Gets an array of all client sub components.
     *
     * @return array of all client sub components
     */
    public IClientSubComponent[] getClientSubComponents() {
        return m_subComponents.toArray(new IClientSubComponent[m_subComponents.size()]);
    }

    /**
     * Gets a client component by id.
     *
     * @param componentId the component id
     * @return client component with given component id
     */
    public IClientComponent getClientComponent(int componentId) {
        // This is a linear search. With duplicate ids the first registered component wins, and
        // with no match it returns null.
        for (IClientComponent component : m_components) {
            if (component.getComponentId() == componentId) {
                return component;
            }
        }

        return null;
    }

    public IClientComponent getClientComponent(AModuleType moduleType, int componentId){
    	for(IClientComponent component: m_components){
    		// A matching id in the wrong module does not end the loop; the search goes on to later
    		// components. A null moduleType never matches, so the result is then null.
    		if(component.getComponentId() == componentId){
    			String module = m_container.getModuleController().getModuleOfComponent(component);
        	
    			if (moduleType != null && moduleType.getModuleName().equalsIgnoreCase(module)){
        			return component;
    			}    			
    		}
    	}    	
    	return null;
    }
    
    /**
     * Gets a client sub component by id.
     *
     * @param subComponentId the sub component id
     * @return client sub component with given component id
     */
    public IClientSubComponent getClientSubComponent(int subComponentId) {
        for (IClientSubComponent subComponent : m_subComponents) {
            if (subComponent.getComponentId() == subComponentId) {
                return subComponent;
            }
        }

        return null;
    }
    
    public IClientComponent getComponentForDockable(IDockableContainer dockable) {
        return m_containerComponents.get(dockable);
    }

    /**
     * Adds the client component for the given component class name to the client.
     * @param componentClassName component class name for which the client component shall be created
     * @return client component created for the given component, <code>null</code> if no client
     * component has been created
     * @throws ACompNotAllowedException no license for that component
     * @throws AUserCancelException No license for that component but user wants to use trial version
     */
    public IClientComponent addClientComponent(String componentClassName) throws ACompNotAllowedException, AUserCancelException {
        // An ACompNotAllowedException passes through to the caller. Any other exception is printed
        // and turns into a null result, and nothing is registered.
        try {
            // instantiate the client component
            IClientComponent component = getComponentInstance(componentClassName);

            // return if no client component has been created
            if (component == null) {
                return null;
            }

            // else add the client component to internal list
            m_components.add(component);

            return component;
        } catch (ACompNotAllowedException ex) {
        	throw ex;
        } catch (Exception e) {
            ADebug.printStackTrace(e);
            return null;
        }
    }

    /**
     * Adds the client sub component for the given sub component class name to the client.
     * @param subComponentClassName sub component class name for which the client sub component shall be created
     * @param parent parent component of the sub component class name
     * @return client sub component created for the given sub component, <code>null</code> if no client
     * sub component has been created
     * @throws ACompNotAllowedException no license for that component
     * @throws AUserCancelException No license for that component but user wants to use trial version
     */
    public IClientSubComponent addClientSubComponent(String subComponentClassName, IClientComponent parent) 
        throws ACompNotAllowedException, AUserCancelException {

        // A null parent yields null without loading the class.
        if (parent == null) {
            return null;
        }

        // The sub component is registered with its parent before it is added to the list. If
        // addSubComponent throws, the sub component never enters the list.
        try {
            // instantiate the client component
            IClientSubComponent subComponent = getSubComponentInstance(subComponentClassName, parent);

            if (subComponent == null) {
                return null;
            }

            // else register the sub component for the parent component as well
            parent.getSubComponentHandler().addSubComponent(subComponent);

            // now add the client component to internal list
            m_subComponents.add(subComponent);

            return subComponent;
        } catch (ACompNotAllowedException ex) {
            throw ex;
        } catch (AException e) {
            // Other AExceptions yield null. Runtime exceptions are not caught here and propagate.
            ADebug.printStackTrace(e);
            return null;
        }
    }

    /**
     * Gets an instance of the client component which fits to the given component class name.
     * @param componentClassName the component class name of the component you need an appropriate
     * client component instance for
     * @return the client component instance
     * @throws ACompNotAllowedException no license for that component
     */
    protected IClientComponent getComponentInstance(String componentClassName) throws ACompNotAllowedException{
        IClientComponent component;
        try {
            // The class needs a public constructor taking exactly one IClientContainer, because
            // getConstructor finds only public constructors.
            Class componentClass = Class.forName(componentClassName);
            Class[] classes = new Class[] { IClientContainer.class };
            Object[] initargs = new Object[] { m_container };
            Constructor componentConstructor = componentClass.getConstructor(classes);

            component = (IClientComponent) componentConstructor.newInstance(initargs);
        } catch (Exception ex) {
            // Every failure becomes ACompNotAllowedException after the license message is printed:
            // a missing class, a missing constructor, or an exception thrown by the constructor.
            printErrorMessage(componentClassName);
            throw new ACompNotAllowedException(ex);
        } catch (NoClassDefFoundError err){
            printErrorMessage(componentClassName);
            throw new ACompNotAllowedException(err);            
        }

        return component;
    }

    /**
     * Gets an instance of the client sub component which fits to the given sub component class name.
     *
     * @param subComponentClassName the component class name of the sub component you need an appropriate
     * client sub component instance for
     * @param parent the parent component of the sub component you need an appropriate
     * client sub component instance for
     *
     * @throws ACompNotAllowedException no license for that component
     */
    private IClientSubComponent getSubComponentInstance(String subComponentClassName, IClientComponent parent)
        throws ACompNotAllowedException {
        IClientSubComponent subComponent;        
        
        try {
            Class componentClass = Class.forName(subComponentClassName);
            // A sub component class needs a public constructor taking (IClientContainer,
            // IClientComponent), in that order.
            Class[] classes = new Class[] { IClientContainer.class, IClientComponent.class };
            Object[] initargs = new Object[] { m_container, parent };
            Constructor componentConstructor = componentClass.getConstructor(classes);

            subComponent = (IClientSubComponent) componentConstructor.newInstance(initargs);
        } catch (Exception ex) {
            // On this path the license message is not printed; it is printed only for
            // NoClassDefFoundError.
            throw new ACompNotAllowedException(ex);            
        }catch(NoClassDefFoundError err){
            printErrorMessage(subComponentClassName);
            throw new ACompNotAllowedException(err);                    
        }

        return subComponent;
    }
    
    private void printErrorMessage(String componentClassName){
        // The license key is passed through ALicenseKey.getStrippedKey before it goes into the
        // message.
        String license = m_container.getLicenseController().getLicenseKey();
        String errorMessage = ATextHelper.FormatString(errorMsg, componentClassName, new ALicenseKey(license).getStrippedKey());
        ADebug.println(errorMessage);
    }

    /**
     * Initializes all client components after startup.
     */
    public void initApps() throws AUserCancelException{
        AClientDebug.println(this, "initializing components ...");
        // call initializeApp() for all registered components
        IClientComponent[] components = getClientComponents();

        // An AUserCancelException stops the loop, so later components are not initialized.
        // m_bAppsAreInitialized then stays false, and startApps, stopApps and destroyApps do
        // nothing.
        for (IClientComponent m_component : components) {
            try {
            	IComponentHandler handler = m_component.getComponentHandler();
            	if (handler != null) {
            		handler.initApp();
            	}
            } catch (AUserCancelException ex) { 
                throw ex;           
            } catch (Exception e) {
                ADebug.printStackTrace(e);
            }
        }

        // This is reached only when no AUserCancelException was thrown. Other exceptions were
        // printed and skipped.
        m_bAppsAreInitialized = true;
    }

    /**
     * @inherit
     */
    public void setComponentForDockable(IDockableContainer dockableContainer, IClientComponent component) {
        // A null container is ignored, but a null component may be stored for a non-null
        // container.
        if (dockableContainer != null) {
            m_containerComponents.put(dockableContainer, component);
        }
    }

    /**
     * Starts all client components.
     */
    public void startApps() {
        AClientDebug.println(this, "starting components ...");
        // startApps, stopApps and destroyApps all return at once until initApps has completed.
        if (!m_bAppsAreInitialized) {
            return;
        }

        // call startApp() for all registered components
        IClientComponent[] components = getClientComponents();

        for (IClientComponent component : components) {
        	try {
        		IComponentHandler handler = component.getComponentHandler();
        		if (handler != null) {
        			handler.startApp();
        		}
            } catch (Exception e) {
               ADebug.printStackTrace(e);
            }
        }
    }

    /**
     * Stops all client components.
     */
    public void stopApps() {
        AClientDebug.println(this, "stopping components ...");
        if (!m_bAppsAreInitialized) {
            return;
        }

        // call stopApp() for all registered components
        IClientComponent[] components = getClientComponents();

        for (IClientComponent component : components) {
        	try {
        		IComponentHandler handler = component.getComponentHandler();
        		if (handler != null) {
        			handler.stopApp();
        		}
            } catch (Exception e) {
               ADebug.printStackTrace(e);
            }
        }
    }

    /**
     * Destroys all client components.
     */
    public void destroyApps() {
        AClientDebug.println(this, "destroying components ...");
        if (!m_bAppsAreInitialized) {
            return;
        }

        // call destroyApp() for all registered components
        IClientComponent[] components = getClientComponents();

        for (IClientComponent component : components) {
        	try {
        		IComponentHandler handler = component.getComponentHandler();
        		if (handler != null) {
        			handler.destroyApp();
        		}
            } catch (Exception e) {
               ADebug.printStackTrace(e);
            }
        }

        // After destroying, the flag is reset and the component list emptied, so later start or
        // stop calls do nothing. Sub components stay registered.
        m_bAppsAreInitialized = false;
        m_components.clear();
    }

    public void setComponentVisible(IClientComponent component, boolean visible) {
        if(component == null) return;

        IDockableContainer dockable = component.getDockable();

        // setVisible is called only when the requested state differs from the current one.
        if (dockable != null && visible != dockable.isVisible()) {
            dockable.setVisible(visible);
        }
    }

    public void setComponentInForeground(IClientComponent component) {
        // The component is made visible first. A null component returns early both inside
        // setComponentVisible and on the next check.
        setComponentVisible(component, true);

        if(component == null) return;

        IDockableContainer dockable = component.getDockable();

        if (dockable != null && !dockable.isInForeground()) {
            // The dockable is brought forward by its identifier through the docking framework, and
            // only when it is not already in front.
            m_container.getDockingFramework().setDockableInForeground(dockable.getIdentifier());
        }
    }

    /** @inherit */
    public String getDebugId() {
        return "components";
    }
}
