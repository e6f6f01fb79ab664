package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.qpleng.ITextSearchWhereClauseColumnRefBuilder;

/**
 * <code>IARISTextSearchWhereClauseColumnRefBuilder</code> implementation for
 * ARIS OLite databases. It handles the fragment based styled document columns,
 * but not special ARIS column maps
 */
class AOliteFragmentBasedTextSearchWhereClauseColumnRefBuilder extends
  AFragmentBasedTextSearchWhereClauseColumnRefBuilder
{

  /**
   * Constructor.
   *
   * @param wrappedVisitor the {@link ITextSearchWhereClauseColumnRefBuilder}
   *          which should be called for column maps which are not handled by
   *          this visitor
   */
  AOliteFragmentBasedTextSearchWhereClauseColumnRefBuilder(
    ITextSearchWhereClauseColumnRefBuilder wrappedVisitor)
  {
    super(wrappedVisitor);
  }

  /**
   * Checks the current Oracle prepared statement parameter as search string
   * can be passed to the statement or if it should be encoded directly in the
   * where clause.
   *
   * @return <code>true</code> if the search string should be passed directly
   *  in the WHERE clause, <code>false</code> if the search string should be
   *  treated as Oracle prepared statement parameter (preferred)
   */
  private boolean shouldPassSearchStringParameterLiterally()
  {
    String strParamValue = getCurrentParamValue();
    
    // Without wildcards the SQL is "=?", so a parameter is always used. A null or empty value also
    // stays a parameter.
    if (     (!getTextSearchParamInfo().isUsingWildcards()) 
          || (strParamValue == null)
          || (strParamValue.length() <= 0)    )
    {
      // only wildcards are interesting cases
      return false;
    }
    
    if (     (strParamValue.charAt(0) == '*')
          || (strParamValue.charAt(0) == '?')  )
    {
      return false;
    }
    
    // Values of up to 100 characters may be inlined; 101 and more always go through a parameter.
    if (strParamValue.length() > 100)
    {
      // long search strings are passed as parameter
      return false;
    }
    
    // The inlined value is wrapped in single quotes without any escaping, so a value containing a
    // quote is never inlined.
    if (strParamValue.indexOf('\'') != -1)
    {
      // use parameter if the search string contains a quote
      return false;
    }
    
    // Because '%', '_' and '\' are excluded, the inlined text needs no ESCAPE clause. The
    // rewriter's backslash handling is never reached on this path.
    if (      (strParamValue.indexOf('%') != -1)
           || (strParamValue.indexOf('_') != -1) 
           || (strParamValue.indexOf('\\') != -1)   )
    {
      // if the user entered any of these characters, fall back to
      // prepared statement parameter
      return false;
    }

    // we can encode the parameter directly in the WHERE clause
    return true;
  }


  /**
   * See super class implementation...
   */
  protected String createSQLForFragmentStrategy(AFragmentBasedStyledDocumentColumnMap columnMap)
  {
    // Produces "(t.f=?)", "(t.f LIKE ? ESCAPE '\')" or, when inlined, e.g. "(t.f LIKE 'ABC%')",
    // where t is the table alias and f the fragment column.
    StringBuilder sb = new StringBuilder(40);
    sb.append('(');
    sb.append(getTextSearchParamInfo().getTableAlias());
    sb.append('.');
    sb.append(getFragmentPhysColumn(columnMap));

    if (getTextSearchParamInfo().isUsingWildcards())
    {
      // like query expected
      sb.append(" LIKE ");

      // The inlined value is rewritten with useEscapeChar false, which is possible because it
      // holds no '%' or '_'. For TNFEQ the value is uppercased and blanks and '-' are removed.
      if (shouldPassSearchStringParameterLiterally())
      {
        sb.append('\'').append(new ALikeSearchStringRewriter().replaceWildcards(
          getCurrentParamValue(),
          false,
          getTextSearchParamInfo().getOperator().equals("TNFEQ"))).append('\'');
      }
      else
      {
        sb.append('?');
        sb.append(" ESCAPE '\\'");
      }
    }
    else
    {
      sb.append("=?"); // equal comparison
    }

    sb.append(')');

    // This re-evaluates the same decision that chose between the literal and '?' above. Both must
    // agree, or the registered setters won't match the placeholders.
    if (!shouldPassSearchStringParameterLiterally())
    {
      // add corresponding setter for prepared statement parameter
      appendSQLParamSetter(
        createSQLParamSetter(
          false));
    }

    return sb.toString();
  }


  /**
   * See super class implementation...
   */
  protected String createSQLForFullStrategy(AFragmentBasedStyledDocumentColumnMap columnMap)
  {
    // Produces e.g. "(t.f LIKE ? ESCAPE '\' AND t.c IS NULL OR (t.c IS NOT NULL AND t.c LIKE ?
    // ESCAPE '\'))", where c is the CLOB column, so the fragment decides only where it holds the
    // whole text. When inlined, both '?' become the same literal.
    StringBuilder sb = new StringBuilder(40);
    sb.append('(');
    sb.append(getTextSearchParamInfo().getTableAlias());
    sb.append('.');
    sb.append(getFragmentPhysColumn(columnMap));

    if (getTextSearchParamInfo().isUsingWildcards())
    {
      // like query expected
      sb.append(" LIKE ");

      if (shouldPassSearchStringParameterLiterally())
      {
        sb.append('\'').append(new ALikeSearchStringRewriter().replaceWildcards(
          getCurrentParamValue(),
          false,
          getTextSearchParamInfo().getOperator().equals("TNFEQ"))).append('\'');
      }
      else
      {
        sb.append('?');
        sb.append(" ESCAPE '\\'");
      }
    }
    else
    {
      sb.append("=?"); // equal comparison
    }

    sb.append(" AND ").append(getTextSearchParamInfo().getTableAlias()).append('.')
        .append(getClobPhysColumn(columnMap)).append(" IS NULL");

    // OR condition on the CLOB column
    sb.append(" OR (");
    sb.append(getTextSearchParamInfo().getTableAlias());
    sb.append('.');
    sb.append(getClobPhysColumn(columnMap));

    // null check for the CLOB column
    sb.append(" IS NOT NULL AND ");
    
    sb.append(getTextSearchParamInfo().getTableAlias());
    sb.append('.');
    sb.append(getClobPhysColumn(columnMap));
    // The CLOB comparison is always LIKE, even when the fragment comparison is "=?". Without
    // wildcards a second "? ESCAPE" placeholder therefore follows.
    sb.append(" LIKE ");

    // Same decision as for the fragment column, so both comparisons use either the literal or a
    // placeholder.
    if (shouldPassSearchStringParameterLiterally())
    {
      sb.append('\'').append(new ALikeSearchStringRewriter().replaceWildcards(
        getCurrentParamValue(),
        false,
        getTextSearchParamInfo().getOperator().equals("TNFEQ"))).append('\'');
    }
    else
    {
      sb.append('?');
      sb.append(" ESCAPE '\\'");
    }

    sb.append("))");

    // Setters are appended in placeholder order: fragment first, then CLOB. The CLOB setter's flag
    // is true exactly when the fragment side used "=" but the CLOB side uses LIKE.
    if (!shouldPassSearchStringParameterLiterally())
    {
      // add corresponding setter for prepared statement parameter

      // add the fragment column param...
      appendSQLParamSetter(
        createSQLParamSetter(
          false));

      // ...then add the CLOB column param
      appendSQLParamSetter(
        createSQLParamSetter(
          !getTextSearchParamInfo().isUsingWildcards()));
    }

    return sb.toString();
  }

  /**
   * An <code>ALikeSearchStringRewriter</code> can be used to escape
   * wildcards in a search string for use as SQL operator LIKE parameter. It
   * handles the following characters:
   * <ul>
   * <li>'*' or '?' as wildcards are replaced simple wildcard search 
   *          characters of the database
   * <li>'*' or '?' as search pattern when prefixed by a backslash are
   *          treated as literal chars '*' and '?'
   * <li>"\\" is handled to be interpreted as one single character
   *          backslash
   * </ul>
   *
   */
  private static class ALikeSearchStringRewriter
  {

    /**
     * Returns the replacement character for the char '*'. By default this
     * method returns the SQL LIKE operator wildcard char '%'.
     *
     * @return the search string wildcard replacement char
     */
    protected char getStarCharReplacement()
    {
      return '%'; // standard wildcard replacement for LIKE operator
    }

    /**
     * Returns the replacement character for the char '?'. By default this
     * method returns the SQL LIKE operator wildcard char '_'.
     *
     * @return the search string wildcard replacement char
     */
    protected char getQuestionMarkCharReplacement()
    {
      return '_'; // standard wildcard replacement for LIKE operator
    }

    /**
     * Replaces all possible wildcard searches in the given search string by
     * the wildcard replacement character of the database SQL.
     *
     * @param strSearch input search string
     * @param useEscapeChar <code>true</code> to escape database wildcard
     *          characters contained in the search string
     * @param isTnF <code>true</code> for a TnF search
     *
     * @return search string with replaced wildcard characters
     */
    public String replaceWildcards(String strSearch, boolean useEscapeChar, boolean isTnF)
    {
      // For example, "ab*c?" gives "ab%c_" when isTnF is false.
      char cStarCharReplacement = getStarCharReplacement();
      char cQuestionMarkCharReplacement = getQuestionMarkCharReplacement();
      int nSearchLen = strSearch.length();

      StringBuilder sb = new StringBuilder(nSearchLen);

      // This is true only for the single character that directly follows a backslash.
      boolean bIsProtected = false;
      char cCompareChar;

      for (int i = 0; i < nSearchLen; i = i + 1)
      {
        cCompareChar = strSearch.charAt(i);

        // An escaped '*' or '?' is kept as itself and an escaped backslash is doubled; any other
        // escaped character is dropped. For example, "\*a" gives "*a" and "\x" gives "". A
        // trailing lone backslash adds nothing.
        if (bIsProtected)
        {
          // handling of escaping for various strings

          if (cCompareChar == '*')
          {
            sb.append(cCompareChar); // e.g. "\*"

          }
          else if (cCompareChar == '?')
          {
            sb.append(cCompareChar);
          }
          else if (cCompareChar == '\\')
          {
            // The backslash is doubled so that, under ESCAPE '\', it matches one literal
            // backslash.
            sb.append(cCompareChar);
            sb.append(cCompareChar); // e.g. "\\"
          }
          else
          {
            // any other escaped character is dropped
          }

          bIsProtected = false;
        }
        else if (cCompareChar == '\\')
        {
          // protect the following character from the replacements
          bIsProtected = true;
        }
        else if (cCompareChar == '*')
        {
          // replace '*' by database specific multiple char wildcard
          sb.append(cStarCharReplacement);
        }
        else if (cCompareChar == '?')
        {
          // replace '?'  by database specific one char wildcard
          sb.append(cQuestionMarkCharReplacement);
        }
        else if (     (useEscapeChar)
                   && (cCompareChar == cStarCharReplacement) )
        {
          // escape database specific multiple char wildcard if necessary
          sb.append('\\');
          // With useEscapeChar set, a literal '%' in the input becomes "\%" and stays unmatched as
          // a wildcard.
          sb.append(cCompareChar);
        }
        else if (     (useEscapeChar)
                   && (cCompareChar == cQuestionMarkCharReplacement) )
        {
          // escape database specific one char wildcard if necessary
          sb.append('\\');
          sb.append(cCompareChar);
        }
        else
        {
          // This branch is reached only for plain characters, so TNF never alters the wildcards
          // produced above. For example, TNF "a-b c*" gives "ABC%".
          if (isTnF)
          {
            // Is this token of the search string a character which has to be
            // ignored when performing a "TNF" search?
            if (     (Character.isWhitespace(cCompareChar))
                  || (cCompareChar == '-')                  )
            {
              // skip blanks and '-'
              continue;
            }
            else if (Character.isLowerCase(cCompareChar))
            {
              // Replace lower case characters by upper case characters,
              // because TnF search is case insensitive.
              sb.append(Character.toUpperCase(cCompareChar));
            }
            else
            {
              sb.append(cCompareChar);
            }
          }
          else
          {
            sb.append(cCompareChar);
          }
        }
      } // process each char of the search pattern

      // create final search string
      return sb.toString();
    }

  }
}
