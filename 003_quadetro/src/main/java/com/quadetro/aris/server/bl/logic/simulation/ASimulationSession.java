/*
 * Bridges client simulation requests to a remote simulation component. Most public calls convert
 * client value types into the server IDL types, hand the work to a lazily created executor,
 * statistics provider or animator, and convert the results back. Those three helpers share one
 * ISimulation reference, narrowed from the "simulation" component of the ASimOrb connection opened
 * in the constructor. Most calls log a failure and rethrow it as SimulationServerException: a
 * ServerException keeps its message and code, and anything else becomes "Unknown exception" with
 * code 0. release drops the connection and every cached helper, and terminating runs stop, cache
 * termination and release in that order.
 */
package com.quadetro.aris.server.bl.logic.simulation;

import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionBI;
import com.quadetro.aris.cltech.common.core.simulation.SimulationServerException;
import com.quadetro.aris.cltech.common.core.simulation.StatValue;
import com.quadetro.aris.cltech.common.core.simulation.VFormatterArgument;
import com.quadetro.aris.cltech.common.core.simulation.VSimClientResponse;
import com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatData;
import com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaData;
import com.quadetro.aris.cltech.common.core.simulation.VSimDateSpan;
import com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatData;
import com.quadetro.aris.cltech.common.core.simulation.VSimParameters;
import com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue;
import com.quadetro.aris.cltech.common.core.simulation.VSimStatistic;
import com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo;
import com.quadetro.aris.cltech.common.core.simulation.VSimStep;
import com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.simulation.animation.ASimAnimator;
import com.quadetro.aris.server.bl.logic.simulation.execution.ASimExecutor;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ISimulation;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ISimulationHelper;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDate;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStartEnd;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStartEndKind;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimTime;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimModelBuilder;
import com.quadetro.aris.server.bl.logic.simulation.properties.ASimulationResourceBundle;
import com.quadetro.aris.server.bl.logic.simulation.stats.ASimStatsProvider;
import com.quadetro.aris.server.bl.logic.simulation.transport.ASimOrb;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Serves the client-facing simulation session interface and is told through terminating when its
 * owning ASession ends, so the remote simulation is stopped and the connection closed.
 */
public class ASimulationSession implements ISimulationSessionBI,
        ASession.ITerminateNotify {

    /**
     * Created on demand by getModelBuilder; unlike the other helpers it is built without the
     * simulation reference and never opens a connection.
     */
    private ASimModelBuilder m_ModelBuilder;

    /**
     * Created on first use by getExecutor against the shared ISimulation; release resets it to
     * null so the next call builds a new one.
     */
    private ASimExecutor     m_Executor;

    /**
     * Created on first use by getStatsProvider against the shared ISimulation; reset to null by
     * release.
     */
    private ASimStatsProvider m_StatsProvider;

    /**
     * Created on first use by getAnimator against the shared ISimulation; reset to null by
     * release.
     */
    private ASimAnimator     m_Animator;

    /**
     * Cached narrowed reference to the remote "simulation" component; null until a helper first
     * needs it and again after release.
     */
    private ISimulation      m_Simulation;

    /**
     * Opened in the constructor and closed by release; while it is null, getSimulation opens a new
     * one through createConnection.
     */
    private ASimOrb          m_Connection;

    /**
     * Opens the connection at construction time, while the remote simulation component is looked
     * up only later, on the first call that needs a helper.
     */
    public ASimulationSession() {
        super();
        m_ModelBuilder = null;
        m_Executor = null;
        m_StatsProvider = null;
        m_Animator = null;
        m_Connection = new ASimOrb();
        m_Connection.connectToSimServer();
    }

    //executor
    public String[] runSimulation(VSimParameters param)
            throws SimulationServerException {
        // Converts the parameters, runs the simulation through the executor and returns its String
        // array. Error handling differs from the other calls: server errors are filtered by code
        // before they reach the client.
        String[] retVal = null;
        try {
            retVal = getExecutor().runSimulation(castSimParameters(param));
        } catch (ServerException e) {
            logException(e);
            // Only error code 1 reaches the client with the server's own message and code. For
            // example, a ServerException with code 1 keeps its text, while one with code 7 is
            // replaced by the localized internal-error text below with code 4201.
            if(isNeededOnClient(e.m_shErrorCode)){
                throw new SimulationServerException(e.m_sErrorMessage,
                        e.m_shErrorCode, true);
            }
            // The resource bundle locale comes from the locale string in the incoming parameters,
            // so a client sending "de#DE" gets the message from the German (Germany) bundle.
            IResourceBundle resources = ASimulationResourceBundle
                    .getInstance(getLocale(param.m_locale));
            // The fixed code 4201 goes with the localized "SIMULATION_SERVER_INTERNAL_ERROR.ERR"
            // message, so the client sees one code for every server error other than code 1.
            throw new SimulationServerException(resources.getString(
                    "SIMULATION_SERVER_INTERNAL_ERROR.ERR"), 4201, true);
        } catch (Exception e) {
          // Any other exception, including a NullPointerException raised while converting the
          // parameters, becomes the generic "Unknown exception" with code 0 and false as the last
          // flag.
          logException(e);
          throw new SimulationServerException("Unknown exception", 0, false); 
        }
        return retVal;
    }

    /**
     * Decides whether a server error message is shown to the client unchanged; true only for code
     * 1.
     */
    private boolean isNeededOnClient(int errCode){
        return  ( 1 == errCode );
    }
      
    /**
     * Splits the client locale string on '#' into language, country and variant. For example, "en"
     * gives Locale("en"), "en#US" gives Locale("en","US") and "en#US#POSIX" gives all three parts.
     * Because String.split drops trailing empty strings, "en#" also yields one piece, and an empty
     * string yields one empty piece and so Locale("").
     */
    private Locale getLocale(String locale) {

        String[] pieces = locale.split("#");
        Locale res = null;

        switch (pieces.length) {
            case 1:
                res = new Locale(pieces[0]);
                break;
            case 2:
                res = new Locale(pieces[0], pieces[1]);
                break;
            case 3:
                res = new Locale(pieces[0], pieces[1], pieces[2]);
                break;
            // Four or more pieces, such as "a#b#c#d", fall back to the root-style Locale("").
            default:
                res = new Locale("");
                break;

        }

        return res;
    }    
       
   /**
    * Runs the simulation in steps through the executor. Unlike runSimulation, every
    * ServerException is forwarded to the client with its original message and code, with no
    * filtering by code.
    */
   public String[] runSimulationSteps(VSimParameters param) throws SimulationServerException {
       String[] retVal = null;
       try {
           retVal = getExecutor().runSimulationSteps(castSimParameters(param));
       } catch (ServerException e) {
           logException(e);
           throw new SimulationServerException(e.m_sErrorMessage,
                   e.m_shErrorCode, true);
       } catch (Exception e) {
         logException(e);
         throw new SimulationServerException("Unknown exception", 0, false); 
       }
       return retVal;
    }

    /**
     * Builds the server IDL parameter object from the client one. The start/end kind is mapped by
     * its numeric value, the start and end dates are copied field by field, and the other fields
     * are passed through as they are. A null m_SimStartEnd throws here, and the callers turn that
     * into the generic "Unknown exception".
     */
    private com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.
        components.simulation.VSimParameters castSimParameters(VSimParameters v) {
      VSimStartEndKind kind;
       // Values 0 to 3 map to the four IDL kinds in the same order. Any other value falls back to
       // ABSOLUTE_START_AND_END instead of failing.
       switch (v.m_SimStartEnd.m_StartEndKind.value()) {
          case 0:
              kind=VSimStartEndKind.ABSOLUTE_START_AND_END;
          break;
          case 1:
              kind=VSimStartEndKind.RELATIVE_START_AND_END;
          break;
          case 2:
              kind=VSimStartEndKind.ABSOLUTE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED;
          break;
          case 3:
              kind=VSimStartEndKind.RELATIVE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED;
          break;
          default:
              kind=VSimStartEndKind.ABSOLUTE_START_AND_END;
          break;
       }      
        // Each of the two dates keeps year, month, day of month, hour, minute and second in that
        // order. Duration and kind complete the start/end block, followed by the statistic
        // interval, step interval, animation flag, statistic IDs and locale.
        return new com.quadetro.aris.server.bl.logic.simulation.idl.
            simulationserver.components.simulation.VSimParameters(
            new VSimStartEnd(new VSimDate(v.m_SimStartEnd.m_Start.m_Year,v.m_SimStartEnd.m_Start.m_Month,
                                          v.m_SimStartEnd.m_Start.m_DayInMonth,v.m_SimStartEnd.m_Start.m_Hour,
                                          v.m_SimStartEnd.m_Start.m_Minute,v.m_SimStartEnd.m_Start.m_Second),
                             new VSimDate(v.m_SimStartEnd.m_End.m_Year,v.m_SimStartEnd.m_End.m_Month,
                                          v.m_SimStartEnd.m_End.m_DayInMonth,v.m_SimStartEnd.m_End.m_Hour,
                                          v.m_SimStartEnd.m_End.m_Minute,v.m_SimStartEnd.m_End.m_Second),
                             v.m_SimStartEnd.m_Duration,
                             kind),
            v.m_detailStatisticInterval,
            v.m_stepInterval,
            v.m_IsModelAnimated,
            v.m_statisticIDs,
            v.m_locale);
    }

    public void stopSimulation() throws SimulationServerException {
        try {
            // Stops the run through the executor. terminating calls this first, and if it throws,
            // terminateCache is skipped there.
            getExecutor().stopSimulation();
        } catch (ServerException e) {
            logException(e);
            throw new SimulationServerException(e.m_sErrorMessage,
                    e.m_shErrorCode, true);
        } catch (Exception e) {
          logException(e);
          throw new SimulationServerException("Unknown exception", 0, false); 
        }
    }
    //end executor

    //stat
    public void initExtendedStats() {
        // Has no exception translation, so anything the statistics provider throws reaches the
        // caller unchanged.
        getStatsProvider().initExtendedStats();
    }

    public void setWarmupPeriod(long warmupPeriod)
            throws SimulationServerException {
        try {
            // The warm-up period goes to the executor, not the statistics provider. A
            // non-ServerException failure is reported with the extended-stats message and code 0
            // rather than "Unknown exception".
            getExecutor().setWarmupPeriod(warmupPeriod);
        } catch (ServerException e) {
            logException(e);
            throw new SimulationServerException(e.m_sErrorMessage,
                    e.m_shErrorCode, true);
        } catch (Exception e) {
          logException(e);
          throw new SimulationServerException( "Simulation server not provide extended stats!", 0, false);
        }
    }

    public int getCountOfValuesInRow(int statId, int cycle){
      // Passes through to the statistics provider with no logging and no exception translation.
      return getStatsProvider().getCountOfValuesInRow(statId, cycle);
    } 
        
    public String[] getCumulStatMetaData(int statId) throws SimulationServerException {
        String retVal[] = null;
        try{
            // Returns the provider's metadata strings for one statistic; errors are translated
            // like the other calls.
            retVal = getStatsProvider().getCumulStatMetaData(statId);
        }catch(ServerException e){
          logException(e);
          throw new SimulationServerException(e.m_sErrorMessage,
                    e.m_shErrorCode, true); 
        }catch(Exception e){
            logException(e);
            throw new SimulationServerException("Unknown exception", 0, false);
        }
        return retVal;
    }    
    
    /**
     * Converts one IDL statistic value to the client type by its discriminator: 0 long, 1 double,
     * 2 time, 3 date, 4 date-span array, 5 string. It never returns null; null input or an
     * unrecognized discriminator gives an empty StatValue with nothing set.
     */
    private StatValue castStatValue(
            com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.StatValue v) {
        StatValue res = new StatValue();
        if (v != null) {
            switch (v.discriminator().value()) {
                case 0:
                    res.setLONGDEF(v.m_LONGDEF());
                break;
                case 1:
                    res.setDOUBLEDEF(v.m_DOUBLEDEF());
                break;
                case 2:
                    VSimTime timedef = v.m_TIMEDEF();
                    // The time value is rebuilt field by field: days, hours, minutes, seconds and
                    // milliseconds.
                    res.setTIMEDEF(new com.quadetro.aris.cltech.common.core.simulation.VSimTime(
                            timedef.m_shSimDays, timedef.m_bySimHours,
                            timedef.m_bySimMinutes, timedef.m_bySimSeconds,
                            timedef.m_shSimMilliSeconds));
                break;
                case 3:
                    res.setSIMDATEDEF(castVSimDate(v.m_SIMDATEDEF()));
                break;
                case 4:
                    res.setSIMDATESPANDEF(castVSimDateSpan(v
                        .m_SIMDATESPANDEF()));
                break;
                case 5:
                    res.setSTRINGDEF(v.m_STRINGDEF());
                break;
                default:
                break;
            }
        }
        return res;
    }

    /**
     * Copies the six date fields (year, month, day of month, hour, minute, second) into the client
     * date type.
     */
    private com.quadetro.aris.cltech.common.core.simulation.VSimDate castVSimDate(
            VSimDate date) {
        return new com.quadetro.aris.cltech.common.core.simulation.VSimDate(
                date.m_Year, date.m_Month, date.m_DayInMonth, date.m_Hour,
                date.m_Minute, date.m_Second);
    }

    /**
     * Converts each IDL date span by converting its start and end dates. The output has the same
     * length as the input, so an empty array gives an empty array.
     */
    private VSimDateSpan[] castVSimDateSpan(
            com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDateSpan[] span) {
        int length = span.length;
        VSimDateSpan[] res = new VSimDateSpan[length];
        for (int i = 0; i < length; i++) {
            res[i] = new VSimDateSpan(castVSimDate(span[i].m_Start),
                    castVSimDate(span[i].m_End));
        }
        return res;
    }
    
    public StatValue[][] getWeakPointStats(int statId, String category, int hour) 
        throws SimulationServerException{
            // Starts as a zero-length array, so an empty provider result returns an empty array
            // rather than null.
            StatValue[][] res = new StatValue[0][];
            try {
                com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.StatValue[][] vals =
                    getStatsProvider().getWeakPointStats(statId, category, hour);
                // The column count of the whole result comes from the first row. For example, a
                // 3x4 input gives a 3x4 output. Every row must be at least as long as the first; a
                // shorter one ends in the generic "Unknown exception" error.
                if(vals.length > 0){
                    res = new StatValue[vals.length][vals[0].length];
                    for(int i=0; i<vals.length; i++){
                        for(int j=0; j<vals[0].length; j++){
                            // Unlike castStatValue, a null source cell stays null in the result,
                            // and so does a cell with an unrecognized discriminator, because the
                            // default branch creates no StatValue.
                            if(vals[i][j] != null){
                                switch (vals[i][j].discriminator().value()) {
                                case 0:
                                    res[i][j]=new StatValue();
                                    res[i][j].setLONGDEF(vals[i][j].m_LONGDEF());
                                    break;
                                case 1:
                                    res[i][j]=new StatValue();
                                    res[i][j].setDOUBLEDEF(vals[i][j].m_DOUBLEDEF());
                                    break;
                                case 2:
                                    VSimTime timedef = vals[i][j].m_TIMEDEF();
                                    com.quadetro.aris.cltech.common.core.simulation.VSimTime castTimedef = 
                                        new com.quadetro.aris.cltech.common.core.simulation.VSimTime(timedef.m_shSimDays,
                                                                  timedef.m_bySimHours,
                                                                  timedef.m_bySimMinutes,
                                                                  timedef.m_bySimSeconds,
                                                                  timedef.m_shSimMilliSeconds);
                                    res[i][j]=new StatValue();
                                    res[i][j].setTIMEDEF(castTimedef);
                                    break;
                                case 3:
                                    res[i][j]=new StatValue();
                                    res[i][j].setSIMDATEDEF(castVSimDate(vals[i][j].m_SIMDATEDEF()));
                                break;
                                case 4:
                                    res[i][j]=new StatValue();
                                    res[i][j].setSIMDATESPANDEF(castVSimDateSpan(vals[i][j].m_SIMDATESPANDEF()));
                                break;
                                case 5:
                                    res[i][j]=new StatValue();
                                    res[i][j].setSTRINGDEF(vals[i][j].m_STRINGDEF());
                                    break;
                                default:
                                break;
                            }
                         }
                        }
                    }    
                }
            } catch (ServerException e) {
                logException(e);
                throw new SimulationServerException(e.m_sErrorMessage,
                        e.m_shErrorCode, true);
            } catch (Exception e) {
              logException(e);
              throw new SimulationServerException("Unknown exception", 0, false);
            }
            return res;
        }

    public StatValue[][] getCumulStatData(int statId)
            throws SimulationServerException {
        // Converts the provider's cumulative statistic table cell by cell, with the same
        // discriminator mapping and null handling as getWeakPointStats.
        StatValue[][] res = null;
        try {
            com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.StatValue[][] vals =
              getStatsProvider().getCumulStatData(statId);
            // The ternary avoids reading vals[0] when the table is empty, giving a 0x0 result. The
            // inner loop bound vals[0].length is then never evaluated because the outer loop does
            // not run.
            res = new StatValue[vals.length][vals.length > 0 ? vals[0].length : 0];
            for(int i=0; i<vals.length; i++){
                for(int j=0; j<vals[0].length; j++){
                    // Null cells and cells with an unrecognized discriminator stay null in the
                    // result rather than becoming empty StatValues.
                    if(vals[i][j]!=null){
                        switch (vals[i][j].discriminator().value()) {
                            case 0:
                                res[i][j]=new StatValue();
                                res[i][j].setLONGDEF(vals[i][j].m_LONGDEF());
                                break;
                            case 1:
                                res[i][j]=new StatValue();
                                res[i][j].setDOUBLEDEF(vals[i][j].m_DOUBLEDEF());
                                break;
                            case 2:
                                VSimTime timedef = vals[i][j].m_TIMEDEF();
                                com.quadetro.aris.cltech.common.core.simulation.VSimTime castTimedef = 
                                    new com.quadetro.aris.cltech.common.core.simulation.VSimTime(timedef.m_shSimDays,
                                                              timedef.m_bySimHours,
                                                              timedef.m_bySimMinutes,
                                                              timedef.m_bySimSeconds,
                                                              timedef.m_shSimMilliSeconds);
                                res[i][j]=new StatValue();
                                res[i][j].setTIMEDEF(castTimedef);
                                break;
                            case 3:
                                res[i][j]=new StatValue();
                            res[i][j].setSIMDATEDEF(castVSimDate(vals[i][j].m_SIMDATEDEF()));
                            break;
                            case 4:
                                res[i][j]=new StatValue();
                                res[i][j].setSIMDATESPANDEF(castVSimDateSpan(vals[i][j].m_SIMDATESPANDEF()));
                            break;
                            case 5:
                                res[i][j]=new StatValue();
                                res[i][j].setSTRINGDEF(vals[i][j].m_STRINGDEF());
                                break;
                            default:
                            break;
                        }                   
                    }
                }
            }    
        } catch (ServerException e) {
            logException(e);
            throw new SimulationServerException(e.m_sErrorMessage,
                    e.m_shErrorCode, true);
        } catch (Exception e) {
          logException(e);
          throw new SimulationServerException("Unknown exception", 0, false);
        }
        return res;
    }

    public VSimStatisticInfo getStatNames(int statId, String statType)
            throws SimulationServerException {
               
        VSimStatisticInfo res = null;
        try {
            // Returns the provider's names for the statistic and type unchanged; errors are
            // translated like the other calls.
            res = getStatsProvider().getStatNames(statId, statType);
        } catch (ServerException e) {
            logException(e);
            throw new SimulationServerException(e.m_sErrorMessage,
                    e.m_shErrorCode, true);
        } catch (Exception e) {
          logException(e);
          throw new SimulationServerException("Unknown exception", 0, false);
        }
        return res;
    }

    public String[] getChartName(int statId, VFormatterArgument[] args, String locale)
        throws SimulationServerException {
        
        // Converts the client formatter arguments to IDL arguments one for one and asks the
        // statistics provider for the chart names in the given locale.
        String names[] = null;
        try {
            com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VFormatterArgument[] nargs =
                new com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VFormatterArgument[args.length];
            for(int i=0; i<nargs.length; i++){
                nargs[i]=new com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VFormatterArgument();
                // Only discriminators 0 (long), 1 (double), 2 (time) and 5 (string) set a value.
                // For 3, 4 and any other value, the argument at that index stays
                // default-constructed, though the array keeps its length.
                switch (args[i]._getDisc().value())
                {
                    case 0:
                      nargs[i].m_LONGDEF(args[i].getARGLONGDEF());
                    break;
                    case 1:
                      nargs[i].m_DOUBLEDEF(args[i].getARGDOUBLEDEF());
                    break;
                    case 2:
                        // The client time is copied into a new IDL VSimTime field by field before
                        // it is stored in the argument.
                        VSimTime vtime=new VSimTime();
                        vtime.m_shSimDays=args[i].getARGTIMEDEF().m_shSimDays;
                        vtime.m_bySimHours=args[i].getARGTIMEDEF().m_bySimHours;
                        vtime.m_bySimMinutes=args[i].getARGTIMEDEF().m_bySimMinutes;
                        vtime.m_bySimSeconds=args[i].getARGTIMEDEF().m_bySimSeconds;
                        vtime.m_shSimMilliSeconds=args[i].getARGTIMEDEF().m_shSimMilliSeconds;
                      nargs[i].m_TIMEDEF(vtime);
                    break;
                    case 5:
                      nargs[i].m_STRINGDEF(args[i].getARGSTRINGDEF());
                    break;
                    case 3:
                    case 4:
                    default:
                }
            }
            names = getStatsProvider().getChartName(statId, nargs, locale);
        } catch (ServerException e) {
            logException(e);
            throw new SimulationServerException(e.m_sErrorMessage,
                    e.m_shErrorCode, true);
        } catch (Exception e) {
          logException(e);
          throw new SimulationServerException("Unknown exception", 0, false);
        }
        return names;
    }

    public VSimStatistic[] getStatisticMap(String statType)
            throws SimulationServerException {
        
        VSimStatistic[] res = null;
        try {
            // Returns the provider's statistic map for the type; errors are translated like the
            // other calls.
            res = getStatsProvider().getStatisticMap(statType);
        } catch (ServerException e) {
            logException(e);
            throw new SimulationServerException(e.m_sErrorMessage,
                    e.m_shErrorCode, true);
        } catch (Exception e) {
          logException(e);
          throw new SimulationServerException("Unknown exception", 0, false);
        }
        return res;
    }

    public VSimStatistic[] getCumulStatisticMap(String statType)
            throws SimulationServerException {
       
        VSimStatistic[] cumulRes = null;
        try {
            // Looks up the cumulative statistic map by type with a fixed second argument of 0.
            cumulRes = getStatsProvider().getCumulStatisticMapByType(statType, 0);
        } catch (ServerException e) {
            logException(e);
            throw new SimulationServerException(e.m_sErrorMessage,
                    e.m_shErrorCode, true);
        } catch (Exception e) {
          logException(e);
          throw new SimulationServerException("Unknown exception", 0, false);
        }
        return cumulRes;
    }

    public VSimStatistic[] getDetailStatisticMap(String statType)
            throws SimulationServerException {
        
        VSimStatistic[] res = null;
        try {
            // Looks up the detail statistic map by type with the same fixed second argument of 0
            // as the cumulative lookup.
            res = getStatsProvider().getDetailStatisticMapByType(statType, 0);
        } catch (ServerException e) {
            logException(e);
            throw new SimulationServerException(e.m_sErrorMessage,
                    e.m_shErrorCode, true);
        } catch (Exception e) {
          logException(e);
          throw new SimulationServerException("Unknown exception", 0, false);
        }
        return res;
    }
    //end stat

    //animator
    public void initCache(int size, int from) throws SimulationServerException {
        // Sets up the animator's step cache with the given size and starting point; terminateCache
        // is the matching call when the session ends.
        try {
            getAnimator().initCache(size, from);
        } catch (ServerException e) {
            logException(e);
            throw new SimulationServerException(e.m_sErrorMessage,
                    e.m_shErrorCode, true);
        } catch (Exception e) {
          logException(e);
          throw new SimulationServerException("Unknown exception", 0, false);
        }
    }

    public VSimStepGroup getNextStepGroup() throws SimulationServerException {
        VSimStepGroup res = null;
        try {
            // castStepGroup returns null when the animator returns null, so a null group passes
            // through to the caller.
            res = castStepGroup(getAnimator().getNextStepGroup());
        } catch (ServerException e) {
            logException(e);
            throw new SimulationServerException(e.m_sErrorMessage,
                    e.m_shErrorCode, true);
        } catch (Exception e) {
          logException(e);
          throw new SimulationServerException("Unknown exception", 0, false);
        }
        return res;
    }

    /**
     * Deep-copies an IDL step group into the client type: the id and end-of-data flag, then for
     * each step its token, source, target, time and time-step flag, plus its cumulative metadata,
     * cumulative data and detail data.
     */
    private VSimStepGroup castStepGroup(
            com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStepGroup v) {
        
        VSimStepGroup res = new VSimStepGroup();
        // The null check runs after the result is allocated, so for null input the new object is
        // discarded and null is returned.
        if(v == null)return null;
        res.m_Id = v.m_Id;
        res.m_IsEndOfData = v.m_IsEndOfData;
        res.m_Steps = new VSimStep[v.m_Steps.length];
        for (int i = 0; i < v.m_Steps.length; i++) {
            res.m_Steps[i] = new VSimStep();
            res.m_Steps[i].m_TokenID = v.m_Steps[i].m_TokenID;
            res.m_Steps[i].m_SourceID = v.m_Steps[i].m_SourceID;
            res.m_Steps[i].m_TargetID = v.m_Steps[i].m_TargetID;
            res.m_Steps[i].m_currentSimulationTime = v.m_Steps[i].m_currentSimulationTime;
            res.m_Steps[i].m_isTimeStep = v.m_Steps[i].m_isTimeStep;
            
            // The metadata entries are rebuilt, but each m_CumulStatMetaData value is assigned
            // directly rather than converted.
            res.m_Steps[i].m_CumulStatMetaDatas = new VSimCumulStatMetaData[v.m_Steps[i].m_CumulStatMetaDatas.length];
            for (int j = 0; j < v.m_Steps[i].m_CumulStatMetaDatas.length; j++){
                res.m_Steps[i].m_CumulStatMetaDatas[j] = new VSimCumulStatMetaData();
                res.m_Steps[i].m_CumulStatMetaDatas[j].m_StatsID = v.m_Steps[i].m_CumulStatMetaDatas[j].m_StatsID;
                res.m_Steps[i].m_CumulStatMetaDatas[j].m_CumulStatMetaData = v.m_Steps[i].m_CumulStatMetaDatas[j].m_CumulStatMetaData;
            }
            
            res.m_Steps[i].m_CumulStatDatas = new VSimCumulStatData[v.m_Steps[i].m_CumulStatDatas.length];
            for (int j = 0; j < v.m_Steps[i].m_CumulStatDatas.length; j++) {
                int countX = 0;
                int countY = 0;
                res.m_Steps[i].m_CumulStatDatas[j] = new VSimCumulStatData();
                res.m_Steps[i].m_CumulStatDatas[j].m_StatsID = v.m_Steps[i].m_CumulStatDatas[j].m_StatsID;
                // The table size comes from the row count and the length of the first row. For
                // example, 2 rows of 3 give a 2x3 copy, and 0 rows give 0x0 without reading any
                // row.
                countX = v.m_Steps[i].m_CumulStatDatas[j].m_CumulStatData.length;
                if(countX>0) countY=v.m_Steps[i].m_CumulStatDatas[j].m_CumulStatData[0].length;
                res.m_Steps[i].m_CumulStatDatas[j].m_CumulStatData = new StatValue[countX][countY];
                for(int k=0; k<countX; k++){
                    for(int l=0; l<countY; l++){
                        res.m_Steps[i].m_CumulStatDatas[j].m_CumulStatData[k][l]=new StatValue();
                        // castStatValue turns a null or unrecognized source cell into an empty
                        // StatValue. Here, unlike getCumulStatData, no cell in the copied table is
                        // left null.
                        res.m_Steps[i].m_CumulStatDatas[j].m_CumulStatData[k][l]=castStatValue(v.m_Steps[i].m_CumulStatDatas[j].m_CumulStatData[k][l]);
                    }
                }
            }

            res.m_Steps[i].m_DetailStatDatas = new VSimDetailStatData[v.m_Steps[i].m_DetailStatDatas.length];
            for (int j = 0; j < v.m_Steps[i].m_DetailStatDatas.length; j++) {
                int countX = 0;
                int countY = 0;
                res.m_Steps[i].m_DetailStatDatas[j] = new VSimDetailStatData();
                res.m_Steps[i].m_DetailStatDatas[j].m_StatsID = v.m_Steps[i].m_DetailStatDatas[j].m_StatsID;
                // Detail tables are sized and copied the same way as the cumulative ones, with the
                // first row setting the column count.
                countX = v.m_Steps[i].m_DetailStatDatas[j].m_DetailStatData.length;
                if(countX>0) countY=v.m_Steps[i].m_DetailStatDatas[j].m_DetailStatData[0].length;
                res.m_Steps[i].m_DetailStatDatas[j].m_DetailStatData = new StatValue[countX][countY];
                for(int k=0; k<countX; k++){
                    for(int l=0; l<countY; l++){
                        res.m_Steps[i].m_DetailStatDatas[j].m_DetailStatData[k][l]=new StatValue();
                        res.m_Steps[i].m_DetailStatDatas[j].m_DetailStatData[k][l]=castStatValue(v.m_Steps[i].m_DetailStatDatas[j].m_DetailStatData[k][l]);
                    }
                }
            }
        }
        return res;
    }

    public void terminateCache() throws SimulationServerException {
        try {
            // Ends the animator's step cache. terminating calls this after stopSimulation and
            // skips it when the stop throws.
            getAnimator().terminateCache();
        } catch (ServerException e) {
          logException(e);
          throw new SimulationServerException(e.m_sErrorMessage,
                    e.m_shErrorCode, true);
        } catch (Exception e) {
          logException(e);
          throw new SimulationServerException("Unknown exception", 0, false);
        }
    }
    //release (орб, симуляшн, модель билдер, экзекьютор, статс прувайдер, аниматор)
    public void release(){
        // Closes the connection if one is open, then clears it, the simulation reference and every
        // helper. A second call does nothing more, because the connection is already null. Any
        // later call rebuilds the helpers through the lazy getters, which reconnect.
        if (m_Connection != null) m_Connection.closeConnectionToSimServer();
        m_Connection = null;
        m_Simulation = null;
        m_ModelBuilder = null;
        m_Executor = null;
        m_StatsProvider = null;
        m_Animator = null;
    }
    //end animator  
    
    /**
     * Returns the ModelBuilder instance.
     */
    public ASimModelBuilder getModelBuilder() {
        // Creates the model builder once and returns the same instance until release clears it.
        if (m_ModelBuilder == null) {
            m_ModelBuilder = new ASimModelBuilder();
        }
        return m_ModelBuilder;
    }

    /**
     * Returns the Executor instance.
     */
    public ASimExecutor getExecutor() {
        // Creating the executor first calls getSimulation, which may open a new connection if the
        // session was released.
        if (m_Executor == null) {
            m_Executor = new ASimExecutor(getSimulation());
        }
        return m_Executor;
    }

    public ASimStatsProvider getStatsProvider() {
        // Built on first use against the same ISimulation as the executor and animator.
        if (m_StatsProvider == null) {
            m_StatsProvider = new ASimStatsProvider(getSimulation());
        }
        return m_StatsProvider;
    }
    
    public ASimAnimator getAnimator() {
        // Built on first use against the same ISimulation as the executor and statistics provider.
        if (m_Animator == null) {
            m_Animator = new ASimAnimator(getSimulation());
        }
        return m_Animator;
    }
    
    /**
     * Returns the Simulation instance.
     */
    public ISimulation getSimulation() {
        // Looks up the remote component only once and caches it. After release the connection is
        // null, so a new one is opened before the ORB session is asked for the "simulation"
        // component, which is then narrowed to ISimulation.
        if (m_Simulation == null) {
            if(m_Connection == null)
                createConnection();
            m_Simulation = ISimulationHelper.narrow(m_Connection.getSession()
                    .getComponent("simulation"));
        }
        return m_Simulation;
    }

    /**
     * Repeats the constructor's connection steps; used only by getSimulation when release has
     * cleared the connection.
     */
    private void createConnection(){
        m_Connection =  new ASimOrb();
        m_Connection.connectToSimServer();
    }
    
    /**
     * The message names the method and class from the first frame of the exception's stack trace,
     * that is, where it was thrown, not where it was caught. The exception itself is attached at
     * SEVERE level.
     */
    private void logException(Exception e){
       Logger.getLogger(getClass().getName()).log( Level.SEVERE, 
               "Exception caught in " + e.getStackTrace()[0].getMethodName() + " method of " + e.getStackTrace()[0].getClassName() + " class" ,
               e);
       
   }

    /**
     * Shutdown order is stop, then terminate the cache, then release. A Throwable from stop skips
     * the cache step, and any Throwable is only logged as a warning; release always runs. Each step may
     * first create the executor or animator through the lazy getters, and so may reconnect if the
     * session was already released.
     */
    public void terminating(ASession aSession)
    {
        try {
            stopSimulation();
            terminateCache();
        }
        catch (Throwable t){
            Logger.getLogger(getClass().getName()).log( Level.WARNING, "Release of simulation session failed.", t );
        }
        try {
            release();
        }
        catch (Throwable t){
            Logger.getLogger(getClass().getName()).log( Level.WARNING, "Release of simulation session failed.", t );
        }
    }

    public void setSelectedResponses(VSimClientResponse[] clientResponses)
            throws SimulationServerException {
        try {
            // The client selections are converted to IDL responses before they reach the animator;
            // a null array throws during conversion and is reported as "Unknown exception".
            getAnimator().setSelectedResponses(castClientResponses(clientResponses));
        } catch (ServerException e) {
          logException(e);
          throw new SimulationServerException(e.m_sErrorMessage,
                    e.m_shErrorCode, true);
        } catch (Exception e) {
          logException(e);
          throw new SimulationServerException("Unknown exception", 0, false);
        }
    }
    
    public void setReplicationNumber(int replicationNumber)
            throws SimulationServerException {
        try {
            // The replication number goes to the executor; errors are translated like the other
            // executor calls.
            getExecutor().setReplicationNumber(replicationNumber);
         } catch (ServerException e) {
            logException(e);
            throw new SimulationServerException(e.m_sErrorMessage,
                    e.m_shErrorCode, true);
         } catch (Exception e) {
             logException(e);
             throw new SimulationServerException("Unknown exception", 0, false);
         }
        
    }

    public VSimResponseValue[] getResponseValues()
            throws SimulationServerException {
        VSimResponseValue[] result = null;
        try {
           // Values from the animator are converted back to the client type, each with its
           // statistic value converted by castStatValue.
           result = castResponseValues(getAnimator().getResponseValues());
        } catch (ServerException e) {
            logException(e);
            throw new SimulationServerException(e.m_sErrorMessage,
                    e.m_shErrorCode, true);
         } catch (Exception e) {
             logException(e);
             throw new SimulationServerException("Unknown exception", 0, false);
         }
        return result;
    }


    /**
     * Builds an IDL response for each client response, copying object id, statistic id, column id
     * and type; the output length equals the input length.
     */
    private com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimClientResponse[]
                    castClientResponses(VSimClientResponse[] v){
       com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.
       components.simulation.VSimClientResponse[] res =
       new com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.
       components.simulation.VSimClientResponse[v.length];
       for (int i=0; i<res.length; i++) {
          res[i] = new com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.
              components.simulation.VSimClientResponse(v[i].m_objectId, v[i].m_statId, v[i].m_columnId, v[i].m_type);
      }
       return res;
    }

    /**
     * Copies object id, statistic id, column id, type and response name for each entry. The value
     * goes through castStatValue, so a null value becomes an empty StatValue rather than null.
     */
    private VSimResponseValue[]
                    castResponseValues(com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.
                    components.simulation.VSimResponseValue[] v){
        com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue[] res =
            new  com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue[v.length];
        for (int i=0; i<res.length; i++) {
            res[i] = new com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue(
                                                                                  v[i].m_objectId, v[i].m_statId, 
                                                                                  v[i].m_columnId, v[i].m_type, 
                                                                                  v[i].m_responseName, 
                                                                                  castStatValue(v[i].m_value));
      }
       return res;
    }    
}
