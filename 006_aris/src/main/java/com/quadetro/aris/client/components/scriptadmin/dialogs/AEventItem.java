package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroEvent;
import com.quadetro.framework.gui.table.ATableCellItem;

/**
 * Model for a macro event represented by a cell in the table where you can check the events
 * on which a macro must be executed automatically.
 */
class AEventItem extends ATableCellItem {

  private AMacroEvent m_event;

  /**
   * The cell text is the event description, fixed when the item is created.
   */
  public AEventItem (AMacroEvent event) {
    super(event.getDescription());
    m_event = event;
  }

  public int getEventId () {
    return m_event.getID ();
  }

  public AMacroEvent getEvent() {
    return m_event;
  }
}
