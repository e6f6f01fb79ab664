/*
 * Adapts the core XML export object to the CORBA export interface. Each start operation converts
 * its CORBA option or ID arguments into core types and passes the session IDs through unchanged.
 * It then converts the returned core progress object into a CORBA IFileProgress and maps a core
 * ServerException to the CORBA one. Every call is bracketed by _entering and _exiting, with the
 * exit in a finally block so it is logged on every outcome.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IXMLExportServant extends AServant implements IXMLExportOperations {

	public IXMLExportServant(IDelegate delegate) {
		super(delegate);

	}

	public IFileProgress startExport(long sessionId, VXMLExportOptions exportOpt, long dbSessionId) throws ServerException {
        final ILogInfo li = _entering("startExport");
        try {
            // Both conversions run inside the try, so a core ServerException from the delegate is
            // caught below and rethrown as the CORBA type the skeleton marshals.
            return IFileProgressConvertor.convert(_delegate().startExport(sessionId,VXMLExportOptionsConvertor.convert(exportOpt),dbSessionId));
        }
        catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }
        finally {
            _exiting(li);
        }
	}

	public IFileProgress startESRExport(long sessionId, VXMLExportOptionsESR exportOpt, long dbSessionId) throws ServerException {
        final ILogInfo li = _entering("startESRExport");
        try {
            return IFileProgressConvertor.convert(_delegate().startESRExport(sessionId,VXMLExportOptionsESRConvertor.convert(exportOpt),dbSessionId));
        }
        catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }
        finally {
            _exiting(li);
        }
	}

	public IFileProgress startExpressExport(long sessionId, VXMLExportOptionsExpress exportOpt, long dbSessionId) throws ServerException {
        final ILogInfo li = _entering("startExpressExport");
        try {
            return IFileProgressConvertor.convert(_delegate().startExpressExport(sessionId,VXMLExportOptionsExpressConvertor.convert(exportOpt),dbSessionId));
        }
        catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }
        finally {
            _exiting(li);
        }
	}

	public IFileProgress startAlignSpaceExport(long sessionId, VSOID[] sourceModels, VSOID[] targetModels, long dbSessionId) throws ServerException {
        final ILogInfo li = _entering("startAlignSpaceExport");
        try {
            // Source and target lists are converted separately and passed in that order, matching
            // the delegate's parameters.
            return IFileProgressConvertor.convert(_delegate().startAlignSpaceExport(sessionId,VSOIDConvertor.convert(sourceModels), VSOIDConvertor.convert(targetModels), dbSessionId));
        }
        catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }
        finally {
            _exiting(li);
        }
	}

	public int getVersionNr() {
        final ILogInfo li = _entering("getVersionNr");
        try {
            // The version number needs no conversion and is returned as received.
            return _delegate().getVersionNr();
        }
        finally {
            _exiting(li);
        }
	}

	/**
	 * Fully qualified name of the CORBA interface served here.
	 */
	public String _getInterface() {
		return "com.quadetro.aris.cltech.common.corba.xmlexport.IXMLExport";
	}

	/**
	 * The object from _getDelegate must implement IXMLExportBI, or this cast throws
	 * ClassCastException.
	 */
	private IXMLExportBI _delegate() {
		return (IXMLExportBI)_getDelegate();
	}

}
