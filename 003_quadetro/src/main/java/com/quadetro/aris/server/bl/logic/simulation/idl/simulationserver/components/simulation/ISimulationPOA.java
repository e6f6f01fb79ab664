/*
 * Serves remote calls on the simulation object. _invoke maps an incoming operation name to one of
 * 28 handlers. Each handler reads that operation's arguments from the request stream in a fixed
 * order and calls the matching abstract ISimulationOperations method. It then writes either the
 * result into a normal reply or a ServerException into an exception reply. A subclass supplies the
 * operations themselves, and ISimulationPOATie does so by forwarding to a delegate. The name
 * table, the switch cases and the handler set must stay in step, because the position the search
 * finds is the case number used.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer.IFileTransfer;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer.IFileTransferHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Abstract servant base. It inherits object-reference and POA plumbing from Servant, receives
 * requests through InvokeHandler, and leaves every ISimulationOperations method to a subclass.
 */
public abstract class ISimulationPOA extends Servant
        implements InvokeHandler, ISimulationOperations
{

    /**
     * Returns a typed ISimulation reference to this servant: the servant's object reference
     * narrowed through ISimulationHelper.
     */
    public ISimulation _this()
    {
        return ISimulationHelper.narrow(super._this_object());
    }

    /**
     * Same as the no-argument form, but the reference is obtained through the given ORB.
     */
    public ISimulation _this(ORB orb)
    {
        return ISimulationHelper.narrow(super._this_object(orb));
    }

    /**
     * Entry point for each request. It finds the operation by name, runs that operation's handler
     * with the request stream and the response handler, and returns the stream that holds the
     * reply. A name that is not found, even after the underscore retry, ends in BAD_OPERATION.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String opName,
                                                       InputStream in,
                                                       ResponseHandler rh)
    {
        // Must stay sorted: looked up by binary search
        String methodNames[] = new String[28];
        // The order is String.compareTo order, which compares UTF-16 code units, so upper-case
        // letters sort before lower-case ones. For example, getCumulStatData comes before
        // getCumulStatMetaData because 'D' precedes 'M', and getResponseValues comes before
        // getResponses because 'V' precedes 's'. Adding a name means placing it by this rule and
        // shifting every later entry and its switch case.
        methodNames[0] = "createFileTransfer";
        methodNames[1] = "destroy";
        methodNames[2] = "getChartName";
        methodNames[3] = "getCountOfValuesInRow";
        methodNames[4] = "getCumulStatData";
        methodNames[5] = "getCumulStatMetaData";
        methodNames[6] = "getCumulStatisticMap";
        methodNames[7] = "getCumulStatisticMapByModelType";
        methodNames[8] = "getDetailStatisticMap";
        methodNames[9] = "getDetailStatisticMapByModelType";
        methodNames[10] = "getNextStepGroup";
        methodNames[11] = "getResponseValues";
        methodNames[12] = "getResponses";
        methodNames[13] = "getStatNames";
        methodNames[14] = "getStatisticMap";
        methodNames[15] = "getVersion";
        methodNames[16] = "getWeakPointStats";
        methodNames[17] = "initCache";
        methodNames[18] = "initExtendedStats";
        methodNames[19] = "initSimulation";
        methodNames[20] = "initSimulation2";
        methodNames[21] = "runSimulation";
        methodNames[22] = "runSimulationSteps";
        methodNames[23] = "setReplicationNumber";
        methodNames[24] = "setSelectedResponses";
        methodNames[25] = "setWarmupPeriod";
        methodNames[26] = "stopSimulation";
        methodNames[27] = "terminateCache";
        // Stays -1 unless a search finds the name; -1 matches no switch case.
        int index = -1;
        int low = 0;
        // Binary search over the half-open range [low, high). With 28 names the first probe is mid
        // 14, getStatisticMap. A request for destroy sorts below it, so high becomes 14; the next
        // probes are mid 7 and then mid 3, and mid 1 matches destroy.
        for(int high = methodNames.length; low < high;)
        {
            int mid = (low + high) / 2;
            int cmp = methodNames[mid].compareTo(opName);
            if(cmp == 0)
            {
                index = mid;
                break;
            }
            // A positive result means the probed name sorts after opName, so the search keeps the
            // lower half; otherwise it continues above mid.
            if(cmp > 0)
                high = mid;
            else
                low = mid + 1;
        }

        // Retry without a leading underscore
        if(index == -1 && opName.charAt(0) == '_')
        {
            low = 0;
            int high = methodNames.length;
            // Repeats the same search on the name without its first character, so a request named
            // _destroy is dispatched as destroy at index 1.
            String stripped = opName.substring(1);
            while(low < high) 
            {
                int mid = (low + high) / 2;
                int cmp = methodNames[mid].compareTo(stripped);
                if(cmp == 0)
                {
                    index = mid;
                    break;
                }
                if(cmp > 0)
                    high = mid;
                else
                    low = mid + 1;
            }

        }
        // Case numbers are the array positions above. Changing the table without renumbering these
        // cases would send requests to the wrong handler.
        switch(index)
        {
        case 0:
            return _OB_op_createFileTransfer(in, rh);

        case 1:
            return _OB_op_destroy(in, rh);

        case 2:
            return _OB_op_getChartName(in, rh);

        case 3:
            return _OB_op_getCountOfValuesInRow(in, rh);

        case 4:
            return _OB_op_getCumulStatData(in, rh);

        case 5:
            return _OB_op_getCumulStatMetaData(in, rh);

        case 6:
            return _OB_op_getCumulStatisticMap(in, rh);

        case 7:
            return _OB_op_getCumulStatisticMapByModelType(in, rh);

        case 8:
            return _OB_op_getDetailStatisticMap(in, rh);

        case 9:
            return _OB_op_getDetailStatisticMapByModelType(in, rh);

        case 10:
            return _OB_op_getNextStepGroup(in, rh);

        case 11:
            return _OB_op_getResponseValues(in, rh);

        case 12:
            return _OB_op_getResponses(in, rh);

        case 13:
            return _OB_op_getStatNames(in, rh);

        case 14:
            return _OB_op_getStatisticMap(in, rh);

        case 15:
            return _OB_op_getVersion(in, rh);

        case 16:
            return _OB_op_getWeakPointStats(in, rh);

        case 17:
            return _OB_op_initCache(in, rh);

        case 18:
            return _OB_op_initExtendedStats(in, rh);

        case 19:
            return _OB_op_initSimulation(in, rh);

        case 20:
            return _OB_op_initSimulation2(in, rh);

        case 21:
            return _OB_op_runSimulation(in, rh);

        case 22:
            return _OB_op_runSimulationSteps(in, rh);

        case 23:
            return _OB_op_setReplicationNumber(in, rh);

        case 24:
            return _OB_op_setSelectedResponses(in, rh);

        case 25:
            return _OB_op_setWarmupPeriod(in, rh);

        case 26:
            return _OB_op_stopSimulation(in, rh);

        case 27:
            return _OB_op_terminateCache(in, rh);
        }
        // Reached only when index is still -1, so the caller gets the CORBA system exception
        // BAD_OPERATION instead of a reply.
        throw new BAD_OPERATION();
    }

    /**
     * Every handler with a try block follows one pattern: read the arguments, call the operation,
     * then ask rh for a reply stream and write the result into it. If the operation throws
     * ServerException, the handler returns an exception reply carrying it instead. Exceptions of
     * any other type are not caught in the handler and leave _invoke.
     */
    private OutputStream _OB_op_createFileTransfer(InputStream in, ResponseHandler rh)
    {
        OutputStream out = null;
        try
        {
            IFileTransfer result = createFileTransfer();
            // The reply stream is requested only after the operation has returned, so a
            // ServerException from the operation is handled before any normal reply exists.
            out = rh.createReply();
            IFileTransferHelper.write(out, result);
        }
        catch(ServerException ex)
        {
            // out is replaced by the exception reply stream, and the caught ServerException is
            // written into it through ServerExceptionHelper.
            out = rh.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
        }
        return out;
    }

    /**
     * This handler has no catch, so any exception from destroy leaves _invoke rather than becoming
     * an exception reply. The reply carries no body. The handlers for getCountOfValuesInRow,
     * initExtendedStats and setReplicationNumber are built the same way.
     */
    private OutputStream _OB_op_destroy(InputStream in, ResponseHandler rh)
    {
        OutputStream out = null;
        destroy();
        out = rh.createReply();
        return out;
    }

    private OutputStream _OB_op_getChartName(InputStream in, ResponseHandler rh)
    {
        OutputStream out = null;
        try
        {
            // Arguments are read in declaration order: a long, a formatter-argument sequence, then
            // a wide string. The sender must write them in this same order, since the stream
            // carries values, not names.
            int _arg0 = in.read_long();
            VFormatterArgument _arg1[] = VFormatterArgumentsHelper.read(in);
            String _arg2 = in.read_wstring();
            String result[] = getChartName(_arg0, _arg1, _arg2);
            out = rh.createReply();
            StringListHelper.write(out, result);
        }
        catch(ServerException ex)
        {
            out = rh.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
        }
        return out;
    }

    private OutputStream _OB_op_getCountOfValuesInRow(InputStream in, ResponseHandler rh)
    {
        OutputStream out = null;
        // Both IDL longs arrive as Java ints, and the int result is sent back with write_long.
        int _arg0 = in.read_long();
        int _arg1 = in.read_long();
        int result = getCountOfValuesInRow(_arg0, _arg1);
        out = rh.createReply();
        out.write_long(result);
        return out;
    }

    private OutputStream _OB_op_getCumulStatData(InputStream in, ResponseHandler rh)
    {
        OutputStream out = null;
        try
        {
            int _arg0 = in.read_long();
            StatValue result[][] = getCumulStatData(_arg0);
            out = rh.createReply();
            TableHelper.write(out, result);
        }
        catch(ServerException ex)
        {
            out = rh.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
        }
        return out;
    }

    private OutputStream _OB_op_getCumulStatMetaData(InputStream in, ResponseHandler rh)
    {
        OutputStream out = null;
        try
        {
            int _arg0 = in.read_long();
            String result[] = getCumulStatMetaData(_arg0);
            out = rh.createReply();
            StringListHelper.write(out, result);
        }
        catch(ServerException ex)
        {
            out = rh.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
        }
        return out;
    }

    private OutputStream _OB_op_getCumulStatisticMap(InputStream in, ResponseHandler rh)
    {
        OutputStream out = null;
        try
        {
            // Wide strings are read with read_wstring, not read_string; the two encodings are not
            // interchangeable on the stream.
            String _arg0 = in.read_wstring();
            VSimStatistic result[] = getCumulStatisticMap(_arg0);
            out = rh.createReply();
            VSimStatisticsHelper.write(out, result);
        }
        catch(ServerException ex)
        {
            out = rh.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
        }
        return out;
    }

    private OutputStream _OB_op_getCumulStatisticMapByModelType(InputStream in, ResponseHandler rh)
    {
        OutputStream out = null;
        try
        {
            String _arg0 = in.read_wstring();
            int _arg1 = in.read_long();
            VSimStatistic result[] = getCumulStatisticMapByModelType(_arg0, _arg1);
            out = rh.createReply();
            VSimStatisticsHelper.write(out, result);
        }
        catch(ServerException ex)
        {
            out = rh.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
        }
        return out;
    }

    private OutputStream _OB_op_getDetailStatisticMap(InputStream in, ResponseHandler rh)
    {
        OutputStream out = null;
        try
        {
            String _arg0 = in.read_wstring();
            VSimStatistic result[] = getDetailStatisticMap(_arg0);
            out = rh.createReply();
            VSimStatisticsHelper.write(out, result);
        }
        catch(ServerException ex)
        {
            out = rh.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
        }
        return out;
    }

    private OutputStream _OB_op_getDetailStatisticMapByModelType(InputStream in, ResponseHandler rh)
    {
        OutputStream out = null;
        try
        {
            String _arg0 = in.read_wstring();
            int _arg1 = in.read_long();
            VSimStatistic result[] = getDetailStatisticMapByModelType(_arg0, _arg1);
            out = rh.createReply();
            VSimStatisticsHelper.write(out, result);
        }
        catch(ServerException ex)
        {
            out = rh.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
        }
        return out;
    }

    private OutputStream _OB_op_getNextStepGroup(InputStream in, ResponseHandler rh)
    {
        OutputStream out = null;
        try
        {
            // Nothing is read from in, because this operation takes no arguments.
            VSimStepGroup result = getNextStepGroup();
            out = rh.createReply();
            VSimStepGroupHelper.write(out, result);
        }
        catch(ServerException ex)
        {
            out = rh.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
        }
        return out;
    }

    private OutputStream _OB_op_getResponseValues(InputStream in, ResponseHandler rh)
    {
        OutputStream out = null;
        try
        {
            VSimResponseValue result[] = getResponseValues();
            out = rh.createReply();
            VSimResponseValuesHelper.write(out, result);
        }
        catch(ServerException ex)
        {
            out = rh.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
        }
        return out;
    }

    private OutputStream _OB_op_getResponses(InputStream in, ResponseHandler rh)
    {
        OutputStream out = null;
        try
        {
            int _arg0 = in.read_long();
            String _arg1 = in.read_wstring();
            int _arg2 = in.read_long();
            VSimResponse result[] = getResponses(_arg0, _arg1, _arg2);
            out = rh.createReply();
            VSimResponsesHelper.write(out, result);
        }
        catch(ServerException ex)
        {
            out = rh.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
        }
        return out;
    }

    private OutputStream _OB_op_getStatNames(InputStream in, ResponseHandler rh)
    {
        OutputStream out = null;
        try
        {
            int _arg0 = in.read_long();
            String _arg1 = in.read_wstring();
            VSimStatisticInfo result = getStatNames(_arg0, _arg1);
            out = rh.createReply();
            VSimStatisticInfoHelper.write(out, result);
        }
        catch(ServerException ex)
        {
            out = rh.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
        }
        return out;
    }

    private OutputStream _OB_op_getStatisticMap(InputStream in, ResponseHandler rh)
    {
        OutputStream out = null;
        try
        {
            String _arg0 = in.read_wstring();
            VSimStatistic result[] = getStatisticMap(_arg0);
            out = rh.createReply();
            VSimStatisticsHelper.write(out, result);
        }
        catch(ServerException ex)
        {
            out = rh.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
        }
        return out;
    }

    private OutputStream _OB_op_getVersion(InputStream in, ResponseHandler rh)
    {
        OutputStream out = null;
        try
        {
            String _arg0 = in.read_wstring();
            String result = getVersion(_arg0);
            out = rh.createReply();
            out.write_wstring(result);
        }
        catch(ServerException ex)
        {
            out = rh.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
        }
        return out;
    }

    private OutputStream _OB_op_getWeakPointStats(InputStream in, ResponseHandler rh)
    {
        OutputStream out = null;
        try
        {
            int _arg0 = in.read_long();
            String _arg1 = in.read_wstring();
            int _arg2 = in.read_long();
            StatValue result[][] = getWeakPointStats(_arg0, _arg1, _arg2);
            out = rh.createReply();
            TableHelper.write(out, result);
        }
        catch(ServerException ex)
        {
            out = rh.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
        }
        return out;
    }

    private OutputStream _OB_op_initCache(InputStream in, ResponseHandler rh)
    {
        OutputStream out = null;
        try
        {
            int _arg0 = in.read_long();
            int _arg1 = in.read_long();
            initCache(_arg0, _arg1);
            // A void operation: the normal reply stream is returned with nothing written to it.
            out = rh.createReply();
        }
        catch(ServerException ex)
        {
            out = rh.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
        }
        return out;
    }

    private OutputStream _OB_op_initExtendedStats(InputStream in, ResponseHandler rh)
    {
        OutputStream out = null;
        // Runs with no arguments and no catch; an empty reply follows once the call returns.
        initExtendedStats();
        out = rh.createReply();
        return out;
    }

    private OutputStream _OB_op_initSimulation(InputStream in, ResponseHandler rh)
    {
        OutputStream out = null;
        try
        {
            String _arg0 = in.read_wstring();
            String result[] = initSimulation(_arg0);
            out = rh.createReply();
            StringListHelper.write(out, result);
        }
        catch(ServerException ex)
        {
            out = rh.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
        }
        return out;
    }

    private OutputStream _OB_op_initSimulation2(InputStream in, ResponseHandler rh)
    {
        OutputStream out = null;
        try
        {
            // The whole parameter struct is read in one call through its helper, field order being
            // that helper's concern.
            VSimInitParameters _arg0 = VSimInitParametersHelper.read(in);
            String result[] = initSimulation2(_arg0);
            out = rh.createReply();
            StringListHelper.write(out, result);
        }
        catch(ServerException ex)
        {
            out = rh.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
        }
        return out;
    }

    private OutputStream _OB_op_runSimulation(InputStream in, ResponseHandler rh)
    {
        OutputStream out = null;
        try
        {
            VSimParameters _arg0 = VSimParametersHelper.read(in);
            String result[] = runSimulation(_arg0);
            out = rh.createReply();
            StringListHelper.write(out, result);
        }
        catch(ServerException ex)
        {
            out = rh.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
        }
        return out;
    }

    private OutputStream _OB_op_runSimulationSteps(InputStream in, ResponseHandler rh)
    {
        OutputStream out = null;
        try
        {
            VSimParameters _arg0 = VSimParametersHelper.read(in);
            String result[] = runSimulationSteps(_arg0);
            out = rh.createReply();
            StringListHelper.write(out, result);
        }
        catch(ServerException ex)
        {
            out = rh.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
        }
        return out;
    }

    private OutputStream _OB_op_setReplicationNumber(InputStream in, ResponseHandler rh)
    {
        OutputStream out = null;
        // read_ulong gives the unsigned 32-bit value in a Java int, so values from 2147483648 up
        // appear negative. For example, 4294967295 reaches setReplicationNumber as -1.
        int _arg0 = in.read_ulong();
        setReplicationNumber(_arg0);
        out = rh.createReply();
        return out;
    }

    private OutputStream _OB_op_setSelectedResponses(InputStream in, ResponseHandler rh)
    {
        OutputStream out = null;
        try
        {
            VSimClientResponse _arg0[] = VSimClientResponsesHelper.read(in);
            setSelectedResponses(_arg0);
            out = rh.createReply();
        }
        catch(ServerException ex)
        {
            out = rh.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
        }
        return out;
    }

    private OutputStream _OB_op_setWarmupPeriod(InputStream in, ResponseHandler rh)
    {
        OutputStream out = null;
        try
        {
            // Likewise, the unsigned 64-bit warmup period is held in a signed long, so values
            // above Long.MAX_VALUE arrive negative.
            long _arg0 = in.read_ulonglong();
            setWarmupPeriod(_arg0);
            out = rh.createReply();
        }
        catch(ServerException ex)
        {
            out = rh.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
        }
        return out;
    }

    private OutputStream _OB_op_stopSimulation(InputStream in, ResponseHandler rh)
    {
        OutputStream out = null;
        try
        {
            stopSimulation();
            out = rh.createReply();
        }
        catch(ServerException ex)
        {
            out = rh.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
        }
        return out;
    }

    private OutputStream _OB_op_terminateCache(InputStream in, ResponseHandler rh)
    {
        OutputStream out = null;
        try
        {
            terminateCache();
            out = rh.createReply();
        }
        catch(ServerException ex)
        {
            out = rh.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
        }
        return out;
    }

    /**
     * Returns both repository ids whatever POA and object id are passed, so this servant reports
     * support for ISimulation and for ISimulationComponent.
     */
    public String[] _all_interfaces(POA poa, byte objectId[])
    {
        return _ob_ids_;
    }

    /**
     * Static and shared by every instance; _all_interfaces hands back this very array.
     */
    static final String _ob_ids_[] = {
        "IDL:simulationserver/components/simulation/ISimulation:1.0", "IDL:simulationserver/server/ISimulationComponent:1.0"
    };

}
