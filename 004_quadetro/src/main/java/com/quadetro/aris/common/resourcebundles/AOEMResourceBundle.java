/*
 * Wraps another bundle so that lookups first try a profile-specific key, formed as the key plus
 * "." plus the profile name, and fall back to the plain key. Every string from getString, and so
 * from formatString, then has its fixed-term tags expanded for the profile and the wrapped
 * bundle's locale. Locale and key set come straight from the wrapped bundle. A null profile turns
 * off the profile-specific lookups, but it is still passed to the tag replacer.
 */
package com.quadetro.aris.common.resourcebundles;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Set;

public class AOEMResourceBundle implements IResourceBundle
{

	private AOEMProfile m_profile;
	/**
	 * The wrapped bundle, which answers both the profile-specific keys and the plain keys.
	 */
	private IResourceBundle m_bundleOrg;

	public AOEMResourceBundle(IResourceBundle org, AOEMProfile profile)
	{
		
		m_bundleOrg = org;
		m_profile = profile;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.utils.resource.IResourceBundle#getString(java.lang.String)
	 */
	@Override
	public String getString(String key) throws MissingResourceException
	{
		 
		String value = null;
		
		if(m_profile != null)
		{
			// For example, key "menu.open" with profile name "xyz" is first looked up as
			// "menu.open.xyz".
			String str = concatenateProfile(key);
	
			// now lets see if we had found a value
			value = checkStringForFoundValue(m_bundleOrg.getString(str));
		}
		
		// Falls back to the plain key when there is no profile, or when the profile value is null,
		// empty or "???".
		if(value == null)
		{
			value = m_bundleOrg.getString(key);
		}
		
		return replaceFixedTerm(value);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.utils.resource.IResourceBundle#getMnemonic(java.lang.String)
	 */
	@Override
	public char getMnemonic(String key) throws MissingResourceException
	{

		char mnemonic = 0;
		
		// extension for profile-dependent resource files
		if (m_profile != null)
		{
			// The profile mnemonic key adds ".MNE" before the profile, for example
			// "menu.open.MNE.xyz".
			String value = concatenateProfile(key + ".MNE");
			
			String mneValue = m_bundleOrg.getString(value);
			
			// do we have any mnemonic defined?
			if (!mneValue.equals("???"))
			{
				// we are only allowing a single character as mnemonic so
				// check for size here
				if (mneValue.length() != 1)
				{
					// A profile value that is not exactly one character gives 0 and does not fall
					// back to the plain key.
					return 0;
				}
				
				// check if the current profile defined an mnemonic and return that if present
				mnemonic = checkMnemonic(mneValue.charAt(0));
				
				// checkMnemonic returns its argument unchanged, so only a NUL character falls
				// through to the wrapped bundle.
				if (mnemonic != 0)
				{
					return mnemonic;
				}
			}
		}
		
		// Reached with no profile, with a "???" profile value, or with a NUL profile mnemonic.
		return m_bundleOrg.getMnemonic(key);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.utils.resource.IResourceBundle#getLocale()
	 */
	@Override
	public Locale getLocale()
	{
		return m_bundleOrg.getLocale();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.utils.resource.IResourceBundle#keySet()
	 */
	@Override
	public Set<String> keySet()
	{
		return m_bundleOrg.keySet();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.utils.resource.IResourceBundle#containsKey(java.lang.String)
	 */
	@Override
	public boolean containsKey(String key)
	{
		// True when either the profile-specific key or the plain key exists in the wrapped bundle.
		if (m_profile != null)
		{
			String value = concatenateProfile(key);
	
			if (m_bundleOrg.containsKey(value))
			{
				return true;
			}
		}

		return m_bundleOrg.containsKey(key);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.utils.resource.IResourceBundle#formatString(java.lang.String, java.lang.String[])
	 */
	@Override
	public String formatString(String key, String... parameter)
	{
		return ATextHelper.FormatString(getString(key), parameter);
	}

	private String concatenateProfile(String str)
	{
		return concatenateProfile(str, m_profile);
	}

	/**
	 * The profile must not be null here; the name from getProfile() is appended after a single
	 * dot.
	 */
	public static String concatenateProfile(String str, AOEMProfile profile)
	{
		StringBuffer buffer = new StringBuffer(str);

		buffer.append(".");
		buffer.append(profile.getProfile());

		return buffer.toString();
	}

	/**
	 * Null, empty and "???" all count as no value, so the caller uses the plain key.
	 */
	private String checkStringForFoundValue(String value)
	{
		String result = value;
		if(result != null && result.length() != 0 && !result.equals("???"))
		{
			return result;
		}
		else
		{
			return null;
		}
	}

	private String replaceFixedTerm(String value)
	{
		return replaceFixedTerm(value, m_profile, m_bundleOrg.getLocale());
	}

	/**
	 * Static entry point that lets other code expand tags without a bundle instance.
	 */
	public static String replaceFixedTerm(String value, AOEMProfile profile, Locale loc)
	{
		return AFixedTermsReplacer.replaceTags(value, profile, loc);
	}
	
	private char checkMnemonic(char mnemonic)
	{
		if (mnemonic == 0)
		{
			return 0;
		}
		else
		{
			return mnemonic;
		}
	}
}
