/*
 * Wraps a script execution option as two core objects: its type and flags in a CoScriptExecOption,
 * and its display name and description in a CoNameAndDescription. Callers build options through
 * the static create methods, which all go through the private constructor. Each one fills the
 * arguments that do not apply to its kind with false or empty arrays. Package code can also wrap
 * existing core objects and hand them back unchanged through toCoOptions and toCoNameAndDesc. The
 * getters and setters read and write those same core objects, so a rename is visible in whatever
 * toCoNameAndDesc returned.
 */
package com.quadetro.aris.cscommon.webreportbase.conversion.script;

import com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption;
import com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionType;

import java.util.Locale;

public class AExecOption {

	private CoScriptExecOption m_options;
	private CoNameAndDescription m_optionDesc;
	private Locale m_Locale;

	/**
	 * Every create method funnels through here; the locale is only stored and handed back by
	 * getLocale, never used to translate the name or description.
	 */
	private AExecOption(final Locale oLocale, final String _sName,
			final String _sDescription, final eExecOptionType _eType,
			final boolean _bMandatory, final boolean _bNeedWriteAccess,
			final int[] _aTypes, final String[] _aClassesToNest)
	{
		m_Locale = oLocale;

		m_optionDesc = new CoNameAndDescription(_sName, _sDescription);
		m_options = new CoScriptExecOption(_eType, _bMandatory, _bNeedWriteAccess, _aTypes, _aClassesToNest);
	}

	/**
	 * Keeps the given core objects by reference, so later setName or setDescription calls change
	 * the caller's CoNameAndDescription too.
	 */
	AExecOption(Locale oLocale, CoScriptExecOption _options, CoNameAndDescription _optionDesc) {
		m_Locale = oLocale;

		m_optionDesc = _optionDesc;
		m_options = _options;
	}

	AExecOption(Locale oLocale, CoScriptExecOption _options) {
		m_Locale = oLocale;

		// Without descriptive data the option starts with empty strings rather than null, so
		// getName and getDescription return "" until set.
		m_optionDesc = new CoNameAndDescription("", "");
		m_options = _options;
	}

	/**
	 * Returns the held object itself, not a copy.
	 */
	CoScriptExecOption toCoOptions() {
		return m_options;
	}

	CoNameAndDescription toCoNameAndDesc() {
		return m_optionDesc;
	}
	
    public static AExecOption createBoolOption(Locale oLocale, String _sName, String _sDescription, boolean _bMandatory)
    {
        // A boolean option never asks for write access and carries no type filter or nesting
        // classes.
        return new AExecOption(oLocale, _sName, _sDescription, eExecOptionType.OPT_BOOL, _bMandatory, false, new int[0], new String[0]);
    }

    public static AExecOption createGroupOption(Locale oLocale, String _sName, String _sDescription, boolean _bMandatory, boolean _bNeedWriteAccess)
    {
        // Only group and package options pass the write-access flag through; all other kinds fix
        // it to false.
        return new AExecOption(oLocale, _sName, _sDescription, eExecOptionType.OPT_GROUP, _bMandatory, _bNeedWriteAccess, new int[0], new String[0]);
    }

    public static AExecOption createModelOption(Locale oLocale, String _sName, String _sDescription, boolean _bMandatory, int[] _aTypes)
    {
        // The type filter array is stored as given, so later changes to the caller's array show
        // through getTypes.
        return new AExecOption(oLocale, _sName, _sDescription, eExecOptionType.OPT_MODEL, _bMandatory, false, _aTypes, new String[0]);
    }

    public static AExecOption createObjectOption(Locale oLocale, String _sName, String _sDescription, boolean _bMandatory, int[] _aTypes)
    {
        return new AExecOption(oLocale, _sName, _sDescription, eExecOptionType.OPT_OBJECT, _bMandatory, false, _aTypes, new String[0]);
    }

    public static AExecOption createPackageOption(Locale oLocale, String _sName, String _sDescription, boolean _bMandatory, boolean _bNeedsWriteAccess, String[] _aClassesToNest)
    {
        // The only kind that stores nesting class names; the type filter stays empty.
        return new AExecOption(oLocale, _sName, _sDescription, eExecOptionType.OPT_PACKAGE, _bMandatory, _bNeedsWriteAccess, new int[0], _aClassesToNest);
    }
    
    public static AExecOption createExtensionOption(Locale oLocale, String _sName, String _sDescription, boolean _bMandatory)
    {
        return new AExecOption(oLocale, _sName, _sDescription, eExecOptionType.OPT_EXTENSION, _bMandatory, false, new int[0], new String[0]);
    }

    public eExecOptionType getType() {
    	return m_options.eType;
    }
        
    public Locale getLocale() {
    	return m_Locale;
    }

    public String getName() {
    	return m_optionDesc.Name;
	}

	/**
	 * Writes into the shared CoNameAndDescription, so the change also reaches anything that took
	 * it from toCoNameAndDesc.
	 */
	public void setName(String _sName) {
		m_optionDesc.Name = _sName;
	}

	public String getDescription() {
		return m_optionDesc.Description;
	}
	
	public void setDescription(String _sDesc) {
		m_optionDesc.Description = _sDesc;
	}
	
    public boolean isMandatory()
    {
    	return m_options.bMandatory;
    }
    
    public boolean isNeedWriteAccess()
    {
    	return m_options.bNeedsWriteAccess;
    }
	
    /**
     * Hands out the array held in the core option, so writing into it changes the option itself.
     */
    public int[] getTypes()
    {
    	return m_options.aTypes;
    }
    
    public String[] getClassesToNest()
    {
    	return m_options.aClassesToNest;
    }

}
