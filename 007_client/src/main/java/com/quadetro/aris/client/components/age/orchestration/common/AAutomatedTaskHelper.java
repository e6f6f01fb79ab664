/*
 * Finds service objects for automated tasks and resolves their operations. Each lookup loads a
 * service's data model through AGEServiceDataController and reads that model's operation list. The
 * script and web-service lookups start from the container and the database context, while the
 * operation lookups take a designer that the caller owns. getScriptList is the one method that
 * opens its own designer and releases it when done. The operation selected for a task occurrence
 * is read from the task's assignment mapping, not from the service.
 */
package com.quadetro.aris.client.components.age.orchestration.common;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.common.data.services.AGEService;
import com.quadetro.aris.client.components.age.common.data.services.AGEServiceDataController;
import com.quadetro.aris.client.components.age.common.data.services.AGEServiceOperation;
import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.AMappingGeneratorHelper;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AAutomatedTaskHelper {
    /**
     * Keeps only script objects whose data model loads and has at least one operation. Scripts
     * with no model or with an empty operation list are left out.
     */
    public static List<IObjDef> getScriptList(IClientContainer container, IDatabaseContext dbContext) {
        List<IObjDef> scriptList = new ArrayList<IObjDef>();
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(container);
        // The catch sits outside the loop, so an exception on one script ends the whole scan. The
        // scripts already accepted are then returned as a partial list.
        try {
            List<IObjDef> allScriptObjDefs = AGEServiceDataController.getAllScriptObjects(container, dbContext);
            for(IObjDef objDef : allScriptObjDefs) {
                AGEService ageService = AGEServiceDataController.retrieveDataModel(designer, objDef);
                List<AGEServiceOperation> operations = ageService != null ? ageService.getOperations() : null;
                if (operations != null && !operations.isEmpty()) {
                    scriptList.add(objDef);
                }
            }
        } catch (AMacroException e) {
            ADebug.printStackTrace(e);
        } finally {
            // The designer obtained above is released here whether the scan finished or failed.
            AMacroDesignerHelper.destroy(designer);
        }
        return scriptList;
    }

	/**
	 * Returns the definition of the first operation in the order the service reports them, without
	 * sorting. It returns null when the model is missing or has no operations.
	 */
	public static IObjDef getOperationByScript(IDesigner designer, IObjDef objDef) throws AMacroException {
		AGEService ageService = AGEServiceDataController.retrieveDataModel(designer, objDef);
		if (ageService != null) {
			List<AGEServiceOperation> operations = ageService.getOperations();
			if (operations != null && !operations.isEmpty()) {
				return operations.get(0).getObjDef();
			}
		}
		return null;
	}

    public static List<IObjDef> getWSList(IClientContainer container, IDatabaseContext dbContext) {
        return AGEServiceDataController.getAllWebServiceObjects(container, dbContext);
    }

    public static List<IObjDef> getWSOperationList(IDesigner designer, IObjDef definition) throws AMacroException {
        List<IObjDef> wsOperationList = new ArrayList<IObjDef>();

        AGEService webService = AGEServiceDataController.retrieveDataModel(designer, definition);
        if(webService != null){
            List<AGEServiceOperation> operationList = webService.getOperations();
            if (operationList != null && !operationList.isEmpty()) {
                // Sorting uses the operations' natural order and reorders the list returned by
                // getOperations before their definitions are copied out.
                Collections.sort(operationList);
                for(AGEServiceOperation operation : operationList) {
                    wsOperationList.add(operation.getObjDef());
                }
            }
            else
            	ADebug.println("WARNING: AWebServiceHelper - web service doesn't have any operations.");
        }
        return wsOperationList;
    }

    /**
     * Follows the task occurrence to its assignment mapping model, takes the first occurrence
     * there with symbol number 1275 and returns its definition. A null occurrence, a missing
     * mapping or a missing occurrence of that symbol gives null.
     */
    public static IObjDef getSelectedWSOperation(AMacroDesigner designer, IObjOcc automatedTaskOcc) throws AMacroException {
        IObjDef selection = null;
        if(automatedTaskOcc != null) {
            IModel mappingModel = AMappingGeneratorHelper.getAssignmentMapping(designer, automatedTaskOcc);
            if(mappingModel != null) {
                IObjOcc serviceTaskOcc = AMappingGeneratorHelper.getFirstObjOccBySymbolNum(designer, mappingModel, 1275,
                        designer.getDesigner().getContainer());
                if (serviceTaskOcc != null) {
                    selection = (IObjDef)designer.getDefinition(serviceTaskOcc);
                }
            }
        }
        return selection;
    }
}
