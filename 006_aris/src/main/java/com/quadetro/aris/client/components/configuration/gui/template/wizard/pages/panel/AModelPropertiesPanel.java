/*
 * Panel showing a model-type label and one background color setting: a two-state marker plus a
 * color picker, whose combined value is kept in m_ModelBGColor as an ARIS color number, -1 meaning
 * not set. activate pushes an outside value into that field and the controls; getModelBGColor
 * reads it back. Ticking the marker stores the picker's color, unticking stores -1; picking a
 * color stores it and ticks the marker. Controls are updated with their listeners detached so
 * those updates are not handled as edits.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.components.configuration.gui.common.panel.ALabelPanelWithControlFactory;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.gui.AColorPicker;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.IColorPickerValueChangedListener;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * Panel that shows a label for the model type and the setting for the
 * model background color.
 */
public class AModelPropertiesPanel extends ALabelPanelWithControlFactory {

	private ATwoStateCheckBoxEx m_modelBackgroundColorCustomize;
	private ItemListener m_modelBackgroundColorCustomizeListener;

	private AColorPicker m_modelBackgroundColorButton;
	private IColorPickerValueChangedListener m_modelBackgroundColorButtonListener;

	/**
	 * -1 means no background color; setModelBackgroundColorSelectionState derives marker state 1
	 * from any other value and 0 from -1.
	 */
	private int m_ModelBGColor = -1;

	private String m_label;

	/**
	 * @param modelType - special label for this panel to display model type
	 */
	public AModelPropertiesPanel( IResourceBundle bundle, String modelType) {
		super( bundle );
		m_label = modelType;

		// Controls must exist before the listeners reference them, and listeners are attached
		// before layout.
		createControls();
		createListener(); // creates Listener for Controls
		addModelBackgroundColorListener();
		
		createPanel();
	}

	/**
	 * Add Listeners for the model control elements.
	 */
	private void addModelBackgroundColorListener() {
		m_modelBackgroundColorCustomize.addItemListener( m_modelBackgroundColorCustomizeListener );
		m_modelBackgroundColorButton.addValueChangedListener( m_modelBackgroundColorButtonListener );
	}

	/**
	 * Remove Listeners for the model control elements.
	 */
	private void removeModelBackgroundColorListener() {
		m_modelBackgroundColorCustomize.removeItemListener( m_modelBackgroundColorCustomizeListener );
		m_modelBackgroundColorButton.removeValueChangedListener( m_modelBackgroundColorButtonListener );
	}

	/**
	 * Creates the panel.
	 */
	private void createPanel() {

		add( new ALabel( m_label ) );

		add( createColorChooserPanel() );

		//final add filling panel.
		add( new APanel(), AResizing.BOTH );

	}

	/**
	 * Create the controls for the model panel.
	 */
	private void createControls() {

		m_modelBackgroundColorCustomize = createCheckBox( "ID_MODELPROPERTIESPANEL.ModelBackground.DBI" );
		m_modelBackgroundColorButton = createColorButton( getResourceString( "ID_MODELPROPERTIESPANEL.ChooseColorTitle.DBI" ) );
	}
	
	/**
	 * Creates the listener for the controls.
	 */
	private void createListener() {
		m_modelBackgroundColorCustomizeListener = new ItemListener() { 
			public void itemStateChanged( ItemEvent e ) {
				// Ticked marker takes the picker's current color, unticked clears to -1; the
				// re-sync then redraws marker and picker from that value.
				if( m_modelBackgroundColorCustomize.isSelected() ) {
					m_ModelBGColor = AGraphicsBrush.toArisColor( 
							m_modelBackgroundColorButton.getSelectedColor() );
				} else{
					m_ModelBGColor = -1;
				}
				
				setModelBackgroundColorSelectionState();
			}
		};

		m_modelBackgroundColorButtonListener = new IColorPickerValueChangedListener() {

			public void colorChanged() {
				// The color is stored whatever the marker state; ticking the marker then lets its
				// listener store the same color again and re-sync the controls.
				m_ModelBGColor = AGraphicsBrush.toArisColor( 
						m_modelBackgroundColorButton.getSelectedColor() );
				
				m_modelBackgroundColorCustomize.setSelected( true );
			}
			
			public void colorChanged( Color c ) {
				colorChanged();
			}
		};

	}	

	/**
	 * Sets the selection information to the ColorPicker
	 */
	protected void setColorPickerState( AColorPicker colorPicker, 
			ATwoStateCheckBoxEx marker, int state, int color) {
		
		marker.setState( state);

		// Because callers here derive state from the color, a color of -1 always comes with state
		// 0 and shows undefined; a color such as 5 comes with state 1 and is converted to a Java
		// color.
		if( -1 != color ) {
			colorPicker.setSelectedColor( AGraphicsBrush.toJavaColor( color ) );
		} else {
			if( 0 == state ) {
				colorPicker.setUndefined();
			} else {
				colorPicker.setDifferent();
			}
		}
		// Unlike the line panel, the picker stays enabled in every case.
		colorPicker.setEnabled( true );
	}

	public void activate( int colorNumber ) {
		// activate(-1) leaves the marker cleared and the picker undefined; any other number ticks
		// the marker and shows that color.
		setModelBGColor( colorNumber );
		setModelBackgroundColorSelectionState();
	}

	private void setModelBackgroundColorSelectionState() {
		removeModelBackgroundColorListener();
		setColorPickerState( m_modelBackgroundColorButton, 
				m_modelBackgroundColorCustomize, -1 != m_ModelBGColor ? 1 : 0, getModelBGColor() );
		addModelBackgroundColorListener();
	}

	public int getModelBGColor() {
		return m_ModelBGColor;
	}

	private void setModelBGColor( int color ) {
		m_ModelBGColor = color;
	}
	
	/**
	 * Creates a panel with the group box layout, in which the background
	 * color setting is located.
	 */
	private ALabelPanel createColorChooserPanel() {
		
		ALabelPanel labelPanel = new ALabelPanel( getBundle()  );
		
		labelPanel.setBorder( BorderFactory.createTitledBorder( 
					getBundle().getString( "ID_MODELPROPERTIESPANEL.Presentation.DBI" ) ) );
		
		final ARow modelRow = new ARow();
		modelRow.add( m_modelBackgroundColorCustomize, AResizing.NONE, AAnchor.CENTER );
		modelRow.add( m_modelBackgroundColorButton.getComponent(), AResizing.HORIZONTAL );
		// Empty panel takes the remaining horizontal space so the picker does not take the whole
		// row.
		modelRow.add( new JPanel(), AResizing.HORIZONTAL );
		labelPanel.add( modelRow );

		return labelPanel;
	}

	public IHasReadOnlyState[] getReadOnlyComponents(){
		return new IHasReadOnlyState[] {
			m_modelBackgroundColorButton,
			m_modelBackgroundColorCustomize};
	}
}
