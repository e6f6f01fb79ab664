/*
 * A single entry point for the designer's server calls, wrapping one
 * BRDesignerMacroServerAccessor. Nearly every instance method forwards its arguments to the
 * accessor and returns its result unchanged. A few methods add their own logic: isModelWritable
 * negates the read-only check, createObjOcc and createCxnOcc supply default coordinates, and
 * getElementPath builds a display string. A static list tracks the facades whose accessor has not
 * yet been released. The constructor adds the facade to that list, destroyServerAccessor releases
 * one facade, and destroyAllActiveServerAccessors releases every facade still listed. A facade
 * must not be used after its accessor is released, because the field is then null.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.persistence.server;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisAttrDefObject;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisAttribute;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisBaseCxnDef;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisCxnDef;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisCxnOcc;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisDatabase;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisGroup;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisLanguage;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisModel;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObjDef;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObjOcc;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro.BRDesignerArisMacroAttribute;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro.BRDesignerArisMacroModel;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.server.exception.BRDesignerServerException;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.server.macro.BRDesignerMacroServerAccessor;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.method.IMethod;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class BRDesignerServerAccessFacade
{

    /**
     * The accessor that every call is forwarded to. It is set once in the constructor and is null
     * after destroyServerAccessor or destroyAllActiveServerAccessors, so any later call on this
     * facade throws a NullPointerException.
     */
    private BRDesignerMacroServerAccessor mServerAccessor;

    /**
     * A static list shared by all instances that holds strong references to facades that have not
     * yet been released. The ArrayList is not synchronized, so creating or destroying facades from
     * several threads at once needs outside coordination.
     */
    private static List<BRDesignerServerAccessFacade> mActiveServerAccessFacades = new ArrayList<BRDesignerServerAccessFacade>();

    /**
     * Constructor
     */
    public BRDesignerServerAccessFacade(BRDesignerComponent pComponent) throws BRDesignerServerException
    {
        // The facade is registered only after the accessor is built, so if the accessor
        // constructor throws, no half-built facade enters the static list.
        mServerAccessor = new BRDesignerMacroServerAccessor(pComponent.getContainer());
        mActiveServerAccessFacades.add(this);
    }

    /**
     * Destroy current serverAccessor
     */
    public void destroyServerAccessor()
    {
        // This must run at most once per facade and not after destroyAllActiveServerAccessors,
        // because either would leave the field null and this dereference would then throw.
        mServerAccessor.destroy();
        mServerAccessor = null;
        // Removal uses identity equality from Object, so only this facade is removed. Afterwards
        // destroyAllActiveServerAccessors no longer reaches it, which prevents a second destroy on
        // a null accessor.
        mActiveServerAccessFacades.remove(this);
    }

    /**
     * Destroy all active server accessors
     */
    public static void destroyAllActiveServerAccessors()
    {
        // The loop only reads the list and does not remove entries, which avoids a
        // ConcurrentModificationException. The list is emptied in one step after the loop.
        for(BRDesignerServerAccessFacade lCurrentAcessFacade : mActiveServerAccessFacades)
        {
            lCurrentAcessFacade.mServerAccessor.destroy();
            // Each released facade keeps a null accessor, so callers that still hold it cannot
            // reach the server through it.
            lCurrentAcessFacade.mServerAccessor = null;
        }

        mActiveServerAccessFacades.clear();
    }

    public IBRDesignerArisModel createNewModel(IBRDesignerArisGroup pGroup, String pName, int pType) throws BRDesignerServerException
    {
        return mServerAccessor.createNewModel(pGroup, pName, pType);
    }

    public boolean openModel(IBRDesignerArisModel pModel, boolean pReadonly) throws BRDesignerServerException
    {
        return mServerAccessor.openModel(pModel, pReadonly);
    }

    public IBRDesignerArisModel openModel(INodeId pModelNodeId, boolean pReadonly) throws BRDesignerServerException
    {
        return mServerAccessor.openModel(pModelNodeId, pReadonly);
    }

    public boolean isModelOpened(IBRDesignerArisModel pModel) throws BRDesignerServerException
    {
        return mServerAccessor.isModelOpened(pModel);
    }

    public void closeModel(IBRDesignerArisModel pModel) throws BRDesignerServerException
    {
        mServerAccessor.closeModel(pModel);
    }

    public boolean saveModel(IBRDesignerArisModel pModel) throws BRDesignerServerException
    {
        return mServerAccessor.saveModel(pModel);
    }

    public boolean isModelReadonly(IBRDesignerArisModel pModel) throws BRDesignerServerException
    {
        return mServerAccessor.isModelReadonly(pModel);
    }

    public boolean isModelWritable(IBRDesignerArisModel pModel) throws BRDesignerServerException
    {
        // This is the exact negation of isModelReadonly and throws the same exceptions, so the two
        // methods never disagree for the same model.
        return !mServerAccessor.isModelReadonly(pModel);
    }

    public boolean isModelLocked(INodeId pModelId) throws BRDesignerServerException
    {
        return mServerAccessor.isModelLocked(pModelId);
    }

    public boolean hasWriteAccess(IBRDesignerArisAttrDefObject pExcaliburObject)
    {
        return mServerAccessor.hasWriteAccess(pExcaliburObject);
    }

    public IBRDesignerArisObjDef createNewObjDef(IBRDesignerArisGroup pGroup, String pName, int pType, int pAttributeType)
            throws BRDesignerServerException
    {
        return mServerAccessor.createNewObjDef(pGroup, pName, pType, pAttributeType);
    }

    public IBRDesignerArisObjDef getObjDef(IBRDesignerArisObjOcc pObjectOccurence) throws BRDesignerServerException
    {
        return mServerAccessor.getObjDef(pObjectOccurence);
    }

    public IBRDesignerArisObjDef getObjDef(IBRDesignerArisModel pModel, int pType) throws BRDesignerServerException
    {
        return mServerAccessor.getObjDef(pModel, pType);
    }

    public List<IBRDesignerArisObjOcc> getObjOcc(IBRDesignerArisModel pModel, int pType) throws BRDesignerServerException
    {
        return mServerAccessor.getObjOcc(pModel, pType);
    }

    public IBRDesignerArisObjOcc getObjOcc(IBRDesignerArisModel pModel, IBRDesignerArisObjDef pObjDef) throws BRDesignerServerException
    {
        return mServerAccessor.getObjOcc(pModel, pObjDef);
    }

    public IBRDesignerArisAttribute getAttribute(IBRDesignerArisModel pModel, IBRDesignerArisAttrDefObject pExcaliburObjDef, int pAttributeType,
            IBRDesignerArisLanguage pLanguage) throws BRDesignerServerException
    {
        return mServerAccessor.getAttribute(pModel, pExcaliburObjDef, pAttributeType, pLanguage);
    }

    public BRDesignerArisMacroAttribute getAttributeWithFallback(IBRDesignerArisModel pModel, IBRDesignerArisAttrDefObject pExcaliburObjDef, int pAttributeType,
            IBRDesignerArisLanguage pLanguage) throws BRDesignerServerException
    {
        return mServerAccessor.getAttributeWithFallback(pModel, pExcaliburObjDef, pAttributeType, pLanguage);
    }

    public void setAttribute(IBRDesignerArisModel pModel, IBRDesignerArisAttrDefObject pExcaliburObjDef, int pAttributeType, Object pValue,
            IBRDesignerArisLanguage pLanguage) throws BRDesignerServerException
    {
        mServerAccessor.setAttribute(pModel, pExcaliburObjDef, pAttributeType, pValue, pLanguage);
    }

    public void setAttribute(IBRDesignerArisAttrDefObject pExcaliburObjDef, int pAttributeType, Object pValue, IBRDesignerArisLanguage pLanguage)
            throws BRDesignerServerException
    {
        mServerAccessor.setAttribute(pExcaliburObjDef, pAttributeType, pValue, pLanguage);
    }

    /**
     * This overload takes a Locale instead of a designer language object and lists the model
     * third. It reorders the arguments into the accessor's model-first order before forwarding
     * them.
     */
    public void setAttribute(IBRDesignerArisAttrDefObject pExcaliburObjDef, int pAttributeType, IBRDesignerArisModel pModel, Object pValue, Locale pLanguage)
            throws BRDesignerServerException
    {
        mServerAccessor.setAttribute(pModel, pExcaliburObjDef, pAttributeType, pValue, pLanguage);
    }

    public boolean saveAttrDefObject(IBRDesignerArisAttrDefObject pExcaliburObjDef) throws BRDesignerServerException
    {
        return mServerAccessor.saveAttrDefObject(pExcaliburObjDef);
    }

    public String getGUIDString(IBRDesignerArisAttrDefObject pExcaliburObjDef) throws BRDesignerServerException
    {
        return mServerAccessor.getGUIDString(pExcaliburObjDef);
    }

    /**
     * The occurrence is passed to the accessor's getGUIDString overload for occurrences. Whether
     * that GUID belongs to the occurrence or to its definition is decided by the accessor.
     */
    public String getGUIDStringOfObjDef(IBRDesignerArisObjOcc pExcaliburModel) throws BRDesignerServerException
    {
        return mServerAccessor.getGUIDString(pExcaliburModel);
    }
    
    public BRDesignerArisMacroModel getModel(IBRDesignerArisObjOcc pExcaliburObjOcc) throws BRDesignerServerException
    {
        return mServerAccessor.getModel(pExcaliburObjOcc);
    }

    public IBRDesignerArisModel getModelByGUID(IBRDesignerArisDatabase pExcaliburDatabase, String pGuidString) throws BRDesignerServerException
    {
        return mServerAccessor.getModelByGUID(pExcaliburDatabase, pGuidString);
    }

    public IBRDesignerArisObjDef getObjDefByGUID(IBRDesignerArisDatabase iExcaliburDatabase, String pGuidString) throws BRDesignerServerException
    {
        return mServerAccessor.getObjDefByGUID(iExcaliburDatabase, pGuidString);
    }

    public IBRDesignerArisBaseCxnDef getCxnDefByGUID(IBRDesignerArisDatabase pExcaliburDatabase, String pGuidString) throws BRDesignerServerException
    {
        return mServerAccessor.getCxnDefByGUID(pExcaliburDatabase, pGuidString);
    }

    public IBRDesignerArisObjOcc createObjOcc(IBRDesignerArisModel pModel, IBRDesignerArisObjDef pObjDef, int pSymbolType) throws BRDesignerServerException
    {
        // Every occurrence created here is placed at position (0, 0). Callers that need a
        // different position must move it afterwards.
        return mServerAccessor.createObjOcc(pModel, pObjDef, pSymbolType, new Point(0, 0));
    }

    public void deleteObjOcc(IBRDesignerArisModel pModel, IBRDesignerArisObjOcc pExcaliburObjOcc) throws BRDesignerServerException
    {
        mServerAccessor.deleteObjOcc(pModel, pExcaliburObjOcc);
    }

    public IBRDesignerArisCxnOcc createCxnOcc(IBRDesignerArisModel pModel, IBRDesignerArisObjOcc pExcaliburSource, IBRDesignerArisObjOcc pExcaliburTarget,
            IBRDesignerArisCxnDef pExcaliburObjDef, int pSymbolType) throws BRDesignerServerException
    {
        // The connection is given two default points, each at (0, 0), as its route, and false for
        // the accessor's final flag.
        return mServerAccessor.createCxnOcc(pModel, pExcaliburSource, pExcaliburTarget, pExcaliburObjDef, pSymbolType, new Point[] { new Point(), new Point() },
                false);
    }

    public IBRDesignerArisLanguage getLanguage(IBRDesignerArisModel pModel) throws BRDesignerServerException
    {
        return mServerAccessor.getLanguage(pModel);
    }

    public void createAssignmentExistingModelPersistent(IBRDesignerArisObjDef pExcaliburObjDef, IBRDesignerArisModel pExcaliburModel)
            throws BRDesignerServerException
    {
        mServerAccessor.createAssignmentExistingModelPersistent(pExcaliburObjDef, pExcaliburModel);
    }

    public List<IBRDesignerArisModel> getAssignedModels(IBRDesignerArisObjDef pExcaliburObjDef, int pModelType) throws BRDesignerServerException
    {
        return mServerAccessor.getAssignedModels(pExcaliburObjDef, pModelType);
    }

    public List<IBRDesignerArisModel> getAssignedModels(IBRDesignerArisObjOcc pExcaliburObjOcc, int pModelType) throws BRDesignerServerException
    {
        return mServerAccessor.getAssignedModels(pExcaliburObjOcc, pModelType);
    }

    public IBRDesignerArisGroup getParentGroup(IBRDesignerArisAttrDefObject pExcaliburObject) throws BRDesignerServerException
    {
        return mServerAccessor.getParentGroup(pExcaliburObject);
    }

    public String getModelPath(IBRDesignerArisModel pModel) throws BRDesignerServerException
    {
        return mServerAccessor.getModelPath(pModel);
    }

    public String getElementPath(ABRDesignerElement pElement) throws BRDesignerServerException
    {
        // The result is the model's path, followed by " [TypeName]" when the element's node id
        // carries a node type. For example, model path "Rules" with the type name "Decision Table"
        // gives "Rules [Decision Table]".
        StringBuffer lResult = new StringBuffer();
        lResult.append(mServerAccessor.getModelPath(pElement.getBRDesignerArisModel()));
        INodeId lNodeID = pElement.getNodeID();
        // The instanceof test is also false for a null node id, so in that case the result is just
        // the model path without a bracketed suffix.
        if (lNodeID instanceof IHasNodeType)
        {
            // The numeric node type is turned into a name through the method that is current in
            // the node's database login. The name therefore depends on that login's method and not
            // on any setting of this facade.
            IMethod lMethod = lNodeID.getDatabaseContext().getLoginInfo().getCurrentMethod();
            lResult.append(" [");
            lResult.append(lMethod.getOriginalModelTypeName(((IHasNodeType) lNodeID).getNodeType()));
            lResult.append("]");
        }
        return lResult.toString();
    }

    public INodeId getNodeIdForGUID(IBRDesignerArisDatabase pExcaliburDatabase, String pGuidString, boolean pFetchPersistentNodeId) throws BRDesignerServerException
    {
        return mServerAccessor.getNodeIdForGUID(pExcaliburDatabase, pGuidString, pFetchPersistentNodeId);
    }

}
