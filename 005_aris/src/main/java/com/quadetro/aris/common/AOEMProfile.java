package com.quadetro.aris.common;

/**
 * This class stores the OEMProfile and let this class to be singleton if profile is set from outside
 * via call setCurrentProfile.<br>
 * here you can insert new profiles below constant definition list
 */
public class AOEMProfile
{
  /**
   * OEM_STD is the standard profile and means, that no special adoptions are speaking for ARIS
   * only ARIS default values
   */
  public static final AOEMProfile OEM_STD = new AOEMProfile("oem01", (short) 1);
  /**
   * Additional profiles are defined here
   */
  public static final AOEMProfile OEM_ORA = new AOEMProfile("oem02", (short) 2);
  public static final AOEMProfile OEM_ESR = new AOEMProfile("oem03", (short) 3);
  public static final AOEMProfile OEM_EXPRESS = new AOEMProfile("oem04", (short) 4);
  /**
   * Has ID -1 and is left out of ALL_PROFILES, but createProfile and createProfileFromID can still
   * return it.
   */
  public static final AOEMProfile OEM_CONVERTOR = new AOEMProfile("oemCO", (short) -1);
  public static final AOEMProfile[] ALL_PROFILES = new AOEMProfile[] {
    OEM_STD,
    OEM_ORA,
    OEM_ESR,
    OEM_EXPRESS
  };


  private final String m_Profile;
  private final short m_profileID;

  private static AOEMProfile s_profileCurrent;

  private AOEMProfile(String oemStr, short oemIntern)
  {
    m_Profile = oemStr;
    m_profileID = oemIntern;
  }

  /**
   * This method return the OEM Profile string.
   */
  public String getProfile()
  {
    return m_Profile;
  }

  public short getProfileID()
  {
    return m_profileID;
  }

  /**
   * Equality and hashCode use only the profile string, never the ID.
   */
  public boolean equals(Object obj)
  {
    return this == obj || obj != null &&
        this.getClass() == obj.getClass() &&
        this.m_Profile.equals(((AOEMProfile) obj).m_Profile);
  }

  public int hashCode()
  {
    return m_Profile.hashCode();
  }

  public String toString()
  {
    return m_Profile;
  }

  /**
   * createProfile should create the corresponding profile object. the oemStr will be
   * trimmed and toLowerCase and then tested for an existing profile and return it.
   */
  public static AOEMProfile createProfile(String profile)
  {
    AOEMProfile retProfile;

    // Null skips normalization; equalsIgnoreCase(null) is false, so null ends up as OEM_STD. For
    // example, " OEM02 " becomes OEM_ORA, while any unknown string becomes OEM_STD.
    if (profile != null)
    {
      profile = profile.toLowerCase().trim();
    }

    if (OEM_ORA.getProfile().equalsIgnoreCase(profile))
    {
      retProfile = OEM_ORA;
    }
    else if (OEM_ESR.getProfile().equalsIgnoreCase(profile))
    {
      retProfile = OEM_ESR;
    }
    else if (OEM_EXPRESS.getProfile().equalsIgnoreCase(profile))
    {
      retProfile = OEM_EXPRESS;
    }
    else if (OEM_CONVERTOR.getProfile().equalsIgnoreCase(profile))
    {
      retProfile = OEM_CONVERTOR;
    }
    else
    {
      retProfile = OEM_STD;
    }

    return retProfile;
  }

  public static AOEMProfile createProfileFromID(short profileId)
  {
    AOEMProfile result;
    // ID 1 and any unknown ID both map to OEM_STD.
    switch (profileId)
    {
    case -1:
      result = OEM_CONVERTOR;
      break;
    case 2:
      result = OEM_ORA;
      break;
    case 3:
      result = OEM_ESR;
      break;
    case 4:
      result = OEM_EXPRESS;
      break;
    case 1:
    default:
      result = OEM_STD;
      break;
    }
    return result;
  }

  /**
   * Not synchronized, and null is accepted. After null, the next getCurrentProfile falls back to
   * OEM_STD.
   */
  public static void setCurrentProfile(AOEMProfile profilePutIn)
  {
    s_profileCurrent = profilePutIn;
  }

  public static AOEMProfile getCurrentProfile()
  {
    checkProfile();
    return s_profileCurrent;
  }

  private static void checkProfile()
  {
    // The first read with no profile set stores OEM_STD and logs the warning. The lock keeps a
    // concurrent first call from doing this twice.
    if (s_profileCurrent == null)
    {
      // Now double check if we realy have no profile from the outside
      synchronized (AOEMProfile.class)
      {
        if (s_profileCurrent == null)
        {
          // no profile was set from the outside, fall back to the standard profile
          ADebug.println("Warning: OEM profile not defined, must use standard!");
          s_profileCurrent = OEM_STD;
        }
      }
    }
  }

  /**
   * Also true after getCurrentProfile has applied the OEM_STD fallback.
   */
  static public boolean isProfileAlreadySet()
  {
    return s_profileCurrent != null;
  }

}
