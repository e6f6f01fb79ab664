package com.quadetro.aris.common.attrmaintain;

/**
 * Single flag telling whether variants take part in the action.
 */
public interface IAttrVariant
{
    /**
	 * @return true if variants should be considered during action
	 */
    boolean isVariants();


}
