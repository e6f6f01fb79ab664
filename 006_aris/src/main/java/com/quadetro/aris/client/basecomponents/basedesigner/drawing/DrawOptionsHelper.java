/*
 * Static checks over an IDrawOptions, so that implementations of that interface can stay small.
 * The cause checks fetch getCause() and compare it by reference against constants of DrawCause or
 * StandardDrawCause. The mode checks search the DrawMode array returned by getMode(). The private
 * constructor means the class is only used through its static methods.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.drawing;

import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;

/**
 * Helfer-Klasse für {@link IDrawOptions}, welches die Implementierung
 * von {@link IDrawOptions} schlank halten soll.
 */
public class DrawOptionsHelper
{
  private DrawOptionsHelper()
  {
    // Nicht verwendet
  }

  /**
   * Prüft, ob Zeichen-Grund gesetzt wurde.
   *
   * @return      <code>boolean</code>
   */
  public static boolean isCauseSet(IDrawOptions drawOptions)
  {
    // NOT_SET is the only value treated as "no cause", so any other cause, whether from DrawCause
    // or StandardDrawCause, counts as set.
    return drawOptions.getCause() != DrawCause.NOT_SET;
  }

  public static boolean isStandardCause(IDrawOptions drawOptions)
  {
    // The exact runtime class is compared rather than using instanceof, so an instance of a
    // subclass of StandardDrawCause yields false.
    return drawOptions.getCause().getClass() == StandardDrawCause.class;
  }

  public static boolean isCauseResizeRect(IDrawOptions drawOptions)
  {
    // The == comparison tests identity, so the cause must be the very constant object and not
    // merely an equal one; the same holds for every cause check below.
    return drawOptions.getCause() == DrawCause.RESIZE_RECT_PREVIEW;
  }

  public static boolean isCauseMoveRect(IDrawOptions drawOptions)
  {
    return drawOptions.getCause() == DrawCause.MOVE_RECT_PREVIEW;
  }

  public static boolean isCauseDragLine(IDrawOptions drawOptions)
  {
    return drawOptions.getCause() == DrawCause.DRAG_LINE_PREVIEW;
  }

  public static boolean isCausePaneRedraw(IDrawOptions drawOptions)
  {
    return drawOptions.getCause() == StandardDrawCause.PANE_REDRAW;
  }

  public static boolean isCauseOverview(IDrawOptions drawOptions)
  {
    return drawOptions.getCause() == StandardDrawCause.OVERVIEW;
  }

  public static boolean isCausePrint(IDrawOptions drawOptions)
  {
    return drawOptions.getCause() == StandardDrawCause.PRINT;
  }

  public static boolean isCauseGraphicExport(IDrawOptions drawOptions)
  {
    return drawOptions.getCause() == StandardDrawCause.GRAPHIC_EXPORT;
  }

  public static boolean isCauseResizeNodePreview(IDrawOptions drawOptions)
  {
    return drawOptions.getCause() == StandardDrawCause.RESIZE_NODE_PREVIEW;
  }

  public static boolean isCauseMoveNodePreview(IDrawOptions drawOptions)
  {
    return drawOptions.getCause() == StandardDrawCause.MOVE_NODE_PREVIEW;
  }

  public static boolean isCauseDragLinePreview(IDrawOptions drawOptions)
  {
    return drawOptions.getCause() == StandardDrawCause.DRAG_EDGE_PREVIEW;
  }

  /**
   * Gibt zurück, ob Zeichenmuster gesetzt wurde.
   *
   * @return boolean
   */
  public static boolean isModeSet(IDrawOptions drawOptions)
  {
    // Any non-empty mode array counts as set, whatever it contains; an empty array gives false.
    return 0 < drawOptions.getMode().length;
  }

  /**
   * Prüft, ob ein Zeichenmuster gesetzt wurde.
   *
   * @param mode    aktuelles Muster
   * @param modes   alle gesetzten Muster
   * @return        <code>boolean</code>
   */
  public static boolean isModeSet(final DrawMode mode,
                                  final DrawMode[] modes)
  {
    // Membership is left entirely to CollectionHelper.isObjectInArray; the two checks below pass
    // the options' mode array here.
    return CollectionHelper.isObjectInArray(mode, modes, true);
  }

  public static boolean onlySelection(IDrawOptions drawOptions)
  {
    // For example, a mode array of {ONLY_SELECTION} makes this return true, while an empty array
    // returns false.
    return isModeSet(DrawMode.ONLY_SELECTION, drawOptions.getMode());
  }

  public static boolean isMoveNodeNotAllowed(IDrawOptions drawOptions)
  {
    return isModeSet(DrawMode.MOVE_NODE_NOT_ALLOWED, drawOptions.getMode());
  }
}
