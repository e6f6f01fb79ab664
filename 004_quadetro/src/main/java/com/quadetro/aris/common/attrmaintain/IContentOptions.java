/*
 * Type options plus flags for considering groups, models, objects and cxns.
 */
package com.quadetro.aris.common.attrmaintain;

public interface IContentOptions extends ITypeOptions
{

    boolean isGroups();


    boolean isModels();


    boolean isObjects();


    boolean isCxns();
}
