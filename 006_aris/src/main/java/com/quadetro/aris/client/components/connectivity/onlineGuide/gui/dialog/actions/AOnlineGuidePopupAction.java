/*
 * Runs online-guide generation from a popup action. execute shows the options dialog again until
 * the user cancels or fills every required value. It then starts a background thread that asks the
 * server proxy to build the guide, polls its progress once a second and, when it finishes, hands
 * the result to storeOnlineGuideFile. That method downloads a ZIP into a temporary folder, and
 * unpackZipFile writes the entries next to the file name chosen in the dialog, asking before it
 * replaces that file. Settings pass between the dialog and this code through the shared options
 * from AModelOption.getOptions(). updateState and getState enable the action only for a single
 * selected, connected database node.
 */
package com.quadetro.aris.client.components.connectivity.onlineGuide.gui.dialog.actions;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.AErrorCodeDialog;
import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.solar.APopupHelper;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.exception.ADialogCreationException;
import com.quadetro.aris.client.components.connectivity.logic.AConnectivityAction;
import com.quadetro.aris.client.components.connectivity.logic.AConnectivityComponent;
import com.quadetro.aris.client.components.connectivity.onlineGuide.gui.AOnlineGuideDialogPage;
import com.quadetro.aris.client.components.connectivity.onlineGuide.gui.dialog.AOnlineGuideDialog;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.connectivity.AProxyException;
import com.quadetro.aris.client.serverproxy.connectivity.IConnectivityProxy;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.filetransfer.AFTP;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class AOnlineGuidePopupAction extends AConnectivityAction
{

	/**
	 * The node the guide is built for. updateState replaces it on selection events and sets it to
	 * null unless exactly one node is selected.
	 */
	protected INodeId m_nodeId;
	protected AConnectivityComponent m_parent = null;
	

	protected IResourceBundle m_resourceBundle = null;
	private IServerAccessHandler m_serverAccessHandler = null;

	
	
	/**
	 * The action starts ACTIVE; updateState later recomputes the state from the selection.
	 */
	public AOnlineGuidePopupAction(String p_sName, String p_sDescription, INodeId p_nodeId, AConnectivityComponent p_parent, int p_defaultOrder)
	{
		super(p_sName, null, null, AGuiActionState.ACTIVE, p_defaultOrder);
		m_nodeId = p_nodeId;		
		m_parent = p_parent;
		m_resourceBundle = m_parent.getBundle();
	}



	/**
	 * Each pass builds a fresh page and dialog, and the result of startDialog decides what happens
	 * next. False ends the loop without generating anything. True with a value missing shows a
	 * warning that lists the gaps and reopens the dialog. True with every value present starts
	 * generation and ends the loop.
	 */
	public void execute()
	{
		boolean bOK =false;
		try
		{
			// Starts as true so that only a complete set of values below can clear it.
			boolean bMissingParameter = true;
			do
			{
				AOnlineGuideDialogPage mainPage = new AOnlineGuideDialogPage(m_parent);
				
				bOK = new AOnlineGuideDialog(m_parent, m_nodeId, mainPage).startDialog();
				
				
				IConnectivityProxy proxy =  m_parent.getProxy(m_nodeId.getServerContext());
				
				
				// Runs on every pass, whether the dialog was confirmed or cancelled, and before
				// the values are read back below.
				AModelOption.getOptions().saveR3Options(m_parent.getContainer().getConfigController().getUserConfig());

				boolean bOnlyOnlineGuideRelevant = AModelOption.getOptions().getOnlyOnlineGuideRelevant();
				boolean bOutputLinkAttributes= AModelOption.getOptions().getOutputLinkAttributes();
				boolean bForBusinessPublisher= AModelOption.getOptions().getOnlineGuideForBusinessPublisher();
				String sURLPart1 = AModelOption.getOptions().getOnlineGuideURLPart1();
				String sURLPart2 = AModelOption.getOptions().getOnlineGuideURLPart2();
				String sSolarDocURL = AModelOption.getOptions().getOnlineGuideSolarDocURL();
				
				OnlineGuideOption options = new OnlineGuideOption();
				options.m_bOnlyOnlineGuideRelevant = bOnlyOnlineGuideRelevant;
				options.m_bOutputLinkAttributes= bOutputLinkAttributes;
				options.m_bForBusinessPublisher= bForBusinessPublisher;
				options.m_sURLPart1 = sURLPart1;
				options.m_sURLPart2 = sURLPart2;
				options.m_sDocumentURL = sSolarDocURL;


				boolean bFileNameGiven = false;
				boolean bUrl1Given = false;
				boolean bUrl2Given = false;
				
				// Collects one message for each missing value, so a single warning names all of
				// them.
				StringBuffer buf = new StringBuffer();
				if (AModelOption.getOptions().getOnlineGuideFileName()!= null && AModelOption.getOptions().getOnlineGuideFileName().length()>0)
					bFileNameGiven = true;
				else
					buf.append(m_resourceBundle.getString("CONNECTIVITY.ONLINEGUIDE.MISSING.FILE.NAME.STR"));
					
				if (options.m_sURLPart1!= null && options.m_sURLPart1.length()>0)
					bUrl1Given = true;
				else
					buf.append(m_resourceBundle.getString("CONNECTIVITY.ONLINEGUIDE.MISSING.URL.PART1.STR"));
				
				
				// A missing URL part 2 is reported only when the guide is not for the Business
				// Publisher.
				if (options.m_sURLPart2!= null && options.m_sURLPart2.length()>0)
					bUrl2Given = true;
				else
					if (!options.m_bForBusinessPublisher)
						buf.append(m_resourceBundle.getString("CONNECTIVITY.ONLINEGUIDE.MISSING.URL.PART2.STR"));
				
				
				


				// Example: for the Business Publisher, a file name plus URL part 1 with no part 2
				// sets bMissingParameter to false and generation starts. Without the Business
				// Publisher flag, the same input keeps it true.
				if (options.m_bForBusinessPublisher)
				{
					if (bFileNameGiven && bUrl1Given ) 
						bMissingParameter = false;
				}
				else if (bFileNameGiven && bUrl1Given && bUrl2Given )
					bMissingParameter = false;
					
						
					
				
				
						
				if (bOK && bMissingParameter)
				{
					AMessageDialog.showWarningDialogComponent(m_parent, buf.toString());
				}
				else if (bOK && !bMissingParameter)
				{
					// Copied into a local so the thread uses the node selected now, even if
					// updateState replaces m_nodeId while the thread runs.
					final INodeId nodeId = m_nodeId;
					// execute returns right after start(), while the server builds the guide on
					// this thread.
					new Thread()
					{
						public void run()
						{
							IProgressResultsFileTransferBI fileTransferBuilderBI = null;
							AProgressDialog progressDialog = null;
							try
							{
								String note = m_parent.getResourceString("CONNECTIVITY.ONLINEGUIDE.GENERATE.STR");
								progressDialog = new AProgressDialog(m_parent.getParentFrame(),
										m_parent.getBundle().getString("CONNECTIVITY.ONLINEGUIDE.GENERATE.MESSAGES.TITLE.DBT"), note, 100);
								progressDialog.setProgress(1);
								progressDialog.setNote(note);
								
								//file transfer started
								fileTransferBuilderBI = proxy.createOnlineGuide(options, nodeId);
								
								
								StringHolder progressNote = new StringHolder();
								
								// Polls once a second. getProgress fills progressNote with the
								// current status text, which replaces the dialog note on each
								// round.
								while(!fileTransferBuilderBI.hasFinished())
								{
									progressDialog.setProgress(fileTransferBuilderBI.getProgress(progressNote));
									progressDialog.setNote(progressNote.getValue());
									Thread.sleep(1000);
								}

								// Reached only after the server reports that it has finished.
								storeOnlineGuideFile(fileTransferBuilderBI.GetFileTransfer());

							}
							catch (AFinalizeException e)
							{
								// Aborts the server transfer if one was started and returns
								// without any message; the finally block still closes the progress
								// dialog.
								if(fileTransferBuilderBI != null)
									fileTransferBuilderBI.abort();

								return;
							}
							catch(AProxyException e)
							{
								// Every proxy error shows a message to the user and is logged.
								AMessageDialog.showErrorDialogComponent(m_parent, m_resourceBundle.getString("CONNECTIVITY.ONLINEGUIDE.GENERATE.ERROR.DBT") );
								ADebug.printStackTrace(e);
							}
							catch (Exception e)
							{
								// Any other failure, including an interrupted sleep, gets the same
								// message as a proxy error.
								AMessageDialog.showErrorDialogComponent(m_parent, m_resourceBundle.getString("CONNECTIVITY.ONLINEGUIDE.GENERATE.ERROR.DBT") );
								ADebug.printStackTrace(e);
							}
							finally
							{
								// Runs on every exit path, including the early return above.
								if(progressDialog != null)
									progressDialog.close();
							}
						}
					}.start();
				}
			}
			while(bOK && bMissingParameter);
			
			
			
			
		}
	
		catch (ClassCastException e)
		{
			// A ClassCastException raised anywhere in the loop ends it with this error code.
			AErrorCodeDialog.showErrorDialog(m_parent, m_parent.getErrorCodeBundle().getCode("GEN_0001.CONNECTIVITY.ERR_R3_CALL_OBJECTNOTSAVED.STR"));
		}
		catch (ADialogCreationException e)
		{
			AMessageDialog.showWarningDialogComponent(m_parent, e.getMessage());
		}
		catch (AFinalizeException e)
		{
			AMessageDialog.showErrorDialogComponent(m_parent, e.getMessage());
		}
		
	}
	


	/**
	 * Downloads the server's ZIP into the onlineGuide folder under the client temp directory and
	 * unpacks it there. Any IOException from the name check, the download or the unpacking is
	 * shown with the configured file name and logged. It returns quietly when there is nothing to
	 * transfer.
	 */
	private void storeOnlineGuideFile(IFileTransferBI fileTransfer)
	{
		String sFilename = AModelOption.getOptions().getOnlineGuideFileName();
		try
		{
			if (fileTransfer==null)
				return;

			String sTempDirectory = AClientPath.getTempDir() + File.separator + "onlineGuide";
			File directory = new File(sTempDirectory);
			
			// mkdirs leaves an existing folder as it is, and deleteOnExit also schedules the
			// folder's removal when the JVM exits.
			directory.mkdirs();
			directory.deleteOnExit();

			File targetFile = new File(sTempDirectory + File.separator + fileTransfer.GetFileName());
			// The file name comes from the server. A name such as ../x.zip would resolve outside
			// the folder, so it is refused with an IOException.
			if (!isInsideDirectory(directory, targetFile))
				throw new IOException("Invalid transfer file name: " + fileTransfer.GetFileName());
			
			//Check if there is an existing file with the same name and if you have the rights to overwrite this file - read-only files are not accepted
			//if yes
			if (canUseFile(targetFile))
			{
				new AFTP(fileTransfer).getFile(targetFile);
			
				unpackZipFile(targetFile);
				
				// Removes the ZIP after unpacking. File.delete on the folder only succeeds if
				// nothing else remains in it.
				targetFile.delete();
				directory.delete();
				}	
		
			
		}
		catch (IOException e)
		{
			AOptionPane.showMessageDialog(
					AArisGuiHelper.getAWTComponent(m_parent),
					ATextHelper.FormatString(m_parent.getBundle().getString("CONNECTIVITY.ONLINEGUIDE.TRANSFER.ERROR.STR"), sFilename),
					m_parent.getBundle().getString("CONNECTIVITY.ONLINEGUIDE.TRANSFER.ERROR.DBT"), 
					0 );
			ADebug.printStackTrace(e);
		}
		return;
	}



	/**
	 * Refuses an existing file that cannot be written and tells the user why; a file that does not
	 * exist yet is accepted.
	 */
	private boolean canUseFile(File file)
	{
		if (file.exists() && !file.canWrite())
		{
			AOptionPane.showMessageDialog(
					AArisGuiHelper.getAWTComponent(m_parent),
					ATextHelper.FormatString(m_parent.getBundle().getString("CONNECTIVITY.ONLINEGUIDE.SAVE.ERROR.STR"), file.getPath()),
					m_parent.getBundle().getString("CONNECTIVITY.ONLINEGUIDE.SAVE.ERROR.DBT"), 
					0 );
			return false;
		}		
		return true;
	}



	/**
	 * Splits the configured name at its last separator, for example C:\guide\og.html gives folder
	 * C:\guide and name og.html. Either slash counts as a separator; a bare name is placed in the working folder.
	 * Every entry except the four support files is written under that one name.
	 */
	private void unpackZipFile(File targetFile) throws IOException
	{
		FileInputStream in = new FileInputStream(targetFile);
		ZipInputStream zipFile = new ZipInputStream(in);
		ZipEntry entry = null;
		FileOutputStream out = null;
		try
		{

		String sFilePath = AModelOption.getOptions().getOnlineGuideFileName();

		// Example: out/guide.html has '/' at index 3 and no backslash, giving directory out and
		// name guide.html. For og.html both indexes are -1, and substring(0) keeps the whole name.
		int iPosSeperator = Math.max(sFilePath.lastIndexOf('/'), sFilePath.lastIndexOf('\\'));

		String sDirectory = iPosSeperator < 0 ? "." : sFilePath.substring(0, iPosSeperator);
		//Filename with extension
		String sFilename = sFilePath.substring(iPosSeperator + 1, sFilePath.length());
		
		//iterate over all files in the ZIP file
		while ((entry = zipFile.getNextEntry()) != null)
		{
			
			String sOutputFile =null;
			//these support files keep their entry name, every other entry gets the selected file name
			if ( entry.getName().endsWith("back.gif") ||
					 entry.getName().endsWith("blank.gif") ||
					 entry.getName().endsWith("head.gif") ||
					 entry.getName().endsWith("OnlineGuide.html"))
				sOutputFile = sDirectory + File.separator + entry.getName();
			else
				sOutputFile = sDirectory + File.separator + sFilename;
			
	        //normalize the path, replace all slashes and back slashes with File.separatorChar
			StringBuffer normalizingFilename = new StringBuffer();
			// Turns both kinds of slash into the platform separator, so the containment check and
			// the folder split below work on a single separator.
			for(int i = 0; i < sOutputFile.length(); i++){
				//if there is a back or slash replace with File.separator
				if(sOutputFile.charAt(i) == '/' || sOutputFile.charAt(i) == '\\'){
				    normalizingFilename.append(File.separatorChar); 
				}else{
					normalizingFilename.append(sOutputFile.charAt(i)); 
				}
			}
			sOutputFile = normalizingFilename.toString();		

			//entries must stay inside the selected output folder
			if (!isInsideDirectory(new File(sDirectory + File.separator), new File(sOutputFile)))
				continue;
				
			
			//get the folder part of the filename			
			String sZipOuputDirectory = sOutputFile.substring(0, sOutputFile.lastIndexOf(File.separator));

			//if the folder does not exist then create
			//and copy the zip package
			File outputDirectory = new File(sZipOuputDirectory);	
			// A folder that did not exist cannot already hold the file, so the file is written
			// without any prompt.
			if (!outputDirectory.exists()){
				outputDirectory.mkdirs();

				out = new FileOutputStream(sOutputFile);
					
				byte[] buffer = new byte[2048];
				int i = 0;
				// Copies in chunks of up to 2048 bytes until read returns -1 at the end of the
				// entry.
				while ((i = zipFile.read(buffer)) > 0){
					out.write(buffer, 0, i);
				}
				out.close();
				
				
			}
			//if the folder exists already
			else
			{
				//get the file for the discovery if it is present			
				File tempFile = new File(sOutputFile);
				
				//if the file is present
				if(tempFile.exists()){
				
					// Defaults to 1, so an existing file whose path does not end with the chosen
					// name is left as it is.
					int retValue =1;
					//only the HTML file (with the same name as the file selected at start) may be replaced after confirmation - other existing files are kept
					if (sOutputFile.endsWith(sFilename))
					{
						// Every entry that is not a support file maps to sFilename, so a second
						// such entry finds the file the first one wrote and triggers this prompt
						// as well.
						retValue = AOptionPane.showConfirmDialog(
							m_parent.getParentFrame(),
							m_parent.getResourceString("CONNECTIVITY.ONLINEGUIDE.REPLACE.FILE.STR"),
							m_parent.getResourceString("CONNECTIVITY.ONLINEGUIDE.REPLACE.FILE.DBT"),
							0,
							3);
	
							//retVal = 0 --> file has to be replaced
							//retVal = 1 --> file has not to be replaced
					}
						if (retValue==0)
						{							
							//copy the file
							out = new FileOutputStream(sOutputFile);
								
							byte[] buffer = new byte[2048];
							int i = 0;
							while ((i = zipFile.read(buffer)) > 0){
								out.write(buffer, 0, i);
							}
							//close the file
							out.close();
						}
					}
				//if the file does not exist then create the file and copy the content of the package
				else{

					out = new FileOutputStream(sOutputFile);
						
					byte[] buffer = new byte[2048];
					int i = 0;
					while ((i = zipFile.read(buffer)) > 0){
						out.write(buffer, 0, i);
					}
					
					//close the file
					out.close();

					// The finished notice appears only in this branch, where the folder already
					// existed and the chosen file did not.
					if (sOutputFile.endsWith(sFilename))
					{
						//make information about the HTML file
						AOptionPane.showMessageDialog(
								m_parent.getParentFrame(),
								m_parent.getResourceString("CONNECTIVITY.ONLINEGUIDE.GENERATION.FINISHED.STR"),
								m_parent.getResourceString("CONNECTIVITY.ONLINEGUIDE.GENERATE.MESSAGES.TITLE.DBT"),
								1);
					}
				}
			}
		}
		
		}
		finally
		{
			// The nested finally closes the ZIP and file streams even if closing out throws.
			// Closing an already closed FileOutputStream has no effect.
			try
			{
				if (out != null)
					out.close();
			}
			finally
			{
				in.close();
				zipFile.close();
			}
		}
	}

	/**
	 * Compares canonical paths, which resolve .. segments. The trailing separator keeps a sibling
	 * such as /tmp/onlineGuideX from passing as inside /tmp/onlineGuide.
	 */
	private static boolean isInsideDirectory(File p_base, File p_file) throws IOException
	{
		String sBase = p_base.getCanonicalPath();
		if (!sBase.endsWith(File.separator))
			sBase = sBase + File.separator;
		return p_file.getCanonicalPath().startsWith(sBase);
	}

	

	/**
	 * Exactly one selected node becomes the target, while none or several clear it. In both cases
	 * the state is recomputed through getState.
	 */
	public void updateState(IClientEvent p_event)
	{
		INodeId selection[] = p_event.getSelectedNodes();
		if(selection != null && selection.length == 1)
		{
			m_nodeId = selection[0];
			
			setState(getState());
		}
		else
		{
			m_nodeId = null;
			setState(getState());
		}
	}


	/**
	 * The checks run in order: hidden unless isVisible is true, inactive with no node, and active
	 * only for a DATABASE node whose database context is connected.
	 */
	public AGuiActionState getState()
	{
		if (!isVisible())
			return AGuiActionState.INVISIBLE;
		
		
		if(m_nodeId == null)
			return AGuiActionState.INACTIVE;
		
		if ((m_nodeId.getKind() == ANodeKind.DATABASE ) && m_nodeId.getDatabaseContext().isConnected())
			 return AGuiActionState.ACTIVE;
		else
			 return AGuiActionState.INACTIVE;

	}

	public int[] getEventsForUpdate()
	{
		return new int[] {3000, 6210};
	}


	/**
	 * The action is visible only when APopupHelper allows it for this container and the node is
	 * not read-only.
	 */
	private boolean isVisible()
	{
		if (APopupHelper.isNetWeaverActionVisible(m_parent.getContainer()) && !AContainerHelper.isReadOnlyNode(m_nodeId))
			return true;
		else
			return false;
		
	}

}
