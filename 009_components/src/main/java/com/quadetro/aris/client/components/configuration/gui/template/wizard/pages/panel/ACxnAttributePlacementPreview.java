/*
 * Preview panel that draws a connection occurrence through ACxnOccMetafileHandler and lays out
 * attribute text around eight port positions on its bounding rectangle. When exactly one symbol is
 * selected, paintComponent draws the occurrence, derives the port points from the rectangle that
 * drawing returns, and then calls iteratePorts. With zero or several symbols it draws a message
 * instead. Port numbers 1 to 8 map to position indices 0 to 7, and both text placement methods put
 * the text box on the outer side of the point its port uses.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.components.configuration.gui.template.wizard.common.ACxnOccMetafileHandler;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;

public class ACxnAttributePlacementPreview extends AAttrPlacementPreview
{
  //------------------------------------------------------------------------------------------------------
  public ACxnAttributePlacementPreview( IMethod modelType, IResourceBundle bundle )
  //------------------------------------------------------------------------------------------------------
  {
    // The (short) 8 passed here equals the upper bound given to iteratePorts in paintComponent and
    // the count of entries filled in calculatePortPositions.
    super
    (
      new ACxnOccMetafileHandler( modelType ),
      bundle,
      modelType,
      ( short ) 8
    );
  }

  //------------------------------------------------------------------------------------------------------
  public void setSymbols( int[] symbols )
  //------------------------------------------------------------------------------------------------------
  {
    // Exactly one symbol enables the drawing, while zero or several switch to the message view;
    // for example {3} draws, while {} and {3, 4} show the message.
    setMultipleSymbolSelection( symbols.length > 1 || symbols.length == 0 );
    repaint();
  }

  //------------------------------------------------------------------------------------------------------
  protected void paintComponent( Graphics g )
  //------------------------------------------------------------------------------------------------------
  {
    // The base paints first, so the occurrence and any text are drawn over it.
    super.paintComponent( g );

    AGraphics2D ourg = new AGraphics2D( (Graphics2D)g, false );

    if ( ! m_isMultipleSymbolSelection )
    {
      Dimension d = getSize();
      // The panel size is passed for both size arguments, and the returned rectangle is where the
      // occurrence was drawn.
      Rectangle occRect = getMetafileHandler().drawComponent( g, d, getInsets(), d );
      
      // Port points depend on the rectangle from this paint, so they are recomputed before the
      // ports are iterated.
      calculatePortPositions( occRect );
      iteratePorts( ourg, ( short ) 0, ( short ) 8 );
    }
    else
    {
      drawMessage( ourg );
    }
  }

  //------------------------------------------------------------------------------------------------------
  protected Rectangle calculateGraphicsAreaConsumedByText( int                                     portPosition,
                                                           String[]                                strings,
                                                           AGraphicsFont                           font )
  //------------------------------------------------------------------------------------------------------
  {
    // The text block is measured with the canvas font, and the box is anchored so it lies outside
    // the port point. For port 1 at (100, 50) with text 40 by 10, the result is (60, 40, 40, 10),
    // ending at the top-left corner.
    Dimension textsize = ATextHelper.getBounds( strings ,font.getCanvasFont() );
    Dimension textArea = new Dimension( textsize.width, textsize.height );

    int x = 0;
    int y = 0;

    // ports 1..8 are stored at position indices 0..7
    switch(portPosition)
    {
      case     1:
        x = (int) m_attrPortPositions[ 0 ].getX() - textArea.width;
        y = (int) m_attrPortPositions[ 0 ].getY() - textArea.height;
        break;

      case     2:
        x = (int)m_attrPortPositions[ 1 ].getX() - textArea.width/2;
        y = (int)m_attrPortPositions[ 1 ].getY() - textArea.height;
        break;

      case     3:
        x = (int)m_attrPortPositions[ 2 ].getX();
        y = (int)m_attrPortPositions[ 2 ].getY() - textArea.height;
        break;

      case     4:
        x = (int)m_attrPortPositions[ 3 ].getX() - textArea.width;
        y = (int)m_attrPortPositions[ 3 ].getY();
        break;

      case     5:
        x = (int)m_attrPortPositions[ 4 ].getX() - textArea.width/2;
        y = (int)m_attrPortPositions[ 4 ].getY();
        break;

      case     6:
        x = (int)m_attrPortPositions[ 5 ].getX();
        y = (int)m_attrPortPositions[ 5 ].getY();
        break;

      case     7:
        x = (int)m_attrPortPositions[ 6 ].getX() - textArea.width;
        y = (int)m_attrPortPositions[ 6 ].getY() - textArea.height/2;
        break;

      case     8:
        x = (int)m_attrPortPositions[ 7 ].getX();
        y = (int)m_attrPortPositions[ 7 ].getY() - textArea.height/2;
        break;
    }

    // Port values outside 1 to 8 leave x and y at 0, giving a box of the text's size at the
    // origin.
    Rectangle r = new Rectangle( x, y, textArea.width, textArea.height );
    return r;
  }
  
  //------------------------------------------------------------------------------------------------------
  protected void calculatePortPositions( Rectangle r )
  //------------------------------------------------------------------------------------------------------
  {
    int tileLeft = (int)r.getX();
    int tileTop = (int)r.getY();
    int tileWidth = (int)r.getWidth();
    int tileHeight = (int)r.getHeight();

    // Indices hold the corners and midpoints of the rectangle: 0 top-left, 1 top-middle, 2
    // top-right, 3 bottom-left, 4 bottom-middle, 5 bottom-right, 6 middle-left and 7 middle-right.
    // For a rectangle at (10, 20) sized 100 by 60, index 4 is (60, 80) and index 7 is (110, 50).
    // Halves use integer division.
    m_attrPortPositions[ 0 ] = new Point( tileLeft, tileTop );
    m_attrPortPositions[ 2 ] = new Point( tileLeft + tileWidth, tileTop );
    m_attrPortPositions[ 1 ] = new Point( tileLeft + tileWidth/2, tileTop );
    m_attrPortPositions[ 3 ] = new Point( tileLeft, tileTop + tileHeight );
    m_attrPortPositions[ 5 ] = new Point( tileLeft + tileWidth, tileTop + tileHeight );
    m_attrPortPositions[ 4 ] = new Point( tileLeft + tileWidth/2, tileTop + tileHeight );
    m_attrPortPositions[ 6 ] = new Point( tileLeft, tileTop + tileHeight/2 );
    m_attrPortPositions[ 7 ] = new Point( tileLeft + tileWidth, tileTop + tileHeight/2 );
    m_attrPortPositions[ 1 ] = new Point( tileLeft + tileWidth/ 2, tileTop );
  }

  //------------------------------------------------------------------------------------------------------
  protected   Rectangle alignAreaToPort( int portPosition, Dimension textArea )
  //------------------------------------------------------------------------------------------------------
  {
    int x = 0;
    int y = 0;

    // Cases 1 to 8 place the box exactly as calculateGraphicsAreaConsumedByText does, but for a
    // size the caller has already measured.
    switch( portPosition )
    {
      case 1:
        x = (int)m_attrPortPositions[ 0 ].getX() - textArea.width;
        y = (int)m_attrPortPositions[ 0 ].getY() - textArea.height;
        break;

      case 2:
        x = (int)m_attrPortPositions[ 1 ].getX() - textArea.width/2;
        y = (int)m_attrPortPositions[ 1 ].getY() - textArea.height;
        break;

      case 3:
        x = (int)m_attrPortPositions[ 2 ].getX();
        y = (int)m_attrPortPositions[ 2 ].getY() - textArea.height;
        break;

      case 4:
        x = (int)m_attrPortPositions[ 3 ].getX() - textArea.width;
        y = (int)m_attrPortPositions[ 3 ].getY();
        break;

      case 5:
        x = (int)m_attrPortPositions[ 4 ].getX() - textArea.width/2;
        y = (int)m_attrPortPositions[ 4 ].getY();
        break;

      case 6:
        x = (int)m_attrPortPositions[ 5 ].getX();
        y = (int)m_attrPortPositions[ 5 ].getY();
        break;

      case 7:
        x = (int)m_attrPortPositions[ 6 ].getX() - textArea.width;
        y = (int)m_attrPortPositions[ 6 ].getY() - textArea.height/2;
        break;

      case 8:
        x = (int)m_attrPortPositions[ 7 ].getX();
        y = (int)m_attrPortPositions[ 7 ].getY() - textArea.height/2;
        break;

      // Value 12 is placed like port 2, centered above the top-middle point.
      case 12:
        x = (int)m_attrPortPositions[ 1 ].getX() - textArea.width/2;
        y = (int)m_attrPortPositions[ 1 ].getY() - textArea.height;
        break;

      // Any other value leaves the box at the origin with the given size.
      default:
        break;
    }

    return new Rectangle(x, y, textArea.width, textArea.height);
  }
}
