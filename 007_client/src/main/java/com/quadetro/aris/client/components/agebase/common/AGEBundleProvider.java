/*
 * Hands out resource bundles for the AGE modules. Each bundle is built from a bundle provider for
 * a locale and wrapped with the current profile. The Type enum names the two fixed providers, and
 * the static getters route through it to the same factory call.
 */
package com.quadetro.aris.client.components.agebase.common;

import com.quadetro.age.modules.localization.IAGEBundleProvider;
import com.quadetro.age.modules.localization.common.ACommonBundleProvider;
import com.quadetro.aris.client.components.agebase.common.properties.AGEUIBundle;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundle;
import com.quadetro.utils.resource.AResourceBundleFactory;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * static provider for AGE module specific resources
 */
public class AGEBundleProvider
{
    public enum Type
    {
        COMMON(new ACommonBundleProvider()),
        COMMON_UI(new AGEUIBundle());

        private final IAGEBundleProvider m_bundleProvider;
        private Type(IAGEBundleProvider bundleProvider)
        {
            m_bundleProvider = bundleProvider;
            // A null provider throws here, which makes loading the enum fail, so every Type
            // constant holds a provider.
            if (bundleProvider == null)
            {
                throw new IllegalArgumentException("Bundle provider can't be null.");
            }
        }

        public IResourceBundle getBundle(final Locale locale)
        {
            return AGEBundleProvider.getBundle(locale, m_bundleProvider);
        }
    }

    /**
     * Private so the class is used only through its static methods.
     */
    private AGEBundleProvider()
    {
    }

    /**
     * Each call builds a new AOEMResourceBundle around the factory's bundle, taking the profile
     * current at call time, so a profile change shows in bundles fetched afterward.
     */
    public static IResourceBundle getBundle(final Locale locale, IAGEBundleProvider bundleProvider)
    {
        return new AOEMResourceBundle(AResourceBundleFactory.getBundle(locale, bundleProvider),
                AOEMProfile.getCurrentProfile());
    }

    public static IResourceBundle getBundle(final Locale locale, Type bundleType)
    {
        return bundleType.getBundle(locale);
    }

    public static IResourceBundle getCommonBundle(final Locale locale)
    {
        return AGEBundleProvider.getBundle(locale, Type.COMMON);
    }

    public static IResourceBundle getCommonUIBundle(final Locale locale)
    {
        return AGEBundleProvider.getBundle(locale, Type.COMMON_UI);
    }

    /**
     * Resource keys for the participant types (user, role, org unit) and the policy types
     * (majority, one, all).
     */
    public static class AGECommonKeys
    {
        public static final String PARTICIPANT_TYPE_USER_STR     = "ParticipantType.Participant.DBI";
        public static final String PARTICIPANT_TYPE_ROLE_STR     = "ParticipantType.Role.DBI";
        public static final String PARTICIPANT_TYPE_ORG_UNIT_STR = "ParticipantType.OrgUnit.DBI";

        public static final String POLICY_TYPE_MAJORITY_STR   = "PolicyType.Majority.DBI";
        public static final String POLICY_TYPE_ONE_STR        = "PolicyType.One.DBI";
        public static final String POLICY_TYPE_ALL_STR        = "PolicyType.All.DBI";
    }

}
