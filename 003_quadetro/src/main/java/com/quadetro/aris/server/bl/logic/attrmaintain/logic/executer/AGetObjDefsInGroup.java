/*
 * Reader for objects of class ID 10009 under use case 38026. It drops each item whose type number
 * the supplied IFilterHelper rejects for that class ID, and failures surface as code 3003.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.executer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainExceptionFactory;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.methodchecker.IFilterHelper;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IHasTypeNum;

import java.util.Set;

public class AGetObjDefsInGroup extends AOIDReader {
	/**
	 * Filter consulted for each item; it is kept as given, so it must be non-null whenever items
	 * that implement IHasTypeNum are read.
	 */
	private IFilterHelper m_filterHelper;

	public AGetObjDefsInGroup(
			final long lTransactionType, 
			final IOID[] oidSelection, 
			final IFilterHelper filterHelper
	) {
		super(lTransactionType, oidSelection);
		m_filterHelper = filterHelper;
	}

	protected IFilterHelper getFilterHelper() {
		return m_filterHelper;
	}

	protected AAttrMaintainException getReadException() {
		return AAttrMaintainExceptionFactory.createException(3003, getGUILocale());
	}

	protected int getCLSID() {
		return 10009;
	}

	protected int getUseCaseID() throws AException {
		return 38026;
	}

	// skips items whose type is not allowed by the filter
	protected void addObject(final Set itemSet, final IArisObject item) throws AException {
		int nTypeNum = 0;
		// Items that do not implement IHasTypeNum skip the filter and are always added. An item
		// with type 5, for example, is dropped only when isTypeAllowed(10009, 5) returns false.
		if (item instanceof IHasTypeNum) {
			IHasTypeNum objDef = (IHasTypeNum) item;
			nTypeNum = objDef.getTypeNum();
			if (false == getFilterHelper().isTypeAllowed(getCLSID(), nTypeNum)) {
				return;
			}
		}
		super.addObject(itemSet, item);
	}
}
