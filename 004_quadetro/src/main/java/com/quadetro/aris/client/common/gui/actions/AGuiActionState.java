/*
 * Defines exactly three action states as shared instances; the private constructor keeps other
 * classes from making more, so states can be compared by identity. getState and getStateFromInt
 * convert between an instance and its code 0, 1 or 2 inside the package.
 */
package com.quadetro.aris.client.common.gui.actions;

public class AGuiActionState
{
    // states
    public static final AGuiActionState INVISIBLE = new AGuiActionState(0);
    
    public static final AGuiActionState INACTIVE = new AGuiActionState(1);
    
    public static final AGuiActionState ACTIVE = new AGuiActionState(2);
    
    private final int m_state;
    
    
    private AGuiActionState(int parState)
    {
        m_state = parState;
    }
    
    
    int getState()
    {
        return m_state;
    }
    
    static AGuiActionState getStateFromInt(int parState)
    {
        switch(parState)
        {
            case 0 :
                return INVISIBLE;
                
            case 1 :
                return INACTIVE;
                
            case 2 :
                return ACTIVE;
                
            default :
                // Any code outside 0 to 2 is rejected here instead of being mapped to some state.
                throw new IllegalArgumentException("illegal state code!");
        }
    }
}
