/*
 * Builds dialog templates for macros, always placed at origin zero, zero, and makes the inherited
 * multi-page activation callable within this package.
 */
package com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation;

import com.quadetro.aris.cscommon.webreportbase.ADialogBuilder;

class AMacroDialogBuilder extends ADialogBuilder {
  AMacroDialogBuilder(int width, int height, String title) {
    super(0, 0, width, height, title);
  }

  @Override
  protected void activateMultiPageDialogFunction() {
    super.activateMultiPageDialogFunction();
  }
}
