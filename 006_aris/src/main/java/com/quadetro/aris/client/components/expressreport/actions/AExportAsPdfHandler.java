/*
 * Action that runs a fixed server report script on the selected model or object occurrence and
 * writes the result as PDF. The base class does the work. getState stores and checks the selection
 * while the designer module is active, and execute asks for an output file and starts the report.
 * The hooks here supply the script, the item kinds, the output format and the localized texts.
 */
package com.quadetro.aris.client.components.expressreport.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.expressreport.properties.AExpressReportBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.io.File;

public class AExportAsPdfHandler extends AExpressReportHandler
    implements IOperationHandler
{
	public AExportAsPdfHandler(IClientContainer container)
	{
	    super(container);
	}
	
	public AExportAsPdfHandler(IClientContainer container, INodeId[] nodeIds)
	{
	    super(container);
	    // Stores the given nodes as the selection when the handler is created; an empty array
	    // takes the container's current selection instead.
	    setAndCheckSelection(nodeIds);
	}
	
    protected int[] getItemKinds()
    {
        // model, object occurrence
        return new int[] { 10005, 30002 };
    }

    /**
     * An empty list means any node of a matching kind is accepted without a type check.
     */
    protected int[] getItemTypes(int kind)
    {
    	return new int[]{};
    }

    protected String getScriptID()
    {
        return "express/97eced40-5031-11de-04f4-f36cf058ec0d";
    }

    protected int getOutputFormat()
    {
        // PDF
        return 9;
    }

    protected File[] getOutputPathAndFileName()
    {
        // Offers a save dialog filtered to the pdf extension, with the filter description taken
        // from the bundle of the interface locale.
        return showFileChooser ("pdf", AExpressReportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale()).getString("ID_PDF_OUTPUT_FILE.DBI"));
    }

    protected String getProgressTitle()
    {
        return AExpressReportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale()).getString("ID_EXPRESS_REPORT_EXPORT_PDF.DBT");
    }

    protected String getProgressText()
    {
        return AExpressReportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale()).getString("ID_EXPRESS_REPORT_EXPORT_PDF.PGR");
    }

    public void execute()
    {
        doExecuteReport();
    }
    
    public int[] getEventsForUpdate()
    {
        return new int[] {
                3000,
                3003,
                6218};
    }
    
    public AGuiActionState getState(IClientEvent event)
    {
        // Outside the designer module the action is hidden, and the stored selection is left as it
        // was.
        if (m_container.getModuleController().getTypeOfSelectedModule().equals(AModuleType.DESIGNER))
        {
            return setAndCheckSelection(event.getSelectedNodes());
        }
        
        return AGuiActionState.INVISIBLE;
    }


}
