/*
 * Receives incoming CORBA requests for the IBOCube interface and turns each one into a Java call
 * on the IBOCubeOperations methods that a subclass supplies. _invoke looks the operation name up
 * in the static m_opsHash table to get an index. A switch on that index reads the arguments from
 * the request stream in the order the caller wrote them, calls the operation, and writes either
 * the result or a ServerException into a reply made by the ResponseHandler. The table is filled
 * once in a static block and is only read afterwards. _all_interfaces and the two _this variants
 * tell the ORB which repository ids this servant answers for and hand out typed references to it.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Left abstract because it implements none of the IBOCubeOperations methods itself, so a subclass
 * or a tie such as IBOCubePOATie must provide them before an instance can serve requests.
 */
public abstract class IBOCubePOA extends Servant
        implements IBOCubeOperations, InvokeHandler
{

    /**
     * Repository ids reported by _all_interfaces: the servant's own interface comes first, then
     * the two others it also answers for, which is why _invoke also handles getArisComponent under
     * the IArisComponent heading.
     */
    static final String[] _ob_ids_ = {
  "IDL:bocube/IBOCube:1.0",
  "IDL:web/IArisWebComponent:1.0",
  "IDL:aris/IArisComponent:1.0"
    };

    public IBOCube _this()
    {
        // Narrows the servant's object reference to the typed IBOCube stub, so callers get the
        // remote operations rather than a bare org.omg.CORBA.Object.
        return IBOCubeHelper.narrow(super._this_object());
    }

    public IBOCube _this(ORB orb)
    {
        // Does the same narrowing, but the reference is obtained through the ORB that is passed
        // in.
        return IBOCubeHelper.narrow(super._this_object(orb));
    }

    @Override
    public String[] _all_interfaces(POA poa, byte [] objectId)
    {
        // The poa and objectId are ignored, so every object this servant incarnates reports the
        // same three ids.
        return _ob_ids_;
    }

    public OutputStream _invoke(String $method, InputStream in, ResponseHandler $rh)
    {
        OutputStream out = null;
        // Maps the operation name to its case index; an unknown name gives null rather than an
        // exception.
        Integer __method = (Integer)m_opsHash.get ( $method );
	// operation names may also arrive with a leading underscore
	if ( __method == null && $method.charAt(0) == '_' )
	    __method = (Integer)m_opsHash.get ( $method.substring(1) );
	// For example, "_getSheets" misses on the first lookup, is retried as "getSheets" and gets 6.
	// A name found under neither spelling is rejected with BAD_OPERATION, which reaches the caller
	// as a CORBA system exception.
	if ( __method == null )
	    throw new BAD_OPERATION ();

	// Each case reads its arguments, calls the operation on this and writes the result. The reply
	// stream is created only after the call returns, so a ServerException leaves no partly written
	// normal reply and gets an exception reply instead.
	switch ( __method.intValue () )
	{

  /* operations  of IArisComponent */
       case 0: // aris/IArisComponent/getArisComponent
       {
         try {
           // The identifier string is the only argument, and the result is written with
           // IArisComponentHelper.
           String _params_identifier = in.read_string ();
           IArisComponent _result = null;
           _result = this.getArisComponent (_params_identifier);
           out = $rh.createReply();
           IArisComponentHelper.write (out, _result);
         } catch ( ServerException exception ) {
           out = $rh.createExceptionReply ();
           ServerExceptionHelper.write ( out, exception );
         } // end catch

         break;
       }

  /* operations of IBOCube */
       case 1: // bocube/IBOCube/getIterRatioNodesForIDs
       {
         try {
           // Arguments must be read in exactly the order the client wrote them: session id, node
           // id list, then includeValues before includeSubtree. Swapping the two boolean reads
           // would silently swap their meanings.
           long _params_dbSessionId = DbSessionIdHelper.read (in);
           VBORatioNodeID[] _params_nodeIds = VBORatioNodeIDListHelper.read (in);
           boolean _params_includeValues = in.read_boolean ();
           boolean _params_includeSubtree = in.read_boolean ();
           IBORatioNodeTreeIterator _result = null;
           _result = this.getIterRatioNodesForIDs (_params_dbSessionId, _params_nodeIds, _params_includeValues, _params_includeSubtree);
           out = $rh.createReply();
           // Unlike case 4, which has the same arguments and returns the trees as an array in this
           // reply, this case returns an IBORatioNodeTreeIterator.
           IBORatioNodeTreeIteratorHelper.write (out, _result);
         } catch ( ServerException exception ) {
           out = $rh.createExceptionReply ();
           ServerExceptionHelper.write ( out, exception );
         } // end catch

         break;
       }

       case 2: // bocube/IBOCube/getIterRatioNodesForRanges
       {
         try {
           long _params_dbSessionId = DbSessionIdHelper.read (in);
           // This is like case 1, but it selects by ranges and has no includeValues flag, so only
           // one boolean follows the range list.
           VRange[] _params_ranges = VRangeListHelper.read (in);
           boolean _params_includeSubtree = in.read_boolean ();
           IBORatioNodeTreeIterator _result = null;
           _result = this.getIterRatioNodesForRanges (_params_dbSessionId, _params_ranges, _params_includeSubtree);
           out = $rh.createReply();
           IBORatioNodeTreeIteratorHelper.write (out, _result);
         } catch ( ServerException exception ) {
           out = $rh.createExceptionReply ();
           ServerExceptionHelper.write ( out, exception );
         } // end catch

         break;
       }

       case 3: // bocube/IBOCube/getKPIDefinitions
       {
         try {
           // Only the session id is read here; cases 6 to 9 follow the same pattern with a
           // different result list type.
           long _params_dbSessionId = DbSessionIdHelper.read (in);
           VBOKPIDefinition[] _result = null;
           _result = this.getKPIDefinitions (_params_dbSessionId);
           out = $rh.createReply();
           VBOKPIDefinitionListHelper.write (out, _result);
         } catch ( ServerException exception ) {
           out = $rh.createExceptionReply ();
           ServerExceptionHelper.write ( out, exception );
         } // end catch

         break;
       }

       case 4: // bocube/IBOCube/getRatioNodesForIDs
       {
         try {
           long _params_dbSessionId = DbSessionIdHelper.read (in);
           VBORatioNodeID[] _params_nodeIds = VBORatioNodeIDListHelper.read (in);
           boolean _params_includeValues = in.read_boolean ();
           boolean _params_includeSubtree = in.read_boolean ();
           VBORatioNodeTree[] _result = null;
           _result = this.getRatioNodesForIDs (_params_dbSessionId, _params_nodeIds, _params_includeValues, _params_includeSubtree);
           out = $rh.createReply();
           VBORatioNodeTreeListHelper.write (out, _result);
         } catch ( ServerException exception ) {
           out = $rh.createExceptionReply ();
           ServerExceptionHelper.write ( out, exception );
         } // end catch

         break;
       }

       case 5: // bocube/IBOCube/getRatioNodesForRanges
       {
         try {
           long _params_dbSessionId = DbSessionIdHelper.read (in);
           VRange[] _params_ranges = VRangeListHelper.read (in);
           boolean _params_includeSubtree = in.read_boolean ();
           VBORatioNodeTree[] _result = null;
           _result = this.getRatioNodesForRanges (_params_dbSessionId, _params_ranges, _params_includeSubtree);
           out = $rh.createReply();
           VBORatioNodeTreeListHelper.write (out, _result);
         } catch ( ServerException exception ) {
           out = $rh.createExceptionReply ();
           ServerExceptionHelper.write ( out, exception );
         } // end catch

         break;
       }

       case 6: // bocube/IBOCube/getSheets
       {
         try {
           long _params_dbSessionId = DbSessionIdHelper.read (in);
           VBOSheet[] _result = null;
           _result = this.getSheets (_params_dbSessionId);
           out = $rh.createReply();
           VBOSheetListHelper.write (out, _result);
         } catch ( ServerException exception ) {
           out = $rh.createExceptionReply ();
           ServerExceptionHelper.write ( out, exception );
         } // end catch

         break;
       }

       case 7: // bocube/IBOCube/getSyncStates
       {
         try {
           long _params_sessionId = DbSessionIdHelper.read (in);
           VBOSheetSyncState[] _result = null;
           _result = this.getSyncStates (_params_sessionId);
           out = $rh.createReply();
           VBOSheetSyncStateListHelper.write (out, _result);
         } catch ( ServerException exception ) {
           out = $rh.createExceptionReply ();
           ServerExceptionHelper.write ( out, exception );
         } // end catch

         break;
       }

       case 8: // bocube/IBOCube/getValueFormats
       {
         try {
           long _params_dbSessionId = DbSessionIdHelper.read (in);
           VBOValueFormat[] _result = null;
           _result = this.getValueFormats (_params_dbSessionId);
           out = $rh.createReply();
           VBOValueFormatListHelper.write (out, _result);
         } catch ( ServerException exception ) {
           out = $rh.createExceptionReply ();
           ServerExceptionHelper.write ( out, exception );
         } // end catch

         break;
       }

       case 9: // bocube/IBOCube/getValueFormatsEx
       {
         try {
           long _params_dbSessionId = DbSessionIdHelper.read (in);
           VBOValueFormatEx[] _result = null;
           _result = this.getValueFormatsEx (_params_dbSessionId);
           out = $rh.createReply();
           VBOValueFormatExListHelper.write (out, _result);
         } catch ( ServerException exception ) {
           out = $rh.createExceptionReply ();
           ServerExceptionHelper.write ( out, exception );
         } // end catch

         break;
       }

       case 10: // bocube/IBOCube/getVersionNr
       {
         // getVersionNr declares no ServerException, so this case has no try block, and any
         // exception from it propagates out of _invoke to the ORB.
         int _result = getVersionNr ();
         out = $rh.createReply();
         // write_long writes a 32-bit IDL long, which matches the Java int result.
         out.write_long (_result);
         break;
       }

       case 11: // bocube/IBOCube/saveRatioNodeValues
       {
         try {
           long _params_dbSessionId = DbSessionIdHelper.read (in);
           VBORatioNode[] _params_ratioNodes = VBORatioNodeListHelper.read (in);
           VNodeId[] _result = null;
           _result = this.saveRatioNodeValues (_params_dbSessionId, _params_ratioNodes);
           out = $rh.createReply();
           // The returned ids are written with NodeIdListHelper, the same list type that case 13
           // reads as its argument.
           NodeIdListHelper.write (out, _result);
         } catch ( ServerException exception ) {
           out = $rh.createExceptionReply ();
           ServerExceptionHelper.write ( out, exception );
         } // end catch

         break;
       }

       case 12: // bocube/IBOCube/setSyncState
       {
         try {
           long _params_sessionId = DbSessionIdHelper.read (in);
           VNodeId _params_sheetId = VNodeIdHelper.read (in);
           boolean _params_syncState = in.read_boolean ();
           this.setSyncState (_params_sessionId, _params_sheetId, _params_syncState);
           // setSyncState returns nothing, so the normal reply has an empty body.
           out = $rh.createReply();
         } catch ( ServerException exception ) {
           out = $rh.createExceptionReply ();
           ServerExceptionHelper.write ( out, exception );
         } // end catch

         break;
       }

       case 13: // bocube/IBOCube/syncSavePoints
       {
         try {
           long _params_sessionId = DbSessionIdHelper.read (in);
           VNodeId[] _params_sheetIDs = NodeIdListHelper.read (in);
           this.syncSavePoints (_params_sessionId, _params_sheetIDs);
           out = $rh.createReply();
         } catch ( ServerException exception ) {
           out = $rh.createExceptionReply ();
           ServerExceptionHelper.write ( out, exception );
         } // end catch

         break;
       }

       default:
           throw new BAD_OPERATION ();
    } // end switch

    // Every case that reaches this point has set out to either a normal reply or an exception
    // reply.
    return out;
  } // _invoke

  // names of the operations implemented, mapped to their switch index
  private static java.util.Hashtable m_opsHash = new java.util.Hashtable();
  /**
   * Runs once when the class loads, before any request can reach _invoke. Each index must equal
   * the case label that reads that operation's arguments, so adding an operation needs both an
   * entry here and a matching case.
   */
  static
    {
      m_opsHash.put ( "getArisComponent", new Integer(0));
      m_opsHash.put ( "getIterRatioNodesForIDs", new Integer(1));
      m_opsHash.put ( "getIterRatioNodesForRanges", new Integer(2));
      m_opsHash.put ( "getKPIDefinitions", new Integer(3));
      m_opsHash.put ( "getRatioNodesForIDs", new Integer(4));
      m_opsHash.put ( "getRatioNodesForRanges", new Integer(5));
      m_opsHash.put ( "getSheets", new Integer(6));
      m_opsHash.put ( "getSyncStates", new Integer(7));
      m_opsHash.put ( "getValueFormats", new Integer(8));
      m_opsHash.put ( "getValueFormatsEx", new Integer(9));
      m_opsHash.put ( "getVersionNr", new Integer(10));
      m_opsHash.put ( "saveRatioNodeValues", new Integer(11));
      m_opsHash.put ( "setSyncState", new Integer(12));
      m_opsHash.put ( "syncSavePoints", new Integer(13));
    }
}
