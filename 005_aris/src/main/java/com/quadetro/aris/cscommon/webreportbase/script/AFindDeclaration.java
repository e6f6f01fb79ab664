/*
 * Finds where a named function is defined in script text and returns the zero-based line number of
 * that definition, or -1 if there is none.
 */
package com.quadetro.aris.cscommon.webreportbase.script;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AFindDeclaration {

  /** regex for function definition */
  private static final String REGEX_FUNCTION = "function\\s+";
  /**
   * Between the parentheses only word characters, whitespace, commas, '*' and '/' are allowed, so
   * a parameter list holding '=' or nested parentheses does not match.
   */
  private static final String REGEX_FUNCTION_PARAMETERS = "[\\s]*[(][\\w\\s,*\\/]*[)]";

  private AFindDeclaration() {
  }

  public static int findDeclaration(final String scriptContent, final String funcName) {
    // funcName is matched literally; null throws NullPointerException.
    final Pattern pattern = Pattern.compile(REGEX_FUNCTION + Pattern.quote(funcName.trim()) + REGEX_FUNCTION_PARAMETERS);
    final Matcher matcher = pattern.matcher(scriptContent);
    if (matcher.find()) {
      int lineCount = 0;
      // Counts the newlines before the match start. A definition that begins after two '\n'
      // characters returns 2.
      for (char c: scriptContent.substring(0, matcher.start()).toCharArray()) {
        if (c == '\n') {
          ++lineCount;
        }
      }
      return lineCount;
    }
    return -1;
  }

}
