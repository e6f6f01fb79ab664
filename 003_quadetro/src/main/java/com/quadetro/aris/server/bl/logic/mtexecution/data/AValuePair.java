/*
 * Pairs two arbitrary objects, either of which may be null, and compares pairs by value. Two pairs
 * are equal when both components are equal or both are null. hashCode combines the components as
 * 31 * hash(first) + hash(second), with null counting as 0. Because equality checks getClass, a
 * subclass instance never equals a plain pair.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.data;

import java.io.Serializable;

/**
 * Generisches Paar aus zwei beliebigen Objekten
 */
public  class AValuePair implements Serializable {

    private final Object m_first;
    private final Object m_second;

    public AValuePair(Object first, Object second) {
        m_first = first;
        m_second = second;
    }

    public Object getFirst() {
        return m_first;
    }

    public Object getSecond() {
        return m_second;
    }

    @Override
    public boolean equals(Object o) {
        if( this == o ) return true;
        // Uses getClass rather than instanceof, so equality holds only between objects of exactly
        // the same class.
        if( o == null || getClass() != o.getClass() ) return false;
        AValuePair that = (AValuePair ) o;
        if( m_first != null ? !m_first.equals(that.m_first) : that.m_first != null )
            return false;
        return !(m_second != null ? !m_second.equals(that.m_second) : that.m_second != null);
    }

    @Override
    public int hashCode() {	
		int result = (m_first != null ? m_first.hashCode() : 0);
		// Order matters. With hashes first = 2 and second = 5 the result is 2*31+5 = 67, while the
		// swapped pair gives 5*31+2 = 157.
		int tmp = result * 31 + (m_second != null ? m_second.hashCode() : 0);
		  
	    return tmp;
    }
}
