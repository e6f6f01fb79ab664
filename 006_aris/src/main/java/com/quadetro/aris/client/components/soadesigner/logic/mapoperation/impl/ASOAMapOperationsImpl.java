/*
 * Maps SOA operations from designer node ids and shows the resulting mapping model. Both
 * `mapOperations` overloads resolve object occurrences to designer node ids, check and save a
 * non-persistent occurrence, hand the ids to the shared core mapper, then open the returned model
 * through `openModel`. A macro designer is acquired per call and destroyed in `finally` whenever
 * it was obtained. Failures are shown as error dialogs on the container's parent frame and the
 * call returns null.
 */
package com.quadetro.aris.client.components.soadesigner.logic.mapoperation.impl;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.ASOAMapOperations;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.SoaDesignerResourceBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ASOAMapOperationsImpl implements ASOAMapOperations, IClientLogger {

    private IClientComponent m_Component;

    /**
     * Built once in the constructor for the interface locale of that moment; its locale is also
     * passed to the occurrence check in the list overload.
     */
    private IResourceBundle bundle;

    /**
     * Shared by both overloads; it does the actual mapping and returns the id of the mapping
     * model.
     */
    private ASOAMaperOperationsCoreImpl coreMapper;

    public ASOAMapOperationsImpl(final IClientComponent component) {
        m_Component = component;
        // `m_Component` must be assigned first, because `getComponent()` is read here and on the
        // next line.
        bundle = SoaDesignerResourceBundle.getBundle(getComponent().getContainer().getLocaleController().getInterfaceLocale());
        coreMapper = new ASOAMaperOperationsCoreImpl(getComponent(), new ASOASelectMappingModelStrategyImpl(
            getComponent().getContainer()));
    }

    /**
     * Null or empty input returns null before any designer is acquired. Only the first id's kind
     * decides whether the whole list is treated as occurrences, so every id in such a list must
     * turn into an `IObjOcc`; otherwise the array conversion fails and the generic `Throwable`
     * branch reports it.
     */
    public INodeId mapOperations(List<INodeId> operationIds) {
        if (operationIds == null || operationIds.isEmpty()) {
            return null;
        }
        IDesigner designer = null;
        try {
            designer = AMacroDesignerHelper.getMacroDesigner(getComponent().getContainer());
            if (operationIds.get(0).getKind() == ANodeKind.OBJOCC) {
                // Ids become macro objects, are resolved to designer node ids, and those are
                // turned back into objects, so later steps work on designer-side occurrences.
                IBaseObject[] baseObjOccs = AMacroObjectFactory.createObjects(Utils.findDesignerNodeIds(designer,
                    Arrays.asList(AMacroObjectFactory.createObjects(operationIds.toArray(new INodeId[0])))
                        .toArray(new IObjOcc[0])));
                // An empty resolution skips the check and maps an empty list.
                if (baseObjOccs.length != 0) {
                    // Only the first resolved occurrence is checked and saved; as in the single-id
                    // overload, mapping stops when this check returns false.
                    if (!Utils.checkAndSaveNonPersistenOcc(designer, getComponent().getContainer().getParentFrame(), (IObjOcc) baseObjOccs[0],
                        getBundle().getLocale())) {
                        return null;
                    }
                }

                // A new list is built so the caller's list is not modified.
                operationIds = new ArrayList<INodeId>();
                Collections.addAll(operationIds, AObjectAccessor.getNodeIds(baseObjOccs));
            }

            // Definition ids (non-OBJOCC kinds) reach this line unchanged.
            INodeId modelId = coreMapper.collectMappingDataAndRunCoreMapping(operationIds);

            // open mapping model in the designer
            AMacroObject mappingModel = AMacroObjectFactory.createObject(modelId);
            openModel(designer, (IModel) mappingModel);

            return modelId;
        } catch (SOAException soaException) {
            // Unlike the single-id overload, this branch also logs the SOA failure.
            Logger.severe(soaException, soaException.getMessage());
            AMessageDialog.showErrorDialog(getComponent().getContainer().getParentFrame(), soaException.getMessage());
        } catch (ASOAMapOperationException macroException) {
            AMessageDialog.showErrorDialog(getComponent().getContainer().getParentFrame(), macroException.getMessage());
        } catch (AMacroException macroException) {
            String errMsg = getBundle().getString("SOA_MAP_OPERATION.UNABLE_TO_MAP.ERR") + macroException.getLocalizedMessage();
            Logger.severe(macroException, errMsg);
            AMessageDialog.showErrorDialog(getComponent().getContainer().getParentFrame(), errMsg);
        } catch (Throwable e) {
            // A null localized message is replaced by an empty string, so the text becomes the
            // localized prefix alone instead of ending in "null".
            String errMsg = getBundle().getString("SOA_MAP_OPERATION.UNABLE_TO_MAP.ERR")
                + (e.getLocalizedMessage() != null ? e.getLocalizedMessage() : "");
            Logger.severe(e, errMsg);
            AMessageDialog.showErrorDialog(getComponent().getContainer().getParentFrame(), errMsg);
        } finally {
            // Designer is null when `getMacroDesigner` itself threw, so there is nothing to
            // destroy.
            if (designer != null) {
                AMacroDesignerHelper.destroy(designer);
            }
        }
        // Reached only after one of the catch branches handled a failure.
        return null;
    }

    /**
     * Only OBJDEF and OBJOCC ids are mapped; null or any other kind returns null with no designer
     * acquired, though `finally` still runs.
     */
    public INodeId mapOperations(final INodeId designerNodeId) {
        IDesigner designer = null;
        try {
            if (designerNodeId == null) {
                return null;
            }
            ANodeKind nodeKind = designerNodeId.getKind();
            if (nodeKind != ANodeKind.OBJDEF && nodeKind != ANodeKind.OBJOCC) {
                return null;
            }
            AMacroObject operation = AMacroObjectFactory.createObject(designerNodeId);
            designer = AMacroDesignerHelper.getMacroDesigner(getComponent().getContainer());
            if (designerNodeId.getKind() == ANodeKind.OBJOCC) {
                // An occurrence is re-resolved through its own model to a designer node id, and
                // the rebuilt object is what gets checked, saved and mapped.
                INodeId newNodeId = Utils.findDesignerNodeId(designer, designer.getModel((IObjOcc) operation), (IObjOcc) operation);
                operation = AMacroObjectFactory.createObject(newNodeId);
                // The locale here comes straight from the locale controller rather than from the
                // bundle as in the list overload.
                if (!Utils.checkAndSaveNonPersistenOcc(designer, getComponent().getContainer().getParentFrame(), (IObjOcc) operation,
                    getComponent().getContainer().getLocaleController().getInterfaceLocale())) {
                    return null;
                }
            }
            INodeId modelId = coreMapper.collectMappingDataAndRunCoreMapping(AObjectAccessor.getNodeId(operation));
            // A null model id opens nothing and is returned as null.
            if (modelId != null) {
                AMacroObject mappingModel = AMacroObjectFactory.createObject(modelId);
                // open mapping model in the designer
                openModel(designer, (IModel) mappingModel);
            }
            return modelId;
        } catch (SOAException soaException) {
            AMessageDialog.showErrorDialog(getComponent().getContainer().getParentFrame(), soaException.getMessage());
        } catch (ASOAMapOperationException macroException) {
            AMessageDialog.showErrorDialog(getComponent().getContainer().getParentFrame(), macroException.getMessage());
        } catch (AMacroException macroException) {
            String errMsg = getBundle().getString("SOA_MAP_OPERATION.UNABLE_TO_MAP.ERR") + macroException.getLocalizedMessage();
            Logger.severe(macroException, errMsg);
            AMessageDialog.showErrorDialog(getComponent().getContainer().getParentFrame(), errMsg);
        } catch (Throwable e) {
            String errMsg = getBundle().getString("SOA_MAP_OPERATION.UNABLE_TO_MAP.ERR")
                + (e.getLocalizedMessage() != null ? e.getLocalizedMessage() : "");
            Logger.severe(e, errMsg);
            AMessageDialog.showErrorDialog(getComponent().getContainer().getParentFrame(), errMsg);
        } finally {
            if (designer != null) {
                AMacroDesignerHelper.destroy(designer);
            }
        }
        return null;
    }

    /**
     * Opens the model only if it is not already open, makes it visible only if hidden, and always
     * brings it to front; a null model is ignored.
     */
    private void openModel(IDesigner designer, IModel mappingModel) throws ASOAMapOperationException {
        try {
            if (mappingModel != null) {
                if (!designer.isOpen(mappingModel)) {
                    designer.openModel(mappingModel, false, true, false);
                }
                if (!designer.isVisible(mappingModel)) {
                    designer.setVisible(mappingModel, true);
                }
                designer.setToFront(mappingModel);
            }
        } catch (AMacroException openModelExc) {
            // Wraps the macro failure with a localized prefix and a newline so that callers can
            // show the combined text in their `ASOAMapOperationException` branch.
            throw new ASOAMapOperationException(getBundle().getString("SOA_MAP_OPERATION.UNABLE_TO_OPEN_MAPPING_MODEL.ERR") + '\n'
                + openModelExc.getLocalizedMessage(), openModelExc);
        }
    }

    private IResourceBundle getBundle() {
        return bundle;
    }

    private IClientComponent getComponent() {
        return m_Component;
    }

}
