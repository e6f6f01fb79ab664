/*
 * Concrete ITLObject subtype that the convertor instantiates and recognises by exact class.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOCockpitTreeNodeImpl extends VBOCockpitTreeNode implements
    ITLObject
{}
