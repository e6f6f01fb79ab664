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

/**
 * This class is a wrapper for an IVersioningProxy. It adds the visualisation of services
 */
public class AVersioningProxyVisualisator implements IVersioningProxyVisualisator
{
	private final IResourceBundle m_bundle;
	/**
	 * All server work is delegated to this proxy. This class adds only threads and dialogs.
	 */
	private final IVersioningProxy m_proxy;
	private final IClientComponent m_component;
	/**
	 * Consulted only to decide whether revision infos can skip the progress dialog.
	 */
	private final AVersioningProxyCache m_cache;

	/**
	 * Constructor
	 */
	AVersioningProxyVisualisator(IResourceBundle bundle, 
			IVersioningProxy proxy, 
			IClientComponent component,
			AVersioningProxyCache cache)
	{
		m_bundle = bundle;
		m_proxy = proxy;
		m_component = component;
		m_cache = cache;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.versioning.IVersioningProxyVisualisator#getRevisionInfos(com.quadetro.aris.client.framework.identification.INodeId)
	 */
	public List<IRevision> getRevisionInfos(final INodeId id)
	throws AVersioningException
	{
		return getRevisionInfos(id, m_component.getContainer().getParentFrame());
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.versioning.IVersioningProxyVisualisator#getRevisionInfos(com.quadetro.aris.client.framework.identification.INodeId, java.awt.Frame)
	 */
	public List<IRevision> getRevisionInfos(final INodeId id, Frame parent)
	throws AVersioningException
	{
		if (parent == null)
		{
			parent = getParentFrame();
		}
		// Only model and model-shortcut ids are accepted. Anything else, including null, fails
		// fast before any server or cache access.
		if ((id == null) || ((id.getKind() != ANodeKind.MODEL) && (id.getKind() != ANodeKind.MODELSHORTCUT)))
			throw new IllegalArgumentException("invalid nodeId");
		
		// get the latest asn
		final int latestASN = m_proxy.getLatestASN(id.getDatabaseContext());
		// if the model is still in cache, the revision info can be received from cache
		if (m_cache.isInRevisionCache(id, latestASN))
		{
			// Cache hit: the proxy is called on the caller's thread with no progress dialog,
			// because the cached revisions for this latest ASN are still current.
			return m_proxy.getRevisionInfos(id);
		}
		//If there are Revisions to receive from the Server do it out of a seperate thread
		else if (m_proxy.hasRevisions(id))
		{
			// show a progress dialog and start the server call.
			final AProgressDialog dialog = new AProgressDialog(parent, null, getString("ID_REVISION_PROGRESS_TITLE.DBT"), getString("ID_REVISION_PROGRESS_LABLE.PGR"), 100, false, false);
			final AGetRevisionsServerCall call = new AGetRevisionsServerCall(id);
	
			// Blocks until the call's run() returns, so the call's fields are final when read
			// below.
			dialog.startTaskAndWait(call);
			dialog.close();
			
			// On failure the worker's exception is wrapped and rethrown here, on the caller's
			// side. On success the list set by the worker is returned.
			if (call.isFailed() && call.getException() != null)
				throw new AVersioningException(call.getException());
			
			return call.getResult();
		}
		else
		{
			// No revisions gives a new empty list rather than null, with no dialog and no server
			// fetch.
			return new ArrayList<IRevision>();
		}
	}
	
	/**
	 * Base class for a long running server call to be executed in a separate thread.
	 * The method run() executes the server call.
	 * Contains the basic functionaliy to make a server request. After the server call,
	 * the method isFailed() indicates if the call was successfull. If the call was successfull,
	 * the method getResult() returns a specific return object T, else the method getException()
	 * returns the catched exception.
	 */
	private abstract class AAbstractLongRunServerCall<T> implements Runnable
	{
		/**
		 * returned result when the server call was successfull
		 */
		protected T m_result;
		
		/**
		 * occured exception
		 */
		protected Exception m_exception = null;
		
		/**
		 * boolean that indicates if call is finished.
		 */
		protected boolean m_isFinished = false;
		
		/**
		 * returns if the server call was successfull
		 */
		protected boolean isFailed()
		{
			// Failure is defined only by a recorded exception. m_isFinished is not consulted.
			return m_exception != null;
		}
		
		/**
		 * returns if the server call is finished
		 */
		protected boolean isFinished()
		{
			return m_isFinished;
		}
	
		/**
		 * exception that was thrown if the server call was not successfull
		 */
		protected Exception getException()
		{
			return m_exception;
		}
		
		/**
		 * result of the server call
		 */
		protected T getResult()
		{
			return m_result; 
		}
		
		/**
		 * the defined server call that should be executed
		 */
		public abstract void run();
	}
	
	/**
	 * Server call to receive the RevisionInformations.
	 */
	private class AGetRevisionsServerCall extends AAbstractLongRunServerCall<List<IRevision>>
	{
		protected final INodeId m_NodeId;
		
		
		/**
		 * Constructor
		 * @param id the Model Constant
		 */
		private AGetRevisionsServerCall(final INodeId id)
		{
			m_NodeId = id;
		}

		/**
		 * server call to receive informations of revisions
		 */
	    public void run() 
	    {
			try
			{
				m_result =  m_proxy.getRevisionInfos(m_NodeId);
				
				// Set only after the result is assigned. If an exception is thrown, it stays
				// false.
				m_isFinished = true;

			}
			catch (Exception e)
			{
				// Catches every Exception so the worker thread hands it to the caller instead of
				// dying with it.
				m_exception = e;
			}
	    }
	}
	
	/**
	 * Worker thread that submits Objects to the server in background
	 */
	private class ASumbmitServerCall extends AAbstractLongRunServerCall<IVersioningProgressResultBI>
	{
		/**
		 * the very basic member variables from the calling function
		 */		
		private List<INodeId> m_nodes;
		private String m_description;
		private boolean m_connectionHandling;
		private boolean m_assignmentHandling;
		private int m_assignmentDepth;
		private boolean m_includeSubGroups;
		private Frame m_parent;
		
		/**
		 * Constructor
		 */
		private ASumbmitServerCall(List<INodeId> nodes, 
				String description,
				boolean connectionHandling,
				boolean assignmentHandling,
				int assignmentDepth,
				boolean includeSubGroups)
		{
			super();
			m_nodes = nodes;
			m_description = description;
			m_connectionHandling = connectionHandling;
			m_assignmentHandling = assignmentHandling;
			m_assignmentDepth = assignmentDepth;
			m_includeSubGroups = includeSubGroups;
		}

		/** 
		 * do the submit in background and update the calling GUI with periodic infos from server
		 */
		public void run()
		{
			// The progress dialog is built before the server call, so the finally block can always
			// close it.
			final AActionInput input = new AActionInput(m_component, m_bundle);
		    final AServerActionProgressDialog dialog = new AServerActionProgressDialog(input,
		    		m_bundle.getString("ID_VERSIONING_SUBMIT_PROGESS.DBT"),
		    		m_bundle.getString("ID_VERSIONING_SUBMIT_PROGESS_LABLE.PGR"),
		    		m_bundle.getString("ID_VERSIONING_ERROR_CANCEL_SUBMIT.ERR"));
			
			try
			{
				// perform the server call and get a progress result object
				m_result =  m_proxy.archiveItems(m_nodes, m_description, m_connectionHandling, m_assignmentHandling, m_assignmentDepth, m_includeSubGroups);
				
				// set progress bar params
				dialog.setProgress(0);
				// The range is set before the puller starts reporting into the dialog.
				dialog.setMaximum(200);
				// start pulling progress infos from server
				AProgressPuller puller = new AProgressPuller((IProgressBI)m_result, dialog);
				puller.pullProgress();
				// receive and show the log file
				final File file = getVersioningLogfile();
				final AFTP logFileTransfer = new AFTP(m_result.GetFileTransfer());
				logFileTransfer.getFile(file);
				final ALogfileOpenDialog logDialog = new ALogfileOpenDialog(m_bundle, m_component, file.getAbsolutePath());
				// show normal or error dialog depending on success of process
				final boolean result = m_result.Successful(); 
				final int newASN = m_result.getNewASN();
				final String errorMessage =  m_result.getErrorMessage();
				// If the user cancelled, no result dialog is shown. m_isFinished is still set and
				// the finally block still runs.
				if (!dialog.isCanceled())
				{
					dialog.close();
					// Result dialogs are deferred to the Swing event thread.
					SwingUtilities.invokeLater(new Runnable(){
						public void run()
						{
							// Success needs both the server flag and a new ASN other than -1.
							// Either one missing shows the error path.
							if (result == true &&  newASN != -1)
							{
								logDialog.handleSuccess(m_bundle.getString("ID_VERSIONING_SUBMIT_RESULT.DBT"),"ID_VERSIONING_SUBMIT_RESULT_LABLE.DBI", Integer.toString(newASN));
							}
							else
							{
								AMessageDialog.showErrorDialog(m_parent, 
										getString("ID_VERSIONING_SUBMIT_ERROR_LABLE_ERR.DBI")
										+ "\n" + errorMessage);
								logDialog.handleFailure("ID_VERSIONING_SUBMIT_RESULT.DBT","ID_VERSIONING_SUBMIT_ERROR_LABLE.DBI");
							}
						}});
				}
				// set status to finished
				m_isFinished = true;
			}
			catch (AVersioningException e)
			{
				// Specific handlers come before the generic one. None of them sets m_isFinished or
				// m_exception.
				AMessageDialog.showError(m_parent, 
						getString("ID_VERSIONING_ERROR_SUBMIT_SERVER_ERROR.ERR"),
						getString("ID_VERSIONING_ERROR_SUBMIT_ERROR.DBT"));
			}
			catch (IOException e)
			{
				AMessageDialog.showError(m_parent, 
						getString("ID_VERSIONING_ERROR_SUBMIT_LOGFILE_ERROR.ERR"),
						getString("ID_VERSIONING_ERROR_SUBMIT_ERROR.DBT"));
			}
			catch (AFinalizeException e)
			{
				AMessageDialog.showError(m_parent, 
						getString("ID_VERSIONING_ERROR_SUBMIT_CLIENT_ERROR.ERR"),
						getString("ID_VERSIONING_ERROR_SUBMIT_ERROR.DBT"));
			}
			catch (Exception e)
			{
				// Only unexpected exceptions show their message and print a stack trace.
				AMessageDialog.showError(m_parent, 
						m_bundle.formatString("ID_VERSIONING_ERROR_SUBMIT_CLIENT_ERROR_MESSAGE.ERR", new String[]{e.getMessage()}),
						getString("ID_VERSIONING_ERROR_SUBMIT_ERROR.DBT"));
				
				// print the stackTrace if an exception is thrown
				AClientDebug.printStackTrace(e);
			}
			finally
			{
				// Runs on every outcome, including cancel and error, so the event for the
				// submitted nodes is always sent. m_nodes must be non-null here.
				dialog.close();
				m_component.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(6405, 140, m_nodes.toArray(new INodeId[m_nodes.size()])));				
			}
		}
	}
	
	/**
	 * Worker thread that receives Objects from the server in background
	 */
	private class AGetArchivedItemsServerCall extends AAbstractLongRunServerCall<List<IRevisionItem>>
	{
		/**
		 * the very basic member variables from the calling function
		 */		
		private IDatabaseContext m_databaseContext;
		private int m_asn;
		
		/**
		 * Constructor
		 */
		private AGetArchivedItemsServerCall(int asn, IDatabaseContext context)
		{
			super();
			m_databaseContext = context;
			m_asn = asn;
		}

		/** 
		 * receive the archived items from the server in background
		 */
		public void run()
		{
			try
			{
				// Only AVersioningException is recorded. Runtime exceptions escape run() and leave
				// the call neither failed nor finished.
				m_result =  m_proxy.getArchivedItems(m_asn, m_databaseContext);
				m_isFinished = true;
			}
			catch (AVersioningException e)
			{
				m_exception = e;
			}
		}
	}
	
	/**
	 * Same as AGetArchivedItemsServerCall, but yields a server-side iterator over the items
	 * instead of a list.
	 */
	private class AGetArchivedItemsIteratorServerCall  extends AAbstractLongRunServerCall<IRevisionEntryIteratorBI>
	{
		/**
		 * the very basic member variables from the calling function
		 */		
		private IDatabaseContext m_databaseContext;
		private int m_asn;
		/**
		 * Constructor
		 */
		private AGetArchivedItemsIteratorServerCall(int asn, IDatabaseContext context)
		{
			super();
			m_databaseContext = context;
			m_asn = asn;
		}

		/** 
		 * receive an iterator over the archived items from the server in background
		 */
		public void run()
		{
			try
			{
				// Only AVersioningException is recorded here as well.
				m_result =  m_proxy.getArchivedItemsIterator(m_asn, m_databaseContext);
				m_isFinished = true;
			}
			catch (AVersioningException e)
			{
					m_exception = e;
			}
		}
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.versioning.IVersioningProxyVisualisator#archiveItems(java.util.List, java.lang.String, boolean, boolean, int, boolean)
	 */
	public void archiveItems(List<INodeId> objects,
			String description,
			boolean connectionHandling,
			boolean assignmentHandling,
			int assignmentDepth,
			boolean includeSubGroups)
	{
		archiveItems(objects, description, connectionHandling, assignmentHandling, assignmentDepth, includeSubGroups, getParentFrame());
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.versioning.IVersioningProxyVisualisator#archiveItems(java.util.List, java.lang.String, boolean, boolean, int, boolean,  java.awt.Frame)
	 */
	public void archiveItems(List<INodeId> objects,
			String description,
			boolean connectionHandling,
			boolean assignmentHandling,
			int assignmentDepth,
			boolean includeSubGroups,
			Frame frame)
	{
		// Submission is fire-and-forget. This call never sets m_exception, so errors only reach
		// the user through its own dialogs.
		final ASumbmitServerCall call = new ASumbmitServerCall(objects,
				description,
				connectionHandling,
				assignmentHandling,
				assignmentDepth,
				includeSubGroups);
		call.m_parent = (frame != null) ? frame : getParentFrame();
		Thread thread = new Thread(call);
		// Returns at once. The caller gets neither the result nor any exception.
		thread.start();
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.versioning.IVersioningProxyVisualisator#getArchivedItems(int, IDatabaseContext)
	 */
	public List<IRevisionItem> getArchivedItems(int asn, IDatabaseContext context)
	throws AVersioningException
	{
		return getArchivedItems(asn, context, getParentFrame());
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.versioning.IVersioningProxyVisualisator#getArchivedItems(int, IDatabaseContext, java.awt.Frame)
	 */
	public List<IRevisionItem> getArchivedItems(int asn, IDatabaseContext context, Frame parent)
	throws AVersioningException
	{
		// A null parent falls back to the component's frame, so the dialog always has an owner.
		if (parent == null)
		{
			parent = getParentFrame();
		}
		// show a progress dialog and start the server call.
		final AProgressDialog dialog = new AProgressDialog(parent, null, getString("ID_REVISION_PROGRESS_TITLE.DBT"), getString("ID_REVISION_ITEM_PROGRESS_LABLE.PGR"), 100, false, false);
		final AGetArchivedItemsServerCall call = new AGetArchivedItemsServerCall(asn, context);

		// Blocks until the worker returns, then closes the dialog before the result is checked.
		dialog.startTaskAndWait(call);
		dialog.close();
		
		if (call.isFailed() && call.getException() != null)
			throw new AVersioningException(call.getException());
		
		return call.getResult();
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.versioning.IVersioningProxy#getArchivedItemsIterator(int, IDatabaseContext)
	 */
	public IRevisionEntryIteratorBI getArchivedItemsIterator(int asn, IDatabaseContext context)
	throws AVersioningException
	{
		return getArchivedItemsIterator(asn, context, getParentFrame());
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.versioning.IVersioningProxyVisualisator#getArchivedItemsIterator(int, IDatabaseContext, java.awt.Frame)
	 */
	public IRevisionEntryIteratorBI getArchivedItemsIterator(int asn, IDatabaseContext context, Frame parent)
	throws AVersioningException
	{
		if (parent == null)
		{
			parent = getParentFrame();
		}
		// show a progress dialog and start the server call.
		final AProgressDialog dialog = new AProgressDialog(parent, null, getString("ID_REVISION_PROGRESS_TITLE.DBT"), getString("ID_REVISION_ITEM_PROGRESS_LABLE.PGR"), 100, false, false);
		final AGetArchivedItemsIteratorServerCall call = new AGetArchivedItemsIteratorServerCall(asn, context);

		// Same blocking pattern as getArchivedItems: wait, close, then rethrow a recorded failure
		// wrapped.
		dialog.startTaskAndWait(call);
		dialog.close();
		
		if (call.isFailed() && call.getException() != null)
			throw new AVersioningException(call.getException());
		
		return call.getResult();
	}
	
	/**
	 * small helper function to shorten code for loading strings from resource bundle
	 */
	private String getString(final String id)
	{
		return m_bundle.getString(id);
	}
	
    /**
     * get the parrent frame from client component
     */
	private Frame getParentFrame()
	{
		return m_component.getContainer().getParentFrame();
	}

	/**
	 * returns the logfile that should be stored in log directory
	 */
	private static File getVersioningLogfile()
	{
		// Fixed path in the client log directory, so each submit's log targets the same file.
		return new File(AClientPath.getClientLogDir() + File.separator + "versioning.log");
	}
}
