package com.quadetro.aris.server.bl.logic.aml.writer;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IExportRun;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Scans what an export covers, then writes it with the chosen strategy, and answers for the
 * export items which models and definitions the export contains.
 */
final class AExportAlgorithm implements IExportAlgorithm, IExportRun
{
    private final AXMLArisExportEngine m_Engine;
    private final IGlobals m_Globals;
    private final IExportStrategy m_Strategy;
    private AExportInfos m_Infos;

    AExportAlgorithm(AXMLArisExportEngine engine, IGlobals globals, IExportStrategy strategy)
    {
        m_Engine = engine;
        m_Globals = globals;
        m_Strategy = strategy;
    }

    @Override
    public void scanItems() throws AXMLAbortException
    {
        m_Infos = new AExportScanner(m_Engine, m_Globals).scan();
    }

    @Override
    public void exportItems() throws AXMLAbortException, ADuplicatedGroupException
    {
        m_Strategy.exportItems(m_Infos);
    }

    @Override
    public boolean willModelBeExported(IModel model)
    {
        if (m_Engine.isRootGroupExport())
        {
            return true;
        }
        try
        {
            return m_Infos != null && m_Infos.getModels().contains(model.getOID());
        }
        catch (AULException e)
        {
            // a model that cannot be read is not exported
            return false;
        }
    }

    @Override
    public boolean willExportObjDef(IObjDef objDef)
    {
        if (m_Engine.isRootGroupExport())
        {
            return true;
        }
        if (m_Infos == null)
        {
            return false;
        }
        try
        {
            IGroupInfo info = m_Infos.getGroupInfo(objDef.getParentGroupID());
            return info != null && (info.isCompleteExport() || info.getObjDefs().contains(objDef.getOID()));
        }
        catch (AULException e)
        {
            return false;
        }
    }

    /**
     * An object definition as willExportObjDef; a connection definition when both its ends are
     * exported; any other definition always.
     */
    @Override
    public boolean willExportDef(IConnectableDef def)
    {
        if (def instanceof IObjDef)
        {
            return willExportObjDef((IObjDef) def);
        }
        if (def instanceof ICxnDef)
        {
            try
            {
                ICxnDef cxnDef = (ICxnDef) def;
                return willExportObjDef(cxnDef.getSource()) && willExportObjDef(cxnDef.getTarget());
            }
            catch (AULException e)
            {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception in " + getClass().toString(), e);
                return false;
            }
        }
        return true;
    }

    @Override
    public IOID[] getExportModelOIDs()
    {
        if (m_Infos == null)
        {
            return new IOID[0];
        }
        return m_Infos.getModels().toArray(new IOID[m_Infos.getModels().size()]);
    }
}
