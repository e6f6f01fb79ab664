/*
 * Wraps one IBRDesignerServerAccessor per designer component and forwards most calls to it
 * unchanged, so callers reach the ARIS server through this single class. Each new facade builds a
 * macro accessor over the component's container and records itself in a static list of live
 * facades. destroyServerAccessor drops one facade from that list, and
 * destroyAllActiveServerAccessors tears down every facade still listed. A few methods add work of
 * their own: isModelWritable inverts the read-only check, createObjOcc and createCxnOcc supply
 * fixed points, and getElementPath extends the model path with a type name. Once a facade is
 * destroyed its accessor field is null, so none of its delegate methods may be called afterwards.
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
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro.BRDesignerArisMacroModel;
import com.quadetro.aris.client.components.businessrulesdesigner.config.BRDesignerConfig;
import com.quadetro.aris.client.components.businessrulesdesigner.config.EBRDesignerConfigKey;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.server.exception.BRDesignerServerException;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.server.macro.BRDesignerMacroServerAccessor;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.common.method.IMethod;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * Facade for accessing the ARIS server; the underlying accessor is chosen
 * according to the designer configuration.
 */
public final class BRDesignerServerAccessFacade {

	/** The underlying accessor to the Aris database */
	private IBRDesignerServerAccessor mServerAccessor;

	/** list of all active server access facades */
	private static List<BRDesignerServerAccessFacade> mActiveServerAccessFacades = new ArrayList<BRDesignerServerAccessFacade>();

	/**
	 * If building the accessor throws BRDesignerServerException, the add below is never reached,
	 * so a facade that failed to construct is never listed.
	 */
	public BRDesignerServerAccessFacade(final BRDesignerComponent component) 
			throws BRDesignerServerException {
		if (BRDesignerConfig.getInstance().getBoolean(EBRDesignerConfigKey.USE_MACRO_INTERFACE)) {
			mServerAccessor = new BRDesignerMacroServerAccessor(component.getContainer());
		}
		else {
			mServerAccessor = new BRDesignerMacroServerAccessor(component.getContainer());
		}
		// Registration comes last so that only fully built facades enter the list. The list is
		// static and shared by all components, and it keeps every facade reachable until one of
		// the destroy methods removes it.
		mActiveServerAccessFacades.add(this);
	}

	/** 
	 * factory method 
	 *
	 * @param component the component whose container the server accessor uses
	 * @return a new BRDesignerServerAccessFacade for the given component
	 * @throws BRDesignerServerException in case the ServerAccessor couldn't be created
	 */
	public static BRDesignerServerAccessFacade createInstance(final BRDesignerComponent component) 
			throws BRDesignerServerException {
		// Equivalent to calling the constructor. Each call yields a distinct facade that is
		// registered in the active list.
		return new BRDesignerServerAccessFacade(component);
	}

	/** 
	 * destroys and removes unused server accessor resources 
         */
	public void destroyServerAccessor() {
		// A second call fails with a NullPointerException, because the field is already null after
		// the first call.
		mServerAccessor.destroy();
		mServerAccessor = null;
		// The class does not override equals, so the list is matched by identity and only this
		// instance is removed.
		mActiveServerAccessFacades.remove(this);
	}

	/** 
	 * destroys and removes all unused server accessor resources, use with caution!
	 */
	public static void destroyAllActiveServerAccessors() {
		// Facades destroyed one by one have already left the list, so each facade reached here
		// still holds a live accessor.
		for (BRDesignerServerAccessFacade serverAccessFacade : mActiveServerAccessFacades) {
			serverAccessFacade.mServerAccessor.destroy();
			serverAccessFacade.mServerAccessor = null;
		}
		// The list is cleared after the loop rather than entry by entry inside it, because
		// removing entries while iterating would raise a ConcurrentModificationException.
		mActiveServerAccessFacades.clear();
	}

	/*****************************************
	 * delegate method implementation
	 * @see IBRDesignerServerAccessor
	 ******/

	public IBRDesignerArisModel createNewModel(
	                final IBRDesignerArisGroup parentGroup,
			final String modelName, 
			final int modelTypeNum) throws BRDesignerServerException {
		return mServerAccessor.createNewModel(parentGroup, modelName, modelTypeNum);
	}

	public boolean openModel(final IBRDesignerArisModel model, final boolean isRefresh) 
			throws BRDesignerServerException {
		// The boolean goes straight into the accessor's two-argument openModel, where that
		// parameter decides whether a popup is shown when opening fails. By that contract, false
		// means the model was already open or opening was cancelled.
		return mServerAccessor.openModel(model, isRefresh);
	}

	public IBRDesignerArisModel openModel(final INodeId nodeId, final boolean negative)
			throws BRDesignerServerException {

		// Resolves the node id to a model and opens it. The negative flag is passed through
		// unchanged.
		return mServerAccessor.openModel(nodeId, negative);
	}
	
	public boolean isModelOpened(IBRDesignerArisModel model)
			throws BRDesignerServerException {
		return mServerAccessor.isModelOpened(model);
	}

	public void closeModel(final IBRDesignerArisModel model)
			throws BRDesignerServerException {
		// Every model opened through openModel must be closed here to release its thread and its
		// client and server resources. Closing a model that is already closed has no effect.
		mServerAccessor.closeModel(model);
	}

	public boolean saveModel(IBRDesignerArisModel model) 
	        throws BRDesignerServerException  {
		// By the accessor contract, true means the model had no modifications at all, not that a
		// write succeeded.
		return mServerAccessor.saveModel(model);
	}

	public boolean isModelReadonly(final IBRDesignerArisModel model) 
			throws BRDesignerServerException {
		return mServerAccessor.isModelReadonly(model);
	}

	public boolean isModelWritable(final IBRDesignerArisModel model) 
			throws BRDesignerServerException {
		// Computed by negating isModelReadonly, so it throws in exactly the same cases and always
		// returns the opposite answer.
		return !mServerAccessor.isModelReadonly(model);
	}

    public boolean isModelLocked(INodeId modelNodeId) throws BRDesignerServerException {
            return mServerAccessor.isModelLocked(modelNodeId);
    }

    public boolean hasWriteAccess(IBRDesignerArisAttrDefObject objectToAccess) {
        // Declares no checked exception. By the accessor contract, it returns false for an object
        // that is not part of a loaded model.
        return mServerAccessor.hasWriteAccess(objectToAccess);
    }

    public IBRDesignerArisObjDef createNewObjDef(final IBRDesignerArisGroup parentGroup, 
			final String objDefName, final int objTypeNum, final int symbolTypeNum) 
					throws BRDesignerServerException {
		return mServerAccessor.createNewObjDef(parentGroup, objDefName, objTypeNum, symbolTypeNum);
	}

	public IBRDesignerArisObjDef getObjDef(IBRDesignerArisObjOcc objOcc) 
			throws BRDesignerServerException {
		return mServerAccessor.getObjDef(objOcc);
	}

	public IBRDesignerArisObjDef getObjDef(final IBRDesignerArisModel model, int objTypeNum) 
			throws BRDesignerServerException {
		return mServerAccessor.getObjDef(model, objTypeNum);
	}

	public List<IBRDesignerArisObjOcc> getObjOcc(IBRDesignerArisModel model, final int objTypeNum) 
			throws BRDesignerServerException {
		// The accessor treats the int as a symbol type and returns an empty list when no
		// occurrence matches.
		return mServerAccessor.getObjOcc(model, objTypeNum);
	}

	public IBRDesignerArisObjOcc getObjOcc(final IBRDesignerArisModel model, 
			final IBRDesignerArisObjDef objDef) throws BRDesignerServerException {
		return mServerAccessor.getObjOcc(model, objDef);
	}

	public IBRDesignerArisAttribute getAttribute(IBRDesignerArisModel model, 
			IBRDesignerArisAttrDefObject attrDefObject, int attrType, 
			final IBRDesignerArisLanguage language) throws BRDesignerServerException {
		return mServerAccessor.getAttribute(model, attrDefObject, attrType, language);
	}

	public void setAttribute(final IBRDesignerArisModel model, 
			final IBRDesignerArisAttrDefObject attrDefObject, final int attrType, 
			final Object attrValue, final IBRDesignerArisLanguage language) 
					throws BRDesignerServerException {
		mServerAccessor.setAttribute(model, attrDefObject, attrType, attrValue, language);
	}

	public void setAttribute(final IBRDesignerArisAttrDefObject attrDefObject, final int attrType, 
			final Object attrValue, final IBRDesignerArisLanguage language) 
					throws BRDesignerServerException {
		// Same as the model-taking overload, except that no model is handed to the accessor.
		mServerAccessor.setAttribute(attrDefObject, attrType, attrValue, language);
	}
	
	public boolean saveAttrDefObject(final IBRDesignerArisAttrDefObject attrDefObject) 
	        throws BRDesignerServerException {
	    return mServerAccessor.saveAttrDefObject(attrDefObject);
	}

	public String getGUIDString(final IBRDesignerArisAttrDefObject attrDefObject)
			throws BRDesignerServerException {
		return mServerAccessor.getGUIDString(attrDefObject);
	}

    public String getGUIDStringOfObjDef(final IBRDesignerArisObjOcc attrDefObject) 
            throws BRDesignerServerException {
        // Overload resolution uses the parameter's static type to pick the accessor's
        // IBRDesignerArisObjOcc variant. That variant returns the GUID of the occurrence's
        // definition, in curly brackets, rather than a GUID of the occurrence itself.
        return mServerAccessor.getGUIDString(attrDefObject);
    }

	public BRDesignerArisMacroModel getModel(final IBRDesignerArisObjOcc macroObject)
			throws BRDesignerServerException {
		return mServerAccessor.getModel(macroObject);
	}

	public IBRDesignerArisModel getModelByGUID(final IBRDesignerArisDatabase macroDatabase,
			String guid) throws BRDesignerServerException {
		// The GUID is expected in curly brackets, and the result is null when no model matches it.
		return mServerAccessor.getModelByGUID(macroDatabase, guid);
	}

	public IBRDesignerArisObjDef getObjDefByGUID (IBRDesignerArisDatabase macroDatabase, String guid)
			throws BRDesignerServerException {
		return mServerAccessor.getObjDefByGUID(macroDatabase, guid);
	}

	public IBRDesignerArisBaseCxnDef getCxnDefByGUID(IBRDesignerArisDatabase macroDatabase,
			String guid) throws BRDesignerServerException {
		return mServerAccessor.getCxnDefByGUID(macroDatabase, guid);
	}

	public IBRDesignerArisObjOcc createObjOcc(final IBRDesignerArisModel model, 
			final IBRDesignerArisObjDef objDef, final int symbolTypeNum)
					throws BRDesignerServerException {
		// The new occurrence is always placed at the origin (0, 0), since this facade takes no
		// location parameter.
		return mServerAccessor.createObjOcc(model, objDef, symbolTypeNum, 
				new java.awt.Point(0, 0));
	}

	public void deleteObjOcc(final IBRDesignerArisModel model, final IBRDesignerArisObjOcc objOcc) 
	        throws BRDesignerServerException {
        mServerAccessor.deleteObjOcc(model, objOcc);
    }
	
	public IBRDesignerArisCxnOcc createCxnOcc(IBRDesignerArisModel model, 
			IBRDesignerArisObjOcc sourceObjOcc, IBRDesignerArisObjOcc targetObjOcc, 
			IBRDesignerArisCxnDef cxnDef, final int symbolTypeNum)
					throws BRDesignerServerException {
		// new Point() starts at the origin, so both routing points are (0, 0). They are passed
		// with createsDefaultRoutingPoints false, so the accessor receives these explicit points
		// instead of being asked to generate defaults.
		final Point[] routingPoints = new Point[] { new Point(), new Point() };
		return mServerAccessor.createCxnOcc(model, sourceObjOcc, targetObjOcc, cxnDef, 
				symbolTypeNum, routingPoints, false);
	}

	public IBRDesignerArisLanguage getLanguage(final IBRDesignerArisModel model) 
			throws BRDesignerServerException {
		return mServerAccessor.getLanguage(model);
	}

	public void createAssignmentExistingModelPersistent(final IBRDesignerArisObjDef objDef, 
	                final IBRDesignerArisModel model) throws BRDesignerServerException{
		// The assignment is written persistently on the server, not only in the client-side
		// object.
		mServerAccessor.createAssignmentExistingModelPersistent(objDef, model);
	}

	public List<IBRDesignerArisModel> getAssignedModels(final IBRDesignerArisObjDef objDef, 
			final int modelType) throws BRDesignerServerException {
		// By the accessor contract, this throws instead of returning an empty list when no
		// assignment exists.
		return mServerAccessor.getAssignedModels(objDef, modelType);
	}

	public List<IBRDesignerArisModel> getAssignedModels(final IBRDesignerArisObjOcc objOcc, 
			final int modelType) throws BRDesignerServerException {
		return mServerAccessor.getAssignedModels(objOcc, modelType);
	}
	
    public IBRDesignerArisGroup getParentGroup(final IBRDesignerArisAttrDefObject attrDefObject) 
            throws BRDesignerServerException {
        return mServerAccessor.getParentGroup(attrDefObject);
    }
	
	public String getModelPath(final IBRDesignerArisModel model) throws BRDesignerServerException {
		return mServerAccessor.getModelPath(model);
	}

	public String getElementPath(ABRDesignerElement element) throws BRDesignerServerException {
		// Starts from the path of the model the element belongs to, which the accessor resolves.
		// The type suffix is then appended to this buffer.
		final StringBuffer elementPathSBuf = new StringBuffer(
				mServerAccessor.getModelPath(element.getBRDesignerArisModel()));
	
		final INodeId elementNodeId = element.getNodeID();
		// Only node ids that also implement IHasNodeType get a suffix. Any other id yields the
		// bare model path.
		if (elementNodeId instanceof IHasNodeType) {
			// The login info is cast to IArisLoginInfo, so a database context that returns any
			// other login-info type raises ClassCastException here.
			final IMethod loginMethod = ((IArisLoginInfo) elementNodeId.getDatabaseContext()
					.getLoginInfo()).getCurrentMethod();
			// For model path P and type name T the result is "P [T]". T comes from the current
			// login method's getOriginalModelTypeName for the node's type.
			elementPathSBuf.append(" [").append(
					loginMethod.getOriginalModelTypeName(((IHasNodeType)elementNodeId).getNodeType()))
					.append("]");
		}
		return elementPathSBuf.toString();
	}

    public INodeId getNodeIdForGUID(IBRDesignerArisDatabase database, String guid,
		    boolean showError) throws BRDesignerServerException {
	// When showError is true, the accessor displays an error message. The result is null when no
	// element is found for the GUID.
	return mServerAccessor.getNodeIdForGUID(database, guid, showError);
    }
}
