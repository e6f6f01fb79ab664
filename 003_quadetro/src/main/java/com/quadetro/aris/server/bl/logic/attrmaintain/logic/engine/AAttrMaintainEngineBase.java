/*
 * Provides the shared run sequence for attribute-maintenance engines. doAttributeMaintain logs the
 * start, calls the subclass's doAttrAdmin, turns any exception into a failed run, always writes
 * statistics and end time, and builds a result from the log file and a success flag. Helpers such
 * as the attribute handler, filters, permission factory and controller helper are created lazily
 * on first request and reused after that. All of them are built on the user object manager, which
 * is looked up once from the database session ID. Subclasses report progress through execute and
 * indicateProgress, where a cancel from the progress object aborts the run with a fatal exception.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.attrmaintain.IAttributeOptions;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.attrhandler.AAttributeHandlerFactory;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.attrhandler.IAttrHandler;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainExceptionFactory;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainExceptionHelper;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AFatalAttrMaintainException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.itemprocessor.IItemProcessor;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.AAMControllerHelper;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IAMControllerHelper;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.ILogFile;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.methodchecker.AAttrTypeNumChecker;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.methodchecker.AFilterHelper;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.methodchecker.IAttrTypeNumChecker;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.methodchecker.IFilterHelper;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.permissions.APermissionFactory;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.permissions.IPermissionFactory;
import com.quadetro.aris.server.bl.logic.attrmaintain.properties.AAttrMaintainBundle;
import com.quadetro.aris.server.bl.logic.web.AWebDbSession;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

abstract
class AAttrMaintainEngineBase implements IAttrMaintainEngine, IAttrMaintainInput
{
    private final IWritableProgress  m_progress;
    private final long               m_iDbSessionID;
    private final IAttributeOptions  m_attributeOptions;
    /**
     * Owns the log file and controller, so every getLogFile call and every statistic refers to
     * this one helper.
     */
    private IAMControllerHelper      m_controllerHelper;
    private IFilterHelper            m_filterHelper;
    private IAttrTypeNumChecker      m_attrTypeNumFilter;
    private IUserObjectManager       m_UOM;
    private IAttrHandler             m_attrHandler;
    private IPermissionFactory       m_permissionFactory;


    public
    AAttrMaintainEngineBase (
                IWritableProgress _progress,
                long              _iDbSessionID,
                IAttributeOptions _attributeOptions )
    {
        m_progress          = _progress;
        m_iDbSessionID      = _iDbSessionID;
        m_attributeOptions  = _attributeOptions;
    }


    protected
    abstract
    boolean
    doAttrAdmin ()
            throws AAttrMaintainException;

    protected
    abstract
    void
    beginLogging (
        ILogFile _logFile );


    public
    IAttributeMaintainResult
    doAttributeMaintain ()
    {
        // The start time is logged first, so even a run that fails at once has a start and an end
        // entry.
        beginLogging ();
        boolean bOperationDone;
        try
        {
            bOperationDone  = doAttrAdmin ();
        }
        catch (AFatalAttrMaintainException amfe)
        {
            getProgress ().error (amfe);
            bOperationDone  = false;
        }
        catch (AException aex)
        {
            AAttrMaintainExceptionHelper.printStackTrace (aex);
            getProgress ().error (aex);
            bOperationDone  = false;
        }
        catch (Exception ex)
        {
            AAttrMaintainExceptionHelper.printStackTrace (ex);
            bOperationDone  = false;
        }
        finally
        {
            // Statistics and end time are written whether the run succeeded, failed or threw.
            terminateLogging ();
        }

        return(createAttrMaintainResult (bOperationDone));
    }


    private
    IAttributeMaintainResult
    createAttrMaintainResult (
              boolean _bOperationDone )
    {
        boolean bOperationSuccessfull = _bOperationDone;
        if (true == _bOperationDone)
        {
            int _iLockItems = getControllerHelper ().getController ().getNumberLockedItems ();
            int _iNoWriteItems = getControllerHelper ().getController ().getNumberItemsWithNoWritePermission ();
            // A completed run still counts as unsuccessful if any item was skipped because it was
            // locked or lacked write permission. For example, 0 locked items and 2 without write
            // permission gives false.
            if ((0 < _iLockItems) || (0 < _iNoWriteItems))
            {
                bOperationSuccessfull = false; 
            }
        }

        return new AAttributeAdminResult (getLogFile (), bOperationSuccessfull);
    }


    private
    void
    beginLogging ()
    {
        getLogFile ().logStartTime ();
        // The start time is logged before the subclass hook, so the subclass's own entries follow
        // it.
        beginLogging (getLogFile ());
    }


    private
    void
    terminateLogging ()
    {
        getLogFile ().logStatistic (getControllerHelper ().getController ());
        getLogFile ().logEndTime ();
    }


    public
    IUserObjectManager
    getUOM ()
    {
        if (null == m_UOM)
            m_UOM = ((AWebDbSession) AWebDbSession.getDbSession (getDbSessionID ())).getUserObjectManager ();

        return (m_UOM);
    }


    public
    IAttrHandler
    getAttrHandler ()
    {
        if (null == m_attrHandler)
            m_attrHandler = AAttributeHandlerFactory.getAttrHandler (getAttrOptions ());

        return(m_attrHandler);
    }


    public
    IFilterHelper
    getFilterHelper ()
    {
        if (null == m_filterHelper)
            m_filterHelper  = new AFilterHelper (getUOM ());

        return(m_filterHelper);
    }


    public
    IAttrTypeNumChecker
    getAttrTypeNumFilter ()
    {
        if (null == m_attrTypeNumFilter)
            m_attrTypeNumFilter  = new AAttrTypeNumChecker (getUOM ());

        return(m_attrTypeNumFilter);
    }


    public
    IAttributeOptions
    getAttrOptions ()
    {
        return(m_attributeOptions);
    }


    public
    IAMControllerHelper
    getControllerHelper ()
    {
        if (null == m_controllerHelper)
            m_controllerHelper  = new AAMControllerHelper (getUOM ());

        return(m_controllerHelper);
    }


    public
    IPermissionFactory
    getPermissionFactory  ()
    {
        if (null == m_permissionFactory)
            m_permissionFactory = new APermissionFactory (getUOM ());

        return(m_permissionFactory);
    }


    protected
    long
    getDbSessionID ()
    {
        return m_iDbSessionID;
    }


    protected
    IWritableProgress
    getProgress ()
    {
        return m_progress;
    }


    protected
    ILogFile
    getLogFile ()
    {
        return(getControllerHelper ().getLogFile ());
    }


    protected
    Set
    execute (
                IItemProcessor _ItemProcessor,
                String         _sAction )
            throws AAttrMaintainException
    {
        // Delegates with progress 0.0.
        if (null == _ItemProcessor)
            return(null);

        return(execute (_ItemProcessor,
                        0.0,
                        _sAction));
    }


    protected
    Set
    execute (
                 IItemProcessor _ItemProcessor,
                 double         _dProgress,
                 String         _sAction )
            throws AAttrMaintainException
    {
        if (null == _ItemProcessor)
            return(null);

        // Progress is reported before the processor runs, so a user cancel stops the run before
        // any item is processed.
        indicateProgress (_dProgress, _sAction);

        try
        {
            // An AException from the processor is printed and swallowed, so the caller gets null,
            // just as for a null processor. The abort from indicateProgress happens before this
            // try block and therefore propagates.
            return(execute (_ItemProcessor));
        }
        catch (AException ex)
        {
            AAttrMaintainExceptionHelper.printStackTrace (ex);
        }

        return(null);
    }


    protected
    Set
    execute (
        IItemProcessor _ItemProcessor )
            throws AException
    {
        if (null == _ItemProcessor)
            return(null);

        return(_ItemProcessor.attrMaintain ());
    }


    protected
    Locale
    getGUILocale ()
    {
        return(getUOM ().getGUILocale ());
    }


    protected
    void
    indicateProgress (
        double  _dProgress,
        String  _sAction )
            throws AAttrMaintainException
    {
        if (null == getProgress ())
            return;

        // The progress value is narrowed to byte: 45.7 is passed as 45, while 200.0 would wrap to
        // -56. A false result means the user cancelled, so the abort is logged and fatal exception
        // 3014 is thrown.
        if (false == getProgress ().pending ((byte) _dProgress, getString (_sAction)))
        {
            getLogFile ().addString ("IS_USER_ABORT_ACTION.STR");
            throw (AAttrMaintainExceptionFactory.createFatalException (3014, getGUILocale ()));
        }
    }


    protected
    String
    getString (
        String _ResId )
    {
        try
        {
            // Any failure to load the bundle or the key is logged, and a fixed text is returned,
            // so a resource problem never fails the run.
            return(AAttrMaintainBundle.getBundle (getGUILocale ()).getString (_ResId));
        }
        catch (Exception ex)
        {
            Logger.getLogger ("com.quadetro.aris.server.CannotBe").log (Level.SEVERE, "Cannot be", ex);
            return("Unknown error with resource bundle.");
        }
    }
}
