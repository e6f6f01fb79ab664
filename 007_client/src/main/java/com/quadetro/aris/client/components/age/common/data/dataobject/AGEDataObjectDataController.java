/*
 * Static helpers that list and create data object definitions. Listing asks the orchestration
 * interface for the data object ids held under the database session and wraps each id as an object
 * definition. Creating builds a definition in a group, stores the XSD text on it, configures its
 * message part and sends an event. Both methods catch exceptions, print them, and report failure
 * only as an empty list or false.
 */
package com.quadetro.aris.client.components.age.common.data.dataobject;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.AMappingGeneratorHelper;
import com.quadetro.aris.client.components.agebase.common.AGECommon;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

import java.util.ArrayList;
import java.util.List;

public class AGEDataObjectDataController
{
    public static List<IObjDef> getAllDataObjects(IClientContainer clientContainer, IDatabaseContext databaseContext)
    {
        // The list is returned even on failure, so an exception partway through the loop leaves
        // only the objects added before it.
        List<IObjDef> result = new ArrayList<IObjDef>();
        try
        {
            IOrchestrationBI orchestrationBI = AGECommon.getAGEOrchestrationBI(databaseContext.getServerContext(), clientContainer);
            // A null orchestration interface yields an empty list rather than an error.
            if (orchestrationBI != null)
            {
                // The cast requires the database context to also be an access handler; otherwise
                // the ClassCastException is caught below and the list stays empty.
                VNodeId[] allObjects = orchestrationBI.getMasterData().getDataObjects(((IDatabaseAccessHandler) databaseContext).getDBSessionId());
                for (VNodeId vNodeId : allObjects)
                {
                    // Each id becomes an object-definition node id bound to the same database
                    // context, and the macro object is built from that node id.
                    INodeId nodeId = ANodeIdFactory.createNodeId(vNodeId, ANodeKind.OBJDEF, databaseContext);
                    IObjDef object = (IObjDef) AMacroObjectFactory.createObject(nodeId);
                    result.add(object);
                }
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean createDataObject(IClientContainer clientContainer, IGroup group, String itemName, String xsdModel, String elementName)
    {
        // Explorer and designer are fetched outside the try block, so an exception here goes to
        // the caller instead of producing false.
        IMacroExplorer explorer = AMacroDesignerHelper.getMacroExplorer(clientContainer.getComponentController());
        IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(clientContainer);
        try
        {
            // create object
            final IObjDef dataObjectDef = explorer.createObjDef(group, itemName, 14, 13);

            // save as resource in database
            macroDesigner.setAttributePersistent(dataObjectDef, 3678, xsdModel.getBytes("UTF-8"), null);

            // This runs only after the XSD has been stored, and it sets the element name up as a
            // complex-typed message part on the new definition.
            AMappingGeneratorHelper.configureMessagePart(macroDesigner, dataObjectDef, elementName, ADMPropertyBaseType.COMPLEX);

            final INodeId nodeIds[] = { AObjectAccessor.getNodeId(dataObjectDef) };
            // The event sent carries a one-element array holding the new definition's node id.
            clientContainer.getEventController().sendEvent(AClientEventFactory.createEvent(2028, 218, nodeIds));

        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
        finally
        {
            // The designer is destroyed whether creation succeeded or failed.
            AMacroDesignerHelper.destroy(macroDesigner);
        }
        return true;
    }

}
