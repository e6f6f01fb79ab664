/*
 * Streams every model record from the inherited record iterator to the data transfer as Model
 * records, written in chunks of at most m_nMaxChunkSize. The constructor runs the base init for
 * the model type. push builds one graphic pusher and the method infos up front. It then converts
 * each record, fetches its graphic only when flag 0x800 is set, and transfers each referenced
 * template once, remembering successes in m_alreadyTransferedTemplates. After the loop the
 * selected template is transferred as well, and push ends with the base close() whatever the
 * outcome.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.DataTransferType;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Dimension;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Model;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Record;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Types;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.cscommon.businesspublisher.export.ATemporaryExportNameBuilder;
import com.quadetro.aris.cscommon.businesspublisher.method.ABPMethodInfo;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.aris.server.method.AMethodFactory;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.method.IMethodManager;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.dl.DLException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

class AModelPusher extends ADataPusher
{
    /**
     * Context handed to the graphic pusher; only push reads it.
     */
    private IArisContext m_context;

    /**
     * GUID strings of templates this instance transferred successfully. Failed transfers are not
     * added, so a later model with the same template tries again.
     */
    private TreeSet<String> m_alreadyTransferedTemplates = new TreeSet<String>();

    /**
     * Runs the base init for T_MODEL. The constructor declares no checked exception, so the value
     * from initFailed is thrown as an unchecked one after the stack trace is printed. m_context is
     * set only after init succeeds.
     */
    AModelPusher(ADataPushProcessData processData, IBPDataTransfer dataTransfer, IUserObjectManager contentData, IArisContext context, String methodName, int methodId, IBPExportData awpExportData, IWritableProgress progressAdapter)
    {
        super(processData, dataTransfer);
        try
        {
            super.init(methodName, methodId, Types.T_MODEL, awpExportData, contentData, progressAdapter);
        }
        catch (DLException e)
        {
            e.printStackTrace();
            throw initFailed(e);
        }
        m_context = context;
    }

    /**
     * Writes all models, then the selected template. A CreateExportException from a chunk or
     * template transfer propagates, a DLException becomes one, and close() runs in every case.
     */
    public void push(int methodId) throws CreateExportException
    {
        try
        {
            ABPGraphicPusher gr = null;

            /*
                Use the internal cached export translation for the full synchronize. if not a
                full sync use the exported one
             */
            if (m_processData.getDataTransferType() == DataTransferType.FULL_SYNC)
            {
                // transferTemplate makes the same FULL_SYNC choice of export name for templates.
                gr = new ABPGraphicPusher(m_context, m_awpExportData.getWebAppServerInfo().getServerAddress(), ATemporaryExportNameBuilder.getTemporaryExportName(m_awpExportData.getExportName()));
            } else {
                gr = new ABPGraphicPusher(m_context, m_awpExportData.getWebAppServerInfo().getServerAddress(), m_awpExportData.getExportName());
            }

            // One ABPMethodInfo per method locale, built once and handed to every graphic request
            // in the loop.
            ABPMethodInfo[] methodInfos = queryMethodInstances();
            List<Record> chunk = new ArrayList<Record>();
            int chunkCount = 0;

            // hasNext is read ahead so the last record can be recognised and its chunk written
            // inside the loop.
            boolean hasNext = allsetIterator.hasNext();
            for (; hasNext; )
            {
                IModelRec iModelRec = (IModelRec) allsetIterator.next();
                // Read before the model is built, so hasNext already tells whether this is the
                // last record when the chunk check runs.
                hasNext = allsetIterator.hasNext();

                Model model = new Model();
                {
                    model.Id = AOIDConverter.toBP(iModelRec.getID());
                    model.guid = iModelRec.getGlobalID().toString();
                    model.typeNum = iModelRec.getTypeNum();
                    model.groupId = AOIDConverter.toBP(iModelRec.getGroupID());
                    model.flags = iModelRec.getFlags();
                    model.scale = iModelRec.getScale();
                    model.printScale = iModelRec.getPrintScale();
                    model.gridSize = iModelRec.getGridSize();
                    model.backgroundColor = iModelRec.getBackgroundColor();
                    model.attrHandling = iModelRec.getAttrHandling();
                    // Missing reference or type GUIDs become empty strings rather than null.
                    model.refGuid = iModelRec.getRefGlobalID() != null ? iModelRec.getRefGlobalID().toString() : "";
                    model.arcRadius = iModelRec.getArcRadius();
                    model.curveRadius = iModelRec.getCurveRadius();
                    model.typeGuid = iModelRec.getTypGUID() != null ? iModelRec.getTypGUID().toString() : "";
                    // Transfers the template the first time it is seen. A null result, meaning no
                    // template or a failed transfer, leaves templateGuid empty.
                    String templateGuid = transferTemplate(iModelRec.getTemplateGUID());
                    model.templateGuid = templateGuid != null ? templateGuid : "";
                    model.modelSize = new Dimension();
                    // flag 0x800: the model graphic is pushed along
                    if (0 < (model.flags & 0x800))
                    {
                        model.modelGraphic = gr.getData(m_UOM, iModelRec.getGlobalID(), m_awpExportData.getSelectedTemplate(), m_awpExportData.getGraphicOptions(), getProcessData().getLanguageOIDs(), m_awpExportData, methodInfos);
                    }
                }
                // Done before wrapping, because a model without flag 0x800 still has no graphic
                // here.
                checkNullValues(model);
                // Progress is reported once per model, and again after each chunk write.
                m_ProgressAdapter.pending((byte) methodId, getPushProgressInformation());

                Record data = new Record();
                data.aModel(model);

                chunk.add(data);
                // Writes when the chunk holds m_nMaxChunkSize records or this is the last record.
                // With m_nMaxChunkSize 3, records one to three see chunkCount 0, 1 and 2, and the
                // third triggers the write; a fourth and final record is then written alone. If
                // m_nMaxChunkSize is below 1, only the last record triggers a write.
                if (chunkCount == m_nMaxChunkSize - 1 || hasNext == false)
                {
                    try
                    {
                        writeChunk(chunk);
                        m_ProgressAdapter.pending((byte) methodId, getPushProgressInformation());
                    }
                    finally
                    {
                        // The counter and list are reset even if writeChunk throws, so no stale
                        // records remain buffered.
                        chunkCount = 0;
                        chunk.clear();
                    }
                }
                else
                {
                    chunkCount++;
                }
            }

            /*
            Flush and clear the open chunks.
            */
            if (!chunk.isEmpty())
            {
                try
                {
                    writeChunk(chunk);
                    m_ProgressAdapter.pending((byte) methodId, getPushProgressInformation());
                }
                finally
                {
                    chunkCount = 0;
                    chunk.clear();
                }
            }

            // At last transfer the selected model template as well.
            transferTemplate(m_awpExportData.getSelectedTemplate());
        }
        catch (DLException e)
        {
            // A data-layer failure is wrapped into CreateExportException with the original as its
            // cause.
            e.printStackTrace();
            CreateExportException cee = new CreateExportException();
            cee.initCause(e);
            throw cee;
        }
        finally
        {
            try
            {
                // A failing close() is only printed, so it never hides an exception already
                // leaving push.
                super.close();
            }
            catch (DLException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds one ABPMethodInfo per entry of getMethodLocales, in the same order, by asking a
     * method manager for the user's OEM profile for the full method in that locale. An empty
     * locale list yields an empty array.
     */
    private ABPMethodInfo[] queryMethodInstances()
    {
        IMethodManager methodManager = AMethodFactory.create(m_UOM.getOEMProfile());
        Locale[] locales = getProcessData().getMethodLocales();
        ABPMethodInfo[] methodInfos = new ABPMethodInfo[locales.length];
        for (int i = 0; i < locales.length; i++)
        {
            IMethodInstance mi = methodManager.queryFullMethod(null, locales[i]);
            methodInfos[i] = (new ABPMethodInfo(mi.getIAttributeMethod(), mi.getLocale()));
        }
        return methodInfos;
    }

    /**
     * Transfer the template and return a guid.
     *
     * @param templateGUID the guid of the template.
     * @return the guid of the template, or null if there is no template or it could not be transferred.
     * @throws CreateExportException if the template transfer fails
     */
    private String transferTemplate(IGUID templateGUID) throws CreateExportException
    {
        // Null, the factory's NULL GUID and an empty string all count as no template.
        if(null == templateGUID || templateGUID.equals(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID()) || 0 == templateGUID.toString().length())
        {
            return null;
        }
        String guid = templateGUID.toString();
        // A cached GUID returns at once without a second transfer.
        if (m_alreadyTransferedTemplates.contains(guid))
        {
            return guid;
        }

        /*
            Use the internal cached export translation for the full synchronize. if not a
            full sync use the exported one
         */
        ATemplateTransfer transfer = null;
        // FULL_SYNC sends to the temporary export name, as the graphic pusher in push does.
        if (m_processData.getDataTransferType() == DataTransferType.FULL_SYNC)
        {
            transfer = new ATemplateTransfer(templateGUID, ATemporaryExportNameBuilder.getTemporaryExportName(m_awpExportData.getExportName()), m_UOM.getLicenseKey());
        } else {
            transfer = new ATemplateTransfer(templateGUID, m_awpExportData.getExportName(), m_UOM.getLicenseKey());
        }

        // Only a successful transfer is cached. On failure null is returned, and the next model
        // with this template tries again.
        if (transfer.transferTemplate(m_awpExportData.getWebAppServerInfo().getServerAddress()))
        {
            m_alreadyTransferedTemplates.add(guid);
            return guid;
        }
        return null;
    }

    /**
     * Models without flag 0x800 get no graphic, so their null graphic is replaced by an empty byte
     * array before they are wrapped in a Record.
     */
    private void checkNullValues(Model model)
    {
        if (model.modelGraphic == null)
        {
            model.modelGraphic = new byte[0];
        }
    }
}
