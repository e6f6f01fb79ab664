/*
 * Holds an int array parameter by reference, so the caller and getParam share the same array.
 */
package com.quadetro.aris.server.arisom.base;

public class AUCParamIntArray extends AUCParam {
    private int[] m_ParamVal;
    
    public AUCParamIntArray(int[] paramVal){
        m_ParamVal = paramVal;
    }
    
    public int[] getParam(){
        return m_ParamVal;
    }
}
