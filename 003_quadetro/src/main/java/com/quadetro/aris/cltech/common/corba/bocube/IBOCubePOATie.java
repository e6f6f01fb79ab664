/*
 * Lets an object that only implements IBOCubeOperations serve CORBA requests without extending
 * IBOCubePOA. The inherited _invoke dispatches requests into this class's methods, and each method
 * forwards its arguments unchanged to the delegate and returns its result. The delegate can be
 * replaced after construction, and a POA given to the constructor takes precedence in
 * _default_POA.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.PortableServer.POA;

public class IBOCubePOATie extends IBOCubePOA
{

    /**
     * Target of every operation. It is read again on each call, so replacing it through
     * _delegate(IBOCubeOperations) affects the calls that follow.
     */
    private IBOCubeOperations _ob_delegate_;

    /**
     * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
     * the superclass.
     */
    private POA _ob_poa_;

    public IBOCubePOATie (IBOCubeOperations delegate)
    {
        _ob_delegate_ = delegate;
    }

    public IBOCubePOATie(IBOCubeOperations delegate, POA poa)
    {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }

    public IBOCubeOperations _delegate()
    {
        return _ob_delegate_;
    }

    public void _delegate(IBOCubeOperations delegate)
    {
        _ob_delegate_ = delegate;
    }

    @Override
    public POA _default_POA()
    {
        // Returns the POA given to the constructor if there is one; otherwise the default
        // inherited from Servant is used.
        if (_ob_poa_ != null) {
            return _ob_poa_;
        } else {
            return super._default_POA();
        }
    }

  //////////////////////////////operations//////////////////////////////
  // for aris/IArisComponent
  public IArisComponent getArisComponent(String identifier) throws ServerException
  {
         // Each operation below is a direct pass-through with no conversion, logging or exception
         // handling here, so a ServerException from the delegate reaches _invoke unchanged.
         return _ob_delegate_.getArisComponent (identifier);
  }

  // for bocube/IBOCube
  public IBORatioNodeTreeIterator getIterRatioNodesForIDs(long dbSessionId, VBORatioNodeID[] nodeIds, boolean includeValues, boolean includeSubtree) throws ServerException
  {
         return _ob_delegate_.getIterRatioNodesForIDs (dbSessionId, nodeIds, includeValues, includeSubtree);
  }

  public IBORatioNodeTreeIterator getIterRatioNodesForRanges(long dbSessionId, VRange[] ranges, boolean includeSubtree) throws ServerException
  {
         return _ob_delegate_.getIterRatioNodesForRanges (dbSessionId, ranges, includeSubtree);
  }

  public VBOKPIDefinition[] getKPIDefinitions(long dbSessionId) throws ServerException
  {
         return _ob_delegate_.getKPIDefinitions (dbSessionId);
  }

  public VBORatioNodeTree[] getRatioNodesForIDs(long dbSessionId, VBORatioNodeID[] nodeIds, boolean includeValues, boolean includeSubtree) throws ServerException
  {
         return _ob_delegate_.getRatioNodesForIDs (dbSessionId, nodeIds, includeValues, includeSubtree);
  }

  public VBORatioNodeTree[] getRatioNodesForRanges(long dbSessionId, VRange[] ranges, boolean includeSubtree) throws ServerException
  {
         return _ob_delegate_.getRatioNodesForRanges (dbSessionId, ranges, includeSubtree);
  }

  public VBOSheet[] getSheets(long dbSessionId) throws ServerException
  {
         return _ob_delegate_.getSheets (dbSessionId);
  }

  public VBOSheetSyncState[] getSyncStates(long dbSessionId) throws ServerException
  {
         return _ob_delegate_.getSyncStates (dbSessionId);
  }

  public VBOValueFormat[] getValueFormats(long dbSessionId) throws ServerException
  {
         return _ob_delegate_.getValueFormats (dbSessionId);
  }

  public VBOValueFormatEx[] getValueFormatsEx(long dbSessionId) throws ServerException
  {
         return _ob_delegate_.getValueFormatsEx (dbSessionId);
  }

  public int getVersionNr()
  {
         // Forwarded the same way, but this operation declares no ServerException.
         return _ob_delegate_.getVersionNr ();
  }

  public VNodeId[] saveRatioNodeValues(long dbSessionId, VBORatioNode[] ratioNodes) throws ServerException
  {
         return _ob_delegate_.saveRatioNodeValues (dbSessionId, ratioNodes);
  }

  public void setSyncState(long sessionId, VNodeId sheetId, boolean syncState) throws ServerException
  {
         _ob_delegate_.setSyncState (sessionId, sheetId, syncState);
  }

  public void syncSavePoints(long sessionId, VNodeId[] sheetIDs) throws ServerException
  {
         _ob_delegate_.syncSavePoints (sessionId, sheetIDs);
  }

} // class IBOCubePOATie
