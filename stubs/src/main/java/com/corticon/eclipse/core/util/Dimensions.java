/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.eclipse.core.util;

public class Dimensions
{
    public int width;
    public int height;

    public Dimensions(int width, int height)
    {
        this.width = width;
        this.height = height;
    }
}
