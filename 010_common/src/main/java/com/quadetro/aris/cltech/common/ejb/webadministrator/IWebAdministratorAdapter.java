/*
 * Client-side adapter that presents the remote IWebAdministrator EJB stub as the core
 * IWebAdministratorBI interface. Each method wraps exactly one stub call. It converts core value
 * objects to their transport form with the matching convertor, passes the adapter key from
 * _getKey() as the first argument, and converts the stub's result back to core types. Every call
 * is bracketed by _entering and _exiting for logging, with _exiting in a finally block so it runs
 * on success and on failure. The stub's ServerException is mapped to the core ServerException, and
 * RemoteException goes through _createCLException, so no caller receives a RemoteException
 * directly.
 */
package com.quadetro.aris.cltech.common.ejb.webadministrator;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.core.web.VFilterInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorBI;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VLogFontConvertor;
import com.quadetro.aris.cltech.common.ejb.web.VFilterInfoConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

/**
 * The key and stub are handed to AAdapter and read back through _getKey() and _getStub(). The core
 * VLangInfo is written fully qualified because this package has its own VLangInfo, which
 * LanguageInfoListHolder uses. The unimported VLangInfoConvertor, VFontStyleSheetInfoConvertor and
 * VPrefixConvertor resolve in this package.
 */
public class IWebAdministratorAdapter extends AAdapter implements IWebAdministratorBI {
	/**
	 * The key goes with every stub call as its first argument. The stub must be an
	 * IWebAdministrator, because _stub() casts the stored stub back to that type on each call.
	 */
	public IWebAdministratorAdapter(String key, IWebAdministrator stub) {
		super(key, stub);
	}

	@Override
	public VFilterInfo[] getAllFilters(long sessionId) throws ServerException {
		// _entering sits outside the try, so if it throws, no _exiting call follows. The ILogInfo
		// it returns is what _exiting receives in the finally block.
		ILogInfo l = _entering("getAllFilters");
		try {
			// The stub returns filters in transport form, and VFilterInfoConvertor turns the array
			// into core VFilterInfo objects before they leave the adapter.
			return VFilterInfoConvertor.convert(_stub().getAllFilters(_getKey(), sessionId));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			// A failure reported by the server keeps its meaning, rethrown as the core
			// ServerException that the interface declares.
			throw ServerExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			// Transport failures are wrapped by _createCLException. getVersionNr throws this same
			// result without declaring any checked exception, so the result must be an unchecked
			// throwable.
			throw _createCLException(ex);
		} finally {
			// Runs after the return value is computed or the replacement exception is built, so
			// each entering log gets a matching exit.
			_exiting(l);
		}
	}

	@Override
	public void setDefaultFilter(long sessionId, VGUID filterId) throws ServerException {
		ILogInfo l = _entering("setDefaultFilter");
		try {
			// Only the filter id needs conversion; the primitive sessionId is passed unchanged.
			_stub().setDefaultFilter(_getKey(), sessionId, VGUIDConvertor.convert(filterId));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(l);
		}
	}

	@Override
	public com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo[] getAllLanguages(long sessionId)
			throws ServerException {
		ILogInfo l = _entering("getAllLanguages");
		try {
			// The stub's language list is mapped to core VLangInfo objects by this package's
			// VLangInfoConvertor.
			return VLangInfoConvertor.convert(_stub().getAllLanguages(_getKey(), sessionId));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(l);
		}
	}

	@Override
	public com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo createLanguage(long sessionId, int locale,
			VLogFont fontOptions, boolean test) throws ServerException {
		ILogInfo l = _entering("createLanguage");
		try {
			// Only fontOptions is converted on the way in. locale and test are primitives
			// forwarded as they are, and the created language comes back as a core VLangInfo.
			return VLangInfoConvertor.convert(_stub().createLanguage(_getKey(), sessionId, locale,
					VLogFontConvertor.convert(fontOptions), test));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(l);
		}
	}

	@Override
	public void editLanguage(long sessionId,
			com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo newLanguage) throws ServerException {
		ILogInfo l = _entering("editLanguage");
		try {
			_stub().editLanguage(_getKey(), sessionId, VLangInfoConvertor.convert(newLanguage));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(l);
		}
	}

	@Override
	public com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo[] getAllFonts(long sessionId)
			throws ServerException {
		ILogInfo l = _entering("getAllFonts");
		try {
			return VFontStyleSheetInfoConvertor.convert(_stub().getAllFonts(_getKey(), sessionId));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(l);
		}
	}

	@Override
	public com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo getFontByOid(long sessionId,
			VNodeId oid) throws ServerException {
		ILogInfo l = _entering("getFontByOid");
		try {
			// Two convertors are involved: VNodeIdConvertor sends the oid down, and
			// VFontStyleSheetInfoConvertor maps the returned font back up.
			return VFontStyleSheetInfoConvertor
					.convert(_stub().getFontByOid(_getKey(), sessionId, VNodeIdConvertor.convert(oid)));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(l);
		}
	}

	@Override
	public com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo createFont(long sessionId)
			throws ServerException {
		ILogInfo l = _entering("createFont");
		try {
			// Nothing is sent besides the key and session, so the new font is whatever the stub
			// returns.
			return VFontStyleSheetInfoConvertor.convert(_stub().createFont(_getKey(), sessionId));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(l);
		}
	}

	@Override
	public void editFont(long sessionId,
			com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo newFont) throws ServerException {
		ILogInfo l = _entering("editFont");
		try {
			// The edited font travels in transport form, and nothing comes back.
			_stub().editFont(_getKey(), sessionId, VFontStyleSheetInfoConvertor.convert(newFont));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(l);
		}
	}

	@Override
	public com.quadetro.aris.cltech.common.core.webadministrator.VPrefix[] getAllPrefixes(long sessionId)
			throws ServerException {
		ILogInfo l = _entering("getAllPrefixes");
		try {
			return VPrefixConvertor.convert(_stub().getAllPrefixes(_getKey(), sessionId));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(l);
		}
	}

	@Override
	public com.quadetro.aris.cltech.common.core.webadministrator.VPrefix createPrefix(long sessionId,
			com.quadetro.aris.cltech.common.core.webadministrator.VPrefix newPrefix) throws ServerException {
		ILogInfo l = _entering("createPrefix");
		try {
			// The prefix makes a round trip through VPrefixConvertor. One overload converts the
			// core argument to transport form and another converts the returned prefix back, each
			// chosen by its argument's static type.
			return VPrefixConvertor.convert(_stub().createPrefix(_getKey(), sessionId, VPrefixConvertor.convert(newPrefix)));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(l);
		}
	}

	@Override
	public void editPrefix(long sessionId, com.quadetro.aris.cltech.common.core.webadministrator.VPrefix newPrefix)
			throws ServerException {
		ILogInfo l = _entering("editPrefix");
		try {
			_stub().editPrefix(_getKey(), sessionId, VPrefixConvertor.convert(newPrefix));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(l);
		}
	}

	@Override
	public VNodeId[] getPrefixesForUserBase(long sessionId, VNodeId oid) throws ServerException {
		ILogInfo l = _entering("getPrefixesForUserBase");
		try {
			// Argument and result are both VNodeId, so the same VNodeIdConvertor is used with its
			// two opposite overloads.
			return VNodeIdConvertor
					.convert(_stub().getPrefixesForUserBase(_getKey(), sessionId, VNodeIdConvertor.convert(oid)));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(l);
		}
	}

	@Override
	public void setPrefixesForUserBase(long sessionId, VNodeId oid, VNodeId[] prefixes) throws ServerException {
		ILogInfo l = _entering("setPrefixesForUserBase");
		try {
			// The single oid and the prefix array go through the scalar and array overloads of
			// VNodeIdConvertor.
			_stub().setPrefixesForUserBase(_getKey(), sessionId, VNodeIdConvertor.convert(oid),
					VNodeIdConvertor.convert(prefixes));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(l);
		}
	}

	@Override
	public VGUID[] getFiltersForUserBase(long sessionId, VNodeId oid) throws ServerException {
		ILogInfo l = _entering("getFiltersForUserBase");
		try {
			return VGUIDConvertor
					.convert(_stub().getFiltersForUserBase(_getKey(), sessionId, VNodeIdConvertor.convert(oid)));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(l);
		}
	}

	@Override
	public VGUID[] getFiltersForUserBaseExt(long sessionId, VNodeId[] oid) throws ServerException {
		ILogInfo l = _entering("getFiltersForUserBaseExt");
		try {
			// Unlike getFiltersForUserBase, the whole oid array is converted and sent in a single
			// stub call, and one GUID array comes back.
			return VGUIDConvertor
					.convert(_stub().getFiltersForUserBaseExt(_getKey(), sessionId, VNodeIdConvertor.convert(oid)));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(l);
		}
	}

	@Override
	public void setFiltersForUserBase(long sessionId, VNodeId oid, VGUID[] filters) throws ServerException {
		ILogInfo l = _entering("setFiltersForUserBase");
		try {
			_stub().setFiltersForUserBase(_getKey(), sessionId, VNodeIdConvertor.convert(oid),
					VGUIDConvertor.convert(filters));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(l);
		}
	}

	@Override
	public void removeObject(long sessionId, VNodeId[] oids) throws ServerException {
		ILogInfo l = _entering("removeObject");
		try {
			// All oids are removed through one remote call rather than one call per id.
			_stub().removeObject(_getKey(), sessionId, VNodeIdConvertor.convert(oids));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(l);
		}
	}

	@Override
	public boolean getAutoId(long sessionId) throws ServerException {
		ILogInfo l = _entering("getAutoId");
		try {
			// The primitive boolean crosses the adapter with no conversion in either direction.
			return _stub().getAutoId(_getKey(), sessionId);
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(l);
		}
	}

	@Override
	public void setAutoId(long sessionId, boolean b) throws ServerException {
		ILogInfo l = _entering("setAutoId");
		try {
			_stub().setAutoId(_getKey(), sessionId, b);
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(l);
		}
	}

	@Override
	public IArisComponentBI getArisComponent(String name) throws ServerException {
		ILogInfo l = _entering("getArisComponent");
		try {
			// Only the name and the adapter key are sent here; unlike the other calls, no
			// sessionId is passed.
			return IArisComponentConvertor.convert(_stub().getArisComponent(_getKey(), name));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(l);
		}
	}

	@Override
	public int getVersionNr() {
		ILogInfo l = _entering("getVersionNr");
		try {
			return _stub().getVersionNr(_getKey());
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(l);
		}
	}

	/**
	 * Narrows the base stub to IWebAdministrator. Every remote call above goes through this cast.
	 */
	private IWebAdministrator _stub() {
		return (IWebAdministrator) _getStub();
	}
}
