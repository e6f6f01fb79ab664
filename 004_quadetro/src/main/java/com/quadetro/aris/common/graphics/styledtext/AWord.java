package com.quadetro.aris.common.graphics.styledtext;

import java.awt.Dimension;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

/**
 * Die Klasse beschreibt ein Wort. Es werden u.a. Breite und Höhe des Wortes
 * berechnet.
 *
 *
 */
public abstract class AWord {

    // Liste aller ATextToken
    private ArrayList<ATextToken> m_token;
    // Der Text, der das AWort beinhaltet.
    private String m_sText;

    /**
     * Konstruktor.
     *
     * @param token
     *            Die Liste aus der das AWord zusammengesetzt wird.
     */
    AWord(ArrayList<ATextToken> token) {
        // The caller's list is copied, so later changes to it do not affect this word. The tokens
        // themselves are shared.
        m_token = new ArrayList<ATextToken>(token);
    }

    /**
     * Liefert eine Liste der ATextToken des AWords zurück.
     * @return eine Liste der ATextToken des AWords zurück.
     */
    public ArrayList<ATextToken> getToken() {
        // This returns the internal list itself. Changes to it do not reset an already cached
        // width or height.
        return m_token;
    }

    public abstract boolean isTextWord();

    public abstract boolean isEnumWord();

    public abstract boolean isBlankWord();

    /**
     * Liefert ein Dimension zurück, welches sich aus der Breite und der Höhe des Wortes zusammensetzt.
     * Die Methode berechnet diese Werte dynamisch, wobei die Breite die Gesamtbreite
     * aller Token wiederspiegelt (da alle Token in einer Zeile untergebracht werden).
     * @return Ein Dimension mit Breite/Höhe.
     */
    private Dimension getStringBounds() {
        // Width is the sum of all token widths and height is the tallest token. Each step
        // truncates to int, so two tokens of 3.6 give (int)3.6 = 3 and then (int)(3 + 3.6) = 6.
        Dimension bounds = new Dimension();
        for (ATextToken t : m_token) {
            Rectangle2D rect = t.getFont().getCanvasFont().getStringBounds(t.getText(), AStyledTextHelper.DEFAULT_FRC);
            bounds.setSize((int) (bounds.getWidth() + rect.getWidth()), (int) Math.max(bounds.getHeight(), rect.getHeight()));
        }
        return bounds;
    }

    /**
     * Liefert die Breite des Wortes zurück. Die Breite entspricht der Länge des Textes.
     * Die Länge berechnet die Methode.
     * @return Länge des Textes.
     */
    public int getWidth() {
        // -1 means "not yet measured". The value is computed on the first call and then cached.
        if (m_nWidth < 0) {
            m_nWidth = (int) getStringBounds().getWidth();
        }
        return m_nWidth;
    }

    /**
     * Liefert die Höhe des Wortes zurück. Die Höhe entspricht der Höhe des Textes.
     * Die Höhe berechnet die Methode.
     * @return Höhe des Textes.
     */
    public int getHeight() {
        if (m_nHeight < 0) {
            m_nHeight = (int) getStringBounds().getHeight();
        }
        return m_nHeight;
    }

    /**
     * Liefert den Text aus dem Wort.
     * Der Text setzt sich aus den Texten der einzelnen Token.
     * Das erste Token wird hierbei ignoriert, da hier die
     * Breite der Enummerierung gespeichert wird.
     * @return zusammengesetzter Text.
     */
    public String getText() {
        // A word with zero or one token yields "". The result is stored again on every call.
        String sText = "";
        for (int i = 1; i < m_token.size(); i++) {
            sText += m_token.get(i).getText();
        }
        m_sText = sText;
        return sText;
    }

    /**
     * Teilt das Wort in einzelne Line-Objekte auf. <code>splitWordIntoLines</code> wird
     * von <code>splitElementIntoLines</code> aufgerufen, wenn ein Wort gefunden
     * wurde, das über die Seitenbreite geht. In diesem Fall muss das Wort im
     * Sinne eines Word-Wraps aufgeteilt werden.
     *
     * @param maxWidth
     *            Seitenbreite
     * @param maxHeight
     *            maximale Höhe.
     * @param lastTokens
     *            Liste der ATextToken, die als Anfang für ein neues Line-Objekt dient.
     *
     * @return Rückgabe eines ArrayList von Line-Objekten.
     */
    public ArrayList<ALine> splitWordIntoLines(int maxWidth, int maxHeight, ArrayList<ATextToken> lastTokens) {
        // lastTokens is the caller's list. It is filled, flushed into lines and is always empty on
        // return.
        ArrayList<ALine> ret = new ArrayList<ALine>();

        // With null, the first line starts empty instead of continuing a pending one.
        if (lastTokens == null) {
            lastTokens = new ArrayList<ATextToken>();
        }
        int width = 0;

        loop: for (ATextToken t : m_token) {

            // Passt das jeweilige Token noch auf die aktuelle Zeile?
            if (width + t.getWidth(1) > maxWidth) {

                // muss ein neues ALine hinzugefügt werden?
                if (lastTokens.size() > 0 || width > 0) {
                    // A line is flushed only if something is pending, so no empty lines are
                    // produced here.
                    ret.add(new ALine(lastTokens, maxHeight, null));
                    lastTokens.clear();
                    width = 0;
                }

                // Wenn das erste Zeichen schon nicht mehr passt, ist doof...
                if (t.getWidth(1) > maxWidth) {
                    // This leaves the loop, so the remaining tokens of the word are not placed.
                    // Only the lines built so far are returned.
                    break loop;
                }

            }

            // Passt das ganze Token
            if (width + t.getWidth() <= maxWidth) {
                width += t.getWidth();
                lastTokens.add(t);
            } else {
                // Token zu lang
                // weil das komplette Token nicht passt, untersuchen wir jetzt
                // jeden Buchstaben dieses Tokens.

                int start = 0;
                // The token is split character by character. For "abcdef" overflowing at i = 4,
                // "abc" closes the line. Then i drops to 3 and start becomes 3, so the next pass
                // re-checks "d" from the new line.
                for (int i = 1; i <= t.getText().length(); i++) {

                    // Ist nun die maximale Breite des Tokens erreicht?
                    if (width + t.getWidth(start, i) > maxWidth) {

                        // Wenn ja, so übernehmen wir die bisher geführten Buchstaben...
                        lastTokens.add(new ATextToken(t, t.getText().substring(start, start < i - 1 ? i - 1 : i)));
                        ret.add(new ALine(lastTokens, maxHeight, null));
                        lastTokens.clear();
                        width = 0;
                        // Die Schleife startet nun neu, aber wir wollen ja nicht den Buchstaben doppelt
                        // sondern wir fangen ab dem einen Buchstaben an, der nicht mehr auf die Seite gepasst hat.
                        // Hier erhalten wir u.U. den doppelten Durchlauf des Buchstabens.
                        if (start < i - 1) {
                            i--;
                        }
                        start = i;
                    }
                    // am Ende des Tokens wird der Rest übernommen:
                    if (i == t.getText().length()) {
                        // nun ist der letzte Teil des Tokens angekommen:
                        lastTokens.add(new ATextToken(t, t.getText().substring(start, i)));
                        // Width carries over, so the following tokens continue on the same line
                        // after the last piece.
                        width += t.getWidth(start, i);
                    }
                }
            }
        }

        // Pending tokens become the final line. If nothing is pending, no extra line is added.
        if (lastTokens.size() > 0) {
            ret.add(new ALine(lastTokens, maxHeight, null));
        }
        lastTokens.clear();
        return ret;
    }

    // Breite des Wortes.
    private int m_nWidth = -1;
    // Höhe des Wortes.
    private int m_nHeight = -1;
}
