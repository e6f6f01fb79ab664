/*
 * Paints a preview of where attribute names sit around a symbol's ports, in a label panel with
 * absolute layout. After setPreviewContent supplies the port data, iteratePorts draws each
 * standard port in a range and then port 12, whose attributes are freely placed. For a standard
 * port, the attributes are sorted by order number and measured as a stack of lines. Those lines
 * are merged into one block that a subclass positions through alignAreaToPort, then drawn line by
 * line through drawString. Free attributes are first converted to preview coordinates, wrapped to
 * their width and cut to any fixed height, then go through the same drawing path.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.components.configuration.gui.template.wizard.common.AMetafileBaseHandler;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.ordernum.attrporttable.IAttrTypePortInfo;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributeAlignment;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public abstract class AAttrPlacementPreview extends ALabelPanel
{
  private final AMetafileBaseHandler m_mfHandler;
  private final IMethod m_method;

  /**
   * Stays null until setPreviewContent is called; iteratePorts and the drawing helpers read it
   * without a null check, so content must be set before ports are drawn.
   */
  private IAttrPortInfo m_attrPlacementPreviewContent = null;

  /**
   * Sized to the port count given at construction; its entries start as null.
   */
  protected Point[] m_attrPortPositions;
  private static final int INDENT_HORIZONTAL = 65;
  private static final int INDENT_VERTICAL = 0;

  protected boolean m_isMultipleSymbolSelection;


  /**
   * Default font: the system text font size converted to a logical size and rounded, plain style,
   * system font name, black. getFont returns this font for every request, so all text measuring
   * uses it.
   */
  protected final AGraphicsFont fontStandard = new AGraphicsFont(Math.round(AGraphicsFont.canvasToLogicalFontSize(ALookAndFeel.getSystemTextFont().getSize())),
          false,
          false,
          false,
          false,
          0,
          ALookAndFeel.getSystemTextFont().getName(),
          Color.black);

  /**
   * Global alignment codes understood by drawString; any other value leaves every line at the
   * area's top-left corner without stacking the lines.
   */
  public static final short GLOBAL_ALIGN_LEFT = 0;
  public static final short GLOBAL_ALIGN_RIGHT = 2;
  public static final short GLOBAL_ALIGN_CENTER = 5;

  /**
   * Stores the collaborators, allocates one position slot per port and calls initialize; a
   * subclass override of initialize runs before the subclass constructor body.
   */
  protected AAttrPlacementPreview(AMetafileBaseHandler mfHandler, IResourceBundle bundle, IMethod method, short portCount)
  {
    super(bundle);
    m_mfHandler = mfHandler;
    m_method = method;

    m_attrPortPositions = new Point[portCount];

    initialize();
  }

  protected void initialize()
  {
    // A null layout manager means children and drawing use absolute pixel coordinates.
    setLayout(null);
  }

  /**
   * @return the m_mfHandler
   */
  protected AMetafileBaseHandler getMetafileHandler()
  {
    return m_mfHandler;
  }

  /**
   * @return the m_method
   */
  protected IMethod getMethod()
  {
    return m_method;
  }

  /**
   * @return the m_attrPlacementPreviewContent
   */
  protected IAttrPortInfo getAttrPlacementPreviewContent()
  {
    return m_attrPlacementPreviewContent;
  }

  public void setMultipleSymbolSelection(boolean isMultipleSymbolSelection)
  {
    m_isMultipleSymbolSelection = isMultipleSymbolSelection;
  }

  public void setPreviewContent(IAttrPortInfo previewContent)
  {
    m_attrPlacementPreviewContent = previewContent;
  }

  @Override
  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
  }

  /**
   * Bubble sort in place by ascending order number, swapping only on a strict less-than, so
   * entries with equal numbers keep their relative order. The passed array itself is reordered and
   * returned. Example: orders 3, 1, 2 become 1, 3, 2 and then 1, 2, 3 within the first outer pass.
   * Arrays of length 0 or 1 come back unchanged; a null entry would throw.
   */
  protected IAttrTypePortInfo[] sortAttributesOnPortByOrder(IAttrTypePortInfo[] attrInfos)
  {
    IAttrTypePortInfo temp = null;

    for (int outer = 0; outer < attrInfos.length - 1; outer++)
    {
      for (int inner = 0; inner < attrInfos.length - 1; inner++)
      {
        if (attrInfos[inner + 1].getOrderNum() < attrInfos[inner].getOrderNum())
        {
          temp = attrInfos[inner];
          attrInfos[inner] = attrInfos[inner + 1];
          attrInfos[inner + 1] = temp;
        }
      }
    }
    return attrInfos;
  }

  /**
   * Builds a font at the standard size that keeps the given font's bold, italic, name and colour;
   * its underline flag goes in as the fourth constructor argument and its strike-out flag as the
   * fifth.
   */
  protected AGraphicsFont transformFontToARISFont(AGraphicsFont agfont)
  {
    boolean isActiv, isInactiv;
    isInactiv = agfont.isUnderline();
    isActiv = agfont.isStrikeOut();

    return new AGraphicsFont(fontStandard.getFont().getSize(),
            agfont.getFont().isBold(),
            agfont.getFont().isItalic(),
            isInactiv,
            isActiv,
            0,
            agfont.getFont().getName(),
            agfont.getColor());
  }

  /**
   * Collects per-attribute text, alignment and font into parallel arrays and hands them to
   * drawString with the precomputed line areas. A null entry leaves null text, alignment 0 and the
   * standard font in its slot.
   */
  protected void drawAttributesOnPort(final AGraphics2D g2d, final IAttrTypePortInfo[] attrTypePorts, final int globalAlign, final Rectangle aren, final Rectangle[] rectArreas)
  {
    String[] arText = new String[attrTypePorts.length];
    int[] arTextAlign = new int[attrTypePorts.length];
    AGraphicsFont[] arFont = new AGraphicsFont[attrTypePorts.length];
    boolean[] arIsRotate = new boolean[attrTypePorts.length];

    for (int index = 0; index < attrTypePorts.length; index++)
    {
      arFont[index] = fontStandard;
      if (attrTypePorts[index] != null)
      {
        arText[index] = attrTypePorts[index].getName();
        arTextAlign[index] = attrTypePorts[index].getAlignment().getAlignmnent();
        arIsRotate[index] = false;
        if (attrTypePorts[index].getFont() != null)
        {
          arFont[index] = transformFontToARISFont(attrTypePorts[index].getFont());
        }
      }
    }

    drawString(g2d, arText, rectArreas, arTextAlign, aren, arFont, arIsRotate, globalAlign);
  }

  /**
   * Measures each text with the font getFont yields and stacks the rectangles vertically from y =
   * 0, each starting where the previous one ends. Example: heights 12 and 14 give rectangles at y
   * 0 and y 12, both at x 0.
   */
  protected Rectangle[] calculateAreaOfEachAttrTextsInPort(final AGraphicsFont[] arFont, final String[] arText)
  {
    Rectangle[] arDisplalyArea = new Rectangle[arText.length];

    Font drawFont;
    Dimension stringSize;
    int y = 0;

    for (int index = 0; index < arText.length; index++)
    {
      drawFont = getFont(arFont[index]).getCanvasFont();
      stringSize = ATextHelper.getBounds(arText[index], drawFont);
      stringSize = new Dimension(stringSize.width, stringSize.height);

      arDisplalyArea[index] = new Rectangle(stringSize);
      arDisplalyArea[index].setLocation(arDisplalyArea[index].x, arDisplalyArea[index].y + y);

      y += stringSize.height;
    }

    return arDisplalyArea;
  }

  /**
   * Draws the localized no-preview message starting 65 pixels left of the panel centre, with the
   * vertical centre as its y coordinate.
   */
  protected void drawMessage(AGraphics2D g)
  {
    String sMessage = getBundle().getString("ID_NEWTEMPLATE_WIZARD.SymbolAttributesPage.NoPreviewMsg.DBI");
    int sWidth = getWidth();
    int sHeight = getHeight();

    g.drawString(sMessage, sWidth / 2 - INDENT_HORIZONTAL, sHeight / 2 - INDENT_VERTICAL);
  }

  /**
   * Draws each line in its own rectangle of the measured size inside textAren, one row below the
   * other by the running sum of heights. The horizontal position follows globalAlign: left edge,
   * right edge or centred. For example, an area 100 wide and a text 40 wide gives x + 30 when
   * centred. Each line goes to the graphics object as a one-element array with its own alignment,
   * font and rotation flag. arText and the other arrays must be at least as long as arTextArea.
   */
  protected void drawString(final AGraphics2D g2d, final String[] arText, final Rectangle[] arTextArea,
          final int[] arTextAlign, final Rectangle textAren, final AGraphicsFont[] arFont,
          final boolean[] arIsRotate, final int globalAlign)
  {
    for (int index = 0; index < arText.length; index++)
    {
    }

    Rectangle[] arDrawRectange = new Rectangle[arTextArea.length];
    int textToDraw = 0;
    for (int index = 0; index < arTextArea.length; index++)
    {
      arDrawRectange[index] = new Rectangle(textAren.x, textAren.y, arTextArea[index].width, arTextArea[index].height);
      switch (globalAlign)
      {
        case GLOBAL_ALIGN_LEFT:
          arDrawRectange[index].setLocation(textAren.x, textAren.y + textToDraw);
          arDrawRectange[index].setSize(arTextArea[index].width, arTextArea[index].height);
          break;
        case GLOBAL_ALIGN_RIGHT:
          arDrawRectange[index].setLocation(textAren.x + (textAren.width - arTextArea[index].width), textAren.y + textToDraw);
          arDrawRectange[index].setSize(arTextArea[index].width, arTextArea[index].height);
          break;
        case GLOBAL_ALIGN_CENTER:
          arDrawRectange[index].setLocation(textAren.x + (textAren.width - arTextArea[index].width) / 2, textAren.y + textToDraw);
          arDrawRectange[index].setSize(arTextArea[index].width, arTextArea[index].height);
          break;
      }
      // Advanced after positioning, so the next line starts below this one.
      textToDraw += arTextArea[index].getHeight();
      g2d.drawString(new String[]
              {
                arText[index]
              }, arTextAlign[index], arDrawRectange[index], arFont[index], arIsRotate[index]);
    }
  }

  /**
   * Outlines the rectangle with four lines that include both edges, so the outline spans width + 1
   * by height + 1 pixels.
   */
  protected void drawRectangle(final AGraphics2D g, Rectangle rect)
  {
    g.drawLine(rect.x, rect.y, rect.x + rect.width, rect.y);
    g.drawLine(rect.x, rect.y + rect.height, rect.x + rect.width, rect.y + rect.height);

    g.drawLine(rect.x, rect.y, rect.x, rect.y + rect.height);
    g.drawLine(rect.x + rect.width, rect.y, rect.x + rect.width, rect.y + rect.height);
  }

  /**
   * Draws standard ports from startPort up to but not including maxPorts, then the free port.
   */
  protected void iteratePorts(final AGraphics2D g2d, final short startPort, final short maxPorts)
  {
    drawStandardPorts(startPort, maxPorts, g2d);
    drawFreePort(g2d);
  }

  private void drawFreePort(final AGraphics2D g2d)
  {
    // port 12 holds the freely placed attributes
    IAttrTypePortInfo[] attrTypePort = m_attrPlacementPreviewContent.getAttrTypePortInfos((short) 12);
    IAttrTypePortInfo aCopyAttrPort;
    boolean isPortSlashFixOnHeight;
    String[] arLines;
    AGraphicsFont[] arFontCopy;
    int[] arAlignLeftCopy;
    boolean[] arRotateCopy;
    Rectangle[] arRectangle;
    Rectangle aren;

    for (IAttrTypePortInfo attrPort : attrTypePort)
    {
      // A non-zero stored height marks the attribute as fixed on height; this is tested on the
      // unconverted value.
      isPortSlashFixOnHeight = (attrPort.getHeight() != 0);
      aCopyAttrPort = computePreviewCoordinates(attrPort);
      // Wraps the name to the converted width and, when the height is fixed, cuts the lines with
      // an ellipsis.
      arLines = getLines(aCopyAttrPort, isPortSlashFixOnHeight);

      arFontCopy = new AGraphicsFont[arLines.length];
      arRotateCopy = new boolean[arLines.length];
      arAlignLeftCopy = new int[arLines.length];

      for (int index = 0; index < arLines.length; index++)
      {
        arFontCopy[index] = getFont(aCopyAttrPort.getFont());
        arAlignLeftCopy[index] = aCopyAttrPort.getAlignment().getAlignmnent();
        arRotateCopy[index] = false;
      }
      arRectangle = calculateAreaOfEachAttrTextsInPort(arFontCopy, arLines);

      // The block is placed as port 12 and then shifted by the attribute's own converted offsets,
      // changing the rectangle returned by alignAreaToPort in place.
      aren = alignAreaToPort(12, new Dimension(aCopyAttrPort.getWidth(), calculateHeight(arRectangle, aCopyAttrPort, isPortSlashFixOnHeight)));

      aren.x += aCopyAttrPort.getXOffset();
      aren.y += aCopyAttrPort.getYOffset();

      drawString(g2d, arLines, arRectangle, arAlignLeftCopy, aren, arFontCopy, arRotateCopy, GLOBAL_ALIGN_CENTER);
    }
  }

  /**
   * Fixed-height attributes use their stored, already converted height; others use the sum of
   * their line heights.
   */
  private int calculateHeight(Rectangle[] arRect, IAttrTypePortInfo portInfo, boolean isPortSlashFixOnHeight)
  {
    int calculatedHeight = 0;

    if (!isPortSlashFixOnHeight)
    {
      for (Rectangle rect : arRect)
      {
        calculatedHeight += rect.height;
      }
    }
    else
    {
      calculatedHeight = portInfo.getHeight();
    }
    return calculatedHeight;
  }

  /**
   * Splits the name into lines no wider than the port width using the standard canvas font,
   * measures them, and trims them to the fixed height when one is set.
   */
  private String[] getLines(IAttrTypePortInfo portInfo, boolean isPortSlashFixOnHeight)
  {
    ArrayList<String> stringLines = new ArrayList<String>();

    ATextHelper.splitString(portInfo.getName(), portInfo.getWidth(), getFont(portInfo.getFont()).getCanvasFont(), stringLines);

    String[] lines = stringLines.toArray(new String[stringLines.size()]);
    AGraphicsFont[] fonts = new AGraphicsFont[lines.length];

    for (int index = 0; index < lines.length; index++)
    {
      fonts[index] = portInfo.getFont();
    }
    Rectangle[] displayArea = calculateAreaOfEachAttrTextsInPort(fonts, lines);
    return ensureManualHight(displayArea, lines, portInfo.getHeight(), isPortSlashFixOnHeight);
  }

  /**
   * Keeps lines while their cumulative height stays within fixedHeight, or keeps all lines when
   * the height is not fixed. At the first overflowing line it stops. If that is the first line, it
   * loses its last three characters and gains "...", or becomes "..." if it has three or fewer.
   * Otherwise the previously kept line is shortened the same way, or "..." is appended after it
   * when it has three or fewer characters. Example: fixed height 30 and three lines of 14 give
   * sums 14 and 28, which fit, then 42, so the second line ends in "..." and the third is dropped.
   */
  private String[] ensureManualHight(Rectangle[] displayArea, String[] lines, int fixedHeight, boolean isPortSlashFixOnHeight)
  {
    int calculatedHeight = 0;
    List<String> correctedLines = new ArrayList<String>(lines.length);

    for (int index = 0; index < lines.length; index++)
    {
      String line = lines[index];
      calculatedHeight = calculatedHeight + displayArea[index].height;

      if (calculatedHeight <= fixedHeight || !isPortSlashFixOnHeight)
      {
        correctedLines.add(line);
      }
      else
      {
        // All earlier lines were kept, so index - 1 is also the last index in correctedLines.
        int lastLineIndex = index - 1;
        if (lastLineIndex < 0) // no line has be added to the add Lines
        {
          int stripLength = line.length() - 3;

          if (stripLength > 0)
          {
            correctedLines.add(lines[index].substring(0, stripLength) + "...");
          }
          else
          {
            correctedLines.add("...");
          }
        }
        else // Lines has been added allready
        {

          String lastStrip = correctedLines.get(lastLineIndex);
          int stripLength = lastStrip.length() - 3;

          if (stripLength > 0)
          {
            correctedLines.set(lastLineIndex, lastStrip.substring(0, stripLength) + "...");
          }
          else // last line have less than 3 charakters
          {
            correctedLines.add("...");
          }
        }
        break;
      }
    }
    return correctedLines.toArray(new String[correctedLines.size()]);
  }

  /**
   * Returns a new port info in preview units and leaves the argument unchanged. Non-zero width,
   * height and offsets go through the metafile handler's coordinate transform. A zero width or
   * height is replaced by the measured single-line size of the name in the standard font, and zero
   * offsets stay 0.
   */
  protected IAttrTypePortInfo computePreviewCoordinates(IAttrTypePortInfo portInfo)
  {
    int dw = portInfo.getWidth();
    int dh = portInfo.getHeight();
    int dx = portInfo.getXOffset();
    int dy = portInfo.getYOffset();

    if (dw != 0)
    {
      dw = getMetafileHandler().transformCoordinate(dw);
    }
    else
    {
      dw = calculateAreaOfEachAttrTextsInPort(new AGraphicsFont[]
              {
                getFont(portInfo.getFont())
              }, new String[]
              {
                portInfo.getName()
              })[0].width;
    }

    if (dh != 0)
    {
      dh = getMetafileHandler().transformCoordinate(dh);
    }
    else
    {
      dh = calculateAreaOfEachAttrTextsInPort(new AGraphicsFont[]
              {
                getFont(portInfo.getFont())
              }, new String[]
              {
                portInfo.getName()
              })[0].height;
    }

    if (dx != 0)
    {
      dx = getMetafileHandler().transformCoordinate(dx);
    }
    if (dy != 0)
    {
      dy = getMetafileHandler().transformCoordinate(dy);
    }
    return new AAttrTypePortInfo(dx, dy, dw, dh, portInfo.getAttrTypeNum(),
            portInfo.getPortNum(), portInfo.getOrderNum(), portInfo.getName(), portInfo.getAlignment(),
            portInfo.getFont(), portInfo.getWithAttrName(), portInfo.getFontStyleSheetGUID());
  }

  /**
   * For each port index, sorts the port's attributes, measures their stacked lines, lets the
   * subclass place the combined block, and draws it centred.
   */
  private void drawStandardPorts(short startPort, short maxPorts, AGraphics2D g2d)
  {
    IAttrTypePortInfo[] portTypeInfo;
    Rectangle[] displayArea;
    Rectangle textArea;

    for (short index = startPort; index < maxPorts; index++)
    {
      portTypeInfo = m_attrPlacementPreviewContent.getAttrTypePortInfos(index);
      portTypeInfo = sortAttributesOnPortByOrder(portTypeInfo);

      displayArea = calculateAreaOfEachAttrTextsInPort(getFonts(portTypeInfo), getNames(portTypeInfo));
      // schreibe die Attribute an für den Port Name Text in den dargestellen COntainer
      textArea = calculateCommonTextAreaCoordinates(index, displayArea);
      drawAttributesOnPort(g2d, portTypeInfo, GLOBAL_ALIGN_CENTER, textArea, displayArea);
    }
  }

  private AGraphicsFont[] getFonts(IAttrTypePortInfo[] portTypeInfo)
  {
    AGraphicsFont[] arSystemFont = new AGraphicsFont[portTypeInfo.length];
    for (int index = 0; index < arSystemFont.length; index++)
    {
      arSystemFont[index] = portTypeInfo[index].getFont();
    }
    return arSystemFont;
  }

  /**
   * Ignores its argument and always returns the standard font.
   */
  protected AGraphicsFont getFont(AGraphicsFont portFont)
  {
    return fontStandard;
  }

  private String[] getNames(IAttrTypePortInfo[] portTypeInfo)
  {

    String[] arCopyElements = new String[portTypeInfo.length];
    for (int index = 0; index < arCopyElements.length; index++)
    {
      arCopyElements[index] = portTypeInfo[index].getName();
    }
    return arCopyElements;
  }

  /**
   * Unions the line rectangles, starting from an empty rectangle at the origin. Because the lines
   * are stacked from (0, 0), the result spans the widest line by the total height. Example: lines
   * of 40×12 and 60×14 give 60×26. Only that size goes to the subclass.
   */
  protected Rectangle calculateCommonTextAreaCoordinates(int portNumber, Rectangle[] textArea)
  {
    Rectangle commonArea = new Rectangle();
    for (Rectangle area : textArea)
    {
      commonArea.add(area);
    }
    return alignAreaToPort(portNumber, commonArea.getSize());
  }

  /**
   * Subclasses return the rectangle in which a block of the given size is drawn for a port.
   * drawFreePort shifts the returned rectangle, so each call should return a new instance.
   */
  protected abstract Rectangle alignAreaToPort(int port, Dimension dim);

  protected abstract void calculatePortPositions(Rectangle attrDrawArea);

  /**
   * Mutable holder for one attribute's placement: offsets, size, type, port, order, name,
   * alignment, font and style sheet GUID. computePreviewCoordinates creates these to carry
   * converted values.
   */
  protected static class AAttrTypePortInfo implements IAttrTypePortInfo
  {

    int m_x, m_y, m_width, m_height, m_attrTypeNum, m_withAttrName;
    short m_portNum, m_orderNum;
    String m_name;
    AAttributeAlignment m_alignment;
    AGraphicsFont m_font;
    IGUID m_fontStyleSheetGuid;

    public AAttrTypePortInfo(int x, int y, int w, int h,
            int attrTypeNum, short port, short order,
            String name, AAttributeAlignment alignment,
            AGraphicsFont font, int withAttrName,
            IGUID fontStyleSheetGuid)
    {
      m_x = x;
      m_y = y;
      m_width = w;
      m_height = h;
      m_attrTypeNum = attrTypeNum;
      m_portNum = port;
      m_orderNum = order;
      m_name = name;
      m_alignment = alignment;
      m_font = font;
      m_withAttrName = withAttrName;
      m_fontStyleSheetGuid = fontStyleSheetGuid;
    }

    public int getAttrTypeNum()
    {
      return m_attrTypeNum;
    }

    public String getName()
    {
      return m_name;
    }

    public short getPortNum()
    {
      return m_portNum;
    }

    public short getOrderNum()
    {
      return m_orderNum;
    }

    public void setOrderNum(short order)
    {
      m_orderNum = order;
    }

    public AAttributeAlignment getAlignment()
    {
      return m_alignment;
    }

    public int getWithAttrName()
    {
      return m_withAttrName;
    }

    public IGUID getFontStyleSheetGUID()
    {
      return m_fontStyleSheetGuid;
    }

    public AGraphicsFont getFont()
    {
      return m_font;
    }

    public int getXOffset()
    {
      return m_x;
    }

    public int getYOffset()
    {
      return m_y;
    }

    public int getWidth()
    {
      return m_width;
    }

    @Override
    public int getHeight()
    {
      return m_height;
    }

    public void setXOffset(int x)
    {
      m_x = x;
    }

    public void setYOffset(int y)
    {
      m_y = y;
    }

    public void setWidth(int w)
    {
      m_width = w;
    }

    public void setHeight(int h)
    {
      m_height = h;
    }
  }
}
