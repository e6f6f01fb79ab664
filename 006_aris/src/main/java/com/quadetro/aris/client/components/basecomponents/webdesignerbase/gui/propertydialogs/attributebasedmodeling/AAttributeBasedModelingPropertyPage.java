/*
 * Lets the user set up attribute-based time modelling for a lane in a property dialog, and writes
 * the result back as one model command. The constructor reads the lane's access object and the
 * model's method, and createGUI builds the panels and the grid-interval entries. initControls then
 * fills the combo boxes from method data and selects the lane's stored values, so createGUI must
 * run first. Listeners on the attribute combos keep the symbol table and the default grid and
 * scaling values in step. apply reads the controls into a SetLanePropertiesParameter and passes it
 * to the client helper inside a multiple command.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.attributebasedmodeling;

import com.quadetro.aris.client.components.ariswebdesigner.helper.AAttributeBasedModelingClientHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.attributebasedmodeling.concrete.AAttrModelingSymbolTablePanel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.attributebasedmodeling.concrete.AConcreteTimeModelingPropPanel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.attributebasedmodeling.generic.AbstractTimeModelingPropPanel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.method.ADesignerMethod;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.properties.ADesignerBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.designerbase.attributemodeler.IAttributeBasedModellingAccess;
import com.quadetro.aris.common.designerbase.attributemodeler.SetLanePropertiesParameter;
import com.quadetro.aris.common.designerbase.attributemodeler.beamposition.AAbsoluteTimeBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.beamposition.ANumericBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle.AAbstractDateLabelingStyle;
import com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle.AConcreteDateLabelingStyle;
import com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle.ALabelingStyle;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ASpinner;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;

import java.awt.CardLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JOptionPane;

/**
 * Property page whose content panel (m_Panel) is built in createGUI and whose changes are written
 * only by apply.
 */
public class AAttributeBasedModelingPropertyPage extends ADefaultPropertyAndOptionPage
{

	private AConcreteTimeModelingPropPanel m_concreteTimebasedAttributeModellingPanel;
	private AbstractTimeModelingPropPanel m_abstractTimebasedAttributeModellingPanel;
	/**
	 * Source of the lane's current label style, start and end positions, attribute type numbers,
	 * intervals and scaling; initControls reads it, apply does not.
	 */
	private IAttributeBasedModellingAccess m_iAttributeBasedModellingLane;
	private ADesignerMethod m_method;
	private Locale m_interfaceLocale;
	private AModel m_model;
	private ALane m_designerLane;

	/**
	 * Shared blank entry with a null value, placed first in every separator list; since entries
	 * compare only by value, it equals any other null-valued entry.
	 */
	private static final MyValueLabelBoxEntry UNDEFINED = new MyValueLabelBoxEntry( null, " " );
	/**
	 * These four grid entries are instance fields set in createGUI, because their labels come from
	 * the concrete panel's localized strings; they are null until createGUI has run.
	 */
	private MyValueLabelBoxEntry YEARS;
	private MyValueLabelBoxEntry MONTH;
	private MyValueLabelBoxEntry WEEKS;
	private MyValueLabelBoxEntry DAYS;

	private static final String ATTRIBUT_BASED_MODELLING_LANE_PROPERTY_PAGE_ID = "AttributBasedModellingLanePropertyPage";
	/**
	 * When false, the abstract panel is constructed but initPanel is never called on it.
	 */
	private static boolean SHOW_ABSTRACT_TIME_CONTROL = false;

	/**
	 * Fields are assigned before createGUI and initControls because both read m_designerLane,
	 * m_method and the lane access object; initControls needs the panels and grid entries that
	 * createGUI creates.
	 */
	public AAttributeBasedModelingPropertyPage( ALane designerLane, AModel model )
	{

		m_model = model;
		IClientContainer container = model.getDesignerComponent().getContainer();
		m_interfaceLocale = container.getLocaleController().getInterfaceLocale();
		m_iAttributeBasedModellingLane = designerLane.getAttributeBasedModelingAccess();
		m_designerLane = designerLane;
		m_method = model.getMethod();

		setTitle( getString( m_interfaceLocale, "TITLE.DBI" ) );

		createGUI( container.getParentFrame(), m_interfaceLocale );

		initControls();

	}

	/**
	 * Looks up a prefixed key, e.g. "TITLE.DBI" becomes
	 * "ID_APROPERTY_DIALOG_LANE_ATTRIBUTEBASED_TITLE.DBI" in the designer bundle for the given
	 * locale.
	 */
	static String getString( Locale locale, final String ident )
	{

		return ADesignerBundle.getBundle( locale ).getString( getResourcePrefix() + ident );

	}

	public static String getResourcePrefix()
	{

		return "ID_APROPERTY_DIALOG_LANE_ATTRIBUTEBASED_";

	}

	public String getPageId()
	{

		return ATTRIBUT_BASED_MODELLING_LANE_PROPERTY_PAGE_ID;

	}

	/**
	 * Only the DateConcrete label style fills the controls; any other style raises a soft
	 * assertion and leaves the combos without models.
	 */
	private void initControls()
	{

		switch ( m_iAttributeBasedModellingLane.getLabelStyle().getAttrValue() )
		{
			case DateConcrete:
			{
				initConcreteTimeControls();
				break;
			}
			default:
			{
				ADebug.SoftAssert( false, "unknown labeling type" );
				break;
			}
		}

	}

	/**
	 * Fills the concrete-time panel: attribute combos from method data, start and end dates and
	 * grid combos from the lane, then listeners, the dependency watcher, the symbol table and
	 * read-only state in that order.
	 */
	private void initConcreteTimeControls()
	{

		final AComboBox positionAttrControl = m_concreteTimebasedAttributeModellingPanel.getPositionAttrControl();
		final MyValueLabelComboBoxModel model_positionAttr = new MyValueLabelComboBoxModel(
				getPossibleConcretePositionAttributes() );
		positionAttrControl.setModel( model_positionAttr );

		final AComboBox sizeAttrControl = m_concreteTimebasedAttributeModellingPanel.getSizeAttrControl();
		final MyValueLabelComboBoxModel model_sizeAttr = new MyValueLabelComboBoxModel( getPossibleConcreteDimensionAttributes() );
		sizeAttrControl.setModel( model_sizeAttr );

		// The casts rely on the DateConcrete style, under which the lane's start and end values
		// are absolute-time positions in milliseconds.
		long concreteStartValue = ( (AAbsoluteTimeBeamPosition)m_iAttributeBasedModellingLane.getStartValue() ).getMilliseconds();
		long concreteEndValue = ( (AAbsoluteTimeBeamPosition)m_iAttributeBasedModellingLane.getEndValue() ).getMilliseconds();

		// Handle possible inconsistencies
		if ( concreteEndValue < concreteStartValue )
		{
			// Swapping keeps the shown range ordered, e.g. stored start 2000 and end 1000 are
			// shown as start 1000 and end 2000.
			final long temp = concreteStartValue;
			concreteStartValue = concreteEndValue;
			concreteEndValue = temp;
		}

		m_concreteTimebasedAttributeModellingPanel.getStartValueControl().setDate( new Date( concreteStartValue ) );
		m_concreteTimebasedAttributeModellingPanel.getEndValueControl().setDate( new Date( concreteEndValue ) );

		final AComboBox majorGridControl = m_concreteTimebasedAttributeModellingPanel.getMajorGridControl();
		final AComboBox minorGridControl = m_concreteTimebasedAttributeModellingPanel.getMinorGridControl();

		// Each combo gets its own model because a DefaultComboBoxModel holds the selected item;
		// one shared model would force both grids to the same choice.
		final MyValueLabelComboBoxModel minorIntervalGridModel = createConcreteTimeSeparatorModel();
		final MyValueLabelComboBoxModel majorIntervalGridModel = createConcreteTimeSeparatorModel();
		majorGridControl.setModel( majorIntervalGridModel );
		minorGridControl.setModel( minorIntervalGridModel );

		final ASpinner scalingControl = m_concreteTimebasedAttributeModellingPanel.getScalingControl();

		// isConcreteTimeModelingActive returns true, so the stored lane values are selected;
		// getIndexOfValue falls back to index 0, the blank entry, when a stored value is not in
		// the list.
		if ( isConcreteTimeModelingActive() )
		{
			positionAttrControl.setSelectedIndex( model_positionAttr.getIndexOfValue( m_iAttributeBasedModellingLane
					.getPositionATN() ) );
			sizeAttrControl.setSelectedIndex( model_sizeAttr.getIndexOfValue( m_iAttributeBasedModellingLane.getDimensionATN() ) );
			scalingControl.setValue( m_iAttributeBasedModellingLane.getModelingSpacePerAttributeValue() );
			// Matching uses Number.equals, which also compares the class, so a stored interval is
			// only found if it is a Float equal to an entry's Float value; otherwise the blank
			// entry is selected.
			majorGridControl.setSelectedIndex( majorIntervalGridModel.getIndexOfValue( m_iAttributeBasedModellingLane
					.getMajorInterval() ) );
			minorGridControl.setSelectedIndex( minorIntervalGridModel.getIndexOfValue( m_iAttributeBasedModellingLane
					.getMinorInterval() ) );
		}
		else
		{
			positionAttrControl.setSelectedIndex( 0 );
			sizeAttrControl.setSelectedIndex( 0 );
			majorGridControl.setSelectedIndex( 0 );
			minorGridControl.setSelectedIndex( 0 );
		}
		// Listeners are added only after the initial selections above, so setting the stored
		// values does not trigger the default-filling in concreteModelingAttributesChanged.
		positionAttrControl.addActionListener( new ActionListener()
		{

			public void actionPerformed( ActionEvent arg0 )
			{

				concreteModelingAttributesChanged( positionAttrControl, scalingControl, majorGridControl, minorGridControl );

			}
		} );
		sizeAttrControl.addActionListener( new ActionListener()
		{

			public void actionPerformed( ActionEvent arg0 )
			{

				concreteModelingAttributesChanged( sizeAttrControl, scalingControl, majorGridControl, minorGridControl );

			}
		} );

		m_concreteTimebasedAttributeModellingPanel.getStartValueControl();
		m_concreteTimebasedAttributeModellingPanel.getEndValueControl();
		m_concreteTimebasedAttributeModellingPanel.getScalingControl();

		// The height of the lane's min/max size is passed to the watcher as the maximum lane
		// width.
		final int maxLaneWidth = ( m_designerLane.getModel().getMinMaxLaneSize( m_designerLane ) ).height;
		final AControlDependencyWatcher controlWatcher = new AControlDependencyWatcher( m_concreteTimebasedAttributeModellingPanel,
				maxLaneWidth );
		controlWatcher.activate();

		// The table starts from the lane's stored attribute type numbers, not from the combo
		// selections, which may have fallen back to blank.
		final AAttrModelingSymbolTablePanel tablePanel = m_concreteTimebasedAttributeModellingPanel.getTablePanel();
		tablePanel.setCurrentDimensionATN( m_iAttributeBasedModellingLane.getDimensionATN() );
		tablePanel.setCurrentPositionATN( m_iAttributeBasedModellingLane.getPositionATN() );

		tablePanel.refreshTable();

		// When the model cannot be changed every control and the table become read-only; the
		// listeners stay registered.
		if ( !m_model.isChangeable() )
		{
			positionAttrControl.setReadOnly( true );
			sizeAttrControl.setReadOnly( true );
			m_concreteTimebasedAttributeModellingPanel.getStartValueControl().setReadOnly( true );
			m_concreteTimebasedAttributeModellingPanel.getEndValueControl().setReadOnly( true );
			majorGridControl.setReadOnly( true );
			minorGridControl.setReadOnly( true );
			scalingControl.setReadOnly( true );

			tablePanel.setReadOnly( true );

		}

	}

	/**
	 * Reacts to a new attribute choice: the changed combo's value goes to the matching column of
	 * the symbol table, then, for a non-blank choice, empty settings get defaults. E.g. picking a
	 * position attribute while scaling is 0 and both grids are blank sets scaling 15, major grid
	 * WEEKS and minor grid DAYS. Choosing the blank entry passes null to the table and changes no
	 * other control.
	 */
	private void concreteModelingAttributesChanged( AComboBox changedComponent, ASpinner scalingControl,
			AComboBox majorGridControl, AComboBox minorGridControl )
	{

		final Number selectedAttrTypeNum = ( (MyValueLabelBoxEntry)changedComponent.getSelectedItem() ).value;

		// Update Attribute - Symbol Table Panel
		final AAttrModelingSymbolTablePanel tablePanel = m_concreteTimebasedAttributeModellingPanel.getTablePanel();
		if ( changedComponent == m_concreteTimebasedAttributeModellingPanel.getPositionAttrControl() )
		{
			// Attribute entries carry Integer type numbers or null, so the cast holds for every
			// entry these combos are given.
			tablePanel.setCurrentPositionATN( (Integer)selectedAttrTypeNum );
		}

		if ( changedComponent == m_concreteTimebasedAttributeModellingPanel.getSizeAttrControl() )
		{
			tablePanel.setCurrentDimensionATN( (Integer)selectedAttrTypeNum );
		}
		tablePanel.refreshTable();

		// Correct inconsistencies between controls
		if ( selectedAttrTypeNum != null )
		{
			final float scaling = ( (Number)scalingControl.getValue() ).floatValue();
			if ( scaling == 0 )
			{
				scalingControl.setValue( new Float( 15 ) );
			}

			// Index 0 is the blank separator entry, so only an unset grid is overwritten;
			// setSelectedItem finds WEEKS and DAYS by value equality.
			if ( majorGridControl.getSelectedIndex() == 0 )
			{
				majorGridControl.setSelectedItem( WEEKS );
			}
			if ( minorGridControl.getSelectedIndex() == 0 )
			{
				minorGridControl.setSelectedItem( DAYS );
			}
		}

	}

	/**
	 * Abstract counterpart of initConcreteTimeControls, using numeric start and end positions and
	 * spinners for the grids.
	 */
	private void initAbstractTimeControls()
	{

		final AComboBox positionAttrControl = m_abstractTimebasedAttributeModellingPanel.getPositionAttrControl();
		final MyValueLabelComboBoxModel model_positionAttr = new MyValueLabelComboBoxModel(
				getPossibleAbstractPositionAttributes() );
		positionAttrControl.setModel( model_positionAttr );

		final AComboBox sizeAttrControl = m_abstractTimebasedAttributeModellingPanel.getSizeAttrControl();
		final MyValueLabelComboBoxModel model_sizeAttr = new MyValueLabelComboBoxModel( getPossibleAbstractDimensionAttributes() );
		sizeAttrControl.setModel( model_sizeAttr );

		// abstract controls
		final ANumericBeamPosition abstractStartValue = (ANumericBeamPosition)m_iAttributeBasedModellingLane.getStartValue();
		final ASpinner startValueAbstractControl = m_abstractTimebasedAttributeModellingPanel.getStartValueControl();
		startValueAbstractControl.setValue( new Double( abstractStartValue.getDouble() ) );

		final ANumericBeamPosition abstractEndValue = (ANumericBeamPosition)m_iAttributeBasedModellingLane.getEndValue();
		final ASpinner endValueAbstractControl = m_abstractTimebasedAttributeModellingPanel.getEndValueControl();
		endValueAbstractControl.setValue( new Double( abstractEndValue.getDouble() ) );

		final ASpinner majorGridControl = m_abstractTimebasedAttributeModellingPanel.getMajorGridControl();
		final ASpinner minorGridControl = m_abstractTimebasedAttributeModellingPanel.getMinorGridControl();

		// isAbstractTimeModelingActive returns false, so the else branch runs and selects blank
		// attributes and zero intervals.
		if ( isAbstractTimeModelingActive() )
		{
			positionAttrControl.setSelectedIndex( model_positionAttr.getIndexOfValue( m_iAttributeBasedModellingLane
					.getPositionATN() ) );
			sizeAttrControl.setSelectedIndex( model_sizeAttr.getIndexOfValue( m_iAttributeBasedModellingLane.getDimensionATN() ) );

			// Scaling is shown divided by 10 and multiplied back by 10 in apply, e.g. a stored 150
			// shows as 15.0 and is written as 150.
			final float scaling = m_iAttributeBasedModellingLane.getModelingSpacePerAttributeValue() / 10f;
			final ASpinner scalingControl = m_abstractTimebasedAttributeModellingPanel.getScalingControl();
			scalingControl.setValue( new Float( scaling ) );

			majorGridControl.setValue( m_iAttributeBasedModellingLane.getMajorInterval() );
			minorGridControl.setValue( m_iAttributeBasedModellingLane.getMinorInterval() );
		}
		else
		{
			positionAttrControl.setSelectedIndex( 0 );
			sizeAttrControl.setSelectedIndex( 0 );
			majorGridControl.setValue( new Integer( 0 ) );
			minorGridControl.setValue( new Integer( 0 ) );
		}
	}

	private String getString( final String string )
	{

		return getString( m_interfaceLocale, string );

	}

	/**
	 * The list always starts with UNDEFINED, so index 0 means no interval chosen; the entry
	 * objects are shared, and only the model instances differ.
	 */
	private MyValueLabelComboBoxModel createConcreteTimeSeparatorModel()
	{

		final List list = new ArrayList();
		list.add( UNDEFINED );
		list.add( YEARS );
		list.add( MONTH );
		list.add( WEEKS );
		list.add( DAYS );
		final MyValueLabelComboBoxModel model = new MyValueLabelComboBoxModel( (MyValueLabelBoxEntry[])list
				.toArray( new MyValueLabelBoxEntry[list.size()] ) );
		return model;

	}

	public String getTreeLabel()
	{

		return getString( "TREE_ENTRY.DBI" );

	}

	/**
	 * Collects the symbol type numbers usable in the lane. If the lane method returns false, the
	 * symbols it put into the set are used; if it returns true, every symbol the model type allows
	 * is used instead. An AMethodException gives an empty array, never null. Order follows HashSet
	 * iteration and is not fixed.
	 */
	public static Integer[] getPossibleSymbolsInLane( ADesignerMethod method, ALane laneObject )
	{

		final List possibleSymbolTypeNums = new ArrayList();
		final int modelTypeNum = laneObject.getModel().getTypeNum();
		final HashSet possibleLaneSymbols = new HashSet();
		try
		{
			if ( !method.getLaneMethod().getAllowedLaneSymbols( modelTypeNum, laneObject.getTypeNum(), possibleLaneSymbols ) )
			{
				for ( final Iterator iter = possibleLaneSymbols.iterator(); iter.hasNext(); )
				{
					final Integer possSymbolTypeNum = (Integer)iter.next();
					possibleSymbolTypeNums.add( possSymbolTypeNum );
				}
			}
			else
			{
				// use all symbols allowed in the model
				for ( final Integer possObjectToBeModeledN : method.getModelMethod().getAllowedSymbolsToModel(
						modelTypeNum, false ) )
				{
					possibleSymbolTypeNums.add( possObjectToBeModeledN );
				}
			}
		}
		catch ( final AMethodException methodError )
		{
			methodError.printStackTrace();
			return new Integer[0];
		}
		return (Integer[])possibleSymbolTypeNums.toArray( new Integer[possibleSymbolTypeNums.size()] );
	}

	// -------------------------------------------------------------------------------------

	/**
	 * Helper classes
	 */
	private static class MyValueLabelBoxEntry
	{

		private final Number value;
		private final String label;

		public MyValueLabelBoxEntry( final Number value, final String label )
		{

			this.value = value;
			this.label = label;
		}

		/**
		 * The combo box renders entries through toString, so the label is what the user sees.
		 */
		public String toString()
		{

			return label;
		}

		public boolean equals( Object obj )
		{

			if ( this == obj )
			{
				return true;
			}
			if ( obj == null || getClass() != obj.getClass() )
			{
				return false;
			}

			final MyValueLabelBoxEntry that = (MyValueLabelBoxEntry)obj;

			if ( value != null ? !value.equals( that.value ) : that.value != null )
			{
				return false;
			}

			return true;
		}

		public int hashCode()
		{

			return ( value != null ? value.hashCode() : 0 );
		}

	}

	/**
	 * Inner model whose lookups rely on the value-only equality of MyValueLabelBoxEntry.
	 */
	private class MyValueLabelComboBoxModel extends DefaultComboBoxModel
	{

		public MyValueLabelComboBoxModel( final MyValueLabelBoxEntry[] items )
		{

			super( items );
		}

		/**
		 * Probes with an empty-labelled entry; a missing value gives index 0, which in every list
		 * built in this class is a blank entry, and a null value matches that blank entry
		 * directly.
		 */
		public int getIndexOfValue( Number value )
		{

			int index = getIndexOf( new MyValueLabelBoxEntry( value, "" ) );
			if ( index == -1 )
			{
				index = 0;
			}
			return index;
		}
	}

	// -------------------------------------------------------------------------------------

	private MyValueLabelBoxEntry[] getPossibleConcretePositionAttributes()
	{

		final HashSet possibleBaseTypeNums = new HashSet();
		possibleBaseTypeNums.addAll( CollectionHelper.toCollection( new Integer[]
		{
				11,
				9 }, new HashSet() ) );

		final Integer[] symbolsInLane = getPossibleSymbolsInLane( m_method, m_designerLane );
		return getAllowedAttrTypeNums( possibleBaseTypeNums, symbolsInLane );

	}

	/**
	 * Size candidates are the attributes with base type 12 or 15 that the lane's symbols allow.
	 */
	private MyValueLabelBoxEntry[] getPossibleConcreteDimensionAttributes()
	{

		final HashSet possibleBaseTypeNums2 = new HashSet();
		possibleBaseTypeNums2.addAll( CollectionHelper.toCollection( new Integer[]
		{
				12,
				15 }, new HashSet() ) );
		final Integer[] symbolsInLane = getPossibleSymbolsInLane( m_method, m_designerLane );
		return getAllowedAttrTypeNums( possibleBaseTypeNums2, symbolsInLane );

	}

	/**
	 * Builds the combo list from all allowed attribute types of the method. First it unions the
	 * attribute types allowed for each lane symbol. It then keeps only types whose base type is in
	 * the given set, that are editable and that are in that union. Base type 15 needs valid value
	 * types as well. An empty symbol array gives an empty union, so only the blank entry is
	 * returned. An exception during the union leaves a partial set that still filters.
	 */
	private MyValueLabelBoxEntry[] getAllowedAttrTypeNums( HashSet possibleBaseTypeNums, Integer[] symbolsInLane )
	{

		final List possibleAttributes = new ArrayList();
		final IAttributeMethod attributeMethod = m_method.getAttributeMethod();

		Set allowedAtnsFromSymbols = null;
		try
		{
			if ( symbolsInLane != null )
			{
				allowedAtnsFromSymbols = new HashSet();
				for ( int i = 0; i < symbolsInLane.length; i++ )
				{
					int symbolNum = symbolsInLane[i].intValue();
					allowedAtnsFromSymbols.addAll( getAllowedATNs( symbolNum ) );
				}
			}

		}
		catch ( AMethodException error1 )
		{

			error1.printStackTrace();
		}

		final Set allowedAttrTypeNums = attributeMethod.getAllowedAttrTypeNums();
		for ( Iterator iter = allowedAttrTypeNums.iterator(); iter.hasNext(); )
		{
			Integer attrTypeNum = (Integer)iter.next();
			try
			{
				AttrTypeTbl attrTypeTblEntry = attributeMethod.getAttrTypeTblEntry( attrTypeNum.intValue() );
				final int attrBaseTypeNum = attrTypeTblEntry.AttrBaseTypeNum;
				// contains is called with the int autoboxed to Integer, which matches the Integer
				// elements put into the base-type set.
				if ( !possibleBaseTypeNums.contains( attrBaseTypeNum )
						|| !isEditableAttribute( attrTypeTblEntry )
						|| ( allowedAtnsFromSymbols != null && !allowedAtnsFromSymbols.contains( new Integer(
								attrTypeNum.intValue() ) ) ) )
				{
					continue;
				}
				else
				{
					// The label combines the attribute type name and its API name, e.g. "Name
					// (apiName)", and sorting uses this label.
					String entryName = attrTypeTblEntry.AttrTypeName + " (" + attrTypeTblEntry.a_APIName + ")";
					// check AVTN
					if ( attrBaseTypeNum == 15 )
					{
						// only add when the available avtns are valid
						int mandAttrTypeNum = attrTypeTblEntry.MandatoryAttrTypeNum;
						Set allowedValueTypeNums = attributeMethod.getAllowedAttrValueTypeNums( mandAttrTypeNum );

						if ( avtnsValid( attrTypeNum.intValue(), allowedValueTypeNums, attributeMethod ) )
						{
							possibleAttributes.add( new MyValueLabelBoxEntry( attrTypeNum, entryName ) );
						}
					}
					else
					{
						possibleAttributes.add( new MyValueLabelBoxEntry( attrTypeNum, entryName ) );
					}
				}
			}
			catch ( final AMethodException error )
			{
				// An entry that cannot be read from the method is skipped after its stack trace is
				// printed, and the loop goes on.
				error.printStackTrace();
			}
		}
		// Sorting uses case-sensitive String.compareTo; the blank entry is inserted after sorting
		// so it stays at index 0.
		Collections.sort( possibleAttributes, new Comparator()
		{

			public int compare( Object o1, Object o2 )
			{

				MyValueLabelBoxEntry lbe1 = (MyValueLabelBoxEntry)o1;
				MyValueLabelBoxEntry lbe2 = (MyValueLabelBoxEntry)o2;
				return lbe1.label.compareTo( lbe2.label );
			}
		} );
		possibleAttributes.add( 0, UNDEFINED );
		return (MyValueLabelBoxEntry[])possibleAttributes.toArray( new MyValueLabelBoxEntry[possibleAttributes.size()] );

	}

	/**
	 * An attribute counts as editable when its EditFlag is 0 or when isSpecialAttribute accepts
	 * it.
	 */
	private boolean isEditableAttribute( final AttrTypeTbl attrTypeTblEntry )
	{

		return ( attrTypeTblEntry.EditFlag == 0 || isSpecialAttribute( attrTypeTblEntry ) );

	}

	private boolean isSpecialAttribute( final AttrTypeTbl attrTypeTblEntry )
	{

		// attribute types that count as editable regardless of their edit flag
		final int attrTypeNum = attrTypeTblEntry.AttrTypeNum;
		// Type numbers 3563 and 3565 pass even when their edit flag is not 0.
		final boolean isAllowedReadOnly = ( attrTypeNum == 3563 || attrTypeNum == 3565 );
		if ( isAllowedReadOnly )
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Returns true only if each allowed value type is 43 itself or refers through
	 * BasQuotRefAttrValueTypeNum to 43; an empty set gives true. An AMethodException goes to
	 * getAllowedAttrTypeNums, which then skips the attribute.
	 */
	private boolean avtnsValid( int attrTypeNum, Set allowedAttrValueTypeNums, IAttributeMethod attributeMethod )
			throws AMethodException
	{

		for ( Iterator iter2 = allowedAttrValueTypeNums.iterator(); iter2.hasNext(); )
		{
			Integer avtn = (Integer)iter2.next();
			int avtnInt = avtn.intValue();

			int basQuotRefAttrValueTypeNum = attributeMethod.getAttrValueTypeTblEntry( attrTypeNum, avtnInt ).BasQuotRefAttrValueTypeNum;
			if ( avtnsValid( basQuotRefAttrValueTypeNum ) || avtnsValid( avtnInt ) )
			{
				continue;
			}
			else
			{
				return false;
			}
		}
		return true;

	}

	private boolean avtnsValid( int avtnInt )
	{

		return ( avtnInt == 43 );
	}

	/**
	 * Maps a symbol to its object type and asks the attribute method which attribute types are
	 * allowed for 10009 with that object type.
	 */
	private Set getAllowedATNs( int symbolNum ) throws AMethodException
	{

		int symbolObjType = m_method.getSymbolTbl( symbolNum ).ObjTypeNum;
		IAttributeMethod attributeMethod = m_method.getAttributeMethod();
		return attributeMethod.getAllowedAttrTypeNums( 10009, symbolObjType );

	}

	/**
	 * Abstract candidates are every allowed attribute with base type 7, 5, 8 or 6, with no symbol
	 * or edit filter, labelled by name only and sorted; a fresh null-valued entry with an empty
	 * label is put first.
	 */
	private MyValueLabelBoxEntry[] getPossibleAbstractPositionAttributes()
	{

		final List possibleAttributes = new ArrayList();
		final IAttributeMethod attributeMethod = m_method.getAttributeMethod();
		final Set allowedAttrTypeNums = attributeMethod.getAllowedAttrTypeNums();
		for ( Iterator iter = allowedAttrTypeNums.iterator(); iter.hasNext(); )
		{
			Integer attrTypeNum = (Integer)iter.next();
			try
			{
				AttrTypeTbl attrTypeTblEntry = attributeMethod.getAttrTypeTblEntry( attrTypeNum.intValue() );
				final int attrBaseTypeNum = attrTypeTblEntry.AttrBaseTypeNum;

				// allowed attr base type nums
				final boolean b = ( attrBaseTypeNum == 7
						|| attrBaseTypeNum == 5
						|| attrBaseTypeNum == 8 || attrBaseTypeNum == 6 );
				if ( !b )
				{
					continue;
				}
				else
				{
					String entryName = attrTypeTblEntry.AttrTypeName;

					possibleAttributes.add( new MyValueLabelBoxEntry( attrTypeNum, entryName ) );
				}
			}
			catch ( final AMethodException error )
			{
				error.printStackTrace();
			}
		}
		Collections.sort( possibleAttributes, new Comparator()
		{

			public int compare( Object o1, Object o2 )
			{

				MyValueLabelBoxEntry lbe1 = (MyValueLabelBoxEntry)o1;
				MyValueLabelBoxEntry lbe2 = (MyValueLabelBoxEntry)o2;
				return lbe1.label.compareTo( lbe2.label );
			}
		} );
		MyValueLabelBoxEntry undefTemp = new MyValueLabelBoxEntry( null, "" );
		possibleAttributes.add( 0, undefTemp );
		return (MyValueLabelBoxEntry[])possibleAttributes.toArray( new MyValueLabelBoxEntry[possibleAttributes.size()] );
	}

	private MyValueLabelBoxEntry[] getPossibleAbstractDimensionAttributes()
	{

		// Each call builds a new array, so the position and size combos get separate models over
		// equal entries.
		return getPossibleAbstractPositionAttributes();
	}

	// -------------------------------------------------------------------------------------

	private boolean isConcreteTimeModelingActive()
	{

		return true;

	}

	private boolean isAbstractTimeModelingActive()
	{

		return false;

	}

	/**
	 * Creates both panels, then the grid entries with Float values and labels from the concrete
	 * panel, then initializes the concrete panel and sets m_Panel, which is the page's visible
	 * content.
	 */
	private void createGUI( Frame parentFrame, final Locale interfaceLocale )
	{

		m_concreteTimebasedAttributeModellingPanel = new AConcreteTimeModelingPropPanel( parentFrame, interfaceLocale, m_designerLane );
		m_abstractTimebasedAttributeModellingPanel = new AbstractTimeModelingPropPanel();

		YEARS = new MyValueLabelBoxEntry( new Float( 5649 ), m_concreteTimebasedAttributeModellingPanel.getString( "YEARS.DBI" ) );
		MONTH = new MyValueLabelBoxEntry( new Float( 5651 ), m_concreteTimebasedAttributeModellingPanel.getString( "MONTH.DBI" ) );
		WEEKS = new MyValueLabelBoxEntry( new Float( 5652 ), m_concreteTimebasedAttributeModellingPanel.getString( "WEEKS.DBI" ) );
		DAYS = new MyValueLabelBoxEntry( new Float( 5653 ), m_concreteTimebasedAttributeModellingPanel.getString( "DAYS.DBI" ) );

		m_concreteTimebasedAttributeModellingPanel.initPanel();
		if ( SHOW_ABSTRACT_TIME_CONTROL )
		{
			m_abstractTimebasedAttributeModellingPanel.initPanel();
		}
		m_Panel = createMixingPanel( m_concreteTimebasedAttributeModellingPanel, m_abstractTimebasedAttributeModellingPanel );

	}

	/**
	 * Only the concrete panel is added, to a CardLayout panel under the name "Center"; the
	 * abstract parameter is not added to any container.
	 */
	private ALayoutablePanel createMixingPanel( AConcreteTimeModelingPropPanel concreteTimeModeling,
			AbstractTimeModelingPropPanel abstractTimeModeling )
	{

		final ALayoutablePanel mixingPanel = new ALayoutablePanel();
		final APanel panel = new APanel( new CardLayout() );

		panel.add( concreteTimeModeling, "Center" );
		mixingPanel.add( panel );
		return mixingPanel;

	}

	/**
	 * Returns true whatever the helper reports. With the activity flags as they are, the concrete
	 * branch runs: it takes the selected attribute type numbers (null for blank) and builds the
	 * parameter from the concrete panel.
	 */
	public boolean apply()
	{

		if ( isConcreteTimeModelingActive() )
		{
			final ALabelingStyle labelStyle = new AConcreteDateLabelingStyle();
			Integer chosenPositionATN = (Integer)( (MyValueLabelBoxEntry)m_concreteTimebasedAttributeModellingPanel
					.getPositionAttrControl().getSelectedItem() ).value;
			Integer chosenSizeATN = (Integer)( (MyValueLabelBoxEntry)m_concreteTimebasedAttributeModellingPanel
					.getSizeAttrControl().getSelectedItem() ).value;
			SetLanePropertiesParameter setLanePropParam = createSetlanePropertiesParamterFromConcreteControls( m_concreteTimebasedAttributeModellingPanel );
			setTimeDependantLaneAttributes( labelStyle, chosenPositionATN, chosenSizeATN, setLanePropParam );
		}
		else if ( isAbstractTimeModelingActive() )
		{

			final ALabelingStyle labelStyle = new AAbstractDateLabelingStyle();
			Integer chosenPositionATN = (Integer)( (MyValueLabelBoxEntry)m_abstractTimebasedAttributeModellingPanel
					.getPositionAttrControl().getSelectedItem() ).value;
			Integer chosenDimensionATN = (Integer)( (MyValueLabelBoxEntry)m_abstractTimebasedAttributeModellingPanel
					.getSizeAttrControl().getSelectedItem() ).value;

			final ANumericBeamPosition beamStartPos = new ANumericBeamPosition( ( (Number)m_abstractTimebasedAttributeModellingPanel
					.getStartValueControl().getValue() ).doubleValue() );
			final ANumericBeamPosition beamEndPos = new ANumericBeamPosition( ( (Number)m_abstractTimebasedAttributeModellingPanel
					.getEndValueControl().getValue() ).doubleValue() );

			final float majorInterval = ( (Number)m_abstractTimebasedAttributeModellingPanel.getMajorGridControl().getValue() )
					.floatValue();
			final float minorInterval = ( (Number)m_abstractTimebasedAttributeModellingPanel.getMinorGridControl().getValue() )
					.floatValue();
			// intValue truncates before the multiplication by 10, e.g. a spinner value 15.7
			// becomes 150.
			final int symbolWidth = ( ( (Number)m_abstractTimebasedAttributeModellingPanel.getScalingControl().getValue() )
					.intValue() * 10 );
			SetLanePropertiesParameter setLanePropertiesParameter = new SetLanePropertiesParameter( beamStartPos,
					beamEndPos, new Float( majorInterval ), new Float( minorInterval ), new Integer( symbolWidth ), null );
			setTimeDependantLaneAttributes( labelStyle, chosenPositionATN, chosenDimensionATN, setLanePropertiesParameter );
		}

		return true;

	}

	/**
	 * Brackets the helper call with begin and finishMultipleCommand so its lane and occurrence
	 * changes form one model command. The veto handler returns true only when both flags are set
	 * and the user answers Yes; every other case returns false. The helper's result is passed back
	 * to apply.
	 */
	private boolean setTimeDependantLaneAttributes( final ALabelingStyle labelStyle, final Integer positionATN,
			final Integer dimensionATN, final SetLanePropertiesParameter setLanePropParam )
	{

		// 1. Execute Command
		m_model.beginMultipleCommand();
		boolean canUpdateAttributes = AAttributeBasedModelingClientHelper.setTimeDependantLaneAttributes( m_designerLane,
				labelStyle, positionATN, dimensionATN, setLanePropParam,
				new AAttributeBasedModelingClientHelper.ISetPositionDependentAttributesOfOccsVetoHandler()
				{

					public boolean handle( boolean hasConflictingAttribute, boolean hasMultAssign )
					{

						if ( hasConflictingAttribute && hasMultAssign )
						{
							final int result = AOptionPane.showConfirmDialog( m_Panel,
									getString( "SHOULD_MAINTAIN_ATTRIBUTES.STR" ),
									getString( "SHOULD_MAINTAIN_ATTRIBUTES.DBT" ),
									JOptionPane.YES_NO_OPTION );
							if ( result == JOptionPane.YES_OPTION )
							{
								return true;
							}
							else
							{
								return false;
							}
						}
						return false;
					}
				} );

		m_model.finishMultipleCommand();
		return canUpdateAttributes;

	}

	/**
	 * Static so that a concrete panel can be turned into parameters without a page instance. Dates
	 * are ordered as in initConcreteTimeControls. The grid values are the Float of the chosen
	 * separator entry, or null for the blank one. The symbol states come from the table panel.
	 */
	public static SetLanePropertiesParameter createSetlanePropertiesParamterFromConcreteControls(
			final AConcreteTimeModelingPropPanel concreteTimePanel )
	{

		Date startDate = concreteTimePanel.getStartValueControl().getDate();
		Date endDate = concreteTimePanel.getEndValueControl().getDate();
		long startDateTime = startDate.getTime();
		long endDateTime = endDate.getTime();
		// Handle possible inconsistencies
		if ( startDateTime > endDateTime )
		{
			// E.g. a start date later than the end date is swapped, so the start position is never
			// after the end position.
			final long temp = startDateTime;
			startDateTime = endDateTime;
			endDateTime = temp;
		}
		final AAbsoluteTimeBeamPosition beamStartPos = new AAbsoluteTimeBeamPosition( startDateTime );
		final AAbsoluteTimeBeamPosition beamEndPos = new AAbsoluteTimeBeamPosition( endDateTime );

		final Float majorIntervalSep = (Float)( (MyValueLabelBoxEntry)concreteTimePanel.getMajorGridControl().getSelectedItem() )
				.value;
		final Float minorIntervalSep = (Float)( (MyValueLabelBoxEntry)concreteTimePanel.getMinorGridControl()
				.getSelectedItem() ).value;

		final Number symbolWidthValue = (Number)concreteTimePanel.getScalingControl().getValue();

		final HashMap currentSymbolAttrStates = concreteTimePanel.getTablePanel().getCurrentSymbolStates();

		SetLanePropertiesParameter setLanePropertiesParameter = new SetLanePropertiesParameter( beamStartPos, beamEndPos,
				majorIntervalSep, minorIntervalSep, symbolWidthValue, currentSymbolAttrStates );
		return setLanePropertiesParameter;

	}

	/**
	 * Leaves the lane untouched, because changes are written only in apply.
	 */
	public boolean cancel()
	{

		return super.cancel();

	}

	public String getHelpId()
	{

		// The help key is built without the resource prefix that getString adds.
		return ADesignerBundle.getBundle( m_interfaceLocale ).getString( "HID_AOPTION_DIALOG_LANE_ATTRIBUTE_BASED_MODELING" + ".HLP" );

	}

}
