/*
 * Base for wrapped model elements whose z-order is read and written through the IHasModel view of
 * the wrapped object. Failures are printed; reads then give 0 and writes are dropped. GUID and
 * item type return the defaults null and -1 unless a subclass overrides them.
 */
package com.quadetro.aris.server.umlaris.arisobjects;

import com.quadetro.aris.common.arisobjects.IArisModelElement;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IHasModel;

public abstract class AArisModelElement extends AArisObject implements 
		IArisModelElement {

	public AArisModelElement(IArisObject arisObject, AArisEnvironment arisEnv) {
		super(arisObject, arisEnv);
	}

	public IGUID getGUID() {
		return null;
	}

	protected int getArisItemTypeNum() {
		return -1;
	}

	public int getZOrder() {
		try {
			return ((IHasModel) getArisObject()).getZOrder();
		} catch (AULException e) {
			e.printStackTrace();
		}
		return 0;
	}

	public void setZOrder(int prio) {
		try {
			((IHasModel) getArisObject()).setZOrder(prio);
		} catch (AULException e) {
			e.printStackTrace();
		}
	}
}
