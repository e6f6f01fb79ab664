/*
 * Builds the symbol-editor page for scaling: a "no scale" checkbox and, beneath it, radio buttons
 * that pick which point of the selection stays fixed. The choices are the four corners, the
 * center, or a free point typed as X/Y text. The handler stores that choice as a type number (1
 * top left, 2 top right, 3 bottom left, 4 bottom right, 5 center, 6 free) plus an optional fix
 * point. After each user action, updateRadioButtons resyncs the controls from the handler, and a
 * caret listener on the two text fields pushes parsed coordinates to the handler. isInValidState
 * rejects type 6 when no fix point is set.
 */
package com.quadetro.aris.client.components.symboleditor.gui.dialogs;

import com.quadetro.aris.client.components.symboleditor.SymbolEditor;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

public class ScalePropertyPage extends PrimitiveObjektPropertyAndOptionPage
{

	final ACheckBox noScaleCheckBox;

	final ARadioButton topLeft, topRight, bottomLeft, bottomRight, center, free;
	final ATextField freeX, freeY;
	/**
	 * Holds the six radio buttons followed by the X and Y fields, in that order;
	 * enableNonScaleButtons relies on this order because it touches only the first length - 2
	 * entries.
	 */
	private JComponent nonScaleElements[] = new JComponent[8];

	private ABottomPanel bottomPanel;

	public ScalePropertyPage( String pageId, ADialogPageSize pageSize, IResourceBundle bundle,
							  AMFElementOptionDialogHandler handler )
	{
		super( pageId, pageSize, bundle, handler );
		noScaleCheckBox = new ACheckBox( m_bundle.getString( "CHANGESCALE.Dialog.ScaleOff.DBT" ) );

		nonScaleElements[0] = topLeft = new ARadioButton(
			getResourceString( "CHANGESCALE.Dialog.TopLeft.DBT" ) );

		topLeft.setMnemonic( m_bundle.getMnemonic( "CHANGESCALE.Dialog.TopLeft.DBT" ) );

		nonScaleElements[1] = topRight = new ARadioButton(
			getResourceString( "CHANGESCALE.Dialog.TopRight.DBT" ) );
		topRight.setMnemonic( m_bundle.getMnemonic( "CHANGESCALE.Dialog.TopRight.DBT" ) );

		nonScaleElements[2] = bottomLeft = new ARadioButton(
			getResourceString( "CHANGESCALE.Dialog.BottomLeft.DBT" ) );
		bottomLeft.setMnemonic( m_bundle.getMnemonic( "CHANGESCALE.Dialog.BottomLeft.DBT" ) );

		nonScaleElements[3] = bottomRight = new ARadioButton(
			getResourceString( "CHANGESCALE.Dialog.BottomRight.DBT" ) );
		bottomRight.setMnemonic( m_bundle.getMnemonic( "CHANGESCALE.Dialog.BottomRight.DBT" ) );

		nonScaleElements[4] = center = new ARadioButton( getResourceString( "CHANGESCALE.Dialog.Center.DBT" ) );
		center.setMnemonic( m_bundle.getMnemonic( "CHANGESCALE.Dialog.Center.DBT" ) );

		nonScaleElements[5] = free = new ARadioButton( getResourceString( "CHANGESCALE.Dialog.Free.DBT" ) );
		free.setMnemonic( m_bundle.getMnemonic( "CHANGESCALE.Dialog.Free.DBT" ) );

		nonScaleElements[6] = freeX = new ATextField( 4 );
		nonScaleElements[7] = freeY = new ATextField( 4 );

		// bottomPanel must exist before AMixedPanel is built, because the AMixedPanel constructor
		// adds it; swapping these two lines would hand null to addPanel.
		bottomPanel = new ABottomPanel( handler );
		m_Panel.addPanel( new AMixedPanel() );
	}

	public String getHelpId()
	{
		return "HID_PROPERTY_SCALE_DIALOG.HLP";
	}

	public String getPageId()
	{
		return "SYMBOL_EDITOR_SCALE_PROPERTY_PAGE";
	}

	/**
	 * The page is invalid only when the type is 6 (free) and no fix point is stored; any other
	 * type, or no type at all, passes.
	 */
	public boolean isInValidState()
	{
		// if it's free-scaleable we need an fix-point :)
		if ( (m_handler.getNonScaleableType() != null) && (m_handler.getNonScaleableType().equals( Integer.valueOf( 6 ) )) )
			if ( m_handler.getNonScaleFixPoint() == null )
				return false;

		return true;
	}

	private class ABottomPanel extends ALabelPanel implements ActionListener, PropertyChangeListener, ItemListener
	{
		/**
		 * Holds the handler passed in by the page constructor; inside this panel it shadows the
		 * inherited m_handler.
		 */
		private AMFElementOptionDialogHandler m_handler;

		ABottomPanel( AMFElementOptionDialogHandler handler )
		{
			super( m_bundle );
			m_handler = handler;
			setBorder( BorderFactory.createTitledBorder( getResourceString( "CHANGESCALE.Dialog.BottomBorderTitle.DBT" ) ) );

			// The checkbox is the inverse of scaleable. If scaleable is false, "no scale" is
			// ticked; if it is true, the box is cleared and the point buttons are disabled.
			if ( m_handler.getScaleable() != null )
			{
				if ( !m_handler.getScaleable() )
					noScaleCheckBox.setSelected( true );
				else
				{
					noScaleCheckBox.setSelected( false );
					enableNonScaleButtons( false );
				}
			}
			else
			{
				// If scaleable is unknown, the box shows undefined and the buttons are enabled,
				// which selects top left and stores type 1 if no button is selected yet.
				noScaleCheckBox.setUndefined();
				updateRadioButtons();
				enableNonScaleButtons( true );
			}

			// The item listener is added only after the initial setSelected calls, so those calls
			// do not reach itemStateChanged and write back to the handler.
			noScaleCheckBox.addItemListener( this );

			ARow offenderRow0 = new ARow();
			offenderRow0.add( topLeft, AResizing.NONE, AAnchor.WEST );
			offenderRow0.add( topRight, AResizing.NONE, AAnchor.EAST );

			ARow offenderRow1 = new ARow();
			offenderRow1.add( center, AResizing.NONE, AAnchor.CENTER );

			ARow offenderRow2 = new ARow();
			offenderRow2.add( bottomLeft, AResizing.NONE, AAnchor.WEST );
			offenderRow2.add( bottomRight, AResizing.NONE, AAnchor.EAST );

			// Putting all six buttons in one group makes them mutually exclusive.
			ButtonGroup buttonGroup = new ButtonGroup();

			add( offenderRow0 );
			add( offenderRow1 );
			add( offenderRow2 );

			ARow offenderRow3 = new ARow();
			offenderRow3.add( free, AResizing.NONE );

			ALabel xLabel = new ALabel( m_bundle.getString( "CHANGESCALE.Dialog.Free.X.LABEL.DBI" ) );
			ALabel yLabel = new ALabel( m_bundle.getString( "CHANGESCALE.Dialog.Free.Y.LABEL.DBI" ) );
			xLabel.setLabelFor( freeX );
			yLabel.setLabelFor( freeY );

			offenderRow3.add( xLabel, AResizing.NONE );
			offenderRow3.add( freeX, AResizing.NONE );
			offenderRow3.add( yLabel, AResizing.NONE );
			offenderRow3.add( freeY, AResizing.NONE );

			add( offenderRow3 );

			buttonGroup.add( topLeft );
			buttonGroup.add( topRight );
			buttonGroup.add( bottomLeft );
			buttonGroup.add( bottomRight );
			buttonGroup.add( center );
			buttonGroup.add( free );

			topLeft.addActionListener( this );
			topRight.addActionListener( this );
			bottomLeft.addActionListener( this );
			bottomRight.addActionListener( this );
			center.addActionListener( this );
			free.addActionListener( this );

			// A single caret listener serves both fields and tells them apart by event source.
			FixPointCaretListener freeFixPointListener = new FixPointCaretListener();
			freeX.addCaretListener( freeFixPointListener );
			freeY.addCaretListener( freeFixPointListener );

			// Final sync once all buttons are grouped and wired.
			updateRadioButtons();

			fillGap();
		}

		/**
		 * Enables or disables the six radio buttons, skipping the two text fields through length -
		 * 2. When it enables the buttons and none is selected, it selects top left and stores type
		 * 1 so the handler has a point choice.
		 */
		private void enableNonScaleButtons( boolean enabled )
		{
			boolean oneSelected = false;

			for ( int i = 0; i < nonScaleElements.length - 2; i++ )
			{
				JComponent element = nonScaleElements[i];
				element.setEnabled( enabled );
				if ( element instanceof AbstractButton )
					oneSelected |= ((AbstractButton)element).isSelected();
			}

			// one need to be selected!
			if ( enabled && !oneSelected )
			{
				topLeft.setSelected( true );
				m_handler.setNonScaleableType( Integer.valueOf( 1 ) );
			}
		}

		/**
		 * Clears every button and disables both fields, then reselects from the handler's type
		 * unless scaling is known to be on. A null type returns with nothing selected.
		 */
		void updateRadioButtons()
		{
			topLeft.setSelected( false );
			topRight.setSelected( false );
			bottomLeft.setSelected( false );
			bottomRight.setSelected( false );
			center.setSelected( false );
			free.setSelected( false );
			freeX.setEnabled( false );
			freeY.setEnabled( false );

			if ( (m_handler.getScaleable() == null) || (m_handler.getScaleable().booleanValue() != true) )
			{
				Integer corner = m_handler.getNonScaleableType();
				if ( corner == null )
					return;
				int cornerType = corner.intValue();
				// The candidate points come from the selection's bounds; for example, x=10, y=20,
				// w=100, h=40 gives top right (110,20), bottom left (10,60), bottom right (110,60)
				// and center (60,40).
				Rectangle selRect = SymbolEditor.getSelectionRect( m_handler.getDocument() ).getBounds();
				Point topLeftP = new Point( selRect.x, selRect.y );
				Point centerP = new Point( (int)selRect.getCenterX(), (int)selRect.getCenterY() );
				Point topRightP = new Point( selRect.x + selRect.width, selRect.y );
				Point bottomLeftP = new Point( selRect.x, selRect.y + selRect.height );
				Point bottomRightP = new Point( selRect.x + selRect.width, selRect.y + selRect.height );

				// A stored free point that equals one of these five points is shown as the
				// matching named button, unless the free button is selected.
				if ( cornerType == 6 )
				{
					if ( m_handler.getNonScaleFixPoint() != null && !free.isSelected() )
					{
						Point p = m_handler.getNonScaleFixPoint();
						if ( p.equals( topLeftP ) ) // top left
							cornerType = 1;
						else if ( p.equals( bottomLeftP ) ) // bottom left
							cornerType = 3;
						else if ( p.equals( topRightP ) ) // top right
							cornerType = 2;
						else if ( p.equals( bottomRightP ) ) // bottom right
							cornerType = 4;
						else if ( p.equals( centerP ) ) // center
							cornerType = 5;
					}
				}

				// The type selects its button and writes the matching point into the X/Y fields.
				// Only type 6 enables the fields, and a free type with no stored point shows 0,0.
				// An unknown type raises a soft assertion and leaves everything cleared.
				switch ( cornerType )
				{
					case 1: // top left
						topLeft.setSelected( true );
						setFreePoint( topLeftP );
						break;
					case 3: // bottom left
						bottomLeft.setSelected( true );
						setFreePoint( bottomLeftP );
						break;
					case 2: // top right
						topRight.setSelected( true );
						setFreePoint( topRightP );
						break;
					case 4: // bottom right
						bottomRight.setSelected( true );
						setFreePoint( bottomRightP );
						break;
					case 5: // center
						center.setSelected( true );
						setFreePoint( centerP );
						break;
					case 6: // free
						free.setSelected( true );
						freeX.setEnabled( true );
						freeY.setEnabled( true );
						if ( m_handler.getNonScaleFixPoint() != null )
							setFreePoint( m_handler.getNonScaleFixPoint() );
						else
							setFreePoint( new Point( 0, 0 ) );
						break;
					default:
						ADebug.SoftAssert( false, "unknown corner" );
						break;
				} // switch "offender corner"
			}
		}

		/**
		 * Writes the coordinates as decimal text, so the fields also show the fixed corner or
		 * center when one of those is chosen.
		 */
		private void setFreePoint( Point p )
		{
			freeX.setText( Integer.toString( p.x ) );
			freeY.setText( Integer.toString( p.y ) );
		}

		/**
		 * Ticking "no scale" makes the handler non-scaleable and enables the point buttons.
		 * Clearing it makes the handler scaleable and disables them. Either way the buttons are
		 * then resynced.
		 */
		public void itemStateChanged( ItemEvent ev )
		{
			if ( ev.getSource() == noScaleCheckBox )
			{
				ACheckBox noScaleCb = (ACheckBox)ev.getSource();

				if ( !noScaleCb.isSelected() )
				{
					m_handler.setScaleable( true );
					enableNonScaleButtons( false );
				}

				if ( noScaleCb.isSelected() )
				{
					m_handler.setScaleable( false );
					enableNonScaleButtons( true );
				}

				updateRadioButtons();
			}
		}

		public void actionPerformed( ActionEvent ev )
		{
			// The fields start disabled here; updateRadioButtons re-enables them only if the
			// resulting type is 6.
			freeX.setEnabled( false );
			freeY.setEnabled( false );

			ARadioButton source = (ARadioButton)ev.getSource();
			if ( source.equals( topLeft ) && source.isSelected() )
				m_handler.setNonScaleableType( Integer.valueOf( 1 ) );
			if ( source.equals( topRight ) && source.isSelected() )
				m_handler.setNonScaleableType( Integer.valueOf( 2 ) );
			if ( source.equals( bottomLeft ) && source.isSelected() )
				m_handler.setNonScaleableType( Integer.valueOf( 3 ) );
			if ( source.equals( bottomRight ) && source.isSelected() )
				m_handler.setNonScaleableType( Integer.valueOf( 4 ) );
			if ( source.equals( center ) && source.isSelected() )
				m_handler.setNonScaleableType( Integer.valueOf( 5 ) );

			// Choosing free sends the current X/Y text to the handler as the fix point instead of
			// a type number.
			if ( source.equals( free ) )
			{
				if ( source.isSelected() )
				{
					m_handler.setNonScaleablePoint( freeX.getText(), freeY.getText() );
				}
				else
				{
					freeX.setEnabled( false );
					freeY.setEnabled( false );
				}
			}

			updateRadioButtons();
			fireStateHasChanged();
		}

		public void propertyChange( PropertyChangeEvent ev )
		{
			updateRadioButtons();
		}

		private class FixPointCaretListener implements CaretListener
		{
			public void caretUpdate( CaretEvent ev )
			{
				// Each caret move reparses the field. Text that is empty or not an integer, such
				// as "12a", is ignored, so the handler keeps its last valid coordinate. A state
				// change is fired in every case.
				if ( ev.getSource() == freeX )
				{
					ATextField target = (ATextField)ev.getSource();
					try
					{
						Integer tf = Integer.valueOf( Integer.parseInt( target.getText() ) );
						m_handler.updateNonScaleablePointX( tf );
					}
					catch ( NumberFormatException nfe )
					{
					}
				}

				if ( ev.getSource() == freeY )
				{
					ATextField target = (ATextField)ev.getSource();
					try
					{
						Integer tf = Integer.valueOf( Integer.parseInt( target.getText() ) );
						m_handler.updateNonScaleablePointY( tf );
					}
					catch ( NumberFormatException nfe )
					{
					}
				}

				fireStateHasChanged();
			}
		}
	}

	/**
	 * Stacks the checkbox above the point panel and lets that panel resize in both directions.
	 */
	private class AMixedPanel extends ALabelPanel
	{
		AMixedPanel()
		{
			super( m_bundle );
			add( noScaleCheckBox );
			addPanel( bottomPanel, AResizing.BOTH );
		}
	}

}
