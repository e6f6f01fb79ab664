/*
 * Client component that offers the model transformation action in toolbar, menu and popup when the
 * current GUI pattern is governance, and that exposes transformations through the macro interface.
 * Both doTransformation variants unpack AMTExecutionMacroOptions and start a new
 * AMTExecutionEngine. createDefaultExecutionOptions seeds the options with the user's model
 * template GUIDs. Client events are handed to an AMTAdditionalModelDataDelegate created in the
 * constructor, which keeps the designer's merge-table state.
 */
package com.quadetro.aris.client.components.mtexecution.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.APathItemType;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.mtexecution.IMTExecutionMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.mtexecution.IMTExecutionMacroOptions;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.mtexecution.IMTExecutionMacroResult;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.mtexecution.actions.AMTExecuteTransformationAction;
import com.quadetro.aris.client.components.mtexecution.gui.identification.AMTExecutionActionID;
import com.quadetro.aris.client.components.mtexecution.macro.AMTExecutionMacroOptions;
import com.quadetro.aris.client.components.mtexecution.properties.AMTExecutionBundle;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AGuiPatternType;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.common.AMTTransformationID;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;
import java.util.Set;

public class AMTExecutionComponent extends AClientComponent implements IGuiAccessHandler, IComponentProfile,
											   IMacroHandler, IEventHandler, IMTExecutionMacroInterface
{
    /**
     * Bundle for the interface locale, loaded once in the constructor and passed to every action
     * and action input this component creates.
     */
    private IResourceBundle m_ResBundle = null;
    private AMTAdditionalModelDataDelegate m_eventHandlerDelegate = null;

	public AMTExecutionComponent(IClientContainer container)
    {
        super(container);
        this.m_ResBundle = AMTExecutionBundle.getBundle(this.getContainer().getLocaleController().getInterfaceLocale());
        // Every client event is forwarded to this delegate, which tracks merge tables for designer
        // models.
        m_eventHandlerDelegate = new AMTAdditionalModelDataDelegate(this);
    }

    public void processEvent(IClientEvent event) {
        if (m_eventHandlerDelegate != null)
            m_eventHandlerDelegate.processEvent(event);
    }

    public AServerProxyType[] getUsedServerProxys()
    {
        return (new AServerProxyType[]{
                AServerProxyType.MTEXECUTION
        });
    }

	/**
	 * Actions are added only when isValidLicenseKey passes; one action instance, built with an
	 * empty node array, serves both the toolbar and the menubar.
	 */
	public void createGuiBarAccess(IGuiBarAccess toolbar, IGuiBarAccess menubar)
	{
        if (isValidLicenseKey())
        {
            AMTExecuteTransformationAction action = new AMTExecuteTransformationAction(new INodeId[0], new AActionInput(this, m_ResBundle));
            toolbar.addGuiAction(null, AMTExecutionGuiActionType.MT_EXECUTE_TRANSFORMATION.createToolBarAction(m_ResBundle, action, AMTExecutionActionID.MNI_TRANSFORMATION_ID));
            menubar.addGuiAction(APathItemType.TRANSFORMATION.getPath(), AMTExecutionGuiActionType.MT_EXECUTE_TRANSFORMATION.createMenuAction(m_ResBundle, action, AMTExecutionActionID.MNI_TRANSFORMATION_ID));
        }
	}


	/**
	 * Unlike the bar action, the popup action is built for the nodes selected in the triggering
	 * event, so it acts on that selection.
	 */
	public void createPopupAccess(IPopupAccess popup, IClientEvent event)
	{
        if (isValidLicenseKey()){
            AGuiAction action = AMTExecutionGuiActionType.MT_EXECUTE_TRANSFORMATION.createPopupMenuAction(m_ResBundle, new AMTExecuteTransformationAction(event.getSelectedNodes(), new AActionInput(AMTExecutionComponent.this, m_ResBundle)), AMTExecutionActionID.POPUP_TRANSFORMATION_ID);
            popup.addPopupAction(AMTExecutionGuiActionType.MT_EXECUTE_TRANSFORMATION.getPopupActionConfig().getPathType().getPath(), action);
        }
	}

    /**
     * Returns true only when the current GUI pattern id equals the governance pattern name,
     * ignoring case; an AFinalizeException is logged and counts as false.
     */
    private boolean isValidLicenseKey(){
        boolean returnValue = false;
        try {
            returnValue = ( m_container.getGuiPatternController().getCurrentPattern().getId()).equalsIgnoreCase(AGuiPatternType.GOVERNANCE.getPatternName()) ;
        } catch (AFinalizeException e) {
           IClientLogger.Logger.severe(e,"");
        }
        return returnValue;
    }

    public int getComponentId()
	{
		return 180;
	}

	public AHelpSetType[] getUsedHelpSets()
	{
        // The help set is offered under the same pattern check as the actions; otherwise an empty
        // array is returned.
        if (isValidLicenseKey())
            return new AHelpSetType[] { AHelpSetType.MTEXECUTION };
        return new AHelpSetType[0];
	}

	public INodeId[] getSystemFilters()
	{
		return new INodeId[0];
	}

    public IMacroInterface getInterface() {
        // The component itself implements the macro interface, so it is returned directly.
        return this;
    }

    public AMacroInterfaceId getInterfaceId() {
        return AMacroInterfaceId.MODELTRANSFORMATION;
    }

    public boolean init() {
        return true;
    }

    public void destroy(IMacroInterface iMacroInterface) {
    }

    public AServerMode[] getServerModes() {
        return new AServerMode[]{AServerMode.STANDARD};
    }

    /**
     * @see IMTExecutionMacroInterface#doTransformation(IModel, String, IMTExecutionMacroOptions, boolean, boolean)
     */
    public IMTExecutionMacroResult doTransformation(IModel sourceGroupOrModel, String transformationID, IMTExecutionMacroOptions options, boolean bCreateNewModel, boolean bPerformDiff) {
        // Each call creates a new engine. The options must be an AMTExecutionMacroOptions or the
        // cast throws ClassCastException; the target group comes from the options, and the string
        // id is split into path and GUID by convertToTransformationID.
        AMTExecutionEngine engine = new AMTExecutionEngine();
        IMTExecutionMacroResult macroResult = engine.startTransformation(new AActionInput(AMTExecutionComponent.this, m_ResBundle),
                AObjectAccessor.getNodeId(sourceGroupOrModel), ((AMTExecutionMacroOptions) options).getTargetGroupNodeId(),
                convertToTransformationID(transformationID), ((AMTExecutionMacroOptions) options).getExecutionOptions(),
                ((AMTExecutionMacroOptions) options).getSourceXSDPath(), ((AMTExecutionMacroOptions) options).getTargetXSDPath(),
                bCreateNewModel, bPerformDiff);

        return macroResult;
    }

    /**
     * @see IMTExecutionMacroInterface#doTransformation(IModel, IDatabase, String, IMTExecutionMacroOptions, boolean, boolean)
     */
    public IMTExecutionMacroResult doTransformation(IModel sourceModel, IDatabase targetModelDatabase, String transformationID, IMTExecutionMacroOptions options,
                                                    boolean bCreateNewModel, boolean bPerformDiff) {
        // Same flow as the variant above, but it also passes the target database's node id and
        // hands the transformation id string on without converting it.
        AMTExecutionEngine engine = new AMTExecutionEngine();
        IMTExecutionMacroResult macroResult = engine.startTransformation(new AActionInput(AMTExecutionComponent.this, m_ResBundle),
                AObjectAccessor.getNodeId(sourceModel), AObjectAccessor.getNodeId(targetModelDatabase),
                ((AMTExecutionMacroOptions) options).getTargetGroupNodeId(), transformationID,
                ((AMTExecutionMacroOptions) options).getExecutionOptions(), ((AMTExecutionMacroOptions) options).getSourceXSDPath(),
                ((AMTExecutionMacroOptions) options).getTargetXSDPath(), bCreateNewModel, bPerformDiff);
        return macroResult;
    }

    /**
     * @see IMTExecutionMacroInterface#createDefaultExecutionOptions()
     */
    public IMTExecutionMacroOptions createDefaultExecutionOptions() {

        // The default options carry the template GUIDs collected by getTemplateInformations.
        AMTExecutionMacroOptions options = new AMTExecutionMacroOptions(getTemplateInformations());
        return options;
    }

    /**
     * Maps each model type number that has a user-defined template to that template's GUID, then
     * adds the default template's GUID under key -1 when one is set.
     */
    private HashMap<Integer, IGUID> getTemplateInformations() {
        HashMap<Integer, IGUID> templateInformations = new HashMap<>();
        HashMap<Integer, AModelOption.ATemplateLocation> templatesMap = AModelOption.getOptions().getUserdefinedTemplatesForModels();
        Set<Integer> typeNums = templatesMap.keySet();
        for (Integer typeNum : typeNums) {
            AModelOption.ATemplateLocation templateLocation = templatesMap.get(typeNum);
            IGUID templateID = templateLocation.getGuidTemplate();
            templateInformations.put(typeNum, templateID);
        }
        // Add default template information
        if(AModelOption.getOptions().getDefaultTemplate() != null){
            IGUID templateID = AModelOption.getOptions().getDefaultTemplate().getGuid();
            templateInformations.put(-1, templateID);
        }
        return templateInformations;
    }


    private AMTTransformationID convertToTransformationID(final String transformationID) {
        // Splits at the last slash: "folder/sub/abc" gives the path "folder/sub" and the GUID text
        // "abc"; without a slash the whole string is GUID text and the path is empty. Only the
        // GUID part is trimmed.
        String guidString = transformationID.contains("/") ? transformationID.substring(transformationID.lastIndexOf("/")+1) : transformationID;
        IGUID guidTransformationID = AClientRuntime.theInstance().getGUIDFactory().createGUID(guidString.trim());
        String transPath = transformationID.contains("/") ? transformationID.substring(0, transformationID.lastIndexOf("/")) : "";
        return new AMTTransformationID(transPath, guidTransformationID);
    }
}
