package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.BPDataTransferFactory;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.DataTransferType;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransfer;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportResult;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.bl.logic.businesspublisher.ABPLogger;
import com.quadetro.aris.server.bl.logic.businesspublisher.data.ABPExportResult;
import com.quadetro.aris.server.bl.logic.businesspublisher.error.ABPAbortException;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;
import com.quadetro.utils.resource.IResourceBundle;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * This class handles the whole BusinessPublisher transfer. It creates different step instances which
 * are responsible to push a specific database item  type.
 */
public class ADatabasePusher
{
    private IUserObjectManager         m_UOM;
    private IBPExportData              m_awpExportData    = null;
    private IWritableProgress          m_ProgressAdapter  = null;
    private IArisContext               m_context;
    private IResourceBundle            m_Bundle = null;
    
    /*
     * Register use cases
     */
    static
    {
        try
        {
            // The registration runs once, when this class is loaded.
            AUseCaseManager.theInstance().getRegistry().register(ADatabasePusher.class.getResourceAsStream("UseCases.xml"));
        }
        catch(AUseCaseRegistry.AUseCaseIDAlreadyRegistered ex)
        {
            // A duplicate registration is only logged, so class loading still succeeds.
            ABPLogger.severe("Usecase already registered", ex);
        }
    }
    
    /**
     * ADatabasePusher constructor
     * @param uom UserObjectManager
     * @param context ArisOMContext
     * @param awpExportData BusinessPublisher export data
     * @param progressAdapter Progress adapter
     * @param messageResourceBundle Messages
     */
    public ADatabasePusher( IUserObjectManager uom, 
                            IArisContext context, 
                            IBPExportData       awpExportData,
                            IWritableProgress   progressAdapter,
                            IResourceBundle     messageResourceBundle) 
    {
        this.m_UOM              = uom;
        this.m_awpExportData    = awpExportData;
        this.m_ProgressAdapter  = progressAdapter;
        this.m_context          = context;
        this.m_Bundle           = messageResourceBundle;
    }

    public void rollBackExport() 
    {
    }
    
    /**
     * This method executes the whole transfer steps for a CREATE transfer.
     */
    public IBPExportResult pushDatabase() throws CreateExportException 
    {
        long startTime = System.currentTimeMillis();
        Date startDate = new Date(startTime);
        // The start time is formatted in the user's GUI locale with SHORT date and time styles. It
        // is used only for the log line.
        String dateTimeStartString = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, m_UOM.getGUILocale()).format(startDate);
        ABPLogger.info("CREATE :: BusinessPublisher database transfer started at: " + dateTimeStartString);
        ArrayList   al_DataPusher           = createUpdateCreatePushList();
        IDataPusher dataPusher;
        IBPDataTransfer dataTransfer = null;
        double      pushPercentage;
        boolean     isCanceledByEvtListener = false;
        boolean     isCanceledByTimeout     = false;
        boolean     isSucceeded             = false;
        List        listProgressInformation = new ArrayList();
        
        // get and create data transfer for database transfer
        dataTransfer = CreateDataTransfer(DataTransferType.CREATE);
        ADataPushProcessData procData = new ADataPushProcessData(m_awpExportData.getWebAppServerInfo().getServerAddress(),
                                                                 DataTransferType.CREATE);
        // perform export
        try
        {
            int exportProgress = 0;
            // With the 38 types from createUpdateCreatePushList, 100/38 = 2.63 rounds down to 2. Step i
            // is therefore reported at 2*i, that is 0, 2, ... 74, before the closing 100. Because
            // exportProgress is an int, the compound += truncates the double.
            pushPercentage = Math.floor(100.0/al_DataPusher.size());
            m_ProgressAdapter.starting();
            // execute all defined export steps
            for (Iterator iterator = al_DataPusher.iterator(); iterator.hasNext();) 
            {
                // check if transfer is canceled by event listener or by timeout
                isCanceledByEvtListener = isExportCanceledByEventListener(dataTransfer);
                isCanceledByTimeout     = isExportCanceledByTimeout(dataTransfer);
                if (isCanceledByEvtListener) {
                    ABPLogger.severe("CREATE :: BusinessPublisher database transfer canceled by event listener.");
                    break;
                }
                if (isCanceledByTimeout) {
                    ABPLogger.severe("CREATE :: BusinessPublisher database transfer canceled by timeout.");
                    break;
                }
                // get specific data pusher
                Integer dataPusherType = (Integer) iterator.next();
                dataPusher = ADataPusherFactory.getDataPusher(procData, dataTransfer, m_UOM, m_context, dataPusherType, m_awpExportData, m_ProgressAdapter);
                // check progress adapter if transfer is aborted
                boolean isAborted = !m_ProgressAdapter.pending((byte)exportProgress, dataPusher.getPushProgressInformation());
                if (isAborted) 
                {
                    throw new ABPAbortException("CREATE :: BusinessPublisher database transfer canceled from user:");
                }
                // update progress adapter
                listProgressInformation.add(new APair(new Integer(exportProgress), dataPusher.getPushProgressInformation()));
                // push database
                dataPusher.push(exportProgress);
                // calculate new progress
                exportProgress += pushPercentage;
            }
            // if data transfer was not canceled, update progress adapter to indicate end of exporting
            if (!(isCanceledByEvtListener || isCanceledByTimeout))
            {
                m_ProgressAdapter.pending((byte)100, getString("IDS_PUSH_PROGRESS_INFORMATION_ENDING"));
                dataTransfer.writeChunkTerminated();
                isSucceeded = true;
            }
        }
        catch (ServerException e)
        {
            // error code 42701 indicates that there is no user group available which can be exported,
            // this is handled as minor error, other exceptions are handled global
            if (e.m_shErrorCode != 42701)
            {
                ABPLogger.severe("CREATE :: BusinssPublisher database transfer canceled with errors:", e);
                dataTransfer.rollBackExport();
                throw new CreateExportException();
            }
            else 
            {
                ABPLogger.severe("CREATE :: There is no user group available which can be exported. Export is terminated!",e);
                dataTransfer.rollBackExport();
            }
        }
        catch (ABPAbortException e)
        {
            ABPLogger.severe(e.getMessage());
            dataTransfer.rollBackExport();
        }
        catch (CreateExportException e)
        {
            ABPLogger.severe("CREATE :: BusinessPublisher database transfer canceled with errors:", e);
            dataTransfer.rollBackExport();
            throw e;
        }
        catch (Exception e)
        {
            ABPLogger.severe("CREATE :: BusinessPublisher database transfer canceled with errors:", e);
            dataTransfer.rollBackExport();
            throw new CreateExportException();
        }finally {
            // This runs on every path, after any rollback in the catches, so the progress adapter
            // is always ended and the remote transfer is always disposed.
            m_ProgressAdapter.ending();
            // dispose transfer
            dataTransfer.disposeDataTransfer();
        }
        long endTime = System.currentTimeMillis();    
        // Milliseconds are converted to seconds. For example, 12345 ms gives 12.345 s, which
        // Math.round reports as 12 in the result.
        double timeElapsed = ((double)(endTime-startTime))/1000.0f;    
        ABPLogger.info("CREATE :: BusinessPublisher database transfer finished: " + timeElapsed + " s");
        return new ABPExportResult(isSucceeded, Math.round(timeElapsed), listProgressInformation);
    }

    /**
     * Method executes the ADMIN transfer.
     * @return Export result
     * @throws CreateExportException
     */
    public IBPExportResult adminDatabase() throws CreateExportException 
    {
        long startTime = System.currentTimeMillis();
        Date startDate = new Date(startTime);
        String dateTimeStartString = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, m_UOM.getGUILocale()).format(startDate);
        ABPLogger.info("ADMIN :: BusinessPublisher database admin started at: " + dateTimeStartString);
        ArrayList   al_DataPusher           = createAdminPushList();
        IDataPusher dataPusher;
        IBPDataTransfer dataTransfer = null;
        // This is a long here, unlike the double in pushDatabase. Both are rounded down, so
        // the step sizes are the same.
        long        pushPercentage;
        boolean     isSucceeded             = false;
        List        listProgressInformation = new ArrayList();
        
        // get and create data transfer for database admin
        dataTransfer = CreateDataTransfer(DataTransferType.ADMIN_SYNC);
        ADataPushProcessData procData = new ADataPushProcessData(m_awpExportData.getWebAppServerInfo().getServerAddress(),
                                                                 DataTransferType.ADMIN_SYNC);
        // perform admin
        try
        {
            int exportProgress = 0;
            // With the 18 types from createAdminPushList, 100/18 = 5.56 rounds down to 5, so the
            // steps start at 0, 5, ... 85.
            pushPercentage = 100/al_DataPusher.size();
            m_ProgressAdapter.starting();
            
            boolean isCanceled = false;
            // execute all defined admin steps
            for (Iterator iterator = al_DataPusher.iterator(); iterator.hasNext();) 
            {
                // check if transfer is canceled by event listener or by timeout
                if (isExportCanceledByEventListener(dataTransfer)) {
                    ABPLogger.severe("CREATE :: BusinessPublisher database transfer canceled by event listener.");
                    isCanceled = true;
                    break;
                }
                if (isExportCanceledByTimeout(dataTransfer)) {
                    ABPLogger.severe("CREATE :: BusinessPublisher database transfer canceled by timeout.");
                    isCanceled = true;
                    break;
                }
                // get specific data pusher
                Integer dataPusherType = (Integer) iterator.next();
                dataPusher = ADataPusherFactory.getDataPusher(procData, dataTransfer, m_UOM, m_context, dataPusherType, m_awpExportData, m_ProgressAdapter);
                // check progress adapter if transfer is aborted
                boolean isAborted = !m_ProgressAdapter.pending((byte)exportProgress, dataPusher.getPushProgressInformation());
                if (isAborted) 
                {
                    throw new ABPAbortException("CREATE :: BusinessPublisher database admin canceled from user:");
                }
                // update progress adapter
                listProgressInformation.add(new APair(new Integer(exportProgress), dataPusher.getPushProgressInformation()));
                // push
                dataPusher.push(exportProgress);
                // update export progress 
                exportProgress += pushPercentage;
            }
            // This runs whenever the loop ends without an exception, except after a
            // cancellation break.
            if (!isCanceled)
            {
                m_ProgressAdapter.pending((byte)100, getString("IDS_PUSH_PROGRESS_INFORMATION_ENDING"));
                dataTransfer.writeChunkTerminated();
                isSucceeded = true;
            }
        }
        catch (ServerException e)
        {
            // error code 42701 indicates that there is no user group available which can be exported,
            // this is handled as minor error, other exceptions are handled global
            if (e.m_shErrorCode != 42701)
            {
                ABPLogger.severe("ADMIN :: BusinssPublisher database admin canceled with errors:", e);
                dataTransfer.rollBackExport();
                throw new CreateExportException();
            }
            else 
            {
                ABPLogger.severe("ADMIN :: There is no user group available which can be exported. Export is terminated!",e);
                dataTransfer.rollBackExport();
            }
        }catch (ABPAbortException e)
        {
            ABPLogger.severe(e.getMessage());
            dataTransfer.rollBackExport();
        }
        catch (CreateExportException e)
        {
            ABPLogger.severe("ADMIN :: BusinssPublisher database admin canceled with errors:", e);
            dataTransfer.rollBackExport();
            throw e;
        }
        catch (Exception e)
        {
            ABPLogger.severe("ADMIN :: BusinssPublisher database admin canceled with errors:", e);
            dataTransfer.rollBackExport();
            throw new CreateExportException();
        }finally {
            m_ProgressAdapter.ending();
            // dispose data transfer
            dataTransfer.disposeDataTransfer();
        }
        long endTime = System.currentTimeMillis();    
        double timeElapsed = ((double)(endTime-startTime))/1000.0f;    
        ABPLogger.info("ADMIN :: BusinessPublisher database admin finished: " + timeElapsed + " s");
        return new ABPExportResult(isSucceeded, Math.round(timeElapsed), listProgressInformation);
    }

    /**
     * This method executes the whole transfer steps for a UPDATE transfer.
     */
    public IBPExportResult updateDatabase() throws CreateExportException 
    {
        long startTime = System.currentTimeMillis();
        Date startDate = new Date(startTime);
        String dateTimeStartString = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, m_UOM.getGUILocale()).format(startDate);
        ABPLogger.info("UPDATE :: BusinessPublisher database transfer started at: " + dateTimeStartString);
        ArrayList   al_DataPusher           = createUpdateCreatePushList();
        IDataPusher dataPusher;
        IBPDataTransfer dataTransfer = null;
        long        pushPercentage;
        boolean     isAborted               = false;
        boolean     isSucceeded             = false;
        List        listProgressInformation = new ArrayList();
        
        // get and create data transfer for database transfer
        dataTransfer = CreateDataTransfer(DataTransferType.FULL_SYNC);
        ADataPushProcessData procData = new ADataPushProcessData(m_awpExportData.getWebAppServerInfo().getServerAddress(),
                                                                 DataTransferType.FULL_SYNC);
        // perform export
        try
        {
            int exportProgress = 0;
            // This uses the same 38-type list as pushDatabase, so the step size is 2 here as well.
            pushPercentage = 100/al_DataPusher.size();
            m_ProgressAdapter.starting();
            boolean isCanceled = false;
            // execute all defined export steps
            for (Iterator iterator = al_DataPusher.iterator(); iterator.hasNext();) 
            {
                // check if transfer is canceled by event listener or by timeout
                if (isExportCanceledByEventListener(dataTransfer)) {
                    ABPLogger.severe("CREATE :: BusinessPublisher database transfer canceled by event listener.");
                    isCanceled = true;
                    break;
                }
                if (isExportCanceledByTimeout(dataTransfer)) {
                    ABPLogger.severe("CREATE :: BusinessPublisher database transfer canceled by timeout.");
                    isCanceled = true;
                    break;
                }
                // get specific data pusher
                Integer dataPusherType = (Integer) iterator.next();
                dataPusher = ADataPusherFactory.getDataPusher(procData, dataTransfer, m_UOM, m_context, dataPusherType, m_awpExportData, m_ProgressAdapter);
                isAborted = !m_ProgressAdapter.pending((byte)exportProgress, dataPusher.getPushProgressInformation());
                // check progress adapter if transfer is aborted
                if (isAborted) 
                {
                    throw new ABPAbortException("UPDATE :: BusinessPublisher database transfer canceled from user:");
                }
                // update progress adapter
                listProgressInformation.add(new APair(new Integer(exportProgress), dataPusher.getPushProgressInformation()));
                // push
                dataPusher.push(exportProgress);
                // update export progress 
                exportProgress += pushPercentage;
            }
            if (!isCanceled)
            {
                m_ProgressAdapter.pending((byte)100, getString("IDS_PUSH_PROGRESS_INFORMATION_ENDING"));
                dataTransfer.writeChunkTerminated();
                isSucceeded = true;
            }
        }
        catch (ServerException e)
        {
            // error code 42701 indicates that there is no user group available which can be exported,
            // this is handled as minor error, other exceptions are handled global
            if (e.m_shErrorCode != 42701)
            {
                ABPLogger.severe("UPDATE :: BusinssPublisher database transfer canceled with errors:", e);
                dataTransfer.rollBackExport();
                throw new CreateExportException();
            }
            else 
            {
                ABPLogger.severe("UPDATE :: There is no user group available which can be exported. Export is terminated!",e);
                dataTransfer.rollBackExport();
            }
        }
        catch (ABPAbortException e)
        {
            ABPLogger.severe(e.getMessage());
            dataTransfer.rollBackExport();
        }
        catch (CreateExportException e)
        {
            ABPLogger.severe("UPDATE :: BusinessPublisher database transfer canceled with errors:", e);
            dataTransfer.rollBackExport();
            throw e;
        }
        catch (Exception e)
        {
            ABPLogger.severe("UPDATE :: BusinessPublisher database transfer canceled with errors:", e);
            dataTransfer.rollBackExport();
            throw new CreateExportException();
        }finally {
            m_ProgressAdapter.ending();
            dataTransfer.disposeDataTransfer();
        }
        long endTime = System.currentTimeMillis();    
        double timeElapsed = ((double)(endTime-startTime))/1000.0f;    
        ABPLogger.info("UPDATE :: BusinessPublisher database transfer finished: " + timeElapsed + " s");
        return new ABPExportResult(isSucceeded, Math.round(timeElapsed), listProgressInformation);
    }

    /*
     * Returns current status of data transfer. If transfer should be canceled by an evt listener.
     */
    private boolean isExportCanceledByEventListener(IBPDataTransfer dataTransfer){
        // Any exception while querying the remote transfer counts as "not canceled", so a failing
        // query lets the export go on.
        try {
            return dataTransfer.isExportCanceledByEventListener();
        }catch(Exception ex) {
            return false;
        }
    }
    
    /*
     * Returns current status of data transfer. If transfer should be canceled by timeout.
     */
    private boolean isExportCanceledByTimeout(IBPDataTransfer dataTransfer){
        // As above, an exception during the query is read as "not timed out".
        try {
            return dataTransfer.isExportCanceledByTimeout();
        }catch(Exception ex) {
            return false;
        }
    }
    
    /**
     * @return Build a list with the needed push types to perform a admin transfer.
     */
    private ArrayList createAdminPushList() 
    {
        // The list order is the execution order. The factory maps each code to its pusher.
        ArrayList al_DataPusher = new ArrayList();
        // build push/transfer list
        al_DataPusher.add(new Integer(14));
        al_DataPusher.add(new Integer(15));
        al_DataPusher.add(new Integer(16));
        al_DataPusher.add(new Integer(21));
        al_DataPusher.add(new Integer(27));
        al_DataPusher.add(new Integer(11));
        al_DataPusher.add(new Integer(42000));
        al_DataPusher.add(new Integer(42001));
        al_DataPusher.add(new Integer(42002));
        al_DataPusher.add(new Integer(42004));
        al_DataPusher.add(new Integer(42011));
        al_DataPusher.add(new Integer(42005));
        al_DataPusher.add(new Integer(42006));
        al_DataPusher.add(new Integer(42012));
        al_DataPusher.add(new Integer(42007));
        al_DataPusher.add(new Integer(42008));
        al_DataPusher.add(new Integer(42013));
        al_DataPusher.add(new Integer(42120));
        return al_DataPusher;
    }

    /**
     * @return Build a list with the needed push types to perform a create/update transfer.
     */
    private ArrayList createUpdateCreatePushList() 
    {
        ArrayList al_DataPusher = new ArrayList();
        // build push/transfer list
        al_DataPusher.add(new Integer(14));
        al_DataPusher.add(new Integer(15));
        al_DataPusher.add(new Integer(16));        
        al_DataPusher.add(new Integer(20));
        al_DataPusher.add(new Integer(21));
        al_DataPusher.add(new Integer(11));
        al_DataPusher.add(new Integer(30));
        al_DataPusher.add(new Integer(40));        
        al_DataPusher.add(new Integer(25));
        al_DataPusher.add(new Integer(26));
        al_DataPusher.add(new Integer(27));
        al_DataPusher.add(new Integer(28));
        al_DataPusher.add(new Integer(12));
        al_DataPusher.add(new Integer(13));        
        // The factory pushes 42100 and 42101 with type 39, not with these codes.
        al_DataPusher.add(new Integer(42100));
        al_DataPusher.add(new Integer(42101));
        al_DataPusher.add(new Integer(32));        
        al_DataPusher.add(new Integer(33));
        al_DataPusher.add(new Integer(34));
        al_DataPusher.add(new Integer(35));
        al_DataPusher.add(new Integer(36));
        al_DataPusher.add(new Integer(42032));
        al_DataPusher.add(new Integer(42031));
        al_DataPusher.add(new Integer(38));        
        al_DataPusher.add(new Integer(45));
        al_DataPusher.add(new Integer(44));
        al_DataPusher.add(new Integer(42000));
        al_DataPusher.add(new Integer(42001));
        al_DataPusher.add(new Integer(42002));
        al_DataPusher.add(new Integer(42004));
        al_DataPusher.add(new Integer(42011));
        al_DataPusher.add(new Integer(42005));
        al_DataPusher.add(new Integer(42006));
        al_DataPusher.add(new Integer(42012));
        al_DataPusher.add(new Integer(42007));
        al_DataPusher.add(new Integer(42008));
        al_DataPusher.add(new Integer(42013));
        al_DataPusher.add(new Integer(42120));
        return al_DataPusher;
    }
    
    /**
     * Creates a data transfer object for the specified data transfer type.
     * @param type Data transfer type
     * @return data transfer object
     * @throws CreateExportException
     */
    private IBPDataTransfer CreateDataTransfer(DataTransferType type) throws CreateExportException 
    {
        // The remote factory is looked up again on every call, using the configured web
        // application server address.
        BPDataTransferFactory dataTransferFactory = ADataTransferClient.getDataTransferFactory(m_awpExportData.getWebAppServerInfo().getServerAddress());
        IBPDataTransfer existingDataTransfer = dataTransferFactory.createDataTransfer(m_awpExportData.getExportName(), type);
        return existingDataTransfer;
    }

    protected String getString(String strMessageID) 
    {
      // This relies on the bundle passed to the constructor. There is no fallback if that bundle
      // is null.
      return m_Bundle.getString(strMessageID);
    }
}
