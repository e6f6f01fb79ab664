/*
 * Abstract pattern edge between a source and a target pattern presentation, with its path as
 * points and a flag from isOrtogonal.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.patterns;

import java.awt.Point;

public abstract class PatternEdgePresentation extends PatternPresentation {

    public abstract PatternPresentation getSourcePresentation();

    public abstract PatternPresentation getTargetPresentation();

    public abstract boolean isOrtogonal();

    public abstract Point[] getPath();
}
