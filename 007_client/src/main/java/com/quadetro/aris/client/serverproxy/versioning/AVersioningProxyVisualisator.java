/*
 * Wraps versioning proxy calls with GUI feedback. Queries for revisions and archived items wrap a
 * server call object in a Runnable and run it through a progress dialog's startTaskAndWait. The
 * caller then rethrows any captured exception as AVersioningException or returns the stored
 * result. A revision list goes through the dialog only when the cache is not current for the
 * database's latest ASN and the proxy reports revisions. Archiving runs on a new background
 * thread: it submits the items, pulls progress, downloads the log file and shows the outcome on
 * the Swing event thread. Every path of the archiving thread ends by sending an event naming the
 * submitted nodes.
 */
package com.quadetro.aris.client.serverproxy.versioning;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.dialogs.ALogfileOpenDialog;
import com.quadetro.aris.client.common.gui.dialogs.AServerActionProgressDialog;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.versioning.cache.AVersioningProxyCache;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevision;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevisionItem;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorBI;
import com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultBI;
import com.quadetro.aris.cscommon.filetransfer.AFTP;
import com.quadetro.aris.cscommon.progress.AProgressPuller;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

public class AVersioningProxyVisualisator implements IVersioningProxyVisualisator
{

    /**
     * All four collaborators are kept in final fields and used by the methods below; no null
     * checks are made here.
     */
    AVersioningProxyVisualisator(IResourceBundle bundle, IVersioningProxy proxy, IClientComponent clientComponent, AVersioningProxyCache cache)
    {
        this.m_bundle = bundle;
        this.m_proxy = proxy;
        this.m_component = clientComponent;
        this.m_cache = cache;
    }
    
    @Override
    public List<IRevision> getRevisionInfos(INodeId nodeId) throws AVersioningException
    {
    	// If the component's frame is null, the two-argument overload falls back to
    	// getParentFrame, which asks the same container again.
    	return getRevisionInfos(nodeId,m_component.getContainer().getParentFrame());
    }

    @Override
	public List<IRevision> getRevisionInfos(INodeId nodeId, Frame parent) throws AVersioningException
    {
    	if (parent==null)
    	{
    		parent = getParentFrame();
    	}
    	
    	// Only model and model-shortcut nodes are accepted; a null node or any other kind fails
    	// before any server call is made.
    	if ((nodeId==null) || 
    			(nodeId.getKind()!=ANodeKind.MODEL && nodeId.getKind()!=ANodeKind.MODELSHORTCUT))
    	{
    		throw new IllegalArgumentException("invalid nodeId");
    	}
        
    	// When the cache already holds revisions for the database's latest ASN, the proxy is asked
    	// directly without a progress dialog.
    	int latestASN	= m_proxy.getLatestASN(nodeId.getDatabaseContext());
    	if (m_cache.isInRevisionCache(nodeId,latestASN))
    	{
    		return	m_proxy.getRevisionInfos(nodeId);
    	}
    	else
    	{
            // A node without revisions skips the server round trip and gets a new, empty,
            // modifiable list.
            if (m_proxy.hasRevisions(nodeId))
            {
            	AProgressDialog progress =	new AProgressDialog(	parent, 
            														null, 
            														getString("ID_REVISION_PROGRESS_TITLE.DBT"), 
            														getString("ID_REVISION_PROGRESS_LABLE.PGR"),
            														100,
            														false,
            														false
            														);
            	// The call object's result and exception fields are read only after
            	// startTaskAndWait returns and the dialog is closed.
            	AGetRevisionsServerCall	getrevs	=	new AGetRevisionsServerCall(nodeId);  
            	progress.startTaskAndWait(getrevs);
            	progress.close();
            	// Otherwise the stored result is returned as it is, which is null if run never
            	// assigned it.
            	if (getrevs.isFailed() && getrevs.getException()!=null ) {
            		throw new AVersioningException(getrevs.getException());
            	}
            	else {
            		return getrevs.getResult();
            	}
            }
            else
            {
            	return new ArrayList<IRevision>();
            }
    	}
        
    }

    public void archiveItems(List<INodeId> list, String description, boolean isExpandConnections, boolean isExpandAssignments, int groupHierarchy, boolean isSubGroups)
    {
    	archiveItems(list, description, isExpandConnections, isExpandAssignments, groupHierarchy, isSubGroups, getParentFrame());
    }
    
    public void archiveItems(List<INodeId> list, String description, boolean isExpandConnections, boolean isExpandAssignments, int groupHierarchy, boolean isSubGroups, Frame parent)
    {
    	// groupHierarchy becomes the call's assignment depth; the argument order must match the
    	// call's constructor.
    	ASumbmitServerCall submit = new ASumbmitServerCall(list, description, isExpandConnections, isExpandAssignments, groupHierarchy, isSubGroups);
    	// The frame is stored on the call so that dialogs raised from the background thread have
    	// an owner.
    	submit.m_parent = (parent != null) ? parent : getParentFrame();
    	
    	// Returns at once without reporting a result; the outcome reaches the user only through
    	// dialogs and the sent event.
    	new Thread(submit).start();
    }
    
    @Override
    public List<IRevisionItem> getArchivedItems(int asn, IDatabaseContext databaseContext) throws AVersioningException
    {
    	return getArchivedItems(asn, databaseContext, getParentFrame());
    }
    
    @Override
    public List<IRevisionItem> getArchivedItems(int asn, IDatabaseContext databaseContext, Frame parent) throws AVersioningException
    {
    	if (parent==null)
    	{
    		parent = getParentFrame();
    	}
    	   	
        {
        	AProgressDialog progress =	new AProgressDialog(	parent, 
        														null, 
        														getString("ID_REVISION_PROGRESS_TITLE.DBT"), 
        														getString("ID_REVISION_ITEM_PROGRESS_LABLE.PGR"),
        														100,
        														false,
        														false
        														);
        	// Unlike getRevisionInfos, there is no cache check, so every request goes to the
        	// server through the progress dialog.
        	AGetArchivedItemsServerCall	getrevs	=	new AGetArchivedItemsServerCall(asn, databaseContext);  
        	progress.startTaskAndWait(getrevs);
        	progress.close();
        	if (getrevs.isFailed() && getrevs.getException()!=null ) {
        		throw new AVersioningException(getrevs.getException());
        	}
        	else {
        		return getrevs.getResult();
        	}
        }
    }
    
    @Override
    public IRevisionEntryIteratorBI getArchivedItemsIterator(int asn, IDatabaseContext databaseContext) throws AVersioningException
    {
    	return getArchivedItemsIterator(asn, databaseContext, getParentFrame());
    }

    @Override
    public IRevisionEntryIteratorBI getArchivedItemsIterator(int asn, IDatabaseContext databaseContext, Frame parent) throws AVersioningException
    {
    	if (parent==null)
    	{
    		parent = getParentFrame();
    	}
    	   	
        {
        	AProgressDialog progress =	new AProgressDialog(	parent, 
        														null, 
        														getString("ID_REVISION_PROGRESS_TITLE.DBT"), 
        														getString("ID_REVISION_ITEM_PROGRESS_LABLE.PGR"),
        														100,
        														false,
        														false
        														);
        	// Same dialog and error handling as getArchivedItems, but the proxy's iterator is
        	// returned instead of a fully built list.
        	AGetArchivedItemsIteratorServerCall	getrevs	=	new AGetArchivedItemsIteratorServerCall(asn, databaseContext);  
        	progress.startTaskAndWait(getrevs);
        	progress.close();
        	if (getrevs.isFailed() && getrevs.getException()!=null ) {
        		throw new AVersioningException(getrevs.getException());
        	}
        	else {
        		return getrevs.getResult();
        	}
        }
    }

    private String getString(String key)
    {
    	return m_bundle.getString(key);
    }
    
    private Frame getParentFrame()
    {
    	return m_component.getContainer().getParentFrame();
    }

    //local file in the client log dir, named versioning.log
    private static File getVersioningLogfile()
    {
        // The path is built by concatenating the client log directory and the platform separator.
        return new File(AClientPath.getClientLogDir() + File.separator + "versioning.log");
    }

    /**
     * Shared shape for work run off the caller's path: run either stores a result and marks the
     * call finished, or stores the caught exception. Callers read both through the accessors after
     * run has completed.
     */
    private abstract class	AAbstractLongRunServerCall<T>	implements Runnable
    {
    	protected	T	m_result;
    	/**
    	 * A null value means no failure was caught, which is what isFailed tests.
    	 */
    	protected	Exception	m_exception	=	null;
    	
    	/**
    	 * Set only after the result has been stored without an exception.
    	 */
    	protected	boolean	m_isFinished	=	false;
    	
    	protected	boolean	isFailed()
    	{
    		return m_exception!=null;
    	}

    	protected	boolean	isFinished()
    	{
    		return m_isFinished;
    	}

    	protected	Exception	getException()
    	{
    		return m_exception;
    	}

    	protected	T	getResult()
    	{
    		return m_result;
    	}

    	public abstract void run();
    }

    private class AGetRevisionsServerCall	extends	AAbstractLongRunServerCall<List<IRevision>>
	{
    	protected	final	INodeId	m_NodeId;

    	private	AGetRevisionsServerCall(INodeId nodeId)
    	{
    		m_NodeId	=	nodeId;
    	}

    	public void run()
    	{
    		try
    		{
    			// Any Exception is captured here, whereas the archive item calls catch only
    			// AVersioningException.
    			m_result	=	m_proxy.getRevisionInfos(m_NodeId);
    			m_isFinished	=	true;
    		}
    		catch (Exception ex)
    		{
    			m_exception	=	ex;
    		}
    	}

	}
    
    private class AGetArchivedItemsServerCall	extends	AAbstractLongRunServerCall<List<IRevisionItem>>
	{
    	private IDatabaseContext m_databaseContext;
		private int m_asn;

    	private	AGetArchivedItemsServerCall(int asn, IDatabaseContext databaseContext)
    	{
    		m_databaseContext	=	databaseContext;
    		m_asn = asn;
    	}

    	@Override
    	public void run()
    	{
    		try
    		{
    			// Only AVersioningException is captured; any other exception leaves m_exception
    			// null and propagates out of run.
    			m_result	=	m_proxy.getArchivedItems(m_asn, m_databaseContext);
    			m_isFinished	=	true;
    		}
    		catch (AVersioningException ex)
    		{
    			m_exception	=	ex;
    		}
    	}

	}
    
    private class AGetArchivedItemsIteratorServerCall	extends	AAbstractLongRunServerCall<IRevisionEntryIteratorBI>
	{
    	private IDatabaseContext m_databaseContext;
		private int m_asn;

    	private	AGetArchivedItemsIteratorServerCall(int asn, IDatabaseContext databaseContext)
    	{
    		m_databaseContext	=	databaseContext;
    		m_asn = asn;
    	}

    	@Override
    	public void run()
    	{
    		try
    		{
    			m_result	=	m_proxy.getArchivedItemsIterator(m_asn, m_databaseContext);
    			m_isFinished	=	true;
    		}
    		catch (AVersioningException ex)
    		{
    			m_exception	=	ex;
    		}
    	}

	}
    
    /**
     * Performs the whole archive flow on its own thread. The constructor fills the submit options,
     * and m_parent is assigned by archiveItems after construction.
     */
    private class ASumbmitServerCall extends AAbstractLongRunServerCall<IVersioningProgressResultBI>
    {
    	private List<INodeId> m_nodes;
		private String m_description;
		private boolean m_connectionHandling;
		private boolean m_assignmentHandling;
		private int m_assignmentDepth;
		private boolean m_includeSubGroups;
		private Frame m_parent;

		private	ASumbmitServerCall(List<INodeId> nodes, String description, boolean connectionHandling, boolean assignmentHandling, int assignmentDepth, boolean includeSubGroups)
    	{
    		m_nodes = nodes;
    		m_description = description;
    		m_connectionHandling = connectionHandling;
    		m_assignmentHandling = assignmentHandling;
    		m_assignmentDepth = assignmentDepth;
    		m_includeSubGroups = includeSubGroups;
    	}

    	@Override
    	public void run()
    	{
    		AServerActionProgressDialog progressDialog;
    		final ALogfileOpenDialog logDialog;
    		final boolean result;
    		final String errorMessage;
    		final int newASN;
    		// The progress dialog is created before the try block so that the finally block can
    		// close it on every path.
    		AActionInput input = new AActionInput(m_component, m_bundle);
    		
    		progressDialog =	new AServerActionProgressDialog(input, 
    															getString("ID_VERSIONING_SUBMIT_PROGESS.DBT"), 
    															getString("ID_VERSIONING_SUBMIT_PROGESS_LABLE.PGR"), 
    															getString("ID_VERSIONING_ERROR_CANCEL_SUBMIT.ERR")
    															);
    		
    		try {
    			// The returned object is used both as an IProgressBI for the progress puller and
    			// as an IVersioningProgressResultBI for the outcome. The dialog is reset to 0 with
    			// a maximum of 200 before the puller feeds the server's progress into it.
    			m_result = m_proxy.archiveItems(m_nodes, m_description, m_connectionHandling, m_assignmentHandling, m_assignmentDepth, m_includeSubGroups);
    			progressDialog.setProgress(0);
    			progressDialog.setMaximum(200); 
    			(new AProgressPuller((IProgressBI)m_result, progressDialog)).pullProgressEx();

    			File logFile = getVersioningLogfile();
                // The server's log is transferred into the client's versioning.log; an IOException
                // here is reported as a log file error.
                new AFTP(((IVersioningProgressResultBI)m_result).GetFileTransfer()).getFile(logFile);  
                logDialog = new ALogfileOpenDialog(m_bundle, m_component, logFile.getAbsolutePath());
                // The outcome values are copied into final locals so that the event-thread
                // runnable below can capture them.
                result			= ((IVersioningProgressResultBI)m_result).Successful();
                newASN			= ((IVersioningProgressResultBI)m_result).getNewASN();
				errorMessage	= ((IVersioningProgressResultBI)m_result).getErrorMessage();

    			// When the user cancelled, no result or log dialog is shown, but the call is still
    			// marked finished.
    			if (!progressDialog.isCanceled())
    			{
    				progressDialog.close();

    				// Result dialogs are posted to the Swing event thread because this method runs
    				// on a background thread.
    				SwingUtilities.invokeLater(	new Runnable ()
    				{
    					@Override
						public void run()
    					{
    						// Success needs both Successful() and a new ASN other than -1. For
    						// example, a successful flag with ASN -1 is shown as an error together
    						// with the server's error message.
    						if (result && newASN!=-1)
    						{
    							logDialog.handleSuccess(	getString("ID_VERSIONING_SUBMIT_RESULT.DBT"),
    									"ID_VERSIONING_SUBMIT_RESULT_LABLE.DBI",
    									Integer.toString(newASN)
    									);
    						}
    						else 
    						{
    							// The failure path shows the error text first and then offers the
    							// log through the failure variant of the log dialog.
    							AMessageDialog.showErrorDialog(	m_parent,
    									getString("ID_VERSIONING_SUBMIT_ERROR_LABLE_ERR.DBI")+"\n"+
    										errorMessage
    									);
    							logDialog.handleFailure(	"ID_VERSIONING_SUBMIT_RESULT.DBT", "ID_VERSIONING_SUBMIT_ERROR_LABLE.DBI" );
    						}
    					}
    				}	);
    			}

    			m_isFinished	=	true;
    		}
    		catch (AVersioningException e)
    		{
    			// Each failure kind maps to its own message key; m_isFinished stays false on all
    			// these paths.
    			AMessageDialog.showError(	m_parent, 
    										getString("ID_VERSIONING_ERROR_SUBMIT_SERVER_ERROR.ERR"), 
    										getString("ID_VERSIONING_ERROR_SUBMIT_ERROR.DBT")
    										);
    		}
    		catch (IOException e)
    		{
    			AMessageDialog.showError(	m_parent, 
    										getString("ID_VERSIONING_ERROR_SUBMIT_LOGFILE_ERROR.ERR"), 
    										getString("ID_VERSIONING_ERROR_SUBMIT_ERROR.DBT")
    										);
    		}
    		catch (AFinalizeException e)
    		{
    			AMessageDialog.showError(	m_parent, 
    										getString("ID_VERSIONING_ERROR_SUBMIT_CLIENT_ERROR.ERR"), 
    										getString("ID_VERSIONING_ERROR_SUBMIT_ERROR.DBT")
    										);
    		}
    		catch (AProgressPuller.AProcessException ex)
    		{
    			// Errors raised while pulling progress carry a server code; any code other than
    			// the one below shows the generic error label followed by the exception message.
    			switch(ex.getErrorCode())
    			{
    				// versioning is locked by another client
    				case 40702:
    					AMessageDialog.showErrorDialog(m_parent, m_bundle.formatString("ID_VERSIONING_ERROR_SUBMIT_CLIENT_ERROR_MESSAGE.ERR",
    							new String[]{getString("ID_VERSIONING_ERROR_SUBMIT_CLIENT_ERROR_MESSAGE_OTHER_CLIENT.ERR")}));
    					break;

    				default:
    					AMessageDialog.showErrorDialog(m_parent, getString("ID_VERSIONING_SUBMIT_ERROR_LABLE_ERR.DBI")+"\n"+ex.getMessage());
    			}
    		}
    		catch (Exception e)
    		{
    			// The catch-all also prints the stack trace through the client debug helper.
    			AMessageDialog.showError(	m_parent,
    										m_bundle.formatString("ID_VERSIONING_ERROR_SUBMIT_CLIENT_ERROR_MESSAGE.ERR",new String[]{e.getMessage()}),
    										getString("ID_VERSIONING_ERROR_SUBMIT_ERROR.DBT")
    										);
    			AClientDebug.printStackTrace(e);
    		}
    		finally
    		{
    			// Closing here covers the error and cancel paths; on the success path the dialog
    			// was already closed above.
    			progressDialog.close();

    			//send event
    			m_component.getContainer()
    				.getEventController()
    					.sendEvent(AClientEventFactory.createEvent(
    							6405,
    							1003,
    							m_nodes.toArray(new INodeId[m_nodes.size()])
    							));
    		}
    	}
    }

    private final IResourceBundle m_bundle;

    private final IVersioningProxy m_proxy;

	private final IClientComponent m_component;
	
	/**
	 * Consulted only to decide whether fetching revisions needs the progress dialog.
	 */
	private final AVersioningProxyCache m_cache;


}
