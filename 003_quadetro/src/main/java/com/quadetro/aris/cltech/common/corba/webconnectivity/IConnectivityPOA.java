/*
 * Receives CORBA requests for the IConnectivity interface and turns each one into a call on the
 * matching IConnectivityOperations method. _invoke finds the operation name in a sorted name table
 * by binary search, and a switch on the resulting index hands the request stream and response
 * handler to one private handler per operation. Each handler reads the arguments in the fixed
 * order the caller wrote them, calls the operation, and writes the return value followed by any
 * out parameters into a normal reply. A declared user exception produces an exception reply
 * instead. The class has no instance fields of its own, so requests share no state here.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHolder;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Abstract servant whose concrete subclass supplies the IConnectivityOperations methods that the
 * private handlers call. Because it implements InvokeHandler, the ORB delivers every incoming
 * request for an object this servant incarnates through _invoke.
 */
public abstract class IConnectivityPOA
   extends Servant
   implements InvokeHandler, IConnectivityOperations
{


   /**
    * Repository IDs for this servant: the most-derived interface comes first, followed by the
    * inherited IArisComponent interface. The ORB uses this list through _all_interfaces to answer
    * type queries. The first entry gives the type of references produced by _this.
    */
   static final String[] _ob_ids_ = new String[]
         {
            "IDL:webconnectivity/IConnectivity:1.0",
            "IDL:aris/IArisComponent:1.0"
         };

   /**
    * Returns a typed reference to this servant by narrowing the generic object reference from
    * _this_object with IConnectivityHelper. Whether a reference can be produced depends on how and
    * where the servant is activated in a POA.
    */
   public IConnectivity _this( )
   {
      return IConnectivityHelper.narrow( _this_object( ) );
   }

   /**
    * Works like the no-argument form, but passes the given ORB to _this_object first, so the
    * servant is associated with that ORB before the reference is made.
    */
   public IConnectivity _this( org.omg.CORBA.ORB orb )
   {
      return IConnectivityHelper.narrow( _this_object( orb ) );
   }

   /**
    * Ignores both the POA and the object ID, so every object this servant incarnates reports the
    * same two interfaces. The shared static array is returned directly instead of a new one being
    * built per call.
    */
   @Override
   public String[] _all_interfaces( POA poa, byte[] objectId )
   {
      return _ob_ids_;
   }

   /**
    * Dispatches one request. method is the operation name sent by the client, _input is positioned
    * at the first marshalled argument, and handler creates the reply stream. The method returns
    * the reply stream filled by the selected handler, or throws BAD_OPERATION when the name
    * matches no entry.
    */
   public OutputStream _invoke( String method,
                                InputStream _input,
                                ResponseHandler handler )
   {
      // Operation names in ascending String.compareTo order, with 46 entries at indices 0 to 45.
      // The binary search below depends on this order, and each name's index is its case label in
      // the switch. To add an operation, insert its name at its sorted position and renumber every
      // later case. If the order or numbering is wrong, requests reach the wrong handler or are
      // rejected.
      String[] ops = new String[]
            {
               "add", "addTransaction", "changeTransaction", "cleanUpESRObjects",
               "cleanUpSROPObjects", "createOnlineGuide", "createTCEChildren",
               "createTCERoot", "deleteTCETestObject", "deleteTransaction",
               "get", "getBusinessObjectByName", "getBusinessObjectByParent",
               "getDeploymentUnits", "getIMGParam",
               "getProcessComponentByBusinessObject",
               "getProcessComponentByBusinessObjectName", "getProcessComponents",
               "getProcesses", "getSAPFunctions",
               "getSAPFunctionsByBusinessObjectName", "getSAPFunctionsByName",
               "getSAPFunctionsByProcess", "getSAPOperationByBusinessObject",
               "getSAPOperations", "getSapId", "getServiceInterfaces",
               "getServiceInterfacesByModel", "getServiceRequest",
               "getServiceRequestsByName", "getSolarDocViewParam",
               "getSolarInfo", "getSortedSAPOperations",
               "getSortedServiceInterfaces", "getSortedServiceInterfacesByModel",
               "getSortedServiceInterfacesByOperation", "getTCERoots",
               "getTCETestObjectChildren", "getTransactions", "getVersionNr",
               "isAvailable", "moveTCETestObject", "renameTCETestObject",
               "replaceAndMoveImplServiceRequests", "searchServices",
               "syncTCEProject"
            };
      // -1 means no match yet. When both searches miss, it stays -1 and matches no case label.
      int opc = -1;

      {
         // The search range is half-open: l is the first candidate and u is one past the last. The
         // loop ends as soon as the range is empty, so a miss takes at most about six probes over
         // 46 names.
         int l = 0;
         int u = ops.length;

         while ( l < u )
         {
            // Worked example for "get": the range 0..46 gives m=23
            // (getSAPOperationByBusinessObject, sorts after), then m=11 (getBusinessObjectByName,
            // after), m=5 (createOnlineGuide, before), m=8 (deleteTCETestObject, before), and
            // m=10, which matches, so opc becomes 10. With u at most 46, l+u cannot overflow.
            int m = ( l + u ) / 2;
            // compareTo is case-sensitive and compares UTF-16 code units, so uppercase letters
            // sort before lowercase ones. That is why getSAPOperations precedes getSapId in the
            // table. A name that is a prefix of another sorts first, as get comes before
            // getBusinessObjectByName.
            int c = ops[m].compareTo( method );

            if ( c == 0 )
            {
               opc = m;
               break;
            }
            // The middle entry sorts after the wanted name, so it and every entry above it are
            // dropped by moving the exclusive upper bound down to m.
            if ( c > 0 )
            {
               u = m;
            }
            else
            {
               // The middle entry sorts before the wanted name. Since m itself is already ruled
               // out, the lower bound moves one past it.
               l = m + 1;
            }
         }
      }

      // Fallback for a name with a leading underscore, reached only when the exact name was not
      // found. The same search runs on the name without its first character, so "_get" also
      // resolves to index 10. Only one underscore is removed, so "__get" still misses.
      if ( opc == -1 && method.charAt( 0 ) == '_' )
      {
         int l = 0;
         int u = ops.length;
         // Strips exactly the first character, which the check above has confirmed is an
         // underscore.
         String tmp = method.substring( 1 );

         while ( l < u )
         {
            int m = ( l + u ) / 2;
            int c = ops[m].compareTo( tmp );

            if ( c == 0 )
            {
               opc = m;
               break;
            }
            if ( c > 0 )
            {
               u = m;
            }
            else
            {
               l = m + 1;
            }
         }
      }


      // Each case label equals the position of its name in ops, and every case returns. Control
      // therefore passes beyond the switch only when opc is still -1.
      switch ( opc )
      {
         /** operation add */
         case  0:
         {
            return _OB_op_add( _input, handler );
         }
         /** operation addTransaction */
         case  1:
         {
            return _OB_op_addTransaction( _input, handler );
         }
         /** operation changeTransaction */
         case  2:
         {
            return _OB_op_changeTransaction( _input, handler );
         }
         /** operation cleanUpESRObjects */
         case  3:
         {
            return _OB_op_cleanUpESRObjects( _input, handler );
         }
         /** operation cleanUpSROPObjects */
         case  4:
         {
            return _OB_op_cleanUpSROPObjects( _input, handler );
         }
         /** operation createOnlineGuide */
         case  5:
         {
            return _OB_op_createOnlineGuide( _input, handler );
         }
         /** operation createTCEChildren */
         case  6:
         {
            return _OB_op_createTCEChildren( _input, handler );
         }
         /** operation createTCERoot */
         case  7:
         {
            return _OB_op_createTCERoot( _input, handler );
         }
         /** operation deleteTCETestObject */
         case  8:
         {
            return _OB_op_deleteTCETestObject( _input, handler );
         }
         /** operation deleteTransaction */
         case  9:
         {
            return _OB_op_deleteTransaction( _input, handler );
         }
         /** operation get */
         case 10:
         {
            // Reached for both "get" and "_get", because both searches yield index 10.
            return _OB_op_get( _input, handler );
         }
         /** operation getBusinessObjectByName */
         case 11:
         {
            return _OB_op_getBusinessObjectByName( _input, handler );
         }
         /** operation getBusinessObjectByParent */
         case 12:
         {
            return _OB_op_getBusinessObjectByParent( _input, handler );
         }
         /** operation getDeploymentUnits */
         case 13:
         {
            return _OB_op_getDeploymentUnits( _input, handler );
         }
         /** operation getIMGParam */
         case 14:
         {
            return _OB_op_getIMGParam( _input, handler );
         }
         /** operation getProcessComponentByBusinessObject */
         case 15:
         {
            return _OB_op_getProcessComponentByBusinessObject( _input, handler );
         }
         /** operation getProcessComponentByBusinessObjectName */
         case 16:
         {
            return _OB_op_getProcessComponentByBusinessObjectName( _input, handler );
         }
         /** operation getProcessComponents */
         case 17:
         {
            return _OB_op_getProcessComponents( _input, handler );
         }
         /** operation getProcesses */
         case 18:
         {
            return _OB_op_getProcesses( _input, handler );
         }
         /** operation getSAPFunctions */
         case 19:
         {
            return _OB_op_getSAPFunctions( _input, handler );
         }
         /** operation getSAPFunctionsByBusinessObjectName */
         case 20:
         {
            return _OB_op_getSAPFunctionsByBusinessObjectName( _input, handler );
         }
         /** operation getSAPFunctionsByName */
         case 21:
         {
            return _OB_op_getSAPFunctionsByName( _input, handler );
         }
         /** operation getSAPFunctionsByProcess */
         case 22:
         {
            return _OB_op_getSAPFunctionsByProcess( _input, handler );
         }
         /** operation getSAPOperationByBusinessObject */
         case 23:
         {
            return _OB_op_getSAPOperationByBusinessObject( _input, handler );
         }
         /** operation getSAPOperations */
         case 24:
         {
            return _OB_op_getSAPOperations( _input, handler );
         }
         /** operation getSapId */
         case 25:
         {
            return _OB_op_getSapId( _input, handler );
         }
         /** operation getServiceInterfaces */
         case 26:
         {
            return _OB_op_getServiceInterfaces( _input, handler );
         }
         /** operation getServiceInterfacesByModel */
         case 27:
         {
            return _OB_op_getServiceInterfacesByModel( _input, handler );
         }
         /** operation getServiceRequest */
         case 28:
         {
            return _OB_op_getServiceRequest( _input, handler );
         }
         /** operation getServiceRequestsByName */
         case 29:
         {
            return _OB_op_getServiceRequestsByName( _input, handler );
         }
         /** operation getSolarDocViewParam */
         case 30:
         {
            return _OB_op_getSolarDocViewParam( _input, handler );
         }
         /** operation getSolarInfo */
         case 31:
         {
            return _OB_op_getSolarInfo( _input, handler );
         }
         /** operation getSortedSAPOperations */
         case 32:
         {
            return _OB_op_getSortedSAPOperations( _input, handler );
         }
         /** operation getSortedServiceInterfaces */
         case 33:
         {
            return _OB_op_getSortedServiceInterfaces( _input, handler );
         }
         /** operation getSortedServiceInterfacesByModel */
         case 34:
         {
            return _OB_op_getSortedServiceInterfacesByModel( _input, handler );
         }
         /** operation getSortedServiceInterfacesByOperation */
         case 35:
         {
            return _OB_op_getSortedServiceInterfacesByOperation( _input, handler );
         }
         /** operation getTCERoots */
         case 36:
         {
            return _OB_op_getTCERoots( _input, handler );
         }
         /** operation getTCETestObjectChildren */
         case 37:
         {
            return _OB_op_getTCETestObjectChildren( _input, handler );
         }
         /** operation getTransactions */
         case 38:
         {
            return _OB_op_getTransactions( _input, handler );
         }
         /** operation getVersionNr */
         case 39:
         {
            return _OB_op_getVersionNr( _input, handler );
         }
         /** operation isAvailable */
         case 40:
         {
            return _OB_op_isAvailable( _input, handler );
         }
         /** operation moveTCETestObject */
         case 41:
         {
            return _OB_op_moveTCETestObject( _input, handler );
         }
         /** operation renameTCETestObject */
         case 42:
         {
            return _OB_op_renameTCETestObject( _input, handler );
         }
         /** operation replaceAndMoveImplServiceRequests */
         case 43:
         {
            return _OB_op_replaceAndMoveImplServiceRequests( _input, handler );
         }
         /** operation searchServices */
         case 44:
         {
            return _OB_op_searchServices( _input, handler );
         }
         /** operation syncTCEProject */
         case 45:
         {
            return _OB_op_syncTCEProject( _input, handler );
         }
      }

      // Unknown operation. BAD_OPERATION is a CORBA system exception, so the ORB, not any handler,
      // turns it into the reply the client receives.
      throw new BAD_OPERATION( );
   }


   /**
    * Reads a DatabaseInfo, a VSOID, then three wide strings: the long-version, short-version and
    * hash-code file paths, in that order. The stream carries no argument names, so the client must
    * marshal in exactly this sequence. The reply is a single boolean.
    */
   private OutputStream _OB_op_add( InputStream _input,
                                    ResponseHandler handler )
   {
      // Initial value only. On the exception path it is never written to any reply.
      boolean $result = false;
      OutputStream  _output = null;

      try
      {
         // DatabaseInfo is the first argument of every handler except getVersionNr and
         // isAvailable, which read nothing from the stream.
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         VSOID vso = VSOIDHelper.read( _input );
         String longVersionFilePath = _input.read_wstring( );
         String shortVersionFilePath = _input.read_wstring( );
         String hashCodeFilePath = _input.read_wstring( );
         $result = add( dbInfo, vso, longVersionFilePath, shortVersionFilePath, hashCodeFilePath );
         // The reply stream is created only after add returns, so a WebConnectivityException never
         // leaves a half-written normal reply.
         _output = handler.createReply( );
         // In CDR a boolean is one octet, 1 for true and 0 for false.
         _output.write_boolean( $result );
      }
      catch ( WebConnectivityException exc )
      {
         // For the declared user exception, createExceptionReply starts an exception reply and the
         // helper marshals the exception so the client can raise it again. Runtime and system
         // exceptions are not caught here and pass to the ORB.
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      // Never null when returned: both the success path and the caught-exception path assign it,
      // and any other exception leaves the method without returning.
      return _output;
   }


   /**
    * Reads DatabaseInfo and VSOID, then a repository type as a CORBA long, then transaction ID,
    * description and handbook file as wide strings. It replies with the boolean from
    * addTransaction.
    */
   private OutputStream _OB_op_addTransaction( InputStream _input,
                                               ResponseHandler handler )
   {
      boolean $result = false;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         VSOID vso = VSOIDHelper.read( _input );
         // An IDL long is 32 bits and maps to Java int, not to Java long.
         int repType = _input.read_long( );
         String transactionID = _input.read_wstring( );
         String description = _input.read_wstring( );
         String handbookFile = _input.read_wstring( );
         $result = addTransaction( dbInfo, vso, repType, transactionID, description, handbookFile );
         _output = handler.createReply( );
         _output.write_boolean( $result );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * Reads two TCodeInfo structures after DatabaseInfo and VSOID, the old one first. Swapping the
    * two reads would hand old and new values to changeTransaction the wrong way round.
    */
   private OutputStream _OB_op_changeTransaction( InputStream _input,
                                                  ResponseHandler handler )
   {
      boolean $result = false;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         VSOID vso = VSOIDHelper.read( _input );
         TCodeInfo oldtcode = TCodeInfoHelper.read( _input );
         TCodeInfo newtcode = TCodeInfoHelper.read( _input );
         $result = changeTransaction( dbInfo, vso, oldtcode, newtcode );
         _output = handler.createReply( );
         _output.write_boolean( $result );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * Takes only a DatabaseInfo and returns nothing, so success produces a normal reply with an
    * empty body.
    */
   private OutputStream _OB_op_cleanUpESRObjects( InputStream _input,
                                                  ResponseHandler handler )
   {
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         cleanUpESRObjects( dbInfo );
         // An empty normal reply is the only success signal the client receives for this
         // operation.
         _output = handler.createReply( );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * Both holders start empty and nothing is read into them, so vsos and abort are out-only
    * parameters that cleanUpSROPObjects fills. The reply carries the progress-transfer object
    * reference first, then the VSOID list, then the abort flag.
    */
   private OutputStream _OB_op_cleanUpSROPObjects( InputStream _input,
                                                   ResponseHandler handler )
   {
      IProgressResultsFileTransfer $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         VSOIDList_tHolder vsos = new VSOIDList_tHolder( );
         BooleanHolder abort = new BooleanHolder( );
         // The operation receives the holders themselves and sets their value fields, which are
         // written to the reply afterwards.
         $result = cleanUpSROPObjects( dbInfo, vsos, abort );
         _output = handler.createReply( );
         IProgressResultsFileTransferHelper.write( _output, $result );
         // Writes the list the operation stored in vsos.value, as a length followed by the
         // elements.
         VSOIDList_tHelper.write( _output, vsos.value );
         // The abort flag goes last, after the list, matching the order the client reads.
         _output.write_boolean( abort.value );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * Reads a DatabaseInfo and an OnlineGuideOption structure. createOnlineGuide returns an
    * IProgressResultsFileTransfer, which the helper marshals as an object reference the client can
    * invoke later.
    */
   private OutputStream _OB_op_createOnlineGuide( InputStream _input,
                                                  ResponseHandler handler )
   {
      IProgressResultsFileTransfer $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         OnlineGuideOption onlineOption = OnlineGuideOptionHelper.read( _input );
         $result = createOnlineGuide( dbInfo, onlineOption );
         _output = handler.createReply( );
         IProgressResultsFileTransferHelper.write( _output, $result );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * Has the longest argument list here: DatabaseInfo, a VSOID sequence, the parent TCETestObject,
    * an int type, a numbering wide string, a withStatus boolean and TCEOptions, read in that
    * order. Like the other TCE handlers, it reports failure through TCEException, not
    * WebConnectivityException.
    */
   private OutputStream _OB_op_createTCEChildren( InputStream _input,
                                                  ResponseHandler handler )
   {
      TCETestObject[] $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         // Sequence encoding: a length followed by that many VSOID structures.
         VSOID[] vsos = VSOIDList_tHelper.read( _input );
         TCETestObject parent = TCETestObjectHelper.read( _input );
         int type = _input.read_long( );
         String numbering = _input.read_wstring( );
         boolean withStatus = _input.read_boolean( );
         TCEOptions options = TCEOptionsHelper.read( _input );
         // Out parameter. It is created empty here, filled by createTCEChildren, and written after
         // the result list.
         StringHolder logMsg = new StringHolder( );
         $result = createTCEChildren( dbInfo, vsos, parent, type, numbering, withStatus, options, logMsg );
         _output = handler.createReply( );
         TCETestObjectListHelper.write( _output, $result );
         // The log message follows the result, because out parameters are marshalled after the
         // return value.
         _output.write_wstring( logMsg.value );
      }
      catch ( TCEException exc )
      {
         _output = handler.createExceptionReply( );
         TCEExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * The read order differs from createTCEChildren: the root TCETestObject comes first, then the
    * group VSOID, then TCEOptions. The reply holds a single TCETestObject followed by the log
    * message.
    */
   private OutputStream _OB_op_createTCERoot( InputStream _input,
                                              ResponseHandler handler )
   {
      TCETestObject $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         TCETestObject rootObject = TCETestObjectHelper.read( _input );
         VSOID group = VSOIDHelper.read( _input );
         TCEOptions options = TCEOptionsHelper.read( _input );
         StringHolder logMsg = new StringHolder( );
         $result = createTCERoot( dbInfo, rootObject, group, options, logMsg );
         _output = handler.createReply( );
         TCETestObjectHelper.write( _output, $result );
         _output.write_wstring( logMsg.value );
      }
      catch ( TCEException exc )
      {
         _output = handler.createExceptionReply( );
         TCEExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * Returns nothing, so the reply body holds only the log message out parameter.
    */
   private OutputStream _OB_op_deleteTCETestObject( InputStream _input,
                                                    ResponseHandler handler )
   {
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         TCETestObject object = TCETestObjectHelper.read( _input );
         TCEOptions options = TCEOptionsHelper.read( _input );
         StringHolder logMsg = new StringHolder( );
         deleteTCETestObject( dbInfo, object, options, logMsg );
         _output = handler.createReply( );
         // The log message is the whole reply body on success.
         _output.write_wstring( logMsg.value );
      }
      catch ( TCEException exc )
      {
         _output = handler.createExceptionReply( );
         TCEExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * Reads DatabaseInfo, a VSOID and a string sequence of transaction codes via StringListHelper.
    * It replies with the boolean from deleteTransaction.
    */
   private OutputStream _OB_op_deleteTransaction( InputStream _input,
                                                  ResponseHandler handler )
   {
      boolean $result = false;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         VSOID vso = VSOIDHelper.read( _input );
         String[] tcodes = StringListHelper.read( _input );
         $result = deleteTransaction( dbInfo, vso, tcodes );
         _output = handler.createReply( );
         _output.write_boolean( $result );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * Reads DatabaseInfo and one VSOID and replies with the string sequence that get returns.
    */
   private OutputStream _OB_op_get( InputStream _input,
                                    ResponseHandler handler )
   {
      String[] $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         VSOID vso = VSOIDHelper.read( _input );
         $result = get( dbInfo, vso );
         _output = handler.createReply( );
         // The result is written with the same StringListHelper encoding that deleteTransaction
         // uses to read its code list.
         StringListHelper.write( _output, $result );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * The name mask wide string is passed through unchanged, so any matching rules belong to
    * getBusinessObjectByName. The reply is a SAPBusinessObject sequence.
    */
   private OutputStream _OB_op_getBusinessObjectByName( InputStream _input,
                                                        ResponseHandler handler )
   {
      SAPBusinessObject[] $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         String UnicodeMask = _input.read_wstring( );
         $result = getBusinessObjectByName( dbInfo, UnicodeMask );
         _output = handler.createReply( );
         SAPBusinessObjectListHelper.write( _output, $result );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * from and to are two 32-bit ints read after the parent VSOID, from first. They are forwarded
    * unchecked.
    */
   private OutputStream _OB_op_getBusinessObjectByParent( InputStream _input,
                                                          ResponseHandler handler )
   {
      SAPBusinessObject[] $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         VSOID parent = VSOIDHelper.read( _input );
         int from = _input.read_long( );
         int to = _input.read_long( );
         $result = getBusinessObjectByParent( dbInfo, parent, from, to );
         _output = handler.createReply( );
         SAPBusinessObjectListHelper.write( _output, $result );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * Reads the main component VSOID, then depth and types as CORBA longs, and replies with a
    * DeploymentUnit sequence.
    */
   private OutputStream _OB_op_getDeploymentUnits( InputStream _input,
                                                   ResponseHandler handler )
   {
      DeploymentUnit[] $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         VSOID mainComponentVSO = VSOIDHelper.read( _input );
         int depth = _input.read_long( );
         int types = _input.read_long( );
         $result = getDeploymentUnits( dbInfo, mainComponentVSO, depth, types );
         _output = handler.createReply( );
         DeploymentUnitListHelper.write( _output, $result );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * The result and an out parameter share the reply: the boolean comes first, then the IMGParams
    * structure.
    */
   private OutputStream _OB_op_getIMGParam( InputStream _input,
                                            ResponseHandler handler )
   {
      boolean $result = false;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         VSOID vso = VSOIDHelper.read( _input );
         // The holder starts empty, and getIMGParam stores the structure in params.value for the
         // write below.
         IMGParamsHolder params = new IMGParamsHolder( );
         $result = getIMGParam( dbInfo, vso, params );
         _output = handler.createReply( );
         _output.write_boolean( $result );
         IMGParamsHelper.write( _output, params.value );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * Uses the same argument layout as getBusinessObjectByParent (DatabaseInfo, VSOID, from, to)
    * but replies with a ProcessComponent sequence.
    */
   private OutputStream _OB_op_getProcessComponentByBusinessObject( InputStream _input,
                                                                    ResponseHandler handler )
   {
      ProcessComponent[] $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         VSOID bo = VSOIDHelper.read( _input );
         int from = _input.read_long( );
         int to = _input.read_long( );
         $result = getProcessComponentByBusinessObject( dbInfo, bo, from, to );
         _output = handler.createReply( );
         ProcessComponentListHelper.write( _output, $result );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * Looks up by a business object name string instead of a VSOID. The reply uses the same
    * ProcessComponent list encoding as the other process-component handlers.
    */
   private OutputStream _OB_op_getProcessComponentByBusinessObjectName( InputStream _input,
                                                                        ResponseHandler handler )
   {
      ProcessComponent[] $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         String boName = _input.read_wstring( );
         $result = getProcessComponentByBusinessObjectName( dbInfo, boName );
         _output = handler.createReply( );
         ProcessComponentListHelper.write( _output, $result );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * Reads only a DatabaseInfo and one filterFlags int, which is forwarded as a raw int without
    * decoding.
    */
   private OutputStream _OB_op_getProcessComponents( InputStream _input,
                                                     ResponseHandler handler )
   {
      ProcessComponent[] $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         int filterFlags = _input.read_long( );
         $result = getProcessComponents( dbInfo, filterFlags );
         _output = handler.createReply( );
         ProcessComponentListHelper.write( _output, $result );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * Reads a parent VSOID and two ints, depth then process, and returns the same ProcessComponent
    * list type as getProcessComponents.
    */
   private OutputStream _OB_op_getProcesses( InputStream _input,
                                             ResponseHandler handler )
   {
      ProcessComponent[] $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         VSOID parentVSO = VSOIDHelper.read( _input );
         int depth = _input.read_long( );
         int process = _input.read_long( );
         $result = getProcesses( dbInfo, parentVSO, depth, process );
         _output = handler.createReply( );
         ProcessComponentListHelper.write( _output, $result );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * Reads a levels int after DatabaseInfo and replies with a SAPFunction sequence.
    */
   private OutputStream _OB_op_getSAPFunctions( InputStream _input,
                                                ResponseHandler handler )
   {
      SAPFunction[] $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         int levels = _input.read_long( );
         $result = getSAPFunctions( dbInfo, levels );
         _output = handler.createReply( );
         SAPFunctionListHelper.write( _output, $result );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * Name-based variant: one wide string after DatabaseInfo, with a SAPFunction sequence in the
    * reply.
    */
   private OutputStream _OB_op_getSAPFunctionsByBusinessObjectName( InputStream _input,
                                                                    ResponseHandler handler )
   {
      SAPFunction[] $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         String boName = _input.read_wstring( );
         $result = getSAPFunctionsByBusinessObjectName( dbInfo, boName );
         _output = handler.createReply( );
         SAPFunctionListHelper.write( _output, $result );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * Has the same wire layout as getSAPFunctionsByBusinessObjectName, DatabaseInfo then one wide
    * string. Only the operation called differs, so the client tells them apart by operation name
    * alone.
    */
   private OutputStream _OB_op_getSAPFunctionsByName( InputStream _input,
                                                      ResponseHandler handler )
   {
      SAPFunction[] $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         String UnicodeMask = _input.read_wstring( );
         $result = getSAPFunctionsByName( dbInfo, UnicodeMask );
         _output = handler.createReply( );
         SAPFunctionListHelper.write( _output, $result );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * Mirrors getProcesses argument for argument (parent VSOID, depth, process) but returns
    * SAPFunction entries.
    */
   private OutputStream _OB_op_getSAPFunctionsByProcess( InputStream _input,
                                                         ResponseHandler handler )
   {
      SAPFunction[] $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         VSOID parentVSO = VSOIDHelper.read( _input );
         int depth = _input.read_long( );
         int process = _input.read_long( );
         $result = getSAPFunctionsByProcess( dbInfo, parentVSO, depth, process );
         _output = handler.createReply( );
         SAPFunctionListHelper.write( _output, $result );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * Reads onlyChanged before from, both as ints. Unlike the from/to lookups, there is no
    * upper-bound argument.
    */
   private OutputStream _OB_op_getSAPOperationByBusinessObject( InputStream _input,
                                                                ResponseHandler handler )
   {
      SAPOperation[] $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         VSOID bo = VSOIDHelper.read( _input );
         int onlyChanged = _input.read_long( );
         int from = _input.read_long( );
         $result = getSAPOperationByBusinessObject( dbInfo, bo, onlyChanged, from );
         _output = handler.createReply( );
         SAPOperationListHelper.write( _output, $result );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * Has the same wire layout as getSAPOperationByBusinessObject, so the two differ only in which
    * operation receives the arguments.
    */
   private OutputStream _OB_op_getSAPOperations( InputStream _input,
                                                 ResponseHandler handler )
   {
      SAPOperation[] $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         VSOID bo = VSOIDHelper.read( _input );
         int onlyChanged = _input.read_long( );
         int from = _input.read_long( );
         $result = getSAPOperations( dbInfo, bo, onlyChanged, from );
         _output = handler.createReply( );
         SAPOperationListHelper.write( _output, $result );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * Replies with the single wide string that getSapId returns for the given VSOID.
    */
   private OutputStream _OB_op_getSapId( InputStream _input,
                                         ResponseHandler handler )
   {
      String $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         VSOID vso = VSOIDHelper.read( _input );
         $result = getSapId( dbInfo, vso );
         _output = handler.createReply( );
         _output.write_wstring( $result );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * Reads a business-object VSOID and a from/to int pair, and replies with a ServiceInterface
    * sequence.
    */
   private OutputStream _OB_op_getServiceInterfaces( InputStream _input,
                                                     ResponseHandler handler )
   {
      ServiceInterface[] $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         VSOID bo = VSOIDHelper.read( _input );
         int from = _input.read_long( );
         int to = _input.read_long( );
         $result = getServiceInterfaces( dbInfo, bo, from, to );
         _output = handler.createReply( );
         ServiceInterfaceListHelper.write( _output, $result );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * Adds a model wide string between the VSOID and the from/to pair. It must be read at that
    * point because the stream is consumed strictly in sequence.
    */
   private OutputStream _OB_op_getServiceInterfacesByModel( InputStream _input,
                                                            ResponseHandler handler )
   {
      ServiceInterface[] $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         VSOID bo = VSOIDHelper.read( _input );
         String model = _input.read_wstring( );
         int from = _input.read_long( );
         int to = _input.read_long( );
         $result = getServiceInterfacesByModel( dbInfo, bo, model, from, to );
         _output = handler.createReply( );
         ServiceInterfaceListHelper.write( _output, $result );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * Reads DatabaseInfo, VSOID, from and to. The reply is a sequence of SAPServiceRequest entries,
    * not a single one.
    */
   private OutputStream _OB_op_getServiceRequest( InputStream _input,
                                                  ResponseHandler handler )
   {
      SAPServiceRequest[] $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         VSOID bo = VSOIDHelper.read( _input );
         int from = _input.read_long( );
         int to = _input.read_long( );
         $result = getServiceRequest( dbInfo, bo, from, to );
         _output = handler.createReply( );
         SAPServiceRequestListHelper.write( _output, $result );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * The onlyImplemented int is read before the name string. A client that sent the name first
    * would have its bytes misread as the int.
    */
   private OutputStream _OB_op_getServiceRequestsByName( InputStream _input,
                                                         ResponseHandler handler )
   {
      SAPServiceRequest[] $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         int onlyImplemented = _input.read_long( );
         String boName = _input.read_wstring( );
         $result = getServiceRequestsByName( dbInfo, onlyImplemented, boName );
         _output = handler.createReply( );
         SAPServiceRequestListHelper.write( _output, $result );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * Follows the same pattern as getIMGParam: the boolean result first, then the
    * SolarDocViewParams structure taken from the holder the operation filled.
    */
   private OutputStream _OB_op_getSolarDocViewParam( InputStream _input,
                                                     ResponseHandler handler )
   {
      boolean $result = false;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         VSOID vso = VSOIDHelper.read( _input );
         // The holder starts empty. getSolarDocViewParam fills params.value before the reply is
         // written.
         SolarDocViewParamsHolder params = new SolarDocViewParamsHolder( );
         $result = getSolarDocViewParam( dbInfo, vso, params );
         _output = handler.createReply( );
         _output.write_boolean( $result );
         SolarDocViewParamsHelper.write( _output, params.value );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * Reads DatabaseInfo and a VSOID and replies with one SolarInfo structure.
    */
   private OutputStream _OB_op_getSolarInfo( InputStream _input,
                                             ResponseHandler handler )
   {
      SolarInfo $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         VSOID bo = VSOIDHelper.read( _input );
         $result = getSolarInfo( dbInfo, bo );
         _output = handler.createReply( );
         SolarInfoHelper.write( _output, $result );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * After the VSOID, reads a whereClause wide string, then filterFlags and filterMax ints. All
    * three are handed to getSortedSAPOperations as received.
    */
   private OutputStream _OB_op_getSortedSAPOperations( InputStream _input,
                                                       ResponseHandler handler )
   {
      SAPOperation[] $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         VSOID bo = VSOIDHelper.read( _input );
         String whereClause = _input.read_wstring( );
         int filterFlags = _input.read_long( );
         int filterMax = _input.read_long( );
         $result = getSortedSAPOperations( dbInfo, bo, whereClause, filterFlags, filterMax );
         _output = handler.createReply( );
         SAPOperationListHelper.write( _output, $result );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * serviceInterfaceMask, filterFlags and filterMax follow the VSOID, and the reply is a
    * ServiceInterface list.
    */
   private OutputStream _OB_op_getSortedServiceInterfaces( InputStream _input,
                                                           ResponseHandler handler )
   {
      ServiceInterface[] $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         VSOID bo = VSOIDHelper.read( _input );
         String serviceInterfaceMask = _input.read_wstring( );
         int filterFlags = _input.read_long( );
         int filterMax = _input.read_long( );
         $result = getSortedServiceInterfaces( dbInfo, bo, serviceInterfaceMask, filterFlags, filterMax );
         _output = handler.createReply( );
         ServiceInterfaceListHelper.write( _output, $result );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * Uses the same layout as getSortedServiceInterfaces, with a model string in place of the mask
    * string.
    */
   private OutputStream _OB_op_getSortedServiceInterfacesByModel( InputStream _input,
                                                                  ResponseHandler handler )
   {
      ServiceInterface[] $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         VSOID bo = VSOIDHelper.read( _input );
         String model = _input.read_wstring( );
         int filterFlags = _input.read_long( );
         int filterMax = _input.read_long( );
         $result = getSortedServiceInterfacesByModel( dbInfo, bo, model, filterFlags, filterMax );
         _output = handler.createReply( );
         ServiceInterfaceListHelper.write( _output, $result );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * Reads only a mask wide string after DatabaseInfo, with no VSOID and no filter ints. The reply
    * is still a ServiceInterface list.
    */
   private OutputStream _OB_op_getSortedServiceInterfacesByOperation( InputStream _input,
                                                                      ResponseHandler handler )
   {
      ServiceInterface[] $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         String UnicodeMask = _input.read_wstring( );
         $result = getSortedServiceInterfacesByOperation( dbInfo, UnicodeMask );
         _output = handler.createReply( );
         ServiceInterfaceListHelper.write( _output, $result );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * Reads DatabaseInfo and TCEOptions. The reply holds the list of roots followed by the log
    * message.
    */
   private OutputStream _OB_op_getTCERoots( InputStream _input,
                                            ResponseHandler handler )
   {
      TCETestObject[] $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         TCEOptions options = TCEOptionsHelper.read( _input );
         StringHolder logMsg = new StringHolder( );
         $result = getTCERoots( dbInfo, options, logMsg );
         _output = handler.createReply( );
         TCETestObjectListHelper.write( _output, $result );
         _output.write_wstring( logMsg.value );
      }
      catch ( TCEException exc )
      {
         _output = handler.createExceptionReply( );
         TCEExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * Reads the parent TCETestObject, then options. The reply holds the child list, then the log
    * message.
    */
   private OutputStream _OB_op_getTCETestObjectChildren( InputStream _input,
                                                         ResponseHandler handler )
   {
      TCETestObject[] $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         TCETestObject parent = TCETestObjectHelper.read( _input );
         TCEOptions options = TCEOptionsHelper.read( _input );
         StringHolder logMsg = new StringHolder( );
         $result = getTCETestObjectChildren( dbInfo, parent, options, logMsg );
         _output = handler.createReply( );
         TCETestObjectListHelper.write( _output, $result );
         _output.write_wstring( logMsg.value );
      }
      catch ( TCEException exc )
      {
         _output = handler.createExceptionReply( );
         TCEExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * withText is read before the VSOID, reversing the DatabaseInfo-then-VSOID order most handlers
    * use, so the client must send the boolean second.
    */
   private OutputStream _OB_op_getTransactions( InputStream _input,
                                                ResponseHandler handler )
   {
      TCodeInfo[] $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         boolean withText = _input.read_boolean( );
         VSOID vso = VSOIDHelper.read( _input );
         $result = getTransactions( dbInfo, withText, vso );
         _output = handler.createReply( );
         TCodeInfoListHelper.write( _output, $result );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * Reads nothing from the stream and declares no user exception, so there is no try block, and
    * any exception from getVersionNr goes straight to the ORB.
    */
   private OutputStream _OB_op_getVersionNr( InputStream _input,
                                             ResponseHandler handler )
   {
      int $result = 0;
      OutputStream  _output = null;

      // Called before createReply, so a reply is started only once the value exists.
      $result = getVersionNr( );
      _output = handler.createReply( );
      // The int goes out as a 32-bit CORBA long.
      _output.write_long( $result );
      return _output;
   }


   /**
    * Takes no arguments and returns nothing. Success is an empty reply, while a ServerException
    * becomes the exception reply. This is the only handler that catches ServerException rather
    * than a webconnectivity or TCE exception.
    */
   private OutputStream _OB_op_isAvailable( InputStream _input,
                                            ResponseHandler handler )
   {
      OutputStream  _output = null;

      try
      {
         // Any result is conveyed only by whether this call returns or throws.
         isAvailable( );
         _output = handler.createReply( );
      }
      catch ( ServerException exc )
      {
         _output = handler.createExceptionReply( );
         ServerExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * Reads the object to move, then the new parent, then an int position and options. The two
    * TCETestObject reads must stay in that order. The reply holds the TCETestObject returned by
    * the operation, then the log message.
    */
   private OutputStream _OB_op_moveTCETestObject( InputStream _input,
                                                  ResponseHandler handler )
   {
      TCETestObject $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         TCETestObject object = TCETestObjectHelper.read( _input );
         TCETestObject parent = TCETestObjectHelper.read( _input );
         int position = _input.read_long( );
         TCEOptions options = TCEOptionsHelper.read( _input );
         StringHolder logMsg = new StringHolder( );
         // The log message holder is passed in empty and read back after the call.
         $result = moveTCETestObject( dbInfo, object, parent, position, options, logMsg );
         _output = handler.createReply( );
         TCETestObjectHelper.write( _output, $result );
         _output.write_wstring( logMsg.value );
      }
      catch ( TCEException exc )
      {
         _output = handler.createExceptionReply( );
         TCEExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * Returns nothing, so only the log message goes into the reply, as in deleteTCETestObject.
    */
   private OutputStream _OB_op_renameTCETestObject( InputStream _input,
                                                    ResponseHandler handler )
   {
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         TCETestObject object = TCETestObjectHelper.read( _input );
         String name = _input.read_wstring( );
         TCEOptions options = TCEOptionsHelper.read( _input );
         StringHolder logMsg = new StringHolder( );
         // The new name is passed unchanged from the wide string read above.
         renameTCETestObject( dbInfo, object, name, options, logMsg );
         _output = handler.createReply( );
         _output.write_wstring( logMsg.value );
      }
      catch ( TCEException exc )
      {
         _output = handler.createExceptionReply( );
         TCEExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * Reads the destination VSOID sequence, a replace flag and a replaceWith int, while abort is an
    * out-only holder. The reply carries the progress-transfer reference, then the abort flag.
    */
   private OutputStream _OB_op_replaceAndMoveImplServiceRequests( InputStream _input,
                                                                  ResponseHandler handler )
   {
      IProgressResultsFileTransfer $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         VSOID[] destinationIntFunctions = VSOIDList_tHelper.read( _input );
         // The boolean precedes the int, so the two must be read in this order to stay aligned
         // with the stream.
         boolean replace = _input.read_boolean( );
         int replaceWith = _input.read_long( );
         BooleanHolder abort = new BooleanHolder( );
         $result = replaceAndMoveImplServiceRequests( dbInfo, destinationIntFunctions, replace, replaceWith, abort );
         _output = handler.createReply( );
         IProgressResultsFileTransferHelper.write( _output, $result );
         // The abort flag follows the object reference, matching the client's read order.
         _output.write_boolean( abort.value );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * Reads a search string and then an options int, and returns the results as ProcessComponent
    * entries.
    */
   private OutputStream _OB_op_searchServices( InputStream _input,
                                               ResponseHandler handler )
   {
      ProcessComponent[] $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         String searchString = _input.read_wstring( );
         int options = _input.read_long( );
         $result = searchServices( dbInfo, searchString, options );
         _output = handler.createReply( );
         ProcessComponentListHelper.write( _output, $result );
      }
      catch ( WebConnectivityException exc )
      {
         _output = handler.createExceptionReply( );
         WebConnectivityExceptionHelper.write( _output, exc );
      }
      return _output;
   }


   /**
    * matchNodeIDs is read after TCEOptions, whereas createTCEChildren reads its boolean before
    * them. The reply holds the TCETestObject list, then the log message.
    */
   private OutputStream _OB_op_syncTCEProject( InputStream _input,
                                               ResponseHandler handler )
   {
      TCETestObject[] $result = null;
      OutputStream  _output = null;

      try
      {
         DatabaseInfo dbInfo = DatabaseInfoHelper.read( _input );
         TCETestObject project = TCETestObjectHelper.read( _input );
         TCEOptions options = TCEOptionsHelper.read( _input );
         // Reading this boolean before the options would shift every later value in the stream.
         boolean matchNodeIDs = _input.read_boolean( );
         StringHolder logMsg = new StringHolder( );
         $result = syncTCEProject( dbInfo, project, options, matchNodeIDs, logMsg );
         _output = handler.createReply( );
         TCETestObjectListHelper.write( _output, $result );
         _output.write_wstring( logMsg.value );
      }
      catch ( TCEException exc )
      {
         _output = handler.createExceptionReply( );
         TCEExceptionHelper.write( _output, exc );
      }
      return _output;
   }


}
