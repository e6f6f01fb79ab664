package com.quadetro.aris.server.bl.logic.xmi.export.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.umlaris.UmlArisFactoryPool;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamLockType;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.logic.xmi.export.IDataLoader;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.datainfoprovider.logic.AAlgorithmUmlDefsXmi;
import com.quadetro.aris.server.datainfoprovider.logic.AAlgorithmUmlModelXmi;
import com.quadetro.aris.server.umlaris.arisom.ArisItemFactory;
import com.quadetro.aris.server.umlaris.arisom.ArisOmEnvironment;
import com.quadetro.dl.ALockType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

/**
 * The Class ADataLoader loads data from the database into the unified modeling metamodel
 * and returns the required model to the caller.
 * 
 */
public class ADataLoader2 implements IDataLoader
{
	/** copy of the IRuntimeEnvironment needed to access Aris data */
	private final ArisOmEnvironment m_arisEnvironment;

	/** copy of the IUmlRuntimeEnvironment */
	private final UmlRuntimeEnvironmentImpl m_umlRuntimeEnvironment;

	/** list of language dependant OIDs needed to pass into algorithms that load data from DB */
	private final IOID[] m_LanguageOIDs;

	/** OID of current user, needed to pass into algorithms that load data from DB */
	private final IOID m_currentUserID;

	/**
	 * constructor prepares the language OIDs and the UML runtime environment
	 *
	 * @param arisEnvironment     the 'ARIS om' runtime environment
	 * @param currentUserID		for load preparation
	 *
	 * the constructor needs the user and the environment of the universe
	 */
	public ADataLoader2(ArisOmEnvironment arisEnvironment, IOID currentUserID)
	{
		ADebug.Assert(arisEnvironment != null, "Parameter darf nicht null sein!");
		ADebug.Assert(currentUserID != null, "Parameter darf nicht null sein!");
		m_arisEnvironment = arisEnvironment;
		m_currentUserID = currentUserID;

		// Order is fixed: maintenance language, then its language family, then the independent
		// language. The same array is passed to every loader algorithm.
		m_LanguageOIDs = new IOID[3];
		m_LanguageOIDs[0] = m_arisEnvironment.getContext().getDbMaintainanceLanguage().getID();
		m_LanguageOIDs[1] = m_arisEnvironment.getContext().getDbMaintainanceLanguage().getLanguageFamily().getID();
		m_LanguageOIDs[2] = m_arisEnvironment.getContext().getIndependentLanguage().getID();

		// The UML runtime is built on this ARIS environment and then registered back into it. Pool
		// and factory lookups in loadUmlElement go through this runtime.
		m_umlRuntimeEnvironment = UmlRuntimeEnvironmentImpl.createRuntimeEnvironment(new UmlArisFactoryPool(m_arisEnvironment));
		m_arisEnvironment.setUmlRuntimeEnvironment(m_umlRuntimeEnvironment);
	}


	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.xmi.export.IDataLoader#getModelAsUmlDiagram(IOID)
	 */
	public IUmlDiagram getModelAsUmlDiagram(IOID modelOId)
	{
		// load all data at once from DB
		AUCParam [] input2ALoader =
		{
				new AUCParamOIDArray(new IOID[] {modelOId}),
				new AUCParamOIDArray(m_LanguageOIDs),
				new AUCParamOID(m_currentUserID),
				new AUCParamLockType(ALockType.NONE)
		};

		// The model OID goes in as a one-element array, together with the language OIDs and the
		// user. No locks are taken.
		AAlgorithmUmlModelXmi alg = new AAlgorithmUmlModelXmi(
				m_arisEnvironment.getContext(),
				input2ALoader,
				ALockType.NONE,
				m_LanguageOIDs);

		// The result is cast to Collection, so any other return type fails here with
		// ClassCastException.
		Collection myResultSet = alg.run();
		// Refresh runs before the lookup, so an element already pooled from an earlier call
		// reflects the data just loaded rather than stale values.
		refreshElements(myResultSet);

		IUmlElement resultAfterLoad = loadUmlElement(modelOId);

		// Null is returned both when nothing is found and when the element is not a diagram.
		if (resultAfterLoad instanceof IUmlDiagram)
		{
			return (IUmlDiagram)resultAfterLoad;
		}
		return null;
	}

	/**
	 * Get the ArisModel from the db via Batch-Loader and downcasts it to UmlPackage if possible
	 * @param modelOId db id of the model
	 * @return the UmlPackage loaded from db with that id
	 */
	public IUmlPackage getObjectAsUmlPackage(IOID modelOId)
	{
		// load all data at once from DB
		AUCParam [] input2ALoader =
		{
				new AUCParamOIDArray(new IOID[] {modelOId}),
				new AUCParamOIDArray(new IOID[0]),
				new AUCParamOIDArray(new IOID[0]),
				new AUCParamLockType(ALockType.NONE)
		};

		// Only the first OID slot is filled; the other two slots are empty arrays. Language OIDs
		// still go to the constructor.
		AAlgorithmUmlDefsXmi alg = new AAlgorithmUmlDefsXmi(
				m_arisEnvironment.getContext(),
				input2ALoader,ALockType.NONE,
				m_LanguageOIDs);

		Collection myResultSet = alg.run();
		refreshElements(myResultSet);

		IUmlElement resultAfterLoad = loadUmlElement(modelOId);

		// Null is returned both when nothing is found and when the element is not a package.
		if (resultAfterLoad instanceof IUmlPackage)
		{
			return (IUmlPackage)resultAfterLoad;
		}
		return null;
	}

	/**
	 * Converts oid type elements and strings to elements of the metamodel that could be directly used industry standard export
	 * @param values iterator for type elements and strings
	 * @return set of elements dependant on the values
	 */
	public Set getIdRefsAsUmlElements(Iterator values)
	{
		// Holds predefined stereotypes and loaded elements only. Input that resolves to neither is
		// dropped without notice.
		HashSet out = new HashSet(1);

		HashSet setTypeElementOID_25 = new HashSet(1);
		HashSet setTypeFilterOID_26 = new HashSet(1);
		HashSet setTypeGroupOID_29 = new HashSet(1);
		HashSet setStereotypesUndefined = new HashSet(1);

		// process all given strings. can be or convert into oid or mean an UML standard stereotype string name
		convertStringOIDsToOIDs(values, setTypeElementOID_25, setTypeFilterOID_26, setTypeGroupOID_29, setStereotypesUndefined);


		// Every string that did not parse as an OID is tried as a predefined stereotype name in
		// the runtime locale. Unknown names are ignored.
		Iterator tagsIt = setStereotypesUndefined.iterator();

		while (tagsIt.hasNext())
		{
			Locale locale = m_umlRuntimeEnvironment.getLocale();
			UmlPredefinedStereotypeKind stereotypeKind = UmlPredefinedStereotypeKind.fromString(((String)tagsIt.next()), locale);
			if (stereotypeKind != null)
			{
				out.add(m_umlRuntimeEnvironment.getElementFactory().getPredefinedStereotype(stereotypeKind));
			}
		}

		// The database is hit only if at least one OID was collected. Input made only of
		// stereotype names never triggers a load.
		if (setTypeElementOID_25.size()   > 0 ||
				setTypeFilterOID_26.size()  > 0 ||
				setTypeGroupOID_29.size()   > 0)
		{

			AUCParam [] input2ALoader =
			{
					new AUCParamOIDArray((IOID[])setTypeElementOID_25.toArray(new IOID[setTypeElementOID_25.size()])),
					new AUCParamOIDArray((IOID[])setTypeFilterOID_26.toArray(new IOID[setTypeFilterOID_26.size()])),
					new AUCParamOIDArray((IOID[])setTypeGroupOID_29.toArray(new IOID[setTypeGroupOID_29.size()])),
					new AUCParamLockType(ALockType.NONE)
			};

			// load all data at once from DB
			AAlgorithmUmlDefsXmi algADF = new AAlgorithmUmlDefsXmi(
					m_arisEnvironment.getContext(),
					input2ALoader,
					ALockType.NONE,
					m_LanguageOIDs);

			// Refresh must run before loadUmlElements so that pooled elements see the freshly
			// loaded data.
			Collection myResultUmlDefsSet = algADF.run();
			this.refreshElements(myResultUmlDefsSet);

			// now get all loaded elements from pool and resolve transient references
			out.addAll(loadUmlElements(setTypeElementOID_25));
			out.addAll(loadUmlElements(setTypeFilterOID_26));
			out.addAll(loadUmlElements(setTypeGroupOID_29));
		}

		// return out (contains only successfully loaded elements, no dummies!)
		return  out;
	}

	/**
	 * processes elements and strings and fills given Sets pertint important strings as depending oids
	 * @param values elements and strings
	 * @param setOIDType_25 output set for matching OIDs
	 * @param setOIDType_26 output set for matching OIDs
	 * @param setOIDType_29 output set for matching OIDs
	 * @param setStereotypesUndefined strings with description
	 */
	private static void convertStringOIDsToOIDs(	Iterator values,
			Set setOIDType_25,
			Set setOIDType_26,
			Set setOIDType_29,
			Set setStereotypesUndefined)
	{
		while (values.hasNext())
		{
			String s = (String)values.next();
			IOID oid = getOIDFromString(s);
			if (oid != null)
			{
				// Only table IDs 25, 26 and 29 are kept. A parsed OID from any other table is
				// dropped and is not retried as a stereotype name.
				switch((oid).getTableID())
				{
				// put resolved OIDs into corresponding sets
				case 25 : setOIDType_25.add(oid); break;
				case 26 : setOIDType_26.add(oid); break;
				case 29 : setOIDType_29.add(oid); break;
				default : break;
				}
				continue;
			}
			else if (s.startsWith("ID."))  // strip the "ID." prefix
			{
				setStereotypesUndefined.add(s.substring("ID.".length()));
				continue;
			}

			setStereotypesUndefined.add(s);
		}
	}

	/**
	 * converts a string in proper format to a oid
	 * @param s the string with the id representation
	 * @return the loaded oid, if nothing match it returns null
	 */
	private static IOID getOIDFromString(String s)
	{
		// The prefix is stripped and every '-' is replaced with '#' before parsing, so "ID.a-b" is
		// parsed as "a#b".
		if (s.startsWith("ID.")) // strip the "ID." prefix
		{
			s = s.substring("ID.".length());
		}

		try
		{
			// Any exception from the OID factory yields null. Such a string then takes the
			// stereotype path in the caller.
			return AServerRuntime.theInstance().getOIDFactory().createOID(s.replaceAll("-","#"));
		}
		catch(Exception e)
		{}
		return null;
	}

	/**
	 * loads a set of keys from UML virtual machine and gives them as a object
	 * @param setValues set of keys
	 * @return set of values
	 */
	private Collection loadUmlElements(Collection setValues)
	{
		// Keys that do not resolve are skipped, so the result can be shorter than the input.
		ArrayList al = new ArrayList(setValues.size());
		Iterator iter = setValues.iterator();
		while (iter.hasNext())
		{
			IUmlElement element = loadUmlElement((IOID)iter.next());
			if (element != null)
			{
				al.add(element);
			}
		}
		return al;
	}

	/**
	 * loads a element from UML virtual machine
	 * @param oid the mentioned key
	 * @return the object the key mentioned
	 */
	private IUmlElement loadUmlElement(IOID oid)
	{
		// Null is returned if the object is not in the context, cannot be wrapped as an element
		// base, or neither the pool nor the factory yields an element.
		IArisObject aObj = m_arisEnvironment.getContext().lookupObject(oid);
		if (aObj == null)
			return null;

		ArisElementBase eBase = getElementBase(aObj);
		if(eBase == null)
		{
			return null;
		}

		// is element in pool ?
		IUmlElement umlElement = m_umlRuntimeEnvironment.getElementPool().getElement(eBase);
		if (umlElement != null)
		{
			return umlElement;
		}

		// no, instantiate data object and put into pool
		umlElement = m_umlRuntimeEnvironment.getElementFactory().loadElement(eBase);
		if (umlElement != null)
		{
			return umlElement;
		}
		return null;
	}

	/**
	 * gets a AAlgorithm-Input-Data element and converts it into a object of ArisItem-Subpackpage
	 * and return it as a ArisElementBase
	 * @param anArisObject AAlgorithm-Input-Data element
	 * @return object of ArisElementBase
	 */
	private ArisElementBase getElementBase(IArisObject anArisObject)
	{
		IArisItem anArisItem = ArisItemFactory.create(anArisObject, m_arisEnvironment);
		if (anArisItem == null)
		{
			return null;
		}

		ArisElementBase eBase = ArisElementBase.create(anArisItem,m_arisEnvironment);
		if (eBase == null)
		{
			return null;
		}
		return eBase;
	}

	/**
	 * refreshes the pooled elements that correspond to the values of a collection
	 * @param setToPool collection to pool
	 */
	private final void refreshElements(Collection setToPool)
	{
		// pull all loaded values into pool and update corresponding references
		Iterator iter = setToPool.iterator();
		// Entries are cast to IArisObject. Entries without an element base, and elements not yet
		// pooled, are skipped: this only refreshes, it never creates.
		while (iter.hasNext())
		{
			// load element out of pool
			ArisElementBase eBase = getElementBase((IArisObject)iter.next());
			if (eBase == null) continue;
			IUmlElement umlElement = m_umlRuntimeEnvironment.getElementPool().getElement(eBase);

			// if element is in pool update internal attributes
			if (umlElement != null)
			{
				umlElement.refresh();
			}
		}
	}
}
