/*
 * Client-side proxy for the simulation session object: each operation first asks the ORB whether
 * the target can be called in-process, then either marshals the call through the ORB or hands it
 * straight to the co-located servant. On the remote path, arguments are written to a request
 * stream in signature order and `_invoke` sends it and waits. The reply is read back by the
 * matching helper, a remarshal signal repeats the whole call, and a user exception is mapped by
 * its repository id. On the local path the servant is borrowed between `_servant_preinvoke` and
 * `_servant_postinvoke`. The stub has no instance fields of its own, only two static constants, so
 * every call depends only on its arguments and the inherited ORB delegate.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Every operation below repeats one two-branch pattern, and the receiver reads arguments by
 * position. So the operation name, the argument types and the write order in each remote branch
 * must match the operation's IDL signature exactly. Otherwise the server reads misaligned data or
 * rejects the request.
 */
public class _ISimulationSessionStub
        extends ObjectImpl
        implements ISimulationSession {

    /**
     * Single repository id reported for this object type. The ORB compares against it when a
     * reference is narrowed or checked with `_is_a`.
     */
    private static final String _ob_ids_[] = {"IDL:simulation/ISimulationSession:1.0"};

    /**
     * Returns the static array itself rather than a copy, so all callers of `_ids` see one shared
     * instance.
     */
    @Override
    public String[] _ids() {
        return _ob_ids_;
    }

    /**
     * Passed to every `_servant_preinvoke` call as the expected servant type. The cast of
     * `_so.servant` to `ISimulationSessionOperations` in each local branch relies on the ORB
     * honouring it.
     */
    public static final java.lang.Class _ob_opsClass = ISimulationSessionOperations.class;

    // Constructors
    public _ISimulationSessionStub() {}

    /**
     * Sends one `VSimParameters` value and returns the string sequence from the reply. This is the
     * fullest example of the pattern every other method here repeats.
     */
    @Override
    public String[] runSimulation(VSimParameters simParams) throws SimulationServerException {
        // `_is_local` is true when the ORB can dispatch to a servant in this process. In that case
        // the else branch skips marshalling entirely.
        if (!_is_local()) {
            // Declared before the try so the finally block can release whichever reply stream was
            // obtained, normal or exceptional. It stays null when the failure happens before any
            // reply arrives.
            InputStream     _is = null;
            try {
                // The second argument `true` marks the request as expecting a response. Without it
                // the call would be one-way and there would be no reply to read the result from.
                OutputStream _os = _request("runSimulation", true);
                // The helper owns the wire layout of `VSimParameters`; this stub only fixes where
                // in the request body it appears.
                VSimParametersHelper.write(_os, simParams);
                // Sends the request and blocks for the reply. It reports a redirection as
                // `RemarshalException` and a server-raised user exception as
                // `ApplicationException`, both handled below.
                _is = _invoke(_os);
                // Reads the returned sequence as a `String[]`; the reply body holds only this
                // result.
                String[] _result = StringListHelper.read(_is);
                return _result;
            } catch (RemarshalException _rm) {
                // The ORB asks for the request to be rebuilt, for instance after a location
                // forward. The recursive call starts from scratch, including the `_is_local`
                // check, so a target that is now co-located takes the local branch.
                return runSimulation(simParams);
            } catch (ApplicationException _ax) {
                // The repository id identifies which user exception the server raised. It is
                // compared with the one id this operation declares.
                String _id = _ax.getId();
                // Storing the exception's stream in `_is` lets the finally block release it as
                // well; the helper below reads the exception body from it.
                _is = _ax.getInputStream();
                // A matching id is unmarshalled into a `SimulationServerException` and thrown to
                // the caller. Any other id cannot be represented here and becomes the `UNKNOWN`
                // system exception carrying that id.
                if (_id.equals(SimulationServerExceptionHelper.id())) throw SimulationServerExceptionHelper.read(_is);
                else throw new UNKNOWN("Unexpected User Exception: " + _id); 
            } finally {
                // Runs on success, on both exception paths and on the remarshal retry, so each
                // reply stream obtained in this frame is handed back to the ORB.
                _releaseReply(_is);
            }

        } else {
            // Declared ahead of the lookup only to hold the cast servant; it is never used while
            // null.
            ISimulationSessionOperations  _object = null;
            // Asks the ORB for the servant bound to this operation name, checked against
            // `_ob_opsClass`. A null result means the servant cannot be used in-process for this
            // call.
            ServantObject _so = _servant_preinvoke("runSimulation", _ob_opsClass);
            // Falls back to a fresh call of the same method, which repeats the `_is_local` test
            // and may now go remote.
            if (_so == null) return runSimulation(simParams);
            // The servant field is typed as `Object`, so it is cast to the operations interface
            // before the direct call.
            _object = (ISimulationSessionOperations) _so.servant;
            
            try {
                // Direct Java call: arguments and results are passed by reference, with no
                // marshalling.
                return _object.runSimulation(simParams);
            } finally {
                // Paired with the preinvoke above and run even when the servant throws, so the ORB
                // can end the local dispatch it started.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same shape and payload as `runSimulation`. On the wire only the operation name
     * `runSimulationSteps` tells the two apart.
     */
    @Override
    public String[] runSimulationSteps(VSimParameters simParams) throws SimulationServerException {
        if (!_is_local()) {
            InputStream     _is = null;
            try {
                // This string must equal the IDL operation name; the server dispatches on it
                // alone.
                OutputStream _os = _request("runSimulationSteps", true);
                VSimParametersHelper.write(_os, simParams);
                _is = _invoke(_os);
                String[] _result = StringListHelper.read(_is);
                return _result;
            } catch (RemarshalException _rm) {
                // Retries through the full method, as in `runSimulation`.
                return runSimulationSteps(simParams);
            } catch (ApplicationException _ax) {
                String _id = _ax.getId();
                _is = _ax.getInputStream();
                if (_id.equals(SimulationServerExceptionHelper.id())) throw SimulationServerExceptionHelper.read(_is);
                else throw new UNKNOWN("Unexpected User Exception: " + _id); 
            } finally {
                _releaseReply(_is);
            }

        } else {
            ISimulationSessionOperations  _object = null;
            ServantObject _so = _servant_preinvoke("runSimulationSteps", _ob_opsClass);
            // A null servant leads to a fresh call, as in the other local branches.
            if (_so == null) return runSimulationSteps(simParams);
            _object = (ISimulationSessionOperations) _so.servant;
        
            try {
                return _object.runSimulationSteps(simParams);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Void operation with no arguments: the request body is empty and nothing is read from the
     * reply.
     */
    @Override
    public void stopSimulation() throws SimulationServerException {
        if (!_is_local()) {
            InputStream     _is = null;
            try {
                OutputStream _os = _request("stopSimulation", true);
                // The reply stream is kept only so the finally block releases it; the void
                // operation reads nothing from it.
                _is = _invoke(_os);
            } catch (RemarshalException _rm) {
                // The retry's outcome is the outcome of this call. Any exception it throws
                // propagates past this frame's finally.
                stopSimulation();
            } catch (ApplicationException _ax) {
                String _id = _ax.getId();
                _is = _ax.getInputStream();
                // Only `SimulationServerException` is declared, so it is the only user exception
                // rebuilt here; others become `UNKNOWN`.
                if (_id.equals(SimulationServerExceptionHelper.id())) throw SimulationServerExceptionHelper.read(_is);
                else throw new UNKNOWN("Unexpected User Exception: " + _id); 
            } finally {
                _releaseReply(_is);
            }
        } else {
            ISimulationSessionOperations  _object = null;
            ServantObject _so = _servant_preinvoke("stopSimulation", _ob_opsClass);
            // A void method cannot return the retry's value. The explicit return after the retry
            // keeps execution from falling through to the cast of a null `_so`.
            if (_so == null) {
                stopSimulation();
                return;
            }
            _object = (ISimulationSessionOperations) _so.servant;
        
            try {
                _object.stopSimulation();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }


    /**
     * Sends one integer and returns a string sequence from the reply.
     */
    @Override
    public String[] getCumulStatMetaData(int statistics) throws SimulationServerException {
        if (!_is_local()) {
            InputStream     _is = null;
            try {
                OutputStream _os = _request("getCumulStatMetaData", true);
                // Written as a 32-bit IDL long, which covers the whole Java `int` range unchanged;
                // for example, -5 arrives as -5.
                _os.write_long(statistics);
                _is = _invoke(_os);
                String[] _result = StringListHelper.read(_is);
                return _result;
            } catch (RemarshalException _rm) {
                // Retries with the same integer.
                return getCumulStatMetaData(statistics);
            } catch (ApplicationException _ax) {
                String _id = _ax.getId();
                _is = _ax.getInputStream();
                if (_id.equals(SimulationServerExceptionHelper.id())) throw SimulationServerExceptionHelper.read(_is);
                else throw new UNKNOWN("Unexpected User Exception: " + _id); 
            } finally {
                _releaseReply(_is);
            }
        } else {
            ISimulationSessionOperations  _object = null;
            ServantObject _so = _servant_preinvoke("getCumulStatMetaData", _ob_opsClass);
            if (_so == null) return getCumulStatMetaData(statistics);
            _object = (ISimulationSessionOperations) _so.servant;
        
            try {
                return _object.getCumulStatMetaData(statistics);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends one integer and returns a two-dimensional table of `StatValue`.
     */
    @Override
    public StatValue[][] getCumulStatData(int statisticMetaData) throws SimulationServerException {
        if (!_is_local()) {
            InputStream     _is = null;
            try {
                OutputStream _os = _request("getCumulStatData", true);
                _os.write_long(statisticMetaData);
                _is = _invoke(_os);
                // `TableHelper` reads the nested sequence into `StatValue[][]`; each row is its
                // own array read from the stream.
                StatValue[][] _result = TableHelper.read(_is);
                return _result;
            } catch (RemarshalException _rm) {
                return getCumulStatData(statisticMetaData);
            } catch (ApplicationException _ax) {
                String _id = _ax.getId();
                _is = _ax.getInputStream();
                if (_id.equals(SimulationServerExceptionHelper.id())) throw SimulationServerExceptionHelper.read(_is);
                else throw new UNKNOWN("Unexpected User Exception: " + _id); 
            } finally {
                _releaseReply(_is);
            }
        } else {
            ISimulationSessionOperations  _object = null;
            ServantObject _so = _servant_preinvoke("getCumulStatData", _ob_opsClass);
            // On a null servant the whole method runs again with the same integer.
            if (_so == null) return getCumulStatData(statisticMetaData);
            _object = (ISimulationSessionOperations) _so.servant;
        
            try {
                return _object.getCumulStatData(statisticMetaData);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }    

    /**
     * Sends two integers around a wide string and returns a `StatValue` table.
     */
    @Override
    public StatValue[][] getWeakPointStats(int statistics, String fixedOutpuSetID, int slider) throws SimulationServerException {
        if (!_is_local()) {
            InputStream     _is = null;
            try {
                OutputStream _os = _request("getWeakPointStats", true);
                // Order matters: long, wstring, long. A call with (3, "A", 5) puts 3, then "A",
                // then 5 into the request, and the receiver reads them back in exactly that
                // sequence.
                _os.write_long(statistics);
                // `write_wstring` uses the IDL wide-string encoding, so the string is sent as wide
                // characters rather than as a narrow string.
                _os.write_wstring(fixedOutpuSetID);
                _os.write_long(slider);
                _is = _invoke(_os);
                StatValue[][] _result = TableHelper.read(_is);
                return _result;
            } catch (RemarshalException _rm) {
                // The retry passes all three arguments unchanged.
                return getWeakPointStats(statistics, fixedOutpuSetID, slider);
            } catch (ApplicationException _ax) {
                String _id = _ax.getId();
                _is = _ax.getInputStream();
                if (_id.equals(SimulationServerExceptionHelper.id())) throw SimulationServerExceptionHelper.read(_is);
                else throw new UNKNOWN("Unexpected User Exception: " + _id); 
            } finally {
                _releaseReply(_is);
            }
        } else {
            ISimulationSessionOperations  _object = null;
            ServantObject _so = _servant_preinvoke("getWeakPointStats", _ob_opsClass);
            if (_so == null) return getWeakPointStats(statistics, fixedOutpuSetID, slider);
            _object = (ISimulationSessionOperations) _so.servant;
        
            try {
                return _object.getWeakPointStats(statistics, fixedOutpuSetID, slider);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    
    /**
     * Void operation taking two integers.
     */
    @Override
    public void initCache(int cacheSize, int statIDs) throws SimulationServerException {
        if (!_is_local()) {
            InputStream     _is = null;
            try {
                OutputStream _os = _request("initCache", true);
                // `cacheSize` must precede `statIDs`. Both are longs, so swapping the two writes
                // would still compile but would swap their meanings at the receiver.
                _os.write_long(cacheSize);
                _os.write_long(statIDs);
                _is = _invoke(_os);
            } catch (RemarshalException _rm) {
                // The retry's exceptions propagate directly; this frame has no result to return.
                initCache(cacheSize, statIDs);
            } catch (ApplicationException _ax) {
                String _id = _ax.getId();
                _is = _ax.getInputStream();
                if (_id.equals(SimulationServerExceptionHelper.id())) throw SimulationServerExceptionHelper.read(_is);
                else throw new UNKNOWN("Unexpected User Exception: " + _id); 
            } finally {
                _releaseReply(_is);
            }
        } else {
            ISimulationSessionOperations  _object = null;
            ServantObject _so = _servant_preinvoke("initCache", _ob_opsClass);
            // Explicit return after the retry, as in the other void local branches.
            if (_so == null) {
                initCache(cacheSize, statIDs);
                return;
            }
            _object = (ISimulationSessionOperations) _so.servant;
        
            try {
                _object.initCache(cacheSize, statIDs);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Takes no arguments and reads one `VSimStepGroup` struct from the reply.
     */
    @Override
    public VSimStepGroup getNextStepGroup() throws SimulationServerException {
        if (!_is_local()) {
            InputStream     _is = null;
            try {
                OutputStream _os = _request("getNextStepGroup", true);
                _is = _invoke(_os);
                // The whole reply body is the single struct, decoded by its helper.
                VSimStepGroup _result = VSimStepGroupHelper.read(_is);
                return _result;
            } catch (RemarshalException _rm) {
                return getNextStepGroup();
            } catch (ApplicationException _ax) {
                String _id = _ax.getId();
                _is = _ax.getInputStream();
                if (_id.equals(SimulationServerExceptionHelper.id())) throw SimulationServerExceptionHelper.read(_is);
                else throw new UNKNOWN("Unexpected User Exception: " + _id); 
            } finally {
                _releaseReply(_is);
            }
        } else {
            ISimulationSessionOperations  _object = null;
            ServantObject _so = _servant_preinvoke("getNextStepGroup", _ob_opsClass);
            // On a null servant the local branch falls back to calling this method again.
            if (_so == null) return getNextStepGroup();
            _object = (ISimulationSessionOperations) _so.servant;
        
            try {
                return _object.getNextStepGroup();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Void, argument-free operation with the same structure as `stopSimulation`.
     */
    @Override
    public void terminateCache() throws SimulationServerException {
        if (!_is_local()) {
            InputStream     _is = null;
            try {
                OutputStream _os = _request("terminateCache", true);
                // The reply is read only so it can be released.
                _is = _invoke(_os);
            } catch (RemarshalException _rm) {
                terminateCache();
            } catch (ApplicationException _ax) {
                String _id = _ax.getId();
                _is = _ax.getInputStream();
                if (_id.equals(SimulationServerExceptionHelper.id())) throw SimulationServerExceptionHelper.read(_is);
                else throw new UNKNOWN("Unexpected User Exception: " + _id); 
            } finally {
                _releaseReply(_is);
            }

        } else {
            ISimulationSessionOperations  _object = null;
            ServantObject _so = _servant_preinvoke("terminateCache", _ob_opsClass);
            // Explicit return after the retry, as in the other void local branches.
            if (_so == null) {
                terminateCache();
                return;
            }
            _object = (ISimulationSessionOperations) _so.servant;
        
            try {
                _object.terminateCache();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * `getStatisticMap`, `getCumulStatisticMap` and `getDetailStatisticMap` share one signature: a
     * wide-string id in, a `VSimStatistic` sequence out. Only the operation name string
     * distinguishes them on the wire.
     */
    @Override
    public VSimStatistic[] getStatisticMap(String statID) throws SimulationServerException {
        if (!_is_local()) {
            InputStream     _is = null;
            try {
                OutputStream _os = _request("getStatisticMap", true);
                _os.write_wstring(statID);
                _is = _invoke(_os);
                // `VSimStatisticsHelper` reads the sequence into a `VSimStatistic[]`.
                VSimStatistic[] _result = VSimStatisticsHelper.read(_is);
                return _result;
            } catch (RemarshalException _rm) {
                return getStatisticMap(statID);
            } catch (ApplicationException _ax) {
                String _id = _ax.getId();
                _is = _ax.getInputStream();
                if (_id.equals(SimulationServerExceptionHelper.id())) throw SimulationServerExceptionHelper.read(_is);
                else throw new UNKNOWN("Unexpected User Exception: " + _id); 
            } finally {
                _releaseReply(_is);
            }
        } else {
            ISimulationSessionOperations  _object = null;
            ServantObject _so = _servant_preinvoke("getStatisticMap", _ob_opsClass);
            // On a null servant the method is re-run with the same id.
            if (_so == null) return getStatisticMap(statID);
            _object = (ISimulationSessionOperations) _so.servant;
        
            try {
                return _object.getStatisticMap(statID);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Identical to `getStatisticMap` apart from the operation name sent and the servant method
     * called.
     */
    @Override
    public VSimStatistic[] getCumulStatisticMap(String statID) throws SimulationServerException {
        if (!_is_local()) {
            InputStream     _is = null;
            try {
                OutputStream _os = _request("getCumulStatisticMap", true);
                _os.write_wstring(statID);
                _is = _invoke(_os);
                VSimStatistic[] _result = VSimStatisticsHelper.read(_is);
                return _result;
            } catch (RemarshalException _rm) {
                return getCumulStatisticMap(statID);
            } catch (ApplicationException _ax) {
                String _id = _ax.getId();
                _is = _ax.getInputStream();
                if (_id.equals(SimulationServerExceptionHelper.id())) throw SimulationServerExceptionHelper.read(_is);
                else throw new UNKNOWN("Unexpected User Exception: " + _id); 
            } finally {
                _releaseReply(_is);
            }
        } else {
            ISimulationSessionOperations  _object = null;
            ServantObject _so = _servant_preinvoke("getCumulStatisticMap", _ob_opsClass);
            // A null servant leads to a fresh call, as in the other local branches.
            if (_so == null) return getCumulStatisticMap(statID);
            _object = (ISimulationSessionOperations) _so.servant;
        
            try {
                return _object.getCumulStatisticMap(statID);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Identical to `getStatisticMap` apart from the operation name sent and the servant method
     * called.
     */
    @Override
    public VSimStatistic[] getDetailStatisticMap(String statID) throws SimulationServerException {
        if (!_is_local()) {
            InputStream     _is = null;
            try {
                OutputStream _os = _request("getDetailStatisticMap", true);
                _os.write_wstring(statID);
                _is = _invoke(_os);
                VSimStatistic[] _result = VSimStatisticsHelper.read(_is);
                return _result;
            } catch (RemarshalException _rm) {
                return getDetailStatisticMap(statID);
            } catch (ApplicationException _ax) {
                String _id = _ax.getId();
                _is = _ax.getInputStream();
                if (_id.equals(SimulationServerExceptionHelper.id())) throw SimulationServerExceptionHelper.read(_is);
                else throw new UNKNOWN("Unexpected User Exception: " + _id); 
            } finally {
                _releaseReply(_is);
            }
        } else {
            ISimulationSessionOperations  _object = null;
            ServantObject _so = _servant_preinvoke("getDetailStatisticMap", _ob_opsClass);
            // A null servant leads to a fresh call, as in the other local branches.
            if (_so == null) return getDetailStatisticMap(statID);
            _object = (ISimulationSessionOperations) _so.servant;
        
            try {
                return _object.getDetailStatisticMap(statID);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends an integer followed by a wide string and reads back one `VSimStatisticInfo` struct.
     */
    @Override
    public VSimStatisticInfo getStatNames(int statisticMetaData, String statID) throws SimulationServerException {
        if (!_is_local()) {
            InputStream     _is = null;
            try {
                OutputStream _os = _request("getStatNames", true);
                // The integer is written before the string, matching the parameter order.
                _os.write_long(statisticMetaData);
                _os.write_wstring(statID);
                _is = _invoke(_os);
                VSimStatisticInfo _result = VSimStatisticInfoHelper.read(_is);
                return _result;
            } catch (RemarshalException _rm) {
                return getStatNames(statisticMetaData, statID);
            } catch (ApplicationException _ax) {
                String _id = _ax.getId();
                _is = _ax.getInputStream();
                if (_id.equals(SimulationServerExceptionHelper.id())) throw SimulationServerExceptionHelper.read(_is);
                else throw new UNKNOWN("Unexpected User Exception: " + _id); 
            } finally {
                _releaseReply(_is);
            }
        } else {
            ISimulationSessionOperations  _object = null;
            ServantObject _so = _servant_preinvoke("getStatNames", _ob_opsClass);
            // A null servant leads to a fresh call with both arguments.
            if (_so == null) return getStatNames(statisticMetaData, statID);
            _object = (ISimulationSessionOperations) _so.servant;
        
            try {
                return _object.getStatNames(statisticMetaData, statID);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends three arguments of different kinds and returns a string sequence.
     */
    @Override
    public String[] getChartName(int chartTypeID, VFormatterArgument[] args, String inputSetID) throws SimulationServerException {
        if (!_is_local()) {
            InputStream     _is = null;
            try {
                OutputStream _os = _request("getChartName", true);
                // Order is long, then the `VFormatterArgument` sequence through its helper, then
                // the wide string.
                _os.write_long(chartTypeID);
                VFormatterArgumentsHelper.write(_os, args);
                _os.write_wstring(inputSetID);
                _is = _invoke(_os);
                String[] _result = StringListHelper.read(_is);
                return _result;
            } catch (RemarshalException _rm) {
                // The retry passes the same array reference. It is marshalled again from its
                // current contents.
                return getChartName(chartTypeID, args, inputSetID);
            } catch (ApplicationException _ax) {
                String _id = _ax.getId();
                _is = _ax.getInputStream();
                if (_id.equals(SimulationServerExceptionHelper.id())) throw SimulationServerExceptionHelper.read(_is);
                else throw new UNKNOWN("Unexpected User Exception: " + _id); 
            } finally {
                _releaseReply(_is);
            }
        } else {
            ISimulationSessionOperations  _object = null;
            ServantObject _so = _servant_preinvoke("getChartName", _ob_opsClass);
            if (_so == null) return getChartName(chartTypeID, args, inputSetID);
            _object = (ISimulationSessionOperations) _so.servant;
        
            try {
                return _object.getChartName(chartTypeID, args, inputSetID);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Void operation that sends a sequence of `VSimClientResponse` values.
     */
    @Override
    public void setSelectedResponses(VSimClientResponse[] selectedResponses) throws SimulationServerException {
        if (!_is_local()) {
            InputStream     _is = null;
            try {
                OutputStream _os = _request("setSelectedResponses", true);
                // The helper writes the whole array as one IDL sequence.
                VSimClientResponsesHelper.write(_os, selectedResponses);
                _is = _invoke(_os);
            } catch (RemarshalException _rm) {
                setSelectedResponses(selectedResponses);
            } catch (ApplicationException _ax) {
                String _id = _ax.getId();
                _is = _ax.getInputStream();
                if (_id.equals(SimulationServerExceptionHelper.id())) throw SimulationServerExceptionHelper.read(_is);
                else throw new UNKNOWN("Unexpected User Exception: " + _id); 
            } finally {
                _releaseReply(_is);
            }
        } else {
            ISimulationSessionOperations  _object = null;
            ServantObject _so = _servant_preinvoke("setSelectedResponses", _ob_opsClass);
            // Explicit return after the retry, as in the other void local branches.
            if (_so == null) {
                setSelectedResponses(selectedResponses);
                return;
            }
            _object = (ISimulationSessionOperations) _so.servant;
        
            try {
                _object.setSelectedResponses(selectedResponses);
            } finally {
                _servant_postinvoke(_so);
            }
        }    
    }
    
    
    /**
     * Takes no arguments and reads a `VSimResponseValue` sequence from the reply.
     */
    @Override
    public VSimResponseValue[] getResponseValues() throws SimulationServerException {
        if (!_is_local()) {
            InputStream     _is = null;
            try {
                OutputStream _os = _request("getResponseValues", true);
                _is = _invoke(_os);
                VSimResponseValue[] _result = VSimResponseValuesHelper.read(_is);
                return _result;
            } catch (RemarshalException _rm) {
                return getResponseValues();
            } catch (ApplicationException _ax) {
                String _id = _ax.getId();
                _is = _ax.getInputStream();
                if (_id.equals(SimulationServerExceptionHelper.id())) throw SimulationServerExceptionHelper.read(_is);
                else throw new UNKNOWN("Unexpected User Exception: " + _id); 
            } finally {
                _releaseReply(_is);
            }
        } else {
            ISimulationSessionOperations  _object = null;
            ServantObject _so = _servant_preinvoke("getResponseValues", _ob_opsClass);
            // A null servant leads to a fresh call, as in the other local branches.
            if (_so == null) return getResponseValues();
            _object = (ISimulationSessionOperations) _so.servant;
        
            try {
                return _object.getResponseValues();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
    
    /**
     * Void operation sending a single unsigned integer.
     */
    @Override
    public void setReplicationNumber(int replicationNumber) throws SimulationServerException {
        if (!_is_local()) {
            InputStream     _is = null;
            try {
                OutputStream _os = _request("setReplicationNumber", true);
                // `write_ulong` sends the `int`'s 32 bits as an IDL unsigned long. A value of 7
                // arrives as 7, but -1 is read by the receiver as 4294967295.
                _os.write_ulong(replicationNumber);
                _is = _invoke(_os);
            } catch (RemarshalException _rm) {
                setReplicationNumber(replicationNumber);
            } catch (ApplicationException _ax) {
                String _id = _ax.getId();
                _is = _ax.getInputStream();
                if (_id.equals(SimulationServerExceptionHelper.id())) throw SimulationServerExceptionHelper.read(_is);
                else throw new UNKNOWN("Unexpected User Exception: " + _id); 
            } finally {
                _releaseReply(_is);
            }

        } else {
            ISimulationSessionOperations  _object = null;
            ServantObject _so = _servant_preinvoke("setReplicationNumber", _ob_opsClass);
            // Explicit return after the retry, as in the other void local branches.
            if (_so == null) {
                setReplicationNumber(replicationNumber);
                return;
            }
            _object = (ISimulationSessionOperations) _so.servant;
        
            try {
                _object.setReplicationNumber(replicationNumber);
            } finally {
                _servant_postinvoke(_so);
            }
        }    
    }
    
    /**
     * Unlike the other operations this one declares no checked exception, so no user exception can
     * be passed to the caller.
     */
    @Override
    public void release() {
        if (!_is_local()) {
            InputStream     _is = null;
            try {
                OutputStream _os = _request("release", true);
                // The reply stream is kept only so the finally block can release it.
                _is = _invoke(_os);
    
            } catch (RemarshalException _rm) {
                // Retries like the other operations; the retried call is itself subject to this
                // same handling.
                release();
            } catch (ApplicationException _ax) {
                String _id = _ax.getId();
                _is = _ax.getInputStream();
                // With no declared user exception, every `ApplicationException` id becomes
                // `UNKNOWN`. The stream was stored in `_is` first so the finally block still
                // releases it.
                throw new UNKNOWN("Unexpected User Exception: " + _id); 
                
            } finally {
                _releaseReply(_is);
            }

        } else {
            ISimulationSessionOperations  _object = null;
            ServantObject _so = _servant_preinvoke("release", _ob_opsClass);
            // Explicit return after the retry, as in the other void local branches.
            if (_so == null) {
                release();
                return;
            }
            _object = (ISimulationSessionOperations) _so.servant;

            try {
                _object.release();
            } finally {
                // Ends the local dispatch even if the servant throws a runtime exception.
                _servant_postinvoke(_so);
            }
        }
    }
}
