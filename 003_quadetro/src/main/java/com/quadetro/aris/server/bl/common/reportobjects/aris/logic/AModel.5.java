package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrDoubleDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.AUCParamString;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;
import com.quadetro.arismethod.content.schema.ModelPrioSymTbl;
import com.quadetro.utils.container.ASortedMultiMap;
import com.quadetro.utils.text.ATextHelper;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

/**
 * Report object for a model: filters its connection occurrences by attribute value and searches
 * its object occurrences for cycles.
 */
class AModel extends AItem implements IModel
{
	/**
	 * Both sides pass through ATextHelper.removeCrLf, so differences in line breaks alone do not
	 * prevent a match. The comparison is case-sensitive.
	 */
	private static class AttrTextComparator extends AttrComparator
	{
		private String m_sValue = "";

		public AttrTextComparator(String sValue)
		{
			m_sValue = sValue;
		}


		public boolean equals(IAttrDef a)
		{
			return (ATextHelper.removeCrLf(((IAttrTextDef)a).getText()).equals(ATextHelper.removeCrLf(m_sValue)));
		}

	}


	private static class AttrIntComparator extends AttrComparator
	{
		private int m_nValue = 0;


		public AttrIntComparator(int nValue)
		{
			m_nValue = nValue;
		}


		/**
		 * The int value is widened to long for the comparison.
		 */
		public boolean equals(IAttrDef a)
		{
			return (((IAttrLongDef)a).getValue() == m_nValue);
		}
	}


	private static class AttrDoubleComparator extends AttrComparator
	{
		private double m_dValue = 0;


		public AttrDoubleComparator(double dValue)
		{
			super();
			m_dValue = dValue;
		}


		public boolean equals(IAttrDef a)
		{
			// Exact equality with no tolerance, so a value must match the stored double bit for
			// bit.
			return (((IAttrDoubleDef)a).getValue() == m_dValue);
		}
	}

	/**
	 * Filters a list of connection occurrences by a value of any attribute matching the given one
	 * @param value attribute value
	 * @param langNum language number
	 * @return array of connection occurrences matching the value
	 * @throws AArisReportObjectException common exception
	 */
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] CxnOccListFilter(String value, int langNum) throws AArisReportObjectException
	{
		// An invalid model yields an empty array; null comes only from the error path.
		if (!IsValid()) {
			return new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[0];
		}

		if(value == null)
		{
			handleError("Model.CxnOccListFilter(value, " + langNum + "): ", "parameter \"value\" must not be null", true);
		}

		// The language is resolved outside the try block, so a failure here is not wrapped by the
		// handler below.
		ILanguage l = getCorrectLanguage(langNum, 1, "Model.CxnOccListFilter(" + value + ", " + langNum + ")");

		try
		{
			AUCParamOID pModelOid = new AUCParamOID(this.getDelegationObject().getID());
			AUCParamString pAttrValue = new AUCParamString(value);
			AUCParamOID pLangOid = new AUCParamOID(l.getID());
			AUCParamInt pNameSourceNum = new AUCParamInt(25);

			// The use case reads its parameters by position, so this order must stay as built.
			com.quadetro.aris.server.arisom.base.AUCParam[] Param = new com.quadetro.aris.server.arisom.base.AUCParam[4];
			Param[0] = pModelOid;
			Param[1] = pAttrValue;
			Param[2] = pLangOid;
			Param[3] = pNameSourceNum;

			IArisObject[] cxnoccs = getArisReportRoot().executeUseCase(31032, Param);

			LinkedList resultlist = new LinkedList();

			for (int i = 0; i < cxnoccs.length; i++)
			{
				// Results of other kinds are skipped, so only connection occurrences are wrapped.
				if (cxnoccs[i] instanceof ICxnOcc)
				{
					resultlist.add(new ACxnOcc((ICxnOcc)cxnoccs[i], getArisReportRoot()));
				}
			}

			return (com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[])resultlist.toArray(new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[0]);
		}
		catch (Throwable t)
		{
			// Any Throwable, including runtime errors, goes to handleError; null is returned only
			// if handleError returns.
			handleError("Model.CxnOccListFilter(" + value + ", " + langNum + "): ", t, true, true);
			return null;
		}
	}

	/**
	 * Filters a list of connection occurrences by a value of any attribute matching the given one
	 * and a given connection definition symbol num
	 * @param  value attribute value
	 * @param  langNum language number
	 * @param  cxnDefSymbolNum symbol number of connection definition
	 * @return array of connection occurrences matching the value
	 * @throws AArisReportObjectException common exception
	 */
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] CxnOccListFilter(String value, int langNum, int cxnDefSymbolNum) throws AArisReportObjectException
	{
		if (!IsValid()) {
			return new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[0];
		}

		if(value == null)
		{
			handleError("Model.CxnOccListFilter(value, " + langNum + ", " + cxnDefSymbolNum + "): ", "parameter \"value\" must not be null", true);
		}

		ILanguage l = getCorrectLanguage(langNum, 1, "Model.CxnOccListFilter(" + value + ", " + langNum + ", " + cxnDefSymbolNum + ")");

		try
		{
			AUCParamOID pModelOid = new AUCParamOID(this.getDelegationObject().getID());
			AUCParamInt pCxnDefSymbolNum = new AUCParamInt(cxnDefSymbolNum);
			AUCParamOID pLangOid = new AUCParamOID(l.getID());
			AUCParamString pAttrValue = new AUCParamString(value);
			AUCParamInt pNameSourceNum = new AUCParamInt(25);

			// The order differs from the other overload: the symbol number sits at index 1 and the
			// value at index 3.
			com.quadetro.aris.server.arisom.base.AUCParam[] Param = new com.quadetro.aris.server.arisom.base.AUCParam[5];
			Param[0] = pModelOid;
			Param[1] = pCxnDefSymbolNum;
			Param[2] = pLangOid;
			Param[3] = pAttrValue;
			Param[4] = pNameSourceNum;

			IArisObject[] cxnoccs = getArisReportRoot().executeUseCase(31033, Param);

			LinkedList resultlist = new LinkedList();

			for (int i = 0; i < cxnoccs.length; i++)
			{
				if (cxnoccs[i] instanceof ICxnOcc)
				{
					resultlist.add(new ACxnOcc((ICxnOcc)cxnoccs[i], getArisReportRoot()));
				}
			}

			return (com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[])resultlist.toArray(new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[0]);
		}
		catch (Throwable t)
		{
			handleError("Model.CxnOccListFilter(" + value + ", " + langNum + ", " + cxnDefSymbolNum + "): ", t, true, true);
			return null;
		}
	}

	/**
	 * Filters a list of connection occurrences by a value of an attribute with a specific attribute type number
	 * matching the given one and a given connection definition symbol num
	 *
	 * @param  value value
	 * @param  langNum language number
	 * @param  cxnDefSymbolNum symbol number of connection definition
	 * @param  attributeTypeNum attribute type number
	 * @return array of connection occurrences matching the value
	 * @throws AArisReportObjectException common exception
	 */
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] CxnOccListFilter(String value, int langNum, int cxnDefSymbolNum, int attributeTypeNum) throws AArisReportObjectException
	{
		if (!IsValid()) {
			return new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[0];
		}

		if(value == null)
		{
			handleError("Model.CxnOccListFilter(value, " + langNum + ", " + cxnDefSymbolNum + ", " + attributeTypeNum + "): ", "parameter \"value\" must not be null", true);
		}

		try
		{
			// The base type of the attribute decides how the string value is converted before
			// filtering.
			int AttrBaseTypeNum = getArisReportRoot().getMethod().getIAttributeMethod().getAttrTypeTblEntry(attributeTypeNum).AttrBaseTypeNum;
			switch (AttrBaseTypeNum)
			{
				case 2:
				{
					// boolean attributes: translate the value to the internal value of the attribute
					return CxnOccListFilter(
							       (double) AAttrLongDef.getBooleanValueForDbQuery(getArisReportRoot(), attributeTypeNum, value),
							       langNum,
							       cxnDefSymbolNum,
							       attributeTypeNum);
				}
				case 3:
				{
					// enumeration attributes: translate the value to its attribute value type number
					return CxnOccListFilter(
							       (double) AAttrLongDef.getAttrValueTypeNum(getArisReportRoot(), attributeTypeNum, value),
							       langNum,
							       cxnDefSymbolNum,
							       attributeTypeNum);
				}
				// These base types parse the string as a number; a non-numeric value throws
				// NumberFormatException, which the catch below handles.
				case 5:
				case 6:
				case 7:
				case 8:
				{
					return CxnOccListFilter(
							       Double.parseDouble(value),
							       langNum,
							       cxnDefSymbolNum,
							       attributeTypeNum);
				}
				// All other base types are compared as text.
				default:
				{
					// -1 filters this model's own connection occurrences and applies no symbol
					// filter. Any other number goes through the matching connection definitions.
					if (cxnDefSymbolNum == -1)
					{
						// only search for occurrences contained in the current model
						IOcc[] filteredOccs = filterByAttribute(getMyDelegationObject().getCxnOccs(), attributeTypeNum, langNum, new AttrTextComparator(value));

						com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] result = new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[filteredOccs.length];
						for (int i = 0; i < filteredOccs.length; i++)
						{
							result[i] = new ACxnOcc((ICxnOcc)filteredOccs[i], getArisReportRoot());
						}

						return result;
					}
					else
					{
						// Each definition found contributes only its occurrences in this model.
						LinkedList lstCxnDefs = Find(null, 3, new int[] { cxnDefSymbolNum },
								attributeTypeNum, langNum, value, 0);

						LinkedList tmpCxnOccs = new LinkedList();

						for (Iterator itCxnDef = lstCxnDefs.iterator(); itCxnDef.hasNext(); )
						{
							com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] cxnOccs = ((ICxnDef)itCxnDef.next()).OccList(new IModel[] { this });
							for (int i = 0; i < cxnOccs.length; i++)
							{
								tmpCxnOccs.add(cxnOccs[i]);
							}
						}

						return (com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[])tmpCxnOccs.toArray(new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[0]);
					}
				}
			}
		}
		catch (Throwable t)
		{
			handleError("Model.CxnOccListFilter(" + value + ", " + langNum + ", " + cxnDefSymbolNum + ", " + attributeTypeNum + "): ", t, true, true);
			return null;
		}
	}

	/**
	 * Filters a list of connection occurrences by a value of an attribute with a specific boolean/integer attribute type number
	 * matching the given one and a given connection definition symbol num.
	 *
	 * @param  value value
	 * @param  langNum language number
	 * @param  cxnDefSymbolNum symbol number of connection definition
	 * @param  attributeTypeNum attribute type number
	 * @return array of connection occurrences matching the value
	 * @throws AArisReportObjectException common exception
	 */
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] CxnOccListFilter(int value, int langNum, int cxnDefSymbolNum, int attributeTypeNum) throws AArisReportObjectException
	{
		// Widening int to double is exact; the double overload then picks an int or double
		// comparison by base type.
		return CxnOccListFilter((double)value, langNum, cxnDefSymbolNum, attributeTypeNum);
	}

	/**
	 * Filters a list of connection occurrences by a value of an attribute with a specific double attribute type number
	 * matching the given one and a given connection definition symbol num
	 *
	 * @param value value
	 * @param langNum language number
	 * @param cxnDefSymbolNum symbol number of connection definition
	 * @param attrTypeNum attribute type number
	 * @return array of connection occurrences matching the value
	 * @throws AArisReportObjectException common exception
	 */
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] CxnOccListFilter(
			double value,
			int langNum,
			int cxnDefSymbolNum,
			int attrTypeNum) throws AArisReportObjectException
	{
		if (!IsValid()) {
			return new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[0];
		}

		try
		{
			if (cxnDefSymbolNum == -1)
			{
				// only search for occurrences contained in the current model
				IOcc[] filteredOccs;
				switch (getArisReportRoot().getMethod().getIAttributeMethod().getAttrTypeTblEntry(attrTypeNum).AttrBaseTypeNum)
				{
					// Only these base types compare as double; all others truncate the value, so
					// 3.7 is compared as 3.
					case 7:
					case 8:
					{
						filteredOccs = filterByAttribute(getMyDelegationObject().getCxnOccs(), attrTypeNum, langNum, new AttrDoubleComparator(value));
					}
					break;
					default:
					{
						filteredOccs = filterByAttribute(getMyDelegationObject().getCxnOccs(), attrTypeNum, langNum, new AttrIntComparator((int)value));
					}
					break;
				}

				com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] result = new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[filteredOccs.length];
				for (int i = 0; i < filteredOccs.length; i++)
				{
					result[i] = new ACxnOcc((ICxnOcc)filteredOccs[i], getArisReportRoot());
				}

				return result;
			}
			else
			{
				LinkedList tmpCxnOccs = new LinkedList();

				// The value reaches Find as text from Double.toString, so an int value of 5
				// arrives as "5.0".
				LinkedList lstCxnDefs = Find(null, 3, new int[] { cxnDefSymbolNum },
						attrTypeNum, langNum, Double.toString(value), 0);

				for (Iterator itCxnDef = lstCxnDefs.iterator(); itCxnDef.hasNext(); )
				{
					com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] cxnOccs = ((ICxnDef)itCxnDef.next()).OccList(new IModel[]{this});
					for (int i = 0; i < cxnOccs.length; i++)
					{
						tmpCxnOccs.add(cxnOccs[i]);
					}
				}

				return (com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[])tmpCxnOccs.toArray(new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[0]);
			}
		}
		catch (Throwable t)
		{
			handleError("Model.CxnOccListFilter(" + value + ", " + langNum + ", " + cxnDefSymbolNum + ", " + attrTypeNum + "): ", t, true, true);
			return null;
		}
	}

	/**
	 * Sorts the occurrences of allowed symbols by their distance from the origin,
	 * optionally offset by the symbol's priority or root order.
	 *
	 *@param  objOccs occurrences to be sorted by their position in the graphics
	 *@param prio adds the priority order of the symbol to the path length
	 *@param rootonly adds the root order of the symbol to the path length (only used if prio is false)
	 */
	private IObjOcc[] geoSortObjOccs(IObjOcc[] objOccs, boolean prio, boolean rootonly) throws AArisReportObjectException
	{
		// The offset times the order places each order in its own band. For example, order 2 at
		// distance 150 gives key 2 * 92000 + 150 = 184150. A lower order always sorts first as
		// long as distances stay below 92000.
		int sym_offset = 92000;
		double shortestPathlength;
		LinkedList result;
		// Die Objekte aus der übergebenen Liste werden nach einer strafbehafteten (vereinfachten)
		// Pfadlängenberechnung sortiert
		ASortedMultiMap sObj = new ASortedMultiMap();

		for (int g = 0; g < objOccs.length; g++) {
			// Occurrences whose symbol is not allowed in this model type are dropped, so the
			// result can be shorter than the input.
			if (getArisReportRoot().getMethod().getISymbolMethod().isAllowedSymbol(objOccs[g].getSymbolNum(), TypeNum())) {
				APosition pos = objOccs[g].getPosition();
				// Distance of the occurrence's position from (0,0); for example, (300, 400) gives
				// 500.
				double length = Math.sqrt(Math.pow(pos.getX(), 2) + Math.pow(pos.getY(), 2));

				if (prio) {
					try {
						shortestPathlength = length + sym_offset
								* getArisReportRoot().getMethod().getIModelMethod().getModelPrioSymTblEntry(TypeNum(), objOccs[g].getSymbolNum()).PrioOrder;
					}
					catch (AMethodException ex) {
						// Falls die Methode auf das Tupel (TypeModelNum, Symbolnum) nicht zugreifen kann so werden die Symbole strafbehaftet
						shortestPathlength = sym_offset + length;
					}
				}
				else {
					if (rootonly) {
						try {
							shortestPathlength = length + sym_offset
									* getArisReportRoot().getMethod().getIModelMethod().getModelPrioSymTblEntry(TypeNum(), objOccs[g].getSymbolNum()).RootOrder;
						}
						catch (AMethodException ex2) {
							// Falls die Methode auf das Tupel (TypeModelNum, Symbolnum) nicht zugreifen kann so werden die Symbole strafbehaftet
							shortestPathlength = sym_offset + length;
						}
					}
					else {
						shortestPathlength = length;
					}
				}

				// The multimap keeps every occurrence under an equal key, so ties in distance are
				// not lost.
				sObj.put(shortestPathlength, objOccs[g]);
			}
		}

		// Das Objekt wird erzeugt, welches als Ergebnis zurückgegeben wird
		result = new LinkedList();
		// Eine Map wird nach Schlüsseln durchlaufen
		for (Iterator i = sObj.iterator(); i.hasNext(); ) {
			// Nach dem Schlüssel werden alle Elemente (Mengen, beginne mit gleicher Pfadlänge) hinzugefügt
			for (Iterator i2 = ((Set)((Map.Entry)i.next()).getValue()).iterator(); i2.hasNext(); ) {
				result.add((IObjOcc)i2.next());
			}
		}
		// Occurrences come out in key order; occurrences sharing a key come out together in the
		// order of that key's set.
		return (IObjOcc[])result.toArray(new IObjOcc[result.size()]);
	}

	/**
	 * geoSorts a list of outgoing edges from a given occ object
	 * @param o occurrence the outgoing edges of which should be sorted
	 * @param prio a boolean determines whether the relation to a connection def should be taken from the prioritized table
	 * @return geometrically sorted array of edges whereas the first index (0) is the connection with the shortest path length
	 * @throws AArisReportObjectException common exception
	 */
	private ICxnOcc[] getAllOutgoingEdges(IObjOcc o, boolean prio) throws AArisReportObjectException
	{
		int sym_offset = 92000;
		double LengthShortestPath;
		LinkedList result; // Sortiert

		ASortedMultiMap edges = new ASortedMultiMap();
		ICxnOcc[] temp = o.getOutgoingCxns();

		for (int g = 0; g < temp.length; g++)
		{
			// Die Koordinate nach dem letzten Punkt wird gewählt
			APosition[] pos = temp[g].getPoints();
			// Only the last point of the connection's line counts for its distance.
			APosition current_pos = pos[pos.length - 1];
			double length = Math.sqrt(Math.pow(current_pos.getX(), 2) + Math.pow(current_pos.getY(), 2));
			if (prio)
			{
				try
				{
					// The priority entry is keyed by model type, source symbol, target symbol and
					// connection type. A failed lookup is penalized like order 1.
					LengthShortestPath = length + sym_offset
							* getArisReportRoot().getMethod().getIConnectionMethod().getModelPrioCxnTypeSymbolTblEntry(
							TypeNum(),
										temp[g].getSource().getSymbolNum(),
										temp[g].getTarget().getSymbolNum(),
										temp[g].getDefinition().getTypeNum()).PrioOrder;
				}
				catch (AMethodException ex)
				{
					// Cxns ohne zugreifbares Priorisierungstupel werden strafbehaftet
					LengthShortestPath = sym_offset + length;
				}
			}
			else
			{
				LengthShortestPath = length;
			}
			edges.put(new Double(LengthShortestPath), temp[g]);
		}
		// Das Objekt wird erzeugt, welches als Ergebnis zurückgegeben wird
		result = new LinkedList();
		// Eine Map wird nach Schlüsseln durchlaufen
		for (Iterator i = edges.iterator(); i.hasNext(); )
		{
			// Nach dem Schlüssel werden alle Elemente (Mengen, beginne mit gleicher Pfadlänge) hinzugefügt
			for (Iterator i2 = ((Set)((Map.Entry)i.next()).getValue()).iterator(); i2.hasNext(); )
			{
				result.add(i2.next());
			}
		}
		return (ICxnOcc[])result.toArray(new ICxnOcc[result.size()]);
	}

	/**
	 * Recursive depth first search starting at the given occurrence. Every cycle found is added
	 * to llTopPath as an array of the occurrences on the stack that belong to it.
	 * @param curV current occurrence
	 * @param mapVNr visit numbers of the occurrences
	 * @param mapReachableV lowest visit number reachable from each occurrence
	 * @param openV occurrences currently on the stack
	 * @param nr visit number of the caller
	 * @param stV stack of visited occurrences
	 * @param prio a boolean determines whether priorities should be taken into consideration
	 * @param iCxnDefNumber number of connection definition
	 * @param llTopPath list receiving the found cycles
	 * @throws AArisReportObjectException common exception
	 */
	private void DFSSCC(IObjOcc curV,
					Map<IObjOcc, Integer> mapVNr,
					Map<IObjOcc, Integer> mapReachableV,
					Set<IObjOcc> openV,
					int nr,
					Stack<IObjOcc> stV,
					boolean prio,
					int iCxnDefNumber,
					LinkedList llTopPath) throws AArisReportObjectException
	{

		// The visit number and the lowest reachable number both start at the caller's number plus
		// one.
		nr++;
		mapVNr.put(curV, nr);
		mapReachableV.put(curV, nr);
		// Pushing and opening mark the occurrence as on the current path; both are undone at the
		// end of this method.
		stV.push(curV);
		openV.add(curV);
		ICxnOcc[] vOutgoing;
		// Zuerst werden die ausgehenden Kanten besorgt und nach ihrer Lage geordnet

		if (prio && (iCxnDefNumber == 16))
		{
			vOutgoing = getAllOutgoingEdges(curV, true);
		}
		else
			vOutgoing = getAllOutgoingEdges(curV, false);

		for (int g = 0; g < vOutgoing.length; g++) {
			// Falls es sich um ein PRIOSymbol oder eine PRIOCXN handelt so wird diese Kante nicht
			// berücksichtigt.
			ModelPrioCxnTypeSymbolTbl ModelPrioCxnTypeSymbolTblEntry;
			ModelPrioSymTbl ModelPrioSymTblEntry;
			// Both table lookups run for every outgoing edge, even when prio is false. A missing
			// entry for any edge therefore aborts the whole search with
			// AArisReportObjectException, whatever prio is.
			try {
				ModelPrioCxnTypeSymbolTblEntry = this.getArisReportRoot().getMethod().getIConnectionMethod().getModelPrioCxnTypeSymbolTblEntry(TypeNum(),
						curV.getSymbolNum(), vOutgoing[g].getTarget().getSymbolNum(), vOutgoing[g].getDefinition().getTypeNum());

				ModelPrioSymTblEntry = this.getArisReportRoot().getMethod().getIModelMethod().getModelPrioSymTblEntry(TypeNum(),
						vOutgoing[g].getTarget().getSymbolNum());
			}
			catch (AMethodException ex) {
				this.getArisReportRoot().getLogger().log(4, "error running Model.Cycles()[DFSSCC]()  method access: " + ex.getLocalizedMessage());
				throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "error running Model.Cycles()[DFSSCC]()  method access: " + ex.getLocalizedMessage(), ex);
			}
			// Without prio every edge is followed. With prio an edge is followed only if both the
			// connection tuple and the target symbol have Priority 0, so prioritized targets are
			// never entered.
			if (!prio || ((ModelPrioCxnTypeSymbolTblEntry.Priority == 0) && (ModelPrioSymTblEntry.Priority == 0))) {
				IObjOcc vNeighbor = vOutgoing[g].getTarget();
				// For an unvisited neighbour, recurse first, then take over the lower of the two
				// reachable numbers.
				if (!mapVNr.containsKey(vNeighbor)) {
					DFSSCC(vNeighbor, mapVNr, mapReachableV, openV, nr, stV, prio, iCxnDefNumber, llTopPath);

					Integer iValMin_Current = (Integer)mapReachableV.get(curV);
					Integer iValMin_Neighbor = (Integer)mapReachableV.get(vNeighbor);
					// The recursive call always records vNeighbor before doing anything else, so
					// this only trips if the maps were altered outside this recursion.
					if (iValMin_Neighbor == null) {
						this.getArisReportRoot().getLogger().log(4, "error running Model.Cycles()[DFSSCC](): v' not found!");
						throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "error running Model.Cycles()[DFSSCC](): v' not found!");
					}
					mapReachableV.put(curV, Math.min(iValMin_Current.intValue(), iValMin_Neighbor.intValue()));
				}
				else {
					Integer blubValMin_Current = (Integer)mapVNr.get(curV);
					Integer blubValMin_Neighbor = (Integer)mapVNr.get(vNeighbor);

					// A back edge: the neighbour was numbered earlier and is still on the current
					// path, which closes a cycle through the stack.
					if ((blubValMin_Neighbor.intValue() < blubValMin_Current.intValue()) && openV.contains(vNeighbor))
					{
						Integer iValMin_Current2 = (Integer)mapReachableV.get(curV);
						Integer iValMin_Neighbor2 = (Integer)mapVNr.get(vNeighbor);
						mapReachableV.put(curV, Math.min(iValMin_Current2.intValue(), iValMin_Neighbor2.intValue()));

						// finde beteiligte Occs des Kreises
						int nHeight = stV.size();

						// Walks the stack from the top down to vNeighbor, inclusive. For example,
						// with stack A, B, C (C on top) and an edge C to A, the cycle array is C,
						// B, A.
						LinkedList llCycle = new LinkedList();

						boolean bFound2 = false;
						for (int h = nHeight - 1; h >= 0 && !bFound2; h--) {
							llCycle.add(stV.get(h));
							if (((IObjOcc)stV.get(h)).equals(vNeighbor)) {
								bFound2 = true;
							}
						}
						// One array is added per back edge found, so an occurrence can appear in
						// several arrays of the result.
						llTopPath.add((IObjOcc[])llCycle.toArray(new IObjOcc[llCycle.size()]));
					}
				}
			}
		}
		// Each recursive call pops exactly what it pushed, so the top of the stack is curV again
		// here.
		IObjOcc o = (com.quadetro.aris.server.arisom.aris.IObjOcc)stV.peek();
		openV.remove(o);
		stV.pop();
	}

	/**
	 * Detects strongly connected components and returns them in a list.
	 * The occurrences are sorted geometrically before the search.
	 * @param modelNum TypeNum
	 * @param cxnDefNum number of connection definition
	 * @param restrictedByPriority a boolean determines whether priorities should be taken into consideration while searching
	 * @return list of arrays whereas the respective array is a list of occs within the respective cycle,
	 * or null for unsupported connection definition numbers
	 * @throws AArisReportObjectException common exception
	 */
	private LinkedList stronglyConnectedComp(int modelNum, int cxnDefNum, boolean restrictedByPriority) throws AArisReportObjectException
	{
		LinkedList llTopPath = new LinkedList();
		// Every object occurrence of the model is a candidate before sorting and filtering.
		IObjOcc[] firstAllObjOccs = ((com.quadetro.aris.server.arisom.aris.IModel)(this.getDelegationObject())).getObjOccs();

		// die Occs werden nach ihrer Lage vorsortiert
		IObjOcc[] allObjOccs = new IObjOcc[0];
		// These numbers only choose the presort: 16 by priority order, the listed set by root
		// order, everything else by distance alone.
		if (restrictedByPriority && cxnDefNum == 16) {
			allObjOccs = this.geoSortObjOccs(firstAllObjOccs, true, false);
		}
		else if (restrictedByPriority && (cxnDefNum == 20 || cxnDefNum == 23 || cxnDefNum == 25 || cxnDefNum == 26 || cxnDefNum == 29 || cxnDefNum == 30 || cxnDefNum == 34 || cxnDefNum == 35 || cxnDefNum == 37 || cxnDefNum == 38 || cxnDefNum == 40))
		{
			allObjOccs = this.geoSortObjOccs(firstAllObjOccs, false, true);
		}
		else {
			allObjOccs = this.geoSortObjOccs(firstAllObjOccs, false, false);
		}
		// With priority and these two numbers, only Priority-0 occurrences with the smallest
		// PrioOrder become start points. For example, orders 3, 1, 1, 2 keep both order-1
		// occurrences, still in geometric order. Orders of 65535 or above never qualify.
		if (restrictedByPriority && (cxnDefNum == 18 || cxnDefNum == 36)) {
			// only the unprioritized occs with the lowest priority order are used as start points
			int nPrio = 65535;
			LinkedList llTmp = new LinkedList();
			try {
				for (int s = 0; s < allObjOccs.length; s++) {
					ModelPrioSymTbl symEntry = this.getArisReportRoot().getMethod().getIModelMethod().getModelPrioSymTblEntry(modelNum, allObjOccs[s].getSymbolNum());
					if (symEntry.Priority == 0) {
						// A lower order discards the candidates collected so far; an equal order
						// adds to them.
						if (symEntry.PrioOrder < nPrio) {
							nPrio = symEntry.PrioOrder;
							llTmp.clear();
						}
						if (symEntry.PrioOrder == nPrio) {
							llTmp.add(allObjOccs[s]);
						}
					}
				}
			}
			catch (AMethodException ex) {
				this.getArisReportRoot().getLogger().log(4, "error running Model.Cycles()[stronglyConnectedComp]()  method access: " + ex.getLocalizedMessage());
				throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "error running Model.Cycles()[stronglyConnectedComp]()  method access: " + ex.getLocalizedMessage(), ex);
			}
			allObjOccs = (IObjOcc[])llTmp.toArray(new IObjOcc[llTmp.size()]);
		}
		java.util.Set openV = new java.util.HashSet();
		java.util.Map mapVNr = new java.util.HashMap();
		java.util.Map mapReachableV = new java.util.HashMap();
		int nr = 0;
		java.util.Stack stV = new java.util.Stack();
		// The presort above has already run, including its lookups, before unsupported numbers are
		// rejected here.
		switch (cxnDefNum)
		{
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
			case 20:
			case 21:
			case 22:
			case 23:
			case 25:
			case 26:
			case 28:
			case 29:
			case 30:
			case 34:
			case 35:
			case 36:
			case 37:
			case 38:
			case 40:
			{
				try {
					for (int g = 0; g < allObjOccs.length; g++) {
						IObjOcc v = allObjOccs[g];
						// Prio-Symbole werden nicht berücksichtigt
						ModelPrioSymTbl symEntry = this.getArisReportRoot().getMethod().getIModelMethod().getModelPrioSymTblEntry(modelNum, allObjOccs[g].getSymbolNum());
						// With priority, occurrences with non-zero Priority never start a search;
						// line 568 also keeps them from being reached.
						if (!restrictedByPriority || symEntry.Priority == 0) {
							// Nur unmarkierte Occs auswählen
							if (!mapVNr.containsKey(v)) {
								DFSSCC(v, mapVNr, mapReachableV, openV, nr, stV, restrictedByPriority, cxnDefNum, llTopPath);
							}
						}
					}
				}
				catch (AMethodException ex2) {
					this.getArisReportRoot().getLogger().log(4, "error running Model.Cycles()[stronglyConnectedComp]()  method access: " + ex2.getLocalizedMessage());
					throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "error running Model.Cycles()[stronglyConnectedComp]()  method access: " + ex2.getLocalizedMessage(), ex2);
				}
				break;
			}
			// These and all unlisted numbers return null rather than an empty list, so callers
			// must tell the two apart.
			case 19:
				{
				return null;
			}
			case 27:
				{
				return null;
			}
			case 39:
				{
				return null;
			}
			default:
				return null;
		}
		// A list of IObjOcc arrays, one per cycle found; empty when there are none.
		return llTopPath;
	}

}
