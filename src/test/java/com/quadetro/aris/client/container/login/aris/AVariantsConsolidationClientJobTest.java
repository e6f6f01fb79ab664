package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.handler.AExplorerNodeExpandHandler;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNetwork;
import com.quadetro.aris.client.common.gui.dialogs.AServerActionProgressDialog;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.components.consolidation.AConsolidationHelper;
import com.quadetro.aris.client.components.consolidation.logic.AConsolidationComponent;
import com.quadetro.aris.client.components.variants.logic.AVariantsComponent;
import com.quadetro.aris.client.components.variants.logic.handler.AVariantNodeHandler;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.consolidation.AAttrDefObjectInfo;
import com.quadetro.aris.client.serverproxy.merge.IMergeProxy;
import com.quadetro.aris.client.serverproxy.merge.common.ACopyInfoCreator;
import com.quadetro.aris.client.serverproxy.merge.common.IMergeResult;
import com.quadetro.aris.client.serverproxy.consolidation.AConsolidationSettings;
import com.quadetro.aris.client.serverproxy.consolidation.IConsolidationProxy;
import com.quadetro.aris.client.serverproxy.variants.AVariantsProxy;
import com.quadetro.aris.common.variants.AVariantType;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.GraphicsEnvironment;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The variants and consolidation client components on a logged-in client (login as in
 * ADesignerServerModelJobTest, one per JVM).
 */
class AVariantsConsolidationClientJobTest
{
    /**
     * What the new-model-variant action calls after its wizard (an existing model chosen as variant:
     * the variants proxy; a variant created in a group: the merge proxy), the variants as the variants
     * component lists them; what the consolidation action starts after its wizard on two functions of one name.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aModelBecomesAVariantAndTwoFunctionsAreConsolidated(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Variants db");
            AExplorer serverExplorer = new AExplorer("Public");
            VNodeId salesGroup = ServerContent.salesGroup(serverExplorer, db.getDBSessionId());
            serverExplorer.createObjDefs(db.getDBSessionId(), salesGroup, 22, 335, new String[] { "Check order" }, true); // a second one
            AExplorerProviderComponent explorer = (AExplorerProviderComponent) container.getComponentController()
                .addClientComponent(AExplorerProviderComponent.class.getName());
            AExplorerNodeExpandHandler tree = new AExplorerNodeExpandHandler(explorer, true, AExplorerProfileType.EXPLORER_ONEDB);
            INodeId mainGroup = id(tree.getTreeChildren(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, db))[0]);
            INodeId sales = id(tree.getTreeChildren(mainGroup)[0]);
            INodeId master = id(Arrays.stream(tree.getTreeChildren(sales)).filter(node -> node.getNodeHandler().getName().equals("Order process"))
                .findFirst().get());
            INodeId variant = AExplorerNetwork.getExplorerProxy(db.getServerContext()).createModel(sales, "Order process EU", 13, container);

            // the wizard's choice "existing models as variants", as the operation handler then calls it
            ((AVariantsProxy) master.getServerContext().getProxy(AServerProxyType.VARIANTS)).getVariantsAccessHandler()
                .createVariants(master, new INodeId[] { variant });

            AVariantsComponent variants = (AVariantsComponent) container.getComponentController()
                .addClientComponent(AVariantsComponent.class.getName());
            assertEquals(List.of("Order process EU (variant)"), rows(variants.getNodeProviderHandler().getTableChildren(master)));
            assertEquals(List.of("Order process (master)"), rows(variants.getNodeProviderHandler().getTableChildren(variant)));

            // the wizard's default choice "create variant" into a target group: the merge proxy copies the model as variant
            IMergeResult copy = ((IMergeProxy) master.getServerContext().getProxy(AServerProxyType.MERGE)).createVariant(
                ACopyInfoCreator.createVariantInfo(new INodeId[] { master }, mainGroup, new HashMap()), new AServerActionProgressDialog(
                    new AActionInput(variants, variants.getInterfaceLocaleBundle()), "Variant", "", null));
            assertEquals(0, copy.errorCode(), copy.getErrorMessage());
            assertEquals(List.of("Order process (variant)", "Order process EU (variant)"), rows(variants.getNodeProviderHandler().getTableChildren(master)));

            // the two functions "Check order": what the consolidation action starts after its wizard's pages
            // (the first kept, the second deleted: handling 1), then the slaves' infos it loads to refresh
            INodeId[] functions = Arrays.stream(tree.getTreeChildren(sales)).filter(node -> node.getNodeHandler().getName().equals("Check order"))
                .map(AVariantsConsolidationClientJobTest::id).toArray(INodeId[]::new);
            AConsolidationComponent consolidation = (AConsolidationComponent) container.getComponentController()
                .addClientComponent(AConsolidationComponent.class.getName());
            IConsolidationProxy proxy = AServerProxyFactory.getConsolidationProxy(functions[0].getServerContext());
            Set<AAttrDefObjectInfo> infos = proxy.loadAttrDefObjectInfos(functions, functions[0].getDatabaseContext()); // as the wizard's pages
            assertEquals(List.of("/Main group/Sales", "/Main group/Sales"), infos.stream().map(AAttrDefObjectInfo::getGroupPath).collect(Collectors.toList()));
            INodeId[] slave = { functions[1] };
            String failure = proxy.startConsolidation(functions[0], new AConsolidationSettings(AConsolidationHelper.convertNodeId2OID(functions[0]),
                AConsolidationHelper.convertNodeIDArray2OIDArray(slave), false, false, 1), new AServerActionProgressDialog(
                    new AActionInput(consolidation, consolidation.getBundle()), "Consolidation", "", null));
            assertEquals("", failure == null ? "" : failure);
            assertEquals(0, proxy.loadAttrDefObjectInfos(slave, slave[0].getDatabaseContext()).size());
            assertEquals(Set.of("Order process", "Order process EU", "Check order", "Ship order"),
                ServerContent.children(serverExplorer, db.getDBSessionId(), salesGroup).keySet()); // one "Check order" left
        }
    }

    private static INodeId id(AExplorerNode node)
    {
        return (INodeId) node.getNodeHandler().getID();
    }

    /** The variant table's rows: name and variant type. */
    private static List<String> rows(AExplorerNode[] nodes)
    {
        return Arrays.stream(nodes).map(node -> (AVariantNodeHandler) node.getNodeHandler())
            .map(row -> row.getName() + (row.getVariantType().getValue() == AVariantType.MASTER_VALUE ? " (master)" : " (variant)")).collect(Collectors.toList());
    }
}
