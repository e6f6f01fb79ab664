/*
 * Turns a run of styled text tokens into one measured visual line that can be wrapped, truncated
 * with an ellipsis and painted. Both constructors first merge adjacent plain tokens of equal font
 * and background. initialize then derives alignment, width and height from the merged tokens and
 * rebuilds the word list from them. splitLine packs those words greedily into new lines made
 * through the word constructor and hands over-wide words to splitWordIntoLines. shortenWithDots
 * edits the token list in place and re-runs initialize. draw places tokens left to right after
 * shifting for alignment and for enumeration indentation, which reserves m_nEnumWidth per depth
 * level.
 */
package com.quadetro.aris.common.graphics.styledtext;

import com.quadetro.aris.common.datatypes.styledtext.AParagraphElement;
import com.quadetro.aris.common.datatypes.styledtext.AParagraphElement.AAlignmentType;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.text.ATextHelper;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.geom.Dimension2D;
import java.util.ArrayList;
import java.util.List;

public class ALine
{

    /**
     * Merged tokens that widths, words and drawing all work from; shortenWithDots removes and
     * replaces entries in it.
     */
    private final ArrayList<ATextToken> m_token;

    /**
     * Words rebuilt by generateWords from m_token on every initialize; getWords hands out this
     * live list, not a copy.
     */
    private final ArrayList<AWord> m_words;

    /**
     * Enumeration depth; each level adds m_nEnumWidth to the measured width and to the drawing
     * offset.
     */
    private final int m_nEnumDepth;

    /**
     * creates a line from list of tokens
     * @param tokens ... list of ATextToken's that should be joined
     * @param depth ... depth of tokens
     */
    ALine(ArrayList<ATextToken> tokens, int depth, ALineBreakToken linebreakToken)
    {
        // The word list must exist before initialize, which fills it through generateWords.
        m_words = new ArrayList<AWord>();
        
        // A line with no tokens but ending in a break gets one space token copied from the break
        // token's attributes, so it still measures a font height instead of zero; the space is
        // added to the caller's list itself.
        if (tokens.size() == 0 && linebreakToken!=null)
        	tokens.add(new ATextToken(linebreakToken, " "));
        
        // Merging happens before initialize because alignment, size and words are all derived from
        // m_token.
        m_token = concatTokensWithSameFont(tokens);
        m_nEnumDepth = depth;
        initialize();
    }

    /**
     * Builds a wrapped line from words chosen by splitLine. The copied word list is cleared and
     * re-split by generateWords inside initialize, so the final words come from the merged tokens
     * rather than from the passed objects.
     */
    ALine(ArrayList<AWord> words, int depth)
    {
        m_words = new ArrayList<AWord>(words);
        ArrayList<ATextToken> token = new ArrayList<ATextToken>();
        m_nEnumDepth = depth;
        for (AWord word : words) {
            // Tokens are flattened in word order so the line text reads as the words did.
            token.addAll(new ArrayList<ATextToken>(word.getToken()));
        }
        m_token = concatTokensWithSameFont(token);
        initialize();
    }

    private void initialize()
    {
        if (!m_token.isEmpty()) {
            
            // A leading enumeration token carries no paragraph alignment, so the next token's is
            // used; a line holding only an enumeration token leaves m_alignment unset and draw
            // falls back to the global alignment.
            if (m_token.size() > 0 && !m_token.get(0).isEnumToken()) {
                m_alignment = m_token.get(0).getAlignment();
            }
            else if (m_token.size() > 1) {
                m_alignment = m_token.get(1).getAlignment();
            }

        }

        Dimension d = getStringBounds();
        // Example: 100 units of non-enumeration text at depth 2 with the default 60 gives 100 + 2
        // * 60 = 220.
        m_width = (int) d.getWidth() + m_nEnumDepth * m_nEnumWidth;
        // With a leading enumeration token 75 wide, the example above becomes 220 - 60 + 75 = 235.
        if ((m_token.size() > 0) && m_token.get(0).isEnumToken())
            if (m_token.get(0).getWidth() > m_nEnumWidth)
                m_width = m_width - m_nEnumWidth + m_token.get(0).getWidth(); // a wider enum token replaces the default enum width

        // Height is that of the tallest token, enumeration tokens included.
        m_height = (int) d.getHeight();
        // Runs last so the words reflect the final token list.
        generateWords();

    }

    /**
     * True when any character lies above 255, outside the Latin-1 range; an empty string gives
     * false. getStringSize then takes the height from FontMetrics.
     */
    private boolean containsSpecialChars(String tokenText)
    {

        int p = tokenText.length();

        for (int i = 0; i < p; i++) {
            if (tokenText.charAt(i) > 255)
                return true;
        }

        return false;
    }

    /**
     * Splits the merged tokens into words: a beginning enumeration token becomes its own
     * AEnumWord, runs of non-whitespace become ATextWord and runs of whitespace or no-break spaces
     * become ABlankWord. Pieces gather in tempTokens and tempBlankTokens across token borders, so
     * a word written in two fonts stays one word with two tokens; each list is flushed into a word
     * only when the other kind starts.
     */
    private void generateWords()
    {
        String fullText = "";
        for (ATextToken token : m_token) {
            fullText += token.getText();
        }

        m_words.clear();
        // Both buffers are refilled per piece and reset to count 0 after use, so the total text
        // length is an upper bound for either.
        char[] charArray = new char[fullText.length()];
        char[] charArraySpaces = new char[fullText.length()];
        int nCharCount = 0;
        int nSpaceCount = 0;
        ArrayList<ATextToken> tempTokens = new ArrayList<ATextToken>();
        ArrayList<ATextToken> tempBlankTokens = new ArrayList<ATextToken>();

        for (ATextToken token : m_token) {

            // Only enumeration tokens that begin an item stand alone; other enumeration tokens go
            // through the text splitting below.
            if (token.isEnumToken() && ((AEnumToken) token).isBeginEnum()) {
                ArrayList<ATextToken> tempEnum = new ArrayList<ATextToken>();
                tempEnum.add(token);
                AWord enumWord = new AEnumWord(tempEnum);
                m_words.add(enumWord);
                continue;
            }

            // A pending blank word is flushed first to keep word order, then a '-' token closes
            // the current text word, so a break at this point shows a hyphen.
            if (token.isSoftHyphen()) {
                if (!tempBlankTokens.isEmpty()) {
                    AWord newBlankWord = new ABlankWord(tempBlankTokens);
                    m_words.add(newBlankWord);
                    tempBlankTokens.clear();
                }
                tempTokens.add(new ASoftHyphenToken(token));
                AWord newTextWord = new ATextWord(tempTokens);
                m_words.add(newTextWord);
                tempTokens.clear();
                continue;
            }

            int nCurToken = 0;

            String tokenText = token.getText();

            // Empty tokens add no characters and are skipped.
            if (tokenText.length() == 0)
                continue;

            //collect word
            while (nCurToken < tokenText.length()) {

                boolean hyphenCameAtTheEnd = false;

                // Character.isWhitespace is false for the no-break space U+00A0, so it is tested
                // separately. The copy stops right after a '-', so "well-known" yields "well-" and
                // "known" as two words that may land on separate lines.
                while ((nCurToken < tokenText.length()) && !Character.isWhitespace(tokenText.charAt(nCurToken)) && tokenText.charAt(nCurToken) != '\u00A0') {
                    charArray[nCharCount++] = tokenText.charAt(nCurToken++);
                    if (tokenText.charAt(nCurToken - 1) == '-') {
                        hyphenCameAtTheEnd = true; //don't make splitts again if hyphen is at the end of a word
                        break;
                    }
                }
                // The collected characters become a token once the token text ends, a hyphen was
                // hit or a space follows; any pending blank word is emitted first.
                if (((nCurToken == tokenText.length()) || hyphenCameAtTheEnd || Character.isWhitespace(tokenText.charAt(nCurToken)) || tokenText.charAt(nCurToken) == '\u00A0')
                        && (nCharCount != 0)) {
                    if (!tempBlankTokens.isEmpty()) {
                        AWord newBlankWord = new ABlankWord(tempBlankTokens);
                        m_words.add(newBlankWord);
                        tempBlankTokens.clear();
                    }

                    String tempString = new String(charArray, 0, nCharCount);

                    tempTokens.add(new ATextToken(token, tempString));

                    nCharCount = 0;
                }

                //collect whitespaces
                while (nCurToken < tokenText.length() && (Character.isWhitespace(tokenText.charAt(nCurToken)) || tokenText.charAt(nCurToken) == '\u00A0')) {
                    charArraySpaces[nSpaceCount++] = tokenText.charAt(nCurToken);
                    nCurToken++;
                }
                // Because && binds tighter than ||, a hyphen alone also closes the text word; then
                // nSpaceCount is 0 and an empty blank token is queued, later emitted as a blank
                // word between the two halves.
                if (((nCurToken == tokenText.length()) || ((!Character.isWhitespace(tokenText.charAt(nCurToken))) && tokenText.charAt(nCurToken) != '\u00A0')) && (nSpaceCount != 0) || hyphenCameAtTheEnd) {
                    if (!tempTokens.isEmpty()) {
                        AWord newTextWord = new ATextWord(tempTokens);
                        m_words.add(newTextWord);
                        tempTokens.clear();
                    }

                    tempBlankTokens.add(new ATextToken(token, new String(charArraySpaces, 0, nSpaceCount)));
                    nSpaceCount = 0;
                }

            }

        }

        // At most one of the two lists is non-empty here, since adding to either flushes the
        // other, so the emit order does not matter.
        if (!tempTokens.isEmpty()) {
            AWord newTextWord = new ATextWord(tempTokens);
            m_words.add(newTextWord);
        }

        if (!tempBlankTokens.isEmpty()) {
            AWord newBlankWord = new ABlankWord(tempBlankTokens);
            m_words.add(newBlankWord);
        }

    }

    /**
     * Returns the live list; splitLine keeps adding words to a fragment's list obtained here.
     */
    private ArrayList<AWord> getWords()
    {
        return m_words;
    }

    /**
     * gets complete length of line
     */
    public int getWidth()
    {
        return m_width;
    }

    /**
     * gets hight of the highest token
     */
    public int getHeight()
    {
        return m_height;
    }

    /**
     * Width sums only non-enumeration tokens, since enumeration space is counted through depth;
     * height is the largest token height. Both are truncated to int.
     */
    private Dimension getStringBounds()
    {
        double widthOfLine = 0;
        double heightOfLine = 0;
        for (ATextToken token : m_token) {

            Dimension2D stringSize;

            stringSize = getStringSize(token.getText(), token.getFont());

            if (!token.isEnumToken())
                widthOfLine += stringSize.getWidth();

            heightOfLine = Math.max(heightOfLine, stringSize.getHeight());
        }
        return new Dimension((int) widthOfLine, (int) heightOfLine);
    }

    /**
     * devides text tokens into maxWidth sized lines
     * @param maxWidth ... default width of line
     * @return ArrayList<ALine> ... arraylist of lines
     */
    public ArrayList<ALine> splitLine(int maxWidth)
    {

        ArrayList<ALine> lines = new ArrayList<ALine>();

        //if we dont need to split, because we are smaller that maxWidth
        if (getWidth() <= maxWidth) {
            lines.add(this);
            return lines;
        }

        // Usable text width without indentation, e.g. maxWidth 300 at depth 1 gives 240.
        int defaultWidth = maxWidth - m_nEnumDepth * m_nEnumWidth;
        int currentWidth = defaultWidth;
        // Only the first output line pays for a wide leading enumeration token: an 80-wide token
        // turns 240 into 240 + 60 - 80 = 220.
        if ((m_token.size() > 0) && m_token.get(0).isEnumToken())
            if (m_token.get(0).getWidth() > m_nEnumWidth)
                currentWidth = currentWidth + m_nEnumWidth - m_token.get(0).getWidth(); // a wider enum token replaces the default enum width

        // Width of the words already on the current output line, excluding indentation and
        // enumeration words.
        int albeadySummedUpWidth = 0;
        ArrayList<AWord> lineWords = new ArrayList<AWord>();

        for (AWord word : m_words) {

            // At the start of an output line, blank words are dropped unless the word equals the
            // first word of the source line, and an enumeration word is added without counting its
            // width.
            if (albeadySummedUpWidth == 0) {
                if (word.isBlankWord() && !word.equals(m_words.get(0)))
                    continue;
                else if (word.isEnumWord()) {
                    // For a word at least m_nEnumWidth wide this reduces to currentWidth > 0.
                    if ((word.getWidth()) < ((int) currentWidth + Math.max(m_nEnumWidth, (int) word.getWidth())))
                        lineWords.add(word);
                    continue;
                }
            }

            // Greedy fit: the word joins the current line while the running sum stays within
            // currentWidth.
            if ((albeadySummedUpWidth + word.getWidth()) <= currentWidth) {
                lineWords.add(word);
                albeadySummedUpWidth += word.getWidth();
            }
            else {

                // A word wider than the whole line is broken by splitWordIntoLines; a lone
                // enumeration word already collected passes its tokens in as leading tokens.
                if (albeadySummedUpWidth == 0) {

                    //word.getWidth() > currentWidth, so split it into lines
                    //if the line only holds an enum word, its token is passed as previous token
                    lines.addAll(word.splitWordIntoLines(currentWidth, m_nEnumDepth, lineWords.size() == 1 ? lineWords.get(0).getToken() : null));

                    //continue filling the last split line
                    if (lines.size() > 0) {
                        // The last fragment is reopened so following words can join it; its width
                        // minus indentation becomes the running sum, and it is removed here and
                        // rebuilt later with those words.
                        lineWords = lines.get(lines.size() - 1).getWords();
                        albeadySummedUpWidth = lines.get(lines.size() - 1).getWidth() - m_nEnumDepth * m_nEnumWidth;
                        lines.remove(lines.size() - 1);
                    }
                }
                else {

                    // A trailing blank word would add invisible width, so it is removed before the
                    // line is built.
                    if (lineWords.get(lineWords.size() - 1).isBlankWord())
                        lineWords.remove(lineWords.size() - 1);
                    ALine newLine = new ALine(lineWords, m_nEnumDepth);
                    lines.add(newLine);
                    // Lines after the first use the plain width without the enumeration
                    // adjustment.
                    currentWidth = defaultWidth;
                    lineWords.clear();
                    albeadySummedUpWidth = 0;

                    // Only a text word is carried to the new line; an overflowing blank or
                    // enumeration word is dropped at the break.
                    if (word.isTextWord()) {
                        // Same reopening of the last fragment as above, now at the plain width and
                        // with no leading tokens.
                        if (word.getWidth() > defaultWidth) {
                            lines.addAll(word.splitWordIntoLines(defaultWidth, m_nEnumDepth, null));
                            lineWords = lines.get(lines.size() - 1).getWords();
                            albeadySummedUpWidth = lines.get(lines.size() - 1).getWidth() - m_nEnumDepth * m_nEnumWidth;
                            lines.remove(lines.size() - 1);
                        }
                        else {
                            albeadySummedUpWidth = word.getWidth();
                            lineWords.add(word);
                        }
                    }
                }

            }
        }

        // Flushes the last partial line; if it held only a blank word, nothing is added.
        if (lineWords.size() > 0) {
            if (lineWords.get(lineWords.size() - 1).isBlankWord())
                lineWords.remove(lineWords.size() - 1);

            if (lineWords.size() > 0) {
                ALine newLine = new ALine(lineWords, m_nEnumDepth);
                lines.add(newLine);
            }
        }

        return lines;

    }

    /**
     * Truncates the line in place to fit maxWidth after indentation. Walking tokens from the end,
     * it tries each prefix of the token text, from full length down to empty, with "..." appended,
     * and keeps the first that fits; "Hello" gives "Hello...", "Hell...", "Hel..." in turn. Tokens
     * after the kept one are dropped; if no prefix of any token fits, m_token ends empty and
     * initialize is not re-run.
     */
    public void shortenWithDots(int maxWidth)
    {

        int dim = maxWidth - m_nEnumDepth * m_nEnumWidth;

        for (int i = m_token.size() - 1; i >= 0; i--) {
            ATextToken token = m_token.get(i);
            // All later tokens are already gone, so add() below puts each candidate back at index
            // i.
            m_token.remove(i);
            String text = token.getText();
            for (int j = text.length(); j >= 0; j--) {
                String newText = text.substring(0, j) + "...";
                ATextToken newToken = new ATextToken(token, newText);
                m_token.add(newToken);
                // getStringBounds ignores enumeration tokens, matching dim, which excludes
                // indentation.
                if ((int) getStringBounds().getWidth() <= dim) {
                    // Recomputes width, alignment and words from the shortened tokens.
                    initialize();
                    return;
                }
                m_token.remove(i);
            }
        }

    }

    /**
     * Draws at baseline y; x and boxWidth describe the box used for alignment.
     */
    public void draw(AGraphics g, double x, double y, double boxWidth, boolean fillBackground, int globalAlignment)
    {

        if (m_token.isEmpty())
            return;

        double ascent = getAscent(g);
        // Includes the indentation, so centring and right alignment place the indented text as a
        // whole.
        int textWidth = (int) getExactTextWidth();
        int textHeight;
        // The global alignment is stored in m_alignment, so later draw calls keep it even when
        // given a different globalAlignment.
        if (m_alignment == null || m_alignment == AAlignmentType.UNDEFINED) {
            m_alignment = AParagraphElement.getAlignmentTypeByInt(globalAlignment); //set to global alignment (call from element)
        }
        // Example: boxWidth 200 and textWidth 120 shift x by 40 when centred and by 80 when right
        // aligned.
        if (m_alignment.equals(AAlignmentType.CENTER)) {
            x += (boxWidth - textWidth) / 2;
        }
        else if (m_alignment.equals(AAlignmentType.RIGHT)) {
            x += boxWidth - textWidth;
        }

        textHeight = (int) getExactTextHeight();
        // y is the baseline, so the rectangle starts one ascent above it and is one line height
        // tall.
        if (fillBackground) {
            g.setColor(Color.white);
            g.fillRect((int) x, (int) (y - ascent), textWidth, textHeight);
        }

        //shift it by the enum indentation
        x += m_nEnumDepth * m_nEnumWidth;

        ArrayList<ATextToken> tokenToDraw = m_token;

        // When any token needs bidirectional layout, the token list is passed through
        // ACollectionHelper.reverse before drawing.
        if (requiresBidi(tokenToDraw)) {
            tokenToDraw = ACollectionHelper.reverse(tokenToDraw);
        }

        Color bgColor;
        for (ATextToken token : tokenToDraw) {

            AGraphicsFont font = token.getFont();
            g.setColor(font.getColor());
            g.setFont(font);

            String text = token.getText();
            // The last token loses trailing spaces so its background and underline end at the
            // text; a soft hyphen is drawn only when it is the last token, that is, when the line
            // broke there.
            if (token == tokenToDraw.get(tokenToDraw.size() - 1))
                text = trimRight(text);
            else if (token.isSoftHyphen())
                continue;
            // A beginning enumeration token is drawn one slot to the left, inside the indentation,
            // and the advance after it moves x on by at least that slot. Example: at depth 1 from
            // x 0, x shifts to 60, the number draws at 0 and x returns to 60.
            if (token.isEnumToken() && ((AEnumToken) token).isBeginEnum() && m_nEnumDepth > 0) {
                x -= m_nEnumWidth / 1;
            }

            // Measured on the possibly trimmed text, so backgrounds and decoration lines match
            // what is drawn.
            double actualTokenWidth = getStringSize(text, font).getWidth();

            if (token.getBackgroundColor() != null) {
                bgColor = token.getBackgroundColor();
                g.setColor(bgColor);
                g.fillRect((int) x, (int) (y - ascent), (int) actualTokenWidth, textHeight);
                g.setColor(font.getColor());
            }

            // draw the text
            g.drawStringInternal(text, font, g.getFontRenderContext(), x, y, 1.0);

            if (token.isEnumToken() && ((AEnumToken) token).isBeginEnum() && m_nEnumDepth > 0) {
                x += Math.max(m_nEnumWidth / 1, actualTokenWidth);
            }
            else {
                boolean underline = font.isUnderline();
                boolean strikeout = font.isStrikeOut();
                // underline and strikeout must be draw manually

                if (underline || strikeout) {

                    // Stays null when the graphics is not AGraphics2D, leaving nothing to restore.
                    Boolean oldAntialiasing = null;
                    if (g instanceof AGraphics2D) {
                        // antialiasing must be turned off to draw 2d-elements with exact coordinates
                        oldAntialiasing = ((AGraphics2D) g).setAntialiasing(false);
                    }
                    // Stroke width is taken from this token's font.
                    g.setStroke(new BasicStroke(font.getLineWidthForJavaHeight()));

                    if (underline) {
                        double descent = getDescent(g);
                        // The underline sits half of the line's largest descent below the
                        // baseline; the strikeout below sits a third of the largest ascent above
                        // it.
                        g.drawLine((int) x, (int) (y + descent / 2), (int) (x + actualTokenWidth), (int) (y + descent / 2));
                    }
                    if (strikeout) {
                        g.drawLine((int) x, (int) (y - ascent / 3), (int) (x + actualTokenWidth), (int) (y - ascent / 3));
                    }

                    // restore the previous antialiasing
                    if (oldAntialiasing != null) {
                        ((AGraphics2D) g).setAntialiasing(oldAntialiasing);
                    }
                }

                //shift the coordinate by the width of the token
                x += actualTokenWidth;
            }
        }
    }

    /**
     * True as soon as any token's text needs bidirectional handling according to ATextHelper.
     */
    private boolean requiresBidi(java.util.List<ATextToken> tokens)
    {
        for (ATextToken token : tokens) {
            if (ATextHelper.requiresBidi(token.getText())) {
                return true;
            }
        }
        return false;
    }

    /**
     * concatenates all token that has similar font attributes
     * @param token ... input arraylist of token
     * @return ArrayList<ATextToken> ... concatenated token arraylist
     */
    private static ArrayList<ATextToken> concatTokensWithSameFont(ArrayList<ATextToken> token)
    {
        // Merges runs of plain ATextToken with equal fonts and background colours. Subclass tokens
        // end a run and are kept as they are. A merged token takes its other attributes, such as
        // alignment, from the later token.
        ATextToken previousToken = null;
        ArrayList<ATextToken> newToken = new ArrayList<ATextToken>();

        // Example: "ab" and "cd" in one font, then an enumeration token, then "x" in that font
        // give "abcd", the enumeration token and "x"; a run never spans the subclass token.
        for (ATextToken currentToken : token) {

            if (currentToken.getClass() != ATextToken.class) { //a subclass of ATextToken is never merged
                if (previousToken != null)
                    newToken.add(previousToken);
                previousToken = null;
                newToken.add(currentToken);
                continue;
            }

            if (previousToken == null)
                previousToken = currentToken;
            else {
                // Background colours are compared null-safely: two nulls match, a null and a
                // non-null do not.
                if (fontsAreEqual(currentToken.getFont(), previousToken.getFont())
                        && (currentToken.getBackgroundColor() == null ? previousToken.getBackgroundColor() == null
                                : currentToken.getBackgroundColor().equals(previousToken.getBackgroundColor()))) {
                    previousToken = new ATextToken(currentToken, previousToken.getText() + currentToken.getText());
                }
                else {
                    newToken.add(previousToken);
                    previousToken = currentToken;
                }
            }
        }

        // Emits the last open run.
        if (previousToken != null)
            newToken.add(previousToken);

        return newToken;
    }

    /**
     * Measures the text as a single-line block; for text with characters above 255, the height is
     * replaced by the font's FontMetrics height.
     */
    private Dimension2D getStringSize(String text, AGraphicsFont font)
    {

        Font fnt = font.getCanvasFont();

        Dimension2D d = ATextHelper.getBoundsDouble(new String[] { text }, fnt);
        if (containsSpecialChars(text)) {
            // FontMetrics has a protected constructor, so an empty anonymous subclass is used to
            // create one.
            int h = new FontMetrics(fnt) {
            }.getHeight();
            d.setSize(d.getWidth(), h);
        }

        return d;
    }

    /**
     * Only U+0020 is stripped; tabs and no-break spaces stay.
     */
    private String trimRight(String tokenText)
    {
        // removes trailing blanks only
        while (tokenText.length() > 0 && tokenText.substring(tokenText.length() - 1).equals(" "))
            tokenText = tokenText.substring(0, tokenText.length() - 1);

        return tokenText;
    }

    /**
     * return the highest ascent of all tokens in this line
     */
    public double getAscent(AGraphics g)
    {
        // Largest ascent among all tokens' fonts; 0 for an empty line.
        double ascent = 0;
        for (ATextToken token : m_token) {
            ascent = Math.max(ascent, g.getFontMetrics(token.getFont().getCanvasFont()).getAscent());
        }
        return ascent;
    }

    /**
     * return the highest descent of all tokens in this line
     */
    private double getDescent(AGraphics g)
    {
        // Largest descent among all tokens' fonts; 0 for an empty line.
        double descent = 0;
        for (ATextToken token : m_token) {
            descent = Math.max(descent, g.getFontMetrics(token.getFont().getCanvasFont()).getDescent());
        }
        return descent;
    }

    /**
     * Like the width in initialize, but kept as a double and without the wide-enumeration
     * adjustment; draw uses it for alignment and the background.
     */
    private double getExactTextWidth()
    {
        double width = 0.0;
        width += m_nEnumDepth * m_nEnumWidth;
        for (ATextToken token : m_token) {
            if (token.isEnumToken())
                continue;
            width += getStringSize(token.getText(), token.getFont()).getWidth();
        }
        return width;
    }

    protected double getExactTextHeight()
    {
        // Returns the int height computed in initialize.
        double height = getHeight();
        return height;
    }

    /**
     * Only these attributes are compared. Background colour is not; concatTokensWithSameFont
     * checks it separately.
     */
    private static boolean fontsAreEqual(AGraphicsFont font, AGraphicsFont currentFont)
    {
        // Stops at the first differing attribute; name and colour are compared with equals, the
        // rest with !=.
        if (!font.getFontname().equals(currentFont.getFontname()))
            return false;
        else if (font.getHeight() != currentFont.getHeight())
            return false;
        else if (!font.getColor().equals(currentFont.getColor()))
            return false;
        else if (font.getWeight() != currentFont.getWeight())
            return false;
        else if (font.isBold() != currentFont.isBold())
            return false;
        else if (font.isItalic() != currentFont.isItalic())
            return false;
        else if (font.isStrikeOut() != currentFont.isStrikeOut())
            return false;
        else if (font.isUnderline() != currentFont.isUnderline())
            return false;
        else
            return true;

    }

    /**
     * Default width reserved per enumeration depth level. Field initializers run before
     * constructor bodies, so it is set before initialize reads it, despite its position in the
     * class.
     */
    private int m_nEnumWidth = 60;

    /**
     * Set by initialize: text width plus indentation, adjusted for a wide leading enumeration
     * token.
     */
    private int m_width;

    /**
     * Height of the tallest token, set by initialize.
     */
    private int m_height;

    /**
     * Null until initialize finds a suitable token; draw replaces null or UNDEFINED with the
     * global alignment.
     */
    private AAlignmentType m_alignment;

}
