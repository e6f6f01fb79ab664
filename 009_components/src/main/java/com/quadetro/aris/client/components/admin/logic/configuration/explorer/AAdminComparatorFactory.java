/*
 * Supplies comparators for sorting admin lists of users, user groups, font style sheets and
 * database languages. The user and group comparators hold no state, so each is created once and
 * shared as a static instance. The font and language comparators are created on every call because
 * each carries a locale and a collator obtained for it. Each comparator returns -1 whenever either
 * argument is not of its expected type.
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

public class AAdminComparatorFactory 
{
    private static Comparator m_userComparator=new AUsersComparator(); 
    private static Comparator m_userGroupComparator=new AUserGroupsComparator();     
    
    public static Comparator getUsersComparator()
    {
        return m_userComparator;
    }

    public static Comparator getUserGroupsComparator()
    {
        return m_userGroupComparator;
    }
    
    
    public static Comparator getFontsComparator(Locale locale)
    {
        return new AFontsComparator(locale);
    }
    
    public static Comparator getLanguagesComparator(Locale locale)
    {
        return new ALanguagesComparator(locale);
    }

    private static class AUsersComparator implements Comparator
    {
        public AUsersComparator()
        {
        }
        
        /**
         * System users sort after ordinary users, and users of the same kind are ordered by their
         * collation keys. For example, comparing a system user with an ordinary user gives 1, so
         * the system user is placed later.
         */
        public int compare(Object s1, Object s2)
        {
            if (s1 instanceof IUser && s2 instanceof IUser)
            {   
                IUser user1=(IUser)s1;
                IUser user2=(IUser)s2;
                if ((user1.isSystemUser() && !user2.isSystemUser()))
                {
                    return 1;
                }
                if ((!user1.isSystemUser() && user2.isSystemUser()))
                {
                    return -1;
                }
                if ((user1.isSystemUser() && user2.isSystemUser()) || (!user1.isSystemUser() && (!user2.isSystemUser())))
                {
                    return user1.getCollationKey().compareTo(user2.getCollationKey());
                }
                else 
                    return 0;
            }
            else
                return -1;
        }
    }

    private static class AUserGroupsComparator implements Comparator
    {
        public AUserGroupsComparator()
        {
        }
        
        public int compare(Object s1, Object s2)
        {
            if (s1 instanceof IUserGroup && s2 instanceof IUserGroup)
            {   
                IUserGroup userGroup1=(IUserGroup)s1;
                IUserGroup userGroup2=(IUserGroup)s2;   
                // Groups are ordered only by their collation keys, with no special placement for
                // any group.
                return userGroup1.getCollationKey().compareTo(userGroup2.getCollationKey());
            }
            else
                return -1;
        }
    }


    private static class AFontsComparator implements Comparator
    {
        private Locale m_locale=null;
        private Collator m_collator;
        public AFontsComparator(Locale locale)
        {
            m_locale = locale;
            m_collator = ATextHelper.getCollator(m_locale);
        }
        
        /**
         * Default style sheets sort after non-default ones. Otherwise sheets are ordered by the
         * name of their font style node for the comparator's locale, using that locale's collator.
         * A sheet with no node for that locale sorts after one that has a node.
         */
        public int compare(Object s1, Object s2)
        {
            if (s1 instanceof IFontStyleSheetInfo && s2 instanceof IFontStyleSheetInfo)
            {   
                IFontStyleSheetInfo fsi1=(IFontStyleSheetInfo)s1;
                IFontStyleSheetInfo fsi2=(IFontStyleSheetInfo)s2;
                
                if ((fsi1.isDefault() && !fsi2.isDefault()))
                {
                    return 1;
                }
                if ((!fsi1.isDefault() && fsi2.isDefault()))
                {
                    return -1;
                }

                IFontStyleNode node1 = fsi1.getFontStyleNode(m_locale);
                IFontStyleNode node2 = fsi2.getFontStyleNode(m_locale);
                if ((null==node1) || (null==node2))
                {
                    // Worked cases: node1 null and node2 present gives 1, node1 present and node2
                    // null gives -1, and both null gives 0.
                    return (null==node1) ? ((null==node2) ? 0 : 1) : -1;
                }
                return m_collator.compare(node1.getName(),node2.getName()); 
            }
            return -1;
        }          
    }

    private static class ALanguagesComparator implements Comparator
    {
        private Locale m_locale=null;
        private Collator m_collator;
        public ALanguagesComparator(Locale locale)
        {
            m_locale = locale;
            m_collator = ATextHelper.getCollator(m_locale);
        }
        
        public int compare(Object s1, Object s2)
        {
            if (s1 instanceof IDbLanguageInfo && s2 instanceof IDbLanguageInfo)
            {
                // Languages are compared by the display name of their locale rendered in the
                // comparator's locale, so the same two languages can order differently under
                // different interface locales.
                String s1Name = ((IDbLanguageInfo)s1).getLocale().getDisplayName(m_locale);
                String s2Name = ((IDbLanguageInfo)s2).getLocale().getDisplayName(m_locale);
                return m_collator.compare(s1Name, s2Name);  
            }
            return -1;
        }          
    }
    
}
