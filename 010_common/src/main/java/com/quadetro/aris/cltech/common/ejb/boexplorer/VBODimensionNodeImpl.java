/*
 * Concrete ITLObject subtype that VBODimensionNodeConvertor creates and matches by exact class.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBODimensionNodeImpl extends VBODimensionNode implements
    ITLObject
{}
