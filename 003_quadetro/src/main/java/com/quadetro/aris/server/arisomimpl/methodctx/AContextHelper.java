/*
 * Holds static helpers shared by the wrapper classes. One turns delegate arrays into lists of
 * filtered wrappers, and one decides whether a new external connection would duplicate an existing
 * one of a type marked unique.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.IExtCxnDef;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

final class AContextHelper {
	
	/**
	 * A null array yields an empty list. Delegates that the context rejects are skipped, so three
	 * delegates with one rejected give a list of two. The cast to List<T> is unchecked: if the
	 * caller later uses toArray with an array type that the wrappers do not implement, it fails
	 * with ArrayStoreException.
	 */
	@SuppressWarnings("unchecked")
	static <T> List<T> createFilteredWrapper(AMethodContext context, IArisObject[] delegates) {
		if(delegates == null)
			return new ArrayList<T>(0);
		
		List<IArisObject> wrappedDelegates = new ArrayList<IArisObject>(delegates.length);
		
		for(IArisObject delegate : delegates) {
			IArisObject wrappedDelegate = createFilteredWrapper(context, delegate);
			
			if(wrappedDelegate != null)
				wrappedDelegates.add(wrappedDelegate);
		}
		
		return (List<T>) wrappedDelegates;
	}
	
	static AArisObject createFilteredWrapper(AMethodContext context, IArisObject delegate) {
		return context.createFilteredWrapper(delegate);
	}
	
	/**
	 * Reads UniqueStyle for the new connection type. Non-unique types pass at once. For unique
	 * types, any outgoing external connection of the same type to an equal target makes the result
	 * false. A failed lookup is logged and also gives false.
	 */
	static boolean checkExtCxnUniqueness(IConnectableDef source, IConnectableDef target, 
			int newExtCxnType) {
		// If the base type lookup fails, the new connection is refused.
		boolean unique = false;
		
		try {
			unique = ((AArisObject)source).getContext().getMethodInstance().
					getIConnectionMethod().getCxnBaseTypeTblEntry(newExtCxnType).
					UniqueStyle;
		} catch (AMethodException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(
					Level.SEVERE, "Cannot be", e);
			return false;
		}
		
		if(unique) {
			IExtCxnDef[] existingCxns = source.getOutgoingExtCxns();
			
			for(IExtCxnDef existingCxn : existingCxns) {
				// The match depends on equals between the wrapper that getTarget returns and the
				// target that was passed in.
				if(existingCxn.getTarget().equals(target) &&
						existingCxn.getTypeNum() == newExtCxnType)
					return false;
			}
		}
		
		return true;
	}
}
