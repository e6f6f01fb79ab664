/*
 * Numbers six designer operations, from paste to lane move, as distinct ints from 0 to 5;
 * IMacroConstants inherits them for scripts.
 */
package com.quadetro.aris.client.components.basecomponents.macro.interfaces;

public interface IDesignerOperationConstants {
  int DESIGNER_OP_PASTE             = 0;
  int DESIGNER_OP_MOVE              = 1;
  int DESIGNER_OP_DELETE            = 2;
  int DESIGNER_OP_ADD_LANE          = 3;
  int DESIGNER_OP_DELETE_LANE       = 4;
  int DESIGNER_OP_MOVE_LANE         = 5;
}
