/*
 * Defines section ids: four toolbar sections from 150300 to 150330 in steps of ten, and one menu
 * section.
 */
package com.quadetro.aris.client.common.bo.gui;

public interface IBOGuiSectionPool {

  // BO section pools
  int TOOLBAR_FREEZE_SECTION = 150300;

  int TOOLBAR_ADMIN_SECTION = 150310;
  int TOOLBAR_STANDARD_SECTION = 150320;
  int TOOLBAR_DESIGNER_SECTION = 150330;
  int MENU_DESIGNER_SECTION = 710;
}
