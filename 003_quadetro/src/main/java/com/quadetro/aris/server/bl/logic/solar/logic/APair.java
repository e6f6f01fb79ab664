/*
 * Holds two values of independent types, set at construction and read back through two getters.
 */
package com.quadetro.aris.server.bl.logic.solar.logic;

public class APair <S, T>{
    private S m_s;
    private T m_t; 
    public APair(S s, T t)
    {
        m_s = s;
        m_t = t;
    }
    public S getFirstPart()
    {
        return m_s;
    }
    
    public T getSecondPart()
    {
        return m_t;
    }
}
