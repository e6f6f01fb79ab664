/*
 * Stateless static helpers that convert between the framework's docking enums and integer codes.
 * Integer side codes are turned into border split-pane positions. Button, docking-side and
 * resize-mode enums are turned into integers.
 */
package com.quadetro.framework.dockingframework;

import com.quadetro.annotations.Internal;
import com.quadetro.kernel.enumerations.dockingframework.EDockableContainerButton;
import com.quadetro.kernel.enumerations.dockingframework.EDockableContainerPosition;
import com.quadetro.kernel.enumerations.guiframework.ETabbedPaneResizeMode;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IBorderSplitPane;

@Internal
final class ADockingFrameworkHelper {
    private ADockingFrameworkHelper() {
        // class has no state
    }

    /**
     * Mirrors translateDockingSide for the four sides: 1 is NORTH, 2 SOUTH, 4 EAST and 8 WEST. Any
     * other code, such as 0 or a combination like 3, falls back to CENTER.
     */
    static IBorderSplitPane.EPosition translateSplitPaneSide(final int side) {
        return switch (side) {
            case 1 -> IBorderSplitPane.EPosition.NORTH;
            case 2 -> IBorderSplitPane.EPosition.SOUTH;
            case 4 -> IBorderSplitPane.EPosition.EAST;
            case 8 -> IBorderSplitPane.EPosition.WEST;
            default -> IBorderSplitPane.EPosition.CENTER;
        };
    }

    static int translateButton(final EDockableContainerButton btn) {
        return switch (btn) {
            case AUTOHIDE -> 4;
            case CLOSE -> 1;
            case FLOATING -> 8;
            case HIDE_AUTOHIDE -> 2;
            case MAXIMIZE -> 16;
            default -> 0;
        };
    }

    /**
     * Any position other than EAST, WEST or SOUTH, NORTH included, yields 1.
     */
    static int translateDockingSide(final EDockableContainerPosition side) {
        return switch (side) {
            case EAST -> 4;
            case WEST -> 8;
            case SOUTH -> 2;
            default -> 1;
        };
    }

    static int translateResizeMode(final ETabbedPaneResizeMode resizeMode) {
        return switch (resizeMode) {
            case RESIZE_MODE_COMPRESSED -> 4;
            case RESIZE_MODE_FIT -> 2;
            case RESIZE_MODE_FIXED -> 3;
            case RESIZE_MODE_NONE -> 1;
            default -> 0;
        };
    }
}
