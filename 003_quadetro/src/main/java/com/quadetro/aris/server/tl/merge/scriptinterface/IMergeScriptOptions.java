/*
 * Adds to the base merge options the locales whose database languages are added to a merge.
 */
package com.quadetro.aris.server.tl.merge.scriptinterface;

import com.quadetro.aris.common.merge.IMergeBaseOptions;

import java.util.Locale;

public interface IMergeScriptOptions extends IMergeBaseOptions
{
   public Locale[] getLanguagesForAttributes();

   public void setLanguagesForAttributes(Locale[] p_languages);
}
