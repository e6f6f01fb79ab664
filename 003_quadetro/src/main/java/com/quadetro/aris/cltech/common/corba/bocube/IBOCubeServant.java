/*
 * Implements the IBOCube operations on the CORBA side by translating between the CORBA types of
 * this package and the core business interface IBOCubeBI held by the AServant base. Each method
 * calls _entering with its operation name, converts its arguments with the matching Convertor,
 * calls the delegate and converts the result back. It then calls _exiting in a finally block, so
 * this also happens when an exception leaves the method. A core ServerException raised by the
 * delegate becomes the CORBA ServerException that the operation declares. Because the class
 * implements IBOCubeOperations, an instance can be passed as the delegate of IBOCubePOATie.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.core.bocube.IBOCubeBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IBOCubeServant extends AServant implements IBOCubeOperations {
	
	/**
	 * Creates the servant for the given delegate.
     *
	 * @param delegate the business implementation the calls are forwarded to
	 */
	public IBOCubeServant(IDelegate delegate) {
		// AServant keeps the delegate, and _delegate() later casts it to IBOCubeBI. It must
		// therefore implement that interface, or the first operation call fails with
		// ClassCastException.
		super(delegate);
	}

	
    /** 
     * Implements the IBOCube operation of the same name.
     */ 
    public IBORatioNodeTreeIterator getIterRatioNodesForIDs(long dbSessionId,  
		VBORatioNodeID[] nodeIds, boolean includeValues, boolean includeSubtree) throws ServerException 
    { 
        // _entering is called before the try, so _exiting only runs for a call whose log info was
        // obtained, and the returned ILogInfo is passed back to _exiting to close this call.
        ILogInfo _info = _entering("getIterRatioNodesForIDs"); 
        try { 
           // The node ids are converted to core types before the call, and the core iterator is
           // converted to the CORBA iterator type on the way out. Both conversions run inside the
           // try, so the finally covers them too.
           return IBORatioNodeTreeIteratorConvertor.convert(_delegate().getIterRatioNodesForIDs(dbSessionId,  
		   VBORatioNodeIDConvertor.convert(nodeIds), includeValues, includeSubtree)); 
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) { 
           // Only the core ServerException is translated here; any other exception passes through
           // unchanged after _exiting runs.
           throw ServerExceptionConvertor.convert(e); 
        } finally { 
           _exiting(_info); 
        }
    } 
	/** 
     * Implements the IBOCube operation of the same name.
     */ 
    public IBORatioNodeTreeIterator getIterRatioNodesForRanges(long dbSessionId,  
		VRange[] ranges, boolean includeSubtree) throws ServerException 
    { 
        ILogInfo _info = _entering("getIterRatioNodesForRanges"); 
        try { 
           // Same shape as getIterRatioNodesForIDs, except the ranges are converted by
           // VRangeConvertor.
           return IBORatioNodeTreeIteratorConvertor.convert(_delegate().getIterRatioNodesForRanges(dbSessionId,  
		   VRangeConvertor.convert(ranges), includeSubtree)); 
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) { 
           throw ServerExceptionConvertor.convert(e); 
        } finally { 
           _exiting(_info); 
        }
    } 
	/** 
     * Implements the IBOCube operation of the same name.
     */ 
    public VBORatioNodeTree[] getRatioNodesForIDs(long dbSessionId, VBORatioNodeID[] nodeIds,  
		boolean includeValues, boolean includeSubtree) throws ServerException 
    { 
        ILogInfo _info = _entering("getRatioNodesForIDs"); 
        try { 
           // Returns the converted tree array directly rather than an iterator.
           return VBORatioNodeTreeConvertor.convert(_delegate().getRatioNodesForIDs(dbSessionId,  
		   VBORatioNodeIDConvertor.convert(nodeIds), includeValues, includeSubtree));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) { 
           throw ServerExceptionConvertor.convert(e); 
        } finally { 
           _exiting(_info); 
        }
    } 
	/** 
     * Implements the IBOCube operation of the same name.
     */ 
    public VBORatioNodeTree[] getRatioNodesForRanges(long dbSessionId, VRange[] ranges, boolean includeSubtree) throws ServerException { 
        ILogInfo _info = _entering("getRatioNodesForRanges"); 
        try { 
           return VBORatioNodeTreeConvertor.convert(_delegate().getRatioNodesForRanges(dbSessionId, 
		   VRangeConvertor.convert(ranges), includeSubtree));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) { 
           throw ServerExceptionConvertor.convert(e); 
        } finally { 
           _exiting(_info); 
        }
    } 

    /**
     * Implements the IBOCube operation of the same name.
     */
    public VBOKPIDefinition[] getKPIDefinitions(long dbSessionId)  throws ServerException { 
        ILogInfo _info = _entering("getKPIDefinitions"); 
        try { 
           return VBOKPIDefinitionConvertor.convert(_delegate().getKPIDefinitions(dbSessionId));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) { 
           throw ServerExceptionConvertor.convert(e); 
        } finally { 
           _exiting(_info); 
        }
    } 

	 /**
     * Implements the IBOCube operation of the same name.
     */
    public VBOValueFormat[] getValueFormats(long dbSessionId) throws ServerException  { 
        ILogInfo _info = _entering("getValueFormats"); 
        try { 
           return VBOValueFormatConvertor.convert(_delegate().getValueFormats(dbSessionId));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) { 
           throw ServerExceptionConvertor.convert(e); 
        } finally { 
           _exiting(_info); 
        }
    } 

    /**
     * Implements the IBOCube operation of the same name.
     */
    public VBOValueFormatEx[] getValueFormatsEx(long dbSessionId) throws ServerException  { 
        ILogInfo _info = _entering("getValueFormatsEx"); 
        try { 
           return VBOValueFormatExConvertor.convert(_delegate().getValueFormatsEx(dbSessionId));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) { 
           throw ServerExceptionConvertor.convert(e); 
        } finally { 
            _exiting(_info); 
        }
    } 
    /**
     * Implements the IBOCube operation of the same name.
     */
    public VNodeId[] saveRatioNodeValues(long dbSessionId, VBORatioNode[] ratioNodes)  throws ServerException { 
    	ILogInfo _info = _entering("saveRatioNodeValues"); 
    	try { 
    		// The ratio nodes are converted to core form and saved, and the node ids the delegate
    		// returns are converted back with VNodeIdConvertor.
    		return VNodeIdConvertor.convert(_delegate().saveRatioNodeValues(dbSessionId, VBORatioNodeConvertor.convert(ratioNodes)));
    	} catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) { 
    		throw ServerExceptionConvertor.convert(e); 
    	} finally { 
    		_exiting(_info); 
    	} 
    } 
    /**
     * Implements the IBOCube operation of the same name.
     */
    public VBOSheet[] getSheets(long dbSessionId) throws ServerException { 
    	ILogInfo _info = _entering("getSheets"); 
    	try { 
    		return VBOSheetConvertor.convert(_delegate().getSheets(dbSessionId));
    	} catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) { 
    		throw ServerExceptionConvertor.convert(e); 
    	} finally { 
    		_exiting(_info); 
    	}
    } 
    /**
     * Implements the IBOCube operation of the same name.
     */
    public void syncSavePoints(long dbSessionId, VNodeId[] sheetIDs) throws ServerException { 
    	ILogInfo _info = _entering("syncSavePoints"); 
    	try { 
    		// There is no result to convert; only the sheet id array is translated before the
    		// call.
    		_delegate().syncSavePoints(dbSessionId, VNodeIdConvertor.convert(sheetIDs));
    	} catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) { 
    		throw ServerExceptionConvertor.convert(e); 
    	} finally { 
    		_exiting(_info); 
    	} 
    }
    /**
     * Implements the IBOCube operation of the same name.
     */
    public VBOSheetSyncState[] getSyncStates(long dbSessionId) throws ServerException { 
        ILogInfo _info = _entering("getSyncStates"); 
        try { 
           return VBOSheetSyncStateConvertor.convert(_delegate().getSyncStates(dbSessionId));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) { 
           throw ServerExceptionConvertor.convert(e); 
        } finally { 
           _exiting(_info); 
        }
    } 
	/**
     * Implements the IBOCube operation of the same name.
     */
    public void setSyncState(long dbSessionId, VNodeId sheetId, boolean syncState) throws ServerException  { 
        ILogInfo _info = _entering("setSyncState"); 
        try { 
           // The single sheet id goes through VNodeIdConvertor, the same converter used for the id
           // array in syncSavePoints.
           _delegate().setSyncState(dbSessionId, VNodeIdConvertor.convert(sheetId), syncState);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) { 
           throw ServerExceptionConvertor.convert(e); 
        } finally { 
           _exiting(_info); 
        } 
    }
	/**
     * Implements the IArisComponent operation of the same name.
     */
	public IArisComponent getArisComponent(String identifier) throws ServerException { 
		ILogInfo _info = _entering("getArisComponent"); 
		try { 
			// Converts the core component returned for the identifier into the CORBA
			// IArisComponent type; the identifier string is passed as is.
			return IArisComponentConvertor.convert(_delegate().getArisComponent(identifier));
		} catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) { 
			throw ServerExceptionConvertor.convert(e); 
		} finally { 
			_exiting(_info); 
		} 
	}

    /**
     * Has no catch because this method declares no ServerException and an int needs no conversion;
     * the finally still closes the log entry.
     */
    public int getVersionNr() {
		ILogInfo _info = _entering("getVersionNr"); 
		try { 
	       return _delegate().getVersionNr();
		} finally { 
			_exiting(_info); 
		} 	
    }
 
    public String _getInterface() { 
        // Reports the fully qualified name of the IBOCube Java interface that this servant
        // implements the operations of.
        return "com.quadetro.aris.cltech.common.corba.bocube.IBOCube"; 
    } 

    private IBOCubeBI _delegate() { 
        // Casts the delegate held by AServant to IBOCubeBI on every call; the constructor comment
        // says what happens when the delegate has the wrong type.
        return (IBOCubeBI)_getDelegate(); 
    } 
}
