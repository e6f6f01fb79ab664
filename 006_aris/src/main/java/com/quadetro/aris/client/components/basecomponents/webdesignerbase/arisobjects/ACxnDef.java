package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.method.ADesignerMethod;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnDef;
import com.quadetro.aris.common.arisobjects.IArisCxnDef;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.cscommon.webactionobject.VCxnDefActionObjectImpl;

/**
 * A connection definition between two object definitions.
 */
public class ACxnDef extends ACxnDefBase implements IArisCxnDef, IDesignerCxnDef {

	public ACxnDef(VCxnDefActionObject vConnectableDef, ADesignerContext context) {
		super(vConnectableDef, context);
	}

	private ACxnDef(AObjDef from, AObjDef to, int typeNum) {
		super(from, to, new VCxnDefActionObjectImpl(null, typeNum, from.getID(), to.getID(), 7));
	}

	/**
	 *
	 * @param original - the source AXCnDef
	 * @param from - the source ADef
	 * @param to - the target ADef
	 */
	public ACxnDef(ACxnDef original, AObjDef from, AObjDef to) {
		super(original,
				from,
				to,
				new VCxnDefActionObjectImpl(null, original.getTypeNum(),
						from.getID(), to.getID(), 7));
	}

	/**
	 *
	 * @param from
	 * @param to
	 * @param typeNum
	 * @return A UNIQUE connection def if the connection method says so AND a real def can be found.
	 */
	public static ACxnDef create(AObjDef from, AObjDef to, int typeNum) {
		// With no original, a new definition gets the given type. Existing definitions are still
		// reused for unique connection types.
		return getDefForNewCxn((ACxnDef) null, from, to, typeNum);
	}

	/**
	 * For unique connection types, an existing definition between from and to is reused. A new one
	 * is built if none is found, if the found one is not an ACxnDef, or if it turns out to be fake
	 * after the refresh. When original is given, the new definition takes original's type number,
	 * not typeNum.
	 */
	static ACxnDef getDefForNewCxn(ACxnDef original, AObjDef from, AObjDef to, int typeNum) {
		ACxnDef ret = null;

		if (ADesignerMethod.isUniqueCxn(from.getContext().getIConnectionMethod(), typeNum)) {
			ACxnDefBase foundDef = from.getDesignerComponent().getArisObjectPool().searchCxnDef(from, to, typeNum);
			// If foundDef is null here and the connection method demands a unique def, we 
			// have to create a new one.
			if (foundDef instanceof  ACxnDef) {
				// refresh to filter out fakeobjects
				foundDef.getContext().refreshAttrDefObjects(new AArisObject[]{foundDef});
				// foundDef could be a fake object now
				if(foundDef.isFakeObject()) {
					ret = null;
				} else {
					// if new found cxndef is valid, update container references like inCxns and outCxns
					ret = (ACxnDef) foundDef;
					// Registers the reused definition with its source and target so their
					// connection sets include it.
					ret.updateAttachedObjDefs();
				}
			} else if (foundDef != null) {
				ADebug.println("*** warning: ACxnDef expected but got AExtCxnDef");
			}
		}

		if (ret == null) {
			if (original == null) {
				ret = new ACxnDef(from, to, typeNum);
			} else {
				ret = new ACxnDef (original, from, to);
			}
		}

		return ret;
	}

	@Override
	public AObjDef getSourceObjDef() {
		return (AObjDef) getConnectableSource();
	}

	@Override
	public AObjDef getTargetObjDef() {
		return (AObjDef) getConnectableTarget();
	}

	@Override
	public IArisObjDef getSourceIArisObjDef() {
		return getSourceObjDef();
	}

	@Override
	public IArisObjDef getTargetIArisObjDef() {
		return getTargetObjDef();
	}

	@Override
	public VActionObjectId getSourceID() {
		return getVCxnDefBaseAO().m_FromObjDefID;
	}

	@Override
	public VActionObjectId getTargetID() {
		return getVCxnDefBaseAO().m_ToObjDefID;
	}

}
