/*
 * A Swing icon that paints a filled triangular arrow pointing in one of four SwingConstants
 * directions, sized to the component it is painted on. paintIcon reads the component's size and
 * derives an arrow size from it. It then centres the arrow and hands off to paintTriangle, which
 * draws it in UIManager shadow colours and adds a focus rectangle when the component has focus.
 * The reported width and height are those of the last component painted, and 16 by 16 before the
 * first paint.
 */
package com.quadetro.aris.client.common.gui.dialogs.dyndialog.buttons;

import com.quadetro.aris.client.common.gui.AColorPool;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

class AButtonIcon implements Icon
{
  /**
   * Only NORTH, EAST, SOUTH and WEST draw an arrow; any other value draws nothing but the focus
   * marker.
   */
  protected int m_arrowDirection;
  protected int m_nWidth  = 16;
  protected int m_nHeight = 16;

  /**
   * Creates an arrow Icon
   * 
   * <p>
   * 
   * @param nDirection  arrow direction 
   */
  public AButtonIcon( int nDirection )
  {
    m_arrowDirection = nDirection;
  }

  public void paintIcon( Component c, Graphics g, int x, int y )
  {
    if ( c != null )
    {
      // The x and y arguments are ignored; the position comes only from the component size. For a
      // 20 by 30 component, the arrow size is max(min(13, 8), 2), which is 8, and the arrow is
      // drawn at (6, 11).
      m_nWidth = c.getSize().width;
      m_nHeight = c.getSize().height;
      // calculate arrow button size
      int nSize = Math.max( Math.min( ( m_nHeight - 4 ) / 2, ( m_nWidth - 4 ) / 2 ), 2 );      
      // paint button arrow icon
      paintTriangle( c, g, ( m_nWidth - nSize ) / 2, ( m_nHeight - nSize ) / 2, nSize, m_arrowDirection, true );      
    }
  }

  /**
   * Draws a workspace arrow with the specified direction
   * 
   * <p>
   * 
   * @param c              component being painted
   * @param g              graphics context
   * @param nXCenter       x coord
   * @param nYCenter       y coord
   * @param nSize          arrow size
   * @param nDirection     arrow direction
   * @param bEnabled       paint enabled or disabled
   */
  public void paintTriangle( Component c, Graphics g, int nXCenter, int nYCenter, int nSize, int nDirection, boolean bEnabled )
  {
    // The caller's colour is restored at the end, and each translate is undone before returning so
    // the graphics origin is left unchanged.
    Color oldColor = g.getColor();
    int nTemp = 0;

    nSize = Math.max( nSize, 2 );
    // Row i spans nSize2 - i to nSize2 + i, so the apex sits at nSize2. For nSize 8 and nSize2 4,
    // the last row runs from -3 to 11, which is wider than nSize.
    int nSize2 = nSize / 2;

    g.translate( nXCenter, nYCenter );

    if ( bEnabled )
    {
      g.setColor( UIManager.getColor( "controlDkShadow" ) );
    }
    else
    {
      g.setColor( UIManager.getColor( "controlShadow" ) );
    }
    
    switch( nDirection )
    {
      case SwingConstants.NORTH:
      {
        int i;
        for ( i = 0; i < nSize; i++ )
        {
          g.drawLine( nSize2 - i, i, nSize2 + i, i );
        }
        // paintIcon always passes enabled, so the disabled drawing is reached only by direct calls
        // to paintTriangle. Here a highlight line is added just past the last row.
        if ( !bEnabled )
        {
          g.setColor( UIManager.getColor( "controlLtHighlight" ) );
          g.drawLine( nSize2 - i + 2, i, nSize2 + i, i );
        }
        break;
      }

      case SwingConstants.EAST:
        if ( !bEnabled )
        {
          // The highlight copy of the arrow is drawn one pixel down and to the right, and the
          // shadow arrow is then drawn over it at the original position.
          g.translate( 1, 1 );
          g.setColor( UIManager.getColor( "controlLtHighlight" ) );
          for ( int i = nSize - 1; i >= 0; --i )
          {
            nTemp = nSize - ( i + 1 );
            g.drawLine( nTemp, nSize2 - i, nTemp, nSize2 + i );
          }
          g.translate( -1, -1 );
          g.setColor( UIManager.getColor( "controlShadow" ) );
        }

        nTemp = 0;
        for ( int i = nSize - 1; i >= 0; --i )
        {
          nTemp = nSize - ( i + 1 );
          g.drawLine( nTemp, nSize2 - i, nTemp, nSize2 + i );
        }
        break;

      case SwingConstants.SOUTH:
        if ( !bEnabled )
        {
          g.translate( 1, 1 );
          g.setColor( UIManager.getColor( "controlLtHighlight" ) );

          for ( int i = nSize - 1; i >= 0; --i )
          {
            nTemp = nSize - ( i + 1 );
            g.drawLine( nSize2 - i, nTemp, nSize2 + i, nTemp );
          }
          g.translate( -1, -1 );

          g.setColor( UIManager.getColor( "controlShadow" ) );
        }

        nTemp = 0;
        for ( int i = nSize - 1; i >= 0; --i )
        {
          nTemp = nSize - ( i + 1 );
          g.drawLine( nSize2 - i, nTemp, nSize2 + i, nTemp );
        }
        break;

      case SwingConstants.WEST:
      {
        int i;
        for ( i = 0; i < nSize; i++ )
        {
          g.drawLine( i, nSize2 - i, i, nSize2 + i );
        }
        if ( !bEnabled )
        {
          g.setColor( UIManager.getColor( "controlLtHighlight" ) );
          g.drawLine( i, nSize2 - i + 2, i, nSize2 + i );
        }
        break;
      }
      default:
    }

    g.translate( -nXCenter, -nYCenter );

    // draw the focus marker
    if ( c.hasFocus() )
    {
      g.translate( nXCenter, nYCenter );
      g.setColor( AColorPool.ARIS_DIALOG_BUTTONS );
      // The square has side 2 * nSize and starts at nSize2 - nSize from the arrow origin; for
      // nSize 8 it spans -4 to 12 on both axes. It reads c.hasFocus, so c must be non-null, which
      // paintIcon checks.
      g.drawRect( nSize2 - nSize, nSize2 - nSize, nSize * 2, nSize * 2 );
      g.translate( -nXCenter, -nYCenter );
    }

    g.setColor( oldColor );
  }

  public int getIconWidth()
  {
    return m_nWidth;
  }

  public int getIconHeight()
  {
    return m_nHeight;
  }

}
