/*
 * Adapts the CORBA-facing graphics provider operations to a core business interface obtained from
 * the framework delegate. Each operation opens a log entry with _entering, converts the CORBA
 * argument types into their core counterparts, calls the core delegate and closes the entry with
 * _exiting in a finally block. replaceSymbol also maps core ServerExceptions to the CORBA type and
 * copies out-parameter values from the core holders back into the CORBA holders.
 */
package com.quadetro.aris.cltech.common.corba.graphicsprovider;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHolder;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHolderConvertor;
import com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IGraphicsProviderCompServant extends AServant implements IGraphicsProviderCompOperations {
  
  // creation
  public IGraphicsProviderCompServant( IDelegate delegate) {
    super(delegate);
  }
  
  
  // CORBA operations
  public byte[] getModelGraphic(long dbSessionId, VSOID vsoid, int localeId, VGraphicOptions options) {
    // The logInfo returned here goes to _exiting in finally, so the exit is recorded whether the
    // core call returns or throws.
    ILogInfo logInfo = _entering("getModelGraphic");
    try {
			com.quadetro.aris.cltech.common.core.ariscommon.VSOID _vsoid = VSOIDConvertor.convert(vsoid);
			int _localeId = localeId;
			com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions _options = VGraphicOptionsConvertor.convert(options);

  		// dbSessionId and the locale pass through as plain numbers; only the object arguments need
  		// conversion.
  		return _delegate().getModelGraphic(dbSessionId, _vsoid, _localeId, _options);		
  	} finally {
  	  _exiting(logInfo);
  	}
	}

	public byte[][] getModelGraphicCutted(long dbSessionId, VSOID vsoid, int localeId, VGraphicOptions options) {
    ILogInfo logInfo = _entering("getModelGraphicCutted");
    try {
			com.quadetro.aris.cltech.common.core.ariscommon.VSOID _vsoid = VSOIDConvertor.convert(vsoid);
			int _localeId = localeId;
			com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions _options = VGraphicOptionsConvertor.convert(options);
			
  		return _delegate().getModelGraphicCutted(dbSessionId, _vsoid, _localeId, _options);		
  	} finally {
  	  _exiting(logInfo);
  	}
	}
	
	public void replaceSymbol(long dbSessionId, VSOID[] vsoids, int localeId, LockedModelInfoListHolder modelInfos, VSOIDList_tHolder affectedSymbolVsoids) throws ServerException {
    ILogInfo logInfo = _entering("replaceSymbol");
    long _dbSessionId = dbSessionId;
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID[] _vsoids = VSOIDConvertor.convert(vsoids);
		int _localeId = localeId;
		// The core holders created here are what the core call fills; their values are copied back
		// to the CORBA holders afterwards.
		com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder _modelInfos = LockedModelInfoListHolderConvertor.convert(modelInfos);
		com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder _affectedSymbolVsoids = VSOIDList_tHolderConvertor.convert(affectedSymbolVsoids);
    try {
			_delegate().replaceSymbol(_dbSessionId, _vsoids, _localeId, _modelInfos, _affectedSymbolVsoids);
		} catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
		  // Only the core ServerException is translated; any other exception passes through
		  // unchanged, and the finally block still runs.
		  throw ServerExceptionConvertor.convert(ex);
		} finally {
			// Runs on success and on failure alike, copying whatever the core holders contain into
			// the CORBA holders before the exit is logged.
			modelInfos.value = VLockedModelInfoConvertor.convert(_modelInfos.value);
			affectedSymbolVsoids.value = VSOIDConvertor.convert(_affectedSymbolVsoids.value);
  		_exiting(logInfo);
		}
	}
	
	public int getVersionNr() {
    ILogInfo logInfo = _entering("getVersionNr");
    try {
  		return _delegate().getVersionNr();		
  	} finally {
  	  _exiting(logInfo);
  	}
	}

  public String _getInterface() {
    return "com.quadetro.aris.cltech.common.corba.graphicsprovider.IGraphicsProviderComp";
  }
  
  
  // internal
  private IGraphicsProviderCompBI _delegate() {
    // The cast requires the framework delegate to implement IGraphicsProviderCompBI; otherwise
    // each operation fails with ClassCastException.
    return (IGraphicsProviderCompBI)_getDelegate();
  }


}
