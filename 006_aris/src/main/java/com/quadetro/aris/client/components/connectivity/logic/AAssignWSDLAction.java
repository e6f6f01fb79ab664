/*
 * GUI action whose type is fixed at construction. One type opens the WSDL of a single selected
 * node; the other fetches WSDL data from an ESR server for every selected node and stores it as
 * object attributes. Assignment first picks a connected ESR server context, asking the user when
 * several exist. Then, for each node, it checks the ESI link attribute, reads the GUID and
 * repository entity attribute, requests the WSDL through the proxy and writes it back. When
 * opening fails, the action offers an assignment and retries after a successful one. updateState
 * replaces the selected node ids and recomputes the enable state.
 */
package com.quadetro.aris.client.components.connectivity.logic;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.solar.APopupHelper;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.connectivity.gui.ADlgChooseESRServer;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Assign WSDL action
 *
 */
public class AAssignWSDLAction extends AGuiAction {
	
	/**
	 * Action types passed as nActionID; any other value makes execute do nothing.
	 */
	final static int ACTION_WSDL_OPEN = 0;
	final static int ACTION_WSDL_ASSIGN = 1;
	
    private AConnectivityComponent m_parent;   
    private INodeId[] m_nodeIds;
    
    private final int m_nActionType;
    
    /**
     * mnemonic must be non-empty, since its first character is read without a check.
     */
    public AAssignWSDLAction(String name, 
	                         String mnemonic, 
	                         INodeId[] nodeIds,
	                         AConnectivityComponent parent, 
	                         int id,
	                         int nActionID) 
    {
	    super(name, null, null, AGuiActionState.ACTIVE, id);

	    m_nodeIds = nodeIds;
		m_parent = parent;
		m_nActionType = nActionID;
	    
		setMnemonic(mnemonic.charAt(0));
    }

	/**
	 * Assignment started here passes true, so a fully successful run is confirmed to the user in a
	 * message.
	 */
	protected void execute() {

		switch (m_nActionType) {
		case ACTION_WSDL_OPEN:
			openWSDL();
			break;

		case ACTION_WSDL_ASSIGN:
			assignWSDL(true);
			break;

		default:
			break;
		}

	}
    
	private void openWSDL( ) {
		
		// Opening works only for exactly one selected node; any other count returns silently.
		if( m_nodeIds.length!=1 ) {
			return;
		}
		// The designer created here is destroyed in the finally block, whether display succeeds,
		// fails or throws.
		IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner( m_parent.getContainer());
		AWSDLHandler handler = new AWSDLHandler( m_nodeIds[0], macroDesigner, m_parent );
		try {
			
			boolean success = handler.display();
			if (!success) {
				// offer to assign the WSDL first; 0 is the "yes" answer
				if (AOptionPane.showOptionDialog(
						m_parent.getParentFrame(),
						m_parent.getBundle().getString("CONNECTIVITY.INF_NO_WSDL_TO_OPEN.INF"),
						m_parent.getBundle().getString("CONNECTIVITY.ERR_NO_ESR_ERROR_TITLE.DBT"),
						0, 3, null, null,
						null) == 0) {
					// The nested assignment suppresses the success message. On success, the
					// recursive call builds a fresh designer and displays again, so a further
					// display failure asks the user once more.
					boolean successAssign = assignWSDL(false);
					if (successAssign) {
						openWSDL();
					}
				}
			}
		} catch (AMacroException e) {
			// Macro failures are only printed; the finally block still releases the designer.
			ADebug.printStackTrace(e);
		}  finally {
			AMacroDesignerHelper.destroy( macroDesigner );
		}
	}
    
    /**
     * Returns true only when a server context was found and every selected node got its WSDL
     * stored. For example, three nodes with one lacking the ESI link give iFailedNodes 1 and
     * false. A ServerException shows a dialog and returns false. The finally block destroys the
     * designer even on the early return.
     */
    private boolean assignWSDL(boolean displayOKresult) {
		
    	boolean status = true;
    	int iFailedNodes = 0;
    	IDesigner designer = null;
		try {
			designer = AMacroDesignerHelper.getMacroDesigner( m_parent.getContainer());
			
			IServerContext serverContext = getESRServerContext();
			
			// Null means the user chose nothing or no connected ESR context exists;
			// getESRServerContext has already shown any message.
			if(serverContext == null) {
				status = false;
				return status;
			}

			for (int i = 0; i < m_nodeIds.length; i++) {
				
				INodeId nodeId = m_nodeIds[i];
				// A node without the ESI link attribute, or with it false, counts as failed
				// without contacting the server.
				if(isESILinkMaintained(designer, nodeId) )
				{
				  IGUID guid = AConnectivityHelper.getGuid(designer, nodeId);
				  // 2430: repository entity attribute
				  ABLOB wsdl = m_parent.getESRConnectivityProxy(serverContext).
								getWSDL(nodeId, guid, getStringAttr(designer, nodeId, 2430));
	
				  // A null GUID, a missing WSDL or a zero-length WSDL marks the node failed.
				  // Attributes are written only otherwise, and a failed write also counts.
				  if(guid!=null && wsdl!=null && wsdl.getBytes().length>0) {
						if (!setWSDLAttributes(designer, nodeId, wsdl)) {
							iFailedNodes++;
						}
				  } else {
						iFailedNodes++;
				  }	
				} else {
					iFailedNodes++;
				}
			}
			
			// Feedback is shown for the whole batch once, after all nodes were tried.
			showFeedback(iFailedNodes, displayOKresult);
			status = iFailedNodes == 0;
			
		} catch (ServerException e) {
			handleServerException(e);
			status = false;
		} finally {
			if (designer != null) {
				AMacroDesignerHelper.destroy(designer);
			}
		}

		return status;
	}
 
	/**
	 * Picks one of three messages. When nothing failed, a success note appears only if requested.
	 * When the single selected node failed, a one-node text is shown. Every other failure count
	 * gets the not-all text: for example, 1 of 3 or 3 of 3 failed.
	 */
	private void showFeedback(int iFailedNodes, boolean displayOKresult) {
		if(iFailedNodes==0 ) { //success for all nodes
		  if(displayOKresult) {
			  AOptionPane.showMessageDialog(m_parent.getParentFrame(), 
				m_parent.getBundle().getString("CONNECTIVITY.INF_WSDL_TRANSFER_SUCCESS.INF"), 
				m_parent.getBundle().getString("CONNECTIVITY.ERR_NO_ESR_ERROR_TITLE.DBT"), 
				1);
		  }
		}
		else if(iFailedNodes==1 && m_nodeIds.length==1 ) {  //the only node failed
		  AOptionPane.showMessageDialog(m_parent.getParentFrame(), 
			m_parent.getBundle().getString("CONNECTIVITY.ERR_WSDL_TRANSFER_FAILED_ONE.ERR"), 
			m_parent.getBundle().getString("CONNECTIVITY.ERR_NO_ESR_ERROR_TITLE.DBT"), 
			1);
		}
		else {
		  AOptionPane.showMessageDialog(m_parent.getParentFrame(), 
			m_parent.getBundle().getString("CONNECTIVITY.ERR_WSDL_TRANSFER_FAILED_NOT_ALL.ERR"), 
			m_parent.getBundle().getString("CONNECTIVITY.ERR_NO_ESR_ERROR_TITLE.DBT"), 
			1);
		}
	}

	/**
	 * Returns the attribute value cast to String, or an empty string when the attribute is absent
	 * or an AMacroException is printed.
	 */
	private static String getStringAttr(IDesigner designer, INodeId nodeId, int attrTypeNo) {
		String attr = "";
		try {
			IObjDef def = AConnectivityHelper.getObjDefFromNodeId(nodeId, designer);
			IAttribute attrRepositoryEntity = designer.getAttribute(def, attrTypeNo, null);

			if (attrRepositoryEntity == null) {
				return attr;
			}

			attr = (String) attrRepositoryEntity.getValue();

		} catch (AMacroException e) {
			e.printStackTrace();
		}
		return attr;
	}
	
	/**
	 * Reads the attribute as a Boolean. An absent attribute or a printed AMacroException gives
	 * false.
	 */
	private static boolean isESILinkMaintained(IDesigner designer, INodeId nodeId) {
		try {
			IObjDef def =  AConnectivityHelper.getObjDefFromNodeId(nodeId, designer);
			// 2431: ESI link maintained attribute
			IAttribute attrID = designer.getAttribute(def, 2431, null);

			if (attrID == null) {
				return false;
			}
			return (Boolean) attrID.getValue();

		} catch (AMacroException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Returns false when writing the attributes fails; the failure is printed.
	 */
	private static boolean setWSDLAttributes(IDesigner designer, INodeId nodeId, ABLOB wsdlData) {
		try {
			IObjDef def = AConnectivityHelper.getObjDefFromNodeId(nodeId, designer);

			// 3365: binary WSDL data, 3622: WSDL imported flag
			designer.setAttributePersistent(def, 3365, wsdlData.getBytes(), null);
			designer.setAttributePersistent(def, 3622, true, null);
			return true;
		} catch (AMacroException e) {
			e.printStackTrace();
			return false;
		}
	}
	/**
	 * Inserts the server's error text into the bundle pattern and shows it; the caller still
	 * returns false afterwards.
	 */
	private void handleServerException(ServerException se) {
		AOptionPane.showMessageDialog(m_parent.getParentFrame(), 
			ATextHelper.FormatString(m_parent.getBundle().getString("CONNECTIVITY.ERR_ESR_SERVER_EXCEPTION.ERR"),
					  se.m_sErrorMessage), 
			m_parent.getBundle().getString("CONNECTIVITY.ERR_NO_ESR_ERROR_TITLE.DBT"), 
			1);
	}
	
	/**
	 * Collects connected contexts in ESR mode. With several, the user picks one; with exactly one,
	 * it is returned directly; with none, a message is shown and null returned. A null context
	 * array returns null without any message.
	 */
	private IServerContext getESRServerContext() {
		
		IServerContext[] serverContextList = m_parent.getContainer().getServerAccessController().getServerContexts();
		
		if(serverContextList!=null) {
		  Collection c = new ArrayList();
		  for (int i = 0; i < serverContextList.length; i++) {
				IServerContext serverContext = serverContextList[i];
			
				if(serverContext.getServerMode() == AServerMode.ESR
					&& serverContext.isConnected() ) {
					
					c.add(serverContext);
			    }
			}
		  
	      if(c.size()>1 ) {  //more than one server context, user must choose a suitable
	    	  return chooseESRServer(c);
	      } else if (c.size()==1) {   
	    	  Iterator iterator = c.iterator();
	    	  return (IServerContext) iterator.next();
	      } else {
	    		AOptionPane.showMessageDialog(m_parent.getParentFrame(), 
	    				  m_parent.getBundle().getString("CONNECTIVITY.ERR_NO_ESR_SERVER_AVAILABLE.INF"), 
	    				  m_parent.getBundle().getString("CONNECTIVITY.ERR_NO_ESR_ERROR_TITLE.DBT"), 
	    				  1);
	      }	
		}
		return null;
	}
	
	/**
	 * Returns null when the dialog reports that no selection is possible or startDialog returns
	 * false.
	 */
	private IServerContext chooseESRServer(Collection<IServerContext> servercontextCollection) {
		ADlgChooseESRServer chooserdlg = new ADlgChooseESRServer(m_parent, servercontextCollection);
		
		if(chooserdlg.isSelectionPossible()) {
			ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(  
					m_parent.getBundle().getString( "CONNECTIVITY.ESR_CHOOSE_SERVER_DLG.DBT" ), 
					"ID_CONNECTIVITY_ESR_CHOOSE_SERVER_DIALOG",
					chooserdlg);
		
			AActionDialog dialog = new AActionDialog(m_parent.getContainer().getParentFrame(),handler);
			
			if(dialog.startDialog()) {
				return chooserdlg.getSelectedServer();
			}
		}
		return null;
	}
    
    /**
     * Returns the event numbers 3000 and 6210 in a new array on each call.
     */
    public int[] getEventsForUpdate() {
        int[] nArray = new int[2];
        nArray[0] = 3000;
        nArray[1] = 6210;
        return nArray;
    }
    
    public void updateState(IClientEvent event)
    {
        // The node ids are replaced before the state is recomputed, so getState and a later
        // execute act on the new selection.
        m_nodeIds = event.getSelectedNodes(); 
        AGuiActionState state = this.getState();
        setState(state);
    }

    /**
     * Invisible takes precedence. Next, no selection, or an open action without exactly one node,
     * is inactive. Otherwise the result depends on isServiceInterface. For example, two nodes give
     * INACTIVE for open but may give ACTIVE for assign.
     */
    public AGuiActionState getState() {
        if (!isVisible()) {
			return AGuiActionState.INVISIBLE;
		}
           
	    if( m_nodeIds==null ) {
	    	return AGuiActionState.INACTIVE; 
	    } else if (m_nodeIds.length!=1 && (m_nActionType==ACTION_WSDL_OPEN)) {
	    	return AGuiActionState.INACTIVE;  
	    } else {
	    	return AConnectivityComponent.isServiceInterface(m_nodeIds) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE; 
	    }
    }

	/**
	 * Visibility follows the NetWeaver check. With a selection, only the first node is also tested
	 * against being an archive selection.
	 */
	protected boolean isVisible() {
			
		if (m_nodeIds == null || m_nodeIds.length == 0) {
			return APopupHelper.isNetWeaverActionVisible(m_parent.getContainer());
		}
		return APopupHelper.isNetWeaverActionVisible(m_parent.getContainer()) && !AContainerHelper.isArchiveSelection(m_nodeIds[0]);
	}
}
