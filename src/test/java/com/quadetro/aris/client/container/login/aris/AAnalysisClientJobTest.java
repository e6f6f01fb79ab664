package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.components.bodatamanagement.ABODataManagement;
import com.quadetro.aris.client.components.bodatamanagement.gui.ABODimensionMatrix;
import com.quadetro.aris.client.components.bodatamanagement.logic.ABODimensionMatrixModel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.AAnalysisChart;
import com.quadetro.aris.client.serverproxy.bomerge.ABODimensionInfo;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ALoginContext;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.boadmin.IBOAdminBI;
import com.quadetro.aris.cltech.common.core.boadmin.IBOAdminHelper;
import com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisHelper;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOChart;
import com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerBI;
import com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerHelper;
import com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData;
import com.quadetro.aris.cltech.common.core.boexplorer.VBORootData;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cscommon.webactionobject.VTempNodeIdImpl;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.utils.crypt.APasswordHelper;

import java.awt.BorderLayout;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.CleanupMode;
import org.junit.jupiter.api.io.TempDir;

/** The analysis components' server side on a logged-in client (login as in ADesignerServerModelJobTest, in a JVM of its own). */
class AAnalysisClientJobTest
{
    /**
     * The new analysis database wizard's creation is refused by its rule set check (the rule set
     * file, an encrypted file of the server home, is not there); behind it the same admin calls
     * make and set up the database (its explorer shows the two dimensions), the client lists it,
     * and the analysis engine lists its templates: none, since the template import and the login
     * (which needs an imported rule set) are refused. The explorer edits a dimension's values.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void anAnalysisDatabaseIsMadeBehindTheRuleSetCheckAndHoldsNoTemplate(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            ADesignerServerModelJobTest.login(server, container, "Client db");
            IServerAccessHandler access = (IServerAccessHandler) container.getServerAccessController().getServerContext("localhost");
            String[] dimensions = { "Region", "Product" };

            AServerAccessException refused = assertThrows(AServerAccessException.class, () -> AServerProxyFactory.getBOAdminProxy(access.getContext())
                .createDatabase("Analysis db", dimensions, "Sales", "Sales", "Sales", ""));
            assertEquals("An unknown error occurred.", refused.getMessage()); // the server's text, not ???

            IBOAdminBI admin = IBOAdminHelper.narrow(access.getBLComponent(AServerProxyType.BOADMIN));
            long db = admin.createNewDb(access.getSession().getSessionId(), "Analysis db");
            admin.initNewDb(db, dimensions);
            IBOExplorerBI explorer = IBOExplorerHelper.narrow(access.getBLComponent(AServerProxyType.BOEXPLORER));
            VBORootData root = explorer.getRoot(db, 0);
            assertEquals(Arrays.asList("Region", "Product"), Arrays.stream(root.m_Items).filter(i -> i instanceof VBODimensionNode).map(i -> i.m_sName).toList());
            // the explorer's editing of a dimension (the admin's database session): two values made in "Region", the
            // second moved up, the first renamed, disabled and removed; expanding the dimension and a value shows them
            VNodeId region = Arrays.stream(root.m_Items).filter(i -> "Region".equals(i.m_sName)).findFirst().get().m_nodeId;
            VNodeId north = explorer.create(db, 1, 13, "North", region).m_nodeId;
            VNodeId south = explorer.create(db, 2, 13, "South", region).m_nodeId;
            explorer.changeOrder(db, south, -1);
            explorer.rename(db, north, "North EU");
            explorer.setEnabled(db, north, false);
            assertEquals(Arrays.asList("South", "North EU"), Arrays.stream(explorer.expandNode(db, region).m_children)
                .sorted(java.util.Comparator.comparingInt(n -> ((VBODimensionNode) n).m_iOrderNum)).map(n -> ((VBODimensionNode) n).m_sName).toList());
            assertFalse(((VBODimensionNode) explorer.expandNode(db, north).m_node).m_isEnable);
            explorer.remove(db, new VNodeId[] { north });
            assertEquals(Arrays.asList("South"), Arrays.stream(explorer.expandNode(db, region).m_children).map(n -> ((VBODimensionNode) n).m_sName).toList());
            // the dimensions themselves: "Product" renamed, "Region" moved (the two swap); the template and instance
            // folders expanded: empty
            VNodeId product = Arrays.stream(root.m_Items).filter(i -> "Product".equals(i.m_sName)).findFirst().get().m_nodeId;
            explorer.rename(db, product, "Article");
            explorer.changeOrder(db, region, 1);
            assertEquals(Arrays.asList("Article", "Region"), Arrays.stream(explorer.getRoot(db, 0).m_Items).filter(i -> i instanceof VBODimensionNode)
                .sorted(java.util.Comparator.comparingInt(n -> ((VBODimensionNode) n).m_iOrderNum)).map(i -> i.m_sName).toList());
            for (VBOItemData folder : Arrays.stream(root.m_Items).filter(i -> !(i instanceof VBODimensionNode)).toList())
                assertEquals(0, explorer.expandNode(db, folder.m_nodeId).m_children.length, folder.m_sName);
            // the administration's rule set information (none imported) and its password change of the database's user
            // (the user of createNewDb; a wrong old password is refused)
            assertEquals("", admin.getRulesInfo(db).name);
            assertThrows(ServerException.class, () -> admin.changePasswd(db, APasswordHelper.encryptPassword(""), APasswordHelper.encryptPassword("secret")));
            admin.changePasswd(db, APasswordHelper.encryptPassword("DBA_PASSWORD_PLACEHOLDER"), APasswordHelper.encryptPassword("secret"));
            ServerException template = assertThrows(ServerException.class, () -> admin.importTemplate(db, "Sales", "Sales.xml", ""));
            assertEquals("An unknown error occurred.", template.m_sErrorMessage);
            assertEquals(0, IBOAnalysisHelper.narrow(access.getBLComponent(AServerProxyType.BOANALYSIS)).getTemplateInfos(db).length);

            access.reload(ADatabaseType.BO);
            IDatabaseContext[] databases = access.getContext().getDatabaseContexts(ADatabaseType.BO);
            assertTrue(Arrays.stream(databases).anyMatch(d -> d.getDatabaseName().equals("Analysis db")), Arrays.toString(databases));
            ALoginContext login = new ALoginContext();
            login.setServerContext(access.getContext());
            login.setDatabaseName("Analysis db");
            login.setUserName("system");
            login.setPassword(APasswordHelper.encryptPassword(""));
            assertThrows(AServerAccessException.class, () -> ((IDatabaseAccessHandler) access.getContext()
                .getDatabaseContext(ADatabaseType.BO, "Analysis db")).findDbSession(container, login));
        }
    }

    /**
     * The merge matrix of the data management component (its headers set as setBaseObject sets them
     * from a database's two dimensions, whose BO login the missing rule set refuses): a shift-click on a cell before any plain click selects that cell (before: the
     * range began at row and column -1, IndexOutOfBoundsException bitIndex < 0: -1).
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aShiftClickBeforeAnyPlainClickSelectsCellsInTheMergeMatrix(@TempDir(cleanup = CleanupMode.NEVER) Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home")); // kept: the container, made once, stays for the other case
        ABODataManagement management = (ABODataManagement) AContainerBehindLicence.show(container, ABODataManagement.class);
        ABODimensionMatrix matrix = (ABODimensionMatrix) ((JScrollPane) ((BorderLayout) management.getPanel().getLayout()).getLayoutComponent(BorderLayout.CENTER)).getViewport().getView();
        SwingUtilities.invokeAndWait(() -> {
            ((ABODimensionMatrixModel) matrix.getModel()).updateHeaders(new ABODimensionInfo[] { new ABODimensionInfo("North", null), new ABODimensionInfo("South", null) },
                new ABODimensionInfo[] { new ABODimensionInfo("Cars", null), new ABODimensionInfo("Bikes", null) });
            Rectangle cell = matrix.getCellRect(1, 2, true);
            // the release with Shift down, as the drag and drop handler passes it on
            management.handleMouseReleased(new Point((int) cell.getCenterX(), (int) cell.getCenterY()), false, true);
        });
        assertTrue(matrix.isCellSelected(1, 2));
        assertEquals(1, matrix.getSelectedDimensionPairs().length);
    }

    /**
     * A chart copied for another analysis instance gets a temporary id of its own; the chart it was
     * copied from keeps its id (before: the two shared one chart, so the original lost its id).
     */
    @Test
    void aCopiedChartLeavesTheOriginalChartsId()
    {
        VTempNodeIdImpl id = new VTempNodeIdImpl(0);
        AAnalysisChart chart = new AAnalysisChart(new VBOChart("chart def", id, null, null, 0, new VActionObjectId[0]), new INodeId[0]);
        AAnalysisChart copy = chart.copy(new INodeId[0]);
        assertSame(id, chart.getChart().m_NodeId);
        assertNotSame(id, copy.getChart().m_NodeId);
        assertEquals("chart def", copy.getChartDefID());
    }
}
