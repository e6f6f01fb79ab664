/*
 * Lets the user pick a port for a selection of object occurrences or of connection occurrences.
 * Checkboxes sit on a JLayeredPane above a preview that draws either the shared symbol or a
 * connection line with its source and target symbols. Each click is written into an IPortSelection
 * and, unless the special controls are hidden, into an IPortPlacementData. The constructor builds
 * the controls for one mode, and init must follow before any user event to bind the two data
 * objects and load their states. paintComponent repositions the checkboxes whenever the pane size
 * changes, and port ids 12, 14 and 15 drive the free-offset and manual width/height controls,
 * which are all stored as id 12.
 */
package com.quadetro.aris.client.common.gui.controls.aris.attroccs;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AIntAsTenthFloatField;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.text.ATextHelper;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLayeredPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * ASSUMPTION: !!!
 * Only a selection of same-typed objects and only a selection of same type CXN
 * can take place, i. e. no mixed selection of OBJ and CXN  
 *
 */

public class APortPanel extends ALayoutablePanel implements ActionListener {

	/**
	 * Supplies bundle strings, the selected occurrences and the change callback; it is assigned
	 * first in the constructor because the inner panels and previews created afterwards read it
	 * while they are built.
	 */
	private final IPortPanelDataProvider    m_dataProvider ;

	/**
	 * Either an object or a connection preview, chosen by showObjOccPorts; the rectangle its
	 * setDrawSize returns is the area the checkboxes are laid out in.
	 */
	private final APreviewPanel				m_preview ;
	/**
	 * Standard port checkboxes keyed by port id; the free placement checkbox (12) and the
	 * dimension checkboxes (14, 15) are not in it, so loops over getCheckBoxes only touch the
	 * positioned ports.
	 */
	private final Map<Integer, APortCheckbox>  			m_checkBoxes = new HashMap<> () ;
	private       AFreePortPanel 			m_freePortPanel ;
	private       ADimensionPanel 			m_dimensionPanel ;
	private       JLayeredPane 				m_layeredPane	;
	/**
	 * Fallback symbol used by getCommonMetafile whenever the selection has no single shared object
	 * symbol; it must be set before the preview panels are constructed.
	 */
	private final AMetafile					m_dummyMF		;

	/**
	 * Horizontal inset of the connection line from each side of the preview, and the height of the
	 * band around that line in which connection checkboxes are placed; see
	 * ACxnPreviewPanel.setDrawSize.
	 */
	private static final int				CXN_MARGIN_HORZ   = 30 ;
	private static final int				CXN_MARGIN_HEIGHT = 40 ;
	
	/**
	 * Read by the update methods of the free-port and dimension panels, which disable all their
	 * controls while it is true.
	 */
	private boolean							m_disableAllControlls = false 	;
	private boolean							m_isSelectionForced   = false 	;
	
	/**
	 * Carries the titled border that initBorder sets around the preview row.
	 */
	private ALayoutablePanel				m_borderPanel = new ALayoutablePanel() ;
	private IPortSelection					m_portSelection		;
	private IPortPlacementData				m_portPlacementData	;
	private boolean							m_hideSpecialControls = false ;

	/**
	 * Selects object mode versus connection mode, which also decides the default port id.
	 */
	private boolean							m_showObjOccPorts 	;

	
	/**
	 * Constructor.
	 * @param isSelectionForced If a selection is forced, at least one port with state 'SET' will be ensured.
	 * @param hideSpecialControls If this flag is set to <code>true</code> the free port and dimension controls will not be shown. 
	 */
	public APortPanel(IPortPanelDataProvider dataProvider, IMethod method, boolean showObjOccPorts, boolean isSelectionForced, boolean hideSpecialControls) {
		
		m_dataProvider = dataProvider ;
		m_dummyMF      = AMetafileCache.getMetafileForObjOccWithSymbol(568, method) ;

		// The layered pane must exist before addCheckbox is called, since every standard checkbox
		// is added to it.
		m_layeredPane  = new JLayeredPane() ;
		// Built in both modes so actionPerformed and update can always reach its controls, even
		// when hideSpecialControls keeps it out of the layout.
		m_dimensionPanel = new ADimensionPanel() ;

		m_isSelectionForced = isSelectionForced ;
		m_hideSpecialControls = hideSpecialControls ;
		m_showObjOccPorts = showObjOccPorts ;
		if (showObjOccPorts) {
			// Object mode: eleven positioned ports laid out by AObjPortCheckbox.adaptPosition; 5
			// is the centre and serves as the default port in checkSelection.
			addCheckbox (new AObjPortCheckbox ((short) 6, 	null) ) ;
			addCheckbox (new AObjPortCheckbox ((short) 11, null) ) ;
			addCheckbox (new AObjPortCheckbox ((short) 2, 	null) ) ;
			addCheckbox (new AObjPortCheckbox ((short) 3, 	null) ) ;
			addCheckbox (new AObjPortCheckbox ((short) 1, 		null) ) ;
			addCheckbox (new AObjPortCheckbox ((short) 8, 		null) ) ;
			addCheckbox (new AObjPortCheckbox ((short) 9, 		null) ) ;
			addCheckbox (new AObjPortCheckbox ((short) 7, 		null) ) ;
			addCheckbox (new AObjPortCheckbox ((short) 10, 	null) ) ;
			addCheckbox (new AObjPortCheckbox ((short) 4, 	null) ) ;
			addCheckbox (new AObjPortCheckbox ((short) 5, null) ) ;
	
			// Free placement checkbox with id 12; it carries a label and lives in the side panel
			// instead of on the layered pane.
			m_freePortPanel  = new AFreePortPanel (new AObjPortCheckbox ((short) 12,  m_dataProvider.getBundleString ("FreePlaced.DBI")));
			m_preview        = new AObjPreviewPanel() 	;
			
		}
		else {
			// Connection mode: six ports above and below the line, laid out by
			// ACxnPortCheckbox.adaptPosition; 2 is the default port.
			addCheckbox (new ACxnPortCheckbox ((short) 2, 		null) ) ;
			addCheckbox (new ACxnPortCheckbox ((short) 3, 	null) ) ;
			addCheckbox (new ACxnPortCheckbox ((short) 1, 	null) ) ;
			addCheckbox (new ACxnPortCheckbox ((short) 5, 		null) ) ;
			addCheckbox (new ACxnPortCheckbox ((short) 6, 		null) ) ;
			addCheckbox (new ACxnPortCheckbox ((short) 4, 	null) ) ;

			m_freePortPanel  = new AFreePortPanel (new ACxnPortCheckbox ((short) 12,  m_dataProvider.getBundleString ("FreePlaced.DBI")));
			m_preview        = new ACxnPreviewPanel() 	;
		}
		// The preview sits on the default layer so the checkboxes on the popup layer are painted
		// over it.
		m_layeredPane.add (m_preview, JLayeredPane.DEFAULT_LAYER) ;

		// The layered pane has no layout manager, so its children get their bounds only from
		// setDrawSize and adaptPosition in paintComponent.
		ARow previewRow = new ARow (m_layeredPane, AResizing.BOTH) ;
		if (!m_hideSpecialControls) {
			previewRow.add(m_freePortPanel, AResizing.VERTICAL);
		}
		m_borderPanel.add (previewRow) ;
		add (m_borderPanel) ;
		
		if (!m_hideSpecialControls) {
			add (new ARow (m_dimensionPanel, AResizing.NONE), 
			        ASpace.LINESPACE, 
			        ASpace.NONE, 
			        ASpace.LINESPACE, ASpace.LINESPACE ) ;
		}
	}


	/**
	 * Disables the free port and dimension controls.
	 * The flag only takes effect when these controls are updated, therefore call it before init().
	 */
	public void setAllPortsEnabled (boolean b) {
		
		// Only stored here; the panels read it in their update methods, which init reaches through
		// initSpecialPorts. Before init m_portSelection is still null, so checkSelection then sets
		// the default checkbox without informing a selection.
		m_disableAllControlls = !b ;
		checkSelection(false) ;
	}

	
	private void addCheckbox (APortCheckbox cb) {
		
		// Each checkbox reports clicks to actionPerformed. A second checkbox with an id already
		// present would replace the first in the map while both stay on the layered pane.
		m_checkBoxes.put (new Integer (cb.m_port), cb) ;
		m_layeredPane.add (cb, JLayeredPane.POPUP_LAYER) ;
		cb.addActionListener (this) ;
	}

	
	public boolean isSelectionForced () {
	
		return m_isSelectionForced ;
	}
	
	
	public void setSelectionForced (boolean b) {
		
		m_isSelectionForced = b ;
	}


	/**
	 * Starts at (-1, -1) so that the first paint always lays out the preview and the checkboxes.
	 */
	private Dimension m_cachedSize = new Dimension (-1, -1) ;

	
	@Override
	protected void paintComponent (Graphics g) {

		// Layout is redone only when the layered pane size changes. Example in connection mode: a
		// 300x200 pane gives the preview area (30, 80, 240, 40), and the checkboxes are then
		// placed along its top and bottom edges.
		if (!m_cachedSize.equals (m_layeredPane.getSize())) {
			
			m_cachedSize = m_layeredPane.getSize() ;
			Rectangle previewArea = m_preview.setDrawSize (m_cachedSize) ;
			
			for (APortCheckbox cb : getCheckBoxes()) {
				cb.adaptPosition (previewArea) ;
			}
		}
		
		super.paintComponent (g) ;
	}
	
	
	/**
	 * Raised while code rather than the user changes controls or placement data; update returns
	 * immediately while it is set.
	 */
	private boolean m_inInit = false ;
	
	
	/**
	 * Handles clicks on every port checkbox, including the free placement and dimension
	 * checkboxes, and always lets update notify the data provider.
	 */
	public void actionPerformed(ActionEvent event) {

		//Set proposition size for enabled manual size fields
		
		if (event.getSource() == m_dimensionPanel.m_heightManual && m_dimensionPanel.m_heightManual.isSelected()  && 
				m_dimensionPanel.m_heightValue.getCurrentValue() == 0) {
				// When manual height is switched on with a zero value, the field is seeded with
				// 500 before update copies it into the placement data; a non-zero value is kept.
				m_dimensionPanel.m_heightValue.setValue(500);
		}
		
		if (event.getSource() == m_dimensionPanel.m_widthManual && m_dimensionPanel.m_widthManual.isSelected()  && 
				m_dimensionPanel.m_widthValue.getCurrentValue() == 0) {		
			m_dimensionPanel.m_widthValue.setValue(500);
		}	
		
		update(event.getSource(), true) ;
	}


	/**
	 * Central path from a control change to the data: works out the port id, stores it in the port
	 * selection, rewrites the placement data and optionally notifies the provider. Sources that
	 * are not port checkboxes, such as the dimension value fields, give id -1, which leaves the
	 * selected port unchanged.
	 */
	private void update(Object source, boolean updateDataProvider) {

		short id = getPort (source)	;
		// The id is computed first, but nothing is changed while init or another programmatic
		// update is running.
		if (m_inInit) return ;
		
		if (isDimensionPort(id)) {

			// A click on manual width (14) or height (15) flips that checkbox's state and is then
			// recorded as free placement, so the port selection never receives 14 or 15.
			toggleDimensionControls(id) ;
			// dimension changes are stored as free placement
			id = 12 ;
		}
		if (id != -1) {

			m_portSelection.setPortIdentifier (id) ;
		}
		if (!m_hideSpecialControls) {

			// Set while the placement data is written so that any update call arriving during the
			// setters returns early.
			m_inInit = true ;
			// A standard port clears offsets and sizes to zero. Only id 12 or -1 reaches the other
			// branch, where each value comes from its field when its checkbox is selected and is
			// zero otherwise; for example, free placement checked with x at 150 and manual width
			// unchecked stores xOffset 150 and width 0.
			if (isStandardPort(id)) {
				m_portPlacementData.setWidth   (0) ;
				m_portPlacementData.setHeight  (0) ;
				m_portPlacementData.setXOffset (0) ;
				m_portPlacementData.setYOffset (0) ;
			}
			else {
				m_portPlacementData.setXOffset (m_freePortPanel.m_checkbox.isSelected() ? m_freePortPanel.m_xValue.getValue() : 0 ) ;
				m_portPlacementData.setYOffset (m_freePortPanel.m_checkbox.isSelected() ? m_freePortPanel.m_yValue.getValue() : 0 ) ;
				m_portPlacementData.setWidth   (m_dimensionPanel.m_widthManual.isSelected() ? m_dimensionPanel.m_widthValue.getValue() : 0 ) ;
				m_portPlacementData.setHeight  (m_dimensionPanel.m_heightManual.isSelected() ? m_dimensionPanel.m_heightValue.getValue() : 0 ) ;
			}
			m_inInit = false ;	
		}

		if (updateDataProvider) {
			
			// The provider receives the final id, so dimension clicks arrive as 12; change
			// listeners pass false and do not notify it.
			m_dataProvider.somethingChanged(id) ;
		}
	}


	/**
	 * Anything except -1 and the special ids 12, 14 and 15 counts as a positioned port.
	 */
	private static boolean isStandardPort (short id) {
		
		return  id != -1	&&
				id != 15 	&&
				id != 14 	&&
				id != 12	;
	}
	
	
	private void toggleDimensionControls (short id) {

		m_inInit = true ;
		if (id == 14) {
			// State 0 or 2 becomes 1, and state 1 becomes 0; the dimension panel update that
			// follows then enables or disables the matching value field.
			m_dimensionPanel.m_widthManual.setState (m_dimensionPanel.m_widthManual.getState() == 0 || m_dimensionPanel.m_widthManual.getState() == 2 ? 1 : 0)	;
		}
		if (id == 15) {
			m_dimensionPanel.m_heightManual.setState (m_dimensionPanel.m_heightManual.getState() == 0 || m_dimensionPanel.m_heightManual.getState() == 2 ? 1 : 0)	;
		}
		m_dimensionPanel.update() ;
		m_inInit = false ;	
	}

	
	private boolean isDimensionPort (short id) {
		
		return id == 15 ||
				id == 14 ;
	}

	
	/**
	 * Returns -1 for any source that is not a port checkbox, including null.
	 */
	private static short getPort (Object source) {
		
		short port = -1 ;
		
		if (source instanceof APortCheckbox) port = ((APortCheckbox)source).m_port ;
		
		return port ;	
	}

	
	public void init(IPortSelection portSelection, IPortPlacementData portPlacementData) {
		
		// Placement data may be null only when the special controls are hidden; the port selection
		// is always required.
		if ((!m_hideSpecialControls && portPlacementData == null) || portSelection == null) {
			throw new IllegalArgumentException() ;
		}
		
		// The steps must run in this order: initStandardPorts may reset the dimension controls,
		// and initSpecialPorts then reads those states when the placement data holds no width or
		// height.
		m_inInit = true ;
		m_portSelection   = portSelection ;
		m_portPlacementData = portPlacementData ;
		initStandardPorts();
		initSpecialPorts();
		initBorder();
		checkSelection(false) ;
		m_inInit = false ;		
	}

	
	private void initStandardPorts() {
		
		for (APortCheckbox cb : getCheckBoxes()) {
			short id = cb.getPort() ;		
			cb.setEnabled (m_portSelection.isPortSelectable(id));
			int state = m_portSelection.getPortState (id) ;
			cb.setState (state) ;
			// A state other than 0 and 2 means a positioned port is active, so the manual size
			// controls are cleared; with a stored width of 0, getWithControlState then returns
			// this cleared state 0.
			if (state != 0 && state != 2) {
				resetDimensionControls() ;
			}
		}
	}


	private void resetDimensionControls() {
		
		m_dimensionPanel.m_widthManual.setState (0) ;
		m_dimensionPanel.m_heightManual.setState (0) ;
		m_dimensionPanel.m_widthValue.setValue (0) ;
		m_dimensionPanel.m_heightValue.setValue (0) ;
	}


	private void initSpecialPorts() {
		
		if (m_hideSpecialControls) return ;

		// All special controls follow the selectability of the free placement id 12.
		m_dimensionPanel.m_widthManual.setEnabled (m_portSelection.isPortSelectable((short) 12));
		m_dimensionPanel.m_heightManual.setEnabled (m_portSelection.isPortSelectable((short) 12));
		
		m_dimensionPanel.m_widthManual.setState (getWithControlState());
		m_dimensionPanel.m_heightManual.setState (getHeightControlState());
		
		m_dimensionPanel.m_widthValue.setValue (m_portPlacementData.getWidth());
		m_dimensionPanel.m_heightValue.setValue (m_portPlacementData.getHeight());

		m_freePortPanel.m_checkbox.setEnabled (m_portSelection.isPortSelectable((short) 12));
		// Manual width or height implies free placement, so its checkbox is forced to state 1
		// regardless of the stored state of port 12.
		if (m_dimensionPanel.m_widthManual.getState() == 1 || m_dimensionPanel.m_heightManual.getState() == 1) {
			m_freePortPanel.m_checkbox.setState (1) ;			
		}
		else {
			m_freePortPanel.m_checkbox.setState (m_portSelection.getPortState ((short) 12)) ;
		}
		m_freePortPanel.m_xValue.setValue (m_portPlacementData.getXOffset());
		m_freePortPanel.m_yValue.setValue (m_portPlacementData.getYOffset());

		// These update calls enable the value fields that match the checkbox states and apply
		// m_disableAllControlls.
		m_freePortPanel.update() ;
		m_dimensionPanel.update() ;
	}


	/**
	 * Maps the stored height to a checkbox state: 0 keeps the control's current state, -1 gives
	 * state 2, and any other value, such as 250, gives state 1.
	 */
	private int getHeightControlState() {
		
		if (m_portPlacementData.getHeight() == 0) {
			return m_dimensionPanel.m_heightManual.getState() ;
		}
		else if (m_portPlacementData.getHeight() == -1) {
			return 2 ;
		}
		return 1 ;
	}


	/**
	 * Same mapping as getHeightControlState, applied to the stored width.
	 */
	private int getWithControlState() {
		
		if (m_portPlacementData.getWidth() == 0) {
			return m_dimensionPanel.m_widthManual.getState() ;
		}
		else if (m_portPlacementData.getWidth() == -1) {
			return 2 ;
		}
		return 1 ;
	}


	private void initBorder() {
		
		String title = m_dataProvider.getBundleString ("PlacementMultiple.DBI");
		
		String[] names = m_portSelection.getNames() ;
		
		// With exactly one name, the single-item title is formatted with that name; otherwise,
		// including zero names, the multiple-item title stays.
		if (names.length == 1) {
			title = ATextHelper.FormatString (m_dataProvider.getBundleString ("PlacementSingle.DBI"), names[0]) ;
		}
		
		m_borderPanel.setBorder(new TitledBorder (title));
	}


	/**
	 * Applies only when selection is forced: if neither a standard checkbox nor the free placement
	 * checkbox is selected, the default port (5 for objects, 2 for connections) is set to state 1.
	 * Passing true skips the check of the standard checkboxes. The port selection is told only
	 * once init has bound one.
	 */
	private void checkSelection(boolean searchForSelection) {
		
		if (!m_isSelectionForced) return ;
		
		if (!searchForSelection) {
			for (APortCheckbox currCB : getCheckBoxes()) {
				if (currCB.isSelected()) return ;
			}
		}
		if (m_freePortPanel.m_checkbox.isSelected()) return ;

		// The default id is always one of the ids added in the constructor for the same mode, so
		// the lookup finds a checkbox.
		APortCheckbox cb = m_checkBoxes.get(new Integer(getDefaultPortID())) ;
		cb.setState (1) ;
		if (m_portSelection != null) m_portSelection.setPortIdentifier(cb.getPort());
	}
	
	
	private short getDefaultPortID() {
		
		if (m_showObjOccPorts) return 5 ;
		return 2 ;
	}


	/**
	 * Returns the metafile shared by all object occurrences in the array. It returns the fallback
	 * for an empty array, for a first entry that is not an object occurrence, or when two
	 * metafiles differ; later entries that are not object occurrences are skipped in the
	 * comparison.
	 */
	private AMetafile getCommonMetafile(IOcc[] occs) {
				
		if (occs.length == 0) return m_dummyMF ;
		//assumptions: all occs are the same type

		AMetafile mf ;
		IOcc occ = occs[0] ;
		if (occ instanceof IObjOcc) {
			mf = ((IObjOcc)occ).getMetafile() ;

			for (int i=1; i<occs.length; i++) {
				if (occs[i] instanceof IObjOcc && !mf.equals(((IObjOcc)occs[i]).getMetafile())) {
					return m_dummyMF ;
				}
			}
		}
		else {
			mf = m_dummyMF ;
		}
		return mf;
	}


	private Collection<APortCheckbox> getCheckBoxes() {
		
		return m_checkBoxes.values() ;
	}
	
	
	/**
	 * Base for every port checkbox; the id is fixed at construction, and adaptPosition places the
	 * box relative to the preview area.
	 */
	private abstract class APortCheckbox extends ACheckBox {		

		private final short m_port;

		
		public APortCheckbox (short id, String text) {

			super (text) ;
			m_port  = id ;
		}

		
		public abstract void adaptPosition(Rectangle previewArea) ;


		public short getPort() {
			
			return m_port;
		}
	}

	
	/**
	 * Used for the manual width and height checkboxes, which live in the dimension row and are
	 * never repositioned.
	 */
	private class ADimensionPortCheckbox extends APortCheckbox {		

		public ADimensionPortCheckbox (short id, String text) {

			super (id, null) ;
			setText (text) ;
		}
		
		
		public void adaptPosition(Rectangle previewArea) {
	
			//do nothing
		}
	}

	
	private class ACxnPortCheckbox extends APortCheckbox {		

		public ACxnPortCheckbox (short id, String text) {

			super (id, text) ;
		}

		
		/**
		 * Positions are offsets from the preview area's origin. Example: an area of (30, 80, 240,
		 * 40) and a 20x20 box put port 2 at (140, 80) and port 6 at (250, 100), above and below
		 * the band of the connection line. Ids without a case stay at the area origin.
		 */
		public void adaptPosition(Rectangle previewArea) {
	
			int areaWidth  = previewArea.width	 ;
			int areaHeight = previewArea.height	 ;
			int cbWidth    = getPreferredSize().width ;
			int cbHeight   = getPreferredSize().height ;
			
			int x 		   = previewArea.x	 ;
			int y 		   = previewArea.y	 ;
			
			switch (getPort()) {

			// top left
			case 1: 
				x += 0; 
				y += 0; 
				break;
				
			// top center
			case 2: 
				x += (areaWidth-cbWidth)/2;
				y += 0; 
				break;

			// top right
			case 3: 
				x += (areaWidth-cbWidth); 
				y += 0; 
				break;

			// bottom left
			case 4: 
				x += 0;
				y += areaHeight-cbHeight; 
				break;

			// bottom center
			case 5: 
				x += (areaWidth-cbWidth)/2;
				y += areaHeight-cbHeight; 
				break;

			// bottom right
			case 6: 
				x += (areaWidth-cbWidth); 
				y += areaHeight-cbHeight; 
				break;
			default:
				break;
			}
			
			setBounds (x, y, cbWidth, cbHeight) ;
		}
	}
	
	
	private class AObjPortCheckbox extends APortCheckbox {		

		public AObjPortCheckbox (short id, String text) {

			super (id, text) ;
		}


		/**
		 * Positions are measured from (0, 0), the origin that the object preview's setDrawSize
		 * returns. Ports 1 to 9 form a three by three grid, and 10 and 11 sit a quarter and three
		 * quarters down the middle column. Example: a 200x100 area and a 20x20 box put port 5 at
		 * (90, 40) and port 10 at (90, 20); ids without a case end at (0, 0).
		 */
		public void adaptPosition(Rectangle previewArea) {
	
			int areaWidth  = previewArea.width	 ;
			int areaHeight = previewArea.height	 ;
			int cbWidth    = getPreferredSize().width ;
			int cbHeight   = getPreferredSize().height ;
			
			int x = 0,y = 0;
			
			switch (getPort()) {
			// top left
			case 1: 
				x = 0; 
				y = 0; 
				break;
				
			// top center
			case 2: 
				x = (areaWidth-cbWidth)/2;
				y = 0; 
				break;

			// top right
			case 3: 
				x = (areaWidth-cbWidth); 
				y = 0; 
				break;

			// middle left
			case 4: 
				x = 0;
				y = (areaHeight-cbWidth)/2; 
				break;

			// center
			case 5: 
				x = (areaWidth-cbWidth)/2;
				y = (areaHeight-cbWidth)/2; 
				break;

			// middle right
			case 6: 
				x = (areaWidth-cbWidth); 
				y = (areaHeight-cbWidth)/2; 
				break;

			// bottom left
			case 7: 
				x = 0;
				y = areaHeight-cbHeight; 
				break;

			// bottom center
			case 8: 
				x = (areaWidth-cbWidth)/2;
				y = areaHeight-cbHeight; 
				break;

			// bottom right
			case 9: 
				x = (areaWidth-cbWidth); 
				y = areaHeight-cbHeight; 
				break;

			// between top and center
			case 10: 
				x = (areaWidth-cbWidth)/2;
				y = (areaHeight-cbWidth)/4; 
				break;

			// between center and bottom
			case 11: 
				x = (areaWidth-cbWidth)/2;
				y = 3*(areaHeight-cbWidth)/4; 
				break;
			}
			
			setBounds (x, y, cbWidth, cbHeight) ;
		}
	}

	
	
	/**
	 * Holds the manual width and height checkboxes and their value fields; the checkboxes report
	 * to the outer actionPerformed and the fields to stateChanged.
	 */
	private class ADimensionPanel extends ALayoutablePanel implements ChangeListener {

		private final APortCheckbox		m_widthManual	;
		private final APortCheckbox		m_heightManual ;
		private final AIntField			m_widthValue	;
		private final AIntField 		m_heightValue	;
		

		public ADimensionPanel() {
			
			String mmLabel = m_dataProvider.getBundleString ("OffsetMMLabel.DBI") ;
			
			// Sizes accept only non-negative values.
			m_widthValue	= new AIntAsTenthFloatField (0, Integer.MAX_VALUE, null) ;
			m_heightValue	= new AIntAsTenthFloatField (0, Integer.MAX_VALUE, null) ;
			
			
			m_widthManual	= new ADimensionPortCheckbox((short) 14, m_dataProvider.getBundleString("WidthManual.DBI")) ;
			m_widthManual.addActionListener(APortPanel.this) ;
	
			m_heightManual	= new ADimensionPortCheckbox((short) 15, m_dataProvider.getBundleString("HeightManual.DBI")) ;
			m_heightManual.addActionListener(APortPanel.this) ;
			
			m_widthValue.addChangeListener (this) ;
			m_heightValue.addChangeListener (this) ;
	
			ARow dimensionRow =  new ARow () ;
			dimensionRow.add (m_widthManual, AResizing.NONE) ;
			dimensionRow.add (m_widthValue,  AResizing.NONE) ;
			dimensionRow.add (new ALabel (mmLabel),      AResizing.NONE) ;
			dimensionRow.add (m_heightManual, AResizing.NONE) ;
			dimensionRow.add (m_heightValue,  AResizing.NONE) ;
			dimensionRow.add (new ALabel (mmLabel), AResizing.NONE) ;
			
			add (dimensionRow) ;
		}


		public void update() {
			
			// A value field is editable whenever its checkbox state is not 0, that is for state 1
			// and for state 2.
			m_widthValue.setEnabled (m_widthManual.getState() != 0) ;
			m_heightValue.setEnabled (m_heightManual.getState() != 0) ;
			if (m_disableAllControlls) {
				m_widthManual.setEnabled(false);
				m_heightManual.setEnabled(false);
				m_widthValue.setEnabled(false);
				m_heightValue.setEnabled(false);
			}
		}
		

		public void stateChanged(ChangeEvent e) {
			
			// Value edits pass a null source, so update keeps the selected port, rewrites the
			// placement data and does not notify the provider.
			APortPanel.this.update(null, false) ;
		}
	}
	



	/**
	 * Side panel with the free placement checkbox and the x and y offset fields.
	 */
	private class AFreePortPanel extends ALayoutablePanel implements ChangeListener {

		private final AIntField     m_xValue 	;
		private final AIntField     m_yValue 	;
		private final APortCheckbox m_checkbox	;

		
		public AFreePortPanel(APortCheckbox checkbox) {
			
			m_checkbox  = checkbox ;
			m_checkbox.addActionListener (APortPanel.this) ;

			// Offsets are limited to -100000 through 100000, and the same bounds are formatted
			// into the message shown for invalid entries.
			int     minValue    = -100000 ;
			int     maxValue    = 100000 ;
			String invalidEntry = ATextHelper.FormatString (m_dataProvider.getBundleString ("InvalidOffset.STR"), Integer.toString(minValue), Integer.toString(maxValue)) ;
			ALabel x_Label = new ALabel (m_dataProvider.getBundleString ("OffsetXLabel.DBI")) ;
			ALabel y_Label = new ALabel (m_dataProvider.getBundleString ("OffsetYLabel.DBI")) ;

			m_xValue = new AIntAsTenthFloatField  (minValue, maxValue, invalidEntry) ;
			m_yValue = new AIntAsTenthFloatField  (minValue, maxValue, invalidEntry) ;
			
			m_xValue.setLabel (x_Label) ; 
			m_yValue.setLabel (y_Label) ; 
			String mmLabel = m_dataProvider.getBundleString ("OffsetMMLabel.DBI") ;
			
			m_xValue.addChangeListener (this) ;
			m_yValue.addChangeListener (this) ;
			
			ARow checkboxRow = new ARow() ;
			checkboxRow.add (m_checkbox, AResizing.NONE) ;
			add (checkboxRow) ;

			ARow xRow = new ARow() ;
			xRow.add (x_Label, AResizing.NONE) ;
			xRow.add (m_xValue, AResizing.NONE) ;
			xRow.add (new ALabel (mmLabel), AResizing.NONE) ;
			add (xRow) ;
			
			ARow yRow = new ARow() ;
			yRow.add (y_Label, AResizing.NONE) ;
			yRow.add (m_yValue, AResizing.NONE) ;
			yRow.add (new ALabel (mmLabel), AResizing.NONE) ;
			add (yRow) ;
			
			// Runs from the outer constructor, when m_disableAllControlls is still false, so only
			// the checkbox state decides which fields are enabled.
			update() ;
		}

		
		private void update() {
			
			m_xValue.setEnabled (m_checkbox.getState() != 0) ;
			m_yValue.setEnabled (m_checkbox.getState() != 0) ;
			if (m_disableAllControlls) {
				m_xValue.setEnabled(false);
				m_yValue.setEnabled(false);
				m_checkbox.setEnabled(false);
			}
		}


		public void stateChanged(ChangeEvent e) {

			// Offset edits are reported as coming from the free placement checkbox, so update
			// stores port 12 along with the offsets, again without notifying the provider.
			APortPanel.this.update(m_checkbox, false) ;
		}
	}


	/**
	 * Returns the pen shared by every object occurrence, or null when any of them has no pen or a
	 * different pen; entries that are not object occurrences are skipped, and an array without
	 * object occurrences gives null.
	 */
	private AGraphicsPen getCommonPen(IOcc[] occs) {
		
		AGraphicsPen commonPen = null ;
		
		for (IOcc occ : occs) {
			if (occ instanceof IObjOcc) {
				AGraphicsPen occPen = ((IObjOcc)occ).getPen() ;
				if (occPen == null) {
					return null ;
				}
				if (commonPen == null) {
					commonPen = occPen ;
				}
				else if (!occPen.equals (commonPen)) {
					return null ;
				}
			}
		}
		return commonPen ;
	}

	
	/**
	 * Same rule as getCommonPen, applied to brushes.
	 */
	private AGraphicsBrush getCommonBrush(IOcc[] occs) {

		AGraphicsBrush commonBrush = null ;
		
		for (IOcc occ : occs) {
			if (occ instanceof IObjOcc) {
				AGraphicsBrush occBrush = ((IObjOcc)occ).getBrush() ;
				if (occBrush == null) {
					return null ;
				}
				if (commonBrush == null) {
					commonBrush = occBrush ;
				}
				else if (!occBrush.equals (commonBrush)) {
					return null ;
				}
			}
		}
		return commonBrush ;
	}

	
	private abstract class APreviewPanel extends APanel {
		
		public abstract Rectangle setDrawSize (Dimension drawSize) ;
		
		/**
		 * Draws r in black with a one pixel stroke whose dashes and gaps both have the given
		 * length.
		 */
		protected void drawRect (Graphics2D g, Rectangle r, int dashLengeth) {
			
			g.setColor (Color.black) ;
			g.setStroke (new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 0, new float[]{dashLengeth, dashLengeth}, 0));
			g.draw (r) ;
		}
	}

	
	/**
	 * Connection preview: reads the selected occurrences once at construction and keeps the common
	 * symbol, brush and pen of their sources and of their targets.
	 */
	private class ACxnPreviewPanel extends APreviewPanel {
		
		private final AMetafile				m_sourceMF;
		private final AMetafile				m_targetMF;
		private final AGraphicsBrush		m_sourceBrush ;
		private final AGraphicsBrush		m_targetBrush ;
		private final AGraphicsPen			m_sourcePen	;
		private final AGraphicsPen			m_targetPen	;

		
		public ACxnPreviewPanel() {
			
			IOcc[] selectedOccs  = m_dataProvider.getOccList() ;
			IObjOcc[] sourceObjs = getSources (selectedOccs) ;
			IObjOcc[] targetObjs = getTargets (selectedOccs) ;
			
			m_sourceMF  	= getCommonMetafile	(sourceObjs) ;
			m_targetMF  	= getCommonMetafile	(targetObjs) ;

			m_sourceBrush 	= getCommonBrush (sourceObjs) ;
			m_targetBrush 	= getCommonBrush (targetObjs) ;

			m_sourcePen 	= getCommonPen 	 (sourceObjs) ;
			m_targetPen 	= getCommonPen 	 (targetObjs) ;
		}
	
		
		/**
		 * Each occurrence is cast to ICxnOcc, so this mode expects only connection occurrences in
		 * the list; connections without a source are left out.
		 */
		private IObjOcc[] getSources (IOcc[] occs) {
			
			List<IObjOcc> sourcesList = new ArrayList<> () ;
			for (IOcc occ : occs) {
				IObjOcc source = ((ICxnOcc)occ).getSource() ;
				if (source != null) sourcesList.add(source) ;
			}
			
			return sourcesList.toArray(new IObjOcc[sourcesList.size()]) ;
		}
		
		
		/**
		 * Same as getSources for the target end; connections without a target are left out.
		 */
		private IObjOcc[] getTargets (IOcc[] occs) {
			
			List<IObjOcc> targetsList = new ArrayList<> () ;
			for (IOcc occ : occs) {
				IObjOcc target = ((ICxnOcc)occ).getTarget() ;
				if (target != null) targetsList.add(target) ;
			}
			
			return targetsList.toArray(new IObjOcc[targetsList.size()]) ;
		}


		public Rectangle setDrawSize(Dimension drawSize) {
			
			setSize (drawSize) ;
			// Returns a band CXN_MARGIN_HEIGHT high, centred vertically and inset CXN_MARGIN_HORZ
			// on both sides; a 300x200 size gives (30, 80, 240, 40).
			return new Rectangle (CXN_MARGIN_HORZ, (drawSize.height-CXN_MARGIN_HEIGHT)/2, drawSize.width-2*CXN_MARGIN_HORZ, CXN_MARGIN_HEIGHT) ;
		}


		@Override
		protected void paintComponent(Graphics g) {
	
			super.paintComponent(g) ;
			
			Dimension drawSize = this.getSize() ;
			// Nothing is drawn before the panel has a non-empty size.
			if ((drawSize.width == 0) || (drawSize.height == 0)) return ;
			
			//paint line
			Graphics2D g2D = (Graphics2D)g ;
			g2D.setStroke(new BasicStroke(1)); //===================> TODO: symbolconstant
			// The line runs through the vertical centre, which is the middle of the band returned
			// by setDrawSize.
			g2D.drawLine (CXN_MARGIN_HORZ, drawSize.height/2, drawSize.width-CXN_MARGIN_HORZ, drawSize.height/2) ;
			
			//paint sources and targets
			final int MARGIN = 25 ;
			
			int width  = MARGIN	;
			int height = MARGIN	;
			
			// The source symbol is drawn in a 25 by 25 box at the left edge, and the target in one
			// ending a pixel before the right edge, both centred vertically on the line.
			Rectangle sourceRect = new Rectangle (0, (drawSize.height-height)/2, width, height) ;
			drawProportional (g2D, m_sourceMF, sourceRect, m_sourceBrush, m_sourcePen) ;
			
			Rectangle targetRect = new Rectangle (drawSize.width-width-1, (drawSize.height-height)/2, width, height) ;
			drawProportional (g2D, m_targetMF, targetRect, m_targetBrush, m_targetPen) ;
		}


		/**
		 * Fits the symbol's aspect ratio into box s and centres it there. Example: bounds of
		 * 200x100 give ratio 2, so in a 25x25 box the symbol is drawn 25 wide and 12 high around
		 * the box centre.
		 */
		private void drawProportional(Graphics2D g, AMetafile symbol, Rectangle s,  AGraphicsBrush brush, AGraphicsPen pen) {
	
			Rectangle r1 = symbol.getBounds() ;			
			Rectangle r2 = new Rectangle (s) ;
	        double ratio = ((double)r1.width)/r1.height;
	        
	        if (ratio >= 1) {
	        	r2.height = (int) (r2.width/ratio);
	        }
	        else {
	        	r2.width = (int) (r2.height*ratio);
	        }
	        
			Point oldCenter = AObjOccHelper.getCenter (s) ;
			AObjOccHelper.setCenter (r2, oldCenter.x, oldCenter.y) ;
			symbol.drawTo (g, r2, false, false, brush, pen, 0d) ;
		}
	}

	
	/**
	 * Object preview: the symbol is fixed at construction, while brush and pen are looked up from
	 * the current selection on every paint.
	 */
	private class AObjPreviewPanel extends APreviewPanel {
		
		private final AMetafile	m_metafile;
		
		public AObjPreviewPanel() {

			super() ;
			m_metafile = getCommonMetafile (m_dataProvider.getOccList()) ;
		}

		
		@Override
		protected void paintComponent(Graphics g) {
	
			super.paintComponent(g) ;

			Dimension drawSize = this.getSize() ;
			
			if ((drawSize.width == 0) || (drawSize.height == 0)) return ;
			
			Rectangle oldDrawRectangle = new Rectangle (0, 0, drawSize.width, drawSize.height) ;
			int margin = 20 ;
			Rectangle drawRectangle = new Rectangle (oldDrawRectangle) ;
			// Leaves a 20 pixel margin on each side; the symbol is then shrunk along one axis to
			// keep its ratio and is centred on the whole panel. Example: a 200x140 panel gives
			// 160x100, and a 300x100 symbol (ratio 3) becomes 160x53 at (20, 44).
			drawRectangle.grow(-margin, -margin) ;
			Dimension dimension = m_metafile.getBounds().getSize() ;
			
	        double ratio = ( dimension.getWidth()/dimension.getHeight() );

	        // Center and resize rectangle to maintain aspect ratio.

	        if ((double)drawRectangle.width >= (double)drawRectangle.height * ratio ) {
	        	drawRectangle.width  = (int) ((double)drawRectangle.height * ratio) ;
	        }
	        else {
	        	drawRectangle.height = (int) ((double)drawRectangle.width / ratio) ;
	        }
	        
	        Point oldCenter = AObjOccHelper.getCenter (oldDrawRectangle) ;
	        drawRectangle.x = oldCenter.x - drawRectangle.width/2 ;
	        drawRectangle.y = oldCenter.y - drawRectangle.height/2 ;
	        IOcc[] selectedObjs = m_dataProvider.getOccList() ;

	        m_metafile.drawTo ((Graphics2D)g, drawRectangle, false, false, getCommonBrush (selectedObjs), getCommonPen (selectedObjs), 0d);
		}


		/**
		 * Sizes the preview to the symbol's aspect ratio capped at 3, with each side at least 70
		 * but never beyond the available size, and returns that area at origin (0, 0) for the
		 * checkboxes. Example: 400x50 available and a 100x200 symbol (ratio 0.5) give a width of
		 * 25, raised to 70, and a height of 50.
		 */
		public Rectangle setDrawSize(Dimension drawSize) {
			
			final int  MIN      	 = 70	;
			
			int w = drawSize.width  ;
			int h = drawSize.height ;
		
			//limit AR
			final double MAX_RATIO = 3d	 ;
			Dimension pref = m_metafile.getBounds().getSize() ;  
	        // The cap keeps very wide symbols from flattening the preview: a 600x100 symbol in a
	        // 400x300 area yields 400x133 instead of 400x66.
	        double ratio = Math.min (MAX_RATIO, ( (double)pref.width/(double)pref.height ));
	        
	        if (w >= h*ratio) w = (int)(h*ratio) ;
	        else              h = (int)(w/ratio) ;
	        
	        w = Math.min (drawSize.width,  Math.max (w, MIN)) ;
	        h = Math.min (drawSize.height, Math.max (h, MIN)) ;
	        
			Dimension d = new Dimension (w, h) ;

			setSize (d) ;
			repaint() ;

			return new Rectangle (0, 0, w, h) ;
		}
	}
}
