/*
 * Embeds the form editor as a client component in the host framework and exposes its editing
 * actions through the IAFormEditor interface. The constructor builds one node provider and
 * registers an inner explorer access handler that returns it for every explorer profile. initApp
 * creates the AGEDialogEditorProfile and registers this object under IAFormEditor. startApp then
 * hands that profile to the dialog editor preview component. The three IAFormEditor methods
 * forward to the profile, so they depend on initApp having run first. The resource bundle is
 * loaded lazily on the first getBundle call.
 */
package com.quadetro.aris.client.components.age.formeditor.logic;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.age.formeditor.explorer.handlers.AFormNodeProviderHandler;
import com.quadetro.aris.client.components.age.formeditor.profile.AGEDialogEditorProfile;
import com.quadetro.aris.client.components.agebase.formeditor.properties.AFormEditorBundle;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.dialogeditor.preview.logic.ADialogEditorPreviewComponent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;
import javax.swing.JComponent;

public class AFormEditorComponent extends AClientComponent
        implements IComponentProfile, IComponentPaneHandler, IComponentHandler, IAFormEditor
{
    /**
     * One-slot array filled in the constructor. The access handler hands out this same array
     * instance to every explorer profile, so any change to its slot is seen by all callers.
     */
    private INodeProviderHandler[] m_nodeProviderHandlers = new INodeProviderHandler[1];
    private IResourceBundle m_bundle;
    private AGEDialogEditorProfile m_ageDialogEditorProfile;

    /**
     * Creates the node provider before registering the access handler, so the handler never
     * returns an empty slot.
     */
    public AFormEditorComponent(IClientContainer container)
    {
        super(container);

        // create providers
        m_nodeProviderHandlers[ 0 ] = new AFormNodeProviderHandler(container);

        // Register for AccessHandlers
        registerHandler(new AFormExplorerAccessHandler());
    }

    public String[] getPackageIdentifiers()
    {
        return new String[] { "Pb", "ag" };
    }

    public AHelpSetType[] getUsedHelpSets()
    {
        return new AHelpSetType[] { AHelpSetType.DIALOGEDITOR };
    }

    /**
     * An empty array, not null, declares that no server proxies are used; getSystemFilters below
     * follows the same convention.
     */
    public AServerProxyType[] getUsedServerProxys()
    {
        return new AServerProxyType[0];
    }

    public INodeId[] getSystemFilters()
    {
        return new INodeId[0];
    }

    /**
     * Only the standard server mode is listed.
     */
    public AServerMode[] getServerModes()
    {
        return new AServerMode[] { AServerMode.STANDARD };
    }

    /**
     * @return JComponent
     */
    public JComponent getPanel()
    {
        // Returns a new empty APanel on each call; no panel is kept in this component.
        return new APanel();
    }

    /**
     * no need to implement, ( two title can be registered : profile and component name )
     */
    public String getTitle()
    {
        return "";
    }

    /**
     * no need to implement, ( two tooltips can be registered : profile and component tooltip )
     */
    public String getTooltip()
    {
        return "";
    }

    /**
     * no need to implement, ( two icons can be registered : profile and component icon )
     */
    public Icon getIcon(boolean bigIcon)
    {
        return null;
    }


    /*
     * @see com.quadetro.aris.client.framework.handler.IComponentPaneHandler#isModuleMainComponent()
     */
    public boolean isModuleMainComponent()
    {
        return true;
    }

    /*
     * @see com.quadetro.aris.client.framework.components.implementation.AClientComponent#initApp()
     */
    public void initApp() throws AUserCancelException
    {
        // Must run before startApp, which passes this field to the preview component. Registering
        // in AInterfaceRegistry lets other code reach newAGEFormular, showAForm and openFormular
        // through IAFormEditor without holding this class.
        m_ageDialogEditorProfile = new AGEDialogEditorProfile(this);
        AInterfaceRegistry.registerInstance(IAFormEditor.class, this);
    }

    /*
     * @see com.quadetro.aris.client.framework.components.implementation.AClientComponent#startApp()
     */
    public void startApp()
    {
        // 190 is the dialog editor preview component
        ((ADialogEditorPreviewComponent) m_container.getComponentController().getClientComponent(190))
                .registProfile(m_ageDialogEditorProfile);
    }

    /*
     * @see com.quadetro.aris.client.framework.components.implementation.AClientComponent#stopApp()
     */
    public void stopApp()
    {
        // nothing to stop
    }

    /*
     * @see com.quadetro.aris.client.framework.components.implementation.AClientComponent#destroyApp()
     */
    public void destroyApp()
    {
        // nothing to destroy
    }

    /**
     * Returns null until initApp has run.
     */
    public AGEDialogEditorProfile getAgeDialogEditorProfile()
    {
        return m_ageDialogEditorProfile;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.age.formeditor.logic.IAFormEditor#newAGEFormular()
     */
    public void newAGEFormular()
    {
        // Like showAForm and openFormular below, this forwards straight to the profile and fails
        // with a NullPointerException if initApp has not run.
        m_ageDialogEditorProfile.newAGEFormular();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.age.formeditor.logic.IAFormEditor#showAForm(com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef)
     */
    public void showAForm(IObjDef objDef)
    {
        m_ageDialogEditorProfile.showAForm(objDef);
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.age.formeditor.logic.IAFormEditor#openFormular(com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef)
     */
    public void openFormular(IObjDef objDef)
    {
        m_ageDialogEditorProfile.openFormular(objDef);
    }

    public int getComponentId()
    {
        // Fixed id of this component in the component controller.
        return 212;
    }

    /**
     * Returns the Bundle for this Component
     * 
     * @return the bundle
     */
    public IResourceBundle getBundle()
    {
        // Goes through ensureBundleLoaded so callers never receive the unloaded null field.
        ensureBundleLoaded();
        return m_bundle;
    }

    /**
     * Ensures that the {@link #m_bundle} is loaded
     */
    private void ensureBundleLoaded()
    {
        // The bundle is loaded once, with the interface locale current at the first call. Later
        // locale changes do not reload it.
        if (m_bundle == null)
        {
            m_bundle = AFormEditorBundle
                    .getBundle(this.getContainer().getLocaleController().getInterfaceLocale());
        }
    }

    /**
     * Non-static, so it can read m_nodeProviderHandlers of the enclosing component. Every method
     * ignores the profile argument; apart from the node providers, each one returns null for no
     * toolbar, table definition, configuration bar or custom delete handler.
     */
    private class AFormExplorerAccessHandler implements IExplorerAccessHandler
    {
        /**
         * @param profile IExplorerProfile
         * @return An Array that contains  one or  many INodeProviderHandler
         */
        public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile profile)
        {
            // Returns the field itself, not a copy.
            return m_nodeProviderHandlers;
        }

        /*
        * @see com.quadetro.aris.client.framework.handler.IExplorerAccessHandler#getTreeToolBar(com.quadetro.aris.client.framework.explorer.IExplorerProfile)
        */
        public IToolBarHandler getTreeToolBar(IExplorerProfile profile)
        {
            return null;// no toolbar
        }

        /*
        * @see com.quadetro.aris.client.framework.handler.IExplorerAccessHandler#getTableToolBar(com.quadetro.aris.client.framework.explorer.IExplorerProfile)
        */
        public ITableToolBarHandler getTableToolBar(IExplorerProfile profile)
        {
            return null;// no toolbar
        }

        /**
         * @param profile IExplorerProfile
         * @return ITableDefHandler
         */
        public ITableDefHandler getTableDefHandler(IExplorerProfile profile)
        {
            return null;// no table attributes
        }

        /*
                * @see com.quadetro.aris.client.framework.handler.IExplorerAccessHandler#getTreeConfigurationBarHandler(com.quadetro.aris.client.framework.explorer.IExplorerProfile)
                */
        public IConfigurationBarHandler getTreeConfigurationBarHandler(IExplorerProfile profile)
        {
            return null;
        }


        /**
         * @see com.quadetro.aris.client.framework.handler.IExplorerAccessHandler#getCustomDeleteHandler(com.quadetro.aris.client.framework.explorer.IExplorerProfile)
         */
        public IDeleteControllerICustomHandler getCustomDeleteHandler(IExplorerProfile profile)
        {
            return null;
        }
    }
}
