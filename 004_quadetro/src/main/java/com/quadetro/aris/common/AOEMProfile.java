package com.quadetro.aris.common;

/**
 * The private constructor means the four constants are the only instances. Equality and hashing
 * use only the profile string, never the ID.
 */
public class AOEMProfile
{
    /** An oem profile for the standard oem for the translation of business objects */
    public final static AOEMProfile OEM_STD = new AOEMProfile("oem01", (short) 1);
    /** An oem profile for the standard ORACLE oem for the translation of business objects */
    public final static AOEMProfile OEM_ORA = new AOEMProfile("oem02", (short) 2);
    /** An oem profile for the standard SAP oem for the translation of business objects */
    public final static AOEMProfile OEM_ESR = new AOEMProfile("oem03", (short) 3);
    /** Special oem profile for the convertor, shall never be storen in an inventory */
    public final static AOEMProfile OEM_CONVERTOR = new AOEMProfile("oemCO", (short) -1);

    /** List of all persistent OEM profiles, order according to corresponding values */
    public final static AOEMProfile[] ALL_PROFILES = { OEM_STD, OEM_ORA, OEM_ESR};

    /**
     * constructor
     *
     * @param profile   the profile to used
     */
    private AOEMProfile(String profile, short profileID)
    {
        m_Profile   = profile;
        m_profileID = profileID;
    }

    /**
     * returns the string representation
     *
     * @return  the string representation
     */
    public String getProfile()
    {
        return m_Profile;
    }

    /**
     * returns profileID
     *
     * @return  the ProfileID
     */
    public short getProfileID()
    {
        return m_profileID;
    }

    /**
     * Method to check if two profiles are the same, used the string representation
     * for the comparison.
     *
     * @param obj   the other profile to check, must be of same type
     * @return  true only if two profiles have the same string representation
     */
    @Override
    public boolean equals(Object obj)
    {
        // The ID plays no part in equality; two profiles with the same string but different IDs
        // would be equal.
        return this == obj || (obj != null && getClass() == obj.getClass() && m_Profile.equals(((AOEMProfile) obj).m_Profile));
    }

    /**
     * Method to create a hash code, uses the string representation for the
     * creation.
     *
     * @return  the hash code
     */
    @Override
    public int hashCode()
    {
        return m_Profile.hashCode();
    }

    /**
     * Method to present the object in an string format.
     *
     * @return  the string representation
     */
    @Override
    public String toString()
    {
        return m_Profile;
    }

    /** The profile that is used as default */
    private static AOEMProfile s_profileCurrent;

    /**
     * returns the profile for a string representation
     *
     * @param profile   string representation for the profile
     * @return  the requested instance
     */

    public static AOEMProfile createProfile(String profile)
    {
        // The input is trimmed and compared without case, so " OEM02 " gives OEM_ORA. Null or
        // unknown strings give OEM_STD.
        if (profile != null)
        {
            profile = profile.toLowerCase().trim();
        }

        // OEM_STD has no explicit test; "oem01" reaches the fallback at the end.
        if (OEM_ORA.getProfile().equalsIgnoreCase(profile))
        {
            return OEM_ORA;
        }
        else if (OEM_ESR.getProfile().equalsIgnoreCase(profile))
        {
            return OEM_ESR;
        }
        else if (OEM_CONVERTOR.getProfile().equalsIgnoreCase(profile))
        {
            return OEM_CONVERTOR;
        }

        return OEM_STD;
    }


    /**
     * returns the profile for a profile number
     *
     * @param profileID    number for the profile from the db
     * @return  the requested instance
     */
    public static AOEMProfile createProfileFromID(short profileID)
    {
        // Inverse of getProfileID for all four constants. Any other ID, such as 0, gives OEM_STD.
        switch (profileID)
        {
            case -1:
                return OEM_CONVERTOR;
            case 2:
                return OEM_ORA;
            case 3:
                return OEM_ESR;
            default:
                return OEM_STD;
        }
    }

    /**
     * sets the new curret profile
     *
     * @param profile   the new profile to use in the client
     */
    public static void setCurrentProfile(AOEMProfile profile)
    {
        // Accepts null; the next getCurrentProfile then logs a warning and falls back to OEM_STD.
        s_profileCurrent = profile;
    }

    /**
     * determines the currently selected profile, by default it is the standard
     * profile, so we will always have a profile to retrun
     *
     * @return  the selected profile
     */
    public static AOEMProfile getCurrentProfile()
    {
        checkProfile();

        return s_profileCurrent;
    }

    /**
     * helper routine to ensure that we will always have a profile to work with
     */
    private static void checkProfile()
    {
        // The first read with no profile set stores OEM_STD and logs a warning once; the lock
        // keeps concurrent first readers from both logging.
        if (s_profileCurrent == null)
        {
            synchronized (AOEMProfile.class)
            {
                if (s_profileCurrent == null)
                {
                    ADebug.println("Warning: OEM profile not defined, must use standard!");
                    s_profileCurrent = OEM_STD;
                }
            }
        }
    }

    /** Profile way we should show to the user */
    private final String m_Profile;
    /** Number that represents the profile, this is mapped to the DB defs */
    private final short m_profileID;
}
