package com.quadetro.aris.common.basedesigner.utilities;

import java.awt.Color;

/**
 * This helper class provides solutions of solution-irrelevant HTML-features
 * like utility-functions for HTML-support of mappings and tool-tips,
 * input-filters with inserting of HTML-intensification-tags, HTML-sequences of
 * specific chars, HTML-colors, ...
 */
public abstract class HTMLHelper
{

//
// -- CONSTANTS --
//

//
// -- SPECIAL CHARS
//

    //
    // -- SPACE and LINEBREAK
    //

    /**
     * A single blank.
     */
    public static final String BLANK = "&nbsp;";

    /**
     * The section sequence.
     */
    public static final String SECTION = "&sect;";

    /**
     * The semicolon.
     */
    public static final String SEMICOLON = "&#894;";

    /**
     * The paragraph sequence.
     */
    public static final String PARAGRAPH = "&para;";

    /**
     * The plusminus sign.
     */
    public static final String PLUSMINUS = "&plusmn;";

    /**
     * The times sign.
     */
    public static final String TIMES = "&times;";

    /**
     * The divide sign.
     */
    public static final String DIVIDE = "&divide;";

    /**
     * The ampersand sign.
     */
    public static final String AMPERSAND = "&amp;";


    /**
     * The lessthan sign.
     */
    public static final String LESSTHAN = "&lt;";


    /**
     * The greaterthan sign.
     */
    public static final String GREATERTHAN = "&gt;";

    /**
     * The average sign.
     */
    public static final String AVERAGE = "&Oslash;";

    /**
     * The superscript two (superscript digit two, Latin-1 ISO 8859-1 character)
     */
    public static final String POWER_2 = "&sup2;";

    /**
     * The superscript three
     */
    public static final String POWER_3 = "&sup3;";

    /**
     * The promillesign.
     */
    public static final String PERMIL = "&permil;";

    /**
     * The Sign for approximately Value
     */
    public static final String TILDE = "&tilde;";

    /**
     * The Infinity Sign
     */
    public static final String INFINITY = "&infin;";

    /**
     * The Not Equals Sign
     */
    public static final String NOT_EQUAL = "&ne;";

    /**
     * The Equivalent To Sign
     */
    public static final String EQUIVALENT = "&equiv;";

    /**
     * The N-ary Summation Sign
     */
    public static final String N_ARY_SUM = "&sum;";

    /**
     * The N-ary Product Sign
     */
    public static final String N_ARY_PRODUCT = "&prod;";

    /**
     * The Square Root Sign
     */
    public static final String SQUARE_ROOT = "&radic;";

    /**
     * The Empty Set Sign
     */
    public static final String EMPTY = "&empty;";

    /**
     * Is An Element Of Sign
     */
    public static final String ELEMENT_OF = "&isin;";

    /**
     * Not An Element Of Sign
     */
    public static final String NOT_ELEMENT_OF = "&notin;";

    /**
     * The Left-Pointing Angle Bracket Sign, also Bra Sign
     */
    public static final String LEFT_ANGLE = "&lang;";

    /**
     * The Right-Pointing Angle Bracket Sign, also Ket Sign
     */
    public static final String RIGHT_ANGLE = "&rang;";

    /**
     * The left-pointing double angle quotation sign
     */
    public static final String LEFT_GUILLEMET = "&laquo;";

    /**
     * The right-pointing double angle quotation sign
     */
    public static final String RIGHT_GUILLEMET = "&raquo;";

    /**
     * The eszet ligature
     */
    public static final String SZ = "&szlig;";

    /**
     * An umlaut or diaresis A Latin-1 ISO 8859-1 character
     */
    public static final String UPPER_AE = "&Auml;";

    /**
     * An umlaut or diaresis a Latin-1 ISO 8859-1 character
     */
    public static final String LOWER_AE = "&auml;";

    /**
     * An umlaut or diaresis O Latin-1 ISO 8859-1 character
     */
    public static final String UPPER_OE = "&Ouml;";

    /**
     * An umlaut or diaresis o Latin-1 ISO 8859-1 character
     */
    public static final String LOWER_OE = "&ouml;";

    /**
     * An umlaut or diaresis U Latin-1 ISO 8859-1 character
     */
    public static final String UPPER_UE = "&Uuml;";

    /**
     * An umlaut or diaresis u Latin-1 ISO 8859-1 character
     */
    public static final String LOWER_UE = "&uuml;";

    /**
     * The currency sign
     */
    public static final String CURRENCY = "&curren;";

    /**
     * The euro sign
     */
    public static final String EURO = "&#128;";

    /**
     * The dollar sign
     */
    public static final String DOLLAR = "&#036;";

    /**
     * The cent sign
     */
    public static final String CENT = "&cent;";

    /**
     * The logical not sign
     */
    public static final String LOGICAL_NOT = "&not;";

    /**
     * The for all sign
     */
    public static final String FOR_ALL = "&forall;";

    /**
     * The there exists sign
     */
    public static final String THERE_EXISTS = "&exist;";

    /**
     * The left arrow sign
     */
    public static final String LEFT_ARROW = "&larr;";

    /**
     * The up arrow sign
     */
    public static final String UP_ARROW = "&uarr;";

    /**
     * The right arrow sign
     */
    public static final String RIGHT_ARROW = "&rarr;";

    /**
     * The down arrow sign
     */
    public static final String DOWN_ARROW = "&darr;";

    /**
     * The left right arrow sign
     */
    public static final String LEFT_RIGHT_ARROW = "&harr;";

    /**
     * The double left arrow sign
     */
    public static final String DOUBLE_LEFT_ARROW = "&lArr;";

    /**
     * The double up arrow sign
     */
    public static final String DOUBLE_UP_ARROW = "&uArr;";

    /**
     * The double right arrow sign
     */
    public static final String DOUBLE_RIGHT_ARROW = "&rArr;";

    /**
     * The double down arrow sign
     */
    public static final String DOUBLE_DOWN_ARROW = "&dArr;";

    /**
     * The double left right arrow sign
     */
    public static final String DOUBLE_LEFT_RIGHT_ARROW = "&hArr;";

    /**
     * The copyright sign.
     */
    public static final String COPYRIGHT = "&copy;";

    /**
     * The registered sign.
     */
    public static final String REGISTERED = "&reg;";

    /**
     * The trademark sign.
     */
    public static final String TRADEMARK = "&trade;";

    /**
     * Vertical bar or broken vertical bar
     */
    public static final String BROKEN_VERTICAL_BAR = "&brvbar;";

    /**
     * Quotation mark
     */
    public static final String QUOTATION_MARK = "&quot;";

    /**
     * The micro sign.
     */
    public static final String MICRO = "&micro;";

    /**
     * The degree sign.
     */
    public static final String DEGREE = "&deg;";

    /**
     * The horizontal ellipsis sign.
     */
    public static final String ELLIPSIS = "&hellip;";

    /**
     * The bullit sign.
     */
    public static final String BULLIT = "&bull;";

    /**
     * The sign that marks the end of a line.
     */
    public static final String LINEBREAK = "<br>";

    /**
     * The sign that marks the begin and end of a paragraph.
     */
    public static final String PARA = "<p>";


//
// -- FUNKTIONS --
//

    //
    // -- HTML-COLOR
    //

    /**
     * Creates and returns the HTML-string of the specified color.
     *
     * @param color is a color.
     *
     * @return the HTML-string of the specified color.
     */
    public static String getHexColorString(Color color)
    {
        // Seven chars are enough: '#' plus two hex digits for each of red, green and blue. For
        // example Color(255, 8, 0) gives "#ff0800".
        StringBuffer colorBuffer = new StringBuffer(7);
        final String startZero = "0";
        // A channel below 16 gets a leading "0" so that every channel has two digits; red 8 gives
        // "08", not "8". Color channels lie in 0..255, so no channel needs more than two digits.
        // Integer.toHexString writes lowercase letters.
        colorBuffer.append("#").append((color.getRed() < 16) ? (startZero + Integer.toHexString(color.getRed())) : Integer.toHexString(color.getRed())).append((color.getGreen() < 16) ? (startZero + Integer.toHexString(color.getGreen())) : Integer.toHexString(color.getGreen())).append((color.getBlue() < 16) ? (startZero + Integer.toHexString(color.getBlue())) : Integer.toHexString(color.getBlue()));
        return colorBuffer.toString();
    }

    //
    // -- SIGN-CONVERSION
    //

    /**
     * Converts the specified text to an HTML-text.
     *
     * @param text         The text, that must be converted.
     * @param omitAngleBrackets  if true angle brackets '&lt;' and '&gt;' will be ignored
     *
     * @return The converted text.
     */
    public static String convert(String text, boolean omitAngleBrackets)
    {
        // The text must not be null. An empty text gives an empty string. Each input char is
        // written once to a separate buffer, so the entities appended here are never scanned again
        // and never escaped twice.
        StringBuffer buffer = new StringBuffer();
        int textLength = text.length();
        for (int index = 0; index < textLength; ++index) {

            char currentChar = text.charAt(index);

            // the chars &lt;, &gt; are dropped if requested, as they are used for parsing
            switch (currentChar) {
                // Inside this switch, "continue" applies to the enclosing for loop. A bracket is
                // then dropped completely and nothing is appended for it.
                case '<':
                    if (omitAngleBrackets) {
                        continue;
                    }
                    buffer.append(LESSTHAN);
                    break;
                case '>':
                    if (omitAngleBrackets) {
                        continue;
                    }
                    buffer.append(GREATERTHAN);
                    break;
                // '&' is escaped so that text such as "&lt;" in the input shows up literally and
                // is not read as an entity.
                case '&':
                    buffer.append(AMPERSAND);
                    break;

                case 0xa7:
                    buffer.append(SECTION);
                    break;

                case 0xb1:
                    buffer.append(PLUSMINUS);
                    break;

                // Every blank becomes a non-breaking space, so runs of blanks are not collapsed
                // when the HTML is rendered.
                case ' ':
                    buffer.append(BLANK);
                    break;

                case ';':
                    buffer.append(SEMICOLON);
                    break;

                case 0xb6:
                    buffer.append(PARAGRAPH);
                    break;

                // '*' and '/' are not only escaped but replaced by the times and divide signs. The
                // result cannot be turned back into the original text.
                case '*':
                    buffer.append(TIMES);
                    break;

                case '/':
                    buffer.append(DIVIDE);
                    break;

                case 0xd8:
                    buffer.append(AVERAGE);
                    break;

                case 0xb2:
                    buffer.append(POWER_2);
                    break;

                case 0xb3:
                    buffer.append(POWER_3);
                    break;

                case 0x2030:
                    buffer.append(PERMIL);
                    break;

                case '~':
                    buffer.append(TILDE);
                    break;

                case 0xa9:
                    buffer.append(COPYRIGHT);
                    break;

                case 0xae:
                    buffer.append(REGISTERED);
                    break;

                case 0x2122:
                    buffer.append(TRADEMARK);
                    break;

                case '$':
                    buffer.append(DOLLAR);
                    break;

                case 0xa2:
                    buffer.append(CENT);
                    break;

                case 0xa6:
                    buffer.append(BROKEN_VERTICAL_BAR);
                    break;

                case '"':
                    buffer.append(QUOTATION_MARK);
                    break;

                case 0x20ac:
                    buffer.append(EURO);
                    break;

                case 0x2026:
                    buffer.append(ELLIPSIS);
                    break;

                case 0x2022:
                    buffer.append(BULLIT);
                    break;

                case 0xb0:
                    buffer.append(DEGREE);
                    break;

                case 0xb5:
                    buffer.append(MICRO);
                    break;

                case 0xac:
                    buffer.append(LOGICAL_NOT);
                    break;

                case 0xab:
                    buffer.append(LEFT_GUILLEMET);
                    break;

                case 0xbb:
                    buffer.append(RIGHT_GUILLEMET);
                    break;

                case 0xdf: // small letter german sharp s
                    buffer.append(SZ);
                    break;

                case 0xc4: // capital umlaut a
                    buffer.append(UPPER_AE);
                    break;

                case 0xd6: // capital umlaut o
                    buffer.append(UPPER_OE);
                    break;

                case 0xdc: // capital umlaut u
                    buffer.append(UPPER_UE);
                    break;

                case 0xe4: // small letter a
                    buffer.append(LOWER_AE);
                    break;

                case 0xf6: // small letter o
                    buffer.append(LOWER_OE);
                    break;

                case 0xfc: // small letter u
                    buffer.append(LOWER_UE);
                    break;

                case 0xa4: // currency sign
                    buffer.append(CURRENCY);
                    break;

                // The backslash itself is never written while a char follows it. A masked '<' or
                // '>' is always escaped as an entity, even when omitAngleBrackets is true. In that
                // case maskedChar returns true, and the increment skips the bracket so it is not
                // handled a second time.
                case '\\': // mask char means, the next char is not translated
                    if (!maskedChar(buffer, text, index)) {
                        break;
                    }
                    ++index;
                    break;

                default:
                    buffer.append(currentChar);
                    break;
            }
        }
        return (buffer.toString());
    }

    /**
     * Extracts masked chars and convert the mask into valid HTML-syntax.
     *
     * @param buffer         The buffer.
     * @param text        The text.
     * @param index The index of the mask-char.
     *
     * @return true if a masked char was appended and must be skipped by the caller.
     */
    private static boolean maskedChar(StringBuffer buffer, String text, int index)
    {
        // This check keeps charAt(index + 1) inside the text.
        if (index < (text.length() - 1)) {
            char currentChar = text.charAt(index + 1);
            switch (currentChar) {
                case '<':
                    buffer.append(LESSTHAN);
                    return (true);

                case '>':
                    buffer.append(GREATERTHAN);
                    return (true);

                default:
                    buffer.append(currentChar);
                    return (true);
            }
        } else {
            // A backslash at the very end has nothing to mask, so it is kept as a plain backslash.
            buffer.append("\\"); // last char is the mask-char
        }
        return (false);
    }
}
