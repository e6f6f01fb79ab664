/*
 * Collects timing and row statistics for one query plan run and turns them into a text trace. As
 * an observer it receives debug events: a prepared-statement event registers a statement by ID,
 * together with one execution record holding its execute time, and later result-set events add
 * next or get time and row counts to that same record. Separate methods add lock-service,
 * add-record and parameter-table times, and record the total elapsed time and the current
 * parameter values. printTrace then assembles the header, per-execution table, totals, time
 * breakdown, plan text, parameters and each statement's SQL into a list of lines and hands it to
 * ATracePrinter.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.logic.ATracePrinter;
import com.quadetro.dl.logic.base.qpleng.ICurrentParam;
import com.quadetro.dl.logic.base.qpleng.IExecutionContext;
import com.quadetro.dl.logic.base.qpleng.IParamDef;
import com.quadetro.dl.logic.base.qpleng.IQueryDef;
import com.quadetro.dl.logic.base.qpleng.IQueryPlanDebugInfo;
import com.quadetro.dl.logic.base.util.APaddedDecimalFormat;
import com.quadetro.dl.logic.jdbcbased.util.ADebugPreparedStatementEvent;
import com.quadetro.dl.logic.jdbcbased.util.ADebugResultSetEvent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Observable;
import java.util.Set;
import java.util.TreeSet;

public class AQueryPlanDebugInfo implements IQueryPlanDebugInfo
{
// Collects per statement and per execution:
//  +time spent in statement execution
//  +time spent in resultset next
//  +time spent in resultset get
//  +number of rows
// and the sums of these values over the whole query plan.

    private static APaddedDecimalFormat g_LongFormat    = null;
    private static APaddedDecimalFormat g_MilliFormat   = null;

    /**
     * Both formats are set up once and shared by every instance. The long format prints whole
     * numbers without grouping, the milli format prints three fraction digits, and every call
     * passes FIELD_SIZE as the width.
     */
    static
    {
        g_LongFormat  = APaddedDecimalFormat.getNumberInstance(20,Locale.getDefault());
        g_LongFormat.setAlignField( 1 );
        g_LongFormat.setFractionDigits( 0 );
        g_LongFormat.setPadCharacter( ' ' );
        g_LongFormat.setGroupingUsed( false );

        g_MilliFormat = APaddedDecimalFormat.getNumberInstance(20,Locale.getDefault());
        g_MilliFormat.setAlignField( 1 );
        g_MilliFormat.setFractionDigits( 3 );
        g_MilliFormat.setPadCharacter( ' ' );
    }

    /**
     * The header titles are spaced to this width: the first title fills 10 characters and each of
     * the other five fills a separating space plus 10, giving 65 in all.
     */
    private final static int FIELD_SIZE = 10;
    private final static String g_sExecDataTopLine = "    StmtID      ExeID      #Rows       exec       next        get";
    private static String g_sExecDataTopLineLine = null;
    private static String g_sExecDataSummaryLine = null;
    /**
     * Both rule lines are built to exactly the header's length of 65 characters: dashes go under
     * the title row and underscores above the summary row.
     */
    static
    {
        StringBuffer buffer = new StringBuffer(g_sExecDataTopLine.length());
        for(int i=0; i < g_sExecDataTopLine.length(); i++)
        {
            buffer.append('-');
        }
        g_sExecDataTopLineLine = buffer.toString();

        buffer = new StringBuffer(g_sExecDataTopLine.length());
        for(int i=0; i < g_sExecDataTopLine.length(); i++)
        {
            buffer.append('_');
        }
        g_sExecDataSummaryLine = buffer.toString();
    }

    /**
     * HashMap iteration order is undefined, so every printing method copies these keys into a
     * TreeSet to get ascending statement IDs.
     */
    private HashMap<Integer,ASQLStatementData>  m_mapStatement;  // key: stmtID (Integer) value: ASQLStatementData
    private LinkedList<String>                  m_listLines;
    private IQueryDef                           m_QueryPlan;
    private double                              m_fElapsedPlanExecutionTime;
    private double                              m_fSumExec;
    private double                              m_fSumNext;
    private double                              m_fSumGet;
    private double                              m_fSumLockService;
    private double                              m_fSumAddRecord;
    private double                              m_fSumParamTable;
    private int                                 m_nCountRow;
    private int                                 m_nCountExec;
    /**
     * Indexed like the array from getFormalQueryPlanParameters; it stays empty until setParamList
     * fills it.
     */
    private ICurrentParam[]                     m_arCurrentParam;

    public AQueryPlanDebugInfo(IQueryDef plan)
    {
        m_QueryPlan = plan;
        m_arCurrentParam = new ICurrentParam[0];
        m_mapStatement = new HashMap<Integer,ASQLStatementData>();
        m_listLines = new LinkedList<String>();

        m_fElapsedPlanExecutionTime = 0;
        m_fSumExec = 0;
        m_fSumNext = 0;
        m_fSumGet = 0;
        m_fSumLockService = 0;
        m_fSumAddRecord = 0;
        m_fSumParamTable = 0;

        m_nCountRow = 0;
        m_nCountExec = 0;
    }

    /**
     * A result-set event is counted only if a prepared-statement event with the same statement ID
     * and execution ID arrived first; otherwise it is dropped without error.
     */
    public void update(Observable obs,Object obj)
    {
        if(obj instanceof ADebugPreparedStatementEvent)
        {
            ADebugPreparedStatementEvent stmtEvent = (ADebugPreparedStatementEvent) obj;

            int nStatementID = stmtEvent.getStatementID();
            int nExecutionID = stmtEvent.getExecutionID();

            Integer stmtID = new Integer(nStatementID);
            ASQLStatementData stmtData = m_mapStatement.get(stmtID);

            // add/get ASQLStatementData

            if(stmtData == null)
            {
                // The SQL text comes from the first event for a statement ID; later events for
                // that ID keep this text.
                stmtData = new ASQLStatementData(nStatementID,stmtEvent.getSQL());
                m_mapStatement.put(stmtID,stmtData);
            }

            // -----------------
            //  add EventData

            ASQLExecutionData execData = new ASQLExecutionData(nExecutionID);
            // Event times are divided by 1000 to give seconds for the trace; a value of 1500
            // becomes 1.5.
            double fTime = (((double)stmtEvent.getTime()) / 1000.0);
            execData.m_fTime_Statement_execution = fTime;
            stmtData.addSQLExecutionData(nExecutionID,execData);
            m_fSumExec += fTime;
            m_nCountExec++;
        }
        else
            if(obj instanceof ADebugResultSetEvent)
            {
                ADebugResultSetEvent ev = (ADebugResultSetEvent) obj;

                int nStatementID = ev.getStatementID();
                int nExecutionID = ev.getExecutionID();

                ASQLStatementData stmtData = m_mapStatement.get(new Integer(nStatementID));

                if(stmtData != null)
                {
                    ASQLExecutionData execData = stmtData.getExecutionData().get(new Integer(nExecutionID));

                    if(execData != null)
                    {
                        double fTime = (((double)ev.getTime()) / 1000.0);

                        // Type 3 adds get time, type 2 adds next time only, and type 1 adds next
                        // time and counts one row for both this execution and the plan; any other
                        // type is ignored.
                        switch(ev.getType())
                        {
                        case 3:
                            execData.m_fTime_ResultSet_get += fTime;
                            m_fSumGet += fTime;
                            break;

                        case 2:
                            execData.m_fTime_ResultSet_next += fTime;  // next failed
                            m_fSumNext += fTime;
                            break;

                        case 1:
                            execData.m_nCountRows++;
                            m_nCountRow++;
                            execData.m_fTime_ResultSet_next += fTime;  // next succeeded
                            m_fSumNext += fTime;
                            break;
                        }
                    }
                }
            }
    }


    /**
     * Replaces the stored value, while the other time setters, setLockServiceTime included, add to
     * their sums; only the last call here counts.
     */
    public void setPlanExecutionTime(long lMillisecond)
    {
        m_fElapsedPlanExecutionTime = (((double)lMillisecond) / 1000.0);
    }

    public void setLockServiceTime(long lMillisecond)
    {
        m_fSumLockService += (((double)lMillisecond) / 1000.0);
    }

    public void addAddRecordTime(long lMillisecond)
    {
        m_fSumAddRecord += (((double)lMillisecond) / 1000.0);
    }

    public void addParamTableTime(long lMillisecond)
    {
        m_fSumParamTable += (((double)lMillisecond) / 1000.0);
    }

    /**
     * Must be called before printTrace whenever the plan has formal parameters, because
     * addPlanParams reads this array at the same indices.
     */
    public void setParamList(IExecutionContext context)
    {
        IParamDef[] parInput = m_QueryPlan.getFormalQueryPlanParameters();
        m_arCurrentParam = new ICurrentParam[parInput.length];
        for(int i=0; i< parInput.length; i++)
        {
            IParamDef inputPar = parInput[i];
            ICurrentParam currpar = context.getValue(inputPar);
            m_arCurrentParam[i] = currpar;
        }
    }

    /**
     * Lines are appended to m_listLines, which is not cleared here, so each call prints everything
     * added by earlier calls as well.
     */
    public void printTrace()
    {
        // add to trace: plan header, execution data table, time summary,
        // plan text, parameters and SQL of each statement

        addPlanTop();
        addExecutionDataTop();
        addExecutionDataBody();
        addExecutionDataSummary();
        m_listLines.add("");

        addPlanElapsed();
        m_listLines.add("");
        addPlanText();
        m_listLines.add("");
        addPlanParams();
        m_listLines.add("");
        addStatementSQL();
        m_listLines.add("");
        ATracePrinter.printTrace(m_listLines);
    }

    // statements are printed in order of ascending statement ID
    // (HashMap not ordered on output)
    private void addStatementSQL()
    {
        // Statement IDs are Integer keys, so the raw TreeSet sorts them in ascending numeric
        // order.
        TreeSet sortedKeys = new TreeSet(m_mapStatement.keySet());
        Iterator it = sortedKeys.iterator();

        int i=0;
        while(it.hasNext())
        {
            // A blank line separates consecutive statements, with none before the first.
            if(i > 0)
            {
                m_listLines.add("");
            }

            Object key = it.next();

            StringBuffer buffer = new StringBuffer(100);
            ASQLStatementData data = m_mapStatement.get(key);
            buffer.append("StatementID="); buffer.append(data.m_nStatementID);
            buffer.append(", SQL=");
            m_listLines.add(buffer.toString());
            m_listLines.add(data.m_sSQL);
            i++;
        }
    }

    private void addPlanTop()
    {
        // *******
        // * Plan: <Plan name> *
        // *******

        String sPlanName = "* Plan: " + m_QueryPlan.getQueryName() + " *";

        StringBuffer buffer =  new StringBuffer(100);
        for(int i=0; i < sPlanName.length(); i++)
        {
            buffer.append('*');
        }

        String sLine = buffer.toString();

        m_listLines.add(sLine);
        m_listLines.add(sPlanName);
        m_listLines.add(sLine);
        m_listLines.add("");
    }

    private void addExecutionDataTop()
    {
        //       StmtID      ExeID      #Rows       exec       next        get
        m_listLines.add(g_sExecDataTopLine);
        m_listLines.add(g_sExecDataTopLineLine);
    }

    // execution data is printed in order of ascending statement ID and for each statement
    // in order of ascending execution ID
    private void addExecutionDataBody()
    {
        Set sortedStmtKeys = new TreeSet(m_mapStatement.keySet());
        Iterator itKeys = sortedStmtKeys.iterator();

        while(itKeys.hasNext())
        {
            Object stmtKey = itKeys.next();
            ASQLStatementData stmt = m_mapStatement.get(stmtKey);
            addExecutionDataBody(stmt);
        }
    }

    private void addExecutionDataBody(ASQLStatementData data)
    {
        // Raw types are used here, so each value is cast back to ASQLExecutionData when read.
        Map mapExecData = data.getExecutionData();
        TreeSet sortedExeKeys = new TreeSet(mapExecData.keySet());
        Iterator itExeKeys = sortedExeKeys.iterator();

        while(itExeKeys.hasNext())
        {
            Object key = itExeKeys.next();
            ASQLExecutionData execData = (ASQLExecutionData) mapExecData.get(key);

            StringBuffer buffer =  new StringBuffer(100);
            // Each row is six fields of width FIELD_SIZE separated by single spaces, which lines
            // them up under the header titles.
            buffer.append( g_LongFormat.format(data.m_nStatementID,FIELD_SIZE));  buffer.append(' ');
            buffer.append( g_LongFormat.format(execData.m_nExecutionID,FIELD_SIZE)); buffer.append(' ');
            buffer.append( g_LongFormat.format(execData.m_nCountRows,FIELD_SIZE) );  buffer.append(' ');
            buffer.append( g_MilliFormat.format(execData.m_fTime_Statement_execution,FIELD_SIZE) );buffer.append(' ');
            buffer.append( g_MilliFormat.format(execData.m_fTime_ResultSet_next,FIELD_SIZE) );  buffer.append(' ');
            buffer.append( g_MilliFormat.format(execData.m_fTime_ResultSet_get,FIELD_SIZE) );

            m_listLines.add(buffer.toString());
        }
    }

    private void addExecutionDataSummary()
    {
        // summary: stmt count | exec count | row count | time | time | time
        StringBuffer buffer =  new StringBuffer(100);
        // The first field counts distinct statements. The second counts every prepared-statement
        // event, including those whose execution records were later replaced.
        buffer.append( g_LongFormat.format(m_mapStatement.size(),FIELD_SIZE)); buffer.append(' ');
        buffer.append( g_LongFormat.format(m_nCountExec,FIELD_SIZE)); buffer.append(' ');
        buffer.append( g_LongFormat.format(m_nCountRow,FIELD_SIZE)); buffer.append(' ');
        buffer.append( g_MilliFormat.format(m_fSumExec,FIELD_SIZE)); buffer.append(' ');
        buffer.append( g_MilliFormat.format(m_fSumNext,FIELD_SIZE) ); buffer.append(' ');
        buffer.append( g_MilliFormat.format(m_fSumGet,FIELD_SIZE) );

        m_listLines.add(g_sExecDataSummaryLine);
        m_listLines.add(buffer.toString());
    }

    private void addPlanElapsed()
    {
        // all times in unit seconds
        // elapsed = execution, next, get, lock, addrecord, param table, not captured
        double m_fSumNotCapture = m_fElapsedPlanExecutionTime
                                  - m_fSumExec
                                  - m_fSumNext
                                  - m_fSumGet
                                  - m_fSumLockService
                                  - m_fSumParamTable
                                  - m_fSumAddRecord;

        m_listLines.add("Summary Time    ");
        m_listLines.add("------------------------------");
        m_listLines.add("   execute()  : " + g_MilliFormat.format(m_fSumExec, FIELD_SIZE)        + " sec");
        m_listLines.add("      next()  : " + g_MilliFormat.format(m_fSumNext,FIELD_SIZE)       + " sec");
        m_listLines.add("    getXYZ()  : " + g_MilliFormat.format(m_fSumGet, FIELD_SIZE)        + " sec");
        m_listLines.add(" lockservice  : " + g_MilliFormat.format(m_fSumLockService, FIELD_SIZE)+ " sec");
        m_listLines.add(" addRecord()  : " + g_MilliFormat.format(m_fSumAddRecord, FIELD_SIZE)  + " sec");
        m_listLines.add(" param table  : " + g_MilliFormat.format(m_fSumParamTable, FIELD_SIZE)  + " sec");
        m_listLines.add("not captured  : " + g_MilliFormat.format(m_fSumNotCapture, FIELD_SIZE)  + " sec");
        m_listLines.add("______________________________");
        m_listLines.add("total elapsed : " + g_MilliFormat.format(m_fElapsedPlanExecutionTime,FIELD_SIZE) + " sec");
    }

    private void addPlanText()
    {
        m_listLines.add(m_QueryPlan.getQueryText());
    }

    private void addPlanParams()
    {
        IParamDef[] arParamDef = m_QueryPlan.getFormalQueryPlanParameters();
        for(int i=0; i < arParamDef.length; i++)
        {
            IParamDef paramDef = arParamDef[i];
            // The current value shares its index with its formal definition and is printed through
            // string concatenation, so a null entry prints as null.
            ICurrentParam param = m_arCurrentParam[i];
            m_listLines.add("param " + paramDef.getName() + ": " + param + "");
        }
    }

    /**
     * Per-statement record holding the SQL from the first event and one execution entry per
     * execution ID.
     */
    private static class ASQLStatementData
    {
        public int    m_nStatementID;     // unique within query plan
        public String m_sSQL;            // original sql generated
        private HashMap<Integer,ASQLExecutionData> m_mapExecutionData;  // key: execution id, value: ASQLExecutionData

        public ASQLStatementData(int stmtId,String sSQL)
        {
            m_nStatementID = stmtId;
            m_sSQL = sSQL;
            m_mapExecutionData = new HashMap<Integer,ASQLExecutionData>();
        }

        public void addSQLExecutionData(int exeID,ASQLExecutionData execData)
        {
            m_mapExecutionData.put(new Integer(exeID),execData);
        }

        public Map<Integer,ASQLExecutionData> getExecutionData()
        {
            return m_mapExecutionData;
        }
    }

    /**
     * Counters for one execution: the statement event sets the execute time, and result-set events
     * then add to the row count and the next and get times.
     */
    private static class ASQLExecutionData
    {
        public int     m_nExecutionID;
        public double  m_fTime_Statement_execution;
        public int     m_nCountRows;
        public double  m_fTime_ResultSet_get;
        public double  m_fTime_ResultSet_next;

        public ASQLExecutionData(int exeId)
        {
            m_nExecutionID = exeId;
            m_nCountRows = 0;
            m_fTime_Statement_execution = 0;
            m_fTime_ResultSet_get = 0;
            m_fTime_ResultSet_next = 0;
        }
    }
}
