package com.quadetro.aris.client.components.mtdesigner.actions;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.patternwizard.AMTEditPatternWizard;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.patternwizard.AMTPatternWizardData;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.patternwizard.IMTPatternWizard;
import com.quadetro.aris.client.components.mtdesigner.logic.ATransformationHelper;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AGlobalObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.mt.admin.AMTInfo;
import com.quadetro.aris.common.mt.admin.AMTPatternInfo;
import com.quadetro.aris.common.mt.common.AMTNameAndDescription;

import java.util.Map;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;

/**
 * Action to edit one Pattern
 */
public class AMTEditPatternAction extends AMTAdminBaseAction
{
  /**
   * Default Constructor
   *
   * @param selectedNodes the selected nodes in the explorer tree
   * @param actionInput the action input
   */
  public AMTEditPatternAction(INodeId[] selectedNodes, IActionInput actionInput)
  {
    super(selectedNodes, actionInput);
  }

  /** {@inheritDoc} */
  @Override
  public void execute()
  {
    // Created before the try so that the finally block can destroy it on every path, including the
    // early return.
    IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(getClientComponent().getContainer());
    try
    {
      ATransformationNodeId transformationNode = (ATransformationNodeId) this.getSelectedNodes()[0];

      // Only the two pattern kinds are edited; other nodes return at once but still pass through
      // finally.
      if (transformationNode.getKind() != ANodeKind.MT_PATTERN_SEMCHECK
        && transformationNode.getKind() != ANodeKind.MT_PATTERN_TRANSFORM)
      {
        return;
      }

      IGUID transformationGuid = transformationNode.getTransformationGUID();
      // The transformation info supplies the context and target model type lists for the wizard.
      AMTInfo mtInfo = getProxy().getTransformation(getSelectedNodes()[0].getDatabaseContext(), transformationGuid);

      IGUID patternGUID = ((AGlobalObjectId) transformationNode.getObjectId()).getGUID();

      // This pattern is changed in place and saved back, so fields the wizard does not touch keep
      // their stored values.
      AMTPatternInfo oldPattern = getProxy().getPattern(getSelectedNodes()[0].getDatabaseContext(), patternGUID);

      IMTPatternWizard wizard = new AMTEditPatternWizard(getResBundle(),
                                                         getClientComponent(),
                                                         getWizardData(transformationNode,
                                                                       mtInfo,
                                                                       oldPattern,
                                                                       macroDesigner),
                                                         getSelectedNodes());

      if (wizard.show())
      {
        // Name and description are applied per Integer key; keys not in the map are not touched
        // here.
        Map<Integer, AMTNameAndDescription> maps = wizard.getWizardData().getLocalizedData();
        // iterate over the map and set the name and description separately through the MTPatternInfo bean
        for (Map.Entry<Integer, AMTNameAndDescription> entry : maps.entrySet())
        {
          oldPattern.setName(entry.getKey(), entry.getValue().getName());
          oldPattern.setDescription(entry.getKey(), entry.getValue().getDescription());
        }
        // Saved once, after all entries have been applied.
        getProxy().savePattern(getSelectedNodes()[0].getDatabaseContext(), oldPattern);

        // Create an event
        getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(8204,
                                                                                      getClientComponent().getComponentId(),
                                                                                      getSelectedNodes()));

      }

      // Create an event
      AExplorerHelper.notifyNodesChanged(getClientComponent(), getSelectedNodes());
    }
    catch (ServerException e)
    {
      // Each checked exception is logged and swallowed; unchecked ones such as ClassCastException
      // propagate after finally has run.
      IClientLogger.Logger.severe(e, "");
    }
    catch (AMacroException e)
    {
      IClientLogger.Logger.severe(e, "");
    }
    catch (MarshalException e)
    {
      IClientLogger.Logger.severe(e, "");
    }
    catch (ValidationException e)
    {
      IClientLogger.Logger.severe(e, "");
    }
    finally
    {
      // Runs on every path, so the designer is released even after an early return or an
      // exception.
      AMacroDesignerHelper.destroy(macroDesigner);
    }
  }

  /**
   * Read the wizard data from the given mt info and pattern info
   * @param transformationNode the transformation node
   * @param mtInfo the mt info
   * @param oldPattern the old pattern
   * @param macroDesigner the macro designer
   * @return the wizard data
   * @throws AMacroException error from the macro method layer
   * @throws MarshalException Marshall of the pattern xml failed
   * @throws ValidationException validation of the pattern xml failed
   * @throws ServerException communication of the client to the server failed
   */
  private AMTPatternWizardData getWizardData(ATransformationNodeId transformationNode,
                                             AMTInfo mtInfo,
                                             AMTPatternInfo oldPattern,
                                             IDesigner macroDesigner) throws AMacroException, MarshalException, ValidationException, ServerException
  {
    AMTPatternWizardData wizardData = new AMTPatternWizardData();

    INodeId[] selectedNodes = getSelectedNodes();
    // With no selection the data object comes back empty, with no names, model types or GUID.
    if (selectedNodes == null || selectedNodes.length == 0)
    {
      return wizardData;
    }

    // Localized names and descriptions start from the stored pattern.
    wizardData.setLocalizedData(oldPattern.getMapNameAndDesc());

    // Only the first source GUID sets the main context model type and later entries are ignored. A
    // null or empty array leaves it unset.
    if (oldPattern.getSourcePatternGuid() != null && oldPattern.getSourcePatternGuid().length > 0)
    {
      wizardData.setMainContextModelApiName(getModelTypeAPIName(oldPattern.getSourcePatternGuid()[0], transformationNode, macroDesigner));
    }

    // Same rule for the target side: only the first target GUID counts.
    if (oldPattern.getTargetPatternGuid() != null && oldPattern.getTargetPatternGuid().length > 0)
    {
      wizardData.setMainTargetModelApiName(getModelTypeAPIName(oldPattern.getTargetPatternGuid()[0], transformationNode, macroDesigner));
    }

    // Both lists arrive as comma-separated strings and are split into arrays for the wizard.
    wizardData.setMainContextModelApiNames(getModelTypes(mtInfo.getContextModelTypes()));
    wizardData.setMainTargetModelApiNames(getModelTypes(mtInfo.getTargetModelTypes()));

    // The GUID ties the wizard data to the pattern being edited.
    wizardData.setGUID(oldPattern.getGuid());

    return wizardData;
  }

  /**
   * Gets the API name of the given iguid
   * @param iguid the iguid
   * @param transformationNode the node id of the transformation
   * @param macroDesigner the macro designer object
   * @return the api name
   * @throws AMacroException error of the macro method layer
   */
  private String getModelTypeAPIName(IGUID iguid, ATransformationNodeId transformationNode, IDesigner macroDesigner) throws AMacroException
  {
    // Looks up the model by GUID in the transformation node's database, maps its numeric type
    // through the method table and returns that entry's API name.
    return ATransformationHelper.getModelTypeTblByNum(macroDesigner.getModelByGUID(getDatabase(transformationNode), iguid.toString()).getType(),
                                                      getMethod()).a_APIName;
  }

  /**
   * Gets the model types as array
   * @param contextModelTypeInfo the model types as string, separated by a comma
   * @return the model types array
   */
  private String[] getModelTypes(String contextModelTypeInfo)
  {
    // Null and empty input both give an empty array, never null. String.split keeps spaces and
    // drops trailing empty fields, so "a, b," gives "a" and " b".
    String[] contextModelTypes = new String[0];
    if (contextModelTypeInfo != null && !"".equals(contextModelTypeInfo))
    {
      contextModelTypes = contextModelTypeInfo.split(",");
    }
    return contextModelTypes;
  }

  /**
   * Gets the method
   * @return the method
   */
  private IMethod getMethod()
  {
    // getFullMethod is called on every lookup, using the container's method locale and license key
    // through the first node's server context.
    return ((AMethodProxy) getSelectedNodes()[0].getServerContext().getProxy(AServerProxyType.METHOD))
            .getFullMethod(getContainer().getLocaleController().getMethodLocale(), getContainer().getLicenseController().getLicenseKey());
  }

  /** {@inheritDoc} */
  @Override
  public boolean isValidSelection()
  {
    // Reads element 0 unchecked and relies on getState's null and length checks.
    INodeId node = getSelectedNodes()[0];
    return node.getKind().equals(ANodeKind.MT_PATTERN_SEMCHECK)
           || node.getKind().equals(ANodeKind.MT_PATTERN_TRANSFORM);
  }
}
