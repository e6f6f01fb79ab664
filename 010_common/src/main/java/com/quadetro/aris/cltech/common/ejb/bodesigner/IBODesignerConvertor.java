package com.quadetro.aris.cltech.common.ejb.bodesigner;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Converts a IBODesignerAdapter object to its TL/CL equivalent object.
 *
 */
public class IBODesignerConvertor {

	/**
	 * Converts a given StubHolder.
	 * @param paramOrig is of type StubHolder.
	 * @return a converted instance of type com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI.
	 */
	public static com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI convert(com.quadetro.aris.cltech.common.ejb.StubHolder paramOrig) {
		// A null holder yields null, not an adapter.
		if(paramOrig == null)
			return null;
		// Both directions look up the same key, IBODesigner's class name. A registered converter
		// must handle StubHolder in and IBODesignerBI in, and return the matching other type.
		IConvertor userDefConvertor = ARegistry.getUserDefConvertor(IBODesigner.class.getName());
		if(userDefConvertor != null) {
			// Without a user converter, a new IBODesignerAdapter is built from the holder's key
			// and its stub cast to IBODesigner.
			return (com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI)userDefConvertor.convert(paramOrig);
		}
		else
			return new IBODesignerAdapter(paramOrig.getKey(),(IBODesigner)paramOrig.getStub());
	}

	/**
	 * Converts a given IBODesignerBI (Adapter).
	 * @param paramOrig is of type com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI.
	 * @return a converted instance of type StubHolder.
	 */
	public static com.quadetro.aris.cltech.common.ejb.StubHolder convert(com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI paramOrig) {
		if(paramOrig == null)
			return null;
		IConvertor userDefConvertor = ARegistry.getUserDefConvertor(IBODesigner.class.getName());
		if(userDefConvertor != null) {
			return (com.quadetro.aris.cltech.common.ejb.StubHolder)userDefConvertor.convert(paramOrig);
		}
		else {
			// This cast throws ClassCastException for any IBODesignerBI that is not an AAdapter.
			// Only adapters round-trip without a registered converter.
			AAdapter adapter = (AAdapter) paramOrig;
			// The key and stub are taken back from the adapter, so a holder built here carries the
			// same session key the adapter used.
			return new com.quadetro.aris.cltech.common.ejb.StubHolder(adapter._getKey(),(IBODesigner)adapter._getStub());
		}
	}

	/**
	 * Converts an array of StubHolder.
	 * @param paramOrig is an array of type StubHolder.
	 * @return an array of converted instances of type com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI.
	 */
	public static com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI[] convert(com.quadetro.aris.cltech.common.ejb.StubHolder[] paramOrig) {
		// A null array gives an empty array. Null holders map to null elements.
		if(paramOrig == null)
			return new com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI[0];
		else {
			com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI[] paramTrans = new com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI[paramOrig.length];
			for (int i = 0; i < paramTrans.length; i++) {
				paramTrans[i] = convert(paramOrig[i]);
			}
			return paramTrans;
		}
	}

	/**
	 * Converts a field (2 dim. array) of StubHolder.
	 * @param paramOrig is a field of type StubHolder.
	 * @return an field of converted instances of type com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI.
	 */
	public static com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI[][] convert(com.quadetro.aris.cltech.common.ejb.StubHolder[][] paramOrig) {
		if(paramOrig == null)
			return new com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI[0][];
		else {
			// Each row goes through the one-dimensional overload, so a null row becomes an empty
			// row. For example, {null, {s}} becomes {{}, {adapter}}.
			com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI[][] paramTrans = new com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI[paramOrig.length][];
			for (int i = 0; i < paramTrans.length; i++) {
				paramTrans[i] = convert(paramOrig[i]);
			}
			return paramTrans;
		}
	}

	/**
	 * Converts an array of IBODesignerBI (Adapter).
	 * @param paramOrig is an array of type com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI.
	 * @return an array of converted instances of type StubHolder.
	 */
	public static com.quadetro.aris.cltech.common.ejb.StubHolder[] convert(com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI[] paramOrig) {
		// A null array gives an empty array. Each element must be an AAdapter unless a user
		// converter is registered.
		if(paramOrig == null)
			return new com.quadetro.aris.cltech.common.ejb.StubHolder[0];
		else {
			com.quadetro.aris.cltech.common.ejb.StubHolder[] paramTrans = new com.quadetro.aris.cltech.common.ejb.StubHolder[paramOrig.length];
			for (int i = 0; i < paramTrans.length; i++) {
				paramTrans[i] = convert(paramOrig[i]);
			}
			return paramTrans;
		}
	}

	/**
	 * Converts a field (2 dim. array) of IBODesignerBI (Adapter).
	 * @param paramOrig is a field of type com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI.
	 * @return an field of converted instances of type StubHolder.
	 */
	public static com.quadetro.aris.cltech.common.ejb.StubHolder[][] convert(com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI[][] paramOrig) {
		if(paramOrig == null)
			return new com.quadetro.aris.cltech.common.ejb.StubHolder[0][];
		else {
			// The outer length is kept, and null rows become empty arrays.
			com.quadetro.aris.cltech.common.ejb.StubHolder[][] paramTrans = new com.quadetro.aris.cltech.common.ejb.StubHolder[paramOrig.length][];
			for (int i = 0; i < paramTrans.length; i++) {
				paramTrans[i] = convert(paramOrig[i]);
			}
			return paramTrans;
		}
	}

}
