/*
 * A text token flagged as a soft hyphen. It is built either with empty text from font attributes,
 * or as a copy of another token whose text becomes a single '-'.
 */
package com.quadetro.aris.common.graphics.styledtext;

import com.quadetro.aris.common.datatypes.styledtext.AParagraphElement.AAlignmentType;
import com.quadetro.framework.graphics.implementation.AGraphicsFont.AFontAttributeMap;

public class ASoftHyphenToken extends ATextToken
{
    
    ASoftHyphenToken(AFontAttributeMap attr, AAlignmentType alignment,int depth)
    {
        super(attr, "", alignment,depth);
    }
    
    ASoftHyphenToken(ATextToken token)
    {
        super(token, "-");
    }
    
    @Override
    public boolean isSoftHyphen()
    {
        return true;
    }

}
