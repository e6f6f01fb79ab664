package com.quadetro.aris.client.components.adfexport;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.adfexport.handlers.AAEGuiAccessHandler;
import com.quadetro.aris.client.components.adfexport.properties.AResourceFactory;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Class that represents the AdfExport component
 */
public class AAEClientComponent 
extends AClientComponent implements IComponentHandler, IAEClientComponent {

    /**
     * The client container
     */
    IClientContainer m_container;

    private static final boolean ENABLE_ADF_EXPORT = false;
    /**
     * Creates the AdfExport client component
     * 
     * @param aClientContainer the client container
     * @see com.quadetro.aris.client.framework.components.implementation.AClientComponent
     */
    public AAEClientComponent(IClientContainer aClientContainer) {
        // The container is kept here as well, because getContainer and the locale lookup read this
        // field.
        super(aClientContainer);
        m_container = aClientContainer;
    }

    /**
     * The component ID
     * 
     * @see com.quadetro.aris.client.framework.handler.IComponentHandler
     * @return int
     */
    public int getComponentId() {
        return 229;     
    }

    /**
     * A secured init method for application settings
     * 
     * @see com.quadetro.aris.client.framework.handler.IComponentHandler
     * @exception AUserCancelException
     */
    public void initApp() throws AUserCancelException {
        // The export's popup entry is offered only where the export is switched on.
        if (ENABLE_ADF_EXPORT || isAdfExportAllowed()) {
            registerHandler(new AAEGuiAccessHandler(this));
        }
    }

    /**
     * Checks whether the AdfExport implementation class can be loaded
     * @return true if the class is available
     */
    private boolean isAdfExportAllowed()
    {
        // Loading by name means the class is needed only at run time. If it cannot be found, the
        // result is false instead of a thrown exception.
        ClassLoader loader = AAEClientComponent.class.getClassLoader();
        try {

            Class<?> adfExport = loader.loadClass("com.quadetro.aris.client.components.adfexport.AAdfExportMagicFormula");
            if(adfExport != null) return true;

        } catch(ClassNotFoundException e) {

            return false;
        }
        return false;
    }

    /**
     * A secured startup method
     * 
     * @see com.quadetro.aris.client.framework.handler.IComponentHandler
     */
    public void startApp() {
        // empty implementation
    }

    /**
     * A secured shutdown method for application settings
     * 
     * @see com.quadetro.aris.client.framework.handler.IComponentHandler
     */
    public void stopApp() {
        // empty implementation
    }

    /**
     * A destruction method for application data
     * 
     * @see com.quadetro.aris.client.framework.handler.IComponentHandler
     */
    public void destroyApp() {
        // empty implementation
    }

    /**
     * @return bundle that corresponds to the component`s properties file
     * 
     * @see com.quadetro.aris.client.components.adfexport.IAEClientComponent
     */
    public IResourceBundle getBundle()
    {
        // The locale is read on every call, so the bundle follows changes to the interface locale.
        return AResourceFactory.getBundle(getInterfaceLocale());
    }

    @Override
    public IClientContainer getContainer()
    {
        return m_container;
    }
    
    private Locale getInterfaceLocale()
    {
        // Requires a container with a locale controller. This runs through getBundle.
        return m_container.getLocaleController().getInterfaceLocale();
    }
}
