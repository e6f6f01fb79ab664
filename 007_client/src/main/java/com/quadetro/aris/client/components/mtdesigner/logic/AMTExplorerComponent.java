/*
 * Explorer tree for the model transformation module, built on the multi-server tree base. The
 * constructor loads the module's resource bundle and builds two fixed handler arrays once;
 * getNodeProviderHandlers then picks the array that fits the profile's type. startApp runs the
 * base start first, then registers this component and a drag-and-drop handler, and limits the tree
 * to single selection. The remaining overrides return the constant help set, module type, node
 * kinds, profile type, resource keys and test id that the base reads.
 */
package com.quadetro.aris.client.components.mtdesigner.logic;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.explorer.handler.ANodeProviderHandler;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.gui.helper.AResourceAccessHandler;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.gui.testid.ACommonTreeID;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.explorerpool.multiserver.AMultiServerBaseTreeComponent;
import com.quadetro.aris.client.components.mtdesigner.logic.handler.AMTExplorerDragAndDropHandler;
import com.quadetro.aris.client.components.mtdesigner.logic.handler.ATransformationAdminNodeProviderHandler;
import com.quadetro.aris.client.components.mtdesigner.logic.handler.ATransformationNodeProviderHandler;
import com.quadetro.aris.client.components.mtdesigner.properties.AMTAdminBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.testframework.TreeID;
import com.quadetro.utils.resource.IResourceBundle;

public class AMTExplorerComponent extends AMultiServerBaseTreeComponent
{

    /**
     * Handlers for the transformation profile, built once in the constructor; the same array is
     * returned on every matching call.
     */
    private INodeProviderHandler[] m_TransformationNodeProviderHandlers;
    /**
     * Single handler, returned when the profile has the admin type.
     */
    private INodeProviderHandler[] m_TransformationAdminNodeProviderHandlers;
    private IResourceBundle         m_ResBundle  = null;

    public AMTExplorerComponent(IClientContainer container, IClientComponent parentComponent)
    {
        super(container, parentComponent);
        // Loaded once, for the interface locale in effect at construction; createActionInput later
        // wraps this same bundle.
        m_ResBundle = AMTAdminBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
        m_TransformationNodeProviderHandlers = new INodeProviderHandler[2];
        // The transformation-specific provider comes first in the array, followed by the generic
        // node provider.
        m_TransformationNodeProviderHandlers[0] = new ATransformationNodeProviderHandler(getContainer());
        m_TransformationNodeProviderHandlers[1] = new ANodeProviderHandler(getContainer());
        m_TransformationAdminNodeProviderHandlers = new INodeProviderHandler[1];
        m_TransformationAdminNodeProviderHandlers[0] = new ATransformationAdminNodeProviderHandler(getContainer());
    }

    @Override
    public void startApp()
    {
        // The base start runs before the handlers are registered and before the selection mode is
        // set on the explorer's tree component.
        super.startApp();
        registerHandlers();
        getExplorerComp().getTreeComponent().setSelectionMode(AExplorerSelectionMode.SINGLE);
    }
    
    @Override
    protected AHelpSetType getHelpType()
    {
        return AHelpSetType.MTADMIN;
    }

    @Override
    protected AModuleType getModuleType()
    {
        return AModuleType.MODELTRANSFORMATION;
    }
   
    @Override
    protected ANodeKind[] getNodeKindsForCommandController()
    {
        // Model, object definition and transformation nodes are the kinds handed to the command
        // controller.
        return new ANodeKind[] { ANodeKind.MODEL, ANodeKind.OBJDEF, ANodeKind.TRANSFORMATION };
    }

    @Override
    protected AExplorerProfileType getProfileType()
    {
        return AExplorerProfileType.TRANSFORMATION;
    }

    @Override
    protected String getTitleResKey()
    {
        return "MTADMIN_EXPLORER_TITLE.DBT"; //$NON-NLS-1$
    }

    @Override
    protected String getTooltipResKey()
    {
        return "MTADMIN_EXPLORER_TITLE.TTP"; //$NON-NLS-1$
    }

    @Override
    protected String getHelpResKey()
    {
        return "MTADMIN_EXPLORER.HLP";
    }

    @Override
    public int getComponentId()
    {
        return 183;
    }
    
    @Override
    public AHelpSetType[] getUsedHelpSets()
    {
        return new AHelpSetType[] { AHelpSetType.MTADMIN };
    }
    
    /**
    * Bekommt configurierte NodeProviderHandler für das angegebene Profil.
    * 
    * @param profile
    *            Profil für das NodeProviderHandler zurückgegeben werden
    * @return NodeProviderHandler für das angegebene Profil.
    */
    @Override
    public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile profile)
    {
        // Profile types are compared by identity. The type that getProfileType returns gets the
        // two-handler array, the admin type gets the admin array, and any other type gets a new
        // empty array, so callers never receive null.
        if (profile.getProfileType() == getProfileType())
        {
            return m_TransformationNodeProviderHandlers;
        }
        if (profile.getProfileType() == AExplorerProfileType.ADMIN)
        {
            return m_TransformationAdminNodeProviderHandlers;
        }

        return new INodeProviderHandler[] {};
    }
    
    public IClientComponent getClientComponent()
    {
        return getParentComponent();
    }  
    
    @Override
    protected TreeID getTestID()
    {
        return ACommonTreeID.TRANSFORMATION_TREE_ID;
    }   
    
    /**
     * Macht diese Komponente sichtbar.
     */
    @Override
    protected void setNavigationActive()
    {
        // Shows this component through the container's component controller.
        m_container.getComponentController().setComponentVisible(this, true);
    }
    
    /**
    * Registiert Handler
    */
    private void registerHandlers()
    {
        // sich selbst als Handler registrieren
        registerHandler(this);
        // Drag Drop-Handler registrieren
        registerHandler(new AMTExplorerDragAndDropHandler(createActionInput(), getExplorerComp().getControl()));
    }
    
    /**
     * Erzeugt den Action-Input für das Transformations-Profil.
     */
    private IActionInput createActionInput()
    {
        // Builds the drag-and-drop input from three parts: this component, the module bundle
        // wrapped for resource access, and the transformation profile taken from the explorer
        // access controller. A new input is built on each registerHandlers call.
        return new AActionInput(this, new AResourceAccessHandler(m_ResBundle), getContainer().getExplorerAccessController()
                .getProfile(AExplorerProfileType.TRANSFORMATION));
    }
}
