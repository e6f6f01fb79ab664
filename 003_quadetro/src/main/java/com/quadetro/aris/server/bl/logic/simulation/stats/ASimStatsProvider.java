/*
 * Wraps an ISimulation given at construction and forwards statistics queries to it. Most methods
 * catch any Exception from the call, log it at SEVERE and return a fallback instead of throwing:
 * null, an empty array, or a default-filled object. initExtendedStats and getCountOfValuesInRow
 * pass results and exceptions straight through. Several methods turn the simulation's IDL value
 * types into the same-named client-side types from the cltech package by copying fields.
 * getWeakPointStats and getCumulStatData return the IDL StatValue arrays without converting them.
 */
package com.quadetro.aris.server.bl.logic.simulation.stats;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ISimulation;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.StatValue;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VFormatterArgument;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ASimStatsProvider {

    /**
     * The single delegate for every call; the constructor stores it without a null check, so it
     * must be non-null before any method is used.
     */
    private ISimulation m_Simulation;

    public ASimStatsProvider(ISimulation simulation) {
        m_Simulation = simulation;
    }
    
    /**
     * No try/catch here, so a runtime failure in the simulation reaches the caller, unlike most
     * other methods in this class.
     */
    public void initExtendedStats() {
        m_Simulation.initExtendedStats();
    }
    
    public int getCountOfValuesInRow(int tableIndex, int rowIndex) {
        return m_Simulation.getCountOfValuesInRow(tableIndex, rowIndex);
    }

    /**
     * On any exception the failure is logged and null is returned, so callers must test for null
     * rather than rely on the declared exception.
     */
    public String[] getCumulStatMetaData(int modelId) throws ServerException {
        String[] statMetaData = null;
        try {
            statMetaData = m_Simulation.getCumulStatMetaData(modelId);
        } catch (Exception ex) {
            Logger.getLogger(ASimStatsProvider.this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
        }
        return statMetaData;
    }

    
    
    /**
     * If the remote call fails, the caller still gets the freshly built VSimStatisticInfo with
     * default field values, never null.
     */
    public VSimStatisticInfo getStatNames(int i, String lang) throws ServerException {
        VSimStatisticInfo retVal = new VSimStatisticInfo();
        try {
            com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatisticInfo statResult = m_Simulation.getStatNames(i, lang);
            // Six fields are copied one by one from the IDL type to the client type; a field added
            // to both types must also be copied here.
            retVal.m_Id = statResult.m_Id;
            retVal.m_Name = statResult.m_Name;
            retVal.m_Head = statResult.m_Head;
            retVal.m_ColumnCount = statResult.m_ColumnCount;
            retVal.m_OIDColumnPosition = statResult.m_OIDColumnPosition;
            retVal.m_ResourceCurrentlyNotInUseColumnPosition = statResult.m_ResourceCurrentlyNotInUseColumnPosition;
        } catch (Exception ex) {
            Logger.getLogger(ASimStatsProvider.this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
        }
        return retVal;
    }

    /**
     * Builds one client VSimResponse per server response, in the same order, from statId,
     * responseName, columnId and type.
     */
    public com.quadetro.aris.cltech.common.core.simulation.VSimResponse[] getResponses(int i, String lang, int hierarchyID) throws ServerException {
        try {
            com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimResponse[] serverResponses = m_Simulation.getResponses(i, lang, hierarchyID);
            com.quadetro.aris.cltech.common.core.simulation.VSimResponse[] responses = new com.quadetro.aris.cltech.common.core.simulation.VSimResponse[serverResponses.length];
            for (int k = 0; k < responses.length; k++) 
                responses[k] = new com.quadetro.aris.cltech.common.core.simulation.VSimResponse(serverResponses[k].m_statId, serverResponses[k].m_responseName, serverResponses[k].m_columnId, serverResponses[k].m_type);
            return responses;
        } catch (Exception ex) {
            Logger.getLogger(ASimStatsProvider.this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
        }
        // Reached only after an exception; e.g. if the third element fails to convert, the partly
        // filled array is dropped and a zero-length array is returned instead of null.
        return new com.quadetro.aris.cltech.common.core.simulation.VSimResponse[0];
    }

    public String[] getChartName(int chartId, VFormatterArgument[] arguments, String lang) throws ServerException {
        String[] names = null;
    
        try {
            names = m_Simulation.getChartName(chartId, arguments, lang);
        } catch (Exception ex) {
            Logger.getLogger(ASimStatsProvider.this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
        }
        return names;
    }

    /**
     * The rows come back as the simulation's own StatValue type, unconverted, or null on failure.
     */
    public StatValue[][] getWeakPointStats(int statId, String lang, int i) throws ServerException {
        StatValue[][] wpStats = (StatValue[][])null;
        try {
            wpStats = m_Simulation.getWeakPointStats(statId, lang, i);
        } catch (Exception ex) {
            Logger.getLogger(ASimStatsProvider.this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
        }
        return wpStats;
    }
    
    /**
     * Null is returned if either the remote call or the conversion in castStatisticValues throws.
     */
    public com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[] getStatisticMap(String lang) throws ServerException {    
        com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[] statistic = null;
        try {
            statistic = castStatisticValues(m_Simulation.getStatisticMap(lang));
        } catch (Exception ex) {
            Logger.getLogger(ASimStatsProvider.this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
        }
        return statistic;
    }
    

    /**
     * searchType is passed unchanged as the model type of getCumulStatisticMapByModelType; null on
     * failure.
     */
    public com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[]  getCumulStatisticMapByType(String lang, int searchType) throws ServerException {
        com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[] cStats = null;
        
        try {
            cStats = castStatisticValues(m_Simulation.getCumulStatisticMapByModelType(lang, searchType));
        } catch (Exception ex) {
            Logger.getLogger(ASimStatsProvider.this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
        }
        return cStats;
    }

    /**
     * Same pattern as the cumulative variant, but backed by getDetailStatisticMapByModelType.
     */
    public com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[]  getDetailStatisticMapByType(String lang, int searchType) throws ServerException {
        com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[] dStats = null;
        
        try {
            dStats = castStatisticValues(m_Simulation.getDetailStatisticMapByModelType(lang, searchType));
        } catch (Exception ex) {
            Logger.getLogger(ASimStatsProvider.this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
        }
        return dStats;
    }
    
    /**
     * Copies only m_Id and m_Name of each entry into new client objects, keeping length and order;
     * an empty input gives an empty array, and a null input throws on the length access, which the
     * public callers catch and report as null.
     */
    private com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[] castStatisticValues(com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatistic[] servStats) {
        com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[] retStats = null;
        
        retStats = new com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[servStats.length];
        for (int i = 0; i < servStats.length; i++) {
            retStats[i] = new com.quadetro.aris.cltech.common.core.simulation.VSimStatistic();
            retStats[i].m_Id = servStats[i].m_Id;
            retStats[i].m_Name = servStats[i].m_Name;
        }
        return retStats;
    }
    
    /**
     * Null on failure, like the other wrapped calls.
     */
    public StatValue[][] getCumulStatData(int modelId) throws ServerException {
        StatValue[][] sStats = (StatValue[][])null;
        try {
            sStats = m_Simulation.getCumulStatData(modelId);
        } catch (Exception ex) {
            Logger.getLogger(ASimStatsProvider.this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
        }
        return sStats;
    }

    /**
     * The version string comes from the simulation for the given language; null if the call fails.
     */
    public String getVersion(String language) throws ServerException {
        String simulVersion = null;
        try {
            simulVersion = m_Simulation.getVersion(language);
        } catch (Exception ex) {
            Logger.getLogger(ASimStatsProvider.this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
        }
        return simulVersion;
    }
    
}
