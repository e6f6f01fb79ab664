package com.quadetro.aris.common.graphics.styledtext;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

/**
 * helper class for general functions
 *
 */
public class AStyledTextHelper
{

    protected final static AffineTransform DEFAULT_TRANSFORM  = new AffineTransform();

    public static final FontRenderContext  DEFAULT_FRC        = new FontRenderContext(null, false, false);

    /**
     * generates an array of lines for an AStyledDocument, ready to draw
     * @param document ... AStyledDocument to split
     * @return ArrayList<ALine> ... array of lines
     */
    public static ArrayList<ALine> splitIntoLines(AStyledDocument document)
    {
        // Null document yields null, not an empty list.
        if (document == null) {
            return null;
        }

        AFontAttributeVisitor fontAttrVisitor = new AFontAttributeVisitor();

        java.util.List<AToken> alltoken = fontAttrVisitor.getTokens(document); //tokens from many paragraphs (many linebreaks ~)
        ArrayList<ALine> lines = new ArrayList<ALine>();
        boolean callWrappedFromEnumToken = false;
        int nDepth = 0;

        ArrayList<ATextToken> tempTokens = new ArrayList<ATextToken>(); // array of temporal tokens

        for (AToken token : alltoken) {

            if (token.isLineBreak()) {
                // Every line break closes a line, even with no pending tokens. ALine builds its
                // own token list, so clearing afterwards is harmless.
                lines.add((new ALine(tempTokens, nDepth, (ALineBreakToken) token)));
                tempTokens.clear();
                callWrappedFromEnumToken = false;
                continue;
            }
            // Any token that is not a line break must be an ATextToken.
            ATextToken txtToken = (ATextToken) token; // if not linebreak, it must be an ATextToken

            //if enum has wrapped and its first token is already added, add number to this token
            if (callWrappedFromEnumToken && tempTokens.size() > 0) {
                // The last pending token is the begin-enum token. It is rebuilt from the following
                // text token's attributes, keeping its own text.
                AEnumToken addOnToken = (AEnumToken) tempTokens.get(tempTokens.size() - 1);
                AEnumToken enumToken = new AEnumToken(txtToken, addOnToken.getText(), true);
                tempTokens.remove(tempTokens.size() - 1);
                tempTokens.add(enumToken);
                callWrappedFromEnumToken = false;
            }

            //process current token
            nDepth = txtToken.getDepth();
            tempTokens.add(txtToken);

            // whether it is an enum token
            if (!txtToken.isEnumToken()) {
                continue;
            }

            AEnumToken enumToken = (AEnumToken) txtToken;

            // A begin-enum token starts a new line. The tokens before it become a line at the
            // enum's depth.
            if (enumToken.isBeginEnum()) {
                callWrappedFromEnumToken = true;
                if (tempTokens.size() > 1) {
                    tempTokens.remove(tempTokens.size() - 1);
                    lines.add((new ALine(tempTokens, enumToken.getDepth(), null)));
                    tempTokens.clear();
                    tempTokens.add(txtToken);
                }
                continue;
            }

            {
                // Any other enum token closes the line, itself included.
                lines.add((new ALine(tempTokens, nDepth, null)));
                tempTokens.clear();
            }
        }
        if (!(tempTokens.isEmpty())) {
            lines.add(new ALine(tempTokens, nDepth, null));
        }

        return lines;
    }

    /**
     * computes the bounds for an array of lines
     */
    public static Dimension getBounds(ArrayList<ALine> lines)
    {
        // Width is the widest line, height the sum of all line heights.
        double dim = 0.0;
        double lineHeights = 0.0;

        for (ALine line : lines) {
            dim = Math.max(dim, line.getWidth());
            lineHeights += line.getHeight();
        }

        return new Dimension((int) Math.round(dim), (int) Math.round(lineHeights));
    }

    /**
     * draws an array of lines
     * @param lines
     * @param g
     * @param alignment
     * @param bounds
     * @param drawWhiteBackground
     */
    public static void drawString(ArrayList<ALine> lines, AGraphics g, int alignment, Rectangle bounds, boolean drawWhiteBackground)
    {

        if (lines.size() == 0)
            return;

        double x = bounds.getX();

        ALine firstLine = lines.get(0);
        // Example: top 10, ascent 12, height 16 gives a start of 6, so the first baseline lands at
        // 22. Each later baseline moves down by that line's height.
        double y = bounds.getY() + firstLine.getAscent(g) - firstLine.getExactTextHeight();

        // draw all rows
        for (ALine line : lines) {
            y += line.getExactTextHeight();

            line.draw(g, x, y, bounds.getWidth(), drawWhiteBackground, alignment);
        }

    }

    private static ArrayList<ALine> splitLinestoWidth(List<ALine> lines, int maxWidth)
    {

        ArrayList<ALine> newLines = new ArrayList<ALine>();

        for (ALine line : lines) {
            newLines.addAll(line.splitLine(maxWidth));
        }

        return newLines;

    }

    /**
     * Shorts the first Line of the list
     * @param bounds
     * @param lines
     * @return
     */
    public static ArrayList<ALine> shortenText(Dimension bounds, ArrayList<ALine> lines)
    {
        // Keeps only the first line and shortens it in place. This happens when it is too wide or
        // when further lines are dropped, so the dots mark hidden text.
        ArrayList<ALine> shortLines = new ArrayList<ALine>();
        shortLines.add(lines.get(0));

        if (bounds.width < lines.get(0).getWidth() || lines.size() > 1) {
            shortLines.get(0).shortenWithDots(bounds.width);
        }

        return shortLines;
    }

    /**
     * Erzeut ein Liste add entsprechend geschnittenen Zeilen
     * @param lines
     * @param bounds
     * @return
     */
    public static ArrayList<ALine> cutText(ArrayList<ALine> lines, Dimension bounds)
    {
        // Wraps to width, then keeps lines while their heights fit. The last kept line gets dots.
        // If even the first line does not fit, it is kept and shortened, so only an empty input
        // gives an empty result.
        ArrayList<ALine> newLines = new ArrayList<ALine>();

        ArrayList<ALine> splittedLines = splitLinestoWidth(lines, bounds.width);

        int summarizedHeight = 0;

        for (ALine line : splittedLines) {

            if (summarizedHeight + line.getHeight() > bounds.height) {
                if (!newLines.isEmpty()) {
                    newLines.get(newLines.size() - 1).shortenWithDots(bounds.width);
                }
                else {
                    newLines.add(line);
                    newLines.get(newLines.size() - 1).shortenWithDots(bounds.width);
                }
                break;
            }

            newLines.add(line);
            summarizedHeight += line.getHeight();
        }

        return newLines;
    }

}
