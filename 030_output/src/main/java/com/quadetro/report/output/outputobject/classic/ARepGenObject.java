/*
 * Shared base for the classic report writers: it wraps one script object and declares two
 * WriteReport overloads, one writing into a report file for a numeric output format and one
 * feeding an Excel proxy. Subclasses use its static helpers for per-format page breaks, color
 * strings, literal string replacement, decimal-separator normalization and conversion of
 * millimetres, tenths of millimetres and points into twips.
 */
package com.quadetro.report.output.outputobject.classic;

import com.quadetro.report.output.outputobject.FormatHelper;
import com.quadetro.report.output.outputobject.IReportFile;
import com.quadetro.report.output.outputobject.reportdoc.IReportField;
import com.quadetro.report.output.outputobject.reportdoc.IReportParagraphDef;
import com.quadetro.report.output.outputobject.reportdoc.IReportText;
import com.quadetro.report.output.outputobject.reportdoc.IScriptObject;
import com.quadetro.report.output.outputobject.reportdoc.ITableCell;

import java.awt.Color;
import java.text.DecimalFormatSymbols;

abstract class ARepGenObject
{
    /**
     * One row, indexed by output format: column 0 is RTF and column 3 is HTML, and column 2 is
     * empty, so that format writes no page-break marker.
     */
    private static String[][] STR_OUTPUT_PAGE = new String[][] {
    //  RTF
    { "\\page ",
      "[PAGE]",
    //  Text
      "",
    //  HTML
      "<hr align=\"center\" width=\"80%\">"
    }
    };


    //
    // ----- Constructor -----------------------------
    //

    protected IScriptObject m_pIScriptObject;

    public ARepGenObject( IScriptObject pIScriptObject )
    {
        m_pIScriptObject = pIScriptObject;
    }

    public abstract boolean WriteReport( IReportFile    pIReportFile,
                                         int            nOutputFormat,
                                         boolean        ReportingScript,
                                         int            nObjectCounter,
                                         AReportGenerator pRepGen,
                                         IReportParagraphDef        pParagraphDef,
                                         boolean        bWriteParagraphEnd
                                         ) throws AGeneratorException;

    public abstract boolean WriteReport( IReportFile    pIReportFile,
                                         int            nOutputFormat,
                                         boolean        ReportingScript,
                                         AExcelProxy pExcelProxy
                                         ) throws AGeneratorException;

    /**
     * Supported types are ReportText, ReportField, and TableCell.
     */
    protected boolean IsTextObject()
    {
        return ((m_pIScriptObject instanceof IReportText)
                || (m_pIScriptObject instanceof ITableCell)
                || (m_pIScriptObject instanceof IReportField));
    }

    protected IScriptObject GetInterface()
    {
        return m_pIScriptObject;
    }

    public static String Hex( byte b )
    {
        // Masking both nibbles separately drops the byte's sign extension and gives 0 to 255; for
        // example -1 becomes 0xf0 + 0x0f = 255, printed as "ff", while 10 is padded to "0a".
        int i = (b & 0xf0) + (b & 0x0f);

        if (i<16)
        {
            return ("0" + Integer.toHexString(i));
        }
        else
        {
            return (Integer.toHexString(i));
        }
    }

    protected String GetFormattedColor( Color pColor,
                                        int  nColorFormat )
    {
        // A missing color yields an empty string in every format rather than an error.
        if (null == pColor)
        {
            return ("");
        }

        String sColor = "";
        // Format 3 gets an HTML color string and format 0 gets the color's index in the script
        // code's color table as a decimal number; any other format falls through to the empty
        // string.
        if (3 == nColorFormat)
        {
            sColor = AReportGenerator.HTMLColor( pColor );
        }
        else if (0 == nColorFormat)
        {
            sColor = FormatHelper.Format( "%d",
                                          m_pIScriptObject.GetSafeScriptCode().GetColorIndex( pColor ) );
        }

        return sColor;
    }

    protected static String NewPage( int nOutputFormat )
    {
        // nOutputFormat must lie within the four columns of STR_OUTPUT_PAGE; any other index
        // throws ArrayIndexOutOfBoundsException.
        return STR_OUTPUT_PAGE[0][nOutputFormat];
    }

    public static String ReplaceDecimalDelimiter( String sString )
    {
        // The separator comes from the JVM's default locale, so under a comma locale "3,5" becomes
        // "3.5"; every occurrence is replaced, and under a dot locale the string is returned as
        // is.
        char decimalChar
                = (new DecimalFormatSymbols()).getDecimalSeparator();

        if (decimalChar != '.')
            sString = sString.replace( decimalChar, '.' );

        return sString;
    }

    protected static String replaceAll( String string, String source, String target )
    {
        // Literal, non-regex replacement. The search resumes just past the inserted target, so a
        // target that contains the source is not rescanned: replacing "a" with "aa" in "aa" gives
        // "aaaa".
        int pos = string.indexOf(source, 0);

        while (pos!=-1)
        {
            string = string.substring(0, pos)
                     + target
                     + string.substring(pos+source.length() );

            pos = string.indexOf(source, pos+target.length() );
        }

        return string;
    }

    protected static String ReplaceBackslash( String string )
    {
     return replaceAll( string, "\\", "/" );
    }

    /**
     * Overloads are chosen by static type, so only callers holding a String reach the CRLF-to-LF
     * version below.
     */
    protected static Object ReplaceCRLF( Object oValue )
    {
    //  non-string values are returned unchanged
        return (oValue);
    }

    protected static String ReplaceCRLF( String str )
    {
     return replaceAll( str, "\r\n", "\n" );
    }

    public static double mm2twips( double doMetric )
    {
     // A twip is 1/1440 inch, about 56.7 per millimetre, so 10 mm gives 567 twips.
     return (doMetric * 56.7);
    }

    public static double lometric2twips( double doMetric )
    {
     // The input is in tenths of a millimetre, so the factor is a tenth of the millimetre one: 100
     // gives 567 twips.
     return (doMetric * 5.67);
    }

    public static int point2twips( int nPoint )
    {
        // There are twenty twips per point, so 12 pt gives 240.
        return (nPoint * 20);
    }
}
