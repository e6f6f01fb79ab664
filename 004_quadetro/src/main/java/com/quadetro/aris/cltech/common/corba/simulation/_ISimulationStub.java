/*
 * Client-side CORBA proxy for the simulation interface: each operation either marshals its
 * arguments into a request for a remote object or hands the call straight to a servant in the same
 * ORB. Every method runs the same loop: it checks _is_local(), and on the remote path writes the
 * arguments, invokes, reads the return value and any out parameter, and starts again when the ORB
 * raises RemarshalException. On the local path it leaves the loop once _servant_preinvoke yields a
 * servant, calls it, and closes with _servant_postinvoke in a finally block. Declared user
 * exceptions arrive as ApplicationException, are matched by repository id and rethrown as typed
 * exceptions, and any other id becomes CORBA UNKNOWN. The two static constants are shared by all
 * instances, and the ORB, delegate and reply handling come from ObjectImpl.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Declares no instance fields, so the whole call state lives in local variables of each method and
 * in the delegate that ObjectImpl keeps.
 */
public class _ISimulationStub extends ObjectImpl implements ISimulation {
   /**
    * Repository ids this reference claims, most derived first: the simulation interface, then the
    * web component and base component interfaces it inherits. ObjectImpl hands this list to its
    * delegate for type checks such as _is_a, so removing an entry would change how narrowing to
    * that base type is decided.
    */
   private static final String[] _ob_ids_ = new String[]{"IDL:simulation/ISimulation:1.0", "IDL:web/IArisWebComponent:1.0", "IDL:aris/IArisComponent:1.0"};
   /**
    * Passed to every _servant_preinvoke call as the expected servant type; the cast after each
    * loop relies on the returned servant implementing this operations interface.
    */
   public static final Class _ob_opsClass = ISimulationOperations.class;

   /**
    * Returns the shared static array itself, not a copy, so a caller that writes into it changes
    * the ids seen by every stub.
    */
   public String[] _ids() {
      return _ob_ids_;
   }

   /**
    * Creates a simulation session for a database session and a list of nodes; server messages come
    * back through the holder, so the caller must pass a non-null StringListHolder.
    * SimulationServerException is the only user exception that reaches the caller typed.
    */
   public ISimulationSession createSession(long dbSessionId, VNodeId[] nodeIds, StringListHolder messages) throws SimulationServerException {
      ServantObject servantObject;
      // Ends in one of two ways: the remote branch returns or throws from inside the try, and the
      // local branch breaks out only once a servant has been obtained.
      while(true) {
         // Re-evaluated on every pass, so after a remarshal the call takes whichever path matches
         // where the target lives now.
         if (!this._is_local()) {
            InputStream in = null;

            try {
               // The true flag asks for a reply; the operation name must match the IDL name
               // exactly, because the server dispatches on this string.
               OutputStream out = this._request("createSession", true);
               // Arguments go out in IDL parameter order, session id then node list, and the
               // server reads them back in that same order.
               DbSessionIdHelper.write(out, dbSessionId);
               NodeIdListHelper.write(out, nodeIds);
               in = this._invoke(out);
               // A reply carries the return value before the out parameters, so the session has to
               // be read before messages.
               ISimulationSession session = ISimulationSessionHelper.read(in);
               // Set only after a successful reply; if the server raises, the holder keeps
               // whatever value it had before the call.
               messages.value = StringListHelper.read(in);
               ISimulationSession result = session;
               return result;
            } catch (ApplicationException e) {
               // The exception's stream is reassigned to in so that the finally block also
               // releases this reply, after the exception has been read from it.
               String exceptionId = e.getId();
               in = e.getInputStream();
               // Only SimulationServerException is declared for this operation, so its repository
               // id is the only one turned back into a typed exception.
               if (exceptionId.equals(SimulationServerExceptionHelper.id())) {
                  throw SimulationServerExceptionHelper.read(in);
               }

               // An id of any other user exception, such as one declared only on another
               // operation, surfaces as a system exception whose message ends with that id.
               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } catch (RemarshalException e) {
               // retry the request
            } finally {
               // Runs after a return, a thrown exception and a remarshal retry alike; if _invoke
               // itself threw, in is still null at this point.
               this._releaseReply(in);
            }
         } else {
            // A null result means no local servant is available right now, so the loop goes round
            // again and rechecks _is_local().
            servantObject = this._servant_preinvoke("createSession", _ob_opsClass);
            if (servantObject != null) {
               // From here a servant is held and must be handed back through _servant_postinvoke
               // below.
               break;
            }
         }
      }

      // Safe only because _servant_preinvoke was given _ob_opsClass as the expected type.
      ISimulationOperations servant = (ISimulationOperations)servantObject.servant;

      ISimulationSession result;
      try {
         // copy the node ids so the local servant gets its own instances
         OutputStream localOut = this._orb().create_output_stream();
         NodeIdListHelper.write(localOut, nodeIds);
         InputStream localIn = localOut.create_input_stream();
         // Only nodeIds goes through the stream copy; the messages holder is handed over as it is,
         // so the caller sees exactly what the servant stores in messages.value.
         result = servant.createSession(dbSessionId, NodeIdListHelper.read(localIn), messages);
      } finally {
         // Runs whether the servant returns or throws, pairing each successful preinvoke with one
         // postinvoke; a SimulationServerException from the servant passes straight to the caller.
         this._servant_postinvoke(servantObject);
      }

      return result;
   }

   /**
    * Same flow as createSession, with an extra text argument that travels after the node list.
    */
   public ISimulationSession createSession2(long dbSessionId, VNodeId[] nodeIds, StringListHolder messages, String text) throws SimulationServerException {
      ServantObject servantObject;
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            try {
               OutputStream out = this._request("createSession2", true);
               DbSessionIdHelper.write(out, dbSessionId);
               NodeIdListHelper.write(out, nodeIds);
               // Sent as an IDL wide string in the third position; writing it before the node list
               // would desynchronise the server's reads.
               out.write_wstring(text);
               in = this._invoke(out);
               ISimulationSession session = ISimulationSessionHelper.read(in);
               // Out parameter again follows the return value in the reply.
               messages.value = StringListHelper.read(in);
               ISimulationSession result = session;
               return result;
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (exceptionId.equals(SimulationServerExceptionHelper.id())) {
                  // The typed exception is fully read from the reply stream before the finally
                  // block releases it.
                  throw SimulationServerExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } catch (RemarshalException e) {
               // retry the request
            } finally {
               this._releaseReply(in);
            }
         } else {
            // Each operation passes its own name here, so the ORB can decide per operation whether
            // the colocated servant may be used.
            servantObject = this._servant_preinvoke("createSession2", _ob_opsClass);
            if (servantObject != null) {
               break;
            }
         }
      }

      ISimulationOperations servant = (ISimulationOperations)servantObject.servant;

      ISimulationSession result;
      try {
         // copy the node ids so the local servant gets its own instances
         OutputStream localOut = this._orb().create_output_stream();
         NodeIdListHelper.write(localOut, nodeIds);
         InputStream localIn = localOut.create_input_stream();
         // The copy is read back before the servant call, so the servant never receives the
         // caller's array.
         VNodeId[] nodeIdsCopy = NodeIdListHelper.read(localIn);
         // text and messages are handed over as they are; strings cannot be changed, so no copy is
         // needed for text.
         result = servant.createSession2(dbSessionId, nodeIdsCopy, messages, text);
      } finally {
         this._servant_postinvoke(servantObject);
      }

      return result;
   }

   /**
    * Like createSession2, with an experiment configuration written last; the reply again holds the
    * session followed by messages.
    */
   public ISimulationSession createSessionForExperiments(long dbSessionId, VNodeId[] nodeIds, StringListHolder messages, String text, VSimExperimentConfiguration configuration) throws SimulationServerException {
      ServantObject servantObject;
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            try {
               OutputStream out = this._request("createSessionForExperiments", true);
               DbSessionIdHelper.write(out, dbSessionId);
               NodeIdListHelper.write(out, nodeIds);
               out.write_wstring(text);
               // The configuration is written after text, matching the declared parameter order of
               // the operation.
               VSimExperimentConfigurationHelper.write(out, configuration);
               in = this._invoke(out);
               ISimulationSession session = ISimulationSessionHelper.read(in);
               messages.value = StringListHelper.read(in);
               ISimulationSession result = session;
               return result;
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (exceptionId.equals(SimulationServerExceptionHelper.id())) {
                  throw SimulationServerExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } catch (RemarshalException e) {
               // retry the request
            } finally {
               this._releaseReply(in);
            }
         } else {
            servantObject = this._servant_preinvoke("createSessionForExperiments", _ob_opsClass);
            if (servantObject != null) {
               break;
            }
         }
      }

      ISimulationOperations servant = (ISimulationOperations)servantObject.servant;

      ISimulationSession result;
      try {
         // copy the node ids so the local servant gets its own instances
         OutputStream localOut = this._orb().create_output_stream();
         NodeIdListHelper.write(localOut, nodeIds);
         InputStream localIn = localOut.create_input_stream();
         VNodeId[] nodeIdsCopy = NodeIdListHelper.read(localIn);
         // Unlike nodeIds, the configuration reaches the local servant without the stream copy, so
         // the servant sees the caller's own instance.
         result = servant.createSessionForExperiments(dbSessionId, nodeIdsCopy, messages, text, configuration);
      } finally {
         this._servant_postinvoke(servantObject);
      }

      return result;
   }

   /**
    * Fetches a statistics sequence for key; with no out parameters, the reply holds only the
    * sequence.
    */
   public VSimStatistic[] getStatisticMapDirect(String key) throws SimulationServerException {
      ServantObject servantObject;
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            try {
               OutputStream out = this._request("getStatisticMapDirect", true);
               // key is the only argument, sent as a wide string.
               out.write_wstring(key);
               in = this._invoke(out);
               VSimStatistic[] statistics = VSimStatisticsHelper.read(in);
               VSimStatistic[] result = statistics;
               return result;
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (exceptionId.equals(SimulationServerExceptionHelper.id())) {
                  throw SimulationServerExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } catch (RemarshalException e) {
               // retry the request
            } finally {
               this._releaseReply(in);
            }
         } else {
            servantObject = this._servant_preinvoke("getStatisticMapDirect", _ob_opsClass);
            if (servantObject != null) {
               break;
            }
         }
      }

      ISimulationOperations servant = (ISimulationOperations)servantObject.servant;

      VSimStatistic[] result;
      try {
         // The array the servant returns goes back to the caller as it is, with no copy made on
         // this path.
         result = servant.getStatisticMapDirect(key);
      } finally {
         this._servant_postinvoke(servantObject);
      }

      return result;
   }

   /**
    * Same shape as getStatisticMapDirect, but for the operation the server registers as
    * getCumulStatisticMapDirect.
    */
   public VSimStatistic[] getCumulStatisticMapDirect(String key) throws SimulationServerException {
      ServantObject servantObject;
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            try {
               OutputStream out = this._request("getCumulStatisticMapDirect", true);
               // Same single wide-string argument as the other per-key statistics calls.
               out.write_wstring(key);
               in = this._invoke(out);
               VSimStatistic[] statistics = VSimStatisticsHelper.read(in);
               VSimStatistic[] result = statistics;
               return result;
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (exceptionId.equals(SimulationServerExceptionHelper.id())) {
                  throw SimulationServerExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } catch (RemarshalException e) {
               // retry the request
            } finally {
               this._releaseReply(in);
            }
         } else {
            servantObject = this._servant_preinvoke("getCumulStatisticMapDirect", _ob_opsClass);
            if (servantObject != null) {
               break;
            }
         }
      }

      ISimulationOperations servant = (ISimulationOperations)servantObject.servant;

      VSimStatistic[] result;
      try {
         result = servant.getCumulStatisticMapDirect(key);
      } finally {
         this._servant_postinvoke(servantObject);
      }

      return result;
   }

   /**
    * Cumulative statistics filtered by a model type code; key and modelType are written in that
    * order.
    */
   public VSimStatistic[] getCumulStatisticMapByModelType(String key, int modelType) throws SimulationServerException {
      ServantObject servantObject;
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            try {
               OutputStream out = this._request("getCumulStatisticMapByModelType", true);
               out.write_wstring(key);
               // The Java int goes out as a 32-bit IDL long, placed after key to match the
               // server's parameter order.
               out.write_long(modelType);
               in = this._invoke(out);
               VSimStatistic[] statistics = VSimStatisticsHelper.read(in);
               VSimStatistic[] result = statistics;
               return result;
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (exceptionId.equals(SimulationServerExceptionHelper.id())) {
                  throw SimulationServerExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } catch (RemarshalException e) {
               // retry the request
            } finally {
               this._releaseReply(in);
            }
         } else {
            servantObject = this._servant_preinvoke("getCumulStatisticMapByModelType", _ob_opsClass);
            if (servantObject != null) {
               break;
            }
         }
      }

      ISimulationOperations servant = (ISimulationOperations)servantObject.servant;

      VSimStatistic[] result;
      try {
         // key and modelType are plain values on the local path, so no copy is needed.
         result = servant.getCumulStatisticMapByModelType(key, modelType);
      } finally {
         this._servant_postinvoke(servantObject);
      }

      return result;
   }

   /**
    * Detailed statistics per key; the reply layout is the same as for the direct and cumulative
    * variants.
    */
   public VSimStatistic[] getDetailStatisticMapDirect(String key) throws SimulationServerException {
      ServantObject servantObject;
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            try {
               OutputStream out = this._request("getDetailStatisticMapDirect", true);
               out.write_wstring(key);
               in = this._invoke(out);
               VSimStatistic[] statistics = VSimStatisticsHelper.read(in);
               VSimStatistic[] result = statistics;
               return result;
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (exceptionId.equals(SimulationServerExceptionHelper.id())) {
                  throw SimulationServerExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } catch (RemarshalException e) {
               // retry the request
            } finally {
               this._releaseReply(in);
            }
         } else {
            servantObject = this._servant_preinvoke("getDetailStatisticMapDirect", _ob_opsClass);
            if (servantObject != null) {
               break;
            }
         }
      }

      ISimulationOperations servant = (ISimulationOperations)servantObject.servant;

      VSimStatistic[] result;
      try {
         // The call runs inside the try so that a servant exception still reaches
         // _servant_postinvoke.
         result = servant.getDetailStatisticMapDirect(key);
      } finally {
         this._servant_postinvoke(servantObject);
      }

      return result;
   }

   /**
    * Detailed counterpart of getCumulStatisticMapByModelType, with the same argument order.
    */
   public VSimStatistic[] getDetailStatisticMapByModelType(String key, int modelType) throws SimulationServerException {
      ServantObject servantObject;
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            try {
               OutputStream out = this._request("getDetailStatisticMapByModelType", true);
               out.write_wstring(key);
               // Must stay after key, since the server unmarshals key first.
               out.write_long(modelType);
               in = this._invoke(out);
               VSimStatistic[] statistics = VSimStatisticsHelper.read(in);
               VSimStatistic[] result = statistics;
               return result;
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (exceptionId.equals(SimulationServerExceptionHelper.id())) {
                  throw SimulationServerExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } catch (RemarshalException e) {
               // retry the request
            } finally {
               this._releaseReply(in);
            }
         } else {
            servantObject = this._servant_preinvoke("getDetailStatisticMapByModelType", _ob_opsClass);
            if (servantObject != null) {
               break;
            }
         }
      }

      ISimulationOperations servant = (ISimulationOperations)servantObject.servant;

      VSimStatistic[] result;
      try {
         result = servant.getDetailStatisticMapByModelType(key, modelType);
      } finally {
         this._servant_postinvoke(servantObject);
      }

      return result;
   }

   /**
    * Returns a single statistic-info structure rather than a sequence, read with
    * VSimStatisticInfoHelper.
    */
   public VSimStatisticInfo getStatNamesDirect(int type, String key) throws SimulationServerException {
      ServantObject servantObject;
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            try {
               OutputStream out = this._request("getStatNamesDirect", true);
               // Here the int is written before the string, the reverse of the ByModelType calls,
               // so the two orders must not be swapped when editing.
               out.write_long(type);
               out.write_wstring(key);
               in = this._invoke(out);
               VSimStatisticInfo info = VSimStatisticInfoHelper.read(in);
               VSimStatisticInfo result = info;
               return result;
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (exceptionId.equals(SimulationServerExceptionHelper.id())) {
                  throw SimulationServerExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } catch (RemarshalException e) {
               // retry the request
            } finally {
               this._releaseReply(in);
            }
         } else {
            servantObject = this._servant_preinvoke("getStatNamesDirect", _ob_opsClass);
            if (servantObject != null) {
               break;
            }
         }
      }

      ISimulationOperations servant = (ISimulationOperations)servantObject.servant;

      VSimStatisticInfo result;
      try {
         result = servant.getStatNamesDirect(type, key);
      } finally {
         this._servant_postinvoke(servantObject);
      }

      return result;
   }

   /**
    * Returns a version string for key, read directly as a wide string with no helper.
    */
   public String getVersionDirect(String key) throws SimulationServerException {
      ServantObject servantObject;
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            try {
               OutputStream out = this._request("getVersionDirect", true);
               out.write_wstring(key);
               in = this._invoke(out);
               // Read with read_wstring to match the wide-string return type; a narrow read would
               // misparse the reply.
               String version = in.read_wstring();
               String result = version;
               return result;
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (exceptionId.equals(SimulationServerExceptionHelper.id())) {
                  throw SimulationServerExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } catch (RemarshalException e) {
               // retry the request
            } finally {
               this._releaseReply(in);
            }
         } else {
            servantObject = this._servant_preinvoke("getVersionDirect", _ob_opsClass);
            if (servantObject != null) {
               break;
            }
         }
      }

      ISimulationOperations servant = (ISimulationOperations)servantObject.servant;

      String result;
      try {
         result = servant.getVersionDirect(key);
      } finally {
         this._servant_postinvoke(servantObject);
      }

      return result;
   }

   /**
    * Same shape as getVersionDirect but sent as the getExperimentServerVersion operation.
    */
   public String getExperimentServerVersion(String key) throws SimulationServerException {
      ServantObject servantObject;
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            try {
               OutputStream out = this._request("getExperimentServerVersion", true);
               out.write_wstring(key);
               in = this._invoke(out);
               String version = in.read_wstring();
               String result = version;
               return result;
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (exceptionId.equals(SimulationServerExceptionHelper.id())) {
                  throw SimulationServerExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } catch (RemarshalException e) {
               // retry the request
            } finally {
               this._releaseReply(in);
            }
         } else {
            servantObject = this._servant_preinvoke("getExperimentServerVersion", _ob_opsClass);
            if (servantObject != null) {
               break;
            }
         }
      }

      ISimulationOperations servant = (ISimulationOperations)servantObject.servant;

      String result;
      try {
         // As with the other local calls, a servant exception unwinds through the finally below.
         result = servant.getExperimentServerVersion(key);
      } finally {
         this._servant_postinvoke(servantObject);
      }

      return result;
   }

   /**
    * Takes two ints around a key and returns a response sequence; the three arguments are written
    * strictly in declaration order.
    */
   public VSimResponse[] getResponses(int first, String key, int second) throws SimulationServerException {
      ServantObject servantObject;
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            try {
               OutputStream out = this._request("getResponses", true);
               // Order on the wire is first, key, second; moving any of these writes would shift
               // every later field the server reads.
               out.write_long(first);
               out.write_wstring(key);
               out.write_long(second);
               in = this._invoke(out);
               VSimResponse[] responses = VSimResponsesHelper.read(in);
               VSimResponse[] result = responses;
               return result;
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (exceptionId.equals(SimulationServerExceptionHelper.id())) {
                  throw SimulationServerExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } catch (RemarshalException e) {
               // retry the request
            } finally {
               this._releaseReply(in);
            }
         } else {
            servantObject = this._servant_preinvoke("getResponses", _ob_opsClass);
            if (servantObject != null) {
               break;
            }
         }
      }

      ISimulationOperations servant = (ISimulationOperations)servantObject.servant;

      VSimResponse[] result;
      try {
         // first, key and second go to the servant as they are, since none of them can be changed
         // by the callee.
         result = servant.getResponses(first, key, second);
      } finally {
         this._servant_postinvoke(servantObject);
      }

      return result;
   }

   /**
    * Looks up a component by name and returns an object reference; this operation declares
    * ServerException rather than SimulationServerException.
    */
   public IArisComponent getArisComponent(String componentName) throws ServerException {
      ServantObject servantObject;
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            try {
               OutputStream out = this._request("getArisComponent", true);
               // Written with write_string, a narrow IDL string, unlike the wide strings every
               // other operation here uses.
               out.write_string(componentName);
               in = this._invoke(out);
               // Reads an object reference from the reply, so the caller gets a proxy for the
               // component, not a copy of it.
               IArisComponent component = IArisComponentHelper.read(in);
               IArisComponent result = component;
               return result;
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               // Matched against ServerException's id; a SimulationServerException id would fall
               // through to UNKNOWN here.
               if (exceptionId.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } catch (RemarshalException e) {
               // retry the request
            } finally {
               this._releaseReply(in);
            }
         } else {
            servantObject = this._servant_preinvoke("getArisComponent", _ob_opsClass);
            if (servantObject != null) {
               break;
            }
         }
      }

      ISimulationOperations servant = (ISimulationOperations)servantObject.servant;

      IArisComponent result;
      try {
         // On the local path the servant's reference is returned directly to the caller.
         result = servant.getArisComponent(componentName);
      } finally {
         this._servant_postinvoke(servantObject);
      }

      return result;
   }

   /**
    * Takes no arguments and declares no user exceptions, so the request carries only the operation
    * name.
    */
   public int getVersionNr() {
      ServantObject servantObject;
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            try {
               OutputStream out = this._request("getVersionNr", true);
               in = this._invoke(out);
               // The reply is a single IDL long read back into a Java int.
               int version = in.read_long();
               return version;
            } catch (ApplicationException e) {
               // With no user exception declared, every ApplicationException is unexpected; the
               // stream is still reassigned so the reply is released.
               String exceptionId = e.getId();
               in = e.getInputStream();
               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } catch (RemarshalException e) {
               // retry the request
            } finally {
               this._releaseReply(in);
            }
         } else {
            servantObject = this._servant_preinvoke("getVersionNr", _ob_opsClass);
            // A null servant here sends the loop back to recheck locality, just as in the other
            // operations.
            if (servantObject != null) {
               break;
            }
         }
      }

      ISimulationOperations servant = (ISimulationOperations)servantObject.servant;

      int result;
      try {
         result = servant.getVersionNr();
      } finally {
         // Pairs with the preinvoke above even though this operation cannot raise a declared
         // exception.
         this._servant_postinvoke(servantObject);
      }

      return result;
   }
}
