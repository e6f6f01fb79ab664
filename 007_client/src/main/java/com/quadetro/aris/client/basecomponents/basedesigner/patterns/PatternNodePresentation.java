/*
 * Node element of a pattern that adds no members; PatternPresentation uses it as the type of
 * parent and grouping links.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.patterns;

public abstract class PatternNodePresentation
        extends PatternPresentation
{


}
