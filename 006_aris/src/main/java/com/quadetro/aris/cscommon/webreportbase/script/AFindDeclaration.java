package com.quadetro.aris.cscommon.webreportbase.script;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AFindDeclaration {
  private static final String REGEX_FUNCTION = "function\\s+";
  /**
   * The name must be followed only by optional whitespace and '(', so 'foo' does not match
   * 'function foobar('. Parameters may hold only word characters, whitespace and commas.
   */
  private static final String REGEX_FUNCTION_PARAMETERS = "[\\s]*[(][\\w\\s,]*[)]";

  /**
   * This method is searching the function definition of a function with a given code
   *
   * @param code The moderate script code (e.g. JS code)
   * @param method The method that whose definition will be searched
   * @return The line number in the code with the function definition
   */
  public static int findDeclaration(String code, String method) {
    /*
     * We have to consider multi line parameters in the function declaration,
     * that's why we need to include \s
     */
    String regEx = REGEX_FUNCTION + Pattern.quote(method.trim()) + REGEX_FUNCTION_PARAMETERS;

    Pattern p = Pattern.compile(regEx);
    Matcher m = p.matcher(code);

    if (m.find()) {
      /*
       * The function exists, to get the line number we have to search for \n
       * in the part before the found indexOf of the function, and return the
       * result
       */
      int lineNumber = 0;
      // The result is a zero-based count of newlines before the first match, so a declaration
      // after two newlines gives 2; -1 means no match.
      char[] charArray = code.substring(0, m.start()).toCharArray();
      for(char c : charArray) {
        if (c == '\n') lineNumber++;
      }
      return lineNumber;
    }
    return -1;
  }
}
