/*
 * Static factory for locale-aware comparators over users, user groups, font style sheets and
 * database languages. Each call returns a new instance that holds the given locale. Every
 * comparator returns -1 whenever either argument is not of its expected type. Otherwise the names
 * are compared with a collator for the locale, after any grouping rule a comparator applies first.
 */
package com.quadetro.aris.client.components.admin.logic.configuration.explorer;

import com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IFontStyleNode;
import com.quadetro.aris.client.serverproxy.admin.common.IFontStyleSheetInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.utils.text.ATextHelper;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class AAdminComparatorFactory {

  public static Comparator getUsersComparator(Locale locale) {
    return new AUsersComparator( locale );
  }

  public static Comparator getUserGroupsComparator(Locale locale) {
    return new AUserGroupsComparator( locale );
  }

  public static Comparator getFontsComparator(Locale locale) {
    return new AFontsComparator( locale );
  }

  public static Comparator getLanguagesComparator(Locale locale) {
    return new ALanguagesComparator( locale );
  }

  private static class AUsersComparator implements Comparator {
    private Locale m_locale;

    public AUsersComparator(Locale locale) {
      m_locale = locale;
    }

    public int compare(Object object, Object object1) {
      // Any non-IUser argument yields -1, whichever side it is on.
      if( ! ( ( object instanceof IUser ) && ( object1 instanceof IUser ) ) ) {
        return -1;
      }

      // System users sort after ordinary users: system versus ordinary returns 1, and ordinary
      // versus system returns -1.
      if( ( (IUser) object ).isSystemUser() &&  ! ( (IUser) object1 ).isSystemUser() ) {
        return 1;
      }

      if(  ! ( ( (IUser) object ).isSystemUser() ) && ( (IUser) object1 ).isSystemUser() ) {
        return -1;
      }

      // Both are system users or both are ordinary users, so the names decide. A new collator is
      // built for every comparison. SECONDARY strength ignores case but keeps accents, so "anna"
      // equals "Anna" while "a" and "á" still differ.
      if( ( ( ( (IUser) object ).isSystemUser() ) && ( (IUser) object1 ).isSystemUser() )
          || ( ( ( (IUser) object ).isSystemUser() !=true ) && ( ( (IUser) object1 ).isSystemUser() !=true ) ) ) {
        Collator collator = Collator.getInstance( m_locale );
        collator.setStrength( Collator.SECONDARY );

        return collator.compare(((IUser)object).getName(), ((IUser)object1).getName());
      }

      return 0;
    }
  }

  private static class AUserGroupsComparator implements Comparator {
    private Locale m_locale;

    public AUserGroupsComparator(Locale locale) {
      m_locale = locale;
    }

    public int compare(Object object, Object object1) {
      if( ! ( ( object instanceof IUserGroup ) && ( object1 instanceof IUserGroup ) ) ) {
        return -1;
      }

      // Group order depends only on the name, compared with the collator ATextHelper supplies for
      // the locale.
      return ATextHelper.getCollator( m_locale ).compare( ((IUserGroup)object).getName(), ((IUserGroup)object1).getName() );
    }
  }

  private static class AFontsComparator implements Comparator{
    private Locale m_locale;

    public AFontsComparator(final Locale locale) {
        m_locale = locale;
    }

    public int compare(Object fontStyle1, Object fontStyle2) {
      if( ! ( fontStyle1 instanceof IFontStyleSheetInfo && fontStyle2 instanceof IFontStyleSheetInfo )) {
        return -1;
      }

      IFontStyleSheetInfo fontSS1 = ((IFontStyleSheetInfo)fontStyle1);
      IFontStyleSheetInfo fontSS2 = ((IFontStyleSheetInfo)fontStyle2);

      // Default style sheets sort after non-default ones; two defaults or two non-defaults fall
      // through to the name comparison.
      if (fontSS1.isDefault() && !fontSS2.isDefault())
        return 1;
      else if (!fontSS1.isDefault() && fontSS2.isDefault())
        return -1;

      IFontStyleNode  fNode1 = fontSS1.getFontStyleNode(m_locale);
      IFontStyleNode  fNode2 = fontSS2.getFontStyleNode(m_locale);

      // If either sheet has no style node for the locale, the result is -1.
      if (null == fNode1 || null == fNode2) {
          return -1;
      }

      // Compares the names of the style nodes resolved for the comparator's locale.
      return ATextHelper.getCollator( m_locale ).compare( fNode1.getName(), fNode2.getName() );
    }
  }

  private static class ALanguagesComparator implements Comparator {
    private Locale m_locale;

    public ALanguagesComparator(final Locale locale) {
      m_locale = locale;
    }

    public int compare(Object fontStyle1, Object fontStyle2) {
      if( ! ( fontStyle1 instanceof IDbLanguageInfo && fontStyle2 instanceof IDbLanguageInfo )) {
        return -1;
      }

      // Compares each language's display name rendered in the comparator locale. For example, with
      // Locale.ENGLISH, French ("French") sorts before German ("German").
      return ATextHelper.getCollator( m_locale ).compare(
          ((IDbLanguageInfo)fontStyle1).getLocale().getDisplayName( m_locale ),
          ((IDbLanguageInfo)fontStyle2).getLocale().getDisplayName( m_locale ) );
    }
  }
}
