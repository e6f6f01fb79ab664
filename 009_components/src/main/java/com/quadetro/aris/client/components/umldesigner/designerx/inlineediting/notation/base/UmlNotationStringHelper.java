/*
 * Turns notation text into HTML for display, and maps bits of notation text (visibility symbols,
 * parameter direction words, multiplicity ranges, changeability names) to UML metamodel values.
 * Every member is static. The only shared state is the CSS style block, which is built on the
 * first call to surroundWithHtmlTags and then reused, so later changes to the look-and-feel font
 * or selection colour are not picked up. Null or unrecognised input gives the matching UNDEFINED
 * value, while getUmlMultiplicity may throw instead.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.notation.base;

import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.IUmlNotationToken;
import com.quadetro.aris.common.basedesigner.utilities.HTMLHelper;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlChangeableKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicityFactory;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicityRangeFormatException;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlParameterDirectionKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Color;
import java.util.Locale;

/**
 * <h1>UmlNotationStringHelper</h1>
 * Imlementierung von Helfermethoden
 */
public class UmlNotationStringHelper {
	/**
	 * Lazily built CSS block shared by every surroundWithHtmlTags call; it stays null until the
	 * first such call.
	 */
	private static String m_sHighLightStyle = null;

	/**
	 * @param s
	 * @return liefert den String mit <html> tags
	 */
	public static String toHtmlString(String s) {
		// Newlines become <br> and every space becomes &nbsp;, so line breaks and runs of spaces
		// survive HTML rendering. All other characters are copied as they are. Example: "a  b\nc"
		// gives "<html><body>a&nbsp;&nbsp;b<br>c</body></html>".
		String sNotation = s;
        //Tags fuer den Zeilenumbruch im HTML-String sind "<br>"
        sNotation = sNotation.replaceAll("\n", "<br>");
        //allen Leerzeichen in dem String muessen durch "&nbsp" ersetzt werden
        sNotation = sNotation.replaceAll(" ", "&nbsp;");

		StringBuffer p = new StringBuffer();

        p.append("<html>");

        p.append("<body>");
        p.append(sNotation);

        p.append("</body>");
        p.append("</html>");

		return p.toString();
	}

	public static String surroundWithHtmlTags(String s) {
		// Uses the look-and-feel black as the default body text colour.
		return surroundWithHtmlTags(s, ALookAndFeel.getBlack());
	}

	public static String surroundWithHtmlTags(String s, Color c) {
		// Built once from the system text font and selection colour. The body rule sets the font
		// family and point size, and the font rule gives font elements the selection colour as
		// background, which is how highlighting is shown.
		if(m_sHighLightStyle == null) {

			String fontname = ALookAndFeel.getSystemTextFont().getFamily();
			int fontsize = ALookAndFeel.getSystemTextFont().getSize();

			//Markierungsfarbe
			Color hightlightColor = ALookAndFeel.getControlSelectionColor();
			String sHihlightColor = HTMLHelper.getHexColorString(hightlightColor);


			m_sHighLightStyle = "<style type=\"text/css\"> body { font-family:" + fontname + "; " + "font-size: " + fontsize + "pt; }" + " font { background-color:" + sHihlightColor + "; } " + "</style>";
		}

		StringBuffer p = new StringBuffer();

		// The given colour becomes the body text colour. s is appended as it is, so it may already
		// hold markup such as font elements that the style highlights.
		String hexColorString = HTMLHelper.getHexColorString(c);

        p.append("<html>");
		p.append("<head>");
		p.append(m_sHighLightStyle);
		p.append("</head>");
        p.append("<body color=\'");
        p.append(hexColorString);
        p.append("\'>");
        p.append(s);
        p.append("</body>");
        p.append("</html>");

		return p.toString();
	}

    /**
     * @param sModifier steht hier als Plus, Minus, Hashmark oder Tilde
     * @return Plus, Minus, Hashmark oder Tilde wird ein der entsprechende
     * UmlVisibilityKind zurueck gegeben. Alle anderen Inhalte von <code>modifier</code>
     * liefern UmlVisibilityKind.UNDEFINED
     */
    public static UmlVisibilityKind toUmlVisibilityKind(String sModifier)
    {
        if (sModifier == null)
        {
            return UmlVisibilityKind.UNDEFINED;
        }

        // Trimming lets " + " map to PUBLIC. Anything longer than one character after trimming,
        // such as "++", falls through to UNDEFINED.
        sModifier = sModifier.trim();

        if (sModifier.length() == 1)
        {
            switch (sModifier.charAt(0))
            {
            case '+':
                return UmlVisibilityKind.PUBLIC;
            case '-':
                return UmlVisibilityKind.PRIVATE;
            case '#':
                return UmlVisibilityKind.PROTECTED;
            case '~':
                return UmlVisibilityKind.PACKAGE;
            default:
                break;
            }
        }

        return UmlVisibilityKind.UNDEFINED;
    }

    /**
     * @param tokenDirection wie "in", "out" oder "return"
     */
    public static UmlParameterDirectionKind getUmlParameterDirectionKind(IUmlNotationToken tokenDirection) {
        if(tokenDirection == null) {
            return UmlParameterDirectionKind.UNDEFINED;
        }

        // Passes the token's text to the String overload, so both overloads accept the same words.
        return getUmlParameterDirectionKind(tokenDirection.getTokenString());
    }

    public static UmlParameterDirectionKind getUmlParameterDirectionKind(String sDirection) {
        if(sDirection == null) {
            return UmlParameterDirectionKind.UNDEFINED;
        }
        // Upper-casing makes the match case-insensitive. For example, " Out " becomes "OUT" and
        // gives OUT, and "inout" gives IN_OUT.
        sDirection = sDirection.trim().toUpperCase();

        if(sDirection.equals("IN")) {
            return UmlParameterDirectionKind.IN;
        }
        if(sDirection.equals("OUT")) {
            return UmlParameterDirectionKind.OUT;
        }
        if(sDirection.equals("INOUT")) {
            return UmlParameterDirectionKind.IN_OUT;
        }
        if(sDirection.equals("RETURN")) {
            return UmlParameterDirectionKind.RETURN;
        }

        return UmlParameterDirectionKind.UNDEFINED;
    }

    /**
     * Get the multiplicity from the notation string.
     *
     * @param sMultiplicity
     * @param locale
     * @throws UmlMultiplicityRangeFormatException
     */
    public static UmlMultiplicity getUmlMultiplicity(String sMultiplicity, Locale locale) throws UmlMultiplicityRangeFormatException {
        UmlMultiplicityFactory factory = new UmlMultiplicityFactory(locale);

        if(sMultiplicity != null) {
            // Brackets are turned into spaces and then trimmed off, so "[0..*]" reaches the
            // factory as "0..*".
            sMultiplicity = sMultiplicity.replace('[', ' ');
            sMultiplicity = sMultiplicity.replace(']', ' ');
            sMultiplicity = sMultiplicity.trim();

            // A trailing "ordered" keyword is cut off and sets the ordered flag. For example,
            // "[1..*] ordered" becomes "1..* ordered", then "1..*" with ordered set to true.
            if(sMultiplicity != null && sMultiplicity.endsWith("ordered")) {
                int nIndexOf = sMultiplicity.indexOf("ordered");

                sMultiplicity = sMultiplicity.substring(0, nIndexOf).trim();

                return factory.createMultiplicity(sMultiplicity, true);
            }

            return factory.createMultiplicity(sMultiplicity, false);
        }

        // Null input skips the factory and gives the null multiplicity for the locale.
        return UmlMultiplicity.createNull(locale);
    }

    public static UmlChangeableKind getUmlChangeableKind(String sString, Locale locale) {
        if(sString == null) {
            return UmlChangeableKind.UNDEFINED;
        }

        // Lower-cased input is compared with each kind's display name for the given locale, also
        // lower-cased, so the accepted words depend on the locale. Nothing is trimmed, so
        // surrounding spaces give UNDEFINED.
        String sStringProp = sString.toLowerCase();

        if(sStringProp.equals(UmlChangeableKind.ADD_ONLY.toString(locale).toLowerCase())) {
            return UmlChangeableKind.ADD_ONLY;
        }
        if(sStringProp.equals(UmlChangeableKind.CHANGEABLE.toString(locale).toLowerCase())) {
            return UmlChangeableKind.CHANGEABLE;
        }
        if(sStringProp.equals(UmlChangeableKind.FROZEN.toString(locale).toLowerCase())) {
            return UmlChangeableKind.FROZEN;
        }
        if(sStringProp.equals(UmlChangeableKind.REMOVE_ONLY.toString(locale).toLowerCase())) {
            return UmlChangeableKind.REMOVE_ONLY;
        }

        return UmlChangeableKind.UNDEFINED;
    }

}
