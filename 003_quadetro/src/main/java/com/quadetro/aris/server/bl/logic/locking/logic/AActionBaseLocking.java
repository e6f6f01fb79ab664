/*
 * Base for the locking algorithms. It opens one AOM session on the working area and an ArisContext
 * over it, then runs numbered use cases through that context with zero, one, two or an array of
 * object IDs as parameters. A failing use case is printed and rethrown as
 * ADatabaseQueryFailedException naming the use-case ID. Texts come from the locking bundle in the
 * session's locale, and element names come from each object's "Name" extension. Callers construct
 * it, use it, then call closeSession.
 */
package com.quadetro.aris.server.bl.logic.locking.logic;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.INameProvider;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.arisom.base.ISession;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.bl.logic.aris.AArisDbSession;
import com.quadetro.aris.server.bl.logic.locking.IUseCaseIDs;
import com.quadetro.aris.server.bl.logic.locking.properties.ALockingBundle;
import com.quadetro.aris.server.common.properties.AServerBundle;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

class AActionBaseLocking implements IUseCaseIDs {

	private AArisDbSession m_dbSession;
	private IArisContext m_arisContext;
	private ISession m_AOMSession;

	/**
	 * The context is created from the AOM session, so the session must exist first; auto touch is
	 * switched off on the new context straight away.
	 */
	public AActionBaseLocking(AArisDbSession p_arisDbSession) {
		AParameterChecker.checkNull(p_arisDbSession, "p_dbSession");
		m_dbSession = p_arisDbSession;
		m_AOMSession = m_dbSession.createAOMSession(AArchiveSequenceInfo.WORKING_AREA);
		m_arisContext = m_dbSession.createArisContext(m_AOMSession);
		m_arisContext.disableAutoTouch();
	}

	/**
	 * Calling it a second time does nothing, because the field is set to null after the first
	 * close.
	 */
	public void closeSession() {
		if (m_AOMSession != null) {
			m_AOMSession.close();
			m_AOMSession = null;
		}
	}

	/**
	 * Unlike the other overloads, this one catches every Exception, not only AAOMException, so
	 * runtime failures are also wrapped in ADatabaseQueryFailedException.
	 */
	protected IUseCaseResult executeUseCase(int p_iUseCaseID) throws AException {
		AUCParam[] ucParams = {};
		try {
			return getArisContext().execUseCase(p_iUseCaseID, ucParams, null);
		} catch (Exception e) {
			handleException(e, p_iUseCaseID);
			// Never reached, because handleException always throws; the return only satisfies the
			// compiler.
			return null;
		}
	}

	protected IUseCaseResult executeUseCase(IOID p_oid, int p_iUseCaseID) throws AException {
		AParameterChecker.checkNull(p_oid, "p_oid");
		AUCParam[] ucParams = {new AUCParamOID(p_oid)};
		try {
			return getArisContext().execUseCase(p_iUseCaseID, ucParams, null);
		} catch (AAOMException e) {
			handleException(e, p_iUseCaseID);
			return null;
		}
	}

	protected IUseCaseResult executeUseCase(IOID p_oidSource, IOID p_oidDestination, int p_iUseCaseID) throws AException {
		AParameterChecker.checkNull(p_oidSource, "p_oid1");
		AParameterChecker.checkNull(p_oidDestination, "p_oid2");
		AUCParam[] ucParams = {new AUCParamOID(p_oidSource), new AUCParamOID(p_oidDestination)};
		try {
			return getArisContext().execUseCase(p_iUseCaseID, ucParams, null);
		} catch (AAOMException e) {
			handleException(e, p_iUseCaseID);
			return null;
		}
	}
	
	/**
	 * The whole array is passed as a single AUCParamOIDArray parameter, not as one parameter per
	 * ID.
	 */
	protected IUseCaseResult executeUseCase(IOID[] p_oids, int p_iUseCaseID) throws AException {
		AParameterChecker.checkNull(p_oids, "p_oids");
		AUCParam[] ucParams = {new AUCParamOIDArray(p_oids)};
		try {
			return getArisContext().execUseCase(p_iUseCaseID, ucParams, null);
		} catch (AAOMException e) {
			handleException(e, p_iUseCaseID);
			return null;
		}
	}

	protected IArisContext getArisContext() {
		return m_arisContext;
	}

	protected String formatString(String p_strBundleKey, String... p_strParams) {
		return getBundle().formatString(p_strBundleKey, p_strParams);
	}

	protected String getString(String p_strBundleKey) {
		return getBundle().getString(p_strBundleKey);
	}

	/**
	 * Casts the "Name" extension to INameProvider and asks it for the name in the database
	 * maintenance language, falling back to the localized "untitled" text.
	 */
	protected String getName(IHasAttr p_attrDefObject) {
		AParameterChecker.checkNull(p_attrDefObject, "p_attrDefObject");
		INameProvider nameProvider = (INameProvider) p_attrDefObject.getExtension("Name");
		return nameProvider.getName(getArisContext().getDbMaintainanceLanguage(), getUntitled());
	}

	/**
	 * The stack trace is printed before the cause is wrapped, and the new exception's message
	 * includes the use-case ID.
	 */
	private void handleException(Exception e, int p_iUseCaseID) throws AException {
		e.printStackTrace();
		throw new ADatabaseQueryFailedException(ATextHelper.FormatString("Database query failed for use case id: '%1'", Integer.toString(p_iUseCaseID)), e);
	}

	private String getUntitled() {
		return AServerBundle.getBundle(getDbSession().getSession().getLocale()).getString("SERVER.untitled.STR");
	}

	/**
	 * Looked up on every call, using the locale of the current session.
	 */
	private IResourceBundle getBundle() {
		return ALockingBundle.getBundle(getDbSession().getSession().getLocale());
	}

	protected AArisDbSession getDbSession() {
		return m_dbSession;
	}

}
