package com.quadetro.aris.client.components.soadesigner.actions;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.soadesigner.ScriptInfos;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.p2a.config.ISoaPlugin;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLTypes;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.List;

/**
 * The <code>ActionsUtils</code> is an utility class for checking different
 * properties on objects or terminals typically in order to determine whether an
 * action should be either activated or executed or not. <br>
 * Please note that this class is intendet to hold only methods needed for action
 * implementations. In contrast general purpuse methods should not be registered
 * in this utility class.
 * 
 * 
 */
public class ActionsUtils {

    /**
     * Checks whether each terminal of the terminals list is a capability.
     * 
     * @param terminals as List of terminals to check whether each terminal of
     *            the terminals is a capability
     * @return true if each terminals of the list is a capability.
     */
    public static boolean areCapabilities(List<IObjDef> terminals) {
        // An empty list yields true, unlike areAbstractServices. The list must not be null because
        // the loop dereferences it. Iteration stops at the first element that is not a capability.
        for (IObjDef objDef : terminals) {
            if (!isCapability(objDef)) {
                return false;
            }
        }

        return true;
    }

    /**
     * @param terminals Is expected to be a list of objects of type OBJDEF.
     *            (An exception might be raised if one element is no OBJDEF.)
     * @return true if the list is not empty and each object of it is an
     *         abstract service.
     * @see ActionsUtils#isAbstractService(IObjDef) 
     */
    public static boolean areAbstractServices(List<IObjDef> terminals) {

        // Null and empty lists both yield false, so a true result always means at least one
        // element was checked.
        if (terminals != null && !terminals.isEmpty()) {
            for (IObjDef objDef : terminals) {
                if (!isAbstractService(objDef)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * @param terminals Is expected to be a list of objects of type OBJDEF.
     *            (An exception might be raised if one element is no OBJDEF.)
     * @return true if the list is not empty and each object of it is a
     *         software service allocation symbol (AST).
     * @see ActionsUtils#isAST(IObjDef) 
     */
    public static boolean areSoftwareServices(List<IObjDef> terminals) {

        // Same rule as areAbstractServices: null or empty gives false. Otherwise every element
        // must pass isAST, which compares getType() directly with 6.
        if (terminals != null && !terminals.isEmpty()) {
            for (IObjDef objDef : terminals) {
                if (!isAST(objDef)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

     /**
      * @param terminals Is expected to be a list of objects of type OBJDEF.
      *            (An exception might be raised if one element is no OBJDEF.)
      * @return true if the list is not empty and each object of it is a
      *         technical software service.
      * @see ActionsUtils#isTechnicalSoftwareService(IObjDef) 
      */
    public static boolean areTechnicalSoftwareServices(List<IObjDef> terminals) {
        
        // Null or empty gives false, and a single element of another type makes the whole result
        // false.
        if (terminals != null && !terminals.isEmpty()) {
            for (IObjDef objDef : terminals) {
                if (!isTechnicalSoftwareService(objDef)) {
                    return false;
                }
            }
            return true;
        }
        return false;        
    }

    /**
     * @param objDef
     * @return true if the object <code>objDef</code> is a software service
     *         implementation of type WSDL.
     */
    public static boolean isTechnicalSoftwareService(IObjDef objDef) {
        // Only the WSDL definition type counts; every other type, including WSDL operations,
        // returns false.
        if (objDef.getType() != WSDLTypes.Definition.getArisType())
            return false;
        return true;
    }

    /**
     * Checks whether the object <code>objDef</code> is a capability.
     * 
     * @param objDef the object to check whether it is a capability
     * @return true if the object <code>objDef</code> is a capability.
     */
    public static boolean isCapability(IObjDef objDef) {
        return objDef.getType() == SOAObjectTypes.CAPABILITY.getArisType();
    }

    /**
     * @param objDef
     * @return true if the object <code>objDef</code> is a software service
     *         of type service type
     */
    public static boolean isAbstractService(IObjDef objDef) {
        return objDef.getType() == SOAObjectTypes.SERVICE_TYPE.getArisType();        
    }

    /**
     * @param objDef
     * @param macroDesigner
     * @return true if the object <code>objDef</code> is a technical software
     *         operations based on interfaces operations
     * @throws AMacroException
     */
    public static boolean isTechnicalOperation(IDesigner macroDesigner,
            IObjDef objDef) throws AMacroException {
        // Both conditions must hold. Because && short-circuits, getSubType, which can throw
        // AMacroException, is only called for objects that already have the WSDL operation type.
        if (objDef.getType() == WSDLTypes.Operation.getArisType()
                && macroDesigner.getSubType(objDef) == 22) {
            return true;
        }
        return false;
    }

    /**
     * @param macroDesigner
     * @param terminals
     * @return true if for all objects of <code>terminals</code> the method
     *         {@link #isTechnicalOperation} returns <code>true</code>
     * @throws AMacroException
     */
    public static boolean areTechnicalOperation(IDesigner macroDesigner,
            List<IObjDef> terminals) throws AMacroException {
        // Null or empty gives false before the designer is used. The loop then stops at the first
        // object that is not a technical operation, so later objects are never queried.
        if (terminals == null || terminals.isEmpty())
            return false;
        for (IObjDef objDef : terminals) {
            if (!isTechnicalOperation(macroDesigner, objDef))
                return false;
        }
        return true;
    }

    /**
     * @param objDef
     * @return true if the object <code>objDef</code> is a software service
     *         operation such as EpcOperation or BpelOperation
     */
    public static boolean isSoftwareServiceOperationType(IObjDef objDef) {
        return objDef.getType() == SOAObjectTypes.SOFTWARE_SERVICE_OPERATION_TYPE
                .getArisType();
    }

    /**
     * @param terminals
     * @return true if for all objects of <code>terminals</code> the method
     *         {@link #isSoftwareServiceOperationType} returns <code>true</code>
     */
    public static boolean areSoftwareServiceOperationTypes(
            List<IObjDef> terminals) {
        // There is no null or empty guard here: an empty list returns true and a null list fails
        // in the loop.
        for (IObjDef objDef : terminals) {
            if (!isSoftwareServiceOperationType(objDef)) {
                return false;
            }

        }
        return true;
    }

    /**
     * @param objDef
     * @return true if the object type of <code>objDef</code> is a software
     *         service allocation symbol (AST).
     */
    public static boolean isAst(IObjDef objDef) {
        // Delegates to the int overload so both forms share one comparison.
        return isAst(objDef.getType());
    }

    /**
     * 
     * @param arisSoldi
     * @return true if the aris soldi <code>arisSoldi</code> is a software
     *         service allocation symbol (AST).
     */
    public static boolean isAst(int arisSoldi) {
        return arisSoldi == 6;
    }

    /**
     * 
     * @param objType
     * @return true if the aris symbol type <code>objType</code> is a software
     *         service allocation symbol (AST).
     */
    public static boolean isAstSymbol(int objType) {
        return objType == 33;
    }

    /**
     * @param objDef
     * @return true if the object type of <code>objDef</code> is a software
     *         service allocation symbol (AST).
     */
    public static boolean isAST(IObjDef objDef) {
        return objDef.getType() == 6;
    }

    /**
     * @param objDef
     * @return true if the object type of <code>objDef</code> is a class.
     */
    public static boolean isClass(IObjDef objDef) {
        return objDef.getType() == 90;
    }

    /**
     * @param iNodeId
     * @return true if model referenced by node id is a process model.
     * @see ActionsUtils#isProcessModel(IModel)
     */
    public static boolean isProcessModel(INodeId iNodeId) {
        // Non-model nodes are rejected before the base type lookup, so that lookup only ever sees
        // model nodes.
        if (iNodeId.getKind() != ANodeKind.MODEL)
            return false;

        return isProcessModel(Utils.getBaseTypeForNodeId(iNodeId));
    }

    /**
     * @param model
     * @return true if the model <code>model</code> is a process model.
     * @see ISoaPlugin#supportedBusinessProcessModels()
     * @see #isProcessModel(int)
     */
    public static boolean isProcessModel(IModel model) {
        return isProcessModel(Utils.getBaseTypeForModel(model));
    }

    /**
     * Checks whether <code>modelType</code> is one of the allowed types of
     * process models. Allowed types are determined by methods in the
     * implementations of {@link ISoaPlugin} component.
     * 
     * @param modelType - is the base type of a model.
     * @see ISoaPlugin#supportedBusinessProcessModels()
     * @return true if <code>modelType</code> is one of the allowed types
     */
    public static boolean isProcessModel(int modelType) {
        // The allowed types are fetched from the plugin on every call, not cached, so the result
        // follows whatever the registered ISoaPlugin reports at that moment. An empty array makes
        // every type return false.
        int[] allowedTypes = getSOAPlugin().supportedBusinessProcessModels();
        for (int i = 0; i < allowedTypes.length; i++) {
            if (modelType == allowedTypes[i])
                return true;
        }

        return false;
    }

    /**
     * @param iNodeId
     * @return true if referenced model of the specified node is a BPMN model.
     */
    public static boolean isBpmnModel(INodeId iNodeId) {
        // As in isProcessModel(INodeId), only model nodes reach the base type lookup.
        if (iNodeId.getKind() != ANodeKind.MODEL)
            return false;

        int modelBaseType = Utils.getBaseTypeForNodeId(iNodeId);

        return isBpmnModel(modelBaseType);
    }
    
    /**
     * @param type - is the type, identification number, of the model or symbol
     *           type which is to be checked for being bpmn model/symbol
     * @return true if model with specified base type is a BPMN Model
     */
    public static boolean isBpmnModel(int type) {
        return type == 178;
    }

    /**
     * @param type - is the type, identification number, of the model or symbol
     *           type which is to be checked for being bpel model/symbol
     * @return true if model with specified base type is a BPEL process model
     */
    public static boolean isBpelProcessModel(int type) {
        return type == 188;
    }

    /**
     * @param type - is the type, identification number, of the model or symbol
     *           type which is to be checked for being bpel allocation diagram
     * @return true if model with specified base type is a BPEL allocation
     *         diagram
     */
    public static boolean isBpelAllocationDiagram(int type) {
        return type == 189; 
    }

    /**
     * @param symbolType
     * @return true if <code>symbolType</code> is one of the supported
     *         business function symbols
     * @see ISoaPlugin#supportedBusinessFunctionSymbols()
     */
    public static boolean isFunctionSymbol(int symbolType) {
        // Same linear search as isProcessModel(int), but against the plugin's function symbol
        // list, which is also fetched anew on each call.
        int[] allowedTypes = getSOAPlugin().supportedBusinessFunctionSymbols();
        for (int i = 0; i < allowedTypes.length; i++) {
            if (allowedTypes[i] == symbolType) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param iNodeId
     * @return the corresponding ScriptInfos needed for model based macros, i.e a
     *         new ScriptInfos for BPMN2BPEL is returned if iNodeId represents a
     *         BPMN model, whereas a new ScriptInfos for EPC2BPEL will be
     *         returned if iNodeId represents a Business process model.
     */
    public static ScriptInfos getScriptInfo(INodeId iNodeId) {

        // A null node yields null, the same result as a model that is neither BPMN nor a process
        // model, so callers must handle null either way.
        if (null == iNodeId) {
            return null;
        }

        // The BPMN test runs first, so a BPMN model gets the BPMN2BPEL script even if its base
        // type also appears in the plugin's process model list.
        if (isBpmnModel(iNodeId)) {
            return ScriptInfos.getBPMN2BPELScriptInfos();
        }

        if (isProcessModel(iNodeId)) {
            return ScriptInfos.getEPC2BPELScriptInfos();
        }

        return null;
    }

    /**
     * Returns true only when the model was unmodified, or when the user chose option 0 and save
     * succeeded. Any other answer returns false.
     */
    public static boolean isModelSaved(IDesigner macroDesigner, IModel model,
            IClientComponent component, IResourceBundle bundle) {

        boolean result = false;
        try {
            if (macroDesigner.isModified(model)) {
                int answer = AOptionPane.showConfirmDialog(component
                        .getParentFrame(),
                        bundle
                                .getString("SERVICE_VIEW.DIALOG_SAVE_BEFORE_SEARCH.DBI"), //$NON-NLS-1$
                        bundle.getString("SERVICE_VIEW.DIALOG_SAVE_TITLE.DBI"),
                        0);
                if (answer == 0) {
                    result = macroDesigner.save(model);
                } else {
                    result = false;
                }
            } else {
                result = true;
            }
        } catch (AMacroException e1) {
            // The exception is only logged. An exception from isModified or save leaves result at
            // its initial false, so the model is reported as not saved.
            ADebug.printStackTrace(e1);
        }
        return result;
    }

    private static void showInformationDialog(IClientComponent component,
            String key, IResourceBundle bundle) {
        String message = bundle.getString(key);
        // A lookup result of "???" is treated as a missing key, and the key itself is shown
        // instead.
        if (message.equals("???"))
            message = key;
        AMessageDialog.showConfirmDialog(component.getContainer()
                .getParentFrame(), message);
    }

    /**
     * @param iNodeId
     * @return true if iNodeId represents an IObjDef or IObjOcc
     */
    public static boolean isObjOccOrObjDef(INodeId iNodeId) {
        // Only object definitions and object occurrences count; models, groups and other kinds
        // return false.
        ANodeKind arisNodeKind = iNodeId.getKind();
        return (arisNodeKind == ANodeKind.OBJDEF || arisNodeKind == ANodeKind.OBJOCC);
    }

    /**
     * Looked up through the client runtime's plugin manager on every call and cast to ISoaPlugin.
     */
    private static ISoaPlugin getSOAPlugin() {
        return AClientRuntime.theInstance().getPluginManager()
                .getPlugin(ISoaPlugin.class);
    }
}
