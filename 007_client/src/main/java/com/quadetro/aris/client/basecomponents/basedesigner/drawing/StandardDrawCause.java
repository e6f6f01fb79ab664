/*
 * Adds the standard draw causes to those declared on DrawCause: pane redraw, overview, print,
 * graphic export and three previews. Instances of this exact class are what
 * DrawOptionsHelper.isStandardCause reports as standard.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.drawing;

public final class StandardDrawCause extends DrawCause
{

    public static final StandardDrawCause PANE_REDRAW = new StandardDrawCause("PANE_REDRAW");
    public static final StandardDrawCause OVERVIEW = new StandardDrawCause("OVERVIEW");
    public static final StandardDrawCause PRINT = new StandardDrawCause("PRINT");
    public static final StandardDrawCause GRAPHIC_EXPORT = new StandardDrawCause("GRAPHIC_EXPORT");
    public static final StandardDrawCause RESIZE_NODE_PREVIEW = new StandardDrawCause("RESIZE_NODE_PREVIEW");
    public static final StandardDrawCause MOVE_NODE_PREVIEW = new StandardDrawCause("MOVE_NODE_PREVIEW");
    public static final StandardDrawCause DRAG_EDGE_PREVIEW = new StandardDrawCause("DRAG_EDGE_PREVIEW");

    /**
     * Private, so no StandardDrawCause exists beyond these constants and the class is final.
     */
    private StandardDrawCause(String cause)
    {
        super(cause);
    }

}
