package com.quadetro.aris.common.resourcebundles;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

/**
 * This class replaces OEM related tags in a String with their OEM specific equivalents
 * specified in a locale sensitive AFixedTermsBundle.
 * <p>
 * Tags are <b>"{ARISTAG_"</b>, followed by a placeholder name (e.g. <b>"SoftwareDescr"</b>) and followed
 * by the tag delimiter <b>"}"</b>. Thus, the made up example above looks like 
 * <b>"{ARISTAG_SoftwareDescr}"</b>
 */
public class AFixedTermsReplacer
{
	public static final String START			= "{";
	public static final String END				= "}";
	public static final String ARISTAG			= "ARISTAG_";
	/**
	 * The search marker. The "{" and "}" delimiters are added back around the key when the tag is
	 * replaced.
	 */
	public static final String TAG				= START + ARISTAG;

    /**
     * Replaces the OEM-sensitive strings contained in the input-String 
     * in accordance with the defining OEM-specific PROPERTIES files.
     * @see #replaceTags(String, AOEMProfile, Locale, String)
     * @param bundleInput the String to update
     * @param oem the currently defining OEM
     * @param locale the locale of the PROPERTIES files to search in
     * @return the new String, updated in accordance with the locale-specific OEM-settings
    */
    public static String replaceTags(String bundleInput, String oem, Locale locale) {
        // Builds a profile from the OEM name. No encoding is given, so substitution strings are
        // used as the bundle returns them.
        return replaceTags(bundleInput, AOEMProfile.createProfile(oem), locale);
    }

    /**
     * Replaces the OEM-sensitive strings contained in the input-String 
     * in accordance with the defining OEM-specific PROPERTIES files.
     * @see #replaceTags(String, String, Locale)
     * @param bundleInput the String to update
     * @param oem the currently defining OEM
     * @param locale the locale of the PROPERTIES files to search in
     * @return the new String, updated in accordance with the locale-specific OEM-settings
    */
    public static String replaceTags(String bundleInput, AOEMProfile oem, Locale locale) {
        // A null encoding leaves substitution strings as the bundle returns them.
        return replaceTags(bundleInput, oem, locale, null);
    }

    /**
     * Replaces tags in the input-String Locale-sensitive. If an encoding is specified, the
     * substitution Strings are reinterpreted with this encoding.
     * @param bundleInput the String to update
     * @param oem the currently defining OEM
     * @param locale the locale of the PROPERTIES file to search in
     * @param encoding optional encoding hint
     * @return the updated String
    */
    public static String replaceTags(String bundleInput, AOEMProfile oem, Locale locale, String encoding) {
        if ( bundleInput != null ) {
            IResourceBundle bundle = null;
            int startIdx = 0, endIdx = 0;
            // Each pass searches from the start of the updated string. The loop only moves on
            // because the replacement removes every copy of the tag just found.
            while ( (startIdx = bundleInput.indexOf(AFixedTermsReplacer.TAG)) >= 0 ) {
                // The search for "}" starts after the tag start, so an earlier "}" is ignored. If
                // no "}" follows, the rest of the text is left as it is.
                if ( (endIdx = bundleInput.indexOf(AFixedTermsReplacer.END, startIdx + 1)) > 0) {
                    // The key keeps the "ARISTAG_" prefix and drops the braces. For example,
                    // "{ARISTAG_SoftwareDescr}" gives the key "ARISTAG_SoftwareDescr".
                    String tag = bundleInput.substring(startIdx + 1, endIdx);
                    try {
                        // The bundle is loaded at most once per call, and only if the input holds
                        // a tag.
                        if ( bundle == null )
                            bundle = AFixedTermsBundle.getBundle( locale, oem );
                        String s = bundle.getString(tag);
                        // just convert the substitution String to the current encoding
                        if ( encoding != null )
                            s = new String(s.getBytes(), encoding);

                        // now replace the tag else you'll get infinite loops with t9n bundles ...
                        bundleInput = ATextHelper.replace( bundleInput, START + tag + END, s);
                    }
                    catch (UnsupportedEncodingException usee) {
                        ADebug.printStackTrace(usee);
                        break;
                    }
                }
                else {
                    // unterminated tag, nothing more to replace
                    break;
                }
            }
        }
        
        // A null input returns null. An input without tags is returned unchanged.
        return bundleInput;
    }
}
