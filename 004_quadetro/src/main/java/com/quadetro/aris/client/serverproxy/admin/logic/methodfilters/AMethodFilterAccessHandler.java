package com.quadetro.aris.client.serverproxy.admin.logic.methodfilters;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IMethodFilterAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IMethodFilterInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminAccessHandlerBaseArchitect;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminProxyArchitect;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.web.VFilterInfo;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

import java.util.HashMap;
import java.util.Map;

/**
 * Prxoy Zugriff auf Methodenfilter
 */
public class AMethodFilterAccessHandler extends AAdminAccessHandlerBaseArchitect implements IMethodFilterAccessHandler {
	/**
	 * Ctor
	 * 
	 */
	public AMethodFilterAccessHandler(AAdminProxyArchitect admProxy) {
		super(admProxy);
	}

	/**
	 * gibt Listenobjekt mit allen vorhandenen Methodossfiltern
	 * 
	 * @param context -
	 *            Datenbankkontext
	 * @return Liste aller Modellfilter
	 * @throws AAdminException
	 */
	public IMethodFilterInfo[] getAllFilters(IDatabaseContext context) throws AAdminException {
		// dummy liste
		VFilterInfo[] allFilters = null;
		try {
			// erzeuge neue Liste der Filter
			allFilters = getWebAdmin().getAllFilters(getDbSessionID(context));
		} catch (ServerException e) {
			throw new AAdminException(e);
		}
		// One wrapper per server entry, kept in server order.
		IMethodFilterInfo[] result = new IMethodFilterInfo[allFilters.length];
		// alle geladenen filterobjekte in der rückgabeliste gegen vom filterobjekt
		// ableiten
		for (int i = 0; i < allFilters.length; i++) {
			result[i] = new AMethodFilterInfo(allFilters[i]);
		}
		// wenn es kein standeardfilter gibt --> setzen
		if (!existDefaultFilter(result)) {
			setDefaultFilter(context, result);
		}
		// liste zurückgeben
		return result;
	}

	// prüft anhand der liste der filterobjekte, ob es einen standardfilter gibt
	private boolean existDefaultFilter(IMethodFilterInfo[] theFilters) {
		for (int i = 0; i < theFilters.length; i++) {
			if (theFilters[i].isDefaultFilter()) {
				return true;
			}
		}
		return false;
	}

	// als default den easy(Easy)-Filter setzen.
	// oder anderen falls einfach der erst gefundene.
	private void setDefaultFilter(IDatabaseContext theContext, IMethodFilterInfo[] theList) {
		// liste nicht initialisiert dann return
		if (null == theList || 0 == theList.length) {
			return;
		}
		// map für die guids der filter map(guid,filterobject)
		Map filters = new HashMap(theList.length);
		// Keyed by GUID, so entries sharing a GUID collapse to the last one.
		for (int i = 0; i < theList.length; i++) {
			IMethodFilterInfo filterInfo = theList[i];
			filters.put(filterInfo.getGUID(), filterInfo);
		}
		// wenn keiner drin - dann Ausstieg
		if (0 == filters.size()) {
			// The easy filter GUID is tried first. If it is absent or the server call fails, the
			// first key in HashMap iteration order is used, which need not be theList[0].
			return;
		}
		// easy methodenfilters guid holen und setzen...
		if (!setDefaultFilter(filters, theContext, AClientRuntime.theInstance().getGUIDFactory()
				.getEASYFILTERGUID())) {
			// erster methodenfilter in der liste default setzen....
			setDefaultFilter(filters, theContext, (IGUID) filters.keySet().iterator().next());
		}
	}

	/**
	 * setze einen gewünschten filter auf default, wenn dieser vorhanden ist;
	 * sonst gibt es keinen default.....
	 * 
	 * @param theFilterList
	 * @param theContext
	 * @param theDefaultFilterguid
	 * @return true - wenn default gesetzt werden konnte
	 */
	private boolean setDefaultFilter(Map theFilterList, IDatabaseContext theContext, IGUID theDefaultFilterguid) {
		// der gewünschte Filter nicht in der liste dann nicht setzen
		if (!theFilterList.containsKey(theDefaultFilterguid)) {
			return false;
		}
		// filter holem und auf default setzen
		AMethodFilterInfo filter = (AMethodFilterInfo) theFilterList.get(theDefaultFilterguid);
		// The wrapper is marked default before the server call. A failure is printed, the mark is
		// cleared and false is reported, which makes the caller try the fallback.
		filter.setDefaultFilter(true);
		try {
			// methodenfilter auf default setzen
			setDefaultFilter(theContext, filter);
			// erfolgreich gesetzt
			return true;
		} catch (AAdminException e) {
			e.printStackTrace();
			filter.setDefaultFilter(false);
		}
		return false;
	}

	/**
	 * "Default" Filter setzen
	 * 
	 * @param context
	 * @param filter
	 *            - ist der filter welcher auf "default" gesetzt werden soll
	 */
	public void setDefaultFilter(IDatabaseContext context, IMethodFilterInfo filter) throws AAdminException {
		try {
			// The server expects its own GUID type.
			VGUID fltGuid = AConvertor.toVGUID(filter.getGUID());
			getWebAdmin().setDefaultFilter(getDbSessionID(context), fltGuid);
		} catch (ServerException e) {
			throw new AAdminException(e);
		}
	}

	/**
	 * Methodenfilter dieser Userbase.
	 * 
	 * @param userbase
	 * @return Abbild der Rückgabe vom Server. Also alle IGUIDs des anwendbaren
	 *         ModelFilters
	 * @throws AAdminException
	 */
	public IMethodFilterInfo[] getUserMethodFilters(IUserBase userbase) throws AAdminException {
		// tolle liste rückgabeliste
		IMethodFilterInfo[] toReturnFilters = new IMethodFilterInfo[0];
		// globale Guidfactory
		IGUIDFactory guidFactory = AClientRuntime.theInstance().getGUIDFactory();
		// parameter check
		if (null == userbase) {
			// A null userbase gives an empty array without any server call.
			return toReturnFilters;
		}
		// dummy liste
		VGUID[] filterGuids = new VGUID[0];
		VFilterInfo[] allFilters = new VFilterInfo[0];
		// erzeuge neue Liste der Filter

		try {
			// Two calls are needed: one for the GUIDs assigned to the userbase, one for all
			// filters so those GUIDs can be turned into wrappers.
			filterGuids = getWebAdmin().getFiltersForUserBase(getDbSessionID(userbase.getDbContext()),
					ANodeIdFactory.createVNodeId(userbase.getId()));
			allFilters = getWebAdmin().getAllFilters(getDbSessionID(userbase.getDbContext()));
		} catch (ServerException e) {
			throw new AAdminException(e);
		}
		Map filters = new HashMap();// = map(guid, filterobjekt)
		IMethodFilterInfo newFilter;
		// alle geladenen filterobjekte in der rückgabeliste gegen vom filterobjekt
		// ableiten
		// und wenn gelangt in eine global map
		for (int i = 0; i < allFilters.length; i++) {
			newFilter = new AMethodFilterInfo(allFilters[i]);
			filters.put(newFilter.getGUID(), newFilter);
		}
		// nach der filterlist von der filterobjekte parsen nach denen vom user verwendeten.
		// wenn match in der rückgabeliste der filterobjekte werden die filterobjekte in ein
		// objekte eingetragen...
		toReturnFilters = new IMethodFilterInfo[filterGuids.length];
		// Keeps the order of the server's GUID list. A GUID missing from the full filter list
		// leaves a null entry.
		for (int i = 0; i < filterGuids.length; i++) {
			toReturnFilters[i] = (IMethodFilterInfo) filters.get(AConvertor.toAGUID(filterGuids[i],
					guidFactory));
		}

		// liste zurückgeben von den filterobjekte vom user...
		return toReturnFilters;
	}

	/**
	 * änderte die für die Userbase erlaubten Methodenfilter
	 * 
	 * @param userbase
	 * @param filters -
	 *            liste mit guid vom ModelFilter, welcherfür die Userbase sichtbar sein
	 *            soll
	 * @throws AAdminException
	 */
	public void setUserMethodFilter(IUserBase userbase, IMethodFilterInfo[] filters) throws AAdminException {
		try {
			// Only the filter GUIDs are sent. A null or empty array is sent as an empty GUID
			// array.
			getWebAdmin().setFiltersForUserBase(getDbSessionID(userbase.getDbContext()),
					ANodeIdFactory.createVNodeId(userbase.getId()), toVGuid(filters));
		} catch (ServerException e) {
			throw new AAdminException(e);
		}
	}

	// --> Abbild vom server daten
	private VGUID[] toVGuid(IMethodFilterInfo[] theList) {
		// parameter check
		if (null == theList || 0 == theList.length) {
			return new VGUID[0];
		}
		// rückgabelist zum server als vguid
		VGUID[] toReturn = new VGUID[theList.length];
		for (int i = 0; i < toReturn.length; i++) {
			toReturn[i] = AConvertor.toVGUID(theList[i].getGUID());
		}
		return toReturn;
	}

}
