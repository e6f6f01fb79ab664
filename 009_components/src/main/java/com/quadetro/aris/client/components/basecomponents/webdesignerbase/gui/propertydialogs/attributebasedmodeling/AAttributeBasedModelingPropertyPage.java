/*
 * Builds a property-dialog page where the user sets up date-based attribute modeling for a lane:
 * which attribute places symbols, which sets their size, the start and end dates, the grid
 * intervals and the scaling. The constructor reads the lane's modeling access object and the
 * locale, createGUI builds the panels and the grid entries, and initControls fills the combo boxes
 * from method data and selects the lane's stored values. Combo rows are MyValueLabelBoxEntry items
 * that pair a number with a label and compare by number only, so lookups by value find the
 * matching row. apply collects the control values into a SetLanePropertiesParameter and writes
 * them to the lane inside one multiple command, with a veto handler that may ask the user whether
 * to keep occurrence attributes.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.attributebasedmodeling;

import com.quadetro.aris.client.components.ariswebdesigner.helper.AAttributeBasedModelingClientHelper;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogElementID;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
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

public class AAttributeBasedModelingPropertyPage extends ADefaultPropertyAndOptionPage {

  /**
   * Both panels are created in createGUI, which the constructor runs before initControls, so the
   * init methods can read these fields.
   */
  private AConcreteTimeModelingPropPanel m_concreteTimebasedAttributeModellingPanel;
  private AbstractTimeModelingPropPanel  m_abstractTimebasedAttributeModellingPanel;

  /**
   * The lane's stored modeling settings (label style, start and end values, attribute numbers,
   * intervals, scaling); the init methods read it to preset the controls.
   */
  private IAttributeBasedModellingAccess m_iAttributeBasedModellingLane;
  private ADesignerMethod                m_method;
  private Locale                         m_interfaceLocale;
  private IDesignerTabItem               m_tabItem;
  private ALane                          m_designerLane;

  /**
   * Blank row with a null value, placed first in each attribute and grid list; choosing it means
   * no attribute or no interval is selected.
   */
  private static final MyValueLabelBoxEntry UNDEFINED = new MyValueLabelBoxEntry(null, " ");
  /**
   * These entries are instance fields because their labels come from the concrete panel's
   * resources, so they stay null until createGUI has run; createConcreteTimeSeparatorModel must be
   * called after that.
   */
  private MyValueLabelBoxEntry YEARS;
  private MyValueLabelBoxEntry MONTH;
  private MyValueLabelBoxEntry WEEKS;
  private MyValueLabelBoxEntry DAYS;

  private static final String ATTRIBUT_BASED_MODELLING_LANE_PROPERTY_PAGE_ID = "AttributBasedModellingLanePropertyPage";

  /**
   * While false, createGUI skips initPanel on the abstract-time panel.
   */
  private static boolean SHOW_ABSTRACT_TIME_CONTROL = false;

  /**
   * The order of steps matters: getModel reads m_tabItem, so it is assigned first, and createGUI
   * must build the panels and grid entries before initControls fills them.
   */
  public AAttributeBasedModelingPropertyPage(ALane designerLane, IDesignerTabItem tabItem ) {

    super();

    m_tabItem = tabItem ;

    // The client container provides both the interface locale used for all resource lookups and
    // the parent frame handed to the concrete panel.
    IClientContainer container = getModel().getDesignerComponent().getContainer();
    m_interfaceLocale = container.getLocaleController().getInterfaceLocale();

    m_iAttributeBasedModellingLane = designerLane.getAttributeBasedModelingAccess();
    m_designerLane = designerLane;
    m_method = getModel().getMethod();

    setTitle( getString( m_interfaceLocale,"TITLE.DBI" ) );

    createGUI( container.getParentFrame(),m_interfaceLocale );

    initControls();

  }

  private AModel getModel() {

    return m_tabItem.getModel() ;
  }

  /**
   * Every key is prefixed before the bundle lookup; for example "TITLE.DBI" is looked up as
   * "ID_APROPERTY_DIALOG_LANE_ATTRIBUTEBASED_TITLE.DBI".
   */
  static String getString( Locale locale, String resourceString )
  {
    return ADesignerBundle.getBundle( locale ).getString( getResourcePrefix() + resourceString );
  }

  static public String getResourcePrefix()
  {
      return "ID_APROPERTY_DIALOG_LANE_ATTRIBUTEBASED_";
  }


  public String getPageId() {

    return ATTRIBUT_BASED_MODELLING_LANE_PROPERTY_PAGE_ID;
  }


  private void initControls() {

    // Only the DateConcrete style fills the controls; any other style raises a soft assertion and
    // leaves the panel with empty combo boxes.
    switch(m_iAttributeBasedModellingLane.getLabelStyle().getAttrValue()) {

      case DateConcrete:
        initConcreteTimeControls();
        break;

      default:
        ADebug.SoftAssert( false,"unknown labeling type");
        break;
    }

  }

  /**
   * Gives each concrete-panel control its model, test name and initial value, selects the lane's
   * current settings, and then attaches the listeners, the dependency watcher and the symbol
   * table. If the model is not changeable, all controls are locked afterwards.
   */
  private void initConcreteTimeControls() {

    AComboBox positionAttrControl = m_concreteTimebasedAttributeModellingPanel.getPositionAttrControl();
    MyValueLabelComboBoxModel positionAttrComboBoxModel = new MyValueLabelComboBoxModel( getPossibleConcretePositionAttributes() );
    positionAttrControl.setModel( positionAttrComboBoxModel );
    positionAttrControl.setName( ABaseComponentsDialogElementID.ABD_POSITION_ATTRIBUTE_COMBOBOX.toString() );

    AComboBox sizeAttrControl = m_concreteTimebasedAttributeModellingPanel.getSizeAttrControl();
    MyValueLabelComboBoxModel sizeAttrComboBoxModel = new MyValueLabelComboBoxModel( getPossibleConcreteDimensionAttributes() );
    sizeAttrControl.setModel( sizeAttrComboBoxModel );
    sizeAttrControl.setName( ABaseComponentsDialogElementID.ABD_DIMENSION_ATTRIBUTE_COMBOBOX.toString() );

    // The casts rely on the lane using absolute-time positions, which holds because initControls
    // calls this method only for the DateConcrete style.
    AAbsoluteTimeBeamPosition    startValue = (AAbsoluteTimeBeamPosition)m_iAttributeBasedModellingLane.getStartValue();
    AAbsoluteTimeBeamPosition    endValue = (AAbsoluteTimeBeamPosition)m_iAttributeBasedModellingLane.getEndValue();

    long start = startValue.getMilliseconds();
    long end   = endValue.getMilliseconds();

    //make sure that start is the left date and end the right date
    //
    if( end  < start ) {
      long tmp;
      tmp   = start;
      start = end;
      end   = tmp;
    }

    m_concreteTimebasedAttributeModellingPanel.getStartValueControl().setDate( new Date(start) );
    m_concreteTimebasedAttributeModellingPanel.getEndValueControl().setDate( new Date(end) );

    final AComboBox majorGridControl =  m_concreteTimebasedAttributeModellingPanel.getMajorGridControl();
    majorGridControl.setName( ABaseComponentsDialogElementID.ABD_MAIN_GRID_COMBOBOX.toString() );
    final AComboBox minorGridControl =  m_concreteTimebasedAttributeModellingPanel.getMinorGridControl();
    minorGridControl.setName( ABaseComponentsDialogElementID.ABD_SUBGRID_COMBOBOX.toString() );

    // Each grid combo box gets its own model because a Swing combo box model holds the selected
    // item, so a shared model would link the two selections.
    final MyValueLabelComboBoxModel minorGridSymbolModel = createConcreteTimeSeparatorModel();
    final MyValueLabelComboBoxModel majorGridSymbolModel = createConcreteTimeSeparatorModel();
    majorGridControl.setModel( majorGridSymbolModel );
    minorGridControl.setModel( minorGridSymbolModel );

    final ASpinner scalingControl = m_concreteTimebasedAttributeModellingPanel.getScalingControl();

    // isConcreteTimeModelingActive returns true, so the lane's stored values are selected here;
    // getIndexOfValue falls back to index 0, the blank row, for any value not in the list.
    if (isConcreteTimeModelingActive()) {

      positionAttrControl.setSelectedIndex( positionAttrComboBoxModel.getIndexOfValue( m_iAttributeBasedModellingLane.getPositionATN() ) );
      sizeAttrControl.setSelectedIndex( sizeAttrComboBoxModel.getIndexOfValue( m_iAttributeBasedModellingLane.getDimensionATN() ));

      float scalingValue = m_iAttributeBasedModellingLane.getModelingSpacePerAttributeValue();
      scalingControl.setValue( scalingValue );
      majorGridControl.setSelectedIndex( majorGridSymbolModel.getIndexOfValue( m_iAttributeBasedModellingLane.getMajorInterval() ));
      minorGridControl.setSelectedIndex( minorGridSymbolModel.getIndexOfValue( m_iAttributeBasedModellingLane.getMinorInterval() ));

    } else {

      positionAttrControl.setSelectedIndex( 0 );
      sizeAttrControl.setSelectedIndex( 0 );
      majorGridControl.setSelectedIndex( 0 );
      minorGridControl.setSelectedIndex( 0 );
    }

    // listeners
    //
    positionAttrControl.addActionListener(
                                     new ActionListener() {
      public void actionPerformed( ActionEvent e ) {
        concreteModelingAttributesChanged( positionAttrControl,scalingControl,majorGridControl,minorGridControl );
      }
    });

    sizeAttrControl.addActionListener( new ActionListener() {
      public void actionPerformed( ActionEvent e ) {
        concreteModelingAttributesChanged( sizeAttrControl,scalingControl,majorGridControl,minorGridControl );
      }
    });

    m_concreteTimebasedAttributeModellingPanel.getStartValueControl().setName( ABaseComponentsDialogElementID.ABD_START_VALUE_TEXTFIELD.toString() );
    m_concreteTimebasedAttributeModellingPanel.getEndValueControl().setName( ABaseComponentsDialogElementID.ABD_END_VALUE_TEXTFIELD.toString() );
    m_concreteTimebasedAttributeModellingPanel.getScalingControl().setName( ABaseComponentsDialogElementID.ABD_SCALING_SPINNER.toString() );

    // The height of the lane's min/max size is taken as the pixel length that the dependency
    // watcher is built with.
    int pixelLength = m_designerLane.getModel().getMinMaxLaneSize( m_designerLane ).height;

    // The watcher is created and activated here, and no reference to it is kept on this page.
    new AControlDependencyWatcher( m_concreteTimebasedAttributeModellingPanel,pixelLength ).activate();

    // init symbol modeling panel
    //
    AAttrModelingSymbolTablePanel symbolTablePanel = m_concreteTimebasedAttributeModellingPanel.getTablePanel();
    // The table must receive both current attribute numbers before refreshTable, so that it shows
    // the rows for the lane's stored selection.
    symbolTablePanel.setCurrentDimensionATN( m_iAttributeBasedModellingLane.getDimensionATN() );
    symbolTablePanel.setCurrentPositionATN( m_iAttributeBasedModellingLane.getPositionATN() );
    symbolTablePanel.refreshTable();

    //make read only if the model is readonly
    //
    if( !m_tabItem.getModel().isChangeable() ) {
      positionAttrControl.setReadOnly( true );
      sizeAttrControl.setReadOnly( true );
      m_concreteTimebasedAttributeModellingPanel.getStartValueControl().setReadOnly( true );
      m_concreteTimebasedAttributeModellingPanel.getEndValueControl().setReadOnly( true );
      majorGridControl.setReadOnly( true );
      minorGridControl.setReadOnly( true );
      m_concreteTimebasedAttributeModellingPanel.getScalingControl().setReadOnly( true );
      symbolTablePanel.setReadOnly( true );
    }
  }

  /**
   * Runs when the position or size combo box changes. It passes the newly selected attribute
   * number to the symbol table and refreshes it, and it fills in defaults only when a real
   * attribute (a non-null value) is chosen. Example: with scaling 0 and both grids blank, picking
   * an attribute sets scaling to 15, the major grid to WEEKS and the minor grid to DAYS. Choosing
   * the blank row still updates the table with null but leaves the other controls as they are.
   */
  private void concreteModelingAttributesChanged( AComboBox attrControl, ASpinner scalingControl, AComboBox majorGridControl, AComboBox minorGridControl ) {

    Number selAttributeATN = ((MyValueLabelBoxEntry)attrControl.getSelectedItem()).value;

    AAttrModelingSymbolTablePanel symbolPanel = m_concreteTimebasedAttributeModellingPanel.getTablePanel();
    //selected attribute of a table changed
    //
    if( attrControl ==  m_concreteTimebasedAttributeModellingPanel.getPositionAttrControl() ) {
      // The cast holds because the attribute rows carry Integer attribute numbers, or null in the
      // blank row.
      symbolPanel.setCurrentPositionATN( (Integer)selAttributeATN );
    }

    if( attrControl ==  m_concreteTimebasedAttributeModellingPanel.getSizeAttrControl() ) {
      symbolPanel.setCurrentDimensionATN( (Integer)selAttributeATN );
    }

    symbolPanel.refreshTable();

    //set defaults once an attribute is selected
    //
    if( selAttributeATN != null ) {

      float scalingValue = ((Number)scalingControl.getValue()).floatValue();
      if( scalingValue == 0f ) {
        scalingControl.setValue( 15f );
      }

      // Index 0 is the blank row in createConcreteTimeSeparatorModel, so only an unset grid
      // receives a default and a grid the user has already chosen is kept.
      if( majorGridControl.getSelectedIndex() == 0 ) {
        majorGridControl.setSelectedItem( WEEKS );
      }

      if( minorGridControl.getSelectedIndex() == 0 ) {
        minorGridControl.setSelectedItem( DAYS );
      }
    }
  }

  /**
   * Fills the abstract panel in the same pattern as the concrete one, but with numeric start and
   * end values and spinner grids in place of grid combo boxes. The stored scaling is divided by 10
   * for display, so a stored 150 shows as 15.0; apply multiplies it by 10 again.
   */
  private void initAbstractTimeControls() {
    AComboBox positionAttrControl = m_abstractTimebasedAttributeModellingPanel.getPositionAttrControl();
    MyValueLabelComboBoxModel positionAttrComboBoxModel = new MyValueLabelComboBoxModel( getPossibleAbstractPositionAttributes() );
    positionAttrControl.setModel( positionAttrComboBoxModel );

    AComboBox sizeAttrControl = m_abstractTimebasedAttributeModellingPanel.getSizeAttrControl();
    MyValueLabelComboBoxModel sizeAttrComboBoxModel = new MyValueLabelComboBoxModel( getPossibleAbstractDimensionAttributes() );
    sizeAttrControl.setModel( sizeAttrComboBoxModel );

    // These casts expect ANumericBeamPosition values, whereas initConcreteTimeControls expects
    // absolute-time positions.
    ANumericBeamPosition    startValue = (ANumericBeamPosition)m_iAttributeBasedModellingLane.getStartValue();
    ASpinner startValueControl = m_abstractTimebasedAttributeModellingPanel.getStartValueControl();
    startValueControl.setValue( new Double(startValue.getDouble()) );

    ANumericBeamPosition    endValue = (ANumericBeamPosition)m_iAttributeBasedModellingLane.getEndValue();
    ASpinner endValueControl   = m_abstractTimebasedAttributeModellingPanel.getEndValueControl();
    endValueControl.setValue( new Double(endValue.getDouble()) );

    ASpinner majorGridControl =  m_abstractTimebasedAttributeModellingPanel.getMajorGridControl();
    ASpinner minorGridControl =  m_abstractTimebasedAttributeModellingPanel.getMinorGridControl();

    if (isAbstractTimeModelingActive())
    {
      positionAttrControl.setSelectedIndex( positionAttrComboBoxModel.getIndexOfValue( m_iAttributeBasedModellingLane.getPositionATN() ));
      sizeAttrControl.setSelectedIndex( sizeAttrComboBoxModel.getIndexOfValue( m_iAttributeBasedModellingLane.getDimensionATN() ));

      float scalingValue = m_iAttributeBasedModellingLane.getModelingSpacePerAttributeValue() / 10.0F;
      m_abstractTimebasedAttributeModellingPanel.getScalingControl().setValue( scalingValue );
      majorGridControl.setValue( m_iAttributeBasedModellingLane.getMajorInterval() );
      minorGridControl.setValue( m_iAttributeBasedModellingLane.getMinorInterval() );
    } else {
      positionAttrControl.setSelectedIndex( 0 );
      sizeAttrControl.setSelectedIndex( 0 );

      majorGridControl.setValue( 0 );
      minorGridControl.setValue( 0 );
    }
  }


  private String getString(String resID){

    return getString(m_interfaceLocale,resID);
  }

  /**
   * The row order is blank, years, months, weeks, days, and concreteModelingAttributesChanged
   * treats index 0 as "no grid chosen".
   */
  private MyValueLabelComboBoxModel createConcreteTimeSeparatorModel() {

    List<MyValueLabelBoxEntry> list = new ArrayList<MyValueLabelBoxEntry>();
    list.add( UNDEFINED );
    list.add( YEARS);
    list.add( MONTH);
    list.add( WEEKS);
    list.add( DAYS);

    MyValueLabelBoxEntry entries[] = list.toArray( new MyValueLabelBoxEntry[list.size()] );

    return new MyValueLabelComboBoxModel( entries );
  }

  /**
   * A DefaultComboBoxModel that can also find a row by its numeric value.
   */
  private class MyValueLabelComboBoxModel extends DefaultComboBoxModel {

    public MyValueLabelComboBoxModel( MyValueLabelBoxEntry[] list ) {
      super( list );
    }

    public int getIndexOfValue( Number value ) {
      // The probe entry has an empty label, which does not matter because equality compares values
      // only; a missing value gives -1, which is mapped to 0 (the blank row).
      int index = getIndexOf( new MyValueLabelBoxEntry( value,"" ) );
      return index == -1 ? 0 : index;
    }
  }

  /**
   * Combo box row: toString supplies the displayed label, while equals and hashCode use only the
   * value. Any two entries with a null value are therefore equal, so UNDEFINED matches the blank
   * row of the abstract lists as well.
   */
  private static class MyValueLabelBoxEntry {

    private final Number value;
    private final String label;

    public MyValueLabelBoxEntry( Number value, String label ) {
      this.value = value;
      this.label = label;
    }

    public String toString() {
      return label;
    }

    public boolean equals( Object other ) {

      if( this == other ) return true;
      if( other == null || getClass() != other.getClass() ) return false;

      MyValueLabelBoxEntry that = (MyValueLabelBoxEntry)other;
      // Null-safe comparison: equal when both values are null, or when value.equals(that.value)
      // holds, which for Number types also requires the same class.
      return value != null ? value.equals( that.value ) : that.value == null;
    }

    public int hashCode() {
      return value != null ? value.hashCode() : 0;
    }
  }

  public String getTreeLabel() {
    return getString("TREE_ENTRY.DBI");
  }

  /**
   * Returns the symbol type numbers that may appear in the lane: the lane method's restricted set
   * when it does not allow all symbols, and otherwise every symbol allowed in the model type. On
   * an AMethodException it returns an empty array. getAllowedAttrTypeNums then builds an empty,
   * non-null filter set, so no attribute passes and only the blank row is offered.
   */
  public static Integer[] getPossibleSymbolsInLane( ADesignerMethod method,ALane lane ) {

    ArrayList symbols = new ArrayList();
    int modelTypeNum = lane.getModel().getTypeNum();
    int laneTypeNum  = lane.getTypeNum();
    HashSet allowedLaneSymbols = new HashSet();

    try {
      // A false result means the allowed symbols were written into allowedLaneSymbols; a true
      // result leaves the set unused.
      boolean allLaneSymbolsAllowed = method.getLaneMethod().getAllowedLaneSymbols( modelTypeNum, laneTypeNum, allowedLaneSymbols );
      if( !allLaneSymbolsAllowed ) {
        for( Iterator iter = allowedLaneSymbols.iterator();iter.hasNext()  ; ) {
          Integer obj = (Integer)iter.next();
          symbols.add( obj );
        }

      }
      else {
        List allowedSymbols = method.getModelMethod().getAllowedSymbolsToModel( modelTypeNum, false );
        for( Iterator iter = allowedSymbols.iterator();iter.hasNext(); ) {
          Integer symbolID = (Integer)iter.next();
          symbols.add( symbolID );
        }
      }
    }
    catch( AMethodException e ) {
      e.printStackTrace();
      return new Integer[0];
    }

    return (Integer[])symbols.toArray( new Integer[symbols.size()] );

  }

  /**
   * possible position attributes for a concrete time axis,
   * filtered by attribute base type
   *
   * @return
   */
  private MyValueLabelBoxEntry[] getPossibleConcretePositionAttributes() {

    // Only attribute types whose base type number is 11 or 9 are offered as position attributes.
    HashSet filteredAttributeBaseTypeNums = new HashSet();
    filteredAttributeBaseTypeNums.addAll( CollectionHelper.toCollection( new Integer[]{11,9}, new HashSet() ) );

    return getAllowedAttrTypeNums( filteredAttributeBaseTypeNums,getPossibleSymbolsInLane( m_method,m_designerLane ));
  }

  /**
   * possible dimension attributes for a concrete time axis,
   * filtered by attribute base type
   *
   * @return
   */
  private MyValueLabelBoxEntry[] getPossibleConcreteDimensionAttributes() {

    // Dimension attributes are limited to base type numbers 12 and 15; type 15 is checked further
    // in getAllowedAttrTypeNums.
    HashSet filteredAttributeBaseTypeNums = new HashSet();
    filteredAttributeBaseTypeNums.addAll( CollectionHelper.toCollection( new Integer[]{12,15}, new HashSet() ) );

    return getAllowedAttrTypeNums( filteredAttributeBaseTypeNums,getPossibleSymbolsInLane( m_method,m_designerLane ));
  }

  /**
   * fills an array with all allowed attributes of an given basetype and the symbols available in the diagram
   *
   * @param allowedAttributesBasetypeNums
   * @return MyValueLabelBoxEntry[]
   */
  private MyValueLabelBoxEntry[] getAllowedAttrTypeNums( HashSet allowedAttributesBasetypeNums,Integer[] assignedSymbolObjTypeNums ) {

    // Keeps each method attribute type whose base type is in the given set, whose table entry is
    // editable and which is allowed for at least one lane symbol. Base type 15 must also pass
    // avtnsValid. The result is sorted by label, and the blank row is put first.
    ArrayList allowedAttributeEntries = new ArrayList();
    IAttributeMethod attributeMethod = m_method.getAttributeMethod();
    Set symbolAttributes = null;

    try {
      // A null symbol array leaves symbolAttributes null, which disables the symbol filter below.
      // If an exception stops the loop partway, the filter keeps only the symbols collected before
      // it.
      if( assignedSymbolObjTypeNums != null ) {

        symbolAttributes = new HashSet();
        for( int i = 0; i < assignedSymbolObjTypeNums.length; i++ ) {
          Integer assignedSymbolObjTypeTnum = assignedSymbolObjTypeNums[i];
          symbolAttributes.addAll( getAllowedATNs( assignedSymbolObjTypeTnum.intValue() ) );
        }
      }
    }
    catch( AMethodException e2 ) {
      e2.printStackTrace();
    }

    Set allowedATNs = attributeMethod.getAllowedAttrTypeNums();

    for( Iterator iter = allowedATNs.iterator();iter.hasNext(); ) {

      Integer atnInteger = (Integer)iter.next();
      try {
        AttrTypeTbl attributeTypeTableItem = attributeMethod.getAttrTypeTblEntry( atnInteger );

        int attributeBasetypeNum = attributeTypeTableItem.AttrBaseTypeNum;

        //inserted into the list if atn has an allowed baseTypeNum
        //
        if( allowedAttributesBasetypeNums.contains( attributeBasetypeNum )) {

          // symbolAttributes holds the Integer values returned by getAllowedATNs, so an equal
          // Integer is used to test membership.
          if(isEditableAttribute( attributeTypeTableItem ) && (symbolAttributes == null || symbolAttributes.contains( new Integer(atnInteger.intValue()) ))) {

            // The label takes the form "AttrTypeName (a_APIName)"; sorting below uses this whole
            // string.
            String attributeName = attributeTypeTableItem.AttrTypeName + " (" + attributeTypeTableItem.a_APIName + ")";

            // base type 15 needs valid attribute value types
            //
            if( attributeBasetypeNum == 15 ){

              // The value types are those allowed for the entry's mandatory attribute type number;
              // an AMethodException here is caught below, and the attribute is then left out.
              Set allowedAttrValueTypeNums = attributeMethod.getAllowedAttrValueTypeNums( attributeTypeTableItem.MandatoryAttrTypeNum );
              if( avtnsValid( atnInteger.intValue(),allowedAttrValueTypeNums,attributeMethod )) {

                allowedAttributeEntries.add( new MyValueLabelBoxEntry( atnInteger,attributeName ) );
              }
            } else {

              allowedAttributeEntries.add( new MyValueLabelBoxEntry( atnInteger, attributeName ) );
            }
          }
        }
      }
      catch( AMethodException e ) {
        e.printStackTrace();
      }
    }

    // Sorting happens before UNDEFINED is inserted, so the blank row stays at index 0 whatever its
    // label would sort to.
    Collections.sort( allowedAttributeEntries, new Comparator<MyValueLabelBoxEntry>(){
      public int compare(MyValueLabelBoxEntry o1, MyValueLabelBoxEntry o2){
        return  o1.label.compareTo(o2.label);
      }
    });

    allowedAttributeEntries.add( 0,UNDEFINED );
    
    MyValueLabelBoxEntry[] entries = (MyValueLabelBoxEntry[]) allowedAttributeEntries.toArray( new MyValueLabelBoxEntry[allowedAttributeEntries.size()] );
    return entries;
  }

  /**
   * an edit flag other than 0 specifies that the attributes content cannot be edited by the user,
   * but some special attributes are accepted anyway
   *
   * @param attributeType
   * @return boolean
   */

  private boolean isEditableAttribute( AttrTypeTbl attributeType ) {
    // An attribute counts as editable when EditFlag is 0, or when it is one of the special types
    // accepted by isSpecialAttribute.
    return attributeType.EditFlag == 0 || isSpecialAttribute( attributeType );
  }


  private boolean isSpecialAttribute( AttrTypeTbl attributeType ) {

    // Only attribute type numbers 3563 and 3565 count as special here.
    int
      attrTypeNum = attributeType.AttrTypeNum;

    boolean
      isSpecialAttribute = attrTypeNum == 3563 ||
                   attrTypeNum == 3565;

    if( isSpecialAttribute ) {
      return true;
    }
    return false;
  }

  /**
   * Succeeds only if every value type in the set either has BasQuotRefAttrValueTypeNum equal to 43
   * or is itself 43; the first one that fails returns false, and an empty set returns true. A
   * failed table lookup throws to the caller, which then skips that attribute.
   */
  private boolean avtnsValid( int attributeTypeNum, Set avtns,IAttributeMethod attributeMethoed ) throws AMethodException {

    for( Iterator iter = avtns.iterator();iter.hasNext(); ) {
      int avtn = ((Integer)iter.next()).intValue();

      if( !avtnsValid( attributeMethoed.getAttrValueTypeTblEntry( attributeTypeNum,avtn ).BasQuotRefAttrValueTypeNum ) ) {
        if (!avtnsValid( avtn))
        {
          return false;
        }
      }
    }

    return true;
  }

  /**
   * Overload that tests a single value type number against 43.
   */
  private boolean avtnsValid( int avtn ) {

    return avtn == 43;
  }

  /**
   * Maps the symbol to its object type through the symbol table, then asks the attribute method
   * for the attribute types allowed on that object type with the fixed first argument 10009.
   */
  private Set getAllowedATNs( int symbolObjTypeNum ) throws AMethodException {

    int laneModelObjTypeNum = m_method.getSymbolTbl( symbolObjTypeNum ).ObjTypeNum;
    return m_method.getAttributeMethod().getAllowedAttrTypeNums( 10009,laneModelObjTypeNum );
  }


  /**
   * Lists every method attribute type with base type 7, 5, 8 or 6, labeled by name only and with
   * no symbol or edit-flag filtering. The list is sorted by label, and a blank row with an empty
   * label and a null value is put first.
   */
  private MyValueLabelBoxEntry[] getPossibleAbstractPositionAttributes() {

    ArrayList list = new ArrayList();

    IAttributeMethod attributeMethod = m_method.getAttributeMethod();

    Set allowedATNs = attributeMethod.getAllowedAttrTypeNums();

    for( Iterator iter = allowedATNs.iterator();iter.hasNext(); ) {
      Integer atn1 = (Integer)iter.next();
      try {
        AttrTypeTbl attrTypeTblEntry = attributeMethod.getAttrTypeTblEntry( atn1 );

        final
        int attributeBaseTypeNum = attrTypeTblEntry.AttrBaseTypeNum;

        boolean
          usedIn = attributeBaseTypeNum == 7    ||
                   attributeBaseTypeNum == 5     ||
                   attributeBaseTypeNum == 8      ||
                   attributeBaseTypeNum == 6;

        if( usedIn ) {
          String attrName = attrTypeTblEntry.AttrTypeName;
          list.add( new MyValueLabelBoxEntry( atn1, attrName ) );
        }
      }
      catch( AMethodException e1 ) {
        e1.printStackTrace();
      }
    }

    Collections.sort( list,new Comparator<MyValueLabelBoxEntry>() {
      public int compare( MyValueLabelBoxEntry o1, MyValueLabelBoxEntry o2 ) {
        return  o1.label.compareTo( o2.label );
      }
    } );

    list.add( 0, new MyValueLabelBoxEntry( null,"" ));

    MyValueLabelBoxEntry[] entries = (MyValueLabelBoxEntry[])list.toArray( new MyValueLabelBoxEntry[list.size()] );
    return entries;
  }

  /**
   * Position and dimension choices for the abstract axis come from the same list.
   */
  private MyValueLabelBoxEntry[] getPossibleAbstractDimensionAttributes() {
    return getPossibleAbstractPositionAttributes();
  }

  /**
   * Returns true unconditionally, so initConcreteTimeControls selects the lane's stored values and
   * apply takes the concrete-date branch.
   */
  private boolean isConcreteTimeModelingActive() {

    return true;
  }

  private boolean isAbstractTimeModelingActive() {
    return false;
  }

  /**
   * Creates both panels and the four grid entries, whose Float values 5649 to 5653 are used here
   * as they stand and whose labels come from the concrete panel's resources. Only the concrete
   * panel is initialized unless SHOW_ABSTRACT_TIME_CONTROL is set. The assembled panel is stored
   * in m_Panel, which also serves as the parent of the confirm dialog in
   * setTimeDependantLaneAttributes.
   */
  private void createGUI(Frame frame,Locale locale) {

    m_concreteTimebasedAttributeModellingPanel = new AConcreteTimeModelingPropPanel( frame,locale , m_designerLane);
    m_abstractTimebasedAttributeModellingPanel = new AbstractTimeModelingPropPanel();

    YEARS = new MyValueLabelBoxEntry( new Float(5649), m_concreteTimebasedAttributeModellingPanel.getString( "YEARS.DBI") );
    MONTH = new MyValueLabelBoxEntry( new Float(5651), m_concreteTimebasedAttributeModellingPanel.getString( "MONTH.DBI") );
    WEEKS = new MyValueLabelBoxEntry( new Float(5652), m_concreteTimebasedAttributeModellingPanel.getString( "WEEKS.DBI") );
    DAYS  = new MyValueLabelBoxEntry( new Float(5653), m_concreteTimebasedAttributeModellingPanel.getString( "DAYS.DBI") );

    m_concreteTimebasedAttributeModellingPanel.initPanel();
    if (SHOW_ABSTRACT_TIME_CONTROL)
    {
      m_abstractTimebasedAttributeModellingPanel.initPanel();
    }
    m_Panel  = createMixingPanel( m_concreteTimebasedAttributeModellingPanel,m_abstractTimebasedAttributeModellingPanel);
  }

  /**
   * Wraps the content in a CardLayout panel that holds only the concrete-time panel, and then puts
   * that panel inside a layoutable panel.
   */
  private ALayoutablePanel createMixingPanel(AConcreteTimeModelingPropPanel concreteTimePanel,
                                             AbstractTimeModelingPropPanel abstractTimePanel) {

    ALayoutablePanel mixingPanel = new ALayoutablePanel();

    APanel cardPanel = new APanel(new CardLayout());

    cardPanel.add(concreteTimePanel,"Center" );

    mixingPanel.add( cardPanel );

    return mixingPanel;
  }

  /**
   * applies the current state of this property page
   *
   * @see com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage#apply()
   */
  public boolean apply() {

    // The selected position and size values may be null when the blank row is chosen; they are
    // passed on to the helper as they are.
    if (isConcreteTimeModelingActive())
    {
    setTimeDependantLaneAttributes( new AConcreteDateLabelingStyle(),
                                    (Integer)((MyValueLabelBoxEntry)m_concreteTimebasedAttributeModellingPanel.getPositionAttrControl().getSelectedItem()).value,
                                    (Integer)((MyValueLabelBoxEntry)m_concreteTimebasedAttributeModellingPanel.getSizeAttrControl().getSelectedItem()).value,
                                    createSetlanePropertiesParamterFromConcreteControls(m_concreteTimebasedAttributeModellingPanel));
    }
    else if (isAbstractTimeModelingActive())
    {
      AAbstractDateLabelingStyle labelingStyle = new AAbstractDateLabelingStyle();

      Integer dimensionATN = (Integer)((MyValueLabelBoxEntry)m_abstractTimebasedAttributeModellingPanel.getPositionAttrControl().getSelectedItem()).value;
      Integer positionATN =  (Integer)((MyValueLabelBoxEntry)m_abstractTimebasedAttributeModellingPanel.getSizeAttrControl().getSelectedItem()).value;

      ANumericBeamPosition start = new ANumericBeamPosition(((Number)m_abstractTimebasedAttributeModellingPanel.getStartValueControl().getValue()).doubleValue());
      ANumericBeamPosition end = new ANumericBeamPosition(((Number)m_abstractTimebasedAttributeModellingPanel.getEndValueControl().getValue()).doubleValue());

      float majorInterval = ((Number)m_abstractTimebasedAttributeModellingPanel.getMajorGridControl().getValue()).floatValue();
      float minorInterval = ((Number)m_abstractTimebasedAttributeModellingPanel.getMinorGridControl().getValue()).floatValue();
      // The spinner value is truncated before it is scaled, so 1.5 becomes 1 and then 10, and 15
      // becomes 150, which reverses the division by 10 in initAbstractTimeControls.
      int scalingFactor = ((Number)m_abstractTimebasedAttributeModellingPanel.getScalingControl().getValue()).intValue() * 10;

      setTimeDependantLaneAttributes(labelingStyle, dimensionATN, positionATN, new SetLanePropertiesParameter(start, end, majorInterval, minorInterval, scalingFactor, null));
    }

    return true;
  }

  /**
   * Groups the lane update between beginMultipleCommand and finishMultipleCommand so the helper's
   * changes form one command, and returns whether the helper reports that they were applied.
   */
  private boolean setTimeDependantLaneAttributes(ALabelingStyle style, Integer dimensionATN, Integer positionATN, SetLanePropertiesParameter params) {

    AModel model = getModel();

    model.beginMultipleCommand();

    boolean  applied = AAttributeBasedModelingClientHelper.setTimeDependantLaneAttributes(
      m_designerLane,
      style,
      dimensionATN,
      positionATN,
      params,
      new AAttributeBasedModelingClientHelper.ISetPositionDependentAttributesOfOccsVetoHandler(){
        // The user is asked only when occurrences carry both the position and the dimension
        // attribute, and answering Yes returns true. In every other case the handler returns false
        // without showing a dialog.
        public boolean handle( boolean containsOccWithPositionAttribute, boolean containsOccWithDimensionAttribute ) {

          if( containsOccWithPositionAttribute && containsOccWithDimensionAttribute ) {

            int optionValue = AOptionPane.showConfirmDialog( m_Panel, getString( "SHOULD_MAINTAIN_ATTRIBUTES.STR" ), getString( "SHOULD_MAINTAIN_ATTRIBUTES.DBT" ),
                                                 JOptionPane.YES_NO_OPTION );
              return optionValue == JOptionPane.YES_OPTION;
            }
          return false;
          }  
        } );

    model.finishMultipleCommand();

    return applied;

  }

  /**
   * Static, so it needs only the panel. It reads both dates in milliseconds, orders them so that
   * start is not after end, and packs the grid values, the scaling and the symbol-table states
   * into the parameter object.
   */
  public static SetLanePropertiesParameter createSetlanePropertiesParamterFromConcreteControls( AConcreteTimeModelingPropPanel control ) {

    long start = control.getStartValueControl().getDate().getTime();
    long end   = control.getEndValueControl().getDate().getTime();

    //make sure that start is the left distance value and end the right distance value
    //
    if( end  < start ) {
      long tmp;
      tmp   = start;
      start = end;
      end   = tmp;
    }

    AAbsoluteTimeBeamPosition startValue = new AAbsoluteTimeBeamPosition( start );
    AAbsoluteTimeBeamPosition endValue = new AAbsoluteTimeBeamPosition( end );
    
    // The Float casts hold because the grid rows are built with Float values; the blank row yields
    // null.
    Float majorInterval = ((Float)((MyValueLabelBoxEntry)control.getMajorGridControl().getSelectedItem()).value );
    Float minorInterval = ((Float)((MyValueLabelBoxEntry)control.getMinorGridControl().getSelectedItem()).value );

    // The spinner value is passed on as a Number without conversion, unlike the abstract branch of
    // apply, which converts it to int and multiplies it by 10.
    Number scalingFactor = (Number)control.getScalingControl().getValue();

    HashMap symbolStates = control.getTablePanel().getCurrentSymbolStates();

    return new SetLanePropertiesParameter( startValue,endValue, majorInterval,minorInterval, scalingFactor, symbolStates );
  }


  /**
   * Only delegates to the superclass; this page has no state of its own to undo, since the lane is
   * changed only in apply.
   */
  public boolean cancel() {

    return super.cancel();
  }

  /**
   * The help key is looked up without the resource prefix that getString adds.
   */
  public String getHelpId() {
    return ADesignerBundle.getBundle( m_interfaceLocale ).getString( "HID_AOPTION_DIALOG_LANE_ATTRIBUTE_BASED_MODELING.HLP" );
  }

}
