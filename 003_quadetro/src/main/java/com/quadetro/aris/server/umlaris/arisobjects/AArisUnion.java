/*
 * Adapts a server-side IUnion, a group of occurrences inside a model, to the IArisUnion interface.
 * It can reparent wrapped occurrences into the union, list its members as new wrapper objects,
 * dissolve it, and find its model and parent union. Methods that touch the union reach it through
 * getULUnion, which casts the wrapped object, so the constructor must be given an IUnion.
 * AULException from the underlying layer is caught and printed, and the method then returns null,
 * a partial result or nothing.
 */
package com.quadetro.aris.server.umlaris.arisobjects;

import com.quadetro.aris.common.arisobjects.IArisComOcc;
import com.quadetro.aris.common.arisobjects.IArisConnectableOcc;
import com.quadetro.aris.common.arisobjects.IArisGfxOcc;
import com.quadetro.aris.common.arisobjects.IArisModel;
import com.quadetro.aris.common.arisobjects.IArisUnion;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IComOcc;
import com.quadetro.aris.server.ul.aris.IConnectableOcc;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.IGfxObj;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IOcc;
import com.quadetro.aris.server.ul.aris.IRelationOcc;
import com.quadetro.aris.server.ul.aris.ITextOcc;
import com.quadetro.aris.server.ul.aris.IUnion;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class AArisUnion extends AArisModelElement implements IArisUnion {
	public AArisUnion(IArisObject ulObject, AArisEnvironment env) {
		super(ulObject, env);
	}

	public void addOccsToUnion(ArrayList occs) {
		try {
			// The list is cast without a check, so every element must be an AArisObject, or a
			// ClassCastException is thrown.
			for (AArisObject occ : (ArrayList<AArisObject>) occs) {
				// The checks run in this order, so a wrapper that implements several of these
				// interfaces is handled by the first match. Each branch casts the underlying
				// object to the matching ul type.
				if (occ instanceof IArisUnion) {
					((IUnion) occ.getArisObject())
							.setParentUnion(getULUnion());
				} else if (occ instanceof IArisGfxOcc) {
					((IGfxObj) occ.getArisObject())
							.setParentUnion(getULUnion());
				} else if (occ instanceof IArisComOcc) {
					((IComOcc) occ.getArisObject())
							.setParentUnion(getULUnion());
				} else if (occ instanceof IArisConnectableOcc) {
					((IConnectableOcc) occ.getArisObject())
							.setParentUnion(getULUnion());
				} else
					throw new RuntimeException(
							"AArisUnion.addOccsToUnion(): Invalid Type!");
			}
		} catch (AULException e) {
			// An AULException ends the loop, and elements already handled keep their new parent
			// union.
			e.printStackTrace();
		}
	}

	public Rectangle getBoundingBox() {
		return new Rectangle(0, 0, 0, 0);
	}

	public Iterator getOccsIterator() {
		// A HashSet is used, so iteration order does not follow the order the union reports.
		HashSet occs = new HashSet();
		try {
			// Members come from three sources: occurrences, graphic objects and nested unions.
			// Each is wrapped by createOccurrence.
			IOcc[] includedOccs = getULUnion().getIncludedOccs();
			for (int i = 0; i < includedOccs.length; i++) {
				AArisObject modelOccurrence = createOccurrence(includedOccs[i]);
				occs.add(modelOccurrence);
			}

			IGfxObj[] includedGfxObjs = getULUnion().getIncludedGfxObjs();
			for (int i = 0; i < includedGfxObjs.length; i++) {
				AArisObject modelOccurrence = createOccurrence(includedGfxObjs[i]);
				occs.add(modelOccurrence);
			}

			IUnion[] includedUnions = getULUnion().getIncludedUnions();
			for (int i = 0; i < includedUnions.length; i++) {
				AArisObject modelOccurrence = createOccurrence(includedUnions[i]);
				occs.add(modelOccurrence);
			}
		} catch (AULException e) {
			// After a failure the iterator covers only what was collected before it. The
			// RuntimeException from createOccurrence is not caught here.
			e.printStackTrace();
		}
		return occs.iterator();
	}

	public void resort() {
	}

	public void ungroup() {
		try {
			// Nested unions get a null parent before this union is deleted, so they no longer
			// point at it. Included occurrences and graphic objects are not touched here.
			IUnion[] includedUnions = getULUnion().getIncludedUnions();
			for (int i = 0; i < includedUnions.length; i++)
				includedUnions[i].setParentUnion(null);
			delete();
		} catch (AULException e) {
			e.printStackTrace();
		}
	}

	public IArisModel getIArisModel() {
		try {
			// A new AArisModel is built on each call. The method returns null if the lookup fails.
			return new AArisModel(getULUnion().getModel(), getArisEnvironment());
		} catch (AULException e) {
			e.printStackTrace();
		}
		return null;
	}

	public IArisUnion getIArisUnion() {
		try {
			IUnion item = getULUnion().getParentUnion();
			// A top-level union has no parent, so this returns null.
			if (item == null)
				return null;
			else
				return new AArisUnion(item, getArisEnvironment());
		} catch (AULException e) {
			e.printStackTrace();
		}
		return null;
	}

	private IUnion getULUnion() {
		return (IUnion) getArisObject();
	}

	private AArisObject createOccurrence(IArisObject occ) throws AULException {
		// Types are tested in order. ICxnOcc and IRelationOcc both map to AArisBaseCxnOcc.
		if (occ instanceof IObjOcc)
			return new AArisObjOcc(occ, getArisEnvironment());
		else if (occ instanceof ICxnOcc)
			return new AArisBaseCxnOcc(occ, getArisEnvironment());
		else if (occ instanceof IRelationOcc)
			return new AArisBaseCxnOcc(occ, getArisEnvironment());
		else if (occ instanceof ITextOcc)
			return new AArisTextOcc(occ, getArisEnvironment());
		else if (occ instanceof IComOcc)
			return new AArisComOcc(occ, getArisEnvironment());
		else if (occ instanceof IGfxObj) {
			// Only graphic objects of type 0 are wrapped. Any other type falls through to the
			// exception below.
			if (((IGfxObj) occ).getType() == 0)
				return new AArisGfxRectOcc(occ, getArisEnvironment());
		} else if (occ instanceof IUnion)
			return new AArisUnion(occ, getArisEnvironment());
		// An unsupported type is printed and then thrown as a RuntimeException, which callers
		// catching only AULException do not stop.
		System.out.println("AArisUnion.createObjOcc(IOcc): Invalid Occ-Type found ");
		throw new RuntimeException(
				"AArisUnion.createObjOcc(IOcc): Invalid Occ-Type found");
	}
}
