package com.quadetro.aris.client.common.gui.styledtext;

import com.quadetro.aris.client.common.properties.ACommonBundle;

import java.util.Locale;

/**
 * To display a human readable invoker in a combo box. The toString gives back ID_GUIACTION_TYPE.FORMATTEDATTRIBUTES.CLEAR.MNI.
 */
public class AResetFormatsEntry {

   private Locale m_interfaceLocale;

   /**
    *
    * @param interfaceLocale
    */
   public AResetFormatsEntry(Locale interfaceLocale) {
      m_interfaceLocale = interfaceLocale;
   }

   /**
    * Looks the label up on each call, in the bundle for the given interface locale rather than the
    * default locale.
    */
   @Override
   public String toString() {
      return ACommonBundle.getBundle(m_interfaceLocale).getString("ID_GUIACTION_TYPE.FORMATTEDATTRIBUTES.CLEAR.MNI"); //$NON-NLS$
   }
}
