/*
 * Builds a symbol-editor dialog page for a rectangle's corner rounding. The page has a slider with
 * spinbox for the round radius and a tri-state checkbox for whether the rounding is fixed. Both
 * controls take their start values from the rectangle sub-handler that the shared dialog handler
 * supplies, and they write user changes back to it. The checkbox shows the undefined state and is
 * disabled when the handler has no fixed-rounding value. It is also disabled whenever the radius
 * is zero or less.
 */
package com.quadetro.aris.client.components.symboleditor.gui.dialogs;

import com.quadetro.aris.client.common.gui.ASliderWithSpinbox;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

public class RectanglePropertyPage extends PrimitiveObjektPropertyAndOptionPage
{

	private final RectanglePropertyHandler m_rectHandler;

	public RectanglePropertyPage( String pageId, IResourceBundle bundle, AMFElementOptionDialogHandler handler )
	{
		super( pageId, ADialogPageSize.NORM, bundle, handler );

		// The rectangle handler is fetched once and checked at once, so the page fails with
		// IllegalStateException instead of a later NullPointerException in the panel, whose every
		// control dereferences it.
		m_rectHandler = m_handler.getRectangleHandler();

		if ( m_rectHandler == null )
			throw new IllegalStateException( "no rect handler" );

		AMainPanel l_pnlMain = new AMainPanel( bundle );
		m_Panel.addPanel( l_pnlMain );
	}

	public String getHelpId()
	{
		return "HID_PROPERTY_RECTANGLE_DIALOG.HLP";
	}

	public String getPageId()
	{
		return "SYMBOL_EDITOR_RECTANGLE_PROPERTY_PAGE";
	}

	private class AMainPanel extends ALabelPanel implements ActionListener, ASliderWithSpinbox.ISliderWithSpinboxChangeListener
	{
		ASliderWithSpinbox l_roundSlider;
		JSlider l_roundRadiusSlider;
		ACheckBox l_roundingConstant;

		public AMainPanel( IResourceBundle bundle )
		{
			super( bundle );
			// Range 0 to 200, with major ticks every 50 and minor ticks every 5, gives labels 0,
			// 50, 100, 150, 200.
			l_roundSlider = new ASliderWithSpinbox( 0, 200, getBundle().getLocale() );
			l_roundRadiusSlider = l_roundSlider.getSlider();
			l_roundingConstant = null;

			setBorder( BorderFactory.createTitledBorder( getResourceString( "CHANGERRECTANGLE.Dialog.MainBorderTitle.DBT" ) ) );

			l_roundRadiusSlider.setPaintTicks( true );
			l_roundRadiusSlider.setPaintLabels( true );
			l_roundRadiusSlider.setMajorTickSpacing( 50 );
			l_roundRadiusSlider.setMinorTickSpacing( 5 );
			l_roundSlider.addChangeListener( this );

			// A null radius leaves the slider at its initial position.
			if ( m_rectHandler.getNewRoundRadius() != null )
				l_roundRadiusSlider.setValue( m_rectHandler.getNewRoundRadius() );

			l_roundingConstant = new ACheckBox( getResourceString( "CHANGERRECTANGLE.Dialog.RoundRadiusFixed" ) );
			l_roundingConstant.setMnemonic( m_bundle.getMnemonic( "CHANGERRECTANGLE.Dialog.RoundRadiusFixed" ) );
			if ( m_rectHandler.getRoundingIsFixed() != null )
			{
				l_roundingConstant.setSelected( m_rectHandler.getRoundingIsFixed().booleanValue() );
			}
			l_roundingConstant.addActionListener( this );

			// check box states: 0 = unselected, 1 = selected, 2 = undefined
			if ( m_rectHandler.getRoundingIsFixed() != null )
			{
				if ( m_rectHandler.getRoundingIsFixed() )
					l_roundingConstant.setState( 1 );
				else
					l_roundingConstant.setState( 0 );
			}
			else
			{
				// With no known fixed-rounding value the box shows state 2 (undefined) and cannot
				// be toggled.
				l_roundingConstant.setState( 2 );
				l_roundingConstant.setEnabled( false );
			}
			// A known radius of 0 or less also disables the box, which matches the rule in
			// valueChanged.
			if ( m_rectHandler.getNewRoundRadius() != null && m_rectHandler.getNewRoundRadius().intValue() <= 0 )
				l_roundingConstant.setEnabled( false );

			add( "CHANGERRECTANGLE.Dialog.RoundRadius", ALabelPosition.LEFT, l_roundSlider, AResizing.NONE );
			add( l_roundingConstant, AResizing.NONE );
		}

		public void actionPerformed( ActionEvent ev )
		{
			if ( ev.getSource().equals( l_roundingConstant ) )
			{
				if ( ((ACheckBox)ev.getSource()).isSelected() )
				{
					m_rectHandler.setRoundingIsFixed( true );
				}
				else
				{
					m_rectHandler.setRoundingIsFixed( false );
				}
			}
		}

		public void valueChanged( int value, boolean isFinal )
		{
			// Intermediate slider positions are ignored; only the final value reaches the handler.
			if ( !isFinal )
				return;

			m_rectHandler.setNewRoundRadius( Integer.valueOf( value ) );
			// The change listener is registered before the checkbox is created, so a callback
			// fired by the setValue call above would still see it null.
			if ( l_roundingConstant != null )
			{
				if ( value > 0 )
				{
					l_roundingConstant.setEnabled( true );
					// Leaving undefined: for example, a radius change from 0 to 12 enables the box
					// and turns state 2 into 0 (unselected).
					if ( l_roundingConstant.getState() == 2 )
						l_roundingConstant.setState( 0 );
				}
				else
					l_roundingConstant.setEnabled( false );
			}
		}

	}

}
