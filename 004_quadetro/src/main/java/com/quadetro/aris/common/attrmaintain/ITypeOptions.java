package com.quadetro.aris.common.attrmaintain;

/**
 * Interface that contains the options an user can set for attribute settings. <br>
 * <br>
 */
public interface ITypeOptions
{

    /**
     * Returns an integer array of model types that should be considered during the action.
     */
    public int[] getModelTyps();


    /**
     * Returns an integer array of object types that should be considered during the action.
     */
    public int[] getObjectTyps();


    /**
     * Returns an integer array of cxn types that should be considered during the action.
     */
    public int[] getCxnTyps();

}
