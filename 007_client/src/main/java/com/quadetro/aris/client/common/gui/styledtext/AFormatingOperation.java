/*
 * Lists the formatting operations a toolbar can request and gives each two flags, one for
 * character formatting and one for paragraph formatting. The operation handlers use these flags to
 * decide whether the toolbar permits an operation while text is edited directly.
 */
package com.quadetro.aris.client.common.gui.styledtext;

/**
 * The supported formating operations.
 */
public enum AFormatingOperation {

   FONT_FAMILY(true, false), // Font family of any selected font.

   FONT_SIZE(true, false), // Font size.

   ALIGN_LEFT(false, true),

   ALIGN_RIGHT(false, true),

   ALIGN_CENTER(false, true),

   BOLD(true, false),

   ITALIC(true, false),

   UNDERLINE(true, false),

   FOREGROUND_COLOR(true, false),

   BACKGROUND_COLOR(true, false),

   LIST_NUMBERED(false, true),

   LIST_UNNUMBERED(false, true),

   INDENT_INCREASE(false, true),

   INDENT_DECREASE(false, true),

   /**
    * STYLESHEET, TEMPLATE and CLEAR carry both flags, so they count in both categories and need
    * both permissions.
    */
   STYLESHEET(true, true),

   TEMPLATE(true, true),

   STRIKETHROUGH(true, false),

   FORMAT_CHARACTER(true, false),

   FORMAT_PARAGRAPH(false, true),

   /**
    * Carries neither flag, so no category permission is checked for it.
    */
   ENABLE_CHARACTER_FORMATINGS(false, false),

   CLEAR(true, true);

   private final boolean m_characterFormating;

   private final boolean m_paragraphFormating;

   private AFormatingOperation(boolean characterFormating, boolean paragraphFormating) {
      m_characterFormating = characterFormating;
      m_paragraphFormating = paragraphFormating;
   }

   public boolean isCharacterFormating() {
      return m_characterFormating;
   }

   public boolean isParagraphFormating() {
      return m_paragraphFormating;
   }

   /**
    * Alignment is a subset of the paragraph operations and is checked against its own direct-edit
    * permission as well as the paragraph one.
    */
   public boolean isParagraphAlignment() {
      return this == ALIGN_CENTER || this == ALIGN_LEFT || this == ALIGN_RIGHT;
   }
}
