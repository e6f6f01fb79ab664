/*
 * Abstract wizard panel that edits three line properties (color, style and width), each as a
 * two-state marker checkbox paired with a value control, and writes them into an
 * ILinePropertiesSelection. The constructor builds controls, then listeners, then lets the
 * subclass attach listeners and lay out the panel; setSelection later stores the selection and
 * pushes its state into every control. Marker changes call the matching apply method, which writes
 * either the control's value or "not configured" into the selection; value-control changes either
 * apply directly or tick the marker. Whenever code sets control state, it first detaches that
 * group's listeners and reattaches them afterwards, so these updates are not treated as user
 * edits.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.components.configuration.gui.common.panel.ALabelPanelWithControlFactory;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ALineStyle;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.gui.AAbstractColorPicker;
import com.quadetro.framework.gui.AColorPicker;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.AIntFieldValueChangedListener;
import com.quadetro.framework.gui.IColorPickerValueChangedListener;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Panel for attribute line styles.
 * 
 */
abstract class ALinePropertiesPanel extends ALabelPanelWithControlFactory {

	/**
	 * Stores configuration of line color. Setting this marker configures
	 * line color for all elements
	 */
	private ATwoStateCheckBoxEx m_lineColorCustomize;
	private ItemListener m_lineColorCustomizeListener;
	
	/**
	 * Button to control line color
	 */
	private AColorPicker m_lineColorButton;
	private IColorPickerValueChangedListener m_lineColorButtonListener;
	
	/**
	 * Marker for configuration of line style.
	 */
	private ATwoStateCheckBoxEx m_lineStyleCustomize;
	private ItemListener m_lineStyleCustomizeListener;
	
	/**
	 * Contains possible line styles like solid, dotted and dashed.
	 */
	private AComboBox m_LineStyleComboBox;
	private ItemListener m_LineStyleComboBoxListener;
	
	
	/**
	 * Marker for configuration of line width.
	 */
	private ATwoStateCheckBoxEx m_lineWeightCustomize;
	private ItemListener m_lineWeightCustomizeListener;
	
	/**
	 * Control to specify line width
	 */
	private AIntField m_LineWeigthSpinControl;
	private AIntFieldValueChangedListener m_LineWeigthSpinControlChangeListener;
	
	/**
	 * Selection holding all configuration data
	 */
	private ILinePropertiesSelection m_LinePropSelection;

	
	/**
	 * Order matters: the subclass hooks addListener and createPanel need both the controls and the
	 * listener objects to exist already. The listeners read m_LinePropSelection, which stays null
	 * until setSelection is called.
	 */
	public ALinePropertiesPanel( IResourceBundle bundle ) {
		super( bundle );
		createControls();
		createListener();
		addListener();
		createPanel();
	}

	/**
	 * Called from the constructor, so it runs before the subclass's own field initializers.
	 */
	protected abstract void addListener();
	
	protected abstract void createPanel();
	
	protected void createListener() {
		
		m_lineColorCustomizeListener = new ItemListener() { 
			
			public void itemStateChanged( ItemEvent e ) {
				applyLineColor();
			} 
		};
		
		m_lineColorButtonListener = new IColorPickerValueChangedListener() {
			
			public void colorChanged() {
				// With the marker ticked, the new color is applied at once; otherwise the marker
				// is ticked and the write is left to the marker's item listener, which calls
				// applyLineColor.
				if( m_lineColorCustomize.isSelected() ) {
					applyLineColor();
				} else {
					m_lineColorCustomize.setSelected( true );
				}
			}
			
			public void colorChanged( Color c ) {
				colorChanged();
			}
			
		};
		
		m_lineStyleCustomizeListener = new ItemListener() { 
			
			public void itemStateChanged( ItemEvent e ) {
				applyLineStyle();
			} 
		};
		
		m_LineStyleComboBoxListener = new ItemListener() {
			
			public void itemStateChanged( ItemEvent e ) {
				// Only SELECTED events pass, so deselecting the previous item applies nothing and
				// each change is handled once.
				if( ItemEvent.SELECTED != e.getStateChange() )
					return;
				if( m_lineStyleCustomize.isSelected() ) {
					applyLineStyle();
				} else {
					m_lineStyleCustomize.setSelected( true );
				}
			}
		};
		
		m_lineWeightCustomizeListener = new ItemListener() { 
			
			public void itemStateChanged( ItemEvent e ) {
				applyLineWeigth();
			} 
		};
		
		m_LineWeigthSpinControlChangeListener = new AIntFieldValueChangedListener() {
			
			public void valueChanged( int DeltaValue ) {
				// The value handed to the listener is stored as the width as is, then the marker
				// is re-synced from the selection with the width listeners detached, so setState
				// does not trigger applyLineWeigth.
				m_LinePropSelection.setLineWidth( DeltaValue );
				removeLineWeigthListener();
				m_lineWeightCustomize.setState( m_LinePropSelection.isLineWidthConfigured() );
				addLineWeigthListener();
			}

		};
	}
	
	
	/**
	 * Applies the line weight selection. <br>
	 * Writes all line weight selection information of this page to the selection
	 */
	private void applyLineWeigth() {
		if( m_lineWeightCustomize.isSelected() ) {
			// A ticked marker writes the field's value only if the field reports a change;
			// otherwise the selection keeps its current width.
			if( m_LineWeigthSpinControl.isChanged() ) {
				int value = m_LineWeigthSpinControl.getValue();
				m_LinePropSelection.setLineWidth( value );
			}
		} else {
			// Unticking resets the field to the default 1 before marking the width not configured.
			initializeIntField( m_LineWeigthSpinControl, 1 );
			m_LinePropSelection.setLineWidthNotConfigured();
		}
	}
	
	/**
	 * Applies the line style selection. <br>
	 * Writes all line style selection information of this page to the selection
	 */
	private void applyLineStyle() {
		if( m_lineStyleCustomize.isSelected() ) {
			ALineStyleItem item = 
				(ALineStyleItem) m_LineStyleComboBox.getSelectedItem();
			
			// A null item, for example after setSelectedIndex(-1), leaves the stored style
			// unchanged.
			if( null != item ) {
				m_LinePropSelection.setLineStyle( item.getLineStyle() );
			}
		} else {
			m_LinePropSelection.setLineStyleNotConfigured();
		}
		
		// Re-syncing rebuilds the combo state, for example replacing the placeholder item by the
		// real style.
		setLineStyleSelectionState();
	}
	
	
	/**
	 * Applies the line color selection. <br>
	 * Writes all line color selection information of this page to the selection
	 */
	private void applyLineColor() {
		if( m_lineColorCustomize.isSelected() ) {
			m_LinePropSelection.setLineColor( m_lineColorButton.getSelectedColor() );
		} else {
			m_LinePropSelection.setLineColorNotConfigured();
		}
		setLineColorSelectionState();
	}
	
	private void addLineWeigthListener() {
		m_lineWeightCustomize.addItemListener( m_lineWeightCustomizeListener );
		m_LineWeigthSpinControl.addValueChangedListener( m_LineWeigthSpinControlChangeListener );
	}
	
	private void addLineStyleListener() {
		m_lineStyleCustomize.addItemListener( m_lineStyleCustomizeListener );
		m_LineStyleComboBox.addItemListener( m_LineStyleComboBoxListener );
	}
	
	private void addLineColorListener() {
		m_lineColorCustomize.addItemListener( m_lineColorCustomizeListener );
		m_lineColorButton.addValueChangedListener( m_lineColorButtonListener );
	}
	
	private void removeLineWeigthListener() {
		m_lineWeightCustomize.removeItemListener( m_lineWeightCustomizeListener );
		m_LineWeigthSpinControl.removeValueChangedListener( m_LineWeigthSpinControlChangeListener );
	}
	
	private void removeLineStyleListener() {
		m_lineStyleCustomize.removeItemListener( m_lineStyleCustomizeListener );
		m_LineStyleComboBox.removeItemListener( m_LineStyleComboBoxListener );
	}
	
	private void removeLineColorListener() {
		m_lineColorCustomize.removeItemListener( m_lineColorCustomizeListener );
		m_lineColorButton.removeValueChangedListener( m_lineColorButtonListener );
	}
	
	public void setSelection( IPropertiesSelectionBase selection ) {
		// A selection of another kind is ignored and the previous selection stays in place.
		if( ! (selection instanceof ILinePropertiesSelection ) )
			return;
		
		m_LinePropSelection = (ILinePropertiesSelection) selection;
		setControlSelectionState();
	}

	
	protected ILinePropertiesSelection getSelection() {
		return m_LinePropSelection;
	}
	
	/**
	 * Sets the selection information to all controls of this page.
	 */
	protected void setControlSelectionState() {
		setLineColorSelectionState();
		
		setLineStyleSelectionState();

		setLineWeigthSelectionState();
	}
	
	private void setLineColorSelectionState() {
		removeLineColorListener();
		// setColorPickerSelectionState also handles a null brush, showing undefined or different
		// depending on the configured state.
		setColorPickerSelectionState( m_lineColorButton, 
				m_lineColorCustomize, m_LinePropSelection.isLineColorConfigured(),
				AGraphicsBrush.createBrush( m_LinePropSelection.getLineColor() ) );
		addLineColorListener();
	}
	
	private void setLineStyleSelectionState() {
		removeLineStyleListener();
		
		boolean colorable = getSelection().isColorable();
		// The combo is also disabled when the marker is read-only, but the marker itself depends
		// only on colorability.
		m_LineStyleComboBox.setEnabled( colorable && !m_lineStyleCustomize.isReadOnly() );
		m_lineStyleCustomize.setEnabled( colorable );
		
		if( false == colorable ) {
			// For a non-colorable selection the marker is cleared and the combo shows no item.
			m_lineStyleCustomize.setState( 0 );
			
			m_LineStyleComboBox.setSelectedIndex( -1 );
		} else {
			// remove the invalid entry.
			int idx = getLineStyleIndex( ALineStyle.PEN_STYLE_INVALID );
			if( -1 != idx ) {
				m_LineStyleComboBox.removeItemAt( idx );
			}
			
			int lineStyleState = m_LinePropSelection.isLineStyleConfigured();
			m_lineStyleCustomize.setState( lineStyleState );
			
			ALineStyle lineStyle = m_LinePropSelection.getLineStyle();
			ALineStyleItem lbi = null;
			// A known style selects its existing item; getLineStyleItem yields null if none
			// matches. Without a style a placeholder is built: state 0 gets the "not configured"
			// label, any other state the "configured but different" label.
			if( null != lineStyle ) {
				lbi = getLineStyleItem( lineStyle );
			} else {
				if( 0 == lineStyleState ) {
					lbi = new ALineStyleItem( ALineStyle.PEN_STYLE_INVALID,
										getResourceString(
											"ID_NEWTEMPLATE_WIZARD.NOT_CONFIGURED.LBI" ) );
					
				} else {
					lbi = new ALineStyleItem( ALineStyle.PEN_STYLE_INVALID,
										getResourceString(
											"ID_NEWTEMPLATE_WIZARD.CONFIGURED_BUT_DIFFERENT.LBI" ) );
				}
				
				// The placeholder goes first, above the solid, dashed and dotted entries.
				m_LineStyleComboBox.insertItemAt( lbi, 0 );
			}
			
			m_LineStyleComboBox.setSelectedItem( lbi );
		}
		
		addLineStyleListener();		
	}
	
	private void setLineWeigthSelectionState() {
		removeLineWeigthListener();
		
		// The field is reset to 1 with its text cleared first, so a width of -1 leaves it at that
		// default.
		initializeIntField( m_LineWeigthSpinControl, 1 );
		
		boolean colorable = m_LinePropSelection.isColorable();
		m_lineWeightCustomize.setEnabled( colorable );
		m_LineWeigthSpinControl.setEnabled( colorable && !m_lineWeightCustomize.isReadOnly() );
		
		m_lineWeightCustomize.setState( m_LinePropSelection.isLineWidthConfigured() );
		if( colorable ) {
			int width = m_LinePropSelection.getLineWidth();
			// -1 from getLineWidth means there is no single width to show.
			if( -1 != width ) {
				m_LineWeigthSpinControl.setValue( width );
			}
		}	
		addLineWeigthListener();	
	}

	/**
	 * Marker state is always set; the picker's content is touched only when the selection is
	 * colorable. With no brush, state 0 shows undefined and any other state shows different.
	 */
	protected void setColorPickerSelectionState( AAbstractColorPicker colorPicker, ATwoStateCheckBoxEx marker, int state, AGraphicsBrush brush ) {
		boolean colorable = getSelection().isColorable();
		
		marker.setState( state );
		
		if( colorable ) {
			if( null != brush ) {
				colorPicker.setSelectedBrush( brush );
			} else {
				if( 0 == state ) {
					colorPicker.setUndefined();
				} else {
					colorPicker.setDifferent();
				}
			}
		}
		colorPicker.setEnabled( colorable );
	}
	
	/**
	 * Creates the line color, line style and line width controls.
	 */
	protected void createControls() {
		createColorControls();
		
		createStyleControls();
		
		createLineWeigthControls();
	}
	
	private void createColorControls() {
		m_lineColorCustomize = 
			createCheckBox( "LINEPROPERTIESPANEL.LineColor.DBI" );
		m_lineColorButton = 
			createColorButton( null );

	}
	
	private void createStyleControls() {
		m_lineStyleCustomize = 
			createCheckBox( "LINEPROPERTIESPANEL.LineStyle.DBI" );
		m_LineStyleComboBox = new AComboBox();
		// Fixed items in order solid, dashed, dotted; setLineStyleSelectionState may insert a
		// placeholder at index 0.
		m_LineStyleComboBox.addItem( new ALineStyleItem( ALineStyle.PEN_STYLE_SOLID, getResourceString( "LINEPROPERTIESPANEL.PEN_STYLE_SOLID.LBI" ) ) );
		m_LineStyleComboBox.addItem( new ALineStyleItem( ALineStyle.PEN_STYLE_DASHED, getResourceString( "LINEPROPERTIESPANEL.PEN_STYLE_DASHED.LBI" ) ) );
		m_LineStyleComboBox.addItem( new ALineStyleItem( ALineStyle.PEN_STYLE_DOTTED, getResourceString( "LINEPROPERTIESPANEL.PEN_STYLE_DOTTED.LBI" ) ) );
	}
	
	private void createLineWeigthControls() {
			m_lineWeightCustomize = 
				createCheckBox( "LINEPROPERTIESPANEL.LineWidth.DBI" );
			// line width range 1..10
			m_LineWeigthSpinControl = 
				createIntField( 1, 10, 
						"LINEPROPERTIESPANEL.LINE_WIDTH_OUT_OF_RANGE.INF" );
			
	}
	
	private ALineStyleItem getLineStyleItem( ALineStyle lineStyle ) {
		int idx = getLineStyleIndex( lineStyle );
		if( -1 == idx )
			return null;
		
		return (ALineStyleItem) m_LineStyleComboBox.getItemAt( idx );
	}
	
	private int getLineStyleIndex( ALineStyle lineStyle ) {
		// Linear search comparing with equals; returns the first match or -1 when none exists.
		for( int idx = 0; idx < m_LineStyleComboBox.getItemCount(); ++idx ) {
			ALineStyleItem item = (ALineStyleItem) m_LineStyleComboBox.getItemAt( idx );
			if( item.getLineStyle().equals( lineStyle ) )
				return idx;
		}
		
		return -1;
	}
	
	/**
	 * Adds the rows for line color, line style and line width.
	 */
	protected void addLinePanel() {
		
		// Each row pairs the marker, not resized, with its control; the color and style controls
		// stretch horizontally, the width field does not.
		ARow row = new ARow();
		row.add( m_lineColorCustomize, AResizing.NONE );
		row.add( m_lineColorButton.getComponent(), AResizing.HORIZONTAL );
		add( row );
		
		row = new ARow();
		row.add( m_lineStyleCustomize, AResizing.NONE );
		row.add( m_LineStyleComboBox, AResizing.HORIZONTAL );
		add( row );
		
		row = new ARow();
		row.add( m_lineWeightCustomize, AResizing.NONE );
		row.add( m_LineWeigthSpinControl, AResizing.NONE );
		add( row );
	}

	protected void initializeIntField( AIntField field, int value ) {
		// Used with 1 by both setLineWeigthSelectionState and applyLineWeigth to reset the width
		// field to its default.
		field.setValue( value );
		field.clearText( true );
	}
	
	public IHasReadOnlyState[] getReadOnlyComponents() {
		return new IHasReadOnlyState[] {
				m_lineColorCustomize,
				m_lineColorButton,
				m_lineStyleCustomize,
				m_LineStyleComboBox,
				m_lineWeightCustomize,
				m_LineWeigthSpinControl
		};
	}
}
