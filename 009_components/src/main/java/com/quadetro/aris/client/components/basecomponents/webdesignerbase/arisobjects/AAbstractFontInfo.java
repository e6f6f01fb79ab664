/*
 * Orders font infos only by class: AUndefinedFontInfo sorts before other classes, and two
 * instances of the same class compare equal.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

public abstract class AAbstractFontInfo implements Comparable
{
    public abstract AFontStyleSheet getFSS();


    public int compareTo(final Object x)
    {
        if (getClass() != x.getClass())
        {
            if (this instanceof AUndefinedFontInfo)
            {
                return -1;
            }
            else
            {
                return 1;
            }
        }

        return 0;
    }
}
