/*
 * Keeps the per-execution state of a JDBC-based query plan. This covers which nodes have run,
 * which node params of each array parameter are still unvisited, and which temp tables are filled.
 * It also holds the registered array-parameter listeners, a first-temp-table-access flag and a
 * recursive array-parameter offset. Marking a node executed for the first time removes its
 * array-parameter node params from the open lists; when a list empties, the array parameter is
 * dropped and every listener is notified through noLongerUsed. reset clears all of this and
 * rebuilds the open lists from the query definition, so the context can be reused for another run.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.ASNInfo;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.logic.IValueCache;
import com.quadetro.dl.logic.base.qpleng.ABaseExecutionContext;
import com.quadetro.dl.logic.base.qpleng.IArrayCurrentParam;
import com.quadetro.dl.logic.base.qpleng.IArrayParamDef;
import com.quadetro.dl.logic.base.qpleng.IParamDef;
import com.quadetro.dl.logic.base.qpleng.IQueryDef;
import com.quadetro.dl.logic.ta.ATransaction;
import com.quadetro.dl.util.AInternStringLRUCache;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AJDBCExecutionContext extends ABaseExecutionContext implements IJDBCExecutionContext
{
    private final Set<ANodeDef> setNodesExecuted;
    private final IValueCache valueCache;
    // For all Open ArrayParameter we remember the open NodeParams
    private final Map<IArrayParamDef, List<INodeParam>> yetUnvisitedNodeParams;
    private final Set<Short> filledParamTables;
    private final Set<IArrayParamDefListener> arrayParamDefListeners;
    private boolean hasDoneTempTableAccessYet;
    private int recursiveArrayParamOffSet;

    public AJDBCExecutionContext(final IQueryDef rQueryDef, final ITransaction rTransaction, IDLSystem rDLSystem)
    {
        super(rQueryDef, rTransaction);
        // Query plan debug info is attached only when query plan tracing is on in the system's
        // trace settings.
        if (rDLSystem.getTraceSettings().isTraceQueryPlan())
        {
            setQueryPlanDebugInfo(new AQueryPlanDebugInfo(getQueryDef()));
        }
        // Each getStringCache call builds a new AInternStringLRUCache, so no cache instance is
        // kept between calls.
        this.valueCache = new IValueCache()
        {
            public AInternStringLRUCache getStringCache()
            {
                return new AInternStringLRUCache(100);
            }
        };
        this.setNodesExecuted = new HashSet<ANodeDef>();
        this.arrayParamDefListeners = new HashSet<IArrayParamDefListener>();
        this.filledParamTables = new HashSet<Short>();
        this.hasDoneTempTableAccessYet = false;
        this.recursiveArrayParamOffSet = 0;

        // IdentityHashMap compares array parameter definitions as keys by reference, not by
        // equals.
        this.yetUnvisitedNodeParams = new IdentityHashMap<IArrayParamDef, List<INodeParam>>();
        initYetUnvisitedNodeParams(rQueryDef);
    }

    @Override
    public void reset() throws DLException
    {
        super.reset();
        // Inhalte der Array ParamDefs loeschen -> Werden wenn noetig wieder mit Elementen gefuellt
        for (Iterator<? extends Map.Entry<?, ?>> iter = mapParamValues.entrySet().iterator(); iter.hasNext();)
        {
            Map.Entry<?, ?> elem = iter.next();
            Object param = elem.getValue();
            Object paramDef = elem.getKey();
            // Only array parameter definitions whose name starts with ":@array" have their current
            // elements cleared; other parameter values are left as they are.
            if ((paramDef instanceof IArrayParamDef) && (((IParamDef) paramDef).getName().startsWith(":@array")))
            {
                IArrayCurrentParam p = (IArrayCurrentParam) param;
                p.clearAllElements();
            }
        }

        setNodesExecuted.clear();
        this.arrayParamDefListeners.clear();
        this.filledParamTables.clear();
        this.hasDoneTempTableAccessYet = false;
        this.recursiveArrayParamOffSet = 0;
        this.yetUnvisitedNodeParams.clear();
        // The open lists are rebuilt rather than restored, so they follow the archiving mode in
        // effect at reset time.
        initYetUnvisitedNodeParams(getQueryDef());
    }

    private void initYetUnvisitedNodeParams(IQueryDef rQueryDef)
    {
        // Requires the query definition to be an AQueryDef; any other implementation fails with
        // ClassCastException.
        QueryDefArrayParams paramsManager = ((AQueryDef) rQueryDef).getQueryDefArrayParams();
        for (IArrayParamDef arrayParamDef : paramsManager.getArrayParamDefs())
        {
            for (INodeParam nodeParam : paramsManager.getNodeParam(arrayParamDef, isArchivingMode()))
            {
                // Lists are created lazily, so an array parameter with no node params in the
                // current archiving mode gets no entry and does not count as open.
                List<INodeParam> listNodeParams = yetUnvisitedNodeParams.get(arrayParamDef);
                if (listNodeParams == null)
                {
                    listNodeParams = new LinkedList<INodeParam>();
                    this.yetUnvisitedNodeParams.put(arrayParamDef, listNodeParams);
                }
                listNodeParams.add(nodeParam);
            }
        }
    }

    public Connection getConnection() throws DLException
    {
        return ((ATransaction) getTransaction()).getConnection();
    }

    public void markNodeAsExecuted(ANodeDef rNodeDef) throws DLException
    {
        // Set.add returns false for a node that is already marked, so each node removes its node
        // params at most once between resets.
        if (!this.setNodesExecuted.add(rNodeDef))
        {
            // already excuted before -> nothing changes
            return;
        }
        removeNodeParamsOfArrayParameters(rNodeDef);
    }

    private void removeNodeParamsOfArrayParameters(ANodeDef rNodeDef) throws DLException
    {
        for (INodeParam nodeParam : rNodeDef.getNodeParamsOfArrayParameters(this.isArchivingMode()))
        {
            IArrayParamDef arrayParam = (IArrayParamDef) nodeParam.getParamDef();
            List<INodeParam> openNodeParams = yetUnvisitedNodeParams.get(arrayParam);
            // A null list means the array parameter was never registered, or its list was already
            // emptied and removed.
            if (openNodeParams == null)
            {
                // should never ever happen ...
                throw new IllegalStateException("unexpected INodeParam object.");
            }
            // List.remove drops only the first node param equal to this one.
            openNodeParams.remove(nodeParam);
            if (openNodeParams.isEmpty())
            {
                // cleanup arrayparamdef, if there is no more use of this nodeParam
                this.yetUnvisitedNodeParams.remove(arrayParam);

                // notify all listeners that they should no longer accept the array param
                for (IArrayParamDefListener listener : new ArrayList<IArrayParamDefListener>(this.arrayParamDefListeners))
                {
                    listener.noLongerUsed(arrayParam, this);
                }
            }
        }
    }

    /**
     * Counts the array parameters that still have at least one unvisited node param.
     */
    public int getRemainingOpenArrayParametersCount()
    {
        return yetUnvisitedNodeParams.size();
    }

    public boolean isNodeMarkedAsExecuted(ANodeDef rNodeDef)
    {
        return setNodesExecuted.contains(rNodeDef);
    }

    public IValueCache getValueCache()
    {
        return valueCache;
    }

    @Override
    public void setArchiveSequenceNumber(ASNInfo rASNInfo) throws DLException
    {
        // ASNs below -1 are rejected, and 0 is replaced by the latest archiving sequence number
        // from the database archive; -1 and positive values are stored unchanged.
        if (rASNInfo.getASN() < -1)
        {
            throw new DLException(0, "Invalid ASN.", null);
        }
        if (rASNInfo.getASN() == 0)
        {
            super.setArchiveSequenceNumber(new ASNInfo(getLatestArchivingSequenceNumber()));
        }
        else
        {
            super.setArchiveSequenceNumber(rASNInfo);
        }
    }

    private int getLatestArchivingSequenceNumber() throws DLException
    {
        return this.getTransaction().getDatabase().getDatabaseAccess().getArchive().getLatestArchivingSequenceNumber();
    }

    /**
     * Always true, so every array parameter is filled whatever the dependent node.
     */
    public boolean mustFillArrayParam(IArrayParamDef rParamDef, ANodeDef.IDependentNode rDependentNode)
    {
        return true;
    }

    public boolean isTempTableFilled(short nTempTableID)
    {
        // Temp table IDs are boxed with Short.valueOf so they compare equal to the stored Short
        // keys.
        return filledParamTables.contains(Short.valueOf(nTempTableID));
    }

    public void setTempTableFilled(short nTempTableID)
    {
        filledParamTables.add(Short.valueOf(nTempTableID));
    }

    public int getTempTableFilledCount()
    {
        return filledParamTables.size();
    }

    public void addArrayParamDefListener(IArrayParamDefListener rListener)
    {
        arrayParamDefListeners.add(rListener);
    }

    public boolean containsArrayParamDefListener(IArrayParamDefListener rListener)
    {
        return arrayParamDefListeners.contains(rListener);
    }

    public void removeArrayParamDefListener(IArrayParamDefListener rListener)
    {
        arrayParamDefListeners.remove(rListener);
    }

    public boolean isFirstTempTableAccess()
    {
        // True until setIsTempTableAccess is called, and true again after reset.
        return !hasDoneTempTableAccessYet;
    }

    public void setIsTempTableAccess()
    {
        hasDoneTempTableAccessYet = true;
    }

    public int getRecursiveArrayParamOffSet()
    {
        return recursiveArrayParamOffSet;
    }

    public void setRecursiveArrayParamOffSet(int newOffSet)
    {
        recursiveArrayParamOffSet = newOffSet;
    }
}
