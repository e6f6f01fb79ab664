package com.quadetro.aris.client.serverproxy.boanalyser.logic;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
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
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.container.AIntegerFactory;

import java.awt.Dimension;
import java.util.HashMap;
import java.util.TreeMap;

public class AAnalysisInstance implements IIDHandler
{
    private final IDatabaseAccessHandler m_databaseAccess;
    private INodeId m_instanceId;
    private INodeId m_templateId;
    private AAnalysisChart[] m_charts;
    private VBOAnalysisInstance m_instance;
    private AAnalysisItem m_NodeDef;
    private AAnalysisItem[] m_ColDef;
    private AAnalysisItem[] m_RowDef;
    private ADataVector m_dataVector;
    /**
     * Keyed by style id and filled once in the constructor.
     */
    private HashMap<Integer, AItemStyle> m_styles;
    private TreeMap<String, AChartDef> m_chartDefs;
    /**
     * Only setChanged sets this, and nothing in this class clears it.
     */
    private boolean m_bChanged = false;

    public AAnalysisInstance(IDatabaseAccessHandler databaseAccess, VBOAnalysisInstance instance)
    {
        m_databaseAccess = databaseAccess;
        // This must be set first, because every create step below reads the transfer object
        // through getVForm.
        m_instance = instance;
        m_templateId = createTemplateNodeId(databaseAccess);
        // The instance id must exist before createTableDef, because that step calls isNew, which
        // reads getID.
        m_instanceId = createInstanceNodeId(databaseAccess);
        m_charts = createCharts(databaseAccess);
        createTableDef();
        createStyleMap();
        // Runs after the table definition and style map are built, so those fields are already set
        // when ADataVector receives this instance.
        createDataVector();
        createChartDefs();
        // A non-permanent id marks an instance that has not been saved yet, and AIDHelper gets
        // this object as its IIDHandler with the BO_INSTANCE kind.
        if (isNew())
            AIDHelper.createTempIDFor(this, ANodeKind.BO_INSTANCE, databaseAccess);
    }

    private INodeId createTemplateNodeId(IDatabaseAccessHandler databaseAccess)
    {
        INodeId nodeId = ANodeIdFactory.createNodeId(getVForm().m_TemplateId, ANodeKind.BO_TEMPLATE, databaseAccess);
        return nodeId;
    }

    private INodeId createInstanceNodeId(IDatabaseAccessHandler databaseAccess)
    {
        INodeId nodeId = ANodeIdFactory.createNodeId(getVForm().m_InstanceId, ANodeKind.BO_INSTANCE, databaseAccess);
        return nodeId;
    }

    private AAnalysisChart[] createCharts(IDatabaseAccessHandler databaseAccess)
    {
        VBOChart [] chartsV = getVForm().m_Charts;
        AAnalysisChart [] charts = new AAnalysisChart[chartsV.length];
        for (int i=0; i < chartsV.length; i++)
        {
            charts[i] = new AAnalysisChart(databaseAccess, chartsV[i]);
        }
        return charts;
    }

    public IDatabaseAccessHandler getDatabaseAccess()
    {
        return m_databaseAccess;
    }

    public IBOClientCube getCube()
    {
        return getCubeProxy().getCube(m_databaseAccess);
    }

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

    public void setName(String sName)
    {
        getVForm().m_Name = sName;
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

    public ADataVector getDataVector()
    {
        return m_dataVector;
    }

    public void createDataVector()
    {
        m_dataVector = new ADataVector(this);
    }

    private void createTableDef()
    {
        VBOAnalysisItem[] defs = m_instance.m_NodeDef;
        VBOAnalysisItem node = extractNodeDef(defs);
        m_NodeDef = new AAnalysisItem(m_databaseAccess, node);
        // Columns and rows get opposite flags, so exactly one side gets true: columns when
        // m_Kinds[1] is 0, rows otherwise.
        m_ColDef = AAnalysisItem.createItems(m_databaseAccess, m_instance.m_ColDef, isKpiItem());
        m_RowDef = AAnalysisItem.createItems(m_databaseAccess, m_instance.m_RowDef, !isKpiItem());
        if (isNew())
            setOrderNums();
    }

    private boolean isKpiItem()
    {
        // Reads the second entry of m_Kinds, so the array needs at least two elements.
        return getVForm().m_Kinds[1] == 0;
    }

    private VBOAnalysisItem extractNodeDef(VBOAnalysisItem[] defs)
    {
        // defs must hold at least one element, and if the first element has children, its first
        // child is used instead.
        VBOAnalysisItem node = defs[0];
        if (node.m_Children.length > 0)
            node = node.m_Children[0];
        return node;
    }

    private void setOrderNums()
    {
        setOrderNum(m_ColDef);
        setOrderNum(m_RowDef);
    }

    private static void setOrderNum(AAnalysisItem[] items)
    {
        // The running number is passed through the items: each call returns the next free number,
        // so if the first item returns 3 the second starts at 3. Columns and rows each restart at
        // 0.
        int num = 0;
        for ( AAnalysisItem item : items )
            num = item.setOrderNums(num, 0);
    }

    public TreeMap<String, AChartDef> getChartDefs()
    {
        return m_chartDefs;
    }

    private void createChartDefs()
    {
        m_chartDefs = createChartDefs(m_instance.m_chartDefs);
    }

    private TreeMap<String, AChartDef> createChartDefs(VBOChartDef[] vDefs)
    {
        TreeMap<String, AChartDef> map = new TreeMap<String, AChartDef>();
        // The TreeMap keeps definitions sorted by name, and when two share a name the later one
        // replaces the earlier.
        for ( VBOChartDef vDef : vDefs )
            map.put(vDef.m_Name, new AChartDef(this, vDef));
        return map;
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
        m_charts = charts;
        // toVForm returns each wrapper's own VBOChart, so the transfer array shares those objects
        // and later chart edits show up in it.
        getVForm().m_Charts = toVCharts(m_charts);
    }

    private static VBOChart[] toVCharts(AAnalysisChart[] charts)
    {
        VBOChart[] vCharts = new VBOChart[charts.length];
        for (int i=0; i < charts.length; i++)
        {
            vCharts[i] = charts[i].toVForm();
        }
        return vCharts;
    }

    public AItemStyle getStyle(AAnalysisItem firstItem, AAnalysisItem secondItem)
    {
        // The first item's style wins, the second is looked up only when the first has none
        // mapped, and null comes back if neither has one.
        AItemStyle style = getStyle(firstItem);
        if (style == null)
            style = getStyle(secondItem);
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

    private static HashMap<Integer, AItemStyle> createStyles(VBOItemStyle[] vStyles)
    {
        HashMap<Integer, AItemStyle> styles = new HashMap<Integer, AItemStyle>(vStyles.length);
        for ( VBOItemStyle vStyle : vStyles )
            styles.put(createKey(vStyle), new AItemStyle(vStyle));
        return styles;
    }

    private static Integer createKey(VBOItemStyle vStyle)
    {
        return AIntegerFactory.create(vStyle.m_iStyleId);
    }

    public boolean isNew()
    {
        return !getID().getObjectId().isPermanent();
    }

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
        // Write permission is needed in every case; with it, a new instance, a local change or
        // pending KPI values each cause a save.
        return hasWritePermission()
                && (isNew() || isChanged() || isNeedSaveKPI());
    }

    private boolean hasWritePermission()
    {
        // flag 2 marks write access
        return AFlagHelper.getFlag(m_instance.m_accessRights, 2);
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
        // The instance lock is released under the transaction id, and then the data vector
        // releases its ratio-node locks.
        long instanceID = m_instance.m_lTransactionId;
        getAnalyserProxy().releaseLock(m_databaseAccess, (int) instanceID);
        getDataVector().releaseLocksOnRatioNodes();
    }

    private IBOAnalyserProxy getAnalyserProxy()
    {
        return AServerProxyFactory.getBOAnalyserProxy(m_databaseAccess.getServerContext());
    }

    public void setID(INodeId nodeid)
    {
        m_instanceId = nodeid;
        // Keeps the client id and the transfer object's id in step, so isNew reflects the new id
        // afterwards.
        m_instance.m_InstanceId = ANodeIdFactory.convertToVNodeId(nodeid);
    }

    public boolean checkLock()
    {
        return getDataVector().checkLock();
    }

    public boolean clearLockOnKPI(boolean doRelease)
    {
        try
        {
            // A server access failure is caught here and reported as false.
            return getDataVector().clearLockOnKPI(doRelease);
        } catch (AServerAccessException e)
        {
        }
        return false;
    }

    public Dimension getSize()
    {
        VPosition pos = m_instance.m_frameSize;
        // The frame size is held as a VPosition whose x is the width and y the height.
        return new Dimension(pos.m_lX, pos.m_lY);
    }

    public boolean setSize(Dimension size)
    {
        Dimension oldSize = getSize();
        // Returns false and writes nothing when the size is unchanged; otherwise it updates the
        // existing VPosition in place and returns true, so 800x600 to 1024x600 returns true.
        if (oldSize.width == size.width && oldSize.height == size.height)
            return false;
        VPosition frameSize = m_instance.m_frameSize;
        frameSize.m_lX = size.width;
        frameSize.m_lY = size.height;
        return true;
    }

}
