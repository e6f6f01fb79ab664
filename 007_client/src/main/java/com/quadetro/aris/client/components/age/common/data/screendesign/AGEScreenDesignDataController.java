/*
 * Static helpers that list, check and delete screen design definitions through the macro designer
 * and explorer. Listing asks the orchestration master data for screen ids under the database
 * session and wraps each as an object definition. Deletion removes the first attached model of
 * type 2 found among the definition's occurrences, then the definition itself.
 * isSafeDeletePossible lets callers check beforehand that the definition occurs at most once.
 * Every designer these methods obtain is destroyed in a finally block.
 */
package com.quadetro.aris.client.components.age.common.data.screendesign;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.agebase.common.AGECommon;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

import java.util.ArrayList;
import java.util.List;

public class AGEScreenDesignDataController
{
    public static List<IObjDef> getAllScreenDesignObjects(IClientContainer clientContainer, IDatabaseContext databaseContext)
    {
        // Exceptions are only printed, so on failure callers get a partial or empty list.
        List<IObjDef> result = new ArrayList<IObjDef>();
        try
        {
            IOrchestrationBI orchestrationBI = AGECommon.getAGEOrchestrationBI(databaseContext.getServerContext(), clientContainer);
            if (orchestrationBI != null)
            {
                VNodeId[] allObjects = orchestrationBI.getMasterData().getScreens(((IDatabaseAccessHandler) databaseContext).getDBSessionId());
                for (VNodeId vNodeId : allObjects)
                {
                    // This factory call passes the fixed value 31 and an empty string along with
                    // the object-definition kind.
                    INodeId nodeId = ANodeIdFactory.createNodeId(vNodeId, ANodeKind.OBJDEF,
                            31, "", databaseContext);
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

    public static boolean deleteScreenDesign(IClientContainer clientContainer, IObjDef screenObjDef)
    {
        // A null definition returns false before any explorer or designer is acquired, so there is
        // nothing to destroy.
        if (screenObjDef == null)
        {
            return false;
        }
        IMacroExplorer explorer = AMacroDesignerHelper.getMacroExplorer(clientContainer.getComponentController());
        IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(clientContainer);
        try
        {
            IModel htmlModel = null;
            // Only the first occurrence whose model has type 2 is used. If there is none, only the
            // definition is removed.
            for (IConnectableOcc occ : macroDesigner.getOccs(screenObjDef))
            {
                IModel model = macroDesigner.getModel(occ);
                if (model.getType() == 2)
                {
                    htmlModel = model;
                    break;
                }
            }
            if (htmlModel != null)
            {
                // An open model is closed before the cache is cleared and the model is removed.
                if (macroDesigner.isOpen(htmlModel))
                {
                    macroDesigner.closeModel(htmlModel);
                }
                macroDesigner.clearCache();
                explorer.removeModel(htmlModel, true);
            }
            // The cache is cleared again whether or not a model was removed, just before the
            // definition is removed.
            macroDesigner.clearCache();
            try
            {
                // A macro exception here is swallowed, so the method still returns true even if
                // the definition remains.
                explorer.removeObjDef(screenObjDef);
            }
            catch (AMacroException e)
            {
                // ignore
            }
        }
        catch (Exception e)
        {
            // Any other failure is shown in an error dialog and returns false.
            AMessageDialog.showErrorDialog(clientContainer.getParentFrame(), e.getLocalizedMessage());
            return false;
        }
        finally
        {
            AMacroDesignerHelper.destroy(macroDesigner);
        }
        return true;
    }

    public static boolean isSafeDeletePossible(IClientContainer clientContainer, IObjDef screenObjDef)
    {
        IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(clientContainer);
        try
        {
            // Zero or one occurrence counts as safe; for example, three occurrences give 3 <= 1,
            // which is false.
            return macroDesigner.getOccs(screenObjDef).length <= 1;
        }
        catch (Exception e)
        {
            AMessageDialog.showErrorDialog(clientContainer.getParentFrame(), e.getLocalizedMessage());
            return false;
        }
        finally
        {
            AMacroDesignerHelper.destroy(macroDesigner);
        }
    }
}
