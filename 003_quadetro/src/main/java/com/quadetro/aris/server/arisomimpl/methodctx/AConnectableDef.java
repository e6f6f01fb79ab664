package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AAOMMethodException;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.arismethod.content.schema.ItemItemRefKey;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base for definitions that can be assigned models. Assignment is checked against the method
 * first.
 */
abstract class AConnectableDef extends AHasAttr implements IConnectableDef {

	/**
	 * Constructor for an {@link IConnectableDef} with a particular delegate and {@link AMethodContext}.
	 * @param delegate {@link IArisObject} containing the {@link IConnectableDef}.
	 * @param context {@link AMethodContext} to use.
	 */
	public AConnectableDef(IArisObject delegate, AMethodContext context) {
		super(delegate, context);
	}

	/**
	 * By default, occurrence placement follows the method's rules.
	 */
	public void assignModel(IModel model) throws AAOMException {
		assignModel(model, OccPlacementBehaviour.PLACE_OCC_ACCORDING_METHOD);
	}
	
	/**
	 * Steps run in order: allowed check, key lookup, uniqueness check, assignment, then optional
	 * occurrence creation. Any rejection throws before the delegate is changed.
	 */
	public void assignModel(IModel model, OccPlacementBehaviour occPlacement) throws AAOMException {
		if(getContext().getMethodInstance().getIObjectMethod().isAllowedAssign(getItemKind(), getTypeNum(), 
				model.getTypeNum()) == false) {
			throw new AAOMMethodException(5L);
		}
		
		ItemItemRefKey keyEntry = null;
		
		try {
			keyEntry = getContext().getMethodInstance().getIMiscMethod().
					getItemItemRefKeyEntry(getItemKind(), getTypeNum(), 
							10005, model.getTypeNum());
		}
		catch(AMethodException ex) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(
					Level.SEVERE, "Cannot be", ex);
			
			// If the key lookup fails, the error is logged and the assignment is rejected.
			throw new AAOMMethodException(5L);
		}
		
		// With a unique key, a second model of the same type number is rejected. Only models
		// visible through the context are compared.
		if(keyEntry.Unique) {
			IModel[] existingModels = getAssignedModels();
			
			for(IModel existingModel : existingModels) {
				if(existingModel.getTypeNum() == model.getTypeNum())
					throw new AAOMMethodException(5L);
			}
		}
		
		// The model must be an AModel wrapper. Its delegate is what gets assigned.
		getMyConnDefDelegate().assignModel(((AModel)model).getMyDelegate());
		
		// An occurrence is created only if the key's InsertFlag is set and the caller did not ask
		// for PLACE_NO_OCC.
		if(keyEntry.InsertFlag 
				&& occPlacement != OccPlacementBehaviour.PLACE_NO_OCC)
			createOccInAssignedModel(model);
	}
	
	/**
	 * Creates occurrences for this type of {@link IConnectableDef} in the 
	 * passed {@link IModel}.
	 * @param model {@link IModel} to create the occurrence in.
	 */
	abstract void createOccInAssignedModel(IModel model);
	
	public IModel[] getAssignedModels() {
		List<IArisObject> wrappedModels = AContextHelper.createFilteredWrapper(getContext(), getMyConnDefDelegate().getAssignedModels());
		return wrappedModels.toArray(new IModel[wrappedModels.size()]);
	}
	
	/**
	 * Unassigning does no method check, unlike assignModel.
	 */
	public void unassignModel(IModel model) throws AAOMException {
		getMyConnDefDelegate().unassignModel(((AModel)model).getMyDelegate());
	}
	
	/**
	 * Type safe delegate getter.
	 * @return Delegate {@link IConnectableDef} instance.
	 */
	IConnectableDef getMyConnDefDelegate() {
		return (IConnectableDef)getDelegate();
	}

	public ATimeStamp getLastUpdated() {
		return getMyConnDefDelegate().getLastUpdated();
	}

	public void setLastUpdated(ATimeStamp value) {
		getMyConnDefDelegate().setLastUpdated(value);
	}
}
