/*
 * Draws a circle (alignment mode) or a right half-circle with a vertical diameter (orientation
 * mode), with small diamond markers at compass positions, and lets the user pick one by clicking.
 * The marker hit rectangles are indexed by MatrixHeaderAlignment ordinals and are built on the
 * first paint. In orientation mode only indices up to SOUTH's ordinal are drawn and clickable.
 * Moving the mouse tracks the hovered marker for highlighting. Each change of selection pushes the
 * alignment or orientation to the preview panel and repaints the parent. Without write access no
 * mouse listeners are attached, so the panel only displays the value and uses darker colours.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog.globalproperty;

import com.quadetro.aris.client.components.matrixmodeller.images.AMatrixIconFactory;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderAlignment;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderOrientation;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;

class ADirectionPanel extends JComponent implements MouseListener, MouseMotionListener
{
/**
 * One 10x10 rectangle per position, used both for drawing and hit-testing. It stays null until the
 * first paintComponent, which is why getRectIndex skips null entries.
 */
private Rectangle m_rectangles[] = new Rectangle[9];
/**
 * Index of the marker under the mouse, or -1 for none; that marker is drawn in the darker colour.
 */
private int m_enteredItem;
/**
 * The selected marker is not drawn as a diamond; the dot icon is painted in its place instead.
 */
private int m_selectedItem;
private boolean m_isForAlignment;
private boolean m_hasWriteAccess;
private IResourceBundle m_bundle;
private IPreviewPanel m_preview;
/**
 * Top-left corner and diameter of the drawn circle; these are fixed at construction, and the
 * marker rectangles are derived from them.
 */
private int x_c, y_c, size_c;
private final Icon cdn_dot;
private boolean bInit;
private static final Color color = ALookAndFeel.getTableSelectionBackgroundNotEditable();
private static final Color darker;
private static final Color color_readonly;
private static final Color darker_readonly;
private static final Color white_readonly;

/**
 * The read-only colours are one shade darker than their writable counterparts.
 */
static 
	{
	darker = color.darker();
	color_readonly = darker;
	darker_readonly = darker.darker();
	white_readonly = ALookAndFeel.getWhite().darker();
	}

private ADirectionPanel(int selectedItem, boolean isForAlignment, IPreviewPanel preview, boolean hasWriteAccess, IResourceBundle bundle)
	{
	cdn_dot = AMatrixIconFactory.getFactory().getIconNormal("ball"); 
	bInit = true;
	m_enteredItem = -1;
	m_selectedItem = -1;
	m_isForAlignment = true;
	m_selectedItem = selectedItem;
	m_preview = preview;
	m_isForAlignment = isForAlignment;
	m_hasWriteAccess = hasWriteAccess;
	m_bundle = bundle;
	size_c = 90;
	centerControl(isForAlignment);
	// Alignment uses the full 90-pixel circle, giving a preferred size of 220x160. Orientation
	// needs only the right half, so 90/2+5 = 50 gives 180x160.
	int width = isForAlignment ? size_c : size_c / 2 + 5;
	Dimension dimension = new Dimension(width + 130, size_c + 70);
	setMinimumSize(dimension);
	setPreferredSize(dimension);
	if(hasWriteAccess)
		{
		addMouseListener(this);
		addMouseMotionListener(this);
		}
	setBorder(BorderFactory.createTitledBorder(getResourceString(isForAlignment ? "ID_PROPERTY_PAGE.Allignment.LBI.DBI" : "ID_PROPERTY_PAGE.Direction.LBI.DBI")));
	}

protected String getResourceString(String s)
	{
	return m_bundle.getString(s);
	}

private void centerControl(boolean isForAlignment)
	{
	// A freshly constructed component has bounds at 0,0, so this gives x_c = 50 in alignment mode
	// and 70 - 45 = 25 in orientation mode, with y_c = 50, all in the component's own coordinates.
	x_c = isForAlignment ? getX() + 50 : (getX() + 70) - size_c / 2;
	y_c = getY() + 50;
	}

@Override
public void paintComponent(Graphics g)
	{
	Graphics2D g2d = (Graphics2D)g;
	RenderingHints oldHints = g2d.getRenderingHints();
	g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	BasicStroke wideStroke = new BasicStroke(2.0F);
	Stroke oldStroke = g2d.getStroke();
	g2d.setStroke(wideStroke);
	g2d.setColor(m_hasWriteAccess ? darker : darker_readonly);
	if(m_isForAlignment)
		g2d.drawOval(x_c + 5, y_c + 5, size_c - 10, size_c - 10);
	else
		{
		// The arc starts at -90 degrees and sweeps 180 degrees counterclockwise, from the bottom
		// through east to the top, which closes the half-circle against the vertical line.
		g2d.drawArc(x_c + 5, y_c + 5, size_c - 10, size_c - 10, -90, 180);
		g2d.setColor(m_hasWriteAccess ? color : color_readonly);
		g2d.drawLine(x_c + size_c / 2, y_c + 5, x_c + size_c / 2, (y_c + size_c) - 5);
		}
	g2d.setStroke(oldStroke);
	// Redrawing the outline one pixel up and left in white, with the thin default stroke, adds a
	// light edge beside the wide dark line.
	g2d.setColor(m_hasWriteAccess ? Color.white : white_readonly);
	if(m_isForAlignment)
		g2d.drawOval(x_c + 4, y_c + 4, size_c - 10, size_c - 10);
	else
		{
		g2d.drawArc(x_c + 4, y_c + 4, size_c - 10, size_c - 10, -90, 180);
		g2d.drawLine((x_c + size_c / 2) - 1, y_c + 4, (x_c + size_c / 2) - 1, (y_c + size_c) - 4);
		}
	// offset of the diagonal markers from the centre (radius / sqrt(2))
	int diag = (int)((double)size_c / (2D * Math.sqrt(2D)));
	// Since x_c, y_c and size_c never change, computing the rectangles once is enough. With size_c
	// = 90 the centre is at (x_c+45, y_c+45), NORTH sits at (x_c+40, y_c) and diag =
	// (int)(90/2.83) = 31. The -8 and -2 offsets pull the diagonal markers inward onto the circle.
	if(bInit)
		{
		m_rectangles[MatrixHeaderAlignment.NORTH.getOrdinal()] = new Rectangle((x_c + size_c / 2) - 5, y_c, 10, 10);
		m_rectangles[MatrixHeaderAlignment.EAST.getOrdinal()] = new Rectangle((x_c + size_c) - 10, (y_c + size_c / 2) - 5, 10, 10);
		m_rectangles[MatrixHeaderAlignment.SOUTH.getOrdinal()] = new Rectangle((x_c + size_c / 2) - 5, (y_c + size_c) - 10, 10, 10);
		m_rectangles[MatrixHeaderAlignment.SOUTHEAST.getOrdinal()] = new Rectangle((x_c + size_c / 2 + diag) - 8, (y_c + size_c / 2 + diag) - 8, 10, 10);
		m_rectangles[MatrixHeaderAlignment.SOUTHWEST.getOrdinal()] = new Rectangle((x_c + size_c / 2 - diag) - 2, (y_c + size_c / 2 + diag) - 8, 10, 10);
		m_rectangles[MatrixHeaderAlignment.WEST.getOrdinal()] = new Rectangle(x_c, (y_c + size_c / 2) - 5, 10, 10);
		m_rectangles[MatrixHeaderAlignment.NORTHEAST.getOrdinal()] = new Rectangle((x_c + size_c / 2 + diag) - 8, (y_c + size_c / 2 - diag) - 2, 10, 10);
		m_rectangles[MatrixHeaderAlignment.NORTHWEST.getOrdinal()] = new Rectangle((x_c + size_c / 2 - diag) - 2, (y_c + size_c / 2 - diag) - 2, 10, 10);
		m_rectangles[MatrixHeaderAlignment.CENTER.getOrdinal()] = new Rectangle((x_c + size_c / 2) - 5, (y_c + size_c / 2) - 5, 10, 10);
		bInit = false;
		}
	// Orientation mode draws ordinals 0 through SOUTH inclusive, so only those markers appear.
	int count = m_isForAlignment ? m_rectangles.length : MatrixHeaderAlignment.SOUTH.getOrdinal() + 1;
	for(int k = 0; k < count; k++)
		if(m_selectedItem != k)
			{
			Color itemColor = m_enteredItem == k ? darker : color;
			g2d.setColor(m_hasWriteAccess ? itemColor : itemColor.darker());
			drawRect(g2d, m_rectangles[k].x, m_rectangles[k].y);
			}

	g2d.setColor(ALookAndFeel.getBlack());
	// The dot icon is drawn 4 pixels up and left of the selected rectangle.
	if(m_selectedItem != -1)
		{
		int dotX = m_rectangles[m_selectedItem].x - 4;
		int dotY = m_rectangles[m_selectedItem].y - 4;
		cdn_dot.paintIcon(this, g2d, dotX, dotY);
		}
	g2d.setRenderingHints(oldHints);
	}

/**
 * Fills a diamond inside the 10x10 box at (x, y) with the current colour, then adds white
 * upper-left edges and darker lower-right edges. It ends by setting the base colour again.
 */
private void drawRect(Graphics2D g2d, int x, int y)
	{
	Polygon polygon = new Polygon();
	polygon.addPoint(x + 5, y);
	polygon.addPoint(x + 10, y + 5);
	polygon.addPoint(x + 5, y + 10);
	polygon.addPoint(x, y + 5);
	g2d.fillPolygon(polygon);
	g2d.setColor(m_hasWriteAccess ? ALookAndFeel.getWhite() : white_readonly);
	g2d.drawLine(x + 4, y, x, y + 4);
	g2d.drawLine(x, y + 6, x + 4, y + 10);
	g2d.setColor(m_hasWriteAccess ? darker : darker_readonly);
	g2d.drawLine(x + 11, y + 5, x + 7, y + 1);
	g2d.drawLine(x + 11, y + 5, x + 7, y + 9);
	g2d.setColor(m_hasWriteAccess ? color : color_readonly);
	}

public void mouseDragged(MouseEvent event)
	{
	}

public void mouseMoved(MouseEvent event)
	{
	// Repaints only when the hovered index actually changes, not on every mouse move.
	int index = getRectIndex(event.getPoint());
	if(index != m_enteredItem)
		{
		m_enteredItem = index;
		repaint();
		}
	}

private int getSelectedItem()
	{
	return m_selectedItem;
	}

public void mouseClicked(MouseEvent event)
	{
	int index = getRectIndex(event.getPoint());
	setSelectedItem(index);
	}

private void setSelectedItem(int index)
	{
	// Ignores clicks outside any marker (-1) and clicks on the already selected one, so the
	// preview is updated only on a real change.
	if(index != m_selectedItem && index != -1)
		{
		m_selectedItem = index;
		update();
		}
	}

private void update()
	{
	m_preview.update(getTextAlignment(), getOrientation());
	getParent().repaint();
	}

public MatrixHeaderAlignment getTextAlignment()
	{
	// Returns null in orientation mode; getOrientation does the reverse.
	return m_isForAlignment ? MatrixHeaderAlignment.fromOrdinal(getSelectedItem()) : null;
	}

public MatrixHeaderOrientation getOrientation()
	{
	return m_isForAlignment ? null : MatrixHeaderOrientation.fromOrdinal(getSelectedItem());
	}

public void mouseEntered(MouseEvent event)
	{
	}

public void mouseExited(MouseEvent event)
	{
	}

public void mousePressed(MouseEvent event)
	{
	}

public void mouseReleased(MouseEvent event)
	{
	}

private int getRectIndex(Point point)
	{
	// Inclusive upper bound for a valid index. A hit on a rectangle beyond it, which can only
	// happen in orientation mode, returns -1.
	int maxIndex = m_isForAlignment ? m_rectangles.length : MatrixHeaderAlignment.SOUTH.getOrdinal();
	for(int j = 0; j < m_rectangles.length; j++)
		if(m_rectangles[j] != null && m_rectangles[j].contains(point))
			return j <= maxIndex ? j : -1;

	return -1;
	}

public static ADirectionPanel getOrientationPanel(MatrixHeaderOrientation orientation, IPreviewPanel preview, boolean hasWriteAccess, IResourceBundle bundle)
	{
	return new ADirectionPanel(orientation.getOrdinal(), false, preview, hasWriteAccess, bundle);
	}

public static ADirectionPanel getAlignmentPanel(MatrixHeaderAlignment alignment, IPreviewPanel preview, boolean hasWriteAccess, IResourceBundle bundle)
	{
	return new ADirectionPanel(alignment.getOrdinal(), true, preview, hasWriteAccess, bundle);
	}

/**
 * Both programmatic setters go through setSelectedItem, so they also notify the preview and
 * repaint.
 */
public void setTextAlignment(MatrixHeaderAlignment alignment)
	{
	setSelectedItem(alignment.getOrdinal());
	}

public void setOrientation(MatrixHeaderOrientation orientation)
	{
	setSelectedItem(orientation.getOrdinal());
	}

}
