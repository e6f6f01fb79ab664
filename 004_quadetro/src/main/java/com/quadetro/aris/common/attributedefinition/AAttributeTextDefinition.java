/*
 * Attribute definition holding a String value. Subclasses, such as the text-and-long definition,
 * pass their own base type number through the four-argument constructor.
 */
package com.quadetro.aris.common.attributedefinition;

public class AAttributeTextDefinition
    extends AAttributeDefinition
    implements IAttributeTextDefinition
{
    
    private String m_text;
    
    
    public AAttributeTextDefinition(final int attrTypeNum, final int attrBaseTypeNum,
            final int localeID, final String text) {
        super(attrTypeNum, attrBaseTypeNum, localeID);
        m_text = text;
    }
    
    
    public AAttributeTextDefinition(final int attrTypeNum, final int localeID, final String text) {
        // Plain text definitions built without an explicit base type number get 20007.
        this(attrTypeNum, 20007, localeID, text);
    }
    
    
    public String getText() {
        return m_text;
    }
    
    public void setText(final String text) {
        m_text = text;
    }
    
}
