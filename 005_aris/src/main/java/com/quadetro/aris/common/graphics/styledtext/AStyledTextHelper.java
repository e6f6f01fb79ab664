/*
 * Converts a styled document into ALine objects, then measures, wraps, truncates and draws them.
 * splitIntoLines must run first, and its lines feed getBounds, shortenText, cutText or drawString.
 * cutText rewraps through splitLine before cutting at the box height. Both truncating methods
 * shorten lines in place with shortenWithDots, which can alter lines the caller still holds.
 */
package com.quadetro.aris.common.graphics.styledtext;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

public class AStyledTextHelper {

    /**
     * Identity transform, no antialiasing and integer metrics.
     */
    public static final FontRenderContext DEFAULT_FRC = new FontRenderContext(null, false, false);
    protected static final AffineTransform DEFAULT_TRANSFORM = new AffineTransform();

    /**
     * Returns null for a null document. Lines end at line break tokens, at non-starting enum
     * tokens (which are included in their line), and before a starting marker when other tokens
     * precede it.
     */
    static public ArrayList<ALine> splitIntoLines(AStyledDocument doc) {

        if(doc == null){
            return null;
        }

        List<AToken> styles = new AFontAttributeVisitor().getTokens(doc);
        ArrayList<ALine> lines = new ArrayList<ALine>();

        int nEnumDepth = 0;
        boolean bInEnum = false;
        ArrayList<ATextToken> tokenUpToLineBreak = new ArrayList<ATextToken>();
        for (AToken styleBase : styles) {
            if (styleBase.isLineBreak()) {
                ALine line = new ALine(tokenUpToLineBreak, nEnumDepth, (ALineBreakToken) styleBase);
                lines.add(line);
                tokenUpToLineBreak.clear();
                bInEnum = false;
                continue;
            }

            //Nach einem START_ENUM wird das Aufzaehlungstoken mit den Attributen des folgenden Tokens neu angelegt

            ATextToken token = (ATextToken) styleBase;

            // The marker token just added is rebuilt with the attributes of the first token after
            // it, so the marker uses the item's font and alignment.
            if (bInEnum && tokenUpToLineBreak.size() > 0) {
                AEnumToken enumToken = (AEnumToken) tokenUpToLineBreak.get(tokenUpToLineBreak.size() - 1);
                AEnumToken enumTokenNew = new AEnumToken(token, enumToken.getText(), true);
                tokenUpToLineBreak.remove(tokenUpToLineBreak.size() - 1);
                tokenUpToLineBreak.add(enumTokenNew);

                bInEnum = false;
            }

            // A line takes the depth of its last token.
            nEnumDepth = token.getDepth();

            tokenUpToLineBreak.add(token);
            if (token.isEnumToken()) {
                AEnumToken enumToken = ((AEnumToken)token);
                if (enumToken.isBeginEnum()) {
                    bInEnum = true;

                    //Stehen vor dem START_ENUM bereits Tokens, wird fuer sie eine eigene Zeile angelegt
                    if (tokenUpToLineBreak.size() > 1) {
                        tokenUpToLineBreak.remove(tokenUpToLineBreak.size() - 1);
                        // ALine keeps its own merged token list, so clearing and reusing
                        // tokenUpToLineBreak afterwards leaves built lines intact.
                        ALine line = new ALine(tokenUpToLineBreak, enumToken.getDepth(), null);
                        lines.add(line);
                        tokenUpToLineBreak.clear();
                        tokenUpToLineBreak.add(token);
                    }
                }
                else {
                    ALine line = new ALine(tokenUpToLineBreak, nEnumDepth, null);
                    lines.add(line);
                    tokenUpToLineBreak.clear();
                }
            }
        }

        if (!tokenUpToLineBreak.isEmpty()) {
            ALine line = new ALine(tokenUpToLineBreak, nEnumDepth, null);
            lines.add(line);
        }
        return lines;
    }

    /**
     * Width is that of the widest line; height is the sum of all line heights.
     */
    static public Dimension getBounds(ArrayList<ALine> lines) {
        double width = 0;
        double height = 0;
        for (ALine line : lines) {
            width = Math.max(width, line.getWidth());
            height += line.getHeight();
        }
        return new Dimension((int)Math.round(width), (int)Math.round(height));
    }

    public static void drawString(ArrayList<ALine> lines, AGraphics g, int nAlignment, Rectangle bOx, boolean bPaintBackground) {

        if (lines.size() == 0) {
            return;
        }

        double startX = bOx.getX();
        double startY = bOx.getY();
        ALine line_temp = lines.get(0);
        // Offsets the first step so the first baseline lands at the box top plus its ascent: top
        // 10, ascent 12 and height 16 give 10 + 12 - 16 + 16 = 22.
        startY += line_temp.getAscent(g) - line_temp.getExactTextHeight();

        for (ALine line : lines) {

            startY += line.getExactTextHeight();
            line.draw(g, startX, startY, (double)bOx.getWidth(), bPaintBackground, nAlignment);
        }
    }

    private static ArrayList<ALine> splitLinestoWidth(List<ALine> lines, int nWidth){

        ArrayList<ALine> tempList = new ArrayList<ALine>();

        for (ALine line : lines) {
            tempList.addAll(line.splitLine(nWidth));
        }

        return tempList;
    }

    /**
     * Keeps only the first line and shortens it with dots when it is too wide or when further
     * lines were dropped; lines must not be empty.
     */
    static public ArrayList<ALine> shortenText(Dimension size, ArrayList<ALine> lines) {

        ArrayList<ALine> splittedLines = new ArrayList<ALine>();

        ALine line = lines.get(0);
        splittedLines.add(line);

        if (size.width < lines.get(0).getWidth() || lines.size() > 1) {
            splittedLines.get(0).shortenWithDots(size.width);
        }
        return splittedLines;
    }

    /**
     * Rewraps to size.width and keeps lines while their summed heights fit size.height. On
     * overflow the last kept line gets dots, or, if no line fits, the first line is kept and
     * dotted anyway.
     */
    static public ArrayList<ALine> cutText(ArrayList<ALine> lines, Dimension size) {

        ArrayList<ALine> splittedLines = new ArrayList<ALine>();

        List<ALine> resplittedLines = splitLinestoWidth(lines, size.width);

        int nHeight = 0;

        for (ALine line : resplittedLines) {
            if (nHeight + line.getHeight() > size.height) {
                if (!splittedLines.isEmpty()) {
                    splittedLines.get(splittedLines.size() - 1).shortenWithDots(size.width);
                }
                else {
                    splittedLines.add(line);
                    splittedLines.get(splittedLines.size() - 1).shortenWithDots(size.width);
                }
                break;
            }
            splittedLines.add(line);
            nHeight += line.getHeight();
        }
        return splittedLines;
    }

}
