/*
 * Defines 43 int symbol-type constants shared by the FAD interfaces that extend it, so any
 * extractor implementing one of those interfaces lists all 43.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

public interface IFADDocSymbols
{

    /**
     * The values are not in ascending order, and the declaration order does not set the order of
     * extracted entries.
     */
    public static final int Symbol1 = 218;
    public static final int Symbol2 = 28;
    public static final int Symbol3 = 29;
    /**
     * The names skip Symbol4, Symbol5 and Symbol7; extraction reads only field values, so the gaps
     * have no effect.
     */
    public static final int Symbol6 = 729;
    public static final int Symbol8 = 247;
    public static final int Symbol9 = 248;
    public static final int Symbol10 = 721;
    public static final int Symbol11 = 723;
    public static final int Symbol12 = 27;
    public static final int Symbol13 = 724;
    public static final int Symbol14 = 46;
    public static final int Symbol15 = 732;
    public static final int Symbol16 = 47;
    public static final int Symbol17 = 730;
    public static final int Symbol18 = 48;
    public static final int Symbol19 = 49;
    public static final int Symbol20 = 50;
    public static final int Symbol21 = 733;
    public static final int Symbol22 = 51;
    public static final int Symbol23 = 718;
    public static final int Symbol24 = 726;
    public static final int Symbol25 = 734;
    public static final int Symbol26 = 735;
    public static final int Symbol27 = 731;
    public static final int Symbol28 = 728;
    public static final int Symbol29 = 696;
    public static final int Symbol30 = 698;
    public static final int Symbol31 = 697;
    public static final int Symbol32 = 736;
    public static final int Symbol33 = 722;
    public static final int Symbol34 = 180;
    public static final int Symbol35 = 695;
    public static final int Symbol36 = 699;
    public static final int Symbol37 = 700;
    public static final int Symbol38 = 725;
    public static final int Symbol39 = 727;
    /**
     * 891 also appears in the SAD document interfaces; a class implementing both would get two
     * fields with this value.
     */
    public static final int Symbol40 = 891;
    public static final int Symbol41 = 39;
    public static final int Symbol42 = 33;
    public static final int Symbol43 = 816;
    public static final int Symbol44 = 817;
    public static final int Symbol45 = 818;
    public static final int Symbol46 = 819;
}
