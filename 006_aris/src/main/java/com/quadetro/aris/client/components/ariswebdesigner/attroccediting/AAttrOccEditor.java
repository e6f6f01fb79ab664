package com.quadetro.aris.client.components.ariswebdesigner.attroccediting;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;

/**
 * Decides whether the attribute placement of a selection can be edited on the attribute placement
 * page (AAttrOccsPropertyAndOptionPage).
 */
public final class AAttrOccEditor
{
  /** Item kind of connection occurrences. */
  private static final int KIND_CXNOCC = 30001;
  /** Item kind of object occurrences. */
  private static final int KIND_OBJOCC = 30002;

  private AAttrOccEditor()
  {
  }

  /**
   * True if the selection is not empty and holds only object occurrences or only connection
   * occurrences: the page shows the attribute placement of one kind of occurrence.
   */
  public static boolean canEdit(AArisObject[] selection)
  {
    if (selection == null || selection.length == 0)
    {
      return false;
    }
    int kind = selection[0].getItemKind();
    if (kind != KIND_CXNOCC && kind != KIND_OBJOCC)
    {
      return false;
    }
    for (int i = 1; i < selection.length; i++)
    {
      if (selection[i].getItemKind() != kind)
      {
        return false;
      }
    }
    return true;
  }
}
