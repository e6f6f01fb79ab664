package com.quadetro.dl.logic;

/**
 * Builds the text normal form (TNF) of a text, which the TNF columns hold for case-insensitive
 * search (TNFEQ): whitespace and '-' are removed and lower case is upper-cased, the same rule the
 * TNFEQ parameter setter applies to the search value. null stays null.
 */
public final class ATNFTransformer
{
  private ATNFTransformer()
  {
  }

  public static String toTNF( String sText )
  {
    if( sText == null )
      return null;
    int nLength = sText.length();
    StringBuilder sb = new StringBuilder( nLength );
    for( int i = 0; i < nLength; i++ )
    {
      char c = sText.charAt( i );
      if( !Character.isWhitespace( c ) && c != '-' )
        sb.append( Character.isLowerCase( c ) ? Character.toUpperCase( c ) : c );
    }
    return sb.toString();
  }
}
