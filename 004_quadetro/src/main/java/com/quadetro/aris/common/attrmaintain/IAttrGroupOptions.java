/*
 * Content and selection options, plus an isRecursive flag.
 */
package com.quadetro.aris.common.attrmaintain;

public interface IAttrGroupOptions extends IContentOptions, IAttrSelection
{

    boolean isRecursive();

}
