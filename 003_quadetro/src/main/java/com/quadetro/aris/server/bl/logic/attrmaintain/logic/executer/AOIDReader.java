/*
 * Base for executers that load a use case's object net and reduce it to the OIDs of one class ID.
 * getItemOIDs runs execute lazily, and execute skips the database unless isExecutionPossible
 * holds; otherwise it hands off to the inherited execute. The execute(IUserObjectNet) hook stores
 * the result of getOIDItems in m_oidItems. Subclasses choose the class ID, the use case and the
 * read error, and they can filter items through addObject.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.executer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.attrmaintain.IUseCaseIDs;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainExceptionFactory;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.helper.AObjectNetHelper;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;

import java.util.HashSet;
import java.util.Set;

public abstract class AOIDReader extends AExecuter implements IUseCaseIDs {
	/**
	 * Null until a read has stored a result; once it is non-null, later getItemOIDs calls reuse it
	 * without executing again.
	 */
	private Set m_oidItems = null;
	private IOID[] m_oidParams;

	public AOIDReader(final long lTransactionType) {
		this(lTransactionType, new IOID[]{});
	}

	public AOIDReader(final long lTransactionType, final IOID[] oidParams) {
		super(lTransactionType);
		m_oidParams = oidParams;
	}

	/**
	 * Replaces the selection but keeps any stored result, so it must be called before the first
	 * getItemOIDs.
	 */
	public void setOIDParams(final IOID[] oidSelection) {
		m_oidParams = oidSelection;
	}

	public Set getItemOIDs() throws AAttrMaintainException {
		try {
			// While nothing is stored, each call runs execute again, so a reader with empty params
			// returns null every time; any AException from the run becomes code 3040.
			if (null == m_oidItems) {
				execute();
			}
		} catch (final AException ex) {
			throw AAttrMaintainExceptionFactory.createException(3040, ex, getGUILocale());
		}
		return m_oidItems;
	}

	protected abstract AAttrMaintainException getReadException();

	protected abstract int getCLSID();

	protected boolean isExecutionPossible() {
		return (null != getOidParams()) && (0 != getOidParams().length);
	}

	protected IOID[] getOidParams() {
		return m_oidParams;
	}

	protected AUCParam[] getParams() {
		return new AUCParam[] {
				AObjectNetHelper.getItemParams(getOidParams()) 
		};
	}

	protected int getTransactionType() {
		// optimized reader transaction
		return 2;
	}

	public void execute() throws AException {
		if (false == isExecutionPossible()) {
			// nothing to read without params
			return;
		}
		super.execute();
	}

	protected void execute(final IUserObjectNet userObjectNet) throws AException {
		m_oidItems = getOIDItems(userObjectNet);
	}

	protected Set getOIDItems(final IUserObjectNet userObjectNet) throws AAttrMaintainException {
		try {
			final HashSet itemSet = new HashSet();
			final IArisObject[] allItems = userObjectNet.getArisItemKind(getCLSID());
			// An empty kind returns the empty set directly and skips the OID conversion. Any
			// AException in this block is replaced by the subclass's read error, without its
			// cause.
			if ((null == allItems) || (0 == allItems.length)) {
				// no items available
				return itemSet;
			}
			addObjects(itemSet, allItems);
			return AObjectNetHelper.getOIDsFromArisObjects(itemSet);
		} catch (final AException e) {
			throw getReadException();
		}
	}

	protected void addObjects(final Set itemSet, final IArisObject[] allItems) throws AException {
		for (int i = 0; i < allItems.length; ++i) {
			final IArisObject oObject = allItems[i];
			addObject(itemSet, oObject);
		} 
	}

	protected void addObject(final Set itemSet, final IArisObject oObject) throws AException {
		itemSet.add(oObject);
	}
}
