package com.quadetro.framework.graphics.implementation.metafile.amf;

import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.util.Arrays;

/**
 * Represents a text in AAMF format.
 * The text has a font family, weight, style ad decoration.
 * It can be alligned "left", "right" and "center" and the text is simple and offset positioned.
 * <br>
 * For further information on the internal structure of AMF see the AAMFObject ancestor class <code>com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObject</code>
 * @see com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObject
 */
public class AAMFText extends AAMFObject {
    /** the horizontal alignment of the text */
    private int m_allign;

    /** the text as string array */
    private String[] m_stringArray;
    /**
     * The unsplit text, used for saving and for measuring. m_stringArray holds the same text split
     * into lines for painting.
     */
    private String m_internalString;

    /** the x position */
    private int xStart;
    /** the y position */
    private int yStart;

    /** the font size of this text */
    private int m_size;
    /**
     * Starts as true so that the first measure or paint builds m_font.
     */
    private boolean fontAttributeOutOfSync = true;

    /**
     * the status of the background for this object
     */
    private boolean textOpague;

    @Override
    public String getSVGElementName() {
        // Text objects are written as SVG text elements.
        return "text";
    }

    public int getSize() {
        return m_size;
    }

    public void setSize(int m_size) {
        this.m_size = m_size;
        this.fontAttributeOutOfSync = true;
    }

    public String getWeightString() {
        return m_fontWeightString;
    }

    void setWeightString(String m_fontWeightString) {
        this.m_fontWeightString = m_fontWeightString;
        this.fontAttributeOutOfSync = true;
    }

    public String getStyleString() {
        return m_fontStyleString;
    }

    public void setStyleString(String m_fontStyleString) {
        this.m_fontStyleString = m_fontStyleString;
        this.fontAttributeOutOfSync = true;
    }

    public String getTextDecorationString() {
        return m_fontTextDecorationString;
    }

    public void setTextDecorationString(String m_fontTextDecorationString) {
        this.m_fontTextDecorationString = m_fontTextDecorationString;
        this.fontAttributeOutOfSync = true;
    }

    /**
     * the font for this object
     */
    private AGraphicsFont m_font;

    /**
     * contains the font family
     */
    private String m_fontFamily;

    /**
     * contains the font weight
     */
    private String m_fontWeightString;

    /**
     * contains the font style
     */
    private String m_fontStyleString;

    /**
     * contains the font decoration
     */
    private String m_fontTextDecorationString;

    public String getFontFamily(){
        return m_fontFamily;
    }

    public String getFontStyleString() {
        return m_fontStyleString;
    }

    public void setFontStyleString(String fontStyleString) {
        this.m_fontStyleString = fontStyleString;
        fontAttributeOutOfSync = true;
    }

    public String getFontDecorationString() {
        return m_fontTextDecorationString;
    }

    public void setFontDecorationString(String fontDecorationString) {
        this.m_fontTextDecorationString = fontDecorationString;
        fontAttributeOutOfSync = true;
    }

    public void setFontWeightString(String fontWeightString) {
        this.m_fontWeightString = fontWeightString;
        fontAttributeOutOfSync = true;
    }


    public void setFontFamily(String fontFamily) {
        this.m_fontFamily = fontFamily;
        fontAttributeOutOfSync = true;
    }

    public AAMFText(){
        // Alignment code 2 is center. Without a parse, the position is (100, 100) and the size is
        // 10.
        this.m_allign = 2;
        this.m_stringArray = null;
        this.m_internalString = null;
        this.xStart = 100;
        this.yStart = 100;
        this.m_size = 10;
        this.textOpague = false;
        this.m_font = null;
        this.m_fontFamily = null;
        this.m_fontWeightString = null;
        this.m_fontStyleString = null;
        this.m_fontTextDecorationString = null;

    }

    public AAMFText(AXMLElement xmlElement) {
        // A parse failure is only printed. Fields not yet parsed keep the defaults set by this().
        this();

        try{
            parse( xmlElement );
        }
        catch( Exception e ) {
            e.printStackTrace();
        }
    }

    public String getText() {
        return m_internalString;
    }

    public AGraphicsFont getFont() {
        // Rebuilds the font on every call, regardless of the out-of-sync flag.
        updateFontAttributes();
        return m_font;
    }

    /**
     * updates the font when something changed...
     */
    public void updateFontAttributes() {
        int size = m_size;
        // Matching ignores case. Any other weight value, including a numeric one, yields a
        // non-bold font.
        boolean bold = "bold".equalsIgnoreCase(m_fontWeightString);
        boolean italic = "italic".equalsIgnoreCase(m_fontStyleString);
        boolean underline = "underline".equalsIgnoreCase(m_fontTextDecorationString);
        // There is a single decoration string, so underline and line-through can never both be
        // set.
        boolean barred = "line-through".equalsIgnoreCase(m_fontTextDecorationString);
        int redirectionAngle = 0;
        // The text color comes from the fill brush, and is black when that brush is null.
        Color textColor = this.getFillServer().getBrush() != null ? this.getFillServer().getBrush().getColor() : Color.black;
        // The canvas size is converted to a logical size and truncated to an int.
        m_font = new AGraphicsFont((int)AGraphicsFont.canvasToLogicalFontSize(size), bold, italic, underline, barred, redirectionAngle, m_fontFamily, textColor);
        fontAttributeOutOfSync = false;
    }

    /**
     *
     * <p>
     * Creates an instance of this class.
     * </p>
     *
     * @param text the string to be contained
     * @param xStart the start point for x value
     * @param yStart the start point for y value (exclusive)
     * @param size the font size to use
     * @param textAllign how to align the text
     * @param fontFamily the family of this font
     * @param fontWeight font weight
     * @param fontStyle font style
     * @param fontTextDecoration font decoration
     * @param borderServer border-server component
     * @param fillServer fill-server component
     */
    public AAMFText(String text, int xStart, int yStart, int size, String textAllign, String fontFamily, String fontWeight, String fontStyle, String fontTextDecoration, AAMFStrokeServer borderServer, AAMFPaintServer fillServer) {
        this();

        setText(text);

        // The family defaults to Arial. Null style strings become empty, which matches none of the
        // keywords.
        m_fontFamily = fontFamily != null ? fontFamily : "Arial";

        setPosition(xStart, yStart);

        this.m_size = size;
        m_fontWeightString = fontWeight != null ? fontWeight : "";
        m_fontStyleString = fontStyle != null ? fontStyle : "";
        m_fontTextDecorationString = fontTextDecoration != null ? fontTextDecoration : "";

        // A null or empty alignment keeps the center default from this().
        if (textAllign != null && textAllign.length() > 0)
            setTextAllign(textAllign);

        // Both servers have to be set before updateFontAttributes, which reads the fill brush.
        setStrokeServer(borderServer);
        setFillServer(fillServer);

        updateFontAttributes();
    }

    /**
     * <p>
     * Sets the alignment for this text: 0 for left, 1 for right, 2 for center. <br>
     * Unknown values are aligned left.
     * </p>
     */
    public void setTextAllign( String allignment ){

        // Codes: left is 0, right is 1, center is 2. The argument must be non-null; callers check
        // for that first.
        if ( allignment.equalsIgnoreCase("left"))
            m_allign = 0;
        else if ( allignment.equalsIgnoreCase("center"))
            m_allign = 2;
        else if ( allignment.equalsIgnoreCase("right"))
            m_allign = 1;
        else {
            m_allign = 0;  // unknown value: default
        }
        fontAttributeOutOfSync = true;
    }

    public String getTextAllign(){
        // Codes other than 0, 1 and 2 read back as "left".
        switch (m_allign){
            case 0:
                return "left";
            case 2:
                return "center";
            case 1:
                return "right";
            default:
                return "left";
        }
    }

    /**
     * Sets the string to be contained in this shape. <br>
     * The passed String can be multiple lines seperated using the system dependent [EOL]. If it is <code>null</code> then an <code>IllegalArgumentException</code> is thrown.
     * @param text the string to be contained
     * @throws IllegalArgumentException if given string is <code>null</code>
     */
    void setText(String text) {

        // Null is rejected before either field changes, so the line array and the full string stay
        // consistent.
        if( text == null )
            throw new IllegalArgumentException( "String is not allowed to be NULL" );

        m_stringArray = ATextHelper.splitIntoLines( text );
        m_internalString = text;
    }

    /**
     * Sets the origin of the start to given one.
     * @param xStart the x position
     * @param yStart the y position
     */
    void setPosition( int xStart, int yStart ){
        this.xStart = xStart;
        this.yStart = yStart;
    }

    /**
     * Now: Return point where text is placed
     *
     * @return point where text is placed (left | bottom)
     */
    Point getPostion(){
        // Returns a new Point each time, so changing it does not move the text.
        return new Point( xStart, yStart );
    }
    /**
     * Parsing input metafile
     * @param xmlElement element from input
     */
    @Override public void parse( AXMLElement xmlElement ){

        super.parse( xmlElement );

        // parse x/y positions
        String xPos = xmlElement.getAttribute("x");
        String yPos = xmlElement.getAttribute("y");

        // parse font sizes
        this.m_size = sToI( xmlElement.getAttribute( "font-size" ) );
        this.m_fontFamily = xmlElement.getAttribute( "font-family" );
        this.m_fontWeightString = xmlElement.getAttribute( "font-weight" );
        this.m_fontStyleString = xmlElement.getAttribute( "font-style" );
        this.m_fontTextDecorationString = xmlElement.getAttribute( "text-decoration" );

        // setting correct position
        setPosition( sToI( xPos ), sToI( yPos ) );

        // Alignment lives in a namespaced attribute. When absent or empty, the current alignment
        // stays.
        String textAllignString = xmlElement.getAttributeNS( "http://www.vendor.example/amf/ns.htm", "textAllign" );
        if ( textAllignString != null && textAllignString.length() > 0 )
            setTextAllign( textAllignString );

        // collecting text
        StringBuffer textBuffer = new StringBuffer( "" );
        // Child texts are joined with no separator. With no children, the text is empty.
        if( xmlElement.getChildElementCount(true) > 0 && xmlElement.getText( 0 ) != null )
            textBuffer = textBuffer.append( xmlElement.getText( 0 ) );

        for( int i = 1; i < xmlElement.getChildElementCount(true); i++ ){
            if( xmlElement.getText(i) != null ){
                textBuffer.append( xmlElement.getText( i ) );
            }
        }
        // The font is rebuilt last so it picks up the size, style and fill just parsed.
        setText( textBuffer.toString() );
        updateFontAttributes();
    }

    @Override
    public void saveToXmlElement() {
        super.saveToXmlElement();
        this.getXmlElement().setAttribute("x", String.valueOf(xStart));
        this.getXmlElement().setAttribute("y", String.valueOf(yStart));
        this.getXmlElement().setAttribute("font-size", String.valueOf(m_size));
        this.getXmlElement().setAttribute("font-family", m_fontFamily);
        // Blank values are written as null rather than as an empty string.
        if (m_fontWeightString == null || (m_fontWeightString.trim().length() <= 0)) this.getXmlElement().setAttribute("font-weight", null);
        else this.getXmlElement().setAttribute("font-weight", m_fontWeightString);
        if (m_fontStyleString == null || (m_fontStyleString.trim().length() <= 0)) this.getXmlElement().setAttribute("font-style", null);
        else this.getXmlElement().setAttribute("font-style", m_fontStyleString);
        if (m_fontTextDecorationString == null || (m_fontTextDecorationString.trim().length() <= 0)) this.getXmlElement().setAttribute("text-decoration", null);
        else this.getXmlElement().setAttribute("text-decoration", m_fontTextDecorationString);
        this.getXmlElement().setAttributeNS("http://www.vendor.example/amf/ns.htm", "textAllign", getTextAllign());

        // Old children are replaced by a single text child holding the whole unsplit string.
        this.getXmlElement().removeAllChildren();
        this.getXmlElement().appendTextChild(m_internalString);
    }

    @Override public Shape getOutline(){
        // Text has no outline shape, so callers receive null.
        return null;
    }

    /**
     * Get shape of text object.
     *
     * @return the bounding box of this text; its top lies one line height above the start position
     */
    @Override
    public Rectangle getUnrotatedBoundingBox() {
        if(fontAttributeOutOfSync) {
            updateFontAttributes();
        }

        // Example: with ascent 9.2 and descent 2.5 the line height is 11.7, truncated to 11. With
        // yStart 100 the box top is 89, so yStart marks the bottom of the first line.
        String[] alltexttolines = ATextHelper.splitIntoLines(m_internalString);
        Dimension mainrect = ATextHelper.getBounds(alltexttolines, m_font.getCanvasFont());
        // Null transform means identity, with antialiasing and fractional metrics both off.
        FontRenderContext frc = new FontRenderContext(null, false, false);
        LineMetrics linemetrics = m_font.getCanvasFont().getLineMetrics(alltexttolines[0],frc);
        float lineheight = linemetrics.getAscent() + linemetrics.getDescent();
        return new Rectangle(xStart, yStart -(int)lineheight, (int) mainrect.getWidth(), (int)mainrect.getHeight());
    }

    @Override protected Shape getInitialShape() {

        // The unscaled box serves as the reference size when paintToGraphics derives the font
        // scale.
        return getUnrotatedBoundingBox();
    }

    protected void paintToGraphics(AGraphics graphics, java.awt.Shape bounds, AAMFPaintServer fillServer, AAMFStrokeServer strokeServer, boolean ignored) {

        // The picture-filter flag has no effect on text.
        paintToGraphics(graphics, bounds, fillServer, strokeServer);
    }

    /**
     * <p>
     * Draws this shape to the given <code>AGraphics</code> using its internal settings for
     * position, size, colors, etc...
     * </p>
     * @param bounds the bounds and position of this shape
     * @param fillServer the fill server to determine the appropriate fill (if used)
     * @param strokeServer the stroke server to determine the appropriate outline (if used)
     * @param graphics the graphic to paint this shape
     * @see this.getFillServer()
     * @see this.getStrokeServer()
     */
    protected void paintToGraphics( AGraphics graphics, java.awt.Shape bounds, AAMFPaintServer fillServer, AAMFStrokeServer strokeServer ){
        if(fontAttributeOutOfSync) {
            updateFontAttributes();
        }

        boolean outline = false;
        Rectangle rect = bounds.getBounds();

        // Scale is the painted height divided by the unscaled height. Example: bounds 40 high over
        // a box 20 high gives 2.0 on both axes.
        double oldFontSize = bounds.getBounds().getHeight() / this.getInitialShape().getBounds().getHeight(); // for m_font.deriveScaledFont
        Font realFont = m_font.getCanvasFont();
        Font realFontScaled = m_font.deriveScaledFont(oldFontSize, oldFontSize);
        // m_font is shared, so the scaled canvas font is swapped in only for this drawString call
        // and then restored.
        m_font.setCanvasFont(realFontScaled);
        graphics.drawString(Arrays.asList(m_stringArray).iterator(), m_allign, rect , m_font, outline, false, false);
        m_font.setCanvasFont(realFont);

    }

    @Override public String toString(){

        StringBuilder buffer = new StringBuilder();

        buffer.append("AAMFText{");
        buffer.append("m_allign=").append( m_allign );
        buffer.append(", m_stringArray=").append( m_stringArray == null ? null : "(length:" + m_stringArray.length + ")" +  Arrays.asList( m_stringArray ) );
        buffer.append(", m_internalString='").append(m_internalString).append("'");
        buffer.append(", xStart=").append(xStart);
        buffer.append(", yStart=").append(yStart);
        buffer.append(", m_size=").append(m_size);
        buffer.append(", textOpague=").append(textOpague);
        buffer.append(", m_font=").append(m_font);
        buffer.append(", m_fontFamily='").append(m_fontFamily).append("'");
        buffer.append(", m_fontWeightString='").append(m_fontWeightString).append("'");
        buffer.append(", m_fontStyleString='").append(m_fontStyleString).append("'");
        buffer.append(", m_fontTextDecorationString='").append(m_fontTextDecorationString).append("'");
        buffer.append("}");
        return buffer.toString();
    }
}
