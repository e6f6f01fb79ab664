/*
 * Action that runs a fixed server report script on the selected model or object occurrence and
 * writes it as PDF or RTF. The format is fixed by the constructor flag. The base class stores and
 * checks the selection in getState and, in execute, asks for a file and starts the report. The
 * hooks here supply the script, the kinds, the format and the localized texts.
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

public class AExportModelInfoHandler extends AExpressReportHandler
    implements IOperationHandler
{
    /**
     * Output format set once at construction; it drives both the report output and the file
     * chooser's extension.
     */
    int m_nOutputFormat;

    public AExportModelInfoHandler(IClientContainer container, boolean bExportAsPDF)
    {
        super(container);
        // 9 = PDF, 0 = RTF
        m_nOutputFormat = bExportAsPDF ? 9 : 0;
    }

    public AExportModelInfoHandler(IClientContainer container, boolean bExportAsPDF, INodeId[] nodeIds)
    {
        super(container);
        m_nOutputFormat = bExportAsPDF ? 9 : 0;

        // An empty array makes the base class take the container's current selection instead.
        setAndCheckSelection(nodeIds);
    }

    protected int[] getItemKinds()
    {
        // model, object occurrence
        return new int[] { 10005, 30002 };
    }

    protected int[] getItemTypes(int kind)
    {
        // No types are listed, so any node of kind model or object occurrence enables the action.
        return new int[] {};
    }

    protected String getScriptID()
    {
        return "express/13c18800-5036-11de-04f4-f36cf058ec0d";
    }

    protected int getOutputFormat()
    {
        return m_nOutputFormat; 
    }

    protected File[] getOutputPathAndFileName()
    {
        // The extension follows the format: 9 gives a pdf chooser, and any other value (only 0 is
        // ever set here) gives an rtf chooser.
        if (m_nOutputFormat == 9)
        {
            return showFileChooser("pdf", AExpressReportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale()).getString("ID_PDF_OUTPUT_FILE.DBI"));
        }
        else
        {
            // Word output
            return showFileChooser("rtf", AExpressReportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale()).getString("ID_RTF_OUTPUT_FILE.DBI"));
        }
    }

    protected String getProgressTitle()
    {
        return AExpressReportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale()).getString("ID_EXPRESS_REPORT_MODELINFO.DBT");
    }

    protected String getProgressText()
    {
        return AExpressReportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale()).getString("ID_EXPRESS_REPORT_MODELINFO.PGR");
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
        // Outside the designer module the action is hidden, without touching the stored selection.
        if (m_container.getModuleController().getTypeOfSelectedModule().equals(AModuleType.DESIGNER))
        {
            return setAndCheckSelection(event.getSelectedNodes());
        }
        
        return AGuiActionState.INVISIBLE;
    }

}
