/*
 * Draws a designer node showing a subject's name, its KPI values with optional colored range
 * markers, and a grid of buttons, and handles clicks and tooltips on it. draw rebuilds the range
 * map, paints a layered rounded background, then stacks the name, KPI rows and button rows
 * downward, each paint step returning the height it used. The node's size comes from its content:
 * width grows past 600 when the widest KPI value exceeds 300, and height adds up the name, KPI and
 * button heights. Painting stores the lock icon rectangle and hands positions to buttons and range
 * symbols, and clicks and tooltips test points against those, so hits reflect the last draw.
 * Visibility, selection and lock state live in fields; hiding clears the lock.
 */
package com.quadetro.aris.client.components.bodesigner.presentations;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.HandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DefaultDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DrawOptionsHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ISelectionHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolTipHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IVisibilityHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.InvisibilityCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.KeyboardHelper;
import com.quadetro.aris.client.common.gui.tooltip.AToolTipManager;
import com.quadetro.aris.client.components.bodesigner.designer.ADesignerFrame;
import com.quadetro.aris.client.components.bodesigner.resources.AResourceFactory;
import com.quadetro.aris.client.serverproxy.bodesigner.metainfo.ASymbol;
import com.quadetro.aris.client.serverproxy.bodesigner.structure.AKPI;
import com.quadetro.aris.client.serverproxy.bodesigner.structure.ASubject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

public class APresentationHandler extends DefaultNodeHandler implements IDrawHandler, ISelectionHandler, IVisibilityHandler, IToolTipHandler, IPresentationConstants {
	private final ASubject m_subject;
	/**
	 * Buttons laid out in rows by createButtons; every row except the last is filled to the row
	 * capacity.
	 */
	private final APresentationButton[][] m_buttons;
	/**
	 * Stays null until the lock icon is first painted, so lock clicks are ignored before that.
	 */
	private Rectangle m_lockIconRect = null;
	private boolean m_bVisible = true;
	private boolean m_bSelected = false;
	private boolean m_bLocked = false;

	private final Component m_component;

	/**
	 * Maps each KPI that has a color to its range symbol. It is rebuilt on every draw and built
	 * lazily by getRanges when read before the first draw.
	 */
	private Map m_ranges = null;
	/**
	 * Built once from the symbol's line style and color on first use and kept after that.
	 */
	private AGraphicsPen m_linePen = null;

	private static final int LOCKICON_SIZE = 36;

	/**
	 * Both icons are rendered once per instance onto 36x36 white images. When locked, the
	 * "anchored" image is shown.
	 */
	private final Image m_iconLock = createImage(AResourceFactory.getIcon("not_anchored"));
	private final Image m_iconUnlock = createImage(AResourceFactory.getIcon("anchored"));

	public APresentationHandler(Component c, NodePresentation nodePresentation, ASubject subject, APresentationButton[] buttons) {
		super(nodePresentation);

		m_subject = subject;
		// Must follow the m_subject assignment: createButtons reaches getWidth, which reads KPIs
		// and the symbol through getSubject.
		m_buttons = createButtons(buttons);
		m_component = c;
		
		// Gives the node its content-derived size at the origin.
		setLocation(0,0);
	}
	
	/**
	 * Size is recomputed from content on every call, so a content change also resizes the node.
	 * Returns true only when the bounds actually changed.
	 */
	public boolean setLocation(int x, int y) {
		Rectangle shape = new Rectangle(x, y, getSymbolWidth(), getSymbolHeight());
		if (!shape.equals(getShape())) {
			setBoundingRect(shape, null);
			return true;
		}
		
		return false;
	}

	public Rectangle getDrawingRect(IDrawOptions options) {
		return getShape().getBounds();
	}
	
	public void draw(AGraphics g, IDrawOptions options) {
		// Recomputed on each draw so range colors and descriptions follow the current KPI state,
		// and hasRanges and the layout below see the same map.
		m_ranges = createRanges();
		
		Rectangle rect = getDrawingRect(new DefaultDrawOptions());
		paintBackground(g, rect);

		// Content inset inside the shape; the background's inner rectangle starts 10 px in.
		int x = rect.x + 20;
		int y = rect.y + 15;

		y += paintName(g, x, y, options);

		if (isEnabled()) {
			if (hasVisibleKPIs()) {
				y += paintSeparator(g, x, y);
				y += paintKPIs(g, x, y);
			}

			if (hasButtons()) {
				// The separator sits 15 px below the KPIs and its return of 15 advances y. For
				// example, with y at 200 after the KPIs, the line is drawn at 215 and the buttons
				// start at 230.
				y += paintSeparator(g, x, y + 15);
				paintButtons(g, x, y + 15);
			}
		}
	}
	
	public void drawAdditionalElements(AGraphics g, IDrawOptions options) {
		PresentationHelper.drawInfoTip(getNodePresentation(), g);
	}

	public void drawOverview(AGraphics g, IDrawOptions options) {
		draw(g, options);
	}

	private void paintBackground(AGraphics g, Rectangle shape) {
		paint3DRoundRect(g, shape);
	}

	private int paintName(AGraphics g, int x, int y, IDrawOptions options) {
		// The lock icon is painted, and its hit rectangle updated, only on pane redraws and only
		// for node symbols; otherwise the previous rectangle is kept.
		if (DrawOptionsHelper.isCausePaneRedraw(options) && isNode()) {
			paintLockButton(x, y, g);
		}

		String[] name = getName();
		// For nodes the name width leaves room for the lock icon at the right.
		Rectangle rect = new Rectangle(x, y, getNameWidth(), getLinesHeight(name, getNameFont()));
		drawString(g, getNameFont(), name, rect, 2);
		
		return rect.height;
	}

	private void paintLockButton(int x, int y, AGraphics g) {
		// Right-aligned to the content width and top-aligned with the name; with x = 20 and a
		// width of 560 it spans x 544 to 580.
		m_lockIconRect = new Rectangle(x + getWidth() - LOCKICON_SIZE, y, LOCKICON_SIZE, LOCKICON_SIZE);

		g.drawImage(getLockImage(), m_lockIconRect.x, m_lockIconRect.y, m_lockIconRect.width, m_lockIconRect.height, null);
		g.setColor(Color.darkGray);
		g.drawRoundRect(m_lockIconRect.x, m_lockIconRect.y, m_lockIconRect.width, m_lockIconRect.height, 5, 5);
	}

	private int paintKPIs(AGraphics g, int x, int y) {
		AKPI[] kpis = getKPIs();

		int offset = 0;
		int maxValueWidth = getMaxValueWidth(kpis);

		int rangeWidth = hasRanges() ? 35 : 0;

		// Despite its name this is true once a KPI row has been drawn, so separators go only
		// between rows.
		boolean firstKPI = false;

		for (int i = 0; i < kpis.length; i++) {
			AKPI kpi = kpis[i];

			// KPIs whose formatted value is empty get no row, matching how getHeight counts rows.
			if (getKpiValue(kpi).length() != 0) {
				String[] lines = createLines(kpi.getName(), maxValueWidth, getKPIFont(false));

				if (firstKPI) {
					paintSeparator(g, x, y + offset, Color.darkGray, Color.white);
					// The separator between rows adds 4 px, not the 15 px of the separator above
					// the KPI block.
					offset += 4;
				}

				if (hasRanges()) {
					ARangeSymbol range = findRangeSymbolForKPI(kpi);

					if (range != null) {
						// The marker is square, capped at 35 px and vertically centered on the
						// name lines. For example, 50 px of text gives size 35 and offset 7, while
						// 16 px of text gives size 16 and offset 0.
						int sz = Math.min(getLinesHeight(lines, getKPIFont(false)), rangeWidth);
						int voffset = (getLinesHeight(lines, getKPIFont(false)) - sz) / 2;
						range.setPositionAndSize(x, y + offset + voffset, sz);
						range.paint(g);
					}
				}

				drawKPIValue(g, getKpiValue(kpi), x, y, maxValueWidth, offset, kpi.isOutOfSync(m_subject.getNodeId()));
				// The name is indented past the range column, and its height alone advances the
				// row offset.
				offset += drawKPIName(g, lines, x + rangeWidth, y, offset);

				firstKPI = true;
			}
		}

		// Vertical divider between the name column and the right-hand value column, spanning every
		// drawn row.
		int vSeparatorPos = x + getWidth() - 20 - maxValueWidth;
		g.setColor(Color.gray);
		draw3DVSeparator(g, vSeparatorPos, y, vSeparatorPos, y + offset);
		g.setColor(Color.black);
		// Height consumed by the KPI rows, added to y by the caller.
		return offset; //y top + offset = y bottom
	}

	private String getKpiValue(AKPI kpi) {
		// The range text is added only when at least one KPI has a range. Mode 1 appends it in
		// parentheses, so value 42 with description high gives "42 (high)", mode 3 replaces the
		// value with it, and any other mode shows the plain value.
		StringBuffer result = new StringBuffer(kpi.getValue());
		if (hasRanges()) {
			switch (kpi.getRangeMode()) {
				case 1:
					result.append(" (").append(kpi.getRangeDescription(m_subject.getNodeId())).append(')');
					break;
					
				case 3:
					return kpi.getRangeDescription(m_subject.getNodeId());

				default:
					break;
			}
		}
		return result.toString();
	}

	private int drawKPIName(AGraphics g, String[] lines, int x, int y, int offset) {
		return drawString(g, getKPIFont(false), lines, x, y + offset, 0);
	}

	private String[] createLines(String text, int valueWidth, AGraphicsFont font) {
		int rangeWidth = hasRanges() ? 35 : 0;
		// Space left for the name after the range column, 40 px of margins and the value column.
		// For example, 560 - 35 - 40 - 120 leaves 365 px.
		int textWidth = getWidth() - rangeWidth - 40 - valueWidth;
		return splitString(text, textWidth, font);
	}

	private void drawKPIValue(AGraphics g, String kpiValue, int x, int y, int valueWidth, int offset, boolean outOfSync) {
		Rectangle rect = new Rectangle(x + getWidth() - valueWidth, y + offset, valueWidth, offset);
		drawString(g, getKPIFont(outOfSync), new String[]{kpiValue}, rect, 1);
	}

	private void paintButtons(AGraphics g, int x, int y) {
		// Enabled buttons are placed 65 px apart and disabled ones take no slot, so the enabled
		// buttons in a row close up. Each row starts 65 px below the previous one.
		int cx = x + 20;
		int cy = y;
		for (int r = 0; r < m_buttons.length; ++r) {
			for (int c = 0; c < m_buttons[r].length; ++c) {
				APresentationButton button = m_buttons[r][c];
				if (button.isEnabled()) {
					// The location is stored on the button so getButtonAt can later hit-test it.
					button.setLocation(cx, cy);
					button.paint(g, cx, cy);
					cx += 65;
				}
			}
			cx = x + 20;
			cy += 65;
		}
	}

	private int paintSeparator(AGraphics g, int x, int y) {
		return paintSeparator(g, x, y, Color.darkGray, Color.white);
	}

	private int paintSeparator(AGraphics g, int x, int y, Color col1, Color col2) {
		Point p11 = new Point(x, y);
		Point p12 = new Point(x, y);

		// The highlight line sits two pixels lower, offset in screen coordinates and converted
		// back into component coordinates.
		SwingUtilities.convertPointToScreen(p12, m_component);
		p12.y += 2;
		SwingUtilities.convertPointFromScreen(p12, m_component);

		g.setColor(col2);
		g.drawLine(p12.x, p12.y, p12.x + getWidth(), p12.y);
		g.setColor(col1);
		g.drawLine(p11.x, p11.y, p11.x + getWidth(), p11.y);
		// Always reports 15 px of height, whatever the line spacing.
		return 15;
	}

	private void draw3DVSeparator(AGraphics g, int x1, int y1, int x2, int y2) {
		Point p11 = new Point(x1, y1);
		Point p12 = new Point(x2, y2);

		SwingUtilities.convertPointToScreen(p11, m_component);
		SwingUtilities.convertPointToScreen(p12, m_component);

		// The highlight is shifted 2 px across the line: right for a vertical line (x1 == x2) and
		// down for a horizontal one.
		p11.y = (x1 != x2) ? (p11.y + 2) : p11.y;
		p11.x = (y1 != y2) ? (p11.x + 2) : p11.x;
		p12.y = (x1 != x2) ? (p12.y + 2) : p12.y;
		p12.x = (y1 != y2) ? (p12.x + 2) : p12.x;

		SwingUtilities.convertPointFromScreen(p11, m_component);
		SwingUtilities.convertPointFromScreen(p12, m_component);

		g.setColor(Color.white);
		g.drawLine(p11.x, p11.y, p12.x, p12.y);
		g.setColor(Color.darkGray);
		// The dark line is drawn last on the original coordinates so it stays on top of the
		// highlight.
		g.drawLine(x1, y1, x2, y2);
	}

	@Override
	public Dimension getMinSize() {
		// Width is fixed at 600 here, although getSymbolWidth can report more for wide KPI values.
		return new Dimension(600, 1);
	}

	@Override
	public Dimension getMaxSize() {
		return new Dimension(600, MAX_SYMBOL_HEIGHT);
	}

	private int getSymbolWidth() {
		int xWidth = getxWidth();
		// Widens by whatever the widest value exceeds 300. For example, a value 380 px wide gives
		// 600 + 80 = 680.
		return 600 + (xWidth > 300 ? xWidth - 300 : 0);
	}

	private int getSymbolHeight() {
		// 20 px of padding above and below the content.
		return getHeight() + 40;
	}

	private int getWidth() {
		int xWidth = getxWidth();
		// Content width, always 40 px less than getSymbolWidth to leave 20 px margins on each
		// side.
		return 560 + (xWidth > 300 ? xWidth - 300 : 0);
	}

	private int getxWidth() {
		AKPI[] kpis = getKPIs();
		int xWidth = 0;
		// Only counts values when the symbol has visible KPIs; otherwise the node keeps its base
		// width.
		if (hasVisibleKPIs()) {
			xWidth = getMaxValueWidth(kpis);
		}
		return xWidth;
	}

	private int getHeight() {
		int h = getLinesHeight(getName(), getNameFont());
		int rangeWidth = hasRanges() ? 35 : 0;
		// Disabled subjects show only their name, matching draw, which skips KPIs and buttons.
		if (!isEnabled()) {
			return h;
		}

		AKPI[] kpis = getKPIs();
		if (hasVisibleKPIs()) {
			int maxValueWidth = getMaxValueWidth(kpis);
			for (int i = 0; i < kpis.length; ++i) {
				AGraphicsFont font = getKPIFont(kpis[i].isOutOfSync(m_subject.getNodeId()));
				if (getKpiValue(kpis[i]).length() > 0)
					h += getLinesHeight(splitString(kpis[i].getName(), getWidth() - rangeWidth - 40 - maxValueWidth, font), font);
			}
			// Space for the separator between the name and the KPI block.
			h += 15;
		}
		if (hasButtons()) {
			// Separator gap, 50 px per button row and trailing space.
			h += 15 + 50 * m_buttons.length + 20;
		}
		return h;
	}

	private Rectangle createBounds(int x, int y, int height) {
		return new Rectangle(x, y, getWidth(), height);
	}

	public ASymbol getSymbol() {
		return getSubject().getSymbol();
	}

	private boolean hasVisibleKPIs() {
		return getSymbol().hasVisibleKPIs();
	}

	private boolean hasButtons() {
		return isNode() && getSymbol().getUserTypes().length > 0;
	}

	private boolean isNode() {
		return getSymbol().isNode();
	}

	private HashMap createRanges() {
		AKPI[] kpis = getKPIs();
		// Keyed by the KPI objects; later lookups use KPIs from fresh getKPIs calls, so matches
		// depend on AKPI's equals and hashCode.
		HashMap ranges = new HashMap();
		for (int i = 0; i < kpis.length; ++i) {
			Color color = kpis[i].getColor(m_subject.getNodeId());
			// KPIs without a color get no marker and are left out of the map.
			if (color != null) {
				ARangeSymbol range = new ARangeSymbol();
				range.setColor(color);
				range.setRangeDescription(kpis[i].getRangeDescription(m_subject.getNodeId()));
				ranges.put(kpis[i], range);
			}
		}
		return ranges;
	}

	private boolean hasRanges() {
		// True when at least one KPI has a color; this switches on the 35 px range column and the
		// range text in values.
		return !getRanges().isEmpty();
	}

	private ARangeSymbol findRangeSymbolAtPoint(Point p) {
		AKPI[] kpis = getKPIs();
		for (int i = 0; i < kpis.length; ++i) {
			ARangeSymbol range = (ARangeSymbol) getRanges().get(kpis[i]);
			// Returns the first hit in KPI order, using positions set during the last paint.
			if (range != null && range.contains(p)) {
				return range;
			}
		}
		return null;
	}

	private ARangeSymbol findRangeSymbolForKPI(AKPI attributeItem) {
		return (ARangeSymbol) getRanges().get(attributeItem);
	}

	private APresentationButton[][] createButtons(APresentationButton[] buttons) {
		APresentationButton[][] apresentationButtons = createButtonsArray(buttons.length);
		for (int index = 0, j = 0; j < apresentationButtons.length; ++j) {
			// Rows are filled in order and each row is trimmed to the buttons still left.
			apresentationButtons[j] = new APresentationButton[Math.min(apresentationButtons[j].length, buttons.length - index)];
			for (int i = 0; i < apresentationButtons[j].length; ++i) {
				apresentationButtons[j][i] = buttons[index++];
			}
		}
		return apresentationButtons;
	}

	private APresentationButton[][] createButtonsArray(int numEntries) {
		int buttonStep = 65;
		// For example, 10 buttons at width 560 give 650 / 560 + 1 = 2 rows of 560 / 65 = 8
		// columns, filled 8 and 2. Eight buttons give 520 / 560 + 1 = 1 row sized exactly to 8.
		int sliceCount = (buttonStep * numEntries) / getWidth() + 1;
		return new APresentationButton[sliceCount][sliceCount == 1 ? numEntries : (getWidth() / buttonStep)];
	}

	public ASubject getSubject() {
		return m_subject;
	}

	private String[] getName() {
		return splitString(getSubject().getName(), getNameWidth(), getNameFont());
	}
	
	private int getNameWidth() {
		// Reserves the lock icon width only for nodes, the only case where the icon is painted.
		return isNode() ? (getWidth() - LOCKICON_SIZE) : getWidth();
	}

	private AKPI[] getKPIs() {
		return getSubject().getKPIs(getSymbol().getKPIDefs());
	}

	private int getMaxValueWidth(AKPI[] kpis) {
		int maxValueWidth = 0;
		for (int i = 0; i < kpis.length; i++) {
			boolean outOfSync = kpis[i].isOutOfSync(m_subject.getNodeId());
			AGraphicsFont font = getKPIFont(outOfSync);
			// Measures the formatted value, including any range text, in the font it will be drawn
			// with; gives 0 when there are no KPIs.
			maxValueWidth = Math.max(maxValueWidth, getStringWidth(getKpiValue(kpis[i]), font));
		}
		return maxValueWidth;
	}

	private static String[] splitString(String text, int wrapLength, AGraphicsFont font) {
		ArrayList list = new ArrayList();
		// ATextHelper wraps the text to the given width and fills the list with the resulting
		// lines.
		ATextHelper.splitString(text, wrapLength, font.getCanvasFont(), list);

		String[] lines = (String[]) list.toArray(new String[list.size()]);
		return lines;
	}

	private static int getLinesHeight(String[] lines, AGraphicsFont font) {
		return getLinesBounds(lines, font).height;
	}

	private static Dimension getLinesBounds(String[] lines, AGraphicsFont font) {
		return ATextHelper.getBounds(lines, font.getCanvasFont());
	}

	private static int getStringWidth(String text, AGraphicsFont font) {

		return (int)ATextHelper.getStringWidth(text, font.getCanvasFont());
	}

	private int drawString(AGraphics g, AGraphicsFont font, String[] lines, int x, int y, int alignment) {
		// The box spans the full content width and is as tall as the wrapped lines; its height is
		// returned so callers can advance y.
		Rectangle rect = createBounds(x, y, getLinesHeight(lines, font));
		drawString(g, font, lines, rect, alignment);
		return rect.height;
	}

	private static void drawString(AGraphics g, AGraphicsFont font, String[] lines, Rectangle rect, int alignment) {
		g.drawString(lines, alignment, rect, font, false);
	}

	private void paint3DRoundRect(AGraphics g, Rectangle shape) {
		g.setPen(DEFAULT_PEN);
		// Enabled nodes get a raised frame: the fill color shifted by -0.5 across the whole shape,
		// the fill color shifted by 0.5 over the shape shrunk 8 px from the bottom right, and a
		// gray outline.
		if (isEnabled()) {
			g.setColor(APresentationHelper.changeColor(getFillColor(), -0.5));
			g.fillRoundRect(shape.x, shape.y, shape.width, shape.height, 10, 10);
			g.setColor(APresentationHelper.changeColor(getFillColor(), 0.5));
			g.fillRoundRect(shape.x, shape.y, shape.width - 8, shape.height - 8, 10, 10);
			g.setColor(Color.gray);
			g.drawRoundRect(shape.x, shape.y, shape.width, shape.height, 10, 10);
		}

		g.setColor(getFillColor());
		// The body is inset 10 px on every side and drawn for disabled nodes too.
		g.fillRoundRect(shape.x + 10, shape.y + 10, shape.width - 20, shape.height - 20, 10, 10);
		g.setPen(getLinePen());
		g.drawRoundRect(shape.x + 10, shape.y + 10, shape.width - 20, shape.height - 20, 10, 10);
	}

	public boolean isEnabled() {
		return getSubject().isEnabled();
	}

	private AGraphicsFont getNameFont() {
		return isEnabled() ? DEFAULT_FONT : DISABLED_FONT;
	}

	private static AGraphicsFont getKPIFont(boolean outOfSync) {
		return outOfSync ? OUTOFSYNC_FONT : KPI_FONT;
	}

	private AGraphicsPen getLinePen() {
		ensurePenCreated();
		// Disabled nodes use the shared disabled pen; the symbol pen is still created first.
		return isEnabled() ? m_linePen : DISABLED_PEN;
	}

	private void ensurePenCreated() {
		if (m_linePen == null) {
			m_linePen = new AGraphicsPen(getSymbol().getLineStyle(), 1, getSymbol().getLineColor());
		}
	}

	private Color getFillColor() {
		return isEnabled() ? getSymbol().getFillColor() : Color.white;
	}

	private Map getRanges() {
		if (m_ranges == null) {
			m_ranges = createRanges();
		}

		return m_ranges;
	}
	
	public boolean mouseClicked(DesignerMouseEvent e, ADesignerFrame frame) {	

		Point p = e.getPoint();
		// The lock toggle is checked first, so a click on the icon never reaches a button beneath
		// it.
		if(isLockButtonClicked(p)) {
			setLocked(!isLocked());		  
			frame.repaintPane();
			return true;
		}
		final APresentationButton button = getButtonAt(p);
		if (button != null) {
			frame.setWaitCursor(true);
			try {
				pressButton(frame, button, isControlDown(e));
			} finally{
				frame.setWaitCursor(false);
				frame.scrollToSelection();
			}
			return true;
		}
		// False lets the caller handle clicks that hit neither the lock nor a button.
		return false;
	}

	private static boolean isControlDown(DesignerMouseEvent e) {
		return KeyboardHelper.isControlDown(e.getModifiers());
	}
	
	private boolean isLockButtonClicked(Point p) {      
		return m_lockIconRect != null && m_lockIconRect.contains(p);
	}
	
	public void expand(ASymbol symbol, ADesignerFrame frame, boolean isControlDown) {
		// Presses the button for the given symbol without a click; nothing happens when no button
		// carries that symbol.
		APresentationButton button = getButtonFor(symbol);
		if(button != null) {
			pressButton(frame, button, isControlDown);
		}
	}
	
	private void pressButton(ADesignerFrame frame, APresentationButton button, boolean isControlDown) {
		button.press(frame, isControlDown);
		// Any button press also locks this presentation.
		setLocked(true);
	}

	private APresentationButton getButtonAt(Point p) {
		for (int j = 0; j < m_buttons.length; ++j) {
			for (int i = 0; i < m_buttons[j].length; ++i) {
				APresentationButton button = m_buttons[j][i];
				// Tests against the locations stored during the last paint and returns the first
				// match in row order.
				if (button.contains(p)) {
					return m_buttons[j][i];
				}
			}
		}
		return null;
	}

	public APresentationButton getButtonFor(ASymbol symbol) {
		for (int j = 0; j < m_buttons.length; ++j) {
			for (int i = 0; i < m_buttons[j].length; ++i) {
				APresentationButton button = m_buttons[j][i];
				// Matches with equals on the button's symbol, returning the first match in row
				// order.
				if (button.getSymbol().equals(symbol)) {
					return m_buttons[j][i];
				}
			}
		}
		return null;
	}
	
	////////////////////////////////
	// IVisibilityHandler interface:
	////////////////////////////////
	public boolean canBeInvisible() {
		return true;
	}
	
	public boolean isVisible() {
		// The symbol's enabled flag and the subject's active flag can hide the node whatever
		// setVisible stored.
		return m_bVisible && getSymbol().isEnabled() && getSubject().isActive();
	}
	
	public InvisibilityCause getInvisibilityCause() {
		// No cause is stored; setVisible ignores its cause argument.
		return null;
	}

	public IHandlerUndoData setVisible(boolean flag, InvisibilityCause cause) {
		// The undo data wraps the previous own flag, which undoSetVisible restores.
		return new HandlerUndoData(setVisibleImpl(flag));
	}

	public void undoSetVisible(IHandlerUndoData undoData) {
		ADebug.Assert(undoData.getUndoData() instanceof Boolean, "Parameter \"undoData.getUndoData()\" muss vom Typ \"Boolean\" sein!");
		// The Boolean is unboxed into setVisibleImpl; unlike setVisible, this call creates no undo
		// data.
		setVisibleImpl((Boolean) undoData.getUndoData());
	}
	
	private Object setVisibleImpl(Boolean flag) {
		// Returns the previous m_bVisible flag, without symbol and subject state. Undo writes
		// that value back into m_bVisible.
		Boolean bOldState = m_bVisible;
		m_bVisible = flag;
		
		if (!m_bVisible) {
			// Hiding also unlocks the presentation, and undoing the hide does not lock it again.
			setLocked(false);
		}
		return bOldState;
	}

	///////////////////////////////
	// ISelectionHandler interface:
	///////////////////////////////
	public boolean canBeSelected(DesignerMouseEvent e) {
		return true;
	}
	
	public boolean isSelected() {
		if (m_bSelected) {
			// Selection is cleared lazily on read once the node is hidden and does not come back
			// when it becomes visible again.
			checkIsNotVisible();
		}
		return m_bSelected;
	}
	
	private void checkIsNotVisible() {
		if (!isVisible()) {
			m_bSelected = false;
		}
	}
	
	public void setSelected(boolean bSelected) {
		m_bSelected = bSelected;
	}
	
	public boolean mustSelectParentToToggle() {
		return false;
	}
	
	public boolean isLocked() {
		return m_bLocked;
	}

	public void setLocked(boolean flag) {
		m_bLocked = flag;
	}

	private Image getLockImage() {
		return isLocked() ? m_iconUnlock : m_iconLock;
	}

	private static Image createImage(Icon icon) {
		BufferedImage img = createCompatibleImage();
		Graphics2D g = img.createGraphics();
		g.setColor(Color.white);
		// White background under the icon, so transparent parts of the icon do not stay black in
		// the RGB image.
		g.fillRect(0, 0, LOCKICON_SIZE, LOCKICON_SIZE);

		// Painted at the origin without a component; anything beyond 36x36 is cut off.
		icon.paintIcon(null, g, 0, 0);
		return img;
	}

	private static BufferedImage createCompatibleImage() {
		return new BufferedImage(LOCKICON_SIZE, LOCKICON_SIZE, BufferedImage.TYPE_INT_RGB);
	}

	//////////////////////////////
	//  IToolTipHandler interface:
	//////////////////////////////
	public Color getBackgroundColor() {
		return null;
	}

	public boolean isSupportingToolTips(DesignerMouseEvent movedEvent) {
		return true;
	}

	public String getToolTipText(DesignerMouseEvent movedEvent) {
		// A button's symbol name takes precedence over a range description at the same point.
		APresentationButton button = getButtonAt(movedEvent.getPoint());
		if (button != null) {
			return button.getSymbol().getSymbolName();
		} else {
			ARangeSymbol range = findRangeSymbolAtPoint(movedEvent.getPoint());
			if (range != null) {
				return range.getRangeDescription();
			}
		}
		return AToolTipManager.NULL_TOOLTIP;
	}

	public Point getToolTipLocation(DesignerMouseEvent movedEvent) {
		return null;
	}

	public boolean toolTipHasChanged(DesignerMouseEvent oldEvent, DesignerMouseEvent newEvent) {
		// A tooltip counts as changed when the new event is null or the hit button or range symbol
		// differs by identity between the two points.
		return newEvent == null
			|| getButtonAt(newEvent.getPoint()) != getButtonAt(oldEvent.getPoint())
			|| findRangeSymbolAtPoint(newEvent.getPoint()) != findRangeSymbolAtPoint(oldEvent.getPoint());
	}

}
