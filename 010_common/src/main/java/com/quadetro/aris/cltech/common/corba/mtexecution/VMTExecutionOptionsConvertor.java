/*
 * Copies the model-transformation execution settings between the CORBA-side VMTExecutionOptions in
 * this package and the core-side class of the same name, in both directions. Booleans, the
 * assignment level and the DTD path string are assigned directly. GUID, SOID, user-property,
 * initial-value and template fields go through their own convertors. The array overloads map each
 * element through the single-object methods, and the two-dimensional overloads map each row
 * through the one-dimensional ones. A null object becomes null, but a null array becomes an empty
 * array, so the outer array returned by any array overload is never null.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.corba.mtcommon.VTemplateInformationConvertor;
import com.quadetro.aris.cltech.common.corba.web.ModelInitialValuesConvertor;

public class VMTExecutionOptionsConvertor
{

	/**
	 * Converts the CORBA struct to the core object by filling a fresh core object field by field.
	 * The reverse method below copies the same fields in the same order, so a field added to one
	 * direction must be added to the other or it will be lost on a round trip.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions convert( VMTExecutionOptions aExecutionOptions)
	{
		if(aExecutionOptions == null)
		{
			return null;
		}
		// The result starts from the default constructor, and every field listed below then
		// overwrites whatever default it had.
		com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions lResult = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions();
		lResult.m_bDoMerge = aExecutionOptions.m_bDoMerge;
		lResult.m_bMergeTargetPreserved = aExecutionOptions.m_bMergeTargetPreserved;
		lResult.m_bMergeAttributes = aExecutionOptions.m_bMergeAttributes;
		lResult.m_bMarkMergedItems = aExecutionOptions.m_bMarkMergedItems;
		lResult.m_bMergeCreatesNewVersion = aExecutionOptions.m_bMergeCreatesNewVersion;
		lResult.m_bMergeInteractiveMode = aExecutionOptions.m_bMergeInteractiveMode;
		lResult.m_bJoinAssignments = aExecutionOptions.m_bJoinAssignments;
		lResult.m_bCreateDefaultConnections = aExecutionOptions.m_bCreateDefaultConnections;
		// The merge-model GUID list is rebuilt by VGUIDConvertor, so its null and empty handling
		// is whatever that convertor does, not the null check above.
		lResult.m_MergeModelGuids = VGUIDConvertor.convert( aExecutionOptions.m_MergeModelGuids);
		lResult.n_bConsiderAssignments = aExecutionOptions.n_bConsiderAssignments;
		lResult.m_lAssignmentLevel = aExecutionOptions.m_lAssignmentLevel;
		lResult.n_RuleSetGuid = VGUIDConvertor.convert( aExecutionOptions.n_RuleSetGuid);
		lResult.n_TargetGroupOid = VSOIDConvertor.convert( aExecutionOptions.n_TargetGroupOid);
		lResult.m_bWriteAsXmlFile = aExecutionOptions.m_bWriteAsXmlFile;
		// The String reference is assigned directly rather than converted, and Java strings are
		// immutable, so both objects read the same text.
		lResult.m_sPathSelectedDtd = aExecutionOptions.m_sPathSelectedDtd;
		// User properties use the convertor from this same package, which is also used for the
		// optional parameters of the extended options.
		lResult.m_UserProperties = VMTUserPropertyConvertor.convert( aExecutionOptions.m_UserProperties);
		lResult.m_ExcludeRuleGuids = VGUIDConvertor.convert( aExecutionOptions.m_ExcludeRuleGuids);
		lResult.m_InitialValues = ModelInitialValuesConvertor.convert( aExecutionOptions.m_InitialValues);
		lResult.m_TemplateInfoList = VTemplateInformationConvertor.convert( aExecutionOptions.m_TemplateInfoList);
		lResult.m_bDoSemanticChecks = aExecutionOptions.m_bDoSemanticChecks;
return lResult;
	}

	/**
	 * Mirror of the method above, building the CORBA struct from the core object with the same
	 * field list.
	 */
	public static VMTExecutionOptions convert( com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions aExecutionOptions)
	{
		if(aExecutionOptions == null)
		{
			return null;
		}
		VMTExecutionOptions lResult = new VMTExecutionOptions();
		lResult.m_bDoMerge = aExecutionOptions.m_bDoMerge;
		lResult.m_bMergeTargetPreserved = aExecutionOptions.m_bMergeTargetPreserved;
		lResult.m_bMergeAttributes = aExecutionOptions.m_bMergeAttributes;
		lResult.m_bMarkMergedItems = aExecutionOptions.m_bMarkMergedItems;
		lResult.m_bMergeCreatesNewVersion = aExecutionOptions.m_bMergeCreatesNewVersion;
		lResult.m_bMergeInteractiveMode = aExecutionOptions.m_bMergeInteractiveMode;
		lResult.m_bJoinAssignments = aExecutionOptions.m_bJoinAssignments;
		lResult.m_bCreateDefaultConnections = aExecutionOptions.m_bCreateDefaultConnections;
		lResult.m_MergeModelGuids = VGUIDConvertor.convert( aExecutionOptions.m_MergeModelGuids);
		lResult.n_bConsiderAssignments = aExecutionOptions.n_bConsiderAssignments;
		lResult.m_lAssignmentLevel = aExecutionOptions.m_lAssignmentLevel;
		lResult.n_RuleSetGuid = VGUIDConvertor.convert( aExecutionOptions.n_RuleSetGuid);
		lResult.n_TargetGroupOid = VSOIDConvertor.convert( aExecutionOptions.n_TargetGroupOid);
		lResult.m_bWriteAsXmlFile = aExecutionOptions.m_bWriteAsXmlFile;
		lResult.m_sPathSelectedDtd = aExecutionOptions.m_sPathSelectedDtd;
		lResult.m_UserProperties = VMTUserPropertyConvertor.convert( aExecutionOptions.m_UserProperties);
		lResult.m_ExcludeRuleGuids = VGUIDConvertor.convert( aExecutionOptions.m_ExcludeRuleGuids);
		lResult.m_InitialValues = ModelInitialValuesConvertor.convert( aExecutionOptions.m_InitialValues);
		lResult.m_TemplateInfoList = VTemplateInformationConvertor.convert( aExecutionOptions.m_TemplateInfoList);
		lResult.m_bDoSemanticChecks = aExecutionOptions.m_bDoSemanticChecks;
return lResult;
	}

	/**
	 * Null input yields a zero-length array instead of null. Null elements stay null because the
	 * single-object method returns null for them, so {a, null} becomes {convert(a), null}.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions[] convert( VMTExecutionOptions[] aExecutionOptionss)
	{
		if(aExecutionOptionss == null)
		{
			return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions[0];
		}
		com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions[] lResultList = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions[aExecutionOptionss.length];
		for (int i=0; i<aExecutionOptionss.length; i++)
		{
			lResultList[i] = convert(aExecutionOptionss[i]);
		}
		return lResultList;
	}

	/**
	 * Only the outer array is allocated here, and each row is filled by the one-dimensional
	 * overload. As a result, a null row comes back as an empty row rather than null, so {null,
	 * {a}} becomes {[], {convert(a)}}.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions[][] convert( VMTExecutionOptions[][] aExecutionOptionss)
	{
		if(aExecutionOptionss == null)
		{
			return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions[0][];
		}
		com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions[][] lResultList = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions[aExecutionOptionss.length][];
		for (int i=0; i<aExecutionOptionss.length; i++)
		{
			lResultList[i] = convert(aExecutionOptionss[i]);
		}
		return lResultList;
	}

	/**
	 * Same element-wise mapping as the CORBA-to-core array overload, in the core-to-CORBA
	 * direction.
	 */
	public static VMTExecutionOptions[] convert( com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions[] aExecutionOptionss)
	{
		if(aExecutionOptionss == null)
		{
			return new VMTExecutionOptions[0];
		}
		VMTExecutionOptions[] lResultList = new VMTExecutionOptions[aExecutionOptionss.length];
		for (int i=0; i<aExecutionOptionss.length; i++)
		{
			lResultList[i] = convert(aExecutionOptionss[i]);
		}
		return lResultList;
	}

	/**
	 * Same row handling as the other two-dimensional overload: a null input row becomes a
	 * zero-length row.
	 */
	public static VMTExecutionOptions[][] convert( com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions[][] aExecutionOptionss)
	{
		if(aExecutionOptionss == null)
		{
			return new VMTExecutionOptions[0][];
		}
		VMTExecutionOptions[][] lResultList = new VMTExecutionOptions[aExecutionOptionss.length][];
		for (int i=0; i<aExecutionOptionss.length; i++)
		{
			lResultList[i] = convert(aExecutionOptionss[i]);
		}
		return lResultList;
	}
}
