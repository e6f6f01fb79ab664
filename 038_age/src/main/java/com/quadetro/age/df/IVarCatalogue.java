package com.quadetro.age.df;

import com.quadetro.age.IARISGUIDRef;

import java.io.Serializable;
import java.util.List;

/**
 * The variables one process declares.
 */
public interface IVarCatalogue extends Serializable
{
    IARISGUIDRef getId();

    /**
     * Live list.
     */
    List<IAGEVariable> getVariables();
}
