/*
 * Holds one logical line of styled text tokens, measures it, breaks it into words, and wraps,
 * truncates or draws it. Construction merges adjacent plain tokens that have equal font and
 * background. initialize then derives alignment, width including enumeration indentation, and
 * height, and generateWords rebuilds m_words from the tokens. splitLine packs m_words greedily
 * into new ALine objects built from word lists, shortenWithDots rewrites m_token in place, and
 * draw lays tokens out left to right or reversed for bidirectional text. Each enumeration level
 * indents by m_nEnumWidth pixels.
 */
package com.quadetro.aris.common.graphics.styledtext;

import com.quadetro.aris.common.datatypes.styledtext.AParagraphElement;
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

public class ALine {

    /**
     * Tokens in display order after merging; shortenWithDots edits this list in place.
     */
    private final ArrayList<ATextToken> m_token;                   //eingegebener Text
    /**
     * Words derived from m_token by generateWords; splitLine reads them, and reads other lines'
     * lists through getWords.
     */
    private final ArrayList<AWord> m_words;                        //Ausgangstring Splitted nach Woertern
    /**
     * Enumeration nesting level; each level adds m_nEnumWidth to the width and to the drawing x
     * offset.
     */
    private final int m_nEnumDepth;
    /**
     * Pixels per enumeration level, and the minimum column reserved for a starting marker.
     */
    private int m_nEnumWidth = 60;
    /**
     * Minimum gap between an RTL marker and its text; getExactTextWidth also adds it to the marker
     * width.
     */
    private int m_nMinDistanceRTLEnum = 20;
    private int m_width;                                            //Breite des Strings inkl. Einrueckung
    private int m_height;
    private AParagraphElement.AAlignmentType m_alignment;

    /**
     * Builds a line from raw tokens that end at a line break, or with breakToken null when the
     * line ends some other way.
     */
    ALine(ArrayList<ATextToken> token, int enumDepth, ALineBreakToken breakToken) {
        m_words = new ArrayList<AWord>();

        // An empty line before a break gets a single space token with the break's attributes so it
        // still has a height; this adds to the caller's list.
        if (token.size() == 0 && breakToken != null) {
            token.add(new ATextToken(breakToken, " "));
        }

        m_token = concatTokensWithSameFont(token);
        m_nEnumDepth = enumDepth;
        initialize();
    }

    /**
     * Builds a line from words produced by splitLine; the words' tokens are flattened and merged
     * again, and initialize then regenerates m_words from them.
     */
    ALine(ArrayList<AWord> token, int enumDepth) {
        m_words = new ArrayList<AWord>(token);
        ArrayList<ATextToken> arrayList = new ArrayList<ATextToken>();
        m_nEnumDepth = enumDepth;

        for (AWord word : token) {
            arrayList.addAll(new ArrayList<ATextToken>(word.getToken()));
        }

        m_token = concatTokensWithSameFont(arrayList);
        initialize();
    }

    /**
     * Needs m_token to be set; shortenWithDots calls it again after editing tokens.
     */
    private void initialize() {
        if (!m_token.isEmpty()) {
            // A leading enum token carries the marker, so alignment comes from the next token; a
            // line holding only a marker keeps m_alignment null, and draw then falls back to its
            // nAlignment argument.
            if (m_token.size() > 0 && !m_token.get(0).isEnumToken()) {
                m_alignment = m_token.get(0).getAlignment();
            } else if (m_token.size() > 1) {
                m_alignment = m_token.get(1).getAlignment();
            }
        }

        Dimension dimension = getStringBounds();
        // Example: string bounds 100 wide at depth 2 give 100 + 2*60 = 220; getStringBounds
        // already leaves enum tokens out.
        m_width = dimension.width + m_nEnumDepth * m_nEnumWidth;

        // A marker wider than the 60 pixel column widens the line by its excess: an 80 wide marker
        // turns 220 into 220 - 60 + 80 = 240.
        if (m_token.size() > 0 && m_token.get(0).isEnumToken() && m_token.get(0).getWidth() > m_nEnumWidth) {
            m_width -= m_nEnumWidth;
            m_width += m_token.get(0).getWidth();
        }

        m_height = dimension.height;

        generateWords();
    }

    /**
     * True if any char is above 0xFF; getStringSize then takes the height from font metrics.
     */
    private boolean containsSpecialChars(String s) {
        int len = s.length();
        for (int i = 0; i < len; i++) {
            if (s.charAt(i) > 0xFF) return true;
        }
        return false;
    }

    /**
     * Splits the token text into alternating text and blank words and keeps per-token styling by
     * cutting each token into pieces. Example with one token 'ab cd': 'ab' is held in lastToken;
     * the space completes the text word [ab] and is held in tokenBlank; 'cd' then completes the
     * blank word; the final flush adds [cd]. The result is [ab], [ ], [cd].
     */
    private void generateWords() {

        String totalString = "";
        for (ATextToken token : m_token) {
            totalString += token.getText();
        }

        m_words.clear();

        int textIndex = 0;
        int textEndIndex = 0;

        // Scratch buffers for the current text and whitespace runs; each is reset to index 0 once
        // its run becomes a token piece, so the total length is an upper bound.
        char characters[] = new char[totalString.length()];
        char whiteSpaces[] = new char[totalString.length()];

        int characterIndex = 0;
        int whiteSpaceIndex = 0;

        ArrayList<ATextToken> lastToken = new ArrayList<ATextToken>();          //temporaere Speicher, bevor ein Wort hinzugefuegt wird
        ArrayList<ATextToken> tokenBlank = new ArrayList<ATextToken>();         //temporaere Speicher, bevor ein Wort zum Blank hinzugefuegt wird
        for (ATextToken token : m_token) {
            // A starting marker becomes its own enum word and is never merged into text.
            if (token.isEnumToken() && ((AEnumToken) token).isBeginEnum()) {
                ArrayList<ATextToken> tokenEnum = new ArrayList<ATextToken>();
                tokenEnum.add(token);
                AEnumWord word = new AEnumWord(tokenEnum);
                m_words.add(word);
            } else if (token.isSoftHyphen()) {
                //Der Trennhypen wird als einzelnes Wort eingetragen

                if (!tokenBlank.isEmpty()) {
                    ABlankWord blankWord = new ABlankWord(tokenBlank);
                    m_words.add(blankWord);
                    tokenBlank.clear();
                }

                // The soft hyphen closes the pending text word and is kept at its end, so
                // splitLine may break right after it.
                lastToken.add(new ASoftHyphenToken(token));
                ATextWord textWord = new ATextWord(lastToken);
                m_words.add(textWord);
                lastToken.clear();
            } else {
                textIndex = 0;
                int nLength = token.getText().length();

                if (nLength == 0) {
                    continue;
                }

                while (textIndex < token.getText().length()) {

                    boolean bBlankFound = false;
                    // Collects a run of non-whitespace, where char 160 counts as whitespace. A
                    // char with code 45 ends the run right after itself, and bBlankFound then
                    // forces the word to close even when no whitespace follows.
                    while (     textIndex < token.getText().length() &&
                                !Character.isWhitespace(token.getText().charAt(textIndex)) &&
                                token.getText().charAt(textIndex) != 160) {
                        characters[characterIndex ++] = token.getText().charAt(textIndex ++);
                        if (token.getText().charAt(textIndex - 1) == 45) {
                            bBlankFound = true;
                            break;
                        }
                    }

                    // A finished text run becomes a token piece in lastToken, and a pending blank
                    // word is emitted first so word order matches the text. The run may carry on
                    // into the next token, which is how one word can span several fonts.
                    if (    (textIndex == token.getText().length() ||
                            bBlankFound ||
                            Character.isWhitespace(token.getText().charAt(textIndex)) ||
                            token.getText().charAt(textIndex) == 160) &&
                            characterIndex != 0) {

                        if (!tokenBlank.isEmpty()) {
                            ABlankWord blankWord = new ABlankWord(tokenBlank);
                            m_words.add(blankWord);

                            tokenBlank.clear();
                        }
                        String strTemp = new String(characters, textEndIndex, characterIndex);
                        lastToken.add(new ATextToken(token, strTemp));

                        characterIndex = 0;
                    }

                    while (     textIndex < token.getText().length() &&
                                (
                                    Character.isWhitespace(token.getText().charAt(textIndex)) ||
                                    token.getText().charAt(textIndex) == 160
                                )
                            ) {
                        whiteSpaces[whiteSpaceIndex ++] = token.getText().charAt(textIndex ++);
                    }

                    // Whitespace followed by text or by the token end closes the pending text word
                    // and stores the whitespace as a blank piece; the blank word itself is emitted
                    // only when the next text run or the final flush arrives.
                    if (    (textIndex == token.getText().length() ||
                                (!Character.isWhitespace(token.getText().charAt(textIndex)) &&
                                token.getText().charAt(textIndex) != 160)) &&
                            whiteSpaceIndex != 0
                        || bBlankFound) {

                        if (!lastToken.isEmpty()) {
                            ATextWord textWord = new ATextWord(lastToken);
                            m_words.add(textWord);

                            lastToken.clear();
                        }
                        String strTemp = new String(whiteSpaces, textEndIndex, whiteSpaceIndex);
                        tokenBlank.add(new ATextToken(token, strTemp));
                        whiteSpaceIndex = 0;
                    }
                }
            }
        }
        // Flushes whatever run was still open when the last token ended.
        if (!lastToken.isEmpty()) {
            ATextWord textWord = new ATextWord(lastToken);
            m_words.add(textWord);
        }

        if (!tokenBlank.isEmpty()) {
            ABlankWord blankWord = new ABlankWord(tokenBlank);
            m_words.add(blankWord);
        }
    }

    /**
     * Private, but splitLine calls it on other ALine instances to reuse the words of a line
     * returned by splitWordIntoLines.
     */
    private ArrayList<AWord> getWords() {
        return m_words;
    }

    public int getWidth() {
        return m_width;
    }

    public int getHeight() {
        return m_height;
    }


    /**
     * Width sums non-enum tokens only; height is that of the tallest token, so mixed font sizes
     * give the line the largest height.
     */
    private Dimension getStringBounds() {
        double dWidth = 0;
        double dHeight = 0;

        for (ATextToken token : m_token) {

            Dimension2D dim = getStringSize(token.getText(), token.getFont());
            if (!token.isEnumToken()) {
                dWidth += dim.getWidth();
            }

            dHeight = Math.max(dHeight, dim.getHeight());
        }
        return new Dimension((int) dWidth, (int) dHeight);
    }

    public String getPlainText() {
        StringBuilder sbText = new StringBuilder();
        for (ATextToken token : m_token) {
            sbText.append(token.getText());
        }
        return sbText.toString();
    }


    /**
     * Wraps the line greedily by words so each result fits nMaxTextWidth, indentation included; if
     * the line already fits, the list holds this same object. Returned lines share word and token
     * objects with this line.
     */
    public ArrayList<ALine> splitLine(int nMaxTextWidth) {
        ArrayList<ALine> arrLines = new ArrayList<ALine>();

        if (getWidth() <= nMaxTextWidth) {
            arrLines.add(this);
            return arrLines;
        }

        // Width left for words after the enumeration indentation; a wide leading marker narrows
        // only the first line, because nMaxWidth is reset after each emitted line.
        int nMaxTextWidthTmp = nMaxTextWidth - m_nEnumDepth * m_nEnumWidth;
        int nMaxWidth = nMaxTextWidthTmp;

        if (m_token.size() > 0 && m_token.get(0).isEnumToken() && m_token.get(0).getWidth() > m_nEnumWidth) {
            nMaxWidth += m_nEnumWidth;
            nMaxWidth -= m_token.get(0).getWidth();
        }

        int currentLength = 0;
        ArrayList<AWord> tmpWords = new ArrayList<AWord>();

        for (AWord currentWord : m_words) {

            //kein Blank Wort am Anfang
            if (currentLength == 0 && currentWord.isBlankWord() && !currentWord.equals(m_words.get(0))) {
                continue;
            }

            //Enumeration beruecksichtigen
            if (currentLength == 0 && currentWord.isEnumWord()) {
                int nWidth = currentWord.getWidth();
                if (nWidth < nMaxWidth + Math.max(m_nEnumWidth, currentWord.getWidth())) {
                    tmpWords.add(currentWord);
                }
                continue;
            }

            if (currentLength + currentWord.getWidth() <= nMaxWidth) {
                tmpWords.add(currentWord);
                currentLength += currentWord.getWidth();
            } else {
                // A word too wide for an empty line is cut into several lines, and a single
                // pending word such as the marker is passed along to lead the first piece. The
                // last piece is taken back as the open line so the following words continue on it,
                // and subtracting the indentation from its width gives currentLength.
                if (currentLength == 0) {
                    //Wort auf mehrere Zeilen aufteilen, die letzte Zeile wird weiter befuellt
                    arrLines.addAll(currentWord.splitWordIntoLines(nMaxWidth, m_nEnumDepth, (tmpWords.size() == 1) ? tmpWords.get(0).getToken() : null));

                    if (arrLines.size() > 0) {
                        tmpWords = arrLines.get(arrLines.size() - 1).getWords();
                        currentLength = arrLines.get(arrLines.size() - 1).getWidth() - m_nEnumDepth * m_nEnumWidth;
                        arrLines.remove(arrLines.size() - 1);
                    }
                } else {

                    //Beim Zeilenumbruch, wird ein BlankWord ans Ende geloescht, falls vorhanden

                    if (tmpWords.get(tmpWords.size() - 1).isBlankWord()) {
                        tmpWords.remove(tmpWords.size() - 1);
                    }
                    ALine line = new ALine(tmpWords, m_nEnumDepth);

                    nMaxWidth = nMaxTextWidthTmp;
                    arrLines.add(line);

                    tmpWords = new ArrayList<AWord>();
                    currentLength = 0;

                    //Neue Zeile anlegen
                    if (currentWord.isTextWord()) {
                        // A carried word that alone exceeds the width is split at once, and its
                        // last piece again becomes the open line.
                        if (currentWord.getWidth() > nMaxWidth) {
                            arrLines.addAll(currentWord.splitWordIntoLines(nMaxWidth, m_nEnumDepth, null));

                            tmpWords = arrLines.get(arrLines.size() - 1).getWords();
                            currentLength = arrLines.get(arrLines.size() - 1).getWidth() - m_nEnumDepth * m_nEnumWidth;
                            arrLines.remove(arrLines.size() - 1);
                        } else {
                            currentLength = currentWord.getWidth();
                            tmpWords.add(currentWord);
                        }
                    }
                }
            }
        }

        // Emits the remaining words; a line holding nothing but a blank word yields nothing.
        if (tmpWords.size() > 0) {

            //Beim Zeilenumbruch, wird ein BlankWord ans Ende geloescht

            if (tmpWords.get(tmpWords.size() - 1).isBlankWord()) {
                tmpWords.remove(tmpWords.size() - 1);
            }

            if (tmpWords.size() > 0) {
                ALine line = new ALine(tmpWords, m_nEnumDepth);
                arrLines.add(line);
            }
        }
        return arrLines;
    }

    /**
     * Drops tokens from the end and trims the last remaining token one character at a time,
     * appending three dots, until the text fits nMaxTextWidth minus the indentation; it then
     * rebuilds width, height and words. Example: for tokens 'Hello' and 'World' with room only for
     * 'Hello...', every prefix of 'World' fails, 'World' is removed, and 'Hello...' fits. If not
     * even '...' fits, m_token ends up empty and initialize is never called.
     */
    public void shortenWithDots(int nMaxTextWidth) {


        int currentLength = nMaxTextWidth - m_nEnumDepth * m_nEnumWidth;

        for (int i = m_token.size() - 1; i >= 0; i--) {
            ATextToken token = m_token.get(i);
            // Removing token i makes index i the list's end, so each candidate added takes index
            // i, and remove(i) discards it again when it fails.
            m_token.remove(i);
            String totalString = token.getText();
            for (int j = totalString.length(); j >= 0; j--) {
                String strTemp = totalString.substring(0, j) + "...";
                ATextToken temp = new ATextToken(token, strTemp);
                m_token.add(temp);
                Dimension dim = getStringBounds();
                int nWidth = (int) dim.getWidth();
                if (nWidth <= currentLength) {
                    initialize();
                    return;
                }

                m_token.remove(i);
            }
        }
    }


    /**
     * Draws the line with its baseline at startY; startX is the left edge of a box dMaxLineWidth
     * wide, used for center and right alignment.
     */
    public void draw(AGraphics g, double startX, double startY, double dMaxLineWidth, boolean bPaintBackground, int nAlignment) {

        if (m_token.isEmpty()){
            return;
        }

        // Holds the line's largest ascent despite its name; backgrounds start this far above the
        // baseline.
        double descend = getAscent(g);
        int nStringWidth = (int) getExactTextWidth();

        if(m_alignment == null || m_alignment == AParagraphElement.AAlignmentType.UNDEFINED){
            m_alignment = AParagraphElement.getAlignmentTypeByInt(nAlignment);
        }

        if (m_alignment.equals(AParagraphElement.AAlignmentType.CENTER)) {
            // Example: a 300 wide box and 200 wide text shift centered text by 50 and
            // right-aligned text by 100.
            startX += (dMaxLineWidth - nStringWidth) / 2.0;
        } else if (m_alignment.equals(AParagraphElement.AAlignmentType.RIGHT)) {
            startX += dMaxLineWidth - nStringWidth;
        }

        int nStringHeight = (int) (getExactTextHeight());

        if(bPaintBackground){
            g.setColor(Color .white);
            g.fillRect((int) (startX), (int) (startY - descend), nStringWidth, nStringHeight);
        }

        //Reversiere die Tokenreihenfolge linksbuendig fuer RTL-Text
        List<ATextToken> arrToken = m_token;
        // If any token needs bidirectional layout, tokens are drawn in reverse order from the left
        // edge and the indentation is not added up front.
        boolean hasRTLTokens = requiresBidi(arrToken);
        if (hasRTLTokens) {
            arrToken = ACollectionHelper.reverse(arrToken);
        } else {
            startX += (m_nEnumDepth * m_nEnumWidth);
        }

        for (ATextToken token : arrToken) {
            AGraphicsFont font = token.getFont();
            g.setColor(font.getColor());

            g.setFont(font);
            String strText = token.getText();

            // The last token drawn loses its trailing spaces; this check comes first, so a soft
            // hyphen in last position is still drawn.
            if (token == arrToken.get(arrToken.size()-1)) {
                strText = trimRight(strText);
            } else if (token.isSoftHyphen()) {
                // soft hyphens are not drawn
                continue;
            }

            double tokenWidth = getStringSize(strText, font).getWidth();

            //Aufzaehlung am Anfang und Umbruch beruecksichtigen

            if (token.isEnumToken() && ((AEnumToken) token).isBeginEnum() && m_nEnumDepth > 0) {

                int nDivisor = 1;

                // RTL: the marker is drawn after the reversed text, at least m_nMinDistanceRTLEnum
                // further right. Example: a 15 wide '1.' advances 45 and is drawn as '.1'.
                if (hasRTLTokens) {
                    // advance by the enum width left beside the numbering text, at least by the minimum RTL distance
                    startX += Math.max(m_nMinDistanceRTLEnum, (m_nEnumWidth / nDivisor) - tokenWidth);

                    // move the trailing dot to the front
                    if (strText.charAt(strText.length() - 1) == '.') {
                        strText = ".".concat(strText.substring(0, strText.length() - 1));
                    }
                } else {
                    // LTR: the marker steps back one column into the indentation, and after
                    // drawing startX advances by max(60, marker width), so for markers up to 60
                    // wide the text starts where the indentation ended.
                    startX -= (m_nEnumWidth / nDivisor);
                }


            }

            if (token.getBackgroundColor() != null) {
                g.setColor(token.getBackgroundColor());
                g.fillRect((int)startX, (int)(startY - descend), (int) (tokenWidth), nStringHeight);
                g.setColor(font.getColor());
            }

            g.drawStringInternal(strText, font, g.getFontRenderContext(), startX, startY, 1.0);

            // Markers are never underlined or struck out.
            if (token.isEnumToken() && ((AEnumToken) token).isBeginEnum() && m_nEnumDepth > 0) {
                startX += Math.max(m_nEnumWidth / 1, tokenWidth);
            } else {
                //Underline & Strikeout
                boolean underline = font.isUnderline();
                boolean strikeout = font.isStrikeOut();
                if (underline || strikeout) {
                    //antialiasing is turned off while the lines are drawn
                    Boolean antialias = null;
                    if (g instanceof AGraphics2D) {
                        antialias = ((AGraphics2D) g).setAntialiasing(false);
                    }

                    g.setStroke(new BasicStroke(font.getLineWidthForJavaHeight()));
                    if (underline) {
                        double descent = getDescent(g);
                        // The underline sits half the line's descent below the baseline; the
                        // strikeout sits a third of the ascent above it.
                        g.drawLine((int) startX, (int) (startY + (descent / 2.0)), (int) (startX + tokenWidth), (int) (startY + (descent / 2.0)));
                    }
                    if (strikeout) {
                        g.drawLine((int) startX, (int) (startY - (descend / 3.0)), (int) (startX + tokenWidth), (int) (startY - (descend / 3.0)));
                    }
                    if (antialias != null) {
                        ((AGraphics2D) g).setAntialiasing(antialias);
                    }
                }
                startX += tokenWidth;
            }
        }
    }

    /**
     * True as soon as any token's text needs bidirectional handling according to ATextHelper.
     */
    private boolean requiresBidi(List<ATextToken> arrToken) {
        for (ATextToken token : arrToken) {
            if (ATextHelper.requiresBidi(token.getText())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Merges runs of consecutive plain ATextToken objects that have equal font attributes and
     * background. Subclass tokens, such as enum or soft hyphen tokens, end a run and are kept as
     * they are. A merged token takes its attributes from the later token.
     */
    private static ArrayList<ATextToken> concatTokensWithSameFont(ArrayList<ATextToken> arrTokens) {
        ATextToken currentToken = null;
        ArrayList<ATextToken> arrRet = new ArrayList<ATextToken>();
        for (ATextToken token : arrTokens) {
            if (token.getClass() != ATextToken.class) {
                if (currentToken != null) {
                    arrRet.add(currentToken);
                    currentToken = null;
                }
                arrRet.add(token);
            } else if (currentToken == null) {
                currentToken = token;
            } else if (fontsAreEqual(token.getFont(), currentToken.getFont()) &&
                    (   token.getBackgroundColor() == currentToken.getBackgroundColor() ||
                        token.getBackgroundColor() != null && currentToken.getBackgroundColor() != null &&
                        token.getBackgroundColor().equals(currentToken.getBackgroundColor()))) {
                currentToken = new ATextToken(token, currentToken.getText() + token.getText());
            } else {
                arrRet.add(currentToken);
                currentToken = token;
            }
        }
        if (currentToken != null) {
            arrRet.add(currentToken);
        }
        return arrRet;
    }

    /**
     * Compares name, height, color, weight and all four style flags; alignment and depth are not
     * compared.
     */
    private static boolean fontsAreEqual(AGraphicsFont font1, AGraphicsFont font2) {
        if (!font1.getFontname().equals(font2.getFontname())) {
            return false;
        }
        if (font1.getHeight() != font2.getHeight()) {
            return false;
        }
        if (!font1.getColor().equals(font2.getColor())) {
            return false;
        }
        if (font1.getWeight() != font2.getWeight()) {
            return false;
        }
        if (font1.isBold() != font2.isBold()) {
            return false;
        }
        if (font1.isItalic() != font2.isItalic()) {
            return false;
        }
        if (font1.isStrikeOut() != font2.isStrikeOut()) {
            return false;
        }
        if (font1.isUnderline() != font2.isUnderline()) {
            return false;
        }
        return true;
    }

    /**
     * Measures text with the canvas font; for text with chars above 0xFF, the FontMetrics height
     * replaces the measured bounds height.
     */
    private Dimension2D getStringSize(String text, AGraphicsFont graphicsFont) {
        Font font = graphicsFont.getCanvasFont();

        Dimension2D dim = ATextHelper.getBoundsDouble(new String[] {text}, font);

        //Bei Sonderzeichen wird die Hoehe aus den FontMetrics verwendet

        if (containsSpecialChars(text)) {
            FontMetrics fontMetrics2 = new FontMetrics(font){};
            int nHeight = fontMetrics2.getHeight();
            dim.setSize(dim.getWidth(), nHeight);
        }

        return dim;
    }

    /**
     * Strips only ASCII spaces, not tabs or char 160.
     */
    private String trimRight(String s) {
        while (s.length() > 0 && s.substring(s.length() - 1).equals(" ")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    public double getAscent(AGraphics g) {
        double dLineAscent = 0;
        for (ATextToken token : m_token) {
            double dAscent = g.getFontMetrics(token.getFont().getCanvasFont()).getAscent();
            dLineAscent = Math.max(dLineAscent, dAscent);
        }
        return dLineAscent;
    }

    private double getDescent(AGraphics g) {
        double dLineDescent = 0;
        for (ATextToken token : m_token) {
            double dDescent = g.getFontMetrics(token.getFont().getCanvasFont()).getDescent();
            dLineDescent = Math.max(dLineDescent, dDescent);
        }
        return dLineDescent;
    }

    /**
     * Like m_width, but a starting marker counts as max(60, 20 + marker width). Example: a 50 wide
     * marker at depth 1 gives 60 - 60 + 70 = 70 plus the text width. draw uses it for alignment
     * and for the background.
     */
    private double getExactTextWidth() {
        double dWidth = m_nEnumDepth * m_nEnumWidth;
        for (ATextToken token : m_token) {
            if (token.isEnumToken()) {
                if (((AEnumToken) token).isBeginEnum()) {
                    dWidth -= m_nEnumWidth;
                    dWidth += (int)Math.max(m_nEnumWidth, m_nMinDistanceRTLEnum + getStringSize(((AEnumToken) token).getText(), token.getFont()).getWidth());
                }
            } else {
                dWidth+= getStringSize(token.getText(), token.getFont()).getWidth();
            }
        }
        return dWidth;
    }

    /**
     * Line step used by AStyledTextHelper.drawString; returns the stored integer height.
     */
    protected double getExactTextHeight() {
        return getHeight();
    }
}
