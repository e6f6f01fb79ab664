/*
 * Adapts the client-side IWebAdministratorBI interface to a remote IWebAdministrator CORBA object.
 * Each method converts its core value-type arguments into their CORBA counterparts with the
 * matching convertor classes, makes one call on the stub obtained through _stub, and converts the
 * reply back into core types. Failures are translated so that callers never receive a raw
 * org.omg.CORBA exception: server-side ServerException replies become the core ServerException,
 * the common CORBA system exceptions map to dedicated framework exceptions, and any other
 * exception becomes UnknownException. Every call is bracketed by _entering and _exiting from
 * AAdapter, with the exit placed in a finally block. The class declares no fields, so any state
 * between calls lives in AAdapter.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VLogFontConvertor;
import com.quadetro.aris.cltech.common.corba.web.VFilterInfoConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.core.web.VFilterInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorBI;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

/**
 * Diese Klasse realisiert den Adapter für das Schnittstellenobjekt
 * {@link com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorBI IWebAdministratorBI}.
 * 
 */
public class IWebAdministratorAdapter extends AAdapter implements IWebAdministratorBI {


    /**
     * Hands the CORBA object to AAdapter, which keeps it; later calls reach it only through _stub,
     * which casts whatever _getStub yields back to IWebAdministrator.
     */
    public IWebAdministratorAdapter(IWebAdministrator _obj) {
        super(_obj);
    }

    /**
     * Methode getAllFilters().
     */
    public VFilterInfo[] getAllFilters(long keyGeneral) throws ServerException {
        // _entering is called before the try block, so the handle it returns is already set when
        // the finally block passes it to _exiting; the method name given here is the only thing
        // that sets this call apart from the other methods.
        ILogInfo f = _entering("getAllFilters");
        try {
            // The stub returns CORBA filter structures; VFilterInfoConvertor turns the whole array
            // into core VFilterInfo objects before they reach the caller, so no CORBA type leaks
            // out of the adapter.
            return VFilterInfoConvertor.convert(_stub().getAllFilters(keyGeneral));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException eSto) {
            // A ServerException declared by the remote operation arrives as its CORBA form; the
            // convertor builds the core ServerException from it, and that result is thrown, which
            // keeps the method within its throws clause.
            throw ServerExceptionConvertor.convert(eSto);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST eSto) {
            // The specific CORBA system exceptions must be caught before
            // org.omg.CORBA.SystemException, their common supertype, because Java rejects a catch
            // clause that an earlier, broader clause makes unreachable. Each one is wrapped with
            // the original as the argument, so callers can tell a vanished remote object apart
            // from, for example, a temporary TRANSIENT failure.
            throw new ObjectNotExistException(eSto);
        } catch (org.omg.CORBA.TRANSIENT eSto) {
            throw new TransientException(eSto);
        } catch (org.omg.CORBA.COMM_FAILURE eSto) {
            throw new CommException(eSto);
        } catch (org.omg.CORBA.NO_RESPONSE eSto) {
            throw new NoResponseException(eSto);
        } catch (org.omg.CORBA.BAD_OPERATION eSto) {
            throw new BadOperationException(eSto);
        } catch (org.omg.CORBA.BAD_PARAM eSto) {
            throw new BadParamException(eSto);
        } catch (org.omg.CORBA.SystemException eSto) {
            // Catches every other CORBA system exception not matched above and reports it as a
            // generic RemoteException.
            throw new RemoteException(eSto);
        } catch (CLException eSto) {
            // A framework CLException raised inside the try block is rethrown unchanged, so the
            // broad Exception clause below cannot wrap it a second time; this clause must stay
            // ahead of that one.
            throw eSto;
        } catch (Exception eSto) {
            // Covers everything else thrown in the try block, for example a runtime failure inside
            // a convertor or a ClassCastException from _stub, and reports it as UnknownException.
            // Exceptions thrown from the catch clauses above are not caught again here, because
            // Java passes a throw from a catch block straight to the caller.
            throw new UnknownException(eSto);
        } finally {
            // The finally block runs on a normal return and on every throw above, so each
            // _entering is matched by exactly one _exiting with the same handle.
            _exiting(f);
        }
    }

    /**
     * Methode setDefaultFilter().
     */
    public void setDefaultFilter(long keyGeneral, VGUID filterId) throws ServerException {
        ILogInfo f = _entering("setDefaultFilter");
        try {
            // The filter id is converted to its CORBA GUID form before the call; nothing comes
            // back, so only the exception mapping below applies to the result.
            _stub().setDefaultFilter(keyGeneral, VGUIDConvertor.convert(filterId));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException eSto) {
            throw ServerExceptionConvertor.convert(eSto);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST eSto) {
            throw new ObjectNotExistException(eSto);
        } catch (org.omg.CORBA.TRANSIENT eSto) {
            throw new TransientException(eSto);
        } catch (org.omg.CORBA.COMM_FAILURE eSto) {
            throw new CommException(eSto);
        } catch (org.omg.CORBA.NO_RESPONSE eSto) {
            throw new NoResponseException(eSto);
        } catch (org.omg.CORBA.BAD_OPERATION eSto) {
            throw new BadOperationException(eSto);
        } catch (org.omg.CORBA.BAD_PARAM eSto) {
            throw new BadParamException(eSto);
        } catch (org.omg.CORBA.SystemException eSto) {
            throw new RemoteException(eSto);
        } catch (CLException eSto) {
            throw eSto;
        } catch (Exception eSto) {
            throw new UnknownException(eSto);
        } finally {
            _exiting(f);
        }
    }

    /**
     * Methode getAllLanguages().
     */
    public com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo[] getAllLanguages(long key) throws ServerException {
        ILogInfo f = _entering("getAllLanguages");
        try {
            // Takes the key, not keyGeneral, as its first argument and passes it on unchanged; the
            // returned language array is converted element-wise into core VLangInfo objects.
            return VLangInfoConvertor.convert(_stub().getAllLanguages(key));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException eSto) {
            throw ServerExceptionConvertor.convert(eSto);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST eSto) {
            throw new ObjectNotExistException(eSto);
        } catch (org.omg.CORBA.TRANSIENT eSto) {
            throw new TransientException(eSto);
        } catch (org.omg.CORBA.COMM_FAILURE eSto) {
            throw new CommException(eSto);
        } catch (org.omg.CORBA.NO_RESPONSE eSto) {
            throw new NoResponseException(eSto);
        } catch (org.omg.CORBA.BAD_OPERATION eSto) {
            throw new BadOperationException(eSto);
        } catch (org.omg.CORBA.BAD_PARAM eSto) {
            throw new BadParamException(eSto);
        } catch (org.omg.CORBA.SystemException eSto) {
            throw new RemoteException(eSto);
        } catch (CLException eSto) {
            throw eSto;
        } catch (Exception eSto) {
            throw new UnknownException(eSto);
        } finally {
            _exiting(f);
        }
    }

    /**
     * Methode createLanguage().
     */
    public com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo createLanguage(long key, int langCode, VLogFont logFont,
            boolean leftAligned) throws ServerException {
        ILogInfo f = _entering("createLanguage");
        try {
            // Only the font argument needs conversion; langCode and leftAligned are primitives and
            // pass through as they are. The server's newly created language record is converted
            // back, so the caller gets a core VLangInfo for the created entry.
            return VLangInfoConvertor.convert(_stub().createLanguage(key, langCode, VLogFontConvertor.convert(logFont), leftAligned));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException eSto) {
            throw ServerExceptionConvertor.convert(eSto);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST eSto) {
            throw new ObjectNotExistException(eSto);
        } catch (org.omg.CORBA.TRANSIENT eSto) {
            throw new TransientException(eSto);
        } catch (org.omg.CORBA.COMM_FAILURE eSto) {
            throw new CommException(eSto);
        } catch (org.omg.CORBA.NO_RESPONSE eSto) {
            throw new NoResponseException(eSto);
        } catch (org.omg.CORBA.BAD_OPERATION eSto) {
            throw new BadOperationException(eSto);
        } catch (org.omg.CORBA.BAD_PARAM eSto) {
            throw new BadParamException(eSto);
        } catch (org.omg.CORBA.SystemException eSto) {
            throw new RemoteException(eSto);
        } catch (CLException eSto) {
            throw eSto;
        } catch (Exception eSto) {
            throw new UnknownException(eSto);
        } finally {
            _exiting(f);
        }
    }

    /**
     * Methode editLanguage().
     */
    public void editLanguage(long key, com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo langInfo) throws ServerException {
        ILogInfo f = _entering("editLanguage");
        try {
            // The whole core VLangInfo is converted to its CORBA form and sent; the same convertor
            // class handles both directions, as in getAllLanguages and createLanguage.
            _stub().editLanguage(key, VLangInfoConvertor.convert(langInfo));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException eSto) {
            throw ServerExceptionConvertor.convert(eSto);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST eSto) {
            throw new ObjectNotExistException(eSto);
        } catch (org.omg.CORBA.TRANSIENT eSto) {
            throw new TransientException(eSto);
        } catch (org.omg.CORBA.COMM_FAILURE eSto) {
            throw new CommException(eSto);
        } catch (org.omg.CORBA.NO_RESPONSE eSto) {
            throw new NoResponseException(eSto);
        } catch (org.omg.CORBA.BAD_OPERATION eSto) {
            throw new BadOperationException(eSto);
        } catch (org.omg.CORBA.BAD_PARAM eSto) {
            throw new BadParamException(eSto);
        } catch (org.omg.CORBA.SystemException eSto) {
            throw new RemoteException(eSto);
        } catch (CLException eSto) {
            throw eSto;
        } catch (Exception eSto) {
            throw new UnknownException(eSto);
        } finally {
            _exiting(f);
        }
    }

    /**
     * Methode getAllFonts().
     */
    public com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo[] getAllFonts(long keyGeneral) throws ServerException {
        ILogInfo f = _entering("getAllFonts");
        try {
            // Returns the server's font style sheets, each converted into a core
            // VFontStyleSheetInfo by VFontStyleSheetInfoConvertor.
            return VFontStyleSheetInfoConvertor.convert(_stub().getAllFonts(keyGeneral));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException eSto) {
            throw ServerExceptionConvertor.convert(eSto);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST eSto) {
            throw new ObjectNotExistException(eSto);
        } catch (org.omg.CORBA.TRANSIENT eSto) {
            throw new TransientException(eSto);
        } catch (org.omg.CORBA.COMM_FAILURE eSto) {
            throw new CommException(eSto);
        } catch (org.omg.CORBA.NO_RESPONSE eSto) {
            throw new NoResponseException(eSto);
        } catch (org.omg.CORBA.BAD_OPERATION eSto) {
            throw new BadOperationException(eSto);
        } catch (org.omg.CORBA.BAD_PARAM eSto) {
            throw new BadParamException(eSto);
        } catch (org.omg.CORBA.SystemException eSto) {
            throw new RemoteException(eSto);
        } catch (CLException eSto) {
            throw eSto;
        } catch (Exception eSto) {
            throw new UnknownException(eSto);
        } finally {
            _exiting(f);
        }
    }

    /**
     * Methode getFontByOid().
     */
    public com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo getFontByOid(long keyGeneral, VNodeId oid)
            throws ServerException {
        ILogInfo f = _entering("getFontByOid");
        try {
            // The node id is converted into its CORBA form on the way in and the single style
            // sheet is converted back on the way out, so this call uses two different convertors.
            return VFontStyleSheetInfoConvertor.convert(_stub().getFontByOid(keyGeneral, VNodeIdConvertor.convert(oid)));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException eSto) {
            throw ServerExceptionConvertor.convert(eSto);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST eSto) {
            throw new ObjectNotExistException(eSto);
        } catch (org.omg.CORBA.TRANSIENT eSto) {
            throw new TransientException(eSto);
        } catch (org.omg.CORBA.COMM_FAILURE eSto) {
            throw new CommException(eSto);
        } catch (org.omg.CORBA.NO_RESPONSE eSto) {
            throw new NoResponseException(eSto);
        } catch (org.omg.CORBA.BAD_OPERATION eSto) {
            throw new BadOperationException(eSto);
        } catch (org.omg.CORBA.BAD_PARAM eSto) {
            throw new BadParamException(eSto);
        } catch (org.omg.CORBA.SystemException eSto) {
            throw new RemoteException(eSto);
        } catch (CLException eSto) {
            throw eSto;
        } catch (Exception eSto) {
            throw new UnknownException(eSto);
        } finally {
            _exiting(f);
        }
    }

    /**
     * Methode createFont().
     */
    public com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo createFont(long keyGeneral) throws ServerException {
        ILogInfo f = _entering("createFont");
        try {
            // Only the key is sent, so the server alone decides the content of the new font
            // record; the returned record is converted like the ones from getAllFonts.
            return VFontStyleSheetInfoConvertor.convert(_stub().createFont(keyGeneral));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException eSto) {
            throw ServerExceptionConvertor.convert(eSto);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST eSto) {
            throw new ObjectNotExistException(eSto);
        } catch (org.omg.CORBA.TRANSIENT eSto) {
            throw new TransientException(eSto);
        } catch (org.omg.CORBA.COMM_FAILURE eSto) {
            throw new CommException(eSto);
        } catch (org.omg.CORBA.NO_RESPONSE eSto) {
            throw new NoResponseException(eSto);
        } catch (org.omg.CORBA.BAD_OPERATION eSto) {
            throw new BadOperationException(eSto);
        } catch (org.omg.CORBA.BAD_PARAM eSto) {
            throw new BadParamException(eSto);
        } catch (org.omg.CORBA.SystemException eSto) {
            throw new RemoteException(eSto);
        } catch (CLException eSto) {
            throw eSto;
        } catch (Exception eSto) {
            throw new UnknownException(eSto);
        } finally {
            _exiting(f);
        }
    }

    /**
     * Methode editFont().
     */
    public void editFont(long key, com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo fontInfo) throws ServerException {
        ILogInfo f = _entering("editFont");
        try {
            // Sends a converted copy of the caller's style sheet; no return value comes back.
            _stub().editFont(key, VFontStyleSheetInfoConvertor.convert(fontInfo));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException eSto) {
            throw ServerExceptionConvertor.convert(eSto);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST eSto) {
            throw new ObjectNotExistException(eSto);
        } catch (org.omg.CORBA.TRANSIENT eSto) {
            throw new TransientException(eSto);
        } catch (org.omg.CORBA.COMM_FAILURE eSto) {
            throw new CommException(eSto);
        } catch (org.omg.CORBA.NO_RESPONSE eSto) {
            throw new NoResponseException(eSto);
        } catch (org.omg.CORBA.BAD_OPERATION eSto) {
            throw new BadOperationException(eSto);
        } catch (org.omg.CORBA.BAD_PARAM eSto) {
            throw new BadParamException(eSto);
        } catch (org.omg.CORBA.SystemException eSto) {
            throw new RemoteException(eSto);
        } catch (CLException eSto) {
            throw eSto;
        } catch (Exception eSto) {
            throw new UnknownException(eSto);
        } finally {
            _exiting(f);
        }
    }

    /**
     * Methode getAllPrefixes().
     */
    public com.quadetro.aris.cltech.common.core.webadministrator.VPrefix[] getAllPrefixes(long keyGeneral) throws ServerException {
        ILogInfo f = _entering("getAllPrefixes");
        try {
            // Retrieves all prefixes; VPrefixConvertor maps the CORBA array into core VPrefix
            // objects.
            return VPrefixConvertor.convert(_stub().getAllPrefixes(keyGeneral));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException eSto) {
            throw ServerExceptionConvertor.convert(eSto);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST eSto) {
            throw new ObjectNotExistException(eSto);
        } catch (org.omg.CORBA.TRANSIENT eSto) {
            throw new TransientException(eSto);
        } catch (org.omg.CORBA.COMM_FAILURE eSto) {
            throw new CommException(eSto);
        } catch (org.omg.CORBA.NO_RESPONSE eSto) {
            throw new NoResponseException(eSto);
        } catch (org.omg.CORBA.BAD_OPERATION eSto) {
            throw new BadOperationException(eSto);
        } catch (org.omg.CORBA.BAD_PARAM eSto) {
            throw new BadParamException(eSto);
        } catch (org.omg.CORBA.SystemException eSto) {
            throw new RemoteException(eSto);
        } catch (CLException eSto) {
            throw eSto;
        } catch (Exception eSto) {
            throw new UnknownException(eSto);
        } finally {
            _exiting(f);
        }
    }

    /**
     * Methode createPrefix().
     */
    public com.quadetro.aris.cltech.common.core.webadministrator.VPrefix createPrefix(long key,
            com.quadetro.aris.cltech.common.core.webadministrator.VPrefix prefixInfo) throws ServerException {
        ILogInfo f = _entering("createPrefix");
        try {
            // VPrefixConvertor is used in both directions within one expression: the caller's
            // prefix is converted before the call, and the prefix the server returns is converted
            // after it.
            return VPrefixConvertor.convert(_stub().createPrefix(key, VPrefixConvertor.convert(prefixInfo)));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException eSto) {
            throw ServerExceptionConvertor.convert(eSto);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST eSto) {
            throw new ObjectNotExistException(eSto);
        } catch (org.omg.CORBA.TRANSIENT eSto) {
            throw new TransientException(eSto);
        } catch (org.omg.CORBA.COMM_FAILURE eSto) {
            throw new CommException(eSto);
        } catch (org.omg.CORBA.NO_RESPONSE eSto) {
            throw new NoResponseException(eSto);
        } catch (org.omg.CORBA.BAD_OPERATION eSto) {
            throw new BadOperationException(eSto);
        } catch (org.omg.CORBA.BAD_PARAM eSto) {
            throw new BadParamException(eSto);
        } catch (org.omg.CORBA.SystemException eSto) {
            throw new RemoteException(eSto);
        } catch (CLException eSto) {
            throw eSto;
        } catch (Exception eSto) {
            throw new UnknownException(eSto);
        } finally {
            _exiting(f);
        }
    }

    /**
     * Methode editPrefix().
     */
    public void editPrefix(long key, com.quadetro.aris.cltech.common.core.webadministrator.VPrefix prefixInfo) throws ServerException {
        ILogInfo f = _entering("editPrefix");
        try {
            // Uses the same request conversion as createPrefix but returns nothing.
            _stub().editPrefix(key, VPrefixConvertor.convert(prefixInfo));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException eSto) {
            throw ServerExceptionConvertor.convert(eSto);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST eSto) {
            throw new ObjectNotExistException(eSto);
        } catch (org.omg.CORBA.TRANSIENT eSto) {
            throw new TransientException(eSto);
        } catch (org.omg.CORBA.COMM_FAILURE eSto) {
            throw new CommException(eSto);
        } catch (org.omg.CORBA.NO_RESPONSE eSto) {
            throw new NoResponseException(eSto);
        } catch (org.omg.CORBA.BAD_OPERATION eSto) {
            throw new BadOperationException(eSto);
        } catch (org.omg.CORBA.BAD_PARAM eSto) {
            throw new BadParamException(eSto);
        } catch (org.omg.CORBA.SystemException eSto) {
            throw new RemoteException(eSto);
        } catch (CLException eSto) {
            throw eSto;
        } catch (Exception eSto) {
            throw new UnknownException(eSto);
        } finally {
            _exiting(f);
        }
    }

    /**
     * Methode getPrefixesForUserBase().
     */
    public VNodeId[] getPrefixesForUserBase(long key, VNodeId userBaseId) throws ServerException {
        ILogInfo f = _entering("getPrefixesForUserBase");
        try {
            // The user base id and the returned prefix ids both go through VNodeIdConvertor, once
            // in single form and once in array form.
            return VNodeIdConvertor.convert(_stub().getPrefixesForUserBase(key, VNodeIdConvertor.convert(userBaseId)));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException eSto) {
            throw ServerExceptionConvertor.convert(eSto);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST eSto) {
            throw new ObjectNotExistException(eSto);
        } catch (org.omg.CORBA.TRANSIENT eSto) {
            throw new TransientException(eSto);
        } catch (org.omg.CORBA.COMM_FAILURE eSto) {
            throw new CommException(eSto);
        } catch (org.omg.CORBA.NO_RESPONSE eSto) {
            throw new NoResponseException(eSto);
        } catch (org.omg.CORBA.BAD_OPERATION eSto) {
            throw new BadOperationException(eSto);
        } catch (org.omg.CORBA.BAD_PARAM eSto) {
            throw new BadParamException(eSto);
        } catch (org.omg.CORBA.SystemException eSto) {
            throw new RemoteException(eSto);
        } catch (CLException eSto) {
            throw eSto;
        } catch (Exception eSto) {
            throw new UnknownException(eSto);
        } finally {
            _exiting(f);
        }
    }

    /**
     * Methode setPrefixesForUserBase().
     */
    public void setPrefixesForUserBase(long key, VNodeId userBaseId, VNodeId[] prefixIds) throws ServerException {
        ILogInfo f = _entering("setPrefixesForUserBase");
        try {
            // Converts both the single user base id and the whole array of prefix ids before the
            // one remote call, so a failure in either conversion is reported as UnknownException
            // and the stub is never reached.
            _stub().setPrefixesForUserBase(key, VNodeIdConvertor.convert(userBaseId), VNodeIdConvertor.convert(prefixIds));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException eSto) {
            throw ServerExceptionConvertor.convert(eSto);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST eSto) {
            throw new ObjectNotExistException(eSto);
        } catch (org.omg.CORBA.TRANSIENT eSto) {
            throw new TransientException(eSto);
        } catch (org.omg.CORBA.COMM_FAILURE eSto) {
            throw new CommException(eSto);
        } catch (org.omg.CORBA.NO_RESPONSE eSto) {
            throw new NoResponseException(eSto);
        } catch (org.omg.CORBA.BAD_OPERATION eSto) {
            throw new BadOperationException(eSto);
        } catch (org.omg.CORBA.BAD_PARAM eSto) {
            throw new BadParamException(eSto);
        } catch (org.omg.CORBA.SystemException eSto) {
            throw new RemoteException(eSto);
        } catch (CLException eSto) {
            throw eSto;
        } catch (Exception eSto) {
            throw new UnknownException(eSto);
        } finally {
            _exiting(f);
        }
    }

    /**
     * Methode getFiltersForUserBase().
     */
    public VGUID[] getFiltersForUserBase(long key, VNodeId userBaseId) throws ServerException {
        ILogInfo f = _entering("getFiltersForUserBase");
        try {
            // The user base is identified by a node id, but the filters come back as GUIDs, so
            // VGUIDConvertor converts the result array.
            return VGUIDConvertor.convert(_stub().getFiltersForUserBase(key, VNodeIdConvertor.convert(userBaseId)));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException eSto) {
            throw ServerExceptionConvertor.convert(eSto);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST eSto) {
            throw new ObjectNotExistException(eSto);
        } catch (org.omg.CORBA.TRANSIENT eSto) {
            throw new TransientException(eSto);
        } catch (org.omg.CORBA.COMM_FAILURE eSto) {
            throw new CommException(eSto);
        } catch (org.omg.CORBA.NO_RESPONSE eSto) {
            throw new NoResponseException(eSto);
        } catch (org.omg.CORBA.BAD_OPERATION eSto) {
            throw new BadOperationException(eSto);
        } catch (org.omg.CORBA.BAD_PARAM eSto) {
            throw new BadParamException(eSto);
        } catch (org.omg.CORBA.SystemException eSto) {
            throw new RemoteException(eSto);
        } catch (CLException eSto) {
            throw eSto;
        } catch (Exception eSto) {
            throw new UnknownException(eSto);
        } finally {
            _exiting(f);
        }
    }

    /**
     * Methode setFiltersForUserBase().
     */
    public void setFiltersForUserBase(long key, VNodeId userBaseId, VGUID[] filterIds) throws ServerException {
        ILogInfo f = _entering("setFiltersForUserBase");
        try {
            // Mirrors getFiltersForUserBase: the node id and the GUID array are converted to CORBA
            // form, and nothing is returned.
            _stub().setFiltersForUserBase(key, VNodeIdConvertor.convert(userBaseId), VGUIDConvertor.convert(filterIds));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException eSto) {
            throw ServerExceptionConvertor.convert(eSto);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST eSto) {
            throw new ObjectNotExistException(eSto);
        } catch (org.omg.CORBA.TRANSIENT eSto) {
            throw new TransientException(eSto);
        } catch (org.omg.CORBA.COMM_FAILURE eSto) {
            throw new CommException(eSto);
        } catch (org.omg.CORBA.NO_RESPONSE eSto) {
            throw new NoResponseException(eSto);
        } catch (org.omg.CORBA.BAD_OPERATION eSto) {
            throw new BadOperationException(eSto);
        } catch (org.omg.CORBA.BAD_PARAM eSto) {
            throw new BadParamException(eSto);
        } catch (org.omg.CORBA.SystemException eSto) {
            throw new RemoteException(eSto);
        } catch (CLException eSto) {
            throw eSto;
        } catch (Exception eSto) {
            throw new UnknownException(eSto);
        } finally {
            _exiting(f);
        }
    }

    /**
     * Methode removeObject().
     */
    public void removeObject(long keyGeneral, VNodeId[] ids) throws ServerException {
        ILogInfo f = _entering("removeObject");
        try {
            // Several ids go to the server in one call; the array is converted as a whole by
            // VNodeIdConvertor.
            _stub().removeObject(keyGeneral, VNodeIdConvertor.convert(ids));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException eSto) {
            throw ServerExceptionConvertor.convert(eSto);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST eSto) {
            throw new ObjectNotExistException(eSto);
        } catch (org.omg.CORBA.TRANSIENT eSto) {
            throw new TransientException(eSto);
        } catch (org.omg.CORBA.COMM_FAILURE eSto) {
            throw new CommException(eSto);
        } catch (org.omg.CORBA.NO_RESPONSE eSto) {
            throw new NoResponseException(eSto);
        } catch (org.omg.CORBA.BAD_OPERATION eSto) {
            throw new BadOperationException(eSto);
        } catch (org.omg.CORBA.BAD_PARAM eSto) {
            throw new BadParamException(eSto);
        } catch (org.omg.CORBA.SystemException eSto) {
            throw new RemoteException(eSto);
        } catch (CLException eSto) {
            throw eSto;
        } catch (Exception eSto) {
            throw new UnknownException(eSto);
        } finally {
            _exiting(f);
        }
    }

    /**
     * Methode getAutoId().
     */
    public boolean getAutoId(long key) throws ServerException {
        ILogInfo f = _entering("getAutoId");
        try {
            // A boolean is a primitive on both sides, so the stub's result is returned without any
            // convertor.
            return (_stub().getAutoId(key));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException eSto) {
            throw ServerExceptionConvertor.convert(eSto);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST eSto) {
            throw new ObjectNotExistException(eSto);
        } catch (org.omg.CORBA.TRANSIENT eSto) {
            throw new TransientException(eSto);
        } catch (org.omg.CORBA.COMM_FAILURE eSto) {
            throw new CommException(eSto);
        } catch (org.omg.CORBA.NO_RESPONSE eSto) {
            throw new NoResponseException(eSto);
        } catch (org.omg.CORBA.BAD_OPERATION eSto) {
            throw new BadOperationException(eSto);
        } catch (org.omg.CORBA.BAD_PARAM eSto) {
            throw new BadParamException(eSto);
        } catch (org.omg.CORBA.SystemException eSto) {
            throw new RemoteException(eSto);
        } catch (CLException eSto) {
            throw eSto;
        } catch (Exception eSto) {
            throw new UnknownException(eSto);
        } finally {
            _exiting(f);
        }
    }

    /**
     * Methode setAutoId().
     */
    public void setAutoId(long key, boolean autoId) throws ServerException {
        ILogInfo f = _entering("setAutoId");
        try {
            // The flag is passed through unchanged; only the exception mapping wraps this call.
            _stub().setAutoId(key, autoId);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException eSto) {
            throw ServerExceptionConvertor.convert(eSto);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST eSto) {
            throw new ObjectNotExistException(eSto);
        } catch (org.omg.CORBA.TRANSIENT eSto) {
            throw new TransientException(eSto);
        } catch (org.omg.CORBA.COMM_FAILURE eSto) {
            throw new CommException(eSto);
        } catch (org.omg.CORBA.NO_RESPONSE eSto) {
            throw new NoResponseException(eSto);
        } catch (org.omg.CORBA.BAD_OPERATION eSto) {
            throw new BadOperationException(eSto);
        } catch (org.omg.CORBA.BAD_PARAM eSto) {
            throw new BadParamException(eSto);
        } catch (org.omg.CORBA.SystemException eSto) {
            throw new RemoteException(eSto);
        } catch (CLException eSto) {
            throw eSto;
        } catch (Exception eSto) {
            throw new UnknownException(eSto);
        } finally {
            _exiting(f);
        }
    }

    /**
     * Methode getArisComponent().
     */
    public IArisComponentBI getArisComponent(String cltechName) throws ServerException {
        ILogInfo f = _entering("getArisComponent");
        try {
            // The remote call yields a reference to another CORBA component, and
            // IArisComponentConvertor turns it into an IArisComponentBI the caller can use through
            // the core interface.
            return IArisComponentConvertor.convert(_stub().getArisComponent(cltechName));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException eSto) {
            throw ServerExceptionConvertor.convert(eSto);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST eSto) {
            throw new ObjectNotExistException(eSto);
        } catch (org.omg.CORBA.TRANSIENT eSto) {
            throw new TransientException(eSto);
        } catch (org.omg.CORBA.COMM_FAILURE eSto) {
            throw new CommException(eSto);
        } catch (org.omg.CORBA.NO_RESPONSE eSto) {
            throw new NoResponseException(eSto);
        } catch (org.omg.CORBA.BAD_OPERATION eSto) {
            throw new BadOperationException(eSto);
        } catch (org.omg.CORBA.BAD_PARAM eSto) {
            throw new BadParamException(eSto);
        } catch (org.omg.CORBA.SystemException eSto) {
            throw new RemoteException(eSto);
        } catch (CLException eSto) {
            throw eSto;
        } catch (Exception eSto) {
            throw new UnknownException(eSto);
        } finally {
            _exiting(f);
        }
    }

    /**
     * Unlike the other methods here, this one declares no ServerException. Its catch list has no
     * ServerException conversion, but every system exception is still mapped to the same framework
     * exceptions.
     */
    public int getVersionNr() {
        ILogInfo f = _entering("getVersionNr");
        try {
            // Returns the stub's int result directly; no conversion is needed for a primitive.
            return (_stub().getVersionNr());
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST eSto) {
            throw new ObjectNotExistException(eSto);
        } catch (org.omg.CORBA.TRANSIENT eSto) {
            throw new TransientException(eSto);
        } catch (org.omg.CORBA.COMM_FAILURE eSto) {
            throw new CommException(eSto);
        } catch (org.omg.CORBA.NO_RESPONSE eSto) {
            throw new NoResponseException(eSto);
        } catch (org.omg.CORBA.BAD_OPERATION eSto) {
            throw new BadOperationException(eSto);
        } catch (org.omg.CORBA.BAD_PARAM eSto) {
            throw new BadParamException(eSto);
        } catch (org.omg.CORBA.SystemException eSto) {
            throw new RemoteException(eSto);
        } catch (CLException eSto) {
            throw eSto;
        } catch (Exception eSto) {
            throw new UnknownException(eSto);
        } finally {
            _exiting(f);
        }
    }

    /**
     * Shared accessor used inside each try block. A failed cast here therefore becomes
     * UnknownException and is matched by _exiting like any other failure.
     */
    private IWebAdministrator _stub() {
        return (IWebAdministrator) _getStub();
    }

    /**
     * Extended form of getFiltersForUserBase taking several user bases in one call; the session id
     * is passed to the stub unchanged.
     */
    public com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] getFiltersForUserBaseExt(long cltechSessionId, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] userBases) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo _li = _entering("getFiltersForUserBaseExt");
        try
        {
            // The user base array goes through VNodeIdConvertor, and the GUID array the stub
            // returns goes through VGUIDConvertor, the same pair used by getFiltersForUserBase.
            return com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(_stub().getFiltersForUserBaseExt(cltechSessionId, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(userBases)));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(ex);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
        }
        catch (org.omg.CORBA.TRANSIENT ex)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE ex)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(ex);
        }
        catch (org.omg.CORBA.NO_RESPONSE ex)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);
        }
        catch (org.omg.CORBA.BAD_OPERATION ex)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);
        }
        catch (org.omg.CORBA.BAD_PARAM ex)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);
        }
        catch (com.quadetro.aris.common.cl.framework.CLException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
        finally
        {
            // Ends the call that _entering started above with the handle it returned, on both the
            // return path and every exception path.
            _exiting(_li);
        }
    }
}
