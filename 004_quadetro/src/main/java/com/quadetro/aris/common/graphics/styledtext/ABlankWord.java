/*
 * A word made of tokens that reports itself as blank and answers false to the text and enumeration
 * checks.
 */
package com.quadetro.aris.common.graphics.styledtext;

import java.util.ArrayList;

public class ABlankWord
       extends AWord
{
   ABlankWord(ArrayList<ATextToken> listTokens)
   {
      super(listTokens);
   }

   public boolean isTextWord()
   {
      return false;
   }

   public boolean isEnumWord()
   {
      return false;
   }

   public boolean isBlankWord()
   {
      return true;
   }

}
