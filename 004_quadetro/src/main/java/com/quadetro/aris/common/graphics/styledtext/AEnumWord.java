/*
 * A word made of tokens that reports itself as an enumeration word and answers false to the text
 * and blank checks.
 */
package com.quadetro.aris.common.graphics.styledtext;

import java.util.ArrayList;

public class AEnumWord
       extends AWord
{
   AEnumWord(ArrayList<ATextToken> listTokens)
   {
      super(listTokens);
   }

   public boolean isTextWord()
   {
      return false;
   }

   public boolean isEnumWord()
   {
      return true;
   }

   public boolean isBlankWord()
   {
      return false;
   }

}
