/*
 * Opens the links stored in an object's attributes. start resolves the object to its attribute
 * set, keeps it registered as a garbage-collection root, and asks the event controller for
 * permission before passing the attributes on. With no startable attribute a warning is shown, and
 * with one it is started directly. With more, a resizable dialog lists them in a read-only table
 * so the user picks rows. startlink resolves the link text and an optional parameter, a link read
 * through m_lotusNotesComponent's proxy, or a file downloaded from a DMS, then fires a second
 * vetoable event and runs the link on a new thread.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.documentmanagement.ADMSTools;
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.olejni.ANativeAPIAccess;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDef;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDefObject;
import com.quadetro.aris.client.components.lotusnotes.common.ALotusNotesComponent;
import com.quadetro.aris.client.components.lotusnotes.logic.ILotusNotesLinkInfo;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.dmsintegration.IDMSIntegrationProxy;
import com.quadetro.aris.common.AConstants;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.logic.garbagecollection.IGCRoot;
import com.quadetro.aris.common.logic.garbagecollection.IGarbageCollectableObject;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSFileItem;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSObject;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

/**
 * Dialog for starting links.
 * 
 */
public class AStartLinkDialog {
	
	/** The std webbrowser path or "XXX" if no browser is available */
	private static String m_sWebExplorer = null;

	/**
	 * Source of the resource bundle, parent frame, container, event controller and object pool
	 * used throughout.
	 */
	private ADesignerComponent m_DesignerComponent;
	private IResourceBundle m_Res;
	/**
	 * Built by addOptionTable and handed to the dialog page by APage.getGuiPanel, so it must exist
	 * before the dialog is created.
	 */
	private ALayoutablePanel m_APanel;
	private AArisLanguage m_language;
	/**
	 * Read by addListeners and startSelectedLink; both rely on addOptionTable having filled it
	 * first.
	 */
	private ATable m_table;
	private AActionDialog m_dialog;
	/**
	 * Client component 103 of the container, or null when absent; every use below checks it for
	 * null first.
	 */
	private ALotusNotesComponent m_lotusNotesComponent;
	/**
	 * Set by start(IAEAttrDef[]) and, only while still null, by startlink; runLink's thread reads
	 * it to start the 1225 link.
	 */
	private ILotusNotesLinkInfo m_linkInfo;

	/**
	 * The index data contains for each row the corresponding IAEAttrDef object
	 */
	private ArrayList m_indexData;

	/**
	 * Constructor
	 */
	public AStartLinkDialog( ADesignerComponent designerComponent, AArisLanguage language ) {
		m_language = language;
		m_DesignerComponent = designerComponent;
		m_Res = m_DesignerComponent.getBundle();
		// Looked up once per dialog instance, so a component added to the container later is not
		// seen by this instance.
		m_lotusNotesComponent = getLotusNotesComponent();
	}
	/**
	 * Finds the path to the standard web browser using a temporary file.
	 * Result is "XXX" if no browser could be found.
	 */
	private String getWebExplorerCommand() {
		// Static cache shared by all instances: the native lookup runs once and later calls return
		// the stored value, including the "XXX" sentinel.
		if ( m_sWebExplorer == null ) {
			String sWebEx= null;
			try {
				// Asks the native layer which program opens a .html file; the temporary file
				// exists only so that lookup has a real file to inspect.
				File f= File.createTempFile("xxx",".html");
				sWebEx= ANativeAPIAccess.findExecutable( f );
				f.delete();
			}
			catch (Exception e ) {}
			// A missing result or one prefixed "ERROR_" becomes "XXX", so isWBDocument can call
			// equals on the cached value without a null check.
			if ( sWebEx == null || sWebEx.startsWith("ERROR_") )
				sWebEx= "XXX";
			m_sWebExplorer= sWebEx;
		}
		return m_sWebExplorer;
	}

	/**
	 * Start link(s) for an object that has attributes with a link.
	 * Does nothing if the object has no link attribute.
	 * 
	 * @param obj	the object with attributes can start a link.
	 */
	public void start(Object obj) {
		// Uses the designer component's parent frame as the owner of any warning shown.
		start(obj ,m_DesignerComponent.getParentFrame());
	}

	/**
	 * Start link(s) for an object that has attributes with a link.
	 * 
	 * @param obj the object with attributes can start a link
	 * @param frame the parent frame
	 */
	public void start(Object obj, Frame frame) {
		// An attribute owner is used directly, an occurrence is reduced to its definition; any
		// other object leaves idsobjc null.
		IAEAttrDefObject idsobjc= null;
		if( obj instanceof IAEAttrDefObject )
			idsobjc = (IAEAttrDefObject)obj;
		else if ( obj instanceof AOcc )
			idsobjc = ((AOcc)obj).getDef(); 
		
		IAEAttrDef attrLocalLink[] = null;
		// A text occurrence that displays a model attribute offers only that attribute, looked up
		// in m_language, instead of all attributes of its owner.
		if ( obj instanceof ATextOcc ) {
			ATextOcc to= (ATextOcc)obj;
			if ( to.displayModelAttribute() ) {
				AAttrDef modAttrDef= to.getModelAttrDef(m_language);
				if ( modAttrDef != null ) 
					attrLocalLink = new IAEAttrDef[] { modAttrDef };
			}
		}
		if ( attrLocalLink == null ) {
			if (idsobjc!=null) {
				attrLocalLink = idsobjc.getIAEAttrDefs(m_language);
			}
		}
		// A null or empty attribute list ends the call with no event and no message.
		if (attrLocalLink!=null && attrLocalLink.length>0) {
				
			//prevent the object from being garbage-collected during link-processing
			AStartlinkGCRoot startlinkRoot = null;
			// Only collectable definitions are pinned; the finally block below unregisters the
			// root even if sending the event or starting throws.
			if (idsobjc instanceof IGarbageCollectableObject) {
				startlinkRoot = new AStartlinkGCRoot((IGarbageCollectableObject)idsobjc);
				m_DesignerComponent.getArisObjectPool().addGCRoot(startlinkRoot);
			}
				
				
			try{	// fire in any case event with nodeids of the object which owns the selected attribute
				// The event carries the owner of the first attribute in the list, which for a text
				// occurrence is the model attribute's owner.
				INodeId nodeId = attrLocalLink[0].getIAEAttrDefObject().getNodeId();
				IVetoableClientEvent vceOpenLinkBegin = AClientEventFactory.createVetoableEvent(2027, m_DesignerComponent, new INodeId[] {nodeId});        	
				// A veto from any event listener makes sendEvent return false, and nothing is
				// started.
				boolean bAccept = m_DesignerComponent.getContainer().getEventController().sendEvent(vceOpenLinkBegin);
				if (bAccept) {
					start(attrLocalLink,frame);
				}
			} finally {
				if (startlinkRoot!=null) {
					m_DesignerComponent.getArisObjectPool().removeGCRoot(startlinkRoot);
				}
			}	
		}
	}
	
	/**
	 * Lets the object pool treat one object as reachable for as long as this root stays
	 * registered.
	 */
	private static class AStartlinkGCRoot implements IGCRoot {
		
		private final IGarbageCollectableObject m_elem;
		
		public AStartlinkGCRoot(IGarbageCollectableObject elem) {
			m_elem = elem;
		}
		
		public IGarbageCollectableObject[] getGCRootObjects() {
			return new IGarbageCollectableObject[] { m_elem } ;
		}
		
	}
	

	
	public void start(IAEAttrDef[] iaeAttrLocalLink, Frame frame) {
			
		// Reads link info for the owner of the first startable attribute ahead of time, so runLink
		// can use it if that attribute has type 1225.
		if (m_lotusNotesComponent!=null && findLinkAttrDef(iaeAttrLocalLink)!=null) {
			m_linkInfo = m_lotusNotesComponent.getProxy().readLink(findLinkAttrDef(iaeAttrLocalLink).getIAEAttrDefObject().getNodeId());
		}
		
		// Counts with the same canStartAttribute test that addOptionTable uses for rows, so with
		// five attributes of which two are startable the dialog shows exactly two rows.
		switch ( countLinkAttrs( iaeAttrLocalLink ) ) {
			case 0:  AMessageDialog.showWarningDialog( frame, m_Res.getString("STARTLINKDIALOG.Text1.DBI") );
					break;
			case 1:  startlink( findLinkAttrDef( iaeAttrLocalLink ) );
					break;	
			default: 
				// addOptionTable must run before addListeners, which attaches to m_table, and
				// before APage returns m_APanel.
				addOptionTable(iaeAttrLocalLink);
				addListeners();
				// The dialog is owned by the designer component's parent frame, not by the frame
				// argument, which only serves the warning above.
				m_dialog = new AActionDialog( m_DesignerComponent.getParentFrame(), new AActionDialogHandler( new APage() ) {
					public boolean isResizeable() {
						return true;
					}
				} );
				m_dialog.startDialog();
		}
	}

	/**
	 * Counts link attributes.
	 * 
	 * @param iaeAttrLocalLink	the array of attributes which is checked
	 * 
	 * @return the number of link attributes
	 */
	private int countLinkAttrs(IAEAttrDef[] iaeAttrLocalLink) {
		// Attributes that fail AMethodHelper.canStartAttribute are ignored, so a non-empty array
		// can still give zero.
		int num = 0;
		
		for ( int i=0;i<iaeAttrLocalLink.length;++i ) {
			if ( AMethodHelper.canStartAttribute( iaeAttrLocalLink[i].getAttrTypeNum() ) )
				num++;
		}
		
		return num;
	}
	
	
	/**
	 * Starts every selected row when the dialog is confirmed, then lets the default handler
	 * finish.
	 */
	private class AActionDialogHandler extends ADefaultActionDialogHandler {
		
		public AActionDialogHandler( APage page ) {
			super(  m_Res.getString("STARTLINKDIALOG.Title.DBT"), "STARTLINKDIALOG", page, true,
					ARegistry.getInstance() );
		}
		
		public boolean handleFinish() {
			startSelectedLink();
			return super.handleFinish();
		}
	}
	
	/**
	 * Supplies the dialog with its help id and with the table panel built by addOptionTable.
	 */
	private class APage extends ADefaultPage {
		
		public String getHelpId() {
			return m_Res.getString( "HID_RUNLINK_DIALOG.HLP" );
		}
		
		public APanel getGuiPanel() {
			return m_APanel;
		}
	}
	
	/**
	 * Finds the first link attribute.
	 * 
	 * @param iaeAttrLocalLink	the array of attributes which is checked
	 * 
	 * @return the first link attribute in the array
	 */
	private IAEAttrDef findLinkAttrDef( IAEAttrDef[] iaeAttrLocalLink ) {
		// Returns the first startable attribute in array order, or null when none qualifies; start
		// calls it twice with the same array.
		IAEAttrDef iad;
		
		for ( int i=0;i<iaeAttrLocalLink.length;i++ ) {
			iad= iaeAttrLocalLink[i];
			if ( AMethodHelper.canStartAttribute( iad.getAttrTypeNum() ) )
				return iad;
		}
		
		return null;
	}
	
	/**
	 * Add option table
	 */
	private void addOptionTable( IAEAttrDef[] iaeAttrLocalLink ) {
		// m_indexData and arList receive entries inside the same if, so table row i always belongs
		// to m_indexData.get(i).
		m_indexData = new ArrayList();
		ArrayList arList = new ArrayList();
		final String[] columnNames = { m_Res.getString("STARTLINKDIALOG.LinkTitel.TBT"), 
									   m_Res.getString("STARTLINKDIALOG.LinkCommand.TBT"), 
									   m_Res.getString("STARTLINKDIALOG.LinkParameter.TBT") };										
		
		for ( int i=0;i<iaeAttrLocalLink.length;i++ ) {
			IAEAttrDef iaeAttrDef = iaeAttrLocalLink[i];
			int attrTypeNum = iaeAttrDef.getAttrTypeNum();
			
			if ( AMethodHelper.canStartAttribute( attrTypeNum ) ) {
				// Every cell starts as an empty string, so a column that the switch does not fill
				// shows blank rather than null.
				String[] arrRow= new String[3];
				for ( int j=0;j<arrRow.length;j++ ) 
					arrRow[j]="";
				
				m_indexData.add( iaeAttrDef );
				
				// The command column defaults to the attribute's own plain text; the cases that
				// set column 1 below overwrite it with a value read from the owner.
				arrRow[1]= iaeAttrDef.getStringValue( null ).getPlainText();
				
				// column 0: title, column 1: command, column 2: parameter
				switch ( attrTypeNum ) {
					case 152:
						arrRow[0]= getAttribute( iaeAttrDef, 942 );
						arrRow[2]= getAttribute( iaeAttrDef, 938 );
						break;
					case 153:
						arrRow[0]= getAttribute( iaeAttrDef, 943 );
						arrRow[2]= getAttribute( iaeAttrDef, 939 );
						break;
					case 154:
						arrRow[0]= getAttribute( iaeAttrDef, 944 );
						arrRow[2]= getAttribute( iaeAttrDef, 940 );
						break;
					case 509:
						arrRow[0]= m_Res.getString("STARTLINKDIALOG.UserAttributeEmail.DBI");
						break;
					case 872:
						arrRow[0]= getAttribute( iaeAttrDef, 945 );
						arrRow[2]= getAttribute( iaeAttrDef, 941 );
						break;
					case 965:
						arrRow[0]= m_Res.getString("STARTLINKDIALOG.UserAttributeHomePage.DBI");
						break;
					case 966:
						arrRow[0]= m_Res.getString("STARTLINKDIALOG.UserAttributePicture.DBI");
						break;
					case 997:
						arrRow[0]= m_Res.getString("STARTLINKDIALOG.UserAttributeLink.DBI");
						break;
					case 1225:
						arrRow[0]= getAttribute( iaeAttrDef, 1224 );
						arrRow[1]= getAttribute( iaeAttrDef, 1225 );
						break;
					case 3541:
						arrRow[0]= getAttribute( iaeAttrDef, 3540 );
						arrRow[1]= getAttribute( iaeAttrDef, 3541 );
						break;
					case 3544:
						arrRow[0]= getAttribute( iaeAttrDef, 3543 );
						arrRow[1]= getAttribute( iaeAttrDef, 3544 );
						break;
					case 3547:
						arrRow[0]= getAttribute( iaeAttrDef, 3546 );
						arrRow[1]= getAttribute( iaeAttrDef, 3547 );
						break;
					case 3550:
						arrRow[0]= getAttribute( iaeAttrDef, 3549 );
						arrRow[1]= getAttribute( iaeAttrDef, 3550 );
						break;
				}
				arList.add( arrRow );
			}
		}
		
		// Copies the collected rows into the array that the anonymous table model captures.
		Object[][] cellData =  new Object[arList.size()][3];
		int listSize = arList.size();
		for( int i=0;i<listSize;i++ )
			cellData[i] = (Object[])arList.get(i);
		
		// The model reports no cell as editable, so the table only displays and selects rows.
		m_table = new ATable( new AbstractTableModel() {
			public String getColumnName( int column ) {
				return columnNames[column];
			}
			public int getRowCount() {
				return cellData.length;
			}
			public int getColumnCount() {
				return columnNames.length;
			}
			public Object getValueAt( int row, int col ) {
				return cellData[row][col];
			}
			public boolean isCellEditable(int row, int col )
			{ return false; }
			public void setValueAt( Object value, int row, int col ) {
				cellData[row][col] = value;
				fireTableCellUpdated(row, col);
			}
		} );
		
		m_APanel = new ALayoutablePanel();
		// The scroll pane resizes in both directions, which fits the resizable dialog.
		m_APanel.add( new ARow( new AScrollPane( m_table ), AResizing.BOTH ) );
	}
	
	private ALotusNotesComponent getLotusNotesComponent() {
		// The cast yields null when the container has no component 103.
		Object comp =  m_DesignerComponent.getContainer().getComponentController().getClientComponent(103);
		return (ALotusNotesComponent) comp;
	}
	
	private String getAttribute( IAEAttrDef iaeAttrDef, int atn ) {
		// Looks up attribute number atn on the same owner in m_language; a missing attribute gives
		// an empty string.
		IAEAttrDef iad= iaeAttrDef.getIAEAttrDefObject().getIAEAttrDef( atn, m_language );
		return (iad == null) ? "" : iad.getStringValue( null ).getPlainText();
	}
	
	/**
	 * Add listeners
	 */
	private void addListeners() {
		// double click on table
		m_table.addMouseListener( new MouseAdapter() {
			// A click count above one closes the dialog by OK, taking the same path as confirming
			// the current selection.
			public void mouseClicked(MouseEvent e) {
				if ( e.getClickCount() > 1 ) 
					m_dialog.closeDialogByOk();
			}
		} );
	}
	
	/**
	 * Start selected link
	 */
	private void startSelectedLink() {
		// Several rows may be selected; each is started in row order with its own event and
		// thread.
		int[] iSelectedRows = m_table.getSelectedRows();
		for ( int i : iSelectedRows ) {
			if ( i == -1 ) continue;
			IAEAttrDef iaeAttrLocalLInk = (IAEAttrDef) m_indexData.get( i );
			startlink( iaeAttrLocalLInk );
		}
	}
		
	/**
	 * Checks if the link is a webadresse or can be handled with an webbrowser.
	 * 
	 * @param strExecutable	string to the link
	 * @return true if link can be executed, else false
	 */
	private boolean isWBDocument( String strExecutable ) { 
		String strExec= strExecutable.trim();
		if ( strExec.endsWith( "\\" ) || strExec.endsWith( "/" ) )
			strExec= strExec.substring( 0, strExec.length()-1 );
		
		if ( isWebAddress( strExec ) ) 
			return true;
		
		// Asks the native layer for the program associated with the link itself.
		String sProg= ANativeAPIAccess.findExecutable( strExec );
		
		// If no executable is found, try a temporary file with the same extension
		if ( sProg == null || sProg.startsWith("ERROR_")) {  
			// Without a direct match, a temporary file with the same extension is queried instead;
			// for "docs\a.pdf" the extension ".pdf" is used, and a value with no dot skips this
			// step.
			int idx= strExec.lastIndexOf( '.' );
			
			if ( idx != -1 ) {
				try {
					File f= File.createTempFile("xxx", strExec.substring( idx ) );
					sProg= ANativeAPIAccess.findExecutable( f.getAbsolutePath() );
					f.delete();
				}
				catch ( Exception e) {
				}
			}
		}
		
		// Returns true when no browser is known, when the associated program is the browser, or
		// when no program could be found at all.
		String sWebEx= getWebExplorerCommand();
		// If fails or execute with std webbrowser, it can be a webpage
		return  sWebEx.equals( "XXX" ) || sWebEx.equals( sProg ) || sProg == null || sProg.startsWith("ERROR_");
	}
	
	/**
	 * Check  if given adress is a web link.
	 * 
	 * @param address	the specified address to test
	 * 
	 * @return true if given address is a web link, otherwise false
	 */
	private boolean isWebAddress( String address ) {
		// The checks are case-sensitive prefix and suffix tests, so a value ending in ".org"
		// counts while one starting with "HTTP:" does not.
		return address.startsWith( "file:" )		||
			   address.startsWith( "http:" )		||
			   address.startsWith( "https:" )		||
			   address.startsWith( "ftp:" )			||
			   address.startsWith( "mailto:" )		||
			   address.startsWith( "www." )			||
			   address.endsWith( ".com" )			||
			   address.endsWith( ".net" )			||
			   address.endsWith( ".org" );
	}
	
	/**
	 * executes a link
	 */
	private void execute( String massageLink, String params ) {
		// Only inside an applet container, and only for values isWBDocument accepts, is the link
		// shown through the environment controller; all other cases go to the shell.
		if ( AContainerHelper.runsAsApplet(m_DesignerComponent.getContainer()) ) {
			if ( isWBDocument( massageLink ) ) {
				URL url;
				try {
					url= new URL( massageLink );
				}
				catch ( MalformedURLException e ) {
					try {
						File f= new File( massageLink );
						if ( f.exists() )
							url= new URL( "file:///"+massageLink );
						else
							url= new URL( "http://"+massageLink  );
					}
					catch ( MalformedURLException e2 ) {
						AMessageDialog.showWarningDialog( m_DesignerComponent.getParentFrame(), m_Res.getString("STARTLINKDIALOG.Text2.DBI") );
						return;
					}
				}
				m_DesignerComponent.getContainer().getEnvironmentController().showDocument( url );
				return;
			}
		}
    	
    	// The web flag is computed on the untrimmed link, unlike the trimmed value that
    	// isWBDocument tests.
    	ShellExecute( massageLink, params, isWebAddress( massageLink ) );
	}

	/**
	 * calls native ShellExecute function
	 */
	private void ShellExecute( String sLink, String parameter, boolean bWebDoc ) {
		// On Windows a non-null result from the native call is turned into the bundle key
		// "STARTLINKDIALOG.ID_" plus that result and shown as a warning.
		if ( AConstants.RUNNING_UNDER_WINDOWS ) {
			String sError= ANativeAPIAccess.shellExecute( sLink, parameter );
			if ( sError != null)
				AMessageDialog.showWarningDialog( m_DesignerComponent.getParentFrame(), m_Res.getString( "STARTLINKDIALOG.ID_" + sError ));
		}
		else {
			if ( bWebDoc ) {
				URL url= null;
				try {
					url= new URL( sLink );
				}
				catch ( java.net.MalformedURLException e) {
					String sURL= "http://" + sLink;
					try {
						url= new URL( sURL );
					}
					catch ( java.net.MalformedURLException e2) {
						ADebug.printStackTrace( e2 );
					}
				}
				if ( url != null )
					ANativeAPIAccess.showDocumentInShell( url );
			}
			else {
				// Outside Windows the native result is not inspected, so no warning appears for
				// non-web links.
				ANativeAPIAccess.shellExecute( sLink, parameter );
			}
		}
	}	
	
	/**
	 * Starts the given link attribute.
	 */
	public void startlink( final IAEAttrDef attr ) {
		int attr_type_nr = attr.getAttrTypeNum();
		
		// Guards direct callers; the dialog and start paths only pass startable attributes anyway.
		if ( !AMethodHelper.canStartAttribute( attr_type_nr ) )
			return;
		
		// Link text with attribute placeholders and environment variables expanded; see
		// getStringValue.
		String link = getStringValue( attr );
		String param = null;
		IAEAttrDefObject anAttrDefArrProvider = attr.getIAEAttrDefObject();
		
		// Das Attribut kann einen Parameter haben
		int iParamAttr= AMethodHelper.getLinkParamAttr( attr_type_nr );
		
		if ( iParamAttr != -1 ) {
			// When the owner lacks the parameter attribute, getStringValue returns null and the
			// link runs without a parameter.
			IAEAttrDef myattr= anAttrDefArrProvider.getIAEAttrDef( iParamAttr, m_language );
			
		    param = getStringValue( myattr );
		}
		else {
			// Lotus Notes link
			if ( attr_type_nr == 1225 ) {
				if ( m_lotusNotesComponent!=null && m_linkInfo==null) {
					m_linkInfo = m_lotusNotesComponent.getProxy().readLink(attr.getIAEAttrDefObject().getNodeId());
				}
				param = link;
				IAEAttrDef attribute = anAttrDefArrProvider.getIAEAttrDef( 1225, m_language );
				link = ( attribute == null ) ? "" : attribute.getStringValue( null ).getPlainText();
			}
			// start DMS link
			else if ( AMethodHelper.isDMSAttribute( attr_type_nr ) ) {
				String sMetadata= "";
				// getMetadataATN maps type 153 to 154 and keeps every other type, so the metadata
				// is read from the decoded second part of that attribute.
				IAEAttrDef oAttribute = anAttrDefArrProvider.getIAEAttrDef( getMetadataATN( attr_type_nr ), m_language );
				if ( oAttribute != null )
					sMetadata= (String)AMethodHelper.decodeDMSString( oAttribute.getStringValue( null ).getPlainText() ).getSecond();
				
				// The DMS proxy is chosen by the server context of the attribute's node.
				IDMSIntegrationProxy oDMSIntegrationProxy= AServerProxyFactory.getDMSIntegrationProxy( attr.getNodeId().getServerContext() );
				
				// connect to DMS
				final IDMSObject oDMSObject= oDMSIntegrationProxy.getDMSObjectByGUID( getMetadataByKey( sMetadata, "DMS_ID" ) );
				// Credentials come from the user configuration under the DMS object's GUID before
				// the connection is opened.
				final String sUserName= ADMSTools.readDataFromUserCfg( oDMSObject.getGuid(), AUserPropertyType.DMS_USER_NAME );
				final String sPassword= ADMSTools.readDataFromUserCfg( oDMSObject.getGuid(), AUserPropertyType.DMS_PASSWORD );
				oDMSIntegrationProxy.connectToDMS( oDMSObject, sUserName, sPassword );
				
				// try to find destination folder
				String sLocalFolder= ADMSTools.readDataFromUserCfg(oDMSObject.getGuid(), AUserPropertyType.DMS_LOCAL_PATH);
				// With no stored local path a directory chooser asks for one; cancelling returns
				// before any download or event.
				if (sLocalFolder.equals(""))
				{
					AFileChooser fc = new AFileChooser();
					// directories only
					fc.setFileSelectionMode( 1 );
					// 0: approved
					if ( fc.showSaveDialog( m_DesignerComponent.getParentFrame() ) == 0 )
						sLocalFolder = fc.getSelectedFile().getAbsolutePath();
					else
						return;
				}
				
				// download file from DMS
				final IDMSFileItem oFileItem= oDMSIntegrationProxy.readFromDMS( getMetadataByKey( sMetadata, "DOCUMENT_ID" ), sLocalFolder, getMetadataByKey( sMetadata, "DOCUMENT_TYPE" ) );
				// A null download result ends the call silently, without firing the start-link
				// event.
				if ( oFileItem == null )
					return;

				// The link becomes the downloaded file's full local path, for example folder +
				// separator + "report.doc".
				link= sLocalFolder + File.separator + oFileItem.getName();
			}
		}
		
		INodeId idSourceAttrDefOj = attr.getNodeId();
		
		// fire start-link event
		IVetoableClientEvent vceOpenLink = AClientEventFactory.createVetoableEvent(2026, m_DesignerComponent, new INodeId[] {idSourceAttrDefOj});        	
		boolean bAccept = m_DesignerComponent.getContainer().getEventController().sendEvent(vceOpenLink);
		
		if (bAccept) {
			runLink(attr_type_nr, link, param);
		}
	}
	
	/**
	 * Get metadata of key
	 */
	private String getMetadataByKey( String str, String key ) {
		// For "DMS_ID:abc;DOCUMENT_ID:42" and key "DOCUMENT_ID" this returns "42"; a missing key
		// or colon gives "", and a missing ';' takes the rest of the string.
		int iPos= str.indexOf( key );
		if ( iPos == -1 )
			return "";
		
		int iStart= str.indexOf( ":", iPos );
		if ( iStart == -1 )
			return "";
		iStart++;
		
		int iEnd= str.indexOf( ";", iStart );
		if ( iEnd == -1 )
			iEnd= str.length();
		
		return str.substring( iStart, iEnd );
	}
	
	/**
	 * Get metadata atn
	 */
	private int getMetadataATN( int iAttrTyp ) {
		// Type 153 reads its metadata from attribute 154; every other DMS type reads its own
		// value.
		switch ( iAttrTyp ) {
			case 153:
				return 154;
			default:
				return iAttrTyp;
		}
	}
    
    /**
     * Obtains the string-value of a attribute. 
     * Embedded system-variables (e.g. <USERNAME>) are replaced
     * @param attr	the noted attribute
     */
    private String getStringValue( IAEAttrDef attr ) {
		// A null attribute gives null, which startlink then passes on as a null parameter.
		String ret = null;
		if ( attr == null )
			return ret;
		
		ret = replaceAttributes( attr );
		// Environment variables are replaced only after attribute placeholders, so a placeholder
		// value may itself contain variables.
		ret = AAttrOcc.replaceEnvVars( ret, true );
		
		// An e-mail address without a protocol gets "mailto:" in front, so isWebAddress and the
		// shell treat it as a mail link.
		if ( AObjOccHelper.isEMailWithoutProtocoll( ret ) ) {
			ret = "mailto:" + ret;
		}
	
		return ret;
	}
	
	/**
	 * Starts a Link. Is called in an own Thread.
	 * 
	 * @param p_nAttrType	the attributetypeID
	 * @param p_sLink		the string of the link
	 * @param p_sParam		the parameter of the link
	 */
	private void runLink( final int p_nAttrType, final String p_sLink, final String p_sParam ) {
		// The link runs on a new thread so native lookups and program starts do not block the
		// calling thread; the caller does not wait for it.
		Thread th = new Thread( new Runnable() {
			public void run() {
				if (p_nAttrType == 1225) {
					//start lotus notes link
					if (m_lotusNotesComponent!=null && m_linkInfo!=null) {
						m_lotusNotesComponent.getProxy().startLink(m_linkInfo.getNodeId());
					}
				} else {
					// Rechecks canStartAttribute before executing every other type.
					if ( AMethodHelper.canStartAttribute( p_nAttrType ) ) {
						execute( p_sLink, p_sParam );
					}		
				}
        	}
		} );
		th.start();		
		
	}
	
	/**
	 * replaces the names of attributes speciefied in '<'  '>' with theor stringvalue
	 * 
	 * @param attr
	 * @return String
	 */
	private static String replaceAttributes( IAEAttrDef attr ) {
		// Each pass takes the first '<' and the next '>' after it, copies the text before it,
		// replaces the enclosed name and continues after the '>'.
		String str= attr.getStringValue( null ).getPlainText();
		final StringBuffer sb = new StringBuffer( str.length() );
		
		while ( true ) {
			int open = str.indexOf( '<' );
			// When no '<' exists, open is -1 and the search for '>' starts at the beginning, but
			// the open>=0 test still ends the loop.
			int close = str.indexOf( '>', open );
			
			if ( open>=0 && close>=0 ) {
				if ( open>0  )
					sb.append( str.substring( 0, open ) );
								   
				String name = str.substring( open + 1, close );
				// The name is mapped to an attribute number through the owner's method; if it maps
				// to an attribute whose value is "v", "a<N>b" becomes "avb".
				int atn = AObjOccHelper.attrAPINameToATN( attr.getIAEAttrDefObject().getIMethod(), name );				
				
				// An unknown name or an attribute missing on the owner removes the placeholder
				// without appending anything.
				if ( atn >= 0 ) {
					IAEAttrDef iad = attr.getIAEAttrDefObject().getIAEAttrDef( atn, attr.getIAELanguage() );
					if ( iad != null )
						sb.append( iad.getStringValue( null ).getPlainText() );
				}
				
				str = str.substring( close + 1 );
			}
			else
				break;
		}
		
		// Text after the last complete placeholder, including a '<' with no matching '>', is
		// copied unchanged.
		sb.append( str );
		return sb.toString();
	}


}
