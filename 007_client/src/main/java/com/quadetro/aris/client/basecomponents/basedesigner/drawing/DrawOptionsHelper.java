/*
 * Static checks that compare an IDrawOptions cause or mode with the fixed DrawCause,
 * StandardDrawCause and DrawMode instances. Causes are compared by identity, and mode checks look
 * for an instance in the mode array.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.drawing;

import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;

public class DrawOptionsHelper
{

    private DrawOptionsHelper()
    {
    }

    /**
     * Any cause other than the NOT_SET instance counts as set, including causes from subclasses.
     */
    public static boolean isCauseSet(IDrawOptions options)
    {
        return options.getCause() != DrawCause.NOT_SET;
    }

    /**
     * Compares the exact runtime class, so a DrawCause constant such as NOT_SET gives false and
     * only StandardDrawCause instances give true.
     */
    public static boolean isStandardCause(IDrawOptions options)
    {
        return options.getCause().getClass() == StandardDrawCause.class;
    }

    public static boolean isCauseResizeRect(IDrawOptions options)
    {
        return options.getCause() == DrawCause.RESIZE_RECT_PREVIEW;
    }

    public static boolean isCauseMoveRect(IDrawOptions options)
    {
        return options.getCause() == DrawCause.MOVE_RECT_PREVIEW;
    }

    /**
     * Tests DrawCause.DRAG_LINE_PREVIEW. isCauseDragLinePreview below tests the separate
     * StandardDrawCause.DRAG_EDGE_PREVIEW, so the two never match the same cause.
     */
    public static boolean isCauseDragLine(IDrawOptions options)
    {
        return options.getCause() == DrawCause.DRAG_LINE_PREVIEW;
    }

    public static boolean isCausePaneRedraw(IDrawOptions options)
    {
        return options.getCause() == StandardDrawCause.PANE_REDRAW;
    }

    public static boolean isCauseOverview(IDrawOptions options)
    {
        return options.getCause() == StandardDrawCause.OVERVIEW;
    }

    public static boolean isCausePrint(IDrawOptions options)
    {
        return options.getCause() == StandardDrawCause.PRINT;
    }

    public static boolean isCauseGraphicExport(IDrawOptions options)
    {
        return options.getCause() == StandardDrawCause.GRAPHIC_EXPORT;
    }

    public static boolean isCauseResizeNodePreview(IDrawOptions options)
    {
        return options.getCause() == StandardDrawCause.RESIZE_NODE_PREVIEW;
    }

    public static boolean isCauseMoveNodePreview(IDrawOptions options)
    {
        return options.getCause() == StandardDrawCause.MOVE_NODE_PREVIEW;
    }

    public static boolean isCauseDragLinePreview(IDrawOptions options)
    {
        return options.getCause() == StandardDrawCause.DRAG_EDGE_PREVIEW;
    }

    /**
     * True when the array holds at least one mode; the empty DEFAULT_MODE gives false.
     */
    public static boolean isModeSet(IDrawOptions options)
    {
        return 0 < options.getMode().length;
    }

    public static boolean isModeSet(DrawMode mode, DrawMode modes[])
    {
        return CollectionHelper.isObjectInArray(mode, modes, true);
    }

    /**
     * True when ONLY_SELECTION appears anywhere in the options' mode array, for example in
     * ONLY_SELECTION_MODE.
     */
    public static boolean onlySelection(IDrawOptions options)
    {
        return isModeSet(DrawMode.ONLY_SELECTION, options.getMode());
    }

    public static boolean isMoveNodeNotAllowed(IDrawOptions options)
    {
        return isModeSet(DrawMode.MOVE_NODE_NOT_ALLOWED, options.getMode());
    }
}
