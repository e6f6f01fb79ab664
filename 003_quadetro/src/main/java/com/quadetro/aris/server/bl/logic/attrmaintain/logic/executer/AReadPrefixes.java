/*
 * Reads every object of item kind 60006 from the net loaded by use case 38001, with no params.
 * Each object becomes an APrefixInfo holding its OID, prefix string and default flag.
 * execute(IUserObjectNet) stores the array that getPrefixes returns, and getResult hands that
 * array out.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.executer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.attrmaintain.APrefixInfo;
import com.quadetro.aris.common.attrmaintain.IPrefixInfo;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainExceptionFactory;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IPrefix;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;

public class AReadPrefixes extends AExecuter {
	/**
	 * Null until execute(IUserObjectNet) has run; after that it holds one entry per object of the
	 * kind, in the order the net returns them.
	 */
	private IPrefixInfo[] m_result;

	public AReadPrefixes(final long lTransactionType) {
		super(lTransactionType);
	}

	protected AUCParam[] getParams() {
		return new AUCParam[]{};
	}

	protected int getTransactionType() {
		// optimized reader transaction; results are wrapped as APrefixInfo
		return 2;
	}

	protected void execute(final IUserObjectNet userObjectNet) throws AException {
		m_result = getPrefixes(userObjectNet);
	}

	protected IPrefixInfo[] getPrefixes(final IUserObjectNet userObjectNet) throws AAttrMaintainException {
		try {
			final IArisObject[] arisObjects = userObjectNet.getArisItemKind(60006);
			final IPrefixInfo[] prefixInfos = new IPrefixInfo[arisObjects.length];
			for (int i = 0; i < arisObjects.length; ++i) {
				final IArisObject arisObject = arisObjects[i];
				// Each object of this kind is cast to IPrefix; a ClassCastException is not an
				// AException, so it is not turned into code 3001.
				final IPrefix oPrefix = (IPrefix) arisObject;
				prefixInfos[i] =
						new APrefixInfo(arisObject.getOID(), oPrefix.getPrefixString(), oPrefix.isDefaultPrefix()
				);
			}
			return prefixInfos;
		} catch (final AException e) {
			throw AAttrMaintainExceptionFactory.createException(3001, e, getGUILocale());
		}
	}

	protected int getUseCaseID() {
		return 38001;
	}

	/**
	 * @return the m_result
	 */
	public IPrefixInfo[] getResult() {
		return m_result;
	}
}
