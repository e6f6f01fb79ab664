/*
 * Tie servant for the XML export skeleton that forwards each of the five operations, arguments
 * unchanged, to an IXMLExportOperations delegate such as IXMLExportServant, so the implementation
 * need not extend the skeleton. The skeleton reads the request and calls these methods, so a
 * ServerException thrown by the delegate passes straight back into the skeleton's exception reply.
 * The delegate can be swapped with the setter, and a POA given at construction overrides the
 * default POA.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

import org.omg.PortableServer.POA;

public class IXMLExportPOATie extends IXMLExportPOA {

	/**
	 * Receives every forwarded call; a replacement set through _delegate(del) serves the next
	 * request, and a null value makes each operation throw NullPointerException.
	 */
	private IXMLExportOperations _ob_delegate_;

	private POA _ob_poa_;

	public IXMLExportPOATie(IXMLExportOperations delegate) {
		this._ob_delegate_ = delegate;
	}

	public IXMLExportPOATie(IXMLExportOperations del, POA poa) {
		this._ob_delegate_ = del;
		this._ob_poa_ = poa;
	}

	public IXMLExportOperations _delegate() {
		return _ob_delegate_;
	}

	public void _delegate(IXMLExportOperations del) {
		this._ob_delegate_ = del;
	}

	/**
	 * Uses the POA passed to the two-argument constructor, otherwise the inherited default.
	 */
	public POA _default_POA() {
		if (_ob_poa_ != null)
			return _ob_poa_;
		else
			return super._default_POA();
	}

    public com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgress startExport(long ulSessionId,com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptions xmlExportOptions,long ulDbSessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        return _ob_delegate_.startExport(ulSessionId,xmlExportOptions,ulDbSessionId);
    }

    public com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgress startESRExport(long ulSessionId,com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESR xmlExportOptionsESR,long ulDbSessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        return _ob_delegate_.startESRExport(ulSessionId,xmlExportOptionsESR,ulDbSessionId);
    }

    public com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgress startExpressExport(long ulSessionId,com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsExpress xmlExportOptionsExpress,long ulDbSessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        return _ob_delegate_.startExpressExport(ulSessionId,xmlExportOptionsExpress,ulDbSessionId);
    }

    public com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgress startAlignSpaceExport(long ulSessionId,com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] vsoSourceIds,com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] vsoTargetIds,long ulDbSessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        return _ob_delegate_.startAlignSpaceExport(ulSessionId,vsoSourceIds,vsoTargetIds,ulDbSessionId);
    }

    public int getVersionNr() {
        return _ob_delegate_.getVersionNr();
    }

} //end class IXMLExportPOATie
