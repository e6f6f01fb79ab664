package com.quadetro.aris.common.graphics.styledtext;

import java.awt.Dimension;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

/**
 * A word measures its width and height once and caches them.
 */
public abstract class AWord
{
  private ArrayList<ATextToken> m_token;
  private String m_sText;
  private int m_nWidth;
  private int m_nHeight;

  AWord(final ArrayList<ATextToken> tokenList)
  {
    // -1 marks a value as not yet measured; it is computed on the first getWidth or getHeight
    // call.
    m_nWidth = -1;
    m_nHeight = -1;
    // The tokens are copied, so later changes to the caller's list do not alter this word.
    m_token = new ArrayList<ATextToken>(tokenList);
  }

  public ArrayList<ATextToken> getToken()
  {
    return m_token;
  }

  /**
   * @return <code>true</code>, if this word only contains ITextTokens.
   */
  public abstract boolean isTextWord();

  /**
   * @return <code>true</code>, if this word is an enum word.
   */
  public abstract boolean isEnumWord();

  /**
   * @return <code>true</code>, if this word only contains BlankTokens.
   */
  public abstract boolean isBlankWord();

  /**
   * The width is the sum of the token widths and the height is that of the tallest token. Each
   * step truncates to int, so widths 3.6 and 4.7 give (int)(3 + 4.7) = 7.
   */
  private Dimension getStringBounds()
  {
    final Dimension dimension = new Dimension();
    for (final ATextToken token : m_token)
    {
      final Rectangle2D bounds = token.getFont().getCanvasFont()
          .getStringBounds(token.getText(), AStyledTextHelper.DEFAULT_FRC);
      dimension.setSize((int) (dimension.getWidth() + bounds.getWidth()),
          (int) Math.max(dimension.getHeight(), bounds.getHeight()));
    }
    return dimension;
  }

  /**
   * @return Returns the m_nWidth.
   */
  public int getWidth()
  {
    if (m_nWidth < 0)
    {
      m_nWidth = (int) getStringBounds().getWidth();
    }
    return m_nWidth;
  }

  /**
   * @return Returns the m_nHeight.
   */
  public int getHeight()
  {
    if (m_nHeight < 0)
    {
      m_nHeight = (int) getStringBounds().getHeight();
    }
    return m_nHeight;
  }

  /**
   * Returns the text representation of the tokens in the list, starting with
   * the second token.
   * 
   * @return The text representation
   */
  public String getText()
  {
    String sText = "";
    for (int nTokenCounter = 1; nTokenCounter < m_token.size(); nTokenCounter++)
    {
      sText += m_token.get(nTokenCounter).getText();
    }
    m_sText = sText;
    return sText;
  }

  /**
   * Splits the tokens of this word into lines no wider than the given width,
   * continuing the line made up of <code>lastLineToken</code>.
   */
  public ArrayList<ALine> splitWordIntoLines(final int nMaxTextWidth,
      final int nMaxNumberOfLines, ArrayList<ATextToken> lastLineToken)
  {
    final ArrayList<ALine> returnList = new ArrayList<ALine>();
    // A null list means the word starts on an empty line.
    if (lastLineToken == null)
    {
      lastLineToken = new ArrayList<ATextToken>();
    }
    int nLineWidth = 0;

    for (final ATextToken token : m_token)
    {
      // If getWidth(1) already overflows the open line, that line is closed first. If it also
      // exceeds the whole width, the loop stops and the remaining tokens are not placed in any
      // line.
      if (nLineWidth + token.getWidth(1) > nMaxTextWidth)
      {
        // Force new line
        if (lastLineToken.size() > 0 || nLineWidth > 0)
        {
          returnList.add(new ALine(lastLineToken, nMaxNumberOfLines, null));
          lastLineToken.clear();
          nLineWidth = 0;
        }

        if (token.getWidth(1) > nMaxTextWidth)
        {
          // one char cannot be displayed in this row
          break;
        }
      }
      if (nLineWidth + token.getWidth() <= nMaxTextWidth)
      {
        // fits in one line
        nLineWidth += token.getWidth();
        lastLineToken.add(token);
      }
      else
      {
        // does not fit into one line
        int nStartPos = 0;
        // The token is split one character at a time. When characters nStartPos to nCharCounter
        // overflow, the part before the overflowing character closes the line. With a line width
        // of 10 and characters 4 wide each, "abc" yields "ab" and then "c".
        for (int nCharCounter = 1; nCharCounter <= token.getText().length(); nCharCounter++)
        {
          if (nLineWidth + token.getWidth(nStartPos, nCharCounter) > nMaxTextWidth)
          {
            // does not fit into one line
            lastLineToken.add(new ATextToken(token, token.getText().substring(
                nStartPos, nStartPos < nCharCounter - 1 ? nCharCounter - 1 : nCharCounter)));
            returnList.add(new ALine(lastLineToken, nMaxNumberOfLines, null));
            lastLineToken.clear();
            nLineWidth = 0;
            // The counter steps back only if the line got at least one character, so the
            // overflowing character is retried on the new line. A single character that overflows
            // an empty line gets that line and is not retried, which keeps the loop moving forward.
            if (nStartPos < nCharCounter - 1)
            {
              nCharCounter--;
            }
            nStartPos = nCharCounter;
          }
          // The rest of the token stays on the open line and its width is counted, so the next
          // token continues that line.
          if (nCharCounter == token.getText().length())
          {
            lastLineToken.add(new ATextToken(token, token.getText().substring(
                nStartPos, nCharCounter)));
            nLineWidth += token.getWidth(nStartPos, nCharCounter);
          }
        }
      }
    }
    if (lastLineToken.size() > 0)
    {
      returnList.add(new ALine(lastLineToken, nMaxNumberOfLines, null));
    }
    // The caller's list is left empty on return, because all of its tokens have been passed into
    // the returned lines.
    lastLineToken.clear();

    return returnList;
  }
}
