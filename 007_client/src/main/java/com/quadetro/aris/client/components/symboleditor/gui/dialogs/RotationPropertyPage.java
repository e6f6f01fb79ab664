/*
 * Builds a symbol-editor dialog page with one slider-and-spinbox for the rotation angle, from -180
 * to 180. The slider starts at the handler's angle, or at 0 when the handler has none. Only final
 * slider values are written back through setRotationAngle.
 */
package com.quadetro.aris.client.components.symboleditor.gui.dialogs;

import com.quadetro.aris.client.common.gui.ASliderWithSpinbox;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

public class RotationPropertyPage extends PrimitiveObjektPropertyAndOptionPage
{

	public RotationPropertyPage( String pageId, IResourceBundle bundle, AMFElementOptionDialogHandler handler )
	{
		super( pageId, ADialogPageSize.NORM, bundle, handler );
		m_Panel.addPanel( new ABottomPanel( bundle ) );
	}

	public String getHelpId()
	{
		return "HID_PROPERTY_ROTATION_DIALOG.HLP";
	}

	public String getPageId()
	{
		return "SYMBOL_EDITOR_ROTATION_PROPERTY_PAGE";
	}

	private class ABottomPanel extends ALabelPanel implements ASliderWithSpinbox.ISliderWithSpinboxChangeListener
	{
		JSlider l_rotateAngleSlider = null;

		ABottomPanel( IResourceBundle bundle )
		{
			super( bundle );

			setBorder( BorderFactory.createTitledBorder( getResourceString( "CHANGEROTATION.Dialog.MainBorderTitle.DBT" ) ) );

			ASliderWithSpinbox l_slider = new ASliderWithSpinbox( -180, 180, getBundle().getLocale() );
			l_rotateAngleSlider = l_slider.getSlider();
			l_rotateAngleSlider.setPaintTicks( true );
			l_rotateAngleSlider.setPaintLabels( true );

			Hashtable labelTable;

			// The explicit label table, with a label every 90 starting at -180, gives -180, -90,
			// 0, 90, 180 and replaces the default labels. Major ticks every 90 and minor ticks
			// every 45 line up with it.
			labelTable = l_rotateAngleSlider.createStandardLabels( 90, -180 );
			l_rotateAngleSlider.setLabelTable( labelTable );

			l_rotateAngleSlider.setMajorTickSpacing( 90 );
			l_rotateAngleSlider.setMinorTickSpacing( 45 );

			if ( m_handler.getRotationAngle() != null )
				l_rotateAngleSlider.setValue( m_handler.getRotationAngle() );
			else
				l_rotateAngleSlider.setValue( 0 );

			// The listener is registered only after the start value is set, so setting that value
			// is not reported back into the handler.
			l_slider.addChangeListener( this );
			add( "CHANGEROTATION.Dialog.MainBorderTitle.DBT", ALabelPosition.LEFT, l_slider, AResizing.NONE );
		}

		public void valueChanged( int value, boolean isFinal )
		{
			// Drag positions that are not final are dropped, so the handler sees one angle per
			// completed change.
			if ( isFinal )
			{
				m_handler.setRotationAngle( Integer.valueOf( value ) );
			}
		}

	}

}
