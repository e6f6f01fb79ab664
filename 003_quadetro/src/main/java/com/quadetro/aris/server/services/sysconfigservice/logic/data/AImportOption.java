/*
 * Holds a fixed set of import switches plus a GUI locale. Every field is final and is set once in
 * the ten-argument constructor, then read through the accessor methods. The no-argument
 * constructor delegates to it with all nine flags false and Locale.GERMANY.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import java.util.Locale;

//-------------------------------------------------------------------------------------------------
public final class AImportOption
//-------------------------------------------------------------------------------------------------
{
   public AImportOption()
   {
      this(false, false, false, false,false, false, false, false, false, Locale.GERMANY);
   }

   //-------------------------------------------------------------------------------------------------
   public AImportOption(boolean bIncomplete,
                        boolean bOverwrite,
                        boolean bOverwriteFonts,
                        boolean bOverwriteSymbols,
                        boolean bImportMethodExt,
                        boolean bOverwriteRenames,
                        boolean bOverwriteReassigns,
                        boolean bOverwriteModels,
                        boolean bOverwriteAttrs,
                        Locale locGUI)
   //-------------------------------------------------------------------------------------------------
   {

      // The first argument, named bIncomplete, is what previewOnly() returns later. The parameters
      // arrive in a different order than the fields are assigned here; for example, the fifth
      // argument is bImportMethodExt and the eighth is bOverwriteModels. Callers must follow the
      // parameter list, not this field order.
      m_bPreviewOnly = bIncomplete;
      m_bImportMethodExt = bImportMethodExt;
      m_bOverwrite = bOverwrite;
      m_bOverwriteFonts = bOverwriteFonts;
      m_bOverwriteReassigns = bOverwriteReassigns;
      m_bOverwriteRenames = bOverwriteRenames;
      m_bOverwriteSymbols = bOverwriteSymbols;
      m_bOverwriteModels = bOverwriteModels;
      m_bOverwriteAttrs = bOverwriteAttrs;
      m_GUILocale = locGUI;
   }

   public boolean previewOnly()
   {
      return m_bPreviewOnly;
   }

   public boolean overwrite()
   {
      return m_bOverwrite;
   }

   public boolean overwriteFonts()
   {
      return m_bOverwriteFonts;
   }

   public boolean overwriteSymbols()
   {
      return m_bOverwriteSymbols;
   }

   public boolean overwriteModels()
   {
	   return m_bOverwriteModels;
   }

   public boolean overwriteAttrs()
   {
	   return m_bOverwriteAttrs;
   }
   public boolean importMethodExt()
   {
      return m_bImportMethodExt;
   }

   public boolean overwriteRenames()
   {
      return m_bOverwriteRenames;
   }

   public boolean overwriteReassigns()
   {
	   return m_bOverwriteReassigns;
   }
   /**
    * Returns the locale reference stored at construction; it is null if a caller passed null,
    * since the constructor does not check it.
    */
   public Locale  getGuiLocale(){ return m_GUILocale;}

   /**
    * Returns the same field as overwriteAttrs().
    */
   public boolean isM_bOverwriteAttrs() {
		return m_bOverwriteAttrs;
	}

   private final boolean m_bPreviewOnly;
   private final boolean m_bOverwrite;
   private final boolean m_bOverwriteFonts;
   private final boolean m_bOverwriteSymbols;
   private final boolean m_bOverwriteModels;
   private final boolean m_bOverwriteAttrs;
   private final boolean m_bImportMethodExt;
   private final boolean m_bOverwriteRenames;
   private final boolean m_bOverwriteReassigns;
   private final Locale  m_GUILocale;

}//class AImportOption
