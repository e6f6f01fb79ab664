package com.quadetro.aris.client.container.logic;

import com.quadetro.aris.client.common.logic.AAppletParameter;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.framework.core.AGuiPatternType;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import javax.swing.JApplet;

/**
 * 	Used to access the parameters of the applet.
 */
public final class AAppletParameters implements IAppletParameters
{
   /**
    * Parameter text becomes UTF-8 bytes before Base64. The Base64 bytes are read back as US-ASCII,
    * which loses nothing because the alphabet is pure ASCII.
    */
   private final static String CHARACTER_ENCODING_PARAMETER = "UTF-8";
   private final static String CHARACTER_ENCODING_HTML = "US-ASCII";
   /**
    * This is the URL-safe Base64 alphabet: '-' and '_' replace '+' and '/'. A character's position
    * is its 6-bit value.
    */
   private final static String BASE64_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
   private final static String ARG_SEPARATOR = "?";
   private final static String ARG_INNER_SEPARATOR = "&";
   private final static String ARG_KEY_VALUE_SEPARATOR = "=";
   private final static String ARG_LIST_SEPARATOR = ";";

   private static final byte g_btBase64EncodingArray[] = new byte[ 64 ];
   static
   {
      for ( int i = 0; i < BASE64_ALPHABET.length(); i++ )
      {
         g_btBase64EncodingArray[ i ] = ( byte ) BASE64_ALPHABET.charAt( i );
      }
   }
   /**
    * This block must stay below the encoding block, because static initializers run in textual
    * order and this one reads the filled encoding table. The table is indexed by ASCII code, so
    * only bytes 0..127 can be looked up, and characters outside the alphabet keep 0.
    */
   private static final byte g_btBase64DecodingArray[] = new byte[ 128 ];
   static
   {
      for ( int i = 0; i < g_btBase64EncodingArray.length; i++ )
      {
         g_btBase64DecodingArray[ g_btBase64EncodingArray[ i ] ] = ( byte ) i;
      }
   }

   private JApplet m_Applet = null;
   /**
    * Values set with setParameter override the applet's own parameters, even when the value set is
    * null.
    */
   private Map<AAppletParameter,String> m_signedOverParameters;
   
   /**
    *  Initializes a new AAppletParameters object.
    *
    *  @param applet  the applet
    */
   public AAppletParameters( JApplet applet )
   {
      m_Applet = applet;
      m_signedOverParameters = new HashMap<AAppletParameter, String>();
   }   

   /**
    * Returns the value of a parameter.
    * A value set with setParameter takes precedence; otherwise the applet
    * parameter is looked up by its name and then by its short name.
    * The value found is URL-decoded.
    *
    * @param  param  the parameter
    * @param  sDefault    the default value
    *
    * @return  the parameter value, or the default if there is none
    */
   public String getParameter( AAppletParameter param, String sDefault )
   {
      String sParam = m_signedOverParameters.get(param);
      // The key check matters: a parameter explicitly set to null skips the applet lookup, so the
      // default is returned.
      if( sParam == null && !m_signedOverParameters.keySet().contains(param) )
      {
         // The long name is tried first and the short name only as a fallback.
         sParam = m_Applet.getParameter(param.m_name);
         if( sParam == null )
            sParam = m_Applet.getParameter(param.m_shortName);
      }
      // Values from setParameter are URL-decoded too, so "a+b" set there comes back as "a b".
      if( sParam != null )
         sParam = doUnquote(sParam);
      if( sParam == null )
         sParam = sDefault;
      return sParam;
   }

   /**
    * Returns the value of a parameter split at ARG_LIST_SEPARATOR.
    *
    * @param  param  the parameter
    * @param  sDefault    the default array value
    *
    * @return  the parameter values, or the default if there is none
    */
   public String[] getParameterArray( AAppletParameter param, String[] sDefault )
   {
      String sCompleteValue = getParameter( param, null );
      if (sCompleteValue == null) return sDefault;

      // Splitting drops empty pieces: "a;;b" gives {"a","b"}. ";" gives an empty array, which is
      // returned instead of the default.
      String[] sParam = doSplitParameterModel( sCompleteValue );
      if (sParam == null) return sDefault;

      return sParam;
   }

   /**
    * Sets the value of a parameter.
    *
    * @param  param  the parameter
    * @param  sValue    the value
    */
   public void setParameter( AAppletParameter param, String sValue )
   {
      m_signedOverParameters.put(param, sValue);
   }

   /**
    * Quotes a parameter by URL-encoding it.
    *
    * @param  sStringToQuote  the string to quote
    *
    * @return  the quoted parameter
    */
   public String doQuote( String sStringToQuote )
   {
      return URLEncoder.encode( sStringToQuote );
   }

   /**
    * Unquotes a parameter by URL-decoding it.
    *
    * @param  sStringToUnQuote  the string to unquote
    *
    * @return  the unquoted parameter
    */
   public String doUnquote( String sStringToUnQuote )
   {
      return URLDecoder.decode( sStringToUnQuote );
   }

   /**
    * Creates a string to start an applet with the AC Designer.
    * <br>
    * The string looks like:
    * <br>
    * [sHTMLFileName]?[GUIPATTERN]=[sGUIPattern]&[LANGUAGE]=[sLanguage]&[COUNTRY]=[sCountry]&[APPSERVER]=[sAppServer]&[DATABASE]=[sDatabase]&[DBSESSION]=[sDBSession]&[MODELOID]=[sPath]
    * <br>
    * Optional parts are left out if null; MODELGUID=[sGUID] is used instead of MODELOID if no path is given.
    *
    * @param  shortcutForParameters  true, if the short cut should be used, else false
    * @param  sHTMLFileName          the file name of the HTML file
    * @param  sGUIPattern            the GUI pattern
    * @param  sAppServer             the application server
    * @param  sDatabase              the database
    * @param  sLanguage              the language
    * @param  sCountry               the country
    * @param  sDBSession             the id of the DB session
    * @param  sPath                  the model oid
    * @param  sGUID                  the model guid
    */
   private String genLink( boolean shortcutForParameters, String sHTMLFileName, String sGUIPattern, String sAppServer, String sDatabase,
                   String sLanguage, String sCountry, String sDBSession, String sPath, String sGUID )
   {
      // GUIPATTERN and DATABASE are always written. Language, country and server each end with '&'
      // because DATABASE follows them, so the link never ends in a separator.
      String sLink = sHTMLFileName + ARG_SEPARATOR;
      sLink += ( shortcutForParameters ? GUIPATTERN.m_shortName : GUIPATTERN.m_name ) + ARG_KEY_VALUE_SEPARATOR + doQuote(sGUIPattern) + ARG_INNER_SEPARATOR;
      if ( sLanguage != null )
         sLink += ( shortcutForParameters ? LANGUAGE.m_shortName : LANGUAGE.m_name ) + ARG_KEY_VALUE_SEPARATOR + doQuote(sLanguage) + ARG_INNER_SEPARATOR;
      if ( sCountry != null )
         sLink += ( shortcutForParameters ? COUNTRY.m_shortName : COUNTRY.m_name ) + ARG_KEY_VALUE_SEPARATOR + doQuote(sCountry) + ARG_INNER_SEPARATOR;
      if ( sAppServer != null )
         sLink += ( shortcutForParameters ? APPSERVER.m_shortName : APPSERVER.m_name ) + ARG_KEY_VALUE_SEPARATOR + doQuote(sAppServer) + ARG_INNER_SEPARATOR;
      sLink += ( shortcutForParameters ? DATABASE.m_shortName : DATABASE.m_name ) + ARG_KEY_VALUE_SEPARATOR  + doQuote(sDatabase);
      if (sDBSession != null)
        sLink += ARG_INNER_SEPARATOR + ( shortcutForParameters ? DBSESSION.m_shortName : DBSESSION.m_name ) + ARG_KEY_VALUE_SEPARATOR + doQuote(sDBSession);
      // A model OID wins: MODELGUID is written only when sPath is null.
      boolean bPathExists = false;
      if (sPath != null)
      {
      	sLink += ARG_INNER_SEPARATOR + ( shortcutForParameters ? MODELOID.m_shortName : MODELOID.m_name ) + ARG_KEY_VALUE_SEPARATOR + doQuote(sPath);
      	bPathExists = true;
      }
      if (sGUID != null && !bPathExists)
          sLink += ARG_INNER_SEPARATOR + ( shortcutForParameters ? MODELGUID.m_shortName : MODELGUID.m_name ) + ARG_KEY_VALUE_SEPARATOR + doQuote(sGUID);

      return sLink;
   }

   /**
    * Generates the link threw which an applet has started the AC Designer with the
    * GUID of the model.
    *
    * @param  shortcutForParameters  true, if the short cut should be used, else false
    * @param  sHTMLFileName          the file name of the HTML file
    * @param  sAppServer             the application server
    * @param  sDatabase              the database
    * @param  sGID                   the guid of the model
    *
    * @return Returns the generated link
    */
   public String genLinkDesignerGUID( boolean shortcutForParameters, String sHTMLFileName, String sAppServer, String sDatabase, String sGID )
   {
      // A file URL given as 'file://c:/...' gets the missing third '/' inserted,
      // so it becomes 'file:///c:/...'.
      if ( sHTMLFileName.startsWith("file://") && !sHTMLFileName.startsWith("file:///") )
      {
         sHTMLFileName = new StringBuffer(sHTMLFileName).insert("file://".length(), '/').toString();
      }
      
      // Session, GUI pattern, language and country come from this object's own parameters. The
      // path is passed as null, so a non-null sGID is always written.
      String sDBSession = getParameter( DBSESSION, null );
      return genLink( shortcutForParameters, sHTMLFileName, getParameter( GUIPATTERN, AGuiPatternType.ARCHITECT.getPatternName()), sAppServer,
                      sDatabase, getParameter( LANGUAGE, null ), getParameter( COUNTRY, null ), sDBSession, null, sGID );
   }

   /**
    * Joins a string-array to a string.
    * @param  aString  array of strings
    * @return  the joined array
    */
    public static String joinStringArray( String[] aString)
    {
        // Null gives null and an empty array gives "". Elements are not escaped, so one containing
        // ';' becomes two elements when split again.
        if ( aString == null )
            return null;
        
        StringBuffer sModell = new StringBuffer();

        for ( int i = 0; i < aString.length; i++ )
        {
            if ( i != 0 )
                sModell.append( ARG_LIST_SEPARATOR );
            
            sModell.append( aString[i] );
        }

        return sModell.toString();
    }

    /**
	 * Splits a string at "ARG_LIST_SEPARATOR".
     *
	 * @param sCompleteValue  complete string
	 * @return the split string
	 */
    private static String[] doSplitParameterModel( String sCompleteValue )
    {
        String[] aString = null;
        if ( sCompleteValue != null && (sCompleteValue.length() != 0) )
        {
            // StringTokenizer treats consecutive separators as one and skips leading and trailing
            // ones, so empty elements are lost.
            StringTokenizer st = new StringTokenizer(sCompleteValue,ARG_LIST_SEPARATOR);

            int cTokens = st.countTokens();
            aString = new String[cTokens];

            for ( int i = 0; i < cTokens; i++ )
            {
                aString[i] = st.nextToken();
            }
        }        
        return aString;
    }

    
    /**
	 * Quotes a string. The quoted string could be used in Applet-Parameters.
	 * Another conversion will happen; all parameters will be converted to
	 * UTF-8, this byte-array again is encoded in Base64, and this string again
	 * is converted in the "ACSII"-encoding with Java - this way all parameters
	 * are allowed in applet-parameters.
	 *
	 * @param  sStringToQuote the string to be quoted
	 * @return The quoted string
     * @throws AAppletParametersException thrown if an exception occurs
     */
    public static String doQuoteBase64( String sStringToQuote ) throws AAppletParametersException
    {
        // Format: the first character is the count of '=' removed (0 to 2), followed by Base64
        // without padding. Example: "ab" gives bytes 61 62, then "YWI=", then "1YWI".
        if ( sStringToQuote == null || sStringToQuote.length() == 0 )
            return "";

        String s = "";

		try
        {
            byte[] bytStringToQuoteChar = sStringToQuote.getBytes( CHARACTER_ENCODING_PARAMETER );
            String sReturn = new String( base64Encode( bytStringToQuoteChar ), CHARACTER_ENCODING_HTML );
            // returns a string without the "=" at the end, thus, the number of
            // "=" may not be lost
            int cEqualSign = 0;
            // At most two '=' can occur and the string is not empty, so this scan cannot pass its
            // start.
            while ( sReturn.charAt( sReturn.length() - 1 - cEqualSign ) == '=' )
            {
                cEqualSign++;
            }

            // returning, 1st char = "cEqualSign", the chars following are the
            // base64-returnestring w/o the "="
            return cEqualSign + sReturn.substring( 0, sReturn.length() - cEqualSign );
        }
        catch ( UnsupportedEncodingException e ) {
            throw new AAppletParametersException( e );
        }
    }

    
    /**
	 * Unquotes a string.
     *
	 * @param  sStringToUnQuote the string to be unquoted
	 * @return The unquoted string
     * @throws AAppletParametersException thrown if an exception occurs
     */
    public static String doUnquoteBase64( String sStringToUnQuote ) throws AAppletParametersException
    {
        if ( sStringToUnQuote == null || sStringToUnQuote.length() == 0 )
            return "";

        String s = "";        
		try
        {
            //calculate the number of "=" after the base64-string
            int cEqualSign = Integer.parseInt( new Character(sStringToUnQuote.charAt(0)).toString() );
            // Padding is restored so the decoder sees full 4-character groups: "1YWI" becomes
            // "YWI=" again.
            StringBuffer sBufStringToUnQuote = new StringBuffer( sStringToUnQuote.substring(1) );
            for ( int i=0; i < cEqualSign; i++ )
            {
                sBufStringToUnQuote.append("=");
            }

            byte[] bytStringToQuoteChar = sBufStringToUnQuote.toString().getBytes(CHARACTER_ENCODING_HTML);
            String sReturn = new String( base64Decode( bytStringToQuoteChar ), CHARACTER_ENCODING_PARAMETER );
            return sReturn;
        } 
        catch ( UnsupportedEncodingException e ) {
            throw new AAppletParametersException( e );

        }
        catch ( NumberFormatException e )
        {
            throw new AAppletParametersException( e );
        }
    }


    /**
	 * Base64-encode the given data.
     *
	 * @param  abData The bytes you wish to encode
	 * @return The base64 encoding of these bytes
	 */
    private static final byte[] base64Encode( byte[] abData )
    {
        if ( abData == null )
        {
            return null;
        }

        int iIn = 0;
        int iOut = 0;
        int ip = 0;
        int op = 0;
        // One 4-character block is produced per started 3-byte group; for example, 5 bytes give 8
        // characters.
        byte[] aEncodingData = new byte[ 4 * ( ( abData.length + 2 ) / 3 ) ];

        int sl = abData.length / 3;

        for ( int ss = 0; ss < sl; ss++ )
        {
            // Bytes are sign-extended to int before shifting. The masks keep only the wanted bits,
            // so negative bytes encode correctly.
            aEncodingData[ iOut++ ] = ( byte ) ( ( abData[ iIn ] >>> 2 ) & 0x3f );
            aEncodingData[ iOut++ ] = ( byte ) ( ( ( abData[ iIn ] << 4 ) & 0x30 ) | ( ( abData[ iIn + 1 ] >>> 4 ) & 0x0f ) );
            aEncodingData[ iOut++ ] = ( byte ) ( ( ( abData[ iIn + 1 ] << 2 ) & 0x3c ) | ( ( abData[ iIn + 2 ] >>> 6 ) & 0x03 ) );
            aEncodingData[ iOut++ ] = ( byte ) ( abData[ iIn + 2 ] & 0x3f );

            iIn += 3;
        }

        int ossl = abData.length % 3;
        
        // Two leftover bytes give 3 characters plus one '='. One leftover byte gives 2 characters
        // plus "==".
        if ( ossl == 2 )
        {
            aEncodingData[ iOut++ ] = ( byte ) ( ( abData[ iIn ] >>> 2 ) & 0x3f );
            aEncodingData[ iOut++ ] = ( byte ) ( ( ( abData[ iIn ] << 4 ) & 0x30 ) | ( ( abData[ iIn + 1 ] >>> 4 ) & 0x0f ) );
            aEncodingData[ iOut++ ] = ( byte ) ( ( abData[ iIn + 1 ] << 2 ) & 0x3c );
        }

        if ( ossl == 1 )
        {
            aEncodingData[ iOut++ ] = ( byte ) ( ( abData[ iIn ] >>> 2 ) & 0x3f );
            aEncodingData[ iOut++ ] = ( byte ) ( ( abData[ iIn ] << 4 ) & 0x30 );
        }

        // Lookup
        for ( int i = 0; i < iOut; i++ )
        {
            // Entries are 6-bit indexes until this point. Only the iOut data positions are mapped;
            // padding is written afterwards, so it is never looked up.
            aEncodingData[ i ] = g_btBase64EncodingArray[ aEncodingData[ i ] ];
        }

        int ecl = aEncodingData.length;

        while ( iOut < ecl )
        {
            // 61 is ASCII '='.
            aEncodingData[ iOut++ ] = 61;
        }

        return aEncodingData;
    }

    
    /**
	 * Decodes the given base64 string, only valid base64 are accepted.
     *
	 * @param  abData A byte array containing base64.
	 * @return The bytes
	 */
    private static final byte[] base64Decode( byte[] abData )
    {
        if ( abData == null )
        {
            return null;
        }
        
        // Expects a non-empty array whose length is a multiple of 4, holding alphabet characters
        // and optional trailing '='.
        int pe = abData.length;

        while ( abData[ pe - 1 ] == 61 /* '=' */)
        {
            pe--;
        }

        int ip = 0;
        int op = 0;
        // Each 4-character group yields 3 bytes, minus one per '='. For "YWI=", pe is 3, minus
        // 4/4, giving 2 bytes.
        byte[] aDecodingData = new byte[ pe - abData.length / 4 ];

        // map the base64 characters to their 6-bit values
        int ol = abData.length;

        for ( int ss = 0; ss < ol; ss++ )
        {
            // This overwrites the caller's array in place with 6-bit values. The '=' positions are
            // mapped too but are never read below.
            abData[ ss ] = g_btBase64DecodingArray[ abData[ ss ] ];
        }

        int sl = aDecodingData.length / 3;

        for ( int ss = 0; ss < sl; ss++ )
        {
            aDecodingData[ op++ ] = ( byte ) ( ( ( abData[ ip ] << 2 ) & 0xfc ) | ( ( abData[ ip + 1 ] >>> 4 ) & 0x03 ) );
            aDecodingData[ op++ ] = ( byte ) ( ( ( abData[ ip + 1 ] << 4 ) & 0xf0 ) | ( ( abData[ ip + 2 ] >>> 2 ) & 0x0f ) );
            aDecodingData[ op++ ] = ( byte ) ( ( ( abData[ ip + 2 ] << 6 ) & 0xc0 ) | ( abData[ ip + 3 ] & 0x3f ) );

            ip += 4;
        }

        // remaining bytes of the last incomplete group
        int ossl = aDecodingData.length % 3;

        // Two leftover bytes come from a group ending in one '=', and one byte from a group ending
        // in "==".
        if ( ossl == 2 )
        {
            aDecodingData[ op++ ] = ( byte ) ( ( ( abData[ ip ] << 2 ) & 0xfc ) | ( ( abData[ ip + 1 ] >>> 4 ) & 0x03 ) );
            aDecodingData[ op++ ] = ( byte ) ( ( ( ( abData[ ip + 1 ] << 4 ) ) & 0xf0 ) | ( ( abData[ ip + 2 ] >>> 2 ) & 0x0f ) );
        }

        if ( ossl == 1 )
        {
            aDecodingData[ op++ ] = ( byte ) ( ( ( abData[ ip ] << 2 ) & 0xfc ) | ( ( abData[ ip + 1 ] >>> 4 ) & 0x03 ) );
        }

        return aDecodingData;
    } // Decode
}
