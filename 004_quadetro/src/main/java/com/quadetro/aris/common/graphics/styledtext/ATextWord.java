/*
 * A word made of text tokens. Its flags report text, not enumeration and not blank, which
 * splitLine checks when carrying words to a new line.
 */
package com.quadetro.aris.common.graphics.styledtext;

import java.util.ArrayList;

public class ATextWord extends AWord
{
    ATextWord(ArrayList<ATextToken> token)
    {
        super(token);
    }

    
    @Override
    public boolean isTextWord()
    {
        return true;
    }
    
    @Override
    public boolean isEnumWord()
    {
        return false;
    }
    
    @Override
    public boolean isBlankWord(){
        return false;
    }

}
