package com.quadetro.aris.common.soa.soaom.impl.base;

import com.quadetro.aris.common.soa.soaom.ISOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.SOABaseElement;
import com.quadetro.aris.common.soa.soaom.SOABaseElementType;
import com.quadetro.aris.common.soa.soaom.SOAElement;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAGroup;
import com.quadetro.aris.common.soa.soaom.SOAModel;
import com.quadetro.aris.common.soa.soaom.SOAModelTypes;
import com.quadetro.aris.common.soa.soaom.SOAObject;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForElement;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForGroup;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForModel;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;
import com.quadetro.aris.common.soa.soaom.properties.SOAOMResourceBundle;
import com.quadetro.aris.common.xmlsoap.bpelom.BPELTypes;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class Utils {

	/**
	 * Holds only static helpers, so it is never instantiated.
	 */
	private Utils() {

	}

	/**
	 * Restituiert die zum ARISOM-Objekt passende {@link SOAObject} Implementierung.<br>
	 * Ein Aufruf mit {@link SOAObject} fuehrt zum gleichen Ergebnis wie der Aufruf von {@link #getSOAElement(SOAArisAccessForElement, SOAEnvironmentImpl)}, der
	 * Rueckgabewert kann allerdings anders uebergeben werden.
	 * 
	 * @param aris
	 *            Referenz auf ARISOM-Element (nicht null).
	 * @param environment
	 *            SOAOMEnvironment
	 * @return {@link SOAObject} Implementierung.
	 * @throws SOAException
	 *             Tritt auf, wenn die Initialisierung nicht durchgefuehrt werden konnte.
	 */
	public static <T extends SOAObject> T getSOAObject(SOAArisAccessForObject aris, SOAEnvironmentImpl environment) throws SOAException {
		// A null reference gives null instead of an exception, so list callers get null entries
		// for null input.
		if (aris == null) {
			return null;
		}
		int typeNum = aris.getTypeNum();
		ISOAObjectTypes type = SOAObjectTypes.getSOATypeForArisType(typeNum);
		// When the SOA type table has no entry, or only UNDEFINED, for this number, the BPEL type
		// table is tried. If that also gives null, getSoaElement throws the NO_SOA_OBJECT
		// exception.
		if (type == null || type == SOAObjectTypes.UNDEFINED) {
			type = BPELTypes.getSOATypeForArisType(typeNum);
		}
		// The generic return type is not checked here. A caller expecting a narrower type than the
		// implementing class gets a ClassCastException at its own assignment.
		return getSoaElement(type, environment, aris);
	}

	/**
	 * Restituiert die zum ARISOM-Element passende Implementierung, entweder {@link SOAObject}, {@link SOAGroup} oder {@link SOAModel}.
	 * 
	 * @param aris
	 *            Referenz auf ARISOM-Element (nicht null).
	 * @param environment
	 *            SOAOMEnvironment
	 * @return Passende Implementierung: {@link SOAObject}, {@link SOAGroup}, {@link SOAModel}
	 * @throws SOAException
	 *             Tritt auf, wenn die Initialisierung nicht durchgefuehrt werden konnte.
	 */
	public static SOAElement getSOAElement(SOAArisAccessForElement aris, SOAEnvironmentImpl environment) throws SOAException {
		// The first matching access type wins, in the order group, model, object.
		if (aris instanceof SOAArisAccessForGroup) {
			return getGroup((SOAArisAccessForGroup) aris, environment);
		} else if (aris instanceof SOAArisAccessForModel) {
			return getSOAModel((SOAArisAccessForModel) aris, environment);
		} else if (aris instanceof SOAArisAccessForObject) {
			return getSOAObject((SOAArisAccessForObject) aris, environment);
		}

		// Null and any other access type give null.
		return null;
	}

	/**
	 * Instantiiert ein {@link SOABaseElement} ueber Reflection. Es muss sichergestellt werden, dass die uebergebene Klasse einen Konstruktor mit der Signatur (SOAEnvironmentImpl,
	 * SOAArisAccessForElement) besitzt.
	 * 
	 * @param SOAType
	 *            Typ des SOA-Elements.
	 * @param environment
	 *            SOAOMEnvironment.
	 * @param aris
	 *            Referenz auf zugehoeriges ARISOM-Element (nicht null).
	 * @return {@link SOABaseElement}, das zum uebergebenen Elementtyp passt.
	 * @throws SOAException
	 *             Tritt auf, wenn die Instantiierung nicht erfolgreich ist.
	 */
	private static <T extends SOABaseElement> T getSoaElement(SOABaseElementType SOAType, SOAEnvironmentImpl environment, SOAArisAccessForElement aris)
			throws SOAException {
		Class<? extends SOABaseElement> objectClass = null;

		// aris must not be null here, because its name goes into the message.
		if (SOAType == null) {
			throw new SOAException(SOAOMResourceBundle.getBundle(environment.getInterfaceLocale()).formatString("SOA_EXCEPTION.NO_SOA_OBJECT.ERR", new String[] { aris.getName() }));
		}

		try {
			objectClass = SOAType.getImplementingClass();
			// Only the first public constructor is called. An implementing class therefore needs a
			// single public constructor taking (SOAEnvironmentImpl, element access) in that order.
			return (T) objectClass.getConstructors()[0].newInstance(environment, aris);
		} catch (InvocationTargetException e) {
			// Explizit die Exception weiterwerfen, wenn es eine SOAException ist, nicht die InvocationTargetException,
			// damit in der Exception-Klasse oben die richtigen Exceptions gecatcht werden koennen.
			if (e.getTargetException() instanceof SOAException) {
				// A SOAException thrown by the constructor is rethrown unchanged, so callers still
				// see its original code.
				throw (SOAException) e.getTargetException();
			}
			throw new SOAException(SOAOMResourceBundle.getBundle(environment.getInterfaceLocale()).formatString("SOA_EXCEPTION.CREATE_ELEMENT_FAILED.ERR", new String[] { aris.getName() }),
					e.getTargetException());
		} catch (Exception e) {
			// Other reflection failures, such as a null implementing class or wrong argument
			// types, are reported as CREATE_ELEMENT_FAILED with the cause attached.
			throw new SOAException(SOAOMResourceBundle.getBundle(environment.getInterfaceLocale()).formatString("SOA_EXCEPTION.CREATE_ELEMENT_FAILED.ERR", new String[] { aris.getName() }),
					e);
		}
	}

	/**
	 * Erzeugt eine Liste mit SOA(OM)-Objekten zu einer Liste mit dazugehoerigen ARIS(OM)-Objekten.
	 * 
	 * @param elements
	 *            List mit Referenzen auf ARIS(OM)-Objekte.
	 * @param environment
	 *            SOA(OM)-{@link SOAEnvironment} fuer das Erzeugen der SOA(OM)-Objekte.
	 * @return Liste mit {@link SOAObject}.
	 * @throws SOAException
	 *             Tritt auf, wenn das Initialiseren der {@link SOAObject} fehl schlaegt
	 */
	public static <T extends SOAObject> List<T> getSOAObjects(List<SOAArisAccessForObject> elements, SOAEnvironmentImpl environment) throws SOAException {
		return getSOAObjects(elements, environment, false);
	}

	/**
	 * Erzeugt eine Liste mit SOA(OM)-Objekten zu einer Liste mit dazugehoerigen ARIS(OM)-Objekten.
	 * 
	 * @param elements
	 *            List mit Referenzen auf ARIS(OM)-Objekte.
	 * @param environment
	 *            SOAOM-{@link SOAEnvironment} fuer das Erzeugen der SOA(OM)-Objekte.
	 * @param ignoreError
	 *            Gibt an, ob eine SOAException ignoriert werden soll. SOA-Objekte, zu denen eine SOAException geworfen wird, werden hierbei nicht zurueckgegeben.
	 * @return List<SOAObject> Liste mit {@link SOAObject}-Elementen.
	 * @throws SOAException
	 */
	public static <T extends SOAObject> List<T> getSOAObjects(List<SOAArisAccessForObject> elements, SOAEnvironmentImpl environment, boolean ignoreError)
			throws SOAException {
		List<T> soaObjects = new ArrayList<T>();

		// A null list throws NullPointerException. Results keep the input order.
		for (SOAArisAccessForObject arisObject : elements) {
			try {
				T soaObject = getSOAObject(arisObject, environment);
				soaObjects.add(soaObject);
			} catch (SOAException ex) {
				// With ignoreError set, a failing element is dropped. The result can then be
				// shorter than the input, and positions no longer match. Only SOAException is
				// caught; other exceptions always propagate.
				if (false == ignoreError) {
					throw ex;
				}
			}

		}

		return soaObjects;
	}

	/**
	 * Restituiert das zum ARISOM-{@link SOAArisAccessForModel}-Element passende {@link SOAModel} Element. Mit dieser Utils-Methode kann jedes {@link SOAModel}-Element angefordert
	 * werden.
	 * 
	 * @param aris
	 *            Referenz auf ARIS-OM-Modell.
	 * @param environment
	 *            OM-{@link SOAEnvironment}
	 * @return Repraesentatives {@link SOAModel}-Element, zum Beispiel ein {@link SOABPELProcessModel}, wenn es ein BPEL-Prozess ist.
	 * @throws SOAException
	 *             Tritt auf, wenn die Instanziierung fehlgeschlagen ist.
	 */
	public static SOAModel getSOAModel(SOAArisAccessForModel aris, SOAEnvironmentImpl environment) throws SOAException {
		if (aris == null) {
			return null;
		}
		// The raw type number is first passed through getOrgModelTypeNum of the ARIS method, and
		// the lookup uses that result. An unmapped type makes getSoaElement throw.
		return getSoaElement(SOAModelTypes.getSOATypeForArisType(environment.getARISMethod().getOrgModelTypeNum(aris.getTypeNum())), environment, aris);
	}

	/**
	 * Erzeugt von einer Liste mit ARIS-OM Modellen eine Liste mit dazupassenden SOA-OM Modellen. Mit dieser Utils-Methode kann jedes {@link SOAModel}-Element angefordert werden.
	 * 
	 * @param arisModels
	 *            Liste mit ARIS-OM Modelle.
	 * @param environment
	 *            OM-{@link SOAEnvironment}
	 * @return Liste mit repraesentativen {@link SOAModel}-Elementen, zum Beispier eine Liste mit {@link BPELProcessModel}, wenn es BPEL-Prozesse sind.
	 * @throws SOAException
	 *             Tritt auf, wenn die Instanziierung fehlgeschlagen ist.
	 */
	public static List<SOAModel> getSOAModels(List<SOAArisAccessForModel> arisModels, SOAEnvironmentImpl environment) throws SOAException {
		List<SOAModel> models = new ArrayList<SOAModel>();
		SOAModel model;
		// Unlike getSOAObjects, the first failure aborts the whole list, and null entries stay in
		// the result as null.
		for (SOAArisAccessForModel aris : arisModels) {
			model = getSOAModel(aris, environment);
			models.add(model);
		}
		return models;
	}

	/**
	 * Restituiert die zum ARISOM-Element passende Gruppen-Implementierung.
	 * 
	 * @param group
	 *            ARISOM-Gruppen-Element.
	 * @return Implementierung der angeforderten Gruppe.
	 */
	public static SOAGroup getGroup(SOAArisAccessForGroup group, SOAEnvironmentImpl environment) {
		if (group == null) {
			return null;
		}
		// Each call builds a new SOAGroupImpl, so no instance is shared between calls.
		return new SOAGroupImpl(environment, group);
	}
}
