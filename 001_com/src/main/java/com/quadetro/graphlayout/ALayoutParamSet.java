package com.quadetro.graphlayout;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Class which contains the layout params for the various layout algorithms.
 */
public class ALayoutParamSet implements Cloneable, Serializable {

    private static final long serialVersionUID = -6118181931058150317L;

    /**
     * Contains one ALayoutParams for every layout algorithm, indexed by the algorithm id.
     */
    private ALayoutParams[] m_params = new ALayoutParams[LayoutGUIHelper.NUM_ALGOS];
    
    /**
     * Creates all layout params with default values.
     */
    public ALayoutParamSet()
    {
        // Every slot gets an entry here, so m_params holds no nulls and copy, clone and equals can
        // dereference each one.
        for(int i=0; i<LayoutGUIHelper.NUM_ALGOS; i++)
        {
            ALayoutParams p = new ALayoutParams(i);
            setParams(p);
        }
    }

    public Object clone()
          throws CloneNotSupportedException {
        // Starts from a default set and swaps in clones of this set's entries, so the two sets
        // share no ALayoutParams objects.
        ALayoutParamSet paramset = new ALayoutParamSet();
        for (int i = 0; i < m_params.length; i++) {
            paramset.setParams((ALayoutParams) m_params[i].clone());
        }
        return paramset;
    }

    public ALayoutParamSet createCopy() {
        ALayoutParamSet copy = new ALayoutParamSet();
        copy.copy(this);
        return copy;
    }

    public void copy(ALayoutParamSet o) {
        if ((o == null) || (m_params.length != o.m_params.length)) {
            return;
        }

        for (int i = 0; i < m_params.length; i++) {
            // Values go into the existing entries, so an array already obtained through
            // getAllParams sees the new values.
            m_params[i].copy(o.m_params[i]);
        }
    }

    /**
     * Compares this parameter set with the passed object.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ALayoutParamSet)) {
            return false;
        }
        ALayoutParamSet paramSet = (ALayoutParamSet) o;
        return Arrays.equals(m_params, paramSet.m_params);
    }

    public int hashCode() {
        // A constant stays consistent with equals while entries change through getAllParams.
        return 0;
    }


    /**
     * Sets the layout parameters for their algorithm id.
     * @param params the layout params. The old entry for the algorithm id will be overwritten.
     */
    public void setParams(ALayoutParams params) {
        int layalgoid = params.m_algoClassID;

        // Ids outside 0 to 10 throw. A null params throws NullPointerException one line earlier.
        if (layalgoid < 0 || layalgoid >= LayoutGUIHelper.NUM_ALGOS) {
            throw new IndexOutOfBoundsException();
        }

        m_params[layalgoid] = params;
    }

    /**
     * Gets all layout params for the different algorithms.
     * @return the params.
     */
    public ALayoutParams[] getAllParams()
    {
        // The internal array itself is returned, so writes into it change this set.
        return m_params;
    }
}
