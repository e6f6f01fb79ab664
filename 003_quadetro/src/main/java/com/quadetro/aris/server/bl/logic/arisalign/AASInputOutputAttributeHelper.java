/*
 * Returns fixed attribute number ranges, 3933 to 3942 for input and 3943 to 3952 for output, as a
 * new array on each call.
 */
package com.quadetro.aris.server.bl.logic.arisalign;

public class AASInputOutputAttributeHelper
{

    public static int[] getInputAttributeNums()
    {
        return new int[] { 3933, 3934, 3935, 3936, 3937,
                3938, 3939, 3940, 3941, 3942 };
    }

    public static int[] getOutputAttributeNums()
    {
        return new int[] { 3943, 3944, 3945, 3946, 3947,
                3948, 3949, 3950, 3951, 3952 };
    }

}
