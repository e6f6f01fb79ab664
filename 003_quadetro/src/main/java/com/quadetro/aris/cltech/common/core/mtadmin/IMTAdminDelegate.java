/*
 * Wraps an IMTAdminBI implementation in the ADelegate base and forwards its whole surface
 * unchanged. That surface covers reading transformations, patterns, categories and profiles;
 * adding, deleting, renaming, saving and duplicating them; releasing transformations; and starting
 * generation. Each forwarding method fetches the wrapped object through _delegate() on every call
 * and passes arguments by position. Several methods take two or more arguments of the same type,
 * so a wrong order here still compiles, and each parameter list must be checked against IMTAdminBI
 * by hand. The underscore methods return fixed interface, provider and JNDI names.
 */
package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo;
import com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IMTAdminDelegate extends ADelegate implements IMTAdminBI
{
    public IMTAdminDelegate(String key, IMTAdminBI pImplementation, boolean ownOwnImplementation)
    {
        super(key,pImplementation,ownOwnImplementation);
    }

    public VMTInfo[] getTransformations(long lConnectionId)
       throws ServerException
   {
       // Most methods here take the connection id as their first argument; this one takes nothing
       // else.
       return _delegate().getTransformations( lConnectionId);
	}

	public VMTInfo getTransformation(long lConnectionId, VGUID vGuidTransformation)
       throws ServerException
   {
       return _delegate().getTransformation( lConnectionId, vGuidTransformation);
	}

	public IGenerateProgressBI generateTransformation(VGUID vModelGUID, VGUID[] vSelectedTransformations, long lConnectionId)
       throws ServerException
   {
       // Unlike the other connection-based methods, the connection id comes last here. The
       // IGenerateProgressBI is returned as the implementation gives it and is not passed through
       // IGenerateProgressFactory.
       return _delegate().generateTransformation( vModelGUID, vSelectedTransformations, lConnectionId);
	}

	public VMTTransformationInfo[] getReleasedTransformations(String language)
       throws ServerException
   {
       // The released-transformation methods take no connection id; this one selects by a language
       // string.
       return _delegate().getReleasedTransformations( language);
	}

	public VMTTransformationInfo getReleasedTransformation(VMTTransformationID transformationId)
       throws ServerException
   {
       // Looks up by VMTTransformationID rather than by VGUID, as removeReleasedTransformation
       // also does.
       return _delegate().getReleasedTransformation( transformationId);
	}

	public String[] getReleasedTransformationCategories()
       throws ServerException
   {
       return _delegate().getReleasedTransformationCategories();
	}

	public boolean removeReleasedTransformation(VMTTransformationID transformationId)
       throws ServerException
   {
       // The boolean result is the implementation's and is passed back unchanged.
       return _delegate().removeReleasedTransformation( transformationId);
	}

	public boolean removeReleasedTransformationCategory(String category)
       throws ServerException
   {
       return _delegate().removeReleasedTransformationCategory( category);
	}

	public boolean releaseTransformation(long lConnectionId, VGUID vTransformationGUID)
       throws ServerException
   {
       // Unlike the other release-related calls, this one takes a connection id and a
       // transformation VGUID, not a VMTTransformationID.
       return _delegate().releaseTransformation( lConnectionId, vTransformationGUID);
	}

	public VMTProfileInfo[] getAllProfiles(long lConnectionId, VGUID vGuidTransformation)
       throws ServerException
   {
       return _delegate().getAllProfiles( lConnectionId, vGuidTransformation);
	}

	public VMTProfileInfo[] getAvailableProfiles(long lConnectionId, VGUID vGuidTransformation)
       throws ServerException
   {
       // Takes the same arguments as getAllProfiles; only the implementation method called
       // differs.
       return _delegate().getAvailableProfiles( lConnectionId, vGuidTransformation);
	}

	public VMTPatternInfo[] getAllPatterns(long lConnectionId, VGUID vGuidTransformation, VGUID vGuidRoot, int clientControl)
       throws ServerException
   {
       // vGuidTransformation and vGuidRoot are both VGUIDs, so swapping them would compile
       // silently; clientControl comes last.
       return _delegate().getAllPatterns( lConnectionId, vGuidTransformation,  vGuidRoot, clientControl);
	}

	public VMTPatternInfo getPattern(long lConnectionId, VGUID vGuidPattern)
       throws ServerException
   {
       return _delegate().getPattern( lConnectionId, vGuidPattern);
	}

	public VMTCategoryInfo getCategory(long lConnectionId, VGUID vGuidCategory)
       throws ServerException
   {
       return _delegate().getCategory( lConnectionId, vGuidCategory);
	}

	public VMTProfileInfo getProfile(long lConnectionId, VGUID vGuidProfile)
       throws ServerException
   {
       return _delegate().getProfile( lConnectionId, vGuidProfile);
	}

	public VMTCategoryInfo[] getAllPatternCategories(long lConnectionId, VGUID vGuidTransformation, int clientControl)
       throws ServerException
   {
       // clientControl comes last here, after the transformation GUID.
       return _delegate().getAllPatternCategories( lConnectionId, vGuidTransformation,  clientControl);
	}

	public VMTCategoryAndPatternsInfo[] getAllCategoriesAndPatterns(long lConnectionId, VGUID vGuidTransformation, int clientControl)
       throws ServerException
   {
       // Same argument order as getAllPatternCategories: connection id, transformation GUID,
       // clientControl.
       return _delegate().getAllCategoriesAndPatterns( lConnectionId, vGuidTransformation,  clientControl);
	}

	public VMTTableMappingInfo getTableMapping(long lConnectionId, VGUID vGuidTransformation)
       throws ServerException
   {
       return _delegate().getTableMapping( lConnectionId, vGuidTransformation);
	}

	public VMTDefaultConnectionsInfo getDefaultConnectionsInfo(long lConnectionId, VGUID vGuidTransformation)
       throws ServerException
   {
       return _delegate().getDefaultConnectionsInfo( lConnectionId, vGuidTransformation);
	}

	public VMTInfo addTransformation(long lConnectionId, VMTLocalizedData[] names, String category, String type, String settingsCategory, String installationCategory, String configurationCategory, boolean bMethodCycleMandatory, boolean bCopyMethodFilter, boolean bGenerateAttributesForEmptyTasks, boolean bCreateModelContextIsMandatory, boolean bCreateSubProcesses, ModelInitialValues initialValues, VTemplateInformation[] templates, int clientControl)
       throws ServerException
   {
       // All fifteen arguments are forwarded by position. There are five adjacent String
       // parameters (category through configurationCategory) and five adjacent booleans, so a
       // reordering compiles without error.
       return _delegate().addTransformation( lConnectionId, names,  category,  type,  settingsCategory,  installationCategory,  configurationCategory,  bMethodCycleMandatory,  bCopyMethodFilter,  bGenerateAttributesForEmptyTasks,  bCreateModelContextIsMandatory,  bCreateSubProcesses,  initialValues,  templates,  clientControl);
	}

	public VMTPatternInfo addPattern(long lConnectionId, VGUID vGuidTransformation, VGUID vGuidCategory, int clientControl, VMTLocalizedData[] names, String type, String category, ModelInitialValues initialValues, VTemplateInformation[] templates)
       throws ServerException
   {
       // Here clientControl comes before names, and type precedes category, the reverse of
       // addTransformation; both are Strings, so a swap would go unnoticed by the compiler.
       return _delegate().addPattern( lConnectionId, vGuidTransformation,  vGuidCategory,  clientControl, names,  type,  category,  initialValues,  templates);
	}

	public VMTCategoryInfo addCategory(long lConnectionId, VGUID vGuidTransformation, int clientControl, VMTLocalizedData[] names)
       throws ServerException
   {
       // clientControl comes before names, as in addPattern.
       return _delegate().addCategory( lConnectionId, vGuidTransformation,  clientControl, names);
	}

	public VMTProfileInfo addProfile(long lConnectionId, VGUID vGuidTransformation, VMTLocalizedData[] names, boolean bPrimary, ModelInitialValues initialValues, VTemplateInformation[] templates)
       throws ServerException
   {
       // bPrimary is the only flag; initialValues and templates follow in the same order as in the
       // other add methods.
       return _delegate().addProfile( lConnectionId, vGuidTransformation, names,  bPrimary,  initialValues,  templates);
	}

	public boolean deleteTransformation(long lConnectionId, VGUID vGuidTransformation)
       throws ServerException
   {
       // The delete methods return the implementation's boolean unchanged.
       return _delegate().deleteTransformation( lConnectionId, vGuidTransformation);
	}

	public boolean deletePattern(long lConnectionId, VGUID vGuidTransformation, VGUID vGuidPattern)
       throws ServerException
   {
       // The pattern, category and profile deletes each take the transformation GUID before the
       // item GUID; both are VGUIDs, so their order matters.
       return _delegate().deletePattern( lConnectionId, vGuidTransformation,  vGuidPattern);
	}

	public boolean deleteCategory(long lConnectionId, VGUID vGuidTransformation, VGUID vGuidCategory)
       throws ServerException
   {
       return _delegate().deleteCategory( lConnectionId, vGuidTransformation,  vGuidCategory);
	}

	public boolean deleteProfile(long lConnectionId, VGUID vGuidTransformation, VGUID vGuidProfile)
       throws ServerException
   {
       return _delegate().deleteProfile( lConnectionId, vGuidTransformation,  vGuidProfile);
	}

	public boolean renameTransformation(long lConnectionId, VGUID vGuidTransformation, String szName)
       throws ServerException
   {
       // The rename methods take the new name last, after every GUID.
       return _delegate().renameTransformation( lConnectionId, vGuidTransformation,  szName);
	}

	public boolean renamePattern(long lConnectionId, VGUID vGuidTransformation, VGUID vGuidPattern, String szName)
       throws ServerException
   {
       return _delegate().renamePattern( lConnectionId, vGuidTransformation,  vGuidPattern,  szName);
	}

	public boolean renameCategory(long lConnectionId, VGUID vGuidTransformation, VGUID vGuidCategory, String szName)
       throws ServerException
   {
       return _delegate().renameCategory( lConnectionId, vGuidTransformation,  vGuidCategory,  szName);
	}

	public boolean renameProfile(long lConnectionId, VGUID vGuidTransformation, VGUID vGuidProfile, String szName)
       throws ServerException
   {
       return _delegate().renameProfile( lConnectionId, vGuidTransformation,  vGuidProfile,  szName);
	}

	public boolean saveTransformation(long lConnectionId, VMTInfo transformation)
       throws ServerException
   {
       // The save methods pass the whole info object on without copying it.
       return _delegate().saveTransformation( lConnectionId,  transformation);
	}

	public boolean savePattern(long lConnectionId, VMTPatternInfo pattern)
       throws ServerException
   {
       return _delegate().savePattern( lConnectionId,  pattern);
	}

	public boolean saveCategory(long lConnectionId, VMTCategoryInfo category)
       throws ServerException
   {
       return _delegate().saveCategory( lConnectionId,  category);
	}

	public boolean saveProfile(long lConnectionId, VMTProfileInfo profile, VGUID vGuidTransformation)
       throws ServerException
   {
       // saveProfile alone also needs the transformation GUID, and it comes after the profile
       // rather than before it.
       return _delegate().saveProfile( lConnectionId, profile,  vGuidTransformation);
	}

	public VMTInfo duplicateTransformation(long lConnectionId, VGUID vGuidTransformation)
       throws ServerException
   {
       // The duplicate methods return the implementation's new info object as is.
       return _delegate().duplicateTransformation( lConnectionId, vGuidTransformation);
	}

	public VMTPatternInfo duplicatePattern(long lConnectionId, VGUID vGuidTransformation, VGUID vGuidPattern)
       throws ServerException
   {
       return _delegate().duplicatePattern( lConnectionId, vGuidTransformation,  vGuidPattern);
	}

	public VMTProfileInfo duplicateProfile(long lConnectionId, VGUID vGuidTransformation, VGUID vGuidProfile)
       throws ServerException
   {
       return _delegate().duplicateProfile( lConnectionId, vGuidTransformation,  vGuidProfile);
	}

	public boolean changeCategory(long lConnectionId, VGUID vGuidTransformation, VGUID vGuidPattern, VGUID vGuidNewCategory)
       throws ServerException
   {
       // Three VGUIDs in a row (transformation, pattern, then new category); swapping any two
       // would still compile.
       return _delegate().changeCategory( lConnectionId, vGuidTransformation,  vGuidPattern,  vGuidNewCategory);
	}

	public String[] getTransformationConstants(long lConnectionId, VGUID vGuidTransformation)
       throws ServerException
   {
       // The constants come back as a plain String array without copying.
       return _delegate().getTransformationConstants( lConnectionId, vGuidTransformation);
	}

	public String[] getAvailablePluginOperators()
       throws ServerException
   {
       // Takes no connection id, like the released-transformation methods.
       return _delegate().getAvailablePluginOperators();
	}

	public VMTTransformationTypeInfo[] getSupportedTransformationTypes(long lConnectionId)
       throws ServerException
   {
       // Returns the implementation's type descriptions for the given connection unchanged.
       return _delegate().getSupportedTransformationTypes( lConnectionId);
	}

	public int getVersionNr()
       
   {
       // This is the only forwarding method here without a throws ServerException clause.
       return _delegate().getVersionNr();
	}

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI";
    }

    public String _getProvider()
    {
        return "com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminProvider";
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/mtadmin.IMTAdminBean";
    }

    /**
     * Casts again on each call; if _getDelegate() returns something other than an IMTAdminBI, a
     * ClassCastException is thrown here.
     */
    private IMTAdminBI _delegate()
    {
        return ((IMTAdminBI)_getDelegate());
    }
}
