/*
 * Mutable holder for a business-object search: an analysis object, a KPI with comparison operator
 * and value, the current sheet and two flags. Callers fill it through the constructor or setters,
 * then getSQueryInput copies the fields into a new server input, turning each node id into its
 * transfer form through ANodeIdFactory.
 */
package com.quadetro.aris.client.serverproxy.bosearch.types;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.bosearch.KPIOp;
import com.quadetro.aris.cltech.common.core.bosearch.SQueryInput;

public class ABOSearchQuery {
    /**
     * Operator codes accepted by the constructor and setKPIOperator, which convert them with
     * KPIOp.from_int.
     */
    static public final int GREATER_THAN = 0;
    static public final int GRATER_EQUAL = 1;
    static public final int SMALLER_THAN = 2;
    static public final int SMALLER_EQUAL = 3;
    static public final int EQUALS = 4;
        
    private INodeId m_CurrentSheetId;
    private INodeId m_AnalysisObjectId;
    private String m_AnalysisObjectName;
    private INodeId m_KPIId;
    private KPIOp m_KPIOperator;
    /**
     * Keeps the raw operator code next to the converted value; -1 means no operator was set, in
     * which case m_KPIOperator is still null.
     */
    private int m_KPIOperatorAsInt = -1;
    private String m_KPIValue;
    /**
     * Defaults to true; this flag stays on the query only and is not copied by getSQueryInput.
     */
    private boolean m_bAllNames = true;
    private boolean m_filterComplexKPIs = false;
    
    public ABOSearchQuery()
    {
        super();
    }
    
    /**
     * The current sheet is not a parameter here and stays null until setCurrentSheetId is called.
     */
    public ABOSearchQuery(final INodeId analysisObjectId, final String analysisObjectName, final INodeId kpiId, 
            final int kpiOperator, final String kpiValue, final boolean filterComplexKPIs)
    {
        m_AnalysisObjectId = analysisObjectId;
        m_AnalysisObjectName = analysisObjectName;
        m_KPIId = kpiId;
        m_KPIOperator = KPIOp.from_int(kpiOperator);
        m_KPIOperatorAsInt = kpiOperator;
        m_KPIValue = kpiValue;
        m_filterComplexKPIs = filterComplexKPIs;
    }
    
    public void setFilterComplexKPIs(boolean value) {
    	m_filterComplexKPIs = value;
    }
    
    public boolean filterComplexKPIs()
    {
    	return m_filterComplexKPIs;
    }
    
    public void setAnalysisObjectId(final INodeId analysisObjectId)
    {
        m_AnalysisObjectId = analysisObjectId;
    }

    public void setAnalysisObjectName(final String analysisObjectName)
    {
        m_AnalysisObjectName = analysisObjectName;
    }

    public void setKPIId(final INodeId kpiId)
    {
        m_KPIId = kpiId;
    }

    /**
     * Updates both operator fields together so the converted and int forms stay in step.
     */
    public void setKPIOperator(final int kpiOperator)
    {
        m_KPIOperator = KPIOp.from_int(kpiOperator);
        m_KPIOperatorAsInt = kpiOperator;
    }

    public void setKPIValue(final String kpiValue)
    {
        m_KPIValue = kpiValue;
    }
    
    /**
     * Builds a fresh input on every call, so later setter calls on this query do not change inputs
     * already handed out.
     */
    public SQueryInput getSQueryInput() {
        final SQueryInput input = new SQueryInput();
        input.m_AnalysisObjectId = ANodeIdFactory.createVNodeId(m_AnalysisObjectId);
        input.m_AnalysisObjectName = m_AnalysisObjectName;
        input.m_KPIId = ANodeIdFactory.createVNodeId(m_KPIId);
        input.m_KPIOperator = m_KPIOperator;
        input.m_KPIValue = m_KPIValue;
        input.m_CurrentSheetId = ANodeIdFactory.createVNodeId(m_CurrentSheetId);
        input.m_filterComplexKPIs = m_filterComplexKPIs;
        return input;
    }
    
    public INodeId getAnalysisObjectId() 
    { 
        return m_AnalysisObjectId; 
    }
    
    public String getAnalysisObjectName()
    {
        return m_AnalysisObjectName;
    }
    
    public INodeId getKPIId() 
    { 
        return m_KPIId; 
    }
    
    public KPIOp getKPIOperator() 
    { 
        return m_KPIOperator; 
    }
    
    public int getKPIOperatorAsInt()
    {
        return m_KPIOperatorAsInt;
    }

    public String getKPIValue() 
    { 
        return m_KPIValue; 
    }
    
    public INodeId getCurrentSheetId() 
    { 
        return m_CurrentSheetId; 
    }
    
    public void setCurrentSheetId(final INodeId currentSheetId) 
    { 
        m_CurrentSheetId = currentSheetId; 
    }

    public boolean isAllNames() 
    { 
        return m_bAllNames; 
    }
    
    public void setAllNames(final boolean allNames) 
    { 
        m_bAllNames = allNames; 
    }

}
