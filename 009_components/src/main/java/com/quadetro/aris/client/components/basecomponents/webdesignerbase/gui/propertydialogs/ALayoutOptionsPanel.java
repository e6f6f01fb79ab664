/*
 * Builds a Swing panel for editing graph layout parameters and keeps it in step with one
 * ALayoutParams object. The constructor asks LayoutGUIHelper which numbered options apply to the
 * layout algorithm class and the extended-layout setting, and adds one group of controls per
 * option in the order returned. It then fills the button texts and combo entries, and loads the
 * current values from the params. transferControlSettingsToUserParams writes the controls back
 * into the held params object, and reInitControlsFromUserParams reloads them. Spacing, grid, port
 * distance and margin values are stored at ten times the value the fields show.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.aris.client.container.gui.plugins.AFunctionalityEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.graphlayout.ALayoutParams;
import com.quadetro.graphlayout.LayoutGUIHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.border.TitledBorder;

public class ALayoutOptionsPanel extends ALabelPanel {

	private static final long serialVersionUID = 7770810328959582171L;

	/**
	 * Read by createIntField, so it must be assigned before any int field is created.
	 */
	private IResourceBundle m_bundle;
	
	/**
	 * Created in the constructor rather than here because createIntField needs m_bundle, which is
	 * only set there.
	 */
	AIntField m_HorizTextField;
	AIntField m_VertTextField;
	AIntField m_ChangeVertTextField;
	/**
	 * Every check box and combo box exists even when its option is not shown, so the load and save
	 * methods can touch all of them without checks.
	 */
	ACheckBox m_AllowObjSpacingCheckBox = new ACheckBox();
	ACheckBox m_AdaptColRowsCheckBox = new ACheckBox();
	ACheckBox m_MinimizeAnchorsCheckBox = new ACheckBox();
	ACheckBox m_LayoutHorizontalCheckBox = new ACheckBox();
	ACheckBox m_InsertSpaceCheckBox = new ACheckBox();

	/**
	 * Filled by initComboBoxStrings with entries that each carry an integer parameter value.
	 */
	JComboBox m_OrientationComboBox = new AComboBox();
	JComboBox m_SatArrangementComboBox = new AComboBox();
	JComboBox m_RootPosComboBox = new AComboBox();
	JComboBox m_StrategyComboBox = new AComboBox();
	JComboBox m_RootNodeComboBox = new AComboBox();
	JComboBox m_NumGapsComboBox = new AComboBox();
	JComboBox m_QualityProcComboBox = new AComboBox();

	ACheckBox m_allowEdgeRoutingThroughObjects = new ACheckBox( );

	AIntField m_TopMargin;
	AIntField m_LeftMargin;
	AIntField m_PortDistance;
	AIntField m_GridSize;

	/**
	 * Read when the controls are loaded and written by transferControlSettingsToUserParams;
	 * resetParams replaces it.
	 */
	ALayoutParams m_LayoutParams;

	
	public ALayoutOptionsPanel(IResourceBundle bundle, ALayoutParams layoutParams) {
		super(bundle);
		// Must come before the createIntField calls below, which read it for the warning text.
		m_bundle = bundle;

		m_LayoutParams = layoutParams;
		// Shown values are tenths of the stored spacing, so the range 1 to 100 covers stored
		// values 10 to 1000.
		m_HorizTextField = createIntField( 1, 100 );
		m_VertTextField = createIntField( 1, 100 );
		// Not scaled: the same number is shown and stored.
		m_ChangeVertTextField = createIntField( 0, 10000 );
		m_TopMargin = createIntField( 0, 1000 );
		m_LeftMargin = createIntField( 0, 1000 );
		m_PortDistance = createIntField( 0, 100 );
		m_GridSize = createIntField( 0, 100 );


		int algoClassId = layoutParams.m_algoClassID;
		LinkedList<Integer> visibleOptions =
			LayoutGUIHelper.getVisibleGUIOptions(algoClassId, isExtendedLayoutEnabled() );
		// Rows are added in list order, so the helper's list decides the top-to-bottom layout.
		applyOptions( visibleOptions, algoClassId );
		fillGap();

		// Texts and combo entries must exist before the transfer below, because setComboBox can
		// only select an entry that is already in the list.
		initCheckBoxStrings( m_bundle );
		initComboBoxStrings( m_bundle, isExtendedLayoutEnabled() );
		
		transferUserParamsToControls( layoutParams );
	}

	/**
	 * Only switches the target object; the controls keep their old values until
	 * reInitControlsFromUserParams is called.
	 */
	public void resetParams( ALayoutParams layoutParams ) {
		m_LayoutParams = layoutParams;
	}

	
	/**
	 * Puts the range into the warning text; for example, createIntField(0, 1000) formats the
	 * LAYOUTWARNING text with "0" and "1000".
	 */
	private AIntField createIntField( int min, int max ) {
		String warnText = m_bundle.getString( "LAYOUTWARNING.Text.STR" );
		return new AIntField( min, max,
			ATextHelper.FormatString( warnText,
			Integer.toString( min ),
			Integer.toString( max ) ) );
	}

	
	private void applyOptions( LinkedList<Integer> options, int algoClassId ) {
		// An id that appears twice calls its adder twice; for option 7 that registers a second
		// listener.
		for ( Integer option : options ) {
			applyOption( option.intValue(), algoClassId );
		}
	}

	/**
	 * Adds the controls for one visible GUI option id.
	 */
	private void applyOption( int option, int algoClassId ) {
		// Ids without a case fall through to default and add nothing.
		switch( option ) {
			case 0:
				addMinimumObjectSpacingOptions( algoClassId ); break;
			case 1:
				addSpecialUMLOptions(); break;
			case 2:
				addChangeToVerticalLayoutOption(); break;
			case 3:
				addScaleObjectsCheckBox(); break;
			case 4:
				addMinimizeConnectionAnchorPointsCheckBox(); break;
			case 5:
				addAllowEdgeRoutingThroughObjectsCheckBox(); break;
			case 6:
				addHorizontalLayoutCheckBox(); break;
			case 7:
				addAdaptColumnsRowsCheckBox(); break;
			case 8:
				addInsertSpaceUsingPartLayoutCheckBox( algoClassId ); break;
			case 9:
				addAlignmentComboBox(); break;
			case 10:
				addSatelliteArrangementComboBox(); break;
			case 11:
				addRootPositionWithRegardToSubtreeComboBox(); break;
			case 12:
				addStrategyComboBox(); break;
			case 13:
				addRootNodePositionComboBox(); break;
			case 14:
				addNumberOfArtificialGapsComboBox(); break;
			case 15:
				addQualityOfProcedureComboBox(); break;
			default:
				break;
		}
	}
	
	private void addMinimumObjectSpacingOptions( int algoClassId ) {
		ALabelPanel panel = new ALabelPanel( m_bundle );
		// The sub-panel is placed in this panel first and then filled with the two spacing fields
		// under a titled group border.
		addPanel( panel, AResizing.HORIZONTAL, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE );

		String boundsString;
		// algorithm class 10 uses the UML label
		if ( 10 == algoClassId ) {
			boundsString = m_bundle.getString( "LAYOUTDIALOG.ObjSpacingLabelUML.DBI" );
		}
		else {
			boundsString = m_bundle.getString( "LAYOUTDIALOG.ObjSpacingLabel.DBI" );
		}
		TitledBorder boundsBorder = ALookAndFeel.createGroupBoxBorder( boundsString );
		
		panel.add( "LAYOUTDIALOG.horizLabel.DBI", ALabelPosition.LEFT, m_HorizTextField, AResizing.NONE );
		panel.add( "LAYOUTDIALOG.vertLabel.DBI", ALabelPosition.LEFT, m_VertTextField, AResizing.NONE, ASpace.NONE, ASpace.NONE );

		panel.setBorder(boundsBorder);
		panel.fillGap();
	}
	
	private void addSpecialUMLOptions() {
		ALabelPanel panel = new ALabelPanel( m_bundle );
		// The margins go into a bordered sub-panel, while port distance and grid size are added
		// directly to this panel below it.
		addPanel( panel, AResizing.HORIZONTAL, ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE );	

		TitledBorder umlBorder = ALookAndFeel.createGroupBoxBorder( m_bundle.getString( "LAYOUTDIALOG.Borders.DBI" ) );

		panel.add( "LAYOUTDIALOG.TopMargin.DBI", ALabelPosition.LEFT, m_TopMargin, AResizing.NONE );
		panel.add( "LAYOUTDIALOG.LeftMargin.DBI", ALabelPosition.LEFT, m_LeftMargin, AResizing.NONE, ASpace.NONE, ASpace.NONE );
		panel.fillGap();
		panel.setBorder( umlBorder );

		add( "LAYOUTDIALOG.PortDistance.DBI", ALabelPosition.LEFT, m_PortDistance, AResizing.NONE, ASpace.LINESPACE, ASpace.NONE );
		add( "LAYOUTDIALOG.GridSize.DBI", ALabelPosition.LEFT, m_GridSize, AResizing.NONE, ASpace.LINESPACE, ASpace.NONE );
	}
	
	private void addChangeToVerticalLayoutOption() {
		add( "LAYOUTDIALOG.ChangeVertLabel.DBI", ALabelPosition.LEFT, m_ChangeVertTextField, AResizing.NONE );
	}
	
	private void addScaleObjectsCheckBox() {
		ARow row = new ARow();
		row.add( m_AllowObjSpacingCheckBox, AResizing.NONE );
		add( row, ASpace.NONE, ASpace.NONE );
	}
	
	private void addMinimizeConnectionAnchorPointsCheckBox() {
		ARow row = new ARow();
		row.add( m_MinimizeAnchorsCheckBox, AResizing.NONE );
		add( row, ASpace.NONE, ASpace.NONE );
	}
	
	private void addAllowEdgeRoutingThroughObjectsCheckBox() {
		ARow row = new ARow();
		row.add( m_allowEdgeRoutingThroughObjects, AResizing.NONE );
		add( row, ASpace.NONE, ASpace.NONE );
	}
	

	private void addHorizontalLayoutCheckBox() {
		ARow row = new ARow();
		row.add( m_LayoutHorizontalCheckBox, AResizing.NONE );
		add( row, ASpace.NONE, ASpace.NONE );
	}

	private void addAdaptColumnsRowsCheckBox() {
		ARow row = new ARow();
		row.add( m_AdaptColRowsCheckBox, AResizing.NONE );
		add( row, ASpace.NONE, ASpace.NONE );

		
		// Copies the Adapt state onto the Insert Space box. setSelected does not fire action
		// events, so this cannot set off the reverse listener in a loop. The Insert Space value
		// changes even when its box is not shown, and it is saved like any other.
		m_AdaptColRowsCheckBox.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent event ) {
				m_InsertSpaceCheckBox.setSelected( m_AdaptColRowsCheckBox.isSelected() );
			}
		});
	}
	
	private void addInsertSpaceUsingPartLayoutCheckBox( int algoClassId ) {
		ARow row = new ARow();
		row.add( m_InsertSpaceCheckBox, AResizing.NONE );
		add( row, ASpace.NONE, ASpace.NONE );
		
		// for algorithm class 8 both checkboxes are kept in sync
		if ( 8 == algoClassId ) {
			// In other algorithm classes the link runs only one way, from Adapt to Insert Space.
			m_InsertSpaceCheckBox.addActionListener( new ActionListener() {
				public void actionPerformed( ActionEvent event ) {
					m_AdaptColRowsCheckBox.setSelected( m_InsertSpaceCheckBox.isSelected() );
				}
			});
		}
	}
	
	private void addAlignmentComboBox() {
		add( "LAYOUTDIALOG.OrientationLabel.DBI", ALabelPosition.LEFT,
			m_OrientationComboBox, AResizing.HORIZONTAL, ASpace.LINESPACE, ASpace.NONE );
	}
	
	private void addSatelliteArrangementComboBox() {
		add( "LAYOUTDIALOG.SatArrangementLabel.DBI", ALabelPosition.LEFT,
			m_SatArrangementComboBox, AResizing.HORIZONTAL, ASpace.LINESPACE, ASpace.NONE );
	}	
	
	private void addRootPositionWithRegardToSubtreeComboBox() {
		add( "LAYOUTDIALOG.RootPosLabel.DBI", ALabelPosition.LEFT,
			m_RootPosComboBox, AResizing.HORIZONTAL, ASpace.LINESPACE, ASpace.NONE );
	}
	
	private void addStrategyComboBox() {
		add( "LAYOUTDIALOG.StrategyLabel.DBI", ALabelPosition.LEFT,
			m_StrategyComboBox, AResizing.HORIZONTAL, ASpace.LINESPACE, ASpace.NONE );
	}
	
	private void addRootNodePositionComboBox() {
		add( "LAYOUTDIALOG.RootNodeLabel.DBI", ALabelPosition.LEFT,
			m_RootNodeComboBox, AResizing.HORIZONTAL, ASpace.LINESPACE, ASpace.NONE );
	}	
	
	private void addNumberOfArtificialGapsComboBox() {
		add( "LAYOUTDIALOG.NumGapsLabel.DBI", ALabelPosition.LEFT,
			m_NumGapsComboBox, AResizing.HORIZONTAL, ASpace.LINESPACE, ASpace.NONE );
	}
	
	private void addQualityOfProcedureComboBox() {
		add( "LAYOUTDIALOG.QualityProcLabel.DBI", ALabelPosition.LEFT,
			m_QualityProcComboBox, AResizing.HORIZONTAL, ASpace.LINESPACE, ASpace.NONE );
	}

	private void initCheckBoxStrings( IResourceBundle bundle ) {
		// Keys are built as "LAYOUTDIALOG." + id + suffix, for example
		// "LAYOUTDIALOG.AllowObjSpacingCheckBox.DBI". Only the edge routing box uses the ".OBTN"
		// suffix.
		setText( m_AllowObjSpacingCheckBox, bundle, "AllowObjSpacingCheckBox", ".DBI" );
		setText( m_AdaptColRowsCheckBox, bundle, "AdaptColRowsCheckBox", ".DBI" );
		setText( m_MinimizeAnchorsCheckBox, bundle, "MinimizeAnchorsCheckBox", ".DBI" );
		setText( m_LayoutHorizontalCheckBox, bundle, "LayoutHorizontalCheckBox", ".DBI" );
		setText( m_InsertSpaceCheckBox, bundle, "InsertSpaceCheckBox", ".DBI" );
		setText( m_allowEdgeRoutingThroughObjects, bundle, "AllowEdgesThroughObjects", ".OBTN" );
	}

	/**
	 * The text and the mnemonic come from the same resource key.
	 */
	private void setText( AbstractButton button, IResourceBundle bundle, String stringId, String suffix ) {
		button.setText( getString( bundle, stringId, suffix ) );
		AGuiHelper.setMnemonic( button, getMnemonic( bundle, stringId, suffix ) );
	}

	private String getString( IResourceBundle bundle, String stringId, String suffix ) {
		String s = bundle.getString( "LAYOUTDIALOG." + stringId + suffix );
		// Flags a missing resource in debug checks; the value is returned either way.
		ADebug.Assert( null != s );
		return s;
	}

	private char getMnemonic( IResourceBundle bundle, String stringId, String suffix ) {
		return bundle.getMnemonic( "LAYOUTDIALOG." + stringId + suffix );
	}

	/**
	 * Entry values need not match list positions. With extended layout enabled the Original entry
	 * is left out, so the Strategy list holds values 0 and 2 at positions 0 and 1.
	 */
	private void initComboBoxStrings( IResourceBundle bundle, boolean isExtendendLayoutEnabled ) {
		m_OrientationComboBox.addItem( new AComboBoxEntry( 0, "LAYOUTDIALOG.Orientation.Center.DBI", bundle ) );
		m_OrientationComboBox.addItem( new AComboBoxEntry( 1, "LAYOUTDIALOG.Orientation.LPC.DBI", bundle ) );
		m_OrientationComboBox.addItem( new AComboBoxEntry( 2, "LAYOUTDIALOG.Orientation.LPL.DBI", bundle ) );
		m_OrientationComboBox.addItem( new AComboBoxEntry( 3, "LAYOUTDIALOG.Orientation.LPR.DBI", bundle ) );

		m_SatArrangementComboBox.addItem( new AComboBoxEntry( 0, "LAYOUTDIALOG.Satellites.Horizontal.DBI", bundle ) );
		m_SatArrangementComboBox.addItem( new AComboBoxEntry( 1, "LAYOUTDIALOG.Satellites.Quadrate.DBI", bundle ) );
		m_SatArrangementComboBox.addItem( new AComboBoxEntry( 2, "LAYOUTDIALOG.Satellites.Vertical.DBI", bundle ) );

		m_RootPosComboBox.addItem( new AComboBoxEntry( 0, "LAYOUTDIALOG.RootPos.Centered.DBI", bundle ) );
		m_RootPosComboBox.addItem( new AComboBoxEntry( 1, "LAYOUTDIALOG.RootPos.Left.DBI", bundle ) );
		m_RootPosComboBox.addItem( new AComboBoxEntry( 2, "LAYOUTDIALOG.RootPos.Right.DBI", bundle ) );

		m_StrategyComboBox.addItem( new AComboBoxEntry( 0, "LAYOUTDIALOG.Strategy.Quadrate.DBI", bundle ) );
		if ( !isExtendendLayoutEnabled )
		{
			m_StrategyComboBox.addItem( new AComboBoxEntry( 1, "LAYOUTDIALOG.Strategy.Original.DBI", bundle ) );
		}
		m_StrategyComboBox.addItem( new AComboBoxEntry( 2, "LAYOUTDIALOG.Strategy.Hierarchical.DBI", bundle ) );

		m_RootNodeComboBox.addItem( new AComboBoxEntry( 0, "LAYOUTDIALOG.RootNode.Above.DBI", bundle ) );
		m_RootNodeComboBox.addItem( new AComboBoxEntry( 1, "LAYOUTDIALOG.RootNode.Lower.DBI", bundle ) );
		m_RootNodeComboBox.addItem( new AComboBoxEntry( 2, "LAYOUTDIALOG.RootNode.LowerWithComps.DBI", bundle ) );
		
		// These entries are built from the number alone, with no resource key: gaps 0 to 2,
		// quality 1 to 5.
		for ( int i = 0; i <= 2; ++i ) {
			m_NumGapsComboBox.addItem( new AComboBoxEntry( i ) );
		}
		
		for ( int i = 1; i <= 5; ++i ) {
			m_QualityProcComboBox.addItem( new AComboBoxEntry( i ) );
		}
	}
	
	/**
	 * Get the initial values for the control from the user params.
	 */
	private void transferUserParamsToControls( ALayoutParams layoutParams ) {

		m_AllowObjSpacingCheckBox.setSelected( layoutParams.m_bScale );
		m_AdaptColRowsCheckBox.setSelected( layoutParams.m_bOptimzeLanes );
		m_MinimizeAnchorsCheckBox.setSelected( layoutParams.m_bReducePorts );
		m_LayoutHorizontalCheckBox.setSelected( layoutParams.m_bHorizontal );
		m_InsertSpaceCheckBox.setSelected( layoutParams.m_bMakeSpace );

		// Integer division drops the remainder: a stored 55 shows as 5 and is saved back as 50.
		m_HorizTextField.setValue( layoutParams.m_nXSpaces / 10 );
		m_VertTextField.setValue( layoutParams.m_nYSpaces / 10 );
		
		// Each combo is matched by entry value, not by position.
		setComboBox( m_OrientationComboBox, layoutParams.m_nLongestPathPosition );
		setComboBox( m_SatArrangementComboBox, layoutParams.m_nArrangeSatellites );
		setComboBox( m_RootPosComboBox, layoutParams.m_nRootPosition );
		setComboBox( m_StrategyComboBox, layoutParams.m_nAlgorithm );
		setComboBox( m_RootNodeComboBox, layoutParams.m_nRootDown );
		
		// Shown and stored as the same number, with no tenths scaling.
		m_ChangeVertTextField.setValue( layoutParams.m_nGoToVertical );
		
		setComboBox( m_NumGapsComboBox, layoutParams.m_nGapNum );
		setComboBox( m_QualityProcComboBox, layoutParams.m_nQuality );

		m_allowEdgeRoutingThroughObjects.setSelected( layoutParams.m_allowEdgeRoutingThroughObjects );

		// The same division by ten applies as for the spacing fields, so remainders are lost here
		// as well.
		m_GridSize.setValue( layoutParams.m_nGridSize / 10 );
		m_PortDistance.setValue( layoutParams.m_nMinPortDistance / 10 );
		m_LeftMargin.setValue( layoutParams.m_nLeftMargin / 10 );
		m_TopMargin.setValue( layoutParams.m_nTopMargin / 10 );

	}

	/**
	 * Searches the entries one by one for a matching value and selects the first match. If no
	 * entry has that value, for example strategy 1 when extended layout is enabled, the selection
	 * is left as it was.
	 */
	private void setComboBox( JComboBox comboBox, int selectedId ) {
		int numEntries = comboBox.getItemCount();
		for ( int i = 0; i < numEntries; ++i ) {
			AComboBoxEntry e = (AComboBoxEntry)comboBox.getItemAt( i );
			if ( e.m_value == selectedId ) {
				comboBox.setSelectedIndex( i );
				return;
			}
		}
	}
	/**
	 * Get the initial values for the control from the user params.
	 */
	public void reInitControlsFromUserParams() {
		// Loads from the object last given to the constructor or to resetParams.
		transferUserParamsToControls( m_LayoutParams );
	}
	
	
	/**
	 * Transfer the current selection of the dialog elements to the user
	 * params.
	 */
	public void transferControlSettingsToUserParams() {
		
		// Every field is written, including those whose controls were never shown, so hidden
		// controls save back the values they were loaded with or values changed by the Adapt and
		// Insert Space listeners.
		m_LayoutParams.m_bScale = m_AllowObjSpacingCheckBox.isSelected();
		m_LayoutParams.m_bOptimzeLanes = m_AdaptColRowsCheckBox.isSelected();
		m_LayoutParams.m_bReducePorts = m_MinimizeAnchorsCheckBox.isSelected();
		m_LayoutParams.m_bHorizontal = m_LayoutHorizontalCheckBox.isSelected();
		m_LayoutParams.m_bMakeSpace = m_InsertSpaceCheckBox.isSelected();

		// Multiplies by ten, the inverse of the load step: a shown 5 is stored as 50.
		m_LayoutParams.m_nXSpaces = 10 * m_HorizTextField.getValue();
		m_LayoutParams.m_nYSpaces = 10 * m_VertTextField.getValue();
		
		m_LayoutParams.m_nLongestPathPosition = getValue( m_OrientationComboBox );
		m_LayoutParams.m_nArrangeSatellites = getValue( m_SatArrangementComboBox );
		m_LayoutParams.m_nRootPosition = getValue( m_RootPosComboBox );
		m_LayoutParams.m_nAlgorithm = getValue( m_StrategyComboBox );
		m_LayoutParams.m_nRootDown = getValue( m_RootNodeComboBox );
		
		m_LayoutParams.m_nGoToVertical = m_ChangeVertTextField.getValue();
		
		m_LayoutParams.m_nGapNum = getValue( m_NumGapsComboBox );
		m_LayoutParams.m_nQuality = getValue( m_QualityProcComboBox );

		m_LayoutParams.m_allowEdgeRoutingThroughObjects = m_allowEdgeRoutingThroughObjects.isSelected();


		m_LayoutParams.m_nGridSize = 10 * m_GridSize.getValue();
		m_LayoutParams.m_nMinPortDistance = 10 * m_PortDistance.getValue();
		m_LayoutParams.m_nLeftMargin = 10 * m_LeftMargin.getValue();
		m_LayoutParams.m_nTopMargin = 10 * m_TopMargin.getValue();

	}

	private int getValue( JComboBox comboBox ) {
		// Returns the value carried by the selected entry, not its list position, so gaps in the
		// entry list do not shift the stored number.
		AComboBoxEntry e = (AComboBoxEntry)comboBox.getSelectedItem();
		return e.m_value;
	}

	private boolean isExtendedLayoutEnabled()
	{
		// Read again on each call; the constructor uses it once to pick the visible options and
		// once to choose the Strategy entries.
		return AFunctionalityPluginHelper.isFunctionalityEnabled( AFunctionalityEnum.EXTENDED_LAYOUT );
	}
}
