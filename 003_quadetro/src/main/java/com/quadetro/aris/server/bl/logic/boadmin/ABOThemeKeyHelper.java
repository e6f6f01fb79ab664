/*
 * Decides whether a license key allows a given rule set. Certain license modules or client
 * patterns pass outright. Otherwise the rule-set XML is parsed and its Theme attribute must match
 * a licensed module. A rule set without a theme passes only when its Version is 1.03 or 1.04.
 */
package com.quadetro.aris.server.bl.logic.boadmin;

import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import java.io.ByteArrayInputStream;
import java.util.HashMap;

import org.w3c.dom.Node;

class ABOThemeKeyHelper
{
	/**
	 * Module codes checked against the license key. Each of the first five codes pairs with one
	 * theme test in checkKey.
	 */
	static final String PCA_RULES = "Ba";
	static final String BSC_RULES = "Bb";
	static final String KIM_RULES = "Bc";
	static final String SIX_SIGMA_RULES = "Bd";
	static final String IT_COSTING_RULES = "Be";
	static final String COSTUMIZE_RULES = "By";
	static final String ALL_RULES = "Bz";
	static final String INTERNAL = "in";
	static final String SMART_INPUT = "Py";
	
	static boolean checkKey(String licenseKey, String modules,
			String rulesClientString)
	{
		ALicenseKey licensekey = new ALicenseKey(licenseKey);

		// Passes without reading the XML when the key has module By or Bz, when the client text
		// has no pattern entry, or when the pattern is SMARTINPUT.
		if (licensekey.checkModule(COSTUMIZE_RULES)||licensekey.checkModule(ALL_RULES)
				|| getClientType(rulesClientString)== null || getClientType(rulesClientString)== ""
						|| getClientType(rulesClientString).equals("SMARTINPUT")){
			
			return true;
		}
		ABODom m_dom = loadRulesFromString(modules);
		
		String theme = getTheme(m_dom);
		
		// With no Theme attribute, the result depends only on the Version attribute.
		if (theme == null){
			return !isThemesRuleSet(m_dom);
		}		
		// Each theme module admits only its own theme, compared case-sensitively. Module "in"
		// admits any theme that reaches this point.
		if (licensekey.checkModule(PCA_RULES) && isPCATheme(theme))
			return true;
		if (licensekey.checkModule(BSC_RULES) && isBSCTheme(theme))
			return true;
		if (licensekey.checkModule(KIM_RULES) && isKIMTheme(theme))
			return true;
		if (licensekey.checkModule(SIX_SIGMA_RULES) && isSixSigmaTheme(theme))
			return true;
		if (licensekey.checkModule(IT_COSTING_RULES)
				&& isItCostingTheme(theme))
			return true;
		if (licensekey.checkModule(INTERNAL)){
			return true;	
		}
		return false;
	}
	
	static String getClientType(String rulesClientString)
	{
		HashMap param = new HashMap();
		// Parses key=value pairs separated by semicolons. For " host=x; pattern = SMARTINPUT",
		// pattern maps to "SMARTINPUT". A part without "=" maps to an empty value, and for "a=b=c"
		// only b is kept. A later duplicate key overwrites an earlier one.
		String[] paramWithValue = rulesClientString.split(";");
		for (int i = 0; i < paramWithValue.length; i++)
		{
			String[] tmp = paramWithValue[i].split("=");
			if (tmp.length > 1)
			{
				param.put(tmp[0].trim(), tmp[1].trim());
			}
			else
			{
				param.put(tmp[0].trim(), "");
			}
		}
		return (String) param.get("pattern");

	}
	static boolean findTheme(String themeToCheck, String theme)
	{
		if (themeToCheck.equals(theme))
			return true;
		return false;

	}

	private static String getTheme(ABODom m_dom)
	{
				
		Node selectSingleNode = m_dom.selectSingleNode(m_dom.getDocumnet(),
				"/Rules/@Theme");
		// Null when the root Rules element has no Theme attribute.
		return selectSingleNode == null ? null : selectSingleNode.getNodeValue();

	}
	private static ABODom loadRulesFromString(String rulesModules)
	{
		// When no encoding is found, or loading throws ABOException, the DOM is returned without
		// further handling.
		ABODom m_dom = new ABODom();
		String encoding;
		try
		{
			encoding = ABODom.getEncoding(rulesModules);
			if (encoding != null)
			{
				byte[] bytes = ABODom.getBytes(rulesModules, encoding);
				m_dom.load(new ByteArrayInputStream(bytes), null, false);
			}
		}
		catch (ABOException ex)
		{
		}
		return m_dom;
	}

	static boolean isPCATheme(String themeToCheck)
	{
		return findTheme(themeToCheck, "PCA");
	}

	static boolean isBSCTheme(String themeToCheck)
	{
		return findTheme(themeToCheck, "BSC");
	}

	static boolean isKIMTheme(String themeToCheck)
	{
		return findTheme(themeToCheck, "KIM");
	}

	static boolean isSixSigmaTheme(String themeToCheck)
	{
		return findTheme(themeToCheck, "SixSigma");
	}
	
	static boolean isItCostingTheme(String themeToCheck)
	{
		return findTheme(themeToCheck, "ITCosting");
	}

	static boolean isMasterTheme(String themeToCheck)
	{
		return true;
	}
	
	static boolean isCostumizeTheme(String themeToCheck)
	{
		return findTheme(themeToCheck, "Costumize");
	}
	
	
	static boolean isThemesRuleSet(ABODom m_dom){
		Node selectSingleNode = m_dom.selectSingleNode(m_dom.getDocumnet(),
				"/Rules/@Version");
		// Returns false only for Version 1.03 or 1.04. Every other version counts as a themed rule
		// set.
		if(selectSingleNode.getNodeValue().equals("1.03")||selectSingleNode.getNodeValue().equals("1.04")){
			return false;
		}
		return true;		
	}

}
