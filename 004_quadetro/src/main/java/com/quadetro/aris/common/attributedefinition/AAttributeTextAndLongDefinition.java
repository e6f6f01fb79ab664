/*
 * Text definition with base type 20011 that also holds an int. getInt and setInt delegate to an
 * inner long definition built with the same type number and locale.
 */
package com.quadetro.aris.common.attributedefinition;

public class AAttributeTextAndLongDefinition
    extends AAttributeTextDefinition
    implements IAttributeTextAndLongDefinition
{
    
    private AAttributeLongDefinition m_longDefinition;
    
    
    public AAttributeTextAndLongDefinition(final int attrTypeNum, final int localeID,
            final String text, final int i) {
        super(attrTypeNum, 20011, localeID, text);
        // That inner object reports base type 20005, not 20011; only its value is read.
        m_longDefinition = new AAttributeLongDefinition(attrTypeNum, localeID, i);
    }
    
    
    protected AAttributeLongDefinition getLongDefinition() {
        return m_longDefinition;
    }
    
    
    public int getInt() {
        return getLongDefinition().getInt();
    }
    
    
    public void setInt(final int i) {
        getLongDefinition().setInt(i);
    }
    
}
