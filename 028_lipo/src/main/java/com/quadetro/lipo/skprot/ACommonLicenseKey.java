package com.quadetro.lipo.skprot;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ACommonLicenseKey {

  public ACommonLicenseKey(  )
  {
  }

  public boolean init( String sKey )
  {
    m_sKey = sKey;
    return parseKey(  );
  }

  public void initValidator( IKeyValidator validator )
  {
    m_Validator = validator;
  }

  public boolean isValid(  )
  {
    if ( getStrippedKey(  ).length(  ) == 0 )
      return false;

    return m_Validator.isValid( getStrippedKey(  ), m_sCheckSum );
  }

  public String[] getMethodKeys(  )
  {
    LinkedList l = new LinkedList(  );
    int iPos = m_sOEMMethod.indexOf( "M" );
    while ( iPos >= 0 )
    {
      l.add( m_sOEMMethod.substring( iPos + 1, iPos + 3 ) );
      iPos = m_sOEMMethod.indexOf( "M", iPos + 1 );
    }
    return (String[]) l.toArray( new String[l.size(  )] );
  }

  public String getStrippedKey(  )
  {
    return m_sLicenseKey;
  }

  public String toString(  )
  {
    return m_sKey;
  }

  public String[] getModules(  )
  {
    ArrayList l = new ArrayList(  );
    
    for (int iPos = 0;iPos < m_sModules.length();iPos += 2) {
      String sID = m_sModules.substring( iPos, iPos + 2 );
      if (checkModule(sID))
        l.add( sID );
    }
    return (String[]) l.toArray( new String[l.size(  )] );
  }

  public boolean checkModule( String sID )
  {
    if (m_sModules == null)
      return false;

    int iPos = m_sModules.indexOf( sID );
    while (iPos >= 0) {
      //check if start on even position
      if (iPos % 2 == 0)
        return true;
      iPos = m_sModules.indexOf( sID, iPos + 1 );
    }
    return false;
  }

  public boolean checkMethod( String sMethod )
  {
    int iPos = m_sOEMMethod.indexOf( sMethod );
    while ( iPos >= 0 )
    {
      if (m_sOEMMethod.charAt( iPos-1 ) == 'M')
        return true;
      iPos = m_sOEMMethod.indexOf( sMethod, iPos + 1 );
    }
    return false;
  }

  public boolean checkLanguage( String sLanguage )
  {
    if ( m_sLanguages == null )
      return false;

    int iPos = m_sLanguages.indexOf( sLanguage );
    while ( iPos >= 0 )
    {
      if ( m_sLanguages.charAt( iPos - 1 ) == 'L' )
        return true;
      iPos = m_sLanguages.indexOf( sLanguage, iPos + 1 );
    }
    return false;
  }

  public String getCustomerName(  )
  {
    return m_sCustomerName;
  }

  public String[] getLanuages(  )
  {
    if ( m_sLanguages != null )
      return m_sLanguages.split( "L" );
    else
      return new String[0];
  }

  public String getOEMMethod(  )
  {
    return m_sOEMMethod;
  }

  public String getVersion(  )
  {
    return m_sVersion;
  }

  public String getLicenseNumber(  )
  {
    return m_sLicenseNumber;
  }

  /**
   * Get the maximum users for this applicaiton.
   * @return -1 if no maximum is defined, else number of maximum users.
   */
  public int getMaximumUser(  )
  {
    if ( m_sMaximumUserNumber.length(  ) == 0 )
      return -1;
    return Integer.parseInt( m_sMaximumUserNumber.substring( 1 ) );
  }

  /**
   * Get the number of allowed alternate users for this application.
   * @return -1 if no alternate users are defined or the number of alternate users
   */
  public int getAlternateUserCount(  )
  {
    if ( m_sAlternateUserCount.length(  ) == 0 )
      return -1;
    return Integer.parseInt( m_sAlternateUserCount.substring( 1 ) );
  }

  /**
   * Get the number of days while the license is valid.
   * @return -1 if no number is defined, else the number of days
   */
  public int getExpiryDays(  )
  {
    if ( m_sExpiryTime.length(  ) == 0 )
      return -1;
    return Integer.parseInt( m_sExpiryTime.substring( 1, m_sExpiryTime.length(  ) ) );
  }

  /**
   * Get the expiry date of the license
   * @return null if no expiry date is defined, or date created from the license key
   */
  public Date getExpiryDate(  )
  {
    if ( m_sExpiryTime.length(  ) == 0 )
      return null;

    int iPos = m_sExpiryTime.indexOf( 'E', 0 );
    String sDate = m_sExpiryTime.substring( iPos + 1 );

    boolean bOK = true;
    Date date = null;
    try
    {
      date = DateFormat.getDateInstance( DateFormat.SHORT, Locale.GERMANY ).parse( sDate );
    }
    catch ( ParseException e )
    {
      bOK = false;
    }
    if ( bOK )
      return date;
    else
      return null;
  }

  public String[] getDMSs(  )
  {
    String[] sItems = m_dmss.split( "D" );
    if ( sItems.length == 0 )
      return sItems;
      
    //first element is always empty because of the split command
    String[] sDMSs = new String[sItems.length-1];
    System.arraycopy( sItems, 1, sDMSs, 0, sItems.length-1 );
    return sDMSs;
  }

  /**
   * Check the format of a license key.
   * @return true if the format of the license key is is correct.
   */
  private boolean parseKey(  )
  {
    String[] sItems = m_sKey.split( "-" );
    if ( sItems.length != 4 )
      return false;

    m_sLicenseNumber = sItems[0];
    m_sCustomerName = sItems[1];
    m_sDefPart = sItems[2];
    m_sCheckSum = sItems[3];
    m_sLicenseKey = m_sLicenseNumber + "-" + m_sCustomerName + "-" + m_sDefPart;

    m_sVersion = getNumberTag( 'V' );
    m_sModules = removeSubstring( m_sDefPart, m_sVersion );

    m_sLanguages = parseTags( "L" );

    m_sExpiryTime = getNumberTag( 'E' );
    m_sModules = removeSubstring( m_sModules, m_sExpiryTime );

    m_sMaximumUserNumber = getNumberTag( 'U' );
    m_sModules = removeSubstring( m_sModules, m_sMaximumUserNumber );

    m_sAlternateUserCount = getNumberTag( 'W' );
    m_sModules = removeSubstring( m_sModules, m_sAlternateUserCount );

    m_sOEMMethod = parseTags( "M" );
    
    m_dmss = parseTags( "D" );

    return true;
  }

  /**
   * Parse tag from string. The remaining string will be in m_sModules,
   * the words in the result string.
   * @param sTag the signal sign for the token we are looking for
   * @return word of length 3 in the result string with the tag in the first position
   */
  private String parseTags( String sTag )
  {
    //a tag consists of three signs: tag + two signs
    StringBuffer sb = new StringBuffer(m_sDefPart.length(  ));
    int iPos = m_sDefPart.indexOf( sTag );
    while ( iPos >= 0 )
    {
      String sTag2 = m_sDefPart.substring( iPos, iPos + 3 );
      sb.append( sTag2 );
      m_sModules = removeSubstring( m_sModules, sTag2 );
      iPos = m_sDefPart.indexOf( sTag, iPos + 1 );
    }
    return sb.toString();
  }

  /**
   * Get tag with following number (E30 or V14)
   * @param cTag char to search for
   * @return string with tag and number, on error empty string
   */
  private String getNumberTag( char cTag )
  {
    Pattern p = Pattern.compile( ".*(" + cTag + "(\\d|\\.)+).*" );
    Matcher m = p.matcher( m_sDefPart );

    if ( !m.matches(  ) )
      return "";

    return m.group( 1 );
  }

  /**
   * Remove string s2 from s1
   * @param s1 string to remove from
   * @param s2 substring to remove
   * @return string with s2 removed from s1
   */
  private String removeSubstring( String s1, String s2 )
  {
    int iPos = s1.indexOf( s2 );
    if ( iPos < 0 )
      return s1;
    return s1.substring( 0, iPos ) + s1.substring( iPos + s2.length(  ) );
  }

  protected String m_sLicenseKey;  //the part of the key, where the check sum is taken from
  private String m_sVersion;  //the version of the application
  private String m_sModules;  //the licensed modules without tokens (L for language, M for method, E for days, U for users, W for alternate users)
  private String m_sLanguages;  //the licensed languages
  private String m_sLicenseNumber;  //the number of the license
  private String m_sCustomerName;  //the name of the customer
  private String m_sExpiryTime;  //the expiry tag of the license
  private String m_sOEMMethod = "";  //the licensed OEM methods (none while a key does not parse)
  private String m_sMaximumUserNumber;  //the number of maximum users
  private String m_sKey;  //the full key
  private String m_sCheckSum;  //the check sum of the key
  private IKeyValidator m_Validator;  //used validator
  private String m_sDefPart;             //the part after the first 2 dashes, where the definitions are stored
  private String m_sAlternateUserCount;  //the number of alternate users
  private String m_dmss;
}
