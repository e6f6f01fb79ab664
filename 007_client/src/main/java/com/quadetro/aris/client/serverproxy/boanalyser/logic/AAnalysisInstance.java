/*
 * Wraps one BO analysis instance value object on the client and builds views of it: node, column
 * and row item definitions, a style lookup, a chart definition map ordered by name, chart wrappers
 * and a data vector for the cell values. Renames, chart changes, id changes and resizes are
 * written into the object returned by getVForm. Saving, lock checks and lock release go to the
 * data vector and the server-side analyser proxy. isNeedSave combines write permission with
 * newness, the changed flag and pending KPI saves.
 */
package com.quadetro.aris.client.serverproxy.boanalyser.logic;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boanalyser.IBOAnalyserProxy;
import com.quadetro.aris.client.serverproxy.bocube.IBOClientCube;
import com.quadetro.aris.client.serverproxy.bocube.IBOCubeProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDef;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOChart;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDef;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyle;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.container.AIntegerFactory;

import java.awt.Dimension;
import java.util.HashMap;
import java.util.TreeMap;

/**
 * BO analysis instance logic.
 */
public class AAnalysisInstance implements IIDHandler
{
    /**
     * Used for every proxy lookup and passed to each item, chart and node id built here.
     */
    private final IDatabaseAccessHandler m_databaseAccess;
    
    private INodeId m_instanceId;
    private INodeId m_templateId;
    private AAnalysisChart[] m_charts;
    
    private VBOAnalysisInstance m_instance;
    
    private AAnalysisItem m_NodeDef;
    private AAnalysisItem[] m_ColDef;
    private AAnalysisItem[] m_RowDef;
    private ADataVector m_dataVector;
    private HashMap<Integer, AItemStyle> m_styles;
    private TreeMap<String, AChartDef> m_chartDefs;
    /**
     * Set only through setChanged and never reset in this class; it feeds isNeedSave.
     */
    private boolean m_bChanged = false;
    
    public AAnalysisInstance(IDatabaseAccessHandler databaseAccess, VBOAnalysisInstance instance) 
    {
        m_databaseAccess = databaseAccess;
        m_instance = instance;
        
        // The instance id must exist before createTableDef, because createTableDef and the final
        // check both call isNew, which reads getID().
        m_templateId = createTemplateNodeId(databaseAccess);        
		m_instanceId = createInstanceNodeId(databaseAccess);
        m_charts = createCharts(databaseAccess);    
        
        // The table definitions and the style map are built before the data vector, which is given
        // this instance.
        createTableDef();
        createStyleMap();
        createDataVector();
        createChartDefs();

        // An instance whose object id is not permanent gets a temporary id of kind BO_INSTANCE
        // through AIDHelper.
        if (isNew()) 
        {
            AIDHelper.createTempIDFor(this, ANodeKind.BO_INSTANCE, databaseAccess);
        }

    }

    private INodeId createTemplateNodeId(IDatabaseAccessHandler databaseAccess) 
    {
        return ANodeIdFactory.createNodeId(getVForm().m_TemplateId, ANodeKind.BO_TEMPLATE, databaseAccess);
    }
    
    private INodeId createInstanceNodeId(IDatabaseAccessHandler databaseAccess) 
    {
        // The instance id and the access handler are cast down. If either is not of the cast type,
        // a ClassCastException is thrown during construction.
        return ANodeIdFactory.createNodeId((VActionObjectId) getVForm().m_InstanceId, ANodeKind.BO_INSTANCE, (IDatabaseContext) databaseAccess);
    }
    
    private AAnalysisChart[] createCharts(IDatabaseAccessHandler databaseAccess) 
    {   	
    	VBOChart[] arrBOCharts = getVForm().m_Charts;
    	// Builds one wrapper per chart in the value form, in the same order. An empty chart array
    	// gives an empty result, not null.
    	AAnalysisChart[] arrCharts = new AAnalysisChart[arrBOCharts.length];
        for (int i = 0; i < arrBOCharts.length; i++) 
        {
        	arrCharts[i] = new AAnalysisChart(databaseAccess, arrBOCharts[i]);
        }
        return arrCharts;
    }
    
    /**
     * Returns the instance database access.
     */
    public IDatabaseAccessHandler getDatabaseAccess() 
    {
        return m_databaseAccess;
    }

    /**
     * Returns the BO client cube.
     * @return BO client cube
     */
    public IBOClientCube getCube() 
    {
        // The proxy is looked up from the factory on each call, so neither the cube nor the proxy
        // is cached here.
        return getCubeProxy().getCube(m_databaseAccess);
    }
    
    /**
     * Returns the server-side BO cube proxy.
     * @return BO cube proxy
     */
    private IBOCubeProxy getCubeProxy() 
    {
        return AServerProxyFactory.getBOCubeProxy(m_databaseAccess.getServerContext());
    }

    public VBOAnalysisInstance getVForm() 
    {
        return m_instance;
    }

	public INodeId getID() 
    {
        return m_instanceId;
    }

	public INodeId getTemplateID() 
    {
        return m_templateId;
    }

	public String getName() 
    {
        return getVForm().m_Name;
    }

    public void setName(String name) 
    {
        getVForm().m_Name = name;
    }
    
    public VBOItemType[] getNodeTypes()
    {
        return m_instance.m_NodeTypes;
    }

	public AAnalysisItem getNodeDef()
    {
        return m_NodeDef;
    }

	public String getNodeName() 
    {
        return getNodeDef().getName();
    }

	public AAnalysisItem[] getColDef() 
    {
        return m_ColDef;
    }

	public AAnalysisItem[] getRowDef() 
    {
        return m_RowDef;
    }

	public VBOItemType[] getCellTypes() 
    {
        return getVForm().m_CellTypes;
    }

	public VBOCellDef[] getCellDef() 
    {
        return getVForm().m_CellDef;
    }
	
	/**
     * Returns the data vector holding the cell data of the analysis table.
     * 
     * @return data vector
     */
	public ADataVector getDataVector() 
    {
        return m_dataVector;
    }

	/**
	 * Public, and each call replaces the previous vector with a new one built for this instance.
	 */
	public void createDataVector()
    {
        m_dataVector = new ADataVector(this);
    }
    
	private void createTableDef() 
    {
        m_NodeDef = new AAnalysisItem(m_databaseAccess, extractNodeDef(m_instance.m_NodeDef));
        // Columns get isKpiItem() and rows get its negation, so the KPI flag is true for exactly
        // one of the two axes. The dimension flag comes from m_Kinds[1] for columns and from
        // m_Kinds[2] for rows.
        m_ColDef = AAnalysisItem.createItems(m_databaseAccess, m_instance.m_ColDef, isKpiItem(), isColDimItem());
        m_RowDef = AAnalysisItem.createItems(m_databaseAccess, m_instance.m_RowDef, !isKpiItem(), isRowDimItem());
        if (isNew()) 
        {
            setOrderNums();
        }
    }

    // m_Kinds: 0 marks a KPI item, 2 a dimension item
    private boolean isKpiItem() 
    {
		return getVForm().m_Kinds[1] == 0;
    }

	private boolean isColDimItem() 
    {
        return getVForm().m_Kinds[1] == 2;
    }
    
	private boolean isRowDimItem() 
    {
		return getVForm().m_Kinds[2] == 2;
    }
	
    /**
     * Extracts the node definition: the first root item itself if it has no children,
     * otherwise its first child.
     * @param rootItems root items
     * @return node definition
     */
    private VBOAnalysisItem extractNodeDef(VBOAnalysisItem[] rootItems)
    {
    	// Requires a non-empty root array; an empty one throws ArrayIndexOutOfBoundsException.
    	// Only the first root and its first child are ever considered.
    	return (rootItems[0].m_Children.length == 0) ? rootItems[0] : rootItems[0].m_Children[0];
    }

    private void setOrderNums() 
    {
        setOrderNum(m_ColDef);
        setOrderNum(m_RowDef);
    }

    /**
     * Threads one running counter through all top-level items, so each setOrderNums call starts at
     * the number the previous call returned. For example, if the first item returns 3, the second
     * item starts at 3. Columns and rows each restart at 0.
     */
    private static void setOrderNum(AAnalysisItem[] items) 
    {
        int iOrderNum = 0;
        for (AAnalysisItem tableItem : items) 
        {
            iOrderNum = tableItem.setOrderNums(iOrderNum,0);
        }
    }
    
    public TreeMap<String, AChartDef> getChartDefs()
    {
    	return m_chartDefs;
    }
    
    private void createChartDefs() 
    {
        m_chartDefs = createChartDefs(m_instance.m_chartDefs);
    }

    private TreeMap<String, AChartDef> createChartDefs(VBOChartDef[] chartDefs)
    {
        // The TreeMap keeps definitions sorted by chart name. If two definitions share a name,
        // only the last one is kept.
        TreeMap<String, AChartDef> orderedChartDef = new TreeMap<String, AChartDef>();
        for (VBOChartDef chartDef : chartDefs) 
        {
            orderedChartDef.put(chartDef.m_Name, new AChartDef(this, chartDef));
        }
        return orderedChartDef;
    }
    
    public boolean hasCharts() 
    {
        return getCharts().length != 0;
    }
    
    public AAnalysisChart[] getCharts() 
    {
        return m_charts;
    }
    
    public void setCharts(AAnalysisChart[] charts) 
    {
        // The wrapper array and the value form's chart array are replaced together, so both
        // describe the same charts.
        m_charts = charts;
        getVForm().m_Charts = toVCharts(charts);
    }
    
	private static VBOChart[] toVCharts(AAnalysisChart[] charts) 
    {
        VBOChart[] bo3Charts = new VBOChart[charts.length];
        for (int i = 0; i < charts.length; i++) 
        {
            bo3Charts[i] = charts[i].toVForm();
        }
        return bo3Charts;
    }
    
    public AItemStyle getStyle(AAnalysisItem colDef, AAnalysisItem rowDef) 
    {
        // The column style wins. The row style is used only when the column item's style id has no
        // entry, and null is returned when neither has one.
        AItemStyle style = getStyle(colDef);
        if (style == null) 
        {
            style = getStyle(rowDef);
        }
        return style;
    }

    private AItemStyle getStyle(AAnalysisItem item) 
    {
        return m_styles.get(item.getStyleId());
    }
    
    private void createStyleMap() 
    {
        m_styles = createStyles(m_instance.m_Styles);
    }

    private static HashMap<Integer, AItemStyle> createStyles(VBOItemStyle[] styles)
    {
        // Keyed by style id through AIntegerFactory. If two styles share an id, the later one
        // replaces the earlier one.
        HashMap<Integer, AItemStyle> map = new HashMap<Integer, AItemStyle>(styles.length);
        for (VBOItemStyle style : styles) 
        {
            map.put(createKey(style), new AItemStyle(style));
        }
        return map;
    }
    
    private static Integer createKey(VBOItemStyle style) 
    {
        return AIntegerFactory.create(style.m_iStyleId);
    }

    public boolean isNew() 
    {
        // Newness is read from the current id, so it follows whatever id setID last installed.
        return !getID().getObjectId().isPermanent();
    }
    
    /**
     * Whether the instance has been marked as changed.
     * @return true if changed
     */
    public boolean isChanged() 
    {
        return m_bChanged;
    }
    
    public boolean isNeedSaveKPI() 
    {
        return getDataVector().isNeedSaveKPI();
    }

    public boolean isNeedSave() 
    {
        // Without write permission nothing needs saving, even a new or changed instance. Otherwise
        // newness, the changed flag or pending KPI values is each enough on its own.
        return hasWritePermission() &&
            (isNew() || isChanged() || isNeedSaveKPI());
    }

	private boolean hasWritePermission() 
    {
        // Reads flag 2 of the value form's access rights through AFlagHelper.
        return AFlagHelper.getFlag(m_instance.m_accessRights,2);
    }

    public void setChanged() 
    {
        m_bChanged = true;
    }

    public boolean saveValues() throws AServerAccessException 
    {
        return getDataVector().saveValues();
    }

    public void clearLockOnInstance() 
    {
        // First releases the server lock held under the instance's transaction id, then the
        // ratio-node locks held through the data vector.
        getAnalyserProxy().releaseLock(m_databaseAccess, m_instance.m_lTransactionId);
        getDataVector().releaseLocksOnRatioNodes();
    }

    private IBOAnalyserProxy getAnalyserProxy() 
    {
        return AServerProxyFactory.getBOAnalyserProxy(m_databaseAccess.getServerContext());
    }

    /**
     * Sets the node id of the instance.
     */
    public void setID(INodeId typeND) 
    {
        m_instanceId = typeND;
        // Keeps the value form's instance id in step with the node id.
        m_instance.m_InstanceId = ANodeIdFactory.convertToVNodeId(m_instanceId);
    }

	public boolean checkLock() 
    {
        return getDataVector().checkLock();
    }

	public boolean clearLockOnKPI(boolean bDirtyOnly)
	{
		try
		{
			// A server access failure is returned as false rather than thrown, so callers cannot
			// tell it apart from the data vector returning false.
			return getDataVector().clearLockOnKPI(bDirtyOnly);
		}
		catch(AServerAccessException e)
		{
			return false;
		}
	}

    public Dimension getSize()
    {
        return new Dimension(m_instance.m_frameSize.m_lX,m_instance.m_frameSize.m_lY);
    }

    public boolean setSize(Dimension size)
    {
        VPosition size1 = m_instance.m_frameSize;
        // Writes only when the width or height differs and reports whether it did. For example, an
        // 800x600 frame set to 800x600 returns false, while setting it to 800x700 stores 700 and
        // returns true.
        if (size1.m_lX != size.width || size1.m_lY != size.height)
        {
            size1.m_lX = (int) size.width;
            size1.m_lY = (int) size.height;
            return true;
        }
        return false;
    }
}
