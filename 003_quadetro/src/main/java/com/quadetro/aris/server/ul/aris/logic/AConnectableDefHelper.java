package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.common.method.IObjectMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.arismethod.content.schema.ItemItemRefKey;
import com.quadetro.arismethod.content.schema.ObjTypeTextPosTbl;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Generic implementation for method linkModels of {@link IConnectableDef}.
 */
public class AConnectableDefHelper {

    /**
     * Builds the full linked-model array only to return its length.
     */
    static public int getLinkedModelsNum(IConnectableDef p_ConnectableDef) throws AULException {
        return p_ConnectableDef.getLinkedModels().length;
    }

    /**
     * Removes the link from this definition to p_Model in relation 511. A null model fails with
     * 30108, and a model the user may not write fails with 30101. The write permission is checked
     * on the model, not on the definition. A model that is not linked is a silent no-op.
     */
    static public void unlinkModel(ANamedObjectBase p_ConnectableDef, IModel p_Model) throws AULException {

        ADebug.Assert(p_Model != null);
        if (p_Model == null) {
            throw new AULException(30108L, null);
        }
        if (!p_Model.isWriteAllowed()) {
            throw new AULPermissionException(30101L, null);
        }

        try {

            boolean found = false;

            // relation 511 holds the assigned models
            for (Iterator it = p_ConnectableDef.getRelationCollection(511).iterator(); it.hasNext()
                    && !found;) {
                IDBObject next = (IDBObject) it.next();
                // The related database object is matched against the model through its OID at
                // index 1.
                if (next.getOID(1).equals(p_Model.getOID())) {
                    found = true;
                    p_ConnectableDef.getDbObject().removeFromRelation(511, p_Model.getOID());
                    break;
                }
            }
        } catch (OLException e) {
            ADebug.printStackTrace(e);
            // Database errors during removal are wrapped as 30152.
            throw new AULException(30152L, e);
        }

    }

    /**
     * Returns only models that pass three filters: the user may read them, the current method
     * allows their model type, and the method allows assigning them to this definition. An empty
     * relation gives an empty array. Order follows the HashSet, not the relation.
     */
    static public IModel[] getLinkedModels(ANamedObjectBase p_ConnectableDef) throws AULException {
        Iterator it = p_ConnectableDef.getRelationCollection(511).iterator();
        HashSet linkedModels = new HashSet();

        IModel linkedModel;
        AUserObjectNet net = p_ConnectableDef.getUserObjectNet();
        IObjectMethod objectMethod = p_ConnectableDef.getCurrentMethodInstance().getIObjectMethod();

        while (it.hasNext()) {
            // Every entry of relation 511 is cast to IModel, so anything else stored there raises
            // ClassCastException.
            linkedModel = (IModel) AArisObjectFactory.createArisObject((IDBObject) it.next(), net);
            if (linkedModel.isReadAllowed() && isModelAllowedByMethodFilter(p_ConnectableDef, linkedModel.getTypeNum())
                    && objectMethod.isAllowedAssign(p_ConnectableDef.getItemKind(), p_ConnectableDef.getItemTypeNum(), linkedModel.getItemTypeNum())) {
                linkedModels.add(linkedModel);
            }
        }
        IModel[] linkedModelArray = new IModel[linkedModels.size()];
        linkedModels.toArray(linkedModelArray);
        return linkedModelArray;
    }

    /**
     * Checks whether the current method allows the given model type.
     */
    static boolean isModelAllowedByMethodFilter(AArisObject p_Obj, int p_TypeNum) {
        return p_Obj.getCurrentMethodInstance().getIModelMethod().isAllowedModel(p_TypeNum);
    }

    /**
     * All checks run before addToRelation, so a rejected link leaves relation 511 unchanged.
     * Occurrence creation happens only after the link is stored.
     */
    static public void linkModel(ANamedObjectBase p_ConnectableDef, IModel p_Model, boolean p_CreateOccAttomatically) throws AULException {
        ADebug.Assert(p_Model != null);
        if (p_Model == null) {
            throw new AULException(30108L, null);
        }
        if (!p_Model.isWriteAllowed()) {
            throw new AULPermissionException(30101L, null);
        }

        try {
            // check, if assignment is allowed
            if (!p_ConnectableDef.getCurrentMethodInstance().getIObjectMethod()
                    .isAllowedAssign(p_ConnectableDef.getItemKind(), ((IConnectableDef) p_ConnectableDef).getTypeNum(), p_Model.getTypeNum())) {

                throw new AULException(30154L, null);
            }

            // check if assignment is unique
            if (!checkUniqueAssignment(p_ConnectableDef, p_Model)) {
                throw new AULException(30153L, null);
            }

            p_ConnectableDef.getDbObject().addToRelation(511, p_Model.getOID());

            // Create occurrences in the assigned model, if needed:
            if (p_CreateOccAttomatically) {
                // check, if ObjOcc of ObjDef has to be placed in assigned Model(p_Model):
                if (p_ConnectableDef instanceof AObjDef) {
                    AObjDef objDef = (AObjDef) p_ConnectableDef;
                    createObjOccInAssignedModel(objDef, objDef, p_Model);
                } // check, if this is CxnDef ?:
                else if (p_ConnectableDef instanceof ACxnDef) {
                    ACxnDef cxnDef = (ACxnDef) p_ConnectableDef;
                    createObjOccInAssignedModel(cxnDef, (AObjDef) cxnDef.getSource(), p_Model);
                    createObjOccInAssignedModel(cxnDef, (AObjDef) cxnDef.getTarget(), p_Model);
                }
            }

        } catch (OLException e) {
            ADebug.printStackTrace(e);
            throw new AULException(30151L, e);
        }

    }

    /**
     * Same as the three-argument form with automatic occurrence creation enabled.
     */
    static public void linkModel(ANamedObjectBase p_ConnectableDef, IModel p_Model) throws AULException {
        linkModel(p_ConnectableDef, p_Model, true);
    }

    /**
     * Checks for unique relation between connectable definition and model, e.g. for Process-Model association.
     * 
     * @return boolean
     */
    private static boolean checkUniqueAssignment(ANamedObjectBase p_ConnectableDef, IModel p_Model) throws AULException {
        ADebug.Assert(p_Model != null);
        if (p_Model == null) {
            throw new AULException(30108L, null);
        }
        try {
            ItemItemRefKey ref = getItemItemRefKeyEntry(p_ConnectableDef, p_Model);
            if (!ref.Unique) {
                return true;
            }
        } catch (AException e) {
            throw new AULException(0L, e);
        }

        IModel[] models = getLinkedModels(p_ConnectableDef);
        for (int i = 0; i < models.length; i++) {
            if (models[i].getTypeNum() == p_Model.getTypeNum()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The uniqueness rule and the insert flag both come from this one method entry, keyed by item
     * kind, definition type, 10005 and model type.
     */
    private static ItemItemRefKey getItemItemRefKeyEntry(ANamedObjectBase p_ConnectableDef, IModel p_Model) throws AMethodException, AULException {
        ItemItemRefKey ref = p_ConnectableDef.getCurrentMethodInstance().getIMiscMethod()
                .getItemItemRefKeyEntry(p_ConnectableDef.getItemKind(), ((IConnectableDef) p_ConnectableDef).getTypeNum(), 10005, p_Model.getTypeNum());
        return ref;
    }

    /*
     * Create an ObjOcc of p_ObjDef in assigned Model p_Model:
     */
    private static void createObjOccInAssignedModel(ANamedObjectBase p_ConnectableDef, AObjDef p_ObjDef, IModel p_Model) throws AULException {
        // Creates at most one occurrence of p_ObjDef per model. It returns without change when the
        // method entry has no insert flag, when the model already holds an occurrence of this
        // definition, when no symbol fits, or when createObjOcc returns null.
        ADebug.Assert(p_Model != null);
        if (p_Model == null) {
            throw new AULException(30108L, null);
        }
        try {
            ItemItemRefKey ref = getItemItemRefKeyEntry(p_ConnectableDef, p_Model);
            if (!ref.InsertFlag) {
                return; // Online method doesn't specifiy creation of ObjOccs
            }
        } catch (AException e) {
            throw new AULException(0L, e);
        }

        IModel model = p_Model;

        // check, if already placed
        IObjOcc[] objocces = model.getObjOccs();
        boolean foundObjdef = false;
        for (int l = 0; l < objocces.length && !foundObjdef; l++) {
            // Definitions are compared by OID. The cast assumes every occurrence in the model has
            // an object definition.
            if (((IObjDef) objocces[l].getDefinition()).getOID().equals(p_ObjDef.getOID())) {
                foundObjdef = true;
            }
        }
        // ObjOcc already placed in model
        if (foundObjdef) {
            return;
        }

        // get symbol num with respect to method settings
        int symbolNum = getDefaultSymbolNum(p_ObjDef, model.getTypeNum(), p_ObjDef.getTypeNum());
        if (symbolNum == -1) {
            return;
        }

        // place ObjOcc with default values set by create the occ via Model.createOcc()
        IObjOcc objOcc = model.createObjOcc(symbolNum, p_ObjDef);
        if (objOcc == null) {
            return;
        }

        // set flags of objocc:
        objOcc.setFlags(objOcc.getFlags() | 0x40);

        model.touch();

        int objTypeNum = objOcc.getTypeNum();
        // The symbol is re-read from the created occurrence, because later size and text-position
        // lookups are keyed on it.
        symbolNum = objOcc.getSymbolNum();

        // set specific size for symbol if it exists, else 0,0:
        APosition size = getSymbolSize(p_ObjDef, symbolNum);
        if (size == null) {
            size = new APosition(0, 0);
        }

        // The occurrence is placed at the default position. Its size is the symbol's size, or 0,0
        // when the symbol has none.
        objOcc.setPosition(new APosition());
        objOcc.setSize(size);

        try {
            // create default attributes
            Iterator it = p_ObjDef.getCurrentMethodInstance().getIModelMethod().getDefaultPlacedObjAttributes(objOcc.getTypeNum(), objOcc.getSymbolNum())
                    .iterator();
            IModelMethod modelMethod = p_ObjDef.getUserObjectManager().getCurrentMethodInstance().getIModelMethod();
            IFontStyleSheet fss = p_ObjDef.getUserObjectNet().getArisRoot().getDefaultFontStyleSheet();
            while (it.hasNext()) {
                Integer attrTypeNum = (Integer) it.next();
                ObjTypeTextPosTbl objTypeTextPos = modelMethod.getObjTypeTextPosTblEntry(objTypeNum, symbolNum, attrTypeNum);

                objOcc.createAttrOcc(attrTypeNum, (short) objTypeTextPos.Pos, fss).setFlags(objTypeTextPos.ShowStyle);
            }

        } catch (AException e) {
            throw new AULException(0L, e);
        }
    }

    /**
     * This function checks if the symbol of p_ConnectableDef is allowed for the given model type.
     * 
     * @return as default symbol the symbol of p_ConnectableDef. If not allowed a symbol marked as default in the model to the object
     *         type is used;
     *         if none is found any allowed symbol for the model is used and if there is no allowed symbol -1 is
     *         returned.
     */
    private static int getDefaultSymbolNum(AObjDef p_ConnectableDef, int p_ModelTypeNum, int p_ObjTypeNum) throws AULException {
        // checklist of allowed symbols for the object type
        Set allowedSymbols = p_ConnectableDef.getUserObjectManager().getCurrentMethodInstance().getIObjectMethod().getAllowedSymbolsToObj(p_ObjTypeNum);
        IModelMethod modelMethod = p_ConnectableDef.getUserObjectManager().getCurrentMethodInstance().getIModelMethod();
        ISymbolMethod symbolMethod = p_ConnectableDef.getUserObjectManager().getCurrentMethodInstance().getISymbolMethod();

        // check if the current symbol is allowed within the model
        int actSymbNum = p_ConnectableDef.getSymbolNum();
        if (symbolMethod.isAllowedSymbol(actSymbNum, p_ModelTypeNum)) {
            return actSymbNum;
        }

        // check if a allowed symbol is default symbol within current model
        for (Iterator itSymbolNums = allowedSymbols.iterator(); itSymbolNums.hasNext();) {
            Integer symbolNum = (Integer) itSymbolNums.next();
            if (modelMethod.isDefaultSymbol(p_ModelTypeNum, symbolNum) && symbolMethod.isAllowedSymbol(symbolNum, p_ModelTypeNum)) {
                return symbolNum.intValue();
            }
        }

        // check if a allowed symbol within current model
        for (Iterator itSymbolNums = allowedSymbols.iterator(); itSymbolNums.hasNext();) {
            Integer symbolNum = (Integer) itSymbolNums.next();
            if (symbolMethod.isAllowedSymbol(symbolNum, p_ModelTypeNum)) {
                return symbolNum.intValue();
            }
        }
        return -1;
    }

    private static APosition getSymbolSize(AObjDef p_ConnectableDef, int p_SymbolNum) {
        ISymbolMethod symbolMethod = p_ConnectableDef.getUserObjectManager().getCurrentMethodInstance().getISymbolMethod();
        return symbolMethod.getSymbolSize(p_SymbolNum);
    }
}
