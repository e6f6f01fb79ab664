package com.quadetro.aris.client.components.basecomponents.soadesigner.utils;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.soadesigner.ScriptInfos;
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

import javax.swing.JOptionPane;

/**
 * Klasse, welche all die statischen Utility-Methoden der Aktionen enthält.
 */
public class ActionsUtils {

    /**
     * Utility-Methode. Prüft, ob alle gewünschten Objektdefinitionen der Capabilty entsprechen.
     * 
     * @param objDefs
     *            Die zu prüfenden Objektdefinitionen.
     * @return Wenn alle gewünschten Objektdefinitionen Capabilties entsprechen --> <code>true</code>, sonst
     *         <code>false</code>
     */
    public static boolean areCapabilities(List<IObjDef> objDefs) {
        // An empty list yields true here. A null list throws.
        for (IObjDef objDef : objDefs) {
            if (!isCapability(objDef)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Utility-Methode. Prüft, ob alle gewünschten Objektdefinitionen einem abstrakten Dienst entsprechen.
     * 
     * @param objDefs
     *            Die zu prüfenden Objektdefinitionen.
     * @return Wenn alle gewünschten Objektdefinitionen abstrakten Diensten entsprechen --> <code>true</code>, sonst
     *         <code>false</code>
     */
    public static boolean areAbstractServices(List<IObjDef> objDefs) {
        // A null or empty list counts as "not all abstract services".
        if (objDefs == null || objDefs.isEmpty()) {
            return false;
        }
        for (IObjDef objDef : objDefs) {
            if (!isAbstractService(objDef)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Utility-Methode. Prüft, ob alle gewünschten Objektdefinitionen einem Softwareservice entsprechen.
     * 
     * @param objDefs
     *            Die zu prüfenden Objektdefinitionen.
     * @return Wenn alle gewünschten Objektdefinitionen Softwareservices entsprechen --> <code>true</code>, sonst
     *         <code>false</code>
     */
    public static boolean areSoftwareServices(List<IObjDef> objDefs) {
        // A null or empty list yields false. Each element is tested with isAST.
        if (objDefs == null || objDefs.isEmpty()) {
            return false;
        }
        for (IObjDef objDef : objDefs) {
            if (!isAST(objDef)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Utility-Methode. Prüft, ob alle gewünschten Objektdefinitionen einem technischen Softwareservice entsprechen.
     * 
     * @param objDefs
     *            Die zu prüfenden Objektdefinitionen.
     * @return Wenn alle gewünschten Objektdefinitionen technischen Softwareservices entsprechen --> <code>true</code>,
     *         sonst <code>false</code>
     */
    public static boolean areTechnicalSoftwareServices(List<IObjDef> objDefs) {
        // A null or empty list yields false.
        if (objDefs == null || objDefs.isEmpty()) {
            return false;
        }
        for (IObjDef objDef : objDefs) {
            if (!isTechnicalSoftwareService(objDef)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Utility-Methode. Prüft, ob die gewünschte Objektdefinition einem technischen Softwareservice entspricht.
     * 
     * @param objDef
     *            Die zu prüfende Objektdefinition.
     * @return Wenn die gewünschte Objektdefinition einem technischen Softwareservice entspricht --> <code>true</code>,
     *         sonst <code>false</code>
     */
    public static boolean isTechnicalSoftwareService(IObjDef objDef) {
        // Only the object type is compared. No subtype check is made.
        if (objDef.getType() != WSDLTypes.Definition.getArisType()) {
            return false;
        }
        return true;
    }

    /**
     * Utility-Methode. Prüft, ob die gewünschte Objektdefinition einer Capabilty entspricht.
     * 
     * @param objDef
     *            Die zu prüfende Objektdefinition.
     * @return Wenn die gewünschte Objektdefinition einer Capabilty entspricht --> <code>true</code>, sonst
     *         <code>false</code>
     */
    public static boolean isCapability(IObjDef objDef) {
        if (objDef.getType() == SOAObjectTypes.CAPABILITY.getArisType()) {
            return true;
        }

        return false;
    }

    /**
     * Utility-Methode. Prüft, ob die gewünschte Objektdefinition einem abstrakten Dienst entspricht.
     * 
     * @param objDef
     *            Die zu prüfende Objektdefinition.
     * @return Wenn die gewünschte Objektdefinition einem abstrakten Dienst entspricht --> <code>true</code>, sonst
     *         <code>false</code>
     */
    public static boolean isAbstractService(IObjDef objDef) {
        if (objDef.getType() == SOAObjectTypes.SERVICE_TYPE.getArisType()) {
            return true;
        }

        return false;
    }

    /**
     * Utility-Methode. Prüft, ob die gewünschte Objektdefinition einer technischen Operation entspricht.
     * 
     * @param modelDesigner
     *            Der Model-Designer.
     * @param objDef
     *            Die zu prüfende Objektdefinition.
     * @param checkSubType
     *            Wenn <code>true</code> wird der Subtyp der Objektdefinition mitgeprüft, sonst nicht.
     * @return Wenn die gewünschte Objektdefinition einer technischen Operation entspricht --> <code>true</code>, sonst
     *         <code>false</code>
     * @throws AMacroException
     */
    public static boolean isTechnicalOperation(IDesigner modelDesigner, IObjDef objDef, boolean checkSubType) throws AMacroException {
        // The type check comes first, so the designer is only asked for the subtype of operations.
        if (objDef.getType() != WSDLTypes.Operation.getArisType()) {
            return false;
        }
        // The subtype is compared only when checkSubType is set. The subtype lookup may throw
        // AMacroException, which propagates.
        if (checkSubType && modelDesigner.getSubType(objDef) != 22) {
            return false;
        }
        return true;
    }

    /**
     * Utility-Methode. Prüft, ob alle gewünschten Objektdefinitionen technischen Operationen entsprechen.
     * 
     * @param modelDesigner
     *            Der Model-Designer.
     * @param objDefs
     *            Die zu prüfenden Objektdefinitionen.
     * @param checkSubType
     *            Wenn <code>true</code> wird der Subtyp der Objektdefinitionen mitgeprüft, sonst nicht.
     * @return Wenn alle gewünschten Objektdefinitionen technischen Operationen entsprechen --> <code>true</code>, sonst
     *         <code>false</code>
     * @throws AMacroException
     */
    public static boolean areTechnicalOperation(IDesigner modelDesigner, List<IObjDef> objDefs, boolean checkSubType) throws AMacroException {
        // A null or empty list yields false. The first element that fails stops the loop.
        if (objDefs == null || objDefs.isEmpty()) {
            return false;
        }
        for (IObjDef objDef : objDefs) {
            if (!isTechnicalOperation(modelDesigner, objDef, checkSubType)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Utility-Methode. Prüft, ob die gewünschte Objektdefinition einem Softwarediensttyp entspricht.
     * 
     * @param objDef
     *            Die zu prüfende Objektdefinition.
     * @return Wenn die gewünschte Objektdefinition einem Softwarediensttyp entspricht --> <code>true</code>, sonst
     *         <code>false</code>
     */
    public static boolean isSoftwareServiceOperationType(IObjDef objDef) {
        if (objDef.getType() == SOAObjectTypes.SOFTWARE_SERVICE_OPERATION_TYPE.getArisType()) {
            return true;
        }

        return false;
    }

    /**
     * Utility-Methode. Prüft, ob alle gewünschten Objektdefinitionen Softwarediensttypen entsprechen.
     * 
     * @param objDefs
     *            Die zu prüfenden Objektdefinitionen.
     * @return Wenn alle gewünschten Objektdefinitionen Softwarediensttypen entsprechen --> <code>true</code>, sonst
     *         <code>false</code>
     */
    public static boolean areSoftwareServiceOperationTypes(List<IObjDef> objDefs) {
        // An empty list yields true here. A null list throws.
        for (IObjDef objDef : objDefs) {
            if (!isSoftwareServiceOperationType(objDef)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Utility-Methode. Prüft, ob die gewünschte Objektdefinition einem Softwareservice entspricht.
     * 
     * @param objDef
     *            Die zu prüfende Objektdefinition.
     * @return Wenn die gewünschte Objektdefinition einem Softwareservice entspricht --> <code>true</code>, sonst
     *         <code>false</code>
     */
    public static boolean isAst(IObjDef objDef) {
        return isAst(objDef.getType());
    }

    /**
     * Utility-Methode. Prüft, ob der gewünschte Objekttyp einem Softwareservice entspricht.
     * 
     * @param type
     *            Der zu prüfende Objekttyp.
     * @return Wenn der gewünschte Objekttyp einem Softwareservice entspricht --> <code>true</code>, sonst
     *         <code>false</code>
     */
    public static boolean isAst(int type) {
        if (type == 6) {
            return true;
        }
        return false;
    }

    public static boolean isAstSymbol(int type) {
        if (type == 33) {
            return true;
        }
        return false;
    }

    public static boolean isAST(IObjDef objDef) {
        return (objDef.getType() == 6);
    }

    public static boolean isClass(IObjDef objDef) {
        return (objDef.getType() == 90);
    }

    /**
     * Utility-Methode. Prüft, ob der gewünschte Node-Id einem Prozessmodell entspricht.
     * 
     * @param nodeId
     *            Der zu prüfende Node-Id.
     * @return Wenn der gewünschte Node-Id einem Prozessmodell entspricht --> <code>true</code>, sonst
     *         <code>false</code>
     */
    public static boolean isProcessModel(INodeId nodeId) {
        // Any node that is not a model is rejected before its base type is looked up.
        if (nodeId.getKind() != ANodeKind.MODEL) {
            return false;
        }
        return isProcessModel(Utils.getBaseTypeForNodeId(nodeId));
    }

    /**
     * Utility-Methode. Prüft, ob das gewünschte Modell einem Prozessmodell entspricht.
     * 
     * @param model
     *            Das zu prüfende Modell.
     * @return Wenn das gewünschte Modell einem Prozessmodell entspricht --> <code>true</code>, sonst <code>false</code>
     */
    public static boolean isProcessModel(IModel model) {
        return isProcessModel(Utils.getBaseTypeForModel(model));
    }

    /**
     * Utility-Methode. Prüft, ob der gewünschte Modelltyp einem Prozessmodell entspricht.
     * 
     * @param modelType
     *            Der zu prüfende Modelltyp.
     * @return Wenn der gewünschte Modelltyp einem Prozessmodell entspricht --> <code>true</code>, sonst
     *         <code>false</code>
     */
    public static boolean isProcessModel(int modelType) {
        // The set of process model types comes from the SOA plugin, so it depends on the active
        // profile. The plugin is looked up again on every call.
        int[] supportedBusinessProcessModels = getSOAPlugin().supportedBusinessProcessModels();

        for (int i = 0; i < supportedBusinessProcessModels.length; i++) {
            if (modelType == supportedBusinessProcessModels[i]) {
                return true;
            }
        }

        return false;
    }

    /**
     * Utility-Methode. Prüft, ob der gewünschte Node-Id einem BPMN-Modell entspricht.
     * 
     * @param nodeId
     *            Der zu prüfende Node-Id.
     * @return Wenn der gewünschte Node-Id einem BPMN-Modell entspricht --> <code>true</code>, sonst
     *         <code>false</code>
     */
    public static boolean isBpmnModel(INodeId nodeId) {
        // Nodes that are not models are rejected before their base type is looked up.
        if (nodeId.getKind() != ANodeKind.MODEL) {
            return false;
        }
        return isBpmnModel(Utils.getBaseTypeForNodeId(nodeId));
    }

    /**
     * Utility-Methode. Prüft, ob der gewünschte Modelltyp einem BPMN-Modell entspricht.
     * 
     * @param modeltype
     *            Der zu prüfende Modelltyp.
     * @return Wenn der gewünschte Modelltyp einem BPMN-Modell entspricht --> <code>true</code>, sonst
     *         <code>false</code>
     */
    public static boolean isBpmnModel(int modeltype) {
        return modeltype == 178;
    }

    /**
     * Utility-Methode. Prüft, ob das gewünschte Modell einem BPMN-Modell entspricht.
     * 
     * @param model
     *            Das zu prüfende Modell.
     * @return Wenn das gewünschte Modell einem BPMN-Modell entspricht --> <code>true</code>, sonst <code>false</code>
     */
    public static boolean isBpmnModel(IModel model) {
        // A null model yields false instead of failing in the base type lookup.
        if (null == model) {
            return false;
        }
        return isBpmnModel(Utils.getBaseTypeForModel(model));
    }

    /**
     * Utility-Methode. Prüft, ob der gewünschte Modelltyp einem BPEL-Modell entspricht.
     * 
     * @param modeltype
     *            Der zu prüfende Modelltyp.
     * @return Wenn der gewünschte Modelltyp einem BPEL-Modell entspricht --> <code>true</code>, sonst
     *         <code>false</code>
     */
    public static boolean isBpelProcessModel(int modeltype) {
        return modeltype == 188;
    }

    /**
     * Utility-Methode. Prüft, ob der gewünschte Modelltyp einem BPEL-Artefakt entspricht.
     * 
     * @param modeltype
     *            Der zu prüfende Modelltyp.
     * @return Wenn der gewünschte Modelltyp einem BPEL-Artefakt entspricht --> <code>true</code>, sonst
     *         <code>false</code>
     */
    public static boolean isBpelAllocationDiagram(int modeltype) {
        return modeltype == 189;
    }

    /**
     * Utility-Methode. Prüft, ob der gewünschte Symboltyp einem Funktionssymbol entspricht.
     * 
     * @param symbolType
     *            Der zu prüfende Symboltyp.
     * @return Wenn der gewünschte Symboltyp einem Funktionssymbol entspricht --> <code>true</code>, sonst
     *         <code>false</code>
     */
    public static boolean isFunctionSymbol(int symbolType) {
        // The accepted symbol types come from the SOA plugin and are looked up on every call.
        int[] functionSymbolTypes = getSOAPlugin().supportedBusinessFunctionSymbols();
        for (int i = 0; i < functionSymbolTypes.length; i++) {
            if (functionSymbolTypes[i] == symbolType) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns null for a null node or for a node that is neither a BPMN model nor a supported
     * process model.
     */
    public static ScriptInfos getScriptInfo(INodeId nodeId) {
        if (null == nodeId) {
            return null;
        }
        // BPMN is tested first, so a model type that also appears in the plugin's process model
        // list gets the BPMN script info.
        if (isBpmnModel(nodeId)) {
            return ScriptInfos.getBPMN2BPELScriptInfos();
        }
        if (isProcessModel(nodeId)) {
            return ScriptInfos.getEPC2BPELScriptInfos();
        }
        return null;
    }

    /**
     * Speichert das gewünschte Modell. Falls es keine Änderungen in diesem Modell gab, wird nichts gemacht.
     * 
     * @param modelDesigner
     *            Der Model-Designer.
     * @param model
     *            Das zu speichernde Modell.
     * @param cc
     *            Der Container.
     * @param resBundle
     *            Resource-Bundler.
     * @return Wenn das Modell gespeichert wurde --> <code>true</code>, sonst <code>false</code>
     */
    public static boolean isModelSaved(IDesigner modelDesigner, IModel model, IClientComponent cc, IResourceBundle resBundle) {
        // Returns true when the model has no unsaved changes. If it has changes, the user is
        // asked. Answering No gives false, and Yes gives the result of the save.
        boolean success = false;
        try {
            // An AMacroException from the modified check or from the save is logged and yields
            // false.
            if (modelDesigner.isModified(model)) {
                if (AOptionPane.showConfirmDialog(cc.getParentFrame(), resBundle.getString("SERVICE_VIEW.DIALOG_SAVE_BEFORE_SEARCH.DBI"),
                        // DBI:Dieses Modell enth\u00E4lt \u00C4nderungen. M\u00F6chten Sie das Modell vor dem Beginn der Suche nach Diensten speichern?
                        resBundle.getString("SERVICE_VIEW.DIALOG_SAVE_TITLE.DBI"), // DBI:Änderungen speichern
                        JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                    success = modelDesigner.save(model);
                }
            } else {
                success = true;
            }
        } catch (AMacroException e) {
            ADebug.printStackTrace(e);
            // ignorieren
        }
        return success;
    }

    private static void showInformationDialog(IClientComponent comp, String msgId, IResourceBundle resBundle) {
        String message = resBundle.getString(msgId);
        // A bundle value of "???" is treated as missing text, so the message key itself is shown.
        if (message.equals("???")) {
            message = msgId;
        }
        AMessageDialog.showConfirmDialog(comp.getContainer().getParentFrame(), message);
    }

    /**
     * Utility-Methode. Prüft, ob das gewünschte Objekt einer Objektdefinition oder einem Objektvorkommen entspricht.
     * 
     * @param nodeId
     *            Das zu prüfende Objekt.
     * @return Wenn das gewünschte Objekt einer Objektdefinition oder einem Objektvorkommen entspricht --> <code>true</code>,
     *         sonst <code>false</code>
     */
    public static boolean isObjOccOrObjDef(INodeId nodeId) {
        // True for object definitions and object occurrences. Every other node kind gives false.
        ANodeKind nodeKind = nodeId.getKind();
        return nodeKind == ANodeKind.OBJDEF || nodeKind == ANodeKind.OBJOCC;
    }

    /**
     * Fetches the SOA plugin registered for the preferred profile. The result is cast without a
     * type check.
     */
    private static ISoaPlugin getSOAPlugin() {
        return AClientRuntime.theInstance().getPluginManager().getPlugin(ISoaPlugin.class,
                AClientRuntime.theInstance().getPreferredUpsellOEMProfile());
    }
}
