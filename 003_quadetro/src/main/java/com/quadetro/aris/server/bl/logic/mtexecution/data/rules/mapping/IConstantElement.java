package com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping;

/**
 * A constant element allows to set a simple string value, which is independent from already existing model items to
 * an attribute of a target model item.
 *
 *
 */
public interface IConstantElement extends ISimpleMappingElement
{
    /**
     * The locale is given as an int; AConstantElement returns null when neither value exists.
     */
    public String getValue(int lLocale);
}
