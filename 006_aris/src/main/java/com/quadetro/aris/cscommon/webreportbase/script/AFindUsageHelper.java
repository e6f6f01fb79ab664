package com.quadetro.aris.cscommon.webreportbase.script;

/**
 * Helper methods to check whether a word found in script content is a call outside of comments.
 */
public class AFindUsageHelper {

  /**
   * Every pass checks the same index, so the loop's outcome equals
   * charAllowedBefore(indexOfMatcher). The comment checks below may then turn it to false.
   */
  public static boolean isCharAllowedBeforeFoundString(int indexOfMatcher, String methodContent) {
    boolean isUsedBefore = false;
    for (int i = indexOfMatcher; i >= 0; i--) {
      // check if there are other characters like ")-." before the word that occurs it as usage
      if (!charAllowedBefore(indexOfMatcher, methodContent)) {
        isUsedBefore = false;
        break;
      }
      // assume, there is a usage before the word
      isUsedBefore = true;
      if (indexOfMatcher > 0) {
        char charAtI = methodContent.charAt(indexOfMatcher - 1);
        if (charAtI == '\n' || charAtI == ' ') {
          // keep looking for other "forbidden characters"
          continue;
        } else {
          break;
        }
      }
    }

    /* check if word is in a comment */
    isUsedBefore = searchForBlockComments(indexOfMatcher, methodContent,
        searchForLineComments(indexOfMatcher, methodContent, isUsedBefore));

    return isUsedBefore;
  }

  private static boolean searchForBlockComments(int posIndex, String methodContent, boolean isUsedBefore) {

    int countOfBlockComments = 0;
    for (int i = posIndex; i >= 1; i--) {
      char charAtI = methodContent.charAt(i);
      if (charAtI == '/' && methodContent.charAt(i - 1) == '*') {
        /* indicate a possible open block comment */
        countOfBlockComments++;
      }
      if (charAtI == '*' && methodContent.charAt(i - 1) == '/') {
        /* if comment count is bigger than 0, searched word is inside a comment */
        isUsedBefore = isUsedBefore && countOfBlockComments > 0;
        break;
      }
    }

    return isUsedBefore;
  }

  /**
   * This scans back from posIndex inclusive. A newline found first keeps the incoming value and
   * '//' gives false, replacing it; the incoming value also survives if the start of the text is
   * reached.
   */
  private static boolean searchForLineComments(int posIndex, String methodContent, boolean isUsedBefore) {
    for (int i = posIndex; i >= 0; i--) {
      char charAtI = methodContent.charAt(i);
      if (charAtI == '\n') {
        /* new line reached, so no line comment anymore */
        break;
      }
      if (charAtI == '/' && i > 0 && methodContent.charAt(i - 1) == '/') {
        /* searched word is inside a line comment */
        isUsedBefore = false;
        break;
      }
    }

    return isUsedBefore;
  }

  /**
   * @param posIndex Position index in methodContent where the searched word occurs
   * @param methodContent Whole text of the text where the searched method should be found
   *
   * @return Returns <code>true</code> if the method call is used without any usage before.
   */
  private static boolean charAllowedBefore(int posIndex, String methodContent) {
    char charAt_Minus_1 = '\0';
    char charAt_Minus_2 = '\0';
    boolean result;

    if (posIndex == 0) {
      result = true;
    } else {
      if (posIndex > 0) {
        charAt_Minus_1 = methodContent.charAt(posIndex - 1);
      }

      if (posIndex > 1) {
        charAt_Minus_1 = methodContent.charAt(posIndex - 1);
        charAt_Minus_2 = methodContent.charAt(posIndex - 2);
      } else if (posIndex > 0) {
        charAt_Minus_1 = methodContent.charAt(posIndex - 1);
      }

      // The ranges cover ( ), + , - ., : ; < = > ?, and { | }. With posIndex 1, charAt_Minus_2
      // stays '\0', so a lone '/' or '*' at index 0 passes.
      result =
          charAt_Minus_1 == ' ' || charAt_Minus_1 == '\n' || charAt_Minus_1 == '!' || charAt_Minus_1 == '&'
              || (charAt_Minus_1 >= '(' && charAt_Minus_1 <= ')')
              || (charAt_Minus_1 == '*' && charAt_Minus_2 != '/') || (charAt_Minus_1 >= '+' && charAt_Minus_1 <= '.')
              || (charAt_Minus_1 == '/' && charAt_Minus_2 != '/') || (charAt_Minus_1 >= ':' && charAt_Minus_1 <= '?')
              || charAt_Minus_1 == '[' || charAt_Minus_1 == ']' || (charAt_Minus_1 >= '{' && charAt_Minus_1 <= '}');
    }
    return result;
  }

  /**
   * @param posIndex Position index in methodContent where the searched word occurs
   * @param methodContent Whole text of the text where the searched method should be found
   *
   * @return Returns <code>true</code> if the method call is used without any following usage.
   */
  public static boolean isCharAllowedBehindFoundString(int posIndex, String methodContent) {
    for (int i = posIndex; i < methodContent.length(); i++) {
      char charAtI = methodContent.charAt(i);
      if (charAtI == '(') {
        return true;
      }
      // Only ' ' and '\n' are skipped; a tab or '\r' ends the scan with false, and so does
      // reaching the end.
      if (charAtI == ' ' || charAtI == '\n') {
        // draw on in String
        continue;
      }
      return false;
    }
    return false;
  }
}
