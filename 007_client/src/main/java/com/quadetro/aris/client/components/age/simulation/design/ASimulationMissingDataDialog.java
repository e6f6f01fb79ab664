/*
 * Opens the missing-data dialog after a simulation check and shows ASimulationMissingDataPage at
 * the smallest page size. The constructor gets the database macro object and the current method
 * from the database context; the page uses them to open models and to draw symbol icons.
 * showDialog builds a new page and dialog on each call and returns whatever startDialog returns.
 */
package com.quadetro.aris.client.components.age.simulation.design;

import com.quadetro.aris.client.components.age.simulation.ASimulationComponent;
import com.quadetro.aris.client.components.age.simulation.data.ASimulationCheckResult;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.utils.resource.IResourceBundle;

public class ASimulationMissingDataDialog
{
    private final ASimulationComponent m_component;
    private final IResourceBundle m_bundle;
    private final IDatabase m_database;
    private final ASimulationCheckResult m_checkResult;
    private final IMethod m_method;

    public ASimulationMissingDataDialog(ASimulationComponent component, ASimulationCheckResult checkResult, IDatabaseContext ctx)
    {
        m_component = component;
        m_bundle = component.getSimulationBundle();
        m_checkResult = checkResult;
        // Builds a database node id from the context and casts the macro object made from it to
        // IDatabase.
        m_database = (IDatabase)AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, ctx));
        // The method of the current login, which the page uses for symbol icons and names.
        m_method = ctx.getLoginInfo().getCurrentMethod();
    }

    public boolean showDialog()
    {
        ASimulationMissingDataPage page = new ASimulationMissingDataPage(m_component, m_checkResult, m_database, m_method);
        // The bundle text is the title, and the raw key is also passed as the second argument.
        ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(m_bundle.getString("AGE.SIMULATION.DATA_MISSING.DBT"), "AGE.SIMULATION.DATA_MISSING.DBT", page)
        {
            @Override
            public ADialogPageSize getPreferredPageSize()
            {
                return ADialogPageSize.SMALLEST;
            }
        };
        AActionDialog dialog = new AActionDialog(m_component.getParentFrame(), handler);
        // The boolean from startDialog is passed straight back to the caller.
        return dialog.startDialog();
    }
}
