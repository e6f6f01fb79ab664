package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.cltech.common.corba.web.IArisWebComponent;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Merge services: merges sheets and copies rules between sets.
 */
public interface IBOMerge extends IBOMergeOperations, IArisWebComponent, IDLEntity
{
} // interface IBOMerge
