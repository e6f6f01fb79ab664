/*
 * Compile-time int copies of the class numbers that CL_Map stores by name.
 */
package com.quadetro.arismethod.content.api;

public interface IClassTblNum
{
    int CL_ARIS_HOUSE = 1;
    int CL_LAYOUT = 2;
    int CL_GROWTH_CLSS = 3;
    int CL_OPENING_APPLICATION = 4;
}
