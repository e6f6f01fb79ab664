package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.syntaxinfo;

import antlr.MismatchedCharException;
import antlr.MismatchedTokenException;
import antlr.NoViableAltException;
import antlr.NoViableAltForCharException;
import antlr.RecognitionException;

import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.properties.UmlNotationInlineEditBundle;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.List;
import java.util.Locale;
import java.util.Vector;

/**
 * Hintklasse zum Abfangen der Hinweise, die während der Validierung der UML Notation
 * entstehen können.
 *
 */
public class UmlNotationHintHandler {

	private IResourceBundle m_ResourceBundle;
	private String[] m_TokenNames;
	private Vector m_vExpectationReportItemList;
	/**
	 * This is false until resetReport is first called, so a new handler reports an invalid
	 * notation.
	 */
	private boolean m_bNotationValide;

	public UmlNotationHintHandler(String aTokenNames[]) {
		m_ResourceBundle = null;

		m_TokenNames = aTokenNames;
		m_vExpectationReportItemList = new Vector();
	}

    /**
     * Erzeugt einen Report und fügt diesen in die Liste ein.
     */
    public void addItem(String reportStr)
    {
        int column = -1;
        int hintLength = 0;
        String token = "";
        String message = reportStr;

        m_vExpectationReportItemList.add(new UmlNotationHint(column, hintLength, message, token, UmlNotationHint.HINT_ERROR));

        // Nicht mehr valide
        m_bNotationValide = false;
    }

	public void addItem(RecognitionException recoException, Locale locale)
	{
	    // The bundle is loaded once with the first locale. Later locales are ignored, and the
	    // token-name helpers need this bundle already set.
	    if( m_ResourceBundle == null ) {
	    	m_ResourceBundle = UmlNotationInlineEditBundle.getBundle(locale);
	    }
	    
		// Hinweisstellt
		int column = -1;
		// Hinweis länge
		int hintlength = -1;
		// Formulierter Text der den Fehler im speziellen beschreibt.
		String message = null;
		// Gefundenes Token
		String token = "";

		if(recoException instanceof MismatchedCharException)
		{
			// Unerwartetes Zeichen
			MismatchedCharException exp = (MismatchedCharException)recoException;

			column = exp.column;
			hintlength = 1;

			// Das probelmatische Token
			token = getCharName(exp.foundChar);

			// Neue Message bilden
			String expectedToken = getCharName(exp.expecting);

			message = m_ResourceBundle.formatString("INLINEEDIT_PARSER_MESSAGE.mismatched.STR", new String[]{expectedToken, token});
		}
		else if(recoException instanceof MismatchedTokenException)
		{
			// Unerwartetes Zeichen
			MismatchedTokenException exp = (MismatchedTokenException)recoException;

			column = exp.column;
			// The length is upper minus column, for example 5 and 9 give 4. If upper is below
			// column, the length falls back to 1.
			hintlength = exp.upper < exp.column ? 1 : exp.upper - exp.column;

			token = exp.token.getText();

			message = m_ResourceBundle.formatString("INLINEEDIT_PARSER_MESSAGE.mismatched.STR", new String[]{getLocalizedTokenName(tokenName(exp.expecting)), getLocalizedTokenName(token)});
		}
		else if(recoException instanceof NoViableAltForCharException)
		{
			// Unerwartetes Zeichen
			NoViableAltForCharException exp = (NoViableAltForCharException)recoException;

			column = exp.column;
			hintlength = 1;

			token = getCharName(exp.foundChar);

			// Neue Message bilden
			message = m_ResourceBundle.formatString("INLINEEDIT_PARSER_MESSAGE.unexpected.STR", new String[]{token});
		}
		else if(recoException instanceof NoViableAltException)
		{
			// Seltsames Token
			NoViableAltException exp = (NoViableAltException)recoException;
			// Das letzte versucht zu parsende Token

			column = exp.column;
			// A token without text still gets a length of 1 for the marker.
			hintlength = exp.token.getText() == null ? 1 : exp.token.getText().length();

			token = exp.token.getText();

			// Neue Message bilden
			message = m_ResourceBundle.formatString("INLINEEDIT_PARSER_MESSAGE.unexpected.STR", new String[]{getLocalizedTokenName(token)});
		}

		// Verschiebung der Spalte, da der Text an Pos 1 startet
		column = column-1;

		// Marks only the flagged part. For example, "abcdef" with length 3 becomes "abc".
		if(token != null && token.length() > hintlength) {
            // Wellenfix nur direkt über dem Token anzeigen
            token = token.substring(0, hintlength);
        }

		// Und in die Liste einfügen
		m_vExpectationReportItemList.add(new UmlNotationHint(column, hintlength, message, token, UmlNotationHint.HINT_ERROR));

		// Nicht mehr valide
		m_bNotationValide = false;
	}

	public void addItem(UmlNotationHint newHint)
	{
		// Warnings are kept but do not affect validity; only HINT_ERROR does.
		m_vExpectationReportItemList.add(newHint);

		// Nicht mehr vaild
		if(newHint.getHintType() == UmlNotationHint.HINT_ERROR)
            m_bNotationValide = false;
	}

	public void resetReport()
	{
		m_bNotationValide = true;
		m_vExpectationReportItemList.clear();
	}

	/**
	 * @return Liste von Hints
	 */
	public List getItemList()
	{
		// This returns the live list, so later adds or resets show up in it.
		return m_vExpectationReportItemList;
	}

	public UmlNotationHint getFirstHint(int hintType)
	{
		for(int i = 0; i < m_vExpectationReportItemList.size(); ++i)
		{
			UmlNotationHint report = (UmlNotationHint)m_vExpectationReportItemList.get(i);

			// Feher liefern
			if(report.getHintType() == hintType)
				return report;
		}
		return null;
	}

	public boolean isNotationValide()
	{
		return m_bNotationValide;
	}

	private String tokenName(int i)
	{
		// 0 is shown as a set of tokens; indexes outside the name table show as "<i>".
		if(i == 0)
			return "<Set of tokens>";
		if(i < 0 || i >= m_TokenNames.length)
			return "<" + String.valueOf(i) + ">";
		else
			return m_TokenNames[i];
	}

	private String getLocalizedTokenName(String token)
	{

		if(token == null) {
            // KEY_TOKEN_NULL
			return m_ResourceBundle.getString("INLINEEDIT_PARSER_TOKEN.null.STR");
        }

		// Mapping auf Key der 'INLINEEDIT_PARSER_TOKEN' Tabelle in der Resource-Bundle
		if( token.startsWith("$") && token.endsWith("$") )
		{
			//Eigentliche Token Name
			String key = "INLINEEDIT_PARSER_TOKEN." + token.replace('$', ' ').trim();

			// Default übersetzung
			String localToken = m_ResourceBundle.getString(key + ".STR");
			// A result of "???" is treated as not found, so the ".ZZZ" key is tried as a second
			// lookup.
			if( localToken.equals("???") == true ) {
				// Korrektur Token Pointer suchen
				localToken = m_ResourceBundle.getString(key + ".ZZZ");
			}
			// A "$name$" token maps to the key "INLINEEDIT_PARSER_TOKEN.name" with the dollar
			// signs stripped.
			return localToken;
		}
		else if(token.equals("EOF")) {
			return m_ResourceBundle.getString("INLINEEDIT_PARSER_TOKEN.EOF.STR");
		}

		// Sonst Token anzeigen
		return token;

		}

	/**
	 * Übersetzt einen Typ eines Zeichens in dessen Bezeichnung
	 */
	private String getCharName(int type)
	{
		switch(type)
		{
		default:
			// Any other code is shown as its character; 97 gives "a".
			return (new StringBuffer()).append((char)type).toString();

		// 65535 is -1 as a char, which the lexer reports at the end of input.
		case 65535:
		// Ende des Strings
			return m_ResourceBundle.getString("INLINEEDIT_PARSER_TOKEN.EOF.STR");

		// Control characters are returned as visible two-character text so the message shows them.
		case 9:
			// kein Escape
			return "\\t";

		case 10:
			// kein Escape
			return "\\n";

		// The break leads to the "\\r" return after the switch.
		case 13:
			// kein Escape
			break;
		}
		return "\\r";
	}

}
