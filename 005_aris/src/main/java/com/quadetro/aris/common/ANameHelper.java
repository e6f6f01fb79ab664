package com.quadetro.aris.common;

import java.util.regex.Pattern;

/**
 * This class gives information about misc name restrictions.
 *
 *
 */
public class ANameHelper
{

  /**
   * regexp für Usernamen mit Sonderzeichen:<br>
    !"#$%&()*+,-./:;<=>?@\§_
   */
  private static Pattern compiledPattern = Pattern.compile("(\\w| |\\.|\\-|_|!|\"|§|\\$|%|&|/|\\(|\\)|=|\\?|\\*|\\+|#|<|>|,|;|:|\\\\|@)+");

  /**
   * Returns <code>true</code> if the username is valid for ARIS.
   * A username  has to fit the regex
   * <code>"(\\w| |\\.|\\-|_|!|\"|§|\\$|%|&|/|\\(|\\)|=|\\?|\\*|\\+|#|<|>|,|;|:|\\\\|@)+"</code>
   *
   * @param aUsername         the username to test
   *
   * @return                  <code>true</code> if the username is valid;
   *                          <code>false</code> if not
   */
  public static boolean isValidUserName(String aUsername){
    // matches() requires the whole name to consist of allowed characters, so an empty name fails
    // because of "+". Without UNICODE_CHARACTER_CLASS, \w covers only ASCII letters, digits and
    // "_". A null name throws NullPointerException.
    return compiledPattern.matcher(aUsername).matches();
  }


}
