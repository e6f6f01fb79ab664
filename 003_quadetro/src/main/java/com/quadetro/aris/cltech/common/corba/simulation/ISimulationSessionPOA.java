/*
 * Server-side dispatch skeleton for the simulation session interface. The ORB hands each incoming
 * request to _invoke, which finds the operation name by binary search over a sorted table and
 * calls the matching private handler. Each handler reads the arguments from the request stream in
 * parameter order and calls the abstract operation a concrete subclass implements. It then writes
 * either a normal reply with the result or, when the operation throws SimulationServerException,
 * an exception reply. _this and _all_interfaces tie the servant to the single repository id in
 * _ob_ids_, and handlers share no state beyond their stream and response handler.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Subclasses supply the ISimulationSessionOperations methods; this class only unmarshals
 * arguments, dispatches and marshals replies.
 */
public abstract class ISimulationSessionPOA
    extends
        Servant
    implements
        InvokeHandler,
        ISimulationSessionOperations
{

    /**
     * Returned unchanged by _all_interfaces; with one entry, the servant reports only this
     * interface and no base interfaces.
     */
    static final String[] _ob_ids_ =
        { "IDL:simulation/ISimulationSession:1.0", };

    /**
     * Gets an object reference for this servant with _this_object and narrows it to the typed
     * ISimulationSession reference.
     */
    public ISimulationSession _this()
    {
        return ISimulationSessionHelper.narrow( _this_object() );
    }

    /**
     * Same as _this(), but obtains the reference through the given ORB.
     */
    public ISimulationSession _this( ORB orb )
    {
        return ISimulationSessionHelper.narrow( _this_object( orb ) );
    }

    /**
     * Ignores both poa and objectId, so every object served by this servant reports the same
     * interface list.
     */
    public String[] _all_interfaces( POA poa, byte[] objectId )
    {
        return _ob_ids_;
    }

    /**
     * Returns the reply stream built by the chosen handler; a name that matches no operation
     * raises BAD_OPERATION back to the ORB.
     */
    public org.omg.CORBA.portable.OutputStream _invoke( String method,
        org.omg.CORBA.portable.InputStream _is,
        org.omg.CORBA.portable.ResponseHandler handler )
    {
        String opName = null;
        opName = method;
        // operation names sorted for the binary search below
        String[] opNames = new String[]
            { "getChartName", "getCountOfValuesInRow", "getCumulStatData",
                "getCumulStatMetaData", "getCumulStatisticMap",
                "getDetailStatisticMap", "getNextStepGroup",
                "getResponseValues", "getStatNames", "getStatisticMap",
                "getWeakPointStats", "initCache", "initExtendedStats",
                "release", "runSimulation", "runSimulationSteps",
                "setReplicationNumber", "setSelectedResponses",
                "setWarmupPeriod", "stopSimulation", "terminateCache", };
        String searchOp = opName;
        int div = ( opNames.length / 2 );
        int head = 0;
        int tail = opNames.length;
        // Stays -1 when no name matches; the switch sends -1 to its default case.
        int i = -1;
        // Binary search over the half-open range from head to tail. Example for getStatNames with
        // 21 names: div 10 is getWeakPointStats, which sorts after it, so tail becomes 10. div 5
        // is getDetailStatisticMap, which sorts before it, so head becomes 6. div 8 is
        // getStatNames, so i is 8 and case 8 runs its handler.
        while ( head < tail ) {
            div = ( head + tail ) / 2;
            // compareTo orders by UTF-16 code units, so the table must stay in exactly that order
            // or names will be missed.
            int tmp = opNames[div].compareTo( searchOp );
            if ( tmp == 0 ) {
                i = div;
                break;
            }
            else if ( tmp > 0 )
                tail = div;
            else
                head = div + 1;
        }
        // retry without a leading underscore
        if ( i == -1 && searchOp.charAt( 0 ) == '_' ) {
            // Example: a request named _release misses the first search because '_' sorts before
            // every lowercase letter, then matches release at index 13 here.
            head = 0;
            tail = opNames.length;
            searchOp = opName.substring( 1 );
            while ( head < tail ) {
                div = ( head + tail ) / 2;
                int tmp = opNames[div].compareTo( searchOp );
                if ( tmp == 0 ) {
                    i = div;
                    break;
                }
                else if ( tmp > 0 )
                    tail = div;
                else
                    head = div + 1;
            }
        }
        // Each case number is the position of its name in opNames. Adding an operation means
        // inserting its name in sorted place and renumbering every later case here.
        switch ( i ) {
            case 0:
                return _OB_op_getChartName( _is, handler );
            case 1:
                return _OB_op_getCountOfValuesInRow( _is, handler );
            case 2:
                return _OB_op_getCumulStatData( _is, handler );
            case 3:
                return _OB_op_getCumulStatMetaData( _is, handler );
            case 4:
                return _OB_op_getCumulStatisticMap( _is, handler );
            case 5:
                return _OB_op_getDetailStatisticMap( _is, handler );
            case 6:
                return _OB_op_getNextStepGroup( _is, handler );
            case 7:
                return _OB_op_getResponseValues( _is, handler );
            case 8:
                return _OB_op_getStatNames( _is, handler );
            case 9:
                return _OB_op_getStatisticMap( _is, handler );
            case 10:
                return _OB_op_getWeakPointStats( _is, handler );
            case 11:
                return _OB_op_initCache( _is, handler );
            case 12:
                return _OB_op_initExtendedStats( _is, handler );
            case 13:
                return _OB_op_release( _is, handler );
            case 14:
                return _OB_op_runSimulation( _is, handler );
            case 15:
                return _OB_op_runSimulationSteps( _is, handler );
            case 16:
                return _OB_op_setReplicationNumber( _is, handler );
            case 17:
                return _OB_op_setSelectedResponses( _is, handler );
            case 18:
                return _OB_op_setWarmupPeriod( _is, handler );
            case 19:
                return _OB_op_stopSimulation( _is, handler );
            case 20:
                return _OB_op_terminateCache( _is, handler );
            default:
                throw new BAD_OPERATION();
        }
    }

    /**
     * Reads days, a formatter argument sequence and a wide-string profile in that order, which
     * must match the order the client wrote them; the string list result is written into a normal
     * reply.
     */
    private OutputStream _OB_op_getChartName( InputStream _is,
        ResponseHandler handler )
    {
        String[] result;
        java.lang.Object _so = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            int days = _is.read_long();
            VFormatterArgument[] format = VFormatterArgumentsHelper.read( _is );
            String profile = _is.read_wstring();
            result = this.getChartName( days, format, profile );
            _os = handler.createReply();
            StringListHelper.write( _os, result );
        }
        catch ( SimulationServerException _exception ) {
            // createReply is reached only after the operation returns, so on
            // SimulationServerException the handler can still start an exception reply and marshal
            // the exception into it. Any other exception, including one raised while reading
            // arguments, is not caught here and leaves through _invoke.
            _os = handler.createExceptionReply();
            SimulationServerExceptionHelper.write( _os, _exception );
        }
        return _os;
    }

    /**
     * No try block: getCountOfValuesInRow throws no SimulationServerException, so any exception
     * propagates out of _invoke, and a successful call always sends a normal reply holding the int
     * result.
     */
    private OutputStream _OB_op_getCountOfValuesInRow( InputStream _is,
        ResponseHandler handler )
    {
        int _result = 0;
        java.lang.Object _so = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        int days = _is.read_long();
        int month = _is.read_long();
        _result = this.getCountOfValuesInRow( days, month );
        _os = handler.createReply();
        _os.write_long( _result );
        return _os;
    }

    /**
     * Reads one int and returns a table of StatValue rows written with TableHelper.
     */
    private OutputStream _OB_op_getCumulStatData( InputStream _is,
        ResponseHandler handler )
    {
        StatValue[][] _result;
        java.lang.Object _so = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            int days = _is.read_long();
            _result = this.getCumulStatData( days );
            _os = handler.createReply();
            TableHelper.write( _os, _result );
        }
        catch ( SimulationServerException _exception ) {
            _os = handler.createExceptionReply();
            SimulationServerExceptionHelper.write( _os, _exception );
        }
        return _os;
    }

    /**
     * Unmarshals the same single int as getCumulStatData, but writes a string list with
     * StringListHelper.
     */
    private OutputStream _OB_op_getCumulStatMetaData( InputStream _is,
        ResponseHandler handler )
    {
        String[] _result;
        java.lang.Object _so = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            int days = _is.read_long();
            _result = this.getCumulStatMetaData( days );
            _os = handler.createReply();
            StringListHelper.write( _os, _result );
        }
        catch ( SimulationServerException _exception ) {
            _os = handler.createExceptionReply();
            SimulationServerExceptionHelper.write( _os, _exception );
        }
        return _os;
    }

    /**
     * This and the detail and plain statistic-map handlers differ only in the operation they call;
     * each reads one wide string and writes a VSimStatistic sequence.
     */
    private OutputStream _OB_op_getCumulStatisticMap( InputStream _is,
        ResponseHandler handler )
    {
        VSimStatistic[] _result;
        java.lang.Object _so = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            String selectedGroups = _is.read_wstring();
            _result = this.getCumulStatisticMap( selectedGroups );
            _os = handler.createReply();
            VSimStatisticsHelper.write( _os, _result );
        }
        catch ( SimulationServerException _exception ) {
            _os = handler.createExceptionReply();
            SimulationServerExceptionHelper.write( _os, _exception );
        }
        return _os;
    }

    private OutputStream _OB_op_getDetailStatisticMap( InputStream _is,
        ResponseHandler handler )
    {
        VSimStatistic[] _result;
        java.lang.Object _so = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            String selectedGroups = _is.read_wstring();
            _result = this.getDetailStatisticMap( selectedGroups );
            _os = handler.createReply();
            VSimStatisticsHelper.write( _os, _result );
        }
        catch ( SimulationServerException _exception ) {
            _os = handler.createExceptionReply();
            SimulationServerExceptionHelper.write( _os, _exception );
        }
        return _os;
    }

    /**
     * The operation takes no arguments, so nothing is read from _is before the call.
     */
    private OutputStream _OB_op_getNextStepGroup( InputStream _is,
        ResponseHandler handler )
    {
        VSimStepGroup _result;
        java.lang.Object _so = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _result = this.getNextStepGroup();
            _os = handler.createReply();
            VSimStepGroupHelper.write( _os, _result );
        }
        catch ( SimulationServerException _exception ) {
            _os = handler.createExceptionReply();
            SimulationServerExceptionHelper.write( _os, _exception );
        }
        return _os;
    }

    /**
     * Also argument-free; the response value sequence is written with VSimResponseValuesHelper.
     */
    private OutputStream _OB_op_getResponseValues( InputStream _is,
        ResponseHandler handler )
    {
        VSimResponseValue[] _result;
        java.lang.Object _so = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _result = this.getResponseValues();
            _os = handler.createReply();
            VSimResponseValuesHelper.write( _os, _result );
        }
        catch ( SimulationServerException _exception ) {
            _os = handler.createExceptionReply();
            SimulationServerExceptionHelper.write( _os, _exception );
        }
        return _os;
    }

    /**
     * statType is read before selectedGroups; swapping these reads would misparse the request
     * body.
     */
    private OutputStream _OB_op_getStatNames( InputStream _is,
        ResponseHandler handler )
    {
        VSimStatisticInfo _result;
        java.lang.Object _so = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            int statType = _is.read_long();
            String selectedGroups = _is.read_wstring();
            _result = this.getStatNames( statType, selectedGroups );
            _os = handler.createReply();
            VSimStatisticInfoHelper.write( _os, _result );
        }
        catch ( SimulationServerException _exception ) {
            _os = handler.createExceptionReply();
            SimulationServerExceptionHelper.write( _os, _exception );
        }
        return _os;
    }

    private OutputStream _OB_op_getStatisticMap( InputStream _is,
        ResponseHandler handler )
    {
        VSimStatistic[] _result;
        java.lang.Object _so = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            String selectedGroups = _is.read_wstring();
            _result = this.getStatisticMap( selectedGroups );
            _os = handler.createReply();
            VSimStatisticsHelper.write( _os, _result );
        }
        catch ( SimulationServerException _exception ) {
            _os = handler.createExceptionReply();
            SimulationServerExceptionHelper.write( _os, _exception );
        }
        return _os;
    }

    /**
     * Reads int, wide string, then int, matching the parameter order of getWeakPointStats.
     */
    private OutputStream _OB_op_getWeakPointStats( InputStream _is,
        ResponseHandler handler )
    {
        StatValue[][] _result;
        java.lang.Object _so = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            int llProcessTypeStart = _is.read_long();
            String statisticName = _is.read_wstring();
            int llInstanceTypeStart = _is.read_long();
            _result = this.getWeakPointStats( llProcessTypeStart, statisticName,
                llInstanceTypeStart );
            _os = handler.createReply();
            TableHelper.write( _os, _result );
        }
        catch ( SimulationServerException _exception ) {
            _os = handler.createExceptionReply();
            SimulationServerExceptionHelper.write( _os, _exception );
        }
        return _os;
    }

    /**
     * Void operation: a successful call sends an empty normal reply, so the client only learns
     * that initCache finished without error.
     */
    private OutputStream _OB_op_initCache( InputStream _is,
        ResponseHandler handler )
    {
        java.lang.Object _so = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            int modelStart = _is.read_long();
            int modelEnd = _is.read_long();
            this.initCache( modelStart, modelEnd );
            _os = handler.createReply();
        }
        catch ( SimulationServerException _exception ) {
            _os = handler.createExceptionReply();
            SimulationServerExceptionHelper.write( _os, _exception );
        }
        return _os;
    }

    /**
     * Like release below, this handler has no catch, so a normal empty reply is sent unless an
     * exception escapes _invoke.
     */
    private OutputStream _OB_op_initExtendedStats( InputStream _is,
        ResponseHandler handler )
    {
        java.lang.Object _so = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        this.initExtendedStats();
        _os = handler.createReply();
        return _os;
    }

    private OutputStream _OB_op_release( InputStream _is,
        ResponseHandler handler )
    {
        java.lang.Object _so = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        this.release();
        _os = handler.createReply();
        return _os;
    }

    /**
     * runSimulation and runSimulationSteps unmarshal the same VSimParameters and return a string
     * list; they differ only in the operation called.
     */
    private OutputStream _OB_op_runSimulation( InputStream _is,
        ResponseHandler handler )
    {
        String[] _result;
        java.lang.Object _so = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            VSimParameters simulationParameters = VSimParametersHelper.read( _is );
            _result = this.runSimulation( simulationParameters );
            _os = handler.createReply();
            StringListHelper.write( _os, _result );
        }
        catch ( SimulationServerException _exception ) {
            _os = handler.createExceptionReply();
            SimulationServerExceptionHelper.write( _os, _exception );
        }
        return _os;
    }

    private OutputStream _OB_op_runSimulationSteps( InputStream _is,
        ResponseHandler handler )
    {
        String[] _result;
        java.lang.Object _so = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            VSimParameters simulationParameters = VSimParametersHelper.read( _is );
            _result = this.runSimulationSteps( simulationParameters );
            _os = handler.createReply();
            StringListHelper.write( _os, _result );
        }
        catch ( SimulationServerException _exception ) {
            _os = handler.createExceptionReply();
            SimulationServerExceptionHelper.write( _os, _exception );
        }
        return _os;
    }

    private OutputStream _OB_op_setReplicationNumber( InputStream _is,
        ResponseHandler handler )
    {
        java.lang.Object _so = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            // read_ulong maps an unsigned 32-bit value into a Java int, so counts above
            // Integer.MAX_VALUE arrive as negative numbers, and the operation receives that raw
            // int.
            int num = _is.read_ulong();
            this.setReplicationNumber( num );
            _os = handler.createReply();
        }
        catch ( SimulationServerException _exception ) {
            _os = handler.createExceptionReply();
            SimulationServerExceptionHelper.write( _os, _exception );
        }
        return _os;
    }

    /**
     * The whole response sequence is read before the call; a read failure is not turned into a
     * SimulationServerException reply.
     */
    private OutputStream _OB_op_setSelectedResponses( InputStream _is,
        ResponseHandler handler )
    {
        java.lang.Object _so = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            VSimClientResponse[] selectedResponses = VSimClientResponsesHelper.read( _is );
            this.setSelectedResponses( selectedResponses );
            _os = handler.createReply();
        }
        catch ( SimulationServerException _exception ) {
            _os = handler.createExceptionReply();
            SimulationServerExceptionHelper.write( _os, _exception );
        }
        return _os;
    }

    private OutputStream _OB_op_setWarmupPeriod( InputStream _is,
        ResponseHandler handler )
    {
        java.lang.Object _so = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            // read_ulonglong yields a Java long, so a period above Long.MAX_VALUE seconds arrives
            // as a negative value.
            long seconds = _is.read_ulonglong();
            this.setWarmupPeriod( seconds );
            _os = handler.createReply();
        }
        catch ( SimulationServerException _exception ) {
            _os = handler.createExceptionReply();
            SimulationServerExceptionHelper.write( _os, _exception );
        }
        return _os;
    }

    /**
     * stopSimulation and terminateCache take no arguments. Each sends an empty reply on success,
     * or an exception reply carrying the marshaled SimulationServerException.
     */
    private OutputStream _OB_op_stopSimulation( InputStream _is,
        ResponseHandler handler )
    {
        java.lang.Object _so = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            this.stopSimulation();
            _os = handler.createReply();
        }
        catch ( SimulationServerException _exception ) {
            _os = handler.createExceptionReply();
            SimulationServerExceptionHelper.write( _os, _exception );
        }
        return _os;
    }

    private OutputStream _OB_op_terminateCache( InputStream _is,
        ResponseHandler handler )
    {
        java.lang.Object _so = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            this.terminateCache();
            _os = handler.createReply();
        }
        catch ( SimulationServerException _exception ) {
            _os = handler.createExceptionReply();
            SimulationServerExceptionHelper.write( _os, _exception );
        }
        return _os;
    }

}
