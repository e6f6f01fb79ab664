package com.quadetro.aris.cscommon.webreportbase.script;

public class AFindUsageHelper {

  /**
   * Checks if the sign before the found search string is valid. For example if we have the search string COMPUTE we should not find
   * *test* (COMPUTETEST) or (NOCOMPUTE) etc. We check if the sign before the search string is a separator like a space or a line break.
   *
   * @param iIndex The index of the search string
   * @param text The text to search
   * @return true if the sign before is ok
   */
  public static boolean isCharAllowedBeforeFoundString(int iIndex, String text) {
    // iIndex must be below text.length(), because the comment scans read text.charAt(iIndex).
    boolean isAllowed = false;

    for (int i = iIndex; i >= 0; i--) {
      if (charAllowedBefore(iIndex, text)) {
        isAllowed = true;
        if (iIndex > 0) {
          char charBefore = text.charAt(iIndex - 1);
          if (charBefore == '\n' || charBefore == ' ') {
            continue;
          }
        }
      } else {
        isAllowed = false;
      }
      break;
    }

    // check search string for line and block comment
    isAllowed = searchForLineComments(iIndex, text, isAllowed);
    isAllowed = searchForBlockComments(iIndex, text, isAllowed);

    return isAllowed;
  }

  /** Scans backwards for a block comment start and decides whether the index lies inside an open block comment. */
  private static boolean searchForBlockComments(int iIndex, String text, boolean isAllowed) {
    boolean isBlockComment = false;
    int iBlockComments = 0;
    for (int i = iIndex; i >= 1; i--) {
      char actualChar = text.charAt(i);

      if (actualChar == '/' && text.charAt(i - 1) == '*') {
        iBlockComments++; // found block comment end
      }

      if (actualChar == '*' && text.charAt(i - 1) == '/') {
        // if a block comment end was found before, the comment is already closed
        isBlockComment = iBlockComments > 0;
        isAllowed = isAllowed && isBlockComment;
        break;
      }
    }
    return isAllowed;
  }

  /** Scans backwards to the line start and returns false if a line comment precedes the index. */
  private static boolean searchForLineComments(int iIndex, String text, boolean isAllowed) {
    // The first line break reached returns the incoming value. A '//' on the same line before the
    // index returns false.
    for (int i = iIndex; i >= 0; i--) {
      char actualChar = text.charAt(i);

      if (actualChar == '\n') {
        return isAllowed;
      }
      if (actualChar == '/' && i > 0 && text.charAt(i - 1) == '/') {
        return false;
      }
    }
    return isAllowed;
  }

  /** Checks whether the character before the index is a separator. */
  private static boolean charAllowedBefore(int iIndex, String text) {
    char charBefore = 0;
    char twoCharBefore = 0;
    boolean isAllowed;
    // Index 0 is the start of the text and always counts as allowed. At index 1 twoCharBefore
    // stays 0.
    if (iIndex == 0) {
      isAllowed = true;
    } else {
      if (iIndex > 0) {
        charBefore = text.charAt(iIndex - 1);
      }
      if (iIndex > 1) {
        charBefore = text.charAt(iIndex - 1);
        twoCharBefore = text.charAt(iIndex - 2);

      } else if (iIndex > 0) {
        charBefore = text.charAt(iIndex - 1);
      }
      isAllowed = (charBefore == ' ' || charBefore == '\n' // normal cases
          || charBefore == '!' || charBefore == '&' || (charBefore >= '(' && charBefore <= ')') // !
          // &
          // ()
          || (charBefore == '*' && twoCharBefore != '/') // *
          || (charBefore >= '+' && charBefore <= '.') // +
          // ,
          // -
          // .
          || charBefore == '/' && twoCharBefore != '/' // /
          || (charBefore >= ':' && charBefore <= '?') // : ; <
          // = >
          // ?
          || charBefore == '[' || charBefore == ']' // [ ]
          || (charBefore >= '{' && charBefore <= '}')); // { |
      // }
    }
    return isAllowed;
  }

  /**
   * Checks if the sign behind the found search string is valid. For example if we have the search string COMPUTE we should not find
   * *test* (COMPUTETEST) or (NOCOMPUTE) etc. We check if the sign behind the search string is an opening bracket.
   *
   * @param iIndex The index of the search string
   * @param text The text to search
   * @return true if the sign behind is ok
   */
  public static boolean isCharAllowedBehindFoundString(int iIndex, String text) {
    // Spaces and line breaks are skipped. Only '(' as the first other character gives true; a tab,
    // any other sign or the end of the text gives false.
    for (int i = iIndex; i <= text.length(); i++) {
      if (i < text.length()) {
        char charBehind = text.charAt(i);
        if (charBehind == '(') {
          return true;
        } else if (charBehind == ' ' || charBehind == '\n') {
          continue;
        } else {
          return false;
        }
      }
    }
    return false;
  }
}
