package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import com.quadetro.aris.common.ADebug;

public class ATextAndAttrOccHelper
{
    /**
     * Maps a text occ alignment value to a graphics alignment value.
     */
    public static int textOccAlignmentToAGraphicsAlignment(int textOccAlignmentValue)
    {
        // The six text alignments collapse in pairs: 0 and 3 map to 0, 1 and 4 map to 2, 2 and 5
        // map to 1.
        switch (textOccAlignmentValue)
        {
            case 0:               //FALLTHROUGH
            case 3:               return 0;
            case 1:               //FALLTHROUGH
            case 4:               return 2;
            case 2:               //FALLTHROUGH
            case 5:               return 1;
            default:
                ADebug.SoftAssert(false, "Unknown text occ alignment: " + textOccAlignmentValue);
        }

        // An unknown value soft-asserts and falls back to 2.
        return 2;
    }


    /**
     * Maps a graphics alignment value to a text occ alignment value.
     */
    public static int graphicsAlignmentAlignmentToTextOcc(int aGraphicsAlignmentValue)
    {
        // Inverse of the mapping above for values 0 to 2. Text values 3 to 5 come back as 0 to 2.
        switch (aGraphicsAlignmentValue)
        {
            case 0:     return 0;
            case 1:     return 2;
            case 2:     return 1;
            default:
                ADebug.SoftAssert(false, "Unknown graphics alignment: " + aGraphicsAlignmentValue);
        }

        // An unknown value soft-asserts and falls back to 1.
        return 1;
    }
}
