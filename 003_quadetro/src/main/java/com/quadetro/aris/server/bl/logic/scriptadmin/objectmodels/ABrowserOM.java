/*
 * Builds a CoObjectModelDefinition that describes the script interfaces held in an
 * AClassCollection, for use by a script editor. getOM puts together three parts. Constant
 * definitions, included only when the constructor flag asks for them, come from the public fields
 * of each constant interface. Interface definitions carry base interface names and methods built
 * from help ids. The entry point names each root interface. Help text is looked up through a
 * syntax-support wrapper around the same collection, and every type is referred to by its simple
 * class name.
 */
package com.quadetro.aris.server.bl.logic.scriptadmin.objectmodels;

import com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinition;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinition;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPoint;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoOMType;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency;
import com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelper;
import com.quadetro.aris.cltech.common.core.scriptadmin.eTypekind;
import com.quadetro.aris.cscommon.webreportbase.annotations.AClassCollection;
import com.quadetro.aris.cscommon.webreportbase.annotations.AClassCollection.AClassInfo;
import com.quadetro.aris.cscommon.webreportbase.annotations.AClassCollection.AHelpClassInfo;
import com.quadetro.aris.cscommon.webreportbase.annotations.AScriptEditorSyntaxSupportBase;
import com.quadetro.aris.cscommon.webreportbase.annotations.AScriptEditorSyntaxSupportBase.AHelpID;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ABrowserOM
{
	/**
	 * Source of roots, interfaces and constant interfaces; the same collection is handed to
	 * m_syntaxSupport, so help ids and definitions come from one set of classes.
	 */
	private AClassCollection m_classes;
	private AScriptEditorSyntaxSupportBase m_syntaxSupport;

	private boolean m_bWithConstants = false;

	private AUsedArisMethodInterfaces m_arisMethodInterfaces = null;
	/**
	 * Set to true here and never changed, so the constructor always builds m_arisMethodInterfaces,
	 * which the constant filter relies on.
	 */
	private boolean m_bSkipArisMethodConstants = true;

	/**
	 * Gives the base syntax support a help collection by assigning the inherited m_helpCollection
	 * field after the base constructor runs.
	 */
	private class AScriptEditorSyntaxSupport extends AScriptEditorSyntaxSupportBase
	{
		AScriptEditorSyntaxSupport(AClassCollection helpCollection)
		{
			super();
			m_helpCollection = helpCollection;
		}
	}

	public ABrowserOM(AClassCollection classes, boolean bWithConstants)
	{
		m_classes = classes;

		m_bWithConstants = bWithConstants;

		m_syntaxSupport = new AScriptEditorSyntaxSupport(classes);

		if (m_bSkipArisMethodConstants)
		{
			m_arisMethodInterfaces = new AUsedArisMethodInterfaces();
		}
	}

	/**
	 * The lang value is passed through to the help-id lookups, so names and aliases of methods and
	 * constants follow that language.
	 */
	public CoObjectModelDefinition getOM (int lang)
	{
	CoObjectModelDefinition om = new CoObjectModelDefinition();
	Class[] roots;
    StringBuilder rootNames;
    
        if (m_bWithConstants)
		{ 
			om.m_aConstantDefinitions = getConstantDefinitions (lang);
		}
		else
		{
		    om.m_aConstantDefinitions = new CoConstantDefinition[0];
		}
		
		om.m_aInterfaceDefinitions = getInterfaces (lang);
		om.m_aReferencedOMDs = new CoObjectModelDefinition[0];
		om.m_entryPoint = new CoOMEntryPoint();

    		// root interfaces are used as entrypoints
    		rootNames = new StringBuilder();
    		roots = m_classes.getRoots();
    		
    		for (Class root: roots)
    		{
    			rootNames.append(root.getSimpleName()).append(";");
    		}

    		// Each root name is appended with a trailing ";", so the last character is cut off;
    		// for roots A and B the buffer "A;B;" becomes "A;B", and with no roots the entry point
    		// is "".
    		if (rootNames.length() > 0)
    		{
        		om.m_entryPoint.m_clsEntryPointInterface = rootNames.substring(0, rootNames.length() - 1);
    		}
    		else
    		{
        		om.m_entryPoint.m_clsEntryPointInterface = "";
    		}
		
		    om.m_entryPoint.m_mapContextSelection = new _CoContextSelectionMapHelper[0];
		
		    om.m_sName = "ReportBrowserOM"; //$NON-NLS-1$
    
		return om;
	}

	private CoInterfaceDefinition[] getInterfaces (int lang)
	{
	List<CoInterfaceDefinition> list = new LinkedList<CoInterfaceDefinition>();
	
		Iterator<AClassInfo> it = m_classes.getInterfaces().iterator();
		
		while (it.hasNext())
		{
		// The cast requires every entry of getInterfaces() to be an AHelpClassInfo; any other
		// AClassInfo throws ClassCastException.
		AHelpClassInfo helpClassInfo = (AHelpClassInfo) it.next();
		CoInterfaceDefinition id = new CoInterfaceDefinition();
    		Class cls = helpClassInfo.getInterface();
    		id.m_clsInterface = getInterfaceName(cls);
    		
    		Class[] if_bases;
    		Class base = cls.getSuperclass();
    		
    		// In Java an interface has no superclass, so for interfaces the extended interfaces
    		// are listed instead; for IX extends IA, IB this gives "IA;IB". A class always takes
    		// its superclass name, which is Object if it declares none.
    		if (base == null)
    		{
    			if_bases = cls.getInterfaces();
    			if (if_bases != null && if_bases.length > 0)
    			{
    				StringBuilder if_namelist = new StringBuilder();
    				for (int i = 0; i < if_bases.length; i++)
    				{
    					if_namelist.append(getInterfaceName(if_bases[i]));

    					if (i < if_bases.length-1)
    					{
    						if_namelist.append(";");
    					}
    				}
    				id.m_clsBaseInterface = if_namelist.toString();

    			}
    			else
    			{
    				id.m_clsBaseInterface = "";
    			}
    		}
    		else
    		{
                id.m_clsBaseInterface = getInterfaceName(base);
    		}
    
    		id.m_sAliasName = helpClassInfo.getAlias();
    		id.m_aSortingCriteria = new CoConstantValue[0];
    		id.m_nCID = 0;
    
    		AHelpID[] hids = m_syntaxSupport.getHelpIdsForClassMethods(lang, helpClassInfo);
    		CoMethodDefinition[] methods = new CoMethodDefinition[hids.length];
    
    		// One method definition per help id; the return type text decides the array flag, so
    		// "String[]" is marked as an array and "String" is not. Parameter lists stay empty,
    		// and the signature is only carried as the help id's parameter text.
    		for (int i = 0; i < hids.length; i++)
    		{
    			methods[i] = new CoMethodDefinition(hids[i].text,					//method name
                                                    "",									//dummy1
        											hids[i].parameters,					//signature
        											hids[i].helpid,						//alias
        											new CoOMType(eTypekind.JAVA, 		//type kind
                									hids[i].returntype.indexOf("[") >= 0,	//is_array
      									            hids[i].returntype),					//type name
                    								new CoParameterDefinition[0], 			//parameters						
                    								new CoParameterDependency[0]);			//dependent parameters
    		}
    		id.m_aMethodDefinitions = methods;
    
    		list.add(id);
		}
		return list.toArray(new CoInterfaceDefinition[list.size()]);
	}

	private String getInterfaceName(Class<?> cls)
	{
		return cls.getSimpleName();
	}

	private CoConstantDefinition[] getConstantDefinitions (int lang)
	{
	List<CoConstantDefinition> list = new LinkedList<CoConstantDefinition>();
	
		// Yields one CoConstantDefinition per constant interface, in the order the collection
		// iterates them.
		Iterator<AClassInfo> it = m_classes.getConstantDefInterfaces().iterator();
		AClassInfo classInfo;
		
		while (it.hasNext())
		{
			classInfo = it.next();
			list.add(getConstantDefinitions(lang, (AHelpClassInfo) classInfo));
		}
		
		return list.toArray(new CoConstantDefinition[list.size()]);
	}

	private CoConstantDefinition getConstantDefinitions (int lang, AHelpClassInfo classInfo)
	{
	CoConstantDefinition cd = new CoConstantDefinition();
	
	    	// Name and alias of the definition come from the help id for the whole interface, not
	    	// from the interface class itself.
	    	AHelpID hid = m_syntaxSupport.getHelpIdForConstants(lang, classInfo);
		
			cd.m_sName = hid.text;
			cd.m_sAliasName = hid.helpid;
			// Class.getFields returns public fields including those inherited from
			// superinterfaces, so the declaring class is checked below to drop constants that come
			// from the method table interfaces.
			Field[] fields = classInfo.getInterface().getFields();
		
			List<CoConstantValue> constants = new LinkedList<CoConstantValue>();
			CoConstantValue constval;
			Field field;
			String constname;
			Class defClass;

			for (int i = 0; i < fields.length; i++)
			{
				field = fields[i];

				if ((field.getModifiers() & Modifier.PUBLIC) == Modifier.PUBLIC) 
				{
					constname = field.getName();

					if (m_bSkipArisMethodConstants)
					{
						defClass = field.getDeclaringClass();

						if (m_arisMethodInterfaces.contains(defClass.getName()) == false)
						{
							// Only the constant name is kept; its value is recorded as an empty
							// string.
							constval = new CoConstantValue(constname, "");
							constants.add(constval); // exclude IAttrTypeTblNum, IAttrValueTypeTblNum, IModelTypeTblNum, IObjTypeTblNum, ISymbolTblNum, ICxnBaseTypeTblNum, ILaneTypeTblNum
						}
					}
				}
			}
			cd.m_constants = constants.toArray(new CoConstantValue[constants.size()]); 
	
		return cd;
	}
}
