package com.quadetro.age.common.aform;

/**
 * Where the label of a form control stands; UNDEFINED leaves it to the form's layout.
 */
public enum ALabelPosition
{
    LEFT, TOP, RIGHT, BOTTOM, UNDEFINED
}
