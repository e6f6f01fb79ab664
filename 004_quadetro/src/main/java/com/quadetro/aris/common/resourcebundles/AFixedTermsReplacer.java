/*
 * Expands "{ARISTAG_...}" tags in a string with values from the fixed-terms bundle for the given
 * locale and profile. Each pass finds the first tag, reads its name up to the next closing brace,
 * looks the name up in the bundle and substitutes the value. Passes repeat until no opening tag
 * remains, a tag has no closing brace, or an encoding error stops the loop. The String-profile
 * overload converts the name first, and the two-argument overload uses no target encoding.
 */
package com.quadetro.aris.common.resourcebundles;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

public class AFixedTermsReplacer
{
	public static final String END = "}";

	public static final String START = "{";
	
	public static final String ARISTAG = "ARISTAG_";

	public static final String TAG = START + ARISTAG;

	public static String replaceTags(String value, final String profile, final Locale loc)
	{
		return replaceTags(value, AOEMProfile.createProfile(profile), loc);
	}

	public static String replaceTags(String value, final AOEMProfile _profile, final Locale loc)
	{
		return replaceTags(value, _profile, loc, null);
	}

	public static String replaceTags(String value, final AOEMProfile _profile, final Locale loc,
			final String targetEncoding)
	{
		// A null input is returned before any bundle is fetched.
		if (value == null)
		{
			return value;
		}

		IResourceBundle bundle = AFixedTermsBundle.getBundle(loc, _profile);

		int start = 0;

		while (true)
		{
			// Each pass searches from the start of the string, because the previous replacement
			// has changed it.
			start = value.indexOf(TAG);

			if (start < 0)
			{
				break;
			}

			// Searching from start + 1 finds the brace after the opening one; for "a{ARISTAG_X}b",
			// start is 1, end is 11 and the tag name is "ARISTAG_X".
			int end = value.indexOf(END, start + 1);

			// an unclosed tag can never be replaced
			if (end <= 0)
			{
				break;
			}

			// extract the tag name without the surrounding braces
			String tag = value.substring(start + 1, end);

			try
			{
				// The looked-up value is encoded with the platform default charset, and those
				// bytes are decoded again below.
				byte[] rawValue = bundle.getString(tag).getBytes();

				String replacement;

				// if we have a target encoding, transform the value
				if (targetEncoding != null)
				{
					replacement = new String(rawValue, targetEncoding);
				}
				else
				{
					replacement = new String(rawValue);
				}

				value = ATextHelper.replace(value, START + tag + END, replacement);
			}
			catch (UnsupportedEncodingException e)
			{
				// An unknown encoding name stops the loop, so any remaining tags stay in the
				// result.
				ADebug.printStackTrace(e);
				break;
			}

		}

		return value;
	}

}
